UPDATE users
SET password_algorithm_id = (SELECT pa.id FROM password_algorithms pa WHERE pa.name = ?),
    password_salt = ?,
    password_hash = ?,
    update_time = ?
WHERE id = ?

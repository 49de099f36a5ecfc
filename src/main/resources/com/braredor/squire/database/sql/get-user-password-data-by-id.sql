SELECT u.id AS user_id,
       pa.name AS password_algorithm_name,
       u.password_salt,
       u.password_hash
FROM users u
LEFT JOIN password_algorithms pa ON pa.id = u.password_algorithm_id
WHERE u.id = ?

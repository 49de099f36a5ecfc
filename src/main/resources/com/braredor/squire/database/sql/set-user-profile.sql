UPDATE users
SET first_name = IF(?, ?, first_name),
    last_name = IF(?, ?, last_name),
    display_name = IF(?, ?, display_name),
    language_code_id = IF(?, ?, language_code_id),
    update_time = ?
WHERE id = ?

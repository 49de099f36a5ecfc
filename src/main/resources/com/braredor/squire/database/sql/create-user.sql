INSERT INTO users (confirmed_email_address_id, password_algorithm_id, password_salt, password_hash, facebook_user_id, first_name, last_name, display_name, language_code_id, is_guest, create_time, update_time)
VALUES (?, (SELECT pa.id FROM password_algorithms pa WHERE pa.name = ?), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)

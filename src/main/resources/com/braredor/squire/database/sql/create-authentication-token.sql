INSERT INTO authentication_tokens (user_id, token, create_time, update_time)
VALUES (?, ?, ?, ?)

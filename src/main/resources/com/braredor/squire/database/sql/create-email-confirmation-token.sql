INSERT INTO email_confirmation_tokens (user_id, token, create_time, update_time)
VALUES (?, ?, ?, ?)

SELECT t.user_id, t.token, t.create_time
FROM password_reset_tokens t
WHERE t.user_id = ? AND t.token = ?

DELETE FROM password_reset_tokens
WHERE user_id = ? AND token = ?

DELETE FROM authentication_tokens
WHERE user_id = ?

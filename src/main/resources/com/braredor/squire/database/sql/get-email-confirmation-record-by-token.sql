SELECT t.user_id, t.token, t.create_time
FROM email_confirmation_tokens t
WHERE t.user_id = ? AND t.token = ?

SELECT t.token, t.create_time
FROM email_confirmation_tokens t
WHERE t.user_id = ?

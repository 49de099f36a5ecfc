DELETE FROM email_confirmation_tokens
WHERE user_id = ?

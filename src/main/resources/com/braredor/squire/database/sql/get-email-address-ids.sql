SELECT u.confirmed_email_address_id, u.unconfirmed_email_address_id
FROM users u
WHERE u.id = ?

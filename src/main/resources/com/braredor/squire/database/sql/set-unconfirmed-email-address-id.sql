UPDATE users
SET unconfirmed_email_address_id = ?, update_time = ?
WHERE id = ?

UPDATE users
SET confirmed_email_address_id = ?, unconfirmed_email_address_id = ?, update_time = ?
WHERE id = ?

INSERT INTO email_addresses (email_address, create_time, update_time)
VALUES (?, ?, ?)

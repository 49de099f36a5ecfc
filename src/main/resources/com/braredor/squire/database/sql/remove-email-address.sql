DELETE FROM email_addresses
WHERE id = ?

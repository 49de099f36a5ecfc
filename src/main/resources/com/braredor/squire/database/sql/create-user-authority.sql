INSERT INTO users_authorities (user_id, authority_id, create_time, update_time)
VALUES (?, (SELECT a.id FROM authorities a WHERE a.name = ?), ?, ?)

SELECT u.id AS user_id,
       COALESCE(u.confirmed_email_address_id, IF(u.email_address_confirmed = 1, u.email_address_id, NULL)) AS confirmed_email_address_id,
       IFNULL(u.email_address_confirmed = 1, 0) AS email_address_confirmed,
       EXISTS (SELECT 1
               FROM users_authorities ua
               JOIN authorities a ON a.id = ua.authority_id
               WHERE ua.user_id = u.id AND a.name = 'admin user') AS is_admin_user
FROM users u
WHERE u.id = ?

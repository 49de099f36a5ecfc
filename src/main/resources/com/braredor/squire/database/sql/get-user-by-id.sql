SELECT u.id AS user_id,
       ce.email_address AS confirmed_email_address,
       ue.email_address AS unconfirmed_email_address,
       u.password_algorithm_id IS NOT NULL AS is_password_set,
       u.facebook_user_id,
       u.first_name,
       u.last_name,
       u.display_name,
       lc.ietf_code AS language_code,
       pi.url AS profile_image_url,
       pii.url AS profile_icon_image_url,
       u.is_guest
FROM users u
LEFT JOIN email_addresses ce ON ce.id = u.confirmed_email_address_id
LEFT JOIN email_addresses ue ON ue.id = u.unconfirmed_email_address_id
LEFT JOIN language_codes lc ON lc.id = u.language_code_id
LEFT JOIN profile_images pi ON pi.id = u.profile_image_id
LEFT JOIN profile_images pii ON pii.id = u.profile_icon_image_id
WHERE u.id = ?

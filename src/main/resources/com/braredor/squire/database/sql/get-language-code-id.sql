SELECT lc.id
FROM language_codes lc
WHERE lc.ietf_code = ?

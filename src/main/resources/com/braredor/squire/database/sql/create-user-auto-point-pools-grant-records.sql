INSERT INTO point_grants (point_pool_id, point_grant_type_id, points_granted, create_time, update_time)
SELECT pp.id, pgt.id, c.starting_points, ?, ?
FROM point_pools pp
JOIN contests c ON c.id = pp.contest_id
JOIN point_grant_types pgt ON pgt.name = 'starting points'
WHERE pp.user_id = ?

INSERT INTO point_pools (user_id, contest_id, points_available, points_at_risk, points_earned, points_granted, are_bets_hidden, create_time, update_time)
SELECT ?, c.id, c.starting_points, 0, 0, c.starting_points, 0, ?, ?
FROM contests c
WHERE c.is_auto_joined = 1

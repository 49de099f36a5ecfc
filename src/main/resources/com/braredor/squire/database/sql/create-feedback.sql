INSERT INTO feedbacks (user_id, feedback, create_time, update_time)
VALUES (?, ?, ?, ?)

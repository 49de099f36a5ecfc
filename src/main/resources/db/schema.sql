-- Schema of database `braredor` (MariaDB), as described by the jOOQ classes in
-- com.braredor.database.schema: tables with their columns, identities, primary, unique and
-- foreign keys, then the views. Load into an empty database:
--   mariadb braredor < schema.sql
-- Timestamp columns are DATETIME: create_time/update_time are set by the code.

SET NAMES utf8mb4;
SET FOREIGN_KEY_CHECKS = 0;

CREATE TABLE `alert_notification_email_addresses` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(128) NOT NULL,
  `role` VARCHAR(128) NOT NULL,
  `email_address` VARCHAR(128) NOT NULL,
  `is_active` TINYINT NULL,
  `create_time` DATETIME NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `answer_option_outcomes` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `answer_option_resolution_queue` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `answer_option_id` BIGINT NOT NULL,
  `resolution_start_time` DATETIME NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `answer_option_resolution_queue_ibfk_1` FOREIGN KEY (`answer_option_id`) REFERENCES `answer_options` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `answer_options` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `question_id` BIGINT NOT NULL,
  `rank` INT NULL,
  `description_string_id` BIGINT NOT NULL,
  `icon_image_id` BIGINT NULL,
  `answer_option_outcome_id` BIGINT NOT NULL,
  `initial_odds_numerator` INT NULL,
  `initial_odds_denominator` INT NULL,
  `sportsdata_answer_option_import_id` BIGINT NULL,
  `is_active` TINYINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `question_id` (`question_id`, `rank`),
  CONSTRAINT `answer_options_ibfk_1` FOREIGN KEY (`question_id`) REFERENCES `questions` (`id`),
  CONSTRAINT `answer_options_ibfk_2` FOREIGN KEY (`description_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `answer_options_ibfk_3` FOREIGN KEY (`icon_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `answer_options_ibfk_4` FOREIGN KEY (`answer_option_outcome_id`) REFERENCES `answer_option_outcomes` (`id`),
  CONSTRAINT `answer_options_ibfk_5` FOREIGN KEY (`sportsdata_answer_option_import_id`) REFERENCES `sportsdata_answer_option_imports` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `answer_stats` (
  `contest_id` BIGINT NOT NULL,
  `braredor_id` BIGINT NOT NULL,
  `answer_option_id` BIGINT NOT NULL,
  `total_user_jousts` BIGINT NOT NULL,
  `total_points_risked` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`contest_id`, `braredor_id`, `answer_option_id`),
  CONSTRAINT `answer_stats_ibfk_1` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `answer_stats_ibfk_2` FOREIGN KEY (`braredor_id`) REFERENCES `jousts` (`id`),
  CONSTRAINT `answer_stats_ibfk_3` FOREIGN KEY (`answer_option_id`) REFERENCES `answer_options` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `authentication_tokens` (
  `user_id` BIGINT NOT NULL,
  `token` BINARY(16) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`user_id`, `token`),
  CONSTRAINT `authentication_tokens_ibfk_1` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `authorities` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `name` (`name`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `bank_transaction_types` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `bank_transactions` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `bank_id` BIGINT NOT NULL,
  `bank_transaction_type_id` BIGINT NOT NULL,
  `amount` DECIMAL(19,2) NOT NULL,
  `notes` VARCHAR(255) NULL,
  `contest_id` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `bank_transactions_idfk1` FOREIGN KEY (`bank_id`) REFERENCES `banks` (`id`),
  CONSTRAINT `bank_transactions_idfk2` FOREIGN KEY (`bank_transaction_type_id`) REFERENCES `bank_transaction_types` (`id`),
  CONSTRAINT `bank_transactions_idfk3` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `bank_unit_types` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `banks` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `user_id` BIGINT NOT NULL,
  `balance` DECIMAL(19,2) NOT NULL DEFAULT 0,
  `bank_unit_type_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `banks_unique_idx1` (`user_id`, `bank_unit_type_id`),
  CONSTRAINT `banks_idfk1` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`),
  CONSTRAINT `banks_idfk2` FOREIGN KEY (`bank_unit_type_id`) REFERENCES `bank_unit_types` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `banner_placements` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `banner_id` BIGINT NOT NULL,
  `contest_id` BIGINT NULL,
  `page_id` BIGINT NULL,
  `first_visible_time` DATETIME NOT NULL,
  `last_visible_time` DATETIME NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `banner_id` (`banner_id`, `contest_id`, `page_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `banners` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `image_id` BIGINT NOT NULL,
  `description_string_id` BIGINT NULL,
  `target_url` VARCHAR(255) NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `banners_ibfk_1` FOREIGN KEY (`image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `banners_ibfk_2` FOREIGN KEY (`description_string_id`) REFERENCES `strings` (`logical_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `big_strings` (
  `logical_id` BIGINT NOT NULL AUTO_INCREMENT,
  `language_code_id` BIGINT NOT NULL,
  `value` LONGTEXT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`logical_id`, `language_code_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `braredor_description_template` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `question_string` VARCHAR(512) NOT NULL,
  `braredor_template_type_id` BIGINT NOT NULL,
  `is_bonus` TINYINT NOT NULL DEFAULT 0,
  `create_time` DATETIME NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `braredor_description_template_ibfk_1` FOREIGN KEY (`braredor_template_type_id`) REFERENCES `braredor_template_types` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `braredor_feed_sport_filter_settings` (
  `Id` BIGINT NOT NULL AUTO_INCREMENT,
  `contest_id` BIGINT NOT NULL,
  `sport_id` BIGINT NOT NULL,
  `payout_type_id` BIGINT NULL,
  `user_id` BIGINT NULL,
  `add_all_marked` TINYINT NULL DEFAULT 0,
  `spread_type_marked` TINYINT NULL DEFAULT 0,
  `moneyline_type_marked` TINYINT NULL DEFAULT 0,
  `over_under_type_marked` TINYINT NULL DEFAULT 0,
  `free_stake` BIGINT NULL DEFAULT 0,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`Id`),
  UNIQUE KEY `contest_sport` (`contest_id`, `sport_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `braredor_feed_teams_filter_settings` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `braredor_feed_sport_filter_setting_id` BIGINT NOT NULL,
  `team_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `braredor_feed_sport_filter_setting_id` (`braredor_feed_sport_filter_setting_id`, `team_id`),
  CONSTRAINT `braredor_feed_teams_filter_setting_ibfk_1` FOREIGN KEY (`braredor_feed_sport_filter_setting_id`) REFERENCES `braredor_feed_sport_filter_settings` (`Id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `braredor_invites` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `inviter_user_id` BIGINT NOT NULL,
  `invitee_email_address_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `inviter_invitee_uk` (`inviter_user_id`, `invitee_email_address_id`),
  CONSTRAINT `inviter_fk` FOREIGN KEY (`inviter_user_id`) REFERENCES `users` (`id`),
  CONSTRAINT `invitee_email_fk` FOREIGN KEY (`invitee_email_address_id`) REFERENCES `email_addresses` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `braredor_template_types` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `template_type` VARCHAR(64) NOT NULL,
  `template_label` VARCHAR(64) NOT NULL,
  `is_active` TINYINT NULL,
  `create_time` DATETIME NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `categories` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `category_type_id` BIGINT NOT NULL,
  `name_string_id` BIGINT NOT NULL,
  `description_string_id` BIGINT NULL,
  `active` BIT(1) NOT NULL DEFAULT b'1',
  `icon_id` BIGINT NULL,
  `background_image_id` BIGINT NULL,
  `open_time` DATETIME NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `categories_ibfk_1` FOREIGN KEY (`category_type_id`) REFERENCES `category_types` (`id`),
  CONSTRAINT `categories_ibfk_2` FOREIGN KEY (`name_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `categories_ibfk_3` FOREIGN KEY (`description_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `categories_ibfk_4` FOREIGN KEY (`icon_id`) REFERENCES `images` (`id`),
  CONSTRAINT `categories_ibfk_5` FOREIGN KEY (`background_image_id`) REFERENCES `images` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `categories_contests` (
  `category_id` BIGINT NOT NULL,
  `contest_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`category_id`, `contest_id`),
  CONSTRAINT `categories_contests_ibfk_1` FOREIGN KEY (`category_id`) REFERENCES `categories` (`id`),
  CONSTRAINT `categories_contests_ibfk_2` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `category_types` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(50) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `challenge_answer_options` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `challenge_question_id` BIGINT NOT NULL,
  `answer_option_id` BIGINT NOT NULL,
  `odds_numerator` INT NULL,
  `odds_denominator` INT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `challenge_answer_options_idfk_2` FOREIGN KEY (`challenge_question_id`) REFERENCES `challenge_questions` (`id`),
  CONSTRAINT `challenge_answer_options_idfk_1` FOREIGN KEY (`answer_option_id`) REFERENCES `answer_options` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `challenge_braredor_resolution_queue` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `challenge_braredor_id` BIGINT NOT NULL,
  `resolution_start_time` DATETIME NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `challenge_braredor_resolution_queue_idfk_1` FOREIGN KEY (`challenge_braredor_id`) REFERENCES `challenge_jousts` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `challenge_invites` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `challenge_braredor_id` BIGINT NOT NULL,
  `challenge_answer_option_id` BIGINT NOT NULL,
  `challenge_user_braredor_id` BIGINT NOT NULL,
  `email_address` VARCHAR(255) NOT NULL,
  `email_sent` BIT(1) NOT NULL DEFAULT b'0',
  `token` VARCHAR(40) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `braredor_email_unique_idx` (`challenge_braredor_id`, `email_address`),
  CONSTRAINT `challenge_invites_idfk_1` FOREIGN KEY (`challenge_braredor_id`) REFERENCES `challenge_jousts` (`id`),
  CONSTRAINT `challenge_invites_idfk_2` FOREIGN KEY (`challenge_answer_option_id`) REFERENCES `challenge_answer_options` (`id`),
  CONSTRAINT `challenge_invites_idfk_3` FOREIGN KEY (`challenge_user_braredor_id`) REFERENCES `challenge_user_jousts` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `challenge_jousts` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `original_contest_id` BIGINT NOT NULL,
  `challenger_user_id` BIGINT NOT NULL,
  `braredor_id` BIGINT NULL,
  `description_string_id` BIGINT NULL,
  `icon_image_id` BIGINT NULL,
  `open_time` DATETIME NULL,
  `close_time` DATETIME NULL,
  `expected_resolution_time` DATETIME NULL,
  `resolution_time` DATETIME NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `challenge_jousts_idfk_4` FOREIGN KEY (`original_contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `challenge_jousts_idfk_5` FOREIGN KEY (`challenger_user_id`) REFERENCES `users` (`id`),
  CONSTRAINT `challenge_jousts_idfk_3` FOREIGN KEY (`braredor_id`) REFERENCES `jousts` (`id`),
  CONSTRAINT `challenge_jousts_idfk_1` FOREIGN KEY (`description_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `challenge_jousts_idfk_2` FOREIGN KEY (`icon_image_id`) REFERENCES `images` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `challenge_jousts_questions` (
  `challenge_braredor_id` BIGINT NOT NULL,
  `challenge_question_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`challenge_braredor_id`, `challenge_question_id`),
  CONSTRAINT `challenge_jousts_questions_idfk_1` FOREIGN KEY (`challenge_braredor_id`) REFERENCES `challenge_jousts` (`id`),
  CONSTRAINT `challenge_jousts_questions_idfk_2` FOREIGN KEY (`challenge_question_id`) REFERENCES `challenge_questions` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `challenge_questions` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `question_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `challenge_questions_idfk_1` FOREIGN KEY (`question_id`) REFERENCES `questions` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `challenge_user_jousts` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `challenge_braredor_id` BIGINT NOT NULL,
  `point_pool_id` BIGINT NULL,
  `points_risked` BIGINT NULL,
  `net_points_earned` BIGINT NULL,
  `points_refunded` BIGINT NULL,
  `braredor_outcome_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  `respond_time` DATETIME NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `challenge_user_jousts_idkf_2` FOREIGN KEY (`challenge_braredor_id`) REFERENCES `challenge_jousts` (`id`),
  CONSTRAINT `challenge_user_jousts_idkf_3` FOREIGN KEY (`point_pool_id`) REFERENCES `point_pools` (`id`),
  CONSTRAINT `challenge_user_jousts_idkf_1` FOREIGN KEY (`braredor_outcome_id`) REFERENCES `answer_option_outcomes` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `challenge_user_jousts_answer_options` (
  `challenge_user_braredor_id` BIGINT NOT NULL,
  `challenge_answer_option_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`challenge_user_braredor_id`, `challenge_answer_option_id`),
  CONSTRAINT `challenge_user_jousts_answer_options_idfk_2` FOREIGN KEY (`challenge_user_braredor_id`) REFERENCES `challenge_user_jousts` (`id`),
  CONSTRAINT `challenge_user_jousts_answer_options_idfk_1` FOREIGN KEY (`challenge_answer_option_id`) REFERENCES `challenge_answer_options` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contest_import_details` (
  `contest_id` BIGINT NOT NULL,
  `contest_template_id` BIGINT NOT NULL,
  `week_id` BIGINT NULL,
  `event_page_id` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`contest_id`),
  CONSTRAINT `contest_import_details_idfk_1` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `contest_import_details_idfk_2` FOREIGN KEY (`contest_template_id`) REFERENCES `contest_templates` (`id`),
  CONSTRAINT `contest_import_details_idfk_3` FOREIGN KEY (`week_id`) REFERENCES `weeks` (`id`),
  CONSTRAINT `contest_import_details_idfk_4` FOREIGN KEY (`event_page_id`) REFERENCES `pages` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contest_leaderboard_ranks` (
  `contest_leaderboard_id` BIGINT NOT NULL,
  `version` INT NOT NULL DEFAULT 0,
  `rank` BIGINT NOT NULL,
  `position` BIGINT NOT NULL,
  `user_id` BIGINT NOT NULL,
  `points_earned` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`contest_leaderboard_id`, `version`, `position`),
  UNIQUE KEY `contest_leaderboard_id` (`contest_leaderboard_id`, `version`, `user_id`),
  UNIQUE KEY `user_id` (`user_id`, `contest_leaderboard_id`, `version`),
  CONSTRAINT `contest_leaderboard_ranks_ibfk_3` FOREIGN KEY (`contest_leaderboard_id`) REFERENCES `contest_leaderboards` (`id`),
  CONSTRAINT `contest_leaderboard_ranks_ibfk_4` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contest_leaderboards` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `current_version` INT NOT NULL DEFAULT 0,
  `contest_id` BIGINT NOT NULL,
  `name_string_id` BIGINT NULL,
  `start_time` DATETIME NULL,
  `finish_time` DATETIME NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `contest_id` (`contest_id`, `name_string_id`),
  CONSTRAINT `contest_leaderboards_ibfk_1` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `contest_leaderboards_ibfk_2` FOREIGN KEY (`name_string_id`) REFERENCES `strings` (`logical_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contest_prize_details` (
  `contest_id` BIGINT NOT NULL,
  `net_winnings_awarded_contest_id` BIGINT NULL,
  `contest_prize_type_id` BIGINT NULL,
  `prize_guaranty` INT NULL,
  `prize_overlay` INT NULL,
  `braredor_percentage` INT NULL,
  `ignore_ties` BIT(1) NOT NULL DEFAULT b'0',
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`contest_id`),
  CONSTRAINT `contest_prize_details_idfk_1` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `contest_prize_details_idfk_2` FOREIGN KEY (`net_winnings_awarded_contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `contest_prize_details_types_idfk_1` FOREIGN KEY (`contest_prize_type_id`) REFERENCES `contest_prize_types` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contest_prize_types` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contest_prizes` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `contest_id` BIGINT NOT NULL,
  `min_rank` BIGINT NULL,
  `max_rank` BIGINT NULL,
  `prize_points` BIGINT NULL,
  `prize_tickets` BIGINT NULL,
  `prize_points_contest_id` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `contest_prizes_ibfk_1` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `contest_prizes_ibfk_2` FOREIGN KEY (`prize_points_contest_id`) REFERENCES `contests` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contest_request` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `contest_id` BIGINT NOT NULL,
  `user_id` BIGINT NOT NULL,
  `request_status_id` BIGINT NOT NULL,
  `is_pre_Added` TINYINT NULL DEFAULT 0,
  `create_time` DATETIME NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `contest_request_unique_index` (`contest_id`, `user_id`),
  CONSTRAINT `contest_request_ibfk_1` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `contest_request_ibfk_2` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`),
  CONSTRAINT `contest_request_ibfk_3` FOREIGN KEY (`request_status_id`) REFERENCES `contest_request_status` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contest_request_log` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `contest_request_id` BIGINT NOT NULL,
  `contest_id` BIGINT NOT NULL,
  `user_id` BIGINT NOT NULL,
  `request_status_id` BIGINT NOT NULL,
  `is_pre_Added` TINYINT NULL DEFAULT 0,
  `create_time` DATETIME NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contest_request_status` (
  `id` BIGINT NOT NULL,
  `status_name` VARCHAR(32) NOT NULL,
  `is_active` TINYINT NOT NULL,
  `create_time` DATETIME NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contest_resolution_queue` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `contest_id` BIGINT NOT NULL,
  `resolution_start_time` DATETIME NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `contest_resolution_queue_ibfk_1` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contest_template_sportsdata_import_types` (
  `contest_template_id` BIGINT NOT NULL,
  `sportsdata_import_type_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`contest_template_id`, `sportsdata_import_type_id`),
  CONSTRAINT `contest_template_idfk` FOREIGN KEY (`contest_template_id`) REFERENCES `contest_templates` (`id`),
  CONSTRAINT `sportsdata_import_type_idfk` FOREIGN KEY (`sportsdata_import_type_id`) REFERENCES `sportsdata_import_types` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contest_templates` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NOT NULL,
  `description_string_id` BIGINT NULL,
  `banner_image_id` BIGINT NULL,
  `small_banner_image_id` BIGINT NULL,
  `icon_image_id` BIGINT NULL,
  `image_id` BIGINT NULL,
  `background_image_id` BIGINT NULL,
  `facebook_share_image_id` BIGINT NULL,
  `prizes_big_string_id` BIGINT NULL,
  `rules_big_string_id` BIGINT NULL,
  `entry_fee_points` BIGINT NULL,
  `starting_points` BIGINT NULL,
  `min_points_wager` BIGINT NULL,
  `max_points_wager` BIGINT NULL,
  `hashtags` VARCHAR(100) NULL,
  `from_sport_id` BIGINT NULL,
  `with_year` INT NULL,
  `with_season` VARCHAR(255) NULL,
  `for_weeks` TINYINT NOT NULL DEFAULT 0,
  `for_games` TINYINT NOT NULL DEFAULT 0,
  `ranked_only` TINYINT NOT NULL DEFAULT 0,
  `free_stakes` BIGINT NULL,
  `category_id` BIGINT NULL,
  `contest_type_id` BIGINT NULL,
  `contest_prize_type_id` BIGINT NULL,
  `active` TINYINT NOT NULL DEFAULT 1,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `description_idfk` FOREIGN KEY (`description_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `banner_image_idfk` FOREIGN KEY (`banner_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `small_banner_image_idfk` FOREIGN KEY (`small_banner_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `icon_image_idfk` FOREIGN KEY (`icon_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `image_idfk` FOREIGN KEY (`image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `background_image_idfk` FOREIGN KEY (`background_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `facebook_share_image_idfk` FOREIGN KEY (`facebook_share_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `prizes_big_string_idfk` FOREIGN KEY (`prizes_big_string_id`) REFERENCES `big_strings` (`logical_id`),
  CONSTRAINT `rules_big_string_idfk` FOREIGN KEY (`rules_big_string_id`) REFERENCES `big_strings` (`logical_id`),
  CONSTRAINT `from_sport_idfk` FOREIGN KEY (`from_sport_id`) REFERENCES `sports` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contest_types` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name_string_id` BIGINT NOT NULL,
  `icon_id` BIGINT NULL,
  `contest_prize_type_id` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `contest_types_ibfk_1` FOREIGN KEY (`name_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `contest_types_ibfk_2` FOREIGN KEY (`icon_id`) REFERENCES `images` (`id`),
  CONSTRAINT `contest_types_ibfk_3` FOREIGN KEY (`contest_prize_type_id`) REFERENCES `contest_prize_types` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contests` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `contest_type_id` BIGINT NULL,
  `name_string_id` BIGINT NOT NULL,
  `description_string_id` BIGINT NULL,
  `banner_image_id` BIGINT NULL,
  `small_banner_image_id` BIGINT NULL,
  `icon_image_id` BIGINT NULL,
  `image_id` BIGINT NULL,
  `background_image_id` BIGINT NULL,
  `facebook_share_image_id` BIGINT NULL,
  `prizes_big_string_id` BIGINT NULL,
  `rules_big_string_id` BIGINT NULL,
  `open_time` DATETIME NOT NULL,
  `close_time` DATETIME NULL,
  `entry_fee_points` BIGINT NULL,
  `entry_fee_tickets` BIGINT NULL,
  `starting_points` BIGINT NOT NULL,
  `min_points_wager` BIGINT NULL,
  `max_points_wager` BIGINT NULL,
  `start_time` DATETIME NOT NULL,
  `finish_time` DATETIME NULL,
  `last_visible_time` DATETIME NULL,
  `is_auto_joined` TINYINT NOT NULL,
  `is_main_contest` TINYINT NOT NULL,
  `net_winnings_awarded_contest_id` BIGINT NULL,
  `url_name` VARCHAR(255) NULL,
  `confirmation_custom_url` VARCHAR(2176) NULL,
  `hashtags` VARCHAR(100) NULL,
  `is_featured` TINYINT NOT NULL,
  `hide_picks` TINYINT NOT NULL DEFAULT 0,
  `reload_threshold` DOUBLE NOT NULL DEFAULT 0.2,
  `reload_percentage` DOUBLE NOT NULL DEFAULT 0.5,
  `min_entries` INT NULL,
  `max_entries` INT NULL,
  `created_by` BIGINT NULL,
  `is_only_Me` TINYINT NULL DEFAULT 0,
  `is_private` TINYINT NULL DEFAULT 0,
  `is_reload_bonus_on` TINYINT NULL DEFAULT 0,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `url_name` (`url_name`),
  CONSTRAINT `contests_ibfk_1` FOREIGN KEY (`contest_type_id`) REFERENCES `contest_types` (`id`),
  CONSTRAINT `contests_idfk_1` FOREIGN KEY (`name_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `contests_idfk_2` FOREIGN KEY (`description_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `contests_idfk_3` FOREIGN KEY (`banner_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `contests_idfk_8` FOREIGN KEY (`small_banner_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `contests_idfk_4` FOREIGN KEY (`icon_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `contests_idfk_10` FOREIGN KEY (`image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `contests_idfk_5` FOREIGN KEY (`background_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `contests_idfk_9` FOREIGN KEY (`facebook_share_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `contests_idfk_6` FOREIGN KEY (`prizes_big_string_id`) REFERENCES `big_strings` (`logical_id`),
  CONSTRAINT `contests_idfk_7` FOREIGN KEY (`rules_big_string_id`) REFERENCES `big_strings` (`logical_id`),
  CONSTRAINT `net_winnings_awarded_contest_id` FOREIGN KEY (`net_winnings_awarded_contest_id`) REFERENCES `contests` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contests_groups` (
  `contest_id` BIGINT NOT NULL,
  `group_id` BIGINT NOT NULL,
  `enable_default_picks` TINYINT NOT NULL DEFAULT 0,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`contest_id`, `group_id`),
  CONSTRAINT `contests_groups_idfk_1` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `contests_groups_idfk_2` FOREIGN KEY (`group_id`) REFERENCES `groups` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contests_jousts` (
  `contest_braredor_unique_id` BIGINT NOT NULL AUTO_INCREMENT,
  `contest_id` BIGINT NOT NULL,
  `braredor_id` BIGINT NOT NULL,
  `payout_type_id` BIGINT NULL,
  `free_stake` BIGINT NOT NULL,
  `free_stake_fraction_thousandths` BIGINT NOT NULL DEFAULT 0,
  `share_link` VARCHAR(40) NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`contest_id`, `braredor_id`),
  KEY `contest_braredor_unique_id` (`contest_braredor_unique_id`),
  CONSTRAINT `contests_jousts_ibfk_1` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `contests_jousts_ibfk_2` FOREIGN KEY (`braredor_id`) REFERENCES `jousts` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contests_jousts_answer_options` (
  `contest_braredor_answer_unique_id` BIGINT NOT NULL AUTO_INCREMENT,
  `contest_id` BIGINT NOT NULL,
  `braredor_id` BIGINT NOT NULL,
  `answer_option_id` BIGINT NOT NULL,
  `current_odds_numerator` INT NOT NULL,
  `current_odds_denominator` INT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`contest_id`, `braredor_id`, `answer_option_id`),
  KEY `contest_braredor_answer_unique_id` (`contest_braredor_answer_unique_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `contests_transaction_fee_history` (
  `sr_no` BIGINT NOT NULL AUTO_INCREMENT,
  `contest_id` BIGINT NOT NULL,
  `transaction_fee` DECIMAL(5,2) NULL,
  `valid_from` DATETIME NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`sr_no`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `currencies` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `currency_code` VARCHAR(3) NOT NULL,
  `currency_name` VARCHAR(100) NOT NULL,
  `currency_symbol` VARCHAR(10) NULL,
  `exchange_rate` DECIMAL(7,2) NULL DEFAULT 1.00,
  `country_code` VARCHAR(3) NULL,
  `decimal_places` INT NULL DEFAULT 2,
  `is_default` TINYINT NOT NULL DEFAULT 0,
  `active` TINYINT NOT NULL DEFAULT 1,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `email_addresses` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `email_address` VARCHAR(128) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `email_address` (`email_address`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `email_confirmation_tokens` (
  `user_id` BIGINT NOT NULL,
  `token` BINARY(16) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`user_id`, `token`),
  UNIQUE KEY `user_id` (`user_id`),
  CONSTRAINT `email_confirmation_tokens_ibfk_1` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `email_invitation_contest` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `email_address` VARCHAR(256) NOT NULL,
  `contest_id` BIGINT NOT NULL,
  `email_sent_time` DATETIME NULL,
  `invited_by` BIGINT NULL,
  `create_time` DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  `update_time` DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `email_notification_settings` (
  `user_id` BIGINT NOT NULL,
  `daily_resolution_enabled` BIT(1) NOT NULL,
  `immediate_resolution_enabled` BIT(1) NOT NULL,
  `immediate_resolution_enable_time` DATETIME NULL,
  `immediate_follow_enabled` BIT(1) NOT NULL,
  `immediate_follow_enable_time` DATETIME NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`user_id`),
  CONSTRAINT `email_notification_settings_ibfk_1` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `email_send_queue` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `recipient_email_address` VARCHAR(254) NOT NULL,
  `sender_email_address` VARCHAR(254) NOT NULL,
  `subject` VARCHAR(256) NOT NULL,
  `message` LONGTEXT NOT NULL,
  `send_start_time` DATETIME NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `email_send_queue_bkp20210323` (
  `id` BIGINT NOT NULL DEFAULT 0,
  `recipient_email_address` VARCHAR(254) NOT NULL,
  `sender_email_address` VARCHAR(254) NOT NULL,
  `subject` VARCHAR(256) NOT NULL,
  `message` LONGTEXT NOT NULL,
  `send_start_time` DATETIME NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `email_subscription_queue` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `email` VARCHAR(256) NOT NULL,
  `subscription_list` VARCHAR(256) NULL,
  `type` VARCHAR(16) NOT NULL,
  `handling_start_time` DATETIME NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `event_statuses` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `name` (`name`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `featured_contest_pages` (
  `contest_id` BIGINT NOT NULL,
  `page_id` BIGINT NOT NULL,
  `rank` INT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`contest_id`, `page_id`, `rank`),
  UNIQUE KEY `contest_id` (`contest_id`, `page_id`),
  CONSTRAINT `featured_contest_pages_ibfk_1` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `featured_contest_pages_ibfk_2` FOREIGN KEY (`page_id`) REFERENCES `pages` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `feedbacks` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `user_id` BIGINT NOT NULL,
  `feedback` LONGTEXT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `feedbacks_ibfk_1` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `filtered_contests` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `user_id` BIGINT NOT NULL,
  `contest_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `user` (`user_id`, `contest_id`),
  CONSTRAINT `fk_user` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`),
  CONSTRAINT `fk_contest` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `followed_users` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `leader_id` BIGINT NOT NULL,
  `follower_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `follower` (`follower_id`, `leader_id`),
  UNIQUE KEY `leader` (`leader_id`, `follower_id`),
  CONSTRAINT `fk_leader` FOREIGN KEY (`leader_id`) REFERENCES `users` (`id`),
  CONSTRAINT `fk_follower` FOREIGN KEY (`follower_id`) REFERENCES `users` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `groups` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name_string_id` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `groups_ibfk_1` FOREIGN KEY (`name_string_id`) REFERENCES `strings` (`logical_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `groups_users` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `group_id` BIGINT NOT NULL,
  `user_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `group_id` (`group_id`, `user_id`),
  UNIQUE KEY `user_id` (`user_id`, `group_id`),
  CONSTRAINT `groups_users_ibfk_1` FOREIGN KEY (`group_id`) REFERENCES `groups` (`id`),
  CONSTRAINT `groups_users_ibfk_2` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `images` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `url` VARCHAR(255) NOT NULL,
  `description` VARCHAR(255) NULL,
  `more_description` VARCHAR(255) NULL,
  `tag_id` INT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `url` (`url`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `import_braredor_mappings` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `from_sport_id` BIGINT NULL,
  `from_team_group_id` BIGINT NULL,
  `from_team_id` BIGINT NULL,
  `from_event_page_id` BIGINT NULL,
  `with_sportsdata_import_type_id` BIGINT NULL,
  `with_season` VARCHAR(255) NULL,
  `with_year` INT NULL,
  `with_week_id` BIGINT NULL,
  `ranked_only` TINYINT NOT NULL DEFAULT 0,
  `to_contest_id` BIGINT NULL,
  `to_page_id` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `import_braredor_mappings_ibfk_1` FOREIGN KEY (`from_sport_id`) REFERENCES `sports` (`id`),
  CONSTRAINT `import_braredor_mappings_ibfk_2` FOREIGN KEY (`from_team_group_id`) REFERENCES `team_groups` (`id`),
  CONSTRAINT `import_braredor_mappings_ibfk_3` FOREIGN KEY (`from_team_id`) REFERENCES `teams` (`id`),
  CONSTRAINT `import_braredor_mappings_ibfk_4` FOREIGN KEY (`from_event_page_id`) REFERENCES `pages` (`id`),
  CONSTRAINT `import_braredor_mappings_ibfk_7` FOREIGN KEY (`with_sportsdata_import_type_id`) REFERENCES `sportsdata_import_types` (`id`),
  CONSTRAINT `import_braredor_mappings_idfk_8` FOREIGN KEY (`with_week_id`) REFERENCES `weeks` (`id`),
  CONSTRAINT `import_braredor_mappings_ibfk_5` FOREIGN KEY (`to_contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `import_braredor_mappings_ibfk_6` FOREIGN KEY (`to_page_id`) REFERENCES `pages` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `import_configuration` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `total_over_icon_image_id` BIGINT NULL,
  `total_under_icon_image_id` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `import_configuration_ibfk_1` FOREIGN KEY (`total_over_icon_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `import_configuration_ibfk_2` FOREIGN KEY (`total_under_icon_image_id`) REFERENCES `images` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `import_event_page_link_mappings` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `from_sport_id` BIGINT NULL,
  `from_team_group_id` BIGINT NULL,
  `from_team_id` BIGINT NULL,
  `to_page_id` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `import_event_page_link_mappings_ibfk_1` FOREIGN KEY (`from_sport_id`) REFERENCES `sports` (`id`),
  CONSTRAINT `import_event_page_link_mappings_ibfk_2` FOREIGN KEY (`from_team_group_id`) REFERENCES `team_groups` (`id`),
  CONSTRAINT `import_event_page_link_mappings_ibfk_3` FOREIGN KEY (`from_team_id`) REFERENCES `teams` (`id`),
  CONSTRAINT `import_event_page_link_mappings_ibfk_4` FOREIGN KEY (`to_page_id`) REFERENCES `pages` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `import_sports_event_interim` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `event_time` DATETIME NOT NULL,
  `away_team_id` BIGINT NULL,
  `away_team_name` VARCHAR(64) NOT NULL,
  `home_team_id` BIGINT NULL,
  `home_team_name` VARCHAR(64) NOT NULL,
  `spread` DECIMAL(7,2) NULL,
  `spread_homeline` BIGINT NULL,
  `money_line` INT NULL,
  `odds_numerator` INT NULL DEFAULT 1,
  `odds_denominator` INT NULL DEFAULT 1,
  `over_under` DECIMAL(7,2) NULL,
  `payout_type_id` BIGINT NULL,
  `open_time_in_hours` DECIMAL(5,2) NULL,
  `close_time_in_hours` DECIMAL(5,2) NULL,
  `bonus_amt` INT NULL,
  `away_team_score` BIGINT NULL,
  `home_team_score` BIGINT NULL,
  `schedule_status` VARCHAR(64) NULL,
  `played_status` VARCHAR(64) NULL,
  `week_no` INT NULL,
  `current_inning` INT NULL,
  `current_inning_half` VARCHAR(32) NULL,
  `current_quarter` INT NULL,
  `current_quarter_seconds_remaining` INT NULL,
  `current_intermission` INT NULL,
  `sports_api_provider_id` BIGINT NOT NULL,
  `sports_id` BIGINT NOT NULL,
  `api_gameid` BIGINT NOT NULL,
  `sports_events_id` BIGINT NULL,
  `season_type_id` BIGINT NULL,
  `last_updated_on` DATETIME NOT NULL,
  `original_start_time` DATETIME NULL,
  `delayed_or_postponed_reason` VARCHAR(128) NULL,
  `active` TINYINT NOT NULL DEFAULT 1,
  `is_verified` TINYINT NOT NULL DEFAULT 0,
  `is_processed` TINYINT NOT NULL DEFAULT 0,
  `verification_description` VARCHAR(1024) NULL,
  `source_wise_gameLine_details` VARCHAR(2048) NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `sports_events_interim_unique1` (`sports_api_provider_id`, `sports_id`, `api_gameid`),
  CONSTRAINT `sports_events_interim_ibfk_1` FOREIGN KEY (`away_team_id`) REFERENCES `teams` (`id`),
  CONSTRAINT `sports_events_interim_ibfk_2` FOREIGN KEY (`home_team_id`) REFERENCES `teams` (`id`),
  CONSTRAINT `sports_events_interim_ibfk_3` FOREIGN KEY (`payout_type_id`) REFERENCES `payout_types` (`id`),
  CONSTRAINT `sports_events_interim_ibfk_5` FOREIGN KEY (`sports_api_provider_id`) REFERENCES `sports_api_provider` (`id`),
  CONSTRAINT `sports_events_interim_ibfk_4` FOREIGN KEY (`sports_id`) REFERENCES `sports` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `jousts` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `description_string_id` BIGINT NULL,
  `icon_image_id` BIGINT NULL,
  `is_featured` TINYINT NOT NULL,
  `has_active_questions` TINYINT NOT NULL,
  `open_time` DATETIME NOT NULL,
  `close_time` DATETIME NOT NULL,
  `expected_resolution_time` DATETIME NULL,
  `resolution_time` DATETIME NULL,
  `main_page_id` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  `created_by` BIGINT NULL,
  `resolved_by` BIGINT NULL,
  `is_manual_resolved` TINYINT NULL,
  `sport_event_id` BIGINT NULL DEFAULT 0,
  `braredor_template_type_id` BIGINT NULL,
  `is_last_Longer` TINYINT NULL DEFAULT 0,
  PRIMARY KEY (`id`),
  CONSTRAINT `jousts_ibfk_1` FOREIGN KEY (`description_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `jousts_ibfk_2` FOREIGN KEY (`icon_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `jousts_ibfk_3` FOREIGN KEY (`main_page_id`) REFERENCES `pages` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `jousts_questions` (
  `braredor_id` BIGINT NOT NULL,
  `question_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`braredor_id`, `question_id`),
  CONSTRAINT `jousts_questions_ibfk_1` FOREIGN KEY (`braredor_id`) REFERENCES `jousts` (`id`),
  CONSTRAINT `jousts_questions_ibfk_2` FOREIGN KEY (`question_id`) REFERENCES `questions` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `language_codes` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `ietf_code` VARCHAR(31) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `ietf_code` (`ietf_code`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `last_longer_queue` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `last_longer_queue_id` BIGINT NOT NULL,
  `contest_id` BIGINT NOT NULL,
  `user_id` BIGINT NOT NULL,
  `braredor_id` BIGINT NULL,
  `is_processed` TINYINT NULL DEFAULT 0,
  `is_active` TINYINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `contest_sport` (`last_longer_queue_id`, `contest_id`, `user_id`),
  CONSTRAINT `last_longer_queue_idfk_1` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `last_longer_queue_idfk_2` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `marketplace_categories` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(128) NOT NULL,
  `description` VARCHAR(128) NULL,
  `marketplace_image_id` BIGINT NULL,
  `is_active` TINYINT NULL,
  `create_time` DATETIME NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `marketplace_categories_ibfk_1` FOREIGN KEY (`marketplace_image_id`) REFERENCES `marketplace_images` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `marketplace_images` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `url` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `marketplace_items` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `marketplace_category_id` BIGINT NOT NULL,
  `name` VARCHAR(128) NOT NULL,
  `description` VARCHAR(128) NOT NULL DEFAULT '',
  `marketplace_image_id` BIGINT NULL,
  `value` INT NULL,
  `details` VARCHAR(1024) NULL,
  `is_active` TINYINT NULL,
  `create_time` DATETIME NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `marketplace_items_ibfk_1` FOREIGN KEY (`marketplace_category_id`) REFERENCES `marketplace_categories` (`id`),
  CONSTRAINT `marketplace_items_ibfk_2` FOREIGN KEY (`marketplace_image_id`) REFERENCES `marketplace_images` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `notifications` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `user_id` BIGINT NOT NULL,
  `daily_notification_sent` BIT(1) NOT NULL DEFAULT b'0',
  `immediate_notification_sent` BIT(1) NOT NULL DEFAULT b'0',
  `viewed` DATETIME NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `notifications_ibfk_1` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `notifications_braredor_resolved` (
  `notification_id` BIGINT NOT NULL,
  `contest_id` BIGINT NOT NULL,
  `braredor_id` BIGINT NOT NULL,
  `braredor_outcome_id` BIGINT NOT NULL,
  `re_resolution` BIT(1) NOT NULL DEFAULT b'0',
  `points_risked` BIGINT NULL,
  `net_points_refunded` BIGINT NULL,
  `net_points_earned` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`notification_id`),
  CONSTRAINT `notifications_braredor_resolved_ibfk_1` FOREIGN KEY (`notification_id`) REFERENCES `notifications` (`id`),
  CONSTRAINT `notifications_braredor_resolved_ibfk_2` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `notifications_braredor_resolved_ibfk_3` FOREIGN KEY (`braredor_id`) REFERENCES `jousts` (`id`),
  CONSTRAINT `notifications_braredor_resolved_ibfk_4` FOREIGN KEY (`braredor_outcome_id`) REFERENCES `answer_option_outcomes` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `notifications_challenge_received` (
  `notification_id` BIGINT NOT NULL,
  `challenger_user_id` BIGINT NOT NULL,
  `challenge_braredor_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`notification_id`),
  CONSTRAINT `notifications_challenge_received_ibfk_1` FOREIGN KEY (`notification_id`) REFERENCES `notifications` (`id`),
  CONSTRAINT `notifications_challenge_received_ibfk_2` FOREIGN KEY (`challenger_user_id`) REFERENCES `users` (`id`),
  CONSTRAINT `notifications_challenge_received_ibfk_3` FOREIGN KEY (`challenge_braredor_id`) REFERENCES `challenge_jousts` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `notifications_challenge_resolved` (
  `notification_id` BIGINT NOT NULL,
  `challenge_braredor_id` BIGINT NOT NULL,
  `braredor_outcome_id` BIGINT NOT NULL,
  `points_risked` BIGINT NOT NULL,
  `net_points_refunded` BIGINT NULL,
  `net_points_earned` BIGINT NOT NULL,
  `re_resolution` BIT(1) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`notification_id`),
  CONSTRAINT `notifications_challenge_resolved_ibfk_1` FOREIGN KEY (`notification_id`) REFERENCES `notifications` (`id`),
  CONSTRAINT `notifications_challenge_resolved_ibfk_2` FOREIGN KEY (`challenge_braredor_id`) REFERENCES `challenge_jousts` (`id`),
  CONSTRAINT `notifications_challenge_resolved_ibfk_3` FOREIGN KEY (`braredor_outcome_id`) REFERENCES `answer_option_outcomes` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `notifications_challenge_response` (
  `notification_id` BIGINT NOT NULL,
  `opponent_user_id` BIGINT NOT NULL,
  `challenge_braredor_id` BIGINT NOT NULL,
  `points_risked` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`notification_id`),
  CONSTRAINT `notifications_challenge_response_ibfk_1` FOREIGN KEY (`notification_id`) REFERENCES `notifications` (`id`),
  CONSTRAINT `notifications_challenge_response_ibfk_2` FOREIGN KEY (`opponent_user_id`) REFERENCES `users` (`id`),
  CONSTRAINT `notifications_challenge_response_ibfk_3` FOREIGN KEY (`challenge_braredor_id`) REFERENCES `challenge_jousts` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `notifications_contest_awards` (
  `notification_id` BIGINT NOT NULL,
  `contest_id` BIGINT NOT NULL,
  `re_resolution` BIT(1) NOT NULL,
  `refunded` BIT(1) NOT NULL DEFAULT b'0',
  `final_standing` BIGINT NULL,
  `final_standing_points` BIGINT NULL,
  `final_standing_award_contest_id` BIGINT NULL,
  `final_standing_tickets` DECIMAL(19,2) NULL,
  `net_winnings_points` BIGINT NULL,
  `net_winnings_award_contest_id` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`notification_id`),
  CONSTRAINT `notifications_contest_awards_ibfk_1` FOREIGN KEY (`notification_id`) REFERENCES `notifications` (`id`),
  CONSTRAINT `notifications_contest_awards_ibfk_2` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `notifications_contest_awards_ibfk_3` FOREIGN KEY (`final_standing_award_contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `notifications_contest_awards_ibfk_4` FOREIGN KEY (`net_winnings_award_contest_id`) REFERENCES `contests` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `notifications_contest_creator` (
  `notification_id` BIGINT NOT NULL,
  `requester_id` BIGINT NOT NULL,
  `contest_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`notification_id`),
  CONSTRAINT `fk_notifications_contest_creator_1` FOREIGN KEY (`notification_id`) REFERENCES `notifications` (`id`),
  CONSTRAINT `fk_notifications_contest_creator_4` FOREIGN KEY (`requester_id`) REFERENCES `users` (`id`),
  CONSTRAINT `fk_notifications_contest_creator_3` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `notifications_contest_point_reload` (
  `notification_id` BIGINT NOT NULL,
  `contest_id` BIGINT NOT NULL,
  `IsAdded` CHAR(2) NOT NULL,
  `points` INT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`notification_id`),
  CONSTRAINT `fk_notifications_contest_point_reload_1` FOREIGN KEY (`notification_id`) REFERENCES `notifications` (`id`),
  CONSTRAINT `fk_notifications_contest_point_reload_2` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `notifications_contest_request` (
  `notification_id` BIGINT NOT NULL,
  `contest_request_log_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`notification_id`),
  CONSTRAINT `notifications_contest_request_ibfk_1` FOREIGN KEY (`notification_id`) REFERENCES `notifications` (`id`),
  CONSTRAINT `fk_notifications_contest_request_1` FOREIGN KEY (`contest_request_log_id`) REFERENCES `contest_request_log` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `notifications_points_granted` (
  `notification_id` BIGINT NOT NULL,
  `point_grant_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`notification_id`),
  CONSTRAINT `notifications_points_granted_idfk_1` FOREIGN KEY (`notification_id`) REFERENCES `notifications` (`id`),
  CONSTRAINT `notifications_points_granted_idfk_2` FOREIGN KEY (`point_grant_id`) REFERENCES `point_grants` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `notifications_user_followed` (
  `notification_id` BIGINT NOT NULL,
  `follower_user_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`notification_id`),
  CONSTRAINT `notifications_user_followed_ibfk_1` FOREIGN KEY (`notification_id`) REFERENCES `notifications` (`id`),
  CONSTRAINT `notifications_user_followed_ibfk_2` FOREIGN KEY (`follower_user_id`) REFERENCES `users` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `order_lines` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `order_id` BIGINT NOT NULL,
  `product_id` BIGINT NOT NULL,
  `quantity` BIGINT NOT NULL,
  `unit_price` DECIMAL(7,2) NULL,
  `amount_discount` DECIMAL(7,2) NULL,
  `amount_billing` DECIMAL(7,2) NULL,
  `active` TINYINT NOT NULL DEFAULT 1,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `order_lines_ibfk_3` FOREIGN KEY (`order_id`) REFERENCES `orders` (`id`),
  CONSTRAINT `order_lines_ibfk_4` FOREIGN KEY (`product_id`) REFERENCES `products` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `orders` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `stripe_checkout_session_id` BIGINT NOT NULL,
  `user_id` BIGINT NOT NULL,
  `is_sales_order` TINYINT NOT NULL DEFAULT 0,
  `amount_total` DECIMAL(7,2) NULL,
  `amount_discount` DECIMAL(7,2) NULL,
  `amount_billing` DECIMAL(7,2) NULL,
  `active` TINYINT NOT NULL DEFAULT 1,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `orders_ibfk_3` FOREIGN KEY (`stripe_checkout_session_id`) REFERENCES `stripe_checkout_sessions` (`id`),
  CONSTRAINT `orders_ibfk_4` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `page_leaderboard_ranks` (
  `page_leaderboard_id` BIGINT NOT NULL,
  `rank` BIGINT NOT NULL,
  `user_id` BIGINT NOT NULL,
  `points_earned` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`page_leaderboard_id`, `rank`, `user_id`),
  UNIQUE KEY `page_leaderboard_id` (`page_leaderboard_id`, `user_id`),
  UNIQUE KEY `user_id` (`user_id`, `page_leaderboard_id`),
  CONSTRAINT `page_leaderboard_ranks_ibfk_1` FOREIGN KEY (`page_leaderboard_id`) REFERENCES `page_leaderboards` (`id`),
  CONSTRAINT `page_leaderboard_ranks_ibfk_2` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `page_leaderboards` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `contest_id` BIGINT NOT NULL,
  `page_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `contest_id` (`contest_id`, `page_id`),
  CONSTRAINT `page_leaderboards_ibfk_1` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `page_leaderboards_ibfk_2` FOREIGN KEY (`page_id`) REFERENCES `pages` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `pages` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name_string_id` BIGINT NOT NULL,
  `description_string_id` BIGINT NULL,
  `banner_image_id` BIGINT NULL,
  `small_banner_image_id` BIGINT NULL,
  `icon_image_id` BIGINT NULL,
  `background_image_id` BIGINT NULL,
  `auto_feature_jousts` TINYINT NOT NULL,
  `sportsdata_event_id` BIGINT NULL,
  `expected_event_start_time` DATETIME NULL,
  `expected_event_finish_time` DATETIME NULL,
  `event_status_id` BIGINT NULL,
  `sport_id` BIGINT NULL,
  `year` INT NULL,
  `season` VARCHAR(45) NULL,
  `week` INT NULL,
  `team_group_id` BIGINT NULL,
  `team_id` BIGINT NULL,
  `team_1_id` BIGINT NULL,
  `team_2_id` BIGINT NULL,
  `team_1_score` INT NULL,
  `team_2_score` INT NULL,
  `team_1_rank` INT NULL,
  `team_2_rank` INT NULL,
  `winning_team_id` BIGINT NULL,
  `period_number` INT NULL,
  `period_time_milliseconds` INT NULL,
  `is_rankings_page` BIT(1) NOT NULL DEFAULT b'0',
  `sportsdata_import_type_id` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `sportsdata_event_id` (`sportsdata_event_id`),
  CONSTRAINT `pages_ibfk_1` FOREIGN KEY (`name_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `pages_ibfk_2` FOREIGN KEY (`description_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `pages_ibfk_3` FOREIGN KEY (`banner_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `pages_ibfk_12` FOREIGN KEY (`small_banner_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `pages_ibfk_4` FOREIGN KEY (`icon_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `pages_ibfk_5` FOREIGN KEY (`background_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `pages_ibfk_6` FOREIGN KEY (`sportsdata_event_id`) REFERENCES `sportsdata_events` (`id`),
  CONSTRAINT `pages_ibfk_7` FOREIGN KEY (`event_status_id`) REFERENCES `event_statuses` (`id`),
  CONSTRAINT `pages_ibfk_8` FOREIGN KEY (`sport_id`) REFERENCES `sports` (`id`),
  CONSTRAINT `pages_ibfk_13` FOREIGN KEY (`team_group_id`) REFERENCES `team_groups` (`id`),
  CONSTRAINT `pages_ibfk_14` FOREIGN KEY (`team_id`) REFERENCES `teams` (`id`),
  CONSTRAINT `pages_ibfk_9` FOREIGN KEY (`team_1_id`) REFERENCES `teams` (`id`),
  CONSTRAINT `pages_ibfk_10` FOREIGN KEY (`team_2_id`) REFERENCES `teams` (`id`),
  CONSTRAINT `pages_ibfk_11` FOREIGN KEY (`winning_team_id`) REFERENCES `teams` (`id`),
  CONSTRAINT `pages_idfk_10` FOREIGN KEY (`sportsdata_import_type_id`) REFERENCES `sportsdata_import_types` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `pages_jousts` (
  `page_id` BIGINT NOT NULL,
  `braredor_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`page_id`, `braredor_id`),
  CONSTRAINT `pages_jousts_ibfk_1` FOREIGN KEY (`page_id`) REFERENCES `pages` (`id`),
  CONSTRAINT `pages_jousts_ibfk_2` FOREIGN KEY (`braredor_id`) REFERENCES `jousts` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `pages_page_links` (
  `page_id` BIGINT NOT NULL,
  `linked_page_id` BIGINT NOT NULL,
  `rank` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`page_id`, `linked_page_id`),
  CONSTRAINT `pages_page_links_ibfk_1` FOREIGN KEY (`page_id`) REFERENCES `pages` (`id`),
  CONSTRAINT `pages_page_links_ibfk_2` FOREIGN KEY (`linked_page_id`) REFERENCES `pages` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `password_algorithms` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `name` (`name`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `password_reset_tokens` (
  `user_id` BIGINT NOT NULL,
  `token` BINARY(16) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`user_id`, `token`),
  UNIQUE KEY `user_id` (`user_id`),
  CONSTRAINT `password_reset_tokens_ibfk_1` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `payout_category` (
  `id` INT NOT NULL,
  `category_name` VARCHAR(255) NULL,
  `is_active` TINYINT NULL,
  `create_time` DATETIME NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `payout_types` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `payout_type_name` VARCHAR(255) NOT NULL,
  `is_for_admin_only` TINYINT NOT NULL DEFAULT 0,
  `is_set_all` TINYINT NOT NULL,
  `is_active` TINYINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `point_grant_types` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `name` (`name`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `point_grants` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `point_pool_id` BIGINT NOT NULL,
  `point_grant_type_id` BIGINT NOT NULL,
  `prized_contest_id` BIGINT NULL,
  `points_granted` BIGINT NOT NULL,
  `notes` VARCHAR(500) NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `point_grants_ibfk_1` FOREIGN KEY (`point_pool_id`) REFERENCES `point_pools` (`id`),
  CONSTRAINT `point_grants_ibfk_2` FOREIGN KEY (`point_grant_type_id`) REFERENCES `point_grant_types` (`id`),
  CONSTRAINT `prized_contest_id` FOREIGN KEY (`prized_contest_id`) REFERENCES `contests` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `point_pools` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `user_id` BIGINT NOT NULL,
  `contest_id` BIGINT NOT NULL,
  `points_available` BIGINT NOT NULL,
  `points_at_risk` BIGINT NOT NULL,
  `points_earned` BIGINT NOT NULL,
  `points_granted` BIGINT NOT NULL,
  `points_exchanged` BIGINT NULL DEFAULT 0,
  `are_bets_hidden` TINYINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `point_pools_ibfk_1` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`),
  CONSTRAINT `point_pools_ibfk_2` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `point_pools_stats` (
  `point_pool_id` BIGINT NOT NULL,
  `jousts_won` BIGINT NOT NULL DEFAULT 0,
  `jousts_lost` BIGINT NOT NULL DEFAULT 0,
  `jousts_tied` BIGINT NOT NULL DEFAULT 0,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`point_pool_id`),
  CONSTRAINT `point_pools_stats_ibfk_1` FOREIGN KEY (`point_pool_id`) REFERENCES `point_pools` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `products` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `product_name` VARCHAR(128) NOT NULL,
  `unit_price` DECIMAL(7,2) NULL,
  `is_flat_discount` TINYINT NOT NULL DEFAULT 0,
  `discount` DECIMAL(7,2) NULL,
  `currency_id` BIGINT NOT NULL,
  `active` TINYINT NOT NULL DEFAULT 1,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `products_ibfk_1` FOREIGN KEY (`currency_id`) REFERENCES `currencies` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `profile_images` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `url` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `url` (`url`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `promotions` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `contest_id` BIGINT NOT NULL,
  `description` VARCHAR(50) NOT NULL,
  `promo_string_id` BIGINT NOT NULL,
  `icon_image_id` BIGINT NULL,
  `start_time` DATETIME NULL,
  `finish_time` DATETIME NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `fk_promo_contest` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`),
  CONSTRAINT `fk_promo_string` FOREIGN KEY (`promo_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `fk_promo_icon_image` FOREIGN KEY (`icon_image_id`) REFERENCES `images` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `question_types` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `name` (`name`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `questions` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `question_type_id` BIGINT NOT NULL,
  `is_active` TINYINT NOT NULL,
  `description_string_id` BIGINT NOT NULL,
  `icon_image_id` BIGINT NULL,
  `icon_2_image_id` BIGINT NULL,
  `open_time` DATETIME NOT NULL,
  `close_time` DATETIME NOT NULL,
  `event_page_id` BIGINT NULL,
  `expected_resolution_time` DATETIME NULL,
  `resolution_time` DATETIME NULL,
  `sportsdata_question_import_id` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  `video_embed_code` LONGTEXT NULL,
  `video_url` LONGTEXT NULL,
  `video_pre_expanded` TINYINT NULL,
  `image_embed_id` BIGINT NULL,
  `pre_expanded` TINYINT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`),
  UNIQUE KEY `sportsdata_question_import_id` (`sportsdata_question_import_id`),
  CONSTRAINT `questions_idfk_1` FOREIGN KEY (`question_type_id`) REFERENCES `question_types` (`id`),
  CONSTRAINT `questions_idfk_2` FOREIGN KEY (`description_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `questions_idfk_3` FOREIGN KEY (`icon_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `questions_idfk_6` FOREIGN KEY (`icon_2_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `questions_idfk_4` FOREIGN KEY (`event_page_id`) REFERENCES `pages` (`id`),
  CONSTRAINT `questions_idfk_5` FOREIGN KEY (`sportsdata_question_import_id`) REFERENCES `sportsdata_question_imports` (`id`),
  CONSTRAINT `questions_idfk_7` FOREIGN KEY (`image_embed_id`) REFERENCES `images` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `retracted_point_grants` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `point_pool_id` BIGINT NOT NULL,
  `point_grant_type_id` BIGINT NOT NULL,
  `prized_contest_id` BIGINT NULL,
  `points_granted` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `retracted_point_grants_ibfk_1` FOREIGN KEY (`point_pool_id`) REFERENCES `point_pools` (`id`),
  CONSTRAINT `retracted_point_grants_ibfk_2` FOREIGN KEY (`point_grant_type_id`) REFERENCES `point_grant_types` (`id`),
  CONSTRAINT `retracted_point_grants_ibfk_3` FOREIGN KEY (`prized_contest_id`) REFERENCES `contests` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `schema_evolutions` (
  `id` BIGINT UNSIGNED NOT NULL,
  `create_date` DATETIME NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sport_api_data_monitoring_types` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(32) NOT NULL,
  `time_offset_hours` INT NULL DEFAULT 0,
  `time_offset_minutes` INT NULL DEFAULT 0,
  `monitor_interval_hours` DECIMAL(5,2) NULL,
  `last_monitored_time` DATETIME NULL,
  `is_active` TINYINT NULL,
  `create_time` DATETIME NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sport_api_data_monitoring_types_time_params` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sport_api_data_monitoring_type_id` BIGINT NOT NULL,
  `header_title` VARCHAR(128) NULL,
  `header_sub_title` VARCHAR(128) NULL,
  `from_time_offset` DECIMAL(7,2) NULL,
  `from_time_unit_id` BIGINT NULL DEFAULT NULL,
  `to_time_offset` DECIMAL(7,2) NULL,
  `to_time_unit_id` BIGINT NULL DEFAULT NULL,
  `is_eligible_for_email` TINYINT NULL DEFAULT 0,
  `is_active` TINYINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `sport_api_data_monitoring_types_time_params_ibfk_1` FOREIGN KEY (`sport_api_data_monitoring_type_id`) REFERENCES `sport_api_data_monitoring_types` (`id`),
  CONSTRAINT `sport_api_data_monitoring_types_time_params_ibfk_2` FOREIGN KEY (`from_time_unit_id`) REFERENCES `time_units` (`id`),
  CONSTRAINT `sport_api_data_monitoring_types_time_params_ibfk_3` FOREIGN KEY (`to_time_unit_id`) REFERENCES `time_units` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sports` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NOT NULL,
  `short_name` VARCHAR(255) NOT NULL,
  `abbreviation` VARCHAR(255) NOT NULL,
  `banner_image_id` BIGINT NULL,
  `icon_image_id` BIGINT NULL,
  `sportsdata_sport_id` BIGINT NULL,
  `auto_publish_contest_id` BIGINT NULL,
  `auto_publish_payout_type_id` BIGINT NULL,
  `auto_publish_hour_offset` DECIMAL(5,2) NULL,
  `default_publish_hour_offset` DECIMAL(5,2) NULL,
  `is_auto_publish_on` TINYINT NULL DEFAULT 0,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `name` (`name`),
  UNIQUE KEY `sportsdata_sport_id` (`sportsdata_sport_id`),
  CONSTRAINT `sports_ibfk_1` FOREIGN KEY (`banner_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `sports_ibfk_2` FOREIGN KEY (`icon_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `sports_ibfk_3` FOREIGN KEY (`sportsdata_sport_id`) REFERENCES `sportsdata_sports` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sports_api_content_types` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `content_type` VARCHAR(64) NULL,
  `active` TINYINT NOT NULL DEFAULT 1,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sports_api_details` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sports_id` BIGINT NOT NULL,
  `sports_api_provider_id` BIGINT NOT NULL,
  `sports_api_seasons_type_id` BIGINT NOT NULL,
  `sports_api_fetch_type_id` BIGINT NOT NULL,
  `sports_api_content_type_id` BIGINT NOT NULL,
  `api_name` VARCHAR(64) NOT NULL,
  `api_version` DECIMAL(3,1) NULL,
  `api_url` VARCHAR(512) NOT NULL,
  `api_description` VARCHAR(512) NULL,
  `is_year_in_range` TINYINT NOT NULL DEFAULT 0,
  `is_range_with_previous_year` TINYINT NULL DEFAULT 0,
  `is_range_with_next_year` TINYINT NULL DEFAULT 0,
  `last_request_time` DATETIME NULL,
  `active` TINYINT NOT NULL DEFAULT 1,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `api_details_ibfk_1` FOREIGN KEY (`sports_id`) REFERENCES `sports` (`id`),
  CONSTRAINT `api_details_ibfk_2` FOREIGN KEY (`sports_api_provider_id`) REFERENCES `sports_api_provider` (`id`),
  CONSTRAINT `api_details_ibfk_3` FOREIGN KEY (`sports_api_seasons_type_id`) REFERENCES `sports_api_seasons_types` (`id`),
  CONSTRAINT `api_details_ibfk_4` FOREIGN KEY (`sports_api_fetch_type_id`) REFERENCES `sports_api_fetch_types` (`id`),
  CONSTRAINT `api_details_ibfk_5` FOREIGN KEY (`sports_api_content_type_id`) REFERENCES `sports_api_content_types` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sports_api_feed_config` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sports_id` BIGINT NOT NULL,
  `sports_api_provider_id` BIGINT NULL,
  `api_token_key` VARCHAR(128) NULL,
  `api_user_name` VARCHAR(64) NULL,
  `api_password` VARCHAR(64) NULL,
  `is_api_feed_turn_on` TINYINT NULL DEFAULT 0,
  `subscription_start_time` DATETIME NULL,
  `subscription_end_time` DATETIME NULL,
  `active` TINYINT NOT NULL DEFAULT 1,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `sports_api_feed_config_ibfk_1` FOREIGN KEY (`sports_id`) REFERENCES `sports` (`id`),
  CONSTRAINT `sports_api_feed_config_ibfk_2` FOREIGN KEY (`sports_api_provider_id`) REFERENCES `sports_api_provider` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sports_api_fetch_types` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `fetch_type` VARCHAR(64) NULL,
  `since_ago_from_now` INT NULL,
  `until_from_now` INT NULL,
  `active` TINYINT NOT NULL DEFAULT 1,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sports_api_provider` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `api_provider_name` VARCHAR(64) NOT NULL,
  `api_provider_website_url` VARCHAR(256) NOT NULL,
  `description` VARCHAR(512) NULL,
  `active` TINYINT NOT NULL DEFAULT 1,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sports_api_response_details` (
  `unique_id` BIGINT NOT NULL AUTO_INCREMENT,
  `id` BIGINT NOT NULL,
  `sports_api_detail_id` BIGINT NOT NULL,
  `api_url` VARCHAR(512) NOT NULL,
  `request_method` VARCHAR(16) NOT NULL,
  `response_code` INT NULL,
  `sports_api_response` LONGTEXT NULL,
  `error_message` VARCHAR(1024) NULL,
  `request_sent_time` DATETIME NULL,
  `response_received_time` DATETIME NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`unique_id`, `id`, `sports_api_detail_id`),
  CONSTRAINT `sports_api_response_details_ibfk_1` FOREIGN KEY (`sports_api_detail_id`) REFERENCES `sports_api_details` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sports_api_seasons_details` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sports_id` BIGINT NOT NULL,
  `sports_seasons_type_id` BIGINT NOT NULL,
  `name` VARCHAR(64) NULL,
  `slug` VARCHAR(64) NOT NULL,
  `start_time` DATETIME NOT NULL,
  `end_time` DATETIME NOT NULL,
  `active` TINYINT NOT NULL DEFAULT 1,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `api_seasons_details_ibfk_1` FOREIGN KEY (`sports_id`) REFERENCES `sports` (`id`),
  CONSTRAINT `api_seasons_details_ibfk_3` FOREIGN KEY (`sports_seasons_type_id`) REFERENCES `sports_api_seasons_types` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sports_api_seasons_types` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `season_type` VARCHAR(64) NULL,
  `season_type_short_name` VARCHAR(16) NOT NULL,
  `season_description` VARCHAR(255) NULL,
  `active` TINYINT NOT NULL DEFAULT 1,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sports_braredor_template_link` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sports_id` BIGINT NOT NULL,
  `braredor_template_type_id` BIGINT NOT NULL,
  `is_active` TINYINT NOT NULL DEFAULT 1,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `sports_braredor_template_link_ibfk_1` FOREIGN KEY (`sports_id`) REFERENCES `sports` (`id`),
  CONSTRAINT `sports_braredor_template_link_ibfk_2` FOREIGN KEY (`braredor_template_type_id`) REFERENCES `braredor_template_types` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sports_events` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `event_time` DATETIME NOT NULL,
  `away_team_id` BIGINT NOT NULL,
  `home_team_id` BIGINT NOT NULL,
  `spread` DECIMAL(7,2) NULL,
  `spread_homeline` BIGINT NULL,
  `money_line` INT NULL,
  `odds_numerator` INT NULL DEFAULT 1,
  `odds_denominator` INT NULL DEFAULT 1,
  `over_under` DECIMAL(7,2) NULL,
  `payout_type_id` BIGINT NOT NULL,
  `open_time_in_hours` DECIMAL(5,2) NULL,
  `close_time_in_hours` DECIMAL(5,2) NULL,
  `open_time` DATETIME NULL,
  `close_time` DATETIME NULL,
  `bonus_amt` INT NULL,
  `away_team_score` BIGINT NULL,
  `home_team_score` BIGINT NULL,
  `contest_id` BIGINT NULL,
  `api_gameid` BIGINT NULL,
  `is_published` TINYINT NOT NULL,
  `is_resolved` TINYINT NOT NULL DEFAULT 0,
  `resolved_as_canceled` TINYINT NOT NULL DEFAULT 0,
  `is_auto_generated` TINYINT NULL DEFAULT 0,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `sports_events_ibfk_1` FOREIGN KEY (`away_team_id`) REFERENCES `teams` (`id`),
  CONSTRAINT `sports_events_ibfk_2` FOREIGN KEY (`home_team_id`) REFERENCES `teams` (`id`),
  CONSTRAINT `sports_events_ibfk_3` FOREIGN KEY (`payout_type_id`) REFERENCES `payout_types` (`id`),
  CONSTRAINT `sports_events_ibfk_4` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sportsdata_answer_option_imports` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sportsdata_question_import_id` BIGINT NOT NULL,
  `sportsdata_team_id` BIGINT NULL,
  `spread` DECIMAL(10,1) NULL,
  `moneyline` BIGINT NULL,
  `sportsdata_total_option_id` BIGINT NULL,
  `total` DECIMAL(10,1) NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `sportsdata_question_import_id` (`sportsdata_question_import_id`, `sportsdata_team_id`),
  UNIQUE KEY `sportsdata_question_import_id_2` (`sportsdata_question_import_id`, `sportsdata_total_option_id`),
  UNIQUE KEY `sportsdata_question_import_id_3` (`sportsdata_question_import_id`, `sportsdata_team_id`, `sportsdata_total_option_id`),
  CONSTRAINT `sportsdata_answer_option_imports_ibfk_1` FOREIGN KEY (`sportsdata_question_import_id`) REFERENCES `sportsdata_question_imports` (`id`),
  CONSTRAINT `sportsdata_answer_option_imports_ibfk_2` FOREIGN KEY (`sportsdata_team_id`) REFERENCES `sportsdata_teams` (`id`),
  CONSTRAINT `sportsdata_answer_option_imports_ibfk_3` FOREIGN KEY (`sportsdata_total_option_id`) REFERENCES `sportsdata_total_options` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sportsdata_events` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sportsdata_sport_id` BIGINT NOT NULL,
  `api_id` VARCHAR(255) NOT NULL,
  `is_enabled` TINYINT NOT NULL,
  `home_sportsdata_team_id` BIGINT NULL,
  `away_sportsdata_team_id` BIGINT NULL,
  `title_string_id` BIGINT NULL,
  `year` INT NULL,
  `season` VARCHAR(255) NULL,
  `week` INT NULL,
  `scheduled` DATETIME NULL,
  `status` VARCHAR(255) NULL,
  `home_score` INT NULL,
  `away_score` INT NULL,
  `period` FLOAT NULL,
  `sportsdata_period_unit_id` BIGINT NULL,
  `clock` VARCHAR(255) NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `sportsdata_sport_id` (`sportsdata_sport_id`, `api_id`),
  CONSTRAINT `sportsdata_events_ibfk_1` FOREIGN KEY (`sportsdata_sport_id`) REFERENCES `sportsdata_sports` (`id`),
  CONSTRAINT `sportsdata_events_ibfk_2` FOREIGN KEY (`home_sportsdata_team_id`) REFERENCES `sportsdata_teams` (`id`),
  CONSTRAINT `sportsdata_events_ibfk_3` FOREIGN KEY (`away_sportsdata_team_id`) REFERENCES `sportsdata_teams` (`id`),
  CONSTRAINT `sportsdata_events_ibfk_4` FOREIGN KEY (`title_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `sportsdata_events_ibfk_5` FOREIGN KEY (`sportsdata_period_unit_id`) REFERENCES `sportsdata_period_units` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sportsdata_import_types` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `name` (`name`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sportsdata_odds` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sportsdata_sport_id` BIGINT NOT NULL,
  `sportsdata_event_id` BIGINT NOT NULL,
  `home_sportsdata_team_id` BIGINT NOT NULL,
  `away_sportsdata_team_id` BIGINT NOT NULL,
  `spread_books_available` INT NOT NULL,
  `spread` DOUBLE NULL,
  `spread_home` INT NULL,
  `spread_away` INT NULL,
  `total_books_available` INT NOT NULL,
  `total` DOUBLE NULL,
  `total_over` INT NULL,
  `total_under` INT NULL,
  `money_line_books_available` INT NOT NULL,
  `money_line_home` INT NULL,
  `money_line_away` INT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `sportsdata_event_id` (`sportsdata_event_id`),
  CONSTRAINT `sportsdata_odds_ibfk_1` FOREIGN KEY (`sportsdata_sport_id`) REFERENCES `sportsdata_sports` (`id`),
  CONSTRAINT `sportsdata_odds_ibfk_2` FOREIGN KEY (`sportsdata_event_id`) REFERENCES `sportsdata_events` (`id`),
  CONSTRAINT `sportsdata_odds_ibfk_3` FOREIGN KEY (`home_sportsdata_team_id`) REFERENCES `sportsdata_teams` (`id`),
  CONSTRAINT `sportsdata_odds_ibfk_4` FOREIGN KEY (`away_sportsdata_team_id`) REFERENCES `sportsdata_teams` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sportsdata_period_units` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `name` (`name`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sportsdata_question_imports` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sportsdata_sport_id` BIGINT NOT NULL,
  `sportsdata_event_id` BIGINT NOT NULL,
  `sportsdata_team_id` BIGINT NULL,
  `sportsdata_import_type_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `sportsdata_sport_id` (`sportsdata_sport_id`, `sportsdata_event_id`, `sportsdata_team_id`, `sportsdata_import_type_id`),
  UNIQUE KEY `sportsdata_event_id` (`sportsdata_event_id`, `sportsdata_team_id`, `sportsdata_import_type_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sportsdata_rankings` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sportsdata_sport_id` BIGINT NOT NULL,
  `team_api_id` VARCHAR(255) NOT NULL,
  `sportsdata_week_id` BIGINT NULL,
  `week` INT NULL,
  `rank` INT NOT NULL,
  `year` INT NOT NULL,
  `season_type` VARCHAR(45) NULL,
  `effective_time` DATETIME NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `sportsdata_rankings_idfk_1` FOREIGN KEY (`sportsdata_sport_id`) REFERENCES `sportsdata_sports` (`id`),
  CONSTRAINT `sportsdata_rankings_idfk_2` FOREIGN KEY (`sportsdata_week_id`) REFERENCES `sportsdata_weeks` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sportsdata_sports` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `name` (`name`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sportsdata_team_groups` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sportsdata_sport_id` BIGINT NULL,
  `api_id` VARCHAR(255) NOT NULL,
  `name` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `sportsdata_sport_id` (`sportsdata_sport_id`, `api_id`),
  CONSTRAINT `sportsdata_team_groups_ibfk_1` FOREIGN KEY (`sportsdata_sport_id`) REFERENCES `sportsdata_sports` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sportsdata_teams` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sportsdata_sport_id` BIGINT NOT NULL,
  `api_id` VARCHAR(255) NOT NULL,
  `is_enabled` TINYINT NOT NULL,
  `name_string_id` BIGINT NULL,
  `market_string_id` BIGINT NULL,
  `league_sportsdata_team_group_id` BIGINT NULL,
  `conference_sportsdata_team_group_id` BIGINT NULL,
  `division_sportsdata_team_group_id` BIGINT NULL,
  `subdivision_sportsdata_team_group_id` BIGINT NULL,
  `abbr_string_id` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `sportsdata_sport_id` (`sportsdata_sport_id`, `api_id`),
  CONSTRAINT `sportsdata_teams_ibfk_1` FOREIGN KEY (`sportsdata_sport_id`) REFERENCES `sportsdata_sports` (`id`),
  CONSTRAINT `sportsdata_teams_ibfk_2` FOREIGN KEY (`name_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `sportsdata_teams_ibfk_3` FOREIGN KEY (`market_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `sportsdata_teams_ibfk_5` FOREIGN KEY (`league_sportsdata_team_group_id`) REFERENCES `sportsdata_team_groups` (`id`),
  CONSTRAINT `sportsdata_teams_ibfk_6` FOREIGN KEY (`conference_sportsdata_team_group_id`) REFERENCES `sportsdata_team_groups` (`id`),
  CONSTRAINT `sportsdata_teams_ibfk_7` FOREIGN KEY (`division_sportsdata_team_group_id`) REFERENCES `sportsdata_team_groups` (`id`),
  CONSTRAINT `sportsdata_teams_ibfk_8` FOREIGN KEY (`subdivision_sportsdata_team_group_id`) REFERENCES `sportsdata_team_groups` (`id`),
  CONSTRAINT `sportsdata_teams_ibfk_4` FOREIGN KEY (`abbr_string_id`) REFERENCES `strings` (`logical_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sportsdata_total_options` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `name` (`name`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `sportsdata_weeks` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sportsdata_sport_id` BIGINT NOT NULL,
  `year` INT NOT NULL,
  `season` VARCHAR(45) NOT NULL,
  `week` INT NOT NULL,
  `first_game_time` DATETIME NOT NULL,
  `last_game_time` DATETIME NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `sportsdata_weeks_unique_idx` (`sportsdata_sport_id`, `year`, `season`, `week`),
  CONSTRAINT `sportsdata_weeks_idfk_1` FOREIGN KEY (`sportsdata_sport_id`) REFERENCES `sportsdata_sports` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `strings` (
  `logical_id` BIGINT NOT NULL AUTO_INCREMENT,
  `language_code_id` BIGINT NOT NULL,
  `value` VARCHAR(512) NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`logical_id`, `language_code_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `stripe_checkout_items` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `stripe_checkout_session_id` BIGINT NOT NULL,
  `product_id` BIGINT NOT NULL,
  `quantity` BIGINT NOT NULL,
  `unit_price` DECIMAL(7,2) NULL,
  `amount_discount` DECIMAL(7,2) NULL,
  `amount_billing` DECIMAL(7,2) NULL,
  `active` TINYINT NOT NULL DEFAULT 1,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `stripe_checkout_items_2` FOREIGN KEY (`stripe_checkout_session_id`) REFERENCES `stripe_checkout_sessions` (`id`),
  CONSTRAINT `stripe_checkout_items_3` FOREIGN KEY (`product_id`) REFERENCES `products` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `stripe_checkout_sessions` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `user_id` BIGINT NOT NULL,
  `session_id` VARCHAR(128) NOT NULL,
  `livemode` TINYINT NOT NULL DEFAULT 0,
  `expires_at` DATETIME NOT NULL,
  `currency_id` BIGINT NOT NULL,
  `mode` VARCHAR(16) NULL,
  `payment_intent` VARCHAR(64) NULL,
  `payment_status` VARCHAR(16) NOT NULL,
  `status` VARCHAR(16) NULL,
  `amount_total` DECIMAL(7,2) NULL,
  `amount_discount` DECIMAL(7,2) NULL,
  `url` VARCHAR(1024) NULL,
  `success_url` VARCHAR(256) NULL,
  `cancel_url` VARCHAR(256) NULL,
  `is_email_sent` TINYINT NULL DEFAULT 0,
  `active` TINYINT NOT NULL DEFAULT 1,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  `session_init_response` LONGTEXT NULL,
  `session_callback_response` LONGTEXT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `stripe_checkout_sessions_ibfk_3` FOREIGN KEY (`user_id`) REFERENCES `users` (`id`),
  CONSTRAINT `stripe_checkout_sessions_ibfk_4` FOREIGN KEY (`currency_id`) REFERENCES `currencies` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `tags` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(100) NOT NULL,
  `type` VARCHAR(45) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  `height` INT NULL,
  `width` INT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `team_group_types` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `type` VARCHAR(255) NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `team_groups` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sportsdata_team_group_id` BIGINT NULL,
  `name` VARCHAR(255) NOT NULL,
  `banner_image_id` BIGINT NULL,
  `icon_image_id` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  `team_group_types_id` BIGINT NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `team_groups_ibfk_2` FOREIGN KEY (`banner_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `team_groups_ibfk_3` FOREIGN KEY (`icon_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `team_groups_ibfk_4` FOREIGN KEY (`team_group_types_id`) REFERENCES `team_group_types` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `teams` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sport_id` BIGINT NOT NULL,
  `name_string_id` BIGINT NOT NULL,
  `location_string_id` BIGINT NULL,
  `league_team_group_id` BIGINT NULL,
  `conference_team_group_id` BIGINT NULL,
  `division_team_group_id` BIGINT NULL,
  `subdivision_team_group_id` BIGINT NULL,
  `abbreviation_string_id` BIGINT NOT NULL,
  `banner_image_id` BIGINT NULL,
  `icon_image_id` BIGINT NULL,
  `sportsdata_team_id` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  `active` BIT(1) NOT NULL DEFAULT b'1',
  PRIMARY KEY (`id`),
  UNIQUE KEY `sportsdata_team_id` (`sportsdata_team_id`),
  CONSTRAINT `teams_ibfk_1` FOREIGN KEY (`sport_id`) REFERENCES `sports` (`id`),
  CONSTRAINT `teams_ibfk_2` FOREIGN KEY (`name_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `teams_ibfk_3` FOREIGN KEY (`location_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `teams_ibfk_8` FOREIGN KEY (`league_team_group_id`) REFERENCES `team_groups` (`id`),
  CONSTRAINT `teams_ibfk_9` FOREIGN KEY (`conference_team_group_id`) REFERENCES `team_groups` (`id`),
  CONSTRAINT `teams_ibfk_10` FOREIGN KEY (`division_team_group_id`) REFERENCES `team_groups` (`id`),
  CONSTRAINT `teams_ibfk_11` FOREIGN KEY (`subdivision_team_group_id`) REFERENCES `team_groups` (`id`),
  CONSTRAINT `teams_ibfk_4` FOREIGN KEY (`abbreviation_string_id`) REFERENCES `strings` (`logical_id`),
  CONSTRAINT `teams_ibfk_5` FOREIGN KEY (`banner_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `teams_ibfk_6` FOREIGN KEY (`icon_image_id`) REFERENCES `images` (`id`),
  CONSTRAINT `teams_ibfk_7` FOREIGN KEY (`sportsdata_team_id`) REFERENCES `sportsdata_teams` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `tickets_exchange_rules` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `no_of_tickets` BIGINT NOT NULL,
  `exchange_points` BIGINT NOT NULL,
  `bonus_percentage` BIGINT NULL DEFAULT 0,
  `multiplier` INT NULL DEFAULT 1,
  `description` VARCHAR(256) NULL,
  `is_active` TINYINT NULL,
  `create_time` DATETIME NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `tickets_exchange_transactions` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `bank_id` BIGINT NOT NULL,
  `point_pool_id` BIGINT NOT NULL,
  `no_of_tickets` BIGINT NOT NULL DEFAULT 0,
  `exchange_points` BIGINT NOT NULL DEFAULT 0,
  `bonus_points` BIGINT NOT NULL DEFAULT 0,
  `net_exchange_points` BIGINT NOT NULL DEFAULT 0,
  `create_time` DATETIME NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `tickets_exchange_details_ibfk_1` FOREIGN KEY (`bank_id`) REFERENCES `banks` (`id`),
  CONSTRAINT `tickets_exchange_details_ibfk_2` FOREIGN KEY (`point_pool_id`) REFERENCES `point_pools` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `time_units` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `unit_name` VARCHAR(32) NOT NULL,
  `is_active` TINYINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `user_jousts` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `point_pool_id` BIGINT NOT NULL,
  `braredor_id` BIGINT NOT NULL,
  `points_risked` BIGINT NOT NULL,
  `free_points_risked` BIGINT NOT NULL,
  `braredor_outcome_id` BIGINT NOT NULL,
  `net_points_earned` BIGINT NULL,
  `point_grant_type_id` BIGINT NULL,
  `transaction_fee` BIGINT NULL,
  `final_bet_points` BIGINT NULL,
  `refund_bet_points` BIGINT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `user_jousts_ibfk_1` FOREIGN KEY (`point_pool_id`) REFERENCES `point_pools` (`id`),
  CONSTRAINT `user_jousts_ibfk_2` FOREIGN KEY (`braredor_id`) REFERENCES `jousts` (`id`),
  CONSTRAINT `user_jousts_ibfk_3` FOREIGN KEY (`braredor_outcome_id`) REFERENCES `answer_option_outcomes` (`id`),
  CONSTRAINT `user_jousts_ibfk_4` FOREIGN KEY (`point_grant_type_id`) REFERENCES `point_grant_types` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `user_jousts_answer_option_resolution_queue` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `contest_id` BIGINT NULL,
  `braredor_id` BIGINT NULL,
  `payout_type_id` BIGINT NULL,
  `answer_option_id` BIGINT NOT NULL,
  `user_braredor_id` BIGINT NOT NULL,
  `resolution_start_time` DATETIME NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  CONSTRAINT `answer_option_fk` FOREIGN KEY (`answer_option_id`) REFERENCES `answer_options` (`id`),
  CONSTRAINT `user_braredor_id_fk` FOREIGN KEY (`user_braredor_id`) REFERENCES `user_jousts` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `user_jousts_answer_options` (
  `user_braredor_id` BIGINT NOT NULL,
  `answer_option_id` BIGINT NOT NULL,
  `odds_numerator` INT NOT NULL,
  `odds_denominator` INT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`user_braredor_id`, `answer_option_id`),
  CONSTRAINT `user_jousts_answer_options_ibfk_1` FOREIGN KEY (`user_braredor_id`) REFERENCES `user_jousts` (`id`),
  CONSTRAINT `user_jousts_answer_options_ibfk_2` FOREIGN KEY (`answer_option_id`) REFERENCES `answer_options` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `user_matching_real_time_details` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `contest_id` BIGINT NULL,
  `braredor_id` BIGINT NOT NULL,
  `user_id` BIGINT NOT NULL,
  `user_braredor_id` BIGINT NULL,
  `final_bet_points` BIGINT NULL DEFAULT 0,
  `refund_bet_points` BIGINT NULL DEFAULT 0,
  `final_win_amount` BIGINT NULL DEFAULT 0,
  `transaction_fee` BIGINT NULL,
  `outcome_id` BIGINT NULL DEFAULT 0,
  `create_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `users` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `first_name` VARCHAR(255) NULL,
  `last_name` VARCHAR(255) NULL,
  `display_name` VARCHAR(255) NULL,
  `confirmed_email_address_id` BIGINT NULL,
  `unconfirmed_email_address_id` BIGINT NULL,
  `email_address_id` BIGINT NULL,
  `email_address_confirmed` BIT(1) NULL,
  `password_algorithm_id` BIGINT NULL,
  `password_salt` BINARY(24) NULL,
  `password_hash` BINARY(24) NULL,
  `facebook_user_id` BIGINT NULL,
  `language_code_id` BIGINT NULL,
  `profile_image_id` BIGINT NULL,
  `profile_icon_image_id` BIGINT NULL,
  `is_guest` TINYINT NOT NULL,
  `hide_picks` TINYINT NOT NULL DEFAULT 0,
  `resend_link_count` INT NULL DEFAULT 0,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `display_name` (`display_name`),
  UNIQUE KEY `confirmed_email_address_id` (`confirmed_email_address_id`),
  UNIQUE KEY `unconfirmed_email_address_id` (`unconfirmed_email_address_id`),
  UNIQUE KEY `users_email_address_index` (`email_address_id`),
  UNIQUE KEY `facebook_user_id` (`facebook_user_id`),
  CONSTRAINT `users_ibfk_1` FOREIGN KEY (`confirmed_email_address_id`) REFERENCES `email_addresses` (`id`),
  CONSTRAINT `users_ibfk_2` FOREIGN KEY (`unconfirmed_email_address_id`) REFERENCES `email_addresses` (`id`),
  CONSTRAINT `users_ibfk_7` FOREIGN KEY (`email_address_id`) REFERENCES `email_addresses` (`id`),
  CONSTRAINT `users_ibfk_3` FOREIGN KEY (`password_algorithm_id`) REFERENCES `password_algorithms` (`id`),
  CONSTRAINT `users_ibfk_4` FOREIGN KEY (`language_code_id`) REFERENCES `language_codes` (`id`),
  CONSTRAINT `users_ibfk_5` FOREIGN KEY (`profile_image_id`) REFERENCES `profile_images` (`id`),
  CONSTRAINT `users_ibfk_6` FOREIGN KEY (`profile_icon_image_id`) REFERENCES `profile_images` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `users_authorities` (
  `user_id` BIGINT NOT NULL,
  `authority_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`user_id`, `authority_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `weeks` (
  `id` BIGINT NOT NULL AUTO_INCREMENT,
  `sportsdata_week_id` BIGINT NULL,
  `week` INT NOT NULL,
  `sport_id` BIGINT NULL,
  `year` INT NULL,
  `season` VARCHAR(255) NULL,
  `start_time` DATETIME NOT NULL,
  `finish_time` DATETIME NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `unique_idx` (`week`, `sport_id`, `year`, `season`),
  CONSTRAINT `weeks_idfk_2` FOREIGN KEY (`sportsdata_week_id`) REFERENCES `sportsdata_weeks` (`id`),
  CONSTRAINT `weeks_idfk_1` FOREIGN KEY (`sport_id`) REFERENCES `sports` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE `weeks_contests` (
  `week_id` BIGINT NOT NULL,
  `contest_id` BIGINT NOT NULL,
  `create_time` DATETIME NOT NULL,
  `update_time` DATETIME NOT NULL,
  PRIMARY KEY (`week_id`, `contest_id`),
  CONSTRAINT `weeks_contests_idfk_1` FOREIGN KEY (`week_id`) REFERENCES `weeks` (`id`),
  CONSTRAINT `weeks_contests_idfk_2` FOREIGN KEY (`contest_id`) REFERENCES `contests` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Views. Text columns show the English ('en-US') strings.

CREATE VIEW `answer_options_view` AS
SELECT
  ao.`id`,
  ao.`question_id`,
  qs.`value` AS `question_description`,
  s.`value` AS `description`,
  i.`url` AS `icon_url`,
  i.`description` AS `icon_description`,
  aoo.`name` AS `answer_option_outcome`,
  ao.`initial_odds_numerator` AS `current_odds_numerator`,
  ao.`initial_odds_denominator` AS `current_odds_denominator`,
  ts.`value` AS `team_name`,
  aoi.`spread`,
  aoi.`moneyline`,
  sto.`name` AS `total_option`,
  aoi.`total`,
  ao.`create_time`,
  ao.`update_time`
FROM `answer_options` ao
JOIN `questions` q ON q.`id` = ao.`question_id`
LEFT JOIN `language_codes` lc ON lc.`ietf_code` = 'en-US'
LEFT JOIN `strings` qs ON qs.`logical_id` = q.`description_string_id` AND qs.`language_code_id` = lc.`id`
LEFT JOIN `strings` s ON s.`logical_id` = ao.`description_string_id` AND s.`language_code_id` = lc.`id`
LEFT JOIN `images` i ON i.`id` = ao.`icon_image_id`
LEFT JOIN `answer_option_outcomes` aoo ON aoo.`id` = ao.`answer_option_outcome_id`
LEFT JOIN `sportsdata_answer_option_imports` aoi ON aoi.`id` = ao.`sportsdata_answer_option_import_id`
LEFT JOIN `sportsdata_teams` st ON st.`id` = aoi.`sportsdata_team_id`
LEFT JOIN `strings` ts ON ts.`logical_id` = st.`name_string_id` AND ts.`language_code_id` = lc.`id`
LEFT JOIN `sportsdata_total_options` sto ON sto.`id` = aoi.`sportsdata_total_option_id`;

CREATE VIEW `questions_view` AS
SELECT
  q.`id`,
  qt.`name` AS `question_type`,
  q.`is_active`,
  s.`value` AS `description`,
  i.`url` AS `icon_url`,
  i.`description` AS `icon_description`,
  q.`open_time`,
  q.`close_time`,
  q.`event_page_id`,
  q.`expected_resolution_time`,
  sds.`name` AS `sport`,
  sqi.`sportsdata_event_id`,
  se.`api_id` AS `event_api_id`,
  se.`is_enabled` AS `event_enabled`,
  sqi.`sportsdata_team_id`,
  st.`is_enabled` AS `team_enabled`,
  ts.`value` AS `team_name`,
  sit.`name` AS `import_type`,
  q.`create_time`,
  q.`update_time`
FROM `questions` q
LEFT JOIN `question_types` qt ON qt.`id` = q.`question_type_id`
LEFT JOIN `language_codes` lc ON lc.`ietf_code` = 'en-US'
LEFT JOIN `strings` s ON s.`logical_id` = q.`description_string_id` AND s.`language_code_id` = lc.`id`
LEFT JOIN `images` i ON i.`id` = q.`icon_image_id`
LEFT JOIN `sportsdata_question_imports` sqi ON sqi.`id` = q.`sportsdata_question_import_id`
LEFT JOIN `sportsdata_sports` sds ON sds.`id` = sqi.`sportsdata_sport_id`
LEFT JOIN `sportsdata_events` se ON se.`id` = sqi.`sportsdata_event_id`
LEFT JOIN `sportsdata_teams` st ON st.`id` = sqi.`sportsdata_team_id`
LEFT JOIN `strings` ts ON ts.`logical_id` = st.`name_string_id` AND ts.`language_code_id` = lc.`id`
LEFT JOIN `sportsdata_import_types` sit ON sit.`id` = sqi.`sportsdata_import_type_id`;

SET FOREIGN_KEY_CHECKS = 1;

-- Lookup rows that the code reads by fixed name or fixed id. Load after schema.sql:
--   mariadb braredor < data.sql
-- Each block names the code whose names/ids it must match.

SET @now = NOW();

-- localization LanguageCode / model.LanguageCode.ENGLISH (id 1, "en-US"), the default language.
INSERT INTO `language_codes` (`id`, `ietf_code`, `create_time`, `update_time`) VALUES
  (1, 'en-US', @now, @now);

-- user.authority.Authority database names.
INSERT INTO `authorities` (`id`, `name`, `create_time`, `update_time`) VALUES
  (1, 'inaccessible', @now, @now),
  (2, 'admin user', @now, @now),
  (3, 'standard user', @now, @now),
  (4, 'guest user', @now, @now);

-- user.password.PasswordAlgorithm database names.
INSERT INTO `password_algorithms` (`id`, `name`, `create_time`, `update_time`) VALUES
  (1, 'MD5', @now, @now),
  (2, 'PBKDF2 with HMAC-SHA1 - 24 salt bytes, 24 hash bytes, 1000 iterations', @now, @now);

-- model.QuestionType ids, squire.app.model.QuestionType / model.JagQuestionType database names.
INSERT INTO `question_types` (`id`, `name`, `create_time`, `update_time`) VALUES
  (1, 'wager', @now, @now),
  (2, 'instant', @now, @now);

-- model.AnswerOptionOutcome / game.outcome.OutcomeEnum ids, squire.app.model.AnswerOptionOutcome names.
INSERT INTO `answer_option_outcomes` (`id`, `name`, `create_time`, `update_time`) VALUES
  (1, 'pending', @now, @now),
  (2, 'win', @now, @now),
  (3, 'lose', @now, @now),
  (4, 'draw', @now, @now),
  (5, 'canceled', @now, @now),
  (6, 'refunded', @now, @now);

-- model.EventStatus ids, squire.app.model.EventStatus database names.
INSERT INTO `event_statuses` (`id`, `name`, `create_time`, `update_time`) VALUES
  (1, 'scheduled', @now, @now),
  (2, 'delayed', @now, @now),
  (3, 'canceled', @now, @now),
  (4, 'in progress', @now, @now),
  (5, 'finished', @now, @now);

-- game.point.grant.model.PointGrantType ids and database names (spelling as in the code).
INSERT INTO `point_grant_types` (`id`, `name`, `create_time`, `update_time`) VALUES
  (1, 'starting points', @now, @now),
  (2, 'Braredor beta participation', @now, @now),
  (3, 'contest prize', @now, @now),
  (4, 'contest net winnings', @now, @now),
  (5, 'Braredor beta points retraction courtesy adjustment', @now, @now),
  (6, 'reload bonus', @now, @now),
  (7, 'correction', @now, @now),
  (8, 'contest entry fee', @now, @now),
  (9, 'contest onwer grant', @now, @now),
  (10, 'Transaction Fee', @now, @now),
  (11, 'Transaction Fee Earned', @now, @now),
  (12, 'contest entry fee earned', @now, @now);

-- model.BankUnitType ids (name = lower-cased constant).
INSERT INTO `bank_unit_types` (`id`, `name`, `create_time`, `update_time`) VALUES
  (1, 'ticket', @now, @now),
  (2, 'us_dollar', @now, @now);

-- model.BankTransactionType ids (name = lower-cased constant).
INSERT INTO `bank_transaction_types` (`id`, `name`, `create_time`, `update_time`) VALUES
  (1, 'contest_prize', @now, @now),
  (2, 'contest_entry_fee', @now, @now),
  (3, 'marketplace_redemption', @now, @now),
  (4, 'exchange_tickets_to_braredor_global_points', @now, @now),
  (5, 'purchase_tickets', @now, @now);

-- model.ContestPrizeType ids and names (game.contest.entity.ContestPrizeTypeEntity maps the name).
INSERT INTO `contest_prize_types` (`id`, `name`, `create_time`, `update_time`) VALUES
  (1, 'tiered', @now, @now),
  (2, 'double up', @now, @now),
  (3, 'triple up', @now, @now),
  (4, 'wins', @now, @now);

-- model.CategoryType ids and names.
INSERT INTO `category_types` (`id`, `name`, `create_time`, `update_time`) VALUES
  (1, 'Sports', @now, @now),
  (2, 'Entertainment & More', @now, @now);

-- model.TimeUnits ids and names (database.dao.BaseTimeUnitDAO reads active units by id or name).
INSERT INTO `time_units` (`id`, `unit_name`, `is_active`, `create_time`, `update_time`) VALUES
  (1, 'millisecond', 1, @now, @now),
  (2, 'second', 1, @now, @now),
  (3, 'minute', 1, @now, @now),
  (4, 'hour', 1, @now, @now),
  (5, 'day', 1, @now, @now),
  (6, 'week', 1, @now, @now),
  (7, 'month', 1, @now, @now),
  (8, 'year', 1, @now, @now);

-- model.sportsdata.SDImportType ids and names.
INSERT INTO `sportsdata_import_types` (`id`, `name`, `create_time`, `update_time`) VALUES
  (1, 'spread', @now, @now),
  (2, 'moneyline', @now, @now),
  (3, 'total', @now, @now),
  (4, 'pickem', @now, @now);

-- squire.app.model.ContestRequestStatus database names (ContestRequestStatusDAO looks ids up by name).
INSERT INTO `contest_request_status` (`id`, `status_name`, `is_active`, `create_time`, `update_time`) VALUES
  (1, 'Pending', 1, @now, @now),
  (2, 'Accepted', 1, @now, @now),
  (3, 'Declined', 1, @now, @now),
  (4, 'Removed', 1, @now, @now),
  (5, 'Readmitted', 1, @now, @now);

-- squire.app.model.PayoutType names (UserBraredorDAO compares them ignoring case);
-- processor.BraredorAutoGeneratorProcessor.BRAREDOR_PAYOUT_ID = 2.
INSERT INTO `payout_types` (`id`, `payout_type_name`, `is_for_admin_only`, `is_set_all`, `is_active`, `create_time`, `update_time`) VALUES
  (1, 'User Matching', 0, 0, 1, @now, @now),
  (2, 'Braredor Payouts', 0, 0, 1, @now, @now),
  (3, 'Creator As Bank', 0, 0, 1, @now, @now),
  (4, 'Dynamic Odds', 0, 0, 1, @now, @now);

-- squire.dao.TeamGroupsDAO team group type ids: 1 league, 2 conference, 3 division.
INSERT INTO `team_group_types` (`id`, `type`, `create_time`, `update_time`) VALUES
  (1, 'league', @now, @now),
  (2, 'conference', @now, @now),
  (3, 'division', @now, @now);

-- Template types the joust auto-generator accepts (api.validation.ParamValidator
-- validateAndGetBraredorDescTemplateType: "Spread", "Who_Will_Win", "Over_Under").
INSERT INTO `braredor_template_types` (`id`, `template_type`, `template_label`, `is_active`, `create_time`, `update_time`) VALUES
  (1, 'Spread', 'Spread', 1, @now, @now),
  (2, 'Who_Will_Win', 'Who Will Win', 1, @now, @now),
  (3, 'Over_Under', 'Over/Under', 1, @now, @now);

-- model.Sport / squire.dao.statics.SportsDAO.SPORTS ids and abbreviations (BaseSportDAO maps each
-- row through Sport.fromId; the auto-generator reads the abbreviation).
INSERT INTO `sports` (`id`, `name`, `short_name`, `abbreviation`, `create_time`, `update_time`) VALUES
  (1, 'MLB', 'MLB', 'MLB', @now, @now),
  (2, 'NBA', 'NBA', 'NBA', @now, @now),
  (3, 'NCAAF', 'NCAAF', 'NCAAF', @now, @now),
  (4, 'NFL', 'NFL', 'NFL', @now, @now),
  (5, 'NCAAM', 'NCAAM', 'NCAAM', @now, @now),
  (6, 'NHL', 'NHL', 'NHL', @now, @now);

-- Question texts the joust auto-generator fills in and later matches to resolve
-- (processor.BraredorAutoGeneratorProcessor, api.admin.joustgenerator.processor.BraredorAutoGeneratorResolveProcessor).
-- The generator looks each template's id up among the link rows' template type ids, so the ids match.
INSERT INTO `braredor_description_template` (`id`, `question_string`, `braredor_template_type_id`, `is_bonus`, `create_time`, `update_time`) VALUES
  (1, '@FavoriteTeam vs @UnderdogTeam: who covers the spread?', 1, 0, @now, @now),
  (2, '@AwayTeam @ @HomeTeam: who will win?', 2, 0, @now, @now),
  (3, '@AwayTeam @ @HomeTeam: over or under @score?', 3, 0, @now, @now);

-- Every template is on for every sport above (database.dao.BaseSportsBraredorTemplateLinkDAO).
INSERT INTO `sports_braredor_template_link` (`sports_id`, `braredor_template_type_id`, `is_active`, `create_time`, `update_time`)
  SELECT s.id, t.id, 1, @now, @now FROM `sports` s JOIN `braredor_template_types` t ORDER BY s.id, t.id;

-- Icons the joust auto-generator gives over/under answer options
-- (processor.BraredorAutoGeneratorProcessor.OVER_ICON_ID = 8976, UNDER_ICON_ID = 8977).
INSERT INTO `images` (`id`, `url`, `description`, `create_time`, `update_time`) VALUES
  (8976, 'over.png', 'Over', @now, @now),
  (8977, 'under.png', 'Under', @now, @now),
  (1, 'global.png', 'Global', @now, @now);

-- The main (global) contest, id 1: model.Contest.mainContest(), BaseContestService.MAIN_CONTEST_ID,
-- ChallengesService.CHALLENGES_CONTEST_ID, ContestDAO.getMainContestId() (is_main_contest = 1).
-- Auto-joined, so every new user gets a point pool in it (game.point.PointsService). Its icon, image 1, is
-- shown in the welcome mail (SignUpByEmailService.createWelcomeMessage).
INSERT INTO `strings` (`logical_id`, `language_code_id`, `value`, `create_time`, `update_time`) VALUES
  (1, 1, 'Global', @now, @now);
INSERT INTO `contests` (`id`, `name_string_id`, `icon_image_id`, `open_time`, `starting_points`, `start_time`,
    `is_auto_joined`, `is_main_contest`, `is_featured`, `create_time`, `update_time`) VALUES
  (1, 1, 1, @now, 1000, @now, 1, 1, 0, @now, @now);

-- The ticket product, id 1: squire.stripe.checkout.entity.StripeCheckoutItemInput gives an item without
-- an id product id 1, and PurchaseTicketService credits one ticket per unit of quantity. Its currency is
-- the one sent to Stripe (StripeCheckoutController) and stored on the session (StripeCheckoutSessionDAO).
INSERT INTO `currencies` (`id`, `currency_code`, `currency_name`, `currency_symbol`, `country_code`, `is_default`,
    `active`, `create_time`, `update_time`) VALUES
  (1, 'usd', 'US Dollar', '$', 'USA', 1, 1, @now, @now);
INSERT INTO `products` (`id`, `product_name`, `unit_price`, `is_flat_discount`, `discount`, `currency_id`, `active`,
    `create_time`, `update_time`) VALUES
  (1, 'Ticket', 1.00, 0, 0.00, 1, 1, @now, @now);

/*
 * Builds the admin input objects for one parsed CSV row: a page named after the two teams, and a
 * braredor holding a single wager question. That question has an away and a home answer option,
 * each carrying the spread and an icon image id. Question text and option labels are formatted
 * here for display, and a contest link is added only when a contest id is present.
 */
package com.braredor.squire.api.admin.service;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.model.LanguageCode;
import com.braredor.model.Team;
import com.braredor.squire.api.admin.answer.entity.AdminAddAnswerOptionInput;
import com.braredor.squire.api.admin.contest.form.AdminAddBraredorToContestForm;
import com.braredor.squire.api.admin.braredor.entity.AdminAddBraredorInput;
import com.braredor.squire.api.admin.braredor.entity.BraredorCSVRow;
import com.braredor.squire.api.admin.braredor.entity.BraredorRelatedPageInput;
import com.braredor.squire.api.admin.page.entity.AdminAddPageInput;
import com.braredor.squire.api.admin.question.entity.AdminAddQuestionInput;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.service.TeamService;
import com.braredor.util.KnowableUtil;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@Singleton
public class BraredorCSVService {

    @Inject
    private TeamService teamService;


    /**
     * The question is active, opens and closes at the row's times, and is expected to resolve four
     * hours after the game time, the same offset toAddPageInput uses for the page end.
     */
    public AdminAddBraredorInput toAddBraredorInput(
            BraredorCSVRow csvRow,
            Optional<Long> contestId,
            Long pageId,
            Long createdById,
            Long payoutTypeId
            ) {
        final AdminAddQuestionInput question = new AdminAddQuestionInput.Wager();

        final String description = getBraredorDescription(csvRow);
        question.setDescription(description);

        question.setIsActive(true);
        question.setOpenTime(csvRow.getOpenTime());
        question.setCloseTime(csvRow.getCloseTime());
        question.setExpectedResolutionTime(csvRow.getGameTime().plusHours(4));

        // The away option is built first and always comes before the home option in the list.
        final AdminAddAnswerOptionInput awayOption = getAnswerOption(csvRow, false);
        final AdminAddAnswerOptionInput homeOption = getAnswerOption(csvRow, true);
        final List<AdminAddAnswerOptionInput> answerOptions = Lists.newArrayList(awayOption, homeOption);
        question.setAnswerOptions(answerOptions);

        question.setPayoutTypeId(payoutTypeId);

        final List<AdminAddBraredorToContestForm> contest;
        // A null Optional is treated the same as absent: the braredor is created without a contest.
        if (contestId != null && contestId.isPresent()) {
            // The contest form takes the contest id, the payout type and the row's bonus amount;
            // its other fields stay null.
            contest = Lists.newArrayList(new AdminAddBraredorToContestForm(
                    null, contestId.get(), payoutTypeId, csvRow.getBonusAmount(), null
            ));
        } else {
            contest = Lists.newArrayList();
        }

        return new AdminAddBraredorInput(
                null,
                null,
                Lists.newArrayList(question),
                contest,
                Lists.newArrayList(new BraredorRelatedPageInput(pageId, true)),
                createdById
        );
    }

    public AdminAddPageInput toAddPageInput(BraredorCSVRow csvRow) {
        // The name uses each team's toString, and AdminBraredorService looks pages up by this
        // exact name.
        final String name = csvRow.getAwayTeam().toString() + " @ " + csvRow.getHomeTeam().toString();
        return new AdminAddPageInput(
                name,
                null,
                null,
                null,
                null,
                null,
                csvRow.getGameTime(),
                csvRow.getGameTime().plusHours(4),
                false,
                null
        );
    }

    public String getBraredorDescription(BraredorCSVRow csvRow) {
        // The pattern prints the short weekday, month/day and a 12-hour time with an AM/PM marker,
        // which is then lowercased, so a 7:30 evening start ends in "07:30pm)".
        final DateTimeFormatter fmt = DateTimeFormat.forPattern("(EEE MM/dd hh:mma)");
        final String gtStr = fmt.print(csvRow.getGameTime())
                .replace("PM", "pm")
                .replace("AM", "am");
        // Only the team locations appear in the description, not the mascots.
        String description = String.format("%s @ %s", csvRow.getAwayTeam().getLocation(),
                csvRow.getHomeTeam().getLocation());
        return description + " " + gtStr;
    }

    private AdminAddAnswerOptionInput getAnswerOption(BraredorCSVRow csvRow, Boolean isHome) {
        // The row's spread is used as is for the home option and negated for the away option, so a
        // spread of -3.5 labels home "-3.5" and away "+3.5".
        final Float adjustedSpread = isHome ?
                csvRow.getSpread().floatValue() :
                csvRow.getSpread().floatValue() * -1;
        final BraredorCSVRow.Team team = isHome ? csvRow.getHomeTeam() : csvRow.getAwayTeam();

        // Whole values drop the decimal, so 7.0 prints as "7" and is labelled "+7". Zero,
        // including a negated zero, becomes "(Even)", and negative values keep their own minus
        // sign.
        final String spreadStr = adjustedSpread.floatValue() == adjustedSpread.longValue() ?
                String.format("%d", adjustedSpread.longValue()) :
                String.format("%s", adjustedSpread);
        final String spreadPostFix = adjustedSpread.floatValue() == 0d ? "(Even)" :
                ((adjustedSpread.floatValue() > 0) ? "+" : "") + spreadStr;
      final String desc = team.toString() + " " +  spreadPostFix;

      // Teams are looked up in English only. When none is found, the fallback is tried, and if
      // that is absent too the icon id is null.
      final Optional<Team> dbTeam =  teamService.findTeam(team.getLocation(), team.getMascot(), LanguageCode.ENGLISH);
      final Long iconImgId = dbTeam.isPresent() ? KnowableUtil.unwrapKnowableId(dbTeam.get().getIconImage()) : getMissingTeamIcon(team.getLocation(), team.getMascot()).orNull();

      return new AdminAddAnswerOptionInput(
              null, desc, iconImgId, AnswerOptionOutcome.PENDING, 1, 1, true, null
      );
    }

    // Fallback icon image ids for teams not found in the team table
    private Optional<Long> getMissingTeamIcon(String location, String mascot) {
        // Location and mascot are compared case-insensitively against two fixed pairs, and any
        // other team gets absent.
        if (location.toLowerCase().equals("los angeles") && mascot.toLowerCase().equals("rams")) {
            return Optional.of(14450L);
        } else if (location.toLowerCase().equals("los angeles") && mascot.toLowerCase().equals("chargers")) {
            return Optional.of(14539L);
        }

        return Optional.absent();
    }
}

/*
 * Decides the outcome of every answer option on sports-event questions once final scores are
 * known. JagBraredorResolveProcess walks each braredor's questions, prepareQuestionResolution
 * walks each question's options, and prepareAnswerOptionOutcome picks WIN, LOSE, DRAW, CANCELED or
 * PENDING for a single option. To tell what kind of question it faces, it fills each description
 * template with the team names and the spread or total, then compares that text with the question
 * description. The first template whose text matches settles the option. Templates come from the
 * injected DAO, and the injected ParamValidator turns template type strings into TemplateTypes and
 * supplies the per-sport word used for spreads.
 */
package com.braredor.squire.api.admin.joustgenerator.processor;

import com.google.inject.Inject;
import com.braredor.database.dao.BaseBraredorAutoGeneratorDAO;
import com.braredor.model.BraredorDescriptionTemplate;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.AnswerResolution;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionResolution;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class BraredorAutoGeneratorResolveProcessor {

    /**
     * These names are compared with TemplateTypes names ignoring case, so "Spread" matches SPREAD
     * and "Who_Will_Win" matches WHO_WILL_WIN; renaming either side silently stops that template
     * kind from matching.
     */
    public static final String TEMPLATE_SPREAD = "Spread";
    public static final String TEMPLATE_WHO_WILL_WIN = "Who_Will_Win";
    public static final String TEMPLATE_OVER_UNDER = "Over_Under";
    public static final String RUN = "run";
    public static final String POINT = "point";

    /**
     * Source of the description templates, which are read once per call to
     * JagBraredorResolveProcess and shared by every option in the batch.
     */
    @Inject
    protected BaseBraredorAutoGeneratorDAO baseBraredorAutoGeneratorDAO;

    @Inject
    private ParamValidator paramValidator;

    /**
     * This enum will specify which Braredor Description will process
     */
    public enum TemplateTypes {
        SPREAD,
        WHO_WILL_WIN,
        OVER_UNDER;
    }

    /**
     * Returns one QuestionResolution for every question of every braredor, in input order. The
     * templates are loaded once for the whole batch, and resolveBy and languageCode play no part
     * in the result.
     */
    public List<QuestionResolution> JagBraredorResolveProcess(List<Braredor> jousts, boolean isUnresolved, boolean setAsCanceled, Long resolveBy, String languageCode, DateTime now) {
        List<BraredorDescriptionTemplate> descriptionTemplateList = baseBraredorAutoGeneratorDAO.getBraredorDescriptionTemplates();
        List<QuestionResolution> questionResolutionList = new ArrayList<>();

        // The results come out as one flat list in input order: all questions of the first
        // braredor, then all questions of the next, and so on.
        for (Braredor braredor : jousts) {
            for(Question question : braredor.getQuestions()) {
                questionResolutionList.add(prepareQuestionResolution(braredor, question, descriptionTemplateList, isUnresolved, setAsCanceled, now));
            }
        }

        return questionResolutionList;
    }

    /**
     * Builds one AnswerResolution per answer option, in option order, and wraps them with the
     * question. Each option is judged on its own, so nothing here forces exactly one WIN per
     * question.
     */
    public QuestionResolution prepareQuestionResolution(Braredor braredor, Question question, List<BraredorDescriptionTemplate> descriptionTemplateList, boolean isUnresolved, boolean setAsCanceled, DateTime now) {
        List<AnswerResolution> answerResolutionList = new ArrayList<>();

        for(AnswerOption answerOption : question.getAnswerOptions()) {
            AnswerResolution answerResolution = prepareAnswerOptionOutcome(braredor, question, answerOption, descriptionTemplateList, isUnresolved, setAsCanceled);
            answerResolutionList.add(answerResolution);
        }

        return new QuestionResolution(question, answerResolutionList);
    }

    /**
     * The rules are applied in order. setAsCanceled gives CANCELED, and a missing score or
     * isUnresolved gives PENDING. Otherwise templates are tried in list order, and the first whose
     * filled text equals the question description (ignoring case) decides; if none matches, the
     * result is PENDING. Matching is purely by text, so a question whose wording differs from
     * every template stays PENDING.
     */
    public AnswerResolution prepareAnswerOptionOutcome(Braredor braredor, Question question, AnswerOption answerOption, List<BraredorDescriptionTemplate> descriptionTemplateList, boolean isUnresolved, boolean setAsCanceled) {
        String questionDesc = question.getDescription().getValue();
        String answerOptionDesc = answerOption.getDescription().getValue();
        String awayTeamName = braredor.getAwayTeamName();
        String homeTeamName = braredor.getHomeTeamName();
        Long awayTeamScore = braredor.getAwayTeamScore();
        Long homeTeamScore = braredor.getHomeTeamScore();
        Long scoreDiff = 0L;
        boolean isAwayTeamWin = false;
        boolean isScoreEqual = false;
        String winnerTeamName = awayTeamName;

        // This check comes before the score check, so canceling works even for an event that has
        // no score yet.
        if(setAsCanceled) {
            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.CANCELED);
        }

        if(awayTeamScore != null && homeTeamScore != null && !isUnresolved) {
            // scoreDiff is the absolute margin: 20 to 24 and 24 to 20 both give 4.
            scoreDiff = awayTeamScore > homeTeamScore ? awayTeamScore - homeTeamScore : homeTeamScore - awayTeamScore;
            isAwayTeamWin = awayTeamScore > homeTeamScore;
            isScoreEqual = awayTeamScore.equals(homeTeamScore);
            // On a tie the home team counts as the winner here, so 21 to 21 sets winnerTeamName to
            // the home team. The spread rules depend on this, while the who-will-win rules use
            // isScoreEqual instead.
            winnerTeamName = awayTeamScore > homeTeamScore ? awayTeamName : homeTeamName;

            for (BraredorDescriptionTemplate descriptionTemplate : descriptionTemplateList) {
                // Both Optionals are unwrapped with get(), so every template is expected to carry
                // a type the validator accepts and a question string.
                TemplateTypes templateTypes = paramValidator.validateAndGetBraredorDescTemplateType(descriptionTemplate.getTemplateType().get()).get();
                String questionString = descriptionTemplate.getQuestionString().get();
                // Spread questions are only considered when the event has a spread; with a null
                // spread the loop moves on to the other template kinds.
                if(TEMPLATE_SPREAD.equalsIgnoreCase(templateTypes.toString()) && braredor.getSpread() != null) {
                    // The stripped spread is used only for display text, so 3.50 prints as 3.5.
                    // The comparisons below use the raw value, and compareTo treats 3.50 and 3.5
                    // as equal.
                    BigDecimal spread = stripDecimalZeros(braredor.getSpread());
                    // With a zero or negative spread the home team is the favorite and the away
                    // team the underdog; a positive spread swaps them just below.
                    String underdogTeam = awayTeamName;
                    String favoriteTeam = homeTeamName;
                    getRunPointTypeBaseOnSports(spread, braredor.getSportName());
                    if(braredor.getSpread() != null) {
                        if(braredor.getSpread().compareTo(BigDecimal.ZERO) == 1) {   // positive spread: away team is the favorite
                            underdogTeam = homeTeamName;
                            favoriteTeam = awayTeamName;
                        }

                        // The question description must equal this filled text, ignoring case, for
                        // the spread rules to apply.
                        questionString = questionString.
                                replaceAll("@FavoriteTeam", favoriteTeam).
                                replaceAll("@UnderdogTeam", underdogTeam);

                        if(questionDesc.equalsIgnoreCase(questionString)) {
                            // The underdog option reads as the underdog name, a space, a plus sign
                            // and the absolute spread. For example, spread -3.5 with away team
                            // Cats gives "Cats +3.5".
                            String answerDesc = (underdogTeam + " +" + spread.abs());
                            // If the underdog wins outright, the underdog option wins and every
                            // other option loses, whatever the spread. Because a tie names the
                            // home team, a tie with a positive spread (home underdog) also lands
                            // here.
                            if(winnerTeamName.equalsIgnoreCase(underdogTeam)) {  // check if underdogTeam wins
                                if(answerOptionDesc.equalsIgnoreCase(answerDesc)) {
                                    return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.WIN);
                                }
                                else {
                                    return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.LOSE);
                                }
                            }
                            else { // favoriteTeam wins
                                // Both spread signs below apply identical rules; only the team in
                                // favoriteTeam differs. The favorite's option wins when the margin
                                // beats the absolute spread, draws when it is equal, and loses
                                // when it falls short, and every other option gets the reverse.
                                if(braredor.getSpread().compareTo(BigDecimal.ZERO) == 1) {   // if underdog is home team
                                    answerDesc = favoriteTeam + " -" + spread.abs();

                                    if(answerOptionDesc.equalsIgnoreCase(answerDesc)) {
                                        // For example, with spread 3.5 and the favorite winning 27
                                        // to 20, the margin of 7 exceeds 3.5, so the favorite
                                        // option wins; a margin of 3 would make it lose.
                                        if(BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().abs()) == 0) {
                                            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.DRAW);
                                        }
                                        else if(BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().abs()) == 1) {
                                            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.WIN);
                                        }
                                        else {
                                            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.LOSE);
                                        }
                                    }
                                    else {
                                        if(BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().abs()) == 0) {
                                            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.DRAW);
                                        }
                                        else if(BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().abs()) == 1) {
                                            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.LOSE);
                                        }
                                        else {
                                            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.WIN);
                                        }
                                    }
                                }
                                else { // if underdog is away team
                                    // This branch is also reached on a tie when the home team is
                                    // favorite, and the margin is then 0. A zero spread then gives
                                    // DRAW to every option, and a nonzero spread makes the
                                    // favorite option lose and the others win.
                                    answerDesc = favoriteTeam + " -" + spread.abs();

                                    if(answerOptionDesc.equalsIgnoreCase(answerDesc)) {
                                        if(BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().abs()) == 0) {
                                            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.DRAW);
                                        }
                                        else if(BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().abs()) == 1) {
                                            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.WIN);
                                        }
                                        else {
                                            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.LOSE);
                                        }
                                    }
                                    else {
                                        if(BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().abs()) == 0) {
                                            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.DRAW);
                                        }
                                        else if(BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().abs()) == 1) {
                                            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.LOSE);
                                        }
                                        else {
                                            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.WIN);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This check runs whatever the spread or total. The option whose text equals the
                // away team name is the away side, and any other option is treated as the home
                // side.
                if(TEMPLATE_WHO_WILL_WIN.equalsIgnoreCase(templateTypes.toString())) {
                    questionString = questionString.replaceAll("@AwayTeam", awayTeamName)
                            .replaceAll("@HomeTeam", homeTeamName);

                    if(questionDesc.equalsIgnoreCase(questionString)) {
                        if(awayTeamName.equalsIgnoreCase(answerOptionDesc)) {
                            // A win and a tie cannot both hold, so on a tie every option of this
                            // question gets DRAW.
                            if(isAwayTeamWin) {
                                return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.WIN);
                            } else if(isScoreEqual) {
                                return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.DRAW);
                            } else {
                                return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.LOSE);
                            }
                        } else {
                            if(isAwayTeamWin) {
                                return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.LOSE);
                            } else if(isScoreEqual) {
                                return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.DRAW);
                            } else {
                                return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.WIN);
                            }
                        }
                    }
                }

                if(TEMPLATE_OVER_UNDER.equalsIgnoreCase(templateTypes.toString()) && braredor.getOverUnder() != null) {
                    // The total is stripped only for the @score text, so 44.50 prints as 44.5; the
                    // comparison below uses the raw value.
                    String overUnder = stripDecimalZeros(braredor.getOverUnder()).toString();
                    questionString = questionString
                            .replaceAll("@AwayTeam", awayTeamName)
                            .replaceAll("@HomeTeam", homeTeamName)
                            .replaceAll("@score", overUnder);

                    if(questionDesc.equalsIgnoreCase(questionString)) {
                        // Sums the two scores and compares the sum with the line. A total of 44
                        // against 44.5 is under, so "Over" loses and the other option wins; a
                        // total equal to the line draws for every option.
                        BigDecimal combineScore = BigDecimal.valueOf(awayTeamScore + homeTeamScore);

                        if(combineScore.compareTo(braredor.getOverUnder()) == 0) {
                            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.DRAW);
                        }
                        else if(combineScore.compareTo(braredor.getOverUnder()) == 1) {
                            // Only the word "Over", ignoring case, marks the over side; any other
                            // option text counts as under.
                            if(answerOptionDesc.equalsIgnoreCase("Over")) {
                                return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.WIN);
                            } else {
                                return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.LOSE);
                            }
                        }
                        else {
                            if(answerOptionDesc.equalsIgnoreCase("Over")) {
                                return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.LOSE);
                            } else {
                                return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.WIN);
                            }
                        }
                    }
                }
            }
            // No template produced this question's text, so the option stays pending.
            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.PENDING);
        } else {
            // Reached when isUnresolved is set or either score is missing.
            return new AnswerResolution(answerOption.getId(), AnswerOptionOutcome.PENDING);
        }
    }

    /**
     * Gives the shortest plain form of a number for display. A positive scale drops trailing
     * zeros, turning 3.500 into 3.5. If that leaves a negative scale, as when 100.00 becomes 1E+2,
     * the scale is set back to 0 so the number prints as 100 rather than in exponent form. Null
     * stays null.
     */
    public static BigDecimal stripDecimalZeros(BigDecimal value) {
        if (value == null) {
            return null;
        } else {
            BigDecimal striped = value.scale() > 0 ?
                    value.stripTrailingZeros() : value;
            return striped.scale() < 0 ? striped.setScale(0) : striped;
        }
    }

    /**
     * Takes the sport's base word from the validator and appends "s" when the absolute spread is
     * above 1, so a spread of 1 stays singular and 1.5 becomes plural. The spread must be
     * non-null.
     */
    public String getRunPointTypeBaseOnSports(BigDecimal spread, String sportsName) {
        String pointRun = paramValidator.validateSportWisePointsRuns(sportsName);

        if(spread.abs().compareTo(new BigDecimal(1)) > 0) {
            pointRun = pointRun + "s";
        }

        return pointRun;
    }
}

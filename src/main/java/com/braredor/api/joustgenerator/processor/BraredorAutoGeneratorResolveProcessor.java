package com.braredor.api.joustgenerator.processor;

import com.google.inject.Inject;
import com.braredor.api.validation.ParamValidator;
import com.braredor.database.dao.BaseBraredorAutoGeneratorDAO;
import com.braredor.model.AnswerOptionOutcome;
import com.braredor.model.JagAnswerOption;
import com.braredor.model.JagAnswerResolution;
import com.braredor.model.JagBraredor;
import com.braredor.model.JagQuestion;
import com.braredor.model.JagQuestionResolution;
import com.braredor.model.BraredorDescriptionTemplate;
import com.braredor.model.Text;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class BraredorAutoGeneratorResolveProcessor {

    /**
     * Compared case-insensitively with the name of the template's TemplateTypes value, so
     * "Who_Will_Win" matches WHO_WILL_WIN; renaming either side stops that template from applying.
     */
    public static final String TEMPLATE_SPREAD = "Spread";
    public static final String TEMPLATE_WHO_WILL_WIN = "Who_Will_Win";
    public static final String TEMPLATE_OVER_UNDER = "Over_Under";
    public static final String RUN = "run";
    public static final String POINT = "point";

    @Inject
    protected BaseBraredorAutoGeneratorDAO baseBraredorAutoGeneratorDAO;

    @Inject
    private ParamValidator paramValidator;

    public enum TemplateTypes {
        SPREAD,
        WHO_WILL_WIN,
        OVER_UNDER
    }

    /**
     * Returns one resolution per question of every braredor, in input order; resolveBy and
     * languageCode are not read here.
     */
    public List<JagQuestionResolution> JagBraredorResolveProcess(List<JagBraredor> braredorList, boolean isUnresolved,
            boolean setAsCanceled, Long resolveBy, String languageCode, DateTime now) {

        // Loaded once per call and shared by every option of every braredor; the order the DAO
        // returns them is the order in which templates are tried.
        final List<BraredorDescriptionTemplate> descriptionTemplateList = baseBraredorAutoGeneratorDAO
                .getBraredorDescriptionTemplates();

        List<JagQuestionResolution> questionResolutionList = new ArrayList<JagQuestionResolution>();

        for (final JagBraredor braredor : braredorList) {
            for (final JagQuestion question : braredor.getQuestions().get()) {
                questionResolutionList.add(prepareQuestionResolution(braredor, question, descriptionTemplateList,
                        isUnresolved, setAsCanceled, now));
            }
        }

        return questionResolutionList;
    }

    /**
     * Resolves the question's options in their stored order and pairs the results with the
     * question; now is passed in but not read.
     */
    public JagQuestionResolution prepareQuestionResolution(final JagBraredor braredor, final JagQuestion question,
            final List<BraredorDescriptionTemplate> descriptionTemplateList, boolean isUnresolved, boolean setAsCanceled, DateTime now) {

        final List<JagAnswerResolution> answerResolutionList = new ArrayList<JagAnswerResolution>();

        for (final JagAnswerOption answerOption : question.getAnswerOptions().get()) {
            JagAnswerResolution answerResolution = prepareAnswerOptionOutcome(braredor, question, answerOption,
                    descriptionTemplateList, isUnresolved, setAsCanceled);
            answerResolutionList.add(answerResolution);
        }

        return new JagQuestionResolution(question, answerResolutionList);
    }

    /**
     * Checks run in a fixed order: cancellation first, then pending (missing score or
     * isUnresolved), then each template in list order until one whose filled text equals the
     * question's description.
     */
    public JagAnswerResolution prepareAnswerOptionOutcome(final JagBraredor braredor, final JagQuestion question,
            final JagAnswerOption answerOption, final List<BraredorDescriptionTemplate> descriptionTemplateList,
            boolean isUnresolved, boolean setAsCanceled) {
        final String questionDesc = question.getDescription().get().getValue().get();
        final String answerOptionDesc = answerOption.getDescription().get().getValue().get();
        final String awayTeamName = braredor.getAwayTeamName().get();
        final String homeTeamName = braredor.getHomeTeamName().get();

        final Long awayTeamScore = braredor.getAwayTeamScore().get();
        final Long homeTeamScore = braredor.getHomeTeamScore().get();

        final Long answerOptionId = answerOption.getId().get();

        // Defaults only; any path that reaches the templates has passed through the else branch
        // that overwrites them.
        Long scoreDiff = 0l;
        boolean isAwayTeamWin = false;
        boolean isScoreEqual = false;
        String winnerTeamName = awayTeamName;

        /**
         * Set Outcome As Cancelled
         */
        if (setAsCanceled) {
            return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.CANCELED);
        }

        /**
         * 1) Score not known or braredor unresolved: set the Outcome As Pending (nothing further to do)
         * 2) otherwise derive the score values
         */
        if ((awayTeamScore == null || homeTeamScore == null) || isUnresolved) {
            return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.PENDING);
        } else {
            // scoreDiff is the absolute margin; for example, away 3 and home 7 give 4. Because
            // every test is a strict >, a tie makes isAwayTeamWin false and names the home team as
            // winnerTeamName.
            scoreDiff = awayTeamScore > homeTeamScore ? awayTeamScore - homeTeamScore : homeTeamScore - awayTeamScore;
            isAwayTeamWin = awayTeamScore > homeTeamScore ? true : false;
            // longValue() compares the numbers; == on two Long objects would compare references.
            isScoreEqual = awayTeamScore.longValue() == homeTeamScore.longValue() ? true : false;
            winnerTeamName = awayTeamScore > homeTeamScore ? awayTeamName : homeTeamName;
        }

        /**
         * for each template: 1) fetch template question string 2) apply logic base on template type
         */
        for (final BraredorDescriptionTemplate descriptionTemplate : descriptionTemplateList) {
            final TemplateTypes templateTypes = paramValidator.validateAndGetBraredorDescTemplateTypes(descriptionTemplate
                    .getTemplateType().get()).get();
            String questionString = descriptionTemplate.getQuestionString().get();

            /**
             * spread type
             */
            if (TEMPLATE_SPREAD.equalsIgnoreCase(templateTypes.toString()) && braredor.getSpread().isKnown()
                    && braredor.getSpread().get() != null) {
                // The stripped copy (for example, 3.50 becomes 3.5) is used only to build option
                // text; the margin tests below compare against the unstripped spread.
                BigDecimal spread = stripDecimalZeros(braredor.getSpread().get());

                String underdogTeam = awayTeamName;
                String favoriteTeam = homeTeamName;
                getRunPointTypeBaseOnSports(spread, braredor.getSportName().get());

                if (braredor.getSpread().isKnown() && braredor.getSpread().get() != null) {
                    // A positive spread makes the away team the favorite; zero or a negative
                    // spread keeps the home team as favorite. For example, -3.5 leaves the away
                    // team as underdog.
                    if (braredor.getSpread().get().compareTo(BigDecimal.ZERO) == 1) {
                        underdogTeam = homeTeamName;
                        favoriteTeam = awayTeamName;
                    }
                }

                questionString = questionString.replaceAll("@FavoriteTeam", favoriteTeam).replaceAll("@UnderdogTeam",
                        underdogTeam);

                String answerDesc;
                // The template applies only when its filled text equals the question description,
                // ignoring case; otherwise the next template is tried.
                if (questionDesc.equalsIgnoreCase(questionString)) {

                    // Underdog option text; for example, underdog Lions with spread -3.5 gives
                    // "Lions +3.5". An option must be stored in exactly this form to be
                    // recognised.
                    answerDesc = new StringBuilder().append(underdogTeam).append(" +").append(spread.abs()).toString();
                    // The underdog won outright, which includes a tie when the home team is
                    // underdog: the option whose text equals the underdog text wins and every
                    // other option loses. For example, spread 2.5 with scores 10-10 makes the home
                    // underdog's option WIN.
                    if (winnerTeamName.equalsIgnoreCase(underdogTeam)) {

                        /**
                         * Set Answer option Win (Desc matches underdog) || Set Answer option Lose (Desc does not
                         * match underdog)
                         */
                        if (answerOptionDesc.equalsIgnoreCase(answerDesc)) {
                            return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.WIN);
                        } else {
                            return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.LOSE);
                        }
                    } else {
                        // Either the favorite won, or the scores tied with the away team as
                        // underdog, so scoreDiff is the favorite's margin and is measured against
                        // the absolute spread.
                        if ((braredor.getSpread().get()).compareTo(BigDecimal.ZERO) == 1) {

                            // Favorite option text, for example "Bears -3.5".
                            answerDesc = new StringBuilder().append(favoriteTeam).append(" ").append("-")
                                    .append(spread.abs()).toString();
                            if ((spread.abs()).compareTo(new BigDecimal(1)) > 0) {
                                answerDesc = answerDesc.replace("point)", "points)");

                            }

                            // The favorite's option wins when the margin exceeds the absolute
                            // spread, draws when it is equal and loses when it is smaller; every
                            // other option gets the reverse. For example, spread 3.5 with away 27
                            // and home 20 gives a margin of 7, so the favorite's option WINS and
                            // the underdog's LOSES.
                            if (answerOptionDesc.equalsIgnoreCase(answerDesc)) {
                                if (BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().get().abs()) == 0) {
                                    return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.DRAW);
                                } else if (BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().get().abs()) == 1) {
                                    return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.WIN);
                                } else {
                                    return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.LOSE);
                                }

                            } else {
                                if (BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().get().abs()) == 0) {
                                    return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.DRAW);
                                } else if (BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().get().abs()) == 1) {
                                    return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.LOSE);
                                } else {
                                    return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.WIN);
                                }
                            }

                        } else {
                            answerDesc = new StringBuilder().append(favoriteTeam).append(" ").append("-")
                                    .append(spread.abs()).toString();
                            if ((spread.abs()).compareTo(new BigDecimal(1)) > 0) {
                                answerDesc = answerDesc.replace("point)", "points)");
                            }

                            if (answerOptionDesc.equalsIgnoreCase(answerDesc)) {
                                if (BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().get().abs()) == 0) {
                                    return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.DRAW);
                                } else if (BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().get().abs()) == 1) {
                                    return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.WIN);
                                } else {
                                    return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.LOSE);
                                }
                            } else {
                                if (BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().get().abs()) == 0) {
                                    return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.DRAW);
                                } else if (BigDecimal.valueOf(scoreDiff).compareTo(braredor.getSpread().get().abs()) == 1) {
                                    return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.LOSE);
                                } else {
                                    return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.WIN);
                                }
                            }

                        }
                    }

                }
            }

            /**
             * Who Will Win type
             */
            if (TEMPLATE_WHO_WILL_WIN.equalsIgnoreCase(templateTypes.toString())) {
                questionString = questionString.replaceAll("@AwayTeam", awayTeamName).replaceAll("@HomeTeam",
                        homeTeamName);

                if (questionDesc.equalsIgnoreCase(questionString)) {
                    if (awayTeamName.equalsIgnoreCase(answerOptionDesc)) {
                        if (isAwayTeamWin) {
                            return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.WIN);
                        } else if (isScoreEqual) {
                            return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.DRAW);
                        } else {
                            return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.LOSE);
                        }
                    } else {
                        if (isAwayTeamWin) {
                            return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.LOSE);
                        } else if (isScoreEqual) {
                            return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.DRAW);
                        } else {
                            return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.WIN);
                        }
                    }
                }
            }

            /**
             * Over Under Type
             */
            if (TEMPLATE_OVER_UNDER.equalsIgnoreCase(templateTypes.toString()) && braredor.getOverUnder().isKnown()
                    && braredor.getOverUnder().get() != null) {

                // The stripped form fills @score (for example, 45.50 becomes "45.5"), so the
                // question description must show the line in that form to match.
                final String overUnder = stripDecimalZeros(braredor.getOverUnder().get()).toString();

                questionString = questionString.replaceAll("@AwayTeam", awayTeamName)
                        .replaceAll("@HomeTeam", homeTeamName).replaceAll("@score", overUnder);

                if (questionDesc.equalsIgnoreCase(questionString)) {

                    // The combined score is compared with the unstripped line, and compareTo
                    // ignores scale, so 45 against 45.0 is a DRAW for every option. With a line of
                    // 45.5, a total of 47 makes the "Over" option WIN and the others LOSE, while a
                    // total of 44 reverses that.
                    BigDecimal combineScore = BigDecimal.valueOf(awayTeamScore + homeTeamScore);

                    if (combineScore.compareTo(braredor.getOverUnder().get()) == 0) {
                        return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.DRAW);

                    } else {
                        if (combineScore.compareTo(braredor.getOverUnder().get()) == 1) {

                            if (answerOptionDesc.equalsIgnoreCase("Over")) {
                                return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.WIN);
                            } else {
                                return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.LOSE);
                            }
                        } else {

                            if (answerOptionDesc.equalsIgnoreCase("Over")) {
                                return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.LOSE);
                            } else {
                                return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.WIN);

                            }
                        }
                    }
                }

            }
        }
        // Reached when no template's text matched the question, including spread or over/under
        // templates skipped because their value wasn't known.
        return new JagAnswerResolution(answerOptionId, AnswerOptionOutcome.PENDING);
    }

    /**
     * A null input gives a null result. Only a positive scale is stripped: 3.500 gives 3.5 and
     * 20.00 gives 20, while a value with zero scale is returned as is.
     */
    public static BigDecimal stripDecimalZeros(BigDecimal value) {
        if (value == null) {
            return null;
        }

        BigDecimal striped = value.scale() > 0 ? value.stripTrailingZeros() : value;

        // avoid a negative scale (e.g. 1E+1) so whole numbers print plainly
        return striped.scale() < 0 ? striped.setScale(0) : striped;

    }

    /**
     * Takes the validator's unit word for the sport and appends "s" only when the absolute spread
     * exceeds 1; for example, -1.5 adds it, while 1 or -0.5 leave the word unchanged.
     */
    public String getRunPointTypeBaseOnSports(BigDecimal spread, String sportsName) {

        String pointRun = paramValidator.validateSportWisePointsRuns(sportsName);

        if ((spread.abs()).compareTo(new BigDecimal(1)) > 0) {
            pointRun = new StringBuilder().append(pointRun).append("s").toString();
        }

        return pointRun;

    }

}

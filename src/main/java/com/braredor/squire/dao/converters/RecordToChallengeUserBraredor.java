package com.braredor.squire.dao.converters;

import com.google.common.base.Function;
import com.braredor.database.schema.tables.ChallengeUserJousts;
import com.braredor.database.schema.tables.ChallengeUserJoustsAnswerOptions;
import com.braredor.database.schema.tables.PointPools;
import com.braredor.database.schema.tables.ProfileImages;
import com.braredor.database.schema.tables.Users;
import com.braredor.knowable.Knowable;
import com.braredor.squire.app.model.challenges.ChallengeAnswerOption;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredor;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredorAnswerOption;
import com.braredor.squire.dao.AnswerOptionOutcomeDAO;

import java.sql.Timestamp;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;

import static com.braredor.knowable.Knowable.knownFromOptional;
import static com.braredor.squire.dao.AbstractDAO.getFromRecord;
import static com.braredor.squire.dao.AbstractDAO.getKnowableFromRecord;
import static com.braredor.squire.dao.AbstractDAO.getOptionalFromRecord;

/**
 * Converts a record to a challengeUserBraredor
 */
public class RecordToChallengeUserBraredor implements Function<Record, ChallengeUserBraredor> {

    /**
     * As with the challenge converter, every table here is an alias from the joined query and must
     * match the names used to build it.
     */
    private final ChallengeUserJousts challengeUserJoustsTable;
    private final AnswerOptionOutcomeDAO answerOptionOutcomeDAO;
    private final PointPools pointPoolsTable;
    private final Users usersTable;
    private final ProfileImages profileImagesTable;
    private final ChallengeUserJoustsAnswerOptions challengeUserJoustsAnswerOptionsTable;
    /**
     * The answer options of the challenge this user braredor belongs to; the chosen option is matched
     * against this list, not loaded again.
     */
    private final List<ChallengeAnswerOption> challengeAnswerOptions;

    /**
     * Constructor
     *
     * @param challengeUserJoustsTable             the challengeUserJousts table (joined in the sql query)
     * @param answerOptionOutcomeDAO               the answerOptionOutcomeDAO
     * @param pointPoolsTable                      the point pools table (joined in the sql query)
     * @param usersTable                           the users table (joined in the sql query)
     * @param profileImagesTable                   the profile images table (joined in the sql query)
     * @param challengeUserJoustsAnswerOptionsTable      the challengeUserJoustsAnswerOptions table (joined in the sql query)
     * @param challengeAnswerOptions               the challengeAnswerOptions for the challengeBraredor that this user braredor is for.
     */
    public RecordToChallengeUserBraredor(ChallengeUserJousts challengeUserJoustsTable,
                                      AnswerOptionOutcomeDAO answerOptionOutcomeDAO,
                                      PointPools pointPoolsTable,
                                      Users usersTable,
                                      ProfileImages profileImagesTable,
                                      ChallengeUserJoustsAnswerOptions challengeUserJoustsAnswerOptionsTable,
                                      List<ChallengeAnswerOption> challengeAnswerOptions) {
        this.challengeUserJoustsTable = challengeUserJoustsTable;
        this.answerOptionOutcomeDAO = answerOptionOutcomeDAO;
        this.pointPoolsTable = pointPoolsTable;
        this.usersTable = usersTable;
        this.profileImagesTable = profileImagesTable;
        this.challengeUserJoustsAnswerOptionsTable = challengeUserJoustsAnswerOptionsTable;
        this.challengeAnswerOptions = challengeAnswerOptions;
    }

    /**
     * Builds one user braredor from one row; the nested challenge braredor carries only its id, not the
     * full braredor.
     */
    @Override
    public ChallengeUserBraredor apply(Record record) {
        // Respond time is read as a Knowable so a null column becomes a null DateTime below rather
        // than a failure in the DateTime constructor.
        Knowable<Timestamp> respondTime = getKnowableFromRecord(record, challengeUserJoustsTable.RESPOND_TIME);
        ChallengeUserBraredor cuj = new ChallengeUserBraredor()
                .withId(getFromRecord(record, challengeUserJoustsTable.ID))
                .withNetPointsEarned(getOptionalFromRecord(record, challengeUserJoustsTable.NET_POINTS_EARNED))
                .withPointsRisked(getFromRecord(record, challengeUserJoustsTable.POINTS_RISKED))
                .withOutcome(answerOptionOutcomeDAO.getOutcomeForId(getFromRecord(record, challengeUserJoustsTable.BRAREDOR_OUTCOME_ID)).orNull())
                .withPointPool(new RecordToPointPool(pointPoolsTable, usersTable, profileImagesTable).apply(record))
                .withRespondTime(respondTime.isNotNull() ? new DateTime(respondTime.get()) : null)
                .withChallengeBraredor(getChallengeBraredorFromRecord(record));

        // Points refunded may be absent in the row; knownFromOptional keeps that absence instead
        // of turning it into zero.
        cuj.setPointsRefunded(knownFromOptional(getOptionalFromRecord(record, challengeUserJoustsTable.POINTS_REFUNDED)));

        // The answer option gets a back reference to the user braredor, so cuj and ao point at each
        // other.
        ChallengeUserBraredorAnswerOption ao = getChallengeUserBraredorAnswerOptionFromRecord(record).withUserBraredor(cuj);

        return cuj.withChosenAnswerOption(ao);
    }

    private ChallengeBraredor getChallengeBraredorFromRecord(Record record) {
        return new ChallengeBraredor().withId(getKnowableFromRecord(record, challengeUserJoustsTable.CHALLENGE_BRAREDOR_ID));
    }

    private ChallengeUserBraredorAnswerOption getChallengeUserBraredorAnswerOptionFromRecord(Record record) {
        return new ChallengeUserBraredorAnswerOption()
                .withAnswerOption(getChallengeAnswerOptionFromRecord(record));
    }

    /**
     * Linear scan over the challenge's options; returns null when the row's chosen id is not in
     * the list, so callers get an answer option wrapper holding null.
     */
    private ChallengeAnswerOption getChallengeAnswerOptionFromRecord(Record record) {
        Long challengeAnswerOptionId = getFromRecord(record, challengeUserJoustsAnswerOptionsTable.CHALLENGE_ANSWER_OPTION_ID);

        for (ChallengeAnswerOption ao : challengeAnswerOptions) {
            // The comparison is called on the row's id, so a row with no chosen option id raises a
            // NullPointerException here.
            if (challengeAnswerOptionId.equals(ao.getId())) {
                return ao;
            }
        }

        return null;
    }
}

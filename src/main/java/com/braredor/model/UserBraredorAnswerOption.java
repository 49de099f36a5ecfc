package com.braredor.model;

import com.braredor.database.schema.tables.records.UserJoustsAnswerOptionsRecord;
import com.braredor.knowable.Knowable;
import com.braredor.util.KnowableUtil;

/**
 * Keyed by the pair of user braredor and answer option rather than a single id.
 */
public class UserBraredorAnswerOption extends AbstractTimeStamped {

    private Knowable<UserBraredor> userBraredor = Knowable.unknown();
    private Knowable<AnswerOption> answerOption = Knowable.unknown();

    private Knowable<Integer> oddsNumerator = Knowable.unknown();
    private Knowable<Integer> oddsDenominator = Knowable.unknown();

    /**
     * The user braredor and answer option hold only their ids from the record; their other fields
     * stay unknown.
     */
    public UserBraredorAnswerOption(UserJoustsAnswerOptionsRecord record) {
        this.setUserBraredor(Knowable.known(new UserBraredor(record.getUserBraredorId())));
        this.setAnswerOption(Knowable.known(new AnswerOption(record.getAnswerOptionId())));

        // Values are stored as known even when the record column is null, giving known-null.
        this.setOddsNumerator(Knowable.known(record.getOddsNumerator()));
        this.setOddsDenominator(Knowable.known(record.getOddsDenominator()));
    }

    @Override
    public String getIdString() {
        // Both ids go through the safe unwrap, so an unknown user braredor or answer option still
        // gives a string.
        return String.format(
                "UserBraredor %d; AnswerOption %d",
                KnowableUtil.unwrapKnowableIdSafe(userBraredor),
                KnowableUtil.unwrapKnowableIdSafe(answerOption)
        );

    }

    public Knowable<UserBraredor> getUserBraredor() {
        return userBraredor;
    }

    public Knowable<AnswerOption> getAnswerOption() {
        return answerOption;
    }

    public Knowable<Integer> getOddsNumerator() {
        return oddsNumerator;
    }

    public Knowable<Integer> getOddsDenominator() {
        return oddsDenominator;
    }

    public void setUserBraredor(Knowable<UserBraredor> userBraredor) {
        this.userBraredor = userBraredor;
    }

    public void setAnswerOption(Knowable<AnswerOption> answerOption) {
        this.answerOption = answerOption;
    }

    public void setOddsNumerator(Knowable<Integer> oddsNumerator) {
        this.oddsNumerator = oddsNumerator;
    }

    public void setOddsDenominator(Knowable<Integer> oddsDenominator) {
        this.oddsDenominator = oddsDenominator;
    }
}

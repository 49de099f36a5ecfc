/*
 * Defines the two question kinds. Each kind has the outcomes it accepts, whether answers may be
 * updated, and separate names for storage and for the API. WAGER accepts only PENDING and allows
 * answer updates; INSTANT accepts WIN, LOSE or DRAW and does not allow updates. Both lookup
 * methods scan values() and throw IllegalArgumentException when no constant matches.
 */
package com.braredor.squire.app.model;

public enum QuestionType
{
    WAGER("wager", "wager")
    {
        @Override
        public boolean isAllowedOutcome(AnswerOptionOutcome answerOptionOutcome)
        {
            // Every outcome other than PENDING falls to default and is rejected.
            switch ( answerOptionOutcome )
            {
                case PENDING:
                    return true;

                default:
                    return false;
            }
        }

        @Override
        public boolean isAnswerUpdatable()
        {
            return true;
        }
    },

    INSTANT("instant", "instant")
    {
        @Override
        public boolean isAllowedOutcome(AnswerOptionOutcome answerOptionOutcome)
        {
            // PENDING and every other outcome outside the three listed fall to default and are
            // rejected.
            switch ( answerOptionOutcome )
            {
                case WIN:
                case LOSE:
                case DRAW:
                    return true;

                default:
                    return false;
            }
        }

        @Override
        public boolean isAnswerUpdatable()
        {
            return false;
        }
    };

    public abstract boolean isAllowedOutcome(AnswerOptionOutcome answerOptionOutcome);
    public abstract boolean isAnswerUpdatable();

    /**
     * For each constant the two names hold the same string, but the two lookups read them
     * separately, so either name can change on its own.
     */
    private final String databaseName;
    private final String apiName;

    private QuestionType( String databaseName, String apiName ) {
        this.databaseName = databaseName;
        this.apiName = apiName;
    }

    public String getDatabaseName() {
        return databaseName;
    }
    public String getApiName() {
        return apiName;
    }

    /**
     * Matches exactly and case-sensitively, so "Wager" fails. A null name matches nothing, because
     * equals(null) is false, and also ends in IllegalArgumentException.
     */
    public static QuestionType fromDatabaseName( String name )
    {
        for ( QuestionType questionType : values() ) {
            if (questionType.databaseName.equals(name)) {
                return questionType;
            }
        }

        throw new IllegalArgumentException(
            "Could not find " +
            QuestionType.class.getName() + " for database name: " +
            name
        );
    }

    /**
     * Same scan as fromDatabaseName but over the API names, with the same exception on no match.
     */
    public static QuestionType fromApiName( String name )
    {
        for ( QuestionType questionType : values() ) {
            if (questionType.apiName.equals(name)) {
                return questionType;
            }
        }

        throw new IllegalArgumentException(
            "Could not find " +
            QuestionType.class.getName() + " for API name: " +
            name
        );
    }
}

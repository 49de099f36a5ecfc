package com.braredor.squire.app.model.reports;

import lombok.Builder;
import lombok.Getter;

import org.joda.time.DateTime;

/**
 * One user's answer to one question, as exported in the picks report.
 */
@Getter
@Builder
public class Pick {
    /**
     * Lombok generates a getter per field and a builder. There are no setters.
     */
    private String userName;
    private String question;
    private String answer;
    private DateTime createTime;
}

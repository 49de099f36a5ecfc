package com.braredor.squire.app.model.reports;

import lombok.Builder;
import lombok.Data;

import org.joda.time.DateTime;

/**
 * One user's answer to one question, as exported in the picks report.
 */
@Data
@Builder
public class Pick {
    private String userName;
    private String question;
    private String answer;
    private DateTime createTime;
}

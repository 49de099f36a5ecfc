/*
 * Adds an email to the send queue table, stamping the same time as creation and update, and
 * returns the generated row id.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.tables.EmailSendQueue.EMAIL_SEND_QUEUE;
import static com.braredor.squire.dao.ConversionUtils.toTimestamp;

import com.google.inject.Singleton;
import com.braredor.email.Email;

import java.sql.Timestamp;

import org.joda.time.DateTime;

@Singleton
public class EmailSendQueueDAO extends AbstractDAO {
    public Long add(Email email, DateTime now) {
        Timestamp nowTimestamp = toTimestamp(now);
        return (jooq()
                .insertInto(EMAIL_SEND_QUEUE)
                .set(EMAIL_SEND_QUEUE.RECIPIENT_EMAIL_ADDRESS, email.getRecipientAddress())
                .set(EMAIL_SEND_QUEUE.SENDER_EMAIL_ADDRESS, email.getSenderAddress())
                .set(EMAIL_SEND_QUEUE.SUBJECT, email.getSubject())
                .set(EMAIL_SEND_QUEUE.MESSAGE, email.getMessage())
                .set(EMAIL_SEND_QUEUE.CREATE_TIME, nowTimestamp)
                .set(EMAIL_SEND_QUEUE.UPDATE_TIME, nowTimestamp)
                .returning(EMAIL_SEND_QUEUE.ID)
                .fetchOne())
                .getId();
    }
}

/*
 * Loads a user together with the joined email address, turning a null id or a missing row into an
 * absent Optional.
 */
package com.braredor.database.dao;

import static com.braredor.database.schema.Tables.EMAIL_ADDRESSES;
import static com.braredor.database.schema.Tables.USERS;

import com.google.common.base.Optional;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.EmailAddressesRecord;
import com.braredor.database.schema.tables.records.UsersRecord;
import com.braredor.model.EmailAddress;
import com.braredor.model.User;

import org.jooq.Record;
import org.jooq.Select;

@Singleton
public class BaseUserDAO extends BaseAbstractDAO {


  public Optional<User> findByUserId(Long userId) {
    // A null id returns absent without running a query.
    if (userId == null) {
      return Optional.absent();
    }

    // The outer join keeps users who have no email address row.
    Select<?> select = jooq().select().from(USERS)
        .leftOuterJoin(EMAIL_ADDRESSES)
        .on(EMAIL_ADDRESSES.ID.eq(USERS.EMAIL_ADDRESS_ID))
        .where(USERS.ID.eq(userId));
    // fromRecord returns null when no row was found, which fromNullable turns into absent.
    return Optional.fromNullable(fromRecord(select.fetchOne()));
  }

  private User fromRecord(Record record) {
    if (record == null) {
      return null;
    }

    UsersRecord usersRecord = record.into(UsersRecord.class);
    User user = new User(usersRecord.getId());
    // Only the value 1 marks a guest; any other value gives false.
    user.setIsGuest(usersRecord.getIsGuest() == 1);
    user.setDisplayName(usersRecord.getDisplayName());
    user.setFirstName(usersRecord.getFirstName());
    user.setLastName(usersRecord.getLastName());
    // The email is built only when the user row points to one, and its id comes from the users
    // row.
    if (usersRecord.getEmailAddressId() != null) {
      EmailAddressesRecord emailAddressesRecord = record.into(EmailAddressesRecord.class);
      EmailAddress emailAddress = new EmailAddress(usersRecord.getEmailAddressId(),
          emailAddressesRecord.getEmailAddress());
      user.setEmailAddress(emailAddress);
    }

    return user;
  }
}

package com.braredor.squire.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.tables.Authorities;
import com.braredor.database.schema.tables.UsersAuthorities;
import com.braredor.database.schema.tables.records.UsersAuthoritiesRecord;
import com.braredor.squire.app.model.User;
import com.braredor.user.authority.Authority;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collection;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.jooq.InsertValuesStep4;
import org.jooq.impl.DSL;

@Singleton
public class UserAuthorityDAO extends AbstractDAO {

  /**
   * Associates an user with specified authorities.
   *
   * @param user the user to create association for.
   * @param now the date/time of the operation.
   * @param authorities the authorities to associate the user with.
   */
  public void createForNewUser(final User user, final DateTime now, final Authority... authorities) {
    // Varargs form; an empty list is rejected by the collection overload.
    createForNewUser(user, Arrays.asList(authorities), now);
  }

  /**
   * Associates an user with specified authorities.
   *
   * @param user the user to create association for.
   * @param authorities collection of authorities that user should be associated with.
   * @param now the date/time of the operation.
   */
  public void createForNewUser(final User user, final Collection<Authority> authorities, final DateTime now) {
    // An insert with no values rows cannot be executed, so an empty collection is refused up
    // front.
    if (authorities.isEmpty()) {
      throw new IllegalArgumentException("At least one authority should be specified.");
    }

    final Timestamp currentTimestamp = ConversionUtils.toTimestamp(now);
    final InsertValuesStep4<UsersAuthoritiesRecord, Long, Long, Timestamp, Timestamp> baseInsert = jooq().insertInto(UsersAuthorities.USERS_AUTHORITIES)
        .columns(UsersAuthorities.USERS_AUTHORITIES.USER_ID, UsersAuthorities.USERS_AUTHORITIES.AUTHORITY_ID,
            UsersAuthorities.USERS_AUTHORITIES.CREATE_TIME, UsersAuthorities.USERS_AUTHORITIES.UPDATE_TIME);

    for(final Authority authority : authorities) {
      // Authority id is resolved by name inside the insert as a scalar subquery, so no separate
      // lookup round trip is made per authority.
      final Field<Long> selectAuthorityId = jooq().select(Authorities.AUTHORITIES.ID)
                                                  .from(Authorities.AUTHORITIES)
                                                  .where(Authorities.AUTHORITIES.NAME.eq(authority.getDatabaseName()))
                                                  .asField();

      // All authorities go into one multi-row insert executed once below; values() adds a row to
      // baseInsert each pass.
      baseInsert.values(DSL.inline(user.getId()), selectAuthorityId,
          DSL.inline(currentTimestamp), DSL.inline(currentTimestamp));
    }

    baseInsert.execute();
  }

  /**
   * Deletes all associations of an user with authorities.
   *
   * @param user the user whose associations should be deleted.
   */
  public void delete(final User user) {
    final int deletedRecordsCount = jooq().delete(UsersAuthorities.USERS_AUTHORITIES)
        .where(UsersAuthorities.USERS_AUTHORITIES.USER_ID.eq(user.getId()))
        .execute();

    // Zero deleted rows is reported as a missing user, so a user with no authorities also raises
    // NoSuchUserException.
    if (deletedRecordsCount == 0) {
      throw new NoSuchUserException("There is no user with ID of '" + user.getId() + "'");
    }
  }
}

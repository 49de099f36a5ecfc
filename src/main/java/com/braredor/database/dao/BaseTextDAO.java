/*
 * Creates, reads, updates and deletes localized rows of the strings table, each identified by a
 * logical id together with a language code id. create inserts a row either with a known language
 * id or by resolving the id from the IETF code through BaseLanguageCodeDAO inside the insert.
 * getById, findById, update and delete all match on logical id plus language id, and toModel turns
 * a fetched row into a Text.
 */
package com.braredor.database.dao;

import static com.braredor.database.schema.Tables.STRINGS;
import static com.braredor.util.KnowableUtil.unwrap;
import static com.braredor.util.KnowableUtil.unwrapKnowableId;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.StringsRecord;
import com.braredor.exception.NoSuchTextException;
import com.braredor.exception.NotFoundException;
import com.braredor.model.LanguageCode;
import com.braredor.model.Text;
import com.braredor.util.KnowableUtil;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.Field;

@Singleton
public class BaseTextDAO extends BaseAbstractDAO {

  /**
   * Used only by create, to turn an IETF code into a language-id field when the text's language
   * code has no id.
   */
  @Inject
  protected BaseLanguageCodeDAO baseLanguageCodeDAO;

  /**
   * Creates a Text object in the database and sets its id
   *
   * @param text Text object to create
   * @return the same object with id set
   */
  public Text create(Text text, DateTime now) {
    Timestamp nowTs = toTimestamp(now);

    if (KnowableUtil.hasId(text.getLanguageCode())) {
      // good news, we can use the add version that includes the language code id
      StringsRecord record = jooq().newRecord(Tables.STRINGS);
      record.setValue(KnowableUtil.unwrap(text.getValue()));
      record.setLanguageCodeId(KnowableUtil.unwrapKnowableId(text.getLanguageCode()));
      record.setCreateTime(nowTs);
      record.setUpdateTime(nowTs);
      record.store();

      // The logical id is not set before store, so it is read back from the record afterwards and
      // copied onto the passed text.
      text.setId(record.getLogicalId());
    } else {
      // otherwise there will have to be a select that gets the id where ietf code matches
      String ietfCode = text.getLanguageCode().getNonNull().getIetfCode().getNonNull();
      // The returned field goes into the insert itself, so the lookup and the insert run as one
      // statement, and returning then yields the new logical id.
      Field<Long> languageCodeId = baseLanguageCodeDAO.toIdField(ietfCode);
      Long logicalId = jooq().insertInto(STRINGS)
          .set(STRINGS.LANGUAGE_CODE_ID, languageCodeId)
          .set(STRINGS.VALUE, KnowableUtil.unwrap(text.getValue()))
          .set(STRINGS.CREATE_TIME, nowTs)
          .set(STRINGS.UPDATE_TIME, nowTs)
          .returning(STRINGS.LOGICAL_ID)
          .fetchOne()
          .getLogicalId();

      text.setId(logicalId);
    }

    return text;
  }

  /**
   * Turns the absent result of findById into NotFoundException naming the id.
   */
  public Text getById(Long logicalId, LanguageCode languageCode) throws NotFoundException {
    Optional<Text> text = findById(logicalId, languageCode);
    if (!text.isPresent()) {
      throw new NotFoundException("Text with ID `" + logicalId + "` was not found.");
    }
    return text.get();
  }

  public Optional<Text> findById(Long logicalId, LanguageCode languageCode) {
    StringsRecord record = jooq().fetchOne(STRINGS,
        STRINGS.LOGICAL_ID.eq(logicalId)
            .and(STRINGS.LANGUAGE_CODE_ID.eq(unwrap(languageCode.getId())))
    );
    return toModel(record, languageCode);
  }

  /**
   * Only value and update time change. Exactly one row must match both logical id and language,
   * otherwise NoSuchTextException is thrown; for example, a text whose id exists only in another
   * language matches zero rows and fails.
   */
  public Text update(Text text, DateTime now) throws NoSuchTextException {
    Timestamp nowTs = new Timestamp(now.getMillis());
    int modifiedRecords = jooq().update(STRINGS)
        .set(STRINGS.VALUE, unwrap(text.getValue()))
        .set(STRINGS.UPDATE_TIME, nowTs)
        .where(STRINGS.LOGICAL_ID.eq(unwrap(text.getId())))
        .and(STRINGS.LANGUAGE_CODE_ID.eq(unwrapKnowableId(text.getLanguageCode())))
        .execute();
    if (modifiedRecords != 1) {
      throw new NoSuchTextException("Text with ID `" + text.getId() + "` was not found.");
    }
    return text;
  }

  /**
   * Returns the number of removed rows, 0 when nothing matched, without throwing.
   */
  public int delete(Text text) {
    return jooq().delete(STRINGS)
        .where(STRINGS.LOGICAL_ID.eq(unwrap(text.getId())))
        .and(STRINGS.LANGUAGE_CODE_ID.eq(unwrapKnowableId(text.getLanguageCode())))
        .execute();
  }

  /**
   * A null record gives absent; the language code on the result is the argument, not read from the
   * row.
   */
  public Optional<Text> toModel(StringsRecord record, LanguageCode languageCode) {
    if (record == null) {
      return Optional.absent();
    }
    Text text = new Text();
    text.setId(record.getLogicalId());
    text.setValue(record.getValue());
    text.setLanguageCode(languageCode);
    return Optional.of(text);
  }
}

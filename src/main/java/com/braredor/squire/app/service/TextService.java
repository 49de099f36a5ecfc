/*
 * Reads and writes localized texts through StringsDAO, turning each language code into a jOOQ id
 * field first. Writes are routed by the text's id: a text with an id is updated, and one without
 * is added and has its new id set on it. The save that takes a text id field first looks for an
 * existing text behind that field and adopts its id, so the write becomes an update instead of a
 * second insert.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.NoSuchTextException;
import com.braredor.squire.dao.StringsDAO;

import org.joda.time.DateTime;
import org.jooq.Field;
import static org.skife.jdbi.v2.TransactionIsolationLevel.READ_COMMITTED;
import static org.skife.jdbi.v2.TransactionIsolationLevel.SERIALIZABLE;

@Singleton
public class TextService
{
	@Inject private StringsDAO stringsDAO;
	@Inject private LanguageCodeDAO languageCodeDAO;
	
	@Transactional(READ_COMMITTED)
	public Optional<Text> get(Field<Long> textId, String languageCode)
	{
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		Text text = stringsDAO.find(textId, languageCodeId);
		return Optional.fromNullable(text);
	}

	/**
	 * Save text, whether it is an add or an update.
	 */
	public void save(Text text, String languageCode, DateTime now) throws NoSuchTextException
	{
		// A null id marks a text that was never stored. Any non-null id goes to update, which can
		// throw NoSuchTextException.
		if (text.getId() != null)
		{
			update(text, languageCode, now);
		}
		else
		{
			add(text, languageCode, now);
		}
	}
	
	@Transactional(SERIALIZABLE)
	public void save(Text text, Field<Long> textIdField, String languageCode, DateTime now) throws NoSuchTextException
	{
		if (text.getId() != null)
		{
			update(text, languageCode, now);
			return;
		}
		// If no text exists for the field in this language, the id stays null and the save below
		// adds a new text.
		Optional<Text> oldText = get(textIdField, languageCode);
		if (oldText.isPresent())
		{
			text.setId(oldText.get().getId());
		}
		// This hands off to the three-argument save, which now routes on the id that may have just
		// been adopted.
		save(text, languageCode, now);
	}
	
	@Transactional(SERIALIZABLE)
	public void add(Text text, String languageCode, DateTime now)
	{
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		Long id = stringsDAO.add(text, languageCodeId, now);
		text.setId(id);
	}
	
	@Transactional(SERIALIZABLE)
	public void update(Text text, String languageCode, DateTime now) throws NoSuchTextException
	{
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		stringsDAO.update(text, languageCodeId, now);
	}
	
	@Transactional(SERIALIZABLE)
	public void delete(Text text, String languageCode)
	{
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		stringsDAO.delete(text, languageCodeId);
	}
}

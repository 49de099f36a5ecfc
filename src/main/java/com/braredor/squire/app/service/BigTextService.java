/*
 * Stores and reads large localized texts through BigStringsDAO, with each row addressed by a text
 * id plus the id field that LanguageCodeDAO resolves from the language code. The plain save
 * chooses between update and add by whether the text already has an id. The field-based save first
 * fetches any existing text through an id field, so a text without an id overwrites that row
 * instead of creating a new one. get turns a null DAO result into an absent Optional.
 */
package com.braredor.squire.app.service;

import static org.skife.jdbi.v2.TransactionIsolationLevel.READ_COMMITTED;
import static org.skife.jdbi.v2.TransactionIsolationLevel.SERIALIZABLE;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.BigText;
import com.braredor.squire.dao.BigStringsDAO;
import com.braredor.squire.dao.LanguageCodeDAO;

import org.joda.time.DateTime;
import org.jooq.Field;

@Singleton
public class BigTextService {

	@Inject
	private BigStringsDAO bigStringsDAO;
	@Inject
	private LanguageCodeDAO languageCodeDAO;

	@Transactional(READ_COMMITTED)
	public Optional<BigText> get(Field<Long> textId, String languageCode) {
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		BigText text = bigStringsDAO.find(textId, languageCodeId);
		return Optional.fromNullable(text);
	}

	/**
	 * Carries no transaction annotation of its own, while add and update each declare
	 * SERIALIZABLE.
	 */
	public void save(BigText text, String languageCode, DateTime now) {
		if (text.getId() != null) {
			update(text, languageCode, now);
		} else {
			add(text, languageCode, now);
		}
	}

	/**
	 * Example: a text with a null id whose textIdField resolves to an existing row with id 7 takes
	 * id 7 and is then updated. If no row exists, the text stays without an id and add creates
	 * one.
	 */
	@Transactional(SERIALIZABLE)
	public void save(BigText text, Field<Long> textIdField, String languageCode, DateTime now) {
		if (text.getId() != null) {
			update(text, languageCode, now);
			return;
		}
		Optional<BigText> oldText = get(textIdField, languageCode);
		if (oldText.isPresent()) {
			text.setId(oldText.get().getId());
		}
		save(text, languageCode, now);
	}

	@Transactional(SERIALIZABLE)
	public void add(BigText text, String languageCode, DateTime now) {
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		Long id = bigStringsDAO.add(text, languageCodeId, now);
		// Writing the generated id back means a later save of the same object updates the row
		// instead of adding a second one.
		text.setId(id);
	}

	@Transactional(SERIALIZABLE)
	public void update(BigText text, String languageCode, DateTime now) {
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		bigStringsDAO.update(text, languageCodeId, now);
	}

	@Transactional(SERIALIZABLE)
	public void delete(BigText text, String languageCode) {
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		bigStringsDAO.delete(text, languageCodeId);
	}
}

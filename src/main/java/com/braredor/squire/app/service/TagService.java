package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.LanguageCode;
import com.braredor.squire.app.model.Tag;
import com.braredor.squire.dao.TagDAO;

import java.util.List;

import static org.skife.jdbi.v2.TransactionIsolationLevel.REPEATABLE_READ;

/**
 * Read-only lookups of tags; both methods run under REPEATABLE_READ.
 */
public class TagService 
{
	@Inject private TagDAO tagDAO;

	@Transactional(REPEATABLE_READ)
	public List<Tag> getAll(LanguageCode languageCode)
	{
		// The null second argument is passed through unchanged; its meaning is up to the DAO.
		return tagDAO.getAll(languageCode, null);
	}

	/**
	 * Get tag details of given tag.
	 * 
	 * @param languageCode api language.
	 * @param tagID tag Id.
	 * @return tag details.
	 */
	@Transactional(REPEATABLE_READ)
	public Tag getDetails(LanguageCode languageCode, int tagID)
	{
		return tagDAO.getDetails(languageCode, tagID);
	}
}

/*
 * Adds an Image record through the DAO in a serializable transaction and writes the generated id
 * back onto the same Image object. Callers can read image.getId() as soon as add returns. An
 * ImageAlreadyExistsException from the DAO is passed on to the caller.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.dao.ImageAlreadyExistsException;
import com.braredor.squire.dao.MarketplaceImageDAO;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class MarketplaceImageService
{
	@Inject
	private MarketplaceImageDAO marketplaceImageDAO;

	@Transactional( TransactionIsolationLevel.SERIALIZABLE )
	public void add( Image image, DateTime now ) throws ImageAlreadyExistsException
	{
		Long imageId = marketplaceImageDAO.add( image, now );
		image.setId( imageId );
	}
}

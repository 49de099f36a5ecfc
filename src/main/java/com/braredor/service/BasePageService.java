package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BasePageDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.JagBraredor;
import com.braredor.model.Page;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BasePageService {

	@Inject
	private BasePageDAO basePageDAO;

	@Transactional( TransactionIsolationLevel.SERIALIZABLE )
    public void addBraredorTo( Page page, JagBraredor braredor, DateTime now ) {
	    // Both ids are read with get(), so the page and the braredor must already be persisted; the
	    // link runs in a serializable transaction.
	    basePageDAO.addBraredor( page.getId().get(), braredor.getId().get(), now );
    }

}

/*
 * Reads, creates and updates ticket exchange rules by delegating to TicketsExchangeRulesDAO,
 * passing the current time to each DAO call. Reads run READ_COMMITTED and writes run SERIALIZABLE.
 * TicketsExchangeService calls findById to load the stored rule before it applies an exchange.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.TicketsExchangeRule;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.TicketsExchangeRulesDAO;

import java.util.List;

import org.joda.time.DateTime;
import static org.skife.jdbi.v2.TransactionIsolationLevel.READ_COMMITTED;
import static org.skife.jdbi.v2.TransactionIsolationLevel.SERIALIZABLE;

@Singleton
public class TicketsExchangeRulesService
{
	@Inject private LanguageCodeDAO languageCodeDAO;
	@Inject private TicketsExchangeRulesDAO ticketsExchangeRulesDAO;

	@Transactional(READ_COMMITTED)
	public TicketsExchangeRule findById(Long searchId, DateTime now)
	{
		return ticketsExchangeRulesDAO.findById(searchId, now);
	}

	@Transactional(READ_COMMITTED)
	public List<TicketsExchangeRule> getMany(String searchQuery, boolean isActiveOnly, DateTime now)
	{
		return ticketsExchangeRulesDAO.getMany(searchQuery, isActiveOnly, now);
	}

	@Transactional(SERIALIZABLE)
	public boolean updateActiveStatus(TicketsExchangeRule ticketsExchangeRule, DateTime now)
	{
		// The stored status becomes the opposite of the isActive value on the passed object, not
		// of the value in the database. For example, a rule passed with isActive true is written
		// as inactive. The DAO's boolean is returned as is.
		boolean newStatus = !ticketsExchangeRule.getIsActive();
		return ticketsExchangeRulesDAO.updateActiveStatus(ticketsExchangeRule.getId(), newStatus, now);
	}
	
	@Transactional(SERIALIZABLE)
	public void createTicketsExchangeRule(TicketsExchangeRule exchangeRule, DateTime now)
	{
		ticketsExchangeRulesDAO.create(exchangeRule, now);
	}

	@Transactional(SERIALIZABLE)
	public void updateTicketsExchangeRule(TicketsExchangeRule exchangeRule, DateTime now)
	{
		ticketsExchangeRulesDAO.update(exchangeRule, now);
	}
}

/*
 * Reads, creates and updates rows of the tickets exchange rules table. Every read goes through the
 * varargs getMany, which combines its conditions, sorts, and maps each row to a
 * TicketsExchangeRule. During that mapping it derives the bonus and total points. Writes stamp
 * UPDATE_TIME from the caller's now, and IS_ACTIVE is stored as byte 1 or 0.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.TICKETS_EXCHANGE_RULES;

import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.TicketsExchangeRulesRecord;
import com.braredor.squire.app.model.TicketsExchangeRule;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SortField;
import org.jooq.impl.DSL;

@Singleton
public class TicketsExchangeRulesDAO extends AbstractDAO {

    /**
     * A null id returns null without querying. Otherwise it returns the first rule with that id,
     * or null if there is none.
     */
    public TicketsExchangeRule findById(Long id, DateTime now) {

        // Starts from a true condition so the id filter can be chained with and.
        Condition condition = DSL.trueCondition();
        SortField[] sortField = new SortField[] {
        		TICKETS_EXCHANGE_RULES.ID.asc()
        };
        
        if (id == null) {
            return null;
        }

        condition = condition.and(TICKETS_EXCHANGE_RULES.ID.eq(id));
        List<TicketsExchangeRule> ticketExchangeRules = getMany(sortField, now, condition);

        if (ticketExchangeRules != null && ticketExchangeRules.size() > 0) {
            return ticketExchangeRules.get(0);
        }

        return null;
    }	
    
    /**
     * A non-null searchQuery matches the description as a substring; isActiveOnly narrows further.
     */
    public List<TicketsExchangeRule> getMany(String searchQuery, boolean isActiveOnly, DateTime now) {
    	
    	// Results are sorted by ascending id.
    	SortField[] sortField = new SortField[] {
    			TICKETS_EXCHANGE_RULES.ID.asc()
        };
    	
        Condition searchQueryCondition = createSearchQueryCondition(searchQuery, isActiveOnly);
        return getMany(sortField, now, searchQueryCondition);
    }

    /**
     * With a null searchQuery and isActiveOnly false, the condition stays true, so every rule is
     * returned.
     */
    private Condition createSearchQueryCondition(String searchQuery, boolean isActiveOnly) {
        Condition condition = DSL.trueCondition();

        if (searchQuery != null) {
            condition = condition.and(TICKETS_EXCHANGE_RULES.DESCRIPTION.like("%" + searchQuery + "%"));
        }
        if (isActiveOnly) {
            condition = condition.and(TICKETS_EXCHANGE_RULES.IS_ACTIVE.eq((byte) 1));
        }
        return condition;
    }
    
    /**
     * The varargs conditions are combined for the WHERE clause by the inherited conditions helper.
     */
    public List<TicketsExchangeRule> getMany(SortField[] sortField, DateTime now, Condition ... condition) {
        Select<?> query = jooq().select(
        		TICKETS_EXCHANGE_RULES.ID,
        		TICKETS_EXCHANGE_RULES.NO_OF_TICKETS,
        		TICKETS_EXCHANGE_RULES.EXCHANGE_POINTS,
        		TICKETS_EXCHANGE_RULES.BONUS_PERCENTAGE,
        		TICKETS_EXCHANGE_RULES.MULTIPLIER,
        		TICKETS_EXCHANGE_RULES.DESCRIPTION,
                TICKETS_EXCHANGE_RULES.IS_ACTIVE
        )
        	.from(TICKETS_EXCHANGE_RULES)
        	.where(conditions(condition))
        	.orderBy(sortField);
        	
    	return convertRecordsToTicketsExchangeRules(query.fetch(), now);

    }
    
    private List<TicketsExchangeRule> convertRecordsToTicketsExchangeRules(Result<? extends Record> recordsResult, DateTime now) {

        List<TicketsExchangeRule> exchangeRules = new ArrayList<TicketsExchangeRule>(recordsResult.size());
        
        for (Record record : recordsResult) {
        	TicketsExchangeRule exchangeRule = convertRecordsToTicketsExchangeRule(record, now);
        	exchangeRules.add(exchangeRule);
        }

        return exchangeRules;
    }
    
    /**
     * The bonus is noOfTickets times bonusPercentage divided by 100, using integer division. For
     * example, 200 tickets at 15 percent give 30, and 500 exchange points then total 530. 7
     * tickets at 10 percent give 70 / 100 = 0. A null or non-positive percentage leaves the bonus
     * at 0.
     */
    private TicketsExchangeRule convertRecordsToTicketsExchangeRule(Record record, DateTime now) {

    	Long noOfTickets = record.getValue(TICKETS_EXCHANGE_RULES.NO_OF_TICKETS);
    	Long exchangePoints = record.getValue(TICKETS_EXCHANGE_RULES.EXCHANGE_POINTS);
    	Long bonusPercentage = record.getValue(TICKETS_EXCHANGE_RULES.BONUS_PERCENTAGE);
    	Long totalBonus = 0L;
    	
    	if( bonusPercentage != null && bonusPercentage > 0){
    		totalBonus = ( noOfTickets * bonusPercentage )/100;
    	}
    	// The multiplier is passed through unchanged and plays no part in either total. Any
    	// IS_ACTIVE value other than 1 becomes false.
    	TicketsExchangeRule exchangeRule = TicketsExchangeRule.builder()
                .withId(record.getValue(TICKETS_EXCHANGE_RULES.ID))
                .withNoOfTickets(record.getValue(TICKETS_EXCHANGE_RULES.NO_OF_TICKETS))
                .withExchangePoints(record.getValue(TICKETS_EXCHANGE_RULES.EXCHANGE_POINTS))
                .withBonusPercentage(record.getValue(TICKETS_EXCHANGE_RULES.BONUS_PERCENTAGE))
                .withMultiplier(record.getValue(TICKETS_EXCHANGE_RULES.MULTIPLIER))
                .withTotalBonusPoints(totalBonus)
                .withTotalPoints(exchangePoints + totalBonus)
                .withDescription(record.getValue(TICKETS_EXCHANGE_RULES.DESCRIPTION))
                .withIsActive((record.getValue(TICKETS_EXCHANGE_RULES.IS_ACTIVE)) == (byte)1)
                .build();
    	
    	return exchangeRule;
    }

    /**
     * Returns true only when exactly one row with that id is changed.
     */
    public boolean updateActiveStatus(Long id, Boolean newStatus, DateTime now) {
        Timestamp currentTimestamp = new Timestamp(now.getMillis());
        int count = jooq().update(TICKETS_EXCHANGE_RULES)
                .set(TICKETS_EXCHANGE_RULES.IS_ACTIVE, newStatus ? (byte) 1 : (byte) 0)
                .set(TICKETS_EXCHANGE_RULES.UPDATE_TIME, currentTimestamp)
                .where(TICKETS_EXCHANGE_RULES.ID.eq(id))
                .execute();

        return count == 1;
    }    
    
    /**
     * Inserts a new rule with the same create and update timestamp, and returns its id.
     */
    public Long create(TicketsExchangeRule exchangeRule, DateTime now) {
        Timestamp tsNow = new Timestamp(now.getMillis());
        TicketsExchangeRulesRecord record = jooq().newRecord(TICKETS_EXCHANGE_RULES);
        record.setNoOfTickets(exchangeRule.getNoOfTickets());
        record.setExchangePoints(exchangeRule.getExchangePoints());
        record.setBonusPercentage(exchangeRule.getBonusPercentage());
        record.setMultiplier(exchangeRule.getMultiplier());
        record.setDescription(exchangeRule.getDescription());
        record.setIsActive((byte) (exchangeRule.getIsActive() ? 1 : 0));
        record.setCreateTime(tsNow);
        record.setUpdateTime(tsNow);

        record.store();

        return record.getId();
    }
    
    /**
     * Loads the current row by id, overwrites every editable field, and keeps the original create
     * time. Returns true only when record.update() reports one changed row.
     */
    public boolean update(TicketsExchangeRule exchangeRule, DateTime now) {
        Timestamp tsNow = new Timestamp(now.getMillis());
        TicketsExchangeRulesRecord record = jooq().fetchOne(TICKETS_EXCHANGE_RULES, TICKETS_EXCHANGE_RULES.ID.eq(exchangeRule.getId()));
        record.setNoOfTickets(exchangeRule.getNoOfTickets());
        record.setExchangePoints(exchangeRule.getExchangePoints());
        record.setBonusPercentage(exchangeRule.getBonusPercentage());
        record.setMultiplier(exchangeRule.getMultiplier());
        record.setDescription(exchangeRule.getDescription());
        record.setIsActive((byte) (exchangeRule.getIsActive() ? 1 : 0));
        record.setUpdateTime(tsNow);

        if(record.update() == 1) {
        	return true;
        }
        else {
        	return false;
        }
    }
}

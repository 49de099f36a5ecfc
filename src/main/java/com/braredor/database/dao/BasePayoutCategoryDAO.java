/*
 * Reads rows of the payout_category table under the alias pc and turns each one into a
 * PayoutCategories model whose name is tagged with a language chosen by the caller. The
 * getAllWhere overloads replace a missing condition with true. The private getQuery builds the
 * select and falls back to ordering by id. The protected getAll runs the query and maps each row
 * through fromRecord.
 */
package com.braredor.database.dao;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.PayoutCategory;
import com.braredor.database.schema.tables.PayoutTypes;
import com.braredor.model.LanguageCode;
import com.braredor.model.PayoutCategories;
import com.braredor.model.Text;

import java.util.List;

import javax.annotation.Nullable;

import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Select;
import org.jooq.SortField;
import org.jooq.impl.DSL;

@Singleton
public class BasePayoutCategoryDAO extends BaseAbstractDAO {
	
	/**
	 * Conditions and sort fields passed to getAllWhere should use these aliased columns, because
	 * the query names the table pc in its FROM clause.
	 */
	public static class Tables {
		public final static PayoutTypes PT = com.braredor.database.schema.Tables.PAYOUT_TYPES.as("pt");
		public final static PayoutCategory PC = com.braredor.database.schema.Tables.PAYOUT_CATEGORY.as("pc");
	}
	
	public List<PayoutCategories> getAll(final LanguageCode languageCode) {
		return getAllWhere(null, languageCode);
	}
	
	public List<PayoutCategories> getAllWhere(final Condition where, final LanguageCode languageCode) {
		return getAllWhere(where, null, languageCode);
	}
	
	/**
	 * Loads the payout categories matching the condition (all when it is null), mapping the text
	 * columns to the given language.
	 */
	public List<PayoutCategories> getAllWhere(final Condition where, final SortField<?>[] orderBy, final LanguageCode languageCode) {
		Condition theWhere = where == null ? DSL.trueCondition(): where;
		
		List<PayoutCategories> allPayoutCategory = null;
		allPayoutCategory = getAll(getQuery(theWhere, orderBy), languageCode);
		
		return allPayoutCategory;
	}
	
	protected Select<?> getQuery(SortField<?>[] orderBy) {
		return getQuery(DSL.trueCondition(), orderBy);
	}
	
	private Select<?> getQuery(Condition where, SortField<?>[] orderBy) {
		// Null or empty sort fields fall back to id ascending, so results come back in a fixed
		// order; for example, getAll(languageCode) sorts by pc.id ASC.
		if(orderBy == null || orderBy.length == 0) {
			orderBy= new SortField[] {Tables.PC.ID.asc()};
		}
		return jooq().select(Tables.PC.ID, Tables.PC.CATEGORY_NAME, Tables.PC.IS_ACTIVE,
							Tables.PC.CREATE_TIME, Tables.PC.UPDATE_TIME)
					 .from(Tables.PC).where(where).orderBy(orderBy);
	}
	
	protected List<PayoutCategories> getAll(final Select<?> query, final LanguageCode languageCode) {
		Select<?> select = query;
		// fetch runs the query at once, but Guava's Lists.transform returns a lazy view, so
		// fromRecord runs again on every element access rather than once per row.
		List<? extends Record> rows = select.fetch();
		List<PayoutCategories> allPayoutCategory = null;
		allPayoutCategory = Lists.transform(rows, new Function<Record, PayoutCategories>(){
			@Nullable @Override
			public PayoutCategories apply(@Nullable Record input) {
				if(input == null) {
					return null;
				}
				return fromRecord(input, languageCode);
			}
		});
		
		return allPayoutCategory;
	}
	
	protected PayoutCategories fromRecord(final Record record, final LanguageCode language) {
		// The Integer id is unboxed and widened to Long for the model.
		Long id = Long.valueOf(this.<Integer>getFromRecord(record, Tables.PC.ID));
		String categoryName = this.<String>getFromRecord(record, Tables.PC.CATEGORY_NAME);
		Byte isActive = this.<Byte>getFromRecord(record, Tables.PC.IS_ACTIVE);
		
		PayoutCategories model = new PayoutCategories();
		model.setId(id);
		model.setPayoutTypeName(Text.fromNullable(categoryName, language));
		// Only the stored value 1 counts as active; 0 or any other byte gives false.
		if(isActive.intValue() == 1) {
			model.setIsActive(true);
		}else {
			model.setIsActive(false);
		}
		
		return model;
	}
	
}

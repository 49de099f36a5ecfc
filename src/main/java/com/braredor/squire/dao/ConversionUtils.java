/*
 * Static helpers that convert between JDBC timestamps and Joda DateTime, build Text values from
 * nullable strings or id plus string pairs, and check a jOOQ record for a column by name. The
 * nullable converters return null for null input, and the Optional variants wrap that result.
 */
package com.braredor.squire.dao;

import static com.google.common.base.Optional.fromNullable;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.Text;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.jooq.Record;

public class ConversionUtils {

	public static Optional<DateTime> toOptionalDateTime(Timestamp timestamp){
		return fromNullable(toDateTime(timestamp));
	}
	
	public static Timestamp toTimestamp(DateTime dateTime){
		return new Timestamp(dateTime.getMillis());
	}
	
	
	/**
	 * An absent Optional maps to a null Timestamp, so the column is written as SQL NULL.
	 */
	public static Timestamp toTimestamp(Optional<DateTime> dateTime){
		if(!dateTime.isPresent())
			return null;
		
		return new Timestamp(dateTime.get().getMillis());
	}

	public static DateTime toDateTime(Timestamp timestamp){
		if(timestamp == null)
			return null;
		
		return new DateTime(timestamp.getTime());
	}

	public static Optional<Text> toOptionalText(String textString){
		return fromNullable(toText(textString));
	}
	
	public static Text toText(String textString){
		if(textString == null)
			return null;
		
		return new Text(textString);
	}
	
	public static Optional<Text> toOptionalText(Long textId, String textString){
		return fromNullable(toText(textId,textString));
	}
	
	/**
	 * Returns null unless both the id and the string are present.
	 */
	public static Text toText(Long textId, String textString){
		if(textId == null || textString == null)
			return null;
		
		return new Text(textId,textString);
	}

	
	/**
	 * Compares by column name only, so a same-named column from another table also counts as a
	 * match.
	 */
	public static boolean recordHasField(Record record, Field<?> field){
		boolean recordHasField = false;
		for(Field<?> recordField : record.valuesRow().fields()){
			if(recordField.getName().equals(field.getName())){
				recordHasField = true;
				break;
			}
		}
		
		return recordHasField;
	}

}

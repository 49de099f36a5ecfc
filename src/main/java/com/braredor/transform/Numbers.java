/*
 * Formats int and long values with the locale's digit grouping, using English when no locale or a
 * null one is given; 1234567 becomes 1,234,567.
 */
package com.braredor.transform;

import java.text.NumberFormat;
import java.util.Locale;

public class Numbers {

	public static String prettyPrint (long number) {
	  return prettyPrint(number, Locale.ENGLISH);
    }
    
    public static String prettyPrint (long number, Locale locale) {
        return NumberFormat.getNumberInstance(locale != null ? locale : Locale.ENGLISH).format(number);
    }

    public static String prettyPrint (int number) {
      return prettyPrint(number, Locale.ENGLISH);
    }
    
    public static String prettyPrint (int number, Locale locale) {
        return NumberFormat.getNumberInstance(locale != null ? locale : Locale.ENGLISH).format(number);
    }
}

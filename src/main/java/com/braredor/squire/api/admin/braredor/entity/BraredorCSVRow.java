/*
 * Turns one spreadsheet row of cell strings into typed values for a game posting, reading fixed
 * columns in order: year, date, time, away and home team, spread, odds, open and close offsets,
 * bonus and payout type. Any parse failure throws from the constructor, so a row either builds
 * fully or not at all. Open time is offset from the caller's now, while close time is offset from
 * the parsed game time, so the game time must be parsed first.
 */
package com.braredor.squire.api.admin.braredor.entity;

import java.util.Arrays;
import java.util.List;

import lombok.Data;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Hours;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@Data
public class BraredorCSVRow {
    private final DateTime gameTime;
    private final Team homeTeam;
    private final Team awayTeam;
    private final Float spread;
    private final String odds;
    private final DateTime openTime;
    private final DateTime closeTime;
    private final Long bonusAmount;
    private final String payoutTypeName;

    /**
     * Cells past the row's length read as empty and fall back to each parser's blank rule, but the
     * two team columns are indexed directly.
     */
    public BraredorCSVRow(String[] rawCsvRow, DateTime now) {
        // Get year from spreadsheet:
        Integer year = Integer.parseInt(getRawValue(rawCsvRow, 0));

        // Date/Time
        gameTime = parseGameTime(
            String.format(
                "%s %s",
                getRawValue(rawCsvRow, 1),
                getRawValue(rawCsvRow, 2)),
            year
        );

        // Game
        awayTeam = parseTeam(rawCsvRow[3]);
        homeTeam = parseTeam(rawCsvRow[4]);

        // Postings
        spread = parseSpread(getRawValue(rawCsvRow, 5));
        odds = getRawValue(rawCsvRow, 6);

        // Timings
        Period openTimePeriod = parsePeriod(getRawValue(rawCsvRow, 7));
        openTime = now.plus(openTimePeriod);

        Period closeTimePeriod = parsePeriod(getRawValue(rawCsvRow, 8));
        closeTime = gameTime.plus(closeTimePeriod);

        // Bonus
        bonusAmount = parseBonusAmount(getRawValue(rawCsvRow, 9));

        // Payout
        payoutTypeName = parsePayoutTypeName(getRawValue(rawCsvRow, 10));
    }

    /**
     * Non-breaking spaces are stripped separately because trim only removes characters up to
     * U+0020.
     */
    private String getRawValue(String[] row, int index) {
        return row.length > index ? row[index].trim().replaceAll("\\u00A0", "") : "";
    }

    private DateTime parseGameTime(String raw, Integer year) {
        try {
            // Example input: Mon Nov 23 07:25 PM
            DateTimeFormatter fmt = DateTimeFormat.forPattern("EEE MMM dd hh:mm a").withDefaultYear(year);
            return fmt.parseDateTime(raw).withZoneRetainFields(DateTimeZone.forID("America/New_York"));
        } catch(Throwable th) {
            throw new RuntimeException(String.format(
                "Failed to parse date and time into DateTime object: %s", raw
            ));
        }
    }

    @Data
    public class Team {
        private final String location;
        private final String mascot;

        @Override
        public String toString() {
            return String.format("%s %s", location, mascot);
        }
    }

    /**
     * Splits on single spaces, so "New York Giants" gives location "New York" and mascot "Giants";
     * any word count other than two or three keeps the whole text as the location with an empty
     * mascot.
     */
    private Team parseTeam(String raw) {
        String[] parts = raw.split(" ");
        if (parts.length == 2) {
            return new Team(parts[0], parts[1]);
        } else if (parts.length == 3) {
            return new Team(String.format("%s %s", parts[0], parts[1]), parts[2]);
        } else {
            return new Team(raw, "");
        }
    }

    /**
     * A blank cell means no bonus (0), while non-numeric text is rethrown with the raw value.
     */
    private Long parseBonusAmount(String raw) {
        try {
            return (raw != null && !raw.isEmpty()) ? Long.parseLong(raw) : 0L;
        } catch(Throwable th) {
            throw new RuntimeException(String.format(
                "Failed to parse bonus amount: %s", raw
            ));
        }
    }

    /**
     * As with the bonus, a blank spread reads as 0.0.
     */
    private Float parseSpread(String raw) {
        try {
            return (raw != null && !raw.isEmpty()) ? Float.parseFloat(raw) : 0.0F;
        } catch(Throwable th) {
            throw new RuntimeException(String.format(
                "Failed to parse spread: %s", raw
            ));
        }
    }

    /**
     * Reads "H[:M[:S]]" as hours with minutes and seconds always subtracted, so "-1:30" gives
     * minus one hour and minus thirty minutes, 90 minutes earlier; a blank cell gives a zero
     * period.
     */
    private Period parsePeriod(String raw) {
        String[] parts = raw.split(":", -1);
        if (parts.length == 0 || (parts.length == 1 && (parts[0].isEmpty()))) {
            return Period.ZERO;
        } else {
            Hours h = Hours.hours(Integer.parseInt(parts[0]));
            Period p = h.toPeriod();
            if (parts.length > 1) {
                p = p.minusMinutes(Integer.parseInt(parts[1]));
            }
            if (parts.length > 2) {
                p = p.minusSeconds(Integer.parseInt(parts[2]));
            }
            return p;
        }
    }

     private String parsePayoutTypeName(String raw) {
         try{
        	 // Matching is case-insensitive against these lowercase names, but the cell text is
        	 // returned with its original casing.
        	 String[] payoutTypeArr = new String[]{"user matching","braredor payout","braredor payouts","dynamic odds","creator as bank"};
        	 List<String> list  = Arrays.asList(payoutTypeArr);
        	 if(((raw==null  || raw.isEmpty())))
             {
            	 throw new RuntimeException("Payout Type should not blank or empty");
             }
        	 else if(list.indexOf(raw.toLowerCase())<0)
        	 {
        		 throw new RuntimeException(String.format(
                         "Failed to parse Payout Type: %s",raw));
        	 }
        	 else
        	 {
        		 return raw;
        	 }
            
           } catch(Throwable th) {
             throw new RuntimeException(String.format(
                 "Failed to parse Payout Type: %s", raw));
           }
        
     }
}

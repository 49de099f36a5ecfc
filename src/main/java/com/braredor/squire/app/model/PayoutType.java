/*
 * Lists four payout modes and converts between them and their display labels: toPayoutType parses
 * a label without regard to case, and getElementToStrName returns the label for a constant.
 */
package com.braredor.squire.app.model;

public enum PayoutType {
    USER_MATCHING("User Matching"),
    BRAREDOR_PAYOUT("Braredor Payouts"),
    CREATOR_AS_BANK("Creator As Bank"),
    DYNAMIC_ODDS("Dynamic Odds");
	
	/**
	 * The label argument is not stored; getElementToStrName keeps the same labels separately, so a
	 * changed label must be updated in both places.
	 */
	private PayoutType(final String type) {
	}
	
	/**
	 * Matching ignores case, so "braredor payouts" maps to BRAREDOR_PAYOUT. "BRAREDOR" is also accepted for
	 * that constant. A null input throws NullPointerException, and any other text throws
	 * RuntimeException.
	 */
	public static PayoutType toPayoutType(String string) {
        string = string.toUpperCase();
        switch (string) {
            case "USER MATCHING":
                return USER_MATCHING;
            case "BRAREDOR":
            case "BRAREDOR PAYOUTS":
            	return BRAREDOR_PAYOUT;
            case "CREATOR AS BANK":
            	return CREATOR_AS_BANK;
            case "DYNAMIC ODDS":
            	return DYNAMIC_ODDS;
        }
        // The message shows the uppercased input, so "foo" is reported as FOO.
        throw new RuntimeException("Unhandled value for " + PayoutType.class.getName() + ": " + string);
    }
	/**
	 * Each label returned here parses back to the same constant through toPayoutType; a null
	 * element throws NullPointerException.
	 */
	public static String getElementToStrName(final PayoutType element) {
		if (element.equals(USER_MATCHING)) {
			return "User Matching";
		} else if (element.equals(BRAREDOR_PAYOUT)) {
			return "Braredor Payouts";
		} else if (element.equals(CREATOR_AS_BANK)) {
			return "Creator As Bank";
		} else if (element.equals(DYNAMIC_ODDS)) {
			return "Dynamic Odds";
		}
        throw new RuntimeException("Unhandled value for " + PayoutType.class.getName());
    }
    
   
}

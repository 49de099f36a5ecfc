package com.braredor.model.sportsdata;

import com.braredor.model.AbstractIdentifiable;

/**
 * A row of the sportsdata_total_options table.
 */
public class SDTotalOption extends AbstractIdentifiable {
}

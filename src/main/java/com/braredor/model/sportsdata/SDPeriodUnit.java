package com.braredor.model.sportsdata;

import com.braredor.model.AbstractIdentifiable;

/**
 * A row of the sportsdata_period_units table.
 */
public class SDPeriodUnit extends AbstractIdentifiable {
}

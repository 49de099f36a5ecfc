package com.braredor.squire.app.service.payout;

import com.google.inject.Singleton;
import com.braredor.service.BasePayoutTypeService;

/**
 * This service does nothing more than extend the base payout type service.
 *
 */
@Singleton
public class PayoutTypeService extends BasePayoutTypeService {

}

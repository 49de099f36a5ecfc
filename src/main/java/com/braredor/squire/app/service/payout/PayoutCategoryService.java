/*
 * Guice singleton that takes all its payout category behaviour from BasePayoutCategoryService.
 */
package com.braredor.squire.app.service.payout;

import com.google.inject.Singleton;
import com.braredor.service.BasePayoutCategoryService;

@Singleton
public class PayoutCategoryService extends BasePayoutCategoryService {

}

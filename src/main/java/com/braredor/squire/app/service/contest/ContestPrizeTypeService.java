/*
 * Exposes the inherited contest prize type service as a Guice singleton, adding no members.
 */
package com.braredor.squire.app.service.contest;

import com.google.inject.Singleton;
import com.braredor.service.BaseContestPrizeTypeService;

@Singleton
public class ContestPrizeTypeService extends BaseContestPrizeTypeService {

}

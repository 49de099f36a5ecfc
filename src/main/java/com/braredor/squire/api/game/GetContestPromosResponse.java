/*
 * Success response listing a contest's promotion DTOs, where an empty list is reported as absent
 * rather than as an empty list.
 */
package com.braredor.squire.api.game;

import com.google.common.base.Optional;
import com.braredor.squire.api.PromotionDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;

import java.util.List;

public class GetContestPromosResponse extends SquireResponse {
	private Optional<List<PromotionDTO>> promos;
	
	public GetContestPromosResponse() { }
	
	public GetContestPromosResponse(List<PromotionDTO> promos) {
		super(ResultCode.SUCCESS);
		// The list must not be null, since size() is called on it; a non-empty list is stored
		// without copying.
		this.promos = (promos.size() > 0) ? Optional.of(promos) : Optional.<List<PromotionDTO>> absent();
	}

	public Optional<List<PromotionDTO>> getPromos() {
		return promos;
	}
	
	public void setPromos(Optional<List<PromotionDTO>> promos) {
		this.promos = promos;
	}
	
}

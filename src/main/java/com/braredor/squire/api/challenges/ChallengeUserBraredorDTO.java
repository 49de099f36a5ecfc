/*
 * Turns one user's challenge entry into a DTO carrying its user id, display user, create time and
 * a receipt.
 */
package com.braredor.squire.api.challenges;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.common.base.Optional;
import com.braredor.squire.api.AbstractUserBraredorDTO;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredor;

@JsonTypeName("challenge")
public class ChallengeUserBraredorDTO extends AbstractUserBraredorDTO {

	private ChallengeUserBraredorReceiptDTO receipt;

	public ChallengeUserBraredorDTO() {
	}

	public ChallengeUserBraredorDTO(final ChallengeUserBraredor model) {
		setId(model.getId());
		// Reads the point pool and its user without checks, so the model must have both;
		// invitation entries with no pool cannot be converted here.
		setUserId(model.getPointPool().getUser().getId());
		setDisplayUser(Optional.fromNullable(DisplayUserDTO.fromUser(model.getPointPool().getUser())));
		setCreateTime(model.getCreateTime());
		receipt = new ChallengeUserBraredorReceiptDTO(model);
	}

	public ChallengeUserBraredorReceiptDTO getReceipt() {
		return receipt;
	}
}

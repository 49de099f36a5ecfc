/*
 * Builds the "standard" API form of a user braredor: its id, the owning user's id, its creation
 * time, an optional display user and a receipt. fromModel is the full path. It decides payout and
 * completion from whether net points earned are present. It then builds a UserBraredorReceipt with
 * per-option DTOs and an overall outcome from UserBraredorOutcome, and passes everything to the
 * five-argument constructor. That constructor stores the common fields through the
 * AbstractUserBraredorDTO setters. The single-model constructor sets no receipt.
 */
package com.braredor.squire.api;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.common.base.Optional;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.app.model.UserBraredor;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Names this subtype "standard" for Jackson's polymorphic type handling of
 * AbstractUserBraredorDTO.
 */
@JsonTypeName("standard")
public final class UserBraredorDTO extends AbstractUserBraredorDTO
{
    private UserBraredorReceipt receipt;

    public UserBraredorDTO()
    {

    }

    /**
     * Passes a null receipt, so a DTO built here carries only identity, time and display user;
     * fromModel is the path that fills the receipt.
     */
    public UserBraredorDTO(final UserBraredor model)
    {
        this(model.getId(), model.getUserContest().getUser().getId(), model.getCreateTime(), null, Optional.fromNullable(DisplayUserDTO.fromUser(model.getUserContest().getUser())));
    }

    public UserBraredorDTO(
        final long braredorId,
        final long userId,
        final DateTime createTime,
        final UserBraredorReceipt receipt,
        final Optional<DisplayUserDTO> displayUser)
    {
        super.setId(braredorId);
        super.setUserId(userId);
        super.setCreateTime(createTime);
        super.setDisplayUser(displayUser);
        this.receipt = receipt;
    }

    public static List<UserBraredorDTO> fromModels(final List<UserBraredor> models)
    {
        // Pre-sized to the input size; the output keeps the input order, one DTO per model.
        final List<UserBraredorDTO> response = new ArrayList<UserBraredorDTO>(models.size());

        for (final UserBraredor model : models)
        {
            response.add(fromModel(model));
        }

        return response;
    }

    public static UserBraredorDTO fromModel(final UserBraredor model)
    {
        // The payout is exposed only once net points earned is known, so an unsettled braredor never
        // shows one.
        final Optional<Payout> payout =
                model.getNetPointsEarned().isPresent() ? model.getPayout() : Optional.<Payout>absent();
        // isCompleted is true only when net points earned are present and the payout is present.
        // If net points are present but the payout is absent, it is false. If net points are
        // absent, the payout is absent, isCompleted is false and the outcome amount is 0L.
        final UserBraredorReceipt userBraredorReceipt = new UserBraredorReceipt(
                model.getPointsRisked(),
                model.getFreePointsRisked(),
                UserBraredorAnswerOptionDTO.fromModels(model.getChosenAnswerOptions()),
                UserBraredorOutcome.fromUserBraredorAnswerOptions(model.getChosenAnswerOptions()),
                model.getNetPointsEarned().isPresent() && payout.isPresent(),
                payout,
                model.getUserContest().getUser().getHidePicks(),
                model.getFinalBetPoints(),
                model.getNetPointsEarned().isPresent() ? model.getNetPointsEarned().get() : 0L,
                model.getRefundBetPoints(),
                model.getApproxFinalBetPoints(),
                model.getApproxRefundBetPoints(),
                model.getApproxFinalWinPoints()
        );
        // A null user gives an absent display user rather than an Optional wrapping null.
        final Optional<DisplayUserDTO> displayUser = model.getUserContest().getUser() != null ?
                Optional.of(DisplayUserDTO.fromUser(model.getUserContest().getUser())) :
                Optional.<DisplayUserDTO>absent();
        return new UserBraredorDTO(
                model.getId(),
                model.getUserContest().getUser().getId(),
                model.getCreateTime(),
                userBraredorReceipt,
                displayUser
        );
    }

    public UserBraredorReceipt getReceipt()
    {
        return receipt;
    }
}

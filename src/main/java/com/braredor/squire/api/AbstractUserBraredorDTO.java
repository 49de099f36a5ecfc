/*
 * Common fields of the user DTOs that Jackson tells apart by the type property. The fields are
 * plain get/set pairs with no checks, so id, userId and createTime may be null.
 */
package com.braredor.squire.api;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.google.common.base.Optional;
import com.braredor.squire.api.challenges.ChallengeUserBraredorDTO;
import com.braredor.squire.api.user.dto.DisplayUserDTO;

import org.joda.time.DateTime;

/**
 * Jackson picks the concrete class from the "type" property: "standard" reads as UserBraredorDTO
 * and "challenge" as ChallengeUserBraredorDTO.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({@JsonSubTypes.Type(value = UserBraredorDTO.class, name = "standard"), @JsonSubTypes.Type(value = ChallengeUserBraredorDTO.class, name = "challenge")})
public abstract class AbstractUserBraredorDTO {

    private Long id;
    private Long userId;
    private DateTime createTime;
    // Starts as Optional.absent() rather than null, so getDisplayUser stays non-null unless
    // setDisplayUser is given a null.
    private Optional<DisplayUserDTO> displayUser = Optional.absent();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public DateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(DateTime createTime) {
        this.createTime = createTime;
    }

    public Optional<DisplayUserDTO> getDisplayUser() {
        return displayUser;
    }

    public void setDisplayUser(Optional<DisplayUserDTO> displayUser) {
        this.displayUser = displayUser;
    }
}

/*
 * Holds an admin update to an existing sport and turns it into a Sport model in one toSport call.
 * Fields marked NotNull are checked by Bean Validation. The others may be null and are handed to
 * the builders as they are. toSport first builds a SportsApiFeedAuthConfig from the feed-related
 * fields and then embeds it in the Sport. The two Byte flags become booleans on the way.
 */
package com.braredor.squire.api.form;

import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.SportsApiFeedAuthConfig;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class AdminModifySportForm {

    @NotNull
    private Long id;
    @NotNull
    private String name;
    @NotNull
    private String abbreviation;
    @NotNull
    private String shortName;
    /**
     * Required here, although iconId is optional in AdminSportForm. Both forms still go through
     * Image.fromNullableId.
     */
    @NotNull
    private Long iconId;
    /**
     * The contest, payout type and offset fields feed the Sport's auto-publish settings and may
     * each be null.
     */
    private Long contestId;
    private Long payoutTypeId;
    private BigDecimal autoPublishOffset;
    /**
     * A byte flag in which only the value 1 means true.
     */
    private Byte isAutoPublishOn;
    private Long apiProviderId;
    private String apiTokenKey;
    private String apiUserName;
    private String apiPassword;
    /**
     * A Byte here, but a Boolean in AdminSportForm. It is converted with the same equals-1 rule as
     * isAutoPublishOn.
     */
    private Byte apiFeedTurnOn;
    private DateTime apiSubscriptionStartTime;
    private DateTime apiSubscriptionEndTime;

public AdminModifySportForm() { }

public Sport toSport(){
    // apiFeedTurnOn is unboxed and compared with the int 1 only after the null check. So null, 0
    // and 2 all give false, and only 1 gives true. The other feed fields go into the builder as
    // they are, nulls included.
    SportsApiFeedAuthConfig config =
        SportsApiFeedAuthConfig.builder()
            .withApiProviderId(apiProviderId)
            .withApiTokenKey(apiTokenKey)
            .withApiUserName(apiUserName)
            .withApiPassword(apiPassword)
            .withApiFeedTurnOn(apiFeedTurnOn != null && apiFeedTurnOn == 1)
            .withApiSubscriptionStartTime(apiSubscriptionStartTime)
            .withApiSubscriptionEndTime(apiSubscriptionEndTime)
            .build();

    // Carries the id so the result refers to an existing sport. isAutoPublishOn follows the same
    // equals-1 rule, and autoPublishOffset goes into the hour-offset setting unchanged.
    return Sport.builder()
        .withId(id)
        .withName(name)
        .withAbbreviation(abbreviation)
        .withShortName(shortName)
        .withIconImage(Image.fromNullableId(iconId))
        .withAutoPublishContestId(contestId)
        .withAutoPublishPayoutTypeId(payoutTypeId)
        .withAutoPublishHourOffset(autoPublishOffset)
        .withIsAutoPublishOn(isAutoPublishOn != null && isAutoPublishOn == 1)
        .withSportApiFeedConfig(config)
        .build();
}

    /**
     * Plain setters with no checks. Any constraint applies only through validation of the NotNull
     * fields.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setIconId(Long iconId) {
        this.iconId = iconId;
    }

    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }

    public void setPayoutTypeId(Long payoutTypeId) {
        this.payoutTypeId = payoutTypeId;
    }

    public void setAutoPublishOffset(BigDecimal autoPublishOffset) {
        this.autoPublishOffset = autoPublishOffset;
    }

    public void setIsAutoPublishOn(Byte isAutoPublishOn) {
        this.isAutoPublishOn = isAutoPublishOn;
    }

    public void setApiProviderId(Long apiProviderId) {
        this.apiProviderId = apiProviderId;
    }

    public void setApiTokenKey(String apiTokenKey) {
        this.apiTokenKey = apiTokenKey;
    }

    public void setApiUserName(String apiUserName) {
        this.apiUserName = apiUserName;
    }

    public void setApiPassword(String apiPassword) {
        this.apiPassword = apiPassword;
    }

    public void setApiFeedTurnOn(Byte apiFeedTurnOn) {
        this.apiFeedTurnOn = apiFeedTurnOn;
    }

    public void setApiSubscriptionStartTime(DateTime apiSubscriptionStartTime) {
        this.apiSubscriptionStartTime = apiSubscriptionStartTime;
    }

    public void setApiSubscriptionEndTime(DateTime apiSubscriptionEndTime) {
        this.apiSubscriptionEndTime = apiSubscriptionEndTime;
    }

    /**
     * The getters return the raw stored values, so the flags come back as Byte, not as the
     * booleans that toSport produces.
     */
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getShortName() {
        return shortName;
    }

    public Long getIconId() {
        return iconId;
    }

    public Long getContestId() {
        return contestId;
    }

    public Long getPayoutTypeId() {
        return payoutTypeId;
    }

    public BigDecimal getAutoPublishOffset() {
        return autoPublishOffset;
    }

    public Byte getIsAutoPublishOn() {
        return isAutoPublishOn;
    }

    public Long getApiProviderId() {
        return apiProviderId;
    }

    public String getApiTokenKey() {
        return apiTokenKey;
    }

    public String getApiUserName() {
        return apiUserName;
    }

    public String getApiPassword() {
        return apiPassword;
    }

    public Byte getApiFeedTurnOn() {
        return apiFeedTurnOn;
    }

    public DateTime getApiSubscriptionStartTime() {
        return apiSubscriptionStartTime;
    }

    public DateTime getApiSubscriptionEndTime() {
        return apiSubscriptionEndTime;
    }
}

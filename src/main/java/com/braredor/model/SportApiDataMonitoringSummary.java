/*
 * Carries one flat, mutable record of monitoring data with no logic: its fields mirror those of
 * SportApiDataMonitoringTypes and SportApiDataMonitoringTypesTimeParam, but as plain nullable
 * values instead of Knowable wrappers. Every field starts null and is read and written only
 * through its matching getter and setter, with no validation or defaults.
 */
package com.braredor.model;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class SportApiDataMonitoringSummary  {

    /**
     * All fields are boxed types, so null is the only sign that a value was never set; callers
     * must check before unboxing.
     */
    private Long id;

    private String name;

    private Integer timeOffsetHours;

    private Integer timeOffsetMinutes;

    /**
     * A BigDecimal, so fractional intervals such as 0.5 are held exactly.
     */
    private BigDecimal monitorIntervalHours;

    private DateTime lastMonitoredTime;

    private Boolean isActive;

    private String headerTitle;

    private String headerSubTitle;

    /**
     * Each offset is stored apart from its TimeUnit; nothing here checks that an offset and its
     * unit are set together.
     */
    private BigDecimal fromTimeOffset;

    private TimeUnit fromTimeUnit;

    private BigDecimal toTimeOffset;

    private TimeUnit toTimeUnit;

    /**
     * Boolean rather than boolean, so a missing value stays null instead of defaulting to false.
     */
    private Boolean isEligibleForEmail;

    private Integer totalRecordCount;

    
    /**
     * Getters return fields exactly as stored, including null.
     */
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getTimeOffsetHours() {
        return timeOffsetHours;
    }

    public Integer getTimeOffsetMinutes() {
        return timeOffsetMinutes;
    }

    public BigDecimal getMonitorIntervalHours() {
        return monitorIntervalHours;
    }

    public DateTime getLastMonitoredTime() {
        return lastMonitoredTime;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getHeaderSubTitle() {
        return headerSubTitle;
    }

    public BigDecimal getFromTimeOffset() {
        return fromTimeOffset;
    }

    public TimeUnit getFromTimeUnit() {
        return fromTimeUnit;
    }

    public BigDecimal getToTimeOffset() {
        return toTimeOffset;
    }

    public TimeUnit getToTimeUnit() {
        return toTimeUnit;
    }

    public Boolean getIsEligibleForEmail() {
        return isEligibleForEmail;
    }

    public Integer getTotalRecordCount() {
        return totalRecordCount;
    }

    /**
     * Setters assign without checks, so null, negative or out-of-range values are kept as given.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimeOffsetHours(Integer timeOffsetHours) {
        this.timeOffsetHours = timeOffsetHours;
    }

    public void setTimeOffsetMinutes(Integer timeOffsetMinutes) {
        this.timeOffsetMinutes = timeOffsetMinutes;
    }

    public void setMonitorIntervalHours(BigDecimal monitorIntervalHours) {
        this.monitorIntervalHours = monitorIntervalHours;
    }

    public void setLastMonitoredTime(DateTime lastMonitoredTime) {
        this.lastMonitoredTime = lastMonitoredTime;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setHeaderSubTitle(String headerSubTitle) {
        this.headerSubTitle = headerSubTitle;
    }

    public void setFromTimeOffset(BigDecimal fromTimeOffset) {
        this.fromTimeOffset = fromTimeOffset;
    }

    public void setFromTimeUnit(TimeUnit fromTimeUnit) {
        this.fromTimeUnit = fromTimeUnit;
    }

    public void setToTimeOffset(BigDecimal toTimeOffset) {
        this.toTimeOffset = toTimeOffset;
    }

    public void setToTimeUnit(TimeUnit toTimeUnit) {
        this.toTimeUnit = toTimeUnit;
    }

    public void setIsEligibleForEmail(Boolean isEligibleForEmail) {
        this.isEligibleForEmail = isEligibleForEmail;
    }

    public void setTotalRecordCount(Integer totalRecordCount) {
        this.totalRecordCount = totalRecordCount;
    }

}

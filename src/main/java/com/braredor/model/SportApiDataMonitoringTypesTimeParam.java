/*
 * Models one parameter entry for a monitoring type, with every field a Knowable that starts
 * unknown until set. The pattern follows SportApiDataMonitoringTypes: raw-value setters mark a
 * field known, Optional setters go through Knowable.knownFromOptional, and chainable with methods
 * copy a Knowable only when it is non-null and known. The owning type is held as a Knowable<Long>
 * id rather than a reference, while SportApiDataMonitoringTypes holds these entries in a list, so
 * the two sides stay linked only by callers keeping that id consistent.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

import java.math.BigDecimal;

public class SportApiDataMonitoringTypesTimeParam extends AbstractIdentifiable {

    /**
     * Nothing here checks that this id matches the SportApiDataMonitoringTypes whose list holds
     * this entry.
     */
    private Knowable<Long> sportApiDataMonitoringTypeId = Knowable.unknown();

    private Knowable<String> headerTitle = Knowable.unknown();

    private Knowable<String> headerSubTitle = Knowable.unknown();
    
    /**
     * Each offset and its TimeUnit are separate Knowables, so one can be known while the other is
     * still unknown; readers need both before using a bound.
     */
    private Knowable<BigDecimal> fromTimeOffset = Knowable.unknown();

    private Knowable<TimeUnit> fromTimeUnit = Knowable.unknown();
    
    private Knowable<BigDecimal> toTimeOffset = Knowable.unknown();
    
    private Knowable<TimeUnit> toTimeUnit = Knowable.unknown();
    
    /**
     * Three states are possible here: unknown, known true and known false, so an unset flag is not
     * the same as false.
     */
    private Knowable<Boolean> isEligibleForEmail = Knowable.unknown();
    
    private Knowable<Boolean> isActive = Knowable.unknown();
    
    /**
     * Held as an Integer inside Knowable, so a count beyond Integer.MAX_VALUE cannot be stored.
     */
    private Knowable<Integer> totalRecordCount = Knowable.unknown();

    /**
     * Hands the id to AbstractIdentifiable; every Knowable field still starts unknown.
     */
    public SportApiDataMonitoringTypesTimeParam(Long id) {super(id);}
    
    /**
     * Private Knowable overloads, called only from the with methods once the argument passes their
     * null and isKnown check, so outside code cannot assign an unknown value through them.
     */
    private void setSportApiDataMonitoringTypeId(Knowable<Long> sportApiDataMonitoringTypeId) {this.sportApiDataMonitoringTypeId = sportApiDataMonitoringTypeId;}

    private void setHeaderTitle(Knowable<String> headerTitle) {this.headerTitle = headerTitle;}

    private void setHeaderSubTitle(Knowable<String> headerSubTitle) {this.headerSubTitle = headerSubTitle;}
    
    private void setFromTimeOffset(Knowable<BigDecimal> fromTimeOffset) {this.fromTimeOffset = fromTimeOffset;}
    
    private void setFromTimeUnit(Knowable<TimeUnit> fromTimeUnit) {this.fromTimeUnit = fromTimeUnit;}

    private void setToTimeOffset(Knowable<BigDecimal> toTimeOffset) {this.toTimeOffset = toTimeOffset;} 
    
    private void setToTimeUnit(Knowable<TimeUnit> toTimeUnit) {this.toTimeUnit = toTimeUnit;}

    private void setIsEligibleForEmail(Knowable<Boolean> isEligibleForEmail) {this.isEligibleForEmail = isEligibleForEmail;}

    private void setIsActive(Knowable<Boolean> isActive) {this.isActive = isActive;}

    private void setTotalRecordCount(Knowable<Integer> totalRecordCount) {this.totalRecordCount = totalRecordCount;}

    /**
     * Public raw-value setters always overwrite with Knowable.known of the argument, even if a
     * known value was already stored.
     */
    public void setSportApiDataMonitoringTypeId(Long sportApiDataMonitoringTypeId) { this.sportApiDataMonitoringTypeId = Knowable.known(sportApiDataMonitoringTypeId);}

    public void setHeaderTitle(String headerTitle) { this.headerTitle = Knowable.known(headerTitle);}

    public void setHeaderSubTitle(String headerSubTitle) { this.headerSubTitle = Knowable.known(headerSubTitle);}

    public void setFromTimeOffset(BigDecimal fromTimeOffset) { this.fromTimeOffset = Knowable.known(fromTimeOffset);}

    public void setFromTimeUnit(TimeUnit fromTimeUnit) { this.fromTimeUnit = Knowable.known(fromTimeUnit);}

    public void setToTimeOffset(BigDecimal toTimeOffset) { this.toTimeOffset = Knowable.known(toTimeOffset);} 
    
    public void setToTimeUnit(TimeUnit toTimeUnit) { this.toTimeUnit = Knowable.known(toTimeUnit);}

    public void setIsEligibleForEmail(Boolean isEligibleForEmail) { this.isEligibleForEmail = Knowable.known(isEligibleForEmail);}

    public void setIsActive(Boolean isActive) { this.isActive = Knowable.known(isActive);}

    public void setTotalRecordCount(Integer totalRecordCount) { this.totalRecordCount = Knowable.known(totalRecordCount);}

    /**
     * Optional overloads convert through Knowable.knownFromOptional; Java picks these over the
     * raw-value ones by the static type of the argument.
     */
    public void setSportApiDataMonitoringTypeId(Optional<Long> sportApiDataMonitoringTypeId) { this.sportApiDataMonitoringTypeId = Knowable.knownFromOptional(sportApiDataMonitoringTypeId);}

    public void setHeaderTitle(Optional<String> headerTitle) { this.headerTitle = Knowable.knownFromOptional(headerTitle);}

    public void setHeaderSubTitle(Optional<String> headerSubTitle) { this.headerSubTitle = Knowable.knownFromOptional(headerSubTitle);}

    public void setFromTimeOffset(Optional<BigDecimal> fromTimeOffset) { this.fromTimeOffset = Knowable.knownFromOptional(fromTimeOffset);}

    public void setFromTimeUnit(Optional<TimeUnit> fromTimeUnit) { this.fromTimeUnit = Knowable.knownFromOptional(fromTimeUnit);}

    public void setToTimeOffset(Optional<BigDecimal> toTimeOffset) { this.toTimeOffset = Knowable.knownFromOptional(toTimeOffset);} 
    
    public void setToTimeUnit(Optional<TimeUnit> toTimeUnit) { this.toTimeUnit = Knowable.knownFromOptional(toTimeUnit);}

    public void setIsEligibleForEmail(Optional<Boolean> isEligibleForEmail) { this.isEligibleForEmail = Knowable.knownFromOptional(isEligibleForEmail);}

    public void setIsActive(Optional<Boolean> isActive) { this.isActive = Knowable.knownFromOptional(isActive);}

    public void setTotalRecordCount(Optional<Integer> totalRecordCount) { this.totalRecordCount = Knowable.knownFromOptional(totalRecordCount);}

    /**
     * Returns this in every case, so calls chain; a null or unknown argument is skipped, so
     * withHeaderTitle(Knowable.unknown()).withIsActive(Knowable.known(true)) changes only
     * isActive.
     */
    public SportApiDataMonitoringTypesTimeParam withSportApiDataMonitoringTypeId(Knowable<Long> sportApiDataMonitoringTypeId
    ) {if(sportApiDataMonitoringTypeId != null && sportApiDataMonitoringTypeId.isKnown()) {this.setSportApiDataMonitoringTypeId(sportApiDataMonitoringTypeId);} return this;}

    public SportApiDataMonitoringTypesTimeParam withHeaderTitle(Knowable<String> headerTitle
    ) {if(headerTitle != null && headerTitle.isKnown()) {this.setHeaderTitle(headerTitle);} return this;}

    public SportApiDataMonitoringTypesTimeParam withHeaderSubTitle(Knowable<String> headerSubTitle
    ) {if(headerSubTitle != null && headerSubTitle.isKnown()) {this.setHeaderSubTitle(headerSubTitle);} return this;}
    
    public SportApiDataMonitoringTypesTimeParam withFromTimeOffset(Knowable<BigDecimal> fromTimeOffset
    ) {if(fromTimeOffset != null && fromTimeOffset.isKnown()) {this.setFromTimeOffset(fromTimeOffset);} return this;}
    
    public SportApiDataMonitoringTypesTimeParam withFromTimeUnit(Knowable<TimeUnit> fromTimeUnit
    ) {if(fromTimeUnit != null && fromTimeUnit.isKnown()) {this.setFromTimeUnit(fromTimeUnit);} return this;}

    public SportApiDataMonitoringTypesTimeParam withToTimeOffset(Knowable<BigDecimal> toTimeOffset
    ) {if(toTimeOffset != null && toTimeOffset.isKnown()) {this.setToTimeOffset(toTimeOffset);} return this;}
    
    public SportApiDataMonitoringTypesTimeParam withToTimeUnit(Knowable<TimeUnit> toTimeUnit
    ) {if(toTimeUnit != null && toTimeUnit.isKnown()) {this.setToTimeUnit(toTimeUnit);} return this;}
    
    public SportApiDataMonitoringTypesTimeParam withIsEligibleForEmail(Knowable<Boolean> isEligibleForEmail
    ) {if(isEligibleForEmail != null && isEligibleForEmail.isKnown()) {this.setIsEligibleForEmail(isEligibleForEmail);} return this;}
    
    public SportApiDataMonitoringTypesTimeParam withIsActive(Knowable<Boolean> isActive
    ) {if(isActive != null && isActive.isKnown()) {this.setIsActive(isActive);} return this;}

    public SportApiDataMonitoringTypesTimeParam withTotalRecordCount(Knowable<Integer> totalRecordCount
    ) {if(totalRecordCount != null && totalRecordCount.isKnown()) {this.setTotalRecordCount(totalRecordCount);} return this;}
            
	/**
	 * Getters hand back the stored Knowable, which may still be unknown; callers should check
	 * isKnown before reading the value.
	 */
	public Knowable<Long> getSportApiDataMonitoringTypeId() { return sportApiDataMonitoringTypeId;}

	public Knowable<String> getHeaderTitle() { return headerTitle;}

	public Knowable<String> getHeaderSubTitle() { return headerSubTitle;}

	public Knowable<BigDecimal> getFromTimeOffset() { return fromTimeOffset;}

	public Knowable<TimeUnit> getFromTimeUnit() { return fromTimeUnit;}

	public Knowable<BigDecimal> getToTimeOffset() { return toTimeOffset;}

	public Knowable<TimeUnit> getToTimeUnit() { return toTimeUnit;}

	public Knowable<Boolean> getIsEligibleForEmail() { return isEligibleForEmail;}

	public Knowable<Boolean> getIsActive() { return isActive;}

	public Knowable<Integer> getTotalRecordCount() { return totalRecordCount;}
    
	/**
	 * The no-arg form leaves the id unset and all fields unknown.
	 */
	public SportApiDataMonitoringTypesTimeParam() {}
}

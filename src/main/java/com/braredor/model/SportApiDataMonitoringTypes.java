/*
 * Models one monitoring type whose scalar fields are Knowable values that start unknown, plus a
 * plain list of SportApiDataMonitoringTypesTimeParam entries that starts null. Values arrive three
 * ways: public setters taking a raw value mark the field known, Optional setters convert through
 * Knowable.knownFromOptional, and with methods copy a Knowable only when it is non-null and known,
 * returning this so calls chain. The Knowable-taking setters are private, so the with methods are
 * the only way outside code assigns a Knowable directly.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class SportApiDataMonitoringTypes extends AbstractIdentifiable {

    private Knowable<String> name = Knowable.unknown();
    
    private Knowable<Integer> timeOffsetHours = Knowable.unknown();

    private Knowable<Integer> timeOffsetMinutes = Knowable.unknown();
    
    private Knowable<BigDecimal> monitorIntervalHours = Knowable.unknown(); 
    
    private Knowable<DateTime> lastMonitoredTime = Knowable.unknown();
    
    /**
     * Unlike the other fields this is not wrapped in Knowable, so null stands for not set.
     */
    private List<SportApiDataMonitoringTypesTimeParam> monitoringTypeParams;
    
    private Knowable<Boolean> isActive = Knowable.unknown();

    /**
     * Passes the id to AbstractIdentifiable; the no-arg constructor at the end leaves it unset.
     */
    public SportApiDataMonitoringTypes(Long id) {super(id);}
    
    /**
     * Private overloads taking a Knowable, reached only from the with methods after their null and
     * isKnown check.
     */
    private void setName(Knowable<String> name) {this.name = name;}
    
    private void setTimeOffsetHours(Knowable<Integer> timeOffsetHours) {this.timeOffsetHours = timeOffsetHours;}
    
    private void setTimeOffsetMinutes(Knowable<Integer> timeOffsetMinutes) {this.timeOffsetMinutes = timeOffsetMinutes;}

    private void setMonitorIntervalHours(Knowable<BigDecimal> monitorIntervalHours) {this.monitorIntervalHours = monitorIntervalHours;}

    private void setLastMonitoredTime(Knowable<DateTime> lastMonitoredTime) {this.lastMonitoredTime = lastMonitoredTime;} 
    
    private void setIsActive(Knowable<Boolean> isActive) {this.isActive = isActive;}

    /**
     * Raw-value setters always wrap the argument with Knowable.known, replacing whatever was
     * there.
     */
    public void setName(String name) { this.name = Knowable.known(name);}

    public void setTimeOffsetHours(Integer timeOffsetHours) { this.timeOffsetHours = Knowable.known(timeOffsetHours);}
    
    public void setTimeOffsetMinutes(Integer timeOffsetMinutes) { this.timeOffsetMinutes = Knowable.known(timeOffsetMinutes);}

    public void setMonitorIntervalHours(BigDecimal monitorIntervalHours) { this.monitorIntervalHours = Knowable.known(monitorIntervalHours);}

    public void setLastMonitoredTime(DateTime lastMonitoredTime) { this.lastMonitoredTime = Knowable.known(lastMonitoredTime);} 

    public void setMonitoringTypeParams(List<SportApiDataMonitoringTypesTimeParam> monitoringTypeParams) { this.monitoringTypeParams = monitoringTypeParams;}

    public void setIsActive(Boolean isActive) { this.isActive = Knowable.known(isActive);}

    public void setName(Optional<String> name) { this.name = Knowable.knownFromOptional(name);}

    public void setTimeOffsetHours(Optional<Integer> timeOffsetHours) { this.timeOffsetHours = Knowable.knownFromOptional(timeOffsetHours);}

    public void setTimeOffsetMinutes(Optional<Integer> timeOffsetMinutes) { this.timeOffsetMinutes = Knowable.knownFromOptional(timeOffsetMinutes);}

    public void setMonitorIntervalHours(Optional<BigDecimal> monitorIntervalHours) { this.monitorIntervalHours = Knowable.knownFromOptional(monitorIntervalHours);}

    public void setLastMonitoredTime(Optional<DateTime> lastMonitoredTime) { this.lastMonitoredTime = Knowable.knownFromOptional(lastMonitoredTime);}

    /**
     * A present Optional stores its list; an absent one stores the null from orNull, clearing any
     * list set before.
     */
    public void setMonitoringTypeParams(Optional<List<SportApiDataMonitoringTypesTimeParam>> monitoringTypeParams) { this.monitoringTypeParams = monitoringTypeParams.isPresent() ? monitoringTypeParams.get(): monitoringTypeParams.orNull();}

    public void setIsActive(Optional<Boolean> isActive) { this.isActive = Knowable.knownFromOptional(isActive);}

    /**
     * A null or unknown argument leaves the current value; for example
     * withName(Knowable.unknown()) keeps an earlier name and still returns this.
     */
    public SportApiDataMonitoringTypes withName(Knowable<String> name) {if(name != null && name.isKnown()) {this.setName(name);} return this;}
    
    public SportApiDataMonitoringTypes withTimeOffsetHours(Knowable<Integer> timeOffsetHours) {if(timeOffsetHours != null && timeOffsetHours.isKnown()) {this.setTimeOffsetHours(timeOffsetHours);} return this;}

    public SportApiDataMonitoringTypes withTimeOffsetMinutes(Knowable<Integer> timeOffsetMinutes) {if(timeOffsetMinutes != null && timeOffsetMinutes.isKnown()) {this.setTimeOffsetMinutes(timeOffsetMinutes);} return this;}

    public SportApiDataMonitoringTypes withMonitorIntervalHours(Knowable<BigDecimal> monitorIntervalHours) {if(monitorIntervalHours != null && monitorIntervalHours.isKnown()) {this.setMonitorIntervalHours(monitorIntervalHours);} return this;} 
    
    public SportApiDataMonitoringTypes withLastMonitoredTime(Knowable<DateTime> lastMonitoredTime) {if(lastMonitoredTime != null && lastMonitoredTime.isKnown()) {this.setLastMonitoredTime(lastMonitoredTime);} return this;}
    
    /**
     * Null or empty lists are ignored; a non-empty list replaces the current one rather than being
     * appended, and the reference is kept, so later changes the caller makes to it show here.
     */
    public SportApiDataMonitoringTypes withMonitoringTypeParams(List<SportApiDataMonitoringTypesTimeParam> monitoringTypeParams) {if(monitoringTypeParams != null && monitoringTypeParams.size() > 0) {this.setMonitoringTypeParams(monitoringTypeParams);} return this;}
    
    public SportApiDataMonitoringTypes withIsActive(Knowable<Boolean> isActive) {if(isActive != null && isActive.isKnown()) {this.setIsActive(isActive);} return this;} 
        
    /**
     * Creates an ArrayList on first use so adding works before any list is set; after
     * setMonitoringTypeParams it appends to the caller's list itself.
     */
    public void addMonitoringTypeParams(SportApiDataMonitoringTypesTimeParam ele) {
    	if(this.monitoringTypeParams == null) {
    		this.monitoringTypeParams = new ArrayList<SportApiDataMonitoringTypesTimeParam>();
    	}
    	this.monitoringTypeParams.add(ele);
    }
    
	public Knowable<String> getName() { return name;}

	public Knowable<Integer> getTimeOffsetHours() { return timeOffsetHours;}

	public Knowable<Integer> getTimeOffsetMinutes() { return timeOffsetMinutes;}

	public Knowable<BigDecimal> getMonitorIntervalHours() { return monitorIntervalHours;}

	public Knowable<DateTime> getLastMonitoredTime() { return lastMonitoredTime;}

	/**
	 * Returns the held list itself, or null if nothing was set or added.
	 */
	public List<SportApiDataMonitoringTypesTimeParam> getMonitoringTypeParams() { return monitoringTypeParams;}

	public Knowable<Boolean> getIsActive() { return isActive;}
    
	public SportApiDataMonitoringTypes() {}

}

/*
 * Holds a payout type's id plus four attributes, each wrapped in a Knowable that starts unknown.
 * Each attribute has three setter overloads: a private one that stores a Knowable as is, a public
 * one that marks a plain value known, and a public one that converts a Guava Optional. The with
 * methods merge only known values into the object and return it for chaining. fromNullable turns a
 * nullable id into an Optional instance.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

/**
 * Payout types can be many things like "Braredor Winner wins" or "Payout set winner is the set loser" etc.
 */
public class PayoutType extends AbstractIdentifiable {

    /**
     * Starting as unknown means a getter returns an unknown Knowable rather than null until a
     * setter or with method runs.
     */
    private Knowable<Text> payoutTypeName = Knowable.unknown();
    private Knowable<Boolean> isForAdminOnly = Knowable.unknown();
    private Knowable<Boolean> isSetAll = Knowable.unknown();
    private Knowable<Boolean> isActive = Knowable.unknown();
  
    /**
     * Passes the id to the inherited setId; all four attributes stay unknown.
     */
    public PayoutType(Long id) {
        super();
        setId(id);
    }

    /**
     * Private, so only the with methods call this, and they pass only non-null, known values.
     */
    private void setPayoutTypeName(Knowable<Text> payoutTypeName) {
        this.payoutTypeName = payoutTypeName;
    }

    private void setIsForAdminOnly(Knowable<Boolean> isForAdminOnly) {
        this.isForAdminOnly = isForAdminOnly;
    }

    private void setIsSetAll(Knowable<Boolean> isSetAll) {
        this.isSetAll = isSetAll;
    }

    private void setIsActive(Knowable<Boolean> isActive) {
        this.isActive = isActive;
    }

    /**
     * Wraps the plain value with Knowable.known; what a null argument yields depends on that
     * method.
     */
    public void setPayoutTypeName(Text payoutTypeName) {
        this.payoutTypeName = Knowable.known(payoutTypeName);
    }

    public void setIsForAdminOnly(Boolean isForAdminOnly) {
        this.isForAdminOnly = Knowable.known(isForAdminOnly);
    }

    public void setIsSetAll(Boolean isSetAll) {
        this.isSetAll = Knowable.known(isSetAll);
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = Knowable.known(isActive);
    }

    /**
     * Converts through Knowable.knownFromOptional, which decides how an absent Optional is
     * represented.
     */
    public void setPayoutTypeName(Optional<Text> payoutTypeName) {
        this.payoutTypeName = Knowable.knownFromOptional(payoutTypeName);
    }

    public void setIsForAdminOnly(Optional<Boolean> isForAdminOnly) {
        this.isForAdminOnly = Knowable.knownFromOptional(isForAdminOnly);
    }

    public void setIsSetAll(Optional<Boolean> isSetAll) {
        this.isSetAll = Knowable.knownFromOptional(isSetAll);
    }

    public void setIsActive(Optional<Boolean> isActive) {
        this.isActive = Knowable.knownFromOptional(isActive);
    }

    /**
     * Merge step: a null or unknown argument leaves the current value in place. For example, after
     * setPayoutTypeName(text), calling withPayoutTypeName(Knowable.unknown()) still keeps text, so
     * an unknown can never clear a known value.
     */
    public PayoutType withPayoutTypeName(Knowable<Text> payoutTypeName) {
        if (payoutTypeName != null && payoutTypeName.isKnown()) {
            setPayoutTypeName(payoutTypeName);
        }
        return this;
    }

    public PayoutType withIsSetAll(Knowable<Boolean> isSetAll) {
        if (isSetAll != null && isSetAll.isKnown()) {
            setIsSetAll(isSetAll);
        }
        return this;
    }

    public PayoutType withIsForAdminOnly(Knowable<Boolean> isForAdminOnly) {
        if (isForAdminOnly != null && isForAdminOnly.isKnown()) {
            setIsForAdminOnly(isForAdminOnly);
        }
        return this;
    }

    public PayoutType withIsActive(Knowable<Boolean> isActive) {
        if (isActive != null && isActive.isKnown()) {
            setIsActive(isActive);
        }
        return this;
    }
    
    public Knowable<Text> getPayoutTypeName() {
        return payoutTypeName;
    }

    public Knowable<Boolean> getIsForAdminOnly() {
        return isForAdminOnly;
    }

    public Knowable<Boolean> getIsSetAll() {
        return isSetAll;
    }

    public Knowable<Boolean> getIsActive() {
        return isActive;
    }
    
    /**
     * A null id gives Optional.absent(); any other id gives a new instance with only the id set
     * and every attribute unknown.
     */
    public static Optional<PayoutType> fromNullable(Long id){
        if (id==null){
            return Optional.absent();
        }
        return Optional.of(new PayoutType(id));
    }

    /**
     * Leaves the id unset and all four attributes unknown.
     */
    public PayoutType() {
    }
      
}

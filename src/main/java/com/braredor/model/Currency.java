/*
 * Holds one currency's code, name, symbol, exchange rate, country code, decimal places and default
 * and active flags as a mutable bean, with a nested builder as the fluent way to assemble one.
 * Every field is a nullable wrapper type, so null means not set. Nothing here validates or derives
 * any value.
 */
package com.braredor.model;

import java.math.BigDecimal;

/**
 * Model representing a currency and its properties
 */
public class Currency {
    private Long id;
    private String currencyCode;
    private String currencyName;
    private String currencySymbol;
    /**
     * BigDecimal keeps the rate as an exact decimal. No scale or rounding is applied here.
     */
    private BigDecimal exchangeRate;
    private String countryCode;
    /**
     * Stored as given, with no range check.
     */
    private Integer decimalPlaces;
    /**
     * Boolean wrappers rather than primitives, so each flag can be true, false or unset (null).
     */
    private Boolean isDefault;
    private Boolean isActive;

    /**
     * Returns a fresh builder on each call. The builder's constructor is private, so this method
     * is its only entry point, though Currency itself keeps the implicit public no-arg
     * constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    // Getters
    public Long getId() {
        return id;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Integer getDecimalPlaces() {
        return decimalPlaces;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    // Setters
    public void setId(Long id) {
        this.id = id;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDecimalPlaces(Integer decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Builder class for Currency
     */
    public static class Builder {
        /**
         * Builder fields mirror Currency's one to one and start null. Each with* call overwrites
         * the previous value and returns the same builder for chaining.
         */
        private Long id;
        private String currencyCode;
        private String currencyName;
        private String currencySymbol;
        private BigDecimal exchangeRate;
        private String countryCode;
        private Integer decimalPlaces;
        private Boolean isDefault;
        private Boolean isActive;

        private Builder() {
        }

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        public Builder withCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        public Builder withCurrencyName(String currencyName) {
            this.currencyName = currencyName;
            return this;
        }

        public Builder withCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
            return this;
        }

        public Builder withExchangeRate(BigDecimal exchangeRate) {
            this.exchangeRate = exchangeRate;
            return this;
        }

        public Builder withCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder withDecimalPlaces(Integer decimalPlaces) {
            this.decimalPlaces = decimalPlaces;
            return this;
        }

        public Builder withIsActive(Boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public Builder withIsDefault(Boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        /**
         * Copies every builder field into a new Currency through its setters, so any field never
         * given stays null. The builder keeps its state, so calling build again yields another
         * Currency object with the same values.
         */
        public Currency build() {
            Currency currency = new Currency();
            currency.setId(this.id);
            currency.setCurrencyCode(this.currencyCode);
            currency.setCurrencyName(this.currencyName);
            currency.setCurrencySymbol(this.currencySymbol);
            currency.setExchangeRate(this.exchangeRate);
            currency.setCountryCode(this.countryCode);
            currency.setDecimalPlaces(this.decimalPlaces);
            currency.setIsDefault(this.isDefault);
            currency.setIsActive(this.isActive);
            return currency;
        }
    }
}

/*
 * Holds one alert recipient and can be made only through Builder, because the constructor is
 * private. build copies the builder's current values into a new instance, so one builder can
 * produce several. After building, only the id can change, through setId.
 */
package com.braredor.squire.app.model;

/**
 * An address that receives alert notification e-mails, with the name and role of its owner.
 */
public class AlertNotificationEmailAddress {
    private Long id;
    private String name;
    private String role;
    private String emailAddress;
    /**
     * Stays null when withIsActive was never called; once it has been called, it holds the boxed
     * value.
     */
    private Boolean isActive;

    private AlertNotificationEmailAddress() {
    }

    public Long getId() {
        return id;
    }

    /**
     * This is the only setter, so the id is the only field that can change after build.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Long id;
        private String name;
        private String role;
        private String emailAddress;
        private Boolean isActive;

        private Builder() {
        }

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withRole(String role) {
            this.role = role;
            return this;
        }

        public Builder withEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        /**
         * Takes a primitive boolean, so passing a null Boolean throws a NullPointerException on
         * unboxing; AlertNotificationEmailAddressForm maps null to false before calling.
         */
        public Builder withIsActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        /**
         * Fields not set on the builder stay null in the result.
         */
        public AlertNotificationEmailAddress build() {
            AlertNotificationEmailAddress alertNotificationEmailAddress = new AlertNotificationEmailAddress();
            alertNotificationEmailAddress.id = id;
            alertNotificationEmailAddress.name = name;
            alertNotificationEmailAddress.role = role;
            alertNotificationEmailAddress.emailAddress = emailAddress;
            alertNotificationEmailAddress.isActive = isActive;
            return alertNotificationEmailAddress;
        }
    }
}

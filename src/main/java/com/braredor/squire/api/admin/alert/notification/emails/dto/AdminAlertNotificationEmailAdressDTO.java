/*
 * Builds a flat admin view of an alert notification email address by reading each model field once
 * in the constructor. The getters return those values unchanged, and the id is exposed through the
 * WithID interface.
 */
package com.braredor.squire.api.admin.alert.notification.emails.dto;

import com.braredor.model.WithID;
import com.braredor.squire.app.model.AlertNotificationEmailAddress;

/**
 * JSON view of one alert notification email address.
 */
public class AdminAlertNotificationEmailAdressDTO implements WithID {

   private Long id;
   private String name;
   private String role;
   private String emailAddress;
   /**
    * This is a boxed Boolean, so an unset active flag on the model stays null here instead of
    * becoming false.
    */
   private Boolean isActive;

   public AdminAlertNotificationEmailAdressDTO(AlertNotificationEmailAddress model) {
      this.id = model.getId();
      this.name = model.getName();
      this.role = model.getRole();
      this.emailAddress = model.getEmailAddress();
      this.isActive = model.getIsActive();
   }

   @Override
   public Long getId() {
      return id;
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
}

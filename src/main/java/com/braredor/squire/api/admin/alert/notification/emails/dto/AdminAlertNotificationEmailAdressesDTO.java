/*
 * Wraps a list of alert notification email address models for an admin API response. The
 * constructor converts each model into an AdminAlertNotificationEmailAdressDTO and records a
 * count; the no-argument constructor and setters leave every field to be set afterwards.
 */
package com.braredor.squire.api.admin.alert.notification.emails.dto;

import com.braredor.squire.app.model.AlertNotificationEmailAddress;

import java.util.ArrayList;
import java.util.List;

public class AdminAlertNotificationEmailAdressesDTO {

   private List<AdminAlertNotificationEmailAdressDTO> alertNotificationEmailAddresses;
   private Integer totalCount;
   private Integer resultCount;

   /**
    * Both totalCount and resultCount receive the same count argument, stored as given rather than
    * taken from the list size. For example, three models with count 10 give three DTOs and both
    * counts 10. A null list throws on size().
    */
   public AdminAlertNotificationEmailAdressesDTO(List<AlertNotificationEmailAddress> alertNotiEmailAddresses, final int count) {
      totalCount = count;
      resultCount = count;
      // The list is presized to the input and keeps the input order.
      alertNotificationEmailAddresses = new ArrayList<AdminAlertNotificationEmailAdressDTO>(alertNotiEmailAddresses.size());
      for (AlertNotificationEmailAddress alertNotiEmailAddress : alertNotiEmailAddresses) {
         this.alertNotificationEmailAddresses.add(new AdminAlertNotificationEmailAdressDTO(alertNotiEmailAddress));
      }
   }

   public AdminAlertNotificationEmailAdressesDTO() {
   }

   public List<AdminAlertNotificationEmailAdressDTO> getAlertNotificationEmailAddresses() {
      return alertNotificationEmailAddresses;
   }

   /**
    * Replaces the held list by reference and is the only setter for that field.
    */
   public void setItems(List<AdminAlertNotificationEmailAdressDTO> alertNotificationEmailAddresses) {
      this.alertNotificationEmailAddresses = alertNotificationEmailAddresses;
   }

   public Integer getTotalCount() {
      return totalCount;
   }

   public void setTotalCount(Integer count) {
      totalCount = count;
   }

   public Integer getResultCount() {
      return resultCount;
   }

   public void setResultCount(Integer resultCount) {
      this.resultCount = resultCount;
   }

}

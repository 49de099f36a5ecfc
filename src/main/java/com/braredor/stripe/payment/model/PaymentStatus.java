/*
 * Two payment states, UNPAID and PAID; constructor arguments are not stored.
 */
package com.braredor.stripe.payment.model;

public enum PaymentStatus {
    UNPAID("UNPAID"),
    PAID("PAID")
    ;


    PaymentStatus(String status){

    }
}

package com.braredor.app.stripe;

import com.stripe.Stripe;

public class StripeConfig {

    /**
     * Sets the process-wide Stripe key and API address. Every later Stripe call in the JVM uses them.
     */
    public static void configure(StripeConfiguration stripeConfiguration) {
        // The live key replaces the testing key when live mode is on
        Stripe.apiKey = stripeConfiguration.getTesting().getSecretKey();
        if (stripeConfiguration.isLiveMode()) {
            Stripe.apiKey = stripeConfiguration.getLive().getSecretKey();
        }
        Stripe.overrideApiBase(stripeConfiguration.getApiBase() != null
                ? stripeConfiguration.getApiBase() : Stripe.LIVE_API_BASE);
    }
}

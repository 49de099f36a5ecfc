/*
 * Runs a payment flow through Stripe Checkout in two calls. create-session builds a checkout from
 * the request and prices its items through the checkout service. It then opens a Stripe
 * payment-mode session, copies the session's details onto the checkout, saves it and returns the
 * session JSON. check-payment-status later fetches that session from Stripe by id, records
 * Stripe's answer, reloads the saved checkout and checks that it belongs to the caller. It then
 * attaches an order, creating the order and its tickets once when the session is paid, and sends
 * the purchase email if it has not been sent. Both calls configure Stripe from the injected
 * configuration before any Stripe API call.
 */
package com.braredor.squire.stripe.checkout;

import com.google.inject.Inject;
import com.braredor.app.stripe.StripeConfig;
import com.braredor.app.stripe.StripeConfiguration;
import com.braredor.model.Order;
import com.braredor.model.StripeCheckout;
import com.braredor.model.StripeCheckoutItem;
import com.braredor.squire.app.service.OrderService;
import com.braredor.squire.app.service.PurchaseTicketService;
import com.braredor.squire.app.service.StripeCheckoutService;
import com.braredor.squire.app.service.StripeCheckoutSessionService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.stripe.checkout.entity.StripeCheckoutInput;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.stripe.payment.model.PaymentStatus;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.stripe.model.checkout.Session;
import com.stripe.param.checkout.SessionCreateParams;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Optional;

import javax.validation.Valid;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/stripe/checkout")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class StripeCheckoutController {

	private static final Logger logger = LoggerFactory.getLogger(StripeCheckoutController.class);

    @Inject
    private Clock clock;
    
    @Inject
    private StripeConfiguration stripeConfiguration;
    
    @Inject
    private StripeCheckoutService stripeCheckoutService;
    
    @Inject
    private StripeCheckoutSessionService stripeCheckoutSessionService;
    
    @Inject
    private OrderService orderService;
    
    @Inject
    private PurchaseTicketService purchaseTicketService;
    
    @POST
    @Path("/create-session")
    public Response createCheckoutSession(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
                                          @Valid StripeCheckoutInput input) {
        
        // A single timestamp serves the whole request, so pricing and the saved session share the
        // same time.
        DateTime now = clock.now();

        StripeCheckout checkout = prepareCheckout(authUser, input, now);
        // Null here means the input produced no checkout or no items. It is answered as a server
        // error, not a bad request.
        if (checkout == null) {
            logger.error("Failed to prepare checkout session for user: {}", authUser.getId());
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR).build();
        }

        // An empty Optional stands for any exception from building or creating the session, which
        // createStripeSession has already logged.
        Optional<Session> sessionOpt = createStripeSession(checkout);
        if (!sessionOpt.isPresent()) {
            logger.error("Failed to create Stripe session for user: {}", authUser.getId());
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR).build();
        }

        Session session = sessionOpt.get();
        // This must run before saving, so the stored checkout holds the session id that
        // check-payment-status later looks up.
        updateCheckoutWithSession(checkout, session);

        stripeCheckoutSessionService.addStripeCheckoutSession(checkout, now);

        // The body is Stripe's session JSON, which includes the hosted payment URL that was also
        // copied to paymentUrl.
        return Response.ok(session.toJson()).build();
    }
    
    @GET
    @Path("/check-payment-status")
    public Response checkPaymentStatus(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
                                       @QueryParam("session_id") String sessionId,
                                       @QueryParam("baseUrl") String baseUrl) {
        
        DateTime now = clock.now();

        // A null or empty id is rejected before any Stripe call.
        if (sessionId == null || sessionId.isEmpty()) {
            logger.error("Invalid session ID provided");
            return Response.status(Response.Status.BAD_REQUEST).build();
        }

        try {
            StripeConfig.configure(stripeConfiguration);
            Session session = Session.retrieve(sessionId);
            // Stripe's payment status, session status and raw JSON are recorded first, so they are
            // stored even if a later step throws or the caller is refused.
            stripeCheckoutSessionService.updateCallBackResponse(sessionId, session.getPaymentStatus(), session.getStatus(),
                    session.toJson(), now);

            StripeCheckout checkout = stripeCheckoutSessionService.getStripeCheckoutSession(sessionId, now);
            if (checkout != null) {
                // If the checkout's customer id differs from the caller's id, the call returns 403
                // before any order is prepared or created.
                if (!Objects.equals(checkout.getCustomer().getId(), authUser.getId())) {
                    return Response.status(Response.Status.FORBIDDEN).build();
                }
                // The base URL comes straight from the query string and is set on the checkout
                // before the order is prepared from it.
                checkout.setDomainBaseUrl(baseUrl);
                Order order = orderService.prepareOrderFromCheckout(checkout, now);
                handleOrderCreation(session, checkout, order, now);
                return Response.ok(checkout).build();
            }
        } catch (Exception e) {
            logger.error("Error retrieving session or processing order: ", e);
        }

        // This is reached when no saved checkout matches the session id, or when any exception was
        // thrown above. Both cases give 500.
        return Response.status(Response.Status.INTERNAL_SERVER_ERROR).build();
    }

    private StripeCheckout prepareCheckout(AuthUser authUser, StripeCheckoutInput input, DateTime now) {
        StripeCheckout checkout = input.toStripeCheckout();

        // A checkout without an items list is refused here, because createStripeSession iterates
        // over the items.
        if (checkout == null || checkout.getItems() == null) {
            return null;
        }

        // The owner is taken from the authenticated user, not from the request body.
        checkout.setUserId(authUser.getId());
        // This runs before the session is built, and the session builder reads each item's product
        // and net price.
        stripeCheckoutService.addProductToItemAndCalculateAmts(checkout, now);

        return checkout;
    }

    private Optional<Session> createStripeSession(StripeCheckout checkout) {
        try {
            StripeConfig.configure(stripeConfiguration);
            // {CHECKOUT_SESSION_ID} is a Stripe template variable that Stripe replaces with the
            // real session id when it redirects back to the checkout's domain.
            SessionCreateParams.Builder paramsBuilder = SessionCreateParams.builder()
                    .setMode(SessionCreateParams.Mode.PAYMENT)
                    .setSuccessUrl(checkout.getDomainName() + "/paymentSuccess/{CHECKOUT_SESSION_ID}")
                    .setCancelUrl(checkout.getDomainName() + "/paymentCancel/{CHECKOUT_SESSION_ID}");

            for (StripeCheckoutItem item : checkout.getItems()) {
                // Each item becomes one line item with inline price data. The unit amount is the
                // net price times 100, truncated by longValue, so 9.99 becomes 999 and 12.345
                // becomes 1234.
                paramsBuilder.addLineItem(SessionCreateParams.LineItem.builder()
                        .setPriceData(SessionCreateParams.LineItem.PriceData.builder()
                                .setCurrency(item.getProduct().getCurrency().getCurrencyCode())
                                .setProductData(SessionCreateParams.LineItem.PriceData.ProductData.builder()
                                        .setName(item.getProduct().getProductName())
                                        .build())
                                // Stripe expects amounts in the smallest currency unit
                                .setUnitAmount(item.getNetPrice().multiply(new BigDecimal(100)).longValue())
                                .build())
                        .setQuantity(item.getQuantity())
                        .build());
            }

            SessionCreateParams params = paramsBuilder.build();
            // Session.create makes the network call. Any failure here or while building the params
            // is caught below and turned into an empty result.
            return Optional.of(Session.create(params));

        } catch (Exception e) {
            logger.error("Error creating Stripe session: ", e);
            return Optional.empty();
        }
    }

    private void updateCheckoutWithSession(StripeCheckout checkout, Session session) {
        checkout.setSessionId(session.getId());
        checkout.setLiveMode(stripeConfiguration.isLiveMode());
        // Stripe gives expiresAt in epoch seconds, and multiplying by 1000 yields the milliseconds
        // Joda expects. For example, 1000 seconds becomes 1000000 ms.
        checkout.setExpiresAt(new DateTime(session.getExpiresAt() * 1000));
        checkout.setPaymentIntent(session.getPaymentIntent());
        checkout.setMode(session.getMode());
        checkout.setPaymentStatus(session.getPaymentStatus());
        checkout.setStatus(session.getStatus());
        // The total and discount come from the checkout's own computed amounts, not from the
        // Stripe session.
        checkout.setAmountTotal(checkout.getTotalAmt());
        checkout.setAmountDiscount(checkout.getTotalDiscountAmt());
        checkout.setPaymentUrl(session.getUrl());
        checkout.setSuccessUrl(session.getSuccessUrl());
        checkout.setCancelUrl(session.getCancelUrl());
        checkout.setActive(true);
        checkout.setSessionInitResponse(session.toJson());
    }

    private void handleOrderCreation(Session session, StripeCheckout checkout, Order order, DateTime now) {
        // The enum name is compared case-insensitively with Stripe's string, so "paid" matches
        // PAID. Unpaid sessions skip order creation but still get the order attached and may still
        // be emailed.
        if (PaymentStatus.PAID.name().equalsIgnoreCase(session.getPaymentStatus())) {
            // The lookup by checkout id lets repeated status checks reuse an existing order
            // instead of creating the order and buying tickets again.
            Long orderId = orderService.getOrderIdByCheckOutSessionId(checkout.getId());
            if (orderId == null) {
                // The order is stamped with a fresh clock reading, while the ticket purchase uses
                // the request's now.
                orderService.createOrder(order, clock.now());
                purchaseTicketService.purchaseTickets(order, now);
            } else {
                // For an existing order, the stored id and order time overwrite those of the
                // freshly prepared order.
                order.setId(orderId);
                order.setOrderTime(orderService.getOrderTime(orderId));
                checkout.setOrder(order);
            }
        }
        // The order is set in every case, including unpaid sessions, so the returned checkout
        // always carries the prepared order.
        checkout.setOrder(order);

        // The email goes out only while the checkout's sent flag is false, whatever the payment
        // status.
        if (!checkout.getIsEmailSent()) {
            stripeCheckoutSessionService.sendPurchaseEmail(checkout, now);
        }
    }
    
}

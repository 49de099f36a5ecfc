/*
 * Serves two GET endpoints over checkout sales, and only a non-anonymous ADMIN_USER can reach
 * them: one returns a page of records plus a total count as JSON, the other builds a spreadsheet
 * of the records and returns it as a download. Both take the current time from the injected Clock
 * and pass it, with the optional search text, to BraredorSalesService.getMany. The export then
 * hands the records to BraredorSalesReportExporter and streams back the file it produces.
 */
package com.braredor.squire.api.admin.braredor.sales;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.model.StripeCheckout;
import com.braredor.squire.api.admin.braredor.sales.dto.AdminBraredorSalesDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.service.BraredorSalesService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.joda.time.DateTime;

@Singleton
@Path("/admin/braredor/sales")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class AdminBraredorSalesResource {

    @Inject
    private ParamValidator paramValidator;

    @Inject
    private Clock clock;

    @Inject
    private BraredorSalesService braredorTicketSalesService;

    @Inject
    private BraredorSalesReportExporter braredorSalesReportExporter;

    @GET
    @Path("/getList")
    @Produces(MediaType.APPLICATION_JSON)
    public final Response getBraredorSales(
        @RestrictedTo(value = Authority.ADMIN_USER, anonymousAllowed = false) AuthUser authUser,
        @QueryParam("query") Optional<String> query,
        @QueryParam("getAllBraredorSales") Optional<Boolean> getAllBraredorSales,
        @QueryParam("languageCode") Optional<String> languageCode,
        @QueryParam("limit") Optional<Integer> limit,
        @QueryParam("offset") Optional<Integer> offset) {
        // Any Throwable from validation or the service calls becomes a FAILURE JSON body carrying
        // the exception message, instead of leaving the method.
        try {
            DateTime now = clock.now();

            int offsetVal;
            // Missing paging parameters default to offset 0 and limit 50; for example limit=150 or
            // limit=0 is rejected below, while limit=100 passes.
            offsetVal = offset.or(0) ;
            int limitVal = limit.or(50);

            if (offsetVal < 0) {
                return new SquireResponse(ResultCode.FAILURE, "`offset` should be greater or equal to zero").toJsonResponse();
            }
            if (limitVal < 1 || limitVal > 100) {
                return new SquireResponse(ResultCode.FAILURE, "`limit` should be between 1 and 100").toJsonResponse();
            }

            // The list call defaults getAllBraredorSales to false, while the export endpoint
            // defaults it to true; the count on the next line depends on the query text alone.
            List<StripeCheckout> braredorSalesList = braredorTicketSalesService.getMany(offsetVal, limitVal, query.orNull(), getAllBraredorSales.or(false), now);
            int counts = braredorTicketSalesService.getCounts(query.orNull());
            AdminBraredorSalesDTO resultDTO = new AdminBraredorSalesDTO(braredorSalesList,counts);
            return SquireResponse.asJsonResponse(resultDTO, Response.Status.OK);
        }
        catch (Throwable ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        }
    }

    @GET
    @Path("/export")
    @Timed
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    public final Response exportBraredorSalesReport(
        @RestrictedTo(value = Authority.ADMIN_USER, anonymousAllowed = false) AuthUser authUser,
        @QueryParam("query") Optional<String> query,
        @QueryParam("getAllBraredorSales") Optional<Boolean> getAllBraredorSales
    ) throws IOException, EncryptedDocumentException, InvalidFormatException {

        // These calls sit outside the try, so an exception from the service or the exporter
        // propagates to the caller rather than producing the 500 response below.
        File file =null;
        DateTime now = clock.now();
        List<StripeCheckout> braredorSalesList = braredorTicketSalesService.getMany(0, 0, query.orNull(), getAllBraredorSales.or(true), now);
        file = braredorSalesReportExporter.exportBraredorSalesReport(braredorSalesList, now);
        try {
            // File.length() returns 0 for a file that does not exist, so an export whose write
            // failed also takes the "No data" branch.
            if (file != null && file.length() > 0) {
                return Response.ok(file)
                    .header("Content-Disposition", "attachment; filename=\"" + file.getName() + "\"")
                    .header("Content-Length", String.valueOf(file.length()))
                    .header("Content-Type", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                    .status(200)
                    .build();
            } else {
                return new SquireResponse(ResultCode.SUCCESS, "No data available for download.").toJsonResponse();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Response.status(500).entity("Internal Server Error").build();
        } finally {
            // deleteOnExit only schedules removal for when the JVM exits, so the file stays on
            // disk while the response entity is streamed.
            if (file != null) {
                file.deleteOnExit();
            }
        }
    }


}

/*
 * Serves an admin-only POST endpoint that has the sport API data monitor processor build a report
 * file and returns it as a spreadsheet download. The handler passes the processor the current
 * time, a false auto-job flag and two new collections, then reads the totals map back after the
 * call. An empty totals map, or a missing or empty file, yields a JSON success message instead of
 * a file. The report file is only marked for deletion at JVM exit.
 */
package com.braredor.squire.api.admin.sport.api.data.monitor;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.app.sport.api.data.monitor.processor.SportApiDataMonitorProcessor;
import com.braredor.model.SportApiDataMonitoringTypes;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.joda.time.DateTime;

@Singleton
@Path("/admin/sportsApiData/report")
@Produces(APPLICATION_JSON)
@DropwizardResource
public class AdminSportApiDataMonitorResource {

    @Inject
    private Clock clock;

    @Inject
    private SportApiDataMonitorProcessor apiDataMonitorProcessor;

    @POST
    @Path("/exportApiData")
    @Timed
    @Produces("application/octet-stream")
    public final Response exportApiDataReport(@RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser) throws IOException, EncryptedDocumentException, InvalidFormatException {
        final DateTime now = clock.now();
        // Passed as the by-auto-job flag; false for this request-driven call.
        boolean byAutoJob = false;

        Map<Long, Integer> timeParamWiseTotalRecords = new HashMap<>();
        // Passed empty; nothing in this handler adds types to it.
        List<SportApiDataMonitoringTypes> typeOfApiDataList = new ArrayList<>();
        File monitoringReport = apiDataMonitorProcessor
                .sportApiDataMonitor(typeOfApiDataList, byAutoJob, timeParamWiseTotalRecords, now);
        try {
            // Checked before the file, so empty totals return the message even when a non-empty
            // file exists.
            if ((timeParamWiseTotalRecords == null || timeParamWiseTotalRecords.isEmpty())) {
                return new SquireResponse(ResultCode.SUCCESS, "No data available for download.").toJsonResponse();
            }
            // A zero-length file counts as no data, the same as a null one.
            if (monitoringReport != null && monitoringReport.length() > 0) {
                return Response.ok(monitoringReport)
                        .header("Content-Disposition", "attachment; filename=\"" + monitoringReport.getName() + "\"")
                        .header("Content-Length", String.valueOf(monitoringReport.length()))
                        .header("Content-Type",
                                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                        .status(200)
                        .build();
            } else {
                return new SquireResponse(ResultCode.SUCCESS, "No data available for download.").toJsonResponse();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Response.status(500).entity("Internal Server Error").build();
        } finally {
            // Deletion waits for JVM shutdown, so the file still exists while the response entity
            // is written after this method returns.
            if (monitoringReport != null) {
                monitoringReport.deleteOnExit();
            }
        }
    }

}

/*
 * Accepts a multipart upload that replaces a standard user's profile image and replies in HTML or
 * JSON as the client asks. Parameters are defaulted and checked first. The image stream, capped at
 * maxUploadSize, is then handed to ProfileImageProcessor, which returns relative URLs for the full
 * image and its icon. Those URLs become profile image IDs, which are stored on the user inside one
 * serializable transaction. A request with no image data skips processing and stores absent IDs
 * for both.
 */
package com.braredor.squire.api.user.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.database.transaction.CloseableTransaction;
import com.braredor.squire.api.ExceptionLimitedInputStream;
import com.braredor.squire.api.InputStreamLimitException;
import com.braredor.squire.api.ProfileImageProcessor;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.user.ChangeProfileImageResult;
import com.braredor.squire.api.user.ChangeProfileImageResultCode;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.ProfileImageDAO;
import com.braredor.squire.dao.UserDAO;
import com.braredor.squire.database.SquireDatabase;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.sun.jersey.multipart.FormDataParam;
import com.yammer.metrics.annotation.Timed;

import java.io.InputStream;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Path("/changeProfileImage")
@Produces({MediaType.TEXT_HTML, MediaType.APPLICATION_JSON})
@Consumes({MediaType.MULTIPART_FORM_DATA})
@DropwizardResource
public class ChangeProfileImageResource {
    
    // 5 MiB: 1024 * 1024 * 5 = 5,242,880 bytes.
    private static final int maxUploadSize = 1024 * 1024 * 5;

    @Inject
    private SquireDatabase database;
    
    @Inject
    private Clock clock;
    
    @Inject
    private ProfileImageProcessor profileImageProcessor;

    @Timed
    @POST
    public final Response changeProfileImage(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
            @FormDataParam("imageData") InputStream imageData, @FormDataParam("imageFormat") String imageFormat,
            @FormDataParam("responseFormat") String responseFormat) {
        // Get the current date/time.
        final DateTime now = clock.now();
        
        // Get the parameters.
        Optional<String> optImageFormat = Optional.fromNullable(imageFormat);
        // One clock reading, taken above, is shared by the processor and every DAO call, so the
        // upload and the database rows carry the same timestamp.
        Optional<String> optResponseFormat = Optional.fromNullable(responseFormat);
        Optional<ProfileImageProcessor.UploadResult> uploadResult = Optional.absent();
        
        // Validate the parameter.
        if (!optResponseFormat.isPresent()) {
            // A missing response format defaults to HTML.
            optResponseFormat = Optional.of("html");
        }
        
        // Matching is exact and case-sensitive, so "JSON" is rejected; this error goes out as HTML
        // because the requested format cannot be used.
        if (!(optResponseFormat.get().equals("html") || optResponseFormat.get().equals("json"))) {
            return Utilities.createHtmlResponse(Status.FORBIDDEN,
                    new ChangeProfileImageResult(Status.FORBIDDEN.getStatusCode(),
                            ChangeProfileImageResultCode.INVALID_RESPONSE_FORMAT));
        }
        
        //if there is no image data (upload) then put a flag so we don't set the profile image and icon id's.

        if (imageData != null) {
            // If no image format is specified, assume a JPEG.
            if (!optImageFormat.isPresent()) {
                optImageFormat = Optional.of("jpeg");
            }
            // Only lower-case "jpeg", "png" and "gif" are accepted; "jpg" or "PNG" gives
            // IMAGE_FORMAT_UNRECOGNIZED.
            if (!(optImageFormat.get().equals("jpeg") || optImageFormat.get().equals("png") ||
                    optImageFormat.get().equals("gif"))) {
                return Utilities.createResponse(Status.FORBIDDEN,
                        new ChangeProfileImageResult(Status.FORBIDDEN.getStatusCode(),
                                ChangeProfileImageResultCode.IMAGE_FORMAT_UNRECOGNIZED), optResponseFormat.get());
            }
            
            // If there is an image with this request, process and upload it.
            InputStream limitedImageData = new ExceptionLimitedInputStream(imageData, maxUploadSize);

            // Process and upload the image.
            try {
                uploadResult = Optional.of(profileImageProcessor.processAndUploadProfileImage(
                        limitedImageData, optImageFormat.get(), authUser.getId(), now));
            }
            catch (InputStreamLimitException e) {
                // Reading past the cap makes the wrapping stream throw InputStreamLimitException,
                // which is reported as IMAGE_TOO_LARGE before any database work starts.
                return Utilities.createResponse(Status.FORBIDDEN,
                        new ChangeProfileImageResult(Status.FORBIDDEN.getStatusCode(),
                                ChangeProfileImageResultCode.IMAGE_TOO_LARGE), optResponseFormat.get());
            }
        }
        
        // Set the retrieved URL paths to the profile data.
        try (CloseableTransaction transactionContext =
                database.beginTransaction(TransactionIsolationLevel.SERIALIZABLE)) {
            // Both IDs start absent, so without an upload absent values reach setProfileImageIds.
            Optional<Long> profileImageId = Optional.absent();
            Optional<Long> profileIconImageId = Optional.absent();

            // If there is an uploaded image, lookup or create the profile image ID and profile icon image ID.
            if (uploadResult.isPresent()) {
                // createOrUpdate is called once per URL, giving one ID for the full image and a
                // separate one for the icon.
                profileImageId = Optional.of(ProfileImageDAO.createOrUpdate(transactionContext,
                        uploadResult.get().getProfileImageRelativeUrl(), now));
                profileIconImageId = Optional.of(ProfileImageDAO.createOrUpdate(transactionContext,
                        uploadResult.get().getProfileIconImageRelativeUrl(), now));
            }

            // Update the user info to use the new profile image and icon image IDs.
            UserDAO.setProfileImageIds(transactionContext, authUser.getId(), profileImageId, profileIconImageId, now);
            
            // The commit must happen inside the try block: the transaction is closed on exit, and
            // an exception thrown earlier leaves it uncommitted.
            transactionContext.commit();

            return Utilities.createResponse(Status.OK,
                    new ChangeProfileImageResult(Status.OK.getStatusCode(), ChangeProfileImageResultCode.SUCCESS),
                    optResponseFormat.get());
        }
    }
    
}

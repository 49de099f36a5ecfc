/*
 * Exposes an admin-only POST endpoint that updates team icon and banner images in bulk from a zip
 * archive sent in a multipart form. updateTeamImages walks the archive entry by entry. For each
 * entry, processZipEntry parses the path into a TeamImageIdentifier, extractAndSaveImage reads the
 * entry's bytes and stores them as an image, and updateTeamImage looks up the team and points its
 * icon or banner at that image. A failure on one entry is recorded against its file name and does
 * not stop the others, so the response lists only what failed.
 */
package com.braredor.squire.api.admin.team;

import com.google.common.io.ByteStreams;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.team.dto.TeamImagesUpdateResultDTO;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.TeamNotFoundException;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Team;
import com.braredor.squire.app.service.ImageService;
import com.braredor.squire.app.service.TeamService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.ImageAlreadyExistsException;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.sun.jersey.multipart.FormDataParam;
import com.yammer.metrics.annotation.Timed;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/admin/teams")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class AdminTeamsResource {

    @Inject
    private TeamService teamService;

    @Inject
    private ImageService imageService;

    @Inject
    private Clock clock;

    @Inject
    private ParamValidator paramValidator;


    /**
     * Updates team images in bulk.
     *
     * Expects multipart/form-data input, where one of the parts should be a zip archive containing the images.
     *
     * Zip archive file structure must be as follows:
     *   SportsAbbreviation/TopLevelTeamGroupName/ImageType/TeamAbbreviation.jpg
     *
     * Example:
     *   NBA/Eastern Conference/ICON/Sixers.jpg
     *   NBA/Eastern Conference/ICON/Bulls.jpg
     *   NBA/Western Conference/BANNER/Bulls.jpg
     *
     * @param authUser Authorized user, should be an admin user.
     * @param teamImages Multipart input, one of the parts should be a zip archive containing team images.
     * @return Bulk update result.
     *
     * @throws IOException If input cannot be read.
     */
    @POST
    @Path("images")
    @Timed
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    public final Response updateTeamImages(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                           @FormDataParam("images") InputStream teamImages)
            throws IOException {
        // A missing images part yields 400 before any archive reading starts.
        if (teamImages == null) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, "`teamImages` should be defined");
        }

        // The language is resolved once for the request and reused for every team lookup.
        String languageCode = paramValidator.getLanguageForRequest(authUser);

        // One timestamp is shared by every image saved and every team updated in this request.
        DateTime now = clock.now();
        Map<String, String> failedFileAndReason = new HashMap<>();

        ZipInputStream zipInputStream = new ZipInputStream(teamImages);
        // getNextEntry returns null after the last entry, which ends the loop.
        while (true) {
            ZipEntry entry = zipInputStream.getNextEntry();
            if (entry == null) {
                break;
            }

            String fileName = entry.getName();

            // Any exception from one entry, such as a malformed path or an unknown team, becomes
            // that file's failure reason, and a later entry with the same name replaces the
            // earlier reason. Directory entries such as "NBA/Eastern Conference/" split into fewer
            // than four parts, so they also appear as failures.
            try {
                processZipEntry(languageCode, zipInputStream, fileName, now);
            } catch (Exception e) {
                failedFileAndReason.put(fileName, e.getMessage());
            }

            // Closing the entry positions the stream for the next getNextEntry, whether or not the
            // entry was read to its end.
            zipInputStream.closeEntry();
        }

        // The status is 200 even when every entry failed, so callers have to inspect the failure
        // map to know the outcome.
        return Utilities.createJsonResponse(Response.Status.OK, new TeamImagesUpdateResultDTO(failedFileAndReason));
    }

    private void processZipEntry(String effectiveLanguageCode, ZipInputStream zipInputStream, String fileName,
            DateTime now) throws IOException, ImageAlreadyExistsException {
        // Parsing comes first, so an entry with a bad path fails before any bytes are read or
        // stored.
        TeamImageIdentifier teamImageIdentifier = new TeamImageIdentifier(fileName);
        Image image = extractAndSaveImage(zipInputStream, teamImageIdentifier, now);
        updateTeamImage(image, teamImageIdentifier, effectiveLanguageCode, now);
    }

    private Image extractAndSaveImage(ZipInputStream zipInputStream, TeamImageIdentifier teamImageIdentifier,
            DateTime now) throws IOException, ImageAlreadyExistsException {
        // Reads only the current entry, because ZipInputStream reports end of stream at the entry
        // boundary.
        byte[] fileBytes = ByteStreams.toByteArray(zipInputStream);
        String imageDescription = String.format("Sport '%s', top level team group '%s', team '%s' %s image.",
                teamImageIdentifier.getSportsAbbreviation(), teamImageIdentifier.getTopLevelTeamGroupName(),
                teamImageIdentifier.getTeamAbbreviation(), teamImageIdentifier.getImageType());

        Image image;
        // If the service reports the image as already existing, the Image carried by the exception
        // is reused, so uploading the same archive again still links the teams instead of failing
        // those entries.
        try {
            image = imageService.addApplicationImage(fileBytes, 3,
                    imageDescription, imageDescription, now);
        } catch (ImageAlreadyExistsException e) {
            image = e.getImage();
        }
        return image;
    }

    private void updateTeamImage(Image image, TeamImageIdentifier teamImageIdentifier, String effectiveLanguageCode,
            DateTime now) {
        // The team is looked up by the sport abbreviation, top-level group name and team
        // abbreviation taken from the path, in the request's language.
        Team team = teamService.find(teamImageIdentifier.getSportsAbbreviation(),
                teamImageIdentifier.getTopLevelTeamGroupName(), teamImageIdentifier.getTeamAbbreviation(),
                effectiveLanguageCode);

        if (team == null) {
            throw new TeamNotFoundException("There is no such team.");
        }

        // The object passed to update carries only the team id and the one image field chosen by
        // the image type.
        Team dataToUpdate = new Team(team.getId());
        switch (teamImageIdentifier.getImageType()) {
            case ICON:
                dataToUpdate.setIconImage(Image.fromNullableId(image.getId()));
                break;

            case BANNER:
                dataToUpdate.setBannerImage(Image.fromNullableId(image.getId()));
                break;
        }

        teamService.update(dataToUpdate, now);
    }


}

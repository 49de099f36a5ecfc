/*
 * Lets standard users add application images from a remote URL, an uploaded file or a Base64 data
 * string, and delete them by id. Both add endpoints choose the source by croppedImageData: the
 * literal "url" keeps the URL or upload, and any other value is decoded as a data string and
 * re-encoded as PNG. addImage then checks the response format and the width/height pairing, reads
 * all the bytes, resizes when asked, and stores them through ImageService. A duplicate image is
 * answered with the existing one as success.
 */
package com.braredor.squire.api.user.image;

import com.google.common.collect.Lists;
import com.google.common.io.ByteStreams;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.image.processor.ImageProcessor;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.admin.image.dto.ImageDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.app.exception.ImageInUseException;
import com.braredor.image.processor.InvalidImageException;
import com.braredor.squire.app.exception.NoSuchImageException;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.service.ImageService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.ImageAlreadyExistsException;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.sun.jersey.multipart.FormDataParam;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.Base64;

import javax.imageio.ImageIO;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.FormParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/**
 * Resource that allows users to upload and delete images.
 */
@Singleton
@Path("/user/image")
@DropwizardResource
public class UserImageResource {

    @Inject
    private ImageService imageService;

    @Inject
    private ImageProcessor imageProcessor;

    /**
     * Supplies the timestamp passed to addApplicationImage; it is read once per request, before
     * any image is fetched.
     */
    @Inject
    private Clock clock;

    /**
     * Add image by url
     * 
     * @param authUser
     * @param url
     * @param tag
     * @param width
     * @param height
     * @param description
     * @param moreDescription
     * @param responseFormat
     * @return
     * @throws IOException
     */
    @POST
    @Produces({ MediaType.TEXT_HTML, MediaType.APPLICATION_JSON })
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public final Response addImageByUrl(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
            @FormParam("url") String url,
            @FormParam("croppedImageData") String croppedImageData,
            @FormParam("tagId") Integer tag,
            @FormParam("width") Integer width,
            @FormParam("height") Integer height,
            @FormParam("description") String description,
            @FormParam("moreDescription") String moreDescription,
            @FormParam("responseFormat") String responseFormat)
            throws IOException {
        // Taken before the fetch, so the stored time is when the request arrived, not when a slow
        // download finished.
        DateTime now = clock.now();
        InputStream imageData;
        try {
            // croppedImageData is required here; the literal "url" selects fetching from url, and
            // any other value is treated as a data string.
            if (!croppedImageData.equals("url"))
                imageData = getImage(croppedImageData);
            else
                imageData = openImageUrl(url);
        } catch (IOException e) {
            // Any IOException gives NOT_FOUND naming url. That includes a bad URL, a refused
            // scheme or host, a redirect, an HTTP error and a failure decoding the data string.
            return SquireResponse.createResponse(ResultCode.NOT_FOUND,
                    "Failed to fetch image from: " + url,
                    responseFormat);
        }

        return addImage(imageData, tag, width, height, description, moreDescription, responseFormat, now);
    }

    @POST
    @Produces({ MediaType.TEXT_HTML, MediaType.APPLICATION_JSON })
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    public final Response addImageByContent(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
            @FormDataParam("imageData") InputStream imageData,
            @FormDataParam("croppedImageData") String croppedImageData,
            @FormDataParam("tagId") Integer tag,
            @FormDataParam("width") Integer width,
            @FormDataParam("height") Integer height,
            @FormDataParam("description") String description,
            @FormDataParam("moreDescription") String moreDescription,
            @FormDataParam("responseFormat") String responseFormat)
            throws IOException {
        DateTime now = clock.now();
        // When a data string is sent, the uploaded stream is replaced by the decoded image and its
        // content is not used.
        if (!croppedImageData.equals("url"))
            imageData = getImage(croppedImageData);
        return addImage(imageData, tag, width, height, description, moreDescription, responseFormat, now);
    }

    /**
     * Open a remote image over HTTP or HTTPS, refusing hosts on local or internal networks.
     */
    private InputStream openImageUrl(String url) throws IOException {
        // A malformed URL raises MalformedURLException, an IOException, so the caller turns it
        // into NOT_FOUND.
        URL imageUrl = new URL(url);
        String protocol = imageUrl.getProtocol();
        // Only http and https pass; for example, file: or ftp: URLs are refused.
        if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol)) {
            throw new IOException("Unsupported URL scheme: " + protocol);
        }
        // Every address the host resolves to is checked, so one loopback, wildcard, link-local or
        // private address refuses the whole request even if the others are public. A host that
        // does not resolve throws UnknownHostException.
        for (InetAddress address : InetAddress.getAllByName(imageUrl.getHost())) {
            if (address.isLoopbackAddress() || address.isAnyLocalAddress()
                    || address.isLinkLocalAddress() || address.isSiteLocalAddress()) {
                throw new IOException("Unsupported image host: " + imageUrl.getHost());
            }
        }
        HttpURLConnection connection = (HttpURLConnection) imageUrl.openConnection();
        // Redirects are not followed, so the request cannot move on to a host that skipped the
        // address check above.
        connection.setInstanceFollowRedirects(false);
        // getResponseCode sends the request; 301 / 100 is 3, so any 3xx is refused. For 4xx or
        // 5xx, HttpURLConnection's getInputStream throws an IOException.
        if (connection.getResponseCode() / 100 == 3) {
            throw new IOException("Redirects are not supported for image URL: " + url);
        }
        return connection.getInputStream();
    }

    /**
     * Get image data from a Base64 encoded data string, re-encoded as PNG
     * 
     * @param croppedImageData
     * @return
     * @throws IOException
     */
    private InputStream getImage(String croppedImageData) throws IOException {
        InputStream imageData = null;
        BufferedImage image = null;
        // Expects a data URL such as "data:image/png;base64,<payload>" and decodes the segment
        // after the first comma.
        String imageString = croppedImageData.split(",")[1];
        byte[] imageByte = Base64.getDecoder().decode(imageString);

        ByteArrayInputStream bis = new ByteArrayInputStream(imageByte);
        image = ImageIO.read(bis);
        bis.close();

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Always re-encoded as PNG, so the MIME type detected later for resizing is PNG whatever
        // the original format was.
        ImageIO.write(image, "png", outputStream);

        imageData = new ByteArrayInputStream(outputStream.toByteArray());

        return imageData;
    }

    /**
     * Method to add image
     * 
     * @param imageData
     * @param tag
     * @param width
     * @param height
     * @param description
     * @param moreDescription
     * @param responseFormat
     * @param now
     * @return
     * @throws IOException
     */
    private Response addImage(InputStream imageData, Integer tag, Integer width,
            Integer height, String description,
            String moreDescription, String responseFormat,
            DateTime now) throws IOException {

        // Without a requested format, responses default to HTML.
        if (responseFormat == null) {
            responseFormat = "html";
        }

        SquireResponse.ResponseFormat format = SquireResponse.getResponseFormat(responseFormat);

        // The format is accepted only if it is one of the enum's values; otherwise an HTML failure
        // lists the allowed values.
        if (!Lists.newArrayList(SquireResponse.ResponseFormat.values()).contains(format)) {
            return SquireResponse.createHtmlResponse(ResultCode.FAILURE, "Response format should be one of: " + Arrays.toString(SquireResponse.ResponseFormat.values()));
        }

        // Width and height must both be given or both be left out; width 100 with no height fails
        // here.
        if ((width == null) != (height == null)) {
            return SquireResponse.createResponse(ResultCode.FAILURE, "Both height and width should be specified or none.", format);
        }

        final byte[] imageBytes;
        try {
            // The whole stream is read into memory before any resizing or storing.
            imageBytes = readImageBytes(imageData);
        } catch (InvalidImageException e) {
            return SquireResponse.createResponse(ResultCode.FAILURE, e.getMessage(), format);
        }

        // Returns the bytes unchanged unless both dimensions are present.
        final byte[] finalImage = maybeResizeImage(imageBytes, width, height);

        Image imageModel;
        try {
            // Stores the bytes with tag, descriptions and the request-start time, and returns the
            // saved image model.
            imageModel = imageService.addApplicationImage(finalImage, tag, description, moreDescription, now);
        } catch (ImageAlreadyExistsException e) {
            // A duplicate counts as success: the existing image is returned with 200, in the
            // requested format.
            return SquireResponse.asResponse(new ImageDTO(e.getImage(), ImageUrlType.APP_IMAGE), Response.Status.OK, responseFormat);
        } catch (Exception e) {
            // Any other storage failure is answered as JSON, whatever format was requested.
            return SquireResponse.createJsonResponse(ResultCode.FAILURE, e.getMessage());
        }
        return SquireResponse.asResponse(new ImageDTO(imageModel, ImageUrlType.APP_IMAGE), Response.Status.OK, responseFormat);
    }

    private byte[] readImageBytes(InputStream imageData) throws IOException {
        return ByteStreams.toByteArray(imageData);
    }

    private byte[] maybeResizeImage(byte[] imageBytes, Integer width, Integer height) throws InvalidImageException {
        byte[] retVal = imageBytes;
        // Resizes only when both dimensions are given. The MIME type is detected from the incoming
        // bytes, so the output keeps that format.
        if (width != null && height != null) {
            final String mimeType = imageProcessor.getMimeType(imageBytes);
            BufferedImage image = imageProcessor.read(imageBytes);
            // An image that already has the requested size skips resizing, but it is still
            // re-encoded below.
            if (image.getWidth() != width || image.getHeight() != height) {
                image = imageProcessor.resize(image, width, height);
            }
            retVal = imageProcessor.getImageBytes(image, mimeType);
        }
        return retVal;

    }

    /**
     * Method to delete image
     * 
     * @param authUser
     * @param id
     * @return
     */
    @DELETE
    public Response deleteImage(
            @RestrictedTo(Authority.STANDARD_USER) AuthUser authUser, @QueryParam("id") Long id) {
        try {
            // The Image is built from the id alone; an unknown id gives NOT_FOUND and an image
            // still in use gives FORBIDDEN.
            imageService.deleteApplicationImage(new Image(id));
        } catch (NoSuchImageException e) {
            return SquireResponse.createJsonResponse(ResultCode.NOT_FOUND, e.getMessage());
        } catch (ImageInUseException e) {
            return SquireResponse.createJsonResponse(ResultCode.FORBIDDEN, e.getMessage());
        }

        return SquireResponse.createJsonResponse(ResultCode.SUCCESS, "Image has been removed.");
    }
}

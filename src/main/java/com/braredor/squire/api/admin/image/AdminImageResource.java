package com.braredor.squire.api.admin.image;

import static com.google.common.io.ByteStreams.toByteArray;
import static com.braredor.squire.api.ImageUrlType.APP_IMAGE;
import static com.braredor.squire.api.results.ResultCode.FAILURE;
import static com.braredor.squire.api.results.ResultCode.FORBIDDEN;
import static com.braredor.squire.api.results.ResultCode.NOT_FOUND;
import static com.braredor.squire.api.results.ResultCode.SUCCESS;
import static com.braredor.squire.api.results.SquireResponse.createHtmlResponse;
import static com.braredor.squire.api.results.SquireResponse.createJsonResponse;
import static com.braredor.squire.api.results.SquireResponse.createResponse;
import static com.braredor.user.authority.Authority.ADMIN_USER;
import static javax.ws.rs.core.Response.Status.OK;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.image.processor.ImageProcessor;
import com.braredor.squire.api.admin.image.dto.ImageDTO;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.results.SquireResponse.ResponseFormat;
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
import com.sun.jersey.multipart.FormDataParam;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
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
 * Resource for the Image api.
 * 
 * Usage of resource: 
 * 			* You may POST to this resource with an 
 * 			  an image file to add an image to the portal.
 * 			* You may DELETE to this resource by passing the image 
 * 			  ID to delete and image of the portal.
 * 			* You may POST to /admin/image/modify with the image id
 * 			  and the fields to change to edit 
 * 			  a portal/application image.
 * 
 * @see AdminImagesResource AdminImagesResource - resource for 
 * 					   requests for multiple image requests.
 * 
 */
@Singleton
@Path("/admin/image")
@DropwizardResource
public class AdminImageResource {
	
	private @Inject ImageService imageService;
	private @Inject ImageProcessor imageProcessor;
	private @Inject Clock clock;
	
	/**
	 * POST /admin/image
	 * 
	 * Fails if the image tag is negative.
	 * 
	 * Adds an image with an image url, or with the cropped
	 * image data if it is not "url".
	 * 
	 */
	@POST
	@Produces({MediaType.TEXT_HTML, MediaType.APPLICATION_JSON})
	@Consumes(MediaType.APPLICATION_FORM_URLENCODED)
	public final Response addImageByUrl(
					@RestrictedTo({ADMIN_USER}) AuthUser authUser,
					@FormParam("url") String url,
					@FormParam("croppedImageData") String croppedImageData,
					@FormParam("tagId") Integer tag,
					@FormParam("width") Integer width,
					@FormParam("height") Integer height,
					@FormParam("description") String description,
					@FormParam("moreDescription") String moreDescription,
					@FormParam("responseFormat") String responseFormat)
												throws IOException	{
		// The time is read once, before any download or decoding, so the stored image carries the
		// time the request arrived.
		DateTime now = clock.now();
		// Need to check if values are apprpriately set to add
		if (tag < 0) {
			throw new NoSuchImageException("Tag not define.");
		} 
		// The literal "url" in croppedImageData means fetch from the url. Any other value is
		// treated as base64 cropped data and takes priority.
		InputStream imageData;
		try {
			if (!croppedImageData.equals("url")) {
				imageData = getImage(croppedImageData);
			} else {
				imageData = openImageUrl(url);
			}
		} catch (IOException e) {
			// Both a failed fetch and a failed decode arrive here as IOException and are reported
			// as NOT_FOUND with the url, even when the cropped data was the source.
			return SquireResponse.createResponse(NOT_FOUND,
                    "Failed to fetch image from: " + url,
                    responseFormat);
		}
		return addImage(imageData, tag, width, height, description,
						moreDescription, responseFormat, now);
	}

	/**
	 * Opens a stream to an image given by an http or https url.
	 * 
	 * @param url - The url of the image to be added.
	 * @return An input stream with the image data
	 * 
	 * @throws IOException
	 */
	private InputStream openImageUrl(String url) throws IOException {
		// A malformed url throws MalformedURLException, which is an IOException, so it also ends
		// in the caller's NOT_FOUND.
		URL imageUrl = new URL(url);
		String protocol = imageUrl.getProtocol();
		// Only http and https are opened. Other schemes such as file or jar are refused before any
		// connection is made.
		if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol)) {
			throw new IOException("Unsupported URL scheme: " + protocol);
		}
		return imageUrl.openStream();
	}
	
	
	/**
	 * POST /admin/image
	 * 
	 * Fails if the image tag is negative.
	 * 
	 * Adds an image through the contents of an image, or with the
	 * cropped image data if it is not "url".
	 * 
	 */
	@POST
	@Produces({MediaType.TEXT_HTML, MediaType.APPLICATION_JSON})
	@Consumes(MediaType.MULTIPART_FORM_DATA)
	public final Response addImageByContent(
					@RestrictedTo({ADMIN_USER}) AuthUser authUser,
					@FormDataParam("imageData") InputStream imageData,
					@FormDataParam("croppedImageData") String croppedImageData,
					@FormDataParam("tagId") Integer tag,
					@FormDataParam("width") Integer width,
					@FormDataParam("height") Integer height,
					@FormDataParam("description") String description,
					@FormDataParam("moreDescription") String moreDescription,
					@FormDataParam("responseFormat") String responseFormat)
												throws IOException	{
		DateTime now = clock.now();
		// In a multipart request the uploaded imageData is used only when croppedImageData is
		// "url". Any other value replaces the upload with the decoded cropped data.
		if (tag < 0) {
			throw new NoSuchImageException("Tag not define.");
		} else if (!croppedImageData.equals("url")) {
			imageData = getImage(croppedImageData);
		}
		return addImage(imageData, tag, width, height, description,
						moreDescription, responseFormat, now);
	}

	/**
	 * Method for extracting the image & building the input stream object.
	 * 
	 * The image is decoded and re-encoded as png data in memory, which is
	 * then read back as the input stream.
	 * 
	 * @param croppedImageData - The base64 string data from the image to be added.
	 * @return An input stream with the image data
	 * 
	 * @see #addImageByUrl
	 * @see #addImageByContent
	 * 
	 * @throws IOException
	 */
	private InputStream getImage(String croppedImageData) throws IOException {
		InputStream imageData = null;
		BufferedImage image = null;
		// Expects a data URL such as "data:image/png;base64,<payload>" and keeps only the part
		// after the first comma. Input with no comma throws ArrayIndexOutOfBoundsException, and
		// invalid base64 throws IllegalArgumentException.
		String imageString = croppedImageData.split(",")[1];
		byte[] imageByte = Base64.getDecoder().decode(imageString);
		ByteArrayInputStream bis = new ByteArrayInputStream(imageByte);
		// ImageIO.read returns null when no registered reader accepts the bytes, and ImageIO.write
		// then throws IllegalArgumentException.
		image = ImageIO.read(bis);
		bis.close();
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		// Re-encoding means cropped images are always stored as PNG, whatever format the browser
		// sent.
		ImageIO.write(image, "png", outputStream);
		imageData = new ByteArrayInputStream(outputStream.toByteArray());
		return imageData;
	}

	
	private Response addImage(InputStream imageData, Integer tag, Integer width,
                                Integer height, String description, 
                                String moreDescription, String responseFormat, 
                                DateTime now) throws IOException {

		// default to html format
		if (responseFormat == null) {
			responseFormat = "html";
		}

		// The format is resolved before any other check so that the later failures can answer in
		// the requested format.
		ResponseFormat format = SquireResponse.getResponseFormat(responseFormat);
		if (!Lists.newArrayList(SquireResponse.ResponseFormat.values()).contains(format)) {
			return createHtmlResponse(FAILURE,
					"Response format should be one of: " +
							Arrays.toString(SquireResponse.ResponseFormat.values()));
		}

		// Width and height go together. For example, width=100 with no height fails, while neither
		// or both pass.
		if ((width == null) != (height == null)) {
			return createResponse(FAILURE, "Both height and width should be specified or none.", format);
		}

		byte[] imageBytes;
		try {
			// The whole stream is read into memory before any resizing or storing.
			imageBytes = readImageBytes(imageData);
		} catch (InvalidImageException e) {
			return SquireResponse.createResponse(FAILURE, e.getMessage(), format);
		}
		// Resizing is done before the service call, so the stored bytes and any duplicate check
		// see the resized image.
		imageBytes = maybeResizeImage(imageBytes, width, height);

		Image imageModel;
		try {
			imageModel = imageService.addApplicationImage(imageBytes, tag, description, moreDescription, now);
		} catch (ImageAlreadyExistsException e) {
			// An image that already exists is not an error. The existing image is returned with
			// OK, exactly as for a fresh add.
			return SquireResponse.asResponse(
                    new ImageDTO(e.getImage(), APP_IMAGE), OK, responseFormat);
		} catch (Exception e) {
			// Any other service failure is answered as JSON, whatever format was requested.
			return createJsonResponse(FAILURE, e.getMessage());
		}
		
		return SquireResponse.asResponse(
                new ImageDTO(imageModel, APP_IMAGE), OK, responseFormat);
	}

	/**
	 * Converts an {@link InputStream} to a byte array.
	 * 
	 * @param imageData
	 * @return byte array of data
	 * 
	 * @throws IOException
	 */
	private byte[] readImageBytes(InputStream imageData) throws IOException {
		return toByteArray(imageData);
	}
	
	/**
	 * Method for resizing the image.
	 * 
	 * @param imageBytes raw bytes of image to be added.
	 * @param width first dimension
	 * @param height second dimension
	 * @return resized image
	 * 
	 * @throws InvalidImageException
	 */
	private byte[] maybeResizeImage(byte[] imageBytes, Integer width, Integer height)
			throws InvalidImageException {
		// With no dimensions the bytes pass through untouched.
		byte[] retVal = imageBytes;
		if (width != null && height != null) {
			// The original mime type is kept so the re-encoded image stays in its source format.
			String mimeType = imageProcessor.getMimeType(imageBytes);
			BufferedImage image = imageProcessor.read(imageBytes);
			// When both dimensions are given, the image is re-encoded even if its size already
			// matches, so the stored bytes can differ from the upload.
			if (image.getWidth() != width
					|| image.getHeight() != height) {
				image = imageProcessor.resize(image, width, height);
			}
			retVal = imageProcessor.getImageBytes(image, mimeType);
		}
		return retVal;
	}

	/**
	 * DELETE operation for this resource.
	 * 
	 * Takes an image ID as a query param and deletes
	 * the image from the application.
	 * 
	 * @param authUser
	 * @param id
	 * 				- image to be deleted id
	 * @return OK/Success
	 */
	@DELETE
	public Response deleteImage(@RestrictedTo(ADMIN_USER) AuthUser authUser, @QueryParam("id") Long id) {
		// Only the id is filled in, and a null id is passed on as is. A missing image maps to
		// NOT_FOUND and an image still in use maps to FORBIDDEN.
		Image imageModel = new Image(id);
		try {
			imageService.deleteApplicationImage(imageModel);
		} catch (NoSuchImageException e) {
			return SquireResponse.createJsonResponse(NOT_FOUND, e.getMessage());
		} catch (ImageInUseException e) {
			return SquireResponse.createJsonResponse(FORBIDDEN, e.getMessage());
		}
		return SquireResponse.createJsonResponse(SUCCESS, "Image has been removed.");
	}

	/**
	 * POST /admin/image/modify
	 *
	 * Note: This operation only edits by image url or id.
	 * Will construct the {@link Image} object and attempt
	 * to edit the image.
	 * 
 	 *	@param authUser
	 *	@param id
	 *	@param tag
	 *	@param url
	 *	@param description
	 *	@param moreDescription
	 *	@param responseFormat
	 * @return OK/SUCCESS
	 */
	@POST
	@Path("modify")
	@Consumes(MediaType.APPLICATION_FORM_URLENCODED)
	public final Response editImageByUrl(
					@RestrictedTo({ADMIN_USER}) AuthUser authUser,
					@FormParam("id") Long id,
					@FormParam("tagId") Integer tag,
					@FormParam("imageUrl") String url,
					@FormParam("description") String description,
					@FormParam("moreDescription") String moreDescription,
					@FormParam("responseFormat") String responseFormat) 
												throws Exception	{
		DateTime now = clock.now();
		// Here tag is optional and only a negative value is refused. That refusal is thrown before
		// the try, so it does not become a JSON result.
		if (tag != null && tag < 0) {
				throw new NoSuchImageException("Tag not define.");
			}
		try {
			// Fields left out of the form become absent Optionals. Id and url are passed as given,
			// and the last constructor argument is always null.
			Optional<Integer> tag_id = Optional.fromNullable(tag);
			Optional<String> descriptions = Optional.fromNullable(description);
			Optional<String> moreDescriptions = Optional.fromNullable(moreDescription);
			Image imgObj = new Image(id, url, descriptions,
					moreDescriptions, tag_id, null);
			imageService.editApplicationImage(imgObj, now);
			return SquireResponse.createJsonResponse(SUCCESS, "Record Updated.");
		} catch (Exception e) {
			// Every failure from building or editing the image is reported as NOT_FOUND, whatever
			// its cause.
			return SquireResponse.createJsonResponse(NOT_FOUND, e.getMessage());
		}
	}

}

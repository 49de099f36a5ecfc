/*
 * Turns an uploaded picture into two square JPEG profile images, 200 and 64 pixels on a side, and
 * stores each through the injected S3 uploader. The stream overload decodes the image and hands it
 * to the BufferedImage overload. That overload converts and crops once, then calls
 * scaleAndUploadProfileImage for each size, and the two relative keys come back in an
 * UploadResult. Both injected fields must be set by Guice before any call.
 */
package com.braredor.squire.api;

import com.google.common.base.Throwables;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.braredor.image.ProfileImages;
import com.braredor.squire.app.service.aws.S3Uploader;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import org.joda.time.DateTime;

public class ProfileImageProcessor {
	private static final int PROFILE_IMAGE_SIZE = 200;
	private static final int PROFILE_ICON_IMAGE_SIZE = 64;
	
	@Inject @ProfileImages
	private S3Uploader s3Uploader;
	
	@Inject @Named("profileImagesS3BasePath")
	private String s3BasePath;
	
	/**
	 * Inner, not static, so it can only be created with an enclosing processor instance.
	 */
	public class UploadResult {
		private final String profileImageRelativeUrl;
		private final String profileIconImageRelativeUrl;
		
		public UploadResult(String profileImageRelativeUrl, String profileIconImageRelativeUrl) {
			this.profileImageRelativeUrl = profileImageRelativeUrl;
			this.profileIconImageRelativeUrl = profileIconImageRelativeUrl;
		}
		
		public String getProfileImageRelativeUrl() {
			return this.profileImageRelativeUrl;
		}
		
		public String getProfileIconImageRelativeUrl() {
			return this.profileIconImageRelativeUrl;
		}
	}
	
	public UploadResult processAndUploadProfileImage(InputStream inputStream, String imageFormat, long userId, DateTime now) {
		BufferedImage image;
		try {
			image = ImageProcessor.readImage(inputStream, imageFormat);
		} catch (Throwable t) {
			throw Throwables.propagate(t);
		}
		
		return processAndUploadProfileImage(
				image,
				imageFormat,
				userId,
				now);
	}
	
	public UploadResult processAndUploadProfileImage(BufferedImage image, String imageFormat, long userId, DateTime now) {
		
		// Convert to JPEG if not already.
		BufferedImage jpegImage = ImageProcessor.convertToJpeg(image, imageFormat);
		
		// Crop to 1:1 aspect ratio.
		BufferedImage croppedImage = ImageProcessor.cropToSquare(jpegImage);
		
		// Scale the square image to a fixed size and upload it to S3.
		String profileRelativeUrl = scaleAndUploadProfileImage(
				croppedImage,
				"jpg",
				PROFILE_IMAGE_SIZE,
				userId,
				now);
		
		// Create square thumbnail and upload it.
		String profileIconRelativeUrl = scaleAndUploadProfileImage(
				croppedImage,
				"jpg",
				PROFILE_ICON_IMAGE_SIZE,
				userId,
				now);
		
		// The main image is uploaded before the icon, so if the icon upload fails the main image
		// has already been stored.
		return new UploadResult(profileRelativeUrl, profileIconRelativeUrl);
	}
	
	private String scaleAndUploadProfileImage(
			BufferedImage image,
			String imageFormat,
			int newImageSize,
			long userId,
			DateTime now) {
		BufferedImage profileImage = ImageProcessor.scale(image, newImageSize, newImageSize);
		byte[] imageBytes = ImageProcessor.getBytes(profileImage, imageFormat);
		
		// Build the destination key.
		String relativeUrl = new StringBuilder()
			.append(s3BasePath)
			.append(userId)
			.append("_")
			.append(ImageProcessor.getMd5HexString(imageBytes))
			.append(".")
			.append(imageFormat)
			.toString();

		// The key is the base path, user id, an underscore, the hex string from getMd5HexString
		// over the encoded bytes, a dot and the format; with base path "profile/" and user 42 it
		// reads profile/42_<hex>.jpg.
		s3Uploader.uploadToS3(
				relativeUrl,
				imageBytes,
				now);
		
		return relativeUrl;
	}
	
}

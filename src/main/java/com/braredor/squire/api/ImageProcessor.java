package com.braredor.squire.api;

import com.google.common.io.BaseEncoding;
import com.google.common.io.ByteStreams;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.imageio.ImageIO;

import org.imgscalr.Scalr;

/**
 * Static image steps used by {@link ProfileImageProcessor}: decode, convert to JPEG, crop to a
 * square, scale, encode and hash.
 */
final class ImageProcessor {

    private ImageProcessor() {
    }

    /**
     * Decodes the stream with whichever ImageIO reader recognises it; the format name is only
     * used in the error message. The stream is read fully first, so an exception it throws (such
     * as InputStreamLimitException) reaches the caller unwrapped rather than inside an
     * IIOException.
     */
    static BufferedImage readImage(InputStream inputStream, String imageFormat) throws IOException {
        // Holds the whole image in memory, so bounding its size is left to the stream passed in.
        byte[] data = ByteStreams.toByteArray(inputStream);
        // ImageIO.read returns null, not an exception, when no reader recognises the data.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
        if (image == null) {
            throw new IOException("Could not decode the image data (declared format: " + imageFormat + ")");
        }
        return image;
    }

    /**
     * A JPEG without an alpha channel is returned as is; anything else is drawn onto an RGB image,
     * with transparent pixels painted white.
     */
    static BufferedImage convertToJpeg(BufferedImage image, String imageFormat) {
        // The declared format name decides here, not the decoded data, so a PNG declared as "jpg"
        // with no alpha is returned unchanged.
        boolean isJpeg = "jpeg".equalsIgnoreCase(imageFormat) || "jpg".equalsIgnoreCase(imageFormat);
        if (isJpeg && !image.getColorModel().hasAlpha()) {
            return image;
        }
        BufferedImage result = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = result.createGraphics();
        try {
            // dispose in finally releases the graphics context even if drawing throws.
            graphics.drawImage(image, 0, 0, Color.WHITE, null);
        } finally {
            graphics.dispose();
        }
        return result;
    }

    /**
     * Cuts the largest centred square out of the image.
     */
    static BufferedImage cropToSquare(BufferedImage image) {
        int size = Math.min(image.getWidth(), image.getHeight());
        // For example, 300x200 gives size 200 at x 50, y 0; for odd margins the integer division
        // puts the extra pixel on the right or bottom.
        int x = (image.getWidth() - size) / 2;
        int y = (image.getHeight() - size) / 2;
        // getSubimage shares pixel data with the source image instead of copying it.
        return image.getSubimage(x, y, size, size);
    }

    static BufferedImage scale(BufferedImage image, int width, int height) {
        // FIT_EXACT stretches to exactly width by height and ignores the aspect ratio, so a square
        // input keeps its shape only at a square size.
        return Scalr.resize(image, Scalr.Method.QUALITY, Scalr.Mode.FIT_EXACT, width, height);
    }

    /**
     * Encodes the image in the given ImageIO format name, e.g. "jpg".
     */
    static byte[] getBytes(BufferedImage image, String imageFormat) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // ImageIO.write returns false rather than throwing when no writer handles the format.
            if (!ImageIO.write(image, imageFormat, out)) {
                throw new IllegalArgumentException("No image writer for format: " + imageFormat);
            }
        } catch (IOException e) {
            // Writing to memory causes no I/O error of its own; any error the writer raises is
            // rethrown unchecked.
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static String getMd5HexString(byte[] bytes) {
        try {
            // MD5 of the encoded bytes, as 32 lowercase hex characters.
            return BaseEncoding.base16().lowerCase().encode(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}

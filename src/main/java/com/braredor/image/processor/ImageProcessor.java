package com.braredor.image.processor;

import com.google.common.collect.ImmutableMap;
import com.google.inject.Singleton;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.ImageOutputStream;

import org.imgscalr.Scalr;

/**
 * Image processor implementation.
 */
@Singleton
public class ImageProcessor {

    /**
     * Only these four MIME types map to an extension; any other detected type makes
     * getImageExtension return null.
     */
    private static final Map<String, String> MIME_TYPE_TO_EXTENSION =
            ImmutableMap.of("image/jpeg", "jpg", "image/png", "png", "image/bmp", "bmp", "image/gif", "gif");

    /**
     * Validate that bytes represent an image supported by processor. If method does nothing it means image is valid.
     * @param imageBytes bytes to validate
     * @throws InvalidImageException if image is invalid
     */
    public void validateImage(byte[] imageBytes) {
        try {
            read(imageBytes);
        } catch (Exception ex) {
            // Any failure while decoding, including unchecked ones, is reported as
            // InvalidImageException, so callers only need to catch that one type.
            throw new InvalidImageException(ex);
        }
    }

    public void checkPixSize(byte[] imageBytes) {

    }

    /**
     * Convert image to JPEG.
     */
    public BufferedImage convertImageToJpeg(BufferedImage image) {
        // TYPE_3BYTE_BGR has no alpha channel, which JPEG writers need; transparent pixels are
        // painted over with white by the drawImage call below.
        BufferedImage newImage = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_3BYTE_BGR);
        newImage.createGraphics().drawImage(image, 0, 0, Color.WHITE, null);
        return newImage;
    }

    /**
     * Resize image to exactly the given width and height.
     */
    public BufferedImage resize(BufferedImage source, int width, int height) {
        // FIT_EXACT ignores the source aspect ratio, so the result is stretched to exactly width
        // by height.
        return Scalr.resize(source, Scalr.Method.ULTRA_QUALITY, Scalr.Mode.FIT_EXACT, width, height);
    }

    /**
     * Read image from byte array.
     */
    public BufferedImage read(byte[] bytes) {
        return read(new ByteArrayInputStream(bytes));
    }

    /**
     * Read image from stream.
     */
    public BufferedImage read(InputStream inputStream) {
        // The buffered stream supports mark/reset, which the MIME sniffing in getImageReader needs
        // so the header bytes are still there for the reader afterwards.
        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream)) {
            ImageReader imageReader = getImageReader(bufferedInputStream);
            ImageInputStream imageStream = ImageIO.createImageInputStream(bufferedInputStream);
            // Seek-forward-only and ignore-metadata let the reader discard data it has passed and
            // skip metadata parsing.
            imageReader.setInput(imageStream, true, true);
            try {
                // Only the first image (index 0) is decoded; later frames, such as in an animated
                // GIF, are ignored.
                return (BufferedImage) imageReader.readAll(0, null).getRenderedImage();
            } finally {
                // Disposing frees native reader resources even when decoding fails.
                imageReader.dispose();
                imageStream.close();
            }
        } catch (IOException e) {
            throw new InvalidImageException(e);
        }
    }

    private ImageReader getImageReader(final BufferedInputStream bufferedInputStream) throws IOException {
        final String mimeType = getMimeType(bufferedInputStream);
        final Iterator<ImageReader> readers = ImageIO.getImageReadersByMIMEType(mimeType);
        if (!readers.hasNext()) {
            // Thrown when the content was sniffed but no installed reader handles that MIME type.
            throw new InvalidImageException("Unknown image format, detected MIME type: " + mimeType);
        }
        return readers.next();
    }

    /**
     * Get file extension from image bytes.
     *
     * @return extension without dot or null if unable to guess.
     */
    public String getImageExtension(final byte[] imageBytes) {
        String mimeType = getMimeType(imageBytes);
        return MIME_TYPE_TO_EXTENSION.get(mimeType);
    }

    /**
     * Get image MIME type from byte array.
     */
    public String getMimeType(final byte[] imageBytes) {
        try {
            return getMimeType(new ByteArrayInputStream(imageBytes));
        } catch (IOException e) {
            // A byte array stream never does real I/O, so this is wrapped as unchecked rather than
            // treated as bad input.
            throw new RuntimeException("Failed to read from in-memory stream.", e);
        }
    }

    /**
     * Get image MIME type from input stream.
     */
    public String getMimeType(InputStream imageStream) throws IOException {
        // The type is guessed from the leading magic bytes only, not from any file name; the
        // stream must support mark/reset for this to leave it unconsumed.
        String mimeType = URLConnection.guessContentTypeFromStream(imageStream);
        if (mimeType == null) {
            throw new InvalidImageException("Unsupported image: unable to determine image format.");
        }
        return mimeType;
    }

    /**
     * Serialize image to byte array.
     * @param image image to serialize
     * @param mimeType image MIME type to use for coding.
     */
    public byte[] getImageBytes(BufferedImage image, String mimeType) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        ImageWriter writer = getImageWriter(mimeType);

        try {
            ImageOutputStream imageOutputStream = ImageIO.createImageOutputStream(byteArrayOutputStream);

            writer.setOutput(imageOutputStream);
            writer.write(image);
            // flushes cached data into the byte array stream
            imageOutputStream.close();
        } catch (IOException e) {
            throw new RuntimeException("Failed to write image to in-memory stream.", e);
        }

        return byteArrayOutputStream.toByteArray();
    }

    private ImageWriter getImageWriter(String mimeType) {
        Iterator<ImageWriter> imageWriterIterator = ImageIO.getImageWritersByMIMEType(mimeType);
        if (!imageWriterIterator.hasNext()) {
            // The message includes the requested type so callers can see which format had no
            // writer.
            throw new InvalidImageException("Unsupported mime type: '" + mimeType + "'");
        }
        return imageWriterIterator.next();
    }
}

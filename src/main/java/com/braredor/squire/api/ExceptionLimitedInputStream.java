/*
 * The running total is kept in add, which throws once it passes the limit, after those bytes have
 * already been taken from the wrapped stream.
 */
package com.braredor.squire.api;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Passes the wrapped stream through, but throws InputStreamLimitException as soon as more than
 * maxBytes have been read or skipped.
 */
public class ExceptionLimitedInputStream extends FilterInputStream {

    private final long maxBytes;
    private long count;

    public ExceptionLimitedInputStream(InputStream in, int maxBytes) {
        super(in);
        this.maxBytes = maxBytes;
    }

    private void add(long n) {
        // Skips the -1 of end of stream and zero results; e.g. with maxBytes 10, reads of 8 then 3
        // throw on the second.
        if (n > 0) {
            count += n;
            if (count > maxBytes) {
                throw new InputStreamLimitException();
            }
        }
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b != -1) {
            add(1);
        }
        return b;
    }

    /**
     * FilterInputStream.read(byte[]) goes through this method, so it is counted as well.
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = super.read(b, off, len);
        add(n);
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        add(skipped);
        return skipped;
    }

    /**
     * Mark and reset are refused because count never goes down, so bytes read again would be
     * counted twice.
     */
    @Override
    public boolean markSupported() {
        return false;
    }
}

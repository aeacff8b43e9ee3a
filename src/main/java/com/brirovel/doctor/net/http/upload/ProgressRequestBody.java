/*
 * Decorates a request body so that writing it through a counting sink reports cumulative bytes
 * written against the body's length.
 */
package com.brirovel.doctor.net.http.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps an upload's body and reports the bytes written to the listener.
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody body;
    private final UploadListener listener;

    public ProgressRequestBody(RequestBody body, UploadListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once per write. It can be -1 if the wrapped body's length is unknown.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            // A fresh counter for each writeTo call, so a body written twice reports from zero
            // each time.
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // Counts after the forward succeeds. For example, a 100-byte body written as one
                // segment reports (100, 100).
                written += byteCount;
                listener.onRequestProgress(written, total);
            }
        });
        body.writeTo(counting);
        // Pushes bytes still held in the buffered wrapper through the counting sink. Without this
        // flush the tail would not be sent or counted.
        counting.flush();
    }
}

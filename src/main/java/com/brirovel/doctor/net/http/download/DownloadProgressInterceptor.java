/*
 * Wraps a response body so that every read from it reports the running byte count, the declared
 * length and whether the end was reached. The listener runs on whatever thread reads the body,
 * once per read call.
 */
package com.brirovel.doctor.net.http.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports the bytes read of a download's body to its listener.
 */
public class DownloadProgressInterceptor implements Interceptor {
    private final DownloadProgressListener listener;

    public DownloadProgressInterceptor(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Response response = chain.proceed(chain.request());
        final ResponseBody body = response.body();
        final BufferedSource source = Okio.buffer(new ForwardingSource(body.source()) {
            // Running count for this one body. Each response gets its own source and counter.
            long total;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // A read of -1 marks the end and adds nothing. For example, reads of 8192, 8192
                // and 100 followed by -1 report 8192, 16384 and 16484, then 16484 with done true.
                // contentLength can be -1 when the server sends no length.
                total += read != -1 ? read : 0;
                listener.update(total, body.contentLength(), read == -1);
                return read;
            }
        });
        // The new body keeps the original type and length but hands out the single counting
        // source, so the download must be read through this response.
        return response.newBuilder().body(new ResponseBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return body.contentLength();
            }

            @Override
            public BufferedSource source() {
                return source;
            }
        }).build();
    }
}

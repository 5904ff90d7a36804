/*
 * Passes content type and length through from the wrapped body. In writeTo it places a counting
 * sink between the wrapped body and OkHttp's sink, so every chunk written triggers a progress
 * call.
 */
package com.ixtevo.http.connection.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps an upload body and reports the bytes written so far, against the body's length, to the
 * listener.
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody requestBody;
    private final ProgressListener listener;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        // Each chunk is passed on first and counted after, so the reported count only holds bytes
        // already handed to the real sink. done is true only when written equals the length, so it
        // is never true when the length is unknown (-1).
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                listener.onProgress(written, total, written == total);
            }
        });
        requestBody.writeTo(countingSink);
        // Flushes the extra buffer layer; without this the last bytes could stay in countingSink
        // and never reach the request.
        countingSink.flush();
    }
}

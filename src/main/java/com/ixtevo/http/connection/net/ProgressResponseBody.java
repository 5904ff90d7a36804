/*
 * Passes content type and length through from the wrapped body, and hands out a counting source
 * that reports progress on every read while the caller consumes the body.
 */
package com.ixtevo.http.connection.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a download body and reports the bytes read so far, against the body's length, to the
 * listener; done once the source is exhausted.
 */
public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapping source is built once and cached, so repeated source() calls share one
        // counter and one buffer over the same underlying stream.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                private long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    // A read that returns -1 marks the end of the stream. It adds nothing to the
                    // count and is reported as done, so the last callback repeats the final total
                    // with done true.
                    read += count != -1 ? count : 0;
                    listener.onProgress(read, responseBody.contentLength(), count == -1);
                    return count;
                }
            });
        }
        return bufferedSource;
    }
}

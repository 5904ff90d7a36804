/*
 * Callback for reporting progress against a total, with a flag marking completion.
 */
package com.ixtevo.http.connection.net;

public interface ProgressListener {
    void onProgress(long progress, long total, boolean done);
}

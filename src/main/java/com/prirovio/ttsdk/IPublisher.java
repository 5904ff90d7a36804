/*
 * start takes either a single RTMP URL, which is declared to throw IllegalStateException, or a
 * list of URIs. stop ends the push, release frees the publisher, and getReport returns a
 * Parameter.
 */
package com.prirovio.ttsdk;

import com.prirovio.common.Parameter;

import java.util.List;

/**
 * Pushes the captured stream to one or more URLs; events reach the Listener from setListener.
 */
public interface IPublisher {

    void setListener(Listener listener);

    void start(String rtmpUrl) throws IllegalStateException;

    void start(List<String> uris);

    void stop();

    void release();

    Parameter getReport();

    interface Listener {

        void onPublisherInfo(int what, int arg1, long arg2, String extra);

        void onPublisherError(int error, Exception e);

        void onPublisherStarted();

        void onPublisherStop();
    }
}

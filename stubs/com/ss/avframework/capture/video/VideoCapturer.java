// Stand-in for ByteDance TTSDK (com.ss.avframework): base of the engine's video capturers.
package com.ss.avframework.capture.video;

public abstract class VideoCapturer {
}

// Stand-in for the Agora RTC SDK 2.x/3.x (io.agora.rtc.video): an external video frame.
package io.agora.rtc.video;

public class AgoraVideoFrame {
    public int format;
    public long timeStamp;
    public int stride;
    public int height;
    public byte[] buf;
}

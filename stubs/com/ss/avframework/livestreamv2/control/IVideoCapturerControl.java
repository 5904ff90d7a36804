// Stand-in for ByteDance TTSDK (com.ss.avframework): camera controls of the capturer.
package com.ss.avframework.livestreamv2.control;

public interface IVideoCapturerControl {

    class Range {
        public float min;
        public float max;
    }

    int toggleFlashLight(boolean on);

    Range getExposureCompensationRange();

    int setExposureCompensation(float value);

    int setFocusAreas(int left, int top, int right, int bottom);

    void cancelAudioFocus();
}

/*
 * Extends AbsFilterConfig with nine beauty levels and the filter settings as public fields.
 * loadPresetLevel copies one row of PRESETS into the nine fields and records the level in the
 * inherited beautyFilterLevel.
 */
package com.ixtevo.lib.bytedance.beauty.v4.model;

import com.ixtevo.lib.take.photo.AbsFilterConfig;

/**
 * The user's beauty settings, each level from 0 to 100, plus the chosen filter and its strength.
 * Preset levels 0 (off) to 4 (strongest) fill all levels at once.
 */
public class ByteDanceEffectConfig extends AbsFilterConfig {

    public static final String NODE_BEAUTY_LIVE = "beauty_Android_live";
    public static final String NODE_RESHAPE_LIVE = "reshape_live";

    /**
     * Per preset level: white, smooth, sharpen, bigEyes, slimFace, zhailian, xiaba, etou, shoubi.
     */
    private static final int[][] PRESETS = {
            {0, 0, 0, 0, 0, 0, 0, 0, 0},
            {20, 25, 15, 10, 10, 5, 5, 5, 5},
            {30, 40, 25, 20, 20, 10, 10, 10, 10},
            {40, 55, 35, 30, 30, 15, 15, 15, 15},
            {55, 70, 45, 40, 40, 20, 20, 20, 20},
    };

    public int white;
    public int smooth;
    public int sharpen;
    public int bigEyes;
    public int slimFace;
    public int zhailian;
    public int xiaba;
    public int etou;
    public int shoubi;
    public int filterIntensity = 80;
    /**
     * Path of the filter resource; empty for none.
     */
    public String mFilter = "";

    @Override
    public void loadPresetLevel(int beautyLevel) {
        // The level is clamped to the table: 7 loads row 4 and -2 loads row 0. The clamped value,
        // not the argument, is what gets stored.
        int level = Math.max(0, Math.min(PRESETS.length - 1, beautyLevel));
        int[] preset = PRESETS[level];
        beautyFilterLevel = level;
        white = preset[0];
        smooth = preset[1];
        sharpen = preset[2];
        bigEyes = preset[3];
        slimFace = preset[4];
        zhailian = preset[5];
        xiaba = preset[6];
        etou = preset[7];
        shoubi = preset[8];
    }

    /**
     * Back to the levels a new user starts with (preset 3).
     */
    @Override
    public void setDefault() {
        // Preset 3 sets white to 40, smooth to 55, sharpen to 35, bigEyes and slimFace to 30, and
        // the other four to 15. The filter fields stay as they are.
        loadPresetLevel(3);
    }
}

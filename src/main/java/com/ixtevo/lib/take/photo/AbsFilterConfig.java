/*
 * Holds a beauty filter level and a filter type, which is meant to be one of the three constants
 * below and is read back through getFilterType.
 */
package com.ixtevo.lib.take.photo;

public class AbsFilterConfig {

    public static final int FILTER_TYPE_PG = 1;
    public static final int FILTER_TYPE_QINIU = 2;
    public static final int FILTER_TYPE_PG_WITH_SLIM_FACE_BIG_EYES = 3;

    public int beautyFilterLevel;

    public int filterType;

    public void loadPresetLevel(int beautyLevel) {

    }

    public void setDefault() {

    }

    public int getFilterType() {
        return filterType;
    }
}

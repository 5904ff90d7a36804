/*
 * Holds one process-wide red-point visibility flag behind a synchronized lazy singleton; it starts
 * as SHOW_GONE and changes only through setShowState, which stores any int without checking it
 * against the two constants.
 */
package com.live.naicha.helper;

/**
 * Description:
 * 红点显示管理类
 */
public class TaskRedPointShowHelper {
    public final static int SHOW_VISIBLE = 1;
    public final static int SHOW_GONE = 0;

    private static TaskRedPointShowHelper instance;

    public synchronized static TaskRedPointShowHelper instance() {
        if (instance == null) {
            instance = new TaskRedPointShowHelper();
        }
        return instance;
    }

    private TaskRedPointShowHelper() {
    }

    private int showState = SHOW_GONE;

    public int getShowState() {
        return showState;
    }

    public void setShowState(int showState) {
        this.showState = showState;
    }
}

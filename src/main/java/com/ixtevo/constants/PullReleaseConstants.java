package com.ixtevo.constants;

import com.ixtevo.lib.basic.R;

/**
 * 直播间下拉刷新动画
 */

public class PullReleaseConstants {


    /**
     * 下拉刷新的动画图片
     */
    public static final int[] PULL_DOWN_REFRESH_ANIM = new int[]{
            R.mipmap.pull_000000, R.mipmap.pull_000001, R.mipmap.pull_000002, R.mipmap.pull_000003,
            R.mipmap.pull_000004, R.mipmap.pull_000005, R.mipmap.pull_000006, R.mipmap.pull_000007,
            R.mipmap.pull_000008, R.mipmap.pull_000009, R.mipmap.pull_0000010, R.mipmap.pull_0000011
    };
}

/*
 * Origin-page codes 0–9 that select which ranking list a screen shows, with a source-only marker
 * annotation.
 */
package com.live.naicha.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RankListConstants {

    /**
     * The annotation attaches only to ORIGIN_PAGE_RICH, not to the fields that follow. It has no
     * members and cannot be read through reflection.
     */
    @ViewType
    public final static int ORIGIN_PAGE_RICH = 0;  // 财富榜（历史消费榜）
    public final static int ORIGIN_PAGE_ONLINE = 1; // 房间榜(总榜)
    public final static int ORIGIN_PAGE_WATCH_LIVE = 2;  // 主播观看榜（在直播界面右上角显示的人头图标处）
    public final static int ORIGIN_PAGE_CHARM = 3;   // 人气榜（魅力月榜）
    public final static int ORIGIN_PAGE_CHARM_HOMEPAGE = 4;// 私聊界面主播魅力榜（周榜）
    public final static int ORIGIN_PAGE_RICH_HOMEPAGE = 5;// 私聊界面主播富人榜（周榜）
    public final static int ORIGIN_PAGE_FANS_HOMEPAGE = 6;//粉丝团排行榜
    public final static int ORIGIN_PAGE_WEEK_STAR = 7;  //排行榜周榜
    public final static int ORIGIN_PAGE_GUIREN = 8;  //排行榜守护
    public final static int ORIGIN_PAGE_HEATDEGREE = 9;  //排行榜人气资源位
    // 表明注解只在源码阶段保留，在编译后的字节码文件中不包含。
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType{

    }
}

/*
 * Lists app package names and shell labels, each shell label tied to a package by its constant
 * name, and exposes the running build's package as PACKAGE_FLAG for comparison against them. As
 * interface fields, all members are implicitly public static final. The string literals are
 * compile-time constants, while PACKAGE_FLAG is evaluated once, when the interface is first
 * initialised.
 */
package com.ixtevo.constants;

import com.ixtevo.BuildConfigUtils;

public interface MaJiaPackageName {

    /**
     * Not a compile-time constant: it holds whatever BuildConfigUtils.INSTANCE.getPkg() returns
     * when this interface is initialised, and keeps that value afterwards.
     */
    String PACKAGE_FLAG = BuildConfigUtils.INSTANCE.getPkg();

    /** 用于开关筛选模块开关，即binary&4等于0即不显示 */
    int BINARY_BIT = 0b00000100;

    String PKG_TEST = "com.show.yabolive"; // 测试

    String LA_JIAO = "com.zhibo.spicy"; // 辣椒
    String LA_JIAO_SHELL = "shell9";
    String LO_LO = "com.lolo.stream"; // lolo
    String LO_LO_SHELL = "shell21";
    String MI_MI = "com.zhibo.mm"; // 直播米米
    String MI_MI_SHELL = "shell4";
    String QUAN_MIN = "com.quanmin.show"; // 全民视频
    String QUAN_MIN_SHELL = "shell3";
    /**
     * SHELL_TEST has no package constant, just as PKG_TEST above has no shell constant.
     */
    String SHELL_TEST = "shell-1";
    String WAN_REN = "com.wanren.show"; // 万人
    String WAN_REN_SHELL = "shell5";
    String XIU_SE = "com.show.xiuse"; // 秀色
    String XIU_SE_SHELL = "shell18";
    String YE_MAO = "com.yemao.zhibo"; // 野猫
    String YE_MAO_SHELL = "shell6";
    String DI_DI = "com.didi.live"; // 滴滴
    String DI_DI_SHELL = "shell2";
    String MO_MO = "com.momo.stream"; // 陌陌
    String MO_MO_SHELL = "shell14";
    String SHUI_MI_TAO = "com.loriwin.shuimitaozhibo"; // 水蜜
    String SHUI_MI_TAO_SHELL = "shell10";
    String XIU_XIU = "com.xiu.live"; // 秀秀
    String XIU_XIU_SHELL = "shell7";
    String YA_BO = "com.show.yabo"; // 腰波
    String YA_BO_SHELL = "shell47";
    String YA_ZHAI = "com.live.peach"; // 腰斋
    String YA_ZHAI_SHELL = "";
    String YU_YU = "com.show.yuyu"; // 鱼鱼
    String YU_YU_SHELL = "shell20";
    String OU_HUANG = "com.android.ohzb"; // 欧皇
    String OU_HUANG_SHELL = "shell19";
    String YING_KE = "com.android.wykzbyz"; //萤壳
    String YING_KE_SHELL = "shell16";
    String MEI_SE = "com.show.beauty"; // 美色
    String MEI_SE_SHELL = "shell11";
    String MEI_XIU = "com.meixiu.show"; // 美秀
    String MEI_XIU_SHELL = "shell15";
    String YA_BO_HONGKONG = "com.yabolive.hongkong"; // 腰波香港
    String YA_BO_HONGKONG_SHELL = "shell66";
    String YA_BO_MACAO = "com.yabolive.macao"; // 腰波澳门
    String YA_BO_MACAO_SHELL = "shell77";
    String MEI_NV_SHI_PIN = "com.yizhi.beautylive"; // 美女视频
    /**
     * YZ_BO_LIVE_SHELL has no package constant of the same name, and MEI_NV_SHI_PIN_SHELL is
     * declared three lines later, so a pair is not always on adjacent lines.
     */
    String YZ_BO_LIVE_SHELL = "shell55";
    String XIU_CHANG = "com.xiuchang.show"; // 秀场
    String XIU_CHANG_SHELL = "shell78"; // 秀场
    String MEI_NV_SHI_PIN_SHELL = "shell12";
    /**
     * YA_BO_LIVE has no shell constant beside it.
     */
    String YA_BO_LIVE = "com.show.yblive"; // 腰波直播
    String MI_TAO_YUE = "com.show.mitaoyue"; // 米桃悦
    String MI_TAO_YUE_SHELL = "shell26";
    String MI_AI = "com.show.miai"; // 米爱
    String MI_AI_SHELL = "shell25";
    String MI_TAO_XIU = "com.show.mitao"; // 米桃秀
    String MI_TAO_XIU_SHELL = "shell49";
    String YOU_YUAN = "com.yzwl.youyuanzhibo"; // 悠缘
    String YOU_YUAN_SHELL = "shell22";
    String MA_JIAO = "com.show.majiao"; // 麻椒
    String MA_JIAO_SHELL = "shell45";

}

/*
 * Builds relative file paths for gift animation images, all under the gift_effect folder held in
 * ROOT. The cupid, glass shoes, rings and pig directory getters end with a separator, but the
 * lobster one does not. So pig frame getters append their subfolder directly, while lobster
 * getters insert a separator first. Frame getters append an int index to the file name, and only
 * the red wine cups pad that index with zeros.
 */
package com.live.naicha.ui.biz.live.widget.gift.utils;

import java.io.File;

/**
 * 礼物文件夹目录
 */

public class GiftDirUtils {
    /**
     * Relative root of every path here; it already ends with the platform separator, so names can
     * be appended straight after it.
     */
    public final static String ROOT = "gift_effect" + File.separator;
    //---------------------丘比特-------------
    public static String getCupidDir() {
        return ROOT + "cupid" + File.separator;
    }

    //---------------------玻璃鞋-------------
    public static String getGlassShoesDir() {
        return ROOT + "glass_shoes" + File.separator;
    }

    //---------------------星-------------
    public static String getStar(){
        return ROOT+"icon_gift_star.png";
    }

    //---------------------戒指-------------
    public static String getRingDir() {
        return ROOT + "rings" + File.separator;
    }

    //---------------------猪-------------
    public static String getPigDir() {
        return ROOT + "pig" + File.separator;
    }

    //------------龙虾
    public static String getLobsterDir() {
        // Unlike the other directory getters, this result has no trailing separator, which is why
        // each lobster subfolder getter adds File.separator itself.
        return ROOT + "lobster" ;
    }

    //---------------------红酒-------------
    /**
     * 路径
     *
     * @return
     */
    public static String getRedWineDir() {
        // Red wine assets sit under the cupid folder, and every red wine getter below (bottle,
        // cups, frames, petal, flower) builds on this path.
        return getCupidDir() + File.separator + "red_wine";
    }


    //---------------------龙虾-------------
    /**
     * 龙虾root路径
     * @return
     */
   public static String getLobsterDownDir()  {
        return getLobsterDir() + File.separator + "down";
    }
    public static String getLobsterClawDir() {
        return getLobsterDir() + File.separator + "claw_move";
    }

    public static String getLobsterFlashDir() {
        return getLobsterDir() + File.separator + "flash";
    }


    /**
     * 箭
     *
     * @return
     */
    public static String getCupidArrow() {
        return getCupidDir() + File.separator + "icon_cupid_arrow.png";
    }

    /**
     * 爱心
     *
     * @return
     */
    public static String getCupidHeart(){
        return getCupidDir() + File.separator + "icon_cupid_heart.png";
    }

    /**
     * 玻璃鞋摆动
     *
     * @param
     * @return
     */
    public static String getGlassShoesBaidong(int index) {
        // The index is appended unpadded: index 3 gives icon_gift_glass_shoes3.png in the baidong
        // subfolder.
        return getGlassShoesDir() + File.separator + "baidong" + File.separator + "icon_gift_glass_shoes" + index + ".png";
    }

    /**
     * 玻璃鞋闪光
     *
     * @param
     * @return
     */
    public static String getGlassShoesShanguang(int index) {
        return getGlassShoesDir() + File.separator + "shanguang" + File.separator + "icon_gift_glass_shoes_light" + index + ".png";
    }

    /**
     * 戒指
     *
     * @param
     * @return
     */
    public static String getRingBody(int index) {
        // Body and star frames share the file pattern icon_gift_ring plus index and differ only by
        // subfolder, body versus stars.
        return getRingDir() + File.separator + "body" + File.separator + "icon_gift_ring" + index + ".png";
    }

    /**
     * 戒指的星
     *
     * @param
     * @return
     */
    public static String getRingStar(int index) {
        return getRingDir() + File.separator + "stars" + File.separator + "icon_gift_ring" + index + ".png";
    }

    /**
     * 瓶子
     *
     * @return
     */
    public static String getRedWineBottle() {
        return getRedWineDir() + File.separator + "other" + File.separator + "bottle.png";
    }

    /**
     * 酒杯
     *
     * @param index
     * @return
     */
    public static String getRedWineCups(int index) {
        // Pads the number part to five digits: 7 becomes hongjiu_00007.png, 42 falls to the else
        // branch as hongjiu_00042.png, and 123 becomes hongjiu_00123.png.
        if (index < 10) {
            return getRedWineDir() + File.separator + "cups" + File.separator + "hongjiu_0000" + index + ".png";
        } else if (index >= 100) {
            return getRedWineDir() + File.separator + "cups" + File.separator + "hongjiu_00" + index + ".png";
        } else {
            return getRedWineDir() + File.separator + "cups" + File.separator + "hongjiu_000" + index + ".png";
        }
    }

    /**
     * 前景
     *
     * @return
     */
    public static String getRedWineFrontFrame() {
        return getRedWineDir() + File.separator + "other" + File.separator + "frame_front.png";
    }

    /**
     * 背景
     *
     * @return
     */
    public static String getRedWineBackgroundFrame() {
        return getRedWineDir() + File.separator + "other" + File.separator + "frame_background.png";
    }

    /**
     * 花瓣
     *
     * @return
     */
    public static String getRedWinePetal(int index) {
        return getRedWineDir() + File.separator + "petal" + File.separator + "petal" + index + ".png";
    }

    /**
     * 前景花
     *
     * @return
     */
    public static String getRedWineFrontFlower() {
        return getRedWineDir() + File.separator + "other" + File.separator + "flower.png";
    }
    //---------------------龙虾
    /**
     * 龙虾开始下落
     * @param index
     * @return
     */
    public static String getLobsterDown(int index){
        // The lobster down, claw and flash getters differ only in subfolder and file prefix. Index
        // 5 here gives icon_lobster_down_5.png, with an underscore before the number.
        return getLobsterDownDir()+File.separator+ "icon_lobster_down_"+index+".png";
    }

    /**
     * 龙虾爪 移动
     * @param index
     * @return
     */
    public static String getLobsterClaw(int index){
        return getLobsterClawDir()+ File.separator + "icon_lobster_claw_move_"+index+".png";
    }

    /**
     * 龙虾闪光
     * @param index
     * @return
     */
    public static String getLobsterFlash(int index){
        return getLobsterFlashDir()+File.separator+ "icon_lobster_hight_light_"+index+".png";
    }

    /**
     * 猪
     * @param index
     * @return
     */
    public static String getPigFire(int index){
        // getPigDir already ends with a separator, so the subfolder is appended directly. With "/"
        // as separator, index 2 yields gift_effect/pig/fire/icon_gift_pig_fire2.png.
        return getPigDir()+"fire"+File.separator+"icon_gift_pig_fire"+index+".png";
    }

    /**
     * 亮光
     * @param index
     * @return
     */
    public static String getPigBrightShader(int index){
        return getPigDir()+"bright_shader"+File.separator+"icon_gift_pig_bright_shader"+index+".png";
    }

    /**
     * 菜
     * @param index
     * @return
     */
    public static String getPigGreen(int index){
        return getPigDir()+"green"+File.separator+"icon_gift_pig_cai"+index+".png";
    }

    /**
     * 豆
     * @param index
     * @return
     */
    public static String getPigBean(int index){
        return getPigDir()+"bean"+File.separator+"icon_gift_pig_bean"+index+".png";
    }

}

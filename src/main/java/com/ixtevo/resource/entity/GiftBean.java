/*
 * Describes one gift as sent by the server, on top of the webp resource data it inherits. That
 * covers the display name and per-language names, currency, price, level, category, gift type and
 * guard-related numbers. The class maps its currency to an icon and picks the name for the current
 * app language from multiNames. It can build the fixed mystery gift or overwrite every name at
 * once. It counts as equal to any GiftWebpResource whose resource key matches.
 */
package com.ixtevo.resource.entity;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.hot.data.R;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.StringUtils;
import com.ixnetor.common.util.ResourceUtils;

import java.io.Serializable;
import java.util.List;

public class GiftBean extends GiftWebpResource implements Serializable {

    /**
     * 充值方式 人民币
     **/
    public static final  int    CURRENCY_ZHAIBI           = 2;
    /**
     * 充值方式 钻石
     **/
    public static final  int    CURRENCY_DIAMOND          = 3;
    /**
     * 充值方式 露珠
     **/
    public static final  int    CURRENCY_CLIP             = 5;
    /**
     * 充值方式 宝石宝盒
     **/
    public static final  int    CURRENCY_GEM_BOX          = 6;
    /**
     * 神秘礼物资源标识
     **/
    public static final  String MYSTERIOUS_GIFT           = "mysterious_git";

    /**
     * 神秘礼物
     **/
    public static final  int     MYSTERY_GIFT_GID      = -1;
    /**
     * 特定的预设礼物
     **/
    public static final  int     GIFT_ID_DODGEM        = 20147;
    public static final  int     GIFT_ID_FERRIS_WHEEL  = 20148;
    public static final  int     GIFT_ID_MERRY_GO_ROUND = 20146;
    /**
     * 两种特殊的礼物类型：弹幕礼物、掉落礼物
     */
    public static final  int     PROP_SORT_TYPE_DANMAKU   = 1;
    public static final  int     PROP_SORT_TYPE_DEW_DRIFT = 2;
    /**
     * 是否是守护礼物 0：不是；1：是
     */
    public static final  int     IS_GUARDIAN_GIFT         = 1;
    /**
     * 可连送礼物的kind值==1
     */
    public static final  int     KIND_REDO_GIFT           = 1;
    /**
     * Fallback display name; getGiftName returns it when multiNames is empty or has no entry for
     * the chosen language.
     */
    public               String  name;
    private              String  subimg;
    private              int     currency;
    private              String  resource;
    private              String  timelimit;
    /**
     * Time of a backpack prop; a changed time means the backpack has new props.
     */
    private              String  time;
    /**
     * 礼物是否可转赠，如果price为-1说明不能转赠，否则是可以转赠
     */
    private              int     price;
    /**
     * 1:可游览 2:不可游览
     */
    private              int     status;
    private              int     level;
    public               int     orgLevel;
    /**
     * 礼物所属种类
     */
    public               int     category;
    public               int     version;
    public               List<String> batchs;
    public               int     total;
    public               int     radio;
    /**
     * 礼物类别（0-普通礼物；7-掉落礼物；8-弹幕礼物）
     */
    public               int     gifttype;
    public               int     guard;
    /**
     * guard=1，mice将增多消费给guard的值，h5不显示
     */
    private              Integer richnum;
    /**
     * guard=1,且gifttype 此字段才有效
     */
    private              Integer hotnum;
    /**
     * guard=1,且gifttype 此字段才有效
     */
    private              String  giftdesc;
    /**
     * kind 1. 收到此礼物的人在所有的移动分类下都能得到csc对应的得瑟模组
     * 2. mc/mice服务器给按钮上添加"再来一个"的按钮，再送一个,送多个的提示
     * 3. 其他的kind都给当前礼物category下添加一个礼物csc对应的得瑟模组
     */
    public               int     kind;
    /**
     * 是否是房间专用道具，0：不是 ；1：是
     */
    public               int     type;
    public               String  getTime;
    public               String  describe;
    public               String  remark;
    /**
     * 多语言名称
     */
    public               List<MultiNameBean>   multiNames;
    /**
     * 排序字段.
     */
    public               int     sort;
    /**
     * 位置id 用于动态指定滚动条具体位置
     */
    public               int     position;
    /**
     * true表示这是从"精品推荐"展开的更多
     */
    public               boolean isExGift;

    /**
     * Any GiftWebpResource, not only a GiftBean, is equal when StringUtils.equals reports the two
     * resource keys equal; any other object goes to the superclass rule.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof GiftWebpResource) {
            GiftWebpResource gift = (GiftWebpResource) o;
            return StringUtils.equals(this.getResourceKey(), gift.getResourceKey());
        }
        return super.equals(o);
    }

    public Integer getRichnum() {
        // A missing richnum reads as 0, while getHotnum hands back null when hotnum is absent.
        return richnum == null ? 0 : richnum;
    }

    public Integer getHotnum() {
        return hotnum;
    }

    public String getGiftdesc() {
        return giftdesc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubimg() {
        return subimg;
    }

    public void setSubimg(String subimg) {
        this.subimg = subimg;
    }

    public String getTimelimit() {
        return timelimit;
    }

    public void setTimelimit(String timelimit) {
        this.timelimit = timelimit;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrgLevel() {
        return orgLevel;
    }

    public void setOrgLevel(int orgLevel) {
        this.orgLevel = orgLevel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    /**
     * Boxed so that an absent value stays null, and getGiveprice returns that null as is.
     */
    private Long   giveprice;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public Long getGiveprice() {
        return giveprice;
    }

    public void setGiveprice(Long giveprice) {
        this.giveprice = giveprice;
    }


    /**
     * 获取货币的资源ID
     *
     * @return
     */
    public int currencyDrawable() {
        // Currencies with no case, such as CURRENCY_GEM_BOX, get the same gem icon as
        // CURRENCY_DIAMOND, so every currency value yields an icon.
        switch (currency) {
            case CURRENCY_DIAMOND:
                return R.mipmap.icon_gem_45;
            case CURRENCY_ZHAIBI:
                return R.mipmap.icon_currency_coin;
            case CURRENCY_CLIP:
                return R.mipmap.icon_dew_72;
            default:
                return R.mipmap.icon_gem_45;

        }
    }

    /**
     * Sets only the name from string resources, resource MYSTERIOUS_GIFT and gid MYSTERY_GIFT_GID
     * (-1); every other field keeps its default.
     */
    public static GiftBean buildMysteryGiftBean() {
        GiftBean giftBean = new GiftBean();
        giftBean.setName(ResourceUtils.getString(R.string.mysterious_gift));
        giftBean.setResource(MYSTERIOUS_GIFT);
        giftBean.setGid(MYSTERY_GIFT_GID);
        return giftBean;
    }

    public String getGiftName(){
        String giftName = name;
        if(CollectionsUtils.isNotEmpty(multiNames)){
            // Language codes other than 2 and 7 fall back to 1. For example, with current language
            // 7 and entries for lang 1 and 7, the lang 7 content is returned; with current
            // language 4, lang 1 is looked up, and name is kept if it is absent.
            int lang = 1;
            if(AccountInfoUtils.getCurrentLanguage() == 2) {
                lang = 2;
            }else if(AccountInfoUtils.getCurrentLanguage() == 7) {
                lang = 7;
            }
            // If several entries share a lang, the first one in list order wins.
            for(MultiNameBean multiNameBean : multiNames){
                if(multiNameBean.lang == lang){
                    giftName = multiNameBean.content;
                    break;
                }
            }
        }
        return giftName;
    }

    /**
     * Overwrites name and the content of every multiNames entry, so afterwards getGiftName returns
     * the given name for any language.
     */
    public void changeGiftNameToMestery(String name) {
        this.name = name;
        if (CollectionsUtils.isNotEmpty(multiNames)) {

            for (MultiNameBean mName : multiNames) {
                mName.content = name;
            }
        }
    }

    @Override
    public String toString() {
        return "GiftBean{" +
                "name='" + name + '\'' +
                ", resourceState=" + getResourceState() +
                ", subimg='" + subimg + '\'' +
                ", currency=" + currency +
                ", resource='" + resource + '\'' +
                ", timelimit='" + timelimit + '\'' +
                ", price=" + price +
                ", status=" + status +
                ", level=" + level +
                ", orgLevel=" + orgLevel +
                ", category=" + category +
                ", version=" + version +
                ", batchs=" + batchs +
                ", total=" + total +
                ", radio=" + radio +
                ", gifttype=" + gifttype +
                ", guard=" + guard +
                ", richnum=" + richnum +
                ", hotnum=" + hotnum +
                ", giftdesc='" + giftdesc + '\'' +
                ", multiNames=" + multiNames +
                ", giveprice=" + giveprice +
                '}';
    }


    /**
     * One localized name, whose lang is matched against the code chosen in getGiftName.
     */
    public static class MultiNameBean implements Serializable {
        /**
         * 1中文2英文3法语4韩语5日语6德语7泰语
         */
        public int lang;
        public String content;
    }

}

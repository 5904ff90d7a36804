/*
 * Holds the hot-data gift list: giftMd5 plus one DataEntity per gift, exposed through
 * getLoadResource as the resources to load. Each DataEntity reports resource as its download URL
 * and md5 as its checksum, and maps its currency to an icon. findGiftDataByGid selects an entry by
 * its numeric id.
 */
package com.ixtevo.resource.entity;

import com.ixtevo.entity.hotdata.entity.BaseHotDataBean;
import com.ixtevo.entity.hotdata.entity.HotDataInterface;
import com.ixtevo.hot.data.R;

import java.io.Serializable;
import java.util.List;

public class RespGiftHotData extends BaseHotDataBean implements HotDataInterface<RespGiftHotData.DataEntity> {
    public String               giftMd5;
    public List<DataEntity>      data;

    public DataEntity findGiftDataByGid(int gid) {
        // Scans in order and returns the first entry with the given gid; a null or empty list, or
        // no match, gives null.
        if (data != null && !data.isEmpty())
            for (DataEntity giftData : data) {
                if (giftData.gid == gid) return giftData;
            }
        return null;
    }

    @Override
    public List<DataEntity> getLoadResource() {
        return data;
    }

    public static class DataEntity extends HotDataInterface.ResourceData implements Serializable {
        /** 充值方式 钻石 **/
        public static final  int     CURRENCY_DIAMOND       = 3;
        /** 充值方式 人民币 **/
        public static final  int     CURRENCY_ZHAIBI        = 2;
        /** 房间预设的几个道具 **/
        public static final  int     GIFT_ID_GLASS_SHOES    = 20018;
        public static final  int     GIFT_ID_CUPID          = 20020;
        public static final  int     GIFT_ID_RING           = 20019;
        public static final  int     GIFT_ID_RED_WINE       = 20010;
        public static final  int     GIFT_ID_PIG            = 20009;
        public static final  int     GIFT_ID_LOBSTER        = 20008;
        /** 特殊道具 **/
        public static final  int     GIFT_ID_DODGEM         = 20147;
        public static final  int     GIFT_ID_FERRIS_WHEEL   = 20148;
        public static final  int     GIFT_ID_MERRY_GO_ROUND = 20146;

        public String darkMd5;     // 图片md5值
        public String darkRes;    //图片路径
        /** 礼物ID **/
        public int    gid;
        /** 礼物名字 **/
        public String name;
        /** 礼物价格 **/
        public float  price;
        /** 礼物等级 **/
        public int    level;
        /** 金币：2 钻石:3 **/
        public int    currency;
        /** 礼物有效时长 **/
        public String timelimit;
        /** 最终合成大图 **/
        public String resource;
        /** 考虑用服务器返回的md5 辅助判断 是否下载 **/
        public String md5;
        /** 是否转赠 0:不可转赠 -1可以转赠 **/
        public int    giveprice;
        /** 转赠价格.暂时转赠礼物还是原价 **/
        public int    givecurrency;
        /** 贵族小图 **/
        public String subimg;
        /** 魅力值 **/
        public String charm;
        /** 1 可游览，2不可游览 **/
        public int    status;

        /**
         * The download source is resource, not darkRes.
         */
        @Override
        protected String getDownloadUrl() {
            return resource;
        }

        /**
         * The checksum used here is md5, not darkMd5.
         */
        @Override
        protected String getMd5() {
            return md5;
        }

        public int currencyDrawable() {
            // Unlike GiftBean.currencyDrawable, any currency other than diamond or coin returns -1
            // instead of a fallback icon, so callers must treat -1 as no icon.
            switch (currency) {
                case CURRENCY_DIAMOND:
                    return R.mipmap.icon_gem_45;
                case CURRENCY_ZHAIBI:
                    return R.mipmap.icon_currency_coin;
                default:
                    return -1;
            }
        }
    }
}

/*
 * Caches the VIP price list as JSON in shared preferences and builds VIP tip texts from string
 * resources. savePriceJson writes a list under a caller-given key, and getPriceJson and
 * getPriceMd5 parse it back. replaceStr fills placeholder words in the resource text from a price
 * or cancel-month bean, chosen by TipsType.
 */
package com.live.naicha.helper;

import com.ixtevo.base.BaseBean;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.live.naicha.R;
import com.live.naicha.entity.vip.CancelMonthBean;
import com.live.naicha.entity.vip.VipPriceEntity;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.TimeUtils;

/**
 * Description:
 * vip助手
 */
public class VipHelper {

    /**
     * Literal placeholder words that replaceStr replaces inside the resource strings;
     * String.replace swaps every occurrence.
     */
    private static final String DESC = "desc";
    private static final String PRICE = "price";
    private static final String FAILURETIME = "failureTime";
    public static final String PRICE_KEY = "vip_price_key";
    private static VipHelper mVipHelper;

    private VipHelper() {

    }

    public static synchronized VipHelper getInstance() {
        if (mVipHelper == null) {
            mVipHelper = new VipHelper();
        }
        return mVipHelper;
    }

    /**
     * 保存价格列表到本地
     */
    public void savePriceJson(VipPriceEntity vipPriceEntity,String key) {
        // An empty order list is not written, so any list saved earlier under the same key stays
        // in place.
        if (vipPriceEntity.getVipOrderList().size() == 0) {
            return;
        }
        String priceJson = JsonUtils.formatToJson(vipPriceEntity);
        SharedPrefUtils.write(key, priceJson);
    }

    /**
     * 获取本地保存的vip列表bean
     */
    public VipPriceEntity getPriceJson(String key) {
        String priceJson = SharedPrefUtils.readString(key, null);
        if (priceJson == null) {
            return null;
        }
        // Returns null both when nothing is saved under key and when the JSON fails to parse.
        VipPriceEntity vipPriceEntity = JsonUtils.getBean(VipPriceEntity.class, priceJson);
        if (vipPriceEntity == null) {
            return null;
        }
        return vipPriceEntity;
    }

    /**
     * 获取本地保存的md5即价格有没有修改过
     */
    public String getPriceMd5(String key) {
        String priceJson = SharedPrefUtils.readString(key, null);
        if (priceJson == null) {
            return null;
        }
        // Parses the whole saved entity again just to read its md5; null means nothing is saved or
        // the JSON did not parse.
        VipPriceEntity vipPriceEntity = JsonUtils.getBean(VipPriceEntity.class, priceJson);
        if (vipPriceEntity == null) {
            return null;
        }
        return vipPriceEntity.getMd5();
    }

    /**
     * 替换字符串
     */
    public String replaceStr(TipsType type, String postJson) {
        return replaceStr(type, postJson, null);
    }

    /**
     * 替换字符串
     */
    public String replaceStr(TipsType type, String postJson, BaseBean vipPriceEntity) {
        String result = "";
        switch (type) {
            case BUYTIPS:
                if (vipPriceEntity == null) {
                    return "";
                }
                // Needs a VipPriceEntity with at least one order, since only the first order is
                // used; for example, description "1 month" and price 30 turn "desc" into "1 month"
                // and "price" into "30".
                result = ResourceUtils.getString(R.string.buy_vip_tips).replace(DESC, ((VipPriceEntity) (vipPriceEntity)).getVipOrderList().get(0).getTextDescription())
                        .replace(PRICE, ((VipPriceEntity) (vipPriceEntity)).getVipOrderList().get(0).getPrice() + "");
                break;
            case SUCCEEDTIPS:
                if (vipPriceEntity == null) {
                    return "";
                }
                result = ResourceUtils.getString(R.string.buy_vip_succeed_tips).replace(DESC, ((VipPriceEntity) (vipPriceEntity)).getVipOrderList().get(0).getTextDescription());
                break;
            case NOTENGOUGHTIPS:
                // These two types use the resource text as it is and ignore the bean.
                result = ResourceUtils.getString(R.string.buy_vip_not_enough_baoshi_tips);
                break;
            case CANCELMONTH:
                result = ResourceUtils.getString(R.string.vip_cancel_month_tips);
                break;
            case CANCELMONTHSUCCEED:
                if (vipPriceEntity == null) {
                    return "";
                }
                // Here the bean must be a CancelMonthBean; its failure time is formatted by
                // TimeUtils.timeParseYearMonthDay before it replaces "failureTime".
                result = ResourceUtils.getString(R.string.vip_cancel_month_succeed_tips).
                        replace(FAILURETIME, TimeUtils.timeParseYearMonthDay(((CancelMonthBean)(vipPriceEntity)).getFailureTime()));
                break;
            default:
                break;
        }
        return result;
    }

    public enum TipsType {
        BUYTIPS,SUCCEEDTIPS,NOTENGOUGHTIPS,CANCELMONTH,CANCELMONTHSUCCEED;
    }
}

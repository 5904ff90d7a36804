/*
 * Caches a dew price list as JSON in its own shared-preference store and builds tip texts for
 * three dialog kinds. One lazily created, synchronized instance holds the preference helper.
 * savePriceJson writes under a key the caller chooses, and getPriceJson and getPriceMd5 parse that
 * same entry back, so a caller can read the md5 without keeping the object.
 */
package com.live.naicha.helper;

import com.ixtevo.utils.JsonUtils;
import com.live.naicha.R;
import com.live.naicha.entity.dew.DewEntity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.util.ResourceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 露水兑换相关工具类
 */
public class DewHelper {
    public static final String KEY_DEW_PRICE = "DEW_PRICE";
    public static final int DEW_EXCHANGE_dialog = 1;
    public static final int DEW_EXCHANGE_NOT_ENGOUTH_GEM_DIALOG = 2;
    public static final int DEW_EXCHANGE_SUCCESS_DIALOG = 3;
    /**
     * Tokens that getTips replaces inside the dew_exchange_tips text.
     */
    public static final String DEW_EXCHANGE_TIPS1 = "tips1";
    public static final String DEW_EXCHANGE_TIPS2 = "tips2";
    private static DewHelper mVipHelper = null;
    /**
     * All reads and writes in this class go through this one store.
     */
    private YzSharedPreferenceHelper mYzSharedPreferenceHelper = new YzSharedPreferenceHelper(0x10001, BaseApplication.getAppContext());

    public static synchronized DewHelper getInstance() {
        if (mVipHelper == null) {
            mVipHelper = new DewHelper();
        }
        return mVipHelper;
    }

    public void savePriceJson(DewEntity dew, String key) {
        // A price list with no entries is not written, so any list cached earlier under the same
        // key stays in place.
        if (dew.getData().size() ==0) {
            return;
        }
        String json = JsonUtils.formatToJson(dew);

        if (mYzSharedPreferenceHelper != null) {
            mYzSharedPreferenceHelper.write(key, json);
        }
    }

    public DewEntity getPriceJson(String key) {
        if (mYzSharedPreferenceHelper == null) {
            return null;
        }
        // Returns null when nothing is stored under the key or when the JSON does not parse into a
        // DewEntity.
        String dewJson = mYzSharedPreferenceHelper.getString(key, null);
        if (dewJson == null)
            return null;
        DewEntity bean = JsonUtils.getBean(DewEntity.class, dewJson);
        if (bean == null) {
            return null;
        }
        return bean;
    }

    public String getPriceMd5(String key) {
        if (mYzSharedPreferenceHelper == null) {
            return null;
        }
        // Parses the whole stored object only to read its md5, and returns null in the same cases
        // as getPriceJson.
        String dewJson = mYzSharedPreferenceHelper.getString(key, null);
        if (dewJson == null)
            return null;
        DewEntity bean = JsonUtils.getBean(DewEntity.class, dewJson);
        if (bean == null) {
            return null;
        }
        return bean.getMd5();
    }
    public String getTips(@TipsType int type,DewEntity.DataBean bean) {
        String tips = null;
        switch (type) {
            case DEW_EXCHANGE_dialog:
                if(bean==null){
                    return null;
                }
                // "tips1" becomes the expend value followed directly by expenddes, and "tips2"
                // becomes the point count. For example, expend 10, expenddes "X" and point 5 give
                // "10X" and "5".
                tips = ResourceUtils.getString(R.string.dew_exchange_tips).replace(DEW_EXCHANGE_TIPS1, bean.getExpend()+bean.getExpenddes()).replace(DEW_EXCHANGE_TIPS2, bean.getPoint() + "");
                break;
            case DEW_EXCHANGE_NOT_ENGOUTH_GEM_DIALOG:
                tips = ResourceUtils.getString(R.string.dew_exchange_not_enough_gem_tips);
                break;
            case DEW_EXCHANGE_SUCCESS_DIALOG:
                tips = ResourceUtils.getString(R.string.dew_exchange_success_tips);
                break;
            // Any other type leaves tips null, so null is returned.
            default:
                break;

        }
        return tips;
    }
    private DewHelper(){
    }

    /**
     * A source-only marker on getTips' type argument. It lists no allowed values, so it does not
     * limit what callers pass.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    @interface TipsType {
    }
}

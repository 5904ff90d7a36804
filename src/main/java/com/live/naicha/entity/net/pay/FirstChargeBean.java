/*
 * Describes a first-recharge offer: an image URL, a firstCharge flag and the recharge item on
 * offer. RechargeEntityBean holds that item's plain fields plus a price list, and convertToString
 * turns them into the payment submission string. That string combines the current account ids, a
 * string resource, country information and the first price entry. So price must hold at least one
 * entry and paytype must be set before convertToString is called. The result is JSON text that has
 * been through a library encoder and then URL-encoded.
 */
package com.live.naicha.entity.net.pay;

import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.entity.hotdata.entity.RechargeHotData;
import com.ixtevo.utils.CountryRegionInfoUtils;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.ixtevo.ObfuseTableBase64;
import com.ixnetor.common.base.BaseApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONObject;

public class FirstChargeBean extends BaseBean {

    private RechargeEntityBean rechargeEntity;
    private String imageUrl;
    private boolean firstCharge;

    public RechargeEntityBean getRechargeEntity() {
        return rechargeEntity;
    }

    public void setRechargeEntity(RechargeEntityBean rechargeEntity) {
        this.rechargeEntity = rechargeEntity;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isFirstCharge() {
        return firstCharge;
    }

    public void setFirstCharge(boolean firstCharge) {
        this.firstCharge = firstCharge;
    }

    /**
     * Only paytype, rid and the first price entry feed convertToString; the other fields are just
     * stored and read back.
     */
    public static class RechargeEntityBean {
        /**
         * paytype : google
         * os : android
         * sale : 100
         * diamond : 100
         * isdouble : 0
         * freenum : 0
         * addnum : 0
         * worth : usd
         * rid : 1
         */

        private String paytype;
        private String pkg;
        private String os;
        private int sale;
        private int diamond;
        private int isdouble;
        private int freenum;
        private int addnum;
        private String worth;
        private int rid;
        private String pid;
        private List<RechargeHotData.DataEntity.PriceEntity> price;

        public int getAddnum() {
            return addnum;
        }

        public void setAddnum(int addnum) {
            this.addnum = addnum;
        }

        public int getDiamond() {
            return diamond;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public int getFreenum() {
            return freenum;
        }

        public void setFreenum(int freenum) {
            this.freenum = freenum;
        }

        public int getIsdouble() {
            return isdouble;
        }

        public void setIsdouble(int isdouble) {
            this.isdouble = isdouble;
        }

        public String getOs() {
            return os;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPkg() {
            return pkg;
        }

        public void setPkg(String pkg) {
            this.pkg = pkg;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public int getSale() {
            return sale;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public String getWorth() {
            return worth;
        }

        public void setWorth(String worth) {
            this.worth = worth;
        }

        /**
         * Returns the stored list typed as List<?>, so callers see its entries only as Object
         * unless they cast. setPrice takes the concrete PriceEntity list.
         */
        public List<?> getPrice() {
            return price;
        }

        public void setPrice(List<RechargeHotData.DataEntity.PriceEntity> price) {
            this.price = price;
        }

        /**
         * Works in three stages: fill a JSONObject, log its text, then encode it and URL-encode
         * the result. Any exception while filling is printed and swallowed, so keys put before the
         * failure are still encoded and returned. An encoding failure instead returns an empty
         * string.
         */
        public String convertToString() {
            String frontString = BaseApplication.getAppContext().getString(R.string.ixnetor_orange_diamond_pay);
            JSONObject joSrc = new JSONObject();
            try {
                joSrc.put("uid", AccountInfoUtils.getCurrentUid());
                // The product text is URL-encoded here as UTF-8, and the whole payload is
                // URL-encoded again at the end, so this value ends up encoded twice.
                joSrc.put("product", URLEncoder.encode(frontString, "UTF-8"));
                joSrc.put("cid", AccountInfoUtils.getCid());
                joSrc.put("payType", paytype.toString());
                joSrc.put("payTypeSub", "APP");
                joSrc.put("os", "android");
                // The amount is in hundredths: the first price entry's string is parsed as a float
                // and multiplied by 100, so "2.5" gives 250.0. A non-numeric price throws and is
                // caught below, leaving rid, country, extend and ccode unset.
                joSrc.put("amount", Float.valueOf(price.get(0).price) * 100.0F);
                joSrc.put("rid", rid);
                // Both amount and country come from entry 0 of price, so the order of that list
                // decides which entry is used.
                joSrc.put("country", price.get(0).country);
                joSrc.put("extend", MaJiaPackageName.PACKAGE_FLAG);
                joSrc.put("ccode", CountryRegionInfoUtils.getCurrentCountryEntity(BaseApplication.getAppContext()).getCcode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            String keyStr = joSrc.toString();
            // Logs the full JSON text, uid included, before it is encoded.
            LogUtils.debug("支付提交数据：" + keyStr);
            String encryptedStr = "";
            try {
                // getBytes uses the platform default charset. The encoder's output bytes are
                // turned back into a String the same way, then URL-encoded as UTF-8.
                encryptedStr = URLEncoder.encode(new String(ObfuseTableBase64.encode(keyStr.getBytes())), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return encryptedStr;
        }
    }
}

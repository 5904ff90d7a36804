/*
 * Holds one set of service base addresses (api, cdn, web, pay, bigCdn, openUrl) and derives
 * resource URLs and an identity key from them. The static builders assemble preset sets from
 * HostConstants and PeachHostCoonstants, and buildReleaseHost orders two release sets into the
 * default pool that HostManager rotates through. Equality looks only at api, while getKey hashes
 * api, web, cdn and pay, so the two notions of sameness can disagree.
 */
package com.ixtevo.http.connection.hostmanager;

import com.ixtevo.utils.MD5Utils;

import java.util.ArrayList;
import java.util.List;

public class HostBean {
    /**
     * Compared in equals; both release sets use an identical api value, so buildRelease1 and
     * buildRelease2 compare equal despite different cdn and pay.
     */
    private String api;
    private String cdn;
    private String web;
    private String pay;
    private String bigCdn;
    private String openUrl;


    public HostBean(String api, String cdn, String web,String pay,String bigCdn,String openUrl) {
        super();
        this.api = api;
        this.cdn = cdn;
        this.web = web;
        this.pay = pay;
        this.bigCdn = bigCdn;
        this.openUrl = openUrl;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getCdn() {
        return cdn;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public String getWeb() {
        return web;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getPay() {
        return pay;
    }
    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getBigCdn() {
        return bigCdn;
    }

    public void setBigCdn(String bigCdn) {
        this.bigCdn = bigCdn;
    }

    public static HostBean buildRelease1(){
        // The release sets pass the cdn constant as bigCdn too, so photo and video URLs share one
        // base.
        return new HostBean(HostConstants.COMMON_RELEASE_API_1, HostConstants.COMMON_RELEASE_CDN_1, HostConstants.COMMON_RELEASE_WEB_1,HostConstants.COMMON_RELEASE_PAY_1,HostConstants.COMMON_RELEASE_CDN_1,HostConstants.COMMON_RELEASE_AWW);
    }

    public static HostBean buildRelease2(){
        return new HostBean(HostConstants.COMMON_RELEASE_API_2, HostConstants.COMMON_RELEASE_CDN_2, HostConstants.COMMON_RELEASE_WEB_2,HostConstants.COMMON_RELEASE_PAY_2,HostConstants.COMMON_RELEASE_CDN_2,HostConstants.COMMON_RELEASE_AWW);
    }

    public static List<HostBean> buildReleaseHost(){
        List<HostBean> list = new ArrayList<>();
        // Set 2 is added first, so it sits at index 0 and is used before set 1 when no cached
        // index applies.
        list.add(buildRelease2());
        list.add(buildRelease1());
        return list;
    }

    public static HostBean buildRelease60() {
        return new HostBean(HostConstants.ICOMMON_RELEASE_TEST_API, HostConstants.COMMON_RELEASE_CDN_1, HostConstants.COMMON_RELEASE_WEB_1,HostConstants.COMMON_RELEASE_PAY_1,HostConstants.COMMON_RELEASE_CDN_1,HostConstants.COMMON_TEST_AWW);
    }

    public static HostBean buildTest(){
        return new HostBean(PeachHostCoonstants.COMMON_TEST_API, PeachHostCoonstants.COMMON_TEST_CDN, PeachHostCoonstants.COMMON_TEST_WEB,PeachHostCoonstants.COMMON_TEST_PAY,PeachHostCoonstants.COMMON_TEST_BIG_CDN,HostConstants.COMMON_TEST_AWW);
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof HostBean) {
            return (((HostBean) o).api.equals(this.api));
        }
        return false;
    }


    public String getPhoto(){
        return this.cdn + "/comm";
    }

    /**
     * 获取图片域名，位于资源域名下的不带/comm
     */
    public String getPhotoWithoutComm(){
        // Concatenating with an empty string turns a null cdn into the text null instead of
        // returning null.
        return "" + this.cdn;
    }
    
    public String getVideo() {
        return this.bigCdn + "/comm";
    }
    
    
    public String getVideoWithoutComm() {
        return "" + this.bigCdn;
    }

    /**
     * 根据host的api、web、cdn、pay地址拼合生成一个key
     */
    public String getKey(){
        // openUrl and bigCdn are left out, so beans differing only in those give the same key.
        return MD5Utils.getMD5Str32byte(this.api + this.web + this.cdn + this.pay);
    }
}

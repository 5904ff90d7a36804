/*
 * Carries the list of server domain sets from a response. Each entry groups the interface, cdn,
 * payment, web-jump, large-event cdn and live-room activity addresses. The six-argument
 * constructor takes its parameters in that same field order.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class AvailableServerBean extends BaseBean {
    public List<ServersEntity> servers;

    @Override
    public String toString() {
        return "AvailableServerBean{" +
                "servers=" + servers +
                '}';
    }

    /**
     * api	string	后台接口可用域名
     * cdn	string	cdn可用域名
     * pay	string	支付域名
     * web	string	web跳转域名
     */
    public static class ServersEntity {
        public String api;//接口可用域名
        public String cdn;//cdn可用域名
        public String pay;//支付域名
        public String web;//web跳转域名
        public String bigCdn; //大型活动专用cdn域名地址
        public String openUrl;//直播间活动跳转API

        public ServersEntity(String api, String cdn, String pay, String web, String bigCdn, String openUrl) {
            this.api = api;
            this.cdn = cdn;
            this.pay = pay;
            this.web = web;
            this.bigCdn = bigCdn;
            this.openUrl = openUrl;
        }

        @Override
        public String toString() {
            // The string lists only api, cdn, pay and web, so bigCdn and openUrl never appear in
            // logged output.
            return "ServersEntity{" +
                    "api='" + api + '\'' +
                    ", cdn='" + cdn + '\'' +
                    ", pay='" + pay + '\'' +
                    ", web='" + web + '\'' +
                    '}';
        }
    }
}

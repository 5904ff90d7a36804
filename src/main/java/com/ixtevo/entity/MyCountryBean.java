/*
 * Wraps one country record under a country key and extends BaseBean. The nested CountryBean has
 * two int ids and five string fields. Their names match the keys of the sample payload above, so
 * each sample key corresponds to the field of the same name.
 */
package com.ixtevo.entity;

import com.ixtevo.base.BaseBean;

public class MyCountryBean extends BaseBean {

    /**
     * country : {"id":1,"cid":2,"locname":"ZAO","ccode":"jp","encname":"Japan","jtcname":"日本","zhcname":"日本"}
     */

    private CountryBean country;

    /**
     * Returns null until a country has been set.
     */
    public CountryBean getCountry() {
        return country;
    }

    public void setCountry(CountryBean country) {
        this.country = country;
    }

    /**
     * A static nested class, so it can be created without an outer MyCountryBean instance.
     */
    public static class CountryBean {
        /**
         * id : 1
         * cid : 2
         * locname : ZAO
         * ccode : jp
         * encname : Japan
         * jtcname : 日本
         * zhcname : 日本
         */

        private int id;
        /**
         * cid is a separate int from id; in the sample they differ (1 and 2), so one cannot stand
         * in for the other.
         */
        private int cid;
        /**
         * The five string accessors do no parsing or validation, and each field stays null until
         * it is set.
         */
        private String locname;
        private String ccode;
        private String encname;
        private String jtcname;
        private String zhcname;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getLocname() {
            return locname;
        }

        public void setLocname(String locname) {
            this.locname = locname;
        }

        public String getCcode() {
            return ccode;
        }

        public void setCcode(String ccode) {
            this.ccode = ccode;
        }

        public String getEncname() {
            return encname;
        }

        public void setEncname(String encname) {
            this.encname = encname;
        }

        public String getJtcname() {
            return jtcname;
        }

        public void setJtcname(String jtcname) {
            this.jtcname = jtcname;
        }

        public String getZhcname() {
            return zhcname;
        }

        public void setZhcname(String zhcname) {
            this.zhcname = zhcname;
        }
    }
}

/*
 * Price list for reading a moment. Each DataList row carries the response values plus select, a
 * local flag the list toggles.
 */
package com.ixtevo.entity.moments;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * The prices a moment can be read for.
 */
public class ReadingPriceBean extends BaseBean {
    public List<DataList> dataList;

    public static class DataList {
        public String pid;
        public int priceVal;
        public String priceDesc;
        public int priceType;
        public String worth;
        public String nexttips;
        public int status;
        private boolean select;

        /** The price as the list shows it: the value followed by its unit. */
        public String getPriceValContent() {
            // A null priceDesc adds nothing. Example: priceVal 5 with priceDesc null gives "5",
            // and with "/day" it gives "5/day".
            return priceVal + (priceDesc == null ? "" : priceDesc);
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

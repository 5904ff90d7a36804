/*
 * Response listing the gem box types a user can send. Each GemBoxItemBean carries its options as
 * GemBoxPrice rows, and the dialog marks one row at a time through isSelected.
 */
package com.ixtevo.entity.gembox;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * The gem box types a user can send, each with its price options.
 */
public class RespGemBoxTypeBean extends BaseBean {
    public List<GemBoxItemBean> result;

    public static class GemBoxItemBean {
        public int type;
        public String name;
        public String remark;
        /**
         * The price options of this type, in the order the response lists them.
         */
        public List<GemBoxPrice> optionsList;
    }

    public static class GemBoxPrice {
        public int oid;
        public int amount;
        public String describe;
        /** Which option the dialog shows as chosen; set locally, not by the server. */
        public transient boolean isSelected;
    }
}

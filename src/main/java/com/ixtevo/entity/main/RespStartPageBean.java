/*
 * Start-page response in which getResult gives a ResultBean. Its type field decides which part to
 * read: openScreenData for type 1 and signData for any other value. Callers read only the part
 * that type selects.
 */
package com.ixtevo.entity.main;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * What the home page shows at start: type 1 an open-screen picture set, otherwise the daily sign-in.
 */
public class RespStartPageBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        public int type;
        public OpenScreenData openScreenData;
        public SignData signData;
    }

    public static class OpenScreenData {
        /**
         * Picture addresses for the open screen, in the order the response lists them. This is
         * null when the response has no imgs.
         */
        private List<String> imgs;

        public List<String> getImgs() {
            return imgs;
        }
    }

    /**
     * Today's sign-in: state 0 means not signed yet.
     */
    public static class SignData {
        private long tid;
        private int state;
        private String title;
        private String content;
        /**
         * A plain int count, and this class attaches no unit to it.
         */
        private int award;
        private String icon;

        public long getTid() {
            return tid;
        }

        public int getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getAward() {
            return award;
        }

        public String getIcon() {
            return icon;
        }
    }
}

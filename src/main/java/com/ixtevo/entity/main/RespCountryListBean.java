/*
 * Holds a country list with an isShow flag and a SHOW constant.
 */
package com.ixtevo.entity.main;

import com.ixtevo.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class RespCountryListBean extends BaseBean {
    public static final int SHOW = 1;
    public int isShow;
    public List<HomeCountryBean> list;

    /**
     * Returns a new list with at most the first five countries; a null list gives an empty list.
     * Example: 8 entries give entries 0 to 4, 3 give all 3.
     */
    public List<HomeCountryBean> getNewList() {
        List<HomeCountryBean> newList = new ArrayList<>();

        if (list == null) {
            return newList;
        }

        if (list.size() > 5) {
            newList.addAll(list.subList(0, 5));
        } else {
            newList.addAll(list);
        }

        return newList;
    }

    public static class HomeCountryBean {
        public int actUser;
        public String countryCode;
        public String countryName;
        public String icon;
        public String nationalFlag;
    }
}

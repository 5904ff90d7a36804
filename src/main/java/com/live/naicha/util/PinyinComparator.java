package com.live.naicha.util;

import com.ixtevo.entity.CountryRegionInfoBean;

import java.util.Comparator;

/**
 * 按字母排序比较（返回结果为正序排列的列表）
 */
public class PinyinComparator implements Comparator<CountryRegionInfoBean> {

    /**
     * getSortLetters must be non-null on both beans. "@" goes first and "#" goes last. Entries
     * with the same sort letter compare as 0.
     */
    public int compare(CountryRegionInfoBean o1, CountryRegionInfoBean o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        //热门城市(@)排在最前面，#排在最后面
        if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {//根据字母正序排序
            // Plain String order, so uppercase letters sort before lowercase.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}

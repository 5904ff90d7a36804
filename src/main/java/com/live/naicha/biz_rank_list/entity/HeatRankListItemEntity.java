/*
 * Plain holder for one heat rank row; score and num are kept as strings, while rankId, level and
 * uid are ints.
 */
package com.live.naicha.biz_rank_list.entity;

/**
 * Description: 热度榜子项数据
 */
public class HeatRankListItemEntity {

    public int rankId;
    public String face;
    public String age;
    public String sex;
    public int level;
    public String nickname;
    public String score;
    public String num;
    public int uid;
}

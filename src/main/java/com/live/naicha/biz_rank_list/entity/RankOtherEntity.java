/*
 * Two public string fields with no logic; both stay null until assigned.
 */
package com.live.naicha.biz_rank_list.entity;

/**
 * Award shown beside a top-three rank entry: describe is the award text, reward its value.
 */
public class RankOtherEntity {
    public String describe;
    public String reward;
}

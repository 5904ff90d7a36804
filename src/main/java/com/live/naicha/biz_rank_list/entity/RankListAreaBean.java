/*
 * Lists areas as RankListEntity items, each holding a province, a selection flag and a pid, and
 * turns the flag into a text color.
 */
package com.live.naicha.biz_rank_list.entity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixtevo.base.BaseBean;
import com.live.naicha.biz_rank_list.R;

import java.util.List;

/**
 * Description: 排行榜 地区列表Bean
 */
public class RankListAreaBean extends BaseBean {

    /**
     * Fixed pid value of -1 offered to callers.
     */
    public static final int NATIONWIDE_PID = -1;
    public List<RankListAreaBean.RankListEntity> list;

    public static class RankListEntity {
        public String province;
        public boolean Selected;
        public int pid;

        /**
         * Selected items get firefly_text_color and all others get black; ContextCompat resolves
         * the color resource for the given context.
         */
        public int getColor(Context context) {
            return ContextCompat.getColor(context, Selected ? R.color.firefly_text_color : R.color.black);
        }

        public RankListEntity(String province, boolean selected, int pid) {
            this.province = province;
            Selected = selected;
            this.pid = pid;
        }
    }
}

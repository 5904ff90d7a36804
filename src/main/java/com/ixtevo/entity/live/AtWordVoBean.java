/*
 * Holds one mentioned user's id, display colour, a nickname and its per-language variants.
 */
package com.ixtevo.entity.live;

import java.util.List;

public class AtWordVoBean {
    /**
     * 颜色
     */
    public String colour;
    /**
     * 昵称，名字
     */
    public String nickName;
    /**
     * 新版名字多语言
     */
    public List<MultiContentsBean> nickNames;
    /**
     * 用户id
     */
    public int uid;
}

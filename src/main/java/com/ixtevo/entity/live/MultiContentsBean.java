/*
 * Pairs a language type code with the text for that language, as used by AtWordVoBean.nickNames.
 */
package com.ixtevo.entity.live;

public class MultiContentsBean {
    /**
     * 语言类型
     */
    public int lang;
    /**
     * 用户昵称
     */
    public String content;
}

/*
 * A single-field response in which keyword stays null when none is sent.
 */
package com.ixtevo.entity.gembox;

import com.ixtevo.base.BaseBean;

/**
 * The keyword proposed for a secret gem box.
 */
public class RespGemBoxSecretKeyword extends BaseBean {
    public String keyword;
}

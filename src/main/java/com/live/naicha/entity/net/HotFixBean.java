/*
 * Holds a path and its md5 checksum from a response.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class HotFixBean extends BaseBean{
    public String path; //路径
    public String md5;  // md5
}

package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

/**
 * Data of the "mine" page (/zone/own_v3.html); bound as the result of fragment_my_info_layout.
 */
public class RespMinePageBean extends BaseBean {
}

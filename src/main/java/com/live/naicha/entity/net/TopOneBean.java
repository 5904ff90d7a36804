/*
 * Pairs a room id with a live share configuration and marks itself as an INet type.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.ixtevo.base.INet;
import com.ixtevo.entity.hotdata.entity.RespUserConfig;

public class TopOneBean extends BaseBean implements INet {
	public long roomid;
	public RespUserConfig.LiveshareEntity shareConfig;
}

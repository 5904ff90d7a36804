/*
 * Holds one hide level, read through getHideLevel and written through setHidelevel.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class SetUserHideBean extends BaseBean {

	private int hideLevel;

	public int getHideLevel() {
		return hideLevel;
	}

	public void setHidelevel(int hidelevel) {
		this.hideLevel = hidelevel;
	}

}

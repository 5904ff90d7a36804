/*
 * Holds one integer location state, locatstate, behind a plain getter and setter.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class UserLocationBean extends BaseBean {

	private int locatstate;

	public int getLocatstate() {
		return locatstate;
	}

	public void setLocatstate(int locatstate) {
		this.locatstate = locatstate;
	}

}

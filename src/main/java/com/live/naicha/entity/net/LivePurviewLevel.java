/*
 * Holds one integer purview level behind a getter and setter; an unset level reads as 0.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class LivePurviewLevel extends BaseBean{

    /**
     * purviewLevel : 3
     */

    private int purviewLevel;

    public int getPurviewLevel() {
        return purviewLevel;
    }

    public void setPurviewLevel(int purviewLevel) {
        this.purviewLevel = purviewLevel;
    }
}

/*
 * Response for sending a red packet with diamonds: a key string and cv, whose diamond field
 * carries a diamond value, each reachable through public fields or getters and setters.
 */
package com.live.naicha.entity.net.room;

import com.ixtevo.base.BaseBean;

//用钻石发红包返回bean
public class RespSendDiamondHongbao extends BaseBean{

    public String key;
    public CvBean cv;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public CvBean getCv() {
        return cv;
    }

    public void setCv(CvBean cv) {
        this.cv = cv;
    }

    public static class CvBean {

        public int diamond;

        public int getDiamond() {
            return diamond;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }
    }
}

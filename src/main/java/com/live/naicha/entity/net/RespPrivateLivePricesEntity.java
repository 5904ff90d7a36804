package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * Price lists for private voice and video calls (/chatWith/unicastPriceList.html). A price is
 * unlocked when its times does not exceed the user's audiotime or videotime.
 */
public class RespPrivateLivePricesEntity extends BaseBean {

    public List<VideolistBean> audiolist;
    public List<VideolistBean> videolist;
    private int audiotime;
    private int videotime;

    public List<VideolistBean> getAudiolist() {
        return audiolist;
    }

    public List<VideolistBean> getVideolist() {
        return videolist;
    }

    public int getAudiotime() {
        return audiotime;
    }

    public int getVideotime() {
        return videotime;
    }

    public static class VideolistBean {
        private int pid;
        /**
         * 1 语音, otherwise 视频
         */
        private int pricetype;
        private int price;
        /**
         * 解锁所需次数
         */
        private int times;
        /**
         * 未解锁时的提示
         */
        private String nexttips;
        /**
         * 1 可选
         */
        private int status;

        public int getPid() {
            return pid;
        }

        public int getPricetype() {
            return pricetype;
        }

        public int getPrice() {
            return price;
        }

        public int getTimes() {
            return times;
        }

        public String getNexttips() {
            return nexttips;
        }

        public int getStatus() {
            return status;
        }
    }
}

/*
 * Flat user-level configuration bean: mostly integer switches and tips that decide which features
 * and entry points show, plus nested guide-to-pay cue data, share entries and an IM level setting.
 * The constants name the values those switches take.
 */
package com.ixtevo.entity.hotdata.entity;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespUserConfig extends BaseBean {
    /**
     * Several constants share the value 1, and others the value 0, so a switch value alone does
     * not tell which constant it stands for; compare each field only with the constants for that
     * same switch.
     */
    public static final int SHOW_REFERRER_RECHARGE = 1;//显示真实邀请人充值功能
    public static final int INVITE_DEW_TASK_OPEN = 1;//开启Dew任务中心
    public static final int INVITE_DEW_TASK_CLOSE = 0;//关闭Dew任务中心
    public static final int SYSTEM_TASK_OPEN = 1;//开启系统任务界面
    public static final int SYSTEM_TASK_CLOSE = 0;//关闭系统任务界面
    public static final int SHOW_SINGLE_LIVE_COMMENT = 1;//是否已经对单独直播间评论的显示/隐藏。1:正常显示；0:隐藏
    public static final int SHOW_FILTER_SWITCH = 1;//插件过滤开关是否打开
    public static final int ANCHOR_SHARE = 1;//主播分享
    public static final int VIEW_SHARE = 2;//观众分享
    public static final int OPEN_MY_LIVING = 1;//显示我的直播
    public static final int CLOSE_MY_LIVING = 0;//隐藏我的直播
    public static final int LIVE_WAY_SWITCH_OPEN = 1;

    public int statswitch;
    public int imChatStint;//后台处理过的聊天限制时间 单位秒

    public String tips;
    /**
     * In 10-second units, so a value of 3 means a 30-second trial.
     */
    public int joinRoomTryLookTime; // 进入房间的试看时间,10秒为单位.
    public int liveWaySwitch;  // 视频的质量..

    /**
     * Both cue and its nested tips are object references and may be null.
     */
    public CueEntity cue; // 引导去支付的数据.
    public List<LiveshareEntity> liveshare; // 分享的数据
    public String liveTollTips; // 收费的tips.
    public int guideTime; // 引导支付的时间.

    public int livechatswitch; // 私聊模块的开关
    public int videoRate; //主播端横竖屏切换时视频窗口占比 69-100
    public int videoCommentSwitch; //是否已经对单独直播间评论的显示/隐藏。1:正常显示；0:隐藏

    /**
     * Boxed, so it stays null when absent, unlike the int switches that fall back to 0.
     */
    public Integer liveRichSwitch; //主播的财富页交换是图片还是直播流.

    public String liveGasStation;   //加油站的地址

    public String beautyFilterKey;  //视频美颜filter的动态接口
    public String websiteLink;      //当前用户是从那个官网来的

    public int isBeautyFilter;  //是否需要打开video美颜filter

    public int showrecharge;    //个人中心充值中心入口设置
    /**
     * The explicit 0 matches the int default, so showPay and renameCardPrice both read 0 when
     * never set.
     */
    public int showPay = 0; //购卡中心入口设置

    public int showMedia;   //媒体库控制开关
    public int showMediaHome;   //首页媒体控制开关

    public int showWithdraw;   //个人中心提现入口设置
    public int showMyLiveSwitch;    //控制个人中心我的直播开放按钮的显示

    public int showTaskSystem;  //主播任务系统开发控制

    public List<String> imwhitelist;
    public Imconfig imconfig;

    public int renameCardPrice = 0; //重命名卡的价格;

    public int gameLuckyRouletteSwitch;
    public int sendgiftwitch;
    public int imswitch;

    public int chipShowSwitch;

    public int showFilterSwitch;

    public static class Imconfig {
        public int lev;
    }

    public static class CueEntity {
        public String contentTips;
        public TipsEntity tips;
        public String content;

        public static class TipsEntity {
            public List<String> color;
            public List<String> mark;
        }
    }

    public static class LiveshareEntity {
        public String title;
        public String content;
        public String img;
        public String href;
        public int stype;
    }

}

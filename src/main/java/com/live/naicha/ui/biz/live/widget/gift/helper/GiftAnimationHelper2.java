/*
 * Routes incoming gifts into two dispatchers grouped under one GiftProcessor: an effect dispatcher
 * built on the user bar, Lottie and Fresco views, and a popup dispatcher built on the popup views.
 * show first checks whether the gift's resources are usable, and this check may rewrite the gift's
 * level, resource and name. It then clamps levels for three fixed gift ids and cancels, or gives
 * way to, presenter effects before passing the gift on. from selects which resource list the check
 * consults.
 */
package com.live.naicha.ui.biz.live.widget.gift.helper;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.resource.list.requestor.ExclusiveLiveGiftResourceListRequestor;
import com.ixtevo.resource.list.requestor.SingleChatGiftResourceListRequestor;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.UserGiftBean;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.biz.live.widget.gift.GiftFrescoAnimationView;
import com.live.naicha.ui.biz.live.widget.gift.gifteffectanimation.GiftDispatcherGroup;
import com.live.naicha.ui.biz.live.widget.gift.gifteffectanimation.GiftEffectDispatcher;
import com.live.naicha.ui.biz.live.widget.gift.gifteffectanimation.GiftPopDispatcher;
import com.live.naicha.ui.biz.live.widget.gift.gifteffectanimation.GiftProcessor;
import com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftPopupView;
import com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftUserBarView;
import com.ixnetor.common.util.ResourceUtils;

public class GiftAnimationHelper2 {

    private GiftEffectDispatcher effectDispatcher;
    private GiftPopDispatcher popDispatcher;
    private GiftDispatcherGroup dispatcherGroup;
    private GiftProcessor giftProcessor;
    private int from = 0;

    private BaseLiveContract.BaseLivePresent present;

    public GiftAnimationHelper2(GiftUserBarView giftUserBarView, GiftPopupView[] giftPopView, LottieAnimationView giftLottieAnimationView, GiftFrescoAnimationView giftFreAnimationView,BaseLiveContract.BaseLivePresent present,int from) {
        this.from = from;
        LogUtils.i("go2ZoneYingHuoRankFragment - > GiftAnimationHelper2");
        effectDispatcher = new GiftEffectDispatcher(giftUserBarView,giftLottieAnimationView,giftFreAnimationView);
        popDispatcher = new GiftPopDispatcher(giftPopView);
        dispatcherGroup =new GiftDispatcherGroup();
        dispatcherGroup.addDispatcher(effectDispatcher);
        dispatcherGroup.addDispatcher(popDispatcher);
        giftProcessor = new GiftProcessor(dispatcherGroup);

        this.present=present;
    }


    public void clear(){
        giftProcessor.clear();
    }

    /**
     * True while the effect dispatcher still holds gifts, unlike isEffectiveAnimPlaying, which
     * asks whether the current animation has ended.
     */
    public boolean isEffectiveGiftPlaying(){
        return ! effectDispatcher.isEmpty();
    }
    /**
     * 特效礼物动画是否尚未结束
     * @return
     */
    public boolean isEffectiveAnimPlaying(){
        return !effectDispatcher.isGiftAnimationOver();
    }

    public void hide(){
        giftProcessor.hide();
    }

    public void resume(){
        giftProcessor.resume();
    }

    public void show(UserGiftBean userGiftBean){
        if (checkHasCurrentGiftResource(userGiftBean)) {
            // For these ids a level above 3 maps to a fixed value: 20146 to 3, 20147 to 2, 20148
            // to 1; e.g. gift 20147 at level 5 becomes 2, while level 3 or below is kept.
            if(userGiftBean.giftBean.getGid()==20147||userGiftBean.giftBean.getGid()==20146||userGiftBean.giftBean.getGid()==20148) {
                switch (userGiftBean.giftBean.getGid()) {
                    case 20146:
                        if(userGiftBean.giftBean.getLevel()>3) {
                            userGiftBean.giftBean.setLevel(3);
                        }
                        break;
                    case 20147:
                        if(userGiftBean.giftBean.getLevel()>3) {
                            userGiftBean.giftBean.setLevel(2);
                        }
                        break;
                    case 20148:
                        if(userGiftBean.giftBean.getLevel()>3) {
                            userGiftBean.giftBean.setLevel(1);
                        }
                        break;
                }
            }

            if (present != null) {
                // Levels below 4 stop the presenter's dew award, guardian and motoring effects
                // first; higher levels are dropped entirely while the guardian-opening animation
                // shows. Without a presenter neither step applies.
                if (userGiftBean.giftBean.getLevel() < 4) {

                    present.cancelDewAwardEffect();
                    present.cancelOpenGuardianAnimation();
                    present.cancelMotoringEffect();
                } else {
                    if (present.isShowOpenGuardianAnimation()) {
                        return;
                    }
                }
            }



        }
        // Gifts failing the resource check skip clamping and presenter handling and arrive here
        // carrying only the check's own rewrites.
        giftProcessor.show(userGiftBean);
    }

    public static boolean isHasResourceGift(UserGiftBean model) {
        boolean isHasResource;
// The three fixed ids count as having resources whatever their download state; other gifts use the
// download flag.
switch (model.giftBean.getGid()){
            case 20146:
            case 20147:
            case 20148:
                isHasResource=true;
                break;
            default:
                isHasResource= model.giftBean.isHasSuccessDownloadResource();
                break;
}

        return  isHasResource;
    }


    /**
     * 检测是否有当前礼物资源，自己发送的礼物直接视为有资源
     *
     * @return true：有资源，false：没有资源
     */
    public boolean checkHasCurrentGiftResource(UserGiftBean model) {
        // For others' gifts, from 1 asks the exclusive-live list and from 3 the single-chat list;
        // any other from leaves hasGift false, so the mystic and download checks decide.
        if (model.fromUid.equals(AccountInfoUtils.getCurrentUid())) {// 自己的礼物不作判断，全部播放
            return true;
        } else {
            boolean hasGift = false;

            switch (from){
                case 1:
                    hasGift = ExclusiveLiveGiftResourceListRequestor.INSTANCE.findHasInLocal(model.giftBean.getGid()+"");
                    break;
                case 3:
                    hasGift = SingleChatGiftResourceListRequestor.INSTANCE.findHasInLocal(model.giftBean.getGid()+"");
                    break;
                default:
            }

            if (hasGift) {
                return true;
            } else {//是否为神秘礼物
                // A mystic gift from another language area gets level 5 if it was at 4 or below, a
                // replaced resource and name, and a false result, yet show still passes it on.
                if (model.mystic == 1 && AccountInfoUtils.getLareaForRegisterLanguage() != model.larea) {
                    if (model.giftBean.getLevel() <= 4) { // 神秘礼物展示为小礼物
                        model.giftBean.setLevel(5);
                    }
                    model.giftBean.setResource("mysterious_git");
                    model.giftBean.changeGiftNameToMestery(ResourceUtils.getString(R.string.mysterious_gift));
                    return false;
                } else {
                    return model.giftBean.isHasSuccessDownloadResource();
                }
            }
        }
    }

    /**
     * 关闭小礼物
     */
    public void cancelSmallGiftAnimation() {

        // Only popups are cleared; effect gifts keep playing.
        popDispatcher.clear();
    }
}

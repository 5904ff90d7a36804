/*
 * Contract for one gift-animation channel: callers enqueue gifts, then call dispatch, while a
 * group uses intercept and onIntercepted to stop later channels.
 */
package com.live.naicha.ui.biz.live.widget.gift.gifteffectanimation;

import com.live.naicha.entity.biz.UserGiftBean;

/**
 * Description: 礼物派发者
 * 负责管理不同的礼物动画并派发礼物到不同的礼物派发者
 */

public interface GiftDispatcher {

  /**
   * 是否打断其它派发者，派发成功后后续的派发者会收到 onIntercepted 回调
   */
  boolean intercept();

  /**
   * 被前一个打断后触发的回调
   */
  void onIntercepted();

  /**
   * 派发
   */
  boolean dispatch();

  /**
   * 加入派发队列
   */
  boolean enqueue(UserGiftBean entity);

  /**
   * 是否已无事可派发
   */
  boolean isEmpty();

  void hide();

  void resume();

  void clear();
}

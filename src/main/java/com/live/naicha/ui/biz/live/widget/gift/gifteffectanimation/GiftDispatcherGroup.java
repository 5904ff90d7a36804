/*
 * Composite dispatcher that forwards each call to its members in registration order. enqueue stops
 * at the first member that accepts the gift, and dispatch stops at the first member that
 * dispatches; if that member intercepts, it and every later member get onIntercepted. isEmpty
 * holds only when every member is empty. The CopyOnWriteArrayList lets the for-each loops walk a
 * snapshot while addDispatcher or removeDispatcher run.
 */
package com.live.naicha.ui.biz.live.widget.gift.gifteffectanimation;

import com.live.naicha.entity.biz.UserGiftBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description: 礼物分发器集合
 */
public class GiftDispatcherGroup implements GiftDispatcher {

  private List<GiftDispatcher> mDispatchers;

  public GiftDispatcherGroup() {
    mDispatchers = new CopyOnWriteArrayList<>();
  }

  public GiftDispatcherGroup(List<GiftDispatcher> dispatchers) {
    mDispatchers = new CopyOnWriteArrayList<>();
    mDispatchers.addAll(dispatchers);
  }

  /**
   * 注册礼物分发器
   */
  public boolean addDispatcher(GiftDispatcher dispatcher) {
    return mDispatchers.add(dispatcher);
  }

  /**
   * 反注册礼物分发器
   */
  public boolean removeDispatcher(GiftDispatcher dispatcher) {
    return mDispatchers.remove(dispatcher);
  }

  /**
   * A group never interrupts others when it is itself a member of another group.
   */
  @Override public boolean intercept() {
    return false;
  }

  @Override public void onIntercepted() {
  }

  /**
   * 处理礼物队列
   */
  @Override
  public boolean dispatch() {
    int i = 0;
    boolean intercepted = false;
    boolean dispatched = false;
    for ( ; i < mDispatchers.size(); i++) {
      dispatched = mDispatchers.get(i).dispatch();
      if (dispatched) {
        intercepted = mDispatchers.get(i).intercept();
        break;
      }
    }
    // i still points at the member that succeeded, so it gets onIntercepted along with all later
    // members; earlier members are skipped. Example: for A, B, C where A returns false and B
    // dispatches and intercepts, B and C are notified.
    if (dispatched && intercepted){
      for ( ; i < mDispatchers.size(); i++) {
        mDispatchers.get(i).onIntercepted();
      }
    }
    return dispatched;
  }

  /**
   * 依次进队列
   */
  @Override
  public boolean enqueue(UserGiftBean giftBean) {
    // Registration order sets priority; returns false when no member accepts or the group has no
    // members.
    for (GiftDispatcher dispatcher : mDispatchers) {
      if (dispatcher.enqueue(giftBean)) {
        return true;
      }
    }
    return false;
  }

  /**
   * 从isEmpty方法，判断所有队列是否执行完毕
   */
  @Override
  public boolean isEmpty() {
    // A group with no members reports empty.
    for (GiftDispatcher dispatcher : mDispatchers) {
      if (!dispatcher.isEmpty()) {
        return false;
      }
    }
    return true;
  }

  /**
   * 隐藏礼物动画与礼物条
   */
  @Override
  public void hide() {
    for (GiftDispatcher dispatcher : mDispatchers) {
      dispatcher.hide();
    }
  }

  /**
   * 显示礼物动画与礼物条
   */

  @Override
  public void resume() {
    for (GiftDispatcher dispatcher : mDispatchers) {
      dispatcher.resume();
    }
  }

  /**
   * 清空所有的礼物分发器
   */

  @Override public void clear() {
    for (GiftDispatcher dispatcher : mDispatchers) {
      dispatcher.clear();
    }
  }
}

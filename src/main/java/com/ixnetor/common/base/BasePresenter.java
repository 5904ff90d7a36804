/*
 * Base presenter holding a model, a view and an RxManage of its own. The host fragment calls
 * setMV, which stores both and triggers onStart, and then forwards lifecycle events to the
 * matching hooks, nearly all empty for subclasses to override. onDestroy releases the tracked
 * subscriptions.
 */
package com.ixnetor.common.base;

import android.content.Context;
import android.os.Bundle;

import com.common.event.bus.EventBus;
import com.ixtevo.rx.RxManage;
import com.ixtevo.utils.LogUtils;

//
// MVP中presenter 基类
//
public abstract class BasePresenter<M extends BaseModel, V extends BaseView> {

    public V view;
    public M model;

    public RxManage manage;


    {
        manage = new RxManage();
    }


    public void setMV(Object model, Object view) {
        // Unchecked casts: a mismatched model or view fails only later, where a field is used as M
        // or V.
        this.model = (M) model;
        this.view = (V) view;
        onStart();
    }

    /**
     * Per presenter instance, so onFirstVisible fires once at most even if visibility toggles many
     * times.
     */
    private boolean firstVisible;

    public void onVisibleChanged(boolean visible) {
        if (visible) {
            if (!firstVisible) {
                firstVisible = true;
                onFirstVisible();
            }
        }
    }

    public void onFirstVisible() {

    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onCreate(Bundle intent, Bundle savedInstanceState) {
    }

    public void onCreate(Bundle intent, Bundle savedInstanceState, boolean fromHistory) {
    }

    public void onHiddenChanged(boolean hide) {
    }

    public void onPause() {
    }

    public void onResume() {
        // Needs view to be set by setMV first, or this throws.
        LogUtils.debug(view.getClass() + " onResume");
    }

    public void onStopAfterForeground(boolean onForeground) {

    }

    public void onResumeAfterForeground(boolean onForeground) {

    }

    public void onPauseAfterForeground(boolean onForeground) {

    }

    public void onPauseInMyTask() {

    }

    public void onResumeInMyTask() {

    }

    public void onSaveInstanceState(Bundle outState) {

    }

    public void onRestoreInstance(Bundle savedInstanceState) {

    }

    public Context getContext() {
        // Delegates to the view, so it is only usable after setMV.
        return view.getContext();
    }

    public void onDestroy() {
        // Disposes every subscription tracked in this presenter's own RxManage.
        manage.unsubscribe();
    }

    //注册
    public void registerEvent() {
        EventBus.get().register(this);
    }


    //注销
    public void unregisterEvent() {
        EventBus.get().unregister(this);
    }

    //关闭直播间
    public void onCloseLiveRoom() {

    }

    public void onNewIntent(Bundle extras) {
    }

}

/*
 * A FrameLayout base for live-room widgets that holds a shared view, presenter and model. ready
 * stores the three, builds the subclass UI through initView, then calls a public setter on the
 * host view found by reflection so the host holds a reference to this widget. findChildViewById
 * passes the same three objects to nested BaseCustomViews. resetViewPresetModel replaces the three
 * objects without building the UI or registering again. The room lifecycle hooks are empty
 * defaults for subclasses to override.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ixtevo.constants.CommonConfig;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;

import java.lang.reflect.Method;

public abstract class BaseCustomView extends FrameLayout {

    protected BaseLiveContract.BaseLiveView view;
    protected BaseLiveContract.BaseLiveModel model;
    protected BaseLiveContract.BaseLivePresent present;
    protected RespJoinRoom respJoinRoom;

    public BaseCustomView(Context context) {
        super(context);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void initView();

    /**
     * Order matters: the fields are set before initView so subclass setup can use them, and
     * registration comes after setup.
     */
    public void ready(BaseLiveContract.BaseLiveView view, BaseLiveContract.BaseLivePresent present, BaseLiveContract
            .BaseLiveModel model) {
        LogUtils.i(getClass().getSimpleName() + " view ready：-->" + view + " model:-->" + model + " present" +
                ":-->" + present);
        this.view = view;
        this.present = present;
        this.model = model;
        initView();    // 准备好 view + model + present 就开始初始化
        registerToHost(view);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


    public void release() {
    }

    /**
     * Like the other delegating getters, this needs ready to have set the model, or it throws a
     * NullPointerException.
     */
    public boolean isAnchor() {
        return model.isAnchor();
    }

    protected int getLiveType() {
        return model.getmLiveType();
    }

    /**
     * 所有的自定义View 如果没有再次ready的话，自动把本身注册到host view 里面。
     */
    protected void registerToHost(BaseLiveContract.BaseLiveView hostView) {
        // For AnchorFaceView the name is "setAnchorFaceView". getMethod finds only a public method
        // whose parameter type is exactly this class.
        String viewName = "set" + this.getClass().getSimpleName();
        try {
            Method method = hostView.getClass().getMethod(viewName, getClass());
            method.invoke(view, this);
        } catch (Exception e) {
            e.printStackTrace();
            // A missing or failing setter crashes in debug builds. Otherwise it is only logged and
            // the widget stays unregistered.
            if (CommonConfig.DEBUG_MODE) {
                throw new RuntimeException("registerToHost method has Exception ---->" + getClass()
                        .getSimpleName());
            }
            LogUtils.i("baozhale");
        }
    }


    public RespJoinRoom getJoinRoomResult() {
        return model.getJoinRoomResult();
    }

    /**
     * The cast is unchecked: a wrong type argument fails only where the result is used.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findChildViewById(int id) {
        View findView = findViewById(id);
        readyView(findView);
        return (T) findView;
    }

    protected void readyView(View view) {
        if (view instanceof BaseCustomView) {
            BaseCustomView customView = (BaseCustomView) view;
            customView.ready(this.view, present, model);
        }
    }

    public int getRoomId() {
        return model.getRoomId();
    }

    /**
     * Clears the join result that joinRoomSuccess stored.
     */
    public void reset() {
        respJoinRoom = null;
    }

    public void joinRoomSuccess(RespJoinRoom respJoinRoom) {
        this.respJoinRoom = respJoinRoom;
    }

    public void onExitRoom() {

    }

    public void onJoinRoom() {

    }


    /**
     * 重置 presentModel 到新的对象。
     */
    public final void resetViewPresetModel(BaseLiveContract.BaseLiveView baseLiveView, BaseLiveContract.BaseLivePresent
            baseLivePresent, BaseLiveContract.BaseLiveModel baseLiveModel) {
        this.view = baseLiveView;
        this.present = baseLivePresent;
        this.model = baseLiveModel;
    }
}

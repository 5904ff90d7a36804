/*
 * Shows a camera tool menu with beauty-filter, flash and camera-switch buttons. Each tap is logged
 * as a TalkingData event and forwarded to a Callback. The view keeps no camera state of its own:
 * toggles ask the callback for the current value and request the opposite. Only the flash button's
 * label and icon are refreshed here, from the callback's state after the change.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.live.naicha.R;
import com.ixnetor.common.util.ViewUtils;

public class CameraMenuPopView extends FrameLayout implements View.OnClickListener {
    private Callback callback;
    private TextView tv_beauty_on_off;
    private TextView tv_flash_on_off;
    private TextView tv_switch_camera;

    public CameraMenuPopView(Context context) {
        super(context);
        init();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.pop_camera_menu, this, true);
        tv_beauty_on_off = (TextView) findViewById(R.id.tv_beauty_on_off);
        tv_flash_on_off = (TextView) findViewById(R.id.tv_flash_on_off);
        tv_switch_camera = (TextView) findViewById(R.id.tv_switch_camera);
        tv_beauty_on_off.setOnClickListener(this);
        tv_flash_on_off.setOnClickListener(this);
        tv_switch_camera.setOnClickListener(this);

    }

    /**
     * With the flash on, the button shows the flash_light_off text and icon; otherwise it shows
     * the flash_light_on pair.
     */
    private void setButtonState(boolean flashLightOn) {
        tv_flash_on_off.setText(getResources().getString(flashLightOn ? R.string.flash_light_off : R.string
                .flash_light_on));
        ViewUtils.setDrawableTop(tv_flash_on_off, flashLightOn ? R.mipmap.icon_flash_light_off : R.mipmap
                .icon_flash_light_on);
    }

    /**
     * Reads the state back after the toggle, so the button follows what the callback actually
     * applied. Without a callback nothing changes.
     */
    private void setButtonState() {
        if (callback != null) {
            setButtonState(callback.isFlashLightOn());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_beauty_on_off:
                // The event is logged before the null check, so taps are counted even when no
                // callback is set.
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "stream_tools_beauty");
                if (callback != null)
                    callback.clickBeautyFilter(!callback.isBeautyFilterOn());

                break;
            case R.id.tv_flash_on_off:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "stream_tools_flash");
                if (callback != null) {
                    callback.clickFlashLight(!callback.isFlashLightOn());
                }
                setButtonState();
                break;
            case R.id.tv_switch_camera:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "stream_tools_changecamera");
                if (callback != null) {
                    // After a camera switch, the flash button is shown in its off state without
                    // asking the callback.
                    setButtonState(false);
                    callback.clickSwitchCamera();
                }
                break;
        }
    }

    public interface Callback {
        void clickBeautyFilter(boolean on);

        void clickFlashLight(boolean on);

        void clickSwitchCamera();

        boolean isBeautyFilterOn();

        boolean isFlashLightOn();
    }
}

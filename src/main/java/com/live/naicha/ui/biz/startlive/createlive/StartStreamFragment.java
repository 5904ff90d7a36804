/*
 * Starts a live stream, or opens this fragment for a private-live invitation. The static
 * startNormalStreaming asks for camera and audio-record permission first. It then starts the live
 * at once, or, when CallService reports state 1, first shows a calling dialog whose callback
 * starts it. startPrivateStreaming puts a living type of 1, the target's id and name and a room
 * key into a FragmentIntent and opens this fragment. initExtra reads those same four keys back
 * into fields, so the keys written and read must stay identical.
 */
package com.live.naicha.ui.biz.startlive.createlive;

import android.Manifest;
import android.os.Bundle;

import androidx.core.content.PermissionChecker;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentStartLivingBinding;
import com.live.naicha.helper.live.LiveManager;
import com.live.naicha.service.CallService;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.util.ResourceUtils;

/**
 * 直播发起 及 邀请私密直播 请求的fragment
 *
 */
public class StartStreamFragment extends YzBaseFragment<FragmentStartLivingBinding, NullModel, NullPresenter> {
    /**
     * 1：邀请私密直播
     */
    public static final String EXTRA_LIVING_TYPE = "EXTRA_LIVING_TYPE";
    /**
     * These keys are shared by startPrivateStreaming, which writes them, and initExtra, which
     * reads them.
     */
    public static final String EXTRA_PRIVATE_TARGET_ID = "EXTRA_PRIVATE_TARGET_ID";
    public static final String EXTRA_PRIVATE_TARGET_NAME = "EXTRA_PRIVATE_TARGET_NAME";
    public static final String EXTRA_ROOM_KEY = "EXTRA_ROOM_KEY";
    /**
     * Filled only in initExtra from the launching FragmentIntent, so they hold nothing useful
     * before that call runs.
     */
    private int privateTargetId;
    private String privateTargetName;
    private String roomkey;

    private int livingType;

    @Override
    protected void initExtra(FragmentIntent fragmentIntent) {
        super.initExtra(fragmentIntent);
        // When opened through startPrivateStreaming this is always 1, the private-invite value.
        livingType = fragmentIntent.getInt(EXTRA_LIVING_TYPE);
        privateTargetId = fragmentIntent.getInt(EXTRA_PRIVATE_TARGET_ID);
        privateTargetName = fragmentIntent.getString(EXTRA_PRIVATE_TARGET_NAME);
        roomkey = fragmentIntent.getString(EXTRA_ROOM_KEY);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_start_living;
    }

    //开始视频直播
    public static void startNormalStreaming(BaseView baseView) {
        // The callback receives whether the user granted both permissions, and the base activity
        // serves as the host for the request.
        PermissionMananger.getInstances().requestCameraAndRecordAudio(isAgree -> {
            if (isAgree) {
                // Only logs the current grant state of both permissions; the decision still rests
                // on isAgree.
                LogUtils.debug("PermissionChecker.checkSelfPermission-CAMERA = " + PermissionChecker.checkSelfPermission(baseView.getBaseActivity(), Manifest.permission.CAMERA));
                LogUtils.debug("PermissionChecker.checkSelfPermission-Audio_Record = " + PermissionChecker.checkSelfPermission(baseView.getBaseActivity(), Manifest.permission.RECORD_AUDIO));
                //检测是否正在通话
                if (CallService.getServiceState() == 1) {
                    // Starting the live is deferred to the dialog callback, so nothing starts
                    // unless the user goes through the dialog.
                    BusinessHelper.getInstance().showCallingDialog(baseView, dialogView -> LiveManager.getInstance().startLive(baseView, null), ResourceUtils.getString(R.string.end_call_to_start_live));

                } else {
                    // No call in progress, so the live starts directly with a null second
                    // argument, the same as in the dialog path.
                    LiveManager.getInstance().startLive(baseView, null);
                }
            } else {
                // On denial only a toast is shown and no live is started.
                YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
            }
        }, baseView.getBaseActivity());
    }

    //开始私聊直播
    public static void startPrivateStreaming(BaseView baseView, int privateTargetId, String privateTargetName, String roomKey) {
        FragmentIntent intent = new FragmentIntent(StartStreamFragment.class);
        // Marks the launch as a private invitation, which initExtra reads back as livingType.
        intent.putInt(EXTRA_LIVING_TYPE, 1);
        intent.putString(EXTRA_PRIVATE_TARGET_NAME, privateTargetName);
        intent.putInt(EXTRA_PRIVATE_TARGET_ID, privateTargetId);
        intent.putString(EXTRA_ROOM_KEY, roomKey);
        // Opening is delegated to the caller's view, which pushes this fragment with the extras
        // above.
        baseView.startFragment(intent);
    }
}

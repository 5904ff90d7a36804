/*
 * Shows the live room's message list for one anchor in a dialog pinned to the bottom half of the
 * screen. The anchor comes from the constructor or from updateAnchor. It is written to the saved
 * state and read back in onCreate when the fragment is recreated. Each time onCreateView runs, it
 * puts a fresh ZhaixinFragment for that anchor into the container, and the clear-unread control
 * only dismisses the dialog.
 */
package com.live.naicha.ui.biz.friend.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.widget.BaseDialogFragment;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentLiveZhaixinBinding;
import com.ixnetor.common.base.BaseView;

/**
 * The message list shown as a bottom dialog inside a live room: it hosts a ZhaixinFragment in
 * live-room mode for the room's anchor.
 */
public class LiveMessageDialogFragment extends BaseDialogFragment {

    /**
     * Bundle keys for the three anchor strings kept across recreation; onSaveInstanceState and
     * onCreate must use the same keys.
     */
    private static final String KEY_ANCHOR_NICK_NAME = "anchor_nick_name";
    private static final String KEY_ANCHOR_FACE = "anchor_face";
    private static final String KEY_ANCHOR_UID = "anchor_uid";

    private final BaseView baseView;
    private AnchorInfo anchorInfo;
    private FragmentLiveZhaixinBinding binding;

    /**
     * The framework calls the no-argument form when it recreates the fragment, so the anchor then
     * comes only from the saved state.
     */
    public LiveMessageDialogFragment() {
        this(null, null);
    }

    public LiveMessageDialogFragment(BaseView baseView, AnchorInfo anchorInfo) {
        this.baseView = baseView;
        this.anchorInfo = anchorInfo;
    }

    /**
     * Takes the anchor of the room just joined; the list is rebuilt for it the next time the
     * dialog's view is created.
     */
    public void updateAnchor(RespJoinRoom respJoinRoom) {
        // The numeric uid is turned into a string with "" + so it fits the String uid kept in
        // AnchorInfo.
        anchorInfo = new AnchorInfo(respJoinRoom.room.nickName, respJoinRoom.room.face, "" + respJoinRoom.room.uid);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An anchor set by the constructor or by updateAnchor wins; the saved copy is read only
        // when none is set.
        if (anchorInfo == null && savedInstanceState != null) {
            anchorInfo = new AnchorInfo(savedInstanceState.getString(KEY_ANCHOR_NICK_NAME),
                    savedInstanceState.getString(KEY_ANCHOR_FACE), savedInstanceState.getString(KEY_ANCHOR_UID));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written when no anchor is known, so a later restore leaves anchorInfo null.
        if (anchorInfo != null) {
            outState.putString(KEY_ANCHOR_NICK_NAME, anchorInfo.nickName);
            outState.putString(KEY_ANCHOR_FACE, anchorInfo.face);
            outState.putString(KEY_ANCHOR_UID, anchorInfo.uid);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Requested before any content is inflated, while a window feature can still be
            // requested.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = FragmentLiveZhaixinBinding.inflate(inflater, container, false);
        binding.clearUnread.setOnClickListener(v -> dismiss());
        // replace rather than add keeps one ZhaixinFragment per view, built from the current
        // anchor; allowing state loss stops the commit from throwing if the state has already been
        // saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_container, ZhaixinFragment.Companion.getFragment(true, anchorInfo.uid, anchorInfo.nickName, anchorInfo.face))
                .commitAllowingStateLoss();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and half the display height, e.g. 1200 px on a 2400 px tall screen; set
            // in onStart, once the dialog's window exists.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels / 2);
        }
    }

    /**
     * The anchor of the room the dialog belongs to.
     */
    public static class AnchorInfo {
        public final String nickName;
        public final String face;
        public final String uid;

        public AnchorInfo(String nickName, String face, String uid) {
            this.nickName = nickName;
            this.face = face;
            this.uid = uid;
        }
    }
}

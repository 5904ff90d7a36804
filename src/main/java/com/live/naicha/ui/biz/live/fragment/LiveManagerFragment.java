/*
 * Shows the managers of one live room and lets the user remove some of them. start packs the room
 * id into a FragmentIntent, and initExtra reads it back for the list request in initView. When a
 * successful response carries entries, a LiveManagerRecyclerAdapter is built over them and given
 * the title bar's right view. That view's click handler asks the adapter for the chosen user ids,
 * confirms with a dialog, sends the cancel request and closes the screen. The adapter field is
 * shared by the load callback and the click handler, and stays null until a non-empty list
 * arrives.
 */
package com.live.naicha.ui.biz.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.base.BaseBean;
import com.ixtevo.constants.DialogID;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.databinding.FragmentRoomManagerSettingsBinding;
import com.live.naicha.entity.net.room.RespLiveManager;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.adapter.LiveManagerRecyclerAdapter;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class LiveManagerFragment extends YzBaseFragment<FragmentRoomManagerSettingsBinding, NullModel, NullPresenter> {
    /**
     * Stays null until the manager list loads with at least one entry, and the right-button
     * handler does nothing while it is null.
     */
    private LiveManagerRecyclerAdapter adapter;
    private int roomId;
    /**
     * Key shared by start and initExtra, so both sides must use this same string.
     */
    private static final String EXTRA_ROOM_ID = "roomId";

    @Override
    protected void initExtra(FragmentIntent extra) {
        super.initExtra(extra);
        // Stored here so that the list request and the later remove request both target the room
        // that was passed to start.
        roomId = extra.getInt(EXTRA_ROOM_ID);
    }

    public static void start(BaseView baseView, int roomId) {
        FragmentIntent fragmentIntent = new FragmentIntent(LiveManagerFragment.class);
        fragmentIntent.putInt(EXTRA_ROOM_ID, roomId);
        baseView.startFragment(fragmentIntent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        // The whole content frame stays hidden until a response with a success flag arrives, so a
        // network failure leaves only the title bar visible.
        binding.flAll.setVisibility(View.GONE);
        binding.emptyView.setEmptyTip(ResourceUtils.getString(R.string.you_have_not_set_room_manager));
        // Starts in the empty state so the empty tip is already set behind the hidden frame, and
        // this also hides the confirm button.
        setManagerIsEmpty(true);
        //请求房管列表
        manage.add(HttpUtils.requestRoomManagerList(roomId)
                .subscribeUiHttpRequest(new RxCallbackSubscriber<RespLiveManager>() {
                    @Override
                    public void onSuccess(RespLiveManager bean) {
                        // A reply can arrive but still carry a business error. That branch toasts
                        // its detail and keeps the empty view, while flAll stays hidden.
                        if(bean.httpRequestSuccess()){
                            binding.flAll.setVisibility(View.VISIBLE);
                            // CollectionUtils.isEmpty treats both a null list and a zero-length
                            // list as having no managers.
                            if (CollectionUtils.isEmpty(bean.controls)) {
                                //房管列表为空
                                setManagerIsEmpty(true);
                            } else {
                                setManagerIsEmpty(false);
                                adapter = new LiveManagerRecyclerAdapter(bean.controls, getContext());
                                // setManagerIsEmpty has just hidden this right view, so any later
                                // showing of it is left to the adapter that receives it here.
                                adapter.setConfirmView(binding.titleBar.getRightView());
                                binding.recyclerView.setAdapter(adapter);
                            }
                        }else {
                            bean.toastDetail(getContext());
                            setManagerIsEmpty(true);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        super.onFailed(errorCode, errorMsg);
                        // On a transport failure the base handling runs first, then the confirm
                        // button is hidden and a generic network toast is shown.
                        binding.titleBar.getRightView().setVisibility(View.GONE);
                        YzToastUtils.showNetWorkError();
                    }
                }));
        binding.titleBar.getLeftView().setOnClickListener(v -> finish());

        // Does nothing before an adapter exists. When no user is picked, it only toasts a hint.
        binding.titleBar.getRightView().setOnClickListener(v -> {
            if (adapter != null) {
                List<Integer> uids = adapter.commitRemoveManager();

                if (uids != null && !uids.isEmpty()) {
                    showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(getBaseActivity(),
                            v1 -> cancelDialog(DialogID.REMOVE_MANAGER),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The reply is toasted through the application context because
                                    // finish() below closes this fragment right after the request
                                    // is sent, without waiting for the result.
                                    HttpUtils.requestCancalManager(roomId, uids)
                                            .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                                                @Override
                                                public void onSuccess(BaseBean bean) {
                                                    bean.toastSuccessOrDetails(YzApplication.getAppContext());
                                                }
                                            });
                                    cancelDialog(DialogID.REMOVE_MANAGER);
                                    //关闭当前界面
                                    finish();
                                }
                            }, ResourceUtils.getString(R.string.sure_remove_manager_tips).replace("#1#", uids.size() + ""),
                            ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm)
                    ), DialogID.REMOVE_MANAGER);
                } else {
                    ToastUtils.show(getString(R.string.choose_you_want_to_remove_manager));
                }
            }
        });
    }

    /**
     * Toggles the empty view against the list container. In both cases the confirm button is
     * hidden, so this method never shows it.
     */
    private void setManagerIsEmpty(boolean isEmpty) {
        binding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.llContent.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.titleBar.getRightView().setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_manager_settings;
    }

}

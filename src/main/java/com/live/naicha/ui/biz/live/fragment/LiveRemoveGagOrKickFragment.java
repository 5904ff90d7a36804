/*
 * Lists the users who are muted or kicked in one live room, depending on the type passed in, and
 * lets the user lift that measure for a selection. initExtra reads the room id and the type.
 * initView picks titles and tips by type, binds a LiveRemoveManageAdapter over mList, and hands
 * both to a PullToRefreshDataController, whose getObserver chooses the paged list request per
 * type. The title bar's right view confirms: it takes the chosen user ids from the adapter and
 * shows a dialog. Then requestRemove sends the matching cancel request and the screen closes.
 */
package com.live.naicha.ui.biz.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.base.BaseBean;
import com.ixtevo.constants.DialogID;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.databinding.FragmentRoomRemoveManageBinding;
import com.live.naicha.entity.net.room.RespLiveRemoveBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.adapter.LiveRemoveManageAdapter;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.PullToRefreshDataController;
import com.ixnetor.common.ui.widget.CommonEmptyView;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveRemoveGagOrKickFragment extends YzBaseFragment<FragmentRoomRemoveManageBinding, NullModel, NullPresenter> {

    /**
     * Expected to be one of the two type constants. initView calls equals on it directly, so the
     * extra must be present.
     */
    private String manageType;

    protected int roomId;

    private static final String EXTRA_ROOM_ID = "roomId";
    /**
     * Public so that callers building the FragmentIntent can set the type, whose value is compared
     * against GAG_USER_MANAGER_TYPE and REMOVE_USER_MANAGER_TYPE.
     */
    public  static final String EXTRA_MANAGER_TYPE = "manager_type";

    /**
     * 禁言
     */
    public static final String GAG_USER_MANAGER_TYPE = "gag_user_manager_type";
    /**
     * 踢人
     */
    public static final String REMOVE_USER_MANAGER_TYPE = "remove_user_manager_type";

    /**
     * Backing list handed to the adapter once, at construction in initView.
     */
    private List<RespLiveRemoveBean.LiveManagerBean> mList = new ArrayList<>();

    protected LiveRemoveManageAdapter mAdapter;

    @Override
    protected void initExtra(FragmentIntent extra) {
        super.initExtra(extra);
        roomId = extra.getInt(EXTRA_ROOM_ID);
        manageType = extra.getString(EXTRA_MANAGER_TYPE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_remove_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Here it only hides the confirm button, because the override below ignores its argument.
        setManagerIsEmpty(true);

        // The texts default to the mute variant and are replaced only for the kick type, so any
        // other type value gets the mute texts.
        String title = getResString(R.string.gag_user_manager);
        String emptyText = getString(R.string.empty_gag_user_tips);
        String introduceText = getResString(R.string.choose_you_want_to_remove_gaguser);

        if (manageType.equals(REMOVE_USER_MANAGER_TYPE)) {
            title = getResString(R.string.remove_user_manager);
            introduceText = getResString(R.string.choose_you_want_to_remove_removeduser);
            emptyText = getString(R.string.empty_kick_user_tips);
        }

        binding.titleBar.setTitleText(title);
        binding.tvRemoveIntroduce.setText(introduceText);

        // The empty view is built in code and given to the controller instead of being taken from
        // the layout.
        CommonEmptyView emptyView = new CommonEmptyView(getContext());
        emptyView.setEmptyTip(emptyText);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LiveRemoveManageAdapter(getContext(), mList);
        // The adapter receives the right title view, which setManagerIsEmpty hid just above.
        mAdapter.setConfirmView(binding.titleBar.getRightView());
        binding.recyclerView.setAdapter(mAdapter);

        PullToRefreshDataController<RespLiveRemoveBean> controller = new PullToRefreshDataController<RespLiveRemoveBean>(mAdapter, this, binding.tlRefreshLayout, true, true, emptyView) {
            @Override
            protected ObservableWrapper<RespLiveRemoveBean> getObserver(int page) {
                // Only the mute type maps to the mute list. Every other value, including the kick
                // type, loads the kicked-user list page by page.
                if(manageType.equals(GAG_USER_MANAGER_TYPE)){
                    return HttpUtils.getForbidSpeakList1(roomId, page);
                }else {
                    return HttpUtils.getKickUserList(roomId, page);
                }
            }

            @Override
            protected void onLoadComplete(RespLiveRemoveBean bean, Boolean isLoadMore, boolean isError) {
                // isError carries the controller's initData flag, so the intro text is only changed
                // after the first load, and only when that load returned a response (a failed
                // request gives null). It is hidden when that response has no page data and shown
                // otherwise.
                if(isError && bean != null){
                    if(bean.getPageData() == null || bean.getPageData().isEmpty()){
                        binding.tvRemoveIntroduce.setVisibility(View.GONE);
                    }else {
                        binding.tvRemoveIntroduce.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        // Starts the first page load. onLoadComplete then sets the visibility of the intro text
        // from that first response.
        controller.initData();

        // Confirm handler: it does nothing before the adapter exists, and when no user is selected
        // it only toasts a hint that depends on the type.
        binding.titleBar.getRightView().setOnClickListener(v -> {
            if (mAdapter != null) {
                List<Integer> uids = mAdapter.commitRemoveManager();

                if (uids != null && !uids.isEmpty()) {
                    // The tip's #1# placeholder is replaced by the number of selected users, so
                    // picking three users puts 3 into the message.
                    showDialog(CustomDialogUtils.showTextTwoButtonDialog(getBaseActivity(),
                            getRemoveTips().replace("#1#", uids.size() + ""),
                            v1 -> cancelDialog(DialogID.REMOVE_MANAGER),
                            v1 -> {
                                // The fragment finishes right after this request is sent, so the
                                // reply is toasted through the application context rather than
                                // this fragment.
                                requestRemove(uids).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                                    @Override
                                    public void onSuccess(BaseBean bean) {
                                        bean.toastSuccessOrDetails(YzApplication.getAppContext());
                                    }
                                });
                                cancelDialog(DialogID.REMOVE_MANAGER);
                                //关闭当前界面
                                finish();
                            }), DialogID.REMOVE_MANAGER);
                } else {
                    ToastUtils.show(
                            getString(
                                    manageType.equals(GAG_USER_MANAGER_TYPE)
                                    ?R.string.choose_you_want_to_remove_gaguser
                                    :R.string.choose_you_want_to_remove_removeduser
                            )
                    );
                }
            }
        });
    }

    /**
     * Chooses the cancel call by type: the kick type cancels kicks and the mute type lifts the
     * speaking ban. Any other value yields null, so callers depend on manageType being one of the
     * two constants.
     */
    private ObservableWrapper<BaseBean> requestRemove(List<Integer> uids) {
        if(REMOVE_USER_MANAGER_TYPE.equals(manageType)){//取消踢人

            return HttpUtils.cancelKickUser(roomId,uids);
        }else if(GAG_USER_MANAGER_TYPE.equals(manageType)){//取消禁言

            return HttpUtils.cancelForbidSpeak(roomId,uids);
        }
        return null;
    }

    /**
     * Follows the same type branches as requestRemove to pick the dialog tip, whose #1#
     * placeholder the caller fills with the selection count.
     */
    private String getRemoveTips(){
        if(REMOVE_USER_MANAGER_TYPE.equals(manageType)){
            return ResourceUtils.getString(R.string.sure_remove_removeduser_tips);
        }else if(GAG_USER_MANAGER_TYPE.equals(manageType)){
            return ResourceUtils.getString(R.string.sure_remove_gaguser_tips);
        }
        return "";
    }

    /**
     * Unlike the version in LiveManagerFragment, this ignores isEmpty and only hides the confirm
     * button.
     */
    protected void setManagerIsEmpty(boolean isEmpty) {
        binding.titleBar.getRightView().setVisibility(View.GONE);
    }

}

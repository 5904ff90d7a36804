/*
 * Dialog listing a live room's guardians. A PullToRefreshDataController pages through them by
 * calling requestGuardianList with roomId and the page number. After each refresh load, the code
 * sets what sits at position 0, which the adapter always renders with the header layout. An
 * in-room guardian matching onlineUserUid is moved there, or a placeholder from
 * buildRoomGuardianUser is inserted when no fitting entry leads. Tapping an avatar opens that
 * user's name card. The become-guardian, help and rank actions each close this dialog by
 * GUARDIAN_DIALOG.
 */
package com.live.naicha.ui.biz.live.widget.guardian;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.constants.DialogID;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.databinding.DialogGuardianListBinding;
import com.live.naicha.entity.net.guardian.RespGuardianList;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.guard.fragment.RankMyGuardFragment;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.PullToRefreshDataController;

import java.util.List;

/**
 * @ClassName: com.live.naicha.ui.biz.live.widget.guardian.GuardianListDialog
 */
public class GuardianListDialog extends CustomDialog<DialogGuardianListBinding> {

    private BaseView baseView;
    private PullToRefreshDataController<RespGuardianList> controller;
    private GuardianListAdapter mGuardianAdapter;
    private String roomId;
    private String anchorAvatar;
    /**
     * Uid whose in-room guardian entry should lead the list; a value of zero or below skips that
     * search.
     */
    private int onlineUserUid;

    public GuardianListDialog(BaseView baseView, String roomId, String anchorAvatar, int onlineUserUid) {
        super(R.layout.dialog_guardian_list, baseView.getContext());
        this.baseView = baseView;
        this.roomId = roomId;
        this.anchorAvatar = anchorAvatar;
        this.onlineUserUid = onlineUserUid;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.setAnchorAvatar(anchorAvatar);
        binding.setDialog(this);
        mGuardianAdapter = new GuardianListAdapter(getContext());
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(mGuardianAdapter);
        controller = new PullToRefreshDataController<RespGuardianList>(mGuardianAdapter, baseView, binding.twRefresh, false, true, null) {
            @Override
            protected ObservableWrapper<RespGuardianList> getObserver(int page) {
                return HttpUtils.requestGuardianList(roomId, page);
            }

            @Override
            protected void onLoadComplete(RespGuardianList respGuardianList, Boolean hasMore, boolean toRefresh) {
                // The header arrangement below runs only when toRefresh is true, after the super
                // call, so loads that do not refresh leave the order alone.
                super.onLoadComplete(respGuardianList, hasMore, toRefresh);
                if (toRefresh) {
                    binding.setBean(respGuardianList);
                    int index = 0; //当前在线用户在守护榜中的下标
                    boolean isInGuardList = false; //是否在守护榜中
                    List<RespGuardianList.RoomGuardianUser> list = mGuardianAdapter.getmData();
                    // Matches the first entry whose uid equals onlineUserUid and whose inRoom is
                    // 1; a matching guardian who is out of the room counts as absent.
                    if (onlineUserUid > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getUid() == onlineUserUid && list.get(i).getInRoom() == 1) {
                                index = i;
                                isInGuardList = true;
                                break;
                            }
                        }
                        // already first in the list
                        if (isInGuardList && index == 0) {
                            return;
                        }
                        // Example: a match at index 3 is removed and reinserted at 0, and entries
                        // 0 to 2 shift to 1 to 3.
                        if (isInGuardList) {
                            RespGuardianList.RoomGuardianUser userTemp = list.get(index);
                            list.remove(index);
                            mGuardianAdapter.addData(0, userTemp);
                        } else {
                            // The online user is not an in-room guardian, so a placeholder built
                            // with whether the list has guardians takes the header slot.
                            mGuardianAdapter.addData(0, RespGuardianList.buildRoomGuardianUser(!list.isEmpty()));
                        }
                        // A single notify covers both the move and the placeholder insert.
                        mGuardianAdapter.notifyDataSetChanged();

                    } else {
                        if (!list.isEmpty()) {
                            // With no online user to promote, a placeholder is added only when the
                            // leading guardian has inRoom 0. An in-room leader stays and becomes
                            // the header entry.
                            if (list.get(0) != null && list.get(0).getInRoom() == 0) {
                                mGuardianAdapter.addData(0, RespGuardianList.buildRoomGuardianUser(true));
                                mGuardianAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty result still gets a header row built with false, so after
                            // any refresh position 0 holds an entry.
                            mGuardianAdapter.addData(0, RespGuardianList.buildRoomGuardianUser(false));
                            mGuardianAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        };
        controller.initData();
    }

    public void beGuardian() {
        // The room id is passed as the anchor uid. The new dialog is shown under
        // BE_GUARDIAN_DIALOG, the id it cancels itself by after a successful purchase.
        BeGuardianInfoDialog guardianInfoDialog = new BeGuardianInfoDialog(baseView, roomId + "");
        baseView.showDialog(guardianInfoDialog, DialogID.BE_GUARDIAN_DIALOG);
        baseView.cancelDialog(DialogID.GUARDIAN_DIALOG);
    }

    public void goHelp() {
        GoWebHelper.getInstance().goWebDefault(baseView, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/guard/guardExplan.html"), true);
        baseView.cancelDialog(DialogID.GUARDIAN_DIALOG);
    }

    public void goRank() {
        //跳转到守护排榜页
        FragmentIntent guardIntent = new FragmentIntent(RankMyGuardFragment.class);
        guardIntent.putString("rankRoomId", roomId);
        baseView.startFragment(guardIntent);
        baseView.cancelDialog(DialogID.GUARDIAN_DIALOG);
    }

    private void showRoomUserCard(RespGuardianList.RoomGuardianUser bean) {
        // Entries with a uid of zero or below are ignored, so tapping them does nothing and this
        // dialog stays open.
        if (bean.getUid() <= 0) {
            return;
        }
        // The host's presenter must be a BaseLivePresent, or this cast throws. The card request
        // passes the room's private flag and the entry's hide value.
        BaseLiveContract.BaseLivePresent presenter = (BaseLiveContract.BaseLivePresent) baseView.getPresenter();
        presenter.requestRoomInfoAndShowNameCard(bean.getUid(), presenter.isPrivateLive(),bean.getHide());
        baseView.cancelDialog(DialogID.GUARDIAN_DIALOG);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitWidth();
    }

    private class GuardianListAdapter extends BaseRecyclerAdapter<RespGuardianList.RoomGuardianUser> {

        GuardianListAdapter(Context ctx) {
            super(ctx);
        }

        @Override
        protected void onBindView(ViewDataBinding binding, int position) {
            super.onBindView(binding, position);
            binding.setVariable(10, getmData().get(position));
        }

        @Override
        public void onBindViewHolder(BaseRecyclerAdapter.ViewHolder viewHolder, RespGuardianList.RoomGuardianUser model, int position) {
            // The listener is reattached on every bind, so a recycled row opens the card for the
            // model it currently shows.
            viewHolder.itemView.findViewById(R.id.iv_avatar).setOnClickListener(v -> {
                showRoomUserCard(model);
            });
            if (position == 0) {
                // Only the header row toggles none_guardian; it is hidden when the header entry
                // reports that the anchor has a first guardian.
                viewHolder.itemView.findViewById(R.id.none_guardian).setVisibility(model.isAnchorHasFirstGuardian() ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 takes the header layout whatever entry sits there, which is why
            // onLoadComplete arranges that slot.
            if (position == 0) {
                return R.layout.view_guardian_header_view;
            }
            return R.layout.item_guardian_list;
        }

        @Override
        protected boolean isBindingAdapter() {
            return true;
        }
    }
}

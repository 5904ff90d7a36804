/*
 * Shows a list of single-live call records, where tapping a row opens that caller's zone page and
 * a comment action rates the call. initView builds the adapter and rating dialog and wires both
 * back to this fragment. It then asks the presenter to load, and the presenter reaches the list
 * through getAdapter and getTwinklingRefreshLayout. A rating goes from the adapter's comment
 * callback to the dialog and comes back through onComplete, which updates the matching rows in
 * place.
 */
package com.live.naicha.ui.biz.yzmsg.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.YzImageView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentYbSingleLiveCallRecordBinding;
import com.live.naicha.entity.im.msgpush.SingleLiveCallRecordBean;
import com.live.naicha.ui.biz.live.widget.SingleLiveStarBarCommentDialog;
import com.live.naicha.ui.biz.yzmsg.adapter.YbSingleLiveCallRecordAdapter;
import com.live.naicha.ui.biz.yzmsg.contract.YbSingleLiveCallRecordContract;
import com.live.naicha.ui.biz.yzmsg.model.YbSingleLiveCallRecordModel;
import com.live.naicha.ui.biz.yzmsg.presenter.YbSingleLiveCallRecordPresenter;
import com.live.naicha.ui.widget.decoration.DividerItemDecoration;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

public class YbSingleLiveCallRecordFragment extends BaseFragment<FragmentYbSingleLiveCallRecordBinding, YbSingleLiveCallRecordModel, YbSingleLiveCallRecordPresenter> implements YbSingleLiveCallRecordContract.View, View.OnClickListener, YbSingleLiveCallRecordAdapter.OnCommentClickListener, SingleLiveStarBarCommentDialog.CommentListener {
    private TwinklingRefreshLayout refreshLayout;
    private YzImageView yzivBack;
    private RecyclerView recyclerviewCallRecord;
    /**
     * Created in initView and returned by getAdapter, so it is null until initView has run.
     */
    public YbSingleLiveCallRecordAdapter adapter;
    public SingleLiveStarBarCommentDialog commentDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yb_single_live_call_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        refreshLayout = binding.refreshLayoutCallRecord;
        yzivBack = binding.yzivBack;
        recyclerviewCallRecord = binding.recyclerviewCallRecord;
        // The adapter must exist before the presenter call and initEvent below, since both use it.
        adapter = new YbSingleLiveCallRecordAdapter(getContext());
        commentDialog = new SingleLiveStarBarCommentDialog(this);
        commentDialog.setCommentListener(this);
        recyclerviewCallRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnCommentClickListener(this);
        recyclerviewCallRecord.setAdapter(adapter);
        // Loading starts only after the adapter is attached, because the presenter fills the list
        // through getAdapter.
        presenter.getCallRecordRankList();
        initEvent();
        initItemDecoration();
    }

    private void initItemDecoration() {
        // A transparent divider 5 dp in size gives spacing between rows rather than a visible
        // line.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), 1);
        divider.setColor(ResourceUtils.getColor(R.color.transparent));
        divider.setItemSize(DensityUtil.dip2px(getContext(), 5.0F));
        recyclerviewCallRecord.addItemDecoration(divider);
    }

    private void initEvent() {
        yzivBack.setOnClickListener(this);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, int position) {
                SingleLiveCallRecordBean.CallListEntity callListEntity = adapter.getItem(position);
                // Appending an empty string turns the numeric uid into the string form that
                // goZonePage takes.
                BusinessHelper.getInstance().goZonePage(YbSingleLiveCallRecordFragment.this, callListEntity.getUid() + "");
            }
        });
    }

    @Override
    public TwinklingRefreshLayout getTwinklingRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public BaseRecyclerAdapter<SingleLiveCallRecordBean.CallListEntity> getAdapter() {
        return adapter;
    }

    @Override
    public void onClick(android.view.View view) {
        // Only the back button is handled; any other view id is ignored.
        if (view.getId() == R.id.yziv_back) {
            finish();
        }
    }

    @Override
    public void onComment(SingleLiveCallRecordBean.CallListEntity callListEntity) {
        // The call id is set before showing so the dialog's result can be matched back to rows in
        // onComplete.
        commentDialog.setCallId(callListEntity.getCallId());
        commentDialog.showDialog();
    }


    /**
     * Scans every row instead of stopping at the first match, so each row with this call id is
     * marked rated and gets the new star level; a failed rating changes nothing. For example,
     * rating call 7 with 4 stars when row 2 holds it sets row 2 to showType 1 and level 4, and
     * rebinds only row 2.
     */
    @Override
    public void onComplete(long callId, boolean isSuccess, int star) {
        if (isSuccess) {
            for (int i = 0; i < adapter.getmData().size(); i++) {
                if (callId == adapter.getmData().get(i).getCallId()) {
                    adapter.getmData().get(i).setShowType(1);//改变打分的状态
                    adapter.getmData().get(i).setLevel(star);//改变打分的星级
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }
}

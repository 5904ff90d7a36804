/*
 * Shows the user's worn medals (at most three slots) and owned medals, and lets them wear, cancel
 * or rearrange medals by tapping a row or by long-press dragging. A long-press fills the floating
 * preview through setMoveLayoutData and hands the drag to InterceptLPRelativeLayout, which then
 * calls onMoveCallBack, onMoveEnd and onMoveUpCallBack here. A tap or a drop builds a JSON payload
 * and a confirmation dialog, and confirming calls the presenter's wearMedal or cancelWear. A
 * response with code 1 reloads both lists through the upDate methods. mCurrentAdornMedalBean,
 * dragSourceView and mDefaultBgChangedPoi carry drag state from the long-press to the later
 * callbacks.
 */
package com.ixtevo.medal.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.medal.ui.MedalDataUtil;
import com.ixtevo.medal.ui.adapter.MedalAlreadyHaveAdapter;
import com.ixtevo.medal.ui.adapter.MedalAlreadyWornAdapter;
import com.ixtevo.medal.ui.contract.MedalWearContract;
import com.ixtevo.medal.ui.model.MedalWearModel;
import com.ixtevo.medal.ui.presenter.MedalWearPresenter;
import com.ixtevo.medal.ui.view.InterceptLPRelativeLayout;
import com.ixtevo.span.Html2;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseRecycleQuickAdapter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.entity.medal.entity.RespAlreadyHaveMedalBean;
import com.ixnetor.common.entity.medal.entity.RespCancelWealMedalBean;
import com.ixnetor.common.entity.medal.entity.RespMedalAdornResult;
import com.ixnetor.common.entity.medal.entity.RespWealMedalBean;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.provider.IProviderWebView;
import com.ixnetor.common.ui.widget.NoScrollRecycleView;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;
import com.ixnetor.medal.mvp.R;
import com.ixnetor.medal.mvp.databinding.FragmentMedalWearBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedalWearFragment extends YzBaseFragment<FragmentMedalWearBinding,MedalWearModel, MedalWearPresenter> implements MedalWearContract.View, InterceptLPRelativeLayout.OnMoveCallBackListener {

    /**
     * Backs the owned-medal adapter; it is cleared and refilled in place so the adapter keeps the
     * same list reference.
     */
    private List<RespMedalAdornResult> mList = new ArrayList<>();
    /**
     * Backs the worn-slot adapter and holds at most three entries; an entry whose mid is zero or
     * less is treated as an empty slot.
     */
    private List<RespMedalAdornResult> mListAdorn = new ArrayList<>();
    /**
     * Latest server responses; mAlreadyWornBean supplies the slot lookups and JSON builders used
     * by both dialogs.
     */
    private RespAlreadyHaveMedalBean mAlreadyWornBean, mAlreadyHaveBean;
    private BaseRecycleQuickAdapter  mAdapter;
    private BaseRecycleQuickAdapter<RespMedalAdornResult> mAdapterAdorn;
    private InterceptLPRelativeLayout mRlParent;
    /**
     * Owned-list row being dragged; hidden while the drag moves and restored in onMoveEnd, and
     * left unset for drags that start in the worn list.
     */
    private View dragSourceView;

    private RecyclerView mRecycler;
    private NoScrollRecycleView mRecyclerAdorn;
    /**
     * Medal picked by the most recent long-press, read later by onMoveUpCallBack when the drag is
     * released.
     */
    private RespMedalAdornResult mCurrentAdornMedalBean;
    private TextView mTvMedalManageHint;
    /**
     * Worn medal at index 2 that is cancelled alongside a new wear when showMedalDialog finds the
     * slots full.
     */
    private RespMedalAdornResult canelMedalAdornBean;
    private int mDefaultBgChangedPoi = -1;//默认状态发生改变位置

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medal_wear;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRlParent = binding.rlParent;
        mRlParent.setOnMoveCallBackListener(this);
        mTvMedalManageHint = binding.tvMedalManageHint;
        mRecyclerAdorn = binding.recyclerCurrentAdorn;
        mRecyclerAdorn.setLayoutManager(new LinearLayoutManager(getContext()));
        // Worn slots list; its rows are also the drop targets whose iv_bg highlight onMoveCallBack
        // toggles.
        mRecyclerAdorn.setAdapter(mAdapterAdorn = new MedalAlreadyWornAdapter(R.layout.recycler_item_adorn,mListAdorn));
        // Returning false for an empty slot (mid zero or less) means no drag starts from it; other
        // rows start a drag in mode 2.
        mAdapterAdorn.setOnItemLongClickListener((adapter, view1, i) -> {
            if (mListAdorn.get(i).getMid()<=0){
                return false;
            }
            setMoveLayoutData(mListAdorn.get(i),2);
            mRlParent.setIntercept(true,2);
            // Screen coordinates of the pressed row let the floating layout start at that row's
            // position.
            int[] xy = new int[2];
            view1.getLocationOnScreen(xy);
            mRlParent.setItemInWindow(xy,i);
            mCurrentAdornMedalBean = mListAdorn.get(i);
            // The origin slot is stored on the bean because the type 2 exchange and the type 3
            // cancel in onMoveUpCallBack both read it back.
            mCurrentAdornMedalBean.setDefaultPosition(i);

            return true;
        });

        mRecycler = binding.recyclerView;
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(mAdapter = new MedalAlreadyHaveAdapter(R.layout.item_medal_wear_get,mList));
        // Long-press on an owned medal starts a mode 1 drag and keeps the row view so
        // onMoveCallBack can hide it.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
                setMoveLayoutData(mList.get(i),1);
                int[] xy = new int[2];
                view.getLocationOnScreen(xy);

                mRlParent.setItemInWindow(xy,i);
                mRlParent.setIntercept(true,1);
                dragSourceView = view;
                mCurrentAdornMedalBean = mList.get(i);

                return true;
            }

        });
        View vEmpty = LayoutInflater.from(getContext()).inflate(R.layout.medal_empty_layout, mRecycler, false);
        mAdapter.setEmptyView(vEmpty);
        // State 1 is treated as not worn and state 2 as worn; each gets its own analytics event
        // after the dialog opens.
        mAdapter.setOnItemChildClickListener((adapter, view12, i) -> {
            showMedalDialog(mList.get(i));
            if (mList.get(i).getState()==1){
                TalkingDataHelper.getINSTANCE().onEvent(getContext(),"me_medalwall_wearmedalpage_wear");
            }else if (mList.get(i).getState()==2){
                TalkingDataHelper.getINSTANCE().onEvent(getContext(),"me_medalwall_wearmedalpage_cancelwear");
            }
        });


        // Both lists are requested at start, and their results arrive later through
        // upDateAlreadyWornList and upDateAlreadyHaveList.
        presenter.getAlreadyWornList();
        presenter.getAlreadyHaveList();
        TalkingDataHelper.getINSTANCE().onEvent(getContext(),"me_medalwall_wearmedal");
        // The help icon opens the medal help page through the web-view provider.
        binding.ivQuestion.setOnClickListener(v -> {
            IProviderWebView iProviderWebView = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class);
            iProviderWebView.goWebDefault(MedalWearFragment.this,SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class)
                    .getWebUrl("/footseen/Nesting/medal/index.html"),true);
        });
    }

    /**
     * Fills the floating preview with the medal's title, icon, wear/cancel button and purview
     * text; state 1 (owned-list drag) shows the button and state 2 (worn-list drag) hides it.
     */
    private void setMoveLayoutData(RespMedalAdornResult adornInfoBean,int state) {
        //数据填充
        YzImageView ivMedalPic = binding.ivMedalPic;
        TextView tvMedalName = binding.tvMedalName;
        TextView tvMedalExpri = binding.tvMedalExpri;
        TextView tvWearMedal = binding.tvWearMedal;
        tvMedalName.setText(adornInfoBean.getTitle());
        ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(adornInfoBean.getIcon()), ivMedalPic, DensityUtil.dip2px(55), DensityUtil.dip2px(55), R.mipmap.ic_medal_wear_nothing);
        // The button text and background follow the medal's own state, not the drag mode.
        if (adornInfoBean.getState()==1){
            tvWearMedal.setText(ResourceUtils.getString(R.string.adorn));
            tvWearMedal.setBackgroundResource(R.drawable.selector_solid_blue_gradient_style);
        }else if(adornInfoBean.getState()==2){
            tvWearMedal.setText(ResourceUtils.getString(R.string.cancel_adorn));
            tvWearMedal.setBackgroundResource(R.drawable.shape_bg_cancel_adorn);
        }
        // When the text holds the {purview} placeholder and purview is zero or more, the value is
        // substituted, e.g. "valid {purview} days" with purview 7 becomes "valid 7 days", and the
        // string from StringUtils.getNumbers is colored pink; otherwise the raw text is shown.
        if (adornInfoBean.getPurviewContent().contains("{purview}")&&adornInfoBean.getPurview()>=0){
            String purvContent = adornInfoBean.getPurviewContent().replace("{purview}",""+ adornInfoBean.getPurview());

            String number = StringUtils.getNumbers(purvContent);
            SpannableString spannableString = StringUtils.getSpannableString(purvContent,number, ResourceUtils.getColor(R.color.footseen_pink4));
            tvMedalExpri.setText(spannableString);
        }else {
            tvMedalExpri.setText(adornInfoBean.getPurviewContent());
        }

        if (state==1){
            tvWearMedal.setVisibility(View.VISIBLE);

        }else if (state==2){
            tvWearMedal.setVisibility(View.GONE);
        }
    }

    @Override
    public void upDateAlreadyWornList(RespAlreadyHaveMedalBean bean) {
        mAlreadyWornBean = bean;
        mListAdorn.clear();
        if (bean.getResult()!=null&&!bean.getResult().isEmpty()){
            if (bean.getResult().size()>3){
                mListAdorn.addAll(bean.getResult().subList(0,3));
            }else {
                mListAdorn.addAll(bean.getResult());
            }
        }
        mAdapterAdorn.notifyDataSetChanged();
    }

    @Override
    public void upDateAlreadyHaveList(RespAlreadyHaveMedalBean bean) {
        mAlreadyHaveBean = bean;
        mList.clear();
        mTvMedalManageHint.setText(TextUtils.isEmpty(bean.getManageTips())?"":bean.getManageTips());
        if (bean.getResult()!=null&&!bean.getResult().isEmpty()){
            mList.addAll(bean.getResult());
            setShowGuidData(bean.getResult().size());
        }
        mAdapter.notifyDataSetChanged();


    }

    @Override
    public void upDateWearMedal(RespWealMedalBean bean) {
        if (bean.getCode()==1){
            presenter.getAlreadyWornList();
            presenter.getAlreadyHaveList();
        }
    }

    @Override
    public void upDateCancelWearMedal(RespCancelWealMedalBean bean) {
        if (bean.getCode()==1){
            presenter.getAlreadyWornList();
            presenter.getAlreadyHaveList();
        }
    }

    /**
     * 点击勋章之后的弹窗提示 －－佩戴
     */
    private void showMedalDialog(RespMedalAdornResult medalBean) {
        // For state 2 the JSON stays empty, because the cancel path sends only the medal id.
        String hintMess="";
        int currentMedalAdornType=1;
        String json="";
        if (medalBean.getState()==1){
            // A value of 4 from getAdornInfoTypeFromList takes the no-slot hint and marks worn
            // index 2 for cancelling. Any other value v gives slot v+1, e.g. 1 gives slot 2 in
            // both the hint and getAdornJson.
            if (mAlreadyWornBean.getAdornInfoTypeFromList()==4){
                hintMess = getResources().getString(R.string.medal_dialog_wearhint,medalBean.getTitle());
                canelMedalAdornBean = mAlreadyWornBean.getResult().get(2);
            }else {
                currentMedalAdornType = mAlreadyWornBean.getAdornInfoTypeFromList() + 1;
                hintMess = getResources().getString(R.string.medal_dialog_wearhint_somepoi, medalBean.getTitle(),""+currentMedalAdornType);
            }

            json = mAlreadyWornBean.getAdornJson(medalBean.getMid(),currentMedalAdornType);
            Log.e("佩戴json格式", json);
        }else if(medalBean.getState()==2){
            hintMess = getResources().getString(R.string.medal_dialog_wearhint_cancel,medalBean.getTitle());
        }
        // Copied into a local because the lambda below needs a variable that is never reassigned.
        String strJson =json;
        showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(getBaseActivity(),
                view -> cancelDialog(DialogID.MEDAL_ADORN_HINT), view -> {
                    cancelDialog(DialogID.MEDAL_ADORN_HINT);
                    // When the slots are full, confirming sends both the wear request and a cancel
                    // for the medal at index 2.
                    if (medalBean.getState() == 1) {
                        presenter.wearMedal(strJson);
                        if (mAlreadyWornBean.getAdornInfoTypeFromList() == 4) {
                            presenter.cancelWear(""+canelMedalAdornBean.getMid());
                        }
                    } else if (medalBean.getState() == 2) {
                        presenter.cancelWear(medalBean.getMid()+"");
                    }
                },
                Html2.fromHtml1(hintMess), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm)),
                DialogID.MEDAL_ADORN_HINT);
    }



    @Override
    public void onMoveCallBack(int defaultPosition) {
        if (dragSourceView!=null&&dragSourceView.getVisibility()==View.VISIBLE){
            dragSourceView.setVisibility(View.INVISIBLE);
        }

        // The previously highlighted slot is cleared first, so at most one iv_bg is visible; with
        // -1 the stored index is kept, so the next call hides that slot again.
        if (mDefaultBgChangedPoi != -1) {
            mRecyclerAdorn.getChildAt(mDefaultBgChangedPoi).findViewById(R.id.iv_bg).setVisibility(View.INVISIBLE);
        }
        if (defaultPosition != -1) {
            mRecyclerAdorn.getChildAt(defaultPosition).findViewById(R.id.iv_bg).setVisibility(View.VISIBLE);
            mDefaultBgChangedPoi = defaultPosition;
        }
    }

    @Override
    public void onMoveEnd() {
        //佩戴和取消进行动画结束回调
        if (dragSourceView!=null){
            dragSourceView.setVisibility(View.VISIBLE);
            dragSourceView =null;
        }
    }

    @Override
    public void onMoveUpCallBack(int toPosition,int type) {
        Map talingParams = new HashMap();
        talingParams.put("fireflyid", AccountInfoUtils.getCurrentUid());
        TalkingDataHelper.getINSTANCE().onEvent(getContext(),"me_medalwall_wearmedalpage_dragmedal");

        //toPosition代表最终移动到的位置，type:1 从已有勋章列表移动到已佩戴勋章列表；2：从已佩戴列表内部进行移动
        if (type==0||toPosition==-1){return;}
        // Type 3 is a worn medal dragged out of the slots, which the confirm step below turns into
        // a cancel.
        String hintMess="";
        String json="";
        // For an owned-list drop there are four cases: the target slot is empty; the dragged medal
        // is not worn yet and the target is taken, so it replaces and shifts; the target already
        // holds this medal; otherwise the two medals are exchanged.
        if (type==1){
            long mid = mCurrentAdornMedalBean.getMid();
            if (mListAdorn.get(toPosition).getMid()<=0) {
                //直接佩戴到目标位置
                hintMess = getResources().getString(R.string.medal_dialog_wearhint_somepoi, mCurrentAdornMedalBean.getTitle(),""+(toPosition+1));
                //区分覆盖更新和新增更新,这里是新增更新（当目前已佩戴的勋章列表已经包含改放置当前勋章时，其他位置位0，当前位置是目标位置）
                if (mAlreadyWornBean.isCurrentMedalAdorned(mid)) {
                    // The medal is already worn elsewhere, so its current slot and the target slot
                    // go to getJsonFromAdornMedalType1 with 0 as the first id.
                    json = MedalDataUtil.getJsonFromAdornMedalType1(0, mCurrentAdornMedalBean.getMid(),
                            mAlreadyWornBean.getAdornCurrentMedalPoi(mid), toPosition);
                }else {
                    // The medal is not worn yet, so the target's mid and slot go together with its
                    // current slot, as returned by getAdornCurrentMedalPoi, to
                    // getJsonFromAdornMedalType.
                    json = MedalDataUtil.getJsonFromAdornMedalType(mListAdorn.get(toPosition).getMid(), mCurrentAdornMedalBean.getMid(),toPosition,
                            mAlreadyWornBean.getAdornCurrentMedalPoi(mid));
                }
            }else if (mAlreadyWornBean.getAdornCurrentMedalPoi(mid)==-1){
                //这里比较代码逻辑写的比较绕，请仔细查读
                //补充介绍下：mAlreadyWornBean.getAdornCurrentMedalPoi(mid)==-1；
                //代表佩戴列表中没有自己，也就是说其他勋章在占用当前位置，这里是把其他勋章替换，
                //除了要把自己替换到该位置，还要将替换的勋章顺移。
                hintMess = getResources().getString(R.string.medal_dialog_wearhint_replace, mCurrentAdornMedalBean.getTitle(),mListAdorn.get(toPosition).getTitle(),""+(toPosition+1));
                // toPosition is passed as both positions, matching the replace-and-shift case
                // described above.
                json = MedalDataUtil.getJsonFromAdornMedalType1(0, mCurrentAdornMedalBean.getMid(),toPosition, toPosition);
            }else if (mListAdorn.get(toPosition).getMid()==mCurrentAdornMedalBean.getMid()){
                //直接佩戴到目标位置
                hintMess = getResources().getString(R.string.medal_dialog_wearhint_somepoi, mCurrentAdornMedalBean.getTitle(),""+(toPosition+1));
                //区分覆盖更新和新增更新
                json = MedalDataUtil.getJsonFromAdornMedalType(mListAdorn.get(toPosition).getMid(), mCurrentAdornMedalBean.getMid(),toPosition,
                        mAlreadyWornBean.getAdornCurrentMedalPoi(mCurrentAdornMedalBean.getMid()));
            }else {
                //覆盖形式佩戴
                hintMess = getResources().getString(R.string.medal_dialog_wearhint_exchange, mCurrentAdornMedalBean.getTitle(),mListAdorn.get(toPosition).getTitle());
                // Exchange case: the target medal's id and the dragged medal's current slot go to
                // getJsonFromAdornMedalType.
                json = MedalDataUtil.getJsonFromAdornMedalType(mListAdorn.get(toPosition).getMid(), mCurrentAdornMedalBean.getMid(),toPosition,
                        mAlreadyWornBean.getAdornCurrentMedalPoi(mCurrentAdornMedalBean.getMid()));
            }
        }else if (type==2){
            // Moving within the worn slots to an empty slot sends the medal's current slot and the
            // target slot.
            if (mListAdorn.get(toPosition).getMid()<=0) {
                //直接佩戴到目标位置
                hintMess = getResources().getString(R.string.medal_dialog_wearhint_somepoi, mCurrentAdornMedalBean.getTitle(),""+(toPosition+1));
                //新增更新
                json = MedalDataUtil.getJsonFromAdornMedalType1(0, mCurrentAdornMedalBean.getMid(),
                        mAlreadyWornBean.getAdornCurrentMedalPoi(mCurrentAdornMedalBean.getMid()), toPosition);
            }else {
                hintMess = getResources().getString(R.string.medal_dialog_wearhint_exchange, mCurrentAdornMedalBean.getTitle(),mListAdorn.get(toPosition).getTitle());
                // Swapping two worn medals uses the origin slot recorded at long-press time, not a
                // lookup.
                json = MedalDataUtil.getJsonFromExchangeAdornType(mListAdorn.get(toPosition).getMid(), mCurrentAdornMedalBean.getMid(),toPosition,
                        mCurrentAdornMedalBean.getDefaultPosition());
            }
        }else if (type==3){
            // If the origin slot is empty, hintMess stays empty; otherwise the hint asks to cancel
            // the dragged medal.
            if (mListAdorn.get(mCurrentAdornMedalBean.getDefaultPosition()).getMid()<=0){
                //移出之后，移回到空的默认位置，不起作用
            }else {
                hintMess = getResources().getString(R.string.medal_dialog_wearhint_cancel, mCurrentAdornMedalBean.getTitle());
            }
        }
        LogUtils.e("勋章格式"+json);

        // Local copy for the confirm lambda, as in showMedalDialog.
        String strJson = json;
        showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(getBaseActivity(),
                view -> cancelDialog(DialogID.MEDAL_ADORN_HINT), view -> {
                    cancelDialog(DialogID.MEDAL_ADORN_HINT);
                    // Types 1 and 2 send the JSON built above, and type 3 sends a cancel only for
                    // a real medal id (greater than 0).
                    if (type == 1||type==2) {
                        presenter.wearMedal(strJson);
                    } else if (type==3) {
                        if (mCurrentAdornMedalBean.getMid()>0){
                            presenter.cancelWear(""+ mCurrentAdornMedalBean.getMid());
                        }
                    }
                },
                Html2.fromHtml1(hintMess), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm)),
                DialogID.MEDAL_ADORN_HINT);
    }

    /**
     * Shows the drag guide once per user, and only when at least two owned medals exist.
     */
    private void setShowGuidData(int dataSize) {
        //判断当前用户是否已经提示过了
        if (dataSize>=2) {
            // The USERID preference holds the uids already shown, each prefixed with '#', e.g.
            // "#12#34"; the current uid is looked up with a substring check.
            String strYzId = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).getString("USERID", "");
            if (strYzId.contains(AccountInfoUtils.getCurrentUser().uid + "")) {
                return;
            } else {
                // The uid is recorded before the guide is shown, so it does not show again even if
                // the user leaves before closing it.
                YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).write("USERID", strYzId + "#" + AccountInfoUtils.getCurrentUser().uid);
                //展示引导
                binding.layoutGuide.setVisibility(View.VISIBLE);
                TextView tvHint = (TextView) binding.layoutGuide.findViewById(R.id.tv_guide_hint);
                tvHint.setText(Html.fromHtml(ResourceUtils.getString(R.string.medal_guide_hint)));
                // Tapping the guide overlay hides it.
                binding.layoutGuide.setOnClickListener(v -> binding.layoutGuide.setVisibility(View.GONE));

            }
        }
    }
}

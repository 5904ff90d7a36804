/*
 * Shows a full-screen dialog that ranks users on one of three boards: interaction, popularity, or
 * heat, which is used for any other type. It also pins a row at the bottom for the room's anchor.
 * initView reads the arguments, builds the list and adapter, and calls getData. getData sends one
 * rank request at a time, using the isGettingData flag. HeatDegreeListSubscriber takes the
 * response, keeps entries with a positive score in dataList, and passes the anchor's own rank to
 * the callback and to the bottom row. It then switches between the list and the empty or
 * no-network layout. Requests are held in mManage and disposed in onDestroy, and
 * manualSetDiaLogState can keep the dialog hidden across onStart.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.WebUrl;
import com.ixtevo.entity.live.EnterRoomResult;
import com.ixtevo.entity.live.HeatRank;
import com.ixtevo.entity.main.RespLabelFilterBean;
import com.ixtevo.http.connection.HotDataGetterCallback;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.http.connection.net.CommonHotDataGetter;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.rx.RxManage;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.HeatRankListBean;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.biz.ranklist.adapter.HeatDegreeDialogAdapter;
import com.live.naicha.ui.widget.DefualtLayoutHalfView;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ClickUtil;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HeatDegreeDialogFragment extends DialogFragment {

    private View rl_cur_anchor_heat;
    private YzTextView ytv_heat_rank;
    private YzImageView yiv_heat_anchor_face;
    private YzTextView ytv_heat_anchor_name;
    private YzTextView ytv_heat_anchor_score;
    private YzTextView tv_heat_instruction;
    private DefualtLayoutHalfView mDefualtLayout;
    private RecyclerView rcv_list;
    private TwinklingRefreshLayout tk_refresh;
    private BaseView mBaseView;
    /**
     * Holds only entries with a positive score. onSuccess replaces the whole list instead of
     * changing it in place, so the adapter gets each new list through setData, and
     * selectDefualtState reads its size to choose which layout to show.
     */
    private List<RankListEntity> dataList = new ArrayList<>();
    /**
     * Created in onCreate; collects the rank request disposables so onDestroy can unsubscribe them
     * all together.
     */
    private RxManage mManage;
    private BaseLiveContract.BaseLivePresent mPresent;

    /**
     * Comes from the arguments in initAnchorItemData. TYPE_HUDONG (1) and TYPE_RENQI (2) get their
     * own title, help page and icon. Any other value, including 3 or the default 0 when there are
     * no arguments, falls to the heat board.
     */
    private int type;
    private String channelId;
    private EnterRoomResult mRoomResult;
    /**
     * The user whose rank is shown in the bottom row. If it is empty, requestData replaces it with
     * the current account uid, and onSuccess parses it as an integer to find that user's entry.
     */
    private String uid;
    private boolean mIsAnchor;
    private HeatDegreeDialogAdapter heatRankListAdapter;
    private YzTextView rank_name;

    /**
     * BaseView, presenter and callback are held in fields, not in the arguments bundle, so they
     * are null if the system recreates this fragment from saved state; only the bundle values
     * survive, and onCreate then takes the BaseView from the room fragment it was shown in.
     */
    public static HeatDegreeDialogFragment newInstance(String uid, BaseView baseView, BaseLiveContract.BaseLivePresent present, boolean mIsAnchor,
                                                       EnterRoomResult RoomResult, int type, String channelId,LiveContentTopCallBack callBack) {
        HeatDegreeDialogFragment heatDegreeDialogFragment = new HeatDegreeDialogFragment();
        heatDegreeDialogFragment.setBaseView(baseView);
        heatDegreeDialogFragment.setPresent(present);
        heatDegreeDialogFragment.setCallBack(callBack);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("uid", uid);
        bundle.putBoolean("isAnchor", mIsAnchor);
        bundle.putString("channelId", channelId);
        bundle.putParcelable("roomResult", RoomResult);
        heatDegreeDialogFragment.setArguments(bundle);
        return heatDegreeDialogFragment;
    }

    public HeatDegreeDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because onCreate runs before the dialog is created, so the theme applies to the
        // dialog window.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.style_guiren_activity_dialog);
        mManage = new RxManage();
        // onCreate runs before onCreateView, so mBaseView is set by the time initView calls
        // mBaseView.getFragment() for the adapter and for click navigation.
        if (mBaseView == null) mBaseView = (BaseView) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_heat_degree_dialog, container, false);
        initView(view);
        return view;
    }

    /**
     * Stops Glide image loads while the list is dragged or flinging and starts them again once it
     * comes to rest.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(getContext()).resumeRequests();
            } else {
                Glide.with(getContext()).pauseRequests();
            }
        }
    };

    private void initView(View view) {
        mDefualtLayout = view.findViewById(R.id.no_network);
        tk_refresh = view.findViewById(R.id.tk_refresh);
        tk_refresh.setOnRefreshListener(refreshListenerAdapter);
        rcv_list = view.findViewById(R.id.rcv_list);
        tv_heat_instruction = view.<YzTextView>findViewById(R.id.ytv_heat_instruction);

        tk_refresh.setEnableRefresh(true);
        rank_name = view.findViewById(R.id.rank_name);
        // Only pull-to-refresh is on, because each request returns the whole ranking and
        // refreshing just calls getData again.
        tk_refresh.setEnableLoadmore(false);

        rcv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv_list.addOnScrollListener(scrollListener);
        rcv_list.setVerticalScrollBarEnabled(false);

        // The adapter receives the dataList reference at this moment, but later loads swap in a
        // new list and pass it through setData.
        heatRankListAdapter = new HeatDegreeDialogAdapter(getContext(), dataList, mBaseView.getFragment(), true, this);
        rcv_list.setAdapter(heatRankListAdapter);

        // Must come after the adapter is built, because it calls heatRankListAdapter.setType. It
        // must also come before getData, because it loads the uid, channelId and type that
        // requestData sends.
        initAnchorItemData(view);
        // A no-op click handler on the list group handles taps there itself, so they do not reach
        // root_view, whose clicks dismiss the dialog.
        RxView.clicks(view.findViewById(R.id.relative_list_group)).subscribe();
        RxView.clicks(view.findViewById(R.id.root_view)).subscribe(o -> dismiss());

        RxView.clicks(tv_heat_instruction).subscribe(o -> {
            // The help path is chosen by board type and then resolved by WebUrlHelper.getUrl; for
            // example, type 2 opens URL_RENQI_HELP.
            String url = "";
            switch (type){
                case TYPE_HUDONG:
                    url = WebUrl.USER_HUDONG_HELP;
                    break;
                case TYPE_RENQI:
                    url = WebUrl.URL_RENQI_HELP;
                    break;
                default:
                    url = "/footseen/Nesting/help/hot.html";
            }
            GoWebHelper.getInstance().goWebDefault(mBaseView.getFragment(), WebUrlHelper.getInstance().getUrl(url), true);
        });
        getData();
        // In right-to-left layouts the instruction link is hidden after the request has already
        // started.
        if (UiTool.isRTL(getContext())){
            tv_heat_instruction.setVisibility(View.GONE);
        }
    }

    /**
     * Only the interaction board uses its own score icon; every other type, including 0, shows the
     * heat icon.
     */
    public void updateRankScoreIcon(){
        if (type != TYPE_HUDONG){
            ytv_heat_anchor_score.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.icon_heat_left_logo), null, null, null);
        }else{
            ytv_heat_anchor_score.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.icon_rank_left_hudong), null, null, null);
        }
    }

    /**
     * 用户热力榜
     */
    public static final int TYPE_REMEN = 3;
    /**
     * 用户人气榜
     */
    public static final int TYPE_RENQI = 2;
    /**
     * 用户互动榜
     */
    public static final int TYPE_HUDONG = 1;


    /**
     * With no arguments the bottom row is made invisible and type stays 0, so the heat title is
     * shown. selectDefualtState can make the row visible again after a load.
     */
    private void initAnchorItemData(View view) {
        rl_cur_anchor_heat = view.findViewById(R.id.rl_cur_anchor_heat);
        ytv_heat_rank = view.<YzTextView>findViewById(R.id.ytv_heat_rank);
        yiv_heat_anchor_face = view.<YzImageView>findViewById(R.id.yiv_heat_anchor_face);
        ytv_heat_anchor_name = view.<YzTextView>findViewById(R.id.ytv_heat_anchor_name);
        ytv_heat_anchor_score = view.<YzTextView>findViewById(R.id.ytv_heat_anchor_score);
        Bundle bundle = getArguments();
        if (bundle != null) {
            uid = bundle.getString("uid");
            mIsAnchor = bundle.getBoolean("isAnchor");
            mRoomResult = bundle.getParcelable("roomResult");
            channelId = bundle.getString("channelId");
            type = bundle.getInt("type");
            heatRankListAdapter.setType(type);
            // The rank text stays blank until the response arrives and updateButtomAnchorView
            // fills it in.
            ytv_heat_rank.setText("");
            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(mRoomResult.face), yiv_heat_anchor_face, R.mipmap.avatar_circle_holder);
            ytv_heat_anchor_name.setText(mRoomResult.nickName);
            updateRankScoreIcon();
            // Tapping the bottom row opens the profile of uid. This is skipped when the viewer is
            // the anchor or the tap is a quick double tap.
            rl_cur_anchor_heat.setOnClickListener(v -> {
                if (!mIsAnchor && !ClickUtil.isFastDoubleClick()) {
                    BusinessHelper.getInstance().goOtherZone(mBaseView.getFragment(), "" + uid);
                }
            });
        } else {
            rl_cur_anchor_heat.setVisibility(View.INVISIBLE);
        }


        // Uses the same type-to-title mapping as the empty-state tip in selectDefualtState.
        String title;
        switch (type){
            case TYPE_HUDONG:
                title = ResourceUtils.getString(R.string.hudongbang);
                break;
            case TYPE_RENQI:
                title = ResourceUtils.getString(R.string.renqibang);
                break;
            default:
                title = ResourceUtils.getString(R.string.rank_heat_title_name);
        }
        rank_name.setText(title);
    }

    private RefreshListenerAdapter refreshListenerAdapter = new RefreshListenerAdapter() {


        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            getData();
        }
    };

    protected int currentPage;
    /**
     * getData sets this and only the subscriber's onComplete clears it. While it is true, further
     * refresh calls return at once, so requests do not stack.
     */
    protected boolean isGettingData;

    private void getData() {
        if (isGettingData) {
            return;
        }
        isGettingData = true;
        requestData();
    }


    protected String datakey = "";

    /**
     * Unlike getData, this neither checks nor sets isGettingData. Its result goes to a new
     * HeatDegreeListSubscriber, and its disposable is registered with mManage.
     */
    public void requestData() {
        if (StringUtils.isEmpty(uid)) {
            // The fallback is stored in the field, so the later onSuccess parse of uid uses the
            // account uid too.
            uid = AccountInfoUtils.getCurrentUid();
        }
        Disposable disposable = HttpUtils.getRankList(uid, channelId, type).subscribeUiHttpRequest(new HeatDegreeListSubscriber());
        mManage.add(disposable);
    }

    //获取标签数据
    private void getLabelData() {

        // Fetches the room label filter through CommonHotDataGetter, caching it in the common
        // shared preferences. On success the current dataList is given to the adapter again with
        // the labels. A response with code -21 is reported as old data, and failures and progress
        // are ignored.
        CommonHotDataGetter.getInstance().get(com.ixnetor.common.helper.HttpUtils.updateRoomFilterItem(), new HotDataGetterCallback<RespLabelFilterBean>() {

            @Override
            public void success(RespLabelFilterBean gifData) {
                heatRankListAdapter.setData(mIsAnchor, dataList, gifData);
            }

            @Override
            public void fail(String failMsg) {

            }

            @Override
            public void getting() {

            }

            @Override
            public String getVerifyKey() {
                return "md5";
            }

            @Override
            public boolean isOldData(RespLabelFilterBean baseResult) {
                return baseResult.code == -21;
            }

        }, RespLabelFilterBean.class, true, YzSharedPreferenceHelper.buildCommonDefault(getContext()).getSharePreference());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops a late response from touching views of a destroyed fragment.
        mManage.unsubscribe();
    }

    public void setBaseView(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    public void setPresent(BaseLiveContract.BaseLivePresent present) {
        mPresent = present;
    }

    /**
     * onStart runs each time the fragment starts again. This flag makes the full-screen sizing and
     * the key listener apply only once per instance.
     */
    private boolean mHasInitFullScreen;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && !mHasInitFullScreen) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mHasInitFullScreen = true;
            // Key presses go to the live room view so its key handling still works while the
            // dialog has focus. Only ACTION_DOWN is forwarded, so each key press is handled once.
            if (mBaseView instanceof BaseLiveContract.BaseLiveView) {
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {//只响应ACTION_DOWN
                            return ((BaseLiveContract.BaseLiveView) mBaseView).onKeyDown(keyCode, event);
                        }
                        return false;
                    }
                });
            }

        }
        // super.onStart shows the dialog, so a dialog hidden through manualSetDiaLogState has to
        // be hidden again each time it restarts.
        if (mIsDialogHidden) {
            if (dialog != null) {
                dialog.hide();
            }
        }
    }

    private boolean mIsDialogHidden;

    /**
     * If there is no dialog yet, nothing happens and mIsDialogHidden keeps its previous value.
     */
    public void manualSetDiaLogState(boolean isShow) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (isShow) {
                dialog.show();
                mIsDialogHidden = false;
            } else {
                dialog.hide();
                mIsDialogHidden = true;
            }
        }
    }

    public void setCallBack(LiveContentTopCallBack mTopCallBack) {
        this.mTopCallBack = mTopCallBack;
    }

    private LiveContentTopCallBack mTopCallBack;

    /**
     * Implemented by the caller to receive the anchor's score and rank for the board type each
     * time a load returns a non-empty page.
     */
    public interface LiveContentTopCallBack {
        void updateHeatResult(HeatRank result, int type);
    }


    private class HeatDegreeListSubscriber extends RxCallbackSubscriber<HeatRankListBean> {

        @Override
        public void onSuccess(HeatRankListBean listBean) {
            // A response without data changes nothing here; onComplete still clears the loading
            // flag.
            if (listBean.httpRequestHasData()) {
                // When the server sends no hotResult, it is built from the page entry matching
                // uid, or set to score 0 and rank 0 if none matches. That zero rank is then shown
                // as a blank rank.
                if (listBean.hotResult == null) {
                    RankListEntity entity = listBean.getRank(Integer.valueOf(uid));
                    HeatRank heatRank = new HeatRank();
                    if (entity != null) {
                        heatRank.score = entity.score;
                        heatRank.rank = entity.rankId;
                    } else {
                        heatRank.score = 0;
                        heatRank.rank = 0;
                    }
                    listBean.hotResult = heatRank;
                }
                selectDefualtState(NO_DATA, View.GONE);
                if (listBean.getPageData() != null && listBean.getPageData().size() != 0) {
                    List<RankListEntity> tempList = new ArrayList<>();
                    for (RankListEntity entity : listBean.getPageData()) {
                        // Entries with zero or negative scores are dropped; for example, scores
                        // 120, 0 and 35 leave a list of two.
                        if (entity.score>0){
                            tempList.add(entity);
                        }
                    }
                    dataList = tempList;
                    // mTopCallBack is null in a fragment the system recreated, and is then skipped.
                    if (mTopCallBack != null) mTopCallBack.updateHeatResult(listBean.hotResult, type);
                    updateButtomAnchorView(listBean.hotResult);
                    heatRankListAdapter.setData(mIsAnchor, dataList, null);
                } else {
                    // The empty layout only appears if dataList is empty. A non-empty list from an
                    // earlier load stays visible and hides it.
                    selectDefualtState(NO_DATA, View.VISIBLE);
                }
            }
        }

        @Override
        public void onFailed(int code, String msg) {
            selectDefualtState(NO_DATA, View.VISIBLE);
            YzToastUtils.showFailed(code, msg);
        }

        @Override
        public void onException(Throwable e) {
            // A thrown exception shows the no-network image and tip, while onFailed shows the
            // empty-data tip.
            selectDefualtState(NO_NETWORK, View.VISIBLE);
            YzToastUtils.showNetWorkError();
        }

        @Override
        public void onComplete() {
            isGettingData = false;
        }
    }

    /**
     * 更新主播榜位信息
     */
    private void updateButtomAnchorView(HeatRank resultBean) {
        // Rank 0 or below shows blank, and 1 to 99 shows the number. 100 or more shows "99+" and
        // moves the right margin 6dp to fit the wider text; for example, rank 150 shows "99+".
        if (resultBean.rank <= 0) {
            ytv_heat_rank.setText("");
        } else if (resultBean.rank < 100) {
            ytv_heat_rank.setText(resultBean.rank + "");
        } else {
            RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) ytv_heat_rank.getLayoutParams();
            rParams.rightMargin = rParams.rightMargin - DensityUtil.dip2px(getActivity(), 6);
            ytv_heat_rank.setLayoutParams(rParams);
            ytv_heat_rank.setText("99+");
        }
        ytv_heat_anchor_score.setText(resultBean.score + "");
    }

    private static final int NO_DATA = 0;
    private static final int NO_NETWORK = 1;

    /**
     * 切换空数据/无网络的默认布局
     */
    private void selectDefualtState(int type, int visibility) {
        tk_refresh.finishRefreshing();
        if (visibility == View.VISIBLE){
            mDefualtLayout.setVisibility(dataList.size() != 0 ? View.GONE : View.VISIBLE);
            rl_cur_anchor_heat.setVisibility(dataList.size() != 0 ? View.VISIBLE : View.GONE);
        }else {
            mDefualtLayout.setVisibility(visibility);
            rl_cur_anchor_heat.setVisibility(View.VISIBLE);
        }
        switch (type) {
            case NO_DATA:
                mDefualtLayout.setEmptyResource(R.mipmap.icon_no_data_bg);
                String title;
                // The parameter type hides the field, so the board type has to be read through
                // this.type.
                switch (this.type){
                    case TYPE_HUDONG:
                        title = ResourceUtils.getString(R.string.hudongbang);
                        break;
                    case TYPE_RENQI:
                        title = ResourceUtils.getString(R.string.renqibang);
                        break;
                    default:
                        title = ResourceUtils.getString(R.string.rank_heat_title_name);
                }
                // The empty tip puts the board title into the rank_emtpy format string.
                mDefualtLayout.setTipsContent(String.format(ResourceUtils.getString(R.string.rank_emtpy), title));
                break;
            case NO_NETWORK:
                mDefualtLayout.setEmptyResource(R.mipmap.icon_no_network_bg);
                mDefualtLayout.setTipsContent(ResourceUtils.getString(R.string.no_network_tips));
                break;
        }
    }

    public void updateAnchorCircusNum(int circusNumber) {
    }
}

/*
 * Lists official push messages of one message type, which is passed as an int in the fragment
 * intent, with pull-to-refresh paging and live appends. The two static helpers pack the type,
 * initExtra unpacks it, and initView uses it to load data and choose the title. The presenter
 * calls onLoadDataResult to put a fetched page at the top and onReceivedData to add a pushed
 * message at the bottom. Tapping a message records a click statistic and opens its url when there
 * is one.
 */
package com.live.naicha.ui.biz.yzmsg.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.constants.CommonConfig;
import com.ixtevo.constants.WebUrl;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentYzSystemMessageBinding;
import com.live.naicha.entity.im.msgpush.YzGfMessage;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.helper.PushReachStaticsHelper;
import com.live.naicha.ui.biz.yzmsg.adapter.YzGuanFangAdapter;
import com.live.naicha.ui.biz.yzmsg.contract.YzGuanFangContract;
import com.live.naicha.ui.biz.yzmsg.model.YzGuanFangModel;
import com.live.naicha.ui.biz.yzmsg.presenter.YzGuanFangPresenter;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public class YzGuanFangFragment extends BaseYzSystemMessageFragment<FragmentYzSystemMessageBinding, YzGuanFangModel, YzGuanFangPresenter> implements YzGuanFangContract.View {
    private YzGuanFangAdapter mAdapter;
    private static final String EXTRA_MSG_TYPE = "extraMsgType";

    public static void start(BaseView baseView, int yzMsgType) {
        baseView.startFragment(getYzGuanfangFragmentIntent(yzMsgType));
    }

    /**
     * Builds the intent without starting it, storing the type under EXTRA_MSG_TYPE for initExtra
     * to read back.
     */
    public static FragmentIntent getYzGuanfangFragmentIntent(int yzMsgType){
        FragmentIntent intent=new FragmentIntent(YzGuanFangFragment.class);
        intent.putInt(EXTRA_MSG_TYPE,yzMsgType);
        return intent;
    }

    /**
     * Holds 14 until initExtra overwrites it; 14 picks the first title string, and any other value
     * picks the second.
     */
    private int yzMsgType = 14;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        presenter.loadData(yzMsgType);
        binding.yzTitleBar.setTitleText(getResString(yzMsgType == 14 ? R.string.ixnetor_gf : R.string.yabo_chat_with));
        binding.yztvYaboChatWithPast.setOnClickListener(onClickListener);
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        yzMsgType=intent.getInt(EXTRA_MSG_TYPE);
    }

    /**
     * 再谈 的点击事件
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The URL key depends on whether CommonConfig.DEBUG_MODE is set; the helper resolves
            // that key to the address opened in the web page.
            if (v.getId() == R.id.yztv_yabo_chat_with_past) {
                String url;
                if (CommonConfig.DEBUG_MODE) {
                    url = WebUrlHelper.getInstance().getUrl(WebUrl.URL_DEBUG_YABO_CHAT_WITH_PAST);
                } else {
                    url = WebUrlHelper.getInstance().getUrl(WebUrl.URL_YABO_CHAT_WITH_PAST);
                }
                GoWebHelper.getInstance().goWebDefault(YzGuanFangFragment.this, url, false);
            }
        }
    };

    /**
     * Only a successful load changes the list and ends the refresh animation. The page goes in at
     * index 0 and the range notification matches it: 10 new items over 5 existing ones notify rows
     * 0 to 9, and the old rows shift to 10 to 14.
     */
    @Override
    public void onLoadDataResult(boolean success, List<YzGfMessage.PushInfoEntity> notifyMessages) {
        if (success) {
            mAdapter.addData(0, notifyMessages);
            mAdapter.notifyItemRangeInserted(0, notifyMessages.size());
            binding.tkRefresh.finishRefreshing();
        }
    }

    /**
     * The message is appended, so its index is the count after adding minus one: with 5 rows it
     * becomes row 5.
     */
    @Override
    public void onReceivedData(YzGfMessage.PushInfoEntity notifyMessage) {
        mAdapter.addData(notifyMessage);
        mAdapter.notifyItemInserted(mAdapter.getItemCount() - 1);
    }

    @Override
    public int getYzMsgType() {
        return yzMsgType;
    }

    /**
     * Built lazily because the base class asks for it during super.initView; the null check keeps
     * a single adapter and click listener across calls.
     */
    @Override
    protected RecyclerView.Adapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new YzGuanFangAdapter(activity);
            mAdapter.setOnItemClickListener(new OnGuanfanItemClickListener());
        }
        return mAdapter;
    }

    @Override
    protected void refresh() {
        presenter.loadData(yzMsgType);
    }

    private class OnGuanfanItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
        @Override
        public void onItemClick(android.view.View view, int position) {
            YzGfMessage.PushInfoEntity message = mAdapter.getItem(position);
            //更新消息的点击状态
            PushReachStaticsHelper.getInstance().pushReachStatics(message.pushid, 2);
            // Messages with an empty url are still counted but open nothing.
            if (StringUtils.isNotEmpty(message.url)) {
                GoWebHelper.getInstance().goWebWithShare(YzGuanFangFragment.this, message.url, 5, true);
            }
        }
    }
}

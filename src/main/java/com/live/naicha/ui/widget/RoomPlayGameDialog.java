/*
 * Shows a full-width dialog pinned to the bottom of the screen with a three-column grid of room
 * games. The games are fetched from the server each time initData runs. The request clears and
 * refills the shared mlist before notifying the adapter. Tapping a game opens its URL in a
 * half-screen web dialog, passing the game's height-to-width ratio, and then asks the owning view
 * to cancel the dialog registered under ROOM_WEB_GAME.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.constants.DialogID;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.entity.net.room.RespRoomGame;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.common.base.BaseRecycleQuickAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.List;

public class RoomPlayGameDialog extends CustomDialog {

    private RecyclerView mRecycelRoomGame;
    /**
     * The click handler looks up items here by adapter position, so this list must match what the
     * grid shows; initData clears and refills it in place.
     */
    private List<RespRoomGame.ResultRoomBean> mlist = new ArrayList<>();
    private BaseRecycleQuickAdapter<RespRoomGame.ResultRoomBean> mAdapter;
    /**
     * Must also implement BaseLiveContract.BaseLiveView, because showHalfWebViewDialog casts it to
     * that type and would otherwise throw ClassCastException.
     */
    private BaseView mBaseView;
    private Context mContext;
    private TextView mTvNoGameHint;

    public RoomPlayGameDialog(BaseView baseView, Context mMyContext) {
        super(R.layout.layout_room_palay_game_dilog, mMyContext, R.style.animation_from_bottom_dialog);
        mContext = mMyContext;
        mBaseView = baseView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(mContext);
        params.gravity = Gravity.BOTTOM;
        mTvNoGameHint = (TextView) findViewById(R.id.tv_no_game_hint);//没有游戏的提示语
        mRecycelRoomGame = (RecyclerView) findViewById(R.id.recycle_room_game);
        mRecycelRoomGame.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new BaseRecycleQuickAdapter<RespRoomGame.ResultRoomBean>(R.layout.recycler_item_room_game_son, mlist) {
            @Override
            protected void convert(BaseViewHolder helper, RespRoomGame.ResultRoomBean item) {
                helper.setText(R.id.tv_room_game_name, item.getGameName());
                YzImageView imageView = helper.getView(R.id.yv_room_game);
                // Loads the photo into a fixed 55dp square and passes
                // R.mipmap.avatar_circle_holder as the placeholder resource.
                ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(item.getPhoto()), imageView, DensityUtil.dip2px(55),DensityUtil.dip2px(55), R.mipmap.avatar_circle_holder);
            }
        };
        mRecycelRoomGame.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RespRoomGame.ResultRoomBean resultRoomBean = mlist.get(position);
            // Height-to-width ratio of the game view; for example, height 600 and width 400 give
            // 1.5. Zero stands for an unknown size when either dimension is zero, which also keeps
            // a zero width out of the division.
            double h2w = 0;
            if (resultRoomBean.getHeight() != 0 && resultRoomBean.getWidth() != 0) {
                h2w = resultRoomBean.getHeight() / (double) resultRoomBean.getWidth();
            } else {
                h2w = 0;
            }
            showHalfWebViewDialog(resultRoomBean.getUrl(), h2w);
            // Opens the game first, then asks the base view to cancel the dialog registered as
            // ROOM_WEB_GAME.
            mBaseView.cancelDialog(DialogID.ROOM_WEB_GAME);
        });
        // Requests the game list only once the hint view and adapter exist, because onSuccess and
        // onFailed both use them.
        initData();
    }

    private void showHalfWebViewDialog(String url, double h2w) {
        ((BaseLiveContract.BaseLiveView) mBaseView).showHalfScreenWebDialog(mContext, url, h2w);
    }

    private void initData() {
        HttpUtils.requestRoomGame().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespRoomGame>() {
            @Override
            public void onSuccess(RespRoomGame respRoomGame) {
                // The hint is hidden by default and shown again below only when the result is null
                // or empty.
                mTvNoGameHint.setVisibility(View.GONE);
                mlist.clear();
                if (respRoomGame.getResult() == null || respRoomGame.getResult().isEmpty()) {//如果为空
                    mTvNoGameHint.setVisibility(View.VISIBLE);
                } else {//有数据的情况
                    mlist.addAll(respRoomGame.getResult());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Throwable t) {
                // On failure mlist is left as it was, so games from an earlier successful load
                // stay on screen under the hint.
                mTvNoGameHint.setVisibility(View.VISIBLE);//有网络请求错误的情况
            }
        });
    }

    /**
     * Re-runs the same request so an already created dialog can refresh its games; it needs
     * onCreate to have run, since the callbacks use the views set there.
     */
    public void updateData() {
        initData();//初始化数据
    }
}

/*
 * Shows official system messages in a list with four row layouts picked by each item's type field.
 * getItemViewType reads that type, onCreateView builds the matching custom view with side margins,
 * and onBindViewHolder casts holder.itemView back to that view class and calls the matching bind
 * method. Because of that cast, the view created for a type and the bind method chosen for it must
 * stay paired. Three of the bind methods rewrite item content through StringReplaceHelper and
 * store the result back in the item before showing it.
 */
package com.live.naicha.ui.biz.yzmsg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.utils.StringReplaceHelper;
import com.live.naicha.R;
import com.live.naicha.entity.im.msgpush.YzGfMessage;
import com.live.naicha.ui.widget.yazhaimsg.IxneTorMsgMultiLineView;
import com.live.naicha.ui.widget.yazhaimsg.IxneTorMsgSingleLineView;
import com.live.naicha.ui.widget.yazhaimsg.IxneTorMsgUpdateView;
import com.live.naicha.ui.widget.yazhaimsg.IxneTorMsgWithPicView;
import com.live.naicha.ui.widget.yazhaimsg.IxneTorSysMsgItemView;
import com.live.naicha.util.ColorUtils;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.util.DateUtils;
import com.ixnetor.common.util.ResourceUtils;

/**
 * Rows are views built in code, not inflated layouts; each one fills the width, wraps its height
 * and has a small left and right margin.
 */
public class YzGuanFangAdapter extends BaseRecyclerAdapter<YzGfMessage.PushInfoEntity> {
    /**
     * mulit_line_msg_type 包含多个条目的消息
     * single_line_msg_type 只包含一个条目消息
     * update_type 消息更新类型
     * pic_details消息图片
     */
    public static final int MULTI_LINE_MSG_TYPE = 0;
    public static final int SINGLE_LINE_MSG_TYPE = 1;
    public static final int PIC_CONTENT_MSG_TYPE = 2;
    public static final int UPDATE_MSG_TYPE = 3;

    public static final int TYPE_COUNT = 4;

    public YzGuanFangAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // With no data the type falls back to 0, the multi-line layout.
        return mData == null ? 0 : mData.get(position).type;
    }

    @Override
    protected View onCreateView(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case MULTI_LINE_MSG_TYPE:
                view = new IxneTorMsgMultiLineView(mContext);
                break;
            case SINGLE_LINE_MSG_TYPE:
                view = new IxneTorMsgSingleLineView(mContext);
                break;
            case PIC_CONTENT_MSG_TYPE:
                view = new IxneTorMsgWithPicView(mContext);
                // Only the picture layout is made clickable.
                view.setClickable(true);
                break;
            case UPDATE_MSG_TYPE:
                view = new IxneTorMsgUpdateView(mContext);
                break;
        }
        // RecyclerView.LayoutParams are needed because the view's parent is the list, and the
        // MATCH_PARENT and WRAP_CONTENT constants have the same values in every LayoutParams
        // class.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ResourceUtils.getDimensionPixelSize(R.dimen.margin_smaller);
        layoutParams.rightMargin = ResourceUtils.getDimensionPixelSize(R.dimen.margin_smaller);
        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, YzGfMessage.PushInfoEntity item, int position) {
        // The type is read again from the position rather than from the holder, so it matches the
        // item being bound.
        int itemViewType = getItemViewType(position);

        switch (itemViewType) {
            case MULTI_LINE_MSG_TYPE:
                bindMultiLineMsg((IxneTorMsgMultiLineView) holder.itemView, item, position);
                break;
            case SINGLE_LINE_MSG_TYPE:
                bindSingleLineMsg(((IxneTorMsgSingleLineView) holder.itemView), item, position);
                break;
            case PIC_CONTENT_MSG_TYPE:
                bindPicMsg(((IxneTorMsgWithPicView) holder.itemView), item, position);
                break;
            case UPDATE_MSG_TYPE:
                bindUpdateMsg(((IxneTorMsgUpdateView) holder.itemView), item, position);
                break;
        }
    }

    private void bindMultiLineMsg(IxneTorMsgMultiLineView view, YzGfMessage.PushInfoEntity item, int position) {
        view.ixnetorMsgTime.setText(DateUtils.formatDateTime(item.MsgTime));
        view.mTopMsgTitle.setText(item.title);
        // The rewritten text is stored back in the item, so the next bind of the same item runs
        // the replacement on text that was already rewritten.
        item.setContent(StringReplaceHelper.replaceString(item.getContent()));
        view.mTopMsgContent.setText(item.content);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, ResourceUtils.getDimensionPixelSize(R.dimen.margin_smaller), 0, 0);
        // The child rows are cleared first because a recycled view still holds the entries of the
        // last item bound to it.
        view.mBottomMsgContentLayout.removeAllViews();

        for (int i = 0, size = item.getItems().size(); i < size; ++i) {
            YzGfMessage.PushInfoEntity.ItemsEntity childMsg = item.getItems().get(i);
            IxneTorSysMsgItemView bottomMsg = new IxneTorSysMsgItemView(mContext);
            bottomMsg.settitle(childMsg.name); // 标题
            bottomMsg.setTitleTextColor(ResourceUtils.getColor(R.color.gray4_color));

            bottomMsg.setContent(childMsg.cont); // 内容
            // A color string that passes ColorUtils.isColor is trimmed and given a "#" before
            // parsing. For example, " ff8800" becomes "#ff8800". Anything else falls back to
            // gray40_color.
            if (ColorUtils.isColor(childMsg.color)) {
                bottomMsg.setContentTextColor(Color.parseColor("#" + childMsg.color.trim()));
            } else {
                bottomMsg.setContentTextColor(ResourceUtils.getColor(R.color.gray40_color));
            }
            // Only the entries after the first get the top margin, so spacing appears between
            // entries and not above the first one. For example, three entries get two gaps.
            if (i != 0) {
                view.mBottomMsgContentLayout.addView(bottomMsg, layoutParams);
            } else {
                view.mBottomMsgContentLayout.addView(bottomMsg);
            }
        }
    }

    private void bindSingleLineMsg(IxneTorMsgSingleLineView view, YzGfMessage.PushInfoEntity item, int position) {
        item.setContent(StringReplaceHelper.replaceString(item.getContent()));
        view.ixnetorMsgTime.setText(DateUtils.formatDateTime(item.MsgTime));
        view.mSingleMsgContentTv.setText(item.content);
    }

    private void bindPicMsg(IxneTorMsgWithPicView view, YzGfMessage.PushInfoEntity item, int position) {

        view.ixnetorMsgTime.setText(DateUtils.formatDateTime(item.MsgTime));
        // Loads item.img into the picture view, with icon_default_gf_pic passed as the
        // placeholder.
        ImageLoaderHelper.getInstance().showMiddleImage(item.img, view.mMsgPic, R.mipmap.icon_default_gf_pic);
        view.mPicDesc.setText(item.title);
        item.setContent(StringReplaceHelper.replaceString(item.getContent()));
        view.mBottomMsgContent.setText(item.content);
    }

    private void bindUpdateMsg(IxneTorMsgUpdateView view, YzGfMessage.PushInfoEntity item, int position) {
        view.ixnetorMsgTime.setText(DateUtils.formatDateTime(item.MsgTime));
        view.mTopMsgTitle.setText(item.title);
        // Update rows show only the cont of the first child entry; with no entries the text from a
        // recycled view's earlier bind stays.
        if (item.getItems().size() > 0)
            view.mBottomMsgContent.setText(item.getItems().get(0).cont);
    }
}

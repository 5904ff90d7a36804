/*
 * Shows the emoji list as swipeable pages of 24-item grids and reports a tapped emoji to an
 * outside listener. The presenter delivers the list through onLoadExpresionsResult, which builds
 * one inflated grid page per 24 items, hands the pages to the pager adapter and links the page
 * indicator. Each grid's click listener remembers its page number so it can map a grid position
 * back into the full list.
 */
package com.ixnetor.common.ui.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ixnetor.common.R;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.databinding.FragmentChatExpressionEmojBinding;
import com.ixnetor.common.ui.adapter.ActionPagerAdapter;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.List;

public class ChatEmojExpressionFragment
		extends
		YzBaseFragment<FragmentChatExpressionEmojBinding, ChatEmojExpressionModel, ChatEmojExpressionPresenter>
		implements
		ChatEmojExpressionContract.View {

	private List<EmojiBean> dataList;
	private static final int ITEM_PER_PAGE = 24;
	private int facePagerCount;
	private List<View> gridViewList;
	private ActionPagerAdapter actionPagerAdapter;
	private View faceView;
	private OnSendExpressionListener onSendExpressionListener;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_chat_expression_emoj;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		actionPagerAdapter = new ActionPagerAdapter();
		gridViewList = new ArrayList<>();
		binding.vpFace.setAdapter(actionPagerAdapter);
	}

	@Override
	public void onLoadExpresionsResult(boolean result, List<EmojiBean> data) {
		if (result) {
			dataList = data;
			// Rounds up: 50 emojis give 50/24 = 2 full pages plus 1 for the remaining 2, so 3
			// pages.
			facePagerCount = data.size() / ITEM_PER_PAGE + (data.size() % ITEM_PER_PAGE == 0 ? 0 : 1);
			for (int i = 0; i < facePagerCount; i++) {
				faceView = View.inflate(getActivity(), R.layout.layout_chat_action_face_emoji, null);
				ChatFaceGridView gvFace = (ChatFaceGridView) faceView.findViewById(R.id.gv_face);
				EmojExpressionAdapter faceAdapter = new EmojExpressionAdapter(getContext());
				// The end index is capped at the list size, so with 50 items the last page takes
				// indices 48 to 50.
				faceAdapter.setData(data.subList(i * ITEM_PER_PAGE, ((i + 1) * ITEM_PER_PAGE > (data.size()) ? (data.size()) : ((i + 1) * ITEM_PER_PAGE))));
				gvFace.setAdapter(faceAdapter);
				gvFace.setOnItemClickListener(new OnExpressionItemClickListener(i));
				gridViewList.add(faceView);
			}
			actionPagerAdapter.setGridViewList(gridViewList);
			actionPagerAdapter.notifyDataSetChanged();
			// The indicator is linked only after the adapter already holds its pages.
			binding.pagerIndicator.setViewPager(binding.vpFace);
			if (UiTool.isRTL(getContext())) {
				binding.pagerIndicator.setCurrentItem(0);
			}
		}
	}

	private class OnExpressionItemClickListener implements AdapterView.OnItemClickListener {
		private int page;

		public OnExpressionItemClickListener(int page) {
			this.page = page;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (onSendExpressionListener != null) {
				// Converts back to the full list: position 3 on page 1 is item 1*24+3 = 27.
				onSendExpressionListener.sendExpression(dataList.get(page * ITEM_PER_PAGE + position));
			}
		}
	}

	public interface OnSendExpressionListener {
		public void sendExpression(EmojiBean EmojiBean);
	}

	public void setOnSendExpressionListener(OnSendExpressionListener onSendExpressionListener) {
		this.onSendExpressionListener = onSendExpressionListener;
	}
}

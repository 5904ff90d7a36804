/*
 * Shows expressions as pages of 21-item grids in a ViewPager and passes a tapped expression to a
 * registered listener. initView must run first, because it creates the adapter and the page list
 * that onLoadExpresionsResult fills. Each grid's click listener stores its page number so a tap
 * maps back to dataList. The pager indicator is bound here whatever the page count.
 */
package com.live.naicha.ui.biz.chat.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.live.naicha.R;
import com.live.naicha.databinding.FragmentChatKefuExpressionBinding;
import com.live.naicha.entity.biz.ExpressionEntity;
import com.live.naicha.ui.biz.chat.adapter.ExpressionAdapter;
import com.live.naicha.ui.biz.chat.contract.ChatExpressionContract;
import com.live.naicha.ui.biz.chat.model.ChatExpressionModel;
import com.live.naicha.ui.biz.chat.presenter.ChatExpressionPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.adapter.ActionPagerAdapter;
import com.ixnetor.common.ui.widget.ChatFaceGridView;

import java.util.ArrayList;
import java.util.List;

public class ChatKeFuExpressionFragment extends YzBaseFragment<FragmentChatKefuExpressionBinding, ChatExpressionModel, ChatExpressionPresenter> implements ChatExpressionContract.View {
    private static final int ITEM_PER_PAGE = 21;
    private ActionPagerAdapter actionPagerAdapter;
    private View faceView;
    private List<ExpressionEntity> dataList;
    private int facePagerCount;
    private OnSendExpressionListener onSendExpressionListener;

    @Override
    protected void initView(Bundle savedInstanceState) {
        actionPagerAdapter = new ActionPagerAdapter();
        gridViewList = new ArrayList<>();
        binding.vpFace.setAdapter(actionPagerAdapter);
    }

    private class OnExpressionItemClickListener implements AdapterView.OnItemClickListener {
        private int page;

        public OnExpressionItemClickListener(int page) {
            this.page = page;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // With no listener set, a tap does nothing.
            if (onSendExpressionListener != null) {
                // Index is page * 21 + position: page 1, position 4 gives 25, matching where page
                // 1's sublist starts at 21.
                onSendExpressionListener.sendExpression(dataList.get(page * ITEM_PER_PAGE + position));
            }
        }
    }

    private List<View> gridViewList;

    @Override
    public void onLoadExpresionsResult(boolean result, List<ExpressionEntity> data) {
        // A false result leaves the fragment untouched. A true result needs a non-null list, since
        // its size is read.
        if (result) {
            this.dataList = data;
            // Rounds up: 22 items give 1 full page plus 1 for the single leftover item, so 2
            // pages. 21 items give 1 page, and 0 items give none.
            facePagerCount = data.size() / ITEM_PER_PAGE + (data.size() % ITEM_PER_PAGE == 0 ? 0 : 1);
            for (int i = 0; i < facePagerCount; i++) {
                faceView = View.inflate(getActivity(), R.layout.layout_chat_action_face, null);
                ChatFaceGridView gv_face = (ChatFaceGridView) faceView.findViewById(R.id.gv_face);
                ExpressionAdapter expressionAdapter = new ExpressionAdapter(getContext());
                // The last page's end is capped at the list size, so with 22 items page 1 covers
                // 21 to 22, a single item.
                int end = (i + 1) * ITEM_PER_PAGE;
                if (end > data.size()) {
                    end = data.size();
                }
                expressionAdapter.setData(data.subList(i * ITEM_PER_PAGE, end));
                gv_face.setAdapter(expressionAdapter);
                gv_face.setOnItemClickListener(new OnExpressionItemClickListener(i));
                gridViewList.add(faceView);
            }
            // The indicator stays visible even for a single page, because this method never
            // changes its visibility.
            actionPagerAdapter.setGridViewList(gridViewList);
            actionPagerAdapter.notifyDataSetChanged();
            binding.pagerIndicator.setViewPager(binding.vpFace);
        }
    }

    public void setOnSendExpressionListener(OnSendExpressionListener onSendExpressionListener) {
        this.onSendExpressionListener = onSendExpressionListener;
    }

    public interface OnSendExpressionListener {
        void sendExpression(ExpressionEntity item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_kefu_expression;
    }
}

/*
 * Shows chat expressions as pages of 21-item grids in a ViewPager and hands a tapped expression to
 * a registered listener. initView creates the pager adapter and the page list, so it must run
 * before onLoadExpresionsResult. That method splits the loaded list into pages, gives each grid a
 * click listener that holds its page number, and binds the pager indicator. A click turns page and
 * position back into an index into dataList.
 */
package com.live.naicha.ui.biz.chat.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.live.naicha.R;
import com.live.naicha.databinding.FragmentChatExpressionBinding;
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

public class ChatExpressionFragment extends YzBaseFragment<FragmentChatExpressionBinding, ChatExpressionModel, ChatExpressionPresenter> implements ChatExpressionContract.View {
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
            // The listener is optional; with none registered, taps are ignored.
            if (onSendExpressionListener != null) {
                // Page 2, position 3 maps to index 2 * 21 + 3 = 45, the same offset used to build
                // page 2's sublist.
                onSendExpressionListener.sendExpression(dataList.get(page * ITEM_PER_PAGE + position));
            }
        }
    }

    private List<View> gridViewList;

    @Override
    public void onLoadExpresionsResult(boolean result, List<ExpressionEntity> data) {
        // On failure nothing changes. On success, data must be non-null because its size is read.
        if (result) {
            this.dataList = data;
            // Ceiling division: 50 items give 50 / 21 = 2 full pages plus 1 for the remaining 8,
            // so 3 pages. 42 items give exactly 2, and an empty list gives 0 pages.
            facePagerCount = data.size() / ITEM_PER_PAGE + (data.size() % ITEM_PER_PAGE == 0 ? 0 : 1);
            for (int i = 0; i < facePagerCount; i++) {
                faceView = View.inflate(getActivity(), R.layout.layout_chat_action_face, null);
                ChatFaceGridView gv_face = (ChatFaceGridView) faceView.findViewById(R.id.gv_face);
                ExpressionAdapter expressionAdapter = new ExpressionAdapter(getContext());
                // Clamp the exclusive subList end for the last page: with 50 items, page 2 runs
                // from 42 to 50 rather than to 63.
                int end = (i + 1) * ITEM_PER_PAGE;
                if (end > data.size()) {
                    end = data.size();
                }
                expressionAdapter.setData(data.subList(i * ITEM_PER_PAGE, end));
                gv_face.setAdapter(expressionAdapter);
                gv_face.setOnItemClickListener(new OnExpressionItemClickListener(i));
                gridViewList.add(faceView);
            }
            // With at most one page there is nothing to indicate, so the indicator is hidden; an
            // empty list hides it too.
            if (data.size() <= ITEM_PER_PAGE) {
                binding.pagerIndicator.setVisibility(View.GONE);
            }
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
        return R.layout.fragment_chat_expression;
    }
}

/*
 * Supplies recommended-anchor cards to a swipe-fling container, filling each card with face image,
 * level-colored name, level icon, sex, age and address through a reused holder. The holder's click
 * icon and next button fling the container's top card left or right through its top-card listener,
 * and the last card hides the next button and ignores the click icon. ViewHolder is an inner class
 * so that it can read the adapter's card list and container.
 */
package com.live.naicha.ui.biz.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.GetReconmmendAnchorList;
import com.live.naicha.ui.widget.flingCards.SwipeFlingAdapterView;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.UiTool;

import java.util.List;

public class CardAdapter extends BaseAdapter {
    private Context mContext;
    private List<GetReconmmendAnchorList.AnchorEntity> mCardList;
    private SwipeFlingAdapterView mCardContainer;

    public CardAdapter() {
    }

    public CardAdapter(Context context,
                       List<GetReconmmendAnchorList.AnchorEntity> cardList,
                       SwipeFlingAdapterView mCardContainer) {
        this.mContext = context;
        this.mCardList = cardList;
        this.mCardContainer = mCardContainer;
    }

    @Override
    public int getCount() {
        return mCardList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCardList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they do not stay with a card when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a card only when no recycled view is offered, and stores its holder in the
        // view's tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recommanded_anchor_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every call rebinds all fields, because a recycled card still shows the previous anchor's
        // data.
        holder.initViewData(mCardList.get(position), position);

        return convertView;
    }

    class ViewHolder {
        YzImageView anchorFace;
        YzTextView anchorName;
        YzImageView levelIcon;
        YzTextView anchorSex;
        YzTextView anchorAge;
        YzTextView anchorAddress;
        YzImageView clickIcon;
        YzTextView nextAnchor;

        public ViewHolder(View view) {
            anchorFace = view.findViewById(R.id.anchor_view_cover_face);
            anchorName = view.findViewById(R.id.anchor_name);
            levelIcon = view.findViewById(R.id.level_icon);
            anchorSex = view.findViewById(R.id.sex_tv);
            anchorAge = view.findViewById(R.id.age_tv);
            anchorAddress = view.findViewById(R.id.address_tv);
            clickIcon = view.findViewById(R.id.click_icon);
            nextAnchor = view.findViewById(R.id.next_anchor);
        }

        public void initViewData(GetReconmmendAnchorList.AnchorEntity anchorEntity, int position) {

            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(anchorEntity.getFace()), anchorFace, -1);
            anchorAddress.setText(anchorEntity.getAddr());
            anchorName.setText(anchorEntity.getNickname());
            SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).updateLevelUiIcon(anchorEntity.getLevel(), levelIcon);
            SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).updateLevelUiColor(anchorEntity.getLevel(), anchorName, false);
            // A sex value of 0 shows the girl string, and any other value shows the boy string.
            anchorSex.setText((anchorEntity.getSex() == 0 ? BaseApplication.getAppContext().getString(R.string.girl) : BaseApplication.getAppContext().getString(R.string.boy)));
            anchorAge.setText(anchorEntity.getAge() + "");
            // Only the last card in the list hides the next button, so the user cannot fling past
            // it with that button.
            if (position == mCardList.size() - 1) {
                nextAnchor.setVisibility(View.GONE);
            } else {
                nextAnchor.setVisibility(View.VISIBLE);
            }

            // Each bind installs new listeners that capture this card's position, replacing those
            // of any earlier anchor on a recycled view.
            clickIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list size is read at click time, so on the current last card the click
                    // icon does nothing.
                    if (position == mCardList.size() - 1) {
                        return;
                    }
                    left();
                }
            });

            nextAnchor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    right();
                }
            });

        }

        public void right() {
            // Acts on whatever card is currently on top of the container, not on a card chosen by
            // position.
            mCardContainer.getTopCardListener().selectRight();
        }


        public void left() {
            // Flings the container's current top card to the left through the same top-card
            // listener.
            mCardContainer.getTopCardListener().selectLeft();
        }
    }
}

/*
 * Lists contacts under sticky first-letter headers and keeps a selection for multi select. state
 * decides whether check boxes show. choosedContacts holds the picked entries across binds, so a
 * recycled row gets its tick back from the list. Ticks come either from the check box itself or
 * from check(position); both update the list and then pass the change to one outside listener,
 * which can read getChoosedContacts.
 */
package com.live.naicha.ui.biz.friend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ContactEntity;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.util.UiTool;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone contacts grouped under their first letter. In state 1 (multi select) each contact that
 * is not yet a friend has a check box; the chosen contacts are kept for the SMS invite.
 */
public class ContactAdapter extends BaseRecyclerAdapter<ContactEntity>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * 0 by default; 1 shows check boxes for non-friends. setState redraws every row.
     */
    private int state;
    /**
     * Kept in the order of picking; contains and remove go by ContactEntity equality.
     */
    private final List<ContactEntity> choosedContacts = new ArrayList<>();
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public ContactAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_contact;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ContactEntity contact, int position) {
        TextView name = holder.get(R.id.tv_contact_name);
        name.setText(contact.getDisplayName());
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(contact.getFace()), (YzImageView) holder.get(R.id.iv_contact_face));
        TextView stateView = holder.get(R.id.tv_contact_state);
        stateView.setText(contact.getState() == ContactEntity.STATE_FRIENDS ? R.string.haoyou : R.string.invite);
        CheckBox checkBox = holder.get(R.id.cb_contact);
        // Cleared before setChecked, so restoring a recycled box does not fire the previous row's
        // listener or change the list.
        checkBox.setOnCheckedChangeListener(null);
        // Friends never get a box; in state 1 every non-friend row shows one.
        checkBox.setVisibility(state == 1 && contact.getState() != ContactEntity.STATE_FRIENDS ? View.VISIBLE : View.GONE);
        checkBox.setChecked(choosedContacts.contains(contact));
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                // Guards against adding the same contact twice when the box is checked again.
                if (!choosedContacts.contains(contact)) {
                    choosedContacts.add(contact);
                }
            } else {
                choosedContacts.remove(contact);
            }
            // Forwarded after the list changes, so the listener sees the updated selection.
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(button, checked);
            }
        });
    }

    /**
     * Flips the check box of the row at position.
     */
    public void check(int position) {
        ContactEntity contact = getItem(position);
        // Toggles membership: a picked list [A] with A at this position becomes [] and the
        // reverse; notifyItemChanged then rebinds the row so its box matches.
        if (choosedContacts.contains(contact)) {
            choosedContacts.remove(contact);
        } else {
            choosedContacts.add(contact);
        }
        notifyItemChanged(position);
        if (onCheckedChangeListener != null) {
            // The button is null here because no view took part; the listener still gets the new
            // checked state.
            onCheckedChangeListener.onCheckedChanged(null, choosedContacts.contains(contact));
        }
    }

    public List<ContactEntity> getChoosedContacts() {
        return choosedContacts;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the first char of the letter string, so adjacent rows with the same
        // letter share one header.
        return getItem(position).getFirstLetter().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header is a plain TextView with default styling.
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(getItem(position).getFirstLetter());
    }
}

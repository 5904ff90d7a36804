/*
 * Keeps every open PK dialog in one static list whose last entry is the top of the stack. dismiss
 * removes a dialog wherever it sits, back shows the new last entry, and dismissAll closes a copy
 * of the list and then clears it. Each dialog sits at the bottom of its window and fits its width.
 */
package com.live.naicha.ui.biz.live.widget.pk;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.contract.AnchorContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the anchor's PK dialogs, shown at the bottom of the room. The dialogs of one PK flow form
 * a stack: startDialog shows the next one over the current, back returns to the one below, and
 * cancelling any of them or dismissAll closes the whole flow.
 */
public abstract class BasePkDialog<T extends ViewDataBinding> extends CustomDialog<T> {
    /**
     * Shared by all PK dialogs and holds them until dismissed; a dialog listed twice loses only
     * its first entry on dismiss, since List.remove drops one.
     */
    private static final List<BasePkDialog> DIALOGS = new ArrayList<>();

    public AnchorContract.AnchorPresent present;

    public BasePkDialog(AnchorContract.AnchorPresent present, int layoutId) {
        super(layoutId, present.view.getContext(), R.style.transparent_dialog);
        this.present = present;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        fitWidth();
    }

    /**
     * Shows next over this dialog; a dialog started on itself begins a new flow.
     */
    public void startDialog(BasePkDialog next) {
        if (next != this) {
            // Hidden, not dismissed, so this dialog stays in the list for back to show again.
            hide();
        }
        DIALOGS.add(next);
        next.show();
    }

    /**
     * Closes this dialog and shows again the one it was started from.
     */
    public void back() {
        // Dismissed first so this dialog has left the list and the last entry is the one below;
        // e.g. with A then B listed, back in B leaves A and shows it.
        dismiss();
        if (!DIALOGS.isEmpty()) {
            DIALOGS.get(DIALOGS.size() - 1).show();
        }
    }

    @Override
    public void dismiss() {
        DIALOGS.remove(this);
        super.dismiss();
    }

    @Override
    public void cancel() {
        // Dialog.cancel dismisses this one through the override, then dismissAll closes the rest
        // of the flow.
        super.cancel();
        dismissAll();
    }

    public static void dismissAll() {
        // Loops over a copy because each dismiss removes from DIALOGS.
        for (BasePkDialog dialog : new ArrayList<>(DIALOGS)) {
            dialog.dismiss();
        }
        DIALOGS.clear();
    }

    /**
     * Clicks bound in the layouts; the back arrow, the close button and the
     * PK records button are common to all.
     */
    public void doClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            back();
        } else if (id == R.id.tv_close) {
            dismiss();
            dismissAll();
        } else if (id == R.id.tv_pk_recorders) {
            startDialog(new PkRecorderDialog(present));
        }
    }
}

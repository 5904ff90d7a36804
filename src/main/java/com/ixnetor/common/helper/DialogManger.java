/*
 * Keeps at most one dialog per int key in a SparseArray and shows, hides, re-shows or dismisses
 * the dialogs by key. showDialog stores the dialog and attaches a dismiss listener. On a real
 * dismissal, that listener drops the entry, disposes the attached subscription and forwards to the
 * caller's listener. A pause sets each dialog's dismissFromHidden flag before dismissing it, so
 * the listener leaves the entry in place and a later resume can show the same dialog again. Every
 * other method acts only on dialogs already registered by showDialog.
 */
package com.ixnetor.common.helper;

import android.content.DialogInterface;
import android.util.SparseArray;

import com.ixtevo.lib.ui.dialog.YzDialogInterface;
import com.ixtevo.utils.LogUtils;
import com.ixnetor.common.base.BaseFragment;

import io.reactivex.disposables.Disposable;

public class DialogManger {

    /**
     * Created lazily in showDialog and null until then, which is why every other method checks it
     * for null first.
     */
    public SparseArray<YzDialogInterface> dialogContainer;
    private String tag;
    /**
     * Created only when showDialog receives a non-null subscription; entries are stored per key.
     */
    private SparseArray<Disposable> dialogSubscriptions;
    public DialogManger(String tag) {
        this.tag = tag;
    }

    public void showDialog(YzDialogInterface dialog, int key, Disposable subscription, final DialogInterface.OnDismissListener onDismissListener, boolean needFilter, BaseFragment.FilterDialogListener filterDialogListener){
        LogUtils.i("DialogManger-->showDialog" + tag);
        if(dialogContainer == null){
            dialogContainer = new SparseArray<>();
        }
        // A filtered dialog goes to filterDialogListener and is neither stored nor shown. The
        // container has still been created by this point.
        if(needFilter){
            if (filterDialogListener != null){
                filterDialogListener.filterDialog(dialog,key);
            }
            return;
        }
        if(subscription != null){
            if(dialogSubscriptions == null){
                dialogSubscriptions = new SparseArray<>();
            }
            dialogSubscriptions.put(key,subscription);
            dialog.setCancelable(true);
        }
        // A dialog already held under this key is dismissed and dropped before the new one takes
        // the key; its own dismiss listener, if attached here earlier, may also run.
        if(dialogContainer.indexOfKey(key) >= 0){
            LogUtils.i("DialogManger-->Dialog_dismiss-->"+key);
            dialogContainer.get(key).dismiss();
            dialogContainer.remove(key);
        }
        dialogContainer.put(key,dialog);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(dialog instanceof YzDialogInterface){
                    YzDialogInterface sd = (YzDialogInterface)dialog;
                    // A pause dismissal keeps the entry and the subscription alive and skips the
                    // caller's listener, so resume can re-show the same dialog.
                    if(sd.getDismissFromHidden()){
                        return;
                    }
                    // The key is not available inside the callback, so the dialog is found by
                    // value. If it is no longer stored, the subscription is not disposed here, but
                    // the caller's listener still runs.
                    int index = dialogContainer.indexOfValue(sd);
                    if(index >= 0){
                        dialogContainer.removeAt(index);
                        if(subscription != null){
                            subscription.dispose();
                        }
                    }
                    if(onDismissListener != null){
                        onDismissListener.onDismiss(dialog);
                    }
                }
            }
        });
        LogUtils.i("DialogManger-->Dialog_show-->"+key + "dialogContainer.size=" + dialogContainer.size());
        dialog.show();
    }

    public void cancelDialog(int key){
        LogUtils.i("DialogManger-->cancelDialog" + tag);
        if(dialogContainer != null && dialogContainer.size() > 0){
            YzDialogInterface dialog = dialogContainer.get(key);
            if(dialog != null){
                // Clearing the flag makes the dismiss listener treat this as a real dismissal
                // rather than a pause.
                dialog.setDismissFromHidden(false);
                dialog.dismiss();
                LogUtils.i("Dialog_dismiss-->"+key);
                dialogContainer.remove(key);
            }
        }
    }

    public void resumeOrPauseAllDialog(boolean isPause){
        LogUtils.i("DialogManger-->resumeOrPauseAllDialog" + tag);
        if(dialogContainer != null && dialogContainer.size()>0){
            // Entries stay in the container while paused, so a later call with isPause false shows
            // the same dialogs again.
            for(int i = 0;i<dialogContainer.size();i++){
                YzDialogInterface dialog = dialogContainer.valueAt(i);
                if(dialog != null){
                    if(isPause){
                        dialog.setDismissFromHidden(true);
                        dialog.dismiss();
                    }else{
                        dialog.setDismissFromHidden(false);
                        dialog.show();
                    }
                }
            }
        }
    }

    public void resumeOrPauseSingleDialog(boolean isPause, int key){
        if(dialogContainer != null && dialogContainer.size()>0){
            YzDialogInterface dialog = dialogContainer.get(key);
            if(dialog != null){
                if(isPause){
                    dialog.setDismissFromHidden(true);
                    dialog.dismiss();
                }else {
                    dialog.setDismissFromHidden(false);
                    dialog.show();
                }
            }
        }
    }

    public void cancelAllDialogs() {
        if(dialogContainer != null){
            for(int i = 0; i < dialogContainer.size(); i++){
                YzDialogInterface dialog = dialogContainer.valueAt(i);
                if(dialog != null){
                    dialog.setDismissFromHidden(false);
                    dialog.dismiss();
                }
            }
            // The container is emptied only after each dialog has been dismissed with its hidden
            // flag cleared.
            dialogContainer.clear();
        }
    }

}

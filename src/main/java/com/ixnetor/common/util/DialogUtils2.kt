/*
 * Builds dialogs from the ixtevo dialog library and hands them back as YzDialogInterface. Each
 * factory creates the dialog, moves plain View.OnClickListener callbacks onto that dialog's own
 * click lambdas, and then returns it. When a button text is null, it falls back to a string
 * resource: cancel, confirm or ok.
 */
package com.ixnetor.common.util

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.ixtevo.lib.ui.dialog.DialogTheme
import com.ixtevo.lib.ui.dialog.ListButtonDialog
import com.ixtevo.lib.ui.dialog.ListPopDialog
import com.ixtevo.lib.ui.dialog.ListPopDialog1
import com.ixtevo.lib.ui.dialog.MultiButtonDialog
import com.ixtevo.lib.ui.dialog.SingleButtonDialog
import com.ixtevo.lib.ui.dialog.YzDialogInterface
import com.ixtevo.lib.ui.widget.FireflyButton
import com.ixnetor.common.R
import com.ixnetor.common.base.BaseRecyclerAdapter

object DialogUtils2 {

    /**
     * Only endListener is required. The start text falls back to R.string.cancel and the end text
     * to R.string.confirm. The text lambdas receive the FireflyButton, so they can style it as
     * well as supply its label.
     */
    fun getMultiButtonDialog(context: Context, title: CharSequence? = null, content: CharSequence?, startButtonStr: CharSequence? = null, endButtonString: CharSequence? = null, startButtonListener: View.OnClickListener? = null, endListener: View.OnClickListener, focusEndButton: Boolean = false): YzDialogInterface {
        val multiButtonDialog = MultiButtonDialog(context, title,content,
                startButtonText = { button: FireflyButton ->
                    startButtonStr?.toString() ?: ResourceUtils.getString(R.string.cancel)
                }, endButtonText = { button: FireflyButton ->
            if (focusEndButton){
                // The bolding happens inside the end-text lambda, so focusEndButton affects only
                // the end button.
                button.typeface = Typeface.DEFAULT_BOLD
            }
            endButtonString?.toString() ?: ResourceUtils.getString(R.string.confirm)
        })
        // When startButtonListener is null, this forwarding lambda does nothing.
        multiButtonDialog.startButtonClick = { startButtonListener?.onClick(it) }
        multiButtonDialog.endButtonClick = { endListener.onClick(it) }
        return multiButtonDialog
    }




    /**
     * The tapped row index picks the listener directly, so listener needs at least as many entries
     * as buttons. Listeners receive a null View, so they must not read their argument.
     */
    fun getPopListDialog1(context: Context, buttons: Array<String>, listener: Array<out View.OnClickListener>): YzDialogInterface {
        val cancel = context.getString(R.string.cancel)
        val listPopDialog = ListPopDialog1(cancel, context, buttons)
        listPopDialog.onItemClick = {
            listener.get(it).onClick(null)
        }
        return listPopDialog
    }

    /**
     * 展示只有一个按钮的dialog
     * @param dialogTheme SingleButtonDialogTheme
     * @param context Context
     * @param title CharSequence?
     * @param content CharSequence?
     * @param buttonText CharSequence?
     * @param click View.OnClickListener?
     * @return YzDialogInterface
     */
    fun getSingleButtonDialog(dialogTheme: DialogTheme.SingleButtonDialogTheme, context: Context, title: CharSequence?, content: CharSequence?, buttonText: CharSequence?, click: View.OnClickListener?): YzDialogInterface {
        // The title is passed unchanged. A null buttonText falls back to R.string.ok.
        val singleButtonDialog = SingleButtonDialog(dialogTheme, context, title, { textView: TextView -> content.toString() }) { button: FireflyButton ->
            buttonText?.toString() ?: ResourceUtils.getString(R.string.ok)
        }
        // A null click still leaves a lambda in place, so a tap then does nothing.
        singleButtonDialog.onClick = {
            click?.onClick(it)
        }
        return singleButtonDialog
    }

    fun getPopListDialog(context: Context, buttons: Array<String>, listener: Array<out View.OnClickListener>): YzDialogInterface {
        val cancel = context.getString(R.string.cancel)
        // ListPopDialog takes the labels as varargs, so the array is spread. ListPopDialog1 above
        // takes the array itself.
        val listPopDialog = ListPopDialog(cancel, context, *buttons)
        listPopDialog.onItemClick = {
            listener.get(it).onClick(null)
        }
        return listPopDialog
    }

    fun getCheckListDialog(context: Context, items: Array<String>, itemClickListener: BaseRecyclerAdapter.OnItemClickListener, currentPosition: Int): YzDialogInterface {
        // currentPosition marks the checked row in the CHECK theme.
        val listButtonDialog = ListButtonDialog(context, null, null, DialogTheme.ListButtonDialogTheme.CHECK, items, currentPosition)
        // Only the position is forwarded, and the adapter-view argument is null.
        listButtonDialog.onItemClick = { itemClickListener.onItemClick(null, it) }
        return listButtonDialog
    }
}

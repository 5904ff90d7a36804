/*
 * Shows a dialog with an optional title and message above a vertical list holding one button per
 * entry of buttonTexts. The theme picks the divider, the button styling and how the row at
 * defaultSelected is marked: a check icon, bold text, or the POSITIVE button theme. Tapping a row
 * reports its position to onItemClick and then dismisses the dialog, which also fires the base
 * dismissCallback.
 */
package com.ixtevo.lib.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.StaticLayout
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtevo.lib.ui.FireflyUiUtils
import com.ixtevo.lib.ui.R
import com.ixtevo.lib.ui.widget.FireflyButton
import com.ixtevo.lib.ui.widget.FireflyRecyclerView
import com.ixtevo.lib.ui.widget.FireflyTextView

/**
 * defaultSelected of -1 marks no row, since positions start at 0; a null buttonTexts gives an
 * empty list.
 */
class ListButtonDialog(
    context: Context,
    private val title: String? = null,
    private val content: String? = null,
    private val listButtonDialogTheme: DialogTheme.ListButtonDialogTheme,
    private val buttonTexts: Array<String>?,
    private var defaultSelected: Int = -1
) : BaseFireflyDialog(context) {

    /**
     * Called with the tapped row's position before the dialog is dismissed.
     */
    var onItemClick: ((position: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_list_button_dialog)
        findViewById<FireflyRecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // NORMAL and CHECK share the visible divider, ROUND_BUTTON gets the empty one; the !!
        // throws if a drawable cannot be loaded.
        itemDecoration.setDrawable(
            when (listButtonDialogTheme) {
                DialogTheme.ListButtonDialogTheme.NORMAL,
                DialogTheme.ListButtonDialogTheme.CHECK ->
                    ContextCompat.getDrawable(context, R.drawable.dialog_divider)!!
                DialogTheme.ListButtonDialogTheme.ROUND_BUTTON ->
                    ContextCompat.getDrawable(context, R.drawable.dialog_divider_empty)!!
            }
        )
        findViewById<FireflyRecyclerView>(R.id.recycler_view).addItemDecoration(itemDecoration)

        findViewById<FireflyTextView>(R.id.tv_title).setTextAutoVisibility(title)
        // The message text goes into the view with id edittext, read here as a FireflyTextView.
        findViewById<FireflyTextView>(R.id.edittext).setTextAutoVisibility(content)

        findViewById<FireflyRecyclerView>(R.id.recycler_view).adapter = ListButtonRecyclerAdapter()
    }


    inner class ListButtonRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Both icons are loaded once per adapter; emptyDrawable's width also feeds the button
         * width for every theme.
         */
        private val checkDrawable: Drawable =
            context.resources.getDrawable(R.drawable.icon_dialog_check)
        private var emptyDrawable: Drawable =
            context.resources.getDrawable(R.drawable.icon_dialog_uncheck)


        /**
         * Each row is a full-width FrameLayout 40dp tall holding one centered button.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val button = FireflyButton(context)
            // Text size is applied before measuring below, so the measured widths match the 15 or
            // 17 size the button will show.
            when (listButtonDialogTheme) {
                DialogTheme.ListButtonDialogTheme.CHECK -> {
                    button.setTextSize(15f)
                    button.gravity = Gravity.START
                    button.setTextColor(Color.parseColor("#999999"))
                    button.setTheme(FireflyButton.ButtonTheme.NONE)
                }
                DialogTheme.ListButtonDialogTheme.NORMAL -> {
                    button.setTextSize(17f)
                    button.gravity = Gravity.START
                    button.setTextColor(Color.parseColor("#58DBD7"))
                    button.setTheme(FireflyButton.ButtonTheme.NONE)
                }
                DialogTheme.ListButtonDialogTheme.ROUND_BUTTON -> {
                    button.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    button.setTextSize(15f)
                    button.setTheme(FireflyButton.ButtonTheme.NORMAL)
                }
            }
            // 按钮宽度取所有文字中最宽的一项
            var maxWidth = 0f
            // This !! is only reached when getItemCount is above zero, which requires a non-null
            // array.
            for (text in buttonTexts!!) {
                val desiredWidth = StaticLayout.getDesiredWidth(text, button.getPaint())
                if (desiredWidth > maxWidth) {
                    maxWidth = desiredWidth
                }
            }
            // Example: if the widest text measures 120.7px it becomes 120, and with a 48px icon
            // and 8px padding the button is 176px wide.
            val width = maxWidth.toInt()
            // Every button in the list gets the same width, sized for the widest text plus icon
            // room, even in themes that show no icon.
            val buttonLayoutParams = FrameLayout.LayoutParams(
                width + emptyDrawable.intrinsicWidth + button.compoundDrawablePadding,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply { gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL }

            val layout = FrameLayout(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    FireflyUiUtils.dipToPx(context, 40f)
                )
                addView(button, buttonLayoutParams)
            }
            // onBindViewHolder finds the button as child 0 of this layout, so the row must keep
            // the button as its first child.
            return object : RecyclerView.ViewHolder(layout) {}
        }

        override fun getItemCount(): Int {
            return buttonTexts?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Relies on the layout built in onCreateViewHolder.
            val button = (holder.itemView as ViewGroup).getChildAt(0) as FireflyButton
            button.text = buttonTexts?.get(position)
            setButtonUi(this@ListButtonDialog.defaultSelected == position, button)

            //内部视图被点击，会优先回调自身的点击监听器，所以自身的监听器是最边缘的监听器
            val listener = View.OnClickListener {
                this@ListButtonDialog.onItemClick?.invoke(position)
                this@ListButtonDialog.dismiss()
            }

            holder.itemView.setOnClickListener(listener)
            button.setOnClickListener(listener)
        }


        /**
         * CHECK swaps the start icon, NORMAL toggles bold, and ROUND_BUTTON switches to POSITIVE
         * only when isSelected is true.
         */
        private fun setButtonUi(isSelected: Boolean, fireflyButton: FireflyButton) {
            when (listButtonDialogTheme) {
                DialogTheme.ListButtonDialogTheme.CHECK -> fireflyButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (isSelected) checkDrawable else emptyDrawable,
                    null,
                    null,
                    null
                )
                DialogTheme.ListButtonDialogTheme.NORMAL -> fireflyButton.setTypeface(
                    if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                )
                DialogTheme.ListButtonDialogTheme.ROUND_BUTTON -> if (isSelected) fireflyButton.setTheme(
                    FireflyButton.ButtonTheme.POSITIVE
                )
            }
        }
    }

}

/*
 * Shows a dialog with a confirm button and a scrolling list of the strings in array, in order.
 * onCreate sets the button label from the confirmText callback. It then installs an anonymous
 * RecyclerView adapter that reads array directly.
 */
package com.ixtevo.lib.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtevo.lib.ui.FireflyUi
import com.ixtevo.lib.ui.R
import com.ixtevo.lib.ui.widget.FireflyButton
import com.ixtevo.lib.ui.widget.FireflyRecyclerView
import java.util.ArrayList

/**
 * Before returning the shared confirm label, the default confirmText callback changes the button's
 * text color.
 */
class WheelDialog(
    context: Context,
    private val confirmText: (FireflyButton) -> String = {
        it.setTextColor(Color.parseColor("#ff58dbd7"))
        FireflyUi.confirmText
    },
    private val array : ArrayList<String>
) : BaseFireflyDialog(context){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_wheel_dialog)
        findViewById<FireflyButton>(R.id.confirm).text = confirmText.invoke(findViewById(R.id.confirm))
        findViewById<FireflyRecyclerView>(R.id.wheel)
            .adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return object : RecyclerView.ViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_wheel, parent, false)) {}
            }

            // Reads array.size on every call, so an empty list shows no rows.
            override fun getItemCount(): Int = array.size

            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                // The safe call skips binding when the item view has no item_text TextView.
                // Otherwise the row shows array[position], so row 2 shows array[2].
                holder.itemView.findViewById<TextView>(R.id.item_text)?.run {
                    text = array[position]
                }
            }
        }

    }
}

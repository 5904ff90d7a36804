/*
 * Shows a bottom-anchored dialog where the user picks one entry from a price list laid out in a
 * two-column grid, chooses whether to play together, and passes that choice to the caller through
 * callbacks. The constructor stores the list. initView then marks a starting price, attaches the
 * adapter and wires the buttons. Grid taps replace currentPriceBean, and the start button sends
 * the chosen entry's pid and priceVal plus the toggle state to onOpenGameCallBack. The toggle is
 * saved under IS_SELF_JOIN and read back the next time initView runs. Cancel and help only forward
 * to their callbacks and do not dismiss the dialog themselves.
 */
package com.ixtevo.biz_turntable

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.ixtevo.biz_turntable.adapter.TurnTablePriceAdapter
import com.ixtevo.entity.turnTableGame.JoinGamePriceListBean
import com.ixtevo.widget.CustomDialog
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.util.ResourceUtils
import kotlinx.android.synthetic.main.dialog_turntable_set_price_.*

class SetTurnTablePriceDialog : CustomDialog<ViewDataBinding> {

    var turnTablePriceAdapter: TurnTablePriceAdapter? = null
    var currentPriceBean: JoinGamePriceListBean.DataList? = null
    val joinGamePriceListBean: JoinGamePriceListBean

    // Receives the selected entry's pid, its priceVal and whether the play-together toggle is
    // selected.
    var onOpenGameCallBack: ((String?, Int, Boolean) -> Unit)? = null
    var closePriceDialogCallBack: (() -> Unit)? = null
    var goTurnTableRuleCallBack: (() -> Unit)? = null

    // Keys into the user-default preferences, shared with whatever code writes the last price
    // index.
    var LASTPRICE = "turntable_last_price"
    var IS_SELF_JOIN = "self_is_join"

    constructor(joinGamePriceListBean: JoinGamePriceListBean, context: Context) : super(
        R.layout.dialog_turntable_set_price_,
        context,
        R.style.dialog_animation_from_bottom
    ) {

        this.joinGamePriceListBean = joinGamePriceListBean
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

    override fun initView() {
        super.initView()
        // Runs before the adapter receives the list, so the isSelected flag on the starting entry
        // is already set when the grid first binds.
        initRespBeanSelectPrice()
        price_list.setLayoutManager(GridLayoutManager(context, 2))
        turnTablePriceAdapter = TurnTablePriceAdapter()
        turnTablePriceAdapter?.context = context
        turnTablePriceAdapter?.priceList = joinGamePriceListBean?.dataList
        price_list.setAdapter(turnTablePriceAdapter)

        // The adapter reports the tapped entry, so the start button always sends the most recent
        // tap or the preselected entry.
        turnTablePriceAdapter!!.onItemClickCallBack = { dataList ->
            currentPriceBean = dataList
        }

        price_start_game.setOnClickListener {
            onOpenGameCallBack?.invoke(currentPriceBean!!.pid,currentPriceBean!!.priceVal,play_together.isSelected)
            // The toggle is saved only when the game is started, so a change followed by cancel is
            // not remembered.
            YzSharedPreferenceHelper.buildUserDefault(context).write(IS_SELF_JOIN,play_together.isSelected)

        }
        // A missing key reads as true, so the toggle starts selected until the user saves a
        // different choice.
        if(YzSharedPreferenceHelper
                .buildUserDefault(context)
                .getBoolean(IS_SELF_JOIN,true)
        ){
            play_together.setSelected(true)
        }else{
            play_together.setSelected(false)
        }

        val drawableLeftIcon: Drawable? =
            ResourceUtils.getDrawable(R.drawable.selector_play_together)
        // The selector drawable sits to the left of the text and follows the view's selected
        // state.
        play_together.setCompoundDrawablesWithIntrinsicBounds(
            drawableLeftIcon,
            null,
            null,
            null
        )

        play_together.setOnClickListener {
            if (play_together.isSelected()) {
                play_together.setSelected(false)

            } else {
                play_together.setSelected(true)

            }
        }
        btm_cancel.setOnClickListener {
            closePriceDialogCallBack?.invoke()
        }

        set_price_help.setOnClickListener {
            goTurnTableRuleCallBack?.invoke()
        }
    }


    // Picks the price that starts selected, using the index stored under LASTPRICE (default 0).
    // This dialog only reads that key; an index outside the list is treated like a missing entry.
    private fun initRespBeanSelectPrice() {

        var position = YzSharedPreferenceHelper.buildUserDefault(context)
            .getInt(LASTPRICE, 0)

        // The fallback to index 0 covers a null entry or an out-of-range stored index. An empty
        // list leaves nothing selected.
        if (  joinGamePriceListBean?.dataList?.getOrNull(position) != null) {
            joinGamePriceListBean?.dataList?.getOrNull(position)?.isSelected = true
            currentPriceBean = joinGamePriceListBean?.dataList?.getOrNull(position)
        } else {

            joinGamePriceListBean?.dataList?.getOrNull(0)?.isSelected = true
            currentPriceBean = joinGamePriceListBean?.dataList?.getOrNull(0)
        }

    }

    fun showDialog() {
        show()
    }
}

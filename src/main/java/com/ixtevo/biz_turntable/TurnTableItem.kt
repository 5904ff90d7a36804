/*
 * Wraps the turntable view (table_view), a join button, an award label and a halo animation, and
 * relays the table view's animation callbacks to its owner. The join button's selected state works
 * as a lock. While it is selected, a tap only shows a toast, chosen by isHaveJoin, and never
 * reaches joinGameCallBack. joinGame, startTurnTable, setfalseClick and clearTurnTable set that
 * lock before or after handing work to table_view. The halo animation runs only while table_view
 * reports true through controlHaloCallback.
 */
package com.ixtevo.biz_turntable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ixtevo.biz_turntable.databinding.LayoutTurntableItemBinding
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.live.BetUserList
import com.ixtevo.entity.turnTableGame.StageDataInterface
import com.ixtevo.entity.turnTableGame.StageWinnerInfo
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import kotlinx.android.synthetic.main.layout_turntable_item.view.*

class TurnTableItem : ConstraintLayout {

    var joinGameCallBack: (() -> Unit)? = null
    private lateinit var binding:LayoutTurntableItemBinding
    var outAnimCallBack : ((String?,String?,Boolean) -> Unit)? = null
    var winAnimCallBack: ((StageWinnerInfo) -> Unit)? = null
    // Picks the toast for a locked button: "joined" when true, "started" when false.
    var isHaveJoin = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        // Inflation attaches the layout to this view, and the synthetic view lookups used below
        // depend on it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_turntable_item,this,true)
        btm_join_game.isSelected = false
        binding.btmJoinGame.setOnClickListener {
            if (btm_join_game.isSelected){
                if (isHaveJoin){
                    ToastUtils.show(ResourceUtils.getString(R.string.has_joined_game))
                }else{
                    ToastUtils.show(ResourceUtils.getString(R.string.has_started))
                }

            } else{
                this.joinGameCallBack?.invoke()
            }

        }
        binding.tableView.outAnimCallback = {first,second,third ->
            outAnimCallBack?.invoke(first,second,third)
        }
        // A null winner is dropped, so winAnimCallBack only ever receives a value.
        binding.tableView.winAnimCallback = {
            it?.let{
                winAnimCallBack?.invoke(it)
            }
        }
        // The halo stays off until the table view asks for it.
        turntable_anim.stopAnimation()
        binding.tableView.controlHaloCallback = {
            if (it){
                turntable_anim.assetName = "bg_turntable_start_anim"
                turntable_anim.startAnimation()
            }else{
                turntable_anim.stopAnimation()

            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

    }

    // Locks the button with isHaveJoin false, so a tap shows the "started" toast.
    fun setfalseClick() {
        btm_join_game.isSelected = true
        isHaveJoin = false
    }

    fun setRoomId(roomId: String) {
        table_view.roomId = roomId
    }

    fun setGameReward(award : Long){
        game_award.text = award.toString()
    }

    // With isStart the button locks no matter who is in the list. Otherwise it starts unlocked and
    // locks only if the current uid appears. For example, with users 5 and 7 and current uid 7,
    // the button locks and isHaveJoin becomes true.
    fun joinGame(joinPlayerList: List<BetUserList>, isStart: Boolean = false) {
        if (isStart){
            btm_join_game.isSelected = true
            isHaveJoin = false
        }else{
            btm_join_game.isSelected = false

            for (info in joinPlayerList){
                if ( info.userId== AccountInfoUtils.getLongUid()){
                    btm_join_game.isSelected = true
                    isHaveJoin = true
                }
            }
        }

        table_view.playerJoinRefresh(joinPlayerList,false,null)

    }

    fun startTurnTable(startTurnTable: StageDataInterface) {
        // Any non-empty bet list locks the join button before the table view starts the game.
        startTurnTable?.getTheBetUserList()?.let {
            for (info in it){
                btm_join_game.isSelected = true
                isHaveJoin = ( info.userId== AccountInfoUtils.getLongUid())
            }
        }


        table_view.startTurnTableGame(startTurnTable)
    }

    // Returns to the idle state: unlocks joining, clears the halo asset and resets the award label
    // to 0.
    fun clearTurnTable() {
        btm_join_game.isSelected = false
        turntable_anim.assetName = ""
        turntable_anim.stopAnimation()
        table_view.clearTurnTable()
        game_award.setText("0")
    }

}

/*
 * Hosts scrolling bullet-comment items in a fixed number of horizontal rows and recycles their
 * views by type. A caller first asks for an item with getFreeDanmakuItem, which picks a free row,
 * takes an item from the pool or the factory, and measures and places it just outside one edge.
 * The caller then calls startDanmakuItemAnimation; on start the item's row is marked busy for its
 * duration, and on end the item returns to the pool. The row free-time array and the pool are the
 * shared state, and clear resets both.
 */
package com.ixtevo.danmaku.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.ixtevo.danmaku.R
import com.ixtevo.danmuku.core.IDanmakuItemViewFactory
import com.ixtevo.danmuku.core.IDanmakuMessage
import com.ixtevo.utils.CollectionsUtils
import com.ixtevo.utils.LogUtils

/**
 * Children are placed only by measureItem and layoutItem, so onLayout is left empty and pooled
 * items stay attached as children.
 */
class DanmakuView : ViewGroup {

    /**
     * Only grows, so row heights follow the largest height this view has had.
     */
    private var maxDanmakuViewHeight : Int = 0

    /**
     * Keyed by danmaku type; each list holds idle items that are still children of this view.
     */
    private val freeDanmakuItemPool= SparseArray<MutableList<IDanmakuItemView>>()

    var danmakuItemViewFactory: IDanmakuItemViewFactory? = null

    var isRTL : Boolean = false

    private var danmakuRow : Int = DEFAULT_ROW
    /* 每一行重新空閒的時間點 */
    private var rowIsFreeArray: Array<Long> =  Array(danmakuRow){ 0L }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs , R.styleable.DanmakuView)
        danmakuRow = typedArray.getInt(R.styleable.DanmakuView_danmaku_row , DEFAULT_ROW)
        typedArray.recycle()
        rowIsFreeArray = Array(danmakuRow){ 0L }
    }


    /**
     * Keeps the largest height seen, so rows do not shrink when the view gets smaller.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h > this.maxDanmakuViewHeight){
            this.maxDanmakuViewHeight = h
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }

    /**
     * Forces the item to exactly the size it reports, whatever the parent offers.
     */
    private fun measureItem(childView: IDanmakuItemView){
        /* 測量Item */
        if (childView is View){
            val height = View.MeasureSpec.makeMeasureSpec(
                childView.danmakuHeight,
                MeasureSpec.EXACTLY
            )
            val width = View.MeasureSpec.makeMeasureSpec(
                childView.danmakuWidth,
                MeasureSpec.EXACTLY
            )
            LogUtils.i("測量的彈幕寬度：${childView.danmakuWidth}")
            childView.measure(width, height)
        }
    }

    /**
     * Places the item fully outside the entry edge, for example with width 1080 and item width
     * 200: left 1080 and right 1280, or with RTL left -200 and right 0.
     */
    private fun layoutItem(childView: IDanmakuItemView){
        if (childView is View){
            /* 佈局Item */
            val left = if (this.isRTL) -childView.danmakuWidth else this.measuredWidth
            val top = this.getRowStartY(childView)
            val right = if (this.isRTL) 0 else left + childView.danmakuWidth
            val bottom = top + childView.danmakuHeight
            LogUtils.i("开始一个弹幕Layout：left->$left top->$top right->$right bottom->$bottom 是否显示：${visibility == View.VISIBLE}")
            childView.layout(left , top , right , bottom)
        }
    }

    /**
     * With height 400 and 4 rows this gives 100; integer division drops any remainder.
     */
    private fun getRowHeight() : Int{
        return this.maxDanmakuViewHeight / danmakuRow
    }

    private fun getRowStartY(danmakuItem: View) : Int{
        if (danmakuItem is IDanmakuItemView){
            val rowHeight = getRowHeight()
            // Centres the item in its row, for example rowHeight 100, item height 40, row 2: 50 -
            // 20 + 200 = 230.
            val defaultY = rowHeight / 2 - danmakuItem.danmakuHeight / 2 + danmakuItem.rowPosition * rowHeight
            return danmakuItem.getStartY(rowHeight, danmakuItem.rowPosition, defaultY)
        }else{
            throw RuntimeException("${danmakuItem} must implement IDanmakuItemView ")
        }
    }

    /**
     * 獲取一個新的View用於彈幕
     */
    fun getFreeDanmakuItem (iDanmakuMessage: IDanmakuMessage) : IDanmakuItemView?{
        // Returns null without allocating when every row is still busy.
        val freeRow = getFreeRow()
        if (freeRow != -1){
            /* 分配一個彈幕Item */
            val danmakuItem = allocDanmakuItem(iDanmakuMessage)
            if (danmakuItem != null){
                /* 將彈幕放到空閒空行號上 */
                danmakuItem.rowPosition = freeRow
                /* 測量Item */
                this.measureItem (danmakuItem)
                /* 佈局Item */
                this.layoutItem(danmakuItem)
            }
            return danmakuItem
        }else{
            return null
        }
    }

    /**
     * 開始彈幕動畫
     */
    fun startDanmakuItemAnimation(danmakuItem: IDanmakuItemView){
        // Drops any earlier animator and its listeners, so a reused item does not fire stale enter
        // or exit actions.
        danmakuItem.cancelCurrentAnimator()
        danmakuItem.animator = danmakuItem.createAnimator({
            /* 彈幕進入時 */
            rowIsFreeArray.set(danmakuItem.rowPosition ,  getCurrentTime() + danmakuItem.duration)
            /* 通知彈幕進入 */
            danmakuItem.onDanmakuEnter()
        }, {
            /* 彈幕退出時 */
            /* 通知彈幕退出 */
            danmakuItem.onDanmakuExit()
            /* 回收彈幕Item */
            releaseDanmakuItem(danmakuItem)
        })
        // The animator is not null here, because it was just assigned.
        danmakuItem.animator!!.start()
    }

    /** 返回第一個已空閒的行號，沒有則返回-1 */
    fun getFreeRow() : Int{
        // Rows start at 0, so all are free until an item enters; with zero rows the loop is
        // skipped and -1 is returned.
        val lastIndex = this.rowIsFreeArray.lastIndex
        if (lastIndex >= 0){
            for (i in 0 .. lastIndex){
                // A row is free only once the current time is strictly past its stored time.
                if (getCurrentTime() > this.rowIsFreeArray[i]){
                    return i
                }
            }
        }
        return -1
    }

    /**
     * 分配一個彈幕Item
     */
    private fun allocDanmakuItem(danmakuMessage: IDanmakuMessage) : IDanmakuItemView?{
        val danmakuViewType = danmakuMessage.danmakuType
        val itemList = this.freeDanmakuItemPool.get(danmakuViewType)
        var danmakuItemView : IDanmakuItemView? = null
        // Reuses the oldest pooled item of the message's type before asking the factory for a new
        // one.
        if (CollectionsUtils.isNotEmpty(itemList)){
            danmakuItemView = itemList[0]
            itemList.removeAt(0)
        }else{
            // Needs the factory to be set once the pool for this type is empty, otherwise this
            // throws.
            danmakuItemView = this.danmakuItemViewFactory!!
                .create(danmakuMessage.danmakuType, this)
            if (danmakuItemView != null){
                this.addView(danmakuItemView as View?)
                LogUtils.i("产生了一个新的View")
            }
        }
        if (danmakuItemView is View){
            danmakuItemView.danmakuMessage = danmakuMessage
        }
        return danmakuItemView
    }

    /**
     * 回收一個彈幕Item
     */
    internal fun releaseDanmakuItem(danmakuItem: IDanmakuItemView){
        // Items no longer attached to this view, such as ones removed by clear, are not pooled.
        if (danmakuItem is View && danmakuItem.getParent() != this){
            return
        }
        LogUtils.i("releaseDanmakuItem：${danmakuItem.danmakuMessage}")
        // Pools the item under its own type, which allocDanmakuItem later matches against the
        // message's type.
        var freeList = this.freeDanmakuItemPool.get(danmakuItem.danmakuType)
        if (freeList == null){
            freeList = ArrayList<IDanmakuItemView>()
        }
        freeList.add(danmakuItem)
        this.freeDanmakuItemPool.put(danmakuItem.danmakuType, freeList)
    }

    private fun getCurrentTime() : Long {
        return SystemClock.elapsedRealtime()
    }

    /** 清除彈幕 */
    fun clear(){
        // Animators are cancelled only after their listeners are removed, so the exit action
        // cannot put removed items back into the pool.
        this.freeDanmakuItemPool.clear()
        for (index in 0 until childCount){
            getChildAt(index).let {
                if (it is IDanmakuItemView){
                    it.cancelCurrentAnimator()
                }
            }
        }
        this.removeAllViews()
        // Marks every row free again.
        rowIsFreeArray = Array(danmakuRow){ 0L }
    }

    /**
     * Layout is reset to the entry edge; the animator's translation is a separate property.
     */
    fun danmakuItemUpdate(danmakuItem: IDanmakuItemView?){
        LogUtils.i("弹幕变化，重新测量")
        danmakuItem?.let {
            measureItem(it)
            layoutItem(it)
        }
    }

    companion object {
        private const val DEFAULT_ROW = 4
    }
}

/*
 * Shows a paged grid of emoji expressions in a ViewPager with a page indicator and reports taps to
 * a listener. Each constructor inflates the layout, wires a presenter to a fresh model and this
 * view, and asks it to load expressions. The result comes back through onLoadExpresionsResult,
 * which slices the list into pages of 24, builds one GridView per page and hands them to the pager
 * adapter. All the other contract methods forward to hostFragment, which must be assigned by the
 * owner.
 */
package com.ixnetor.common.ui.widget

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle

import com.allen.fragmentstack.FragmentIntent
import com.allen.fragmentstack.RootFragment
import com.ixtevo.lib.ui.dialog.YzDialogInterface
import com.ixnetor.common.R
import com.ixnetor.common.base.BaseActivity
import com.ixnetor.common.base.BaseFragment
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.databinding.FragmentChatExpressionEmojBinding
import com.ixnetor.common.ui.adapter.ActionPagerAdapter
import com.ixnetor.common.util.UiTool

import io.reactivex.disposables.Disposable

class ChatEmojiExpressionView : FrameLayout, ChatEmojExpressionContract.View {

    /**
     * Created and wired in each constructor, and loading starts there too, so loading begins as
     * soon as the view is built.
     */
    private val presenter: ChatEmojExpressionPresenter

    /**
     * The same page size slices the list into grids and turns a click position on a page back into
     * an index in the full list.
     */
    private val ITEM_PER_PAGE = 24

    /**
     * Every contract method forwards to this fragment, so it must be assigned before any of them
     * is called, or the lateinit access throws.
     */
    lateinit var hostFragment: BaseFragment<*, *, *>

    private var facePagerCount: Int = 0
    /**
     * Only ever holds the most recently inflated page; each page is also kept in gridViewList.
     */
    private var faceView: View? = null
    private val binding: FragmentChatExpressionEmojBinding
    private var actionPagerAdapter: ActionPagerAdapter
    /**
     * Set only on a successful load; a failed load leaves the earlier list in place.
     */
    private var dataList: List<EmojiBean>? = null


    constructor(context: Context) : super(context) {
        presenter = ChatEmojExpressionPresenter()
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_chat_expression_emoj, this, true)
        presenter.setMV(ChatEmojExpressionModel(), this)
        presenter.loadExpressions()
        actionPagerAdapter = ActionPagerAdapter()
        gridViewList = ArrayList()
        binding.vpFace.adapter = actionPagerAdapter
    }

    /**
     * Runs the same setup steps as the single-argument constructor, for inflation from XML.
     */
    constructor(context: Context,attributeSet: AttributeSet?):super(context,attributeSet){
        presenter = ChatEmojExpressionPresenter()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_chat_expression_emoj, this, true)
        presenter.setMV(ChatEmojExpressionModel(), this)
        presenter.loadExpressions()
        actionPagerAdapter = ActionPagerAdapter()
        gridViewList = ArrayList()
        binding.vpFace.adapter = actionPagerAdapter
    }

    /**
     * Holds the page views in page order; the pager adapter shows this list.
     */
    private var gridViewList: MutableList<View>? = null

    /**
     * This and the following overrides satisfy the view contract by delegating to hostFragment,
     * not by handling anything here.
     */
    override fun showLoading() {
        hostFragment.showLoading()
    }

    override fun showLoading(title: String?) {
        hostFragment.showLoading(title)
    }

    override fun showLoading(title: String?, subscription: Disposable?) {
        hostFragment.showLoading(title, subscription)
    }

    override fun showLoading2() {
        hostFragment.showLoading2()
    }

    override fun updateLoadingDialog2Text(text: String?) {
        hostFragment.updateLoadingDialog2Text(text)
    }

    override fun showLoading(subscription: Disposable?) {
        hostFragment.showLoading(subscription)
    }

    override fun isDestroy(): Boolean {
        return hostFragment.isDestroy
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        hostFragment.startActivityForResult(intent,requestCode)
    }

    override fun getResColor(id: Int): Int {
        return hostFragment.getResColor(id)
    }

    override fun showBtnLoading(btnView: TextView?) {
        hostFragment.showBtnLoading(btnView)
    }

    override fun showBtnLoading() {
        hostFragment.showBtnLoading()
    }

    override fun getResString(id: Int): String {
        return hostFragment.getResString(id)
    }

    override fun resumeOrPauseSingleDialog(isHidden: Boolean, dialogID: Int) {
        hostFragment.resumeOrPauseSingleDialog(isHidden,dialogID)
    }

    override fun finishRemoveAlwaysKeep() {
        hostFragment.finishRemoveAlwaysKeep()
    }

    override fun startActivity(intent: Intent?) {
        hostFragment.startActivity(intent)
    }

    /**
     * Returns the host fragment's presenter, not the emoji presenter this view owns.
     */
    override fun getPresenter(): BasePresenter<*,*> {
        return hostFragment.presenter
    }

    override fun showDialog(dialog: YzDialogInterface?, dialogId: Int) {
        hostFragment.showDialog(dialog,dialogId)
    }

    override fun showDialog(dialog: YzDialogInterface?, dialogId: Int, subscription: Disposable?) {
        hostFragment.showDialog(dialog,dialogId,subscription)
    }

    override fun showDialog(dialog: YzDialogInterface?, dialogId: Int, subscription: Disposable?,onDismissListener: DialogInterface.OnDismissListener?) {
        hostFragment.showDialog(dialog,dialogId,subscription,onDismissListener)
    }

    override fun startFragment(cls: Class<out RootFragment>?) {
        hostFragment.startFragment(cls)
    }

    override fun startFragment(intent: FragmentIntent?) {
        hostFragment.startFragment(intent)
    }

    override fun cancelDialog(dialogId: Int) {
        hostFragment.cancelDialog(dialogId)
    }

    override fun hideLoading() {
        hostFragment.hideLoading()
    }

    override fun hideLoading2() {
        hostFragment.hideLoading2()
    }

    override fun startFragmentForResult(intent: FragmentIntent?, requestCode: Int) {
        hostFragment.startFragmentForResult(intent,requestCode)
    }

    override fun startFragmentForResult(intent: FragmentIntent?, requestCode: Int, forceIntentToNewPage: Boolean) {
        hostFragment.startFragmentForResult(intent,requestCode,forceIntentToNewPage)
    }

    override fun dismissBtnDialog() {
        hostFragment.dismissBtnDialog()
    }

    override fun showError() {
        hostFragment.showError()
    }

    override fun cancelAllDialogs() {
        hostFragment.cancelAllDialogs()
    }

    override fun getFragment(): BaseFragment<*, *, *> {
        return hostFragment
    }

    override fun getBaseActivity(): BaseActivity<*, *, *> {
        return hostFragment.baseActivity
    }

    override fun finish() {
        hostFragment.finish()
    }

    override fun getLifecycle():Lifecycle{
        return hostFragment.lifecycle
    }

    /**
     * On failure nothing is touched, so the pager keeps whatever it showed before.
     */
    override fun onLoadExpresionsResult(success: Boolean, dataList: List<EmojiBean>) {
        if (success) {
            this.dataList = dataList
            // Page count, rounding up for a partially filled last page
            facePagerCount = dataList.size / ITEM_PER_PAGE + if (dataList.size % ITEM_PER_PAGE == 0) 0 else 1
            // Example: 50 items gives 50 / 24 = 2 with a remainder of 2, so there are 3 pages.
            for (page in 0 until facePagerCount) {
                faceView = View.inflate(context, R.layout.layout_chat_action_face_emoji, null)
                val gvFace = faceView!!.findViewById<GridView>(R.id.gv_face)
                val adapter = EmojExpressionAdapter(context)

                // The end index is clamped to the list size, so the last page of 50 items covers
                // indices 48 to 49 and stays within bounds.
                adapter.setData(dataList.subList(page * ITEM_PER_PAGE,
                        if ((page + 1) * ITEM_PER_PAGE > dataList.size) dataList.size else (page + 1) * ITEM_PER_PAGE))
                gvFace.adapter = adapter
                gvFace.onItemClickListener = object : AdapterView.OnItemClickListener {
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Position is relative to the page's grid; for example, position 5 on page
                        // 1 maps to index 1 * 24 + 5 = 29 in the full list. Nothing is sent while
                        // no listener is set.
                        onSendExpressionListener?.sendExpression(dataList.get(page * ITEM_PER_PAGE + position))

                    }
                }
                gridViewList?.add(faceView!!)

            }
            // The adapter gets the filled page list only after all grids are built, then redraws.
            actionPagerAdapter.setGridViewList(gridViewList)
            actionPagerAdapter.notifyDataSetChanged()
            // The indicator is bound after the adapter has its pages, so it sees the final page
            // count.
            binding.pagerIndicator.setViewPager(binding.vpFace)
            // In right-to-left layouts, the indicator is set to the first page again after
            // binding.
            if (UiTool.isRTL(context)) {
                binding.pagerIndicator.setCurrentItem(0)
            }
        }
    }

    /**
     * Declared as a fun interface so callers can assign a Kotlin lambda.
     */
    fun interface OnSendExpressionListener {
        fun sendExpression(emojiBean: EmojiBean)
    }

    var onSendExpressionListener: OnSendExpressionListener? = null
}

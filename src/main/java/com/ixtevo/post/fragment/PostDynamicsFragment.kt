package com.ixtevo.post.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.common.keyboard.KeyboardUtil
import com.ixtevo.ObfuseTableBase64
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.common.AlbumMediaEntity
import com.ixtevo.entity.moments.Photo
import com.ixtevo.entity.moments.ReadingPriceBean
import com.ixtevo.entity.moments.TextContent
import com.ixtevo.image.ImageUtil
import com.ixtevo.permission.manager.PermissionMananger
import com.ixtevo.post.R
import com.ixtevo.post.contract.PostDynamicsContract
import com.ixtevo.post.databinding.FragmentPostBinding
import com.ixtevo.post.model.PostDynamicsModel
import com.ixtevo.post.presenter.PostDynamicsPresenter
import com.ixtevo.utils.JsonUtils
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import com.kelin.mvvmlight.base.CustomObservableBoolean
import com.kelin.mvvmlight.base.CustomObservableInt

/**
 * 发布页面文字（富文本）：标题、正文与插图、阅读价格、定位
 */
class PostDynamicsFragment : YzBaseFragment<FragmentPostBinding, PostDynamicsModel,
        PostDynamicsPresenter>(), PostDynamicsContract.View, View.OnClickListener {
    /**
     * Empty until the presenter reports a chosen price; while it is empty, showPriceList marks the
     * first entry as selected, and the empty id is what postContent sends.
     */
    private var priceId = "" //价格ID
    /**
     * Holds a position name only while the location toggle is on and a position has arrived;
     * switching the toggle off clears it, so no place is sent.
     */
    private var location = "" //定位城市
    // 插入正文的本地图片（file:// 地址），按插入顺序
    private val richImgList = ArrayList<String>()
    /**
     * Filled at post time with the title, the final html and the uploaded photos, then serialised
     * by postContent; its photos stay until clearBean empties them.
     */
    private val textContent = TextContent()

    // 面板选择器（表情面板）的绑定状态
    val ofCancelPanelSelect = CustomObservableBoolean(false)
    val ofPanelVisiable = CustomObservableInt(View.GONE)

    companion object {
        // POST_TEXT_MOMENT is the first argument to postDynamics; MAX_SELECT_PHOTO caps how many
        // images richImgList may hold before the album is refused.
        const val POST_TEXT_MOMENT = 1
        const val MAX_SELECT_PHOTO = 6
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_post
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = this
        // loadEditor must run before any insert, undo or redo, because it loads the page that
        // defines them; the editor html stays empty until the first edit.
        binding.postContent.loadEditor()
        binding.postContent.setOnTextChangeListener { isCanPost() }
        // Run once up front, so the post button starts disabled while the html is still empty.
        isCanPost()
        // The toggle starts on and a position is requested at once; the answer arrives in
        // setLocation.
        binding.postLocation.getItemRightView().setSelected(true)
        presenter.getUserPosition()
        binding.postLocation.getItemRightView().setOnClickListener {
            // Tapping while on switches location off: the label shows the privacy text and
            // location is cleared. Tapping while off turns it on again, shows the locating text
            // and asks for a new position.
            if (binding.postLocation.getItemRightView().isSelected()) {
                binding.postLocation.setItemLeftText(ResourceUtils.getString(R.string.privacy_location))
                binding.postLocation.getItemRightView().setSelected(false)
                location = ""
            } else {
                binding.postLocation.getItemRightView().setSelected(true)
                presenter.getUserPosition()
                binding.postLocation.setItemLeftText(ResourceUtils.getString(R.string.locating))
            }
        }
        binding.postPriceRecyclerView.setOnbindAdapter()
        binding.postPriceRecyclerView.setPresenter(presenter)
        presenter.getReadingPriceList(true)
        binding.titleCancel.setOnClickListener(this)
        binding.titlePost.setOnClickListener(this)
        binding.postAlbum.setOnClickListener(this)
        binding.postRevert.setOnClickListener(this)
        binding.postRedo.setOnClickListener(this)
    }

    /**
     * 面板选择：选中时收起键盘、显示面板，取消时隐藏面板
     */
    fun onInputPanelSelected(view: View, isSelected: Boolean) {
        // Clears the flag that startPost sets to true.
        ofCancelPanelSelect.set(false)
        // The keyboard is hidden only when a panel is chosen; on deselect it is left as it is.
        if (isSelected) KeyboardUtil.hideKeyboard(binding.postTitle)
        ofPanelVisiable.set(if (isSelected) View.VISIBLE else View.GONE)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_cancel -> isCancelPost()
            R.id.title_post -> startPost()
            R.id.post_album -> {
                // Example: with 4 images recorded the album opens for up to 2 more; at 6 only the
                // tip shows. The count can include images already deleted from the text, since the
                // list is pruned only in startPost.
                if (richImgList.size < MAX_SELECT_PHOTO) openAlbum()
                else ToastUtils.show(ResourceUtils.getString(R.string.media_max_count_tips))
            }
            R.id.post_revert -> binding.postContent.undo()
            R.id.post_redo -> binding.postContent.redo()
        }
    }

    private fun isCanPost() {
        // The html comes from the editor callback, so text in the title alone never enables
        // posting.
        val canPost = binding.postContent.html.isNotBlank()
        binding.titlePost.setSelected(canPost)
        binding.titlePost.setEnabled(canPost)
    }

    /**
     * 先上传正文中仍在的图片，再把正文里的本地地址换成上传后的地址后发布
     */
    private fun startPost() {
        // The input panel is closed before the loading state is shown.
        ofCancelPanelSelect.set(true)
        ofPanelVisiable.set(View.GONE)
        showLoading()
        textContent.title = binding.postTitle.text.toString()
        var html = binding.postContent.html
        richImgList.retainAll { html.contains(it) }
        // With no images left the html is posted as it stands, with no upload step.
        if (richImgList.isEmpty()) {
            textContent.text = html
            postContent()
            return
        }
        // Only the first callback that arrives builds and sends the post, although
        // compressLocalImage is started once per image.
        var isFinish = false
        richImgList.forEach {
            val path = it.replace("file://", "")
            val size = ImageUtil.getBitmapSize(path)
            presenter.upLoadMap(path, size[0], size[1])
            presenter.compressLocalImage(path, true) { photos ->
                if (!isFinish) {
                    isFinish = true
                    // Returned photos are matched to richImgList by position: the index-th local
                    // address in the html is replaced by the index-th url, and a Photo with that
                    // url and its wide and high values is added.
                    photos.forEachIndexed { index, photo ->
                        html = html.replace(richImgList[index], photo.url)
                        textContent.images.add(Photo(photo.url, photo.wide, photo.high))
                    }
                    textContent.text = html
                    postContent()
                }
            }
        }
    }

    private fun postContent() {
        // The TextContent is turned into JSON and passed through ObfuseTableBase64.encode before
        // it is sent with the price id and location.
        val obfuseJson = ObfuseTableBase64.encode(JsonUtils.formatToJson(textContent))
        presenter.postDynamics(POST_TEXT_MOMENT, obfuseJson, priceId, location, "", 0, 0)
    }

    override fun clearBean() {
        // Empties only the photos gathered in startPost; title and text are overwritten on the
        // next post anyway.
        textContent.images.clear()
    }

    /**
     * 是否取消发布：有标题或正文时先确认
     */
    private fun isCancelPost() {
        // Confirmation is asked only when the editor html or the title holds text; otherwise the
        // screen closes at once.
        if (binding.postContent.html.isNotBlank() || binding.postTitle.text.toString().isNotEmpty()) {
            showDialog(CustomDialogUtils.showTitleContentTwoButtonDialog(false, context, "",
                    ResourceUtils.getString(R.string.confirm_cancel_post),
                    ResourceUtils.getString(R.string.cancel),
                    ResourceUtils.getString(R.string.confirm),
                    View.OnClickListener {
                        // The cancel button only dismisses the dialog, so the screen stays open.
                        cancelDialog(DialogID.IS_CANCEL_POST)
                    },
                    View.OnClickListener {
                        // The confirm button closes the screen and then dismisses the dialog under
                        // the same DialogID.
                        finish()
                        cancelDialog(DialogID.IS_CANCEL_POST)
                    }, ResourceUtils.getColor(R.color.dialog_back_ok), ResourceUtils.getColor(R.color.dialog_back_ok)), DialogID.IS_CANCEL_POST)
        } else {
            finish()
        }
    }

    override fun onBackPressed(): Boolean {
        isCancelPost()
        // Returning true consumes the back press; the screen closes only through isCancelPost.
        return true
    }

    private fun openAlbum() {
        // Camera and storage permission are both needed before the album opens; a refusal shows a
        // tip instead.
        PermissionMananger.getInstances().requestCameraAndExternalStorage({
            if (it) {
                // Asks for at most the remaining slots, MAX_SELECT_PHOTO minus the recorded
                // images; the picks come back in onActivityResult.
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startAlbumSelectActivityForResult(this,
                        MAX_SELECT_PHOTO - richImgList.size,
                        ResourceUtils.getString(R.string.media_max_count_tips), 1, 1000, 900, true, 18, true)
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
            }
        }, baseActivity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked: any OK result carrying an extra_result list is treated
        // as album picks.
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableArrayListExtra<AlbumMediaEntity>("extra_result")?.forEach {
                val url = "file://" + it.originalPath
                richImgList.add(url)
                binding.postContent.insertImage(url, "")
            }
        }
    }

    override fun getRichImgList(): MutableList<String> {
        return richImgList
    }

    override fun getAdapterList(): MutableList<AlbumMediaEntity> {
        // Returns a new empty list on every call.
        return ArrayList()
    }

    // The presenter shows the toast and closes the screen right after this call.
    override fun postSuccess() {
        KeyboardUtil.hideKeyboard(binding.postTitle)
    }

    override fun startVipFragment() {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startNewVipFragment(this)
    }

    override fun showPriceList(priceList: List<ReadingPriceBean.DataList>) {
        // Example: with priceId empty, entry 0 is selected; once a price has been chosen, only the
        // entry whose pid equals priceId is selected, so reloading the list keeps the choice.
        priceList.forEachIndexed { i, it -> it.setSelect(if (priceId.isEmpty()) i == 0 else priceId == it.pid) }
        binding.postPriceRecyclerView.setOnPriceList(priceList)
    }

    override fun setCurrentPrice(priceBean: ReadingPriceBean.DataList?) {
        if (priceBean != null) {
            // A null price leaves the earlier priceId and hint as they were.
            priceId = priceBean.pid
            if (priceBean.priceType == 0) {
                // A priceType of 0 hides the hint while INVISIBLE keeps its space; any other type
                // shows the formatted hint with the price's worth.
                binding.tvPostPrice.visibility = View.INVISIBLE
            } else {
                binding.tvPostPrice.visibility = View.VISIBLE
                binding.tvPostPrice.text = java.lang.String.format(ResourceUtils.getString(R.string.选择价格提醒), priceBean.worth)
            }
        }
    }

    override fun setLocation(positionName: String?, isOpen: Boolean?) {
        // A reply that arrives after the toggle was switched off is ignored.
        if (!binding.postLocation.getItemRightView().isSelected()) return
        // Only an explicit true counts as success; false or null turns the toggle off and shows
        // the failure text, leaving location unchanged.
        if (isOpen == true) {
            binding.postLocation.setItemLeftText(positionName)
            // A null name is stored as an empty string.
            location = positionName ?: ""
        } else {
            binding.postLocation.getItemRightView().setSelected(false)
            binding.postLocation.setItemLeftText(ResourceUtils.getString(R.string.get_location_fail))
        }
    }
}

/*
 * Runs a compose screen for posting a photo or video moment. The chosen media live in two lists
 * kept in step: the grid adapter's data, which has a trailing placeholder "empty item" that opens
 * the album, and postList, which holds only real media. initExtra must run before onViewCreated,
 * because the EXTRA_ISVIDEO flag it reads picks the shared-preference keys, the album mode and the
 * removal and post-enable rules. Picker, camera and preview results come back through
 * onActivityResult, which updates both lists and re-checks the post button. startPost compresses
 * the media, serializes postDynamicsBean to JSON, encodes it and hands it to
 * presenter.postDynamics. postSuccess then stores the toggles for the next visit.
 */
package com.ixtevo.post.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.allen.fragmentstack.FragmentIntent
import com.common.keyboard.KeyboardUtil
import com.ixtevo.ObfuseTableBase64
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.common.AlbumMediaEntity
import com.ixtevo.entity.common.AlbumPreviewEntity
import com.ixtevo.entity.moments.PostDynamicsBean
import com.ixtevo.entity.moments.ReadingPriceBean
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.ImageUtil
import com.ixtevo.lib.ui.dialog.DialogTheme
import com.ixtevo.permission.manager.PermissionMananger
import com.ixtevo.post.R
import com.ixtevo.post.adapter.PostMediaAdapter
import com.ixtevo.post.contract.PostDynamicsContract
import com.ixtevo.post.databinding.FragmentPostMediaBinding
import com.ixtevo.post.model.PostDynamicsModel
import com.ixtevo.post.presenter.PostDynamicsPresenter
import com.ixtevo.utils.JsonUtils
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.ui.widget.GridDecoration
import com.ixnetor.common.ui.widget.dialog.LiveTermDialog
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.DialogUtils2
import com.ixnetor.common.util.FileDirManager
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

import kotlinx.android.synthetic.main.fragment_post_media.*

/**
 * 发布页面照片/视频
 */
class PostPhotosOrVideosFragment : YzBaseFragment<FragmentPostMediaBinding, PostDynamicsModel,
        PostDynamicsPresenter>(), PostDynamicsContract.View, View.OnClickListener {
    // Mirrors the selected state of post_syn_album's right view; it is sent as 1 or 0 to
    // postDynamics and saved under PHOTOS_LAST_SYNC or VIDEO_LAST_SYNC.
    private var isSyncAlbum: Boolean = false //是否同步相册
    private var isPreviewBlur: Boolean = false  //是否预览模糊
    private var priceId = "" //价格ID
    // Restored from preferences; when true, the location switch starts selected and a position
    // request goes to the presenter.
    var lastTimeLocation: Boolean = false //是否定位
    // Set only in initExtra, and false when no intent is given; every photo-or-video branch in
    // this class reads it.
    private var isVideoDynamics: Boolean = false
    // Filled by setLocation while the location switch is on and cleared when it is turned off;
    // postSuccess stores only whether it is non-empty.
    private var location = "" //定位城市
    // Built in setCurrentPrice as priceVal followed by priceDesc, for example 10 and "x" give
    // "10x".
    private var priceDesc = ""
    // Defaults to true when no flag is stored; a first post forces album sync and location on,
    // whatever was saved.
    private var isFirstPost = true //是否首次发布
    // Accumulates the title, images and videos that startPost serializes; startPost only appends
    // to its lists, so clearBean must empty them before another attempt.
    private val postDynamicsBean: PostDynamicsBean by lazy { PostDynamicsBean() }
    private val videoPath: String by lazy {
        FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO) +
                SystemClock.currentThreadTimeMillis() + ".mp4"
    }
    private val mediaAdapter: PostMediaAdapter by lazy {
        PostMediaAdapter(requireContext())
    }
    // Same order as the adapter's real items, because the placeholder is always last; removeItem
    // and mediaItemClick use one adapter position to index both lists.
    private val postList: ArrayList<AlbumMediaEntity> by lazy {
        ArrayList<AlbumMediaEntity>()
    }
    // One Video instance is reused, so each call to startPost refills the same object before
    // inserting it at index 0 of videos.
    private val videoItem: PostDynamicsBean.Video by lazy {
        PostDynamicsBean.Video()
    }
    private val photoItem by lazy {
        PostDynamicsBean.Photo()
    }
    // One entity is reused for every recorded-video result, so a second recording overwrites the
    // fields of the first.
    private val shootItem: AlbumMediaEntity by lazy {
        AlbumMediaEntity()
    }
    // Holds only the FIRST_POST_DYNAMIC flag that decides whether the terms dialog appears before
    // posting.
    private val sharePreference: YzSharedPreferenceHelper = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())

    companion object {
        // Six photos plus the placeholder make seven grid entries, which is why openAlbum and
        // onActivityResult compare sizes with 7.
        const val MAX_SELECT_PHOTO = 6
        // CAMERA_SHOOT_PHOTO and VIDEO_RECORDER_RESULT_CODE are matched against the result code in
        // onActivityResult, not against the request code.
        const val REQUEST_CODE_SHOOT = 20
        const val CAMERA_SHOOT_PHOTO = 21 //拍摄完成后的回调结果码
        const val VIDEO_RECORDER_RESULT_CODE = 1 //录制视频完成后的回调结果
        // Passed as the first argument of postDynamics to tell the presenter which kind of moment
        // is being sent.
        const val POST_PHOTO_MOMENT = 2
        const val POST_VIDEO_MOMENT = 3
        // Results under this request code replace the whole selection instead of being appended to
        // it.
        const val LIST_PREVIEW_REQUESTCODE = 12
        const val EXTRA_ISVIDEO = "extra_isviedo"
        const val PHOTOS_LAST_SYNC = "photos_last_sync" // 保存照片最近一次是否同步到相册的状态
        const val POST_PREVIEW = "POST_PREVIEW" //照片自动模糊
        const val POST_PREVIEW_VIDEO = "POST_PREVIEW_VIDEO" // 视频自动模糊
        const val PHOTOS_LAST_TIME_PRICE = "photo_last_prcie" //保存最近一次照片的价格点状态
        const val VIDEO_LAST_TIME_PRICE = "video_last_prcie"//保存最近一次视频的价格点状态
        const val PHOTOS_LAST_LOCATION = "photos_last_location_status" //保存照片发布时是否定位的状态
        const val VIDEO_LAST_LOCATION = "video_last_location_status"//保存视频发布时是否定位的状态
        const val PHOTOS_FIRST_TIME = "photos_first_time" //保存照片状态，判断是否为首次发布
        const val VIDEO_FIRST_TIME = "video_first_time" //保存视频状态，判断是否为首次发布
        const val VIDEO_LAST_SYNC = "video_last_sync" //视频最近一次是否同步到相册的状态
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_post_media
    }

    override fun initExtra(intent: FragmentIntent?) {
        if (intent != null)
            isVideoDynamics = intent.getBoolean(EXTRA_ISVIDEO, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The placeholder is added first, so the grid opens with a single cell that starts the
        // album picker.
        mediaAdapter.addEmptyItem()
        post_media.layoutManager = GridLayoutManager(context, 3)
        post_media.adapter = mediaAdapter
        post_media.addItemDecoration(GridDecoration(3,
                context, R.drawable.item_recycleview_media, false))
        mediaAdapter.setOnItemClickListener { view, position -> mediaItemClick(position) }
        if (isVideoDynamics) {
            lastTimeLocation = YzSharedPreferenceHelper.buildUserDefault(context).getBoolean(VIDEO_LAST_LOCATION, false)
            // The stored priceId is matched later against the price list's pids in
            // setLastPriceList.
            priceId = YzSharedPreferenceHelper.buildUserDefault(context).getString(VIDEO_LAST_TIME_PRICE)
            isSyncAlbum = YzSharedPreferenceHelper.buildUserDefault(context).getBoolean(VIDEO_LAST_SYNC)
            isFirstPost = YzSharedPreferenceHelper.buildUserDefault(context).getBoolean(VIDEO_FIRST_TIME, true)
            isPreviewBlur = YzSharedPreferenceHelper.buildUserDefault(context).getBoolean(POST_PREVIEW_VIDEO, false)
        } else {
            lastTimeLocation = YzSharedPreferenceHelper.buildUserDefault(context).getBoolean(PHOTOS_LAST_LOCATION, false)
            priceId = YzSharedPreferenceHelper.buildUserDefault(context).getString(PHOTOS_LAST_TIME_PRICE)
            isSyncAlbum = YzSharedPreferenceHelper.buildUserDefault(context).getBoolean(PHOTOS_LAST_SYNC)
            isFirstPost = YzSharedPreferenceHelper.buildUserDefault(context).getBoolean(PHOTOS_FIRST_TIME, true)
            isPreviewBlur = YzSharedPreferenceHelper.buildUserDefault(context).getBoolean(POST_PREVIEW, false)
        }
        // On a first post, sync is set true here, so the isSyncAlbum check below keeps the sync
        // switch selected.
        if (isFirstPost) {
            post_syn_album.getItemRightView().isSelected = true
            isSyncAlbum = true
            post_location.getItemRightView().setSelected(true)
            presenter.getUserPosition()
        }
        if (isPreviewBlur)
            post_auto_blur.getItemRightView().isSelected = true
        if (isSyncAlbum)
            post_syn_album.getItemRightView().isSelected = true
        else
            post_syn_album.getItemRightView().isSelected = false
        if (lastTimeLocation || isFirstPost) {
            post_location.getItemRightView().setSelected(true)
            presenter.getUserPosition()
        } else {
            post_location.getItemRightView().setSelected(false)
        }
        presenter.getReadingPriceList(true)
        post_open_album.setOnClickListener(this)
        post_location.setOnClickListener(this)
        title_post.setOnClickListener(this)
        title_cancel.setOnClickListener(this)
        post_syn_album.setOnClickListener(this)
        post_auto_blur.setOnClickListener(this)
        post_scrollView.setOnClickListener(this)
        // Both lists start empty and non-null, so startPost can add to them and clearBean can
        // clear them.
        postDynamicsBean.setImages(ArrayList())
        postDynamicsBean.setVideos(ArrayList())
        // The right view has its own listener because the row's own click case in onClick does
        // nothing. Turning it off clears location, so postSuccess records false. Turning it on
        // shows the locating label until setLocation replaces it.
        post_location.getItemRightView().setOnClickListener {
            if (post_location.getItemRightView().isSelected()) {
                post_location.setItemLeftText(ResourceUtils.getString(R.string.privacy_location))
                post_location.getItemRightView().setSelected(false)//改变状态
                location = ""
            } else {
                post_location.getItemRightView().setSelected(true)//改变状态
                presenter?.getUserPosition()
                post_location.setItemLeftText(ResourceUtils.getString(R.string.locating))
            }
        }
        if (isVideoDynamics)
            post_open_album.setImageResource(R.drawable.selector_post_video)
        else
            post_open_album.setImageResource(R.drawable.selector_post_album)
        mediaAdapter.removeItem = { position: Int ->
            if (!isVideoDynamics) {
                // Real items are counted before the removal. With six photos and no placeholder,
                // removing one leaves five, so the placeholder is added back. Posting then needs
                // at least two entries, meaning one photo besides the placeholder.
                val list = java.util.ArrayList<AlbumMediaEntity>()
                mediaAdapter.getmData().forEach {
                    if (!it.isEmptyItem()) {
                        list.add(it)
                    }
                }
                mediaAdapter.removeEmptyItem(position)
                postList.removeAt(position)
                if (list.size == MAX_SELECT_PHOTO) {
                    mediaAdapter.addEmptyItem()
                }
                if (mediaAdapter.getmData().size < 2) {
                    title_post.setSelected(false)
                    title_post.setEnabled(false)
                } else {
                    title_post.setSelected(true)
                    title_post.setEnabled(true)
                }
            } else {
                // A video post holds one item, so after removing it the placeholder is added back.
                // Posting stays enabled only while the first cell is real media.
                mediaAdapter.removeEmptyItem(position)
                postList.removeAt(position)
                mediaAdapter.addEmptyItem()
                if ((mediaAdapter.getmData()[0] as AlbumMediaEntity).isEmptyItem) {
                    title_post.setSelected(false)
                    title_post.setEnabled(false)
                } else {
                    title_post.setSelected(true)
                    title_post.setEnabled(true)
                }
            }
        }
        binding.postPriceRecyclerView.setOnbindAdapter()
        binding.postPriceRecyclerView.setPresenter(presenter)
        // The album picker opens right away, so the user lands in media selection as soon as the
        // screen shows.
        openAlbum()
        presenter.getReadingPriceList(false)
    }

    /**
     * 设置上次选择的阅读方式
     */
    override fun setLastPriceList(readingPriceBeans: List<ReadingPriceBean.DataList>?) {
        // Selects the entry whose pid equals the saved priceId, or the first entry when priceId is
        // empty, and deselects all the others. For example, an empty priceId with three entries
        // selects entry 0. If nothing matches, every entry is deselected. A null list changes
        // nothing.
        var position = 0
        readingPriceBeans?.size?.let {
            for (i in 0..it - 1) {
                if (priceId.equals(readingPriceBeans[i].pid) || (priceId.equals("") && i == 0)) {
                    position = i
                    readingPriceBeans[i].setSelect(true)
                } else {
                    readingPriceBeans[i].setSelect(false)
                }
            }
            readingPriceBeans.getOrNull(position)?.priceType
        }
    }

    /**
     * 显示阅读方式列表
     */
    override fun showPriceList(readingPriceBeans: List<ReadingPriceBean.DataList>) {
        // The selection flags are set before the list reaches the view, so the restored choice
        // shows at once.
        setLastPriceList(readingPriceBeans)
        binding.postPriceRecyclerView.setOnPriceList(readingPriceBeans as MutableList<ReadingPriceBean.DataList>)
    }

    override fun setCurrentPrice(priceItem: ReadingPriceBean.DataList?) {
        // A null item is ignored. priceType 0 hides the price hint and the blur toggle with
        // INVISIBLE, which keeps their layout space. Any other type shows both and formats worth
        // into the hint.
        if (priceItem != null) {
            priceId = priceItem.pid
            priceDesc = priceItem.priceVal.toString() + priceItem.priceDesc
            if (priceItem.priceType == 0) {
                tv_post_price.visibility = View.INVISIBLE
                post_auto_blur.visibility = View.INVISIBLE
            } else {
                post_auto_blur.visibility = View.VISIBLE
                tv_post_price.visibility = View.VISIBLE
                tv_post_price.text = java.lang.String.format(ResourceUtils.getString(R.string.选择价格提醒), priceItem.worth)
            }
        }
    }

    override fun startVipFragment() {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startNewVipFragment(this)
    }


    override fun getAdapterList(): MutableList<AlbumMediaEntity> {
        return postList
    }

    override fun setLocation(city: String?, success: Boolean) {
        // A result is applied only while the switch is still selected, so a position arriving
        // after the user turned it off is dropped. A null city updates the label but keeps the
        // previous location.
        if (post_location.getItemRightView().isSelected()) {
            post_location.setItemLeftText(city)
            if (city != null) {
                location = city
            }
        } else if (post_location.getItemRightView().isSelected() && !success) {
            post_location.getItemRightView().setSelected(false)
            post_location.setItemLeftText(ResourceUtils.getString(R.string.get_location_fail))
        }
    }

    /**
     * 点击媒体事件
     */
    private fun mediaItemClick(position: Int) {
        // The placeholder opens the album. A real item opens the preview on copies of postList, so
        // edits there reach this screen only through the LIST_PREVIEW_REQUESTCODE result.
        if ((mediaAdapter.getmData()[position] as AlbumMediaEntity).isEmptyItem) {
            openAlbum()
        } else {
            val albumPreviewEntity = AlbumPreviewEntity(ArrayList(postList), ArrayList(postList),
                    6,
                    "6",
                    1024 * 1000 * 10,
                    15 * 60)
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startAlbumPreviewActivityForResult(this, albumPreviewEntity, position,
                    3, false, LIST_PREVIEW_REQUESTCODE)
        }
    }

    // Always null here, since this screen has no rich-text images.
    override fun getRichImgList(): MutableList<String>? {
        return null
    }

    override fun postSuccess() {
        // Writing false to the first-time key makes the next visit use these stored toggles
        // instead of forcing sync and location on.
        if (isVideoDynamics) {
            YzSharedPreferenceHelper.buildUserDefault(context).write(POST_PREVIEW_VIDEO, isPreviewBlur)
            YzSharedPreferenceHelper.buildUserDefault(context).write(VIDEO_LAST_TIME_PRICE, priceId)
            YzSharedPreferenceHelper.buildUserDefault(context).write(VIDEO_LAST_SYNC, isSyncAlbum)
            YzSharedPreferenceHelper.buildUserDefault(context).write(VIDEO_FIRST_TIME, false)
            YzSharedPreferenceHelper.buildUserDefault(context).write(VIDEO_LAST_LOCATION, !location.isEmpty())
        } else {
            YzSharedPreferenceHelper.buildUserDefault(context).write(POST_PREVIEW, isPreviewBlur)
            YzSharedPreferenceHelper.buildUserDefault(context).write(PHOTOS_LAST_TIME_PRICE, priceId)
            YzSharedPreferenceHelper.buildUserDefault(context).write(PHOTOS_LAST_SYNC, isSyncAlbum)
            YzSharedPreferenceHelper.buildUserDefault(context).write(PHOTOS_FIRST_TIME, false)
            YzSharedPreferenceHelper.buildUserDefault(context).write(PHOTOS_LAST_LOCATION, !location.isEmpty())
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.post_open_album -> {
                // In video mode, another pick is allowed only while the first cell is still the
                // placeholder.
                if (isVideoDynamics) {
                    if ((mediaAdapter.getmData()[0] as AlbumMediaEntity).isEmptyItem) {
                        openAlbum()
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.media_max_count_tips))
                    }
                } else {
                    // In photo mode, fewer than six entries means at most five items. With exactly
                    // six entries, a placeholder at index 5 means five photos. Otherwise there are
                    // six photos and no placeholder, so only the limit toast is shown.
                    if (mediaAdapter.getmData().size < MAX_SELECT_PHOTO) {
                        openAlbum()
                    } else if ((mediaAdapter.getmData()[5] as
                                    AlbumMediaEntity).isEmptyItem) {
                        openAlbum()
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.media_max_count_tips))
                    }
                }
            }
            // Left empty because the right view's own listener handles location.
            R.id.post_location -> {
            }
            R.id.title_post//点击发布
            -> {
                // The terms dialog appears until the first post is confirmed. The first callback
                // posts, closes the dialog and clears the flag. The second shows a notice that
                // every item must be checked.
                if (sharePreference.getBoolean("FIRST_POST_DYNAMIC", true)) {
                    showDialog(LiveTermDialog(this, false, {
                        startPost()
                        cancelDialog(DialogID.POST_DYNAMIC_DIALOG)
                        sharePreference.write("FIRST_POST_DYNAMIC",false)
                    }, {
                        startSelectAllDialog(this)
                    }), DialogID.POST_DYNAMIC_DIALOG)
                } else {
                    startPost()
                }

            }
            R.id.title_cancel -> {
                isCancelPost()
            }
            R.id.post_syn_album -> {
                if (!post_syn_album.getItemRightView().isSelected()) {
                    post_syn_album.getItemRightView().isSelected = true
                    isSyncAlbum = true
                } else {
                    post_syn_album.getItemRightView().isSelected = false
                    isSyncAlbum = false
                }
            }
            R.id.post_auto_blur -> {
                if (!post_auto_blur.getItemRightView().isSelected()) {
                    post_auto_blur.getItemRightView().isSelected = true
                    isPreviewBlur = true
                } else {
                    post_auto_blur.getItemRightView().isSelected = false
                    isPreviewBlur = false
                }
            }
            // Tapping the scroll area hides the keyboard opened from the title field.
            R.id.post_scrollView -> {
                KeyboardUtil.hideKeyboard(post_title)
            }
        }
    }

    fun startSelectAllDialog(baseView: BaseView) {

        // The button's action is empty, so the dialog only informs. It is shown under
        // ROOM_TERM_CONFIRM.
        var dialog = DialogUtils2.getSingleButtonDialog(DialogTheme.SingleButtonDialogTheme.ORI, baseView.getContext()!!, null
                , ResourceUtils.getString(R.string.您需要勾選所有確認事項後發布動態)
                , ResourceUtils.getString(R.string.confirm)) {}
        baseView.showDialog(dialog, DialogID.ROOM_TERM_CONFIRM)
    }

    fun startPost() {
        // The loading indicator is shown before the asynchronous compression starts.
        showLoading()
        postDynamicsBean.setTitle(post_title.getText().toString())
        if (isVideoDynamics) {
            // Only the first postList item is compressed. The duration is total times 1000, so 15
            // becomes 15000. The cover bitmap is fetched to fill in width and height, and a null
            // bitmap leaves them unchanged. Only inside that callback is the video added,
            // serialized, encoded and posted.
            presenter.compressVideo(postList[0].originalPath, false) { total, coverUrl, videoPath ->
                videoItem.setCover(coverUrl)
                videoItem.duration = total * 1000
                videoItem.url = videoPath
                FrescoImageLoader.getFrescoCacheBitmap(ResourceUrlGetter.getResourceUrl(coverUrl), context, true) {
                    it?.let {
                        videoItem.wide = it.width
                        videoItem.high = it.height
                    }
                    postDynamicsBean.videos.add(0, videoItem)
                    // 这边再次将模型转化为jsong串传出去
                    val json = JsonUtils.formatToJson(postDynamicsBean)
                    val obfuseJson = ObfuseTableBase64.encode(json)
                    presenter.postDynamics(POST_VIDEO_MOMENT, obfuseJson, priceId, location, "", if (isSyncAlbum) 1 else 0, if (isPreviewBlur) 1 else 0)
                }
            }
        } else {
            // Each photo is handed to upLoadMap and compressLocalImage. isFinish lets postDynamics
            // run at most once, from whichever compression callback arrives first, although a
            // callback is registered for each item.
            var isFinish = false
            postList.forEach {
                presenter.upLoadMap(it.originalPath, it.width, it.height)
                presenter.compressLocalImage(it.originalPath, false) {
                    if (!isFinish) {
                        LogUtils.debug("asd" + it)
                        postDynamicsBean.images.addAll(it)
                        // 这边再次将模型转化为jsong串传出去
                        val json = JsonUtils.formatToJson(postDynamicsBean)
                        val obfuseJson = ObfuseTableBase64.encode(json)
                        presenter.postDynamics(POST_PHOTO_MOMENT, obfuseJson, priceId, location, "", if (isSyncAlbum) 1 else 0, if (isPreviewBlur) 1 else 0)
                        isFinish = true
                    }
                }
            }

        }
    }

    override fun clearBean() {
        // startPost only appends, so without this call a repeated attempt would carry the earlier
        // entries again.
        postDynamicsBean.videos.clear()
        postDynamicsBean.images.clear()
    }

    /**
     * 是否取消发布
     */
    fun isCancelPost() {
        // A confirmation appears only if some media is chosen or the title has text. Its first
        // listener just closes the dialog, and its second finishes the screen. With nothing
        // entered, the screen finishes at once.
        if (!(mediaAdapter.getmData()[0] as AlbumMediaEntity).isEmptyItem || post_title.getText().toString().length >= 1) {
            showDialog(CustomDialogUtils.showTitleContentTwoButtonDialog(false, context, "",
                    ResourceUtils.getString(R.string.confirm_cancel_post),
                    ResourceUtils.getString(R.string.cancel),
                    ResourceUtils.getString(R.string.confirm),
                    View.OnClickListener {
                        cancelDialog(DialogID.IS_CANCEL_POST)
                    },
                    View.OnClickListener {
                        finish()
                        cancelDialog(DialogID.IS_CANCEL_POST)
                    }, ResourceUtils.getColor(R.color.dialog_back_ok), ResourceUtils.getColor(R.color.dialog_back_ok)), DialogID.IS_CANCEL_POST)
        } else {
            finish()
        }
    }

    override fun onBackPressed(): Boolean {
        isCancelPost()
        // Returning true consumes the back press, so closing always goes through isCancelPost.
        return true
    }

    private fun openAlbum() {
        val permission = PermissionMananger.getInstances()
        // If the camera and storage permission is denied, only a toast is shown and no picker
        // opens.
        permission.requestCameraAndExternalStorage({
            if (it) {
                if (isVideoDynamics) {
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startAlbumSelectActivityForResult(this, 1,
                            ResourceUtils.getString(R.string.media_max_count_tips),
                            2, 1000, 900,
                            true, 18, true)
                } else {
                    val max: Int
                    // The remaining photo slots are 7 minus the entry count, with the placeholder
                    // counted as one entry. A lone placeholder gives 6, and three photos plus the
                    // placeholder give 3. Seven or more entries fall back to MAX_SELECT_PHOTO.
                    if (mediaAdapter.getmData().size < 7) {
                        max = 7 - mediaAdapter.getmData().size
                    } else {
                        max = MAX_SELECT_PHOTO
                    }
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startAlbumSelectActivityForResult(this, max,
                            ResourceUtils.getString(R.string.media_max_count_tips), 1, 1000, 900, true, 18, true)
                }
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
            }
        }, baseActivity
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on the result code. Any code other than the three handled here just re-checks
        // the post button.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (data != null) {
                    var selectList = ArrayList<AlbumMediaEntity>()
                    // A preview result resets both lists to a lone placeholder and rebuilds them
                    // from "select_result". An empty result refreshes the grid, re-checks the post
                    // button and returns early.
                    if (requestCode == LIST_PREVIEW_REQUESTCODE) {
                        postList.clear()
                        mediaAdapter.clearData()
                        mediaAdapter.addEmptyItem()
                        selectList = data.getParcelableArrayListExtra("select_result") ?: ArrayList<AlbumMediaEntity>()
                        if (selectList.size == 0) {
                            mediaAdapter.notifyDataSetChanged()
                            isCanPost()
                            return
                        }
                    } else {
                        selectList = data.getParcelableArrayListExtra<AlbumMediaEntity>("extra_result") ?: ArrayList<AlbumMediaEntity>()
                    }
                    // Every incoming item gets an add time and its bitmap dimensions before it is
                    // inserted, so the width and height travel with it.
                    selectList.forEach {
                        it.setAddTime(System.currentTimeMillis())
                        val bitmapSize = ImageUtil.getBitmapSize(it.originalPath)
                        val wide = bitmapSize[0]
                        val high = bitmapSize[1]
                        it.setWidth(wide)
                        it.setHeight(high)
                    }

                    // When exactly one item arrives and its mimeType is not 1, the trailing
                    // placeholder is removed before the item is inserted.
                    if (selectList[0].mimeType != 1 && selectList.size == 1) {
                        mediaAdapter.removeEmptyItem(mediaAdapter.getmData().size - 1)
                    }
                    // Items go in just before the last entry, which keeps the placeholder at the
                    // end. An empty grid appends at index 0.
                    if (mediaAdapter.getmData().size != 0)
                        mediaAdapter.addData(mediaAdapter.getmData().size - 1, selectList)
                    else
                        mediaAdapter.addData(mediaAdapter.getmData().size, selectList)
                    // Seven entries means six media plus the placeholder, so the placeholder is
                    // dropped. For example, two photos plus the placeholder, with four added,
                    // gives 7.
                    if (mediaAdapter.getmData().size == 7) {
                        mediaAdapter.removeEmptyItem(mediaAdapter.getmData().size - 1)
                    }
                    mediaAdapter.notifyDataSetChanged()
                    // postList gets the same items in the same order, keeping it in step with the
                    // adapter positions.
                    postList.addAll(selectList)
                }
            }
            CAMERA_SHOOT_PHOTO -> { // 拍摄 图片
                if (data != null) {
                    var path = data.getStringExtra("EXTRA_STRING_PHOTO") ?: ""
                    val photoAlbum = AlbumMediaEntity()
                    val bitmapSize = ImageUtil.getBitmapSize(path)
                    val wide = bitmapSize[0]
                    val high = bitmapSize[1]
                    photoAlbum.setWidth(wide)
                    photoAlbum.setHeight(high)
                    photoAlbum.originalPath = path
                    // A camera photo is inserted before the placeholder, under the same
                    // seven-entry cap as album picks.
                    if (mediaAdapter.getmData().size != 0)
                        mediaAdapter.addData(mediaAdapter.getmData().size - 1, photoAlbum)
                    else
                        mediaAdapter.addData(mediaAdapter.getmData().size, photoAlbum)
                    if (mediaAdapter.getmData().size == 7) {
                        mediaAdapter.removeEmptyItem(mediaAdapter.getmData().size - 1)
                    }
                    mediaAdapter.notifyDataSetChanged()
                    postList.add(photoAlbum)
                }
            }
            VIDEO_RECORDER_RESULT_CODE -> { // 录制
                if (data != null) {
                    var path = data.getStringExtra("EXTRA_STRING_VIDEO_PATH") ?: ""
                    shootItem.setPictureType("video/mp4")
                    shootItem.originalPath = path

                    if (mediaAdapter.getmData().size != 0)
                        mediaAdapter.addData(mediaAdapter.getmData().size - 1, shootItem)
                    else
                        mediaAdapter.addData(mediaAdapter.getmData().size, shootItem)
                    // The recording was inserted before the placeholder, so removing the last
                    // entry drops the placeholder and leaves the video as the only cell.
                    mediaAdapter.removeEmptyItem(mediaAdapter.getmData().size - 1)
                    mediaAdapter.notifyDataSetChanged()
                    postList.add(shootItem)

                }
            }
        }
        // Every branch reaches this check except the early return, which calls isCanPost itself.
        isCanPost()
    }

    private fun isCanPost() {
        // Photo mode needs two or more entries, meaning at least one photo next to the
        // placeholder. Video mode needs the first cell to be real media, which is the same rule
        // removeItem applies.
        if (!isVideoDynamics) {
            if (mediaAdapter.getmData().size < 2) {
                title_post.setSelected(false)
                title_post.setEnabled(false)
            } else {
                title_post.setSelected(true)
                title_post.setEnabled(true)
            }
        } else {
            if ((mediaAdapter.getmData()[0] as AlbumMediaEntity).isEmptyItem) {
                title_post.setSelected(false)
                title_post.setEnabled(false)
            } else {
                title_post.setSelected(true)
                title_post.setEnabled(true)
            }
        }
    }
}

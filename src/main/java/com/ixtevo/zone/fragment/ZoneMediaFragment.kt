/*
 * Shows a user's zone media in a three-column grid, loaded through the presenter for the user id
 * read from the fragment intent. When the viewer is the owner, slot 0 holds a placeholder from
 * buildEmptyMedia that opens the media picker, so positions shift by one between the grid and the
 * preview list. The long-press dialog, the delete confirmation and the bus delete event all edit
 * zoneMediaList and hand it back to the adapter. Album and camera results arrive in
 * onActivityResult and start an upload, and uploadMediaSuccess then reloads the list. The event
 * bus is registered in onViewCreated and unregistered in onDestroy.
 */
package com.ixtevo.zone.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.zone.RespZoneMediaBean
import com.ixtevo.entity.zone.RespZoneMediaBean.MediaItemBean
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.zone.R
import com.ixtevo.zone.adapter.ZoneMediaAdapter
import com.ixtevo.zone.bean.ZoneMediaDeleteEvent
import com.ixtevo.zone.contract.ZoneMediaListContract
import com.ixtevo.zone.dialog.ZoneOperateMediaDialog
import com.ixtevo.zone.helper.OperateMediaHelper
import com.ixtevo.zone.model.ZoneMediaModel
import com.ixtevo.zone.presenter.ZoneMediaPresenter
import com.hwangjr.rxbus.annotation.Subscribe
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.ui.widget.GridDecoration
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils
import kotlinx.android.synthetic.main.fragment_zone_media_list.*

class ZoneMediaFragment : YzBaseFragment<ViewDataBinding, ZoneMediaModel, ZoneMediaPresenter>(), ZoneMediaListContract.View {

    // This is a grid position, so for the owner it already counts the placeholder at index 0.
    private var defaultPosition = 0 //默认选中第几个媒体Item
    // It is reset to 0 after the first load, so later reloads such as the one after an upload do
    // not reopen the preview.
    private var isShowPreview = 0 //是否打开图片预览页 0:不打开 1:打开
    // The adapter, both delete paths and the preview intent all use this list, and every load
    // rebuilds it from scratch.
    internal val zoneMediaList: ArrayList<MediaItemBean> by lazy { ArrayList<MediaItemBean>() }
    internal val zoneMediaAdapter: ZoneMediaAdapter by lazy { ZoneMediaAdapter() }
    private var userId = ""
    // Checks compare it with == true or == false, so a null value would match neither branch.
    private var isMe: Boolean? = false
    //封装的操作媒体帮助类
    private val operateMediaHelper: OperateMediaHelper by lazy { OperateMediaHelper() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_zone_media_list
    }

    override fun initExtra(intent: FragmentIntent?) {
        intent?.run {
            userId = getString("user_id", "")
            defaultPosition = getInt("position", 0)
            isShowPreview = getInt("isShowPreviewItem", 0)

            // This must be set before updateZoneMedia runs, because it decides whether the
            // placeholder is inserted at index 0.
            isMe = AccountInfoUtils.isMe(userId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //注册订阅者
        registerEventBus()

        // Three columns, which matches the span count passed to GridDecoration below.
        recycler_media_list.layoutManager = GridLayoutManager(context, 3)
        recycler_media_list.adapter = zoneMediaAdapter
        recycler_media_list.addItemDecoration(GridDecoration(3, context, R.drawable.item_recyclerview_divider_zone_media, false))

        zoneMediaAdapter.onItemClickListener = { mediaItemBean, position -> //单击预览或上传此媒体
            operateItemClick(position)
        }
        // An owner long-pressing position 0, the upload tile, gets nothing, and a non-owner gets
        // the dialog only for mediaType 2. Returning true consumes the long press in both cases.
        zoneMediaAdapter.onItemLongClickListener = { mediaItem, position ->
            if (isMe == true && position != 0 || isMe == false && mediaItem.mediaType == 2) {
                //当前为主播本人   && 媒体不是上传封面 || 非个人 &&  非视频 显示操作弹窗
                showOperateMediaDialog(mediaItem)
            }
            true
        }
        // This is the first load, and its result arrives in updateZoneMedia.
        presenter.getZoneMedia(userId)
    }

    /**
     * 展示媒体操作弹窗
     */
    private fun showOperateMediaDialog(mediaItem: MediaItemBean) {
        val operateMediaDialog = ZoneOperateMediaDialog(this, context, mediaItem.mediaType, 1, isMe)
        operateMediaDialog.tvDeleteCallBack = { //删除
            showSecondConfirmDeleteDialog(mediaItem)
        }
        // The URL is built from mediaCover through ResourceUrlGetter before it is passed to the
        // helper.
        operateMediaDialog.tvSaveCallBack = { //保存
            operateMediaHelper.saveImageToPhoto(ResourceUrlGetter.getResourceUrl(mediaItem.mediaCover), context, this)
        }
        operateMediaDialog.tvSetAvatarCallBack = { //设定为封面

        }
        showDialog(operateMediaDialog, DialogID.ZONE_OPERATE_MEDIA_DIALOG)
    }

    /**
     * 二次确认是否删除用户上传的媒体
     */
    private fun showSecondConfirmDeleteDialog(deleteBean: MediaItemBean) {
        // The dialog closes right after deleteMedia is called, without waiting for its callback.
        // The item leaves the local list only if the helper later reports state 1.
        val deleteDialog =
                CustomDialogUtils.showWithOutTitleTwoBtnDialog(activity, { cancelDialog(DialogID.ZONE_DELETE_MEDIA_HINT) },
                { operateMediaHelper.deleteMedia(deleteBean) { state -> if (state == 1) {
                    //删除成功
                    zoneMediaList.remove(deleteBean)
                    zoneMediaAdapter.refreshMediaList(zoneMediaList)   //更新列表数据
                }};cancelDialog(DialogID.ZONE_DELETE_MEDIA_HINT)},
                ResourceUtils.getString(R.string.zone_delete_media_hint), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm))
        showDialog(deleteDialog, DialogID.ZONE_DELETE_MEDIA_HINT)
    }

    // For example, an owner with 4 remote items gets 5 entries with the placeholder first, and a
    // non-owner gets the 4 as they are. A null response or empty list leaves only the placeholder,
    // or nothing at all.
    override fun updateZoneMedia(zoneMediaBean: RespZoneMediaBean?) {
        zoneMediaList.clear()
        if (isMe == true) {
            zoneMediaList.add(RespZoneMediaBean.buildEmptyMedia())
        }
        val mediaBeanList = zoneMediaBean?.mediaList
        if (!mediaBeanList.isNullOrEmpty()) {
            zoneMediaList.addAll(mediaBeanList)
        }
        zoneMediaAdapter.refreshMediaList(zoneMediaList)
        if (isShowPreview == 1) {
            operateItemClick(defaultPosition)
            isShowPreview = 0
        }
    }

    /**
     * 处理媒体Item点击
     */
    private fun operateItemClick(position: Int) {
        // Position 0 means the upload tile only for the owner, and for anyone else it is a real
        // item.
        if (isMe == true && position == 0) {
            //上传本地媒体
            presenter.showMediaSelectDialog()
        } else {
            //查看媒体大图
            val fragmentIntent = FragmentIntent(ZoneMediaPreviewFragment::class.java)
            // The copy lets the placeholder be dropped without changing the list the grid shows.
            val zoneMediaBeanList = ArrayList<MediaItemBean>()
            zoneMediaBeanList.addAll(zoneMediaList)
            // For example, an owner tapping grid position 3 drops the placeholder, and the preview
            // opens at index 2 of the copy.
            if (isMe == true) {
                zoneMediaBeanList.removeAt(0)
                fragmentIntent.putInt("position", position - 1)
            } else {
                fragmentIntent.putInt("position", position)
            }
            fragmentIntent.putSerializable("preview_media_list", zoneMediaBeanList)
            fragmentIntent.putString("user_id", userId)
            startFragment(fragmentIntent)
        }
    }

    override fun uploadMediaSuccess() {
        //重新获取列表
        presenter.getZoneMedia(userId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, so no upload starts.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        // Code 1 uploads from the album, code 2 from the camera, and any other code is ignored.
        when (requestCode) {
            1 -> presenter.uploadMediaFromAlbum(data)
            2 -> presenter.uploadMediaFromCamera(data)
        }
    }

    /**
     * 媒体删除状态同步
     */
    @Subscribe
    fun onEvent(event: ZoneMediaDeleteEvent?) {
        // The removal relies on MediaItemBean equality, and ArrayList.remove leaves the list
        // unchanged when no equal element is present.
        event?.run {
            val deleteBean = this.deleteBean
            zoneMediaList.remove(deleteBean)
            zoneMediaAdapter.refreshMediaList(zoneMediaList)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        //解注册订阅者，防止内存泄漏
        unregisterEventBus()
    }

}

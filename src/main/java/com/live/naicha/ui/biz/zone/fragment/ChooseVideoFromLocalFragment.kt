/*
 * Lets the user pick one local video. The presenter loads albums, and loadLocalVideoSuc sorts the
 * first folder's entries into mVideos, shows them in a four-column grid and adds a preview player
 * for the first entry. Item taps update mCurrentIndex, the adapter's selection and the preview.
 * The title bar's right button returns the entry at mCurrentIndex as a parcelable result and
 * finishes the screen. The preview view exists only after a load that yields videos.
 */
package com.live.naicha.ui.biz.zone.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.entity.common.AlbumMediaEntity
import com.live.naicha.R
import com.live.naicha.databinding.FragmentChooseVideoFromLocalLayoutBinding
import com.live.naicha.entity.biz.LocalAlbumFolderEntity
import com.live.naicha.ui.biz.zone.adapter.ChooseLocalVideoAdapter
import com.live.naicha.ui.biz.zone.contract.ChooseLocalVideoContract
import com.live.naicha.ui.biz.zone.model.ChooseLocalVideoModel
import com.live.naicha.ui.biz.zone.presenter.ChooseVideoFromLocalPresenter
import com.live.naicha.ui.biz.zone.view.LocalVideoPlayView
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.ui.widget.GridDecoration
import com.ixnetor.common.util.ResourceUtils

class ChooseVideoFromLocalFragment : YzBaseFragment<FragmentChooseVideoFromLocalLayoutBinding, ChooseLocalVideoModel, ChooseVideoFromLocalPresenter>(), ChooseLocalVideoContract.View, BaseRecyclerAdapter.OnItemClickListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_video_from_local_layout
    }

    private var mAdapter: ChooseLocalVideoAdapter? = null
    private var mGridLayoutManager: GridLayoutManager? = null
    private var mLocalVideoPlayView: LocalVideoPlayView? = null
    /**
     * This limit is 15 seconds in milliseconds and is compared directly with an entry's duration,
     * so 15000 passes and 15001 is rejected.
     */
    private val MAX_TIME_DURATION: Long = (15 * 1000).toLong()
    private val COLUMN_NUM: Int = 4
    private val mVideos: MutableList<AlbumMediaEntity> = mutableListOf()
    /**
     * Starts at 0, so confirming without tapping returns the first entry after sorting.
     */
    private var mCurrentIndex: Int = 0

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        mGridLayoutManager = GridLayoutManager(context, COLUMN_NUM, GridLayoutManager.VERTICAL, false)
        mAdapter = ChooseLocalVideoAdapter(context, mVideos)
        binding!!.videoRecyclerview.layoutManager = mGridLayoutManager
        binding!!.videoRecyclerview.addItemDecoration(GridDecoration(COLUMN_NUM, context, R.drawable.item_recyclerview_divider_zone_photo_album, false))
        binding!!.videoRecyclerview.adapter = mAdapter
        mAdapter!!.setOnItemClickListener(this)
        mVideos?.run {
            binding!!.yzTitleBar.rightView.setOnClickListener {
                // With no videos there is nothing to return, and indexing mVideos would throw.
                if (mVideos.isEmpty()) {
                    return@setOnClickListener
                }
                if (mVideos!![mCurrentIndex].duration > MAX_TIME_DURATION) {
                    YzToastUtils.show(ResourceUtils.getString(R.string.video_max_time_duration))
                    return@setOnClickListener
                }
                TalkingDataHelper.getINSTANCE().onEvent(context, "me_video_upload_album_select_confirm")
                FragmentIntent(ZoneVideoFragment::class.java).let {
                    // The chosen entry goes back to the caller under EXTRAS_SELECTED_VIDEO_RESULT.
                    it.putParcelable(ChooseVideoFromLocalFragment.EXTRAS_SELECTED_VIDEO_RESULT, mVideos[mCurrentIndex])
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
            }
        }
        // The grid and the preview are filled only when the results arrive in loadLocalVideoSuc.
        presenter!!.loadLocalVideo(baseActivity as AppCompatActivity)
    }

    override fun onItemClick(view: View, position: Int) {
        // The index is saved first so that a later confirm or resume uses the new choice.
        mCurrentIndex = position
        mAdapter!!.refreshSelect(position)
        mLocalVideoPlayView!!.switchVideoPlay(mVideos!![position].originalPath)
        TalkingDataHelper.getINSTANCE().onEvent(context, "me_video_upload_album_select")
    }

    override fun loadLocalVideoSuc(videoFolder: List<LocalAlbumFolderEntity>) {
        // Only the first folder is used, and an empty folder list leaves mVideos as it was.
        if (videoFolder.size != 0) {
            mVideos!!.clear()
            mVideos!!.addAll(videoFolder[0].images)
        }
        // Newest first; on equal time the longer video comes first
        mVideos?.run {
            // Suppose addTime is equal and entry1 lasts 3000 while entry2 lasts 9000. Then result
            // is 6000, and returning 1 places entry1 after entry2. The Long difference is mapped
            // to 0, 1 or -1 because the comparator must return an Int.
            sortWith { entry1, entry2 ->
                when {
                    entry1.addTime < entry2.addTime -> 1
                    entry1.addTime == entry2.addTime -> {
                        var result = entry2.duration - entry1.duration
                        when {
                            result == 0L -> 0
                            result > 0 -> 1
                            else -> -1
                        }
                    }
                    else -> -1
                }
            }
        }
        mAdapter!!.refreshData(mVideos)
        // When the list is empty no preview is created, so mLocalVideoPlayView stays null.
        if (mVideos.isEmpty()) {
            return
        }
        // The preview starts on entry 0, which matches the initial mCurrentIndex.
        mLocalVideoPlayView = LocalVideoPlayView(mVideos[0], context, true)
        mLocalVideoPlayView!!.setZOrderTop(true)
        var videoPlayViewParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding!!.videoContainer.addView(mLocalVideoPlayView, videoPlayViewParams)
    }

    override fun onStop() {
        super.onStop()
        // Playback stops while the screen is hidden, and onResume restarts it.
        mLocalVideoPlayView?.stopPlay()
    }

    override fun onResume() {
        super.onResume()
        // The preview of the current entry restarts half a second after resuming. The safe call
        // skips this while no play view exists.
        BaseApplication.commonHandler.postDelayed({
            mLocalVideoPlayView?.switchVideoPlay(mVideos!![mCurrentIndex].originalPath)
        }, 500)
    }

    companion object {
        const val VIDEO_ALBUM_REQUEST_CODE = 20
        const val EXTRAS_SELECTED_VIDEO_RESULT = "select_video_data"
    }
}

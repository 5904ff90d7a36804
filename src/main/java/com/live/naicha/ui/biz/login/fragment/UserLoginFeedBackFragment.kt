/*
 * Collects a login problem report (question text, contact, email and photos) and passes it to
 * LoginFeedbackPresenter. The photo grid is built from mFilePathList, which holds photo beans
 * followed by a bean with addTag 1 that shows as the add tile. Each add or delete path re-checks
 * MAX_PHOTO_COUNT to drop or restore that placeholder. Picked images go from onActivityResult to
 * the presenter's fromAlbum or fromCamera, which report back through addPhoto. Deletions come from
 * the grid's delete button or from the preview screen through onFragmentResult, and both back
 * paths post PhoneLoginFeedbackEvent(2).
 */
package com.live.naicha.ui.biz.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allen.fragmentstack.FragmentIntent
import com.common.event.bus.EventBus
import com.ixtevo.entity.eventbus.PhoneLoginFeedbackEvent
import com.ixtevo.span.Html2
import com.ixtevo.utils.JsonUtils
import com.live.naicha.R
import com.live.naicha.entity.biz.ReportPhotoBean
import com.live.naicha.ui.biz.login.contract.LoginFeedbackContract
import com.live.naicha.ui.biz.login.presenter.LoginFeedbackPresenter
import com.live.naicha.ui.biz.zone.adapter.ReportPhotoAdaper
import com.live.naicha.ui.biz.zone.fragment.PreviewPhotoFragment
import com.ixtevo.utils.StringUtils
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.ui.adapter.TextWatcherAdapter
import com.ixnetor.common.ui.widget.GridDecoration
import com.ixnetor.common.ui.widget.YZTitleBar
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.common.util.ViewUtils

class UserLoginFeedBackFragment : YzBaseFragment<ViewDataBinding, NullModel, LoginFeedbackPresenter>(),
    LoginFeedbackContract.View {

    companion object {
        /**
         * Cap on grid entries with the placeholder counted; addPhoto keeps the total at this
         * value, so 6 photos fit once the add tile is dropped.
         */
        const val MAX_PHOTO_COUNT = 6
        const val REQUEST_CODE_TAKE_PHOTO = 16
        const val REQUEST_CODE_CHOOSE_PHOTO = 17
        const val REQUEST_CODE_PREVIEW = 18
        const val GRID_SPAN_COUNT = 4    // 一行显示4个
        const val FEEDBACK_LOGIN_TYPE = "feedback_login_type" // 登录类型

    }

    private var mLayoutManager: GridLayoutManager? = null
    private var mItemDecoration: RecyclerView.ItemDecoration? = null
    private var mPhotoAdapter: ReportPhotoAdaper? = null
    private val mFilePathList = ArrayList<ReportPhotoBean>()
    /**
     * Login type read from the fragment's intent under FEEDBACK_LOGIN_TYPE and forwarded unchanged
     * with the feedback; stays 0 when there is no intent.
     */
    var useWay = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intent = intent
        intent?.let {
            useWay = it.getInt(FEEDBACK_LOGIN_TYPE)
        }
        requireView().findViewById<TextView>(R.id.tv_question_desc_title).text = Html2.fromHtml1(
            ResourceUtils.getString(R.string.login_feedback_description_title)
        )

        requireView().findViewById<TextView>(R.id.tv_feedback_contact_title_email).text = Html2.fromHtml1(
            ResourceUtils.getString(R.string.login_feedback_contact_way_email)
        )
        // The 1000 passed here matches the denominator of the counter updated below.
        ViewUtils.setTextLength(requireView().findViewById<EditText>(R.id.et_feedback_question), 1000)
        requireView().findViewById<EditText>(R.id.et_feedback_question).addTextChangedListener(object :
            TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Recomputes from the field's full text rather than from count, so pastes and
                // deletions show the real total; 12 characters gives "12/1000".
                requireView().findViewById<TextView>(R.id.tv_input_number).text =
                    "${requireView().findViewById<EditText>(R.id.et_feedback_question).text.toString().length}/1000"
            }
        })
        //添加photo_image
        setAddEnter()

        mLayoutManager = GridLayoutManager(context, GRID_SPAN_COUNT, RecyclerView.VERTICAL, false)

        mItemDecoration = GridDecoration(
            GRID_SPAN_COUNT,
            context,
            R.drawable.item_recyclerview_divider_report_photo_album, true
        )


        // The adapter receives mFilePathList after setAddEnter has run, so the grid first shows
        // only the add tile.
        mPhotoAdapter = ReportPhotoAdaper(context, mFilePathList)
        requireView().findViewById<RecyclerView>(R.id.photo_recyclerView).apply {
            layoutManager = mLayoutManager
            addItemDecoration(mItemDecoration as GridDecoration)
            adapter = mPhotoAdapter
        }
        mPhotoAdapter?.setOnItemClickListener { position: Int, path: String ->
            when (mPhotoAdapter?.getItemViewType(position)!!) {       // 配合adapter getItemViewType的两个状态
                1 -> {   // 预览
                    PreviewPhotoFragment.launchForResult(this, position, path, REQUEST_CODE_PREVIEW)

                }
                2 -> {   // 添加按钮操作
                    val size = mPhotoAdapter?.getItemCount()
                    // Compares the adapter's item count, placeholder included, against 6; at that
                    // count or below the presenter starts a pick.
                    if (size!! > 6) {
                        YzToastUtils.show(getString(R.string.max_pic_cout))
                    } else {
                        presenter.addPhoto()    // 选择照片
                    }
                }
            }
        }

        mPhotoAdapter?.setOnItemDeleteListener {
            // Removes by adapter position, then restores the add tile only when there is room and
            // the last entry is not already the placeholder; deleting one of 6 photos leaves 5, so
            // a placeholder is appended and 6 tiles show again.
            mFilePathList.removeAt(it)
            if (mFilePathList.size < MAX_PHOTO_COUNT && mFilePathList.lastOrNull()?.addTag != 1) {
                setAddEnter()
            }
            mPhotoAdapter?.notifyDataSetChanged()
        }
        requireView().findViewById<YZTitleBar>(R.id.report_title_bar).rightView.setOnClickListener {
            feedbackQuestion()
        }

        requireView().findViewById<YZTitleBar>(R.id.report_title_bar).setOnBackClickListener {
            // Posts the same event as onBackPressed, so either way of going back notifies
            // listeners.
            EventBus.get().post(PhoneLoginFeedbackEvent(2))
            false
        }

    }

    /**
     * Appends a bean flagged addTag 1 at the end of the list; callers check the last entry first
     * so that a second placeholder is not added.
     */
    private fun setAddEnter() {
        val reportPhotoBean = ReportPhotoBean()
        reportPhotoBean.addTag = 1
        mFilePathList.add(reportPhotoBean)
    }

    override fun onBackPressed(): Boolean {
        EventBus.get().post(PhoneLoginFeedbackEvent(2))
        return super.onBackPressed()
    }


    private fun feedbackQuestion() {
        val question =
            requireView().findViewById<EditText>(R.id.et_feedback_question).text.toString().trim()
        val concat =
            requireView().findViewById<EditText>(R.id.et_feedback_contact).text.toString().trim()
        val mail =
            requireView().findViewById<EditText>(R.id.et_feedback_contact_mail).text.toString().trim()
        // Checks run in this order and stop at the first failure with a toast: empty question,
        // fewer than 5 characters, no photo, then a missing or malformed email; concat is not
        // checked.
        if (question.isEmpty()) {
            ToastUtils.show(ResourceUtils.getString(R.string.login_feedback_description_hint))
            return
        }
        if (question.length < 5) {
            ToastUtils.show(ResourceUtils.getString(R.string.qustion_feedback_short))
            return
        }

        // A size of 1 or less means the list holds only the add placeholder, so at least one photo
        // is required.
        if (mFilePathList.size <= 1) {
            ToastUtils.show(ResourceUtils.getString(R.string.login_feedback_photo_aleast))
            return
        }


        if (mail.isEmpty() || (!StringUtils.isEmail(mail))) {
            ToastUtils.show(ResourceUtils.getString(R.string.login_feedback_email_is_right))
            return
        }

        // The placeholder is only tested as the last entry, so dropping it means copying one fewer
        // entry: 3 photos plus the add tile give 4 entries and a loop over indices 0 to 2.
        val photoList = ArrayList<String>()
        //移去add按钮的图片路径
        val size = if (mPhotoAdapter?.getmData()?.size != null && mPhotoAdapter?.getmData()
                ?.last()?.addTag == 1
        ) {
            mPhotoAdapter?.getmData()?.size!! - 1
        } else {
            mPhotoAdapter?.getmData()?.size!!
        }
        for (i in 0 until size) {
            photoList.add(mPhotoAdapter!!.getmData()[i].cacheUrl)
        }
        JsonUtils.formatToJson(photoList)
        // Sends each photo's cacheUrl, not a local path, together with useWay.
        presenter.feedback(question, concat, mail, photoList.toTypedArray(), useWay)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_login_feedback
    }


    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: FragmentIntent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // The preview screen returns the deleted photo's position under "position".
        if (requestCode == REQUEST_CODE_PREVIEW) {
            if (resultCode == PreviewPhotoFragment.RESULT_CODE_DELETE && data != null) {
                val deletePosition = data.getInt("position")
                mPhotoAdapter?.removeDataAt(deletePosition)
                val size = if (mPhotoAdapter?.getmData() != null) {
                    mPhotoAdapter?.getmData()?.size!!
                } else {
                    0
                }

                // Same rule as the grid's delete listener: after a removal that takes 6 photos
                // down to 5, a placeholder is appended because there is room and the last entry is
                // a photo.
                if (size < MAX_PHOTO_COUNT && mPhotoAdapter!!.getmData()[size - 1].addTag != 1) {
                    setAddEnter()
                }

                mPhotoAdapter?.notifyDataSetChanged()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CHOOSE_PHOTO -> {
                    presenter.fromAlbum(data)
                }
                REQUEST_CODE_TAKE_PHOTO -> {
                    presenter.fromCamera(data)
                    mPhotoAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Called by the presenter with a new bean and its insert position. When the grid is at
     * MAX_PHOTO_COUNT, the last entry is removed first to hold the count there; 5 photos plus the
     * add tile make 6 entries, so the tile at index 5 is dropped and the new photo leaves 6 photos
     * with no add tile.
     */
    override fun addPhoto(position: Int, url: ReportPhotoBean) {

        val itemCount = mPhotoAdapter?.getItemCount() ?: 0
        if (itemCount >= MAX_PHOTO_COUNT) {
            mPhotoAdapter?.removeDataAt(itemCount - 1)
        }
        mPhotoAdapter?.addData(position, url)
        mPhotoAdapter?.notifyDataSetChanged()
    }
}

/*
 * Report form for a user, with a title from the caller, a reason box, a report-type list loaded by
 * the presenter and a grid of up to six evidence photos. The grid starts with a single add entry
 * (addTag 1), which onFragmentResult puts back at the end when a deletion leaves room. Tapping a
 * photo opens PreviewPhotoFragment for a result. Tapping the add entry asks the presenter for a
 * photo, which returns through onActivityResult and addPhoto. The title bar's right view sends the
 * reason, chosen type id and uploaded photo URLs to the presenter.
 */
package com.live.naicha.ui.biz.zone.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.entity.RespReportTypeBean;
import com.ixtevo.span.Html2;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.ScreenUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentReportLayoutBinding;
import com.live.naicha.entity.biz.ReportPhotoBean;
import com.live.naicha.ui.biz.zone.adapter.ReportPhotoAdaper;
import com.live.naicha.ui.biz.zone.adapter.ReportTypeAdapter;
import com.live.naicha.ui.biz.zone.contract.ReportContract;
import com.live.naicha.ui.biz.zone.presenter.ReportPresenter;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.GridDecoration;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends YzBaseFragment<FragmentReportLayoutBinding, NullModel, ReportPresenter> implements ReportContract.View {
    private static final String KEY_ID = "user_id";
    private static final String KEY_FROM = "come_from";
    private static final String KEY_TITLE = "title";
    private String mTitle;
    private String mUserID;
    private int comeFrom;
    private YZTitleBar yzTitleBar;
    private EditText mReasonEt;
    private ReportTypeAdapter reportTypeAdapter;
    /**
     * Pid of the last report type tapped; it stays null if none is tapped or the type list is
     * empty, and is sent as it is.
     */
    private String reportPid;
    private ReportPhotoAdaper mPhotoAdapter;
    /**
     * Pixel width of one grid cell, passed to the presenter when a photo is picked from the album.
     */
    private int mItemWidth;
    private GridLayoutManager mLayoutManager;
    private RecyclerView.ItemDecoration mItemDecoration;
    private final int COLUMN_COUNT = 4;
    private final int MAX_PHOTO_COUNT = 6;
    public static final int REQUEST_CODE_TAKE_PHOTO = 16;
    public static final int REQUEST_CODE_CHOOSE_PHOTO = 17;
    public static final int REQUEST_CODE_PREVIEW = 18;
    /**
     * Backing list of the photo grid, shared with the adapter; the entry with addTag 1 is the add
     * entry and the others carry an ossUrl.
     */
    private List<ReportPhotoBean> mFilePathList = new ArrayList<>();

    public ReportFragment() {
        mTitle = "";
        mUserID = "";
        mItemWidth = 0;
    }

    public static void launch(BaseView baseView, String title, String userID, int comeFrom) {
        FragmentIntent fragmentIntent = new FragmentIntent(ReportFragment.class);
        // The shown title is the localized report string, a space, then the caller's title.
        fragmentIntent.putString(KEY_TITLE, ResourceUtils.getString(R.string.report) + " " + title);
        fragmentIntent.putString(KEY_ID, userID);
        fragmentIntent.putInt(KEY_FROM, comeFrom);
        baseView.startFragment(fragmentIntent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTitle = getIntent().getString(KEY_TITLE);
        mUserID = getIntent().getString(KEY_ID);
        comeFrom = getIntent().getInt(KEY_FROM);

        yzTitleBar = binding.reportTitleBar;
        mReasonEt = binding.roomReportReasonEt;
        //使用Html2.fromHtml1()不会造成有些手机崩溃
        binding.tvTypeHint.setText(Html2.fromHtml1(ResourceUtils.getString(R.string.choose_report_type_hint)));
        ((TextView) yzTitleBar.getTitleView()).setText(mTitle);
        binding.reportTitleBar.getRightView().setOnClickListener(v -> {
            reportCommit();
        });
        int drawableWidth = ResourceUtils.getDrawable(R.drawable.item_recyclerview_divider_report_photo_album).getIntrinsicWidth();
        // Screen width minus COLUMN_COUNT + 1 divider widths, split over the columns: a 1080 px
        // screen with 10 px dividers gives (1080 - 50) / 4 = 257.
        mItemWidth = (ScreenUtils.getScreenWidth(getContext()) - drawableWidth * (COLUMN_COUNT + 1)) / COLUMN_COUNT;

        // Seeds the list with the add entry before the adapter is built over that same list.
        setAddEnter();
        mLayoutManager = new GridLayoutManager(getContext(), COLUMN_COUNT, GridLayoutManager.VERTICAL, false);
        mItemDecoration = new GridDecoration(COLUMN_COUNT, getContext(), R.drawable.item_recyclerview_divider_report_photo_album, true);
        mPhotoAdapter = new ReportPhotoAdaper(getContext(), mFilePathList);
        binding.photoRecyclerView.setLayoutManager(mLayoutManager);
        binding.photoRecyclerView.addItemDecoration(mItemDecoration);
        binding.photoRecyclerView.setAdapter(mPhotoAdapter);

        mPhotoAdapter.setOnItemClickListener(new ReportPhotoAdaper.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String url) {
                int viewType = mPhotoAdapter.getItemViewType(position);
                switch (viewType) {
                    //图片项：预览
                    case 1:
                        PreviewPhotoFragment.launchForResult(ReportFragment.this, position, url, REQUEST_CODE_PREVIEW);
                        break;
                    //添加项：选择图片
                    case 2:
                        // The count includes the add entry, so only a count above six shows the
                        // limit toast; otherwise the presenter starts picking a photo for this
                        // fragment.
                        if (mPhotoAdapter.getItemCount() > MAX_PHOTO_COUNT) {
                            YzToastUtils.show(getString(R.string.max_pic_cout));
                        } else {
                            presenter.addPhoto(ReportFragment.this);
                        }
                        break;
                }
            }
        });

        // The reply arrives in updateReportTypeBean.
        presenter.getReportType();

    }


    private void setAddEnter() {
        ReportPhotoBean reportPhotoBean = new ReportPhotoBean();
        reportPhotoBean.addTag = 1;
        mFilePathList.add(reportPhotoBean);
    }

    @Override
    public void updateReportTypeBean(RespReportTypeBean typeBean) {
        // The layout manager is set even for an empty list, which then gets no adapter and leaves
        // reportPid unset.
        binding.recycleReportType.setLayoutManager(
            new LinearLayoutManager(getContext()));
        if (CollectionsUtils.isEmpty(typeBean.getList())) {
            return;
        }
        reportTypeAdapter = new ReportTypeAdapter(typeBean.getList());
        binding.recycleReportType.setAdapter(reportTypeAdapter);
        // Only records the tapped pid; reportCommit sends whichever type was tapped last.
        reportTypeAdapter.setOnItemClickListener(reportPid -> {
            this.reportPid = reportPid;
            return null;
        });

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, FragmentIntent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PREVIEW) {
            if (resultCode == PreviewPhotoFragment.RESULT_CODE_DELETE) {
                // This is the position this fragment passed to launchForResult, returned in the
                // same intent.
                int position = data.getInt(PreviewPhotoFragment.KEY_POSITION);
                mPhotoAdapter.removeDataAt(position);
                int index = mPhotoAdapter.getmData().size();
                // After a removal, if the list is below six items and its last item is a photo,
                // the add entry is appended again: five photos with no add entry become five
                // photos plus one add entry.
                if (index < MAX_PHOTO_COUNT && mPhotoAdapter.getmData().get(index - 1).addTag != 1)
                    setAddEnter();
                mPhotoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addPhoto(int lastAddTag, ReportPhotoBean reportPhotoBean) {
        // At six or more items the last item is removed first, freeing one place before the new
        // photo is added.
        if (mPhotoAdapter.getItemCount() >= MAX_PHOTO_COUNT) {
            mPhotoAdapter.removeDataAt(mPhotoAdapter.getItemCount() - 1);
        }
        mPhotoAdapter.addData(lastAddTag, reportPhotoBean);
        mPhotoAdapter.notifyDataSetChanged();
    }


    private void reportCommit() {
        String reason = mReasonEt.getText().toString();
        List<String> urlList = new ArrayList<>();
        // Collects the ossUrl of every entry except the add entry, in grid order, and sends them
        // as one JSON array string.
        for (int i = 0; i < mPhotoAdapter.getmData().size(); i++) {
            ReportPhotoBean photoBean = mPhotoAdapter.getmData().get(i);
            //跳过添加项
            if (photoBean.addTag != 1) {
                urlList.add(photoBean.ossUrl);
            }
        }
        String photoUrls = JsonUtils.formatToJson(urlList);
        presenter.reportUser(mUserID, reason, reportPid, photoUrls);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a camera result goes to the presenter and the grid is
        // redrawn, and an album result also passes the cell width.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_TAKE_PHOTO:
                    presenter.fromCamera(data);
                    mPhotoAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_CODE_CHOOSE_PHOTO:
                    presenter.fromPhotoAlbum(this, data, mItemWidth);
                    break;
            }
        }
    }

    @Override
    public void addPhotos(ArrayList<ReportPhotoBean> data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_layout;
    }


}

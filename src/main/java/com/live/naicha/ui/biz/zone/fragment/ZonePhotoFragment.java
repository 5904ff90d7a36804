/*
 * Shows a three-column grid of photo URLs and, in my-zone mode, lets the owner upload photos,
 * preview them and long-press them for more actions. getZonePhotoAlbum packs a copy of the URLs
 * and the flags into a FragmentIntent. initExtra unpacks them and, in my-zone mode, puts an
 * empty-string placeholder at index 0 for the upload cell, so every position used afterwards
 * counts that cell. Finished uploads come through the helper callback, deletions come back from
 * the presenter, and both are posted on the event bus; PhotoDeleteEvent posts are also handled
 * here in onEvent.
 */
package com.live.naicha.ui.biz.zone.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.fragmentstack.FragmentIntent;
import com.common.event.bus.EventBus;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.utils.StringUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentZonePhotoLayoutBinding;
import com.live.naicha.entity.eventbus.AddPhotoEvent;
import com.live.naicha.entity.eventbus.PhotoDeleteEvent;
import com.live.naicha.ui.biz.zone.adapter.PhotoAlbumAdapter;
import com.live.naicha.ui.biz.zone.contract.AlbumZoneContract;
import com.live.naicha.ui.biz.zone.helper.UploadImageAndVideoHelper;
import com.live.naicha.ui.biz.zone.model.AlbumZoneModel;
import com.live.naicha.ui.biz.zone.presenter.AlbumZonePresenter;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.GridDecoration;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/*************************************************************************
 * 说明：个人空间相册列表页
 ************************************************************************/

public class ZonePhotoFragment extends YzBaseFragment<FragmentZonePhotoLayoutBinding, AlbumZoneModel, AlbumZonePresenter>
        implements BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnItemLongClickListener,
        AlbumZoneContract.View, UploadImageAndVideoHelper.UploadCallback
{
    /**
     * Argument keys shared by getZonePhotoAlbum and initExtra.
     */
    public static final String DATA_KEY = "photo_list";
    public static final String ITEM_POSITION = "click_position";
    public static final String IS_FROM_MYZONE = "is_from_myzone";
    public static final String GO_PREVIEW = "go_preview";
    public static final String GO_AND_UPDATE = "go_and_update";

    /**
     * Photo URLs, led in my-zone mode by the "" placeholder at index 0; the click handlers and
     * deleteSuc all treat positions as indices into this list.
     */
    private List<String> mPhotoList;

    private BaseRecyclerAdapter mPotoAdapter;
    private UploadImageAndVideoHelper uploadImageAndVideoHelper;

    private final int COLUMN_COUNT = 3;

    private GridLayoutManager mLayoutManager;
    private RecyclerView.ItemDecoration mItemDecoration;

    // 是否是从个人空间进来的相册
    private boolean mIsFromMyZone = false;
    /**
     * Opening actions run once at the end of initView: preview the photo at zonePosition, or, for
     * goUpdate, start an upload when zonePosition is 0.
     */
    private boolean ifGoPreview = false;
    private boolean goUpdate = false;
    /**
     * Used as an index into mPhotoList after the placeholder has been inserted.
     */
    private int zonePosition;


    public static void getZonePhotoAlbum(BaseView startView, List<String> photoList, boolean isFromZone, boolean ifPreview, boolean update, int itemPosition)
    {
        FragmentIntent fragmentIntent = new FragmentIntent(ZonePhotoFragment.class);
        // Copying into a new ArrayList keeps the caller's list separate from the one the later
        // placeholder insert changes, and makes the ArrayList cast for putStringArrayList hold.
        List<String> list = new ArrayList<>();
        list.addAll(photoList);
        fragmentIntent.putStringArrayList(DATA_KEY, (ArrayList<String>) list);
        fragmentIntent.putBoolean(IS_FROM_MYZONE, isFromZone);
        fragmentIntent.putBoolean(GO_PREVIEW, ifPreview);
        fragmentIntent.putInt(ITEM_POSITION, itemPosition);
        fragmentIntent.putBoolean(GO_AND_UPDATE, update);

        startView.startFragment(fragmentIntent);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_zone_photo_layout;
    }

    @Override
    protected void initExtra(FragmentIntent args)
    {
        super.initExtra(args);

        if (args != null)
        {
            mPhotoList = args.getStringArrayList(DATA_KEY);
            mIsFromMyZone = args.getBoolean(IS_FROM_MYZONE);
            if (mIsFromMyZone)
            {
                // Shifts every photo one index up, so [a, b] becomes ["", a, b] and photo i of the
                // caller's list sits at i + 1 here.
                mPhotoList.add(0, "");
            }

            ifGoPreview = args.getBoolean(GO_PREVIEW);
            zonePosition = args.getInt(ITEM_POSITION);
            goUpdate = args.getBoolean(GO_AND_UPDATE);

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        super.initView(savedInstanceState);
        uploadImageAndVideoHelper = new UploadImageAndVideoHelper();

        registerEventBus();

        // The empty view shows for a null list, an empty list, or a my-zone list holding only the
        // placeholder; the null test comes first so the size checks never run on null.
        if (mPhotoList == null || (mIsFromMyZone && mPhotoList.size() == 1) || mPhotoList.size() == 0)
        {
            ((FragmentZonePhotoLayoutBinding) binding).emptyView.setVisibility(View.VISIBLE);
        }
        ((FragmentZonePhotoLayoutBinding) binding).emptyView.setBtnOnClick(v -> uploadImageAndVideoHelper.clickUploadPhoto(this));

        // mPhotoList is passed to the adapter and afterwards only edited in place before
        // notifyDataSetChanged.
        mPotoAdapter = new PhotoAlbumAdapter(getContext(), mPhotoList, mIsFromMyZone);
        mLayoutManager = new GridLayoutManager(getContext(), COLUMN_COUNT);
        mItemDecoration = new GridDecoration(COLUMN_COUNT, getContext(), R.drawable.item_recyclerview_divider_zone_photo_album, false);
        ((FragmentZonePhotoLayoutBinding) binding).photoRecyclerview.setAdapter(mPotoAdapter);
        ((FragmentZonePhotoLayoutBinding) binding).photoRecyclerview.setLayoutManager(mLayoutManager);
        ((FragmentZonePhotoLayoutBinding) binding).photoRecyclerview.addItemDecoration(mItemDecoration);

        if (mIsFromMyZone)
        {
            // Long-press actions are wired only for the owner's album.
            mPotoAdapter.setOnItemLongClickListener(this);
        }

        mPotoAdapter.setOnItemClickListener(this);
        ((FragmentZonePhotoLayoutBinding) binding).yzTitleBar.getLeftView().setOnClickListener(v ->
        {
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_pic_return");
            finish();
        });

        if (ifGoPreview)
        {
            // The preview gets a list without the placeholder while the position stays in
            // mPhotoList terms: for ["", a, b] and zonePosition 2 it passes url b and the subList
            // view [a, b].
            int headViewCount = mIsFromMyZone ? 1 : 0;
            presenter.goAlbumView(zonePosition, mPhotoList.get(zonePosition), mIsFromMyZone, mPhotoList.subList(headViewCount, mPhotoList.size()), this);
        } else if (goUpdate)
        {
            // goUpdate starts an upload only when zonePosition is 0, the index of the upload cell
            // in my-zone mode.
            if (zonePosition == 0)
            {
                uploadImageAndVideoHelper.clickUploadPhoto(this);
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the upload helper, with this fragment as both of its object
        // arguments.
        uploadImageAndVideoHelper.onUploadPhotoActivityResult(requestCode, resultCode, data, this, this);
    }

    @Override
    public void upLoadPhotoSuc(String url)
    {
        // Re-adds the placeholder if the list is empty, so index 1 below is valid in my-zone mode. For example,
        // [""] plus url gives ["", url], with the newest photo right after the add cell.
        if (mPhotoList.size() == 0 && mIsFromMyZone)
        {
            mPhotoList.add("");
        }
        mPhotoList.add(mIsFromMyZone ? 1 : 0, url);
        ((FragmentZonePhotoLayoutBinding) binding).emptyView.setVisibility(View.GONE);
        mPotoAdapter.notifyDataSetChanged();

        // Posted after the local list and grid are already updated.
        EventBus.get().post(new AddPhotoEvent(url));
    }

    @Override
    public void setHeaderSuc(int position)
    {
        // Only a toast; position is not used.
        YzToastUtils.show(ResourceUtils.getString(R.string.set_header_suc));
    }

    @Override
    public void setHeaderFail()
    {
        YzToastUtils.show(ResourceUtils.getString(R.string.set_header_fail));
    }

    @Override
    public void deleteSuc(int position)
    {
        YzToastUtils.show(ResourceUtils.getString(R.string.photo_delete_suc));

        // position indexes mPhotoList including the placeholder, as onItemLongClick handed it to
        // operatePhoto; the url is read before removal so it can be posted.
        String url = mPhotoList.get(position);
        mPhotoList.remove(position);

        // A size of 1 means only the placeholder is left.
        if (mIsFromMyZone && mPhotoList.size() == 1)
        {
            ((FragmentZonePhotoLayoutBinding) binding).emptyView.setVisibility(View.VISIBLE);
        }
        mPotoAdapter.notifyDataSetChanged();

        EventBus.get().post(new PhotoDeleteEvent(url));
    }

    @Override
    public void deleteFail()
    {
        YzToastUtils.show(getString(R.string.photo_delete_fail));
    }

    @Override
    public void onItemLongClick(View itemView, int position)
    {
        if (!mIsFromMyZone)
        {
            return;
        }

        // Index 0 is the upload cell, which has no photo to act on.
        if (position == 0)
        {
            return;
        }

        // The position is passed on unchanged, and deleteSuc later removes that same index.
        presenter.operatePhoto(position, mPhotoList.get(position), this);
    }

    @Override
    public void onItemClick(View itemView, int position)
    {
        // Only in my-zone mode is index 0 the upload cell; otherwise index 0 is a real photo and
        // goes to the preview branch.
        if (position == 0 && mIsFromMyZone)
        {
            uploadImageAndVideoHelper.clickUploadPhoto(this);
        }
        else
        {
            int headViewCount = mIsFromMyZone ? 1 : 0;
            // Same pairing of a full-list position with a placeholder-free subList as the opening
            // preview in initView.
            presenter.goAlbumView(position, mPhotoList.get(position), mIsFromMyZone, mPhotoList.subList(headViewCount, mPhotoList.size()), this);

            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_pic_check");
        }
    }

    @Subscribe
    public void onEvent(PhotoDeleteEvent event)
    {
        if (event != null)
        {
            String url = event.photoUrl;

            // Drops entries equal to the event URL, compared by value through StringUtils.equals.
            for (int i = 0; i < mPhotoList.size(); i++)
            {
                if (StringUtils.equals(url, mPhotoList.get(i)))
                {
                    mPhotoList.remove(i);
                }
            }
        }

        // Runs even for a null event; it can show the empty view but never hides it.
        if (mIsFromMyZone && mPhotoList.size() == 1)
        {
            ((FragmentZonePhotoLayoutBinding) binding).emptyView.setVisibility(View.VISIBLE);
        }

        mPotoAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadSuccess(String url)
    {
        // The helper's callback shares one path with upLoadPhotoSuc, so both insert the URL after
        // the placeholder and post AddPhotoEvent.
        upLoadPhotoSuc(url);
    }
}

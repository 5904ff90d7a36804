/*
 * Shows the device's recent album photos in a horizontal strip, lets the user tick up to six, and
 * hands picked, captured or previewed photos to the chat screen by posting a list on the
 * "chat_send_picture" event bus channel. The selectedPhotos list is the shared state: checkbox
 * taps, preview results and the send button all read or replace it, and every rebind derives
 * checkbox state from it. onAttach must run first, because it sizes the thumbnails and registers a
 * media-store observer whose debounced change reloads the list and rebuilds the adapter. onDetach
 * unregisters that observer.
 */
package com.live.naicha.ui.biz.chat.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.common.event.bus.EventBus;
import com.common.keyboard.KeyboardUtil;
import com.ixtevo.entity.common.PhotoEntity;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentChatSendPicBinding;
import com.live.naicha.entity.biz.PreviewPhotoBean;
import com.live.naicha.entity.eventbus.Event;
import com.live.naicha.helper.AlbumController;
import com.live.naicha.ui.biz.photo.activity.ChoosePhotosActivity;
import com.live.naicha.ui.biz.photo.activity.PreviewPhotoActivity;
import com.live.naicha.ui.biz.photo.activity.TakePhotosActivity;
import com.live.naicha.ui.widget.ViewChatRecentPic;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatSendPicFragment extends YzBaseFragment<FragmentChatSendPicBinding, NullModel, NullPresenter> {
    /**
     * Request codes must stay distinct from each other, since onActivityResult routes results by
     * them alone.
     */
    private final static int REQUEST_CODE_PREVIEW_PHOTO = 11;
    private ArrayList<PhotoEntity> photoEntities;
    private RecyclerViewAdapter adapter;
    RecyclerView recyclerView;
    TextView tv_send;
    private ContentObserver observer;
    private ObserverHandler observerHandler;
    TextView tv_album;
    private static final int REQUEST_CODE_TAKE_PHOTO = 10;
    /**
     * Evaluates to 18, so it cannot collide with the take-photo (10) or preview (11) codes.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 6 * 3;

    /**
     * Currently ticked photos in tap order, capped at six by addPhoto; lists built from it are
     * copied before posting because send and the result handlers clear it right afterwards.
     */
    private ArrayList<PhotoEntity> selectedPhotos = new ArrayList<>();

    /**
     * Reloads the recent photos and rebuilds the strip when the observer's delayed message
     * arrives, on the thread that created it in onAttach.
     */
    private static class ObserverHandler extends Handler {
        private ChatSendPicFragment sendPicFragment;

        public ObserverHandler(ChatSendPicFragment sendPicFragment) {
            this.sendPicFragment = sendPicFragment;
        }

        @Override
        public void handleMessage(Message msg) {
            // The reload must come before setData, which builds the new adapter from the freshly
            // loaded list.
            sendPicFragment.initSendRecentPicData();
            sendPicFragment.setData();
        }
    }

    /**
     * Binds each recent photo to a ViewChatRecentPic item; it keeps the list reference it was
     * given, so a reload needs a new adapter rather than a notify.
     */
    private class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ChatRecentPicHolder> {
        private ArrayList<PhotoEntity> photoEntities;

        public RecyclerViewAdapter(ArrayList<PhotoEntity> photoEntities) {
            this.photoEntities = photoEntities;
        }

        @Override
        public ChatRecentPicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewChatRecentPic viewChatRecentPic = new ViewChatRecentPic(getActivity());
            return new ChatRecentPicHolder(viewChatRecentPic);
        }

        @Override
        public void onBindViewHolder(final ChatRecentPicHolder holder, int position) {
            final YzImageView recentView = (YzImageView) holder.itemView.findViewById(R.id.iv_recent);
            final ImageView checkbox = (ImageView) holder.itemView.findViewById(R.id.iv_checkbox);
            // Checkbox state comes from the shared selection, not from the view, so recycled items
            // and notifyDataSetChanged calls show the right tick; matching relies on PhotoEntity
            // equality.
            checkbox.setSelected(selectedPhotos.contains(photoEntities.get(position)));
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.i("点击事件");
                    // The selected flag is set only after addPhoto succeeds, so hitting the
                    // six-photo cap leaves the box unticked.
                    if (v.isSelected()) {
                        removePhoto(photoEntities.get(position));
                        v.setSelected(false);
                    } else {
                        if (addPhoto(photoEntities.get(position))) {
                            v.setSelected(true);
                        }
                    }
                    LogUtils.i("view is selected:" + v.isSelected());
                }
            });
            recentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the preview on the tapped position with the current selection and the
                    // whole recent list; its result is handled in onPreviewReturn.
                    PreviewPhotoBean previewPhotoBean = new PreviewPhotoBean(selectedPhotos, photoEntities, 2, position, ResourceUtils.getString(R.string.you_can_choose_less_than_6_photo), 6);
                    Intent intent = new Intent(activity,PreviewPhotoActivity.class);
                    intent.putExtra("extra_preview_photo_bean",previewPhotoBean);
                    startActivityForResult(intent,REQUEST_CODE_PREVIEW_PHOTO);
                }
            });
            // Album entries hold plain file paths, so the file scheme is prefixed for the image
            // loader.
            showPic(recentView, "file://" + photoEntities.get(position).getOriginalPath());
        }

        private void showPic(final YzImageView imageView, final String path) {
            // A white placeholder clears any bitmap left over from a recycled item while the new
            // load runs.
            imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
            // Tagging the view with the requested path lets the load callback detect that the view
            // was reused.
            imageView.setTag(R.id.iv_recent, path);
            Glide.with(ChatSendPicFragment.this).load(path).into(new SimpleTarget<GlideDrawable>(300, 300) {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    // If the view was rebound to another path before this load finished, the late
                    // result is dropped instead of overwriting the newer picture.
                    if (!path.equals(imageView.getTag(R.id.iv_recent))) {
                        return;
                    }
                    LogUtils.i("图片的真是长宽 ： " + resource.getIntrinsicHeight() + "  " + resource.getIntrinsicWidth());
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

                    layoutParams.height = photoViewHeight;
                    // Width keeps the image's aspect ratio at the fixed row height and is then
                    // clamped. With height 710 the bounds are 399 and 1262. A 1000 by 500 image
                    // gives 710 * 1000 / 500 = 1420, which is clamped to 1262. A 500 by 1000 image
                    // gives 355, which is raised to 399.
                    int width = photoViewHeight * resource.getIntrinsicWidth() / resource.getIntrinsicHeight();

                    if (width < photoViewWidth) {
                        width = photoViewWidth;
                    } else if (width > photoViewMaxWidth) {
                        width = photoViewMaxWidth;
                    }
                    layoutParams.width = width;
                    LogUtils.i("width:" + width);
                    LogUtils.i("height:" + photoViewHeight);

                    imageView.setLayoutParams(layoutParams);
                    imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    Bitmap bitmap = ImageUtil.drawableToBitmap(resource);
                    LogUtils.i("转成bitmap的宽高：" + bitmap.getWidth() + "  " + bitmap.getHeight());
                    imageView.setImageBitmap(bitmap);
                }
            });
        }

        @Override
        public int getItemCount() {
            return photoEntities.size();
        }

        protected class ChatRecentPicHolder extends RecyclerView.ViewHolder {
            public ChatRecentPicHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Thumbnail box in pixels, set once in onAttach; showPic uses the height as-is and clamps
     * widths between the other two.
     */
    private int photoViewWidth, photoViewMaxWidth, photoViewHeight;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The observer dispatches on a Handler for this thread, so its onChange cannot run before
        // observerHandler is assigned below.
        registerReceiver();
        int validPanelHeight = KeyboardUtil.getValidPanelHeight(context);
        int navBarHeight = DensityUtil.dip2px(context, 45);
        // Row height is the valid panel height minus a 45 dp bar. For example, an 800 px panel
        // with 45 dp converting to 90 px gives 710. Widths then range from 710 * 0.5625 = 399
        // (9:16) up to 710 * 1.7777… = 1262 (16:9), both truncated.
        photoViewHeight = validPanelHeight - navBarHeight;
        photoViewWidth = (int) (photoViewHeight * 0.5625);
        photoViewMaxWidth = (int) (photoViewHeight * 1.77777777777777777);
        observerHandler = new ObserverHandler(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_send_pic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView = binding.recyclerView;
        tv_album = binding.tvAlbum;
        tv_send = binding.tvSend;
        binding.setViewModel(this);

        // The first load happens here; later loads come from media-store changes.
        initSendRecentPicData();
        setData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops media-store callbacks once the fragment leaves its activity.
        unregisterReceiver();
    }

    public void takePhoto() {
        // The result returns to onActivityResult under REQUEST_CODE_TAKE_PHOTO; the last argument
        // is the screen width in pixels.
        TakePhotosActivity.startForResult(this, REQUEST_CODE_TAKE_PHOTO, false, ScreenUtils.getScreenWidth(getContext()));
    }

    private void registerReceiver() {
        observer = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange) {
                // Debounce: each change drops the pending reload and schedules a new one, so a
                // burst of changes triggers a single reload two seconds after the last change.
                observerHandler.removeMessages(1);
                observerHandler.sendEmptyMessageDelayed(1, 2000);

                LogUtils.i("媒体库发生变化");
            }
        };
        // Passing true also reports changes to URIs below the images collection.
        getActivity().getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    private void unregisterReceiver() {
        // observer is set only by registerReceiver, so this check skips unregistering when
        // registration never ran.
        if (observer != null)
            getActivity().getContentResolver().unregisterContentObserver(observer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are handled only by super.
        if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            onTakePhotoResult(resultCode, data);
        } else if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            onChoosePhotosResult(resultCode, data);
        } else if (requestCode == REQUEST_CODE_PREVIEW_PHOTO) {
            onPreviewReturn(resultCode, data);
        }
    }

    void onTakePhotoResult(int resultCode, Intent data) {
        // Only result code 100 is handled; any other result changes nothing.
        if (resultCode == 100) {

            PhotoEntity selectedPhoto = null;
            try {
                // 拍摄出来的文件名称
                String fileName = data.getStringExtra("RESULT");
                selectedPhoto = new PhotoEntity(fileName);
                // A capture replaces the selection with just the new photo. The photo is posted as
                // a copy and the selection is then cleared, so a taken photo goes out without
                // pressing send.
                selectedPhotos.clear();
                selectedPhotos.add(selectedPhoto);
            } catch (Exception e) {
                e.printStackTrace();
            }

            adapter.notifyDataSetChanged();

            if (selectedPhoto == null) {
                YzToastUtils.show(R.string.take_photo_fail);
            }

            //通知聊天界面更新界面刷新
            postPhotos(new ArrayList<>(selectedPhotos));
            selectedPhotos.clear();
        }

    }

    void onPreviewReturn(int resultCode, Intent data) {
        // A preview result always replaces the selection: it starts empty and only result 153
        // refills it.
        selectedPhotos.clear();
        if(data!=null&&data.getExtras() != null){
            Bundle extras = data.getExtras();
            switch (resultCode){
                // Result 152 posts the returned photos directly after 500 ms while the selection
                // stays empty, so the send button is reset below.
                case 152:
                    final List<PhotoEntity> parcelableArrayList = extras.getParcelableArrayList("SELECTED_PHOTOS");
                    binding.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            postPhotos(parcelableArrayList);
                        }
                    },500L);
                    break;
                case 153:
                    // Result 153 adopts the preview's selection for further editing here;
                    // updateSendNum labels the button with the count and enables it.
                    List<PhotoEntity> returnedPhotos = extras.getParcelableArrayList("SELECTED_PHOTOS");
                    if (returnedPhotos!=null){
                        selectedPhotos.addAll(returnedPhotos);
                        updateSendNum(returnedPhotos.size());
                        if (returnedPhotos.size()==0)
                            tv_send.setBackground(ResourceUtils.getDrawable(R.drawable.send_bg_normal));
                    }
                    break;
            }
        }
        // Redraws ticks from the new selection; an empty selection also disables the send button
        // and restores its plain label.
        adapter.notifyDataSetChanged();
        if (selectedPhotos.isEmpty()) {
            tv_send.setEnabled(false);
            tv_send.setText(ResourceUtils.getString(R.string.send));
            tv_send.setBackground(ResourceUtils.getDrawable(R.drawable.send_bg_normal));
        }
    }

    private void postPhotos(List<PhotoEntity> photoEntities) {
        // Every sending and picking path uses this same channel, so the chat screen receives each
        // list the same way.
        EventBus.get().post("chat_send_picture", new Event(photoEntities));
    }

    public void clickSelectPhotoFromAlbum() {
        // Clearing the selection and reassigning the adapter rebinds every item, so all ticks drop
        // before the album chooser opens with a limit of six.
        selectedPhotos.clear();
        recyclerView.setAdapter(adapter);
        ChoosePhotosActivity.startForResult(this, 6, ResourceUtils.getString(R.string.you_can_choose_less_than_6_photo), REQUEST_CODE_CHOOSE_PHOTO);
        tv_send.setText(ResourceUtils.getString(R.string.confirm));
    }

    protected void onChoosePhotosResult(int resultCode, Intent data) {
        // A null intent posts nothing; otherwise the returned list is posted whatever the result
        // code.
        if (data == null) {
            return;
        }
        ArrayList<PhotoEntity> pic_list = data.getParcelableArrayListExtra("extra_result");

        postPhotos(pic_list);
    }

    void initSendRecentPicData() {
        // Replaces the list reference; the strip only shows it after setData builds a new adapter.
        photoEntities = (ArrayList<PhotoEntity>) AlbumController.getRecentAlbumPhotos();
    }

    void setData() {
        // Skips building while initView has not yet bound recyclerView, for example when a media
        // change arrives first.
        if (recyclerView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new RecyclerViewAdapter(photoEntities);
            recyclerView.setAdapter(adapter);
        }
    }

    private boolean addPhoto(PhotoEntity photoEntity) {
        // Cap of six: with six already selected, the seventh tap shows a toast and returns false.
        if (selectedPhotos.size() >= 6) {
            YzToastUtils.show(R.string.you_can_send_less_than_6_one_time);
            return false;
        }
        selectedPhotos.add(photoEntity);
        updateSendNum(selectedPhotos.size());
        return true;
    }

    private void updateSendNum(int size) {
        // The label is the send text followed by the count, so six picks give send plus "(6)". The
        // empty check reads selectedPhotos rather than size, so callers fill the selection before
        // calling.
        String send = ResourceUtils.getString(R.string.send) + "(" + size + ")";
        send = selectedPhotos.isEmpty() ? ResourceUtils.getString(R.string.send) : send;
        // Enables the button unconditionally; empty cases are disabled afterwards by
        // onPreviewReturn or removePhoto.
        tv_send.setEnabled(true);
        tv_send.setText(send);
        tv_send.setBackgroundResource(R.drawable.send_bg);
    }

    public void send() {
        // Posts a copy because the selection is cleared on the next line.
        EventBus.get().post("chat_send_picture", new Event(new ArrayList<>(selectedPhotos)));
        selectedPhotos.clear();
        // Rebinding unticks every item, since checkbox state is read from the now empty selection.
        adapter.notifyDataSetChanged();
        tv_send.setEnabled(false);
        tv_send.setText(ResourceUtils.getString(R.string.send));
    }

    private void removePhoto(PhotoEntity photoEntity) {
        // Removal uses PhotoEntity equality, the same match the bind step uses to set ticks.
        selectedPhotos.remove(photoEntity);
        if (selectedPhotos.isEmpty()) {
            tv_send.setEnabled(false);
            tv_send.setBackground(ResourceUtils.getDrawable(R.drawable.send_bg_normal));
        } else {
            tv_send.setEnabled(true);
        }
        // Same label rule as updateSendNum: the count in brackets, and the plain label once
        // nothing is left.
        String send = ResourceUtils.getString(R.string.send) + "(" + selectedPhotos.size() + ")";
        send = selectedPhotos.isEmpty() ? ResourceUtils.getString(R.string.send) : send;
        tv_send.setText(send);
    }
}

/*
 * Turns activity results from the camera and the photo pickers into chat image events, posted on
 * the shared EventBus under "chat_send_picture". The _face variants instead return a single image
 * path to the caller. The eagerly created singleton's only state is selectedPhotos, a scratch list
 * used by onTakePhotoResult. Request code 100 marks a camera result, and other codes are ignored
 * where it is checked.
 */
package com.live.naicha.util;

import android.content.Intent;

import com.common.event.bus.EventBus;
import com.ixtevo.entity.common.AlbumMediaEntity;
import com.ixtevo.entity.common.PhotoEntity;
import com.live.naicha.R;
import com.live.naicha.entity.eventbus.Event;

import java.util.ArrayList;
import java.util.List;

public class SingleChatPhotoUtils  {


    private static SingleChatPhotoUtils instance = new SingleChatPhotoUtils();

    private SingleChatPhotoUtils() {
    }

    public static SingleChatPhotoUtils getInstance() {
        return instance;
    }

    private ArrayList<PhotoEntity> selectedPhotos = new ArrayList<>();

    /**
     * If reading the camera path throws, for example because data is null, a failure toast is
     * shown. The list is still posted, and it is empty because it was cleared after the previous
     * post.
     */
    public void onTakePhotoResult(int requestCode, Intent data){
        if (requestCode == 100) {
            PhotoEntity photoEntity = null;
            try {
                String imgPath = data.getStringExtra("RESULT");
                photoEntity = new PhotoEntity(imgPath);
                selectedPhotos.clear();
                selectedPhotos.add(photoEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (photoEntity == null) {
                YzToastUtils.show(R.string.take_photo_fail);
            }
            // A copy is posted so that the clear on the next line cannot empty the list a
            // subscriber received.
            postPhotos(new ArrayList<>(selectedPhotos));
            selectedPhotos.clear();
        }
    }

    public void postPhotos(List<PhotoEntity> result){
        EventBus.get().post("chat_send_picture", new Event(result));

    }
    public void postAlbum(List<AlbumMediaEntity> result){
        EventBus.get().post("chat_send_picture", new Event(result));

    }

    public void onChoosePhotosResult(int requestCode,Intent data){
        if (data == null) return;
        // getParcelableArrayListExtra returns null when the extra is absent, and that null is
        // posted as is.
        List<PhotoEntity> result = data.getParcelableArrayListExtra("extra_result");
        postPhotos(result);
    }

    public void onChooseAlbumResult(int requestCode,Intent data){
        if (data == null) return;
        List<AlbumMediaEntity> result = data.getParcelableArrayListExtra("extra_result");
        postAlbum(result);
    }
    /**
     * Wraps the camera path in one AlbumMediaEntity that carries only the original path.
     */
    public void onCameraAlbumResult(int requestCode,Intent data){
        if (data == null) return;
        if (requestCode == 100) {
            try {
                String imgPath = data.getStringExtra("RESULT");
                AlbumMediaEntity albumMediaEntity=new AlbumMediaEntity();
                albumMediaEntity.setOriginalPath(imgPath);
                List<AlbumMediaEntity> result=new ArrayList<>();
                result.add(albumMediaEntity);
                postAlbum(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the first picked item's original path, or an empty string when data is missing or
     * the list is empty.
     */
    public String onChooseAlbumResult_face(int requestCode,Intent data){
        if (data == null) return "";
        List<AlbumMediaEntity> result = data.getParcelableArrayListExtra("extra_result");
        if(result.size()>0){
            return result.get(0).getOriginalPath();
        }
        return "";
    }

    /**
     * Returns the camera path for request code 100; for any other code, or when data is null, it
     * returns an empty string.
     */
    public String onCameraAlbumResult_Face(int requestCode,Intent data){
        if (data == null) return "";
        if (requestCode == 100) {
            try {
                String imgPath = data.getStringExtra("RESULT");
                return imgPath;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}

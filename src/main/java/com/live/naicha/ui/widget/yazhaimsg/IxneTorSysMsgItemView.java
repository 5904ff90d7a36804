/*
 * One row of a system notification: an optional title, a content text and an icon loaded from a
 * URL. Setters update both the stored value and the view. getTitleItemWidth measures the title's
 * text width, and setTitleItemWidth forces the title to a given width. Icons are first looked up
 * in a per-instance soft-reference bitmap map keyed by URL; otherwise they are requested from the
 * Fresco cache and set when the callback delivers them.
 */
package com.live.naicha.ui.widget.yazhaimsg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.ixtevo.image.widget.FrescoImageView;
import com.live.naicha.R;
import com.live.naicha.util.StorageUtils;
import com.ixnetor.common.util.CommonDirType;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 系统通知的item View
 */

public class IxneTorSysMsgItemView extends LinearLayout {

    private TextView mItemTitle;
    private TextView mItemContent;
    private FrescoImageView ivIcon;
    private String iconUrl;
    private CharSequence title;
    private CharSequence content;

    /**
     * Last width given to setTitleItemWidth; 0 until then.
     */
    private int titleItemWidth;

    /**
     * Per-instance map, not shared between rows. The garbage collector may clear its soft
     * references, so an entry can come back empty.
     */
    private Map<String, SoftReference<Bitmap>> iconCache = new HashMap<>();

    public IxneTorSysMsgItemView(Context context) {
        this(context, null);
    }

    public IxneTorSysMsgItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.ixnetor_msg_bottom_content_item_view, this, true);
        mItemTitle = (TextView) rootView.findViewById(R.id.item_title);
        mItemContent = (TextView) rootView.findViewById(R.id.item_content);
        ivIcon = (FrescoImageView) rootView.findViewById(com.ixtevo.rx.R.id.iv_icon);
        if (titleItemWidth > 0) {
            mItemTitle.setWidth(titleItemWidth);
        }
    }

    public void setTitleItemWidth(int titleItemWidth) {
        this.titleItemWidth = titleItemWidth;
        // Forces the title to exactly this width in pixels.
        mItemTitle.setWidth(titleItemWidth);
    }

    public int getTitleItemWidth() {
        // Only a visible title is measured; when it is INVISIBLE or GONE the width is 0.
        if (mItemTitle != null && mItemTitle.getVisibility() == VISIBLE) {
            String titleStr = mItemTitle.getText().toString().trim();
            Paint p = mItemTitle.getPaint();
            // The trimmed text is measured with the title's own Paint and rounded up. A width of
            // 52.3 returns 53.
            return (int) Math.ceil(p.measureText(titleStr));
        }
        return 0;
    }

    public void setContentTextColor(int textColor) {
        mItemContent.setTextColor(textColor);
    }

    public void setTitleTextColor(int titleColor) {
        mItemTitle.setTextColor(titleColor);
    }

    /**
     * Takes View visibility constants such as VISIBLE or GONE.
     */
    public void setIconVisibility(int visibility) {
        ivIcon.setVisibility(visibility);
    }

    public void setTitleVisibility(int visibility) {
        mItemTitle.setVisibility(visibility);
    }

    // 设置标题
    public void settitle(CharSequence title) {
        this.title = title;
        mItemTitle.setText(title);
    }

    // 设置图标
    public void setIcon(String iconUrl) {
        this.iconUrl = iconUrl;
        showIcon(ivIcon, iconUrl);
    }


    // 设置内容
    public void setContent(CharSequence content) {
        this.content = content;
        mItemContent.setText(content);
    }

    private void showIcon(final FrescoImageView ivIcon, final String iconUrl) {
        // A null key or a missing entry gives a null reference, which leads to the load path.
        SoftReference<Bitmap> bitmapSoftReference = iconCache.get(iconUrl);
        Bitmap bitmap = null;
        if (bitmapSoftReference != null) {
            // The reference may already be cleared, in which case get() returns null and the icon
            // is loaded again.
            bitmap = bitmapSoftReference.get();
        }
        if (bitmap != null) {
            ivIcon.setImageBitmap(bitmap);
        } else {
            String cacheDir = StorageUtils.getCommonDir(CommonDirType.COMMON_UNI_IMAGE_LOADER).getPath() + File.separator;
            // The icon URL is resolved through ResourceUrlGetter before loading. The two false
            // flags are passed through to getFrescoCacheBitmap, and the callback sets whatever
            // bitmap it receives.
            FrescoImageLoader.INSTANCE.getFrescoCacheBitmap(ResourceUrlGetter.getResourceUrl(iconUrl), getContext(),
                    false, false, loadedBitmap -> {
                        ivIcon.setImageBitmap(loadedBitmap);
                        return null;
                    });
            if (bitmap != null) {
                ivIcon.setImageBitmap(bitmap);
                iconCache.put(iconUrl, new SoftReference<Bitmap>(bitmap));
            }
        }
    }

}

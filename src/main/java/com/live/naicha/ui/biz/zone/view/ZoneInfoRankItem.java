/*
 * A compound row view that inflates a fixed layout holding a left label, a right text and three
 * avatar image views, then applies its XML attributes for the left icon and left text. The
 * constructor inflates before parsing attributes, because parseAttr writes into the label found
 * during inflation. Callers then fill the avatars through initHeaders and the right-hand text
 * through setRightContent. Both leave the current content untouched when given empty input.
 */
package com.live.naicha.ui.biz.zone.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.entity.net.ZoneDataEntity;
import com.ixnetor.common.util.UiTool;
import com.ixnetor.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ZoneInfoRankItem extends RelativeLayout{

    private TextView mLeftContent;
    private TextView mRightContent;
    /**
     * Holds the three avatar views in slot order, so user i in initHeaders maps to slot i; it is
     * filled once in initView.
     */
    private List<YzImageView> mHeaderViews = new ArrayList<>();

    public ZoneInfoRankItem(Context context) {
        this(context, null);
    }

    public ZoneInfoRankItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must run first, since parseAttr uses mLeftContent, which stays null until the
        // layout is inflated.
        initView(context);
        parseAttr(context, attrs);
    }

    /**
     * Caps how many avatars are shown, matching the three slots added to mHeaderViews.
     */
    private final int MAX_HEADER_COUNT = 3;

    /**
     * 榜单用户头像
     */
    private YzImageView header1;
    private YzImageView header2;
    private YzImageView header3;

    private void initView(Context context) {
        // With attachToRoot set to true, the layout's children are added to this RelativeLayout
        // and the returned view is this view itself, so the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_zone_info_rank_item_layout, this, true);
        mLeftContent = view.findViewById(R.id.left_text_content);
        mRightContent = view.findViewById(R.id.right_content_text);

        header1 = view.findViewById(R.id.header_1);
        mHeaderViews.add(header1);
        header2 = view.findViewById(R.id.header_2);
        mHeaderViews.add(header2);
        header3 = view.findViewById(R.id.header_3);
        mHeaderViews.add(header3);
    }

    private void parseAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZoneInfoRankItem);
        int attrsCount = typedArray.getIndexCount();
        // Only attributes actually set in XML are visited; getIndex gives each one's position in
        // the ZoneInfoRankItem styleable array, which is what the cases match.
        for (int i=0; i<attrsCount; i++) {
            int attrIndex = typedArray.getIndex(i);
            switch (attrIndex) {
                // 左侧图标
                case 0:
                    int drawableResourceId = typedArray.getResourceId(attrIndex, 0);
                    // A resource id of 0 means the attribute held no resource reference, so the
                    // existing drawable is kept.
                    if (drawableResourceId != 0) {
                        ViewUtils.setDrawableLeft(mLeftContent, drawableResourceId);
                    }
                    break;
                // 左侧文字
                case 1:
                    String text = typedArray.getString(attrIndex);
                    if (StringUtils.isNotEmpty(text)) {
                        mLeftContent.setText(text);
                    }
                    break;
            }
        }
        // Returns the TypedArray to the system; it must not be read after this call.
        typedArray.recycle();
    }

    public void initHeaders(List<ZoneDataEntity.ZoneUserVo> userVos) {
        if (null == userVos || userVos.size() == 0) {
            return;
        }
        // For example, with five users only indices 0 to 2 are loaded; with two users the third
        // slot keeps whatever image it already had, since unused slots are not cleared.
        for (int i=0; i<userVos.size(); i++) {
            if (i >= MAX_HEADER_COUNT) {
                break;
            }
            ImageLoaderHelper.getInstance()
                    .showSmallImage(UiTool.getSrcPic(userVos.get(i).getFace()), mHeaderViews.get(i));
        }
    }

    public void setRightContent(String text) {
        if (StringUtils.isNotEmpty(text)) {
            mRightContent.setText(text);
        }
    }
}

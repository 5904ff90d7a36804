/*
 * Binds one of the first three rows of a heat rank list. The row holds a crown view whose icon
 * depends on the row position, with the avatar drawn inside it. The nickname is coloured and the
 * level icon is set by the IProviderHotData singleton, and the row also shows a score and a count
 * text. The bound entity is kept so a click can open that user's zone, unless the view was built
 * for an anchor.
 */
package com.live.naicha.ui.widget.rank_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.ui.widget.BaseCommonItemView;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.UiTool;

/**
 * 热门item list
 */
public class HeatRankTop3Item extends BaseCommonItemView {
    private RankListEntity rankData;
    private YzTextView ytv_rank_name,ytv_rank_score;
    private CrownView cv_heat_top1;
    private YzTextView yztv_people_num;
    private BaseView baseView;
    private boolean isAnchor;// 是不是主播
    private YzImageView yiv_user_level;

    /**
     * Constructor for code use. The AttributeSet constructor leaves baseView null and isAnchor
     * false.
     */
    public HeatRankTop3Item(Context context,BaseView view,boolean isAnchor) {
        super(context);
        this.isAnchor=isAnchor;
        this.baseView=view;
    }

    public HeatRankTop3Item(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public void init() {
        yztv_people_num = findViewById(R.id.yztv_people_num);
        ytv_rank_name = findViewById(R.id.ytv_rank_name);// 名字
        ytv_rank_score = findViewById(R.id.ytv_rank_score);// 分数
        cv_heat_top1 = (CrownView) findViewById(R.id.cv_heat_top1);
        yiv_user_level = (YzImageView) findViewById(R.id.yiv_user_level);
        // Gives a freshly built row the first-place icon before any data is bound. setTop3Crown
        // later keeps this icon for positions it doesn't handle.
        cv_heat_top1.setmCrownSrc(R.mipmap.icon_heat_top1);// 默认先设置第一名icon
        registerClick();
    }


    @Override
    public void setData(Object res, int position) {
        // A null res keeps the previous binding and rankData.
        if (res == null) {
            return;
        }
        rankData = (RankListEntity) res;

        yztv_people_num.setText(rankData.num);

        setTop3Crown(position);

        ytv_rank_name.setText(rankData.nickname);

        // The same level value drives both the name colour here and the level icon set just below.
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class)
                .updateLevelUiColor(rankData.level, ytv_rank_name,false);

        ytv_rank_score.setText(rankData.score + "");

        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class)
                .updateLevelUiIcon(rankData.level,yiv_user_level);

        // The avatar is drawn into the crown view's own header image, with the avatar placeholder
        // shown while it loads.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(rankData.face), cv_heat_top1.getmHeaderIv(), R.mipmap.avatar_circle_holder);
    }


    //点击事件处理
    @Override
    public void onClick(View v) {
        // Anchors get no navigation, and non-anchors get none until data has been bound.
        if (!isAnchor){
            if (rankData == null) {
                return;
            }
            BusinessHelper.getInstance().goOtherZone(baseView, "" + rankData.uid);
        }

    }

    /**
     * 设置排行榜前03个人icon
     * @param position  个人所在排行榜位置 position 默认是从0开始，所以 position 0、1、2时给前三名附icon
     */
    private void setTop3Crown(int position) {
        // Positions 0, 1 and 2 get the first, second and third icons. Any other position keeps the
        // icon set last, for example position 5 on a fresh row still shows the first-place icon
        // from init.
        switch (position){
            case 0:
                cv_heat_top1.setmCrownSrc(R.mipmap.icon_heat_top1);
                break;
            case 1:
                cv_heat_top1.setmCrownSrc(R.mipmap.icon_heat_top2);
                break;
            case 2:
                cv_heat_top1.setmCrownSrc(R.mipmap.icon_heat_top3);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_heat_top3_item;
    }
}

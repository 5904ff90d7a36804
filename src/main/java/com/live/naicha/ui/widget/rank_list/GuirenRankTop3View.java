/*
 * Shows the first-ranked entry of a rank list in a three-slot header. setData hides all three
 * slots through clearData, then fills only the slot for the entity whose rankId is 1. The fragment
 * constructor stores the view type and the host view, then initView sets the slot titles; later, a
 * title's text decides whether that title is shown. Filling a slot writes the avatar into one face
 * image and the score into one score label, and all slots share these two views. Clicks on the
 * face or on a crown view look up the stored entity for that slot and open that user's zone
 * through BusinessHelper.
 */
package com.live.naicha.ui.widget.rank_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.ui.widget.BaseCommonItemView;
import com.live.naicha.ui.widget.CircleTextView;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.YzTextView;

import java.util.List;

/**
 * 前三数据
 */
public class GuirenRankTop3View extends BaseCommonItemView {
    // YzImageView
    private YzImageView yzFace;
    // YzTextView
    private YzTextView yzSure;
    /**
     * Entities last passed to setInfo, one per slot, which onClick reads to choose the user to
     * open. clearData resets only the views, so these keep pointing at the previously shown users
     * until a new setInfo replaces them.
     */
    private RankListEntity top1Data, top2Data, top3Data;
    // CircleTextView
    private CircleTextView circle_tv_user_grade_top1;
    private CircleTextView circle_tv_user_grade_top2;
    private CircleTextView circle_tv_user_grade_top3;
    private BaseView view;
    private int selectedTabIndex = 0;// 选中的tab的位置
    /**
     * 8 marks this list for isGuirenRankList and gives the slots titles, 9 blanks the titles, and
     * any other value leaves the titles from the layout.
     */
    private int viewType;
    private boolean isFromRoom;
    private CrownView cv_Top1,cv_Top2,cv_Top3;
    private TextView tv_top1_title,tv_top2_title,tv_top3_title;

    private YzTextView ytv_top1_name,ytv_top2_name,ytv_top3_name,
            ytv_top1_score,ytv_top2_score,ytv_top3_score;

    public GuirenRankTop3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedTabIndex(int selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }

    public GuirenRankTop3View(YzBaseFragment fragment, BaseView view, int viewType) {
        super(fragment.getContext());
        this.viewType = viewType;
        this.view = view;
        initView();
    }

    /**
     * Dereferences the three title views, so init() must already have bound them when the
     * constructor reaches this call. With viewType 8, slot one gets rank_guiren and slots two and
     * three get rank_guard. With viewType 9, all three titles become empty, which later keeps them
     * hidden in setTopThreeData.
     */
    private void initView(){
        if (viewType== 8){
            tv_top1_title.setText(getResString(R.string.rank_guiren));
            tv_top2_title.setText(getResString(R.string.rank_guard));
            tv_top3_title.setText(getResString(R.string.rank_guard));
        }else if (viewType== 9){
            tv_top1_title.setText("");
            tv_top2_title.setText("");
            tv_top3_title.setText("");
        }
    }

    @Override
    public void init() {
        cv_Top1=(CrownView)  findViewById(R.id.cv_Top1);
        cv_Top2=(CrownView)  findViewById(R.id.cv_Top2);
        cv_Top3=(CrownView)  findViewById(R.id.cv_Top3);
        tv_top1_title=(TextView)  findViewById(R.id.tv_top1_title);
        tv_top2_title=(TextView)  findViewById(R.id.tv_top2_title);
        tv_top3_title=(TextView)  findViewById(R.id.tv_top3_title);
        ytv_top1_name=(YzTextView)  findViewById(R.id.ytv_top1_name);
        ytv_top2_name=(YzTextView)  findViewById(R.id.ytv_top2_name);
        ytv_top3_name=(YzTextView)  findViewById(R.id.ytv_top3_name);
        ytv_top1_score=(YzTextView)  findViewById(R.id.ytv_top1_score);
        ytv_top2_score=(YzTextView)  findViewById(R.id.ytv_top2_score);
        ytv_top3_score =(YzTextView) findViewById(R.id.ytv_top3_score);

        circle_tv_user_grade_top3 = (CircleTextView) findViewById(R.id.circle_tv_user_grade_top3);
        circle_tv_user_grade_top2 = (CircleTextView) findViewById(R.id.circle_tv_user_grade_top2);
        circle_tv_user_grade_top1 = (CircleTextView) findViewById(R.id.circle_tv_user_grade_top1);

        yzFace = findViewById(R.id.image_face);
        yzSure = findViewById(R.id.tv_score);

        // This view is the listener for the face image and all three crown views, and onClick
        // tells them apart by view id.
        yzFace.setOnClickListener(this);
        cv_Top1.setOnClickListener(this);
        cv_Top2.setOnClickListener(this);
        cv_Top3.setOnClickListener(this);
    }

    @Override
    public void setData(Object res, int position) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_Top2:
                goToZone(top2Data);
                break;
            case R.id.cv_Top3:
                goToZone(top3Data);
                break;
            // The face image falls through to the top1 case, because setData only ever fills slot
            // one and loadHeader draws into this single image.
            case R.id.image_face:// 头像
            case R.id.cv_Top1:
                goToZone(top1Data);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_guiren_dialog_top3_view;
    }

    /**
     * A null or empty list, as judged by CollectionsUtils.isEmpty, returns before clearData runs,
     * so whatever was shown before stays on screen.
     */
    public void setData(List dataList) {

        if (CollectionsUtils.isEmpty(dataList)) {
            return;
        }

        // 先清空数据
        clearData();

        // Unchecked cast: every element must be a RankListEntity or the loop throws
        // ClassCastException. The first entity with rankId 1 is shown and the loop stops. Entities
        // ranked 2 and 3 are skipped, so their slots stay hidden from clearData. If no element has
        // rankId 1, all three slots stay hidden.
        for(RankListEntity rankListEntity:(List<RankListEntity>) dataList){
            if (rankListEntity.rankId==1){// 只展示top1数据
                setInfo(rankListEntity.rankId,rankListEntity);
                break;
            }
        }
    }
    /**
     * 设置前三数据
     *
     * @param topNo
     * @param topData
     */
    private void setInfo(int topNo, RankListEntity topData) {
        // topNo selects the slot's views and stored entity. Values outside 1 to 3 change nothing.
        switch (topNo) {
            case 1:
                top1Data = topData;
                setTopThreeData(topData, cv_Top1, ytv_top1_name,ytv_top1_score, circle_tv_user_grade_top1,tv_top1_title);
                break;
            case 2:
                top2Data = topData;
                setTopThreeData(topData, cv_Top2, ytv_top2_name,ytv_top2_score, circle_tv_user_grade_top2,tv_top2_title);
                break;
            case 3:
                top3Data = topData;
                setTopThreeData(topData, cv_Top3, ytv_top3_name,ytv_top3_score, circle_tv_user_grade_top3,tv_top3_title);
                break;

        }
    }

    /**
     * 清除数据
     */
    public void clearData() {
        clearTopThreeData(cv_Top1, ytv_top1_name,ytv_top1_score, circle_tv_user_grade_top1,tv_top1_title);
        clearTopThreeData(cv_Top2, ytv_top2_name,ytv_top2_score, circle_tv_user_grade_top2,tv_top2_title);
        clearTopThreeData(cv_Top3, ytv_top3_name,ytv_top3_score, circle_tv_user_grade_top3,tv_top3_title);
    }

    /**
     * INVISIBLE keeps the crown, name, score and grade taking up layout space, so the slot
     * positions don't shift. GONE removes the title entirely. The crown view's avatar is cleared
     * through cleanMHeaderIvSrc.
     */
    private void clearTopThreeData(CrownView cv, YzTextView ytv_top_name, YzTextView ytv_top_score, CircleTextView ytv_top_grade, TextView tv_top_title) {
        cv.cleanMHeaderIvSrc();
        cv.setVisibility(View.INVISIBLE);
        tv_top_title.setVisibility(View.GONE);
        ytv_top_name.setText("");
        ytv_top_name.setVisibility(View.INVISIBLE);
        ytv_top_score.setText("");
        ytv_top_score.setVisibility(View.INVISIBLE);
        ytv_top_grade.setVisibility(View.INVISIBLE);
    }

    private void setTopThreeData(RankListEntity res, CrownView cv, YzTextView ytv_top_name, YzTextView ytv_top_score, CircleTextView ytv_top_grade, TextView tv_top_title) {
        // The avatar goes to the shared face image whichever slot is being filled, so the slot
        // filled last owns it.
        loadHeader(res.face, R.mipmap.avatar_circle_holder);
        ytv_top_name.setVisibility(View.VISIBLE);
        ytv_top_score.setVisibility(View.VISIBLE);
        ytv_top_name.setText(res.nickname);
        // 判断设置昵称颜色
        if (isFromRoom) {
            ytv_top_name.setTextColor(getResources().getColor(getNameColor(res)));
        }

        // The shared score label gets the same value as the slot's own score. For example, a score
        // of 1200 shows "1200" in both.
        yzSure.setText(String.valueOf(res.score));
        ytv_top_grade.setVisibility(View.VISIBLE);
        // The grade circle shows lev as text, for example lev 15 shows "15".
        ytv_top_grade.setTextContent("" + res.lev);
        ytv_top_score.setText(""+res.score);

        //设置标题
        if(StringUtils.isNotEmpty(tv_top_title.getText().toString())){
            tv_top_title.setVisibility(View.VISIBLE);
        }
    }

    private void setCrownView(RankListEntity res, CrownView cv) {
        cv.setVisibility(View.VISIBLE);
        if (res.rankId == 1 && isGuirenRankList() && selectedTabIndex == 0) {
            cv.setmCrownSrc(R.mipmap.icon_guiren_rank_list_top1_day_crown, 0.296778f, 0.50233f, 0.5255f, 0.1111f, 0.75655f, 0.81655f);
        } else if (res.rankId == 1 && isGuirenRankList() && selectedTabIndex == 1) {
            cv.setmCrownSrc(R.mipmap.icon_guiren_rank_list_top1_week_crown, 0.446778f, 0.49233f, 0.61955f, 0.1711f, 0.8555f, 0.8555f);
        } else if (res.rankId == 1 && isGuirenRankList() && selectedTabIndex == 2) {
            cv.setmCrownSrc(R.mipmap.icon_guiren_rank_list_top1_month_crown, 0.296778f, 0.50633f, 0.6255f, 0.1111f, 0.75655f, 0.82655f);
        }
        cv.loadHeader(res.face);
        cv.setLevelIconByLevel(res.level);
    }

    private void goToZone(RankListEntity info) {
        // Returns quietly when the slot was never filled, or when the view was built through the
        // AttributeSet constructor, which leaves view null.
        if (info == null || view == null) {
            return;
        }
        // uid is turned into a String by concatenating it with an empty string.
        BusinessHelper.getInstance().goOtherZone(view, info.uid + "");
    }

    /**
     * Name colour resource inside a room, by wealth level (the level colours are the same on
     * either background).
     */
    private int getNameColor(RankListEntity res) {
        // Returns a colour resource id, not a colour value. The caller turns it into a colour with
        // getResources().getColor.
        return res.getWhiteBgNameColor();
    }

    private boolean isGuirenRankList() {
        // viewType 8 is the only type that counts as this list. initView uses the same value to
        // choose its titles.
        return viewType == 8;
    }

    public void loadHeader(String face, int holder) {

        // A null or empty face returns without loading anything. Because clearData does not touch
        // the face image, the previous avatar then stays.
        if (StringUtils.isEmpty(face)) {
            return;
        }
        // face is a path appended directly to the photo host base from HostManager. holder is the
        // placeholder drawable.
        ImageLoaderHelper.getInstance().showSmallImage(HostManager.getInstance().get().getPhoto() + face, yzFace, holder);
    }
}

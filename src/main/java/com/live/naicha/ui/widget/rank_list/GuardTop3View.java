/*
 * Shows the first guard entry's score and avatar, and remembers the first three entries so that
 * taps can open those users' zones. init finds the child views and registers the clicks. The
 * dialog constructor then hides the second and third titles, so it relies on init having already
 * set those fields. setData(List) fills the three slots in list order, and onClick reads them and
 * then dismisses the hosting dialog. clearData resets the three crown slots to an empty, invisible
 * state.
 */
package com.live.naicha.ui.widget.rank_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.CollectionsUtils;
import com.live.naicha.R;
import com.live.naicha.entity.net.GuardDataListEntity;
import com.live.naicha.ui.widget.BaseCommonItemView;
import com.live.naicha.ui.widget.CircleTextView;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.UiTool;

import java.util.List;

/**
 * 守护榜 item 视图
 */

public class GuardTop3View extends BaseCommonItemView {


    private CrownView cv_Top1;
    private CrownView cv_Top2;
    private CrownView cv_Top3;
    /**
     * Dismissed after every click. The AttributeSet constructor leaves this and view null, so
     * clicks there neither navigate nor dismiss.
     */
    private DialogFragment dialogFragment;
    private BaseView view;
    /**
     * Entries for slots 1 to 3, written by setData(List) and read by onClick. A slot the list does
     * not reach keeps its earlier value, or null.
     */
    private GuardDataListEntity.DataEntity top1Data,top2Data,top3Data;


    private TextView tv_top1_title;
    private TextView tv_top2_title;
    private TextView tv_top3_title;

    private YzTextView ytv_top1_name;
    private YzTextView ytv_top2_name;
    private YzTextView ytv_top3_name;
    private CircleTextView circle_tv_user_grade_top1;
    private CircleTextView circle_tv_user_grade_top2;
    private CircleTextView circle_tv_user_grade_top3;

    private YzImageView yziv_ranking1_icon;
    private YzImageView yziv_ranking2_icon;
    private YzImageView yziv_ranking3_icon;

    private YzTextView ytv_top1_score;
    private YzTextView ytv_top2_score;
    private YzTextView ytv_top3_score;
    private YzTextView tv_score;
    private YzImageView image_face;


public GuardTop3View(DialogFragment dialogFragment, BaseView view) {
        super(dialogFragment.getContext());
        this.dialogFragment = dialogFragment;

    this.view = view;
        // tv_top2_title and tv_top3_title are dereferenced here, so init must already have looked
        // them up.
        initView();

        }


    public GuardTop3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initView() {
        tv_top2_title.setVisibility(View.GONE);
        tv_top3_title.setVisibility(View.GONE);

    }

    @Override
    public void init() {
        cv_Top1 = findViewById(R.id.cv_Top1);
        cv_Top2 = findViewById(R.id.cv_Top2);
        cv_Top3 = findViewById(R.id.cv_Top3);

        tv_top1_title = (TextView) findViewById(R.id.tv_top1_title);
        tv_top2_title = (TextView) findViewById(R.id.tv_top2_title);
        tv_top3_title = (TextView) findViewById(R.id.tv_top3_title);

        ytv_top1_name = (YzTextView) findViewById(R.id.ytv_top1_name);
        ytv_top2_name = (YzTextView) findViewById(R.id.ytv_top2_name);
        ytv_top3_name = (YzTextView) findViewById(R.id.ytv_top3_name);

        ytv_top1_score = (YzTextView) findViewById(R.id.ytv_top1_score);
        ytv_top2_score = (YzTextView) findViewById(R.id.ytv_top2_score);
        ytv_top3_score = (YzTextView) findViewById(R.id.ytv_top3_score);

        circle_tv_user_grade_top3 = (CircleTextView) findViewById(R.id.circle_tv_user_grade_top3);
        circle_tv_user_grade_top2 = (CircleTextView) findViewById(R.id.circle_tv_user_grade_top2);
        circle_tv_user_grade_top1 = (CircleTextView) findViewById(R.id.circle_tv_user_grade_top1);

        tv_score = (YzTextView) findViewById(R.id.tv_score);
        image_face = (YzImageView) findViewById(R.id.image_face);


        image_face.setOnClickListener(this);
        cv_Top1.setOnClickListener(this);
        cv_Top2.setOnClickListener(this);
        cv_Top3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An avatar tap opens slot 1, and the second and third crowns open slots 2 and 3. cv_Top1
        // has no case, so a tap on it only reaches the dismiss.
        switch (view.getId()) {
            case R.id.image_face:
               goToZone(top1Data);
                break;
            case R.id.cv_Top2:
                goToZone(top2Data);
                break;
            case R.id.cv_Top3:
                goToZone(top3Data);
                break;
        }
        // The dialog is dismissed whether or not navigation happened, including when the slot was
        // null.
        if (dialogFragment != null) dialogFragment.dismiss();
    }




    @Override
    public void setData(Object data, int position) {



    }

    public void setData(List data){
        // A null or empty list leaves every slot and the shown score as they were.
        if (CollectionsUtils.isEmpty(data)){
            return;
        }

        // The index counts slots from 1. With five entries, the first three fill slots 1 to 3 and
        // the loop stops when the index reaches 4. Each element must be a
        // GuardDataListEntity.DataEntity or the cast throws.
        int index = 1;
        for (Object o : data) {
            setInfo(index,(GuardDataListEntity.DataEntity)o);
            index++;
            if (index > 3) {
                break;
            }
        }


    }


    private void setInfo(int index, GuardDataListEntity.DataEntity guardData) {
        // Only slot 1 updates the screen; slots 2 and 3 are only stored for clicks.
        switch (index) {
            case 1:
                top1Data=guardData;
                setDataInfo(guardData);
                break;
            case 2:
                this.top2Data= guardData;
                break;
            case 3:
                top3Data= guardData;
                break;
        }

    }

    private void setDataInfo(GuardDataListEntity.DataEntity data) {
        // A null entry at slot 1 throws here. The face path goes through UiTool.getSrcPic, and the
        // round placeholder shows until the image loads.
        tv_score.setText(String.valueOf(data.getNum()));
        top1Data= data;
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(data.getFace()), image_face, R.mipmap.avatar_circle_holder);

    }



    public void clearData() {
        clearTopThreeData(cv_Top1, ytv_top1_name, ytv_top1_score,circle_tv_user_grade_top1,yziv_ranking1_icon);
        clearTopThreeData(cv_Top2, ytv_top2_name, ytv_top2_score,circle_tv_user_grade_top2,yziv_ranking2_icon);
        clearTopThreeData(cv_Top3, ytv_top3_name, ytv_top3_score,circle_tv_user_grade_top3,yziv_ranking3_icon);
    }

    private void clearTopThreeData(CrownView crownView, YzTextView ytvName, YzTextView ytvNum, CircleTextView levelTextView, YzImageView yzIvLevelIcon) {
        crownView.cleanMHeaderIvSrc();
        // INVISIBLE keeps the crown's space in the layout, while the level text uses GONE and
        // gives its space up.
        crownView.setVisibility(INVISIBLE);
        // The level icon argument may be null and is then skipped; the other views must be
        // non-null.
        if (yzIvLevelIcon != null) {
            yzIvLevelIcon.setVisibility(INVISIBLE);
        }
        ytvName.setText("");
        ytvName.setVisibility(INVISIBLE);
        ytvNum.setText("");
        ytvNum.setVisibility(INVISIBLE);
        levelTextView.setVisibility(GONE);
    }

    private void setTopThreeData(GuardDataListEntity.DataEntity data, CrownView crownView, YzTextView ytvName, YzTextView ytvNum, CircleTextView levelTextView, YzImageView yzIvLevelIcon) {

        crownView.loadHeader(data.getFace());
        yzIvLevelIcon.setVisibility(View.VISIBLE);
        crownView.setVisibility(View.VISIBLE);
        ytvName.setVisibility(View.VISIBLE);
        ytvNum.setVisibility(View.VISIBLE);

        //姓名
        ytvName.setText(data.getNickname());

        //等级
        levelTextView.setVisibility(View.GONE);

        //分数
        ytvNum.setText("" + data.getNum());

        crownView.setLevelIconByLevel(data.getLevel());

    }


    private void goToZone(GuardDataListEntity.DataEntity guardData) {
        // A missing entry or BaseView means no navigation. Otherwise the numeric uid is turned
        // into text for goOtherZone.
        if (guardData == null || view == null) {
            return;
        }
        BusinessHelper.getInstance().goOtherZone(view, guardData.getUid() + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_guiren_dialog_top3_view;
    }





}

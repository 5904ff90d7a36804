/*
 * Shows one medal's details: the constructors inflate liner_medal_detail into this layout and
 * cache its image and text views, and setMedalData fills them from a RespMedalInfoBean. A null
 * bean leaves every view as it was.
 */
package com.ixtevo.medal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixnetor.common.entity.medal.entity.RespMedalInfoBean;
import com.ixnetor.common.util.DateUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;
import com.ixnetor.medal.mvp.R;

public class MedalDetailShowView extends LinearLayout {
    private Context mContext;
    private YzImageView mIvMedal;
    private TextView mTvMedalName;
    private TextView mTvMedalFetCondition;
    private TextView mTvDetailExpired;
    private TextView mTvMedalLevel;
    private TextView mTvMedalGetData;



    public MedalDetailShowView(Context context) {
        super(context);
        this.mContext=context;
        initView();
    }

    public MedalDetailShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.liner_medal_detail,this);
        mIvMedal=findViewById(R.id.iv_medal_pic);
        mTvMedalName=findViewById(R.id.tv_medal_name);
        mTvMedalFetCondition=findViewById(R.id.tv_medal_get_condition);
        mTvDetailExpired=findViewById(R.id.tv_details_expired);
        mTvMedalLevel=findViewById(R.id.tv_medal_level);
        mTvMedalGetData=findViewById(R.id.tv_medal_get_date);
    }

    public void setMedalData(RespMedalInfoBean bean) {
        if (bean==null){
            return;
        }
        // Loaded at a fixed 172 dp square, with the big medal placeholder as the placeholder
        // image.
        ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(bean.icon),mIvMedal
                , DensityUtil.dip2px(172),DensityUtil.dip2px(172), R.mipmap.ic_medal_big_placehold);
        mTvMedalName.setText(bean.title);
        mTvMedalFetCondition.setText(bean.content);
        // Only written when obtainTime is positive; otherwise this text keeps whatever it last
        // held.
        if(bean.obtainTime>0){
            mTvMedalGetData.setText(DateUtils.formatDateTime5(bean.obtainTime)+" "+ResourceUtils.getString(R.string.medal_get));
        }

        String showDateInfo="";
        // expireTime is compared with System.currentTimeMillis, so it is treated as epoch
        // milliseconds; with no expiry and purview 30, the text is the validity-date label, then
        // 30, then the day label, joined with no spaces.
        if(bean.expireTime<=0){
            //没有过期时间时显示有效天数
            showDateInfo+=ResourceUtils.getString(R.string.medal_validaty_date) +bean.purview+ResourceUtils.getString(R.string.day_single);

        }else if(bean.expireTime<System.currentTimeMillis()){
            //已经失效
            showDateInfo+=ResourceUtils.getString(R.string.medal_validaty)+ ResourceUtils.getString(R.string.medal_stale);

        }else if(bean.expireTime>System.currentTimeMillis()){
            //大于当前表示未失效则需要显示详细时间
            showDateInfo+=ResourceUtils.getString(R.string.medal_validaty)+ DateUtils.formatDateTime5(bean.expireTime) ;
        }
        // If expireTime equals the current millisecond, no branch matches and the text is set to
        // an empty string.
        mTvDetailExpired.setText(showDateInfo);
    }
}

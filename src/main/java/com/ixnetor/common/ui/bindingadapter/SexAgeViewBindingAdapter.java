/*
 * Data-binding setters that feed a SexAgeView its sex and age, each under its own attribute name,
 * from a room, a single-live result, a user, or a raw sex plus age string. Each returns early when
 * the view is null, and otherwise reads the two values and forwards them to setSexAge.
 */
package com.ixnetor.common.ui.bindingadapter;

import androidx.databinding.BindingAdapter;

import com.ixtevo.entity.common.UserEntity;
import com.ixtevo.entity.main.RespSingleLiveBean;
import com.ixtevo.entity.main.RoomEntity;
import com.ixnetor.common.ui.widget.SexAgeView;

/**
 * SexAgeView databinding
 */
public class SexAgeViewBindingAdapter {


    @BindingAdapter(value =  {"android:sex_age"})
    public static void setSexAge(SexAgeView sexAgeView,RoomEntity roomEntity) {
        if(sexAgeView == null) {
            return;
        }
        sexAgeView.setSexAge(roomEntity.getSex(),roomEntity.getAge());
    }
    @BindingAdapter(value =  {"android:single_sex_age"})
    public static void setSexAge(SexAgeView sexAgeView,RespSingleLiveBean.ResultsBean resultsBean) {
        if(sexAgeView == null) {
            return;
        }
        sexAgeView.setSexAge(resultsBean.getSex(),resultsBean.getAge());
    }
    @BindingAdapter(value =  {"android:sex_age2"})
    public static void setSexAge(SexAgeView sexAgeView,int sex,String age) {
        if(sexAgeView == null) {
            return;
        }
        // The age text must be a decimal integer, since Integer.parseInt throws
        // NumberFormatException otherwise; for example "23" becomes 23.
        sexAgeView.setSexAge(sex,Integer.parseInt(age));
    }
    @BindingAdapter(value =  {"android:sex_age3"})
    public static void setSexAge(SexAgeView sexAgeView, UserEntity userEntity) {
        if(sexAgeView == null) {
            return;
        }
        sexAgeView.setSexAge(userEntity.getSex(),userEntity.getAge());
    }

}

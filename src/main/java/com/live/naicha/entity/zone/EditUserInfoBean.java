/*
 * Holds the edit-profile form state as one shared singleton. init copies the current account's
 * face, nickname, sex and birth into public fields and clears the face-changed flag. The screen
 * then edits those fields, and isChange compares them with a user entity, filling a map of changed
 * fields for getParametrs to return. save writes the edited values back onto the current account's
 * user entity. The shared state lasts across screens, so init must be called before each edit
 * session, or the previous session's values remain.
 */
package com.live.naicha.entity.zone;

import android.text.TextUtils;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 用来装载编辑用户信息页面数据
 */
public class EditUserInfoBean {
    private EditUserInfoBean(){

    }

    /**
     * Holder-class idiom: the single instance is built when getInstance first loads Holder, and
     * JVM class initialisation makes that creation happen once.
     */
    private static class Holder{
        private static EditUserInfoBean INFO_BEAN = new EditUserInfoBean();
    }

    public static EditUserInfoBean getInstance(){
        return Holder.INFO_BEAN;
    }

    public String faceimg;//头像地址
    public String nickname;//昵称
    public String newSign="";
    public String oldSign="";
    /**
     * 0:女
     * 1:男
     * 2:保密
     */
    public int sex;
    public String birth;//生日

    /**
     * Rebuilt on each isChange call; maps a request field name to its new value.
     */
    public Map<String,String> parametr = new HashMap<>();

    /**
     * Set true only by isChange when the face differs, and reset by init and save.
     */
    public boolean isChangeFace;

    public void init(){
        RespSyncMe.UserEntity userEntity = AccountInfoUtils.getCurrentUser();
        faceimg = userEntity.face;
        nickname = userEntity.nickname;
        sex = userEntity.sex;
        // An empty birth is replaced by the not-set placeholder, and the account is saved, so
        // later comparisons see the placeholder rather than an empty value.
        if(StringUtils.isEmpty(userEntity.birth)){
            birth = ResourceUtils.getString(R.string.birthday_not_set);
            userEntity.birth = ResourceUtils.getString(R.string.birthday_not_set);
            AccountInfoUtils.saveChange();
        }else{
            birth = userEntity.birth;
        }
        isChangeFace = false;
    }

    /**
     * Unlike init, no saveChange call follows; newSign is copied only when it is non-empty, so
     * clearing the signature does not clear userEntity.sign.
     */
    public void save(){
        RespSyncMe.UserEntity userEntity = AccountInfoUtils.getCurrentUser();
        userEntity.face = faceimg;
        userEntity.nickname =nickname;
        userEntity.sex = sex;
        userEntity.birth = birth;
        if(!TextUtils.isEmpty(newSign)){
            userEntity.sign = newSign;
        }
        isChangeFace = false;
    }

    /**
     * 判断修改的个人信息是否不同于缓存中的个人信息，以决定是否需要显示保存按钮
     * @param user
     * @return
     */
    public boolean isChange(RespSyncMe.UserEntity user){
        if(user==null){
            return false;
        }
        parametr.clear();
        if(!user.nickname.equals(nickname)){
            parametr.put("nickname",nickname);
        }
        if(user.sex != sex){
            parametr.put("sex",""+sex);
        }
        // The not-set placeholder is never sent as a birth; a null birth is skipped too.
        if(birth!=null&&!birth.equals(user.birth)&&!ResourceUtils.getString(R.string.birthday_not_set).equals(birth)){
            parametr.put("birth",birth);
        }
        // The signature is compared with oldSign, not with the user's stored sign.
        if(!oldSign.equals(newSign)){
            parametr.put("sign",newSign);
        }
        if(!user.face.equals(faceimg)){
            parametr.put("faceimg",faceimg);
            isChangeFace = true;
        }
        // Example: the user's nickname is "A" and the form's is "B", with nothing else changed, so
        // the map is {nickname=B} and the result is true.
        if(parametr.isEmpty()){
            return false;
        }
        return true;
    }

    public Map<String,String> getParametrs(){
        return parametr;
    }

}

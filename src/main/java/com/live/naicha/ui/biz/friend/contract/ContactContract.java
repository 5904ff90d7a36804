/*
 * Links a contacts screen's presenter, which loads contacts and sends SMS to a chosen list, to
 * view callbacks that report each outcome with a success flag. The model adds no methods of its
 * own beyond BaseModel.
 */
package com.live.naicha.ui.biz.friend.contract;

import com.live.naicha.entity.biz.ContactEntity;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import java.util.List;

public interface ContactContract {

  abstract class Presenter extends BasePresenter<Model, View> {

    public abstract void loadContacts();

    public abstract void sendSms(List<ContactEntity> data);
  }

  interface Model extends BaseModel {

  }

  interface View extends BaseView {

    void onLoadContactsResult(boolean success, List<ContactEntity> data);

    void onSendSmsResult(boolean success);
  }
}

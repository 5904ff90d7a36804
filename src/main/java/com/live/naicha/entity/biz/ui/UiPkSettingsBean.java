/*
 * Builds the PK settings list from the response. Every item keeps a reference to one parent bean,
 * and the parent holds the single selected value, selectType. Each item reports itself selected by
 * comparing its own type with that shared value, so changing selectType on the parent changes the
 * toggle icon of every item at once.
 */
package com.live.naicha.entity.biz.ui;

import com.live.naicha.R;
import com.live.naicha.entity.base.BaseUiBean;
import com.live.naicha.entity.net.pk.RespPkSettingsInfo;

import java.util.ArrayList;
import java.util.List;

public class UiPkSettingsBean extends BaseUiBean {
    public int selectType;
    public List<UiPkSettingsItemBean> settingsItemBeans;

    /**
     * respPkSettingsInfo.data and its list must be non-null, because the enhanced for loop throws
     * NullPointerException on a null list. The initial selection comes from data.status.
     */
    public static UiPkSettingsBean build(RespPkSettingsInfo respPkSettingsInfo) {
        UiPkSettingsBean uiPkSettingsBean = new UiPkSettingsBean();
        uiPkSettingsBean.selectType = respPkSettingsInfo.data.status;
        uiPkSettingsBean.settingsItemBeans = new ArrayList<>();
        for (RespPkSettingsInfo.PkSettings.SettingsItem settingsItem : respPkSettingsInfo.data.list) {
            UiPkSettingsItemBean uiPkSettingsItemBean = new UiPkSettingsItemBean(uiPkSettingsBean);
            uiPkSettingsItemBean.content = settingsItem.name;
            uiPkSettingsItemBean.type = settingsItem.type;
            uiPkSettingsBean.settingsItemBeans.add(uiPkSettingsItemBean);
        }
        return uiPkSettingsBean;
    }

    public static class UiPkSettingsItemBean extends BaseUiBean {
        public String content;
        public int type;
        /**
         * This is the shared parent; all items built together point to the same instance.
         */
        public UiPkSettingsBean settingsBean;

        public UiPkSettingsItemBean(UiPkSettingsBean settingsBean) {
            this.settingsBean = settingsBean;
        }

        /**
         * With selectType 2 and items of type 1 and 2, only the type 2 item is selected. If no
         * item type matches, none shows as selected.
         */
        private boolean getSelected() {
            return settingsBean.selectType == type;
        }

        public int getToggleResource() {
            return getSelected() ? R.mipmap.icon_pk_settings_selected : R.mipmap.icon_pk_settings_non_selected;
        }
    }
}

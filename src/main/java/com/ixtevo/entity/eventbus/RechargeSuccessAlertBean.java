/*
 * Plain public fields handed to the alert. Any of them may be null, and none has a default.
 */
package com.ixtevo.entity.eventbus;

/**
 * The alert shown after a successful first recharge: its texts, the page its button opens and the package bought.
 */
public class RechargeSuccessAlertBean {
    public String title;
    public String msg;
    public String jumpTitle;
    public String jumpUrl;
    public String packageid;
}

/*
 * Holds the cid and reqCode fields that every web view payload type shown here inherits.
 */
package com.ixtevo.entity.webview;

public class BaseWebViewBean {

    public int cid;
    public String reqCode;
}

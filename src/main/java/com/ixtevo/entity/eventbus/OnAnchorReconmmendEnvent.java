/*
 * Event carrying raw JSON text, handed to receivers unparsed.
 */
package com.ixtevo.entity.eventbus;

/**
 * @desc: @类描述:  推荐主播刷新event
 */

public class OnAnchorReconmmendEnvent {

    public String dataJson;

    public OnAnchorReconmmendEnvent(String dataJson) {
        this.dataJson = dataJson;
    }
}

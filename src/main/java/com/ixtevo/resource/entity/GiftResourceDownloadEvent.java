/*
 * Wraps the GiftWebpResource whose download this event reports.
 */
package com.ixtevo.resource.entity;

public class GiftResourceDownloadEvent {
    public GiftResourceDownloadEvent(GiftWebpResource giftBean) {
        this.giftBean = giftBean;
    }
    public GiftWebpResource giftBean;
}

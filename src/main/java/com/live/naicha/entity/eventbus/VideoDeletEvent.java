/*
 * Event carrying a VideosBean, the nested video type of RespZonePersonalInfoEntityV1, in
 * videoBean.
 */
package com.live.naicha.entity.eventbus;

import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;

public class VideoDeletEvent {
    public RespZonePersonalInfoEntityV1.VideosBean videoBean;

    public VideoDeletEvent(RespZonePersonalInfoEntityV1.VideosBean bean) {
        videoBean = bean;
    }
}

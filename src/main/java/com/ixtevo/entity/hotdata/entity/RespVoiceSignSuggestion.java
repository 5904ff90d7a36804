/*
 * Each DataEntity wraps one suggestion text in msg, and data keeps the order of the response.
 */
package com.ixtevo.entity.hotdata.entity;

import java.util.List;

/**
 * The suggested texts for a voice signature; stored whole as hot data.
 */
public class RespVoiceSignSuggestion extends BaseHotDataBean {

    public List<DataEntity> data;

    public static class DataEntity {
        public String msg;
    }
}

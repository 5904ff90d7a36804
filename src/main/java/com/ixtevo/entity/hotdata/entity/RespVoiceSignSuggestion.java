package com.ixtevo.entity.hotdata.entity;

import com.ixtevo.base.BaseBean;

/**
 * The suggested texts for a voice signature; stored whole as hot data.
 */
public class RespVoiceSignSuggestion extends BaseBean {
}

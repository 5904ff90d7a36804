package com.live.naicha.ui.biz.vip.fragment;

/**
 * Shadow and scale effect for the VIP card pager (cards from a CardAdapter); NewVipFragment only
 * keeps a reference to it.
 */
public class ShadowTransformer {
}

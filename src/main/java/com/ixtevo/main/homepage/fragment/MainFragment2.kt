package com.ixtevo.main.homepage.fragment

/**
 * Fragment tags. Each must stay distinct so a lookup by tag finds only one fragment.
 */
const val TAG_LIVE :String ="liveFragment"

const val TAG_DATE :String ="dateFragment"

const val TAG_MINE :String ="mineFragment"

const val TAG_HOME :String ="homeFragment"

const val TAG_SHOP :String ="shopFragment"

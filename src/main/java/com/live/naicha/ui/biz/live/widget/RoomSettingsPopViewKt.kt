package com.live.naicha.ui.biz.live.widget

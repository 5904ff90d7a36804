// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the video manager a player view talks to.
package com.shuyu.gsyvideoplayer.video.base;

public interface GSYVideoViewBridge {
}

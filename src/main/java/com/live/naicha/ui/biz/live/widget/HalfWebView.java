/*
 * Builds a transparent full-size layer in code, with a web page pinned to its bottom. A click on
 * the layer itself and the page's close request both remove the layer from its parent. The page
 * gets the room id through setRoomId and also as a roomid query parameter. Its callbacks hand game
 * starts to the GameHelper and voice changes to the player.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixtevo.entity.webview.WebViewGame;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.webview.GameHelper;
import com.ixtevo.webview.fragment.YzWebView;
import com.live.naicha.helper.live.player.IPlayer2;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.callback.SimpleWebViewListener;

/**
 * A web page over the lower part of the live room. Its height is the screen width times the given
 * height-to-width ratio, or half the screen when the ratio is 0. A tap above the page, or the page
 * asking to close, removes it; the page may start a game or mute the room's player.
 */
public class HalfWebView extends FrameLayout {
    private final GameHelper gameHelper;
    private final IPlayer2 player;

    public HalfWebView(Context context, BaseView baseView, GameHelper gameHelper, String url, double height, int roomId, IPlayer2 player, ViewGroup rootView) {
        super(context);
        this.gameHelper = gameHelper;
        this.player = player;
        setBackgroundColor(Color.TRANSPARENT);
        setOnClickListener(v -> close());

        YzWebView webView = new YzWebView(context);
        // Example: on a 1080 px wide screen a ratio of 0.8 gives 864 px; a ratio of 0 or below
        // falls back to half the screen height.
        int webHeight = height > 0 ? (int) (ScreenUtils.getScreenWidth(context) * height) : ScreenUtils.getScreenHeight(context) / 2;
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, webHeight, Gravity.BOTTOM));
        webView.setTransparentWebView();
        webView.setRoomId("" + roomId);
        webView.initData(baseView, YzWebView.addParam("roomid", "" + roomId, url), new SimpleWebViewListener() {
            @Override
            public void gameStart(WebViewGame webViewGame) {
                HalfWebView.this.gameHelper.attachGameView(webViewGame);
            }

            @Override
            public void onCloseWebPage() {
                close();
            }

            @Override
            public void onCloseVoice(int type) {
                if (HalfWebView.this.player != null) {
                    // Type 1 mutes and any other type unmutes; nothing happens without a player.
                    HalfWebView.this.player.setMute(type == 1);
                }
            }
        }, true, true);
    }

    private void close() {
        // Does nothing once the view is detached, so a repeated close removes nothing.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}

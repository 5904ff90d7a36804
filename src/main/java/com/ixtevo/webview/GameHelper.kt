/*
 * Keeps a host fragment and a container beside a nullable game fragment and a showing flag;
 * attaching a game does nothing, and back returns false in every case.
 */
package com.ixtevo.webview

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixtevo.entity.webview.WebViewGame
import com.ixnetor.common.base.BaseFragment

class GameHelper(
    private val fragment: BaseFragment<*, *, *>,
    private val container: ViewGroup
) {

    var gameFragment: Fragment? = null

    var isShowing = false

    fun attachGameView(webViewGame: WebViewGame) {
    }

    fun back(): Boolean {
        return false
    }

}

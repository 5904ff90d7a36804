/*
 * Tap-to-dismiss guide overlay that starts hidden. showGuideView decides visibility from a counter
 * stored in shared preferences and increments that counter on every call.
 */
package com.ixtevo.post.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.ixtevo.post.R
import com.ixtevo.utils.SharedPrefUtils

class CommonGuideView : FrameLayout, View.OnClickListener {

    companion object{
        const val COMMON_GUIDE_VIEW = "COMMON_GUIDE_VIEW"
    }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_moment_guide, this)
        setOnClickListener(this)
        visibility = View.GONE
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_moment_guide, this)
        setOnClickListener(this)
        visibility = View.GONE
    }

    fun showGuideView(){
        val guideCount = SharedPrefUtils.readInt(COMMON_GUIDE_VIEW,0)
        // Visible only on the first and fifth calls. A counter of 0 shows the guide and stores 1,
        // and a counter of 4 shows it and stores 5. Any other value hides it.
        visibility = if (guideCount == 0 || guideCount == 4){
            View.VISIBLE
        }else{
            View.GONE
        }
        SharedPrefUtils.write(COMMON_GUIDE_VIEW,SharedPrefUtils.readInt(COMMON_GUIDE_VIEW,0)+1)
    }

    override fun onClick(p0: View?) {
        visibility = View.GONE
    }
}

/*
 * Plays animated WebP images through Fresco in a SimpleDraweeView, optionally stopping after a set
 * number of loops. A source comes from XML attributes or setters (asset name, asset path, url, raw
 * id, local path) and is turned into a Fresco URI. Each start builds a new controller. When its
 * final image is an AnimatedDrawable2, the view registers itself as animation listener and adds a
 * draw listener that detects each loop wrap to count replays. When the drawable stops, the view
 * applies endVisibility, detaches itself and forwards the stop to the optional
 * WebpAnimationListener.
 */
package com.ixtevo.image.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.facebook.imagepipeline.image.ImageInfo
import test.seven.com.lib_image_utils.R

open class WebpAnimationView2 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : SimpleDraweeView(context, attributeSet), AnimationListener {


    private var webpResourceLocalPath: String? = null
    protected var animatedDrawable2: AnimatedDrawable2? = null

    fun setWidth(width: Int) {
        layoutParams.width = width
    }

    fun setHeight(height: Int) {
        layoutParams.height = height
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        if(attributeSet != null ) {
            val array = context.obtainStyledAttributes(attributeSet,R.styleable.WebpAnimationView2)

            assetPath = array.getString(R.styleable.WebpAnimationView2_assetAbsPath)
            url = array.getString(R.styleable.WebpAnimationView2_url)
            val assetName = array.getString(R.styleable.WebpAnimationView2_assetName)
            val rawName = array.getResourceId(R.styleable.WebpAnimationView2_rawId,-1)

            // An assetName is used only when no absolute asset path was given; a raw id, when
            // present, replaces any absolute asset path.
            if(assetPath.isNullOrEmpty() && assetName!=null) {
                assetPath = assetNameToPath(assetName)
            }else if(rawName!= -1) {
                assetPath = rawNameToPath(rawName)
            }
            // A replayCount of 0 means the replay counter never stops the animation.
            replayCount = array.getInt(R.styleable.WebpAnimationView2_replayCount,0)
            endVisibility = array.getInt(R.styleable.WebpAnimationView2_endVisibility,endVisibility)
            array.recycle()
        }

        // An asset source starts only if the view is visible, while a url source starts
        // regardless.
        if(assetPath != null && visibility == View.VISIBLE) {
            startAnimation()
        }else if(url != null){
            startAnimation(url!!)
        }
    }

    var url: String? = null
        set(url) {
        field = url
            if(url != null)
                startAnimation(url)
        }

    private fun assetNameToPath(assetName: String): String {
        return "asset:///webp/$assetName.webp"
    }

    private fun rawNameToPath(rawId: Int): String {
        return "res:///$rawId"
    }

    private fun setImageWebpURI(resources: Int) {
        setImageURI("res://mipmap/$resources")
    }

    fun isSameAssetName(assetName: String): Boolean {
        // A null asset path is compared as "", which never equals a built path, so the result is
        // false.
        return (assetPath ?: "") == assetNameToPath(assetName)
    }

    private var assetPath: String? = null


    private var currentPlayCounts = 0
    private var replayCount = 0
    var endVisibility = View.VISIBLE

    init {
        init(context,attributeSet)
    }

    open fun startAnimation(){
        if(assetPath!= null){
            startAnimation(assetPath!!)
        }else if (webpResourceLocalPath!= null){
            startAnimation(webpResourceLocalPath!!)
        }
    }

    fun setWebpResourceLocalPath(webpResourceLocalPath :String? ){
        this.webpResourceLocalPath = webpResourceLocalPath
    }

    var assetName: String?
        get() = assetPath
        set(assetName) {
            if (assetName != null) {
                val newPath = assetNameToPath(assetName)
               if(newPath != assetPath){
                   assetPath = newPath
                   startAnimation()
               }
            }
            if (assetName.isNullOrBlank()) {
                this.stopAnimation()
            }
        }


    /**
     * A null path is ignored, and an unchanged path does not restart playback.
     */
    fun setAssetPath(assetAbsPath: String?) {
        assetAbsPath?.let {
            val newPath = "asset:///$assetAbsPath"
            if(newPath != assetPath) {
                assetPath = newPath
                startAnimation()
            }
        }
    }


   private fun buildDraweeController(assetAbsPath: String): DraweeController{
       return Fresco.newDraweeControllerBuilder()
           .setUri(assetAbsPath)
           .setControllerListener(object : BaseControllerListener<ImageInfo?>() {
               override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
                   if (animatable is AnimatedDrawable2) { // 正常来说，webp会在这个回调
                       onAnimationLoad()
                       animatedDrawable2 = animatable
                       // The outer this is needed here, because plain this would be the controller
                       // listener.
                       animatedDrawable2!!.setAnimationListener(this@WebpAnimationView2)
                       animatedDrawable2!!.setDrawListener { drawable, frameScheduler, frameToDraw, canvasWidth, canvasHeight, renderDelay, delay, timeOfFrame, scheduledAtTime, transformedElapsedFrameTimeMs, actualRenderTimeMs, actualScheduledTimeMs ->
                            val frameNumber = frameScheduler.getFrameNumberToRender(delay, timeOfFrame)
                            // The scheduler's next frame being lower than the one drawn means
                            // playback wrapped to the start. Reaching the last frame index (9 when
                            // frameCount is 10) also counts as a repeat.
                            if(frameNumber < frameToDraw||frameToDraw == drawable.frameCount-1) {
                                onAnimationRepeat()
                            }
                       }
                       animatedDrawable2!!.start()
                   }
               }
           }).build()
    }


    /**
     * The view is made visible first, because a previous stop may have applied an endVisibility of
     * INVISIBLE or GONE.
     */
    private fun startAnimation(assetAbsPath: String){
        this.visibility = View.VISIBLE
        val controller = buildDraweeController(assetAbsPath)
        setController(controller)
    }

     fun stopAnimation(){
         if(animatedDrawable2!= null && animatedDrawable2!!.isRunning){
             animatedDrawable2!!.stop()
         }
    }


   /**
    * Returns false until a drawable has been loaded.
    */
   fun isAnimating():Boolean {
       return animatedDrawable2?.isRunning ?: false
   }

    override fun onAnimationStart(animatedDrawable: AnimatedDrawable2) {
        log("onAnimationStart")

        mWebpAnimationListener?.onAnimationStart(animatedDrawable)
    }

    /**
     * The listener is detached so that later events from this drawable no longer reach the view.
     */
    override fun onAnimationStop(animatedDrawable: AnimatedDrawable2) {
        log("onAnimationStop")
        this.visibility = endVisibility
        animatedDrawable2?.let {
            it.setAnimationListener(null)
        }
        mWebpAnimationListener?.onAnimationStop(animatedDrawable)
    }

    private fun log(msg:String){
        Log.i("呵呵", "WebpAnimationView2->$msg" )
    }

    @Deprecated("")
    override fun onAnimationRepeat(drawable: AnimatedDrawable2) {
    }

    override fun onAnimationReset(drawable: AnimatedDrawable2) {
        log("onAnimationReset")
    }

    /**
     * With replayCount 3, each detected wrap increments the counter, and the third one reaches 3
     * and stops the drawable.
     */
    protected open fun onAnimationRepeat() {
        log("onAnimationRepeat")
        if(replayCount!=0) {
            if(++currentPlayCounts>=replayCount) {
                stopAnimation()
            }
        }
    }

    override fun onAnimationFrame(drawable: AnimatedDrawable2, frameNumber: Int) {
    }

    private var mWebpAnimationListener: WebpAnimationListener?=null
    interface  WebpAnimationListener {
        fun onAnimationStart(animatedDrawable: AnimatedDrawable2?)
        fun onAnimationStop(animatedDrawable: AnimatedDrawable2?)
    }

    fun setWebpAnimationListener(webpAnimationListener:WebpAnimationListener?){
        mWebpAnimationListener = webpAnimationListener
    }

    /**
     * Subclass hook, called before the new drawable is stored and started.
     */
    protected open fun onAnimationLoad() {

    }
}

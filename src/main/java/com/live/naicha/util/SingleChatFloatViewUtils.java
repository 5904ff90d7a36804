/*
 * Shows a small floating window, for voice or video, while a one-to-one call continues, and sends
 * the user back to the full call screen when the window is tapped. A lazily created singleton
 * keeps the window's chronometer, avatar views and video SurfaceViews between calls. Each create
 * method inflates window_call_voice_layout and restarts the chronometer from the call's base time.
 * Each one also attaches a touch listener that drags the window, snaps it to an edge on release,
 * or treats a near-still release as a tap; a tap removes the window and calls reBackCallFragment,
 * which launches MainActivity with a FragmentIntent. The window is shown only while
 * MessageRecevieUtil reports a call in progress.
 */
package com.live.naicha.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.image.widget.RippleImageView;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.ScreenUtils;
import com.hyphenate.easeui.widget.MyChronometer;
import com.live.naicha.R;
import com.live.naicha.helper.CallHelper;
import com.live.naicha.service.CallService;
import com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment;
import com.live.naicha.ui.biz.chat.proxy.LocalSurfaceView;
import com.live.naicha.ui.biz.main.activity.MainActivity;
import com.ixnetor.common.base.BaseApplication;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SingleChatFloatViewUtils {
    private static SingleChatFloatViewUtils instance;
    /**
     * This is the chronometer of the most recently inflated window. Each create method stops and
     * resets the previous one before replacing it, and getTime reads its text.
     */
    private MyChronometer myChronometer;
    private FrescoImageView voiceFace;
    private FrescoImageView bigVoiceFace;
    private RippleImageView rippleImageView;
    private SurfaceView emCallSurfaceView;
    private Context context;
    /**
     * This container is set by createVideoFloatView and filled later by the runnable r, so r must
     * not run before a video window has been created.
     */
    RelativeLayout layout_localsurfaceview;
    SurfaceView surfaceView;
    private SingleChatFloatViewUtils() {

    }
    /**
     * Recorded when a video window is created and compared with upCurrentTime in the video tap
     * handler.
     */
    long showTime;
    long upCurrentTime ;//抬手
    /**
     * Creates the instance on first use. Its fields then persist until exit() drops the reference
     * and the next call builds a fresh object.
     */
    public static synchronized SingleChatFloatViewUtils getInstance() {
        if (null == instance) {
            instance = new SingleChatFloatViewUtils();
        }
        return instance;
    }

    /**
     * Clears the singleton reference, the chronometer and the remote renderer view. The static
     * touch coordinates are left as they are.
     */
    public void exit() {
        instance = null;
        myChronometer = null;
        emCallSurfaceView = null;
    }

    /**
     * Returns an empty string when no window has set a chronometer, or after exit(). Otherwise it
     * returns the chronometer's displayed text unchanged.
     */
    public String getTime() {
        if (myChronometer == null) {
            return "";
        }
        return myChronometer.getText().toString();
    }

    private String from;


    /**
     * Posted one second after showVideoWindow(true). It creates the local preview through
     * LocalSurfaceView, using the caller state from CallHelper, and adds it to the local_surface
     * container.
     */
    Runnable r = new Runnable() {
        @Override
        public void run() {
            surfaceView = LocalSurfaceView.instance().setupLocalVideo(CallHelper.getInstance().getCallerState(),1,1);
            layout_localsurfaceview.addView(surfaceView);
        }
    };



    public void createVoiceFloatView(Context context, final String mUserID,final String callType, Long base, boolean showWindow, final String avatar,final long senderCost,int freeTime, int money,final boolean muted,boolean speak,int allPrice,int receiveGiftTime){
        // When a previous window's chronometer exists, it is stopped and its base reset to now on
        // the main thread before a new layout is inflated.
        if (myChronometer != null) {
            ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    myChronometer.stop();
                    myChronometer.setBase(SystemClock.elapsedRealtime());
                }
            })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.window_call_voice_layout, null);
        myChronometer = (MyChronometer) view.findViewById(R.id.window_call_time);
        bigVoiceFace = (FrescoImageView) view.findViewById(R.id.iv_voice_float_bg);
        voiceFace = (FrescoImageView) view.findViewById(R.id.iv_voice_chat_avatar);
        rippleImageView = (RippleImageView) view.findViewById(R.id.ripple_img);
        String face= avatar;
        // When the resolved avatar URL is the default avatar, a bundled mipmap resource is used
        // instead. It fills the large background bitmap here and is later used for the small
        // avatar too.
        if(FrescoImageLoader.INSTANCE.isDefaultAvatar(ResourceUrlGetter.getResourceUrl(avatar))){
            face="res://mipmap/2131559989";
            FrescoImageLoader.INSTANCE.getFrescoCacheBitmap(face, context, true, false, new Function1<Bitmap, Unit>() {
                @Override
                public Unit invoke(Bitmap bitmap) {
                    bigVoiceFace.setImageBitmap(bitmap);
                    return null;
                }
            });
        }else {
            FrescoImageLoader.INSTANCE.getFrescoCacheBitmap(ResourceUrlGetter.getResourceUrl(avatar), context, true, false, new Function1<Bitmap, Unit>() {
                @Override
                public Unit invoke(Bitmap bitmap) {
                    bigVoiceFace.setImageBitmap(bitmap);
                    return null;
                }
            });
        }

        rippleImageView.startWaveAnimation();
        // face is either the caller's avatar or the bundled resource from above, and it is passed
        // through getResourceUrl before display.
        FrescoImageLoader.INSTANCE.showImageWithAttribute(voiceFace, ResourceUrlGetter.getResourceUrl(face));
        // The base, a value on the SystemClock.elapsedRealtime scale, is delivered on the main
        // thread so that setBase and start touch the view on the UI thread. Errors are ignored.
        ObservableWrapper.just(base)
                .compose(RxSchedulers.io_main())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {

                        myChronometer.setBase(aLong);
                        myChronometer.start();
                    }
                }, new ErrorConsumer<Throwable>() {
                    @Override
                    public void errorDetail(String throwable) {

                    }
                });
        // The chronometer is registered with WindowManagerUtil only when showWindow is false.
        if(!showWindow)
            WindowManagerUtil.setChronometer(myChronometer);
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw screen coordinates are read on every event. A fixed 25 px is taken off Y,
                // whereas the video window subtracts the measured status bar height.
                x_ =event. getRawX();
                y_ = event.getRawY()-25.0F;
                Log.i("currP", "currX" + x +"====currY"+ y);
                switch (event.getAction()) {
                    // On press, the screen position is stored in x and y, and the touch point
                    // inside the view is stored in mTouchStartX and mTouchStartY.
                    case MotionEvent.ACTION_DOWN:
                        x =event. getRawX();
                        y =event. getRawY()-25.0F;

                        mTouchStartX = event.getX();
                        mTouchStartY = event.getY();
                        Log.i("startP", "startX" + mTouchStartX + "====startY"+ mTouchStartY);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The window's new corner is the finger position minus the touch point
                        // inside the view, so the grabbed spot stays under the finger. For
                        // example, a raw point of (500, 825) gives y_ = 800, and with an inner
                        // offset of (40, 30) the window moves to (460, 770).
                        int moveX = (int)( x_ - mTouchStartX);
                        int moveY = (int)( y_ - mTouchStartY);
                        updateViewPosition(v, moveX, moveY);
                        break;
                    case MotionEvent.ACTION_UP:
                        mTouchStartX_up =event. getRawX();
                        mTouchStartY_up =event. getRawY()-25.0F;
                        // A release less than 10 px from the press point on both axes counts as a
                        // tap. The tap stops the ripple, removes the window and reopens the call
                        // screen with the chronometer's base, or with the original base if the
                        // chronometer is gone, so the elapsed time carries over.
                        if(Math.abs(mTouchStartX_up - x) < 10 && Math.abs(mTouchStartY_up - y) < 10){
                            rippleImageView.stopWaveAnimation();
                            WindowManagerUtil.removeView();
                            reBackCallFragment(mUserID, callType,true,
                                   myChronometer==null ? base : myChronometer.getBase(),showWindow,allPrice,receiveGiftTime,
                                    senderCost,freeTime,money,muted,speak,event.getRawX(),event.getRawY());
                        }else {
                            // Any other release counts as the end of a drag: the window snaps
                            // through moveViewPosition and the inner offsets are reset.
                            int moveX_ = (int)( x_ - mTouchStartX);
                            int moveY_ = (int)( y_ - mTouchStartY);
                            moveViewPosition(v, moveX_, moveY_);
                            mTouchStartX = mTouchStartY = 0;
                        }

                        break;
                }
                return false;
            }
        });
        // The window is attached only while a call is in progress, although the views and listener
        // are prepared either way.
        if (MessageRecevieUtil.getInstance().isCalling()) {
            WindowManagerUtil.showCallVoiceWindow(context, view);
        }
    }

    /**
     * 手指移动后更新显示的位置
     *
     * @param v
     * @param offsetX
     * @param offsetY
     */
    public  void updateViewPosition(View v,int offsetX, int offsetY) {
        // The values passed in are the window's target x and y as computed by the callers, and
        // they are handed straight to WindowManagerUtil.updateViewLayout.
        WindowManagerUtil.updateViewLayout(v, offsetX, offsetY);
    }

    /**
     * These coordinates are static, so both touch listeners and every instance share them, and
     * exit() does not reset them.
     */
    private static float x;
    private static float y;
    private static float mTouchStartX;
    private static float mTouchStartY;
    private static float mTouchStartX_up;
    private static float mTouchStartY_up;
    private static float x_;
    private static float y_;

    /**
     * 手指离开时更新显示的位置(可以设置View自动吸附到边缘)
     *
     * @param v
     * @param offsetX
     * @param offsetY
     */
    public  void moveViewPosition(View v, int offsetX, int offsetY) {
        // Snapping rule: within 300 px of the top, y becomes 0; within 300 px plus the view height
        // of the bottom, the window sits on the bottom edge; x is kept in both cases. Elsewhere, x
        // snaps to whichever side the view's centre is on. With a 1080 by 2340 display and a 270
        // by 468 view, y 200 becomes 0, and y 1700 (above the limit of 1572) becomes 1872. At y
        // 1000, x 300 is at or below 405 and goes to 0, while x 500 goes to 810.
        int dstX = offsetX;

        if (offsetY < 300) {
            dstX = offsetX;
            offsetY = 0;
        } else if (offsetY > WindowManagerUtil.displayHeight() - 300 - v.getHeight()) {
            dstX = offsetX;
            offsetY = WindowManagerUtil.displayHeight() - v.getHeight();
        } else {

            if (offsetX <= WindowManagerUtil.displayWidth() / 2 - v.getWidth() / 2) {
                dstX = 0;
            } else {
                dstX = WindowManagerUtil.displayWidth() - v.getWidth();
            }
        }
        updateViewPosition(v, dstX, offsetY);
    }

    /**
     * from must be a numeric string, because it is parsed with Integer.parseInt when the renderer
     * is bound; any other value throws NumberFormatException.
     */
    public void createVideoFloatView(Context context, String from,final String type, long base, boolean showWindow,int allPrice,int receiveGiftTime,
                                     long senderCost,int recorderTimes,int isPayVideo) {
        // Stored so that taps in the first seconds after the window appears can be told apart.
        showTime = System.currentTimeMillis();
        if (myChronometer != null) {
            ObservableWrapper.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    myChronometer.stop();
                    myChronometer.setBase(SystemClock.elapsedRealtime());
                }
            })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        this.context = context;
        this.from = from;
        View view = LayoutInflater.from(context).inflate(R.layout.window_call_voice_layout, null);

        emCallSurfaceView = null;
        // A new remote renderer is created for each window, sized to a quarter of the display
        // width and a fifth of its height.
        emCallSurfaceView = CallHelper.getInstance().createRendererView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(WindowManagerUtil.displayWidth()/4, WindowManagerUtil.displayHeight()/5);
        emCallSurfaceView.setLayoutParams(layoutParams);
        RelativeLayout layout_call_video_bottom = (RelativeLayout) view.findViewById(R.id.rl_container);
        layout_localsurfaceview = (RelativeLayout) view.findViewById(R.id.local_surface);
        // The shadow background of the shared layout is hidden for video.
        view.findViewById(R.id.shadow_bg).setVisibility(View.GONE);
        myChronometer = (MyChronometer) view.findViewById(R.id.window_call_time);

        ObservableWrapper.just(base)
                .compose(RxSchedulers.io_main())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {

                        myChronometer.setBase(aLong);
                        myChronometer.start();
                    }
                }, new ErrorConsumer<Throwable>() {
                    @Override
                    public void errorDetail(String throwable) {

                    }
                });
        // Unlike the voice window, the video window always registers its chronometer.
        WindowManagerUtil.setChronometer(myChronometer);
        // The measured status bar height is subtracted from raw Y so that window coordinates match
        // the layout's origin.
        int topBarHeight = ScreenUtils.getStatusBarHeight(view.getContext());
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                x_ =event. getRawX();
                y_ = event.getRawY()-topBarHeight;
                Log.i("currP", "currX" + x +"====currY"+ y);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x =event. getRawX();
                        y =event. getRawY()-topBarHeight;

                        mTouchStartX = event.getX();
                        mTouchStartY = event.getY();
                        Log.i("startP", "startX" + mTouchStartX + "====startY"+ mTouchStartY);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int moveX = (int)( x_ - mTouchStartX);
                        int moveY = (int)( y_ - mTouchStartY);
                        updateViewPosition(v, moveX, moveY);
                        break;
                    case MotionEvent.ACTION_UP:

                        // y already has the status bar height removed, so subtracting it again
                        // from raw Y leaves only the vertical distance moved. For example, rawY
                        // 900, y 780 and a bar of 120 give 0.
                        if(Math.abs(event.getRawX() - x) < 10 && Math.abs(event.getRawY() - y-topBarHeight) < 10){
                            upCurrentTime = System.currentTimeMillis();
                            // taps within the first 3 seconds after showing are ignored
                            if((upCurrentTime - showTime)>3000){
                                // On an accepted tap, the call screen is launched first. Then the
                                // surface references are dropped and the window is removed.
                                reBackCallFragment(from, type,true,
                                        myChronometer==null ? base : myChronometer.getBase(),false,allPrice,receiveGiftTime,
                                        senderCost,recorderTimes,isPayVideo,false,false,0,0);
                                emCallSurfaceView =null;
                                surfaceView = null;
                                WindowManagerUtil.removeView();
                            }

                        }else {
                            int moveX_ = (int)( x_ - mTouchStartX);
                            int moveY_ = (int)( y_ - mTouchStartY);
                            moveViewPosition(v, moveX_, moveY_);
                            mTouchStartX = mTouchStartY = 0;
                        }
                        break;
                }
                return false;
            }
        });

        // This call needs from to be set first, since showVideoWindow parses it. With true, the
        // renderer is bound and shown and the local preview is scheduled; with false, the renderer
        // is hidden.
        showVideoWindow(showWindow);
        // Binds the new renderer as the remote view for the user id parsed from from.
        CallHelper.getInstance().setLocalAndRemoteVideoSurffaceview(emCallSurfaceView, false, Integer.parseInt(from));

        // Clears any SurfaceView left in the container by an earlier window before the new
        // renderer is added.
        for (int i=0;i<layout_call_video_bottom.getChildCount();i++){
            if (layout_call_video_bottom.getChildAt(i) instanceof SurfaceView){
                layout_call_video_bottom.removeViewAt(i);
            }
        }
        layout_call_video_bottom.addView(emCallSurfaceView);
        LogUtils.e("emCallSurfaceView---->"+emCallSurfaceView.getHeight() +"::"+ emCallSurfaceView.getWidth());
        if (MessageRecevieUtil.getInstance().isCalling()) {
            WindowManagerUtil.showCallVoiceWindow(context, view);
        }
    }
    /**
     * Runs on the shared application handler. It hides, rather than detaches, only those surfaces
     * that are still attached to a parent, and any exception is printed.
     */
    public void removeSurfaceView(){
        BaseApplication.commonHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if(emCallSurfaceView !=null && emCallSurfaceView.getParent() !=null){
                        emCallSurfaceView.setVisibility(View.GONE);
                    }
                    if(surfaceView !=null && surfaceView.getParent() !=null){
                        surfaceView.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Does nothing until a video window has created a renderer. With true, the renderer is bound
     * and made visible, and r is posted to add the local preview after 1000 ms.
     */
    public void showVideoWindow(boolean showWindow) {
        if(emCallSurfaceView ==null){
            return;
        }
        if(showWindow){
            CallHelper.getInstance().setLocalAndRemoteVideoSurffaceview(emCallSurfaceView, false, Integer.parseInt(from));
            emCallSurfaceView.setVisibility(View.VISIBLE);
            BaseApplication.commonHandler.postDelayed(r,1000);
        }else{
            emCallSurfaceView.setVisibility(View.GONE);
        }
    }

   /**
    * Builds the call screen's FragmentIntent through SingleChatCallFragment.getCallIntent, passing
    * the arguments through by position with null in several slots, and starts MainActivity with
    * it.
    */
   public void reBackCallFragment(final String userID, final String type,boolean videoCall, final long baseTime,final boolean isPayVideo,int money, int receiveGiftTime, long senderCostTime, int recorderTimes,int isSingle,
                                  boolean muted,boolean speakPhone,float x,float y){
        startMainActivity(SingleChatCallFragment.getCallIntent(
                userID, type,null, videoCall, baseTime,null,
                null,isSingle,null,money,receiveGiftTime,senderCostTime,recorderTimes,muted,speakPhone,x,y));
    }



    public void startMainActivity(FragmentIntent intent) {
        // Uses the application context when no window has stored one. FLAG_ACTIVITY_NEW_TASK is
        // required to start an activity from a non-Activity context.
        Context context = (this.context == null ? BaseApplication.getAppContext() : this.context);
        final Intent newIntent = new Intent(context, MainActivity.class);
        newIntent.setAction("com.live.peach.ui.biz.main.activity.MainActivity.SingleChatCall");
        // MainActivity receives the target fragment in the extra_fragment_intent extra, together
        // with the SingleChatCall action and the newTask flag.
        newIntent.putExtra("extra_fragment_intent", intent);
        newIntent.setAction("com.live.peach.ui.biz.main.activity.MainActivity.SingleChatCall");
        newIntent.putExtra("newTask", true);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        context = (this.context == null ? BaseApplication.getAppContext() : this.context);
        context.startActivity(newIntent);
    }

    /**
     * Reopens the call screen from CallService state without any floating window.
     */
    public void notWindowReBackCallFragment(){
        WindowManagerUtil.removeView();
        // The base is the time elapsed since CallService.currentTime plus CallService's time base.
        // With currentTime 10000, now 70000 and a base of 5000, baseTime is 65000.
        long time = SystemClock.elapsedRealtime() - CallService.currentTime;
        LogUtils.debug("yaoshi --->time:"+time+" ----> baseTime:"+CallService.getTimeBase()+" ----> sss:"+CallService.currentTime);
        reBackCallFragment(CallService.getmUseID(),CallService.getCallType(),true,time + CallService.getTimeBase(),true,0,0,0,0,0,false,false,0,0);
    }

}

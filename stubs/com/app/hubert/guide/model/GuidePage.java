// Stand-in for NewbieGuide (huburt-Hu): one guide screen: a dimmed layer with a hole at each
// highlighted view, their guide layouts, and a click on a hole running its options' listener.
package com.app.hubert.guide.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private static final int BACKGROUND = 0xb2000000;
    private final List<HighLight> mHighLights = new ArrayList<>();

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        mHighLights.add(new HighLight(view, shape, round, padding, options));
        return this;
    }

    /** The layer the controller adds over the screen. */
    public FrameLayout createLayer(Context context, Controller controller) {
        return new Layer(context);
    }

    /** Adds each highlight's guide layout once the layer has its size. */
    public void placeGuides(FrameLayout layer, Controller controller) {
        for (HighLight highLight : mHighLights) {
            if (highLight.options != null && highLight.options.relativeGuide != null) {
                highLight.options.relativeGuide.place(layer, highLight.boundsIn(layer), controller);
            }
        }
        layer.invalidate();
    }

    private class Layer extends FrameLayout {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mClear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Layer(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mPaint.setColor(BACKGROUND);
            mClear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
            for (HighLight highLight : mHighLights) {
                RectF r = highLight.boundsIn(this);
                switch (highLight.shape) {
                    case CIRCLE:
                        canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, mClear);
                        break;
                    case OVAL:
                        canvas.drawOval(r, mClear);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(r, highLight.round, highLight.round, mClear);
                        break;
                    default:
                        canvas.drawRect(r, mClear);
                        break;
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                for (HighLight highLight : mHighLights) {
                    if (highLight.options != null && highLight.options.onClickListener != null
                            && highLight.boundsIn(this).contains(event.getX(), event.getY())) {
                        highLight.options.onClickListener.onClick(highLight.view);
                    }
                }
            }
            // Every touch is swallowed and the layer stays up; in the library, a tap anywhere on
            // the page dismisses it by default.
            return true;
        }
    }
}

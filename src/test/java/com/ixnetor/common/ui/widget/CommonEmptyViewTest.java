package com.ixnetor.common.ui.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.R;
import com.ixnetor.common.base.BaseApplication;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's resources: a layout inflated by a view of the app, its string and its styleable attribute. */
@RunWith(RobolectricTestRunner.class)
public class CommonEmptyViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BaseApplication.setContext(context); // as the app's start-up does (ModuleActivity)
    }

    @Test
    public void theEmptyViewShowsItsTipAndTakesItsBottomOffsetFromXml() {
        CommonEmptyView withTip = new CommonEmptyView(context, R.string.no_data);
        TextView tip = withTip.findViewById(R.id.ytv_empty_tips);
        assertEquals(context.getString(R.string.no_data), tip.getText().toString());

        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.bottom_offset, "24px").build();
        LinearLayout container = new CommonEmptyView(context, attrs).findViewById(R.id.ll_container);
        assertEquals(24, container.getPaddingBottom());
    }
}

/*
 * Binds a SingleCallVideoMessage into the generated binding for
 * item_singlechat_message_video_call_from and reads the results back from its views, including the
 * included common layout. executePendingBindings after each setMessage applies the binding
 * immediately rather than on a later frame. The same message is then changed and set again, to
 * check that timeState 0 hides the time that timeState 1 showed.
 */
package com.live.naicha.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemSinglechatMessageVideoCallFromBindingTest {

    @Test
    public void bindsTheMessageIntoItsViewsAndTheInclude() {
        // Inflated with no parent, so the binding's root stands alone.
        ItemSinglechatMessageVideoCallFromBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.item_singlechat_message_video_call_from, null, false);
        SingleCallVideoMessage message = new SingleCallVideoMessage();
        message.context = "Call ended";
        message.length = "01:23";
        message.timeState = 1;
        binding.setMessage(message);
        binding.executePendingBindings();
        assertEquals("Call ended", binding.tvCallEndState.getText().toString());
        assertEquals("01:23", binding.tvCallEndTime.getText().toString());
        assertEquals(View.GONE, binding.tvMessageRead.getVisibility());
        assertEquals(View.VISIBLE, binding.common.tvTime.getVisibility());

        // Setting the same instance again still marks the binding dirty, so the new timeState is
        // applied by the next executePendingBindings.
        message.timeState = 0;
        binding.setMessage(message);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.common.tvTime.getVisibility());
    }
}

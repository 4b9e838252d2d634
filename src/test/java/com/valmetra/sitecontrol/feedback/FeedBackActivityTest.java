/*
 * Robolectric test of FeedBackActivity's submit button against the ApiStub after sign-in. Empty
 * input only gets a toast and leaves the screen open. Non-empty input is sent, the activity
 * finishes after the success toast, and the stub holds exactly one feedback with that content and
 * type 2.
 */
package com.valmetra.sitecontrol.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void blankIsRefusedAndTextIsSent() throws Exception {
        ApiStub stub = StandIn.start();
        StandIn.signIn(stub, "13800138000");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.input_text)).setText("");
        // Empty text is refused on the client, so nothing reaches the stub and the activity stays
        // open.
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入建议", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.input_text)).setText("卸货区照明不足");
        // The answer arrives on another thread, so the test waits for the activity to finish.
        activity.findViewById(R.id.btn_commit).performClick();
        StandIn.until(activity::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stub.feedbacks().size());
        assertEquals("卸货区照明不足", stub.feedbacks().get(0).get("content").getAsString());
        // The screen sends type 2 on its own; the test never sets a type.
        assertEquals(2, stub.feedbacks().get(0).get("type").getAsInt());
        stub.stop();
    }
}

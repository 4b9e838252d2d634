/*
 * Robolectric tests of SettingActivity. Logout must drop the saved LoginBean and restart at
 * RootActivity in a fresh task, which then routes to LoginActivity. Clear cache must delete the
 * files in the external cache dir and show a toast, and the toolbar's navigation button must
 * finish the activity.
 */
package com.valmetra.sitecontrol.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.gson.Gson;
import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.login.LoginActivity;
import com.valmetra.sitecontrol.login.bean.LoginBean;
import com.valmetra.sitecontrol.root.RootActivity;
import com.valmetra.sitecontrol.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void logoutLandsOnLogin() {
        SPUtil.putBean("user_info", "user_info", new Gson().fromJson("{\"access_token\":\"t\"}", LoginBean.class));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.btn_commit).performClick();
        // Once the bean is removed, getBean returns null, and that is what makes RootActivity
        // choose login further down.
        assertNull(SPUtil.getBean("user_info", "user_info", LoginBean.class));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(RootActivity.class.getName(), restart.getComponent().getClassName());
        // the main screen behind settings goes with the old task
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(activity.isFinishing());

        // Building RootActivity from the restart Intent closes the loop: with the bean gone, it
        // starts login.
        RootActivity root = Robolectric.buildActivity(RootActivity.class, restart).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearCacheEmptiesTheCacheAndBackCloses() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A file is created in the external cache dir first so that the clear has something to
        // delete.
        File photo = new File(activity.getExternalCacheDir(), "photo_1.jpg");
        assertTrue(photo.createNewFile());
        activity.findViewById(R.id.tv_clear_cache).performClick();
        assertFalse(photo.exists());
        assertEquals("清除数据成功", ShadowToast.getTextOfLatestToast());

        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // The navigation button is found as the toolbar's ImageButton child, since the test looks
        // it up by type, not by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}

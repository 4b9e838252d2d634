/*
 * Checks RootActivity's routing. With no saved LoginBean it finishes and starts LoginActivity;
 * once a LoginBean with an access token is stored under user_info, it starts MainActivity instead.
 */
package com.valmetra.sitecontrol.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.valmetra.sitecontrol.login.LoginActivity;
import com.valmetra.sitecontrol.login.bean.LoginBean;
import com.valmetra.sitecontrol.main.MainActivity;
import com.valmetra.sitecontrol.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {

    private String started() {
        RootActivity root = Robolectric.buildActivity(RootActivity.class).setup().get();
        assertTrue(root.isFinishing());
        return shadowOf(root).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensLoginWithoutSavedLoginAndMainWithOne() {
        assertEquals(LoginActivity.class.getName(), started());

        // Only an access_token is set on the stored bean; nothing else from a real login is
        // present.
        SPUtil.putBean("user_info", "user_info",
                new Gson().fromJson("{\"access_token\":\"t\"}", LoginBean.class));
        assertEquals(MainActivity.class.getName(), started());
    }
}

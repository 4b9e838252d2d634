/*
 * Robolectric tests of MainActivity against a running ApiStub. Each test starts the stub, calls
 * StandIn.signIn with a phone number, builds the activity, and stops the stub afterwards. One test
 * switches the bottom bar between its two destinations and checks that only the chosen page's
 * views exist. The other checks the storage-permission request raised at start-up and that each
 * answer is saved under the user_info preferences.
 */
package com.valmetra.sitecontrol.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.StandIn;
import com.valmetra.sitecontrol.common.Contains;
import com.valmetra.sitecontrol.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import apistub.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ApiStub stub;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        stub = StandIn.start();
        StandIn.signIn(stub, "13800138000");
        // setup() runs create, start and resume. The permission request that the second test reads
        // has therefore already been made by this point.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void bottomBarSwitchesBetweenHomeAndProfile() {
        main.findViewById(R.id.personalFragment).performClick();
        StandIn.until(() -> main.findViewById(R.id.tv_nick) != null
                && "现场管理员".contentEquals(((TextView) main.findViewById(R.id.tv_nick)).getText()));
        // Views are looked up on the whole activity, so a null tab_layout shows that the home page
        // has left the view tree, not that it is merely hidden behind the profile.
        assertNull(main.findViewById(R.id.tab_layout));

        main.findViewById(R.id.homeFragment).performClick();
        StandIn.until(() -> main.findViewById(R.id.tab_layout) != null);
        assertNull(main.findViewById(R.id.tv_nick));
    }

    @Test
    public void asksForStoragePermissionAndStoresTheAnswer() {
        String write = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Contains.REQUEST_ALL_PERMISSION, asked.requestCode);
        assertArrayEquals(new String[]{write}, asked.requestedPermissions);

        // The answer goes straight into the callback. A grant stores true under the permission's
        // own name, and the later denial overwrites that same key with false.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(SPUtil.getBoolean("user_info", write));
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(SPUtil.getBoolean("user_info", write));
    }
}

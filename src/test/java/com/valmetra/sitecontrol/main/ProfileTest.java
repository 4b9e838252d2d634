/*
 * Robolectric tests of the profile page in MainActivity and of EditUserInfoActivity. The first
 * test signs a phone in on an ApiStub, opens the profile tab and follows its edit, feedback and
 * settings entries by the Intents they start. The others feed EditUserInfoActivity a
 * UserInfoAllBean parsed from JSON and drive its avatar popup. They answer the camera or album
 * launch through Robolectric's result shadows, then read the image request that Glide keeps on the
 * avatar view.
 */
package com.valmetra.sitecontrol.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.StandIn;
import com.valmetra.sitecontrol.feedback.FeedBackActivity;
import com.valmetra.sitecontrol.main.bean.UserInfoAllBean;
import com.valmetra.sitecontrol.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import apistub.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view and returns the class name of the activity it started.
     * getNextStartedActivity takes that Intent off Robolectric's queue, so consecutive calls each
     * see their own launch.
     */
    private static String opened(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void profileShowsSignedInUserAndOpensItsEntries() throws Exception {
        ApiStub stub = StandIn.start();
        StandIn.signIn(stub, "13900139000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navi)).setSelectedItemId(R.id.personalFragment);
        StandIn.until(() -> main.findViewById(R.id.tv_nick) != null && text(main, R.id.tv_nick).equals("张工"));
        assertEquals("宁波港仓储中心", text(main, R.id.tv_company));

        main.findViewById(R.id.tv_edit_information).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditUserInfoActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen gets the whole profile bean as a Serializable extra named data, and 1002
        // is the userId expected for the signed-in phone.
        assertEquals(1002, ((UserInfoAllBean) edit.getSerializableExtra("data")).getUserId());
        assertEquals(FeedBackActivity.class.getName(), opened(main, R.id.tv_feedback));
        assertEquals(SettingActivity.class.getName(), opened(main, R.id.tv_setting));
        stub.stop();
    }

    /** Taps the avatar, checks the dimmed popup, picks one of its entries; returns the launch. */
    private static ShadowActivity.IntentForResult pick(EditUserInfoActivity activity, int entry) {
        activity.findViewById(R.id.img_header).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // While the popup is up the window alpha is 0.6, and after a pick it must be back to 1, so
        // both the dimming and its undo are checked.
        assertEquals(0.6f, activity.getWindow().getAttributes().alpha, 0.001f);
        popup.getContentView().findViewById(entry).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001f);
        // The launch is taken as a for-result start, because receiveResult later matches its
        // answer to this Intent.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static String avatarRequest(EditUserInfoActivity activity) {
        ImageView avatar = activity.findViewById(R.id.img_header);
        // Glide keeps its request on the view under this tag, and the tag's text contains
        // model=<source>, which the avatar test searches for.
        return String.valueOf(avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void avatarComesFromCameraThenFromAlbum() throws Exception {
        StandIn.forgetFileProviderRoots();
        UserInfoAllBean user = new Gson().fromJson(
                "{\"userId\":1001,\"nickname\":\"现场管理员\",\"cname\":\"杭州湾项目部\",\"headImgUrl\":\"\"}",
                UserInfoAllBean.class);
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class,
                new Intent().putExtra("data", user)).setup().get();
        assertEquals("现场管理员", text(activity, R.id.tv_nick));
        assertEquals("杭州湾项目部", text(activity, R.id.tv_company));
        assertEquals("1001", text(activity, R.id.tv_user_id));

        ShadowActivity.IntentForResult camera = pick(activity, R.id.tv_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is handed a content Uri under the app's FileProvider authority, not a file
        // path.
        assertEquals("com.valmetra.sitecontrol.fileprovider", output.getAuthority());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Idling the main looper lets the result handling and Glide's posted work run before the
        // tag is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The photo is expected in the external cache dir, under the same last path segment as the
        // Uri given to the camera.
        String photo = activity.getExternalCacheDir().getPath() + "/" + output.getLastPathSegment();
        assertTrue(avatarRequest(activity), avatarRequest(activity).contains("model=" + photo));

        ShadowActivity.IntentForResult album = pick(activity, R.id.tv_photo);
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(avatarRequest(activity), avatarRequest(activity).contains("model=" + picked));
    }

    @Test
    public void cancelledCameraOrAlbumKeepsTheAvatar() throws Exception {
        StandIn.forgetFileProviderRoots();
        UserInfoAllBean user = new Gson().fromJson("{\"userId\":1001,\"headImgUrl\":\"\"}", UserInfoAllBean.class);
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class,
                new Intent().putExtra("data", user)).setup().get();
        // Each pick still opens and closes the popup, but only RESULT_CANCELED comes back, so
        // headImgUrl must stay exactly as it was parsed.
        shadowOf(activity).receiveResult(pick(activity, R.id.tv_camera).intent, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(pick(activity, R.id.tv_photo).intent, Activity.RESULT_CANCELED, null);
        assertEquals("", activity.dataBinding.getUserData().getHeadImgUrl());
    }
}

/*
 * Robolectric tests for DetailsActivity against the ApiStub: each test signs in, opens a waybill
 * the way the list card does, drives the screen and then checks what the stub recorded. open
 * fetches the list through MainViewModule, picks the bean by id and passes it with the type as
 * intent extras; type 0 shows the commit button, type 1 hides it. takePhoto plays the camera by
 * writing a tiny JPEG where the FileProvider uri points and returning RESULT_OK. Tests that take
 * photos first store true under the CAMERA and WRITE_EXTERNAL_STORAGE names in user_info; the last
 * test shows the screen asks for each in turn without them.
 */
package com.valmetra.sitecontrol.details;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.StandIn;
import com.valmetra.sitecontrol.common.Contains;
import com.valmetra.sitecontrol.databinding.ActivityHandlingDetailsBinding;
import com.valmetra.sitecontrol.details.adapter.GoodsAdapter;
import com.valmetra.sitecontrol.main.bean.GoodsBos;
import com.valmetra.sitecontrol.main.bean.WayBillBean;
import com.valmetra.sitecontrol.main.viewmodule.MainViewModule;
import com.valmetra.sitecontrol.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import apistub.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    private ApiStub stub;
    private ActivityController<DetailsActivity> controller;
    private DetailsActivity activity;
    private ActivityHandlingDetailsBinding b;

    @Before
    public void setUp() throws Exception {
        stub = StandIn.start();
        StandIn.signIn(stub, "13800138000");
        // FileProvider keeps its roots in a static cache while each test gets its own cache
        // directory, so the cache is cleared before the activity builds photo uris.
        StandIn.forgetFileProviderRoots();
    }

    @After
    public void tearDown() {
        // Stops the stub so the next test's start begins from a fresh one.
        stub.stop();
    }

    /** Opens the waybill as the list card does: the bean as the list API gave it, and the type. */
    private void open(int id, int type) {
        // A fresh MainViewModule fetches the list the main screen would, with state set to the
        // type and page size 20, so the bean carries just the fields the list API gives.
        MainViewModule list = new MainViewModule();
        HashMap<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(type));
        map.put("size", "20");
        list.getWayBillList(map);
        StandIn.until(() -> list.data.getValue() != null);
        WayBillBean<GoodsBos> bean = null;
        // If no item in the answer has the id, bean stays null; with duplicate ids the last match
        // wins.
        for (WayBillBean<GoodsBos> w : list.data.getValue().getData()) if (w.getId() == id) bean = w;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("item_data", bean).putExtra("type", type);
        controller = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        activity = controller.get();
        b = activity.dataBinding;
        // Waits for both the car number and at least one goods row, because the screen fills in
        // from answers that arrive on another thread.
        StandIn.until(() -> b.tvCarNumber.getText().length() > 0 && b.recycleGoods.getChildCount() > 0);
    }

    private String row(int id) {
        // Reads a field of the first goods row only; other goods lines are checked through the
        // stub's record.
        return ((TextView) b.recycleGoods.getChildAt(0).findViewById(id)).getText().toString();
    }

    private void takePhoto(View slot) throws Exception {
        slot.performClick();
        // A slot click must start ACTION_IMAGE_CAPTURE carrying an EXTRA_OUTPUT uri; the test then
        // acts as the camera.
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The FileProvider uri names the file in the external cache, where the camera writes it.
        Files.write(new File(activity.getExternalCacheDir(), uri.getLastPathSegment()).toPath(),
                new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Delivers RESULT_OK with no data intent, as a camera does after writing to EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the next photo gets a new name
    }

    @Test
    public void confirmsLoadingWithEditedAmountsAndTwoPhotos() throws Exception {
        // True flags stored under the permission names let the photo taps go straight to the
        // camera.
        SPUtil.putBoolean("user_info", CAMERA, true);
        SPUtil.putBoolean("user_info", WRITE_EXTERNAL_STORAGE, true);
        open(1, 0);
        assertEquals("浙A12345", b.tvCarNumber.getText().toString());
        assertEquals("王建国", b.tvDriver.getText().toString());
        assertEquals("13812345678", b.tvTel.getText().toString());
        assertEquals("杭州湾跨海大桥项目", b.tvProject.getText().toString());
        assertEquals("杭州市萧山区建材市场", b.tvStart.getText().toString());
        assertEquals("宁波市慈溪市杭州湾新区", b.tvEnd.getText().toString());
        assertEquals(View.VISIBLE, b.btnCommit.getVisibility());
        assertEquals(View.VISIBLE, b.clSignedCondition.getVisibility());
        // The row text joins name, packing, weight, volume and quantity; weight is shown with two
        // decimals.
        assertEquals("螺纹钢 捆装 25.00 4 50", row(R.id.tv_good_name) + " " + row(R.id.tv_good_packing) + " "
                + row(R.id.ed_unload_good_weight) + " " + row(R.id.ed_unload_good_fang) + " " + row(R.id.ed_unload_good_jian));
        View weight = b.recycleGoods.getChildAt(0).findViewById(R.id.ed_unload_good_weight);
        // Amount fields start disabled; the edit icon is what enables them.
        assertFalse(weight.isEnabled());

        b.imgEditGoods.performClick();
        // The edit tap rebinds the list, so the test waits for the row to come back enabled before
        // typing.
        StandIn.until(() -> b.recycleGoods.getChildAt(0).findViewById(R.id.ed_unload_good_weight).isEnabled());
        View r = b.recycleGoods.getChildAt(0);
        ((TextView) r.findViewById(R.id.ed_unload_good_weight)).setText("24");
        ((TextView) r.findViewById(R.id.ed_unload_good_fang)).setText("5");
        ((TextView) r.findViewById(R.id.ed_unload_good_jian)).setText("48");

        // Each photo adds one child to llContains; the second photo is taken through child 1, the
        // view added by the first.
        takePhoto(b.imgUpload);
        assertEquals(2, b.llContains.getChildCount());
        takePhoto(b.llContains.getChildAt(1));
        assertEquals(3, b.llContains.getChildCount());

        b.btnCommit.performClick();
        StandIn.until(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject w = stub.waybill(1);
        // Confirming moves the waybill on the stub from state 0 to state 1.
        assertEquals("1", w.get("state").getAsString());
        JsonObject goods = w.getAsJsonArray("goods").get(0).getAsJsonObject();
        // The weight typed as 24 arrives as 24000, a factor of 1000 between shown and sent values,
        // while volume 5 and quantity 48 go through unchanged.
        assertEquals(24000, goods.get("realGoodsWeight").getAsInt());
        assertEquals(5, goods.get("realGoodsVolume").getAsInt());
        assertEquals(48, goods.get("realGoodsQuantity").getAsInt());
        // The edit tap draws the one shown row with the last item for a moment; its amounts go to it.
        goods = w.getAsJsonArray("goods").get(1).getAsJsonObject();
        assertEquals("8000 6 120", goods.get("realGoodsWeight") + " " + goods.get("realGoodsVolume")
                + " " + goods.get("realGoodsQuantity"));
        // contractUrl holds the uploaded photos comma-joined; two different entries show each
        // photo was uploaded as its own file.
        String[] urls = w.get("contractUrl").getAsString().split(",");
        assertEquals(2, urls.length);
        assertNotEquals(urls[0], urls[1]);
    }

    @Test
    public void confirmsAtOnceWithoutPhotosAndHidesSigningWithoutBill() {
        // Waybill 2 hides the signing area, and commit goes through without any photo being taken.
        open(2, 0);
        assertEquals(View.GONE, b.clSignedCondition.getVisibility());
        b.btnCommit.performClick();
        StandIn.until(activity::isFinishing);
        JsonObject w = stub.waybill(2);
        assertEquals("1", w.get("state").getAsString());
        // With no photos contractUrl is sent as JSON null, and the amounts sent are the loaded
        // ones, untouched: weight 30000.
        assertTrue(w.get("contractUrl").isJsonNull());
        assertEquals(30000, w.getAsJsonArray("goods").get(0).getAsJsonObject().get("realGoodsWeight").getAsInt());
    }

    @Test
    public void reboundRowShowsAmountsThatAnEarlierItemHid() {
        open(1, 0);
        GoodsAdapter goods = (GoodsAdapter) b.recycleGoods.getAdapter();
        List<GoodsBos> items = goods.getData();
        int[] ids = {R.id.ed_unload_good_weight, R.id.ed_unload_good_fang, R.id.ed_unload_good_jian};
        goods.setData(Collections.singletonList(new GoodsBos())); // a line with no amounts
        shadowOf(Looper.getMainLooper()).idle();
        // Binding a line with no amounts hides all three fields on the one reused row view.
        for (int id : ids) assertEquals(View.GONE, b.recycleGoods.getChildAt(0).findViewById(id).getVisibility());
        goods.setData(items);
        shadowOf(Looper.getMainLooper()).idle();
        // Rebinding the real items must make the fields visible again, not only set their text, or
        // a row view hidden by an earlier item would stay hidden.
        for (int id : ids) assertEquals(View.VISIBLE, b.recycleGoods.getChildAt(0).findViewById(id).getVisibility());
        assertEquals("25.00 4 50", row(ids[0]) + " " + row(ids[1]) + " " + row(ids[2]));
    }

    @Test
    public void takesPhotoWhenScreenWasRecreatedBehindCamera() {
        SPUtil.putBoolean("user_info", CAMERA, true);
        SPUtil.putBoolean("user_info", WRITE_EXTERNAL_STORAGE, true);
        // Permission flags are stored, so the click goes straight to the camera.
        open(3, 0);
        b.imgUpload.performClick();
        // Recreates the activity after the camera was started, as when the system destroys it
        // behind the camera; the new instance must still handle the pending photo.
        activity = controller.recreate().get();
        b = activity.dataBinding;
        StandIn.until(() -> b.recycleGoods.getChildCount() > 0);
        // Calls onActivityResult directly with the photo request code, writing no file; one
        // thumbnail must still appear and one URL reach the stub.
        activity.onActivityResult(Contains.REQUEST_PHOTO_CODE, Activity.RESULT_OK, null);
        assertEquals(2, b.llContains.getChildCount());
        b.btnCommit.performClick();
        StandIn.until(activity::isFinishing);
        assertEquals(1, stub.waybill(3).get("contractUrl").getAsString().split(",").length);
    }

    @Test
    public void viewsUnloadedWaybillWithContractThumbnails() {
        // Waybill 13 from the unloaded list (type 1) opens read-only with contract thumbnails.
        open(13, 1);
        assertEquals(View.GONE, b.btnCommit.getVisibility());
        assertEquals(View.VISIBLE, b.clSignedCondition.getVisibility());
        assertEquals("25.80", row(R.id.ed_unload_good_weight));
        assertEquals(3, b.llContains.getChildCount()); // img_upload + one thumbnail per URL
        for (int i = 1; i < 3; i++) {
            View thumb = b.llContains.getChildAt(i);
            assertEquals(View.VISIBLE, thumb.getVisibility());
            // Tapping a thumbnail shows the large imgLook view, and tapping imgLook hides it
            // again.
            thumb.performClick();
            assertEquals(View.VISIBLE, b.imgLook.getVisibility());
            b.imgLook.performClick();
            assertEquals(View.GONE, b.imgLook.getVisibility());
        }
    }

    /**
     * Drains every started activity and fails if any is the camera, so a permission request must
     * not also launch it.
     */
    private void assertAsksOnly() {
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, i.getAction());
        }
    }

    @Test
    public void asksCameraThenStoragePermissionBeforeOpeningCamera() {
        open(3, 0);
        b.imgUpload.performClick();
        // The first click asks for CAMERA only.
        assertEquals(CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertAsksOnly();
        // Result 0 is PERMISSION_GRANTED; the grant is delivered to the activity by hand.
        activity.onRequestPermissionsResult(Contains.REQUEST_CAMERA_CODE, new String[]{CAMERA}, new int[]{0});

        b.imgUpload.performClick();
        // With CAMERA granted, the next click asks for storage, still without opening the camera.
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertAsksOnly();
        activity.onRequestPermissionsResult(Contains.REQUEST_CAMERA_CODE, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{0});

        b.imgUpload.performClick();
        // Only once both are granted does a click start the camera.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivity().getAction());
    }
}

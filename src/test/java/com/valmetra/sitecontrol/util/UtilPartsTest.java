/*
 * Robolectric tests of three util pieces: LiveDataBus channels, the popup that PopWindowUtil shows
 * below an anchor, and the text BindAdapter.multiData builds from a goods list.
 */
package com.valmetra.sitecontrol.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.main.bean.GoodsBos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilPartsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void liveDataBusDeliversOnlyValuesPostedAfterSubscribing() {
        ActivityController<AppCompatActivity> owner = Robolectric.buildActivity(AppCompatActivity.class).create();
        LiveDataBus.BusMutableLiveData<String> channel = LiveDataBus.getInstance().with("waybill");
        // with returns the same channel object for the same key, so the poster and the observer
        // meet by name alone.
        assertSame(channel, LiveDataBus.getInstance().with("waybill"));
        // A value set before observing must not be delivered, even once the owner resumes; a plain
        // LiveData would replay its latest value on activation.
        channel.setValue("before");
        List<Object> received = new ArrayList<>();
        channel.observe(owner.get(), received::add);
        // The owner was only created when observe was called, so delivery waits until it is
        // started and resumed.
        owner.start().resume();
        assertTrue(received.isEmpty());
        channel.setValue("after");
        assertEquals(List.of("after"), received);
    }

    @Test
    public void popupIsSizedAndShownBelowTheAnchor() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        // The 300 width and 200 height are checked as the PopupWindow's own size.
        new PopWindowUtil().showPopToViewBottom(activity, R.layout.pop_photo, anchor, 300, 200);
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertFalse(popup.isAboveAnchor());
        assertEquals(300, popup.getWidth());
        assertEquals(200, popup.getHeight());
        assertNotNull(popup.getContentView().findViewById(R.id.tv_camera));
    }

    @Test
    public void multiDataSummarisesLoadedAndRealAmounts() {
        List<GoodsBos> goods = new Gson().fromJson("[{\"goodsName\":\"钢材\",\"isLoading\":true,"
                + "\"loadGoodsWeight\":2500,\"loadGoodsVolume\":3,\"loadGoodsQuantity\":4},"
                + "{\"goodsName\":\"水泥\",\"realGoodsWeight\":1200,\"realGoodsVolume\":5,\"realGoodsQuantity\":6}]",
                new TypeToken<List<GoodsBos>>() { }.getType());
        TextView view = new TextView(Robolectric.buildActivity(AppCompatActivity.class).get());
        BindAdapter.multiData(view, goods, true);
        // Weights are divided by 1000 and shown with two decimals, so 2500 becomes 2.50 and 1200
        // becomes 1.20. Every value is followed by its unit and a tab.
        assertEquals("钢材\t2.50吨\t3方\t4件\t1.20吨\t5方\t6件\t", view.getText().toString());
    }
}

/*
 * Robolectric tests of HomeFragment inside MainActivity, backed by an ApiStub that is started and
 * signed into before each test. HomeFragment's child fragment manager holds one page per tab:
 * index 0 is the load tab (LoadFragment) and index 1 the unload tab (UnLoadFragment). The helpers
 * reach a tab's RecyclerView through that index and read the row cards laid out in it. The tests
 * cover the first page, load-more and refresh, search by a spinner-chosen field, card taps opening
 * DetailsActivity, search after recreation, a refresh against a stopped stub, and adapter edits.
 */
package com.valmetra.sitecontrol.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.StandIn;
import com.valmetra.sitecontrol.base.BaseAdapter;
import com.valmetra.sitecontrol.details.DetailsActivity;
import com.valmetra.sitecontrol.main.MainActivity;
import com.valmetra.sitecontrol.main.bean.WayBillBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import apistub.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private ApiStub stub;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        stub = StandIn.start();
        StandIn.signIn(stub, "13800138000");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        findHome();
    }

    private void findHome() {
        main = controller.get();
        // HomeFragment is the first child of the navigation host fragment. It must be looked up
        // again after recreate, because the old instance is gone.
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_main)
                .getChildFragmentManager().getFragments().get(0);
        // Setup is not finished until the load tab shows its ten-row first page.
        StandIn.until(() -> rows(0) == 10);
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private View page(int tab) {
        return home.getChildFragmentManager().getFragments().get(tab).getView();
    }

    private RecyclerView list(int tab) {
        return page(tab).findViewById(R.id.recycle);
    }

    private int rows(int tab) {
        return list(tab).getAdapter().getItemCount();
    }

    /** The shown card of the row (negative: counted from the end). */
    private View card(int tab, int row) {
        RecyclerView list = list(tab);
        // Pending adapter changes are laid out before children are read. The index counts only
        // laid-out children, so row -1 is the last visible card, not the last data row.
        ShadowLooper.idleMainLooper();
        return list.getChildAt(row < 0 ? list.getChildCount() + row : row);
    }

    private String shown(int tab, int row, int id) {
        return ((TextView) card(tab, row).findViewById(id)).getText().toString();
    }

    private void selectTab(int tab) {
        ((TabLayout) home.getView().findViewById(R.id.tab_layout)).getTabAt(tab).select();
    }

    @Test
    public void loadTabShowsPageOneRefreshesAndLoadsMore() {
        assertEquals("浙A12345", shown(0, 0, R.id.tv_car_number));
        assertEquals("王建国", shown(0, 0, R.id.tv_driver));
        assertEquals("13812345678", shown(0, 0, R.id.tv_tel));
        assertEquals("杭州湾跨海大桥项目", shown(0, 0, R.id.tv_project));
        // The goods cell puts a tab after the name and after every amount, so the text ends in a
        // tab.
        assertEquals("螺纹钢\t25.00吨\t4方\t50件\t", shown(0, 0, R.id.tv_load_good));

        SmartRefreshLayout swipe = page(0).findViewById(R.id.swipe_layout);
        LoadFragment load = (LoadFragment) home.getChildFragmentManager().getFragments().get(0);
        // The answer is held back (the stub answers under its lock) until the list is laid out.
        synchronized (stub) {
            load.onLoadMore(swipe);
            ShadowLooper.idleMainLooper();
        }
        StandIn.until(() -> rows(0) == 12);
        // Scrolling down by 2^20 pixels brings the end of the twelve rows on screen, so card(0,
        // -1) is the twelfth row.
        list(0).scrollBy(0, 1 << 20);
        assertEquals("浙B24680", shown(0, -1, R.id.tv_car_number));
        assertEquals("碎石\t33.00吨\t20方\t", shown(0, -1, R.id.tv_load_good));

        // Refresh returns to page one and drops the two rows that load-more added.
        load.onRefresh(swipe);
        StandIn.until(() -> rows(0) == 10);
    }

    @Test
    public void unloadTabShowsStateOneWithRealAmounts() {
        selectTab(1);
        StandIn.until(() -> rows(1) == 3);
        assertEquals("浙A11223", shown(1, 0, R.id.tv_car_number));
        assertEquals("螺纹钢\t25.80吨\t4方\t52件\t", shown(1, 0, R.id.tv_load_good));
    }

    @Test
    public void searchQueriesTheTabByTheChosenField() {
        selectTab(1);
        StandIn.until(() -> rows(1) == 3);
        UnLoadFragment unload = (UnLoadFragment) home.getChildFragmentManager().getFragments().get(1);
        unload.onLoadMore(page(1).findViewById(R.id.swipe_layout));
        // Waiting for the latest dialog to close makes sure the load-more request has ended before
        // the search starts.
        StandIn.until(() -> !ShadowDialog.getLatestDialog().isShowing());

        ((Spinner) home.getView().findViewById(R.id.spinner)).setSelection(3);
        // Position 3 selects the project-name field, which is why the typed text is matched
        // against project names, as the last assertion checks.
        ShadowLooper.idleMainLooper();
        ((TextView) home.getView().findViewById(R.id.et_search)).setText("宁波港");
        // Typing alone re-queries the shown tab; no search tap comes before this result.
        StandIn.until(() -> rows(1) == 1);
        assertEquals("浙E55667", shown(1, 0, R.id.tv_car_number));

        // After the tap, the same condition applies to the load tab once it is selected, giving
        // three matching rows there.
        home.getView().findViewById(R.id.img_search).performClick();
        selectTab(0);
        StandIn.until(() -> rows(0) == 3);
        assertEquals("宁波港扩建工程", shown(0, 0, R.id.tv_project));
    }

    @Test
    public void tappingACardOpensItsDetails() {
        card(0, 1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("浙A67890", ((WayBillBean<?>) opened.getSerializableExtra("item_data")).getCarNumber());
        // The type extra is the tab index: 0 for a card from the load tab, 1 for one from the
        // unload tab.
        assertEquals(0, opened.getIntExtra("type", -1));

        selectTab(1);
        StandIn.until(() -> rows(1) == 3);
        card(1, 0).performClick();
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals("浙A11223", ((WayBillBean<?>) opened.getSerializableExtra("item_data")).getCarNumber());
        assertEquals(1, opened.getIntExtra("type", -1));
    }

    @Test
    public void searchReachesThePagesRestoredAfterRecreation() {
        // recreate destroys the activity and restores its fragments from saved state, so the
        // search must reach these restored pages, not the earlier ones.
        controller.recreate();
        findHome();
        ((TextView) home.getView().findViewById(R.id.et_search)).setText("浙B");
        StandIn.until(() -> rows(0) == 2);
        assertEquals("浙B23456", shown(0, 0, R.id.tv_car_number));
    }

    @Test
    public void failedRefreshEndsItsLoading() {
        // With the stub stopped the refresh request fails, and the test only needs the loading
        // dialog to close anyway.
        stub.stop();
        LoadFragment load = (LoadFragment) home.getChildFragmentManager().getFragments().get(0);
        load.onRefresh(page(0).findViewById(R.id.swipe_layout));
        StandIn.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rowWithoutGoodsShowsNoneAndTheLastRowCanBeDeleted() {
        // A waybill with an empty goodsBOS list, parsed here rather than served by the stub.
        WayBillBean<?> bare = new Gson().fromJson("{\"carNumber\":\"浙A00000\",\"goodsBOS\":[]}", WayBillBean.class);
        for (int tab = 0; tab < 2; tab++) {
            selectTab(tab);
            int t = tab;
            StandIn.until(() -> rows(t) > 0);
            BaseAdapter adapter = (BaseAdapter) list(tab).getAdapter();
            // The singleton is copied into an ArrayList so that the adapter holds a list that can
            // change.
            adapter.setData(new ArrayList<>(Collections.singletonList(bare)));
            assertEquals("", shown(tab, 0, R.id.tv_load_good));
            adapter.delData(0);
            // Idling for a second lets the removal finish, so the deleted card is no longer a
            // child of the list.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(0, list(tab).getChildCount());
        }
    }
}

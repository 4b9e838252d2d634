/*
 * Robolectric tests for two shared pieces. The first drives a RecycleOnItemClickListener on a
 * RecyclerView backed by an anonymous BaseAdapter, laying the list out by hand and tapping with
 * synthetic touch events. The second signs in to the ApiStub, then runs MultiUpLoadFileModule and
 * polls the main looper until the module's LiveData gets a value.
 */
package com.valmetra.sitecontrol.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetra.sitecontrol.R;
import com.valmetra.sitecontrol.StandIn;
import com.valmetra.sitecontrol.base.BaseAdapter;
import com.valmetra.sitecontrol.databinding.ItemPopLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apistub.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class CommonPartsTest {

    /**
     * Sends a down and an up 10 ms apart at the same point (x 20, the given y), so the gesture
     * reads as a single tap rather than a scroll or a long press.
     */
    private static void tap(RecyclerView view, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 20, y, 0));
    }

    @Test
    public void tapOnRowReportsItsBindingAndPositionAndEmptySpaceNothing() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter only writes each string into tvUserId; the listener reads that text back
        // from the binding, which proves it receives the tapped row's own binding.
        BaseAdapter<ItemPopLoginBinding, String> adapter = new BaseAdapter<ItemPopLoginBinding, String>() {
            @Override
            public void bindData(ItemPopLoginBinding binding, List<String> data, int position) {
                binding.tvUserId.setText(data.get(position));
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_pop_login;
            }
        };
        adapter.setData(new ArrayList<>(Arrays.asList("13800138000", "13900139000")));
        list.setAdapter(adapter);
        List<String> taps = new ArrayList<>();
        list.addOnItemTouchListener(new RecycleOnItemClickListener<ItemPopLoginBinding>(list) {
            @Override
            public void onItemClick(ItemPopLoginBinding binding, int position) {
                taps.add(position + ":" + binding.tvUserId.getText());
            }
        });
        // Without an explicit measure and layout the RecyclerView has no child views, and
        // getChildAt(1) would find nothing; 480 by 800 gives it room to lay out the rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        View second = list.getChildAt(1);
        // Taps the vertical middle of the second row, so the single report must be position 1 with
        // that row's number.
        tap(list, second.getTop() + second.getHeight() / 2f);
        assertEquals(Arrays.asList("1:13900139000"), taps);
        // y 790 lies below both rows, in empty space, so the list of taps must stay at one entry.
        tap(list, 790);
        assertEquals(1, taps.size());
    }

    @Test
    public void multiUploadPublishesTheStoredFilesUrls() throws Exception {
        ApiStub stub = StandIn.start();
        StandIn.signIn(stub, "13800138000");
        File first = File.createTempFile("contract", ".png");
        File second = File.createTempFile("contract", ".png");
        Files.write(first.toPath(), new byte[]{1, 2, 3});
        Files.write(second.toPath(), new byte[]{4, 5});
        MultiUpLoadFileModule module = ViewModelProvider.AndroidViewModelFactory
                .getInstance(RuntimeEnvironment.getApplication()).create(MultiUpLoadFileModule.class);
        // The upload answer arrives on another thread; StandIn.until keeps idling the main looper
        // until the LiveData is set.
        module.postMultiUpLoadFile(Arrays.asList(first, second));
        StandIn.until(() -> module.getLiveData().getValue() != null);
        // The result data is one comma-separated string with one URL per file, in the order given;
        // each starts with the stub's base URL and ends with the local file name.
        String[] urls = module.getLiveData().getValue().getData().split(",");
        assertEquals(2, urls.length);
        assertTrue(urls[0], urls[0].startsWith(stub.baseUrl()) && urls[0].endsWith(first.getName()));
        assertTrue(urls[1], urls[1].endsWith(second.getName()));
        stub.stop();
    }
}

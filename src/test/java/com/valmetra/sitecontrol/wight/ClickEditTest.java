/*
 * Robolectric test of the ClickEdit widget. A touch at the field's right edge opens a popup list;
 * picking a row fills the field and closes the popup, and deleting a row removes one entry and
 * also closes it.
 */
package com.valmetra.sitecontrol.wight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetra.sitecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickEditTest {

    private static PopupWindow openList(AppCompatActivity activity, EditText field) {
        long now = SystemClock.uptimeMillis();
        // The ACTION_UP lands two pixels inside the field's right edge, at y 5. The field already
        // has its width from the looper idle in the test.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.getWidth() - 2, 5, 0));
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.recycle);
        // The popup's list is measured and laid out by hand at 480 by 2000, so its rows exist as
        // children before getChildAt reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return popup;
    }

    @Test
    public void endIconOpensListPickFillsTheFieldDeleteRemovesTheEntry() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ClickEdit clickEdit = new ClickEdit(activity);
        activity.setContentView(clickEdit);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        EditText field = clickEdit.findViewById(R.id.et_user_name);

        PopupWindow popup = openList(activity, field);
        RecyclerView list = popup.getContentView().findViewById(R.id.recycle);
        // Row 3 holds the text 3, so picking it puts exactly that into the field.
        list.getChildAt(3).findViewById(R.id.tv_content).performClick();
        assertEquals("3", field.getText().toString());
        assertFalse(popup.isShowing());

        // The list is reopened and looked up again, because the pick closed the first popup.
        popup = openList(activity, field);
        list = popup.getContentView().findViewById(R.id.recycle);
        int before = list.getAdapter().getItemCount();
        list.getChildAt(0).findViewById(R.id.img_del).performClick();
        assertEquals(before - 1, list.getAdapter().getItemCount());
        assertFalse(popup.isShowing());
    }
}

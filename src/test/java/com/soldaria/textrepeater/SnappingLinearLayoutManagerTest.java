/*
 * Robolectric test of SnappingLinearLayoutManager's smooth scroll. A list 300 pixels high holding
 * 100 blank rows of 50 pixels is scrolled to item 40, and that item must stop with its top at the
 * list's top.
 */
package com.soldaria.textrepeater;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SnappingLinearLayoutManagerTest {

    @Test
    public void smoothScrollStopsWithTargetAtTop() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new SnappingLinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(activity);
                // A fixed 50-pixel height means six rows fill the 300-pixel list, so positions are
                // predictable.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // One hundred rows is far more than fit on screen, so item 40 starts well below
                // the visible area.
                return 100;
            }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        // The first idle runs layout, so the list has children before scrolling starts.
        shadowOf(Looper.getMainLooper()).idle();

        // a plain LinearLayoutManager would stop with item 40 at the bottom edge
        list.smoothScrollToPosition(40);
        // Advances the test clock by five seconds, long enough for the animated scroll to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        View target = list.getLayoutManager().findViewByPosition(40);
        // A top of 0 means the item snapped to the list's start edge.
        assertEquals(0, target.getTop());
    }
}

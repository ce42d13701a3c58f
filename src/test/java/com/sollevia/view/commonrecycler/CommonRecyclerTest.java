/*
 * Robolectric tests for two list components: a LoadMoreRecyclerView that is given the same adapter
 * twice, and a HeaderRvAdapter whose header is replaced. Each test builds its own views on an
 * activity that is created afresh for each test instance. For the header test, layout() forces a
 * measure and layout pass so the RecyclerView has children before the assertion reads them.
 */
package com.sollevia.view.commonrecycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonRecyclerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Measures at exactly 480x800 and lays out at that size. Without this pass the unattached
     * RecyclerView has no size and lays out no rows, so getChildAt(0) would find nothing.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void settingTheSameAdapterAgainKeepsTheLoadMoreFooter() {
        LoadMoreRecyclerView list = new LoadMoreRecyclerView(activity);
        // Plain adapter with a fixed count of 3 that binds nothing; the rows only need to exist
        // for the item count.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };
        list.setAdapter(rows);
        // Setting the same instance a second time is the case under test.
        list.setAdapter(rows);
        // rows alone answers 3, so the expected 4 (3 rows plus one extra item) means getAdapter()
        // returns the list's own adapter, which still adds exactly one item after the repeated
        // call.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void replacingTheHeaderShowsTheNewHeader() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        HeaderRvAdapter<String> adapter = new HeaderRvAdapter<>(activity, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // The first header is added and laid out, so the second call must replace a header that is
        // already shown.
        adapter.addHeaderView(new TextView(activity));
        layout(list);
        TextView newHeader = new TextView(activity);
        // The true flag asks for replacement. The new header is expected at child 0, the first
        // laid-out position, after the second layout pass.
        adapter.addHeaderView(newHeader, true);
        layout(list);
        assertSame(newHeader, list.getChildAt(0));
    }
}

/*
 * Robolectric tests of PtrFrameLayout wrapping a 30-row ListView, with MyPtrHeader acting both as
 * the header view and as a UI handler. setUp measures and lays the frame out at 480x800 and idles,
 * so the header has a real height; every pull distance in the tests is a multiple of that height.
 * pull() sends one synthetic drag, refreshCount counts onRefreshBegin calls, and headerText()
 * reads the header's status label. Tests that expect the header to close advance the main looper's
 * clock with idleFor, giving the close animation time to finish.
 */
package com.sollevia.view.pulltorefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sollevia.view.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PtrFrameLayoutTest {

    private PtrFrameLayout frame;
    private MyPtrHeader header;
    private ListView list;
    /**
     * Number of times the handler's onRefreshBegin ran. It starts at 0 in each test because JUnit
     * makes a new instance per test.
     */
    private int refreshCount;
    private final List<String> rows = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        frame = new PtrFrameLayout(activity);
        list = new ListView(activity);
        for (int i = 0; i < 30; i++) {
            rows.add("row " + i);
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        frame.addView(list);
        header = new MyPtrHeader(activity);
        frame.setHeaderView(header);
        // The header is registered as a UI handler as well as set as the header view, so it
        // receives the frame's state callbacks that headerText() reflects.
        frame.addPtrUIHandler(header);
        // 1000 ms to close the header. The 1500 ms wait after refreshComplete() is sized to
        // outlast it.
        frame.setDurationToCloseHeader(1000);
        // Only onRefreshBegin is overridden. Whether a pull may start is left to
        // PtrDefaultHandler, which noRefreshWhenTheListIsNotAtItsTop exercises.
        frame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout f) {
                refreshCount++;
            }
        });
        activity.setContentView(frame);
        frame.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A DOWN at y=100, ten MOVEs 10 ms apart that each add a tenth of the distance, then an UP 200
     * ms after DOWN at y=100+distance. For example, distance 400 gives MOVEs at y=140, 180, … 500.
     * All events keep x=100, so the drag is purely vertical.
     */
    private void pull(float distance) {
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        int steps = 10;
        for (int i = 1; i <= steps; i++) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 100 + distance * i / steps, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 100 + distance, 0));
    }

    private String headerText() {
        return ((TextView) header.findViewById(R.id.tv_ptr_desc)).getText().toString();
    }

    @Test
    public void pullingTheListPastTheHeaderRefreshesAndCompletes() {
        // The header must already be measured, or every pull distance below would be 0.
        assertTrue(header.getHeight() > 0);
        // Four header heights puts the release far past the point that starts a refresh.
        pull(header.getHeight() * 4f);

        assertEquals(1, refreshCount);
        assertTrue(frame.isRefreshing());
        assertEquals("正在刷新…", headerText());

        // refreshComplete() ends refreshing at once, while the header stays visible showing its
        // completed text until it closes.
        frame.refreshComplete();
        assertFalse(frame.isRefreshing());
        assertEquals("刷新完成", headerText());

        // 1500 ms outlasts the 1000 ms close duration, so the list is back at top 0 and the header
        // shows its idle pull text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(0, list.getTop());
        assertEquals("下拉刷新", headerText());

        // A second full pull must start a second refresh, which shows the frame returns to a state
        // that accepts new pulls after completing.
        pull(header.getHeight() * 4f);
        assertEquals(2, refreshCount);
    }

    @Test
    public void aShortPullSpringsBackWithoutRefreshing() {
        // Only half a header height, released short of a refresh, so the header springs back
        // within the 500 ms wait.
        pull(header.getHeight() * 0.5f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, refreshCount);
        assertFalse(frame.isRefreshing());
        assertEquals(0, list.getTop());
    }

    @Test
    public void noRefreshWhenTheListIsNotAtItsTop() {
        // setSelection only takes effect on the next layout, hence the measure, layout and idle
        // that follow. The assertion confirms the list really moved off its top.
        list.setSelection(20);
        frame.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getFirstVisiblePosition() > 0);

        pull(header.getHeight() * 4f);
        assertEquals(0, refreshCount);
    }

    @Test
    public void aPullTakenBackToTheTopBeforeReleaseLeavesAutoRefreshWorking() {
        long t = SystemClock.uptimeMillis();
        // Drags two header heights down and then to two header heights above the starting point
        // before lifting. The pull is taken back past its start, and the list must end at top 0.
        float down = header.getHeight() * 2f;
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 100 + down, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 100 - down, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 100 - down, 0));
        assertEquals(0, list.getTop());

        // autoRefresh() after that reversed drag must still start a refresh. This shows the undone
        // pull left no state that blocks it.
        frame.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, refreshCount);
    }

    @Test
    public void autoRefreshStartsRefreshingWithoutAPull() {
        frame.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, refreshCount);
        assertTrue(frame.isRefreshing());
        // While refreshing, the list is held down by exactly one header height.
        assertEquals(header.getHeight(), list.getTop());
    }
}

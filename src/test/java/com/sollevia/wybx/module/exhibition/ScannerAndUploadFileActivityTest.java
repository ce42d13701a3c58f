/*
 * Starts the file-upload activity under Robolectric with a plain explicit intent, waits for its
 * document scan to finish, and checks that the screen falls back to the shared EmptyLayout with
 * the common no-data text while the list's adapter holds zero items. Results arrive
 * asynchronously, so the check polls the window through Idle.until. A recursive helper walks the
 * decor view tree to find the EmptyLayout, because the test does not know its id or depth.
 */
package com.sollevia.wybx.module.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.testing.Idle;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.activity.ScannerAndUploadFileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The file-upload tool, opened by the intent its own jumpTo builds: it scans the phone for
 * documents and, finding none, shows the common no-data view instead of an empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerAndUploadFileActivityTest {

    @Test
    public void noDocumentsOnThePhoneShowsTheNoDataView() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ScannerAndUploadFileActivity.class);
        ActivityController<ScannerAndUploadFileActivity> controller =
                Robolectric.buildActivity(ScannerAndUploadFileActivity.class, intent).setup();
        ScannerAndUploadFileActivity activity = controller.get();

        // the scan runs on a background thread and reports on the main thread
        assertTrue("the empty view in its no-data state", Idle.until(() -> {
            EmptyLayout shown = findEmptyLayout(activity.getWindow().getDecorView());
            // Both parts must hold: before the scan reports, the layout may be missing or in
            // another errorType, so polling goes on until errorType reaches 2.
            return shown != null && shown.errorType == 2;
        }));
        // Searched again because the lambda's local is out of scope here. The assertion above
        // already proved a matching layout exists, so this lookup is not null.
        EmptyLayout empty = findEmptyLayout(activity.getWindow().getDecorView());
        assertEquals(View.VISIBLE, empty.getVisibility());
        TextView text = Idle.text(empty, activity.getString(R.string.empty_view_no_data_common));
        assertNotNull("the no-data text is not shown", text);

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
        // Ends the activity's lifecycle once the assertions have run.
        controller.destroy();
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * EmptyLayout found in child order. It returns null when no EmptyLayout exists yet, which the
     * polling condition treats as "not ready".
     */
    private static EmptyLayout findEmptyLayout(View view) {
        if (view instanceof EmptyLayout) return (EmptyLayout) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EmptyLayout found = findEmptyLayout(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

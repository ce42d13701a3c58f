/*
 * Drives the group insurance order screen against a stub server. One test opens it with nothing
 * stored and checks that the first tab (status 0) asks for orders and shows its empty view. The
 * other stores two orders, deletes the first through its row's button and the confirm dialog, and
 * checks that the row reused for the next order no longer shows the deleted order's policy line.
 * Two helpers walk the view tree: one finds the first EmptyLayout that is actually shown, and the
 * other forces every list to a fixed size so its rows are laid out and can be found by text.
 */
package com.sollevia.order.groupinsurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.sollevia.testing.Idle;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.order.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.BxsApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import stubs.server.StubServer;

/** Group insurance orders, opened as OrderRouter.GroupOrderRouter / makeIntent open them (by class). */
@RunWith(RobolectricTestRunner.class)
public class GroupInsuranceOrderActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        ((BxsApplication) ApplicationProvider.getApplicationContext()).onCreate();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /**
     * Counts a view only when isShown holds, meaning it and every ancestor are visible and
     * attached. An EmptyLayout in a hidden part of the tree is passed over, and the search goes on
     * to later siblings.
     */
    private static EmptyLayout findShownEmptyLayout(View view) {
        if (view instanceof EmptyLayout && view.isShown()) {
            return (EmptyLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EmptyLayout found = findShownEmptyLayout(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void noGroupOrdersKeptShowsTheEmptyViewOfTheFirstTab() throws Exception {
        Activity activity = Robolectric.buildActivity(GroupInsuranceOrderActivity.class,
                GroupInsuranceOrderActivity.makeIntent(ApplicationProvider.getApplicationContext())).setup().get();
        assertTrue("the empty view shows", Idle.until(() -> findShownEmptyLayout(activity.getWindow().getDecorView()) != null
                && findShownEmptyLayout(activity.getWindow().getDecorView()).errorType == 2));

        // The loop keeps the last matching request, because other calls, including the same method
        // with another status, may also be recorded; status 0 singles out the first tab's ask.
        StubServer.Request req = null;
        for (StubServer.Request r : server.requests()) {
            if ("listInsureGroupOrder".equals(r.method) && r.args.getIntValue("status") == 0) {
                req = r;
            }
        }
        assertNotNull("the first tab (every status) asks the server for group orders", req);
        EmptyLayout empty = findShownEmptyLayout(activity.getWindow().getDecorView());
        assertNotNull("an empty page shows the empty view", empty);
        assertEquals(2, empty.errorType);
    }

    /** Lays out the lists under root at a full size (the generated layouts give them no height) and finds the text shown in them. */
    private static TextView shown(View root, String text) {
        layOutLists(root);
        TextView found = Idle.text(root, text);
        // Text that has been found still counts only if it is shown, so a hidden or detached row
        // holding old text does not pass.
        return found != null && found.isShown() ? found : null;
    }

    private static void layOutLists(View v) {
        if (v instanceof RecyclerView) {
            // Exact specs of 1080 by 4000 pixels, followed by a layout at the same bounds, make
            // the list position its children. The recursion below also reaches lists nested inside
            // it, because a RecyclerView is itself a ViewGroup.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 4000);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layOutLists(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Deleting the first order moves the next one up into its row, which then shows only the next order's lines. */
    @Test
    public void theOrderAfterADeletedOneShowsNoneOfTheDeletedOrdersLines() throws Exception {
        // The deleted order carries a policy line and a delete button, while the next order
        // carries neither. Any policy line left in the next order's row can therefore only come
        // from the deleted one.
        JSONObject deleted = new JSONObject();
        deleted.put("uuid", "g-1");
        deleted.put("companyName", "团险甲");
        deleted.put("policyInfoList", new JSONArray(Collections.singletonList("被保人：张三")));
        deleted.put("showDeleteButton", true);
        JSONObject next = new JSONObject();
        next.put("uuid", "g-2");
        next.put("companyName", "团险乙");
        JSONObject kept = new JSONObject();
        kept.put("list", new JSONArray(Arrays.asList(deleted, next)));
        // Hands the stub both orders to keep, in this order, before the screen opens, so the first
        // page answers with them.
        Idle.send(server, "insurePolicy/1/saveInsureGroupOrder", kept);

        FragmentActivity activity = Robolectric.buildActivity(GroupInsuranceOrderActivity.class,
                GroupInsuranceOrderActivity.makeIntent(ApplicationProvider.getApplicationContext())).setup().get();
        View all = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Picks the fragment whose status argument is 0, the first tab. Each
            // GroupInsuranceOrderFragment here is expected to carry arguments.
            if (f instanceof GroupInsuranceOrderFragment && f.getArguments().getInt("group_order_status") == 0) all = f.getView();
        }
        assertNotNull("the first tab", all);
        // An effectively final copy so the lambdas below can use it.
        View tab = all;
        // Waits until the deleted order's policy line and the next order's company name are both
        // shown, meaning both rows are bound.
        assertTrue("both orders", Idle.until(() -> shown(tab, "被保人：张三") != null && shown(tab, "团险乙") != null));

        // Climbs from the first order's company name up to its row. This assumes the text sits
        // inside a GroupInsuranceOrderItem; otherwise the climb runs past the root.
        View row = shown(tab, "团险甲");
        while (!(row instanceof GroupInsuranceOrderItem)) row = (View) row.getParent();
        row.findViewById(R.id.btn_delete_order).performClick();
        // The delete button asks for confirmation first, and the positive button of that dialog
        // sends the delete.
        assertTrue("the delete prompt", Idle.until(() -> ShadowDialog.getLatestDialog() != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_base_positive).performClick();
        assertTrue("the delete", Idle.until(() -> server.lastRequest("deleteGroupOrder") != null));
        // Once the first order's name is gone and the next order's name still shows, the next
        // order has moved up into the reused row.
        assertTrue("the list without the deleted order", Idle.until(() -> shown(tab, "团险甲") == null && shown(tab, "团险乙") != null));
        assertNull("the deleted order's line is gone", shown(tab, "被保人：张三"));
    }
}

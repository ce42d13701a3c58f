package com.sollevia.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.ContactsContract;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obbelix.generic.rpc.client.RpcCallTest;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.crm.activity.ContactManageActivity;
import com.sollevia.crm.activity.ContactMergeActivity;
import com.sollevia.crm.activity.ContactMergeFieldActivity;
import com.sollevia.crm.activity.ContactSearchActivity;
import com.sollevia.crm.activity.CustomerCreateNewCustomerActivity;
import com.sollevia.crm.activity.CustomerDetailActivity;
import com.sollevia.crm.activity.CustomerEditHomeMemberActivity;
import com.sollevia.crm.activity.CustomerHomeMemberActivity;
import com.sollevia.crm.activity.CustomerImportActivity;
import com.sollevia.crm.activity.WorkRecordActivity;
import com.sollevia.crm.fragment.archives.ArchivesEditActivity;
import com.sollevia.crm.fragment.customerdetailsfiltrate.CustomerDetailsFiltrateActivity;
import com.sollevia.crm.fragment.archives.ArchivesInfoActivity;
import com.sollevia.crm.fragment.archives.NewArchivesActivity;
import com.sollevia.crm.fragment.huoke.CrmClientTrendActivity;
import com.sollevia.crm.fragment.huoke.CrmInteractDetailActivity;
import com.sollevia.crm.fragment.schedule.ScheduleEditActivity;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.testing.Idle;
import com.sollevia.testing.OnScreen;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.SchemeActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/**
 * The customers (CRM) jobs, started where the app starts them: the contact manager route that the
 * bxs://crm/contactManage link and the web pages open. Its list shows the clients the server keeps;
 * the search finds one by name; a tapped client opens its archive.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {
    private StubServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        // The static mInstance fields are nulled through reflection, so the next getInstance()
        // builds a fresh instance instead of reusing one from an earlier test; this has to happen
        // before onCreate below.
        for (Class<?> c : new Class<?>[]{GlobalPreferencesManager.class, BxSalesUserManager.class}) {
            Field f = c.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // Cleared before onCreate, so the application starts with no stored user, just like the
        // singletons.
        UserBeanUtils.clearUser();
        app = ApplicationProvider.getApplicationContext();
        ((BxsApplication) app).onCreate();
        // The shared client-list model is emptied, so clients from an earlier test cannot show up
        // in this test's list.
        CustomerListModel.INSTANCE.clear();
        RouteTables.load(app);
        // This login goes to the local server, so it relies on the property set above; its result
        // is cast because await hands back an untyped value.
        BXSalesUser user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login("13800000021", "1234"));
        // Stores the logged-in user in the singleton that was reset above, so each test starts
        // with this login's user.
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /**
     * Blocks until the server has answered, so the client already exists by the time a screen asks
     * for the list.
     */
    private static void addClient(String cid, String name, String mobile) throws Exception {
        BXSalesClient client = new BXSalesClient();
        client.setCid(cid);
        client.setName(name);
        client.setMobile(mobile);
        RpcCallTest.await(new SalesClientService2().addClient(client));
    }

    /**
     * Checks that an intent was started and that it targets the expected class, and only then
     * builds and sets up that activity from the intent.
     */
    private <T extends Activity> T open(Intent intent, Class<T> type) throws Exception {
        assertNotNull("a screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Navigates from the application context, so the start is recorded on the application's
     * shadow; the method returns once the list's getSalesClients request has been seen.
     */
    private ContactManageActivity openContactManager() throws Exception {
        ARouter.getInstance().build("/crm/contactManage").navigation(app);
        ContactManageActivity manager = open(shadowOf(app).getNextStartedActivity(), ContactManageActivity.class);
        assertTrue("the list asks the server for the clients", Idle.until(() -> server.lastRequest("getSalesClients") != null));
        return manager;
    }

    /** The list shows its rows and can take a tap on the first client. */
    private static boolean rowsShown(ExpandableListView list) {
        // True when some name is shown and the count exceeds the headers by more than one. With
        // two header views, this needs a count of at least 4, so position 3, which callers tap,
        // exists.
        return !names(list).isEmpty() && list.getCount() > list.getHeaderViewsCount() + 1;
    }

    /** The names the list rows show, group by group. */
    private static List<String> names(ExpandableListView list) {
        // Each child row is built fresh from the adapter with no convertView, so every client is
        // read whether or not its group is expanded or scrolled into view; group rows themselves
        // are never read.
        List<String> names = new ArrayList<>();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                View row = adapter.getChildView(g, c, false, null, list);
                // All texts in the row are collected, so the list may also contain other texts,
                // such as mobile numbers; callers only test whether a name is contained.
                names.addAll(texts(row));
            }
        }
        return names;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // EditText extends TextView, so it has to be ruled out first; otherwise text typed into a
        // field would be counted as shown text.
        if (v instanceof EditText) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        // Depth-first, so the texts come out in the order the children are laid down in the tree.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static EditText firstEditText(View v) {
        // Returns the first EditText in depth-first order, or null when the subtree holds none;
        // the forms' custom field views are searched this way to reach their inner input.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** Taps the view showing text (or its nearest clickable parent). */
    private static void clickText(View root, String text) throws InterruptedException {
        // The assertion message lists every text under root, so a failure shows what the screen
        // held instead.
        View v = Idle.text(root, text);
        assertNotNull(text + " is shown: " + texts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static <V extends View> V find(View v, Class<V> type) {
        // The root itself is checked first, so find returns v when it already has the requested
        // type.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The phone's contacts book: one row per number, the columns the app asks for. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Static, so it outlives each test instance; a test must clear it before filling it, as
         * the import test does.
         */
        static final List<String[]> ROWS = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are exactly the requested projection, in the requested order,
            // so the importer reads its columns by the names it asked for.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : ROWS) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) values[i] = row[0];
                    else if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER)) values[i] = row[1];
                    else values[i] = 0;
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * The provider supports only reads; inserts, deletes and updates change nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Taps the row at the first position past the headers and opens the detail it starts. The
     * method then waits until the client card has a click listener, because openArchive taps that
     * card.
     */
    private CustomerDetailActivity openDetail(String cid) throws Exception {
        ContactManageActivity manager = openContactManager();
        ExpandableListView list = manager.findViewById(R.id.elv_clients);
        assertTrue(Idle.until(() -> rowsShown(list)));
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        // The wait's result is not asserted; open() fails right after if no screen was started.
        Idle.until(() -> shadowOf(manager).peekNextStartedActivity() != null);
        CustomerDetailActivity detail = open(shadowOf(manager).getNextStartedActivity(), CustomerDetailActivity.class);
        assertTrue("the client card shows", Idle.until(() -> detail.findViewById(R.id.cl_client_info) != null
                && detail.findViewById(R.id.cl_client_info).hasOnClickListeners()));
        return detail;
    }

    /** The client card opens the archive, whose links work once it has loaded the client. */
    private ArchivesInfoActivity openArchive(CustomerDetailActivity detail) throws Exception {
        detail.findViewById(R.id.cl_client_info).performClick();
        ArchivesInfoActivity archive = open(shadowOf(detail).getNextStartedActivity(), ArchivesInfoActivity.class);
        assertTrue("the archive shows the client", Idle.until(() -> archive.findViewById(R.id.tv_edit_archives).hasOnClickListeners()));
        return archive;
    }

    /**
     * The fixed screen size makes the in-window checks below depend on layout rather than on the
     * emulated device.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theListShowsTheServersClientsAndSearchFindsOneByName() throws Exception {
        addClient("c1", "张三", "13900000001");
        addClient("c2", "李四", "13900000002");
        ContactManageActivity manager = openContactManager();

        assertNotNull("the list asks the server for the clients", server.lastRequest("getSalesClients"));
        ExpandableListView list = manager.findViewById(R.id.elv_clients);
        assertTrue(names(list).toString(), Idle.until(() -> names(list).contains("张三") && names(list).contains("李四")));
        assertTrue("the clients inside the window", Idle.until(() -> OnScreen.text(list, "张三") != null && OnScreen.text(list, "李四") != null));

        // the title bar's search icon opens the search screen; typing a name leaves that client
        manager.findViewById(R.id.itb_right_title).performClick();
        ContactSearchActivity search = open(shadowOf(manager).getNextStartedActivity(), ContactSearchActivity.class);
        // Only the search bar's inner EditText is typed into; the search screen then filters the
        // list on its own.
        firstEditText(search.findViewById(R.id.wy_search_bar)).setText("李");
        ExpandableListView result = search.findViewById(R.id.elist);
        assertTrue(names(result).toString(), Idle.until(() -> names(result).contains("李四")));
        List<String> found = names(result);
        // Absence is checked only after the match has appeared, because before loading an empty
        // result would pass this check trivially.
        assertTrue(found.toString(), !found.contains("张三"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aTappedClientOpensItsArchive() throws Exception {
        addClient("c3", "王五", "13900000003");
        ContactManageActivity manager = openContactManager();
        ExpandableListView list = manager.findViewById(R.id.elv_clients);

        assertTrue(Idle.until(() -> rowsShown(list)));
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        Idle.until(() -> shadowOf(manager).peekNextStartedActivity() != null);
        Intent archive = shadowOf(manager).getNextStartedActivity();
        CustomerDetailActivity detail = open(archive, CustomerDetailActivity.class);
        assertEquals("c3", archive.getStringExtra("cid"));
        assertTrue(texts(detail.getWindow().getDecorView()).toString(), Idle.until(() -> texts(detail.getWindow().getDecorView()).contains("王五")));
        View name = Idle.text(detail.getWindow().getDecorView(), "王五");
        int[] at = new int[2];
        name.getLocationInWindow(at);
        assertTrue("the name is laid out inside the window", name.isShown() && name.getHeight() > 0 && at[1] + name.getHeight() <= detail.getWindow().getDecorView().getHeight());
        assertNotNull("the dynamics' filter inside the window", OnScreen.text(detail.getWindow().getDecorView(), detail.getString(R.string.customer_details_select_dynamic_all)));
    }

    @Test
    public void addingByHandSendsTheNewClientAndANamelessOneIsNotSent() throws Exception {
        ContactManageActivity manager = openContactManager();
        manager.findViewById(R.id.tv_add_contact_hand).performClick();
        NewArchivesActivity add = open(shadowOf(manager).getNextStartedActivity(), NewArchivesActivity.class);

        // without a name the form is not sent
        add.findViewById(R.id.btn_save).performClick();
        // Checked at once after the tap: a form without a name must not send anything.
        assertTrue(server.lastRequest("manualAddClientV450") == null);

        firstEditText(add.findViewById(R.id.seb_name)).setText("赵六");
        firstEditText(add.findViewById(R.id.seb_mobile)).setText("13900000004");
        add.findViewById(R.id.btn_save).performClick();
        // The request is read only after the form is finishing, so it is the one the save
        // produced.
        assertTrue(Idle.until(add::isFinishing));
        StubServer.Request sent = server.lastRequest("manualAddClientV450");
        assertNotNull("the new client reached the server", sent);
        assertTrue(sent.toString(), sent.args.toJSONString().contains("赵六") && sent.args.toJSONString().contains("13900000004"));
        assertTrue("the form closes once saved", add.isFinishing());
        // the list asks the server again and shows the new client
        ExpandableListView list = manager.findViewById(R.id.elv_clients);
        // The manager's list shows the new client only if it asked the server for the list again
        // after the form closed.
        assertTrue(names(list).toString(), Idle.until(() -> names(list).contains("赵六")));
    }

    @Test
    public void withNoClientsTheListSaysSo() throws Exception {
        // No client has been added, so the server's list is empty and the empty layout has to
        // appear.
        ContactManageActivity manager = openContactManager();

        View empty = manager.findViewById(R.id.half_empty_layout);
        assertTrue(Idle.until(() -> empty.getVisibility() == View.VISIBLE));
        assertTrue(texts(empty).toString(), texts(empty).contains(manager.getString(R.string.customer_contact_no_customer)));
        assertTrue(names((ExpandableListView) manager.findViewById(R.id.elv_clients)).isEmpty());
    }

    @Test
    public void theInvalidContactsPageStartsWithAllSelectedAndSelectAllClearsThem() throws Exception {
        addClient("c8", "钱七", "13900000008");
        ContactManageActivity manager = openContactManager();
        assertTrue(Idle.until(() -> manager.findViewById(R.id.sl_delete) != null && manager.findViewById(R.id.sl_delete).isShown()));
        manager.findViewById(R.id.sl_delete).performClick();
        Activity invalid = open(shadowOf(manager).getNextStartedActivity(), com.sollevia.crm.activity.ContactInvalidActivity.class);
        assertTrue("the client is listed", Idle.until(() -> Idle.text(invalid.getWindow().getDecorView(), "钱七") != null));

        View selectAll = invalid.findViewById(R.id.ll_select_all);
        // The selection state is read from the view's tag; Boolean.TRUE.equals also handles a null
        // tag while the page is still loading.
        assertTrue("once loaded every client starts selected", Idle.until(() -> Boolean.TRUE.equals(selectAll.getTag())));
        selectAll.performClick();
        // Read right after the click, with no wait, because the tap flips the tag synchronously.
        assertEquals("a tap on select-all clears it", Boolean.FALSE, selectAll.getTag());
    }

    @Test
    public void theScheduleOpensOnThisWeekAndAsksTheServerForIt() throws Exception {
        ARouter.getInstance().build("/crm/workRecord").navigation(app);
        WorkRecordActivity schedule = open(shadowOf(app).getNextStartedActivity(), WorkRecordActivity.class);

        // the week pager asks for each week it builds: this week is among them
        long now = System.currentTimeMillis();
        assertTrue(server.requests().toString(), Idle.until(() -> {
            for (StubServer.Request r : server.requests()) {
                if (!r.method.equals("queryWorkSchedule")) continue;
                long start = r.args.getLongValue("startTime"), end = r.args.getLongValue("endTime");
                // A request matches when it contains now and spans exactly 7 × 24 × 3600 × 1000 =
                // 604,800,000 ms.
                if (start <= now && now < end && end - start == 7 * 24 * 3600 * 1000L) return true;
            }
            return false;
        }));
        // Calendar months start at 0, so 1 is added before comparing with the month number in the
        // title, which is followed by its suffix string.
        int month = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
        assertEquals(month + "月", ((TextView) schedule.findViewById(R.id.work_center_title)).getText().toString());
    }

    @Test
    public void theEventPickerClosedByBackOpensAgainOnTheNextTap() throws Exception {
        // the form the schedule's add button opens
        ScheduleEditActivity edit = open(ScheduleEditActivity.addIntent(app, System.currentTimeMillis()), ScheduleEditActivity.class);
        // The picker is found through this manager by its tag "event" both times, so its identity
        // can be compared.
        androidx.fragment.app.FragmentManager fm = edit.getSupportFragmentManager();

        // the event box opens the picker; the back key (or a touch outside) cancels its dialog
        edit.findViewById(R.id.ssb_event).performClick();
        assertTrue("the picker shows", Idle.until(() -> fm.findFragmentByTag("event") != null));
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment) fm.findFragmentByTag("event");
        assertTrue(picker.getDialog().isShowing());
        // cancel() is the path the back key and a touch outside take; the fragment must then leave
        // the manager.
        picker.getDialog().cancel();
        assertTrue("the closed picker leaves the screen", Idle.until(() -> fm.findFragmentByTag("event") == null));

        // the next tap shows the same picker again
        edit.findViewById(R.id.ssb_event).performClick();
        // The next tap must show the same fragment instance again (==), with a dialog that is
        // showing, rather than creating a new picker.
        assertTrue("the picker shows again", Idle.until(() -> fm.findFragmentByTag("event") == picker
                && picker.getDialog() != null && picker.getDialog().isShowing()));
    }

    @Test
    public void theArchiveEditSendsTheNewNameAndTheArchiveShowsIt() throws Exception {
        addClient("c5", "孙七", "13900000005");
        CustomerDetailActivity detail = openDetail("c5");

        // the client card opens the archive; its edit link opens the form filled from the server
        ArchivesInfoActivity archive = openArchive(detail);
        archive.findViewById(R.id.tv_edit_archives).performClick();
        ArchivesEditActivity edit = open(shadowOf(archive).getNextStartedActivity(), ArchivesEditActivity.class);
        EditText name = firstEditText(edit.findViewById(R.id.seb_name));
        // The form is filled from the server, so the test waits for the seeded name before
        // replacing it.
        assertTrue(name.getText().toString(), Idle.until(() -> "孙七".equals(name.getText().toString())));

        name.setText("孙八");
        edit.findViewById(R.id.btn_save).performClick();
        assertTrue("the form closes once saved", Idle.until(edit::isFinishing));
        StubServer.Request sent = server.lastRequest("editClient");
        assertNotNull("the change reached the server", sent);
        // The edit has to carry both the new name and the client's cid.
        assertTrue(sent.toString(), sent.args.toJSONString().contains("孙八") && sent.args.toJSONString().contains("c5"));
        // After the form closes, the archive's own name field must show the new name.
        assertTrue(Idle.until(() -> "孙八".equals(firstEditText(archive.findViewById(R.id.seb_name)).getText().toString())));
    }

    @Test
    public void deletingFromTheDetailMenuAsksFirstThenRemovesTheClient() throws Exception {
        addClient("c6", "周九", "13900000006");
        CustomerDetailActivity detail = openDetail("c6");

        // the title bar's more button offers the actions; delete asks before it sends anything
        detail.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView()
                .findViewById(R.id.itb_right_title).performClick();
        assertTrue(Idle.until(() -> ShadowDialog.getLatestDialog() != null));
        Dialog actions = ShadowDialog.getLatestDialog();
        ListView sheet = actions.findViewById(R.id.lv_action_sheet);
        // Position 1 of the action sheet; the confirm text checked below shows that it was the
        // delete entry.
        sheet.performItemClick(null, 1, 0);
        // Waits for a dialog other than the action sheet, which is the confirmation.
        assertTrue(Idle.until(() -> ShadowDialog.getLatestDialog() != actions));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).toString(), texts(confirm.getWindow().getDecorView()).contains("客户资料删除后不可恢复"));
        // Nothing may be sent before the user confirms.
        assertTrue(server.lastRequest("delClient") == null);

        clickText(confirm.getWindow().getDecorView(), "确定");
        assertTrue("the detail closes", Idle.until(detail::isFinishing));
        StubServer.Request sent = server.lastRequest("delClient");
        assertNotNull("the delete reached the server", sent);
        assertTrue(sent.toString(), sent.args.toJSONString().contains("c6"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theCrmHomeShowsTheServersIconsAndATapOpensTheIconsLink() throws Exception {
        // Seeds two icons under saveCommonIconInfo; only the first one is tapped, and its jumpUrl
        // must come back as the started intent's data.
        Idle.send(server, "main/1/saveCommonIconInfo", com.alibaba.fastjson.JSON.parseObject(
                "{\"list\":[{\"title\":\"Icon Clients\",\"jumpUrl\":\"bxs://crm/contactManage\"},{\"title\":\"Icon Schedule\",\"jumpUrl\":\"bxs://crm/schedules\"}]}"));
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://crm/home"))).setup().get();
        Idle.until(() -> shadowOf(scheme).peekNextStartedActivity() != null);
        com.sollevia.crm.activity.CustomerActivity home =
                open(shadowOf(scheme).getNextStartedActivity(), com.sollevia.crm.activity.CustomerActivity.class);
        View page = home.getWindow().getDecorView();
        assertTrue("the icon shows", Idle.until(() -> Idle.text(page, "Icon Clients") != null && Idle.text(page, "Icon Clients").getHeight() > 0));
        View icon = Idle.text(page, "Icon Clients");
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        // The icon's bottom edge must lie within the decor view's height, so the icon is not
        // pushed below the window.
        assertTrue("the icon is laid out inside the window", icon.isShown() && at[1] + icon.getHeight() <= page.getHeight());
        while (!icon.hasOnClickListeners()) icon = (View) icon.getParent();
        icon.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The activity's shadow is checked first and the application's second, so the start is
        // found whichever context the click used.
        if (next == null) next = shadowOf(app).getNextStartedActivity();
        assertEquals("bxs://crm/contactManage", next.getDataString());
    }

    @Test
    public void theInteractionLinkShowsTheInteractionAndTheClientsWhoReadIt() throws Exception {
        // Both seeds share the interactionUuid from the link's uuid parameter, so the page can
        // only show them if it passes that id on.
        Idle.send(server, "salesClient/1/saveCustomerInteractionDetail", com.alibaba.fastjson.JSON.parseObject(
                "{\"interactionUuid\":\"u-1\",\"descr\":\"Critical illness guide\",\"type\":\"Article\"}"));
        Idle.send(server, "salesClient/1/saveCustomerAndInteractionList", com.alibaba.fastjson.JSON.parseObject(
                "{\"interactionUuid\":\"u-1\",\"isEnd\":true,\"clientFootmarkList\":[{\"clientUuid\":\"c-1\",\"cid\":\"7\",\"cname\":\"Li Lei\",\"list\":[{\"event\":\"Read to the end\"}]}]}"));
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://crm/client/interaction?uuid=u-1"))).setup().get();
        Idle.until(() -> shadowOf(scheme).peekNextStartedActivity() != null);
        CrmInteractDetailActivity detail = open(shadowOf(scheme).getNextStartedActivity(), CrmInteractDetailActivity.class);

        View page = detail.getWindow().getDecorView();
        assertTrue("the interaction and the client who read it",
                Idle.until(() -> Idle.text(page, "Critical illness guide") != null && Idle.text(page, "Li Lei") != null));
        assertNotNull("what the client did", Idle.text(page, "Read to the end"));
        // The list request must carry the uuid taken from the link's query.
        assertEquals("u-1", server.lastRequest("getCustomerAndInteractionList").args.getString("interactionUuid"));
    }

    @Test
    public void theUnpaidCluesLinkListsTheCluesTheServerKeeps() throws Exception {
        com.alibaba.fastjson.JSONObject clue = new com.alibaba.fastjson.JSONObject();
        clue.put("clientName", "Zhao Qi");
        clue.put("event", "Left a car policy unpaid");
        clue.put("createTime", 1700L);
        com.alibaba.fastjson.JSONObject page = new com.alibaba.fastjson.JSONObject();
        page.put("clientClueList", new com.alibaba.fastjson.JSONArray(java.util.Collections.singletonList(clue)));
        page.put("isFinal", true);
        Idle.send(server, "salesClient/1/saveClientUnPayClueList", page);   // kept as a page (a ...List save)
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://crm/unpayClues"))).setup().get();
        Idle.until(() -> shadowOf(scheme).peekNextStartedActivity() != null);
        com.sollevia.crm.activity.CustomerToBePromotedActivity clues =
                open(shadowOf(scheme).getNextStartedActivity(), com.sollevia.crm.activity.CustomerToBePromotedActivity.class);
        assertTrue("the clue's row", Idle.until(() -> Idle.text(clues.getWindow().getDecorView(), "Zhao Qi") != null));
        assertNotNull(Idle.text(clues.getWindow().getDecorView(), "Left a car policy unpaid"));
    }

    @Test
    public void theClientTrendLinkOpensTheTrendsWhoseButtonOpensTheClientList() throws Exception {
        // Nothing has been seeded for this page, so its empty layout has to become visible once
        // both requests have gone out.
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://crm/client/list"))).setup().get();
        Idle.until(() -> shadowOf(scheme).peekNextStartedActivity() != null);
        CrmClientTrendActivity trend = open(shadowOf(scheme).getNextStartedActivity(), CrmClientTrendActivity.class);

        // none kept: the list says so
        EmptyLayout empty = find(trend.getWindow().getDecorView(), EmptyLayout.class);
        assertNotNull(empty);
        assertTrue(Idle.until(() -> empty.getVisibility() == View.VISIBLE && server.lastRequest("getInteractIndexPageBanner") != null
                && server.lastRequest("getUserAllInteractions") != null));
        assertNotNull("the trends ask the server for the interactions", server.lastRequest("getUserAllInteractions"));
        assertNotNull("and for the banner", server.lastRequest("getInteractIndexPageBanner"));

        trend.findViewById(R.id.itb_right_title).performClick();
        // The title bar's right button must start the contact manager.
        assertEquals(ContactManageActivity.class.getName(), shadowOf(trend).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void importingPhoneContactsSendsTheNewOnesToTheServer() throws Exception {
        // ROWS is static, so it is reset here before this test's only contact is added.
        PhoneBook.ROWS.clear();
        PhoneBook.ROWS.add(new String[]{"钱十", "139 0000 0010"});
        // Registered under ContactsContract.AUTHORITY, so the importer's contacts query is
        // answered by PhoneBook.
        Robolectric.buildContentProvider(PhoneBook.class).create(ContactsContract.AUTHORITY);
        // Granted up front, so the importer can read contacts without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactManageActivity manager = openContactManager();

        manager.findViewById(R.id.tv_import_contact).performClick();
        CustomerImportActivity importer = open(shadowOf(manager).getNextStartedActivity(), CustomerImportActivity.class);
        ExpandableListView contacts = importer.findViewById(R.id.elist);
        assertTrue(names(contacts).toString(), Idle.until(() -> names(contacts).contains("钱十")));

        // nothing chosen: nothing is sent; select all, then import
        importer.findViewById(R.id.itb_right_title).performClick();
        // With nothing selected, the import button must not send anything.
        assertTrue(server.lastRequest("leadingIn") == null);
        importer.findViewById(R.id.ll_customer_select_all).performClick();
        importer.findViewById(R.id.itb_right_title).performClick();
        assertTrue("the import closes", Idle.until(importer::isFinishing));
        StubServer.Request sent = server.lastRequest("leadingIn");
        assertNotNull("the chosen contacts reached the server", sent);
        // The phone book row has spaces in the number, but the assertion looks for the bare
        // digits, so the number must reach the server with the spaces removed.
        assertTrue(sent.toString(), sent.args.toJSONString().contains("钱十") && sent.args.toJSONString().contains("13900000010"));
        assertTrue(Idle.until(() -> names((ExpandableListView) manager.findViewById(R.id.elv_clients)).contains("钱十")));
    }

    @Test
    public void aClientWhoseBirthdayIsTodayIsListedUnderRecentBirthdays() throws Exception {
        BXSalesClient client = new BXSalesClient();
        client.setCid("c7");
        client.setName("吴十一");
        java.util.Calendar born = java.util.Calendar.getInstance();
        // Thirty years back from now keeps today's month and day, so the birthday falls today.
        born.add(java.util.Calendar.YEAR, -30);
        client.setBirthday(born.getTimeInMillis());
        RpcCallTest.await(new SalesClientService2().addClient(client));
        ContactManageActivity manager = openContactManager();

        // the third tab lists the birthdays from today on
        ((androidx.viewpager.widget.ViewPager) manager.findViewById(R.id.vp_contact_manage)).setCurrentItem(2);
        List<String> rows = new ArrayList<>();
        assertTrue(rows.toString(), Idle.until(() -> {
            // Cleared on each poll, so rows always hold only the latest pass over the lists.
            rows.clear();
            for (androidx.fragment.app.Fragment f : manager.getSupportFragmentManager().getFragments())
                if (f instanceof com.sollevia.crm.fragment.festivalreminded.FestivalRemindedFragment && f.getView() != null) {
                    ListView list = f.getView().findViewById(R.id.lv_customer_major);
                    // Each row is built from the adapter, so rows outside the visible area are
                    // read as well.
                    for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) rows.addAll(texts(list.getAdapter().getView(i, null, list)));
                }
            return rows.contains("吴十一");
        }));
        assertNotNull("the reminders ask the server for the festivals", server.lastRequest("getMajor"));
    }

    @Test
    public void theDetailAsksForPoliciesAndVisitsAndTheArchiveOpensTheFamily() throws Exception {
        addClient("c8", "郑十二", "13900000008");
        CustomerDetailActivity detail = openDetail("c8");

        // the detail asks for the client's policies, plans and footmarks (visits, reads, orders)
        for (String method : new String[]{"getNumberOfPolicyByCid", "queryInsurePlanCrm", "listClientFootmark"}) {
            assertTrue(method, Idle.until(() -> server.lastRequest(method) != null));
            StubServer.Request asked = server.lastRequest(method);
            assertNotNull(method, asked);
            assertTrue(asked.toString(), asked.args.toJSONString().contains("c8"));
        }

        // the footmark filter: choosing policies asks for the policy footmarks and names the choice
        detail.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView()
                .findViewById(R.id.ll_order_check_type).performClick();
        CustomerDetailsFiltrateActivity filter = open(shadowOf(detail).getNextStartedActivity(), CustomerDetailsFiltrateActivity.class);
        android.widget.GridView options = filter.findViewById(R.id.gv_choose_filtrate_select);
        // Grid item 2; the footmark request must then carry an operateType of 2, and the
        // order-type label must show the policy string.
        options.performItemClick(null, 2, 0);
        assertTrue(Idle.until(() -> server.lastRequest("listClientFootmark").args.getIntValue("operateType") == 2));
        assertTrue(Idle.until(() -> detail.getString(R.string.customer_details_select_dynamic_policy)
                .contentEquals(((TextView) detail.findViewById(R.id.tv_order_type)).getText())));

        // the archive's family entry lists the client's members; its add button opens the member form
        ArchivesInfoActivity archive = openArchive(detail);
        // The family entry opens the members page, which must ask for listClientMember400 with the
        // client's cid.
        archive.findViewById(R.id.sl_member).performClick();
        CustomerHomeMemberActivity family = open(shadowOf(archive).getNextStartedActivity(), CustomerHomeMemberActivity.class);
        assertTrue(Idle.until(() -> server.lastRequest("listClientMember400") != null));
        StubServer.Request members = server.lastRequest("listClientMember400");
        assertNotNull("the family asks the server for the members", members);
        assertTrue(members.toString(), members.args.toJSONString().contains("c8"));
        family.findViewById(R.id.rl_fragment_add_home_member).performClick();
        open(shadowOf(family).getNextStartedActivity(), CustomerEditHomeMemberActivity.class);
    }

    @Test
    public void clientsSharingAMobileAreOfferedForMergingAndTheMergeReachesTheServer() throws Exception {
        // The first two clients share a mobile and the third does not, so exactly one group with
        // two children is expected.
        addClient("c9", "冯十三", "13900000009");
        addClient("c10", "冯十三", "13900000009");
        addClient("c11", "陈十四", "13900000011");
        ContactManageActivity manager = openContactManager();

        View merge = manager.findViewById(R.id.sl_merge);
        assertTrue(Idle.until(() -> merge.getVisibility() == View.VISIBLE));
        merge.performClick();
        ContactMergeActivity main = open(shadowOf(manager).getNextStartedActivity(), ContactMergeActivity.class);
        ExpandableListView groups = main.findViewById(R.id.elv_repeat);
        assertTrue(Idle.until(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() > 0));
        assertEquals(1, groups.getExpandableListAdapter().getGroupCount());
        assertEquals(2, groups.getExpandableListAdapter().getChildrenCount(0));

        main.findViewById(R.id.btn_next).performClick();
        Idle.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        ContactMergeFieldActivity fields = open(shadowOf(main).getNextStartedActivity(), ContactMergeFieldActivity.class);
        // the two agree on every field: nothing to choose, the next step merges them
        fields.findViewById(R.id.btn_next_step).performClick();
        assertTrue(Idle.until(() -> ShadowDialog.getLatestDialog() instanceof com.sollevia.crm.fragment.contact.MergeCompleteDialog));
        StubServer.Request sent = server.lastRequest("mergeRepeatClient410");
        assertNotNull("the merge reached the server", sent);
        // Both duplicates' cids must be in the merge's cidList.
        assertTrue(sent.toString(), sent.args.getJSONArray("cidList").contains("c9") && sent.args.getJSONArray("cidList").contains("c10"));
        // Dismissing the completion dialog is what lets the field page finish.
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue("the merge closes once done", Idle.until(fields::isFinishing));
        // Asks the server directly, so the check does not depend on any screen having refreshed.
        assertTrue("no repeats are left", ((List<?>) RpcCallTest.await(new SalesClientService2().listRepeatClient())).isEmpty());
    }

    @Test
    public void clientsWhoseNamesDifferKeepTheNameChosenOnTheFieldPage() throws Exception {
        addClient("c12", "王一", "13900000012");
        addClient("c13", "王二", "13900000012");
        ContactManageActivity manager = openContactManager();
        View merge = manager.findViewById(R.id.sl_merge);
        assertTrue(Idle.until(() -> merge.getVisibility() == View.VISIBLE));
        merge.performClick();
        ContactMergeActivity main = open(shadowOf(manager).getNextStartedActivity(), ContactMergeActivity.class);
        ExpandableListView groups = main.findViewById(R.id.elv_repeat);
        assertTrue(Idle.until(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() > 0));
        main.findViewById(R.id.btn_next).performClick();
        Idle.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        ContactMergeFieldActivity fields = open(shadowOf(main).getNextStartedActivity(), ContactMergeFieldActivity.class);

        // the names differ: the field page lists both under its header, the user picks one and is done
        ListView names = fields.findViewById(R.id.lv_merge_field);
        assertTrue(Idle.until(() -> Idle.text(names, "王二") != null));
        // The row's list position is taken from the view that shows the name, so the click targets
        // that row whatever the header count.
        int at = names.getPositionForView(Idle.text(names, "王二"));
        // The child index is the position minus the first visible one, because a ListView's
        // children are only the rows currently on screen.
        names.performItemClick(names.getChildAt(at - names.getFirstVisiblePosition()), at, names.getItemIdAtPosition(at));
        names.setSelection(names.getCount() - 1);   // scrolled down to the buttons under the list
        // Runs pending layout after the jump, so the button's isShown and height reflect the
        // scrolled list.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View done = fields.findViewById(R.id.btn_next_step);
        assertTrue("the done button shows", done.isShown() && done.getHeight() > 0);
        done.performClick();
        assertTrue(Idle.until(() -> server.lastRequest("mergeRepeatClient410") != null));
        // The merged client must take the name picked on the field page, not the other one.
        assertEquals("王二", server.lastRequest("mergeRepeatClient410").args.getJSONObject("targetClient").getString("name"));
    }

    @Test
    public void aTapOnTheFieldPagesHeaderKeepsTheChosenName() throws Exception {
        addClient("c14", "王三", "13900000014");
        addClient("c15", "王四", "13900000014");
        ContactManageActivity manager = openContactManager();
        View merge = manager.findViewById(R.id.sl_merge);
        assertTrue(Idle.until(() -> merge.getVisibility() == View.VISIBLE));
        merge.performClick();
        ContactMergeActivity main = open(shadowOf(manager).getNextStartedActivity(), ContactMergeActivity.class);
        ExpandableListView groups = main.findViewById(R.id.elv_repeat);
        assertTrue(Idle.until(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() > 0));
        main.findViewById(R.id.btn_next).performClick();
        Idle.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        ContactMergeFieldActivity fields = open(shadowOf(main).getNextStartedActivity(), ContactMergeFieldActivity.class);

        // the user picks a name, then taps the header above the names before pressing done
        ListView names = fields.findViewById(R.id.lv_merge_field);
        assertTrue(Idle.until(() -> Idle.text(names, "王四") != null));
        int at = names.getPositionForView(Idle.text(names, "王四"));
        names.performItemClick(names.getChildAt(at - names.getFirstVisiblePosition()), at, names.getItemIdAtPosition(at));
        // A second click at position 0, the header above the names; the name chosen before it must
        // survive.
        names.performItemClick(names.getChildAt(0), 0, names.getItemIdAtPosition(0));
        names.setSelection(names.getCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        fields.findViewById(R.id.btn_next_step).performClick();
        assertTrue(Idle.until(() -> server.lastRequest("mergeRepeatClient410") != null));
        assertEquals("王四", server.lastRequest("mergeRepeatClient410").args.getJSONObject("targetClient").getString("name"));
    }

    @Test
    public void aNewProfileWithOnlyANameSendsNoEmptyCardOrMobile() throws Exception {
        com.sollevia.crm.activity.CreateCustomerProfileActivity form = open(
                com.sollevia.crm.activity.CreateCustomerProfileActivity.makeIntent(app, "u-9", 1),
                com.sollevia.crm.activity.CreateCustomerProfileActivity.class);
        firstEditText(form.findViewById(R.id.seb_create_record_name)).setText("孙九");
        form.findViewById(R.id.btn_create_record).performClick();
        assertTrue(Idle.until(() -> server.lastRequest("manualAddClientV450") != null));
        String sent = server.lastRequest("manualAddClientV450").args.toJSONString();
        // A form with only a name must leave the cardNo and mobileList keys out of the request,
        // not send them empty.
        assertTrue(sent, sent.contains("孙九") && !sent.contains("cardNo") && !sent.contains("mobileList"));
    }

    /**
     * Every link is routed through SchemeActivity; open() then asserts on whatever it started.
     */
    private <T extends Activity> T openLink(String link, Class<T> type) throws Exception {
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Idle.until(() -> shadowOf(scheme).peekNextStartedActivity() != null);
        return open(shadowOf(scheme).getNextStartedActivity(), type);
    }

    @Test
    public void aMembersEditedMobileReplacesTheNumberTheFormShowed() throws Exception {
        BXSalesClient member = new BXSalesClient();
        member.setCid("m15");
        member.setName("马十五");
        member.setMobileList(new ArrayList<>(java.util.Collections.singletonList("13900000015")));
        RpcCallTest.await(new SalesClientService2().addClient(member));
        // The link's query carries the owner's cid and name, the member's id, and the relation's
        // name and id; mid matches the member seeded above.
        CustomerEditHomeMemberActivity edit = openLink("bxs://crm/fm/edit?cid=c15&cname=Owner&mid=m15&rname=配偶&rid=1",
                CustomerEditHomeMemberActivity.class);
        EditText mobile = firstEditText(edit.findViewById(R.id.seb_mobile));
        // Waits until the form has been filled with the member's stored mobile before changing it.
        assertTrue(Idle.until(() -> "13900000015".equals(mobile.getText().toString())));

        mobile.setText("13900000016");
        edit.findViewById(R.id.btn_save).performClick();
        assertTrue(Idle.until(() -> server.lastRequest("saveOrUpdateClientMember") != null));
        StubServer.Request sent = server.lastRequest("saveOrUpdateClientMember");
        // Index 0 of mobileList must be the new number, so it replaced the old one rather than
        // being appended after it.
        assertEquals(sent.toString(), "13900000016", sent.args.getJSONObject("memberClient").getJSONArray("mobileList").getString(0));
    }

    @Test
    public void anIdNumberTypedBeforeTheClientHasLoadedDoesNotCrashTheForm() throws Exception {
        // No client with this cid was added to the server, so the form loads with nothing to fill
        // in.
        CustomerCreateNewCustomerActivity form = openLink("bxs://crm/fm/client?cid=c404", CustomerCreateNewCustomerActivity.class);
        assertTrue(Idle.until(() -> server.lastRequest("getSalesClientInfo") != null));

        EditText id = firstEditText(form.findViewById(R.id.seb_member_info_identity_card));
        id.setText("110105198001010016");
        // The typed number must stay in the field, with the form still running.
        assertEquals("110105198001010016", id.getText().toString());
    }

    @Test
    public void anIdNumberTypedForAClientWithOnlyAPassportIsSaved() throws Exception {
        BXSalesClient client = new BXSalesClient();
        client.setCid("c16");
        client.setName("何十六");
        BXClientExtendCardInfo passport = new BXClientExtendCardInfo();
        passport.setCardType(2);
        passport.setCardNo("E12345678");
        client.setCardInfoList(new ArrayList<>(java.util.Collections.singletonList(passport)));
        RpcCallTest.await(new SalesClientService2().addClient(client));
        CustomerCreateNewCustomerActivity form = openLink("bxs://crm/fm/client?cid=c16", CustomerCreateNewCustomerActivity.class);
        EditText name = firstEditText(form.findViewById(R.id.seb_member_info_name));
        // The form is filled from the server first, so the card list already holds the seeded card
        // when the number is typed.
        assertTrue(Idle.until(() -> "何十六".equals(name.getText().toString())));

        firstEditText(form.findViewById(R.id.seb_member_info_identity_card)).setText("110105198001010016");
        form.findViewById(R.id.btn_save_customer_member).performClick();
        assertTrue(Idle.until(() -> server.lastRequest("editClient") != null));
        StubServer.Request sent = server.lastRequest("editClient");
        // The request must carry both the new number and the card number seeded earlier, so adding
        // one card keeps the other.
        assertTrue(sent.toString(), sent.args.toJSONString().contains("110105198001010016") && sent.args.toJSONString().contains("E12345678"));
    }

    @Test
    public void clientsKeptOnThePhoneAreListedWhenTheServerCannotBeReached() throws Exception {
        // the list a previous visit kept on the phone
        BXSalesClient kept = new BXSalesClient();
        kept.setCid("c17");
        kept.setName("周十七");
        kept.setMobile("13900000017");
        // Written into the preferences singleton that start() reset, standing for a list kept by
        // an earlier visit.
        GlobalPreferencesManager.getInstance().getCustomerList().set(new ArrayList<>(java.util.Collections.singletonList(kept)));
        // Stopped before the screen opens, so the list can only come from what the phone keeps.
        server.stop();

        ARouter.getInstance().build("/crm/contactManage").navigation(app);
        ContactManageActivity manager = open(shadowOf(app).getNextStartedActivity(), ContactManageActivity.class);
        ExpandableListView list = manager.findViewById(R.id.elv_clients);
        assertTrue(names(list).toString(), Idle.until(() -> names(list).contains("周十七")));
    }

    @Test
    public void theContactSearchStopsListeningOnceClosed() throws Exception {
        org.robolectric.android.controller.ActivityController<com.sollevia.wybx.module.customer.activity.CustomerSearchContactNewActivity> search =
                Robolectric.buildActivity(com.sollevia.wybx.module.customer.activity.CustomerSearchContactNewActivity.class,
                        new Intent(app, com.sollevia.wybx.module.customer.activity.CustomerSearchContactNewActivity.class)
                                .putExtra("CUSTOMER_FROM_WHERE", "CUSTOMER_SEARCH")).setup();
        // Setting up the search screen must register exactly one receiver for the
        // "BROADCASE_SEARCH" action.
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent("BROADCASE_SEARCH")).size());

        // The full pause, stop and destroy sequence, after which no receiver for that action may
        // remain.
        search.pause().stop().destroy();
        assertTrue("no receiver is left behind", shadowOf(app).getReceiversForIntent(new Intent("BROADCASE_SEARCH")).isEmpty());
    }
}

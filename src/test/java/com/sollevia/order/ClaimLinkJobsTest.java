/*
 * Robolectric tests that open order, claim and after-sales screens from bxs links and check them
 * against a StubServer. Each test seeds the server through keep or Idle.send, then calls open,
 * which lets SchemeActivity route the link, builds whatever screen was started (on the
 * SchemeActivity or on the application) and waits until that screen has called the server.
 * Assertions read views found by id, by text or by class, and the arguments of the requests the
 * server recorded. The image chooser is answered through photo and choose, and shown finds the
 * visible copy of a button in step screens that keep earlier steps in their hierarchy. The find,
 * row and layOutLists helpers used throughout come from OrderJobsTest.
 */
package com.sollevia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sollevia.module.utils.imagechooser.ImageChooserActivity;
import com.sollevia.order.compensate.submitinfo.view.ItemBeneficiaryView;
import com.sollevia.order.compensate.submitinfo.view.ItemImageDataView;
import com.sollevia.view.ued.input.SingleEditBox;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.invoice.activity.GroupInsuranceApplyPolicyActivity;
import com.sollevia.invoice.activity.PersonInvoiceActivity;
import com.sollevia.invoice.activity.PersonOrderChangeActivity;
import com.sollevia.invoice.activity.PolicyExpireMainActivity;
import com.sollevia.invoice.activity.PreservationActivity;
import com.sollevia.invoice.view.PolicyExpireWaitIndividualItem;
import com.sollevia.order.compensate.claim.activity.ClaimListActivity;
import com.sollevia.order.groupinsurance.GroupInsuranceOrderActivity;
import com.sollevia.order.groupinsurance.GroupInsuranceOrderItem;
import com.sollevia.order.R;
import com.sollevia.order.compensate.appraise.activity.AppraiseListActivity;
import com.sollevia.order.compensate.claim.activity.ClaimGuideV2Activity;
import com.sollevia.order.compensate.submitinfo.activity.AwaitingAuditActivity;
import com.sollevia.order.compensate.submitinfo.activity.SubmitInfoActivity;
import com.sollevia.testing.Idle;
import com.sollevia.testing.OnScreen;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.base.SchemeActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * Order, claim and after-sales screens opened by a bxs:// link (SchemeActivity): the claims guide,
 * claim progress, expiry reminders and renewal, preservation, group orders and the service ratings.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimLinkJobsTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so each test sees only the data it seeds
     * itself.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // Set before any screen is built, so every client call goes to this test's server.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        Application app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so nothing run later is pointed at a server that is already stopped.
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /** Opens the link as the system hands it over and returns the screen it starts, set up. */
    private Activity open(String link) throws InterruptedException {
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Application app = ApplicationProvider.getApplicationContext();
        Idle.until(() -> shadowOf(scheme).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(scheme).getNextStartedActivity();
        if (next == null) next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull("the link opens a screen", next);
        // The request count is taken before the screen is built, so the wait below ends only when
        // the new screen itself has called the server, its first load.
        int before = server.requests().size();
        Activity screen = (Activity) Robolectric.buildActivity(classOf(next), next).setup().get();
        Idle.until(() -> server.requests().size() > before);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent next) {
        try {
            return (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Keeps one object in the stand-in server, as a client's save call sends it. */
    private void keep(String servicePath, String method, JSONObject item) throws Exception {
        Idle.send(server, servicePath + method, item);
    }

    /**
     * The claims guide link opens the guide for the link's product, policy and claim type with the
     * server's tip; its button follows the guide's link to the submit-info screen, which asks the
     * server for the claim procedure of that policy.
     */
    @Test
    public void claimGuideLeadsToSubmitInfo() throws Exception {
        JSONObject guide = new JSONObject();
        guide.put("productId", 7);
        guide.put("policyUuid", "P-1");
        // clickType 2 matches the link's type=2; the request check below expects the link's type
        // to be sent as clickType.
        guide.put("clickType", 2);
        guide.put("guideTip", "Keep the hospital receipts");
        // The jump link the guide's button must follow unchanged.
        guide.put("jumpUrl", "bxs://claims/flow?productId=7&policyUuid=P-1&insuranceType=1&type=2");
        keep("claim/1/", "saveClaimGuideV54", guide);

        Activity screen = open("bxs://claims/guide?productId=7&policyUuid=P-1&type=2");
        assertEquals(ClaimGuideV2Activity.class, screen.getClass());
        // The tip is filled in after the guide call returns, so the text is polled; contentEquals
        // compares the CharSequence directly.
        assertTrue("the server's tip shows", Idle.until(() -> "Keep the hospital receipts".contentEquals(((TextView) screen.findViewById(R.id.tv_tip)).getText())));
        JSONObject asked = server.lastRequest("getClaimGuideV54").args;
        assertEquals(7, asked.getIntValue("productId"));
        assertEquals("P-1", asked.getString("policyUuid"));
        assertEquals(2, asked.getIntValue("clickType"));
        assertEquals("Keep the hospital receipts", ((TextView) screen.findViewById(R.id.tv_tip)).getText().toString());

        screen.findViewById(R.id.btn_claim_guide).performClick();
        // The button does not start a screen class directly; it starts an intent whose data is the
        // server's jump link.
        Intent flow = shadowOf(screen).getNextStartedActivity();
        assertEquals("bxs://claims/flow?productId=7&policyUuid=P-1&insuranceType=1&type=2", flow.getDataString());
        // The flow link goes through SchemeActivity the same way an incoming link would.
        Activity submit = open(flow.getDataString());
        assertEquals(SubmitInfoActivity.class, submit.getClass());
        assertTrue("the claim procedure call", Idle.until(() -> server.lastRequest("getClaimProcedure") != null));
        // Only the presence of the policy id anywhere in the arguments is checked, not the field
        // it travels in.
        assertTrue(server.lastRequest("getClaimProcedure").args.toJSONString().contains("P-1"));
    }

    /** Shows and lies inside the screen's window. */
    private static boolean inWindow(View v) {
        // Passes when the view is shown, has a height, and its bottom edge lies within the root
        // view: with a root 1280 pixels tall, a view at y 1250 that is 60 tall ends at 1310 and
        // fails.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.isShown() && v.getHeight() > 0 && at[1] + v.getHeight() <= v.getRootView().getHeight();
    }

    /**
     * The claims home link shows the server's bulletin and the two step tabs inside the window; the
     * second tab shows its steps in place of the first's.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void claimsHomeShowsTheBulletinAndTheStepTabs() throws Exception {
        JSONObject board = new JSONObject();
        board.put("title", "Claims open all week");
        JSONObject home = new JSONObject();
        home.put("bulletinBoard", board);
        // The home info travels wrapped under an "info" key.
        keep("claim/1/", "saveClaimHomePageInfo", new JSONObject(Collections.singletonMap("info", home)));

        Activity screen = open("bxs://claims/home");
        View root = screen.getWindow().getDecorView();
        assertTrue("the bulletin shows", Idle.until(() -> Idle.text(root, "Claims open all week") != null && inWindow(Idle.text(root, "Claims open all week"))));
        // The step tabs are found by their label text.
        TextView assist = Idle.text(root, "4步协助理赔");
        assertTrue("the step tabs show", inWindow(Idle.text(root, "3步闪赔")) && inWindow(assist));
        assertTrue(inWindow(screen.findViewById(R.id.cl_three)));
        // Tapping the second tab swaps the step panels; idling the main looper applies the
        // visibility change before it is checked.
        assist.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the second tab's steps show in place of the first's", inWindow(screen.findViewById(R.id.cl_four)) && !screen.findViewById(R.id.cl_three).isShown());
    }

    private static JSONObject expiring(String uuid, String name, int insuranceType, String renewalUrl) {
        // Each policy built here gets policyStatus 11, which the reminder screen's requests are
        // checked to ask for below.
        JSONObject p = new JSONObject();
        p.put("policyUuid", uuid);
        p.put("policyName", name);
        p.put("insuranceType", insuranceType);
        p.put("policyStatus", 11);
        p.put("policyType", 1);
        p.put("trueRenewal", 2);
        p.put("renewalUrl", renewalUrl);
        return p;
    }

    /**
     * The expiry reminders link (aftersales/policy/renewal) lists the individual policies due from
     * the first page the server gives; tapping one follows its renewal link (the renewal page).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void expiryRemindersListThePoliciesDueAndOpenTheirRenewal() throws Exception {
        String renewal = server.urlPrefix() + "h5/renew.html?uuid=P-7";
        // Two policies: the first has insuranceType 5 and a renewal link, the second has type 3
        // and no link.
        keep("policy/1/", "saveExpirePolicy", expiring("P-7", "Safe Critical Illness", 5, renewal));
        keep("policy/1/", "saveExpirePolicy", expiring("P-8", "Team Accident", 3, null));

        Activity screen = open("bxs://aftersales/policy/renewal");
        assertEquals(PolicyExpireMainActivity.class, screen.getClass());
        View root = screen.getWindow().getDecorView();
        assertTrue("the policy due inside the window", Idle.until(() -> OnScreen.text(root, "Safe Critical Illness") != null));
        boolean individual = false;
        // Every getExpirePolicy request must ask for page 0 and status 11, and at least one of
        // them must ask for type 5, the individual tab.
        for (StubServer.Request r : server.requests()) {
            if (!"getExpirePolicy".equals(r.method)) continue;
            assertEquals(0, r.args.getIntValue("pageNo"));
            assertEquals(11, r.args.getIntValue("policyStatus"));
            individual |= r.args.getIntValue("insuranceType") == 5;
        }
        assertTrue("the individual tab asks for its policies", individual);

        // The first row of the individual-policy item class is tapped; the row carrying the
        // renewal link is the only one of type 5.
        OrderJobsTest.find(root, PolicyExpireWaitIndividualItem.class, null).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The renewal may be started from the application context instead, so that queue is
        // checked too.
        if (next == null) next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertNotNull("the policy opens its renewal", next);
        // toUri(0) serialises data and extras alike, so the renewal address is found wherever the
        // intent carries it.
        assertTrue(next.toUri(0), next.toUri(0).contains("renew.html"));
    }

    /** The claims link (claims/list) shows the claims under audit, their first tab, as the server lists them. */
    @Test
    public void claimProgressListsTheClaimsUnderAudit() throws Exception {
        JSONObject claim = new JSONObject();
        claim.put("uuid", "C-1");
        // Status 1001 is the value the audit tab is expected to ask for below.
        claim.put("status", 1001);
        claim.put("productName", "Safe Critical Illness");
        claim.put("statusStr", "Documents under review");
        keep("claim/1/", "saveClaimInfo", claim);

        Activity screen = open("bxs://claims/list");
        assertEquals(ClaimListActivity.class, screen.getClass());
        View root = screen.getWindow().getDecorView();
        assertTrue("the claim", Idle.until(() -> OrderJobsTest.row(root, "Safe Critical Illness") != null));
        assertNotNull(OrderJobsTest.row(root, "Documents under review"));
        boolean audit = false;
        // This endpoint pages from pageNumber 1, while the expiry list above asks for pageNo 0.
        for (StubServer.Request r : server.requests())
            audit |= "getClaimInfoListByStatus".equals(r.method) && r.args.getIntValue("status") == 1001 && r.args.getIntValue("pageNumber") == 1;
        assertTrue("the audit tab asks for its first page", audit);
    }

    /**
     * The preservation link shows the server's notice; its entries open the order change screen
     * and follow the change-history link the server gave.
     */
    @Test
    public void preservationShowsTheNoticeAndOpensOrderChangeAndHistory() throws Exception {
        JSONObject notice = new JSONObject();
        notice.put("title", "Changes take three days");
        JSONObject page = new JSONObject();
        page.put("bulletinBoard", notice);
        // The history entry must follow this link exactly as the server gave it.
        page.put("changeHistoryUrl", "bxs://aftersales/policy/reorganize");
        JSONObject sent = new JSONObject();
        sent.put("page", page);
        keep("insurePolicyOrder/1/", "saveInsureConservationPage", sent);

        Activity screen = open("bxs://aftersales/preservation");
        assertEquals(PreservationActivity.class, screen.getClass());
        assertTrue("the notice", Idle.until(() -> OrderJobsTest.find(screen.getWindow().getDecorView(), TextView.class, "Changes take three days") != null));

        screen.findViewById(R.id.preservation_info_change).performClick();
        // The change entry starts PersonOrderChangeActivity directly, not through a link.
        assertEquals(PersonOrderChangeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.preservation_history).performClick();
        assertEquals("bxs://aftersales/policy/reorganize", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /** With only a paper-invoice policy kept, the personal invoice link turns from the empty electronic tab to the paper one. */
    @Test
    public void personalInvoiceLinkShowsThePaperTabWhenOnlyPaperInvoicesCome() throws Exception {
        JSONObject order = new JSONObject();
        order.put("uuid", "P-8");
        order.put("firstLine", "Paper Life");
        order.put("type", 1);   // the paper list's type
        keep("insurePolicyOrder/1/", "saveInsureInvoice", order);

        Activity screen = open("bxs://aftersales/invoice/personal");
        assertEquals(PersonInvoiceActivity.class, screen.getClass());
        // Counts the distinct type values among the invoice list requests; 2 means both the
        // electronic and the paper tab have asked.
        assertTrue("both tabs ask for their invoices", Idle.until(() -> server.requests().stream().filter(r -> "getInsureInvoiceList420".equals(r.method)).map(r -> r.args.getIntValue("type")).distinct().count() == 2));
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // Page index 1 is the paper tab; the screen moves to it when only paper invoices come
        // back.
        assertTrue("the paper tab shows", Idle.until(() -> pager.getCurrentItem() == 1));
    }

    /** The group orders link with the unpaid tab asks for unpaid orders and lists only those. */
    @Test
    public void groupOrdersLinkShowsTheUnpaidOrders() throws Exception {
        // One order of status 55 and one of status 200, so the unpaid list can be shown to leave
        // the second one out.
        keep("insurePolicy/1/", "saveInsureGroupOrder", groupOrder("G-1", "Team Accident", 55, "Unpaid"));
        keep("insurePolicy/1/", "saveInsureGroupOrder", groupOrder("G-2", "Team Medical", 200, "Issued"));

        Activity screen = open("bxs://order/group?tabIndex=1");
        assertEquals(GroupInsuranceOrderActivity.class, screen.getClass());
        View unpaid = null;
        // The unpaid tab is the fragment whose group_order_status argument is 55; -1 is the
        // default for fragments without that argument.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && f.getArguments().getInt("group_order_status", -1) == 55) unpaid = f.getView();
        assertNotNull("the unpaid tab", unpaid);
        // Copied to a local that is never reassigned, so the lambda below can capture it.
        View list = unpaid;
        assertTrue("the unpaid order", Idle.until(() -> OrderJobsTest.row(list, "Team Accident") != null));
        assertNull(OrderJobsTest.row(list, "Team Medical"));
        // The find call with a null text matches by class alone, here the first group order row.
        assertEquals("Unpaid", ((TextView) OrderJobsTest.find(list, GroupInsuranceOrderItem.class, null).findViewById(R.id.tv_pay_status)).getText().toString());
        boolean asked = false;
        for (StubServer.Request r : server.requests())
            asked |= "listInsureGroupOrder".equals(r.method) && r.args.getIntValue("status") == 55 && r.args.getIntValue("pageNo") == 1;
        assertTrue("the unpaid tab asks for its first page", asked);
    }

    private static JSONObject groupOrder(String uuid, String company, int status, String statusText) {
        JSONObject o = new JSONObject();
        o.put("uuid", uuid);
        o.put("companyName", company);
        o.put("status", status);
        // The same number is written to both status and statusCode.
        o.put("statusCode", status);
        o.put("policyStatus", statusText);
        return o;
    }

    /**
     * The claim flow link opens the submit-info steps on the server's procedure: the description
     * (accident date from the picker and a reason) goes on once the server knows no claim of that
     * policy and date; the image step lists the server's claim types, shows the documents of the
     * type picked and opens the image chooser for them, whose pick is uploaded to the server's
     * storage; the beneficiary step shows the server's beneficiary and sends nothing until the
     * bank card's images are uploaded; with the card's and identity card's images and numbers the
     * claim reaches the server with the uploaded images.
     */
    @Test
    public void submitInfoGoesThroughDescriptionImagesAndBankToTheServer() throws Exception {
        JSONObject host = new JSONObject();
        // The upload endpoint is the server address without its trailing slash; the cdn path
        // files/claims is what the image pattern below looks for.
        host.put("endpoint", server.urlPrefix().replaceFirst("/$", ""));
        host.put("bucket", "claims");
        host.put("dir", "c/");
        host.put("fileName", "p1");
        host.put("cdn", server.urlPrefix() + "files/claims");
        Idle.send(server, "upload/1/saveFileUploadHostInfo", host);
        JSONObject auth = new JSONObject();
        auth.put("accessId", "stub-ak");
        auth.put("accessKeySecret", "stub-sk");
        auth.put("securityToken", "stub-token");
        auth.put("expiration", "2099-01-01T00:00:00Z");
        Idle.send(server, "upload/1/saveFileUploadAuthInfo", auth);
        // The procedure is built from the inside out: a document inside its claim type's docList,
        // the type inside the material's ensureTypeList, and a beneficiary inside insuredInfo, all
        // sent under "procedure".
        JSONObject doc = new JSONObject();
        doc.put("id", 11);
        doc.put("docName", "Hospital receipt");
        doc.put("necessary", false);
        doc.put("limitNum", 3);
        doc.put("claimTypeId", 1);
        JSONObject type = new JSONObject();
        type.put("id", 1);
        type.put("typeName", "Hospital stay");
        type.put("docList", new JSONArray(Collections.singletonList(doc)));
        JSONObject material = new JSONObject();
        material.put("ensureTypeList", new JSONArray(Collections.singletonList(type)));
        JSONObject procedure = new JSONObject();
        procedure.put("needReport", false);
        procedure.put("material", material);
        JSONObject beneficiary = new JSONObject();
        beneficiary.put("bankCardOwnerName", "Li Wei");
        beneficiary.put("beneficiaryMobile", "13800001111");
        beneficiary.put("bankName", "Bank of Hangzhou");
        beneficiary.put("bankArea", "Hangzhou");
        beneficiary.put("branchBank", "West Lake branch");
        JSONObject insured = new JSONObject();
        insured.put("beneficiaryList", new JSONArray(Collections.singletonList(beneficiary)));
        procedure.put("insuredInfo", insured);
        JSONObject sent = new JSONObject();
        sent.put("procedure", procedure);
        keep("claim/1/", "saveClaimProcedure", sent);
        JSONObject audit = new JSONObject();
        audit.put("productId", 7);
        audit.put("policyUuid", "P-1");
        // preExamDays 3 is the number later formatted into the awaiting-audit tip.
        audit.put("preExamDays", 3);
        keep("claim/1/", "saveClaimGuide", audit);

        Activity screen = open("bxs://claims/flow?productId=7&policyUuid=P-1&insuranceType=1&type=2");
        View root = screen.getWindow().getDecorView();
        // The steps sit in lists that are laid out only on demand, so each poll lays them out
        // before it searches.
        assertTrue("the description step", Idle.until(() -> { OrderJobsTest.layOutLists(root); return screen.findViewById(R.id.seb_time) != null; }));
        ((SingleEditBox) screen.findViewById(R.id.seb_time)).getEditTextView().performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirms the date picker with its submit button, which keeps the date the picker opened
        // on.
        OrderJobsTest.find(picker.getWindow().getDecorView(), TextView.class, screen.getString(R.string.picker_view_btn_submit)).performClick();
        ((SingleEditBox) screen.findViewById(R.id.seb_reason)).getEditTextView().setText("Broke an arm skiing");
        // Going on from the description first asks the server whether a claim already exists for
        // this policy and date.
        screen.findViewById(R.id.btn_next).performClick();
        assertTrue("the existing-claim check", Idle.until(() -> server.lastRequest("isClaimExists") != null));
        assertEquals("P-1", server.lastRequest("isClaimExists").args.getString("policyUUID"));
        // The accident date is sent as a positive number of time units, not as text.
        assertTrue(server.lastRequest("isClaimExists").args.getLongValue("injuredTime") > 0);

        assertTrue("the image step", Idle.until(() -> OrderJobsTest.row(root, "Hospital stay") != null));
        View option = OrderJobsTest.row(root, "Hospital stay");
        while (!option.isClickable()) option = (View) option.getParent();
        option.performClick();
        assertTrue("the document of the picked type", Idle.until(() -> { OrderJobsTest.layOutLists(root); return OrderJobsTest.find(root, ItemImageDataView.class, null) != null; }));
        View document = OrderJobsTest.find(root, ItemImageDataView.class, null);
        assertNotNull(OrderJobsTest.row(document, "Hospital receipt"));
        // The first child of the document's image list is the slot that opens the chooser.
        View add = OrderJobsTest.find(document, RecyclerView.class, null).getChildAt(0);
        add.performClick();
        String photo = photo(screen);
        choose(screen, photo);
        // The count text formatted with 1 appears only after the one receipt is uploaded.
        assertTrue("the receipt is uploaded", Idle.until(() -> OrderJobsTest.row(root, screen.getString(R.string.order_submit_upload_number, 1)) != null));

        // shown is needed because earlier steps keep their own btn_next views in the hierarchy.
        shown(root, R.id.btn_next).performClick();
        assertTrue("the beneficiary step", Idle.until(() -> { OrderJobsTest.layOutLists(root); return OrderJobsTest.find(root, TextView.class, "申请人信息") != null && shown(root, R.id.btn_next) != null; }));
        assertNotNull("the server's beneficiary is filled in", OrderJobsTest.find(root, EditText.class, "Li Wei"));
        // Going on without the bank card images must stop on the phone with a toast naming the
        // bank card.
        shown(root, R.id.btn_next).performClick();
        Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("the claim waits for the bank card", screen.getString(R.string.order_submit_image_upload_please, screen.getString(R.string.order_submit_beneficiary_bank)), ShadowToast.getTextOfLatestToast());
        assertNull("nothing is sent before", server.lastRequest("commitClaimProcedureV55"));

        View person = OrderJobsTest.find(root, ItemBeneficiaryView.class, null);
        ((SingleEditBox) person.findViewById(R.id.seb_identity_card_number)).getEditTextView().setText("11010519491231002X");
        ((SingleEditBox) person.findViewById(R.id.seb_bank_card_number)).getEditTextView().setText("6222020200112233445");
        // Two cards times two sides makes four uploads; each pass lays the lists out again and
        // looks the beneficiary view up afresh, since the list can rebind it.
        for (int card : new int[] {R.id.order_upload_bank_image_view, R.id.order_upload_identity_card})
            for (int[] side : new int[][] {{R.id.iv_left, R.id.tv_left_status}, {R.id.iv_right, R.id.tv_right_status}}) {
                OrderJobsTest.layOutLists(root);
                OrderJobsTest.find(root, ItemBeneficiaryView.class, null).findViewById(card).findViewById(side[0]).performClick();
                choose(screen, photo);
                assertTrue("the image is uploaded", Idle.until(() -> {
                    OrderJobsTest.layOutLists(root);
                    View slot = OrderJobsTest.find(root, ItemBeneficiaryView.class, null).findViewById(card);
                    // An upload counts as done once the side's status text is GONE and its image
                    // view holds a drawable.
                    return slot.findViewById(side[1]).getVisibility() == View.GONE && ((android.widget.ImageView) slot.findViewById(side[0])).getDrawable() != null;
                }));
            }
        shown(root, R.id.btn_next).performClick();
        assertTrue("the claim reaches the server", Idle.until(() -> server.lastRequest("commitClaimProcedureV55") != null));
        // The claim is read from a nested claimApply object when there is one, otherwise from the
        // arguments themselves.
        JSONObject claim = server.lastRequest("commitClaimProcedureV55").args.getJSONObject("claimApply");
        if (claim == null) claim = server.lastRequest("commitClaimProcedureV55").args;
        assertEquals("P-1", claim.getString("policyUuid"));
        assertTrue(claim.toJSONString(), claim.toJSONString().contains("Broke an arm skiing"));
        assertTrue(claim.toJSONString(), claim.toJSONString().contains("6222020200112233445"));
        // Looks for an http address under /files/claims/, the cdn path given in the host info.
        java.util.regex.Matcher image = java.util.regex.Pattern.compile("http://[^\"]*/files/claims/[^\"]*").matcher(claim.toJSONString());
        assertTrue("the claim carries the uploaded images: " + claim, image.find());
        // Fetching the address proves the upload really reached the server and is served back.
        try (java.io.InputStream in = new URL(image.group()).openStream()) {
            assertTrue("the uploaded receipt is on the server", in.read() >= 0);
        }
        // taken: the form closes and the awaiting-audit screen shows the server's audit time
        assertTrue("the form closes", Idle.until(screen::isFinishing));
        // The next screen is started from the form itself before it finishes.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AwaitingAuditActivity.class.getName(), next.getComponent().getClassName());
        Activity waiting = Robolectric.buildActivity(AwaitingAuditActivity.class, next).setup().get();
        // The tip formatted with 3 matches the server's preExamDays.
        String tip = waiting.getString(R.string.order_submit_tips_initial_audit_desc, 3);
        assertTrue(tip, Idle.until(() -> Idle.text(waiting.getWindow().getDecorView(), tip) != null));
    }

    /**
     * On the beneficiary step a bank card number is shown in groups of four; deleting its first
     * group leaves the other digits, still in groups of four.
     */
    @Test
    public void aBankCardNumberWithItsFirstGroupDeletedKeepsTheOtherDigits() throws Exception {
        // A minimal procedure with no upload host is enough, since this test stops at the
        // beneficiary step and uploads nothing.
        JSONObject doc = new JSONObject();
        doc.put("id", 11);
        doc.put("docName", "Hospital receipt");
        doc.put("necessary", false);
        JSONObject type = new JSONObject();
        type.put("id", 1);
        type.put("typeName", "Hospital stay");
        type.put("docList", new JSONArray(Collections.singletonList(doc)));
        JSONObject material = new JSONObject();
        material.put("ensureTypeList", new JSONArray(Collections.singletonList(type)));
        JSONObject beneficiary = new JSONObject();
        beneficiary.put("bankCardOwnerName", "Li Wei");
        JSONObject insured = new JSONObject();
        insured.put("beneficiaryList", new JSONArray(Collections.singletonList(beneficiary)));
        JSONObject procedure = new JSONObject();
        procedure.put("needReport", false);
        procedure.put("material", material);
        procedure.put("insuredInfo", insured);
        JSONObject sent = new JSONObject();
        sent.put("procedure", procedure);
        keep("claim/1/", "saveClaimProcedure", sent);

        Activity screen = open("bxs://claims/flow?productId=7&policyUuid=P-1&insuranceType=1&type=2");
        View root = screen.getWindow().getDecorView();
        assertTrue("the description step", Idle.until(() -> { OrderJobsTest.layOutLists(root); return screen.findViewById(R.id.seb_time) != null; }));
        ((SingleEditBox) screen.findViewById(R.id.seb_time)).getEditTextView().performClick();
        OrderJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, screen.getString(R.string.picker_view_btn_submit)).performClick();
        ((SingleEditBox) screen.findViewById(R.id.seb_reason)).getEditTextView().setText("Broke an arm skiing");
        screen.findViewById(R.id.btn_next).performClick();
        assertTrue("the image step", Idle.until(() -> OrderJobsTest.row(root, "Hospital stay") != null));
        View option = OrderJobsTest.row(root, "Hospital stay");
        while (!option.isClickable()) option = (View) option.getParent();
        option.performClick();
        assertTrue("the document", Idle.until(() -> { OrderJobsTest.layOutLists(root); return OrderJobsTest.find(root, ItemImageDataView.class, null) != null; }));
        shown(root, R.id.btn_next).performClick();
        assertTrue("the beneficiary step", Idle.until(() -> { OrderJobsTest.layOutLists(root); return OrderJobsTest.find(root, ItemBeneficiaryView.class, null) != null; }));

        EditText card = ((SingleEditBox) OrderJobsTest.find(root, ItemBeneficiaryView.class, null).findViewById(R.id.seb_bank_card_number)).getEditTextView();
        card.setText("6222020200112233445");
        // Nineteen digits are regrouped as 4, 4, 4, 4 and 3.
        assertEquals("6222 0202 0011 2233 445", card.getText().toString());
        // Deleting the first four characters removes only the digits of the first group; the field
        // then regroups the remaining 15 digits as 4, 4, 4 and 3.
        card.getText().delete(0, 4);
        assertEquals("0202 0011 2233 445", card.getText().toString());
    }

    /** A picture on the phone, as the image chooser hands back its path. */
    private static String photo(Activity screen) throws Exception {
        // A 40 by 30 pixel JPEG in the screen's cache directory; the same path is reused for every
        // pick in a test.
        java.io.File f = new java.io.File(screen.getCacheDir(), "receipt.jpg");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getAbsolutePath();
    }

    /** Hands the pick back to the screen as the image chooser the screen opened returns it. */
    private static void choose(Activity screen, String path) throws InterruptedException {
        // The chooser may be started only after later looper work, so this waits before the
        // recorded request is read.
        Idle.until(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImageChooserActivity.class.getName(), chooser.getComponent().getClassName());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImageChooserActivity.EXTRA_KEY_RETURN_MULTI_PATHS, new java.util.ArrayList<>(Collections.singletonList(path))));
    }

    /** The shown view of that id (a step's views stay in the screen behind the next step). */
    private static View shown(View v, int id) {
        // Depth first, returning the first view with the id that is shown, meaning it and all its
        // ancestors are visible; gives null when none is.
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = shown(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }

    /** The service-rating list link shows the ratings the server has for the link's company and product. */
    @Test
    public void serviceRatingsListShowsTheRatingsOfTheCompanyAndProduct() throws Exception {
        JSONObject rating = new JSONObject();
        rating.put("companyId", 3);
        // The company and product ids match the link's query, and the request check below expects
        // them sent back.
        rating.put("productId", 7);
        rating.put("userName", "Zhang Min");
        rating.put("evaluateContent", "Paid within a week");
        rating.put("evaluateScore", 5.0);
        keep("claim/1/", "saveClaimEvaluateInfo", rating);

        Activity screen = open("bxs://claims/evaluation/list?companyId=3&productId=7");
        assertEquals(AppraiseListActivity.class, screen.getClass());
        assertTrue("the rating", Idle.until(() -> OrderJobsTest.row(screen.getWindow().getDecorView(), "Paid within a week") != null));
        assertNotNull(OrderJobsTest.row(screen.getWindow().getDecorView(), "Zhang Min"));
        JSONObject asked = server.lastRequest("getClaimEvaluateInfoList").args;
        assertEquals(3, asked.getIntValue("companyId"));
        assertEquals(7, asked.getIntValue("productId"));
    }

    /**
     * The service-rating link (claims/evaluation/detail) shows the server's rating of that claim
     * with its comments; the comment button opens the comment box, whose text reaches the server
     * for that claim.
     */
    @Test
    public void serviceRatingDetailShowsTheRatingAndSendsAComment() throws Exception {
        JSONObject rating = new JSONObject();
        rating.put("claimUuid", "u-1");
        rating.put("userName", "Zhang Min");
        rating.put("evaluateContent", "Paid within a week");
        rating.put("evaluateScore", 5.0);
        keep("claim/1/", "saveClaimEvaluateInfo", rating);
        JSONObject comment = new JSONObject();
        comment.put("userName", "Li Wei");
        comment.put("content", "Same for me");
        JSONObject page = new JSONObject();
        page.put("claimEvaluateCommentList", new JSONArray(Collections.singletonList(comment)));
        page.put("isEnd", true);
        keep("claim/1/", "saveClaimEvaluateCommentInfoList", page);

        Activity screen = open("bxs://claims/evaluation/detail?uuid=u-1");
        View root = screen.getWindow().getDecorView();
        assertTrue("the rating", Idle.until(() -> OrderJobsTest.row(root, "Paid within a week") != null));
        assertNotNull(OrderJobsTest.row(root, "Zhang Min"));
        // The list joins the commenter's name and the text with a colon and two spaces.
        assertTrue("its comment", Idle.until(() -> OrderJobsTest.row(root, "Li Wei:  Same for me") != null));
        assertEquals("u-1", server.lastRequest("getClaimEvaluateInfo").args.getString("claimUuid"));

        // The button is looked up inside ll_container, because the comment dialog has a
        // btn_comment of its own.
        screen.findViewById(R.id.ll_container).findViewById(R.id.btn_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog box = ShadowDialog.getLatestDialog();
        assertNotNull("the comment box", box);
        ((TextView) box.findViewById(R.id.et_comment)).setText("Thanks for sharing");
        box.findViewById(R.id.btn_comment).performClick();
        assertTrue("the comment reaches the server", Idle.until(() -> server.lastRequest("replyClaimComment") != null));
        assertEquals("u-1", server.lastRequest("replyClaimComment").args.getString("claimUuid"));
        assertEquals("Thanks for sharing", server.lastRequest("replyClaimComment").args.getString("content"));
    }

    /**
     * The group policies link (aftersales/policy/group) opens the list; its search icon opens the
     * search page, which still sends the typed keyword after the page is recreated (the phone turned).
     */
    @Test
    public void groupPoliciesSearchSendsTheKeywordAfterTheSearchPageIsRecreated() throws Exception {
        Activity list = open("bxs://aftersales/policy/group");
        assertEquals(GroupInsuranceApplyPolicyActivity.class, list.getClass());
        // The search icon starts the same activity class again, this time as the search page.
        list.findViewById(R.id.itb_right_title).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(GroupInsuranceApplyPolicyActivity.class.getName(), next.getComponent().getClassName());
        // The controller is kept so the search page can be recreated the way a configuration
        // change would recreate it.
        ActivityController<GroupInsuranceApplyPolicyActivity> search = Robolectric.buildActivity(GroupInsuranceApplyPolicyActivity.class, next).setup();

        search.recreate();
        // The box is looked up only after recreate, so the typing goes to the new instance.
        EditText box = search.get().findViewById(R.id.det_search);
        box.setText("Harbour");
        // Fires the keyboard's search action directly on the field, the path the search listener
        // reacts to.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the search reaches the server", Idle.until(() -> server.lastRequest("getGroupPolicyList") != null
                && server.lastRequest("getGroupPolicyList").args.toJSONString().contains("Harbour")));
    }
}

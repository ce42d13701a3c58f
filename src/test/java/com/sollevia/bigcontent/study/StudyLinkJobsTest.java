/*
 * Opens the app's study and learning screens from links, the way SchemeActivity receives them, and
 * checks what each screen shows and what it asks the server. Each test first sends canned data to
 * a per-test stub server through a save path, either with Idle.send or with keep. It then turns a
 * link or a file into an intent with open(), builds the activity that intent names, waits for the
 * content to appear, and inspects the last matching request the server recorded. Some tests
 * repoint or stop the server partway through to cover failed loads. Others clear the recorded
 * requests so that only a later paging request is checked.
 */
package com.sollevia.bigcontent.study;

import static com.sollevia.bigcontent.study.tab.StudyTabJobsTest.keep;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.activity.ChooseArticleTypeActivity;
import com.sollevia.bigcontent.study.activity.FMListActivity;
import com.sollevia.bigcontent.study.activity.InsureMapActivity;
import com.sollevia.bigcontent.study.activity.InsureMapSubClassifyActivity;
import com.sollevia.bigcontent.study.activity.StudyAudioDetailActivity;
import com.sollevia.bigcontent.study.activity.StudyCategoryWrapperActivity;
import com.sollevia.bigcontent.study.activity.articlelist.MvpArticleListActivity;
import com.sollevia.bigcontent.moneycourse.BigGuyListActivity;
import com.sollevia.bigcontent.moneycourse.MoneyCourseActivity;
import com.sollevia.bigcontent.upload.UploadFileActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.testing.Idle;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.testing.RouteTables;
import com.sollevia.web.CommonWebActivity;
import com.sollevia.wybx.module.me.activity.FavoritesActivity;
import com.sollevia.wybx.base.SchemeActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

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
 * Study screens the app opens from a link: the insurance map (bxs://news/insuranceMap) and the
 * upload of a document opened with the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyLinkJobsTest {
    /**
     * One server per test; tests that stop it or repoint the property stay contained, because
     * setUp and tearDown reset both.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // The app reads its server address from this property, which lets the FM refresh test
        // below cut the network by pointing it elsewhere.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
    }

    @After
    public void tearDown() {
        // tearDown stops the server even in tests that already stopped it, and it clears the
        // property so a redirected address does not leak into the next test.
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /**
     * Routes a link through SchemeActivity and returns the intent it started. Robolectric does not
     * launch that intent, so callers build the target activity from it themselves.
     */
    private static Intent open(Intent link) throws InterruptedException {
        SchemeActivity activity = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();
        // peek waits without consuming; the following get then removes the intent, so a later
        // getNextStartedActivity on this activity does not see it again.
        assertTrue("the link opens a screen", Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The same id and name pair serves as an insurance-map category, as a sub-category, and as an
     * article node once extra fields are added.
     */
    private static JSONObject node(long id, String name) {
        JSONObject node = new JSONObject();
        node.put("id", id);
        node.put("name", name);
        return node;
    }

    @Test
    public void insuranceMapLinkShowsTheMapsCategoriesAndTheFirstOnesNodes() throws Exception {
        JSONObject root = new JSONObject();
        root.put("nodeId", 0);
        // The root node 0 carries two categories. Ids 5 and 6 are what the follow-up requests for
        // each category's nodes send as parentNodeId.
        root.put("nodeList", new JSONArray(Arrays.asList(node(5, "Health"), node(6, "Life"))));
        JSONObject args = new JSONObject();
        args.put("list", new JSONArray(Collections.singletonList(root)));
        keep(server, "insuranceMap/1/", "saveNodeList", args);

        Intent next = open(new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://news/insuranceMap")));
        assertEquals(InsureMapActivity.class.getName(), next.getComponent().getClassName());
        InsureMapActivity map = Robolectric.buildActivity(InsureMapActivity.class, next).setup().get();
        View screen = map.getWindow().getDecorView();
        assertTrue("the categories", Idle.until(() -> Idle.text(screen, "Life") != null));

        assertNotNull(Idle.text(screen, "Health"));
        // The map asks for its root with parentNodeId sent as "[0]", an array holding 0 and not
        // the plain number.
        assertEquals("[0]", server.lastRequest("getNodeList").args.getString("parentNodeId"));
        // The pager makes both categories' pages at once; their requests may reach the server in either order.
        assertTrue("the first category's nodes", Idle.until(() -> server.requests().stream().anyMatch(r ->
                r.method.equals("getNodeListWithSonNode") && "5".equals(r.args.getString("parentNodeId")))));
    }
    /**
     * The tall screen qualifiers leave room for all three sections on screen at once, because the
     * text lookups here find only views that have been laid out.
     */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void theFreshSchoolLinkShowsTheCategorysBannerAndArticles() throws Exception {
        // The category holds three sections, banner, videos and articles, each told apart by its
        // layoutType string. Each section holds one news item, and each title is looked for on
        // screen.
        JSONObject banner = new JSONObject();
        banner.put("layoutType", "3");
        banner.put("newsInfoList", new JSONArray(Collections.singletonList(news(71, "Welcome to the school"))));
        JSONObject articles = new JSONObject();
        articles.put("layoutType", "0");
        articles.put("name", "First steps");
        articles.put("newsInfoList", new JSONArray(Collections.singletonList(news(72, "Your first client call"))));
        JSONObject videos = new JSONObject();
        videos.put("layoutType", "1");
        videos.put("name", "Watch");
        videos.put("newsInfoList", new JSONArray(Collections.singletonList(news(73, "Handling objections on camera"))));
        JSONObject category = new JSONObject();
        category.put("id", 1);
        category.put("cname", "Name");
        category.put("sectionList", new JSONArray(Arrays.asList(banner, videos, articles)));
        Idle.send(server, "learningManager/1/saveCategoryDetail", category);

        // The categoryId in the link is what the screen sends as categoryId, and the check at the
        // end matches it against "1".
        Intent next = open(new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://news/freshSchool?categoryId=1&categoryName=Name")));
        assertEquals(StudyCategoryWrapperActivity.class.getName(), next.getComponent().getClassName());
        StudyCategoryWrapperActivity school = Robolectric.buildActivity(StudyCategoryWrapperActivity.class, next).setup().get();
        View screen = school.getWindow().getDecorView();
        assertTrue("the article", Idle.until(() -> Idle.text(screen, "Your first client call") != null));

        assertNotNull("the banner", Idle.text(screen, "Welcome to the school"));
        assertNotNull("the video", Idle.text(screen, "Handling objections on camera"));
        assertEquals("1", server.lastRequest("getCategoryDetail").args.getString("categoryId"));
    }

    /** Opens a PDF with the app the way a file manager does, then ticks a type and confirms the upload. */
    private UploadFileActivity openDocumentAndConfirm(byte[] bytes) throws Exception {
        // A fresh temp directory keeps each call's file separate. The name with its extension is
        // what the upload dialog later shows without ".pdf".
        File pdf = new File(Files.createTempDirectory("shared").toFile(), "Policy terms.pdf");
        Files.write(pdf.toPath(), bytes);
        // A file URI with the PDF MIME type, and no bxs link, is what SchemeActivity has to route
        // to the upload screen.
        Intent next = open(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf"));
        assertEquals(UploadFileActivity.class.getName(), next.getComponent().getClassName());
        UploadFileActivity upload = Robolectric.buildActivity(UploadFileActivity.class, next).setup().get();
        assertTrue("the upload question", Idle.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog names the file without its extension: "Policy terms.pdf" is shown as "Policy
        // terms".
        assertEquals("Policy terms", ((TextView) dialog.findViewById(R.id.tv_file_name)).getText().toString());
        ((CheckBox) dialog.findViewById(R.id.cb_file_type_info)).setChecked(true);
        // The type box is ticked before OK so the confirm goes ahead with a type chosen. The
        // activity is returned for the caller to watch its rows.
        dialog.findViewById(R.id.btn_ok).performClick();
        return upload;
    }

    @Test
    public void aDocumentOpenedWithTheAppIsUploadedAndItsAddressSaved() throws Exception {
        JSONObject host = new JSONObject();
        host.put("endpoint", server.urlPrefix().replaceFirst("/$", ""));
        host.put("bucket", "stub-bucket");
        host.put("dir", "shared/");
        host.put("fileName", "f1");
        // The CDN base points back at the stub server, so the download URL the app saves can be
        // fetched below to prove the bytes arrived.
        host.put("cdn", server.urlPrefix() + "files/stub-bucket");
        keep(server, "upload/1/", "saveFileUploadHostInfo", host);
        JSONObject auth = new JSONObject();
        auth.put("accessId", "stub-ak");
        auth.put("accessKeySecret", "stub-sk");
        auth.put("securityToken", "stub-token");
        // The credentials are stub values, and their expiration lies far ahead of any test run.
        auth.put("expiration", "2099-01-01T00:00:00Z");
        keep(server, "upload/1/", "saveFileUploadAuthInfo", auth);
        byte[] bytes = "%PDF-1.4 policy terms".getBytes("UTF-8");
        UploadFileActivity upload = openDocumentAndConfirm(bytes);
        // The test waits for the saved address first, then for the row to show the success text,
        // so both the server call and the screen are checked.
        assertTrue("the saved address", Idle.until(() -> server.lastRequest("saveSharedFile") != null));
        RecyclerView rows = upload.findViewById(R.id.rv_upload_file);
        assertTrue("the row done", Idle.until(() -> Idle.text(rows, upload.getString(R.string.upload_file_state_success)) != null));

        // Before uploading, the app asks whether the file already exists, and it sends an md5 of
        // the file.
        assertNotNull(server.lastRequest("checkSharedFileIsExists").args.getString("md5"));
        String url = server.lastRequest("saveSharedFile").args.getString("downloadUrl");
        // Reading the saved URL back from the stub and comparing it byte for byte shows that the
        // upload stored exactly the file's contents.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, readAll(in));
        }
    }

    @Test
    public void withoutAnUploadHostFromTheServerTheRowSaysFailedAndOffersARetry() throws Exception {
        // No upload host or credentials are kept on the server here, so the upload cannot start.
        UploadFileActivity upload = openDocumentAndConfirm("%PDF-1.4".getBytes("UTF-8"));
        RecyclerView rows = upload.findViewById(R.id.rv_upload_file);
        assertTrue("the failed row", Idle.until(() -> Idle.text(rows, upload.getString(R.string.upload_file_state_fail)) != null));

        // The host info request is still made, which shows the failure comes from its answer and
        // not from a request that was never sent.
        assertNotNull(server.lastRequest("getFileUploadHostInfoByOrg"));
        assertEquals(null, server.lastRequest("saveSharedFile"));
        // findViewById on the list returns the first matching button, which here is the one failed
        // row's retry button.
        assertEquals(View.VISIBLE, rows.findViewById(R.id.btn_upload_file_reload).getVisibility());
    }

    @Test
    public void retryingAnEarlierFilesRowAfterASecondFileAsksAboutTheEarlierFile() throws Exception {
        // The first file fails for want of an upload host, leaving a row with a retry button
        // behind.
        UploadFileActivity upload = openDocumentAndConfirm("%PDF-1.4 policy".getBytes("UTF-8"));
        RecyclerView rows = upload.findViewById(R.id.rv_upload_file);
        assertTrue("the failed row", Idle.until(() -> Idle.text(rows, upload.getString(R.string.upload_file_state_fail)) != null));
        File claim = new File(Files.createTempDirectory("shared").toFile(), "Claim form.pdf");
        Files.write(claim.toPath(), "%PDF-1.4 claim".getBytes("UTF-8"));
        // The second file arrives through onNewIntent on the same activity, as a further file
        // shared to an open upload screen, and not through a new activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(upload,
                UploadFileActivity.makeIntent(app, claim.getPath(), "application/pdf", false));
        // The wait also checks the file name, because the earlier dialog may still be the latest
        // one until the new dialog is shown.
        assertTrue("the second question", Idle.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "Claim form".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_file_name)).getText().toString())));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        // From the title text the loop climbs to the list's direct child, the row item view, so
        // the click below hits that row's own retry button and not the first one in the list.
        View row = Idle.text(rows, "Policy terms");
        while (row.getParent() != rows) row = (View) row.getParent();
        row.findViewById(R.id.btn_upload_file_reload).performClick();
        // Retrying the older row must ask about its own file, "Policy terms", and not about the
        // "Claim form" added last.
        assertTrue("the question for the retried file", Idle.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "Policy terms".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_file_name)).getText().toString())));
    }

    @Test
    public void favouritesLinkListsTheKeptArticlesAndOneOpensItsPage() throws Exception {
        String url = "https://www.example.com/news/detail?id=31";
        JSONObject article = news(31, "Kept article");
        // The article's detail URL gives its row something to open; the row's click should start
        // the web page activity.
        article.put("newsDetailUrl", url);
        JSONObject kept = new JSONObject();
        kept.put("learningNewsInfoList", new JSONArray(Collections.singletonList(article)));
        // isFinal true marks this as the only page of favourites.
        kept.put("isFinal", true);
        Idle.send(server, "learningManager/1/saveLearningFavouriteList", kept);

        PlayerBinding.register(app);   // the course tab beside it binds the player
        Intent next = open(new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://user/favorites")));
        assertEquals(FavoritesActivity.class.getName(), next.getComponent().getClassName());
        FavoritesActivity page = Robolectric.buildActivity(FavoritesActivity.class, next).setup().get();
        View screen = page.getWindow().getDecorView();
        assertTrue("the kept article", Idle.until(() -> Idle.text(screen, "Kept article") != null));
        // The title itself may not be clickable, so the search climbs to the nearest ancestor with
        // a click listener, which is the row.
        View row = Idle.text(screen, "Kept article");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // A one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        // The intent is read from the application's shadow, not from the activity's.
        assertTrue("the article opens", Idle.until(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));

        assertEquals(CommonWebActivity.class.getName(), started[0].getComponent().getClassName());
        // Favourites ask for page "0" first, while the money course below asks for pageNo "1"; the
        // two screens count pages differently.
        assertEquals("0", server.lastRequest("getLearningFavouriteByUid").args.getString("page"));
    }

    @Test
    public void anFmSectionLinkListsItsEpisodesAndOneOpensTheAudioPage() throws Exception {
        JSONObject episode = news(51, "Morning FM");
        // ltype is set to 4 in place of news()'s default of 1 for this episode.
        episode.put("ltype", 4);
        episode.put("orderNum", 1);
        JSONObject section = new JSONObject();
        section.put("sectionId", 5);
        section.put("newsInfoList", new JSONArray(Collections.singletonList(episode)));
        section.put("isFinal", true);
        Idle.send(server, "learningManager/1/saveSectionDetail", section);

        // layoutType=2 in the link is what leads to FMListActivity, as the next assertion checks;
        // the article section test uses 0 and gets MvpArticleListActivity.
        Intent next = open(new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://news/studySection?sectionId=5&sectionName=FM&layoutType=2")));
        assertEquals(FMListActivity.class.getName(), next.getComponent().getClassName());
        FMListActivity list = Robolectric.buildActivity(FMListActivity.class, next).setup().get();
        View screen = list.getWindow().getDecorView();
        assertTrue("the episode", Idle.until(() -> Idle.text(screen, "Morning FM") != null));
        View row = Idle.text(screen, "Morning FM");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // The main looper is idled after the click so any posted start runs before the started
        // intent is read. Unlike the favourites test, there is no polling here.
        shadowOf(Looper.getMainLooper()).idle();

        Intent audio = shadowOf(app).getNextStartedActivity();
        assertEquals(StudyAudioDetailActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals("5", server.lastRequest("getSectionDetail").args.getString("sectionId"));
    }

    @Test
    public void anArticleSectionLinkListsItsArticles() throws Exception {
        JSONObject article = news(41, "Reading a policy");
        article.put("orderNum", 1);
        JSONObject section = new JSONObject();
        section.put("sectionId", 4);
        section.put("newsInfoList", new JSONArray(Collections.singletonList(article)));
        section.put("isFinal", true);
        Idle.send(server, "learningManager/1/saveSectionDetail", section);

        // Same section link form as the FM test, but layoutType=0 leads to the article list
        // screen.
        Intent next = open(new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://news/studySection?sectionId=4&sectionName=Basics&layoutType=0")));
        assertEquals(MvpArticleListActivity.class.getName(), next.getComponent().getClassName());
        MvpArticleListActivity list = Robolectric.buildActivity(MvpArticleListActivity.class, next).setup().get();
        View screen = list.getWindow().getDecorView();
        assertTrue("the article", Idle.until(() -> Idle.text(screen, "Reading a policy") != null));
        assertEquals("4", server.lastRequest("getSectionDetail").args.getString("sectionId"));
    }

    @Test
    public void theMoneyCourseLinkShowsTheSelectedArticlesAndOneOpensItsPage() throws Exception {
        JSONObject article = news(61, "Selling term life");
        article.put("newsDetailUrl", "https://www.example.com/news/detail?id=61");
        JSONObject card = new JSONObject();
        // The recommended item is a card of type 1 that wraps the article under learningNewsInfo,
        // not a bare news object.
        card.put("type", 1);
        card.put("learningNewsInfo", article);
        JSONObject page = new JSONObject();
        page.put("recommendInfoList", new JSONArray(Collections.singletonList(card)));
        page.put("isFinal", true);
        Idle.send(server, "learnEarnMoney/1/saveSelectedArticleList", page);

        Intent next = open(new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://news/money")));
        assertEquals(MoneyCourseActivity.class.getName(), next.getComponent().getClassName());
        MoneyCourseActivity course = Robolectric.buildActivity(MoneyCourseActivity.class, next).setup().get();
        View screen = course.getWindow().getDecorView();
        assertTrue("the selected article", Idle.until(() -> Idle.text(screen, "Selling term life") != null));
        View row = Idle.text(screen, "Selling term life");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent[] started = new Intent[1];
        assertTrue("the article opens", Idle.until(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));

        assertEquals(CommonWebActivity.class.getName(), started[0].getComponent().getClassName());
        // The selected-article list asks for pageNo "1" on first load.
        assertEquals("1", server.lastRequest("getSelectedArticle").args.getString("pageNo"));
    }

    @Test
    public void withNoFavouritesTheListSaysSoAndAnFmSectionThatCannotLoadShowsTheErrorView() throws Exception {
        // No favourites list is sent to the server in this test, so the favourites screen should
        // fall back to its empty message.
        PlayerBinding.register(app);
        FavoritesActivity favourites = Robolectric.buildActivity(FavoritesActivity.class,
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://user/favorites")))).setup().get();
        String none = favourites.getString(R.string.favorite_information_is_null);
        assertTrue("the empty favourites", Idle.until(() -> Idle.text(favourites.getWindow().getDecorView(), none) != null));

        // The link is resolved while the server still runs. Only the list's own load below meets
        // the stopped server.
        Intent fm = open(new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://news/studySection?sectionId=5&sectionName=FM&layoutType=2")));
        server.stop();
        FMListActivity list = Robolectric.buildActivity(FMListActivity.class, fm).setup().get();
        // The empty layout is found by a search of the view tree and must be visible with
        // errorType 0, not just present.
        assertTrue("the error view", Idle.until(() -> {
            EmptyLayout empty = find(list.getWindow().getDecorView(), EmptyLayout.class);
            return empty != null && empty.getVisibility() == View.VISIBLE && empty.errorType == 0;
        }));
    }

    /**
     * A depth-first search that returns the root itself if it matches, otherwise the first match
     * in child order, or null if the tree has none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * A minimal news item: contentId and title, with ltype 1 and contentType 0 as defaults that
     * tests may overwrite.
     */
    private static JSONObject news(int contentId, String title) {
        JSONObject news = new JSONObject();
        news.put("contentId", contentId);
        news.put("title", title);
        news.put("ltype", 1);
        news.put("contentType", 0);
        return news;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // read returns -1 at end of stream, which ends the loop. With a 4096-byte buffer it does
        // not return 0 before that.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    @Test
    public void insuranceMapNodeLinkShowsItsSubCategoriesWithTheirArticles() throws Exception {
        // An article node has type 2 and carries its news item under content. It sits in the
        // sonNodeList of a type-1 category whose parentNodeId is 1.
        JSONObject article = node(21, "Waiting periods");
        article.put("type", 2);
        article.put("content", news(71, "Reading a policy's waiting period"));
        JSONObject category = node(11, "Critical illness");
        category.put("type", 1);
        category.put("parentNodeId", 1);
        category.put("sonNodeList", new JSONArray(Collections.singletonList(article)));
        keep(server, "insuranceMap/1/", "saveNodeListWithSonNode", category);

        // The nodeId in the link becomes the parentNodeId of the request for sub-categories with
        // their son nodes, checked as "1" below.
        Intent next = open(new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://news/insuranceMap/detail?nodeId=1&title=Title")));
        assertEquals(InsureMapSubClassifyActivity.class.getName(), next.getComponent().getClassName());
        InsureMapSubClassifyActivity page = Robolectric.buildActivity(InsureMapSubClassifyActivity.class, next).setup().get();
        View screen = page.getWindow().getDecorView();
        assertTrue("the sub-category", Idle.until(() -> Idle.text(screen, "Critical illness") != null));

        assertNotNull("its article", Idle.text(screen, "Reading a policy's waiting period"));
        assertEquals("1", server.lastRequest("getNodeListWithSonNode").args.getString("parentNodeId"));
    }

    @Test
    public void afterAnFmRefreshThatCannotLoadLoadMoreAsksForThePageAfterTheShownEpisodes() throws Exception {
        JSONObject episode = news(51, "Morning FM");
        episode.put("ltype", 4);
        // orderNum 7 on the one shown episode is the value load more is expected to page from.
        episode.put("orderNum", 7);
        JSONObject section = new JSONObject();
        section.put("sectionId", 5);
        section.put("newsInfoList", new JSONArray(Collections.singletonList(episode)));
        // isFinal false keeps more pages available, so load more stays possible after the refresh.
        section.put("isFinal", false);
        Idle.send(server, "learningManager/1/saveSectionDetail", section);
        FMListActivity list = Robolectric.buildActivity(FMListActivity.class,
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://news/studySection?sectionId=5&sectionName=FM&layoutType=2")))).setup().get();
        assertTrue("the episode", Idle.until(() -> Idle.text(list.getWindow().getDecorView(), "Morning FM") != null));
        BxsSmartRefreshLayout episodes = list.findViewById(R.id.srl_fm_list);

        // Port 1 on the loopback address stands for a network with nothing answering, while the
        // stub server itself keeps running.
        System.setProperty(ServerConfig.PROPERTY, "http://127.0.0.1:1/");   // the network is gone while the list refreshes
        Idle.swipe(episodes, true);
        // Passing true to Idle.swipe starts a refresh, and false starts a load more; the state
        // check confirms the refresh actually began.
        assertEquals(RefreshState.Refreshing, episodes.getState());
        assertTrue("the refresh gives up", Idle.until(() -> episodes.getState() == RefreshState.None));
        // The real address is restored only after the refresh has given up, so the failed refresh
        // and the later load more see different networks.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        // Clearing the recorded requests means the request checked next can only be the load more,
        // not the earlier first load.
        server.clearRequests();
        Idle.swipe(episodes, false);
        assertTrue("load more asks", Idle.until(() -> server.lastRequest("getSectionDetail") != null));

        // Load more sends the last shown episode's orderNum, 7, so a failed refresh must not reset
        // where paging resumes.
        assertEquals("7", server.lastRequest("getSectionDetail").args.getString("orderNum"));
    }

    @Test
    public void afterAnFmRefreshThatBringsNoEpisodesLoadMoreAsksForThePageAfterTheShownEpisodes() throws Exception {
        JSONObject episode = news(52, "Evening FM");
        episode.put("ltype", 4);
        episode.put("orderNum", 9);
        JSONObject section = new JSONObject();
        section.put("sectionId", 5);
        section.put("newsInfoList", new JSONArray(Collections.singletonList(episode)));
        section.put("isFinal", false);
        Idle.send(server, "learningManager/1/saveSectionDetail", section);
        FMListActivity list = Robolectric.buildActivity(FMListActivity.class,
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://news/studySection?sectionId=5&sectionName=FM&layoutType=2")))).setup().get();
        assertTrue("the episode", Idle.until(() -> Idle.text(list.getWindow().getDecorView(), "Evening FM") != null));
        BxsSmartRefreshLayout episodes = list.findViewById(R.id.srl_fm_list);

        JSONObject none = new JSONObject();
        none.put("sectionId", 5);
        none.put("newsInfoList", new JSONArray());
        none.put("isFinal", false);
        // The empty page replaces what the server keeps, so the refresh gets no episodes while the
        // screen still shows "Evening FM".
        Idle.send(server, "learningManager/1/saveSectionDetail", none);   // the section's first page comes back empty
        Idle.swipe(episodes, true);
        assertEquals(RefreshState.Refreshing, episodes.getState());
        assertTrue("the refresh ends", Idle.until(() -> episodes.getState() == RefreshState.None));
        // An empty refresh leaves the shown episode in place, and load more then pages from its
        // orderNum, 9.
        assertNotNull("the episode stays", Idle.text(list.getWindow().getDecorView(), "Evening FM"));
        server.clearRequests();
        Idle.swipe(episodes, false);
        assertTrue("load more asks", Idle.until(() -> server.lastRequest("getSectionDetail") != null));

        assertEquals("9", server.lastRequest("getSectionDetail").args.getString("orderNum"));
    }

    @Test
    public void aTagPickedInAnArticleSectionKeepsTheFiltersCompany() throws Exception {
        JSONObject article = news(41, "Reading a policy");
        article.put("orderNum", 1);
        JSONObject section = new JSONObject();
        section.put("sectionId", 4);
        section.put("newsInfoList", new JSONArray(Collections.singletonList(article)));
        section.put("isFinal", true);
        Idle.send(server, "learningManager/1/saveSectionDetail", section);
        JSONObject company = new JSONObject();
        company.put("id", 9);
        company.put("name", "Harbour Life");
        // The tags are "All" with id 0 and "Claims" with id 3, in that order, so Claims sits at
        // grid position 1. The one company has id 9.
        JSONObject all = new JSONObject();
        all.put("id", 0);
        all.put("tagName", "All");
        JSONObject claims = new JSONObject();
        claims.put("id", 3);
        claims.put("tagName", "Claims");
        JSONObject filter = new JSONObject();
        filter.put("sectionId", 4);
        // show true makes the section offer its filter bar, which the test waits for before
        // tapping.
        filter.put("show", true);
        filter.put("companyList", new JSONArray(Collections.singletonList(company)));
        filter.put("tagList", new JSONArray(Arrays.asList(all, claims)));
        Idle.send(server, "learningManager/1/saveLearningFilter", filter);

        MvpArticleListActivity list = Robolectric.buildActivity(MvpArticleListActivity.class,
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://news/studySection?sectionId=4&sectionName=Basics&layoutType=0")))).setup().get();
        View other = list.findViewById(R.id.ll_article_search_other);
        assertTrue("the filter bar", Idle.until(() -> other.isShown() && Idle.text(list.getWindow().getDecorView(), "Reading a policy") != null));
        // the bar shows before the filter loads, and a tap opens the tags only once it has
        Intent[] chooser = new Intent[1];
        // Each poll taps the bar again until a tap starts the tag chooser, since early taps before
        // the filter loads start nothing.
        assertTrue("the tags open", Idle.until(() -> { other.performClick(); return (chooser[0] = shadowOf(list).getNextStartedActivity()) != null; }));
        assertEquals(ChooseArticleTypeActivity.class.getName(), chooser[0].getComponent().getClassName());
        ChooseArticleTypeActivity tags = Robolectric.buildActivity(ChooseArticleTypeActivity.class, chooser[0]).setup().get();
        AdapterView<?> grid = tags.findViewById(R.id.gv_article_choose_type);
        assertTrue("the tags", Idle.until(() -> Idle.text(grid, "Claims") != null));
        // Position 1 is the second tag, Claims, matching the order of tagList.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        assertTrue("the list reloads", Idle.until(() -> server.lastRequest("getSectionDetailByFilter") != null));

        JSONObject params = server.lastRequest("getSectionDetailByFilter").args.getJSONObject("params");
        // The reload sends the picked tag's id, 3, together with the filter's company id, 9, so
        // picking a tag keeps the company in the request.
        assertEquals("3", params.getString("tagId"));
        assertEquals("9", params.getString("companyId"));
    }

    /** The school's category as the server keeps it: a banner over these items and one article. */
    private void keepSchool(String article, JSONObject... bannerItems) throws Exception {
        // Builds a category with a banner section and one article section. With no banner items
        // given, the banner section is sent with an empty list.
        JSONObject banner = new JSONObject();
        banner.put("layoutType", "3");
        // The array is cast to Object[] so Arrays.asList yields a List<Object> for the JSONArray
        // constructor and spreads the items one by one.
        banner.put("newsInfoList", new JSONArray(Arrays.asList((Object[]) bannerItems)));
        JSONObject articles = new JSONObject();
        articles.put("layoutType", "0");
        articles.put("name", "First steps");
        articles.put("newsInfoList", new JSONArray(Collections.singletonList(news(72, article))));
        JSONObject category = new JSONObject();
        category.put("id", 1);
        category.put("cname", "Name");
        category.put("sectionList", new JSONArray(Arrays.asList(banner, articles)));
        Idle.send(server, "learningManager/1/saveCategoryDetail", category);
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void theSchoolsBannerKeepsTurningWhenTheServerEmptiesItAfterTheStoredCopyShowedIt() throws Exception {
        // The first visit gets a banner with two items and must show it before the second visit.
        keepSchool("Your first client call", news(71, "Welcome to the school"), news(74, "Meet your mentor"));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://news/freshSchool?categoryId=1&categoryName=Name"));
        StudyCategoryWrapperActivity first = Robolectric.buildActivity(StudyCategoryWrapperActivity.class, open(link)).setup().get();
        assertTrue("the banner", Idle.until(() -> Idle.text(first.getWindow().getDecorView(), "Welcome to the school") != null));

        // The category now served keeps its banner section but with no items, and a new article
        // title lets the wait tell the new answer apart from the old one.
        keepSchool("Your second client call");   // the banner's items withdrawn
        StudyCategoryWrapperActivity school = Robolectric.buildActivity(StudyCategoryWrapperActivity.class, open(link)).setup().get();
        View screen = school.getWindow().getDecorView();
        assertTrue("the server's category", Idle.until(() -> Idle.text(screen, "Your second client call") != null));
        // Eleven seconds of main-looper time are run, so the banner's timed turns fire with no
        // items left to show.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));   // two turns of the banner

        // The page must still be on screen after those turns.
        assertNotNull("the page still shows", Idle.text(screen, "Your second client call"));
    }

    /**
     * One big-guy share, whose tag text and colour string the money course shows on the tag's
     * background.
     */
    private static JSONObject bigGuy(int id, String title, String tag, String colour) {
        JSONObject share = new JSONObject();
        share.put("id", id);
        share.put("title", title);
        share.put("tagName", tag);
        share.put("tagBackgroundColor", colour);
        return share;
    }

    /** The money course opened from its link, with these big-guy shares in its header. */
    private MoneyCourseActivity openMoneyCourseWith(JSONObject... shares) throws Exception {
        // At least one share is needed, since the wait below reads the last one's title.
        JSONObject kept = new JSONObject();
        kept.put("list", new JSONArray(Arrays.asList((Object[]) shares)));
        Idle.send(server, "learnEarnMoney/1/saveBigGuyShareInfoList", kept);
        MoneyCourseActivity course = Robolectric.buildActivity(MoneyCourseActivity.class,
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://news/money")))).setup().get();
        // Waiting for the last share's title means every share before it has been sent along with
        // it.
        String last = shares[shares.length - 1].getString("title");
        assertTrue("the big-guy shares", Idle.until(() -> Idle.text(course.getWindow().getDecorView(), last) != null));
        return course;
    }

    @Test
    public void theMoneyCoursesBigGuySharesShowEachTagInItsOwnColour() throws Exception {
        MoneyCourseActivity course = openMoneyCourseWith(bigGuy(81, "Closing a sale", "New", "#FF0000"), bigGuy(82, "Finding clients", "Hot", "#0000FF"));
        View screen = course.getWindow().getDecorView();

        // The colour strings parse to exact colours: "#FF0000" is Color.RED and "#0000FF" is
        // Color.BLUE, read from each tag's GradientDrawable background.
        assertEquals(Color.RED, ((GradientDrawable) Idle.text(screen, "New").getBackground()).getColor().getDefaultColor());
        assertEquals(Color.BLUE, ((GradientDrawable) Idle.text(screen, "Hot").getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void theBigGuyListOpenedFromTheMoneyCourseLoadsItsSecondPageOnLoadMore() throws Exception {
        MoneyCourseActivity course = openMoneyCourseWith(bigGuy(81, "Closing a sale", "New", "#FF0000"));
        // The page list answer is sent before "more" is tapped, so the list activity finds it on
        // its first load.
        JSONObject page = new JSONObject();
        page.put("bigGuyShareInfoList", new JSONArray(Collections.singletonList(bigGuy(83, "Keeping clients", "Hot", "#0000FF"))));
        // isEnd false keeps load more open after the first page.
        page.put("isEnd", false);
        Idle.send(server, "learnEarnMoney/1/saveBigGuyShareInfoPageList", page);
        course.findViewById(R.id.rl_more).performClick();
        // The intent is read straight after the click with no waiting, so this relies on the click
        // starting the list at once.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BigGuyListActivity.class.getName(), next.getComponent().getClassName());
        BigGuyListActivity list = Robolectric.buildActivity(BigGuyListActivity.class, next).setup().get();
        assertTrue("the first page", Idle.until(() -> Idle.text(list.getWindow().getDecorView(), "Keeping clients") != null));
        // Clearing the requests drops the first page's request, so the one checked next is the
        // load more.
        server.clearRequests();
        Idle.swipe(list.findViewById(R.id.srl_money_course), false);
        assertTrue("load more asks", Idle.until(() -> server.lastRequest("getBigGuyShareInfoPageList") != null));

        // The first page counts as pageNo 1, so load more asks for "2".
        assertEquals("2", server.lastRequest("getBigGuyShareInfoPageList").args.getString("pageNo"));
    }
}

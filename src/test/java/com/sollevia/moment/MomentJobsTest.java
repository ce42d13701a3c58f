/*
 * Robolectric tests of the moments feature, driven end to end against a local StubServer. Each
 * test seeds the server through Idle.send on a save endpoint, then opens a bxs link through
 * openLink, which lets SchemeActivity route the link and builds the screen it forwards to.
 * Assertions read the built screen's views and the calls the server recorded through lastRequest.
 * setUp and tearDown share the server field and the ServerConfig system property, so every test
 * starts from an empty server that the client code points at.
 */
package com.sollevia.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCallTest;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.module.arouter.MomentRouter;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.widget.richtext.RichTextEditor;
import com.sollevia.moment.main.MomentMainActivity;
import com.sollevia.moment.publish.PublishMomentActivity;
import com.sollevia.testing.Idle;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.SchemeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Moments: the feed opened by its bxs link (moment/home) and a picture-text post published from moment/publish. */
@RunWith(RobolectricTestRunner.class)
public class MomentJobsTest {
    /**
     * Created fresh and started in setUp, stopped in tearDown, so moments seeded by one test never
     * leak into the next.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // The client reads its base address from this system property, so it must be set before
        // any screen is built, or the screens would call some other server.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        // Loaded once per test before any link is opened, because openLink relies on
        // SchemeActivity forwarding each bxs link to a screen.
        RouteTables.load(app);
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared after the stop so code that runs later in the same JVM cannot reach a server
        // that has already shut down.
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /**
     * Builds SchemeActivity with an ACTION_VIEW intent for the link, waits until it has started
     * another activity, and checks that the started component is the expected class. Robolectric
     * only records started intents, so the target screen is then built and set up by hand from
     * that same intent, which keeps the link's data and extras on it.
     */
    private static <T extends Activity> T openLink(String link, Class<T> screen) throws Exception {
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Forwarding may finish only after later looper work, so this polls; if nothing is ever
        // started, the assertNotNull below reports which link failed.
        Idle.until(() -> shadowOf(scheme).peekNextStartedActivity() != null);
        // Unlike the peek above, this call removes the intent from the recorded queue, so a later
        // call sees only what starts after it.
        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertNotNull(link + " opens a screen", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theFeedShowsTheLatestMomentsFromTheServer() throws Exception {
        // Three moments are saved in order; the third one has no article text and is a vote moment
        // with its own vote block, written as raw JSON.
        JSONObject post = new JSONObject();
        post.put("newsId", 31L);
        post.put("userName", "Zhou Min");
        post.put("artContent", "Signed my first family policy today");
        Idle.send(server, "community/1/saveInsurance", post);
        JSONObject second = new JSONObject();
        second.put("newsId", 32L);
        second.put("userName", "Guo Rui");
        second.put("artContent", "Our branch meeting photos");
        Idle.send(server, "community/1/saveInsurance", second);
        Idle.send(server, "community/1/saveInsurance", JSONObject.parseObject("{\"newsId\":33,\"userName\":\"Lin Tao\",\"isVote\":true,"
                + "\"title\":\"Should every family hold critical illness cover?\",\"bxCommunityNewsVote\":{\"newsId\":33,\"positive\":\"Yes\",\"negative\":\"No\"}}"));

        MomentMainActivity feed = openLink("bxs://moment/home", MomentMainActivity.class);
        // The title view exists only once the feed has loaded at least one row from the server.
        assertTrue("a moment's row is shown", Idle.until(() -> feed.findViewById(R.id.tv_moment_main_title) != null));

        // The feed must have fetched its list through getInsuranceList rather than from cached
        // data.
        assertNotNull(server.lastRequest("getInsuranceList"));
        // findViewById returns the first match in view order, which here is the row of the first
        // moment saved.
        assertEquals("Zhou Min", ((TextView) feed.findViewById(R.id.tv_moment_main_name)).getText().toString());
        assertEquals("Signed my first family policy today",
                ((TextView) feed.findViewById(R.id.tv_moment_main_title)).getText().toString());
        assertTrue("the second moment's row", Idle.until(() -> Idle.text(feed.getWindow().getDecorView(), "Our branch meeting photos") != null));
        // Runs pending layout passes so the row has its final size and position before inWindow
        // measures it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the second moment's row lies inside the window", inWindow(Idle.text(feed.getWindow().getDecorView(), "Our branch meeting photos")));

        // Climbs from the text to the list's direct child, the row's item view; this relies on the
        // text lying inside a RecyclerView.
        View row = Idle.text(feed.getWindow().getDecorView(), "Our branch meeting photos");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView list = (RecyclerView) row.getParent();
        // With three moments the adapter count is 3, so this scrolls to position 2, the vote
        // moment, which may not be bound until it is brought into view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue("the vote moment's row", Idle.until(() -> Idle.text(list, "Should every family hold critical illness cover?") != null));
    }

    @Test
    public void aTappedMomentOpensThePageItsLinkNames() throws Exception {
        JSONObject post = new JSONObject();
        post.put("newsId", 34L);
        post.put("userName", "Zhou Min");
        post.put("artContent", "Signed my first family policy today");
        // The moment's link, which a tap on its row must pass on to the page it opens.
        post.put("url", "https://example.org/moment/34");
        Idle.send(server, "community/1/saveInsurance", post);
        MomentMainActivity feed = openLink("bxs://moment/home", MomentMainActivity.class);
        assertTrue("the moment's row is shown", Idle.until(() -> feed.findViewById(R.id.tv_moment_main_title) != null));

        View row = feed.findViewById(R.id.tv_moment_main_title);
        while (!(row instanceof com.sollevia.moment.main.MomentMainItem)) row = (View) row.getParent();
        row.performClick();
        assertTrue("a page is opened", Idle.until(() -> shadowOf(feed).peekNextStartedActivity() != null));
        // The opened page receives the moment's url unchanged in its key_url extra.
        assertEquals("https://example.org/moment/34", shadowOf(feed).getNextStartedActivity().getStringExtra("key_url"));
    }

    @Test
    public void publishingAPictureTextMomentSendsItsTextAndPictureAndABlankOneIsRefused() throws Exception {
        // The tt=1 query is the one this test uses to open the picture-text form.
        PublishMomentActivity screen = openLink("bxs://moment/publish?tt=1", PublishMomentActivity.class);
        // The form's views live in the screen's first fragment, so they are looked up in that
        // fragment's view and not in the activity.
        android.view.View page = screen.getSupportFragmentManager().getFragments().get(0).getView();
        RichTextEditor editor = page.findViewById(R.id.rte_content);
        TextView publish = page.findViewById(R.id.itb_right_title);

        // The first tap on publish comes while the editor is still empty.
        publish.performClick();
        Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.moment_publish_tips_picture_text_content_is_null), ShadowToast.getTextOfLatestToast());
        // A blank post must be refused on the phone, before any publishInsurance call is made.
        assertNull("nothing is sent while the text is blank", server.lastRequest("publishInsurance"));

        // a picture: the add-image button opens the chooser, whose pick goes up to the upload host and into the text
        Idle.send(server, "upload/1/saveFileUploadHostInfo", JSONObject.parseObject("{\"endpoint\":\"" + server.urlPrefix().replaceFirst("/$", "")
                + "\",\"bucket\":\"stub-bucket\",\"dir\":\"moment/\",\"fileName\":\"m1\",\"cdn\":\"" + server.urlPrefix() + "files/stub-bucket\"}"));
        // Upload credentials returned by the server; together with the host info above they let
        // the picture upload reach the test server.
        Idle.send(server, "upload/1/saveFileUploadAuthInfo", JSONObject.parseObject("{\"accessId\":\"stub-ak\",\"accessKeySecret\":\"stub-sk\","
                + "\"securityToken\":\"stub-token\",\"expiration\":\"2099-01-01T00:00:00Z\"}"));
        // An 80 by 60 pixel JPEG written to the cache directory is the file the chooser hands
        // back.
        java.io.File photo = new java.io.File(app.getCacheDir(), "moment.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(80, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        page.findViewById(R.id.ll_add_image).performClick();
        // The add-image button starts ImageChooserActivity for a result; the recorded request is
        // needed to answer it.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(com.sollevia.module.utils.imagechooser.ImageChooserActivity.class.getName(), chooser.getComponent().getClassName());
        // Answers RESULT_OK with a one-entry path list under EXTRA_KEY_RETURN_MULTI_PATHS, the
        // shape the screen reads its picks from.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                com.sollevia.module.utils.imagechooser.ImageChooserActivity.EXTRA_KEY_RETURN_MULTI_PATHS, new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getPath()))));
        // The upload is asynchronous; the first block of the editor's data gets an imageUrl only
        // after the upload returns.
        assertTrue("the picture is uploaded into the text", Idle.until(() -> !editor.buildEditData().isEmpty() && editor.buildEditData().get(0).imageUrl != null));

        // The text goes into the editor's last focused field, which follows the image block.
        editor.getLastFocusEdit().setText("Three tips for explaining critical illness cover");
        publish.performClick();
        Idle.until(() -> server.lastRequest("publishInsurance") != null);
        // The first imgUrls entry is the address the uploaded picture was given.
        String picture = server.lastRequest("publishInsurance").args.getJSONArray("imgUrls").getString(0);
        try (java.io.InputStream in = new java.net.URL(picture).openStream()) {   // the address serves the uploaded picture
            assertTrue(picture, in.read() >= 0);
        }
        // The content is the image tag followed by the text, in the same order as in the editor.
        assertEquals("<img src=\"" + picture + "\"/>Three tips for explaining critical illness cover",
                server.lastRequest("publishInsurance").args.getString("content"));
        // The success toast comes with the closing, so the wait comes before the toast is read.
        Idle.until(screen::isFinishing);
        assertEquals(app.getString(R.string.moment_publish_tips_picture_text_publish_success), ShadowToast.getTextOfLatestToast());
        assertTrue("the publish screen closes", screen.isFinishing());
    }

    @Test
    public void aPublishedMomentComesBackInTheFeedAndInMyPostsUnderItsAuthor() throws Exception {
        // Signs in through the sales user service and stores the user, so the published moment
        // carries an author; finally removes that user again.
        BxSalesUserManager.getInstance().updateBXSalesUser((BXSalesUser) RpcCallTest.await(new RxISalesUserService().login("13800000055", "1234")));
        try {
            PublishMomentActivity screen = openLink("bxs://moment/publish?tt=1", PublishMomentActivity.class);
            android.view.View page = screen.getSupportFragmentManager().getFragments().get(0).getView();
            ((RichTextEditor) page.findViewById(R.id.rte_content)).getLastFocusEdit().setText("Renewed three policies today");
            page.findViewById(R.id.itb_right_title).performClick();
            assertTrue("published", Idle.until(screen::isFinishing));

            MomentMainActivity feed = openLink("bxs://moment/home", MomentMainActivity.class);
            assertTrue("the moment's row is shown", Idle.until(() -> feed.findViewById(R.id.tv_moment_main_title) != null));
            assertEquals("Renewed three policies today", ((TextView) feed.findViewById(R.id.tv_moment_main_title)).getText().toString());
            // The author shown is the signed-in name cut to its first 8 characters plus three
            // dots: an 11-character name shows its first 8 followed by "...".
            assertEquals("its author (the name cut to 8 characters)", "13800000...", ((TextView) feed.findViewById(R.id.tv_moment_main_name)).getText().toString());
            // The time text is computed on the phone, so only its presence is checked.
            assertTrue("its time", ((TextView) feed.findViewById(R.id.tv_moment_main_time)).length() > 0);

            // The route is navigated with the application context, so the started intent is
            // recorded on the application's shadow and not on an activity.
            MomentRouter.MyPost.postcard().navigation(app);
            Activity mine = Robolectric.buildActivity(com.sollevia.moment.main.MomentMyPostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            assertTrue("and among my posts", Idle.until(() -> Idle.text(mine.getWindow().getDecorView(), "Renewed three policies today") != null));
        } finally {
            BxSalesUserManager.getInstance().removeBXSalesUser();   // the signed-in user is process-wide
        }
    }

    @Test
    public void aVideoMomentsLinkShowsTheMomentAndItsPlayerWithTheScreensProgressBar() throws Exception {
        JSONObject post = new JSONObject();
        post.put("newsId", 41L);
        post.put("userName", "Zhou Min");
        post.put("artContent", "How I explain waiting periods");
        // The video address points into the test server's files path.
        post.put("videoUrl", server.urlPrefix() + "files/moment41.mp4");
        post.put("hasSupport", false);
        Idle.send(server, "community/1/saveCommunityNews", post);

        // The newsId in the link must reach the detail call; the assertion below checks it as the
        // string "41".
        com.sollevia.moment.video.MomentVideoActivity video = openLink("bxs://moment/video?newsId=41", com.sollevia.moment.video.MomentVideoActivity.class);
        assertTrue("the moment's text", Idle.until(() -> Idle.text(video.getWindow().getDecorView(), "How I explain waiting periods") != null));

        assertEquals("41", server.lastRequest("getCommunityNewsDetailInfo").args.getString("newsId"));
        // The author line is the user name with "@" in front of it.
        assertEquals("@Zhou Min", ((TextView) video.findViewById(R.id.tv_name)).getText().toString());
        android.view.View progress = video.findViewById(R.id.rl_container);
        // The player's bottom bar is searched only inside rl_container, so this proves the player
        // was placed in that container.
        assertTrue("the player's bottom bar sits in the screen's progress bar", Idle.until(() -> progress.findViewById(R.id.layout_bottom) != null));
    }

    @Test
    public void aVideoMomentWithoutTextOrCommentCountStillShowsItsPlayer() throws Exception {
        // A video moment with neither artContent nor commentCountNum, so the screen must cope with
        // both fields missing.
        JSONObject post = new JSONObject();
        post.put("newsId", 42L);
        post.put("userName", "Zhou Min");
        post.put("videoUrl", server.urlPrefix() + "files/moment42.mp4");
        post.put("hasSupport", false);
        Idle.send(server, "community/1/saveCommunityNews", post);

        com.sollevia.moment.video.MomentVideoActivity video = openLink("bxs://moment/video?newsId=42", com.sollevia.moment.video.MomentVideoActivity.class);
        // With no text to wait for, the author line is what shows that the detail has loaded.
        assertTrue("the moment's author", Idle.until(() -> Idle.text(video.getWindow().getDecorView(), "@Zhou Min") != null));
        // Flushes pending main-thread work so the visibility read next is final.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the player, not the empty tip", View.VISIBLE, video.findViewById(R.id.video_player).getVisibility());
        // A missing comment count is shown as zero in the comment title.
        assertEquals("0条评论", ((TextView) video.findViewById(R.id.comment_title)).getText().toString());
    }

    @Test
    public void aCommentTheUserDislikedShowsTheLitTreadIconAndItsDislikeCount() throws Exception {
        JSONObject post = new JSONObject();
        post.put("newsId", 43L);
        post.put("userName", "Zhou Min");
        post.put("artContent", "Why waiting periods exist");
        post.put("videoUrl", server.urlPrefix() + "files/moment43.mp4");
        post.put("hasSupport", false);
        // One comment is declared so the screen has a reason to ask for the comment list.
        post.put("commentCountNum", 1);
        Idle.send(server, "community/1/saveCommunityNews", post);
        // The comment is disliked by this user (hasDisSupport true) and has 3 dislikes, the two
        // facts the row is checked for.
        JSONObject comment = JSONObject.parseObject("{\"commentId\":7,\"userName\":\"Guo Rui\",\"commentContent\":\"Ninety days is too long\","
                + "\"showTime\":\"1小时前\",\"replyCountNum\":0,\"supportCountNum\":1,\"disSupportCountNum\":3,\"isOwn\":false,"
                + "\"hasSupport\":false,\"hasDisSupport\":true}");
        JSONObject page = new JSONObject();
        page.put("newsId", 43L);
        page.put("communityCommentList", new com.alibaba.fastjson.JSONArray(java.util.Collections.singletonList(comment)));
        // isEnd true tells the list that no further page follows.
        page.put("isEnd", true);
        Idle.send(server, "community/1/saveInsuranceCommentList", page);

        com.sollevia.moment.video.MomentVideoActivity video = openLink("bxs://moment/video?newsId=43", com.sollevia.moment.video.MomentVideoActivity.class);
        assertTrue("the moment's text", Idle.until(() -> Idle.text(video.getWindow().getDecorView(), "Why waiting periods exist") != null));
        // The comment list opens from the comment icon.
        video.findViewById(R.id.icon_comment).performClick();
        View list = video.findViewById(R.id.recycler_comment);
        assertTrue("the comment's row", Idle.until(() -> Idle.text(list, "Ninety days is too long") != null));

        View row = Idle.text(list, "Ninety days is too long");
        while (!(row instanceof com.sollevia.moment.video.MomentModuleViewCommentItem)) row = (View) row.getParent();
        TextView tread = row.findViewById(R.id.if_tread);
        assertEquals("the tread icon is lit", app.getString(R.string.iconfont_oppse_surface), tread.getText().toString());
        // A lit tread icon both uses the filled glyph and takes the primary color.
        assertEquals(app.getResources().getColor(R.color.bxs_color_primary), tread.getCurrentTextColor());
        assertEquals("its dislike count", "3", ((TextView) row.findViewById(R.id.tv_tread_num)).getText().toString());
    }

    /** The view has a size and lies wholly inside the window. */
    private static boolean inWindow(View v) {
        // getGlobalVisibleRect fills in only the part of the view that is on screen, so equal
        // width and height mean no part is clipped; a row 100 pixels tall with only 40 visible
        // gives a height of 40 and fails.
        android.graphics.Rect r = new android.graphics.Rect();
        return v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight();
    }
}

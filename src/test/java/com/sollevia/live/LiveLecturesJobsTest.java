package com.sollevia.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.live.activity.LiveMyMeetingActivity;
import com.sollevia.live.common.activity.playback.BxsPlaybackVideoPlayer;
import com.sollevia.live.common.activity.playback.LivePlayBackNewActivity;
import com.sollevia.live.common.activity.studylive.StudyLiveActivity;
import com.sollevia.live.mvp.homepagelive.HomePageLiveActivity;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.platform.activity.LiveAnchorNewActivity;
import com.sollevia.live.platform.activity.LivePlayBackActivity;
import com.sollevia.wybx.base.SchemeActivity;
import com.sollevia.live.platform.activity.LiveStartActivity;
import com.sollevia.live.stream.LiveCheckActivity;
import com.sollevia.live.stream.LiveShopActivity;
import com.sollevia.live.stream.interact.InteractFragment;
import com.sollevia.live.stream.introduce.IntroduceFragment;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.testing.Idle;
import com.sollevia.testing.LiteAvShadows;
import com.sollevia.testing.OnScreen;
import com.sollevia.testing.RouteTables;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * Live lectures opened by the routes the app navigates: the live list with its playbacks (LiveRouter.LiveMain, from
 * the course home's live marquee) and from it a host's live started by its code up to the anchor
 * screen's push (LiteAV pusher shadowed: it runs native code), a live's detail (a shop live opens
 * the shop, a video live the gen-3 audience room playing its stream) (LiveRouter.Lecture, from bxs://live/lecture)
 * a playback (LiveRouter.Playback, from the web bridge) and a speaker's live homepage
 * (LiveRouter.Homepage, from the personal homepage) with its meetings entry and its bought courses; the live shop is
 * opened with the intent the detail check starts: its speaker intro, its IM room (comments and
 * gifts and courses pushed in the group, the user's own comment), products, coupons (one taken) and courses.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveLecturesJobsTest {
    /**
     * A fresh stub per test, started in setUp and stopped in tearDown. Tests seed it through
     * Idle.send and read what the screens asked with lastRequest.
     */
    private StubServer server;
    /**
     * Used to grant permissions, to build intents for LiveShopActivity and to read strings shown
     * in dialogs.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The prefix is taken after start, so the property names the stub's actual port.
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
        signOut(); // a test run before may leave its user signed in: each live job starts signed out
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so that no later test sends its calls to this stopped server.
        System.clearProperty(ServerConfig.PROPERTY);
    }

    @Test
    public void theLiveListAsksTheServerForTheComingLivesAndThePlaybacks() throws Exception {
        // A coming live; its title and host name should appear in the list's first row.
        JSONObject live = new JSONObject();
        live.put("uuid", "l-1");
        live.put("title", "Selling term life live");
        live.put("hostName", "Ms Lin");
        live.put("jumpUrl", "bxs://live/lecture?uuid=l-1");
        Idle.send(server, "videoLiveInteraction/1/addVideoLiveInteraction", live);
        // type 2 with status 2 is the kind the lookback list holds, so this live appears among the
        // playbacks.
        JSONObject past = new JSONObject();
        past.put("uuid", "l-0");
        past.put("title", "Claims explained, replay");
        past.put("jumpUrl", "bxs://live/lecture?uuid=l-0");
        past.put("type", 2);
        past.put("status", 2);
        Idle.send(server, "videoLiveInteraction/1/addVideoLiveInteractionLookback", past);

        // route navigates the postcard from a blank host activity and returns the intent, after
        // checking it targets StudyLiveActivity.
        Intent intent = route(LiveRouter.LiveMain.postcard(), StudyLiveActivity.class);
        StudyLiveActivity activity = Robolectric.buildActivity(StudyLiveActivity.class, intent).setup().get();
        // The first RecyclerView found depth-first in the window holds both the lives and the
        // playbacks.
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        assertNotNull("the list shows", list);
        // Rows bind only when laid out, so each poll lays the list out at phone size first.
        assertTrue("the live's row shows", Idle.until(() -> { layout(list); return Idle.text(list, "Selling term life live") != null; }));
        assertNotNull("the playbacks follow it", Idle.text(list, "Claims explained, replay"));

        assertNotNull(server.lastRequest("getVideoLiveInteractionList"));
        assertNotNull(server.lastRequest("getVideoLiveInteractionLookbackList"));
        assertNotNull(Idle.text(list, "Ms Lin"));
        // find is depth-first, so the first LiveAndCourseItem is the coming live's row, which sits
        // above the playbacks.
        find(list, com.sollevia.live.common.view.LiveAndCourseItem.class).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The tap opens the live's jumpUrl as the intent's data rather than naming a screen.
        assertEquals("a tap opens the live's link", "bxs://live/lecture?uuid=l-1", opened.getDataString());
        assertNotNull("the title shows", Idle.text(activity.getWindow().getDecorView(), activity.getString(R.string.live_title)));

        // a past live's link: the live check finds it again and opens its playback
        View row = Idle.text(list, "Claims explained, replay");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // Starts at the title's text view and walks up to the first ancestor that has a click
        // listener, which is where the row takes the tap.
        row.performClick();
        // The row opens its link through SchemeActivity, which is built from the recorded intent
        // to continue the chain.
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        LiveCheckActivity check = Robolectric.buildActivity(LiveCheckActivity.class, next(scheme, LiveCheckActivity.class)).setup().get();
        // The chain has to end at the playback screen; next fails if any other screen opens.
        next(check, com.sollevia.live.common.activity.playback.LivePlayBackNewActivity.class);
        // The live check asked the server for the past live's details by its uuid.
        assertEquals("l-0", server.lastRequest("getVideoLiveInteractionInfo").args.getString("liveUuid"));
    }

    @Test
    @Config(instrumentedPackages = "com.tencent.rtmp", shadows = LiteAvShadows.Pusher.class, qualifiers = "w360dp-h640dp-xhdpi")
    public void aHostWithALiveCodeStartsTheLiveFromTheLiveListAndItsStreamGoesOut() throws Exception {
        // The host is signed in with a stubbed IM signature, which the anchor screen needs for its
        // room IM.
        signIn(80L, "Ed");
        JSONObject auth = new JSONObject();
        auth.put("hasAuth", true);
        // hasAuth true lets the live list show this user the start entry.
        Idle.send(server, "videoLive/1/addVideoLiveInfo", auth);
        JSONObject live = new JSONObject();
        live.put("uuid", "l-9");
        live.put("liveCode", "2468");
        live.put("title", "My first live");
        // The push address the shadowed pusher should receive; the live code 2468 is what the user
        // must type.
        live.put("rtmpPush", "rtmp://127.0.0.1/live/l-9");
        live.put("groupId", "g-9");
        Idle.send(server, "videoLiveInteraction/1/addVideoLiveInteraction", live);
        // Camera and microphone are granted up front, so that no permission request interrupts the
        // start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        Intent intent = route(LiveRouter.LiveMain.postcard(), StudyLiveActivity.class);
        StudyLiveActivity list = Robolectric.buildActivity(StudyLiveActivity.class, intent).setup().get();
        View wantLive = list.findViewById(R.id.rl_study_live_want_live);
        // The entry becomes visible only after the server answers, so the test polls until it lies
        // inside the window.
        assertTrue("the host sees the start entry", Idle.until(() -> inWindow(wantLive)));
        wantLive.performClick();
        Intent start = next(list, LiveStartActivity.class);
        LiveStartActivity startScreen = Robolectric.buildActivity(LiveStartActivity.class, start).setup().get();

        ((TextView) startScreen.findViewById(R.id.et_live_start)).setText("1357");
        // No seeded live has code 1357, and the start screen refuses it with a toast of exactly
        // this text.
        assertTrue("a code of no live is refused", Idle.until(() -> "no live has this code".equals(ShadowToast.getTextOfLatestToast())));
        ((TextView) startScreen.findViewById(R.id.et_live_start)).setText("2468");
        // Typing the right code is enough to open the anchor screen; no button is pressed.
        Intent anchor = next(startScreen, LiveAnchorNewActivity.class);

        // beginLive is called with the typed code.
        assertEquals("2468", server.lastRequest("beginLive").args.getString("liveCode"));
        // The anchor screen receives the live as a serialized room extra, and here it carries the
        // seeded title.
        assertEquals("My first live", ((BXVideoLiveInfoInteractionInfo) anchor.getSerializableExtra("EXTRA_KEY_ROOM")).getTitle());
        assertTrue("the start screen closes", startScreen.isFinishing());

        // the anchor screen signs in to the room's IM, then pushes its camera to the room's address
        ActivityController<LiveAnchorNewActivity> room = Robolectric.buildActivity(LiveAnchorNewActivity.class, anchor).setup();
        try {
            // The push start is reported to the server only once the IM sign-in and the push have
            // run, so it is polled for.
            assertTrue("the push starts", Idle.until(() -> server.lastRequest("sendStartPushStreamMsg") != null));
            // The shadowed pusher records the address it was told to push to.
            assertEquals("rtmp://127.0.0.1/live/l-9", LiteAvShadows.Pusher.pushedTo);
            assertTrue(server.lastRequest("sendStartPushStreamMsg").args.toJSONString().contains("l-9"));
            assertTrue("the host sees the camera", inWindow(room.get().findViewById(R.id.pusher_video_view)));
            assertTrue("and the room's comment entry and end button", inWindow(room.get().findViewById(R.id.ic_surface_comment))
                    && inWindow(room.get().findViewById(R.id.btn_surface_stop_living)));
        } finally {
            // Tearing the room down releases the pusher and IM before the next test, and signOut
            // clears the process-wide user and IM session.
            room.pause().stop().destroy();
            signOut();
        }
    }

    @Test
    public void aLiveDetailLinkLoadsTheLiveAndOpensItsShop() throws Exception {
        // type 1 with status 1 is a shop live, so the check opens the shop.
        JSONObject live = new JSONObject();
        live.put("liveUuid", "l-2");
        live.put("title", "Health plans, live");
        live.put("type", 1);
        live.put("status", 1);
        Idle.send(server, "videoLiveInteraction/1/addVideoLiveInteraction", live);

        Intent intent = route(LiveRouter.Lecture.postcard("l-2"), LiveCheckActivity.class);
        LiveCheckActivity check = Robolectric.buildActivity(LiveCheckActivity.class, intent).setup().get();
        // A one-element array, because the lambda below can only store the intent it catches in an
        // effectively final holder.
        Intent[] opened = new Intent[1];
        assertTrue("the live opens", Idle.until(() -> (opened[0] = shadowOf(check).getNextStartedActivity()) != null));
        Intent shop = opened[0];

        assertEquals("l-2", server.lastRequest("getVideoLiveInteractionInfo").args.getString("liveUuid"));
        assertEquals(LiveShopActivity.class.getName(), shop.getComponent().getClassName());
        // The shop receives the loaded live as JSON text in extra_key_json.
        assertTrue(shop.getStringExtra("extra_key_json").contains("Health plans, live"));
        // The check screen has no content of its own; it finishes once it has forwarded the live.
        assertTrue("the check screen closes", check.isFinishing());
    }

    @Test
    @Config(instrumentedPackages = "com.tencent.rtmp", shadows = LiteAvShadows.Player.class, qualifiers = "w360dp-h640dp-xhdpi")
    public void aVideoLiveDetailLinkOpensTheAudienceRoomThatPlaysTheLivesStream() throws Exception {
        // Signed in because the audience room signs in to the room's IM and asks for the
        // signature.
        signIn(81L, "Fay");
        JSONObject live = new JSONObject();
        live.put("liveUuid", "l-3");
        live.put("title", "Claims, live");
        // type 2 with status 1 and a pull address is a running video live, which opens the
        // audience room.
        live.put("type", 2);
        live.put("status", 1);
        live.put("groupId", "g-3");
        live.put("rtmpPull", "rtmp://127.0.0.1/live/l-3");
        live.put("isPushStream", true);
        Idle.send(server, "videoLiveInteraction/1/addVideoLiveInteraction", live);

        Intent intent = route(LiveRouter.Lecture.postcard("l-3"), LiveCheckActivity.class);
        LiveCheckActivity check = Robolectric.buildActivity(LiveCheckActivity.class, intent).setup().get();
        Intent audience = next(check, com.sollevia.live.platform.activity.LiveAudienceNewActivity.class);
        ActivityController<com.sollevia.live.platform.activity.LiveAudienceNewActivity> room =
                Robolectric.buildActivity(com.sollevia.live.platform.activity.LiveAudienceNewActivity.class, audience).setup();
        try {
            // The shadowed player records the URL it was asked to play.
            assertTrue("the room plays the live's stream", Idle.until(() -> "rtmp://127.0.0.1/live/l-3".equals(LiteAvShadows.Player.playing)));
            assertNotNull("the room's IM sign-in is asked for", server.lastRequest("getVideoLiveUserSig"));

            // a comment sent in the room's IM group shows as a chat row
            TIMManager.getInstance().receive(java.util.Collections.singletonList(
                    im("{\"mType\":20,\"extendMsgType\":\"TEXT\",\"from\":\"Cy\",\"identifier\":\"5\",\"text\":\"Hello all\"}")));
            // The room's whole window is searched, because the chat list lies inside it.
            View window = room.get().getWindow().getDecorView();
            // A chat row shows the sender and the text joined by two spaces, so the text is
            // matched as "Cy  Hello all".
            assertTrue("the comment shows as a chat row", Idle.until(() -> { layout(window);
                return find(window, com.sollevia.live.platform.view.ChatListItem.class) != null && Idle.text(window, "Cy  Hello all") != null; }));
            assertTrue("the room's chat and comment entry show", Idle.until(() -> inWindow(room.get().findViewById(R.id.rv_surface_chat_dialog))
                    && inWindow(room.get().findViewById(R.id.ic_surface_comment))));
        } finally {
            room.pause().stop().destroy();
            signOut();
        }
    }

    @Test
    @Config(instrumentedPackages = "com.tencent.rtmp", shadows = LiteAvShadows.Player.class, qualifiers = "w360dp-h640dp-xhdpi")
    public void theAudienceRoomsChestShowsABoxWithoutACountdownAsReadyToReceive() throws Exception {
        signIn(82L, "Gus");
        JSONObject live = new JSONObject();
        live.put("liveUuid", "l-13");
        live.put("type", 2);
        live.put("status", 1);
        live.put("groupId", "g-13");
        live.put("rtmpPull", "rtmp://127.0.0.1/live/l-13");
        live.put("isPushStream", true);
        // hasTreasureBox makes the room show its chest.
        live.put("hasTreasureBox", true);
        Idle.send(server, "videoLiveInteraction/1/addVideoLiveInteraction", live);
        // With no countDown field, the box is expected to be ready to receive at once.
        JSONObject box = new JSONObject();   // unopened, and the server gives no countDown
        box.put("id", "b-1");
        box.put("opened", false);
        Idle.send(server, "videoLiveInteraction/1/addTreasureBox", box);

        Intent audience = next(Robolectric.buildActivity(LiveCheckActivity.class, route(LiveRouter.Lecture.postcard("l-13"), LiveCheckActivity.class))
                .setup().get(), com.sollevia.live.platform.activity.LiveAudienceNewActivity.class);
        ActivityController<com.sollevia.live.platform.activity.LiveAudienceNewActivity> room =
                Robolectric.buildActivity(com.sollevia.live.platform.activity.LiveAudienceNewActivity.class, audience).setup();
        try {
            View chest = room.get().findViewById(R.id.iv_surface_money_box);
            // isShown waits for the chest to become visible, since it appears only after the box
            // is loaded.
            assertTrue("the room's chest shows", Idle.until(chest::isShown));
            chest.performClick();
            // The dialog is matched by the receive label from resources, so the check holds in any
            // locale the resources define.
            assertTrue("the chest dialog shows the box ready to receive",
                    Idle.until(() -> dialogShows(app.getString(R.string.live_dialog_chest_receive))));
        } finally {
            room.pause().stop().destroy();
            signOut();
        }
    }

    @Test
    public void aPastVideoLiveDetailLinkOpensThePlaybackThatPlaysItsRecording() throws Exception {
        JSONObject live = new JSONObject();
        live.put("liveUuid", "l-4");
        live.put("title", "Claims, replay");
        live.put("type", 2);
        // type 2 with status 2 and a videoUrl makes the check open the playback screen.
        live.put("status", 2);
        live.put("videoUrl", "http://127.0.0.1/replay/l-4.mp4");
        live.put("videoDurationTimeStr", "45:00");
        Idle.send(server, "videoLiveInteraction/1/addVideoLiveInteraction", live);
        // Tells the media player shadow that this URL holds 2,700,000 ms (45 minutes) with no
        // preparation delay, so playback can start at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/replay/l-4.mp4"), new ShadowMediaPlayer.MediaInfo(2_700_000, 0));

        Intent intent = route(LiveRouter.Lecture.postcard("l-4"), LiveCheckActivity.class);
        LiveCheckActivity check = Robolectric.buildActivity(LiveCheckActivity.class, intent).setup().get();
        Intent playback = next(check, LivePlayBackNewActivity.class);
        ActivityController<LivePlayBackNewActivity> screen = Robolectric.buildActivity(LivePlayBackNewActivity.class, playback).setup();
        try {
            BxsPlaybackVideoPlayer player = screen.get().findViewById(R.id.bxs_video_player);
            // Polled until the GSY player reports the playing state.
            assertTrue("the recording plays", Idle.until(() -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING));
            // The video is expected to render on a TextureView inside the player.
            assertNotNull("on the player's surface", find(player, android.view.TextureView.class));
            // The length shown is the server's videoDurationTimeStr, not one computed from the
            // media.
            assertNotNull("the live's length shows", Idle.text(screen.get().getWindow().getDecorView(), "45:00"));
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aComingVideoLiveDetailLinkOpensItsPreviewWhoseBackArrowClosesIt() throws Exception {
        JSONObject live = new JSONObject();
        live.put("liveUuid", "l-5");
        live.put("title", "Term life, coming soon");
        live.put("type", 2);
        // status 0 is a live yet to come, which the check sends to the preview screen.
        live.put("status", 0);
        live.put("coverImgUrl", "http://127.0.0.1/cover/l-5.png");
        live.put("startTime", 1_900_000_000_000L);
        // A countdown of 3,600,000 ms, one hour before the start.
        live.put("startCountdown", 3_600_000L);
        Idle.send(server, "videoLiveInteraction/1/addVideoLiveInteraction", live);

        Intent intent = route(LiveRouter.Lecture.postcard("l-5"), LiveCheckActivity.class);
        LiveCheckActivity check = Robolectric.buildActivity(LiveCheckActivity.class, intent).setup().get();
        Intent prepare = next(check, com.sollevia.live.stream.prepare.PrepareActivity.class);
        Activity screen = Robolectric.buildActivity(com.sollevia.live.stream.prepare.PrepareActivity.class, prepare).setup().get();
        // The toolbar's left title acts as the back arrow.
        screen.findViewById(R.id.video_toolbar_left_title).performClick();
        assertTrue("the back arrow closes the preview", screen.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anOpenedLiveShopShowsTheSpeakerIntroAndAsksForTheMessagesAndTheOtherLivesOfItsHost() throws Exception {
        JSONObject live = new JSONObject();
        live.put("uuid", "l-5");
        live.put("title", "Family cover, live");
        live.put("hostName", "Ms Lin");
        live.put("hostUuid", "h-5");
        live.put("type", 1);
        live.put("status", 1);
        live.put("hasProduct", true);
        live.put("hasCoupon", true);
        live.put("realAudienceAmount", 12L);
        // The shop is started directly with the intent the live check would build, so no check
        // screen is involved.
        Intent intent = new Intent(app, LiveShopActivity.class).putExtra("extra_key_json", live.toJSONString());

        LiveShopActivity shop = Robolectric.buildActivity(LiveShopActivity.class, intent).setup().get();
        // Opening the shop triggers three requests: the host's other lives, the IM history and the
        // IM signature.
        assertTrue(Idle.until(() -> server.lastRequest("getHostVideoLiveInteractionListV512") != null
                && server.lastRequest("getHostImList") != null && server.lastRequest("getVideoLiveUserSig") != null));

        assertEquals("l-5", server.lastRequest("getHostImList").args.getString("liveUuid"));
        // The host's other lives are asked for with the current live's uuid, which the server can
        // use to leave it out.
        assertEquals("l-5", server.lastRequest("getHostVideoLiveInteractionListV512").args.getString("currentLiveUuId"));
        View room = shop.getWindow().getDecorView();
        // The intro fragment may be nested inside another fragment, so it is found by the
        // recursive search.
        View intro = fragment(shop.getSupportFragmentManager(), IntroduceFragment.class).getView();
        // The intro tab's label must be on screen before it can be tapped.
        assertTrue("the room's tabs inside the window", Idle.until(() -> OnScreen.text(room, "介绍") != null));
        OnScreen.text(room, "介绍").performClick();
        // A one-pixel bitmap is enough: only the draw pass matters here, not the pixels.
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        assertTrue("the speaker intro inside the window", Idle.until(() -> { room.draw(frame);   // a drawn frame moves the pager on to the tapped tab
            return OnScreen.text(intro, "Ms Lin") != null && OnScreen.text(intro, "Family cover, live") != null; }));
        // Checks the room's first EmptyLayout and the intro tab's, so a failed load would show up
        // as a visible empty view.
        assertEquals("no empty view covers the room", View.GONE, find(shop.getWindow().getDecorView(), EmptyLayout.class).getVisibility());
        assertEquals("nor the intro tab", View.GONE, find(intro, EmptyLayout.class).getVisibility());
    }

    @Test
    public void aSignedInAudienceSeesTheRoomsMessagesAndGiftsAndSendsAComment() throws Exception {
        // A signed-in user, so that the shop's room signs in to the IM as user 79.
        signIn(79L, "Di");
        JSONObject live = new JSONObject();
        live.put("uuid", "l-8");
        live.put("groupId", "g-8");
        live.put("type", 1);
        live.put("status", 1);
        live.put("hasProduct", true);
        live.put("realAudienceAmount", 3L);
        ActivityController<LiveShopActivity> room = Robolectric.buildActivity(LiveShopActivity.class,
                new Intent(app, LiveShopActivity.class).putExtra("extra_key_json", live.toJSONString())).setup();
        try {
            InteractFragment interact = fragment(room.get().getSupportFragmentManager(), InteractFragment.class);
            View chat = interact.getView();
            // The IM login user is the user id as text.
            assertTrue("the room signs in to the IM", Idle.until(() -> "79".equals(TIMManager.getInstance().getLoginUser())));

            // a comment, a product gift and a course pushed in the room's IM group
            JSONObject gift = new JSONObject();
            // The gift and the course are sent as JSON text inside contentBody.
            gift.put("goodsName", "Accident cover pack");
            JSONObject course = new JSONObject();
            course.put("courseName", "Selling to young families");
            // Each message is mType 20 with an extendMsgType naming its kind. For the gift and
            // course, toJSONString on a string quotes and escapes it, so contentBody arrives as a
            // string that holds JSON.
            TIMManager.getInstance().receive(java.util.Arrays.asList(
                    im("{\"mType\":20,\"extendMsgType\":\"TEXT\",\"from\":\"Cy\",\"identifier\":\"5\",\"contentBody\":\"Hello all\"}"),
                    im("{\"mType\":20,\"extendMsgType\":\"PRODUCT_GIFT\",\"from\":\"Ms Lin\",\"contentBody\":" + JSONObject.toJSONString(gift.toJSONString()) + "}"),
                    im("{\"mType\":20,\"extendMsgType\":\"EXCELLENT_COURSE\",\"from\":\"Ms Lin\",\"contentBody\":" + JSONObject.toJSONString(course.toJSONString()) + "}")));
            assertTrue("the comment shows", Idle.until(() -> { layout(chat); return Idle.text(chat, "Hello all") != null; }));
            assertNotNull(Idle.text(chat, "Cy"));
            // The product gift shows in its own banner view, bv_product_gift, not as a chat row.
            assertNotNull("the gift shows", Idle.text(chat.findViewById(R.id.bv_product_gift), "Accident cover pack"));
            // The course arrives as a chat row of the incoming-course item type.
            assertTrue("the course shows as a chat row", Idle.until(() -> { layout(chat);
                View row = find(chat, com.sollevia.live.stream.view.ItemLiveIncomingCourseMessage.class);
                return row != null && Idle.text(row, "Selling to young families") != null; }));

            // the user's own comment goes to the group and shows as theirs
            chat.findViewById(R.id.tv_shopping_live_input).performClick();
            // Holds the comment dialog fragment found inside the polling lambda.
            Fragment[] dialog = new Fragment[1];
            // The comment box is a child fragment tagged shoppingLiveComment, and its view must
            // exist before its fields can be filled.
            assertTrue("the comment box opens", Idle.until(() -> (dialog[0] = interact.getChildFragmentManager()
                    .findFragmentByTag("shoppingLiveComment")) != null && dialog[0].getView() != null));
            View input = dialog[0].getView();
            ((TextView) input.findViewById(R.id.et_comment)).setText("Is term life worth it?");
            // Sending posts the comment to the room's group. The test then expects it back in the
            // chat as the user's own row.
            input.findViewById(R.id.btn_comment).performClick();
            assertTrue("the comment is sent", Idle.until(() -> { layout(chat); return Idle.text(chat, "Is term life worth it?") != null; }));
            // An outgoing-text row, not an incoming one, marks the comment as the user's.
            assertNotNull("as the user's own", find(chat, com.sollevia.live.stream.view.ItemLiveOutComingTextMessage.class));
        } finally {
            room.pause().stop().destroy();
            signOut();
        }
    }

    /** A signed-in user whose IM signature the server gives (the live screens sign in to the IM with it). */
    private void signIn(long userId, String name) throws Exception {
        // The user is set through the manager that the live screens read the signed-in user from.
        BXSalesUser user = new BXSalesUser();
        user.setUserId(userId);
        user.setName(name);
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
        // Cleared after the update, so that no user bean read earlier stays in place of the new
        // user.
        UserBeanUtils.clearUser();
        JSONObject sig = new JSONObject();
        sig.put("userSig", "sig-" + userId);
        sig.put("appId", 1400);
        sig.put("accountType", "1");
        // Seeds the stub with the signature that getVideoLiveUserSig will return to the live
        // screens.
        Idle.send(server, "videoLive/1/addVideoLiveUserSig", sig);
    }

    /** The IM session and the user are process-wide: signed out again, as after the app's sign-out. */
    private static void signOut() {
        BxSalesUserManager.getInstance().removeBXSalesUser();
        UserBeanUtils.clearUser();
        // Logs out of the IM without a callback, so that a later test's IM sign-in starts fresh.
        TIMManager.getInstance().logout(null);
    }

    /**
     * Wraps JSON text as the single text element of an IM message, the form the live screens read
     * messages in.
     */
    private static TIMMessage im(String json) {
        TIMTextElem text = new TIMTextElem();
        text.setText(json);
        TIMMessage message = new TIMMessage();
        message.addElement(text);
        return message;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theLiveShopShowsTheProductsAndCouponsOfTheLiveAndACouponIsTaken() throws Exception {
        JSONObject product = new JSONObject();
        product.put("liveUuid", "l-6");
        product.put("name", "Term life 30");
        // The product and the coupon are both tied to l-6, and the shop asks for its lists by that
        // uuid.
        Idle.send(server, "videoLiveInteraction/1/addProduct", product);
        JSONObject coupon = new JSONObject();
        coupon.put("liveUuid", "l-6");
        coupon.put("couponName", "50 off term life");
        coupon.put("couponId", 61L);
        Idle.send(server, "videoLiveInteraction/1/addCoupon", coupon);
        JSONObject live = new JSONObject();
        live.put("uuid", "l-6");
        live.put("title", "Term life, live");
        live.put("type", 1);
        live.put("status", 1);
        live.put("hasProduct", true);
        live.put("hasCoupon", true);
        live.put("realAudienceAmount", 3L);
        Intent intent = new Intent(app, LiveShopActivity.class).putExtra("extra_key_json", live.toJSONString());
        LiveShopActivity shop = Robolectric.buildActivity(LiveShopActivity.class, intent).setup().get();
        // The input bar with the product, coupon and comment entries belongs to the interact
        // fragment.
        View interact = fragment(shop.getSupportFragmentManager(), InteractFragment.class).getView();

        assertTrue("the input bar inside the window", Idle.until(() -> OnScreen.text(interact, shop.getString(R.string.live_surface_comment)) != null));
        OnScreen.text(interact, shop.getString(R.string.live_shop_input_product)).performClick();
        assertTrue("the live's product shows", Idle.until(() -> dialogShows("Term life 30")));
        assertEquals("l-6", server.lastRequest("getProductList").args.getString("liveUuid"));
        // Dismissed so that the coupon check reads the coupon dialog and not the product list.
        ShadowDialog.getLatestDialog().dismiss();

        interact.findViewById(R.id.ic_shopping_live_input_coupon).performClick();
        assertTrue("the live's coupon shows", Idle.until(() -> dialogShows("50 off term life")));
        assertEquals("l-6", server.lastRequest("getCouponList").args.getString("liveUuid"));
        // Takes the first coupon row's action button, which claims the coupon.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.sollevia.live.stream.view.ItemShoppingRedPack.class)
                .findViewById(R.id.btn_action).performClick();
        assertTrue("the user takes the coupon", Idle.until(() -> server.lastRequest("getCoupon") != null));
        // The claim carries the seeded coupon's id, 61.
        assertEquals(61L, server.lastRequest("getCoupon").args.getLongValue("couponId"));
        // The received stamp appears only after the claim succeeds, so it is polled for.
        assertTrue("it shows as taken", Idle.until(() -> dialogShows("50 off term life") && find(ShadowDialog.getLatestDialog().getWindow()
                .getDecorView(), com.sollevia.live.stream.view.ItemShoppingRedPack.class).findViewById(R.id.iv_stamp_received).getVisibility() == View.VISIBLE));
    }

    @Test
    public void theLiveShopOfACourseLiveShowsItsCourses() throws Exception {
        JSONObject course = new JSONObject();
        course.put("courseName", "Selling to young families");
        JSONObject courses = new JSONObject();
        courses.put("liveUuid", "l-7");
        courses.put("payCoursesList", new com.alibaba.fastjson.JSONArray(java.util.Collections.singletonList(course)));
        Idle.send(server, "videoLiveInteraction/1/addExCourseList", courses);
        JSONObject live = new JSONObject();
        live.put("uuid", "l-7");
        live.put("type", 1);
        live.put("status", 1);
        // hasExcellentCourse makes the product entry open the courses rather than products.
        live.put("hasExcellentCourse", true);
        live.put("realAudienceAmount", 3L);
        Intent intent = new Intent(app, LiveShopActivity.class).putExtra("extra_key_json", live.toJSONString());
        LiveShopActivity shop = Robolectric.buildActivity(LiveShopActivity.class, intent).setup().get();

        fragment(shop.getSupportFragmentManager(), InteractFragment.class).getView()
                .findViewById(R.id.ic_shopping_live_input_product).performClick();
        assertTrue("the live's course shows", Idle.until(() -> dialogShows("Selling to young families")));
        assertEquals("l-7", server.lastRequest("getExCourseList").args.getString("liveUuid"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPlaybackFollowsItsSpeakerOnTheServer() throws Exception {
        // The postcard carries the video URL and the speaker uuid h-3, which the follow request
        // must name.
        Intent intent = route(LiveRouter.Playback.postcard("http://127.0.0.1/v.mp4", "h-3", false, null),
                LivePlayBackActivity.class);
        LivePlayBackActivity activity = Robolectric.buildActivity(LivePlayBackActivity.class, intent).setup().get();
        assertTrue("the play button shows", Idle.until(() -> inWindow(activity.findViewById(R.id.imv_play_video))));

        // This view is the follow action on the playback screen.
        activity.findViewById(R.id.ll_live_audience_over_add_watch).performClick();
        assertTrue(Idle.until(() -> server.lastRequest("setFocus") != null));

        assertTrue(server.lastRequest("setFocus").args.toJSONString().contains("h-3"));
        // After the follow succeeds, the success toast is expected.
        assertTrue(Idle.until(() -> activity.getString(R.string.live_set_focus_success).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aSpeakersLiveHomepageLoadsTheSpeakerAndOpensMyMeetings() throws Exception {
        // The homepage is opened for speaker t-4, and it loads the speaker's personal info first.
        Intent intent = route(LiveRouter.Homepage.postcard("t-4", 2), HomePageLiveActivity.class);
        HomePageLiveActivity activity = Robolectric.buildActivity(HomePageLiveActivity.class, intent).setup().get();
        assertTrue(Idle.until(() -> server.lastRequest("getPersonalInfo") != null));

        activity.findViewById(R.id.sl_my_meeting).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("my meetings open", next);
        assertEquals(LiveMyMeetingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theLiveHomepagesCourseBuyMoreListsTheCoursesTheServerKeeps() throws Exception {
        JSONObject course = new JSONObject();
        course.put("courseId", 81L);
        course.put("courseName", "Claims for beginners");
        JSONObject page = new JSONObject();
        // The first page is asked for with cursor 0; isFinal true tells the screen that no further
        // page follows.
        page.put("courseId", 0L);   // the first page's cursor
        page.put("courseInfoList", new com.alibaba.fastjson.JSONArray(java.util.Collections.singletonList(course)));
        page.put("isFinal", true);
        Idle.send(server, "videoLive/1/addVideoLiveCourseSeriesList", page);
        Intent intent = route(LiveRouter.Homepage.postcard("t-8", 2), HomePageLiveActivity.class);
        HomePageLiveActivity home = Robolectric.buildActivity(HomePageLiveActivity.class, intent).setup().get();

        // The header's "more" link opens the bought-courses screen.
        home.findViewById(R.id.tv_header_more).performClick();
        Intent next = next(home, com.sollevia.live.common.activity.purchasecourse.MvpPurchaseCourseActivity.class);
        Activity courses = Robolectric.buildActivity(com.sollevia.live.common.activity.purchasecourse.MvpPurchaseCourseActivity.class, next).setup().get();
        View screen = courses.getWindow().getDecorView();
        // The course list binds only once laid out, so each poll lays the screen out first.
        assertTrue("the kept course shows", Idle.until(() -> { layout(screen); return Idle.text(screen, "Claims for beginners") != null; }));
    }

    /**
     * Navigates the postcard from a blank activity so that ARouter has a context to start from. It
     * then returns the recorded intent, after checking that it targets the expected screen.
     */
    private Intent route(Postcard postcard, Class<? extends Activity> screen) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        postcard.navigation(host);
        return next(host, screen);
    }

    /**
     * Polls until the activity records a start, then checks the class it targets.
     * getNextStartedActivity consumes each intent, so repeated calls step through the starts in
     * order.
     */
    private static Intent next(Activity from, Class<? extends Activity> screen) throws Exception {
        Intent[] intent = new Intent[1];
        // Fails with "a screen opens" if Idle.until gives up before any start is recorded.
        assertTrue("a screen opens", Idle.until(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null));
        assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    /**
     * Depth-first over the fragment tree: each fragment is checked itself, then its child
     * fragments. It returns the first match, or null if there is none.
     */
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T found = fragment(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The latest dialog, laid out on a phone-sized window, shows this text. */
    private static boolean dialogShows(String text) {
        if (ShadowDialog.getLatestDialog() == null) return false;
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(shown);
        return Idle.text(shown, text) != null;
    }

    /** Shown with a size inside its window, as laid out on the phone. */
    private static boolean inWindow(View v) {
        // Holds the view's x and y within its window.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        // The view must be shown, have a non-zero size and lie wholly inside the root. For
        // example, a view 100 px wide at x = 1000 in a 1080 px root ends at 1100 and fails.
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight();
    }

    /**
     * Measures exactly 1080 by 1920 px and lays out at that size, a phone screen in pixels.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Depth-first search that also checks the root itself. It returns the first view of the type,
     * or null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPlaybackOnMobileDataWithWifiOnlyWatchingSetTellsTheUserSo() throws Exception {
        // The active network is reported as a connected mobile network.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // With Wi-Fi-only watching set and mobile data active, playback should be held back.
        com.sollevia.module.utils.sp.GlobalPreferencesManager.getInstance().isDownInWifi().set(true);   // the settings' "watch only under Wi-Fi"
        try {
            Intent intent = route(LiveRouter.Playback.postcard("http://127.0.0.1/v.mp4", "h-3", false, null), LivePlayBackActivity.class);
            LivePlayBackActivity activity = Robolectric.buildActivity(LivePlayBackActivity.class, intent).setup().get();
            assertTrue("the play button shows", Idle.until(() -> inWindow(activity.findViewById(R.id.imv_play_video))));

            activity.findViewById(R.id.imv_play_video).performClick();
            assertTrue("the user is told the playback waits for Wi-Fi",
                    Idle.until(() -> activity.getString(R.string.wifi_play).equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            // The preference is deleted in finally so that later tests do not inherit Wi-Fi-only
            // watching.
            com.sollevia.module.utils.sp.GlobalPreferencesManager.getInstance().isDownInWifi().delete();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPlaybackRefusedOnMobileDataKeepsItsPlayButton() throws Exception {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.CONNECTED));
        com.sollevia.module.utils.sp.GlobalPreferencesManager.getInstance().isDownInWifi().set(true);   // the settings' "watch only under Wi-Fi"
        try {
            Intent intent = route(LiveRouter.Playback.postcard("http://127.0.0.1/v.mp4", "h-3", false, null), LivePlayBackActivity.class);
            LivePlayBackActivity activity = Robolectric.buildActivity(LivePlayBackActivity.class, intent).setup().get();
            assertTrue("the play button shows", Idle.until(() -> inWindow(activity.findViewById(R.id.imv_play_video))));

            activity.findViewById(R.id.imv_play_video).performClick();
            // The play button's container stays shown, so the user can try again on Wi-Fi.
            assertTrue("the play button stays for a later try", activity.findViewById(R.id.rl_bg_container).isShown());
        } finally {
            com.sollevia.module.utils.sp.GlobalPreferencesManager.getInstance().isDownInWifi().delete();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPlaybackOpenedButNotPlayedCompletesNoWatchingTask() throws Exception {
        String url = "http://127.0.0.1/replay/l-10.mp4";   // a 45-minute recording
        // Gives the retriever a duration of 2,700,000 ms for this URL, so the screen sees a
        // 45-minute recording.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(url, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "2700000");
        Intent intent = route(LiveRouter.Playback.postcard(url, "h-10", false, null), LivePlayBackActivity.class);
        ActivityController<LivePlayBackActivity> screen = Robolectric.buildActivity(LivePlayBackActivity.class, intent).setup();
        try {
            assertTrue("the play button shows", Idle.until(() -> inWindow(screen.get().findViewById(R.id.imv_play_video))));
            // The assertion expects Idle.until to wait out its polling and return false: no task
            // message may be sent before playback has run five minutes.
            org.junit.Assert.assertFalse("no watching task before five minutes are watched",
                    Idle.until(() -> server.lastRequest("createTaskMsg") != null));
        } finally {
            // The screen is torn down in finally so that its player stops even when an assertion
            // fails.
            screen.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theEndScreenOfALiveOpensTheRedPacketSheetFromItsRedPacketRow() throws Exception {
        com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo host = new com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo();
        host.setUuid("h-11");
        host.setHostName("Ms Lin");
        com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo room = new com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo();
        room.setRoomId(11L);
        room.setHostInfo(host);
        // A blank activity stands in for the live room that opens the end screen.
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        // as the hd live room opens it when its live ends
        com.sollevia.live.platform.activity.LiveAudienceOverActivity.jumpTo(live, room, true, 30L, true);
        Activity over = Robolectric.buildActivity(com.sollevia.live.platform.activity.LiveAudienceOverActivity.class,
                next(live, com.sollevia.live.platform.activity.LiveAudienceOverActivity.class)).setup().get();

        over.findViewById(R.id.rl_live_audience_over_red_packet).performClick();
        // The sheet must be the red packet dialog, and it must be showing, not just created.
        assertTrue("the red packet sheet opens", Idle.until(() -> ShadowDialog.getLatestDialog() instanceof
                com.sollevia.live.platform.view.LiveRedPacketDialog && ShadowDialog.getLatestDialog().isShowing()));
        // Opening the sheet asks the server for the packet list.
        assertNotNull("with the amounts the server offers", server.lastRequest("getPacketList"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theEndScreenOfALiveClosesFromItsBackButton() throws Exception {
        com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo host = new com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo();
        host.setUuid("h-12");
        com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo room = new com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo();
        room.setRoomId(12L);
        room.setHostInfo(host);
        Activity live = Robolectric.buildActivity(Activity.class).setup().get();
        // as the hd live room opens it when its live ends
        com.sollevia.live.platform.activity.LiveAudienceOverActivity.jumpTo(live, room, true, 30L, true);
        Activity over = Robolectric.buildActivity(com.sollevia.live.platform.activity.LiveAudienceOverActivity.class,
                next(live, com.sollevia.live.platform.activity.LiveAudienceOverActivity.class)).setup().get();

        // The back button is expected to finish the end screen.
        over.findViewById(R.id.btn_live_audience_over_back).performClick();
        assertTrue("the end screen closes", over.isFinishing());
    }

    @Test
    public void aLiveDetailLinkToALiveOfNoKnownTypeClosesTheCheckScreen() throws Exception {
        // No type field, so the live matches none of the kinds the check routes by.
        JSONObject live = new JSONObject();
        live.put("liveUuid", "l-10");
        live.put("title", "Pensions, live");
        live.put("status", 1);
        Idle.send(server, "videoLiveInteraction/1/addVideoLiveInteraction", live);

        Intent intent = route(LiveRouter.Lecture.postcard("l-10"), LiveCheckActivity.class);
        LiveCheckActivity check = Robolectric.buildActivity(LiveCheckActivity.class, intent).setup().get();
        assertTrue("the live is loaded", Idle.until(() -> server.lastRequest("getVideoLiveInteractionInfo") != null));
        // With no screen to open, the check screen still finishes instead of staying open with no
        // content.
        assertTrue("the invisible check screen closes", Idle.until(check::isFinishing));
    }
}

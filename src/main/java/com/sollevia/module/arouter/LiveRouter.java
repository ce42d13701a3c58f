/*
 * Builds Postcards for the live-broadcast screens: homepage, history lists, meetings, playback,
 * the audience and anchor rooms, lecture material and the start screen. Each method only sets a
 * path and its extras, and the caller navigates the card, so flags or result callbacks can still
 * be added. Several routes reuse keys such as "uuid", and the receiving screens depend on the
 * exact key spelling, including the upper-case keys on the playback route. The room object for the
 * newer anchor and audience screens travels as a Serializable extra.
 */
package com.sollevia.module.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;

public class LiveRouter {

    /**
     * 直播个人主页
     */
    public static class Homepage {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start HomepageActivity
         *
         * @param teacherUuid teacherUuid
         * @param liveCount liveCount
         * @return Postcard
         */
        public static Postcard postcard(String teacherUuid, int liveCount) {
            // The teacher's id goes in under the generic "uuid" key, together with the live count
            // under "livecount".
            return ARouter.getInstance().build("/live/homepage")
                    .withString("uuid", teacherUuid)
                    .withInt("livecount", liveCount);
        }
    }

    /**
     * 直播部分Activity路由
     */
    public static class History {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start LiveHistoryActivity
         *
         * @param teacherUuid teacherUuid
         * @param sectionName sectionName
         * @param fromWhere fromWhere
         * @return Postcard
         */
        public static Postcard postcard(String sectionName, String teacherUuid, String fromWhere) {
            // Keys are bound by name, not position: the first argument is the section name and the
            // second is the teacher id, and each is stored under its own key, so swapping the two
            // String arguments would not be detected.
            return ARouter.getInstance().build("/live/history")
                    .withString("uuid", teacherUuid)
                    .withString("section_name", sectionName)
                    .withString("extra_key_from_where", fromWhere);
        }
    }

    /**
     * 录播列表
     */
    public static class HistoryFragment {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start LiveHistoryFragment
         * @return Postcard
         */
        public static Postcard postcard() {
            // ARouter's navigation returns an instance instead of starting a screen when a path is
            // registered to a Fragment, and this path carries no extras.
            return ARouter.getInstance().build("/live/history/fragment");
        }
    }

    /**
     * 会议列表页路由
     */
    public static class Meeting {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start MeetingActivity
         *
         * @return Postcard
         */
        public static Postcard postcard() {
            // No extras are set; the meeting list opens from the path alone.
            return ARouter.getInstance().build("/live/meeting");
        }
    }

    /**
     * Entry route for the live main screen; it carries no extras.
     */
    public static class LiveMain {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/live/main");
        }
    }

    /**
     * 直播回放页
     */
    public static class Playback {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start LivePlaybackActivity
         *
         * @param url url
         * @param key_uuid key_uuid
         * @param has_focus has_focus
         * @param previewImage previewImage
         * @return Postcard
         */
        public static Postcard postcard(String url, String key_uuid, boolean has_focus,
                String previewImage) {
            // The keys "URL", "KEY_UUID" and "HAS_FOCUS" are upper case while "previewImage" is
            // camel case; the player must read each key with exactly this spelling.
            return ARouter.getInstance().build("/live/playback")
                    .withString("URL", url)
                    .withString("KEY_UUID", key_uuid)
                    .withBoolean("HAS_FOCUS", has_focus)
                    .withString("previewImage", previewImage);
        }
    }

    /**
     * 直播听众页路由
     */
    public static class Audience {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start AudienceActivity
         *
         * @param relationId relationId
         * @param points points
         * @param hasPaid hasPaid
         * @return Postcard
         */
        public static Postcard postcard(long relationId, long points, boolean hasPaid) {
            // Every Audience overload writes these three extras under the same keys; the other two
            // overloads each add one more.
            return ARouter.getInstance().build("/live/audience")
                    .withLong("relation_id", relationId)
                    .withLong("need_points", points)
                    .withBoolean("has_payed", hasPaid);
        }

        /**
         * Start AudienceActivity
         *
         * @param relationId relationId
         * @param points points
         * @param hasPaid hasPaid
         * @param isAppRunning isAppRunning
         * @return Postcard
         */
        public static Postcard postcard(long relationId, long points, boolean hasPaid,
                boolean isAppRunning) {
            // Adds "is_app_running" to the base three; when a caller uses another overload this
            // extra is absent and the receiver's own default applies.
            return ARouter.getInstance().build("/live/audience")
                    .withLong("relation_id", relationId)
                    .withLong("need_points", points)
                    .withBoolean("has_payed", hasPaid)
                    .withBoolean("is_app_running", isAppRunning);
        }

        /**
         * Start AudienceActivity
         *
         * @param relationId relationId
         * @param points points
         * @param hasPaid hasPaid
         * @param room room
         * @return Postcard
         */
        public static Postcard postcard(long relationId, long points, boolean hasPaid,
                String room) {
            // Adds the room image under "room_img" instead; no overload sets both this and
            // "is_app_running".
            return ARouter.getInstance().build("/live/audience")
                    .withLong("relation_id", relationId)
                    .withLong("need_points", points)
                    .withBoolean("has_payed", hasPaid)
                    .withString("room_img", room);
        }
    }

    /**
     * 直播课件页
     */
    public static class Lecture {

        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start LectureActivity
         * @param uuid uuid
         * @return Postcard
         */
        public static Postcard postcard(String uuid) {
            // Reuses the "uuid" key seen on the homepage route; here it is the only extra.
            return ARouter.getInstance().build("/live/lecture")
                    .withString("uuid", uuid);
        }
    }

    /**
     * 直播开始直播界面
     */
    public static class Start {
        /**
         * @return Postcard
         */
        public static Postcard postcard() {
            // Opens the start-broadcast screen with no extras.
            return ARouter.getInstance().build("/live/start");
        }
    }

    /**
     * AnchorNew and AudienceNew both put the room info under "EXTRA_KEY_ROOM", so one info object
     * can open either side of the same room.
     */
    public static class AnchorNew {
        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start AnchorNewActivity
         *
         * @return Postcard
         */
        public static Postcard postcard(BXVideoLiveInfoInteractionInfo info) {
            // withSerializable accepts the info object, so its type is Serializable and it goes
            // into the card as one extra.
            return ARouter.getInstance().build("/live/anchorNew")
                    .withSerializable("EXTRA_KEY_ROOM", info);
        }
    }

    public static class AudienceNew {
        ////////////////////////////////////////////////////////////////////////
        //
        // 静态方法
        //
        ////////////////////////////////////////////////////////////////////////

        /**
         * Start AudienceNewActivity
         *
         * @return Postcard
         */
        public static Postcard postcard(BXVideoLiveInfoInteractionInfo info) {
            // Same key and argument type as AnchorNew; only the path decides which screen opens.
            return ARouter.getInstance().build("/live/audienceNew")
                    .withSerializable("EXTRA_KEY_ROOM", info);
        }
    }
}

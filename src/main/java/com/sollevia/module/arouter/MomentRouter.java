/*
 * Builds Postcards for the forum screens: message records, the forum home, topic details,
 * publishing, the user's own posts and video playback. Each method sets a path and its extras and
 * leaves navigation to the caller.
 */
package com.sollevia.module.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 论坛相关路由
 */
public class MomentRouter {
    public static class MsgRecord {
        public static Postcard postcard(boolean showSystemMsg) {
            // The flag is stored under "extra_key_full_record", and the receiving screen reads it
            // by that key.
            return ARouter.getInstance().build("/moment/msgRecord")
                    .withBoolean("extra_key_full_record", showSystemMsg);
        }
    }

    public static class MomentMain {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/moment/main");
        }
    }

    public static class TopicDetail {
        public static Postcard postcard(long uuid) {
            // The numeric subject id is stored as a long under "extra_key_subject_id".
            return ARouter.getInstance().build("/moment/topicDetail")
                    .withLong("extra_key_subject_id", uuid);
        }
    }

    public static class Publish {
        public static Postcard postcard(int type) {
            // Sets only the publish type; no subject name or id is attached.
            return ARouter.getInstance().build("/moment/publish")
                    .withInt("key_publish_type", type);
        }
        /**
         * id is a boxed Long passed to withLong, so it is unboxed there, and a null id throws
         * NullPointerException before a card is returned.
         */
        public static Postcard postcard(int type, String name, Long id) {
            return ARouter.getInstance().build("/moment/publish")
                    .withInt("key_publish_type", type)
                    .withString("key_subject_name", name)
                    .withLong("key_subject_id", id);
        }
    }

    public static class MyPost {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/moment/myPost");
        }
    }

    public static class VideoPlay {
        public static Postcard postcard(long id) {
            // The video id goes in under the generic "extra_data" key.
            return ARouter.getInstance().build("/moment/videoPlay")
                    .withLong("extra_data", id);
        }
    }
}

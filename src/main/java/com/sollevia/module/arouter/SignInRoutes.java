/*
 * Builds ARouter Postcards for sign-in, poster, timeline, short video, gossip and invitation
 * screens. Most methods return a Postcard with its path and extras for the caller to navigate.
 * ShortVideoPlayRoutes.postcardForResult instead packs its arguments into a ShortVideoParam,
 * resolves the route through RouteCompleter and starts the activity from a fragment for a result.
 * Extras keys are literal strings that must match what each screen reads.
 */
package com.sollevia.module.arouter;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.bxs.model.poster.BXPosterList;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.module.model.ShortVideoParam;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class SignInRoutes {
    public static class SignInMainRoutes {
        public static Postcard postcard(BXPosterList posterList, String path) {
            return ARouter.getInstance().build("/SignIn/main").withSerializable("poster", posterList).withString("path", path);
        }
    }

    public static class NewPosterRoutes {
        public static Postcard postcard(long tabId) {
            // The key is tab_id, without a prefix, while NewPreviewPosterRoutes passes its tab id
            // under key_tab_id.
            return ARouter.getInstance().build("/SignIn/newPoster").withLong("tab_id", tabId);
        }
    }

    public static class TimelineMainRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/SignIn/timelineMain");
        }
    }

    public static class TimelineImageRoutes {
        public static Postcard postcard(ArrayList<String> urls) {
            return ARouter.getInstance().build("/SignIn/timelineImage").withStringArrayList("image_urls", urls);
        }
    }

    public static class SignMainRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/SignIn/signMain");
        }
    }

    public static class ShortVideoRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/SignIn/shortVideo");
        }
    }

    public static class PhotoMainRoutes {
        public static Postcard postcard(long topicId) {
            // PhotoMain reads the prefixed key extra_key_topic_id, unlike TimelineSubject's short
            // tid.
            return ARouter.getInstance().build("/SignIn/photoMain").withLong("extra_key_topic_id", topicId);
        }
    }

    public static class ShortVideoPlayRoutes {
        /**
         * Bundles every argument into one ShortVideoParam under extra_data rather than separate
         * extras. Unlike postcardForResult, it leaves tag unset.
         */
        public static Postcard postcard(int position, List<BXShortVideoInfo> shortVideoInfoList, boolean isEnd,
                                        int sortType, Long tabId) {
            ShortVideoParam shortVideoParam = new ShortVideoParam();
            shortVideoParam.position = position;
            // The video list is handed over through setShortVideoInfoList, while the other values
            // are plain field writes.
            shortVideoParam.setShortVideoInfoList(shortVideoInfoList);
            shortVideoParam.isEnd = isEnd;
            shortVideoParam.sortType = sortType;
            shortVideoParam.tabId = tabId;

            return ARouter.getInstance().build("/SignIn/shortVideoPlay").withSerializable("extra_data", shortVideoParam);
        }

        /**
         * Fills the same ShortVideoParam as postcard() and also sets tag. It takes a Fragment so
         * the result lands in that fragment's onActivityResult with requestCode. The Postcard
         * serves only to resolve the destination class. If no route matches, RouteCompleter has
         * notified the DegradeService and nothing starts.
         */
        public static void postcardForResult(Fragment fragment, int requestCode,
                                             int position, List<BXShortVideoInfo> shortVideoInfoList, boolean isEnd,
                                             int sortType, String tag, Long tabId) {
            ShortVideoParam shortVideoParam = new ShortVideoParam();
            shortVideoParam.position = position;
            shortVideoParam.setShortVideoInfoList(shortVideoInfoList);
            shortVideoParam.isEnd = isEnd;
            shortVideoParam.sortType = sortType;
            shortVideoParam.tag = tag;
            shortVideoParam.tabId = tabId;

            Postcard postcard = ARouter.getInstance()
                    .build("/SignIn/shortVideoPlay")
                    .withSerializable("extra_data", shortVideoParam);

            Postcard temp = RouteCompleter.complete(fragment.getContext(), postcard);
            if (temp != null) {
                // The completion step is what sets the destination, so it is read only after
                // complete succeeded; temp and postcard are the same object here.
                Class shortVideoPlayActivity = postcard.getDestination();
                Intent intent = new Intent(fragment.getContext(), shortVideoPlayActivity);
                // The param goes onto the Intent under extra_data, the key postcard() uses, so the
                // play screen gets the same key from both entry paths.
                intent.putExtra("extra_data", shortVideoParam);
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }

    public static class MessageRecordRoutes {
        public static Postcard postcard(int type) {
            return ARouter.getInstance().build("/SignIn/messageRecord").withInt("extra_type", type);
        }
    }

    public static class BigMomentRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/SignIn/bigMoment");
        }
    }

    public static class GossipMainRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/SignIn/gossipMain");
        }
    }

    public static class GossipPublishRoutes {
        public static Postcard postcard(ArrayList<String> pathList) {
            return ARouter.getInstance().build("/SignIn/gossipPublish").withStringArrayList("key_path_list", pathList);
        }
    }

    public static class NewPreviewPosterRoutes {
        public static Postcard postcard(Long tabId, Long posterId) {
            // key_is_scheme is always true for this route, with no parameter to change it. tabId
            // and posterId are unboxed, so null for either throws NullPointerException.
            return ARouter.getInstance().build("/SignIn/newPreviewPoster")
                    .withLong("key_tab_id", tabId).withLong("key_poster_id", posterId)
                    .withBoolean("key_is_scheme", true);
        }
    }

    public static class TimelineSubjectRoutes {
        public static Postcard postcard(long subjectId) {
            // The subject id travels under the short key "tid".
            return ARouter.getInstance().build("/SignIn/timelineSubject").withLong("tid", subjectId);
        }
    }

    public static class InvitationMainRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/SignIn/invitationMain");
        }
    }

    public static class InvitationRecordRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/SignIn/invitationRecord");
        }
    }

    public static class InvitationRecordUserListRoutes {
        public static Postcard postcard(long templateId) {
            return ARouter.getInstance().build("/SignIn/invitationRecordUserList").withLong("key_template_id", templateId);
        }
    }

    public static class PreviewWebDialogRoutes {
        public static Postcard postcard(String taskId, String imageUrl, String imageData) {
            return ARouter.getInstance().build("/SignIn/previewForWebDialog").withString("key_task_id", taskId)
                    .withString("key_image_url", imageUrl).withString("key_image_data", imageData);
        }
    }

    public static class PosterRoutes {
        public static Postcard postcard(long productId, int type) {
            return ARouter.getInstance().build("/SignIn/poster").withLong("key_pro_id", productId)
                    .withInt("key_type", type);
        }
    }
}

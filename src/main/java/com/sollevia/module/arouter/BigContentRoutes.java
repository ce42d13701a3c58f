/*
 * Builds ARouter Postcards for content screens: section lists, asks, study pages, community
 * comments, home pages, series and detail pages, and insurance maps. Each method returns a
 * Postcard with its path and extras set and leaves navigation to the caller. The exception is
 * HomePageCourseRoutes.JumpForResult, which resolves its route through RouteCompleter and starts
 * the activity from a fragment so the result comes back to that fragment. Extras keys are plain
 * strings that must match what each destination reads.
 */
package com.sollevia.module.arouter;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.bxs.model.ask.BXAskUser;

@SuppressWarnings("WeakerAccess")
public class BigContentRoutes {
    /**
     * FmList, VideoList and ArticleList all attach the same pair of extras, key_section_id and
     * key_section_name, and differ only in path.
     */
    public static class FmListRoutes {
        public static Postcard postcard(int sectionId, String title) {
            return ARouter.getInstance()
                    .build("/bigcontent/fmList")
                    .withInt("key_section_id", sectionId).withString("key_section_name", title);
        }
    }

    public static class VideoListRoutes {
        public static Postcard postcard(int sectionId, String title) {
            return ARouter.getInstance()
                    .build("/bigcontent/videoList")
                    .withInt("key_section_id", sectionId)
                    .withString("key_section_name", title);
        }
    }

    public static class ArticleListRoutes {
        public static Postcard postcard(int sectionId, String title) {
            return ARouter.getInstance()
                    .build("/bigcontent/articleList")
                    .withInt("key_section_id", sectionId)
                    .withString("key_section_name", title);
        }
    }

    /**
     * All three overloads open the same path. The no-argument one attaches none of the keys, the
     * second attaches the tag, product name and pure-label trio, and the third attaches only a
     * serialized user under key_ask_user.
     */
    public static class AskRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/bigcontent/ask");
        }

        public static Postcard postcard(int tagId, String productName, String pure) {
            return ARouter.getInstance().build("/bigcontent/ask")
                    .withInt("key_tag_id", tagId).withString("key_product_name", productName)
                    .withString("key_label_pure", pure);
        }

        public static Postcard postcard(BXAskUser user) {
            return ARouter.getInstance().build("/bigcontent/ask").withSerializable("key_ask_user", user);
        }
    }

    public static class StudyQuestionRoutes {
        public static Postcard postcard(long tabId) {
            return ARouter.getInstance().build("/bigcontent/studyQuestion").withLong("key_tab_id", tabId);
        }
    }

    public static class StudyCategoryRoutes {
        public static Postcard postcard(int categoryId, String categoryName) {
            return ARouter.getInstance().build("/bigcontent/studyCategoryWrapper").withInt("key_category_id", categoryId)
                    .withString("key_category_name", categoryName);
        }
    }

    public static class QaCommentListRoutes {
        public static Postcard postcard(String answerId) {
            return ARouter.getInstance().build("/bigcontent/qaCommentList").withString("key_answer_id", answerId);
        }
    }

    public static class PeerHelpCircleRoutes {
        //同辈互助详情页
        public static Postcard postcard(long circleId) {
            // The key is "circleId", without the key_ prefix used by most routes here, so the
            // destination must read that exact string.
            return ARouter.getInstance().build("/bigcontent/peerHelpCircleDetails").withLong("circleId", circleId);
        }
    }

    public static class CommunityCommentRoutes {
        //下级评论弹窗
        public static Postcard postcard(long newsId, String atName, long commentId, String textContent, String imageUrl) {
            // Sends five extras: newsId and commentId as longs and the rest as strings. A null
            // string is stored as a null entry under its key.
            return ARouter.getInstance().build("/bigcontent/communityCommentDialog")
                    .withLong("key_news_id", newsId)
                    .withString("key_at_name", atName)
                    .withLong("key_comment_id", commentId)
                    .withString("key_text_content", textContent)
                    .withString("key_image_url", imageUrl);
        }
    }

    public static class AnswerRoutes {
        //回答
        public static Postcard postcard(String questionTitle, String questionId, String qaType) {
            // The question id is stored before the title, though the parameters come as title, id,
            // type; only the keys matter to the screen.
            return ARouter.getInstance().build("/bigcontent/answerActivity")
                    .withString("key_qa_question_id", questionId)
                    .withString("key_qa_question_title", questionTitle)
                    .withString("key_qa_type", qaType);
        }
    }

    public static class RankRoutes {
        //排行榜
        public static Postcard postcard() {
            return ARouter.getInstance().build("/bigcontent/rank");
        }
    }

    public static class ShortVideoContentRoutes {
        public static Postcard postcard(long tabId) {
            return ARouter.getInstance().build("/bigcontent/shortVideo").withLong("tabId", tabId);
        }
    }

    public static class StudyQaRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/bigcontent/studyQa");
        }
    }

    public static class HomePageCourseRoutes {
        /**
         * The booleans go in as select_course then is_self_course, following this method's
         * parameter order.
         */
        public static Postcard postcard(String uuid, boolean selectCourse, boolean isSelfCourse) {
            return ARouter.getInstance().build("/bigcontent/homePageCourse")
                    .withString("uuid", uuid)
                    .withBoolean("select_course", selectCourse)
                    .withBoolean("is_self_course", isSelfCourse);
        }
        /**
         * Starts the course home page for a result delivered to the given fragment. The booleans
         * arrive as isSelfCourse then selectCourse, the reverse of postcard(). The Postcard is
         * built with no extras only so RouteCompleter can resolve its destination class. The
         * extras go straight onto the Intent under the same keys postcard() uses. If no route
         * matches, RouteCompleter has already handed the postcard to the DegradeService and
         * nothing is started.
         */
        public static void JumpForResult(Fragment fragment, String uuid, boolean isSelfCourse, boolean selectCourse,
                                         int requestCode) {
            Postcard postcard = ARouter.getInstance()
                    .build("/bigcontent/homePageCourse");

            Postcard temp = RouteCompleter.complete(fragment.getContext(), postcard);
            if (temp != null) {
                // The completion step is what fills in the destination, so it is read only after
                // complete returned non-null; temp and postcard are the same object here.
                Class homePageCourseActivity = postcard.getDestination();
                Intent intent = new Intent(fragment.getContext(), homePageCourseActivity);
                intent.putExtra("uuid", uuid);
                intent.putExtra("select_course", selectCourse);
                intent.putExtra("is_self_course", isSelfCourse);
                // Calling the fragment's startActivityForResult sends the result to that
                // fragment's onActivityResult with requestCode.
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }

    public static class HomePageUsersRoutes {
        public static Postcard postcard(String uuid) {
            return ARouter.getInstance().build("/bigcontent/homePageUsersList").withString("uuid", uuid);
        }
    }

    public static class HomePageRoutes {
        public static Postcard postcard(String uuid) {
            return ARouter.getInstance().build("/bigcontent/homePage").withString("uuid", uuid);
        }
    }

    public static class SeriesRoutes {
        /**
         * withInt takes an int, so the Integer is unboxed, and a null seriesId throws
         * NullPointerException.
         */
        public static Postcard postcard(Integer seriesId) {
            return ARouter.getInstance().build("/bigcontent/series").withInt("series_id", seriesId);
        }
    }

    public static class AudioDetailRoutes {
        /**
         * Both Integers are unboxed into int extras, so null for either throws
         * NullPointerException. The keys here are upper case.
         */
        public static Postcard postcard(Integer contentType, Integer seriesId) {
            return ARouter.getInstance().build("/bigcontent/audioDetail")
                    .withInt("CONTENT_TYPE", contentType)
                    .withInt("SERIES_ID", seriesId);
        }
    }

    public static class VideoDetailRoutes {
        public static Postcard postcard(Integer contentType, Integer seriesId) {
            // Uses the same upper-case keys and the same unboxing as AudioDetailRoutes, on the
            // video path.
            return ARouter.getInstance().build("/bigcontent/videoDetail")
                    .withInt("CONTENT_TYPE", contentType)
                    .withInt("SERIES_ID", seriesId);
        }
    }

    public static class InsureMapRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/bigcontent/insureMap");
        }
    }

    public static class InsureMapDetailRoutes {
        /**
         * nodeId is unboxed into a long extra, so a null nodeId throws NullPointerException, while
         * a null nodeName is stored as a null entry.
         */
        public static Postcard postcard(Long nodeId, String nodeName) {
            return ARouter.getInstance().build("/bigcontent/insureMapDetail")
                    .withLong("EXTRA_KEY_NODE_ID", nodeId)
                    .withString("EXTRA_KEY_NODE_NAME", nodeName);
        }
    }
}

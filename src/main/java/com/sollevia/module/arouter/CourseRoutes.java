/*
 * Builds ARouter Postcards for course screens and leaves navigation to the caller. Each method
 * sets a path and, for detail screens, a long course or lesson id.
 */
package com.sollevia.module.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 课程路由
 */
public class CourseRoutes {
    public static class GoodColumnRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/course/goodColumn");
        }
    }

    public static class ExcellentCourseRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/course/excellent_course");
        }
    }

    public static class CourseDetailRoutes {
        /**
         * course_id is both the parameter name and the extra key. CourseDetail, CourseVideo and
         * TrainingCamp all share this same key.
         */
        public static Postcard postcard(long course_id) {
            return ARouter.getInstance().build("/course/courseDetail").withLong("course_id", course_id);
        }
    }
    public static class CourseVideoRoutes {
        public static Postcard postcard(long course_id) {
            return ARouter.getInstance().build("/course/courseVideoDetail").withLong("course_id", course_id);
        }
    }

    public static class CourseVideoLessonRoutes {
        public static Postcard postcard(long course_id, long lesson_id) {
            // Unlike the single-id course routes, this one uses extra_key_ prefixed keys, so the
            // receiving screen reads extra_key_course_id rather than course_id.
            return ARouter.getInstance().build("/course/courseVideoLessonDetail")
                    .withLong("extra_key_course_id", course_id)
                    .withLong("extra_key_lesson_id", lesson_id);
        }
    }

    public static class CourseAlreadyBuyRoutes{
        public static Postcard postcard() {
            return ARouter.getInstance().build("/course/courseAlreadyBuy");
        }
    }

    public static class TeacherSoundRoutes{
        public static Postcard postcard() {
            return ARouter.getInstance().build("/course/teacherSound");
        }
    }

    public static class TrainingCampRoutes {
        /**
         * Passes the id under course_id, the same key as CourseDetailRoutes, but to the training
         * camp detail path.
         */
        public static Postcard postcard(long course_id) {
            return ARouter.getInstance().build("/course/trainingCampCourseDetail").withLong("course_id", course_id);
        }
    }

    public static class CourseAudioDetailRoutes {
        public static Postcard postcard() {
            // Carries no extras, so no course id reaches the audio screen through this postcard.
            return ARouter.getInstance().build("/course/audioDetail");
        }
    }

    public static class MeetingTrainingRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/course/meetingTraining");
        }
    }

    public static class NewYouthListRoutes {
        public static Postcard postcard() {
            return ARouter.getInstance().build("/course/newYouthList");
        }
    }
}

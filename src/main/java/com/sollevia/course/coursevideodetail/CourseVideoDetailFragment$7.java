/*
 * A click listener whose body runs through the SingleClick aspect, in the same way as the sibling
 * listeners. The body builds the fragment's play list on an IO thread, plays the first entry on
 * the main thread, and records a click statistic with the fragment's tag and course id.
 */
package com.sollevia.course.coursevideodetail;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.videokit.model.BxsVideoModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class CourseVideoDetailFragment$7 implements View.OnClickListener {
    final CourseVideoDetailFragment fragment;
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart onClickStaticPart;

    CourseVideoDetailFragment$7(CourseVideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        // The static part is built once when the class loads and is shared by every join point for
        // this listener.
        Factory factory = new Factory("CourseVideoDetailFragment.java", CourseVideoDetailFragment$7.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.sollevia.course.coursevideodetail.CourseVideoDetailFragment$7", "android.view.View", "v", "", "void"), 1135);
    }

    /**
     * The string argument is ignored; it exists only so that buildPlayList can run inside map on
     * the io scheduler.
     */
    private List loadPlayList(String s) {
        return this.fragment.buildPlayList();
    }

    private void playFirstVideo(List list) {
        // A null or empty list plays nothing.
        if(list != null && list.size() > 0) {
            // Runs on the main thread because of observeOn; the first entry must be a
            // BxsVideoModel, or the cast throws.
            this.fragment.playVideo(((BxsVideoModel) list.get(0)).getVideoId());
        }
    }

    static final void onClickBody(CourseVideoDetailFragment$7 listener, View view, JoinPoint joinPoint) {
        // subscribeOn moves the just/map work onto io. The statistic on the next line is recorded
        // at once, before the list is ready. An error callback is required, because without one
        // RxJava 1 raises OnErrorNotImplementedException.
        Observable.just("").subscribeOn(Schedulers.io()).map(s -> listener.loadPlayList(s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> listener.playFirstVideo(list), e -> onLoadError(e));
        BxsStatsUtils.recordClickEvent(listener.fragment.tag, "btn_sk", String.valueOf(listener.fragment.courseId));
    }

    // 加载失败时不做处理
    private static void onLoadError(Throwable throwable) {
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectSingleClick aspect = AspectSingleClick.aspectOf();
            // 点击交给 SingleClick 切面处理
            ProceedingJoinPoint proceedingJoinPoint = new ViewClickAdvice7(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if(annotation == null) {
                // Read by reflection on the first click and then cached, so later clicks skip the
                // lookup.
                singleClickAnnotation = annotation = CourseVideoDetailFragment$7.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
            }
            // The aspect decides whether onClickBody runs; nothing here calls the body directly.
            aspect.singleClick(proceedingJoinPoint, ((SingleClick)annotation));
        }
        catch(Throwable throwable) {
            // Any Throwable is rethrown unchanged, with no checked-exception declaration needed.
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original exception propagates as it is.
        throw (T) thrown;
    }
}

/*
 * Lists a paid course's lessons under a header with update text, and opens a lesson's document or
 * plays its video through the parent CourseVideoDetailFragment. The course detail arrives in the
 * arguments, and initData derives the unlocked flag, lesson list and update text from it. Tapping
 * a row opens the document, while a handler message with what 1 carrying a lesson plays its video.
 * Both paths refuse locked non-free lessons with a purchase toast and record a stats click.
 * VideoPlayStatusEvent updates the adapter's current id and play state, and the last-watched media
 * id is loaded on an io thread.
 */
package com.sollevia.wybx.module.goodcourses.coursevideodetail.tabfragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseDetail;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.coursevideodetail.CourseMediaIds;
import com.sollevia.wybx.module.goodcourses.coursevideodetail.CourseVideoDetailFragment;
import com.sollevia.wybx.module.goodcourses.coursevideodetail.LastWatchVideoStore;
import com.sollevia.wybx.module.goodcourses.coursevideodetail.tabfragment.event.VideoPlayStatusEvent;
import com.sollevia.wybx.module.goodcourses.coursevideodetail.tabfragment.itemview.VideoCourseListItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoCourseListFragment extends BaseFragment {

    @BindView(R.id.rv_video_course_list)
    RecyclerView rvVideoCourseList;
    private LessonAdapter adapter;
    private TextView updateInfoView;
    private String updateInfo;
    private List<BXExcellentCoursePayLesson> lessons;
    private BXExcellentCoursePayCourseDetail courseDetail;
    /**
     * True when the course detail's type is 1. When true, any lesson opens or plays; when false,
     * only lessons marked IS_FREE do.
     */
    private boolean unlocked;

    /**
     * openDocument and playLesson do nothing unless the parent is a CourseVideoDetailFragment.
     */
    private void openDocument(String courseName, String lessonIntroduction) {
        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof CourseVideoDetailFragment) {
            ((CourseVideoDetailFragment) fragment).showDocView(courseName, lessonIntroduction);
        }
    }

    private void playLesson(String videoId) {
        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof CourseVideoDetailFragment) {
            ((CourseVideoDetailFragment) fragment).playVideo(videoId);
        }
    }

    private void setupViews() {

        rvVideoCourseList.setLayoutManager(new LinearLayoutManager(context));
        // The last-listen id starts empty and is replaced when the lookup below finishes.
        rvVideoCourseList.setAdapter(adapter = new LessonAdapter(context, getHandler(), R.layout.item_video_course_list, ""));
        View header = LayoutInflater.from(context).inflate(R.layout.layout_video_course_list_head, rvVideoCourseList, false);
        updateInfoView = (TextView) header.findViewById(R.id.tv_course_update_info);
        adapter.addHeaderView(header);
        // Positions include the header at 0, which is ignored. Other rows are shifted by the
        // header count, e.g. position 3 with one header is lesson index 2.
        adapter.setOnItemClickListener((view, position) -> {
            if (position == 0) {
                //点击的是头部
            } else {
                List<BXExcellentCoursePayLesson> allList = adapter.getAllList();
                BXExcellentCoursePayLesson payLesson = allList.get(position - adapter.getHeaderCount());
                if (!unlocked && !BXExcellentCoursePayLesson.IS_FREE.equals(payLesson.getIsFree())) {
                    //没有购买且不是免费课程
                    BxsToastUtils.showShortToast(R.string.course_video_purchase_tips);
                } else {
                    openDocument(payLesson.getLessonName(), payLesson.getLessonIntroduction());
                    Long courseId = payLesson.getPayCourseId();
                    Long lessonId = payLesson.getPayLessonId();
                    Map<String, String> map = new HashMap<>();
                    map.put("ksid", String.valueOf(lessonId));
                    // Tagged "wg", with the lesson id under "ksid"; the play path in
                    // onHandleMessage uses "list" instead.
                    BxsStatsUtils.recordClickEvent(statsContext, "wg", String.valueOf(courseId), 0, map);
                }
            }
        });


        // Derives the album id from the course id, reads the last watched video on the io
        // scheduler and applies it on the main thread, which rebinds every row.
        Observable.just(CourseMediaIds.getAlbumId(courseDetail.getPayCourseId()))
                .subscribeOn(Schedulers.io())
                .map(s1 -> LastWatchVideoStore.getLastWatchVideo(s1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> adapter.setLastListenMediaId(s));

        // The adapter's isBuy mirrors unlocked so rows can show the purchase state.
        adapter.setBuy(unlocked);
    }

    public static VideoCourseListFragment newInstance(BXExcellentCoursePayCourseDetail detail) {
        VideoCourseListFragment fragment = new VideoCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("course_detail", detail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Serializable serializable = getArguments().getSerializable("course_detail");
        if (serializable != null && serializable instanceof BXExcellentCoursePayCourseDetail) {
            courseDetail = (BXExcellentCoursePayCourseDetail) serializable;
        }
        updateInfo = courseDetail.getUpdateLessonInfo();
        // Type 1 is the only value that unlocks every lesson.
        unlocked = courseDetail.getType() == 1;
        lessons = courseDetail.getPayLessonList();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        setupViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_course_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVideoPlayStatus(VideoPlayStatusEvent event) {
        if (adapter != null) {
            // setCurrentId always rebinds all rows, while setPlaying rebinds only when the flag
            // changes.
            adapter.setCurrentId(event.getVideoId());
            adapter.setPlaying(event.isPlay());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // updateInfoView exists only after setupViews has inflated the header in initView.
        updateInfoView.setText(updateInfo);
        adapter.addAllAndNotifyChanged(lessons, true);
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        switch (msg.what) {
            // The stats click is recorded before the purchase check, so taps on locked lessons are
            // counted too.
            case 1: {
                if (msg.obj != null && msg.obj instanceof BXExcellentCoursePayLesson) {
                    BXExcellentCoursePayLesson bxExcellentCoursePayLesson = (BXExcellentCoursePayLesson) msg.obj;
                    Long courseId = bxExcellentCoursePayLesson.getPayCourseId();
                    Long lessonId = bxExcellentCoursePayLesson.getPayLessonId();
                    Map<String, String> map = new HashMap<>();
                    map.put("ksid", String.valueOf(lessonId));
                    BxsStatsUtils.recordClickEvent(statsContext, "list", String.valueOf(courseId), 0, map);
                    if (unlocked || BXExcellentCoursePayLesson.IS_FREE.equals(bxExcellentCoursePayLesson.getIsFree())) {
                        // The lesson id is mapped to a video id through CourseMediaIds before the
                        // parent plays it.
                        playLesson(CourseMediaIds.getVideoId(bxExcellentCoursePayLesson.getPayLessonId()));
                    } else {
                        //没有购买则提示购买
                        BxsToastUtils.showShortToast(R.string.course_video_purchase_tips);
                    }
                }
            }
            break;
        }
        // The base result is returned even after case 1 has been handled.
        return super.onHandleMessage(msg);
    }

    /**
     * Holds the play state for the lesson rows. Each setter calls notifyDataSetChanged, so every
     * visible row is rebound with the new values.
     */
    public class LessonAdapter extends HeaderRvAdapter<BXExcellentCoursePayLesson> {
        private String currentId;
        /**
         * Starts as true. setPlaying notifies only when the value actually changes.
         */
        private boolean isPlaying = true;
        private String lastListenMediaId;
        private boolean isBuy = false;

        LessonAdapter(Context context, Handler handler, int itemViewLayoutResId, String lastListenMediaId) {
            super(context, itemViewLayoutResId, handler);
            this.lastListenMediaId = lastListenMediaId;
        }

        /**
         * Pushes the adapter-wide state into each VideoCourseListItem before the base binding
         * runs; other item types get only the base binding.
         */
        @Override
        protected void onBindListItem(ListItem<BXExcellentCoursePayLesson> itemView, BXExcellentCoursePayLesson item) {
            if (itemView instanceof VideoCourseListItem) {
                ((VideoCourseListItem) itemView).setCurrentId(currentId);
                ((VideoCourseListItem) itemView).setLastListenMediaId(lastListenMediaId);
                ((VideoCourseListItem) itemView).setIsPlay(isPlaying);
                ((VideoCourseListItem) itemView).setIsBuy(isBuy);
            }
            super.onBindListItem(itemView, item);
        }

        void setCurrentId(String id) {
            currentId = id;
            notifyDataSetChanged();
        }

        void setPlaying(boolean isPlaying) {
            if (this.isPlaying != isPlaying) {
                this.isPlaying = isPlaying;
                notifyDataSetChanged();
            }
        }

        void setLastListenMediaId(String lastListenMediaId) {
            this.lastListenMediaId = lastListenMediaId;
            notifyDataSetChanged();
        }

        void setBuy(boolean buy) {
            this.isBuy = buy;
            notifyDataSetChanged();
        }
    }
}

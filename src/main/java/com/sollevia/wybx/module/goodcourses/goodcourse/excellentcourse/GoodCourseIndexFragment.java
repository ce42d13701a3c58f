/*
 * Builds a scrolling course index screen as a single RecyclerView made from independently loaded
 * sections: banner and entrance icons, category tabs, teacher voice, my course, master course,
 * paid courses, training camp, books and bottom banner. On view creation it first fills five
 * sections from values cached in GlobalPreferencesManager, then asks the presenter for every
 * section. Each refresh callback stores its section in a field and calls updateAdapterData, which
 * rebuilds the whole list in a fixed order with dividers. The fragment is also its own
 * LifecycleOwner, so a MediaPlaybackLifecycle can drive an audio bar. Separately, it shows or
 * hides a child video control fragment based on VideoPlaybackManager state and scroll direction.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.audiokit.listener.AudioConnectionListener;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherInfo;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGood;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseSectionTab;
import com.sollevia.bxs.model.excellentCourse.BXPayBookIndex;
import com.sollevia.bxs.model.excellentCourse.BXPayBookPage;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseCover;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCoursePage;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.util.log.LogUtils;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.videokit.model.BxsVideoModel;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.event.CourseRefreshEvent;
import com.sollevia.wybx.module.goodcourses.audio.AudioDetailActivity;
import com.sollevia.wybx.module.goodcourses.courseanswer.CourseAnswerEvent;
import com.sollevia.wybx.module.goodcourses.coursevideodetail.VideoPlaybackControlFragment;
import com.sollevia.wybx.module.goodcourses.coursevideodetail.VideoPlaybackManager;
import com.sollevia.wybx.module.goodcourses.goodcourse.GoodCourseComponent;
import com.sollevia.wybx.module.goodcourses.goodcourse.GoodCourseModule;
import com.sollevia.wybx.module.goodcourses.goodcourse.GoodCoursePresenter;
import com.sollevia.wybx.module.goodcourses.goodcourse.GoodCourseView;
import com.sollevia.wybx.module.goodcourses.trainingbattalion.TrainingCampCourseDetailActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reachable by ARouter path. As GoodCourseView it receives the presenter's results through the
 * refresh methods below. As LifecycleOwner it hands its own registry to the audio playback
 * lifecycle.
 */
@Route(path = "/wybx/courseFragment")
public class GoodCourseIndexFragment extends BaseMvpFragment<GoodCourseView, GoodCoursePresenter> implements GoodCourseView, LifecycleOwner {

    /**
     * getLifecycle returns this registry, and it is what playbackLifecycle observes. onCreate,
     * onStart and onStop drive it.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Holds every row of the page; each row's integer type selects a layout through the
     * addItemType calls in setupRecyclerView.
     */
    private CommonRecyclerAdapter<ExcellentCourseData> adapter;
    /**
     * Unlike the other section fields, it is never reset to null once created. Whether its row
     * appears is decided in updateAdapterData by checking that its data list is non-empty.
     */
    private ExcellentCourseData teacherVoiceItem;
    private ExcellentCourseData masterCourseItem;
    /**
     * Replaced by a new list on every refreshCourseList call; an empty list removes the paid
     * course section, including its header and more row.
     */
    private List<ExcellentCourseData> payCourseItems;
    private List<ExcellentCourseData> trainingCampItems;
    /**
     * Shared by refreshBanner and refreshCourseEntrance: one type-2 row carries both the banner
     * and the entrance icons, so each method changes only its own half.
     */
    private ExcellentCourseData bannerItem;
    /**
     * Type-11 "more" row, created only when the course list response has a non-empty more URL; it
     * is shown only inside the paid course section.
     */
    private ExcellentCourseData courseMoreItem;
    private ExcellentCourseData myCourseItem;
    private ExcellentCourseData categoryItem;
    /**
     * Set in initializeData and used as the context for the adapter, navigation and the media
     * controller lookup.
     */
    private FragmentActivity activity;
    private ExcellentCourseData bottomBannerItem;
    private List<ExcellentCourseData> goodBookItems;
    private ExcellentCourseData goodBookMoreItem;
    private ExcellentCourseData authorColumnHeader;
    /**
     * Created in onCreate and observes lifecycleRegistry, so it follows this fragment's ON_CREATE,
     * ON_START and ON_STOP.
     */
    private MediaPlaybackLifecycle playbackLifecycle;
    /**
     * Null until the first onStart finds or adds it; showPlaybackControls, hidePlaybackControls
     * and hasVideoAndRefresh all check for null before using it.
     */
    private VideoPlaybackControlFragment playbackControlFragment;

    @BindView(R.id.ptr_good_course)
    PtrFrameLayout ptrFramelayout;

    @BindView(R.id.rv_author_column)
    RecyclerView rvAuthorColumn;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    @BindView(R.id.tv_course_buy_tips)
    TextView tvCourseBuyTips;

    /**
     * Assigned only through setPresenter; requestAllData and the event handlers dereference it, so
     * it must be set before the view is created.
     */
    private GoodCoursePresenter presenter;

    /**
     * Filled by injectDependencies; createPresenter throws if injection has not happened yet.
     */
    @Inject
    Provider<GoodCoursePresenter> presenterProvider;

    /**
     * Built in initializeData, registered with VideoPlaybackManager in onStart and unregistered in
     * onStop, so video changes are only handled while started.
     */
    private VideoPlaybackManager.VideoPlayerListener playerListener;

    /**
     * Type 9 maps to the module header layout; the title and description become that row's model.
     */
    private ExcellentCourseData createHeader(String title, String desc) {
        ExcellentCourseData excellentCourseData = new ExcellentCourseData(9);
        excellentCourseData.setExcellentCourseModuleHeadModel(new ExcellentCourseModuleHeadModel(title, desc));
        return excellentCourseData;
    }

    /**
     * Shows the video controls only when asked to and a current video model exists. The check also
     * pushes that model into the control fragment first.
     */
    private void updatePlaybackControls(boolean visibleUserWant) {
        if (visibleUserWant && hasVideoAndRefresh()) {
            showPlaybackControls();
        } else {
            hidePlaybackControls();
        }
    }

    /**
     * Has a side effect: when a video model exists and the control fragment is attached, the
     * fragment is refreshed with that model before true is returned.
     */
    private boolean hasVideoAndRefresh() {
        boolean hasVideo;
        BxsVideoModel bxsVideoModel = VideoPlaybackManager.getInstance().getBxsVideoModel();
        hasVideo = bxsVideoModel != null && playbackControlFragment != null;
        if (hasVideo) playbackControlFragment.refreshData(bxsVideoModel);
        return hasVideo;
    }

    /**
     * Lets the page show the last known data before network responses arrive. Each of the five
     * refresh calls rebuilds the adapter, and a missing cached value goes down the same path as an
     * empty server response, hiding that section.
     */
    private void refreshCachedData() {
        BXBigContentAudioHigherInfo bxBigContentAudioHigherInfo = GlobalPreferencesManager.getInstance().getCourseTeacherVoice().get();
        BXBanner bxBanner = GlobalPreferencesManager.getInstance().getGoodCourseBanner().get();
        List<BXExcellentCoursePayCourse> masterCourse = GlobalPreferencesManager.getInstance().getMasterCourseInfo().get();
        BXExcellentCoursePayCourseList bxExcellentCoursePayCourseList = GlobalPreferencesManager.getInstance().getGoodCourseInfo().get();
        BXTrainingCampCoursePage bxTrainingCampCoursePage = GlobalPreferencesManager.getInstance().getTrainingCampInfo().get();
        refreshBanner(bxBanner);
        refreshTeacherVoice(bxBigContentAudioHigherInfo);
        refreshMasterCourse(masterCourse);
        refreshCourseList(bxExcellentCoursePayCourseList);
        refreshTrainingBattalion(bxTrainingCampCoursePage);
    }

    public static GoodCourseIndexFragment newInstance() {
        GoodCourseIndexFragment goodCourseIndexFragment = new GoodCourseIndexFragment();
        return goodCourseIndexFragment;
    }

    /**
     * The listener callbacks are empty, so this lifecycle is used only for the play bar. The bar
     * is placed in fragment_playback_controls_container, the same container onStart uses for the
     * video controls. Tapping the bar opens AudioDetailActivity.
     */
    private void setupPlaybackLifecycle() {
        playbackLifecycle = new MediaPlaybackLifecycle(getActivity(), new AudioConnectionListener() {
            @Override
            public void onMediaControllerConnected() {

            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {

            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {

            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {

            }
        }, getChildFragmentManager(), R.id.fragment_playback_controls_container);
        playbackLifecycle.setNeedControls(true);
        playbackLifecycle.setLifecycle(this.getLifecycle());
        // Added as an observer before onCreate dispatches ON_CREATE, so the playback lifecycle
        // receives that event as it is dispatched.
        this.getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setLifeCycleEnable(true);
        playbackLifecycle.setIPlayBarClickListener(() -> startActivity(AudioDetailActivity.intent(getActivity())));
    }

    /**
     * Pulling is allowed only when the recycler view can be pulled down, checked on rvAuthorColumn
     * rather than the content view passed in. The header closes as soon as any section callback
     * calls refreshComplete, so the first response to arrive ends the animation.
     */
    private void setupPullToRefresh() {
        MyPtrHeader myPtrHeader = new MyPtrHeader(getApplication());
        myPtrHeader.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(myPtrHeader);
        ptrFramelayout.addPtrUIHandler(myPtrHeader);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrContentChecker.checkContentCanBePulledDown(frame, rvAuthorColumn, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 500 ms before requesting, so the refresh header is visible for at least
                // that long even when responses come back immediately.
                ptrFramelayout.postDelayed(() -> requestAllData(), 500L);
            }
        });
    }

    /**
     * Fires every section request at once. Responses may arrive in any order, but
     * updateAdapterData always places sections in the same fixed order, so arrival order never
     * changes row positions.
     */
    private void requestAllData() {
        presenter.getBanner();
        presenter.getTeacherVoice();
        presenter.getMasterCourse();
        presenter.getCourseList();
        presenter.getTrainingBattalionList();
        presenter.getCourseEntrance();
        presenter.getMyCourse();
        presenter.getGoodBooks();
        presenter.getCourseCategory();
        presenter.getBottomBanner();
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rvAuthorColumn.setLayoutManager(linearLayoutManager);
        // 适配器
        adapter = new CommonRecyclerAdapter<ExcellentCourseData>(activity, getHandler()) {
            @Override
            public int getDefItemViewType(int position) {
                return adapter.getAllList().get(position).getType();
            }
        };
        // 设置viewType和R.layout的关系
        adapter.addItemType(1, R.layout.item_excellent_course);
        adapter.addItemType(2,
                R.layout.item_excellent_course_banner_and_entrance);
        adapter.addItemType(3, R.layout.item_excellent_vip_sound);
        adapter.addItemType(6,
                R.layout.item_excellent_course_master_course);
        adapter.addItemType(8,
                R.layout.item_excellent_course_training_battalion);
        adapter.addItemType(9,
                R.layout.item_excellent_course_module_header);
        adapter.addItemType(10,
                R.layout.item_excellent_course_footer);
        adapter.addItemType(11,
                R.layout.item_excellent_course_more);
        adapter.addItemType(12,
                R.layout.item_excellent_course_category);
        adapter.addItemType(14,
                R.layout.item_good_book_fast_read);
        adapter.addItemType(13,
                R.layout.item_my_course);
        adapter.addItemType(15,
                R.layout.item_bottom_banner);
        rvAuthorColumn.setAdapter(adapter);
        rvAuthorColumn.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forwards the vertical scroll delta so fast scrolls can show or hide the playback
                // controls.
                onListScrolled(dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Only paid course rows (type 1) and training camp rows (type 8) are handled here. Mall
        // goods and some "more" links arrive instead as handler messages in onHandleMessage.
        adapter.setOnItemClickListener((view, position) -> {
            List<ExcellentCourseData> allList = adapter.getAllList();
            // Guards against a click landing after the list has been replaced with a shorter one.
            if (allList == null || allList.size() <= position) return;
            ExcellentCourseData item = allList.get(position);
            switch (item.getType()) {
                case 1:
                    BXExcellentCoursePayCourse bxExcellentCoursePayCourse = item.getBxExcellentCoursePayCourse();
                    Long id = bxExcellentCoursePayCourse.getPayCourseId();
                    Integer lessonMediaType = bxExcellentCoursePayCourse.getLessonMediaType();
                    Map<String, String> data = new HashMap<>();
                    // The stats type is "1" for media lessons and "2" otherwise; a null lesson
                    // media type compares unequal, so it is reported as "2".
                    data.put("type", BXExcellentCoursePayLesson.MEDIA_TYPE_MEDIA.equals(lessonMediaType) ? "1" : "2");
                    BxsStatsUtils.recordClickEvent(TAG, "ffzl", String.valueOf(id), 0, data);
                    BxsScheme.bxsSchemeJump(activity, bxExcellentCoursePayCourse.getCourseDetailUrl());
                    break;
                case 8:
                    BXTrainingCampCourseCover bxTrainingCampCourse = item.getBxTrainingCampCourseCover();
                    if (bxTrainingCampCourse != null) {
                        Long courseId = bxTrainingCampCourse.getCourseId();
                        // A missing course id is sent as 0 both to the detail intent and to the
                        // click statistic.
                        Intent intentCourseDetail = TrainingCampCourseDetailActivity.makeCourseDetailIntent(activity, courseId == null ? 0L : courseId);
                        activity.startActivity(intentCourseDetail);
                        BxsStatsUtils.recordClickEvent(TAG, "xly_list", String.valueOf(courseId == null ? 0 : courseId));
                    }
                    break;
            }
        });
    }

    /**
     * Rebuilds the full row list from the section fields in a fixed order: banner, category,
     * teacher voice, my course, master course, paid courses, training camp, books, bottom banner.
     * Each section is skipped when null or empty. For example, with only a banner and master
     * course loaded, the list becomes banner, 9dp divider, master course and a 30dp footer, four
     * rows in total.
     */
    private void updateAdapterData() {
        List<ExcellentCourseData> allItems = new ArrayList<>();
        // Once created, bannerItem stays non-null even after refreshBanner clears its banner, so
        // this row keeps showing with whatever banner or icons remain.
        if (bannerItem != null) {
            allItems.add(bannerItem);
            ExcellentCourseData modelDiverSmall = new ExcellentCourseData(10);
            modelDiverSmall.setDividerHeight(SizeUtils.dp2px(9.0F));
            allItems.add(modelDiverSmall);
        }

        if (categoryItem != null) {
            allItems.add(categoryItem);
            ExcellentCourseData modelDiverSmall = new ExcellentCourseData(10);
            modelDiverSmall.setDividerHeight(SizeUtils.dp2px(24.0F));
            allItems.add(modelDiverSmall);
        }
        // Filtered here because refreshTeacherVoice always keeps a row object, even for null data;
        // the row appears only when it has at least one entry.
        if (teacherVoiceItem != null
                && teacherVoiceItem.getBxBigContentAudioHigherInfo() != null
                && teacherVoiceItem.getBxBigContentAudioHigherInfo().getDatas() != null
                && teacherVoiceItem.getBxBigContentAudioHigherInfo().getDatas().size() > 0) {
            allItems.add(teacherVoiceItem);
            ExcellentCourseData modelDiverSmall = new ExcellentCourseData(10);
            modelDiverSmall.setDividerHeight(SizeUtils.dp2px(9.0F));
            allItems.add(modelDiverSmall);
        }

        if (myCourseItem != null) {
            allItems.add(myCourseItem);
        }

        if (masterCourseItem != null) {
            allItems.add(masterCourseItem);
        }

        if (payCourseItems != null && payCourseItems.size() > 0) {
            String title = getString(R.string.ec_title_excellent_course);
            String desc = getString(R.string.ec_description_excellent_course);
            allItems.add(createHeader(title, desc));
            ExcellentCourseData modelDiverSmall = new ExcellentCourseData(10);
            modelDiverSmall.setDividerHeight(15);
            allItems.add(modelDiverSmall);
            allItems.addAll(payCourseItems);
            if (courseMoreItem != null) {
                allItems.add(courseMoreItem);
            }
            ExcellentCourseData modelDiverBig = new ExcellentCourseData(10);
            modelDiverBig.setDividerHeight(SizeUtils.dp2px(15.0F));
            allItems.add(modelDiverBig);
        }

        if (trainingCampItems != null && trainingCampItems.size() > 0) {
            String title = getString(R.string.ec_title_training_camp);
            String desc = getString(R.string.ec_description_training_camp);
            allItems.add(createHeader(title, desc));
            // This spacer is created without a set height, so it uses whatever default
            // ExcellentCourseData gives.
            ExcellentCourseData footer = new ExcellentCourseData(10);
            allItems.add(footer);
            allItems.addAll(trainingCampItems);
            ExcellentCourseData modelDiverSmall = new ExcellentCourseData(10);
            modelDiverSmall.setDividerHeight(SizeUtils.dp2px(15.0F));
            allItems.add(modelDiverSmall);
        }

        if (goodBookItems != null && goodBookItems.size() > 0) {
            String title = getString(R.string.ec_title_good_books);
            String desc = getString(R.string.ec_description_good_books);
            allItems.add(createHeader(title, desc));
            ExcellentCourseData footer = new ExcellentCourseData(10);
            allItems.add(footer);
            allItems.addAll(goodBookItems);
            if (goodBookMoreItem != null) {
                allItems.add(goodBookMoreItem);
            }
        }

        if (bottomBannerItem != null) {
            ExcellentCourseData bottomBannerTopDivider = new ExcellentCourseData(10);
            bottomBannerTopDivider.setDividerHeight(SizeUtils.dp2px(15.0F));
            allItems.add(bottomBannerTopDivider);
            allItems.add(bottomBannerItem);
        }

        // A non-empty list gets a trailing 30dp spacer and the loaded state. When every section is
        // empty, the page switches to the no-data view instead.
        if (allItems.size() > 0) {
            ExcellentCourseData footerSmall = new ExcellentCourseData(10);
            footerSmall.setDividerHeight(SizeUtils.dp2px(30.0F));
            allItems.add(footerSmall);
            setLoadDataSucceed(null);
        } else {
            setNoData(null, null);
        }
        adapter.addAllAndNotifyChanged(allItems, true);
    }

    /**
     * Injection must run here because createPresenter throws when presenterProvider is still null.
     */
    @Override
    protected void initializeData() {
        super.initializeData();
        activity = getActivity();
        injectDependencies();
        // Responds to any video player change the same way updatePlaybackControls(true) would:
        // show if a video model exists, otherwise hide.
        playerListener = playerName -> {
            boolean hasVideo = hasVideoAndRefresh();
            if (!hasVideo) {
                hidePlaybackControls();
            } else {
                showPlaybackControls();
            }
        };
    }

    /**
     * Reacts only to fast scrolls, where the delta exceeds 30 px. Scrolling the content up
     * (positive dy) hides both the audio bar and the video controls; scrolling back shows them.
     * For example, dy of 45 hides, dy of -45 shows, and dy of -20 does nothing.
     */
    protected void onListScrolled(int dy) {
        boolean isOverSpeed = Math.abs(dy) > 30;
        if (isOverSpeed) {
            if (dy > 0) {
                showOrHidePlaybackControls(false);
                updatePlaybackControls(false);
            } else {
                showOrHidePlaybackControls(true);
                updatePlaybackControls(true);
            }
        }
    }

    @Override
    protected void initializeViews(View view) {
        super.initializeViews(view);
        // Views must be bound before the pull-to-refresh and recycler setup below touch
        // ptrFramelayout and rvAuthorColumn.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so events are only received while the view
        // exists.
        EventBus.getDefault().register(this);
        setupPullToRefresh();
        setupRecyclerView();
    }

    /**
     * Message 1001 carries a mall good and 1002 carries a more URL. Both are handled and then
     * still passed to the base class, whose result is returned.
     */
    @Override
    protected boolean onHandleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                eCourseMallClick(msg.obj);
                break;
            case 1002:
                eCourseMoreClick(msg.obj);
                break;
        }
        return super.onHandleMessage(msg);
    }

    /**
     * Ignores payloads of any other type, so a malformed message does nothing.
     */
    private void eCourseMallClick(Object object) {
        if (object instanceof BXExcellentCourseMallGood) {
            BXExcellentCourseMallGood bxExcellentCourseMallGood = (BXExcellentCourseMallGood) object;
            GeneralWebViewActivity.jumpTo(this.activity, bxExcellentCourseMallGood.getGoodUrl());
            BxsStatsUtils.recordClickEvent(TAG, "jxsj", bxExcellentCourseMallGood.getUuid());
        }
    }

    private void eCourseMoreClick(Object object) {
        if (object instanceof String) {
            String url = (String) object;
            GeneralWebViewActivity.jumpTo(this.activity, url);
            BxsStatsUtils.recordClickEvent(TAG, "mo_sj");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_good_course_index;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Fails loudly instead of returning null when Dagger injection did not run before the
     * presenter was requested.
     */
    @Override
    public GoodCoursePresenter createPresenter() {
        if (presenterProvider == null) {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
        return presenterProvider.get();
    }

    /**
     * Builds the page's Dagger component on top of the hosting activity's component and injects
     * the presenter provider into this fragment.
     */
    protected void injectDependencies() {
        GoodCourseComponent.builder()
                .goodCourseModule(new GoodCourseModule())
                .activityComponent(getComponent(ActivityComponent.class))
                .build()
                .inject(this);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public GoodCourseView getMvpView() {
        return this;
    }

    @Override
    public GoodCoursePresenter getPresenter() {
        return presenter;
    }

    /**
     * Uses commitAllowingStateLoss so it can still run from onStop, after the state may already be
     * saved.
     */
    public void hidePlaybackControls() {
        if (playbackControlFragment != null) {
            LogUtils.d(TAG, "hidePlaybackControls");
            getChildFragmentManager().beginTransaction()
                    .hide(GoodCourseIndexFragment.this.playbackControlFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isLoadMore) {

    }

    /**
     * Scans every row, not only paid course rows, and marks each one whose pay course has the
     * given id as paid before redrawing it. The flag lives on the model object, so it lasts until
     * a later refresh replaces the rows.
     */
    public void notifyGoodCourseItem(long payCourseId) {
        List<ExcellentCourseData> allList = adapter.getAllList();
        if (allList != null && allList.size() > 0) {
            for (int i = 0; i < allList.size(); i++) {
                ExcellentCourseData excellentCourseData = allList.get(i);
                BXExcellentCoursePayCourse bxExcellentCoursePayCourse = excellentCourseData.getBxExcellentCoursePayCourse();
                if(bxExcellentCoursePayCourse != null && bxExcellentCoursePayCourse.getPayCourseId() == payCourseId){
                    BXExcellentCoursePayCourse bxExcellentCoursePayCourse1 = adapter.getAllList().get(i).getBxExcellentCoursePayCourse();
                    bxExcellentCoursePayCourse1.setIsPay(1);

                    if (i < allList.size()) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * The playback lifecycle is built before ON_CREATE is dispatched, so it observes this fragment
     * from its first event.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupPlaybackLifecycle();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * "GOOD_COLUMN" reloads the paid course list and the master course, and "TC_COURSE" reloads
     * the training camp. Any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseRefreshEvent courseRefreshEvent) {
        switch (courseRefreshEvent.getRefreshEvent()) {
            case "GOOD_COLUMN":
                presenter.getCourseList();
                presenter.getMasterCourse();
                break;
            case "TC_COURSE":
                presenter.getTrainingBattalionList();
                break;
        }
    }

    /**
     * Any course answer event reloads the training camp section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseAnswerEvent courseAnswerEvent) {
        presenter.getTrainingBattalionList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the video controls again when returning to the page while a video model exists;
        // onStart hid them.
        if (hasVideoAndRefresh()) showPlaybackControls();
    }

    /**
     * Looks up the control fragment by tag first, so a restored fragment is reused instead of
     * adding a second copy. It starts hidden until a video is known, then the player listener is
     * registered and ON_START is dispatched.
     */
    @Override
    public void onStart() {
        super.onStart();
        FragmentManager fragmentManager = getChildFragmentManager();
        playbackControlFragment = (VideoPlaybackControlFragment) fragmentManager.findFragmentByTag("fragment_video_controller");
        if (playbackControlFragment == null) {
            playbackControlFragment = new VideoPlaybackControlFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_playback_controls_container, playbackControlFragment, "fragment_video_controller")
                    .commitAllowingStateLoss();
        }
        hidePlaybackControls();
        VideoPlaybackManager.getInstance().registerListener(playerListener);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onStop() {
        // ON_STOP is dispatched before super.onStop, so the playback lifecycle stops while the
        // fragment is still started.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
        hidePlaybackControls();
        VideoPlaybackManager.getInstance().unregisterListener(playerListener);
    }

    /**
     * Shows the loading state, fills sections from cache, then requests live data. The recent-buy
     * request is sent only here, not on pull-to-refresh.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLoading(null);
        refreshCachedData();
        requestAllData();
        presenter.getRecentBuyInfo();
    }

    /**
     * Updates only the banner half of the shared row and keeps any entrance icons. A null banner
     * clears the banner but keeps the row object.
     */
    @Override
    public void refreshBanner(BXBanner bxBanner) {
        if (bxBanner != null) {
            setLoadDataSucceed(null);
        }
        if (ptrFramelayout != null) {
            ptrFramelayout.refreshComplete();
        }
        if (bxBanner != null) {
            if (bannerItem == null) {
                bannerItem = new ExcellentCourseData();
            }
            bannerItem.setBxBanner(bxBanner);
            bannerItem.setType(2);
        } else {
            if (bannerItem != null) {
                bannerItem.setBxBanner(null);
            }
        }
        updateAdapterData();
    }

    /**
     * The bottom banner section is shown only when exactly three banners arrive. For example, two
     * or four banners drop the section.
     */
    @Override
    public void refreshBottomBanner(List<BXBanner> bxBanners) {
        if (bxBanners != null && bxBanners.size() == 3) {
            setLoadDataSucceed(null);
            bottomBannerItem = new ExcellentCourseData();
            bottomBannerItem.setType(15);
            bottomBannerItem.setBottomBanners(bxBanners);
        } else {
            bottomBannerItem = null;
        }
        if (ptrFramelayout != null) {
            ptrFramelayout.refreshComplete();
        }
        updateAdapterData();
    }

    /**
     * An empty or null tab list removes the category row entirely.
     */
    @Override
    public void refreshCourseCategory(List<BXExcellentCourseSectionTab> sectionTabs) {
        if (sectionTabs != null && sectionTabs.size() > 0) {
            setLoadDataSucceed(null);
            categoryItem = new ExcellentCourseData();
            categoryItem.setType(12);
            categoryItem.setBxExcellentCourseSectionTabList(sectionTabs);
        } else {
            categoryItem = null;
        }
        if (ptrFramelayout != null) {
            ptrFramelayout.refreshComplete();
        }
        updateAdapterData();
    }

    /**
     * Sets only the icon half of the shared banner row. A null list clears the icons without
     * rebuilding, so the change appears at the next rebuild caused by another section.
     */
    @Override
    public void refreshCourseEntrance(List<BXIconInfo> bxIconInfos) {
        if (ptrFramelayout != null) {
            ptrFramelayout.refreshComplete();
        }
        if (bxIconInfos != null) {
            if (bannerItem == null) {
                bannerItem = new ExcellentCourseData();
            }
            bannerItem.setBxIconInfo(bxIconInfos);
            bannerItem.setType(2);
            updateAdapterData();
        } else {
            if (bannerItem != null) {
                bannerItem.setBxIconInfo(null);
            }
        }
    }

    /**
     * A null response leaves payCourseItems empty, which hides the whole section, and leaves
     * courseMoreItem untouched. Each course row is flagged as last only at the final index; with
     * three courses, only index 2 is marked.
     */
    @Override
    public void refreshCourseList(BXExcellentCoursePayCourseList bxExcellentCoursePayCourseList) {
        payCourseItems = new ArrayList<>();
        if (bxExcellentCoursePayCourseList != null && bxExcellentCoursePayCourseList.getPayCoursesList() != null) {
            setLoadDataSucceed(null);
            List<BXExcellentCoursePayCourse> payCoursesList = bxExcellentCoursePayCourseList.getPayCoursesList();
            for (int i = 0; i < payCoursesList.size(); i++) {
                ExcellentCourseData excellentCourseData = new ExcellentCourseData();
                excellentCourseData.setBxExcellentCoursePayCourse(payCoursesList.get(i));
                excellentCourseData.setType(1);
                if (i == payCoursesList.size() - 1) {
                    excellentCourseData.setLastExcellentCourse(true);
                } else {
                    excellentCourseData.setLastExcellentCourse(false);
                }
                payCourseItems.add(excellentCourseData);
            }
            String moreUrl = bxExcellentCoursePayCourseList.getMoreUrl();
            if (TextUtils.isEmpty(moreUrl)) {
                courseMoreItem = null;
            } else {
                courseMoreItem = new ExcellentCourseData(11);
                courseMoreItem.setMoreUrl(moreUrl);
            }
        }
        updateAdapterData();
        if (ptrFramelayout != null) {
            ptrFramelayout.refreshComplete();
        }
    }

    /**
     * A null page keeps the previous more row, but the book list is emptied, so the section, and
     * with it the more row, is hidden. A null index list from the page is treated as empty.
     */
    @Override
    public void refreshGoodBookFastReading(BXPayBookPage bxPayBookPage) {
        List<BXPayBookIndex> bxPayBookIndexes = new ArrayList<>();
        if (bxPayBookPage != null) {
            bxPayBookIndexes = bxPayBookPage.getBxPayBookIndexList();
            String moreUrl = bxPayBookPage.getMoreUrl();
            if (TextUtils.isEmpty(moreUrl)) {
                goodBookMoreItem = null;
            } else {
                goodBookMoreItem = new ExcellentCourseData(11);
                goodBookMoreItem.setMoreUrl(moreUrl);
                // The more row opens its URL elsewhere; this listener only records the click
                // statistic.
                goodBookMoreItem.setOnMoreClickListener(view -> BxsStatsUtils.recordClickEvent(TAG, "mo_hskd"));
            }
        }
        if (ptrFramelayout != null) {
            ptrFramelayout.refreshComplete();
        }
        goodBookItems = new ArrayList<>();
        if (bxPayBookIndexes != null && bxPayBookIndexes.size() > 0) {
            for (int i = 0; i < bxPayBookIndexes.size(); i++) {
                ExcellentCourseData excellentCourseData = new ExcellentCourseData(14);
                excellentCourseData.setBxPayBookIndex(bxPayBookIndexes.get(i));
                goodBookItems.add(excellentCourseData);
            }
        }
        updateAdapterData();
    }

    /**
     * Cycles purchase tips one at a time: the interval emits 0, 1, 2 and so on every 10 s starting
     * immediately, and each index shows the matching entry for 5 s. With three entries, tips
     * appear at 0 s, 10 s and 20 s, and at 30 s index 3 ends the subscription.
     */
    @Override
    public void refreshMarqueeView(final List<BXJumpInfo> bxJumpInfos) {
        if (bxJumpInfos == null || bxJumpInfos.size() == 0) {
            tvCourseBuyTips.setText("");
            tvCourseBuyTips.setVisibility(View.GONE);
            return;
        }
        // 设置数据跑马灯
        Observable.interval(0L, 10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Long index) {
                        // Ends the cycle once every entry has been shown; it does not wrap around
                        // to the first entry.
                        if (index >= bxJumpInfos.size()) {
                            unsubscribe();
                            onCompleted();
                            return;
                        }
                        BXJumpInfo bxJumpInfo = bxJumpInfos.get(index.intValue());
                        // A null entry leaves its 10 s slot empty, and the next index still
                        // follows.
                        if (bxJumpInfo != null) {
                            tvCourseBuyTips.setVisibility(View.VISIBLE);
                            tvCourseBuyTips.setText(bxJumpInfo.getTitle());
                            // The click listener is replaced for each entry, so a tap opens the
                            // tip currently on screen.
                            tvCourseBuyTips.setOnClickListener(v -> {
                                BxsScheme.bxsSchemeJump(activity, bxJumpInfo.getJumpUrl());
                                BxsStatsUtils.recordClickEvent(TAG, " pmd", bxJumpInfo.getJumpUrl());
                            });

                            // 5秒后, 消失掉, 下一个将在10秒后出现.
                            Observable.timer(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(t1 -> {
                                        tvCourseBuyTips.setText("");
                                        tvCourseBuyTips.setVisibility(View.GONE);
                                    });
                        }
                    }
                });
    }

    /**
     * An empty or null list removes the master course row.
     */
    @Override
    public void refreshMasterCourse(List<BXExcellentCoursePayCourse> bxExcellentCoursePayCourses) {
        if (ptrFramelayout != null) {
            ptrFramelayout.refreshComplete();
        }
        if (bxExcellentCoursePayCourses != null && bxExcellentCoursePayCourses.size() > 0) {
            setLoadDataSucceed(null);
            masterCourseItem = new ExcellentCourseData();
            masterCourseItem.setMasterBxExcellentCoursePayCourse(bxExcellentCoursePayCourses);
            masterCourseItem.setType(6);
        } else {
            masterCourseItem = null;
        }
        updateAdapterData();
    }

    /**
     * A null jump info removes the my course row.
     */
    @Override
    public void refreshMyCourse(BXJumpInfo bxJumpInfo) {
        if (bxJumpInfo != null) {
            setLoadDataSucceed(null);
            myCourseItem = new ExcellentCourseData();
            myCourseItem.setType(13);
            myCourseItem.setBxJumpInfo(bxJumpInfo);
        } else {
            myCourseItem = null;
        }
        if (ptrFramelayout != null) {
            ptrFramelayout.refreshComplete();
        }
        updateAdapterData();
    }

    /**
     * Always stores the info, even when null, and keeps the row object. updateAdapterData later
     * decides whether the row has data to show.
     */
    @Override
    public void refreshTeacherVoice(BXBigContentAudioHigherInfo bxBigContentAudioHigherInfo) {
        if (bxBigContentAudioHigherInfo != null && bxBigContentAudioHigherInfo.getDatas() != null) {
            setLoadDataSucceed(null);
        }
        if (ptrFramelayout != null) {
            ptrFramelayout.refreshComplete();
        }
        if (teacherVoiceItem == null) {
            teacherVoiceItem = new ExcellentCourseData();
        }
        teacherVoiceItem.setBxBigContentAudioHigherInfo(bxBigContentAudioHigherInfo);
        teacherVoiceItem.setType(3);
        updateAdapterData();
    }

    /**
     * Rebuilds the training camp rows from scratch; a null or empty page leaves the list empty,
     * which hides the section.
     */
    @Override
    public void refreshTrainingBattalion(BXTrainingCampCoursePage bxTrainingCampCoursePage) {
        trainingCampItems = new ArrayList<>();
        if (bxTrainingCampCoursePage != null && bxTrainingCampCoursePage.getBxTrainingCampCourseCoverList() != null
                && bxTrainingCampCoursePage.getBxTrainingCampCourseCoverList().size() > 0) {
            setLoadDataSucceed(null);
            List<BXTrainingCampCourseCover> bxTrainingCampCourseCoverList = bxTrainingCampCoursePage.getBxTrainingCampCourseCoverList();
            for (int i = 0; i < bxTrainingCampCourseCoverList.size(); i++) {
                ExcellentCourseData excellentCourseData = new ExcellentCourseData();
                excellentCourseData.setType(8);
                excellentCourseData.setBxTrainingCampCourseCover(bxTrainingCampCourseCoverList.get(i));
                trainingCampItems.add(excellentCourseData);
            }
        }
        updateAdapterData();
        if (ptrFramelayout != null) {
            ptrFramelayout.refreshComplete();
        }
    }

    @Override
    public void setListData(List<BXLLearningNewsInfo> list, boolean reset) {

    }

    @Override
    public void setPresenter(GoodCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    /**
     * Only ends the pull-to-refresh animation on refresh; no error view is shown here.
     */
    @Override
    public void showLoadError(Throwable error, boolean isRefresh, boolean firstPage) {
        if (isRefresh) {
            if (ptrFramelayout != null) {
                ptrFramelayout.refreshComplete();
            }
        }
    }

    /**
     * Ends the refresh animation for refresh loads that returned data. On pages other than the
     * first, it also builds an author column header item.
     */
    @Override
    public void showLoadSucceed(List<BXLLearningNewsInfo> data, boolean isRefresh, boolean firstPage) {
        if (data != null) {
            if (!firstPage) {
                authorColumnHeader = new ExcellentCourseData(9);
                authorColumnHeader.setExcellentCourseModuleHeadModel(new ExcellentCourseModuleHeadModel(getString(R.string.ec_title_author_column),""));
            }
            if (isRefresh) {
                if (ptrFramelayout != null) {
                    ptrFramelayout.refreshComplete();
                }
            }
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean firstPage) {

    }

    /**
     * Controls the audio play bar, not the video controls. It acts only when the activity has a
     * media controller. When the playback lifecycle says controls should not show, it hides them
     * whatever show asks for.
     */
    public void showOrHidePlaybackControls(boolean show) {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        if (controller != null) {
            boolean shouldShowControls = playbackLifecycle.shouldShowControls(controller);
            if (shouldShowControls) {
                if (show) {
                    GoodCourseIndexFragment.this.playbackLifecycle.showPlaybackControls();
                } else {
                    GoodCourseIndexFragment.this.playbackLifecycle.hidePlaybackControls();
                }
            } else {
                GoodCourseIndexFragment.this.playbackLifecycle.hidePlaybackControls();
            }
        }
    }

    /**
     * Slides the video control fragment in from the bottom. Like hiding, it allows state loss, so
     * it can run after state is saved.
     */
    public void showPlaybackControls() {
        if (playbackControlFragment != null) {
            LogUtils.d(TAG, "showPlaybackControls");
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(
                            R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom,
                            R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom)
                    .show(GoodCourseIndexFragment.this.playbackControlFragment)
                    .commitAllowingStateLoss();
        }
    }
}

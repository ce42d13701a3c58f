/*
 * Builds a scrolling course home page as a two-column grid of sections, and hosts the audio and
 * video playback controls that go with it. Each presenter callback stores or clears one section
 * model in a field, then calls buildItemList, which rebuilds the whole row list in a fixed section
 * order and hands it to the adapter. Because of this, the order in which the network responses
 * arrive does not change the final layout. Clicks arrive two ways: as handler messages sent by the
 * adapter's item views, and through the adapter's item click listener. Both lead to scheme jumps
 * and stats events. Scrolling, visibility changes and video model changes show or hide a
 * MediaPlaybackLifecycle audio bar and a child VideoPlaybackControlFragment.
 */
package com.sollevia.course.goodcourse.excellentcourse;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.audiokit.listener.AudioPlaybackListener;
import com.sollevia.audiokit.utils.AudioMediaUtils;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.audiokit.model.AudioPlaylistBean;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherInfo;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseFreeReceive;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGood;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXLevelUpLessonInfo;
import com.sollevia.bxs.model.excellentCourse.BXLevelUpMustReadCertPopupInfo;
import com.sollevia.bxs.model.excellentCourse.BXLevelUpMustReadInfo;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseIndexPage570;
import com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo;
import com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingWrapper;
import com.sollevia.bxs.model.excellentCourse.BXVideoLiveRollInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseCover;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.audio.AudioDetailActivity;
import com.sollevia.course.courseanswer.CourseLessonIds;
import com.sollevia.course.coursedetail.CourseRefreshEvent;
import com.sollevia.course.event.FreeCourseReceivedEvent;
import com.sollevia.course.goodcourse.DaggerGoodCourseComponent;
import com.sollevia.course.goodcourse.GoodCourseModule;
import com.sollevia.course.goodcourse.GoodCoursePresenter;
import com.sollevia.course.goodcourse.GoodCourseView;
import com.sollevia.course.goodcourse.certificate.CourseCertificateActivity;
import com.sollevia.course.goodcourse.excellentcourse.itemview.ExcellentCourseBanner;
import com.sollevia.course.trainingbattalion.TrainingCampCourseDetailActivity;
import com.sollevia.module.arouter.provider.AudioControl;
import com.sollevia.module.arouter.provider.CertificateView;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.audiomanager.VideoPlaybackControlFragment;
import com.sollevia.module.audiomanager.VideoPlaybackManager;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.ui.smartrefresh.RecyclerViewForRefreshLayout;
import com.sollevia.module.utils.CourseLastStudyHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.videokit.model.BxsVideoModel;
import com.sollevia.view.commonrecycler.adapter.MultiRvAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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
 * The ARouter route path lets other modules obtain this fragment by its path, without depending on
 * the class itself.
 */
@Route(path = "/course/courseFragment")
public class GoodCourseIndexFragment extends BaseMvpFragment<GoodCourseView,GoodCoursePresenter> implements GoodCourseView {

    @BindView(R2.id.srl_good_course) BxsSmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.empty_layout) EmptyLayout emptyLayout;
    /**
     * The marquee line for recent purchase tips. refreshMarqueeView fills it, and it stays hidden
     * whenever there is nothing to show.
     */
    @BindView(R2.id.tv_course_buy_tips) TextView tvCourseBuyTips;//跑马灯

    /**
     * Each row's view type is the type stored on its model. buildItemList replaces the adapter's
     * whole list on every call.
     */
    private MultiRvAdapter<ExcellentCourseModel> adapter;
    /**
     * setPresenter assigns this field. loadAllData, the event handlers and setUserVisibleHint all
     * call through it.
     */
    private GoodCoursePresenter presenter;

    private FragmentActivity activity;

    /**
     * One field per page section. Null means the section is absent. bannerModel is shared by
     * refreshBanner and refreshCourseEntrance, so a single type-2 row carries both the banner and
     * the entrance icons.
     */
    private ExcellentCourseModel bannerModel;
    private ExcellentCourseModel categoryModel;
    private ExcellentCourseModel liveAnnounceModel;//直播公告
    private ExcellentCourseModel centerBannerModel;
    private ExcellentCourseModel myCourseModel;
    private ExcellentCourseModel rankingModel;
    private ExcellentCourseModel teacherVoiceModel;
    private ExcellentCourseModel freeCourseModel;
    private ExcellentCourseModel courseListModel;
    private ExcellentCourseModel lessonModel;

    /**
     * The daily meeting section only gets its titled header when this URL is non-empty. Its "more"
     * click jumps here.
     */
    private String moreJumpUrl; //晨会更多点击url
    /**
     * Holds one type-22 model per meeting entry, in server order. Null hides the section.
     */
    private List<ExcellentCourseModel> dailyMeetingList; //晨会列表

    public static GoodCourseIndexFragment newInstance(){
        return new GoodCourseIndexFragment();
    }


    @Override protected int getLayoutId() {
        return R.layout.fragment_good_course_index;
    }

    /**
     * Views must be bound before initRefreshLayout and initRecyclerView run, because both use
     * smartRefreshLayout. The EventBus registration here is paired with the unregister call in
     * onDestroyView.
     */
    @Override protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        initRefreshLayout();
        initRecyclerView();
    }

    /**
     * The adapter receives getHandler() in initRecyclerView, so item views post these messages.
     * Each case checks the payload type before casting, so a message with an unexpected obj is
     * ignored. Every message is still passed on to super.
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                if (msg.obj instanceof BXExcellentCourseMallGood) {
                    BXExcellentCourseMallGood mallGood = (BXExcellentCourseMallGood) msg.obj;
                    BxsScheme.bxsSchemeJump(activity, mallGood.getGoodUrl());
                    BxsStatsUtils.recordClickEvent(TAG, "jxsj", mallGood.getUuid());
                }
                break;
            case 1002://点击车载统计
                if (msg.obj instanceof String) {
                    String url = (String) msg.obj;
                    BxsScheme.bxsSchemeJump(activity, url);
                    BxsStatsUtils.recordClickEvent(TAG, "mo_sj");
                }
                break;

            case 1007://点击每首音频 进行播放
                if (msg.obj instanceof BXBigContentAudioHigherDetail) {
                    BXBigContentAudioHigherDetail audioHigherDetail = (BXBigContentAudioHigherDetail) msg.obj;
                    playAudioDetail(audioHigherDetail);
                }
                break;
            case 1008:
                if (msg.obj instanceof ExcellentCourseModel) {
                    ExcellentCourseModel courseModel = (ExcellentCourseModel) msg.obj;
                    BXLevelUpLessonInfo levelUpLessonInfo = courseModel.getLevelUpLesson();
                    // The level type is turned into an extra stats parameter map, so the stats
                    // call carries the lesson id plus the level information.
                    Map<String,String> paramsMap = LevelTypeMapUtils.getLevelTypeMap(courseModel.getLevelType());
                    BxsScheme.bxsSchemeJump(activity, levelUpLessonInfo.getJumpUrl());
                    BxsStatsUtils.recordClickEvent(TAG, "jjbk_list", String.valueOf(levelUpLessonInfo.getId()), 0, paramsMap);
                }
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    private void initRefreshLayout(){
        // Load-more is disabled. Pull-to-refresh reloads every section instead of paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableNestedScroll(true);
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * The reload is posted 500 ms later. Every section callback calls finishRefresh, so the
     * spinner stops at the first response that arrives, whichever section it belongs to.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        smartRefreshLayout.postDelayed(this::loadAllData, 500);
    }

    /**
     * Starts eight independent requests. Each one answers through its own refresh callback, and
     * that callback rebuilds the list. The recent-buy marquee is not part of this set, so
     * pull-to-refresh does not restart it.
     */
    private void loadAllData(){
        presenter.getBanner();
        presenter.getCourseEntrance();
        presenter.getLiveAnnounce();
        presenter.getCenterBanner(activity);//中部banner
        presenter.getCourseRanking();//获取热门课程排名
        presenter.getExcellentCourseList();
        presenter.getDailyMeeting();
        presenter.getExcellentCourseLessonList();
    }

    private void initRecyclerView(){
        // The grid has two spans. The span lookup below decides which rows take half of the width.
        GridLayoutManager layoutManager = new GridLayoutManager(activity,2);

        smartRefreshLayout.setLayoutManager(layoutManager);
        // getDefItemViewType reads the adapter field, which is already assigned by the time the
        // RecyclerView asks for view types. The type comes straight from each model.
        adapter = new MultiRvAdapter<ExcellentCourseModel>(activity, getHandler()) {
            @Override public int getDefItemViewType(int position) {
                return adapter.getAllList().get(position).getType();
            }
        };
        // These type numbers must match the values used in setType and in the
        // ExcellentCourseModel(int) constructor calls in this class.
        adapter.addItemType(2, R.layout.item_excellent_course_banner_and_entrance); // banner 和 课程入口
        adapter.addItemType(16, R.layout.item_excellent_course_category_icon); // banner 课程分类
        adapter.addItemType(3, R.layout.item_excellent_vip_sound); //老师语音
        adapter.addItemType(6, R.layout.item_excellent_course_master_course); // 精品课程
        adapter.addItemType(8, R.layout.item_excellent_course_training_battalion); // 学习会员
        adapter.addItemType(9, R.layout.item_excellent_course_module_header);//标题
        adapter.addItemType(24, R.layout.item_excellent_course_lesson_header);//晋级必看标题
        adapter.addItemType(10, R.layout.item_excellent_course_footer);//底部分割线
        adapter.addItemType(11, R.layout.item_excellent_course_more);//底部更多
        adapter.addItemType(12, R.layout.item_excellent_course_category);//课程图标板块
        adapter.addItemType(14, R.layout.item_good_book_fast_read);// 好书快读
        adapter.addItemType(13, R.layout.item_my_course);//我的课程
        adapter.addItemType(15, R.layout.item_bottom_banner);//底部banner
        adapter.addItemType(18, R.layout.item_excellent_course_hot_ranking);//热门课程排行
        adapter.addItemType(17, R.layout.item_excellent_course_free_course);//免费领课
        adapter.addItemType(19, R.layout.item_excellent_course_list);//精品课程列表
        adapter.addItemType(20, R.layout.item_excelent_course_banner);//中部banner
        adapter.addItemType(22, R.layout.item_excellent_course_daily_knowledge);//每日晨会
        adapter.addItemType(23, R.layout.item_course_live_announce);//直播公告
        adapter.addItemType(21, R.layout.item_excellent_course_index_lesson);//晋级必看列表
        // Types 21 and 22 take one of the two spans, so two such rows sit side by side. Every
        // other type fills the full row. For example, three meeting entries lay out as a row of
        // two and then a row holding one.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getDefItemViewType(position);
                int spanCount = 2;
                // 晋级必看列表和每日晨会占半行
                if (type == 21 || type == 22) {
                    spanCount = 1;
                }
                return spanCount;
            }
        });

        smartRefreshLayout.setAdapter(adapter);
        smartRefreshLayout.hideNoMoreData();
        smartRefreshLayout.getRecyclerView().setBackgroundColor(Color.WHITE);
        // onScrolled shows or hides the playback controls based on the scroll direction. The
        // banner exposure report waits until scrolling goes idle, so only settled positions are
        // counted.
        smartRefreshLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                handleScrollDistance(dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportBannerExposure();
                }
            }
        });
        // Types 1, 8 and 22 are handled in onItemClick. Other types either do nothing or report
        // through handler messages.
        adapter.setOnItemClickListener((View view, int position) -> onItemClick(view, position));
    }

    /**
     * Scroll steps of 30 px or less are ignored, which keeps small jitters from toggling the
     * controls. A positive dy (content moving toward the bottom) hides the parent's audio bar and
     * this fragment's controls, and a negative dy shows them. For example, dy 45 hides, dy -45
     * shows, and dy 20 does nothing.
     */
    protected void handleScrollDistance(int dy) {
        Fragment parentFragment = getParentFragment();
        if (Math.abs(dy) > 30) {
            if (dy > 0) {
                // scroll to bottom, hide audio layout
                if (parentFragment instanceof AudioControl) {
                    ((AudioControl) parentFragment).hideAudio();
                }

                // Both the audio play bar and the video control fragment are toggled together.
                showOrHidePlaybackControls(false);
                updatePlaybackControls(false);
            } else {
                // scroll to top, show audio layout
                if (parentFragment instanceof AudioControl) {
                    ((AudioControl) parentFragment).showAudio();
                }

                showOrHidePlaybackControls(true);
                updatePlaybackControls(true);
            }
        }
    }

    /**
     * The guard skips a click whose position is no longer in the current list, which can happen
     * after a rebuild.
     */
    private void onItemClick(View view, int position) {
        List<ExcellentCourseModel> adapterList = adapter.getAllList();
        if (adapterList == null || adapterList.size() <= position) {
            return;
        }
        ExcellentCourseModel courseModel = adapterList.get(position);
        switch (courseModel.getType()) {
            // The stats position is 1-based, so position 0 is reported as 1. "bkid" is sent as an
            // empty string when the tab id is null.
            case 1: {//课程列表
                BXExcellentCoursePayCourse payCourse = courseModel.getBxExcellentCoursePayCourse();
                Long tabId = courseModel.getTabId();
                Long payCourseId = payCourse.getPayCourseId();
                Map<String, String> map = new HashMap<>();
                map.put("bkid", tabId == null ? "" : String.valueOf(tabId));
                BxsStatsUtils.recordClickEvent(TAG, "list_kcbk", String.valueOf(payCourseId), position+1, map);
                BxsScheme.bxsSchemeJump(activity, payCourse.getCourseDetailUrl());
                break;
            }
            case 8: { // 学习会员
                BXTrainingCampCourseCover cover = courseModel.getBxTrainingCampCourseCover();
                // A missing cover ends the click with no navigation and no stats. A null course id
                // is passed on as 0.
                if (cover == null){
                    return;
                }
                Long courseId = cover.getCourseId();
                Intent intent = TrainingCampCourseDetailActivity
                        .makeCourseDetailIntent(activity, courseId == null ? 0 : courseId);
                activity.startActivity(intent);
                BxsStatsUtils.recordClickEvent(TAG, "xly_list", courseId == null ? "0" : String.valueOf(courseId));
                break;
            }
            case 22:
                BXTodayMorningMeetingInfo dailyMeeting = courseModel.getDailyMeeting();
                // The meeting's jump URL is also used as the stats element id.
                if (dailyMeeting != null){
                    String jumpUrl = dailyMeeting.getJumpUrl();
                    BxsStatsUtils.recordClickEvent(TAG, "jrzsd", jumpUrl);
                    BxsScheme.bxsSchemeJump(activity, jumpUrl);
                }
                break;
        }
    }

    //晨会列表更多按钮点击
    private void onDailyMeetingMoreClick(View v){
        // buildItemList attaches this handler to the daily meeting header. The same URL is sent
        // again in the stats parameter map.
        BxsScheme.bxsSchemeJump(activity, moreJumpUrl);
        Map<String, String> map = new HashMap<>();
        map.put("url", moreJumpUrl);
        BxsStatsUtils.recordClickEvent(TAG, "jrzh_moreclick", "", 0, map);
    }


    /**
     * The cached activity is used by every scheme jump. injectDependencies must fill
     * presenterProvider before createPresenter is called. The video listener is created once, so
     * onStart registers and onStop unregisters the same instance.
     */
    @Override protected void initializeVariable() {
        super.initializeVariable();
        activity = getActivity();
        injectDependencies();
        videoChangeListener = this::onVideoModelChanged;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The playback lifecycle is built in onCreate so it can observe the fragment lifecycle
        // from early on.
        initMediaPlayback();
    }

    /**
     * Left empty. Loading is driven by onViewCreated and by pull-to-refresh instead.
     */
    @Override public void loadData(boolean cleanData) {

    }

    @Override public void setPresenter(GoodCoursePresenter presenter) {
        this.presenter = presenter;
    }


    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading state is shown first. Any section callback that receives data replaces it
        // through setLoadDataSucceed.
        setLoading(null);

        // The cached banner is rendered before the network calls, so the top of the page can
        // appear right away.
        refreshBannerFromCache();
        loadAllData();
        presenter.getRecentBuyInfo();
    }

    @Override public void onResume() {
        super.onResume();
        // The controls are shown only when refreshVideoFragment finds a current video model and
        // pushes it into the control fragment.
        if (refreshVideoFragment()) {
            showPlaybackControls();
        }
    }

    /**
     * Unlike the other callbacks, this one calls finishRefresh but never setLoadDataSucceed. A
     * null list clears the icons on the shared banner model, and that change takes effect at the
     * next buildItemList call.
     */
    @Override public void refreshCourseEntrance(List<BXIconInfo> bxIconInfoList) {
        smartRefreshLayout.finishRefresh();
        if (bxIconInfoList != null) {
            if (bannerModel == null) {
                bannerModel = new ExcellentCourseModel();
            }
            bannerModel.setBxIconInfo(bxIconInfoList);
            bannerModel.setType(2);

            buildItemList();
        } else {
            if (bannerModel != null) {
                bannerModel.setBxIconInfo(null);
            }
        }
    }

    /**
     * This runs once with the cached value and again with the network value. A null banner clears
     * only the banner part and keeps any entrance icons. The list is rebuilt in both branches.
     */
    @Override public void refreshBanner(BXBanner bxBanner) {
        if (bxBanner != null) {
            setLoadDataSucceed(null);
        }

        smartRefreshLayout.finishRefresh();
        if (bxBanner != null) {
            if (bannerModel == null) {
                bannerModel = new ExcellentCourseModel();
            }
            bannerModel.setBxBanner(bxBanner);
            bannerModel.setType(2);

        } else {
            if (bannerModel != null) {
                bannerModel.setBxBanner(null);
            }
        }
        buildItemList();
    }

    /**
     * The model is kept even when the info or its data list is null. buildItemList decides whether
     * the section shows by checking that the data list is non-empty.
     */
    @Override public void refreshTeacherVoice(BXBigContentAudioHigherInfo bxBigContentAudioHigherInfo) {
        if (bxBigContentAudioHigherInfo != null && bxBigContentAudioHigherInfo.getDatas() != null) {
            setLoadDataSucceed(null);
        }
        smartRefreshLayout.finishRefresh();
        if (teacherVoiceModel == null) {
            teacherVoiceModel = new ExcellentCourseModel();
        }
        teacherVoiceModel.setBxBigContentAudioHigherInfo(bxBigContentAudioHigherInfo);
        teacherVoiceModel.setType(3);
        buildItemList();
    }

    /**
     * A new model replaces the old one each time. An empty or null list removes the category
     * section.
     */
    @Override public void refreshCourseTab(List<BXIconInfo> bxIconInfoList) {
        if (bxIconInfoList != null && bxIconInfoList.size() > 0) {
            setLoadDataSucceed(null);
            categoryModel = new ExcellentCourseModel();
            categoryModel.setType(16);
            categoryModel.setCategoryIcons(bxIconInfoList);
        } else {
            categoryModel = null;
        }
        smartRefreshLayout.finishRefresh();
        buildItemList();
    }

    /**
     * Only the first banner is kept. The resulting model appears in the list at the next
     * buildItemList call.
     */
    @Override public void refreshCenterBanner(List<BXBanner> centerBanners) {
        if(centerBanners!=null&&centerBanners.size()>0){
            centerBannerModel  = new ExcellentCourseModel();
            centerBannerModel.setType(20);
            centerBannerModel.setBxBanner(centerBanners.get(0));
        }else{
            centerBannerModel = null;
        }

    }

    @Override public void setListData(List<BXLLearningNewsInfo> data, boolean cleanData) {

    }

    @Override public void showLoading(boolean show, boolean cleanData) {

    }

    @Override public void showLoadSucceed(List<BXLLearningNewsInfo> data, boolean
            cleanData, boolean hasMore) {
        if (data == null) {
            return;
        }

        if (!hasMore) {
            ExcellentCourseModuleHead head = new ExcellentCourseModuleHead(getString(R.string.ec_title_author_column),"",null,null);
            ExcellentCourseModel headModel = new ExcellentCourseModel(9);
            headModel.setExcellentCourseModuleHeadModel(head);
        }

        // Only a clean load stops the refresh spinner. A null data list returns before this point.
        if (cleanData) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override public void refreshExcellentCourseList(List<BXPayCourseIndexPage570> courseIndexPage570s) {
        // Like the other sections, an empty result sets the field to null, so buildItemList drops
        // the type-19 row.
        if (courseIndexPage570s != null&&courseIndexPage570s.size()>0) {
            setLoadDataSucceed(null);
            courseListModel = new ExcellentCourseModel();
            courseListModel.setType(19);
            courseListModel.setExcellentCourseList(courseIndexPage570s);
        } else {
            courseListModel = null;
        }
        smartRefreshLayout.finishRefresh();
        buildItemList();
    }


    /**
     * The section needs a non-empty course list inside the wrapper. This callback also runs after
     * onFreeCourseReceived asks the presenter to reload.
     */
    @Override public void refreshFreeCourse(BXExcellentCourseFreeReceive freeReceive) {
        if(freeReceive!=null&& freeReceive.getFreeReceiveCourseList()!=null&&freeReceive.getFreeReceiveCourseList().size()>0){
            setLoadDataSucceed(null);
            freeCourseModel  = new ExcellentCourseModel();
            freeCourseModel.setType(17);
            freeCourseModel.setFreeCourseList(freeReceive);
        }else {
            freeCourseModel = null;
        }
        smartRefreshLayout.finishRefresh();
        buildItemList();
    }

    @Override public void refreshLiveAnnounce(List<BXVideoLiveRollInfo> videoLiveRollInfoList) {
        // Only the first live announcement is shown. Any later entries are ignored.
        if(videoLiveRollInfoList!=null&&videoLiveRollInfoList.size()>0){
            liveAnnounceModel = new ExcellentCourseModel();
            liveAnnounceModel.setType(23);
            liveAnnounceModel.setLiveAnnounce(videoLiveRollInfoList.get(0));
        }else{
            liveAnnounceModel = null;
        }
        smartRefreshLayout.finishRefresh();
        buildItemList();
    }

    @Override public void refreshDailyMeeting(BXTodayMorningMeetingWrapper wrapper) {
        // In the empty case moreJumpUrl keeps its old value. The header is never added while
        // dailyMeetingList is null, so the stale value is not shown.
        if(wrapper == null || wrapper.getMorningMeetingInfoList() == null || wrapper.getMorningMeetingInfoList().size() == 0){
            dailyMeetingList = null;

        } else {
            List<BXTodayMorningMeetingInfo> meetingInfoList =
                    wrapper.getMorningMeetingInfoList();
            moreJumpUrl = wrapper.getMoreJumpUrl();
            setLoadDataSucceed(null);

            dailyMeetingList = new ArrayList<>();
            for (int i = 0; i < meetingInfoList.size(); i++) {
                ExcellentCourseModel model = new ExcellentCourseModel();
                model.setType(22);
                // The index is the entry's position in the meeting list, starting from 0.
                model.setLessonIndex(i);
                model.setDailyMeeting(meetingInfoList.get(i));

                dailyMeetingList.add(model);
            }
        }
        smartRefreshLayout.finishRefresh();
        buildItemList();
    }

    @Override public void refreshMarqueeView(final List<BXJumpInfo> jumpInfoList) {
        if(jumpInfoList!=null&&jumpInfoList.size()!=0){
            // interval(0, 10 s) emits 0, 1, 2 and so on, starting immediately, so tick i shows
            // entry i. A 5 s timer then clears and hides the view. Each entry is therefore visible
            // for 5 s of its 10 s slot. With three entries, they appear at 0 s, 10 s and 20 s.
            Observable.interval(0,10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override public void onCompleted() {

                        }

                        @Override public void onError(Throwable e) {

                        }

                        @Override public void onNext(Long i) {
                            if(i>=jumpInfoList.size()){
                                unsubscribe();
                                onCompleted();
                            }
                            final BXJumpInfo jumpInfo = jumpInfoList.get(i.intValue());
                            // A null entry leaves the view in whatever state the previous timer
                            // left it for that slot.
                            if(jumpInfo!=null){
                                tvCourseBuyTips.setVisibility(View.VISIBLE);
                                tvCourseBuyTips.setText(jumpInfo.getTitle());
                                // The listener is replaced on every tick, so a tap opens the entry
                                // currently on screen.
                                tvCourseBuyTips.setOnClickListener(v -> {
                                    BxsScheme.bxsSchemeJump(activity,jumpInfo.getJumpUrl());
                                    BxsStatsUtils.recordClickEvent(TAG," pmd",jumpInfo.getJumpUrl());
                                });
                                Observable.timer(5,TimeUnit.SECONDS)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(aLong -> {
                                            tvCourseBuyTips.setText("");
                                            tvCourseBuyTips.setVisibility(View.GONE);
                                        }, throwable -> {

                                        });
                            }
                        }
                    });

        }else{
            tvCourseBuyTips.setText("");
            tvCourseBuyTips.setVisibility(View.GONE);
        }

    }

    /**
     * Errors only stop the spinner on a clean load. No error view is shown here.
     */
    @Override public void showLoadError(Throwable error, boolean cleanData, boolean hasOpLog) {
        if (cleanData) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override public void refreshMyCourse(List<BXJumpInfo> jumpInfoList) {
        // The section appears only with exactly two entries. Any other count, for example three,
        // removes it.
        if (jumpInfoList != null && jumpInfoList.size() == 2) {
            setLoadDataSucceed(null);
            myCourseModel = new ExcellentCourseModel();
            myCourseModel.setType(13);
            myCourseModel.setBxJumpInfo(jumpInfoList);
        } else {
            myCourseModel = null;
        }

        smartRefreshLayout.finishRefresh();
        buildItemList();
    }

    @Override public void refreshRanking(List<BXExcellentCoursePayCourse> bxExcellentCoursePayCourseList) {
        if (bxExcellentCoursePayCourseList != null && bxExcellentCoursePayCourseList.size() > 0) {
            setLoadDataSucceed(null);
            rankingModel = new ExcellentCourseModel();
            rankingModel.setType(18);
            rankingModel.setCourseRankingInfo(bxExcellentCoursePayCourseList);
        } else {
            rankingModel = null;
        }
        smartRefreshLayout.finishRefresh();
        buildItemList();
    }

    @Override public void refreshExcellentCourseLessonList(List<BXLevelUpMustReadInfo> bxLevelUpMustReadInfoList) {
        // The model holds the raw level list. buildItemList expands it into a header row, lesson
        // rows and a "more" row for each level.
        if (bxLevelUpMustReadInfoList != null && bxLevelUpMustReadInfoList.size() > 0) {
            setLoadDataSucceed(null);
            lessonModel = new ExcellentCourseModel();
            lessonModel.setType(21);
            lessonModel.setExcellentCourseLessonList(bxLevelUpMustReadInfoList);
        } else {
            lessonModel = null;
        }
        smartRefreshLayout.finishRefresh();
        buildItemList();
    }

    /**
     * setUserVisibleHint requests this popup data when the page becomes visible. A parent fragment
     * that implements CertificateView also plays its confetti effect when the dialog shows.
     */
    @Override public void showCertificateDialog(BXLevelUpMustReadCertPopupInfo mustReadCertPopupInfo) {
        if (mustReadCertPopupInfo != null) {
            CourseGetCertificateDialog certificateDialog = new CourseGetCertificateDialog(activity,mustReadCertPopupInfo);
            certificateDialog.show();
            Fragment parent = getParentFragment();
            if (parent instanceof CertificateView){
                ((CertificateView) parent).showCertificateKonfetti();
            }

        }
    }

    private void buildItemList(){
        // The list is rebuilt from scratch on every call in this fixed order: banner, live
        // announcement, daily meetings, center banner, categories, my courses, teacher voice,
        // course list, free courses, ranking, level-up lessons, and a trailing divider.
        List<ExcellentCourseModel> modelList = new ArrayList<>();
        if (bannerModel != null){
            modelList.add(bannerModel);
        }
        if (liveAnnounceModel != null){
            modelList.add(liveAnnounceModel);
        }
        if (dailyMeetingList != null){
            // Without a "more" URL the meeting entries appear with no title header.
            if(!TextUtils.isEmpty(moreJumpUrl)){
                modelList.add(createModuleHead(getString(R.string.excellent_course_title_daily_meeting),"",
                        v -> onDailyMeetingMoreClick(v)));
            }
            modelList.addAll(dailyMeetingList);
        }
        if (centerBannerModel != null){
            modelList.add(centerBannerModel);
        }
        if (categoryModel != null) {
            modelList.add(categoryModel);
            // A type-10 row is a spacer. Its height is given in dp and converted to pixels.
            ExcellentCourseModel dividerModel = new ExcellentCourseModel(10);
            dividerModel.setDividerHeight(SizeUtils.dp2px(24));
            modelList.add(dividerModel);
        }
        if (myCourseModel != null) {
            modelList.add(myCourseModel);

            ExcellentCourseModel dividerModel = new ExcellentCourseModel(10);
            dividerModel.setDividerHeight(SizeUtils.dp2px(15));
            modelList.add(dividerModel);
        }

        if (teacherVoiceModel != null) {
            // The teacher voice section and its 9 dp divider appear only when the audio data list
            // is non-empty.
            if (teacherVoiceModel.getBxBigContentAudioHigherInfo() != null &&
                    teacherVoiceModel.getBxBigContentAudioHigherInfo().getDatas() != null &&
                    teacherVoiceModel.getBxBigContentAudioHigherInfo().getDatas().size() > 0) {
                modelList.add(teacherVoiceModel);

                ExcellentCourseModel dividerModel = new ExcellentCourseModel(10);
                dividerModel.setDividerHeight(SizeUtils.dp2px(9));
                modelList.add(dividerModel);
            }
        }

        if (courseListModel != null) {
            modelList.add(courseListModel);
        }

        if (freeCourseModel != null) {
            modelList.add(freeCourseModel);
        }

        if (rankingModel != null) {
            modelList.add(createModuleHead(getString(R.string.course_hot_course_ranking), "", null));
            modelList.add(rankingModel);

            ExcellentCourseModel dividerModel = new ExcellentCourseModel(10);
            dividerModel.setDividerHeight(SizeUtils.dp2px(15));
            modelList.add(dividerModel);
        }

        // Each level adds a type-24 head, one type-21 row per lesson and a type-11 "more" row. For
        // example, two levels with 3 and 0 lessons give 1 module header + (1 + 3 + 1) + (1 + 0 +
        // 1) = 8 rows.
        if (lessonModel != null) {
            modelList.add(createModuleHead(getString(R.string.excellent_course_title_advanced_must_see), "", null));

            // 处理晋级必看列表
            List<BXLevelUpMustReadInfo> models = lessonModel.getExcellentCourseLessonList();

            for (int i = 0; i < models.size(); i++){
                BXLevelUpMustReadInfo info = models.get(i);
                String title = info.getTitle();
                String subUrl = info.getMoreJumpUrl();
                Integer planCount = info.getTotalLessonNum();
                Integer finishLessonPerCent = info.getFinishPercent();
                String certUrl = info.getIntroduceJumpUrl();
                String level = info.getLevel();
                Integer levelType = info.getLevelType();
                Long certificateId = info.getCertId();
                List<BXLevelUpLessonInfo>  datas = info.getLevelUpLessonInfoList();

                // The head shows "title  level" on the left. The right text comes from a format
                // string that takes the lesson count and the finish percent, and each of them
                // falls back to "0" when null.
                modelList.add(createLessonHead(title + "  " + level,
                        String.format(Locale.getDefault(), getString(R.string.excellent_course_title_finish_lesson),
                                planCount == null ? "0" : String.valueOf(planCount), finishLessonPerCent == null ? "0" : String.valueOf(finishLessonPerCent)),
                        certificateId,
                        v -> onCertificateClick(certificateId, levelType, certUrl,  v)));//等级title

                for (int j = 0; datas != null && j < datas.size(); j++) {
                    // This local variable is separate from the lessonModel field. Each row carries
                    // its index within the level and the level type that the 1008 message handler
                    // reads.
                    ExcellentCourseModel lessonModel = new ExcellentCourseModel(21);
                    lessonModel.setLessonIndex(j);
                    lessonModel.setLevelUpLesson(datas.get(j));
                    lessonModel.setLevelType(levelType);
                    modelList.add(lessonModel);//等级课程Item
                }

                //“查看更多”
                ExcellentCourseModel moreModel = new ExcellentCourseModel(11);
                // The "more" row keeps its URL on the model. This listener only records stats for
                // the level.
                moreModel.setOnMoreClickListener(v -> onLevelTypeMoreClick(levelType, v));
                moreModel.setMoreUrl(subUrl);
                modelList.add(moreModel);
            }

        }

        // Any content gets a trailing 15 dp spacer and clears the loading state. No content at all
        // switches to the empty view.
        if (modelList.size() > 0) {
            //底部间隔15dp
            ExcellentCourseModel dividerModel = new ExcellentCourseModel(10);
            dividerModel.setDividerHeight(SizeUtils.dp2px(15));
            modelList.add(dividerModel);

            setLoadDataSucceed(null);
        } else {
            setNoData(null, null);
        }

        adapter.addAllAndNotifyChanged(modelList, true);
    }

    /* ----------------tool methods---------- */

    private ExcellentCourseModel createModuleHead(String leftTitle,
                                                  String rightTitle,
                                                  View.OnClickListener rightBtnClick) {
        // Plain module headers carry no course id and use type 9.
        ExcellentCourseModuleHead moduleHead = new ExcellentCourseModuleHead(leftTitle, rightTitle,null, rightBtnClick);

        ExcellentCourseModel headModel = new ExcellentCourseModel(9);
        headModel.setExcellentCourseModuleHeadModel(moduleHead);
        return headModel;
    }

    private ExcellentCourseModel createLessonHead(String leftTitle,
                                                  String rightTitle,
                                                  Long courseId,
                                                  View.OnClickListener rightBtnClick) {

        // Lesson heads use type 24 and carry the certificate id in the course id slot.
        ExcellentCourseModuleHead moduleHead = new ExcellentCourseModuleHead(leftTitle, rightTitle, courseId, rightBtnClick);

        ExcellentCourseModel headModel = new ExcellentCourseModel(24);
        headModel.setExcellentCourseModuleHeadModel(moduleHead);
        return headModel;
    }


    @Override protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Builds the Dagger component from the module and the host activity's component. inject fills
     * presenterProvider.
     */
    @SuppressWarnings("ConstantConditions") protected void injectDependencies() {
        DaggerGoodCourseComponent.builder()
                .goodCourseModule(new GoodCourseModule())
                .activityComponent(getComponent(ActivityComponent.class))
                .build()
                .inject(this);
    }

    @Inject Provider<GoodCoursePresenter> presenterProvider;

    @Override public GoodCoursePresenter createPresenter() {
        // If injection has not run, this fails loudly instead of handing back a null presenter.
        if (presenterProvider == null) {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
        return presenterProvider.get();
    }

    @Override public GoodCoursePresenter getPresenter() {
        return presenter;
    }

    @Override public GoodCourseView getMvpView() {
        return this;
    }

    /**
     * Neither the instance nor the presenter is retained across configuration changes.
     */
    @Override public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override public boolean isRetainInstance() {
        return false;
    }

    // 播放老师音频列表
    private void playAudioDetail(BXBigContentAudioHigherDetail audioHigherDetail) {
        // The method needs a connected media controller. It then builds one playlist item per jump
        // info. Every item shares the album id, detail URL, logo and artist of the album, while
        // the file URL and name come from each entry.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(activity);
        if (mediaController == null) {
            return;
        }
        AudioPlaylistBean audioPlaylistBean = new AudioPlaylistBean();
        List<MediaItemData> mediaItemDatas = new ArrayList<>();
        List<BXJumpInfo> jumpInfoList = audioHigherDetail.getJumpInfoList();
        if (jumpInfoList == null || jumpInfoList.isEmpty()) {
            return;
        }

        for (BXJumpInfo info : jumpInfoList) {
            MediaItemData itemData = new MediaItemData();
            itemData.setAudioId(AudioMediaUtils.getMediaId(info.getId()));
            itemData.setAlbumId(AudioMediaUtils.getAlbumId(audioHigherDetail.getId()));
            itemData.setAudioDetailUrl(audioHigherDetail.getJumpUrl());
            itemData.setAudioFileUrl(info.getJumpUrl()); // 音频播放地址
            itemData.setAudioName(info.getTitle()); // 音频的名字
            itemData.setAudioAlbumImgUrl(audioHigherDetail.getHigherLogo());
            itemData.setAudioArtist(audioHigherDetail.getTalentName());
            mediaItemDatas.add(itemData);
        }
        audioPlaylistBean.setAudioList(mediaItemDatas);
        // The flag and the first item's id are set before the playlist refresh, so
        // onPlayListRefresh can start that item once the new list is loaded.
        pendingAudioPlay = true;
        pendingMediaId = mediaItemDatas.get(0).getAudioId();
        AudioPlayerController.getInstance().refreshAudioList(audioPlaylistBean);
    }

    /**
     * This pair is shared between playAudioDetail and the onPlayListRefresh listener. It holds one
     * pending request at a time, and each new request overwrites the previous one.
     */
    private boolean pendingAudioPlay = false;
    private String pendingMediaId = "";

    // media player manager

    private MediaPlaybackLifecycle playbackLifecycle;
    /**
     * onStart finds this fragment by its tag or creates it. Until then, showing or hiding it does
     * nothing.
     */
    private VideoPlaybackControlFragment videoControlFragment;
    /**
     * initMediaPlayback sets this flag. While it is false, refreshVideoFragment always returns
     * false, so the video controls never show.
     */
    private boolean playbackControlsEnabled = false;

    private VideoPlaybackManager.VideoChangeListener videoChangeListener;

    /**
     * 显示或者隐藏播放控制界面
     *
     * @param show 是否显示播放控制界面
     */
    public void showOrHidePlaybackControls(boolean show) {
        // Without a media controller nothing changes. Otherwise the audio bar shows only when the
        // lifecycle allows it and show is true. In every other case it is hidden.
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        if (controller == null) {
            return;
        }

        if (playbackLifecycle.shouldShowControls(controller) && show) {
            playbackLifecycle.showPlaybackControls();
        } else {
            playbackLifecycle.hidePlaybackControls();
        }
    }

    private void initMediaPlayback() {
        playbackLifecycle = new MediaPlaybackLifecycle(getActivity(), new MediaPlaybackCallback() {
            @Override public void onMediaControllerConnected() {
                // Once the controller connects, the last-study helper gets the current audio
                // state.
                CourseLastStudyHelper.getInstance().refreshAudioModel(MediaControllerCompat.getMediaController(activity));
            }

            @Override public void onMetadataChanged(MediaMetadataCompat metadata) {
                // Metadata and playback state changes both refresh the highlighted track in the
                // teacher voice section.
                updateCurrentMediaId();
            }

            @Override public void onPlaybackStateChanged(PlaybackStateCompat state) {
                updateCurrentMediaId();
            }

            @Override public void onSessionEvent(String event, Bundle extras) {

            }
        }, getChildFragmentManager(), R.id.fragment_playback_controls_container);

        FragmentActivity activity = getActivity();
        // 只有GoodCourseActivity才需要播放语音控制
        if (activity == null || !(activity instanceof GoodCourseActivity)) {
            // Playback controls are enabled only when the host activity is GoodCourseActivity. Any
            // other host, or no host yet, disables them.
            playbackLifecycle.setNeedControls(false);
            playbackControlsEnabled = false;
        } else {
            playbackLifecycle.setNeedControls(true);
            playbackControlsEnabled = true;
        }

        // Registered as an observer of this fragment's lifecycle, so the playback lifecycle
        // follows the fragment's start, stop and destroy events.
        playbackLifecycle.setLifecycle(getLifecycle());
        getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setLifeCycleEnable(true);

        // Tapping the play bar opens the audio detail screen.
        playbackLifecycle.setIPlayBarClickListener(this::openAudioDetail);

        playbackLifecycle.setAudioPlaybackListener(new AudioPlaybackListener() {

            @Override public void onPlayListRefresh(List<MediaItemData> playList) {
                super.onPlayListRefresh(playList);
                // A pending request is consumed once here, and only the chosen track is played. A
                // playlist refresh without a pending request updates the last-study playlist
                // instead.
                if (pendingAudioPlay) {
                    pendingAudioPlay = false;
                    AudioPlayerController.getInstance().playMediaFromMediaId(pendingMediaId);
                } else {
                    CourseLastStudyHelper.getInstance().refreshAudioPlayList();
                }
                LogUtils.e(TAG, "onPlayListRefresh");
            }
        });
    }

    /**
     * Every metadata or state change rebuilds the full row list so the current track highlight is
     * redrawn. Before the teacher voice model exists, nothing happens.
     */
    private void updateCurrentMediaId() {
        AudioPlayerController playerController = AudioPlayerController.getInstance();
        if (playerController == null) {
            return;
        }
        String currentMediaId = playerController.getCurrentAudioId();
        if (teacherVoiceModel != null) {
            teacherVoiceModel.setCurrentMediaId(currentMediaId);
            buildItemList();
        }
    }

    private void openAudioDetail() {
        startActivity(AudioDetailActivity.intent(getActivity()));
    }

    /**
     * Returns true only when controls are enabled, a video model exists and the control fragment
     * exists. It pushes the model into the fragment as a side effect. Callers use the result to
     * decide between showing and hiding.
     */
    private boolean refreshVideoFragment() {
        // 不需要播放控制时不刷新
        if (!playbackControlsEnabled) {
            return false;
        }
        BxsVideoModel videoModel =
                VideoPlaybackManager.getInstance().getBxsVideoModel();
        if (videoModel != null && videoControlFragment != null) {
            videoControlFragment.refreshData(videoModel);
            return true;
        }
        return false;
    }

    private void refreshBannerFromCache() {
        // The cached banner goes through refreshBanner, which also handles a null cached value.
        refreshBanner(GlobalPreferencesManager.getInstance().getGoodCourseBanner().get());
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e(TAG, "setUserVisibleHint=" + isVisibleToUser);
        // Becoming visible syncs the video controls and asks for certificate popup data. Becoming
        // hidden always hides the controls.
        if (isVisibleToUser) {
            // 显示影音播放控制界面
            if (refreshVideoFragment()) {
                showPlaybackControls();
            } else {
                hidePlaybackControls();
            }

            presenter.requestCertificateDialogData();
        } else {
            // 隐藏影音播放控制界面
            hidePlaybackControls();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        // This unregister pairs with the register call in onContentViewCreated.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreeCourseReceived(FreeCourseReceivedEvent event) {
        presenter.getFreeCourse();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseRefreshEvent event) {
        String refreshEvent = event.getRefreshEvent();
        // Only these two refresh events reload the course list. Every other value is ignored.
        switch (refreshEvent) {
            case "GOOD_COLUMN": // 刷新精品课程列表
            case "TC_COURSE":
                presenter.getExcellentCourseList();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseLessonIds event) {
        // Any lesson-id event reloads the course list.
        presenter.getExcellentCourseList();
    }

    /**
     * 隐藏影音播放控制界面
     */
    public void hidePlaybackControls() {
        if (videoControlFragment == null) {
            return;
        }
        LogUtils.d(TAG,"hidePlaybackControls");
        // commitAllowingStateLoss lets this run from onStop or scroll callbacks even after the
        // state has been saved.
        getChildFragmentManager().beginTransaction()
                .hide(videoControlFragment)
                .commitAllowingStateLoss();
    }

    /**
     * 显示影音播放控制界面
     */
    public void showPlaybackControls() {
        if (videoControlFragment == null) {
            return;
        }
        LogUtils.d(TAG,"showPlaybackControls");
        // The controls slide in and out from the bottom, including when the transaction is popped.
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(
                        com.sollevia.module.R.anim.slide_in_from_bottom,
                        com.sollevia.module.R.anim.slide_out_to_bottom,
                        com.sollevia.module.R.anim.slide_in_from_bottom,
                        com.sollevia.module.R.anim.slide_out_to_bottom
                )
                .show(videoControlFragment)
                .commitAllowingStateLoss();
    }

    @Override public void onStart() {
        super.onStart();
        FragmentManager fragmentManager = getChildFragmentManager();
        // The controller is looked up by its tag first, so a recreated fragment reuses the
        // existing child instead of adding a duplicate.
        videoControlFragment = (VideoPlaybackControlFragment) fragmentManager
                .findFragmentByTag("fragment_video_controller");
        if (videoControlFragment == null) {//检测VideoController是否存在
            videoControlFragment = new VideoPlaybackControlFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_playback_controls_container, videoControlFragment,
                            "fragment_video_controller")
                    .commitAllowingStateLoss();
        }
        // The controls always start hidden. The listener registered here is the same instance that
        // onStop unregisters.
        hidePlaybackControls();
        VideoPlaybackManager.getInstance().registerListener(videoChangeListener);
    }

    @Override public void onStop() {
        super.onStop();
        // Hiding and unregistering here mirror the steps in onStart.
        hidePlaybackControls();
        VideoPlaybackManager.getInstance().unregisterListener(videoChangeListener);
    }


    /**
     * 点击等级底部“查看更多按钮”
     *
     * @param levelType 等级类型
     */
    private void onLevelTypeMoreClick(Integer levelType, View view) {
        // Only the stats event is recorded here, with the level type turned into the parameter
        // map.
        BxsStatsUtils.recordClickEvent(TAG, "jjbk_ckgd",
                "", 0, LevelTypeMapUtils.getLevelTypeMap(levelType));
    }

    /**
     * Any change to the current video model immediately shows or hides the controls.
     */
    private void onVideoModelChanged(BxsVideoModel bxsVideoModel) {
        if (refreshVideoFragment()) {
            showPlaybackControls();
        } else {
            hidePlaybackControls();
        }
    }

    private void updatePlaybackControls(boolean show) {
        // The controls show only when asked to and when a video model was pushed. Otherwise they
        // are hidden.
        if (show && refreshVideoFragment()) {
            showPlaybackControls();
        } else {
            hidePlaybackControls();
        }
    }

    private boolean isViewVisible(View view) {
        Rect rect = new Rect();
        // getLocalVisibleRect returns true when any part of the view is on screen.
        return view.getLocalVisibleRect(rect);
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the cast succeeds for this grid. Each
     * attached banner child whose banner container is on screen records one exposure event. The id
     * comes from bannerModel, or "" when there is no banner. Any exception is logged and swallowed
     * so that scrolling is never interrupted.
     */
    private void reportBannerExposure() {
        try {
            if (smartRefreshLayout == null) {
                return;
            }

            RecyclerViewForRefreshLayout rvSmartRefresh = smartRefreshLayout.getRecyclerView();

            LinearLayoutManager layoutManager = null;
            if (rvSmartRefresh.getLayoutManager() instanceof LinearLayoutManager) {
                layoutManager = (LinearLayoutManager) rvSmartRefresh.getLayoutManager();
            }

            if (layoutManager == null) {
                return;
            }

            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                if (isViewVisible(rvSmartRefresh)) {
                    View child = layoutManager.getChildAt(i);
                    if (child instanceof ExcellentCourseBanner && isViewVisible(child)) {
                        LinearLayout container = child.findViewById(R.id.ll_banner_container);
                        if (isViewVisible(container)) {
                            String bannerId = "";
                            if (bannerModel != null && bannerModel.getBxBanner() != null) {
                                bannerId = String.valueOf(bannerModel.getBxBanner().getId());
                            }
                            BxsStatsUtils.recordOneElementExposureEvent(TAG, "banner", bannerId);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "report banner exposure error");
        }
    }

    private void onCertificateClick(Long certId, Integer levelType, String jumpUrl, View view) {
        // With a certificate id, the click opens the certificate screen and records "btn_ckzs".
        // Without one, it jumps to the level's intro URL and records "jjbk_js".
        if (certId != null){
            startActivity(CourseCertificateActivity.intent(activity, certId));
            BxsStatsUtils.recordClickEvent(TAG, "btn_ckzs", "",
                    0, LevelTypeMapUtils.getLevelTypeMap(levelType));
        } else {
            BxsScheme.bxsSchemeJump(activity, jumpUrl);
            BxsStatsUtils.recordClickEvent(TAG, "jjbk_js", "",
                    0, LevelTypeMapUtils.getLevelTypeMap(levelType));
        }
    }
}

/*
 * Builds the course index list and feeds it data. A header view holds the banner, entrance icons,
 * course, live, audio and training-camp sections, and the list body holds author-column articles.
 * Cached preference data fills the header first, then the presenter's network results arrive
 * through the same refresh methods. Each refresh method also ends any pull-to-refresh. A media
 * playback helper observes a lifecycle registry owned here, shows or hides playback controls as
 * the list scrolls, and pushes the current audio URL into the header. Header and adapter clicks
 * come back as handler messages, and EventBus events trigger partial reloads.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.audiokit.callback.PlaybackCallback;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherInfo;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGood;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGoodList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseFree;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCoursePage;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.module.audiomanager.AudioPlayerManager;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.SchemeJumper;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderAdapter;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.event.RefreshEvent;
import com.sollevia.wybx.module.goodcourses.audio.AudioDetailActivity;
import com.sollevia.wybx.module.goodcourses.courseanswer.CourseAnswerEvent;
import com.sollevia.wybx.module.goodcourses.goodcourse.itemview.GoodCourseIndexHeadItem;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;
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
 * Acts as its own MVP view, so the presenter calls the refresh and showLoad methods below.
 */
public class GoodCourseIndexFragment extends BaseMvpFragment<GoodCourseIndexView, GoodCourseIndexPresenter> implements LifecycleOwner, GoodCourseIndexView {

  /**
   * Set in initVariable; it is used as the context for the adapter, the inflater, web jumps and
   * the media controller lookup.
   */
  private FragmentActivity activity;
  /**
   * Assigned only through setPresenter, so presenter calls below need that to have happened first.
   */
  private GoodCourseIndexPresenter presenter;
  private HeaderAdapter<BXLLearningNewsInfo> adapter;
  /**
   * The single header added to the adapter; the item-click index maths relies on it sitting at
   * position 0.
   */
  private GoodCourseIndexHeadItem headItem;
  private MediaPlaybackLifecycle playbackLifecycle;
  /**
   * getLifecycle() returns this registry, so the playback lifecycle observes this object rather
   * than one from the base class. onCreate, onStart and onStop drive it.
   */
  private LifecycleRegistry lifecycle = new LifecycleRegistry(this);

  /**
   * Filled by injectDependencies; createPresenter depends on it.
   */
  @Inject
  Provider<GoodCourseIndexPresenter> presenterProvider;

  @BindView(R.id.rv_author_column) RecyclerView rvAuthorColumn;
  @BindView(R.id.ptr_good_course) PtrFrameLayout ptrFramelayout;
  @BindView(R.id.empty_layout) EmptyLayout emptyLayout;
  @BindView(R.id.tv_course_buy_tips) TextView tvCourseBuyTips;

  /**
   * Each cast assumes the type stored in that preference; a missing entry reaches the refresh
   * method as null, which those methods accept. Feeding the cache through the same refresh methods
   * that network results use gives one code path for both sources.
   */
  private void loadCachedData() {

    BXExcellentCourseMallGoodList bxExcellentCourseMallGoodList = (BXExcellentCourseMallGoodList) GlobalPreferencesManager.getInstance().getCourseMallGoodPreference().get();

    BXBigContentAudioHigherInfo bxBigContentAudioHigherInfo = (BXBigContentAudioHigherInfo) GlobalPreferencesManager.getInstance().getCourseTeacherVoice().get();

    BXBanner bxBanner = (BXBanner) GlobalPreferencesManager.getInstance().getGoodCourseBanner().get();

    List<BXVideoLiveCourseInfo> videoLiveCourseInfoList = (List<BXVideoLiveCourseInfo>) GlobalPreferencesManager.getInstance().getCourseLiveInfo().get();

    List<BXExcellentCoursePayCourse> bxExcellentCoursePayCourseList = (List<BXExcellentCoursePayCourse>) GlobalPreferencesManager.getInstance().getMasterCourseInfo().get();

    BXExcellentCoursePayCourseList bxExcellentCoursePayCourseListList = (BXExcellentCoursePayCourseList) GlobalPreferencesManager.getInstance().getGoodCourseInfo().get();

    BXTrainingCampCoursePage bxTrainingCampCoursePage = (BXTrainingCampCoursePage) GlobalPreferencesManager.getInstance().getTrainingCampInfo().get();

    refreshBanner(bxBanner);
    refreshHandpickedBook(bxExcellentCourseMallGoodList);
    refreshLiveModule(videoLiveCourseInfoList);
    refreshTeacherVoice(bxBigContentAudioHigherInfo);
    refreshMasterCourse(bxExcellentCoursePayCourseList);
    refreshCourseList(bxExcellentCoursePayCourseListList);
    refreshTrainingBattalion(bxTrainingCampCoursePage);
  }

  /**
   * The callback forwards only state and metadata changes; session events and controller
   * connection are ignored.
   */
  private void initPlaybackLifecycle() {

    playbackLifecycle = new MediaPlaybackLifecycle(getActivity(), new PlaybackCallback() {
      @Override
      public void onPlaybackStateChanged(PlaybackStateCompat state) {
        GoodCourseIndexFragment.this.onPlaybackStateChanged(state);
      }

      @Override
      public void onMetadataChanged(MediaMetadataCompat metadata) {
        GoodCourseIndexFragment.this.onMetadataChanged(metadata);
      }

      @Override
      public void onSessionEvent(String event, Bundle extras) {

      }

      @Override
      public void onMediaControllerConnected() {

      }
    }, this.getChildFragmentManager(), R.id.fragment_playback_controls_container);
    playbackLifecycle.setNeedControls(true);
    // Both links are needed: setLifecycle gives the helper the registry, and addObserver makes the
    // registry deliver events to it. Observers added before ON_CREATE is dispatched, as onCreate
    // does, receive that event.
    playbackLifecycle.setLifecycle(this.getLifecycle());
    this.getLifecycle().addObserver(playbackLifecycle);
    playbackLifecycle.setLifeCycleEnable(true);

    playbackLifecycle.setIPlayBarClickListener(() -> {
      // Tapping the play bar opens the audio detail screen.
      startActivity(AudioDetailActivity.intent(getActivity()));
    });
  }

  public GoodCourseIndexFragment() {
  }

  public static GoodCourseIndexFragment newInstance() {
    return new GoodCourseIndexFragment();
  }

  private void initRefreshLayout() {

    MyPtrHeader mPtrRefreshHeader = new MyPtrHeader(getApplication());

    mPtrRefreshHeader.setPadding(0, com.blankj.utilcode.utils.f.dp2px(10), 0, com.blankj.utilcode.utils.f.dp2px(10));

    ptrFramelayout.disableWhenHorizontalMove(true);
    // The header takes 1000 ms to close after refreshComplete is called.
    ptrFramelayout.setDurationToCloseHeader(1000);
    ptrFramelayout.setHeaderView(mPtrRefreshHeader);
    ptrFramelayout.addPtrUIHandler(mPtrRefreshHeader);
    ptrFramelayout.setPtrHandler(new PtrHandler() {
      @Override
      public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        /**
         * 假如到顶了的话，检查content是否可以往下滑行
         * 假如向下滑行并到顶了，就可以触发刷新
         * 判断是否允许下拉刷新,这方法内部是判断 回调接口里面的那个View
         */
        boolean b = PtrDefaultHandler.checkContentCanBePulledDown(frame, rvAuthorColumn, header);

        return b;
      }

      @Override
      public void onRefreshBegin(PtrFrameLayout in_frame) {
        // The 500 ms delay runs after the refresh header has started. The author column is
        // requested separately because requestAllData leaves it out. Recent-buy info is only
        // requested in onViewCreated, so a pull does not reload it.
        ptrFramelayout.postDelayed(() -> {

          requestAllData();

          presenter.getAuthorColumn(false);
        }, 500);
      }

    });

  }

  /**
   * Covers only the header sections; each result comes back through one of the refresh methods,
   * and any of them ends the pull-to-refresh.
   */
  private void requestAllData() {

    presenter.getBanner();

    presenter.getHandpickedBook();

    presenter.getTeacherVoice();

    presenter.getLiveModule();

    presenter.getMasterCourse();

    presenter.getCourseList();

    presenter.getTrainingBattalionList();

    presenter.getCourseEntrance();
  }

  private void initRecyclerView() {

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
    rvAuthorColumn.setLayoutManager(linearLayoutManager);

    // The same fragment handler is given to the adapter and the header, so their clicks arrive in
    // handleFragmentMessage.
    adapter = new HeaderAdapter<>(activity, R.layout.item_author_column, getHandler());

    headItem = (GoodCourseIndexHeadItem) LayoutInflater.from(activity).inflate(R.layout.layout_new_college_head, null);
    headItem.setHandler(getHandler());
    adapter.addHeaderView(headItem);

    // A 30 dp blank footer in the page background colour, added after the header; it becomes the
    // last adapter position.
    View footView = new View(activity);
    footView.setBackgroundColor(getResources().getColor(R.color.bxs_color_bg));
    footView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(30)));
    adapter.addFooterView(footView);

    rvAuthorColumn.setAdapter(adapter);
    rvAuthorColumn.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        onListScrolled(dy);

      }
    });

    adapter.setOnItemClickListener((view, position) -> {
      // Position 0 is the header and the last position is the footer, so both are ignored. Data
      // index is position minus 1: with 5 items, getItemCount is 7, and position 3 maps to
      // getAllList index 2.
      if (position == 0 || position == adapter.getItemCount() - 1) {
        return;
      }
      BXLLearningNewsInfo item = adapter.getAllList().get(position - 1);
      // Items without a detail URL do nothing and record no click.
      if (item != null && item.getNewsDetailUrl() != null) {
        SchemeJumper.bxsSchemeJump(activity, item.getNewsDetailUrl());
        BxsStatsUtils.recordClickEvent(fragmentTag, "zzzl_list", String.valueOf(item.getContentId()));//查看某一文章
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_good_course_index;
  }

  /**
   * Moves of 30 px or less are ignored. For example dy 45 (scrolling down) hides the controls, dy
   * -45 shows them, and dy 30 or 20 changes nothing.
   */
  protected void onListScrolled(int dy) {
    boolean shouldHideConfirmBarWithScroll = Math.abs(dy) > 30;
    if (shouldHideConfirmBarWithScroll) {
      if (dy > 0) {
        //                播放消失
        showOrHidePlaybackControls(false);
      } else {
        //                播放出现
        showOrHidePlaybackControls(true);
      }
    }
  }

  @Override
  protected void initViews(View root) {
    super.initViews(root);
    // Views must be bound before initRefreshLayout and initRecyclerView, which use the bound
    // fields.
    ButterKnife.bind(this, root);

    // Paired with the unregister in onDestroyView; registration is tied to the view, not the
    // fragment.
    EventBus.getDefault().register(this);

    initRefreshLayout();
    initRecyclerView();
  }

  @Override
  protected boolean handleFragmentMessage(Message msg) {
    // Messages come from the adapter and header through the shared handler. Cases act only when
    // msg.obj has the expected type; every message, handled or not, is still passed to the base
    // class.
    switch (msg.what){
      case 1001:
        if (msg.obj instanceof BXExcellentCourseMallGood){
          BXExcellentCourseMallGood mallGood = (BXExcellentCourseMallGood) msg.obj;
          GeneralWebViewActivity.jumpTo(activity, mallGood.getGoodUrl());
          BxsStatsUtils.recordClickEvent(fragmentTag, "jxsj", mallGood.getUuid());//精选商城
        }
        break;
      case 1002:
        if (msg.obj instanceof String){
          String answerUrl = (String) msg.obj;
          GeneralWebViewActivity.jumpTo(activity, answerUrl);
          BxsStatsUtils.recordClickEvent(fragmentTag, "mo_sj");//答疑事件
        }
        break;
    }
    return super.handleFragmentMessage(msg);
  }

  @Override
  protected int getEmptyLayoutId() {
    return R.layout.widget_empty_view;
  }

  @Override
  protected void initVariable() {
    // activity must be set and injection done here, before createPresenter needs
    // presenterProvider.
    super.initVariable();
    activity = getActivity();
    injectDependencies();
  }

  @Override
  public GoodCourseIndexPresenter createPresenter() {
    // Fails loudly if injectDependencies did not run or did not fill the provider.
    if (presenterProvider == null) {
      throw new NullPointerException("provider is null! dagger failed ?");
    }
    return presenterProvider.get();
  }

  protected void injectDependencies() {
    // Builds the feature component on top of the activity's component, so the host activity must
    // provide an ActivityComponent.
    GoodCourseComponent.builder()
        .goodCourseModule(new GoodCourseModule())
        .activityComponent(getComponent(ActivityComponent.class))
        .build()
        .inject(this);
  }

  @Override
  public LifecycleRegistry getLifecycle() {
    return lifecycle;
  }

  @Override
  public GoodCourseIndexView getMvpView() {
    return this;
  }

  @Override
  public GoodCourseIndexPresenter getPresenter() {
    return presenter;
  }

  @Override
  public boolean isRetainInstance() {
    return false;
  }

  @Override
  public void loadData(boolean pullToRefresh) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The helper must exist and be observing before ON_CREATE is dispatched on the next line.
    initPlaybackLifecycle();
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
  }

  @Override
  public void onStop() {
    // ON_STOP is dispatched before super.onStop, so observers see the stop while the fragment is
    // still started.
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(RefreshEvent event) {
    switch (event.getRefreshEvent()) {
      // GOOD_COLUMN updates the matching course item in the header at once, then reloads the
      // master course list. Event strings other than these two cases are ignored.
      case "GOOD_COLUMN": //首页，好课专栏
        long courseId = event.getCourseId();
        headItem.notifyGoodCourseItem(courseId);
        presenter.getMasterCourse();
        break;
      case "TC_COURSE": //训练营课程
        presenter.getTrainingBattalionList();
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CourseAnswerEvent courseAnswerEvent) {

    // Any course-answer event reloads the training-camp list, whatever it carries.
    presenter.getTrainingBattalionList();
  }

  public void onMetadataChanged(MediaMetadataCompat metadata) {
    // The URL is read from the media controller, not from the metadata argument. The header is
    // updated only when the URL differs from the one it already holds.
    String currentMediaUrl = AudioPlayerManager.getInstance().getCurrentPlayerUrl(MediaControllerCompat.getMediaController(getActivity()));
    LogUtils.e(fragmentTag, "currentMediaUrl = " + currentMediaUrl);
    if (headItem != null && !headItem.getCurrentMediaUrl().equals(currentMediaUrl)) {
      headItem.setCurrentMediaUrl(currentMediaUrl);
    }
  }

  public void onPlaybackStateChanged(PlaybackStateCompat state) {
    // Same rule as onMetadataChanged: the state argument is not read, only the controller's
    // current URL.
    String currentPlayerUrl = AudioPlayerManager.getInstance().getCurrentPlayerUrl(MediaControllerCompat.getMediaController(getActivity()));
    LogUtils.e(fragmentTag, "currentPlayerUrl = " + currentPlayerUrl);
    if (headItem != null && !headItem.getCurrentMediaUrl().equals(currentPlayerUrl)) {
      headItem.setCurrentMediaUrl(currentPlayerUrl);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The loading state is shown first; any refresh method that receives real data switches to the
    // loaded state through setLoadDataSucceed.
    setLoading(null);

    loadCachedData();
    requestAllData();
    presenter.getAuthorColumn(false);
    presenter.getRecentBuyInfo();
  }

  @Override
  public void refreshBanner(BXBanner bxBanner) {
    // Only sections that carry data call setLoadDataSucceed. Every refresh method ends the
    // pull-to-refresh, whichever response arrives first.
    if (bxBanner != null) {
      setLoadDataSucceed(null);
    }

    if (ptrFramelayout != null) {
      ptrFramelayout.refreshComplete();
    }

    if (headItem != null) {
      headItem.refreshBanner(bxBanner);
    }

  }

  @Override
  public void refreshCourseEntrance(List<BXIconInfo> iconList) {
    if (ptrFramelayout != null) {
      ptrFramelayout.refreshComplete();
    }

    if (headItem != null) {
      headItem.refreshEntranceIconList(iconList);
    }
  }

  @Override
  public void refreshCourseList(BXExcellentCoursePayCourseList bxExcellentCoursePayCourseList) {
    // Counts as loaded only when the wrapper and its inner list are both present; an empty list
    // still counts.
    if (null != bxExcellentCoursePayCourseList && null != bxExcellentCoursePayCourseList.getPayCoursesList()) {
      setLoadDataSucceed(null);
    }

    if (ptrFramelayout != null) {
      ptrFramelayout.refreshComplete();
    }

    if (headItem != null) {
      headItem.refreshGoodCourse(bxExcellentCoursePayCourseList);
    }
  }

  @Override
  public void refreshFreeListenCourse(List<BXExcellentCoursePayCourseFree> freeList) {
    if (ptrFramelayout != null) {
      ptrFramelayout.refreshComplete();
    }

    if (headItem != null) {
      headItem.refreshFreeListenCourse(freeList);
    }
  }

  @Override
  public void refreshHandpickedBook(BXExcellentCourseMallGoodList excellentCourseMallGoodList) {
    if (excellentCourseMallGoodList != null) {
      setLoadDataSucceed(null);
    }
    if (ptrFramelayout != null) {
      ptrFramelayout.refreshComplete();
    }

    if (headItem != null) {
      headItem.refreshHandpickedBook(excellentCourseMallGoodList, getHandler());
    }
  }

  @Override
  public void refreshLiveModule(List<BXVideoLiveCourseInfo> liveList) {
    // An empty live list does not mark the page as loaded; null or empty still goes to the header.
    if (liveList != null && liveList.size() > 0) {
      setLoadDataSucceed(null);
    }

    if (ptrFramelayout != null) {
      ptrFramelayout.refreshComplete();
    }

    if (headItem != null) {
      headItem.refreshLiveModule(liveList);
    }
  }

  @Override
  public void refreshMarqueeView(final List<BXJumpInfo> list) {

    if (list == null || list.size() == 0) {
      tvCourseBuyTips.setText("");
      tvCourseBuyTips.setVisibility(View.GONE);
      return;
    }

    // Ticks start at once and repeat every 10 s, each showing one title for 5 s. With 3 entries,
    // items 0, 1 and 2 show at 0 s, 10 s and 20 s. The tick at 30 s is at least the size, so the
    // subscriber unsubscribes. A null entry skips its turn and leaves the tip hidden.
    Observable.interval(0, 10, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<Long>() {
          @Override
          public void onCompleted() {
          }
          @Override
          public void onError(Throwable e) {
          }
          @Override
          public void onNext(Long aLong) {
            if (aLong >= list.size()) {
              unsubscribe();
              onCompleted();
              return;
            }
            final BXJumpInfo jumpInfo = list.get(aLong.intValue());
            if (null != jumpInfo) {
              tvCourseBuyTips.setVisibility(View.VISIBLE);
              tvCourseBuyTips.setText(jumpInfo.getTitle());

              // Each shown entry replaces the click listener, so a tap opens the entry currently
              // displayed.
              tvCourseBuyTips.setOnClickListener(v -> {
                SchemeJumper.bxsSchemeJump(activity, jumpInfo.getJumpUrl());
                BxsStatsUtils.recordClickEvent(fragmentTag, " pmd", jumpInfo.getJumpUrl());
              });
              Observable.timer(5, TimeUnit.SECONDS)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(aLong1 -> {
                    tvCourseBuyTips.setText("");
                    tvCourseBuyTips.setVisibility(View.GONE);

                  });
            }
          }

        });
  }

  @Override
  public void refreshMasterCourse(List<BXExcellentCoursePayCourse> bxExcellentCoursePayCourseList) {
    if (ptrFramelayout != null) {
      ptrFramelayout.refreshComplete();
    }

    if (headItem != null) {
      headItem.refreshMasterCourse(bxExcellentCoursePayCourseList);
    }
  }

  @Override
  public void refreshTeacherVoice(BXBigContentAudioHigherInfo bxBigContentAudioHigherInfo1) {
    // Marked as loaded only when the audio wrapper and its data list are both non-null.
    if (bxBigContentAudioHigherInfo1 != null && bxBigContentAudioHigherInfo1.getDatas() != null) {
      setLoadDataSucceed(null);
    }

    if (ptrFramelayout != null) {
      ptrFramelayout.refreshComplete();
    }

    if (headItem != null) {
      headItem.refreshTeacherVoice(bxBigContentAudioHigherInfo1);
    }
  }

  @Override
  public void refreshTrainingBattalion(BXTrainingCampCoursePage bxTrainingCampCoursePage) {
    // Needs a page with a non-empty cover list to mark the page as loaded.
    if (bxTrainingCampCoursePage != null
        && bxTrainingCampCoursePage.getBxTrainingCampCourseCoverList() != null
        && bxTrainingCampCoursePage.getBxTrainingCampCourseCoverList().size() > 0) {
      setLoadDataSucceed(null);
    }

    if (ptrFramelayout != null) {
      ptrFramelayout.refreshComplete();
    }

    if (headItem != null) {
      headItem.refreshTrainingBattalion(bxTrainingCampCoursePage);
    }
  }

  @Override
  public void setListData(List<BXLLearningNewsInfo> data, boolean pullToRefresh) {
    adapter.addAllAndNotifyChanged(data, true);
  }

  @Override
  public void setPresenter(GoodCourseIndexPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public boolean shouldInstanceBeRetained() {
    return false;
  }

  @Override
  public void showLoadError(Throwable e, boolean view, boolean empty) {
    // The view flag gates ending the pull-to-refresh; the error itself is not shown here.
    if (view && ptrFramelayout != null) {
      ptrFramelayout.refreshComplete();
    }
  }

  @Override
  public void showLoadSucceed(List<BXLLearningNewsInfo> data, boolean view, boolean empty) {
    if (data != null) {

      // The author-column title is turned on only for non-empty data and is never turned off here.
      // A null data list changes nothing, not even the refresh indicator.
      if (!empty) {
        headItem.refreshAuthorColumnTitle(true);
      }

      if (view && ptrFramelayout != null) {
        ptrFramelayout.refreshComplete();
      }
    }
  }

  @Override
  public void showLoading(boolean view, boolean empty) {
  }

  /**
   * Despite the parameter name, true means show and false means hide. If the helper says controls
   * should not show, they are hidden either way. With no media controller on the activity, nothing
   * changes.
   */
  public void showOrHidePlaybackControls(boolean fromResume) {

    MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
    if (controller != null) {

      if (playbackLifecycle.shouldShowControls(controller)) {
        if (fromResume) {
          playbackLifecycle.showPlaybackControls();
        } else {
          playbackLifecycle.hidePlaybackControls();
        }
      } else {
        playbackLifecycle.hidePlaybackControls();
      }

    }
  }

}

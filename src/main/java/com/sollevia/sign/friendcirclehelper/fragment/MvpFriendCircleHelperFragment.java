/*
 * Shows a paged list of friend-circle assist items under three header views: a customized card, a
 * row of management cards and a horizontal poster strip. The injected presenter loads each part,
 * and its view callbacks fill the adapter and headers. Taps on rows and on the customized card
 * arrive as Handler messages in handleFragmentMessage, which records stats and navigates. A share
 * or download calls addShareCount, and the result returns in addShareCountSucceed. Paging keeps a
 * page counter, and exposure events are sent from the list's scroll callbacks.
 */
package com.sollevia.sign.friendcirclehelper.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssist;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomQA;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistList;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistShareCount;
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistSubjectCard;
import com.sollevia.bxs.model.poster.BXPoster;
import com.sollevia.bxs.model.poster.BXPosterList;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.videoforitem.VideoScrollHelper;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.utils.wyutils.GuideUtils;
import com.sollevia.module.widget.advertisement.AdControlRule;
import com.sollevia.module.widget.advertisement.AdInfo;
import com.sollevia.module.widget.advertisement.BxsPictureFrameActivity;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.customguide.CustomGuideActivity;
import com.sollevia.sign.friendcirclehelper.activity.ModifyCustomActivity;
import com.sollevia.sign.friendcirclehelper.injection.DaggerFriendCircleHelperComponent;
import com.sollevia.sign.friendcirclehelper.injection.FriendCircleAssistPresenter;
import com.sollevia.sign.friendcirclehelper.injection.FriendCircleAssistView;
import com.sollevia.sign.friendcirclehelper.share.TimeLineShareHelper;
import com.sollevia.sign.friendcirclehelper.view.FriendCircleHelperDynamicView;
import com.sollevia.sign.friendcirclehelper.view.FriendCircleHelperManageView;
import com.sollevia.sign.poster.activity.NewPosterActivity;
import com.sollevia.sign.poster.fragment.PosterDialogFragment;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.IconFooterDrawer;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * This class is both the MVP view and the holder of its presenter. The injected presenter is
 * returned from createPresenter and getPresenter. Its callbacks (setListData, showLoadSucceed,
 * updatePoster, updateManage, updateDynamicCount, updateDynamicCustomized and
 * addShareCountSucceed) fill the list and its headers.
 */
public class MvpFriendCircleHelperFragment extends
		BaseMvpFragment<FriendCircleAssistView, FriendCircleAssistPresenter>
		implements FriendCircleAssistView {
	@BindView(R2.id.rv_friend_circle_helper_module)
	LoadMoreRecyclerView loadMoreRv;

	/**
	 * Only showAdPopupIfNeeded uses this converter, to turn the ad info and its control rule into
	 * JSON for the popup intent.
	 */
	private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

	/**
	 * injectDependencies fills this from the Dagger component when onViewCreated runs. Until then
	 * it is null, which is why most callers check it first.
	 */
	@Inject
	FriendCircleAssistPresenter presenter;

	/**
	 * The three header views from addHeaderViews are added to this adapter ahead of the data rows.
	 * An adapter position minus getHeaderCount therefore gives the index into the assist data.
	 */
	private HeaderRvAdapter<BXFriendCircleAssist> assistAdapter;
	private VideoScrollHelper videoPlayer;
	/**
	 * This is the index posted in arg1 of messages 100 and 105. A value of -1 marks a tap on the
	 * customized header card rather than on a list row.
	 */
	private int clickedPosition;
    /**
     * Holds the item whose share or download was last tapped. addShareCountSucceed reads it, so
     * handleFragmentMessage sets it before calling the presenter's addShareCount.
     */
    private BXFriendCircleAssist currentAssist;
    private DownloadFileHelper downloadHelper;
	@BindView(R2.id.empty_layout)
	EmptyLayout emptyLayout;
	@BindView(R2.id.nsv_container)
	NestedScrollView nsvContainer;

    /**
     * The page number starts at 1. It is reset to 1 on the first load, on refresh and after login,
     * and loadNextPage raises it before each load-more request.
     */
    private int currentPage = 1;
	private HorizontalDragContainer posterDragContainer;
	private CommonRvAdapter<BXPoster> posterAdapter;
	private FriendCircleHelperManageView manageView;
	private FriendCircleHelperDynamicView dynamicView;
	/**
	 * Holds the guide flag returned under result code 20482. It is passed to
	 * dynamicView.showGuide.
	 */
	private boolean guideShown = false;
	private String assistId;
	/**
	 * Holds the page that last cleared the list; appended pages do not replace it.
	 * setupRecyclerView uses it to refill a newly created adapter.
	 */
	private List<BXFriendCircleAssist> assistList;
	private LinearLayoutManager layoutManager;
	/**
	 * After the first exposure report from onScrolled this is cleared, so later reports come only
	 * when scrolling goes idle.
	 */
	private boolean firstScroll = true;//是否是第一次滑动

	public MvpFriendCircleHelperFragment() {
	}

	/**
	 * Builds the fragment with an empty arguments bundle; nothing in it is read back here.
	 */
	public static MvpFriendCircleHelperFragment newInstance() {
		MvpFriendCircleHelperFragment fragment = new MvpFriendCircleHelperFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Reports an exposure event with the id of each assist, from the first data row up to the last
	 * visible row. Example: with three headers and last visible position 5, exposureCount is min(5
	 * + 1 - 3, size) = 3, so three ids are sent. While only headers are visible the count is zero
	 * or below, and an empty list is sent.
	 */
	private void reportVisibleExposure(RecyclerView mRecyclerView) {
		RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
		if (!(layoutManager instanceof LinearLayoutManager)) return;
		int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
		List<BXFriendCircleAssist> assistList = assistAdapter.getAllList();
		int exposureCount = Math.min(lastVisibleItem + 1 - assistAdapter.getHeaderCount(), assistList.size());
		List<Map<String, String>> argsList = new ArrayList<>();
		for (int i = 0; i < exposureCount; i++) {
			BXFriendCircleAssist assist = assistList.get(i);
			Map<String, String> idMap = new HashMap<>(1);
			idMap.put("id", String.valueOf(assist.getId()));
			argsList.add(idMap);
		}
		BxsStatsUtils.recordExposureEvent(tag, "pyq_bg", argsList);
	}

	private void sendDownloadMessage(BXFriendCircleAssist assist) {
		// Uses message code 105 with arg1 -1, so handleFragmentMessage treats this as a download
		// from the header card and records btn_wndz_xz.
		Message longMessage = getHandler().obtainMessage(105, -1, 0, assist);
		getHandler().sendMessage(longMessage);
	}

	/**
	 * A null or empty page leaves the adapter and the empty layout unchanged. A non-empty page
	 * replaces the adapter data when clear is true and is appended otherwise.
	 */
	private void handleAssistList(BXFriendCircleAssistList assistList, boolean clear) {
		if (assistList.getFriendCircleAssistList()!= null && assistList.getFriendCircleAssistList().size() > 0) {
			if (clear) {
				this.assistList = assistList.getFriendCircleAssistList();
			}
			hideEmptyLayout();
			assistAdapter.addAllAndNotifyChanged(assistList.getFriendCircleAssistList(), clear);
		}
	}

	/**
	 * Converts a tap in the poster strip into an index into the poster list without its first
	 * entry. With the custom poster shown, position 0 opens the sign-in route. In that case a list
	 * [C, A, B] tapped at 2 is cloned to [A, B] and index 1, B, is opened. Without the custom
	 * poster, posterList already lacks the first entry, so a tap at 1 on raw [X, A, B] opens B
	 * from the clone [A, B].
	 */
	private void onPosterItemClick(BXPosterList bxPosterData, List<BXPoster> posterList, View view, int position) {
		if (bxPosterData.getShowCustomPoster()) {
			if (position == 0) {
				SignInRoutes.SignInMainRoutes.postcard(bxPosterData, null).navigation();
				BxsStatsUtils.recordClickEvent(tag,"zdyhb");
			} else {
				// The clone is edited so that removing the first poster does not change
				// bxPosterData, which the click listener set up in updatePoster keeps using.
				BXPosterList pl = bxPosterData.cloneThis();
				pl.getBxPoster().remove(0);
				PosterDialogFragment.newInstance(pl,position - 1).show(getChildFragmentManager(), "poster");
				BxsStatsUtils.recordClickEvent(tag, "hb_list",
					pl.getBxPoster().get(position - 1).getPosterId().toString(),
					position);
			}
		} else {
			BXPosterList pl = bxPosterData.cloneThis();
			pl.getBxPoster().remove(0);
			PosterDialogFragment.newInstance(pl,position).show(getChildFragmentManager(), "poster");
			BxsStatsUtils.recordClickEvent(tag, "hb_list",
					posterList.get(position).getPosterId().toString(),
					position);
		}

	}

	/**
	 * Asks the presenter to count a view of the tapped card, follows the card's jump URL and
	 * records the click together with that URL.
	 */
	private void onManageItemClick(List<BXFriendCircleAssistSubjectCard> bxFriendCircleAssistSubjectCards, int position) {
		BXFriendCircleAssistSubjectCard itemData = bxFriendCircleAssistSubjectCards.get(position);
		FriendCircleAssistPresenter presenter = getPresenter();
		if (presenter != null) {
			presenter.addTimeLineAssistSubjectViewCount(itemData.getId());
		}
		BxsScheme.bxsSchemeJump(attachedContext, itemData.getJumpUrl());
		Map<String, String> argsMap = new HashMap<>(1);
		argsMap.put("url", itemData.getJumpUrl());
		BxsStatsUtils.recordClickEvent(tag,"pyqjy",String.valueOf(itemData.getId()),-1,argsMap);
	}

	/**
	 * Handles the answer from the change-customization dialog. It uses request code 20561, the
	 * same as onModifyCustomClick.
	 */
	private void onCustomChangeConfirmed(boolean isConfirmed) {
		if (isConfirmed) {
			Intent intent = new Intent(attachedContext, ModifyCustomActivity.class);
			startActivityForResult(intent, 20561);
		}
	}

	/**
	 * The retry action in the error layout reloads the list from page 1.
	 */
	private void onRefreshClick(View view) {
		currentPage = 1;
		presenter.getFriendCircleAssistListV5100(currentPage, false);
	}

	private void sendShareMessage(BXFriendCircleAssist bxFriendCircleAssist) {
		// Uses message code 100, the share code that list rows also use; arg1 -1 marks the header
		// card.
		Message shareMessage = getHandler().obtainMessage(100, -1, 0, bxFriendCircleAssist);
		getHandler().sendMessage(shareMessage);
	}

	private void setupLoadMore() {
		loadMoreRv.setOnLoadingMoreListener(() -> loadNextPage());
	}

	/**
	 * Creates the assist adapter and layout manager, puts back any kept first page, attaches the
	 * item video helper and adds a scroll listener. The listener measures scroll speed and reports
	 * exposure.
	 */
	private void setupRecyclerView() {
		// The adapter receives the fragment's handler, the same one the header card's share and
		// download clicks post to.
		assistAdapter = new HeaderRvAdapter<>(getContext(), R.layout.sign_recycle_item_friendcircle_helper, getHandler());
		layoutManager = new LinearLayoutManager(getContext());
		loadMoreRv.setLayoutManager(layoutManager);
		loadMoreRv.setAdapter(assistAdapter);
		loadMoreRv.setItemAnimator(null);
		if (assistList != null) {
			assistAdapter.addAllAndNotifyChanged(assistList, true);
		}

		// The video helper gets the player view id and two pixel bounds: 120 dp and the screen
		// height minus 90 dp.
		videoPlayer = new VideoScrollHelper(
				R.id.friend_circle_player,
				SizeUtils.dp2px(120.f),
				CommonUtil.getScreenHeight(attachedContext) - SizeUtils.dp2px(90.f));
		videoPlayer.bindRecyclerView(loadMoreRv, false);

		loadMoreRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

			// Holds the time of the previous onScrolled call in milliseconds. A value of 0 means
			// there was no earlier sample, so the first callback only records the time.
			private Long lastScrollTime = 0L;
			// Holds the last measured speed in pixels per second; it is negative while the list
			// moves toward its top.
			private float scrollSpeed = 0;//滑动速度

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					//滑到顶部的惯性滑动
					if (!recyclerView.canScrollVertically(-1) && scrollSpeed < 0) {//列表向上滚动的惯性
						recyclerView.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
						recyclerView.dispatchNestedPreFling(0, scrollSpeed);
						recyclerView.stopNestedScroll();
						scrollSpeed = 0;
						lastScrollTime = 0L;
					}
					// Each idle state also reports exposure for the rows shown on screen.
					reportVisibleExposure(recyclerView);
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				//计算惯性速度
				if (lastScrollTime != 0 && System.currentTimeMillis() - lastScrollTime > 0) {
					// dy is scaled to pixels per second in floating point before dividing by the
					// elapsed milliseconds. For example, dy 30 over 20 ms gives 1500, and dy 10
					// over 20 ms gives 500. A negative result means
					// the list is moving toward its top.
					scrollSpeed = dy * 1000f / (System.currentTimeMillis() - lastScrollTime);
				}
				// The time is saved after the speed calculation, so the next callback measures the
				// gap since this one.
				lastScrollTime = System.currentTimeMillis();

				//曝光打点，如果第一条出现在屏幕上，就开始监听、每次滑动打点
				if (layoutManager.findLastVisibleItemPosition() > 0 && firstScroll) {
					// A last visible position above 0 means something past the first header is on
					// screen. This one-time report covers the first scroll, before any idle state
					// has occurred.
					reportVisibleExposure(recyclerView);
					firstScroll = false;
				}
			}
		});
	}

	/**
	 * Inflates the customized card, the management cards and the poster strip, and adds them to
	 * the assist adapter in that order. The views kept in fields are filled later by the presenter
	 * callbacks.
	 */
	private void addHeaderViews() {
		View dynamicHeader = LayoutInflater.from(attachedContext).inflate(R.layout.sign_header_friendcircle_helper_dynamic, null);
		dynamicView = (FriendCircleHelperDynamicView) dynamicHeader.findViewById(R.id.view_dynamic);
		assistAdapter.addHeaderView(dynamicHeader);

		View manageHeader = LayoutInflater.from(attachedContext).inflate(R.layout.sign_header_friendcircle_helper_manage, null);
		manageView = (FriendCircleHelperManageView) manageHeader.findViewById(R.id.view_manage);
		assistAdapter.addHeaderView(manageHeader);

		View posterHeader = LayoutInflater.from(attachedContext).inflate(R.layout.sign_header_friendcircle_helper_poster, null);
		RecyclerView rvSignPoster = (RecyclerView) posterHeader.findViewById(R.id.rv_sing_poster);
		posterDragContainer = (HorizontalDragContainer) posterHeader.findViewById(R.id.drag_recycler_view);
		// This local horizontal layout manager for the poster strip hides the field of the same
		// name used by the main list.
		LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		rvSignPoster.setLayoutManager(layoutManager);
		posterAdapter = new CommonRvAdapter<>(attachedContext, R.layout.sign_recycle_item_main_poster, getHandler());
		rvSignPoster.setAdapter(posterAdapter);
		assistAdapter.addHeaderView(posterHeader);

	}
	/**
	 * Runs after addShareCount succeeds for currentAssist. For type 1 the returned string becomes
	 * the share URL before the share helper uses it, and then the tapped row is refreshed. A share
	 * from the header card has clickedPosition -1, so no row is refreshed.
	 */
	@Override
	public void addShareCountSucceed(String s) {
        if (currentAssist.getType().equals(1)) {
	        currentAssist.getShareInfo().setShareUrl(s);
        }
		TimeLineShareHelper.updateShareInfo(attachedContext, currentAssist, getChildFragmentManager());
		if (assistAdapter != null && clickedPosition >= 0) {
			assistAdapter.notifyItemChanged(clickedPosition);
		}
	}

	@Override
	public FriendCircleAssistPresenter createPresenter() {
		return presenter;
	}

	@Override
	public FriendCircleAssistView getMvpView() {
		return this;
	}

	@Override
	public FriendCircleAssistPresenter getPresenter() {
		return presenter;
	}

	public void hideEmptyLayout() {
		// Sets error type 3 and hides the scroll container once data has arrived. setLoadError
		// uses type 0 and showEmpty uses type 2, and both keep the container visible.
		emptyLayout.setErrorType(3);
		nsvContainer.setVisibility(View.GONE);
	}

	@Override
	protected void initializeVariable() {
		super.initializeVariable();
		// If this helper is null, case 105 downloads nothing.
		downloadHelper = BaseApplication.getInstance().getApplicationComponent().downloadFileHelper();
	}

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
	public void jumpToLogin() {
		LoginRouter.LoginRoute.loginForResult(this);
	}

	@Override
	public void loadData(boolean immediate) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This branches on the result code, not the request code. Result 1002 with a true isLogin
		// extra reloads every section from page 1; without it, the hosting activity is closed. A
		// null intent returns before either.
		if (resultCode == 1002) {
			if (data == null) {
				return;
			}
			if (data.getBooleanExtra("isLogin", false)) {
				if (presenter != null) {
                    currentPage = 1;
					presenter.getFriendCircleAssistListV5100(currentPage,false);
					presenter.getFriendCircleAssistShareCount();
					presenter.getTimeLineAssistManagementList();
					presenter.getLatestPoster();
					presenter.getFriendCircleAssistCustomQuestion();
				}
			} else if (getActivity() != null) {
				//没有登录成功，退出页面
				getActivity().finish();
			}
		} else if (resultCode == 20482) {
			if (data != null) {
				guideShown = data.getBooleanExtra("EXTRA_KEY_GUIDE_FLAG", false);
			}
			if (presenter == null) {
				return;
			}
			presenter.getTimeLineAssistCustomized();
		} else if (resultCode == 20562) {
			if (presenter == null) {
				return;
			}
			presenter.getTimeLineAssistCustomized();
		}

	}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
		// Injection runs before super and before the requests below, so the presenter field is
		// already set when they read it.
		injectDependencies();
		super.onViewCreated(view, savedInstanceState);
        currentPage = 1;
		if (presenter != null) {
			presenter.getFriendCircleAssistListV5100(currentPage,false);
			presenter.getLatestPoster();
			presenter.getFriendCircleAssistShareCount();
			presenter.getTimeLineAssistManagementList();
		}
		// Starts and at once stops a vertical nested scroll on the list before any data has
		// arrived.
		loadMoreRv.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
		loadMoreRv.stopNestedScroll();
		showAdPopupIfNeeded();
    }

	@Override
	public void setListData(BXFriendCircleAssistList friendCircleAssistList, boolean loadMore) {
		if (friendCircleAssistList != null) {
			handleAssistList(friendCircleAssistList, !loadMore);
		}
	}

	public void setLoadError() {
		// Shows the error state with a retry that calls onRefreshClick.
		emptyLayout.setOnRefreshListener(this::onRefreshClick);
		emptyLayout.setErrorType(0);
		nsvContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void setPresenter(FriendCircleAssistPresenter presenter) {
		this.presenter = presenter;
	}

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
	public void showCustomGuide(List<BXFriendCircleAssistCustomQA> friendCircleAssistCustomQAList) {
		// A non-empty question list opens the custom guide with request code 20481. Otherwise the
		// customized card is fetched directly.
		if (friendCircleAssistCustomQAList != null && friendCircleAssistCustomQAList.size() > 0) {
			startActivityForResult(CustomGuideActivity.intent(attachedContext, friendCircleAssistCustomQAList), 20481);
		} else {
			FriendCircleAssistPresenter presenter = getPresenter();
			if (presenter != null) {
				presenter.getTimeLineAssistCustomized();
			}
		}
	}

	public void showEmpty() {
		emptyLayout.setErrorType(2);
		nsvContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void showLoadError(Throwable e, boolean pullToRefresh, boolean loadMore) {
		// Only load-more failures mark the list footer as failed; every failure shows a network
		// toast.
		if (loadMore) {
			loadMoreRv.loadMoreError(getString(R.string.load_more_tips_error_info));
		}
		showShortToast(getString(R.string.network_error));
	}

	@Override
	public void showLoadSucceed(BXFriendCircleAssistList friendCircleAssistList, boolean pullToRefresh, boolean loadMore) {
		if (friendCircleAssistList != null) {
			if ((friendCircleAssistList.getFriendCircleAssistList() != null && friendCircleAssistList.getFriendCircleAssistList().size() > 0)|| loadMore) {
				loadMoreRv.loadMoreFinish(friendCircleAssistList.getHasMore());
			}
		} else {
			if (loadMore) {
				loadMoreRv.loadMoreFinish(false);
			}
		}
	}

	@Override
	public void showLoading(boolean pullToRefresh, boolean loadMore) {

	}

	@Override
	public void updateDynamicCount(BXFriendCircleAssistShareCount bxFriendCircleAssistShareCount) {
		// This needs dynamicView, which addHeaderViews sets when the content view is created.
		dynamicView.bindShareData(bxFriendCircleAssistShareCount);
	}

	@Override
	public void updateDynamicCustomized(BXFriendCircleAssist bxFriendCircleAssist) {
		if (bxFriendCircleAssist != null) {
			dynamicView.bindCustomizedData(bxFriendCircleAssist);
			dynamicView.setOnShareClickListener(this::sendShareMessage);
            dynamicView.setOnDownloadClickListener(this::sendDownloadMessage);
			dynamicView.setOnModifyClickListener(this::onModifyCustomClick);
			if (bxFriendCircleAssist.getChangeCustomizedPopUp()) {
				showCustomPosterDialog();
			}
			assistId = String.valueOf(bxFriendCircleAssist.getId());
			reportWndzExposure();
			if (!GuideUtils.isGuideShown(attachedContext, "moment_guide_shown")) {
				dynamicView.showGuide(guideShown);
				GuideUtils.setIsGuideShown(attachedContext, "moment_guide_shown", true);
			}
		}
	}
	
	@Override
	public void updateManage(List<BXFriendCircleAssistSubjectCard> bxFriendCircleAssistSubjectCards) {
		// The management row is shown only when at least two cards arrive; a single card hides it
		// as well.
		if (bxFriendCircleAssistSubjectCards != null && bxFriendCircleAssistSubjectCards.size() > 1) {
			manageView.setVisibility(View.VISIBLE);
			manageView.bindData(bxFriendCircleAssistSubjectCards);
			manageView.setOnManageItemClickListener(this::onManageItemClick);
		} else {
			manageView.setVisibility(View.GONE);
		}
	}

	@Override
	public void updatePoster(BXPosterList bxPosterData) {
		// Null or empty poster data leaves the strip unchanged. Dragging past the end of the strip
		// opens the new-poster screen. Without a custom poster, the first entry is dropped from a
		// copied list so the adapter positions match onPosterItemClick.
		if (bxPosterData != null && bxPosterData.getBxPoster() != null && bxPosterData.getBxPoster().size() > 0) {
			posterDragContainer.setVisibility(View.VISIBLE);
			posterDragContainer.setFooterDrawer(new IconFooterDrawer.Builder(getContext())
					.setIconDrawable(ContextCompat.getDrawable(attachedContext, R.drawable.sign_direction_left))
					.setIconSize(11).build());
			posterDragContainer.setDragListener(this::openNewPoster);
			List<BXPoster> posterList = new ArrayList<>(bxPosterData.getBxPoster());
			if (!bxPosterData.getShowCustomPoster()){
				//没有定制海报
				posterList.remove(0);
			}
			posterAdapter.addAllAndNotifyChanged(posterList, true);
			posterAdapter.setOnItemClickListener((view,position)-> onPosterItemClick(bxPosterData, posterList, view,position));
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.sign_fragment_friendcircle_helper;
	}

	@Override
	protected void onContentViewCreated(View contentView) {
		super.onContentViewCreated(contentView);
		ButterKnife.bind(this, contentView);
		setupLoadMore();
		setupRecyclerView();
		addHeaderViews();
	}

	/** {@inheritDoc} */
	@Override
	protected boolean handleFragmentMessage(Message msg) {
		switch (msg.what) {
			case 100: {
				if (msg.obj instanceof BXFriendCircleAssist) {
					clickedPosition = msg.arg1;
					currentAssist = (BXFriendCircleAssist) msg.obj;

					//这里需要统一判断点击的是新的一条（或顶部）还是历史列表中的分享
					if (clickedPosition >= 0) {
						// A tap on a row records zf, while the header card records btn_wndz_share.
						BxsStatsUtils.recordClickEvent(tag, "zf", String.valueOf(currentAssist.getId()), -1);
					} else {
						BxsStatsUtils.recordClickEvent(tag, "btn_wndz_share", String.valueOf(currentAssist.getId()));
					}

					if (presenter != null) {
                        // The result comes back in addShareCountSucceed, which reads the
                        // currentAssist set above.
                        presenter.addShareCount(currentAssist.getId(), currentAssist.getArticleId());
					}
				}
			}
			break;
			case 101: {
				if (msg.obj instanceof BXFriendCircleAssist) {
					BXFriendCircleAssist itemData =  ((BXFriendCircleAssist) msg.obj);

					BxsStatsUtils.recordClickEvent(tag,"list",itemData.getMsgLink());

					BxsScheme.bxsSchemeJump(attachedContext,itemData.getMsgLink());
				}
			}
			break;
			case 102: {//点击图片
				if (msg.obj instanceof BXFriendCircleAssist) {
					BXFriendCircleAssist itemData =  ((BXFriendCircleAssist) msg.obj);
					Map<String,String> argsMap = new HashMap<>(1);

					// The argument map sent with this click stays empty.
					BxsStatsUtils.recordClickEvent(tag,"tp",String.valueOf(itemData.getId()),-1,argsMap);

					// Here arg1 is the index of the tapped image, not a row position.
					ImageBrowserUtils.viewLargeImage(attachedContext,itemData.getPhotoUrlList(),msg.arg1);
				}
			}
			break;
			case 103:{
				if (msg.obj instanceof BXFriendCircleAssist) {
					BXFriendCircleAssist itemData =  ((BXFriendCircleAssist) msg.obj);
					Map<String,String> argsMap = new HashMap<>(2);
					argsMap.put("type",String.valueOf(itemData.getType()));
					BxsStatsUtils.recordClickEvent(tag,"tx",String.valueOf(itemData.getId()),-1,argsMap);

					BigContentRoutes.HomePageRoutes.postcard(itemData.getAuthorUUID()).navigation(attachedContext);
				}
				break;
			}
			case 104:{
				if (msg.obj instanceof BXFriendCircleAssist) {
					BXFriendCircleAssist itemData =  ((BXFriendCircleAssist) msg.obj);
					Map<String,String> argsMap = new HashMap<>(2);
					argsMap.put("type",String.valueOf(itemData.getType()));
					BxsStatsUtils.recordClickEvent(tag,"dr",String.valueOf(itemData.getId()),-1,argsMap);

					BigContentRoutes.HomePageRoutes.postcard(itemData.getAuthorUUID()).navigation(attachedContext);
				}
				break;
			}
			case 105: {
				if (msg.obj instanceof BXFriendCircleAssist) {
					clickedPosition = msg.arg1;
					currentAssist = (BXFriendCircleAssist) msg.obj;
					String videoUrl = currentAssist.getVideo();
					// With no video URL or no download helper, nothing is downloaded and no share
					// is counted, but the click is still recorded below.
					if (!TextUtils.isEmpty(videoUrl) && downloadHelper != null) {
						showLoadingDialog2(attachedContext);
						// The millisecond timestamp keeps each downloaded file name distinct.
						String downFileName = "bxs_video_" + System.currentTimeMillis();
						downloadHelper.startDownloadBackground(videoUrl, ".mp4", downFileName, new DownloadFileHelper.OnDownloadedListener() {
							@Override
							public void notifyDownloadStart() {
							}

							@Override
							public void notifyFileDownloadSucceed(File file) {
								dismissLoadingDialog2();
								BxsToastUtils.showShortToast("视频已下载，文案已复制");
								if (attachedContext != null) {
									// A media-scanner broadcast for the saved file lets it appear
									// in the device gallery. It is skipped if the fragment has no
									// context by then.
									Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
									Uri uri = Uri.fromFile(new File(file.getPath()));
									intent.setData(uri);
									attachedContext.sendBroadcast(intent);
								}
							}

							@Override
                            public void notifyFileDownloadFailed() {
                                dismissLoadingDialog2();
                                BxsToastUtils.showShortToast(R.string.base_tips_download_fail);
                            }
                        });
						FriendCircleAssistPresenter presenter = getPresenter();
						if (presenter != null) {
                            // The share is counted as soon as the download starts, without waiting
                            // for it to finish.
                            presenter.addShareCount(currentAssist.getId(), currentAssist.getArticleId());
						}
					}
					//这里需要统一判断点击的是新的一条（或顶部）还是历史列表中的分享
					if (clickedPosition >= 0) {
						BxsStatsUtils.recordClickEvent(tag, "btn_yjxz", String.valueOf(currentAssist.getId()), -1);
					} else {
						BxsStatsUtils.recordClickEvent(tag, "btn_wndz_xz", String.valueOf(currentAssist.getId()), -1);
					}
				}
				break;
			}
			default:
				break;
		}
		return super.handleFragmentMessage(msg);
	}

	/** {@inheritDoc} */
	@Override
	protected void trackPageStart() {
		// On each page start, a pending share source tag is turned into a task message once and
		// then cleared. The custom guide question is requested again, and video playback is
		// restarted for the list.
		super.trackPageStart();
		if (!TextUtils.isEmpty(TimeLineShareHelper.sourceTag)) {
			TaskMsgManager.getInstance().createTaskMsg(TimeLineShareHelper.sourceTag);
			TimeLineShareHelper.sourceTag = null;
		}
		FriendCircleAssistPresenter presenter = getPresenter();
		if (presenter != null) {
			presenter.getFriendCircleAssistCustomQuestion();
		}
		if (videoPlayer != null) {
			videoPlayer.playVideo(loadMoreRv);
		}
	}

	/**
	 * This dialog is shown when the customized item asks for a change pop-up; the button answer
	 * goes to onCustomChangeConfirmed.
	 */
	private void showCustomPosterDialog() {
		CommonDialog.createBuilder(attachedContext)
				.setContent("发现您近期很少转发“为您定制”的推荐内容，是否需要更换定制内容？")
				.setNegativeBtn("取消").setNegativeBtnColor(Color.parseColor("#333333"))
				.setPositiveBtn("确定")
				.setBtnListener(this::onCustomChangeConfirmed)
				.create().show();
	}

	/**
	 * Uses request code 20561, the same as the dialog confirmation, and records the xgdz click.
	 */
	private void onModifyCustomClick() {
        Intent intent = new Intent(attachedContext, ModifyCustomActivity.class);
        startActivityForResult(intent, 20561);
		BxsStatsUtils.recordClickEvent(tag,"xgdz");
	}

	private void openNewPoster() {
        startActivity(NewPosterActivity.makeIntent(attachedContext));
    }

	/**
	 * Builds the Dagger component from the hosting activity's ActivityComponent and injects this
	 * fragment, which sets the presenter field.
	 */
	protected void injectDependencies() {
		DaggerFriendCircleHelperComponent
				.builder()
				.activityComponent(getComponent(ActivityComponent.class))
				.build().inject(this);
	}

    private void loadNextPage() {
        if (presenter != null) {
            // The page counter only changes when a request is actually sent.
            BxsStatsUtils.recordClickEvent(tag, "mo", null, -1);
            currentPage++;
            presenter.getFriendCircleAssistListV5100(currentPage,false);
        }
    }

	/**
	 * Reports the customized card's id as a wndz exposure. It does nothing until
	 * updateDynamicCustomized has set assistId.
	 */
	private void reportWndzExposure() {
		if (!TextUtils.isEmpty(assistId)) {
			List<Map<String, String>> argsList = new ArrayList<>();
			Map<String, String> idMap = new HashMap<>(1);
			idMap.put("id", assistId);
			argsList.add(idMap);
			BxsStatsUtils.recordExposureEvent(tag, "wndz", argsList);
		}
	}

	private void showAdPopupIfNeeded() {
		// The rule's key and count decide whether the popup appears. The ad info and the rule are
		// passed as JSON to the picture-frame activity.
		AdControlRule rule = new AdControlRule("ad-control-friend-helper", 1);
		if (rule.needPopup()) {
			AdInfo adInfo = new AdInfo();
			adInfo.setAdLocalResId(R.drawable.sign_friendcircle_popup);
			adInfo.setAdImageRatio(0.737f);
			adInfo.setAdJumpUrl("https://promotion.app.example/promotionNew/Permanent/tp/index.html?tp=23803");
			startActivity(BxsPictureFrameActivity.intent(attachedContext, jsonConverter.toJson(adInfo), jsonConverter.toJson(rule)));
		}
	}


}

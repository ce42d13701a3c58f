/*
 * Shows a paged, pull-to-refresh list of community comments for one user uuid and acts as the
 * presenter's view. Loads start from onViewCreated, pull-down refresh and the load-more footer.
 * Each one goes through loadData, which passes the uuid and a timestamp cursor to the presenter.
 * The view callbacks then update the list, the refresh header, the footer and the loading, error
 * and empty states. The cursor is reset on refresh and moved to the last returned item after each
 * non-empty page. A row tap is handed to the presenter, and viewListDetail opens that comment's
 * news page.
 */
package com.sollevia.wybx.module.community.mvp.communitycomment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.community.BXCommunityCommentInfo;
import com.sollevia.bxs.model.community.BXCommunityCommentInfoList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseMvpFragment;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;

import java.util.List;

/**
 * 社区评论列表页
 */

public class MvpCommunityCommentListFragment extends BaseMvpFragment<MvpCommunityCommentListView, MvpCommunityCommentListPresenter> implements AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler ,MvpCommunityCommentListView {

	@BindView(R.id.ptr_course_content)
	PtrFrameLayout ptrCourseContent;
	@BindView(R.id.load_more_list_view_container)
	LoadMoreListViewContainer loadMoreContainer;
	@BindView(R.id.lv_list)
	ListView lvList;

	private MvpCommunityCommentListPresenter presenter;
	private BaseListAdapter adapter;
	private String uuid;

	/**
	 * Paging cursor: 0 means start from the top; otherwise it holds the timestamp of the last
	 * comment received.
	 */
	private long lastTimestamp = 0;
	public static MvpCommunityCommentListFragment newInstance(String uuid) {
		MvpCommunityCommentListFragment fragment = new MvpCommunityCommentListFragment();
		Bundle args = new Bundle();
		// The uuid travels in the arguments bundle and is read back in initContent.
		args.putString("uuid", uuid);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void prepareView() {
		super.prepareView();
	}

	@Override
	protected void initContent(View contentView) {
		super.initContent(contentView);

		ButterKnife.bind(this, contentView);
		uuid = getArguments().getString("uuid");

		MyPtrHeader myPtrHeader = new MyPtrHeader(getApplication());
		// The header gets 10dp of padding above and below, and stays for 1000 ms before closing.
		myPtrHeader.setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F), 0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F));
		ptrCourseContent.setDurationToCloseHeader(1000);
		ptrCourseContent.setHeaderView(myPtrHeader);
		ptrCourseContent.addPtrUIHandler(myPtrHeader);
		ptrCourseContent.setPtrHandler(this);
		loadMoreContainer.useDefaultFooter();
		loadMoreContainer.setLoadMoreHandler(this);
		adapter = new ProviderListAdapter(context, getHandler(), R.layout.community_comment_list_item);
		lvList.setAdapter(adapter);
		lvList.setOnItemClickListener(this);
		EmptyLayout layout = getEmptyLayout();
		if (layout != null) {
			BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
			// When the signed-in user's uuid equals this list's uuid, the empty view shows the
			// message for one's own comments; otherwise it shows the message for someone else's
			// comments. Both cases use the same image.
			if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
				layout.setNoDataResIds(R.string.community_personal_center_tips_no_comment, R.mipmap.img_post_comment_no_comment);
			} else {
				layout.setNoDataResIds(R.string.community_personal_center_tips_no_comment_other, R.mipmap.img_post_comment_no_comment);
			}
		}
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_mvp_community_personal_all_list;
	}

	@Override
	protected int getEmptyLayoutId() {
		return R.layout.widget_empty_view;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		// Pull-down is decided from the list view's scroll position, not from the content view
		// passed in.
		return PtrContentChecker.checkContentCanBePulledDown(frame, lvList, header);
	}

	@Override
	public MvpCommunityCommentListPresenter createPresenter() {
		return ((com.sollevia.wybx.mvp.HasPresenter<MvpCommunityCommentListPresenter>) getActivity()).getPresenter();
	}

	@Override
	public MvpCommunityCommentListView getMvpView() {
		return this;
	}

	@Override
	public MvpCommunityCommentListPresenter getPresenter() {
		return presenter;
	}

	@Override
	public boolean isRetainInstance() {
		return false;
	}

	@Override
	public void loadData(boolean refresh) {
		// Load requests are dropped until setPresenter has supplied a presenter. For example, a
		// refresh after pages ending at timestamp 100 sends 0 instead, so the first page is
		// fetched again.
		if (presenter != null) {
			if (refresh) {
				lastTimestamp = 0L;
			}
			presenter.loadListDetail(refresh, uuid, lastTimestamp);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1:
				// Only request code 1 with result 1002 is handled, and it reloads only when the
				// result reports isLogin true; the reload keeps the current cursor.
				if (resultCode == 1002) {
					// 验证手机成功的情况
					boolean isLogin = data.getBooleanExtra("isLogin", false);
					if (isLogin) {
						loadData(false);
					}
				}
				break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	@Instrumented
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		VdsAgent.onItemClick(this, adapterView, view, i, l);
		// The tapped comment is handed to the presenter instead of being opened here.
		BXCommunityCommentInfo bxCommunityCommentInfo = (BXCommunityCommentInfo) adapterView.getAdapter().getItem(i);
		presenter.clickViewList(bxCommunityCommentInfo);
	}

	@Override
	public void onLoadMore(LoadMoreContainer loadMoreContainer) {
		loadData(false);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		loadData(true);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The first page is requested as a non-refresh load once the view exists.
		loadData(false);
	}

	@Override
	public void setListData(BXCommunityCommentInfoList commentInfoList, boolean refresh) {
		if (commentInfoList != null) {
			//设置数据
			adapter.addAllAndNotifyChanged(commentInfoList.getCommunityCommentInfoList(), !refresh);
		}
	}

	@Override
	public void setPresenter(MvpCommunityCommentListPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public boolean shouldInstanceBeRetained() {
		return false;
	}

	@Override
	public void showLoadError(Throwable throwable, boolean refresh, boolean loadMore) {
		// The error is shown where the load started. A load-more marks the footer with an error
		// message, a refresh just closes the header, and an initial load shows the full error
		// view, whose tap retries with loadData(false).
		if(loadMore){
			if(loadMoreContainer != null){
				loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
			}
		}else if(refresh){
			if(ptrCourseContent != null){
				ptrCourseContent.refreshComplete();
			}
		}else{
			setLoadDataError(null, new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					loadData(false);
				}
			});
		}
		if (throwable instanceof RpcApiError) {
			RpcApiError apiError = (RpcApiError) throwable;
			// An RpcApiError with return code 3 opens VerifyPhoneActivity with request code 1; its
			// result comes back through onActivityResult.
			if (apiError.getReturnCode() == 3) {
				VerifyPhoneActivity.jumpToForResult(this, 1);
			}
		}
	}

	@Override
	public void showLoadSucceed(BXCommunityCommentInfoList commentInfoList, boolean refresh, boolean loadMore) {
		// A first-page or refresh result with no comments closes the header, tells the footer
		// there is nothing more, and shows the empty view.
		if (!loadMore && (commentInfoList == null || commentInfoList.getCommunityCommentInfoList() == null || commentInfoList.getCommunityCommentInfoList().isEmpty())) {
			if (refresh && ptrCourseContent != null) {
				ptrCourseContent.refreshComplete();
			}
			if (loadMoreContainer != null) {
				loadMoreContainer.loadMoreFinish(true, false);
			}
			setNoData(null, null);
		} else {
			boolean isEmpty;
			boolean hasMore;
			List<BXCommunityCommentInfo> bxCommunityCommentInfoList = commentInfoList == null ? null : commentInfoList.getCommunityCommentInfoList();
			isEmpty = bxCommunityCommentInfoList == null || bxCommunityCommentInfoList.isEmpty();
			// More pages exist unless the response marks itself final.
			hasMore = commentInfoList != null && !commentInfoList.getIsFinal();
			if (!isEmpty){
				// For example, a page with timestamps 300, 200 and 100 leaves the cursor at 100
				// for the next load-more request.
				lastTimestamp = bxCommunityCommentInfoList.get(bxCommunityCommentInfoList.size()-1).getTimestamp();
			}
			if (loadMore) {
				// 加载更多
				if(loadMoreContainer != null){
					loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
				}
			} else {
				if(loadMoreContainer != null){
					loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
				}
				// A refresh ends by closing the header, while an initial load changes the
				// page-level state from loading to content.
				if (refresh) {
					// 刷新
					if(ptrCourseContent != null){
						ptrCourseContent.refreshComplete();
					}
				} else {
					if (isEmpty) {
						setNoData(null, null);
					} else {
						setLoadDataSucceed(null);
					}
				}
			}
		}
	}

	@Override
	public void showLoading(boolean refresh, boolean loadMore) {
		// Only an initial load shows the full-page loading view; refresh and load-more rely on the
		// header and footer indicators.
		if (!loadMore && !refresh) {
			setLoading(null);
		}
	}

	@Override
	public void viewListDetail(BXCommunityCommentInfo bxCommunityCommentInfo) {
		//跳转页面
		GeneralWebViewActivity.jumpTo(context, bxCommunityCommentInfo.getNewsDetailUrl());
		//统计点击事件
		BxsStatsUtils.recordClickEvent(tag, "pl", String.valueOf(bxCommunityCommentInfo.getCommentId()));
	}
}

/*
 * Shows a paged list of question answers for one user uuid, loading through
 * HomePageResponsePresenter and getting results back through the HomePageResponseView callbacks.
 * onViewCreated starts the first load. Later pages come from the list's load-more hooks and send
 * lastPublishTime, the publish time of the last answer received, as a cursor. Pull-to-refresh is
 * wired only when the uuid belongs to the signed-in user, and it resets the cursor to 0. The
 * callbacks update the footer, pull header, empty layout and adapter, and tapped answers arrive as
 * handler messages that open the answer's detail page.
 */
package com.sollevia.wybx.module.homepage.homepageresponse;

import com.sollevia.bigcontent.homepage.homepageresponse.HomePageResponsePresenter;
import com.sollevia.bigcontent.homepage.homepageresponse.HomePageResponseView;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.community.BXCommunityAskAnswerList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.callback.TopViewSwitcher;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.commonrecycler.RecycleViewDivider;
import com.sollevia.view.dragtoplayout.DragLayoutHelper;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageResponseListFragment extends BaseMvpFragment<HomePageResponseView, HomePageResponsePresenter> implements
        AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler, HomePageResponseView {
    @BindView(R.id.ptr_frame_layout)
    PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.rv_list)
    LoadMoreRecyclerView rvList;

    /**
     * Holds the user whose answers are listed. It is read from the arguments in
     * onContentViewCreated and sent with every load, and it stays null when there are no
     * arguments.
     */
    private String uuid;

    /**
     * Set only through setPresenter; loadData does nothing while it is null, so a load asked for
     * before then is dropped.
     */
    private HomePageResponsePresenter presenter;
    private CommonRvAdapter<BXAskAnswer> adapter;

    /**
     * Paging cursor: the publish time of the last answer of the latest non-empty page, where 0
     * asks for the first page.
     */
    private long lastPublishTime = 0L;

    public static HomePageResponseListFragment newInstance(String uuid) {
        HomePageResponseListFragment fragment = new HomePageResponseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_homepage_list;
    }

    @Override
    public HomePageResponseView getMvpView() {
        return this;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            uuid = bundle.getString("uuid");
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // Pull-to-refresh is attached only on the signed-in user's own list; for anyone else
            // no PtrHandler is set here.
            if(bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)){
                MyPtrHeader header = new MyPtrHeader(getApplication());
                // Adds 10dp of vertical padding around the pull header, and the header takes 1000
                // ms to close after a refresh.
                header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
                ptrFrameLayout.setDurationToCloseHeader(1000);
                ptrFrameLayout.setHeaderView(header);
                ptrFrameLayout.addPtrUIHandler(header);
                ptrFrameLayout.setPtrHandler(this);
            }
        }

        // This listener and onLoadMore both ask for the next page with the stored cursor.
        rvList.setOnLoadingMoreListener(() -> loadData(false));

        // Passes the fragment's handler to the adapter; handleFragmentMessage is where messages
        // carrying a BXAskAnswer are acted on.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_study_new_qa, getHandler());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, SizeUtils.dp2px(0.6f), getResources().getColor(R.color.divide)));
        rvList.setAdapter(adapter);

        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // An empty own list and an empty list of another user get different texts, and only
            // the other user's empty view enables nested scroll.
            if (bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), uuid)) {
                emptyLayout.setNoDataResIds(R.string.homepage_personal_my_no_response,R.mipmap.icon_empty_view_no_data_common);
            } else {
                emptyLayout.enableNestedScroll();
                emptyLayout.setNoDataResIds(R.string.homepage_personal_other_no_response,R.mipmap.icon_empty_view_no_data_common);
            }
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // Both codes are handled alike. The message must carry a BXAskAnswer with a non-empty
            // detail URL or nothing happens; the click is recorded with the answer id, msg.arg1
            // and the listed uuid before the web page opens.
            case 62:
            case 63:
                if (msg.obj instanceof BXAskAnswer) {
                    BXAskAnswer answer = (BXAskAnswer) msg.obj;
                    if (!StringUtils.isEmpty(answer.getDetailUrl())) {
                        Map<String, String> stringMap = new HashMap<>();
                        stringMap.put("uuid", uuid);
                        BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(answer.getAnswerUUID()), msg.arg1, stringMap);
                        GeneralWebViewActivity.jumpTo(attachedContext, answer.getDetailUrl());
                    }
                }
                break;
        }

        // Every message, handled or not, still goes on to the base class.
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Inside an TopViewSwitcher parent, a pull starts only when the parent is fully
        // expanded and the list is at its top.
        return getParentFragment() instanceof TopViewSwitcher ? (((TopViewSwitcher) getParentFragment()).isFullyExpanded() && rvList.isGettingTop()) : DragLayoutHelper.checkContentCanBePulledDown(rvList);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreView) {
        loadData(false);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Pauses any answer audio before the list reloads.
        MediaPlayerWrapper.getInstance().pause();
        loadData(true);
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public HomePageResponsePresenter createPresenter() {
        return new HomePageResponsePresenter();
    }

    @Override
    public HomePageResponsePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(HomePageResponsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the cursor, since fragment fields outlive the view, so a recreated view starts
        // from the first page and not where the old one stopped.
        lastPublishTime = 0L;
        loadData(false);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Nothing loads until the presenter is set. A refresh asks for the first page with 0.
        if (presenter != null) {
            long publishTime = lastPublishTime;
            if (isRefresh)
                publishTime = 0L;
            presenter.loadListDetail(isRefresh,uuid, publishTime);
        }
    }

    @Override
    public void viewListDetail(BXAskAnswer answer) {

    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        // Only the first load shows the full-page loading state; refresh and load-more rely on the
        // pull header and the footer.
        if (!isLoadMore && !isRefresh)
            setLoading(null);
    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        // Each kind of load clears its own indicator: the footer shows an error, the pull header
        // closes, or the page shows an error whose retry repeats a plain load with the current
        // cursor.
        if (isLoadMore)
            rvList.loadMoreError(getString(R.string.load_more_tips_error_info));
        else if (isRefresh) {
            if (null != ptrFrameLayout)
                ptrFrameLayout.refreshComplete();
        } else
            setLoadDataError(null,v -> loadData(false));

        if (e instanceof RpcApiError) {
            int returnCode = ((RpcApiError) e).getReturnCode();

            // Opens phone verification with request code 1; onActivityResult reloads when that
            // screen reports a login.
            if (returnCode == 3) {
                //需要重新登录
                VerifyPhoneActivity.jumpToForResult(this, 1);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityAskAnswerList answerList, boolean isRefresh, boolean isLoadMore) {
        // A load-more without a page only closes the footer. The next branch takes every other
        // load-more, even an empty one; any other load enters it only with a non-empty list.
        if (isLoadMore && answerList == null)
            rvList.loadMoreFinish(true);
        else if (isLoadMore || (answerList != null && answerList.getAnswerList() != null && !answerList.getAnswerList().isEmpty())) {

            // On the load-more path answerList is non-null here because the null case was taken
            // above, but the list inside it may still be null or empty.
            List<BXAskAnswer> list = answerList.getAnswerList();
            boolean isListEmpty = list == null || list.isEmpty();

            // A final page makes loadMoreFinish(!isNoMore) pass false, which turns off further
            // loading; otherwise the footer stays active.
            boolean isNoMore = answerList.getIsFinal();


            // Moves the cursor only on a non-empty page: for a page of three answers with publish
            // times 500, 400 and 300, the cursor becomes 300 and the next load-more sends 300.
            if (!isListEmpty)
                lastPublishTime = list.get(list.size() - 1).getPublishTime();

            if (isLoadMore) {
                rvList.loadMoreFinish(!isNoMore);
            } else {
                rvList.loadMoreFinish(!isNoMore);
                // A refresh only closes the pull header, while a first load switches the page to
                // the list or to the empty view.
                if (isRefresh) {
                    if (null != ptrFrameLayout)
                        ptrFrameLayout.refreshComplete();
                } else if (isListEmpty)
                    setNoData(null, null);
                else
                    setLoadDataSucceed(null);
            }

        } else {
            // Reached by a call that is not a load-more and has a null or empty list: a refresh
            // closes its header, and the empty view is shown in either case.
            if (isRefresh && null != ptrFrameLayout)
                ptrFrameLayout.refreshComplete();
            setNoData(null, null);
        }
    }



    @Override
    public void setListData(BXCommunityAskAnswerList list, boolean isLoadMore) {
        // Passes !isLoadMore, which is true for refreshes and first loads and false for added
        // pages; a null result leaves the adapter untouched.
        if (null != list)
            adapter.addAllAndNotifyChanged(list.getAnswerList(), !isLoadMore);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used in showLoadError; only result code 1002 with isLogin true
        // reloads, using the current cursor.
        if (requestCode == 1 && resultCode == 1002) {
            boolean result = data.getBooleanExtra("isLogin", false);
            if (result) {
                loadData(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops playback for good when the view goes away, while onPause below only pauses it.
        MediaPlayerWrapper.getInstance().stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerWrapper.getInstance().pause();
    }

}

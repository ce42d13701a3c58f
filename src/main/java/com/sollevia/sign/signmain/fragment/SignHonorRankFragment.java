/*
 * Shows one sign-in ranking as a list that loads page by page, with an empty layout for failures
 * and empty results. newInstance stores the rank type in the arguments, initializeVariable turns
 * it into a request parameter for page 1, onContentViewCreated binds the views and builds the
 * adapter, and onViewCreated asks for the first page. Reaching the end of the list calls
 * loadNextPage, which moves pageNo forward before the request; a failed later page moves it back.
 * For rank type 5, an empty first page shows a hint that depends on location permission, and
 * trackPageStart updates that hint once the user returns from the system settings.
 */
package com.sollevia.sign.signmain.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.sign.BXSignRankInfo;
import com.sollevia.bxs.model.sign.BXSignRankPage;
import com.sollevia.bxs.model.sign.BXSignReqParam;
import com.sollevia.bxs.service.sign.SignRpcService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.sign.R2;
import com.sollevia.sign.signmain.support.LocationPermissions;
import com.sollevia.util.NotificationUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;
import com.sollevia.sign.R;

public class SignHonorRankFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onContentViewCreated; both are null before that call.
     */
    @BindView(R2.id.rv_sign_honor_rank)
    LoadMoreRecyclerView loadMoreRv;
    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * 签到榜单类型
     */
    private int rankType;
    /**
     * Rows of the most recent response only; each successful reply replaces it.
     */
    private List<BXSignRankInfo> rankInfoList;
    private BXSignReqParam reqParam;
    private CommonRvAdapter<BXSignRankInfo> adapter;
    /**
     * Page currently requested, starting at 1; loadNextPage, rollBackLaterPage and onSucceed all
     * read it, and onSucceed uses it to tell the first page from later ones.
     */
    private int pageNo = 1;
    /**
     * Set when the user leaves for the settings screen from the permission hint; trackPageStart
     * reads it and then resets it.
     */
    private boolean jumpedToSettings = false;

    /**
     * The type goes under the "type" key that initializeVariable reads, falling back to 0 if it is
     * absent.
     */
    public static SignHonorRankFragment newInstance(int type) {
        SignHonorRankFragment fragment = new SignHonorRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showErrorType(int error_type) {
        emptyLayout.setErrorType(error_type);
    }

    /**
     * Undoes the increment made by loadNextPage when a later page fails, so the next scroll asks
     * for the same page again; for example, a failure on page 3 resets pageNo and the request to
     * 2, and the next load-more goes back to 3. On page 1 it changes nothing and returns false, so
     * the caller shows the error layout instead.
     */
    private boolean rollBackLaterPage() {
        if (pageNo == 1) return false;
        pageNo--;
        reqParam.setPageNo(pageNo);
        loadMoreRv.loadMoreFinish(true);
        return true;
    }

    /**
     * Sends reqParam as it stands, so callers must set the page number on it beforehand.
     */
    private void loadRankPage() {
        SignRpcService request = new SignRpcService();
        manageRpcCall(request.getSignRank(reqParam), new ErrorHandlingSubscriber<BXSignRankPage>() {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                // A failed later page keeps the rows already shown; only a failed first page
                // replaces the list with the error layout.
                if (!rollBackLaterPage()) showErrorType(2);
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                super.onHttpError(e);
                if (!rollBackLaterPage()) showErrorType(0);
            }

            @Override
            public void onSucceed(BXSignRankPage signRankPage) {
                if (signRankPage != null) {
                    // Load-more stays enabled only while the server reports that this page is not
                    // the last one.
                    loadMoreRv.loadMoreFinish(!signRankPage.getIsFinal());
                    rankInfoList = signRankPage.getRankInfoList();
                    if (rankInfoList != null && rankInfoList.size() > 0) {
                        showEmptyState();
                        // The second argument is true only for page 1, which lets the adapter
                        // treat the first page differently from appended pages.
                        adapter.addAllAndNotifyChanged(signRankPage.getRankInfoList(), pageNo == 1);
                    } else {
                        // An empty later page leaves the list and its state as they are; only an
                        // empty first page changes the empty layout.
                        if (pageNo != 1) return;
                        if (rankType == 5) {
                            showNoDataState();
                        } else {
                            showErrorType(2);
                        }
                    }
                } else {
                    // A null reply disables further loading, whichever page was requested.
                    loadMoreRv.loadMoreFinish(false);
                    if (pageNo != 1) return;
                    if (rankType == 5) {
                        showNoDataState();
                    } else {
                        showErrorType(2);
                    }
                }
            }
        });
    }

    /**
     * Builds a vertical list whose load-more callback is loadNextPage, which is the only caller
     * that moves pageNo past 1.
     */
    private void initRecyclerView() {
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.sign_recycle_item_honor_rank_info, getHandler());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        loadMoreRv.setLayoutManager(layoutManager);
        loadMoreRv.setAdapter(adapter);
        loadMoreRv.setOnLoadingMoreListener(this::loadNextPage);
    }

    private void showEmptyState() {
        emptyLayout.setErrorType(3);
    }

    /**
     * With location permission it shows the message for the next day; without it, it shows the
     * permission message plus a button that opens the system settings. Both cases end in error
     * type 2.
     */
    private void showNoDataState() {
        if (LocationPermissions.checkLocationPermission(attachedContext)) {
            emptyLayout.setNoDataResIds(R.string.sign_honor_error_tomorrow, R.mipmap.icon_empty_view_no_address);
        } else {
            emptyLayout.setNoDataResIds(R.string.sign_honor_error_permission, R.mipmap.icon_empty_view_no_address);
            emptyLayout.setOnActionClickListener(R.string.sign_honor_error_btn_open_permission, this::onOpenPermissionClick);
        }
        emptyLayout.setErrorType(2);
    }

    /**
     * The flag is set before leaving the app so that trackPageStart can recheck the permission
     * when the fragment shows again.
     */
    private void onOpenPermissionClick(View view) {
        jumpedToSettings = true;
        NotificationUtils.jumpSystemUi(attachedContext);
    }

    private void loadNextPage() {
        pageNo++;
        reqParam.setPageNo(pageNo);
        loadRankPage();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // newInstance always sets the arguments; a fragment built another way without them would
        // fail here.
        rankType = getArguments().getInt("type", 0);
        // Resets paging so that recreating the fragment starts again from the first page.
        pageNo = 1;
        reqParam = new BXSignReqParam();
        reqParam.setPageNo(pageNo);
        reqParam.setRankType(rankType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadRankPage writes to the adapter and views, so it relies on onContentViewCreated having
        // bound them.
        loadRankPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_honor_rank;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binding must come first, because initRecyclerView and enableNestedScroll use the bound
        // views.
        ButterKnife.bind(this, contentView);
        initRecyclerView();
        emptyLayout.enableNestedScroll();
    }

    @Override
    protected void trackPageStart() {
        super.trackPageStart();
        // back from the system settings: refresh the hint if location permission was granted
        if (jumpedToSettings && rankType == 5) {
            // If the permission is still missing, the permission hint and its button stay in
            // place.
            if (LocationPermissions.checkLocationPermission(attachedContext)) {
                emptyLayout.setNoDataResIds(R.string.sign_honor_error_tomorrow, R.mipmap.icon_empty_view_no_address);
                emptyLayout.setOnActionClickListener(R.string.sign_honor_error_btn_open_permission, null);
                emptyLayout.setErrorType(2);
            }
            // The flag is cleared in both cases, so a later start of the page does not check the
            // permission again until the button is pressed once more.
            jumpedToSettings = false;
        }
    }
}

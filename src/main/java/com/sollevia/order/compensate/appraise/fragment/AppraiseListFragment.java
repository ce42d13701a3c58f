/*
 * Shows a paged list of claim evaluations for one company and product, with a tag header above the
 * list and a button that opens the claims home scheme. getInstance stores the ids as arguments,
 * and initializeVariable reads them back. onContentViewCreated binds the views and wires the
 * adapter and refresh layout, and onViewCreated then requests the first page. Each non-empty page
 * response overwrites the stored case type and page number, and the next load-more call sends
 * those values back. The first page also starts a tag request, whose result is shown only when a
 * loaded item has case type 1.
 */
package com.sollevia.order.compensate.appraise.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sollevia.bxs.model.claim.BXClaimEvaluateInfo;
import com.sollevia.bxs.model.claim.BXClaimEvaluatePageResult;
import com.sollevia.bxs.model.claim.BXClaimEvaluateTag;
import com.sollevia.bxs.service.claim.ClaimService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.OrderRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.order.compensate.appraise.view.TagFlowHelper;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppraiseListFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R2.id.srl_list) BxsSmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.btn_claim_home) BxsCommonButton btnClaimHome;
    private Unbinder unbinder;
    private AppraiseListAdapter adapter;
    /**
     * Both ids default to 0 and keep that value when there is no arguments bundle; they are sent
     * unchanged with every list request and click stat.
     */
    private Long companyId = 0L;
    private Long productId = 0L;
    private TagFlowLayout tagFlowLayout;
    /**
     * Case type and page number start at 1 and 0 and are replaced only by a non-empty page
     * response, so load-more sends whatever the last response returned; nothing here counts pages
     * locally.
     */
    private Integer caseType = 1;
    private Integer pageNo = 0;

    /**
     * Both ids must be non-null because putLong takes primitives, and the keys must match the ones
     * initializeVariable reads.
     */
    public static AppraiseListFragment getInstance(Long companyId, Long productId) {
        AppraiseListFragment fragment = new AppraiseListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("extra_company_id", companyId);
        bundle.putLong("extra_product_id", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_appraise;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.order_appraise_title);
        return true;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // A missing key falls back to 0, the same as the field defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            productId = bundle.getLong("extra_product_id", 0L);
            companyId = bundle.getLong("extra_company_id", 0L);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onContentViewCreated; unbinding nulls the bound view fields, and
        // a second unbind throws.
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Sends the case type and page number stored from the previous response rather than a page
        // computed here.
        loadClaimEvaluateList(companyId, productId, caseType, pageNo);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The initial load goes out with pageNo still 0, so the subscriber takes its first-page
        // branches: error view with retry, empty view, adapter flag true and the tag request.
        loadFirstPage();
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);
        // The adapter receives the fragment's handler so that item views can post messages back to
        // this fragment.
        adapter = new AppraiseListAdapter(attachedContext, R.layout.order_module_appraise_normal, getHandler());
        // The header is inflated with no parent and then added as the adapter's header, so the tag
        // row scrolls with the list; its TagFlowLayout is kept for loadClaimTags.
        View headView = LayoutInflater.from(attachedContext).inflate(R.layout.order_head_view_appraise, null);
        tagFlowLayout = headView.findViewById(R.id.tag_flow);
        adapter.addHeaderView(headView);
        smartRefreshLayout.setLayoutManager(new LinearLayoutManager(attachedContext));
        smartRefreshLayout.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is switched off and load-more is not triggered automatically, so new
        // pages come only from the load-more callback.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableAutoLoadMore(false);
        btnClaimHome.setOnClickListener(this::onClaimHomeClick);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // The cast runs before the switch for every message, so a non-null obj of any other type
        // throws even for codes that fall to default.
        BXClaimEvaluateInfo info = (BXClaimEvaluateInfo) msg.obj;
        Map<String, String> currentMap = new HashMap<>(1);
        currentMap.put("productId", String.valueOf(productId));
        switch (msg.what) {
            // Code 4096 opens the evaluation detail for the item's claim uuid and records a list
            // click, with the product id as extra data.
            case 4096:
                OrderRouter.AppraiseDetailRouter.postcard(info.getClaimUuid()).navigation(attachedContext);
                BxsStatsUtils.recordClickEvent(tag, "list", info.getClaimUuid(), 0, currentMap);
                break;
            // Code 4097 follows the item's product detail url through the scheme router and
            // records a separate click.
            case 4097:
                BxsScheme.bxsSchemeJump(attachedContext,info.getProductInfo().getDetailUrl());
                BxsStatsUtils.recordClickEvent(tag, "ckcp", info.getClaimUuid(), 0, currentMap);
                break;
            default:
                break;
        }
        // Returns true for every message, including codes it does not handle.
        return true;
    }

    private void onClaimHomeClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "wylp", String.valueOf(productId));
        BxsScheme.bxsSchemeJump(attachedContext, "bxs://claims/home");
    }

    private void onBackClick(View v) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void loadFirstPage() {
        loadClaimEvaluateList(companyId, productId, caseType, pageNo);
    }

    /**
     * The parameters are captured by the anonymous subscriber, so its pageNo == 0 checks test the
     * page this call requested, not the field that onSucceed later overwrites.
     */
    private void loadClaimEvaluateList(final Long companyId, final Long productId, final int caseType, final int pageNo) {
        ClaimService2 service = new ClaimService2();
        manageRpcCall(service.getClaimEvaluateInfoList(companyId, productId, caseType, pageNo), new ErrorHandlingSubscriber<BXClaimEvaluatePageResult>() {
            // Reloads with the fragment's current ids and case type
            private void retryLoad(int pageNo, View view) {
                loadClaimEvaluateList(AppraiseListFragment.this.companyId, AppraiseListFragment.this.productId, AppraiseListFragment.this.caseType, pageNo);
            }

            @Override
            public void onError(Throwable e) {
                // Only a failed first page swaps in an error view, whose retry reloads page 0 with
                // the fragment's current fields; failures on later pages go only to the base
                // handling.
                if (pageNo == 0) {
                    setLoadDataError(null, (view) -> retryLoad(pageNo, view));
                }
                super.onError(e);
            }

            @Override
            public void onSucceed(BXClaimEvaluatePageResult bxClaimEvaluatePageResult) {
                // A null result, null list or empty list counts as no data: page 0 shows the empty
                // layout, and later pages finish load-more with true.
                if (bxClaimEvaluatePageResult == null || bxClaimEvaluatePageResult.getClaimEvaluateInfoList() == null || bxClaimEvaluatePageResult.getClaimEvaluateInfoList().isEmpty()) {
                    if (pageNo == 0) setNoData(null, null);
                    else smartRefreshLayout.loadMoreFinish(true);
                    return;
                }
                setLoadDataSucceed(null);
                // Successful pages pass the response's isEnd flag to loadMoreFinish.
                smartRefreshLayout.loadMoreFinish(bxClaimEvaluatePageResult.getIsEnd());
                // These stored values feed the next onLoadMore; for example, if the page 0
                // response carries page number 1 and case type 2, the next load-more requests page
                // 1 with case type 2.
                AppraiseListFragment.this.caseType = bxClaimEvaluatePageResult.getCaseType();
                AppraiseListFragment.this.pageNo = bxClaimEvaluatePageResult.getPageNo();
                List<BXClaimEvaluateInfo> list = bxClaimEvaluatePageResult.getClaimEvaluateInfoList();
                // The adapter flag is true only when this call requested page 0.
                adapter.addAllAndNotifyChanged(list, pageNo == 0);
                if (pageNo == 0) {
                    // Tags are fetched once per first-page load and only after the items are in
                    // the adapter, because the tag result checks those items through
                    // containsCaseTypeOne.
                    loadClaimTags(AppraiseListFragment.this.productId);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // After the base handling of a verify error, opens the login route.
                LoginRouter.LoginRoute.postcard().navigation();
            }
        });
    }

    private void loadClaimTags(final Long productId) {
        ClaimService2 service = new ClaimService2();
        manageRpcCall(service.getClaimEvaluateTagList(productId), new ErrorHandlingSubscriber<List<BXClaimEvaluateTag>>() {
            @Override
            public void onError(Throwable e) {
                // A failed tag request hides the header's tag row.
                super.onError(e);
                if (tagFlowLayout != null) {
                    tagFlowLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSucceed(List<BXClaimEvaluateTag> bxClaimEvaluateTags) {
                if (tagFlowLayout != null) {
                    // A null or empty tag list also hides the row.
                    if (bxClaimEvaluateTags == null || bxClaimEvaluateTags.isEmpty()) {
                        tagFlowLayout.setVisibility(View.GONE);
                        return;
                    }

                    // When no loaded item has case type 1, the method returns without changing the
                    // row's visibility.
                    if (!containsCaseTypeOne()) return;

                    tagFlowLayout.setVisibility(View.VISIBLE);
                    ArrayList<String> tagName = new ArrayList<>();
                    // Only the tag names are passed on, and TagFlowHelper lays them out with the
                    // head tag item layout.
                    for (int i = 0; i < bxClaimEvaluateTags.size(); i++) {
                        tagName.add(bxClaimEvaluateTags.get(i).getTagName());
                    }
                    TagFlowHelper.bind(attachedContext, tagFlowLayout, tagName, R.layout.order_tag_view_head);
                }
            }
        });
    }

    /**
     * Scans the adapter's items for the first non-null one whose case type equals 1; a null or
     * empty list, or items that are all null or have null case types, give false.
     */
    private boolean containsCaseTypeOne() {
        List<BXClaimEvaluateInfo> list = adapter.getAllList();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                BXClaimEvaluateInfo info = list.get(i);
                if (info != null && info.getCaseType() != null && info.getCaseType().equals(1)) {
                    return true;
                }
            }
        }
        return false;
    }
}

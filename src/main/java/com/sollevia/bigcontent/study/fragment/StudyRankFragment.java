/*
 * Shows one ranked list of learning articles in a pull-to-refresh list that has a fixed footer and
 * no load-more. The int given to newInstance is stored in the arguments and read back into page by
 * initializeVariable. It is then used both as the argument to getArticleClientRank and as the
 * tabId of click statistics. loadRank runs after the view is created, again on each
 * pull-to-refresh, and again after a successful login result. A verification error sends the user
 * to login, and onActivityResult either reloads the list or closes the host activity, depending on
 * the returned login flag.
 */
package com.sollevia.bigcontent.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.activity.StudyRankActivity;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyRankFragment extends BaseFragment {
    @BindView(R.id.empty_layout) EmptyLayout emptyLayout;
    @BindView(R.id.srl_study_rank) BxsSmartRefreshLayout srlRank;

    private HeaderRvAdapter<BXLLearningNewsInfo> adapter;
    /**
     * Not a page counter: it holds the value from newInstance and is never incremented, so every
     * request asks for the same list. It stays 1 when the fragment has no arguments.
     */
    private int page = 1;

    public static StudyRankFragment newInstance(int page) {
        StudyRankFragment fragment = new StudyRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_KEY_TYPE", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null item ends the click with no statistics and no navigation. Otherwise the click is
     * recorded with a 1-based rank, so position 0 is logged as 1, and with the current page as
     * tabId. The item's detail URL is then opened through the scheme router.
     */
    private void onItemClick(View view, int position) {
        BXLLearningNewsInfo item = adapter.getItem(position);
        if (item != null) {
            String tabId = String.valueOf(page);
            Map<String, String> params = new HashMap<>(1);
            params.put("tabId", tabId);
            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(item.getContentId()), position + 1, params);
            BxsScheme.bxsSchemeJump(attachedContext, item.getNewsDetailUrl());
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadRank();
    }

    /**
     * Needs onContentViewCreated to have run first, because the callbacks use adapter, srlRank and
     * emptyLayout. A non-empty result sets error type 3 and goes to the adapter with the flag
     * true, the same flag the short-video list passes only for its first page. A null or empty
     * result sets error type 2 and leaves the adapter untouched.
     */
    private void loadRank() {
        manageRpcCall(
                new LearningArticleService().getArticleClientRank(page),
                new ErrorHandlingSubscriber<List<BXLLearningNewsInfo>>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // The refresh indicator is stopped here rather than in onSucceed, so it is
                        // also finished when the result is empty.
                        srlRank.finishRefresh();
                    }

                    @Override
                    public void onSucceed(List<BXLLearningNewsInfo> bxLearningArticles) {
                        if (bxLearningArticles != null && bxLearningArticles.size() > 0) {
                            emptyLayout.setErrorType(3);
                            adapter.addAllAndNotifyChanged(bxLearningArticles, true);
                        } else {
                            emptyLayout.setErrorType(2);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // The login result is handled in onActivityResult by result code 1002 and
                        // the isLogin extra; request code 1001 itself is not compared there.
                        LoginRouter.LoginRoute.loginForResult(StudyRankFragment.this, 1001);
                    }
                }
        );
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        if (getArguments() != null) {
            page = getArguments().getInt("EXTRA_KEY_TYPE");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored. With result code 1002, a true isLogin reloads the
        // list and asks a StudyRankActivity host to reload its stats. A false or missing isLogin
        // closes the host activity.
        if (data != null) {
            if (resultCode == 1002) {
                boolean isLogin = data.getBooleanExtra("isLogin", false);
                if (isLogin) {
                    loadRank();

                    if (getActivity() instanceof StudyRankActivity) {
                        ((StudyRankActivity) getActivity()).getArticleClientStats();
                    }
                } else if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadRank();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_rank;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);

        // Inflated with no parent, so the layout params of the footer's root are not applied at
        // inflate time.
        View footer = LayoutInflater.from(attachedContext).inflate(R.layout.view_study_rank_footer, null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        srlRank.setLayoutManager(layoutManager);
        // Load-more is off because loadRank never requests a further page. hideNoMoreData keeps
        // the no-more-data footer hidden.
        srlRank.setEnableLoadMore(false);
        adapter = new HeaderRvAdapter<>(attachedContext, R.layout.item_study_rank, getHandler());
        srlRank.setAdapter(adapter);
        adapter.addFooterView(footer);
        srlRank.hideNoMoreData();
        srlRank.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);

        emptyLayout.setNoDataResIds(R.string.study_rank_no_data_err, R.drawable.icon_empty_view_no_data_common);
    }
}

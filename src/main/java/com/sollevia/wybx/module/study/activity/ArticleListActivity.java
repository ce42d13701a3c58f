/*
 * Shows a section's articles as a paged list with pull-to-refresh, load-more and an optional
 * company filter in the title bar. initIntentParams reads the section id and name, and initView
 * wires the list, refresh header, footer and company popup. initData shows the loading state and
 * requests the first page and the section's companies. Paging uses orderNum as a cursor: 0 means a
 * first page, and after each non-final page it holds the last item's order number. Refresh, a
 * popup choice or loaded companies reset it to 0 and reload, and taps open detail screens by
 * content type.
 */
package com.sollevia.wybx.module.study.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.service.learning.RxILearningManagerService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.StudyDetailActivity;
import com.sollevia.wybx.activity.ui.StudyPicTextDetailActivity;
import com.sollevia.wybx.animation.AnimationUtils;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.module.study.adapter.StudyFavouriteAdapter;
import com.sollevia.wybx.module.study.utils.StudyUtils;
import com.sollevia.wybx.module.study.view.ChooseArticleCompanyPop;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

@Route(path = "/bigcontent/articleList")
public class ArticleListActivity extends BaseActivity implements AdapterView.OnItemClickListener, PtrHandler {

    @InjectView(R.id.lv_articles)
    ListView lvArticles;
    @InjectView(R.id.load_more_container)
    LoadMoreListViewContainer loadMoreContainer;
    @InjectView(R.id.ptr_study_content)
    PtrFrameLayout ptrStudyContent;
    StudyFavouriteAdapter adapter;
    private int sectionId;
    private String sectionName;


    /**
     * Paging cursor. 0 requests a first page, and after a non-final page it holds the order number
     * of that page's last item, which loadMore sends as the next start. Example: a page ending at
     * order number 57 with isFinal false sets 57, so the next request is a load-more from 57; a
     * final page leaves it unchanged.
     */
    long orderNum;
    List<BXCompany> companies;
    /**
     * When set with an id above 0, pages are fetched for this company; otherwise they use
     * StudyUtils.getCompanyId().
     */
    BXCompany selectedCompany;
    ChooseArticleCompanyPop companyPop;

    /**
     * Turns the title arrow half a turn and opens the company popup; dismissListener turns it back
     * once a company has been chosen.
     */
    View.OnClickListener titleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            rotateArrow(180);
            showCompanyPop();
        }
    };

    /**
     * Skips the animation when there is no title bar or right title yet; the arrow is that title's
     * button image, rotated over 200 ms.
     */
    private void rotateArrow(float degrees) {
        if (titleBar == null || titleBar.getRightTitle() == null) {
            return;
        }
        AnimationUtils.createRotateAnimation(titleBar.getRightTitle().getButtonImageView())
                .setDuration(200)
                .setInterpolator(new LinearInterpolator())
                .setDegrees(degrees).animate();
    }

    /**
     * When the popup closes with a chosen company, that company becomes both the title and the
     * selection, the arrow turns back, and the list restarts from page one for it.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (companyPop != null && companyPop.getChoseCompany() != null) {
                setRightTitle(companyPop.getChoseCompany().getName(), 2130903066, titleClickListener);
                selectedCompany = companyPop.getChoseCompany();
                rotateArrow(-180);
                refreshList();
            }
        }
    };

    private void loadSection(long orderNum) {
        // Example: a selected company with id 12 goes to loadSectionByCompany, while no selection
        // or an id of 0 goes to loadSectionDetail with the StudyUtils company id.
        long companyId = selectedCompany != null ? selectedCompany.getId() : 0;
        if (companyId > 0) {
            loadSectionByCompany(orderNum, companyId);
        } else {
            loadSectionDetail(orderNum);
        }
    }

    private void loadSectionByCompany(long o, final long companyId) {
        // Captured when the request starts, so the response is handled as a first page or as a
        // load-more even if orderNum changes meanwhile.
        final boolean isLoadMore = hasOrderNum();

        RxILearningManagerService learningManagerService = new RxILearningManagerService();
        Observable<BXLLearningSection> sectionByCompanyIdObservable = learningManagerService.getSectionDetailByCompanyId(sectionId, companyId, o);
        manageRpcCall(sectionByCompanyIdObservable, new UiRpcSubscriber<BXLLearningSection>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onSectionLoadFailed(isLoadMore);
            }

            @Override
            public void onSucceed(BXLLearningSection section) {
                List<BXLLearningNewsInfo> newsInfoList = section.getNewsInfoList();
                boolean hasMore = !section.getIsFinal();
                boolean isEmpty = newsInfoList == null || newsInfoList.isEmpty();
                if (!isEmpty) {
                    // The flag is true for a first page and false when appending to the rows
                    // already shown.
                    adapter.addAllAndNotifyChanged(newsInfoList, !isLoadMore);
                    if (hasMore) {
                        orderNum = newsInfoList.get(newsInfoList.size() - 1).getOrderNum();
                    }
                }
                onSectionLoadFinished(isLoadMore, hasMore, isEmpty);
            }
        });
    }

    /**
     * A failed load-more reports to the footer and keeps the shown rows. A failed first page
     * replaces the content with the error view, whose retry resets the cursor and reloads through
     * loadSection, so the current company is kept. Both paths end the pull-to-refresh animation.
     */
    private void onSectionLoadFailed(boolean isLoadMore) {
        if (isLoadMore) {
            loadMoreContainer.loadMoreError(0, getString(2131231121));
        } else {
            showError(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading(null);
                    orderNum = 0;
                    loadSection(orderNum);
                }
            });
        }
        if (ptrStudyContent != null) {
            ptrStudyContent.refreshComplete();
        }
    }

    final void onSectionLoadFinished(boolean isLoadMore, boolean hasMore, boolean isEmpty) {
        // Only a first page switches between the empty and content states; a load-more leaves the
        // current state alone, even when it brings nothing.
        if (!isLoadMore) {
            if (isEmpty) {
                showEmpty(null);
            } else {
                showContent((EmptyLayout) null);
            }
        }
        // The footer is told whether this page was empty and whether more pages remain.
        loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
        if (ptrStudyContent != null) {
            ptrStudyContent.refreshComplete();
        }
    }

    /**
     * Restarts from the first page with the current company; pull-to-refresh, the popup's
     * dismissal and loadCompanies all call it.
     */
    final void refreshList() {
        orderNum = 0;
        loadSection(orderNum);
    }

    private void loadSectionDetail(long o) {
        final boolean isLoadMore = hasOrderNum();

        RxILearningManagerService learningManagerService = new RxILearningManagerService();
        // Unlike loadSectionByCompany, this takes the company id from StudyUtils, not from
        // selectedCompany.
        Observable<BXLLearningSection> sectionDetailObservable = learningManagerService.getSectionDetail(sectionId, StudyUtils.getCompanyId(), o);
        manageRpcCall(sectionDetailObservable, new UiRpcSubscriber<BXLLearningSection>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onSectionLoadFailed(isLoadMore);
            }

            @Override
            public void onSucceed(BXLLearningSection section) {
                List<BXLLearningNewsInfo> newsInfoList = section.getNewsInfoList();
                boolean hasMore = !section.getIsFinal();
                boolean isEmpty = newsInfoList == null || newsInfoList.isEmpty();
                if (!isEmpty) {
                    adapter.addAllAndNotifyChanged(newsInfoList, !isLoadMore);
                    if (hasMore) {
                        orderNum = newsInfoList.get(newsInfoList.size() - 1).getOrderNum();
                    }
                }
                onSectionLoadFinished(isLoadMore, hasMore, isEmpty);
            }
        });
    }

    /**
     * Called from the footer; it reuses the cursor as it is, so the request counts as a load-more
     * only when orderNum is above 0.
     */
    final void loadMore() {
        loadSection(orderNum);
    }

    private void loadCompanies() {
        RxILearningManagerService learningManagerService = new RxILearningManagerService();
        Observable<List<BXCompany>> companyListObservable = learningManagerService.getCompanyListBySectionId(sectionId);
        manageRpcCall(companyListObservable, new UiRpcSubscriber<List<BXCompany>>(this) {
            @Override
            public void onSucceed(List<BXCompany> list) {
                if (list != null && !list.isEmpty()) {
                    // The first company becomes the selection and the title, and the list
                    // restarts from the first page for it.
                    selectedCompany = list.get(0);
                    companyPop.setChoseCompany(selectedCompany);
                    String name = selectedCompany.getName();
                    // Storing the list is what lets showCompanyPop open the popup; an empty or
                    // null list leaves the filter off.
                    companies = list;
                    setRightTitle(name, 2130903066, titleClickListener);
                    refreshList();
                }
            }
        });
    }

    /**
     * Before companies load, or when the section has none, a title tap shows no popup.
     */
    final void showCompanyPop() {
        if (companies != null && !companies.isEmpty()) {
            companyPop.setCompanies(companies);
            companyPop.setOnDismissListener(dismissListener);
            companyPop.showPop(titleBar, false);
        }
    }

    // orderNum大于0表示正在加载更多
    private boolean hasOrderNum() {
        return orderNum > 0;
    }

    public static Intent makeArticleListIntent(Context context, Integer sectionId, String sectionName) {
        Intent intent = new Intent(context, ArticleListActivity.class);
        intent.putExtra("section_id", sectionId);
        intent.putExtra("section_name", sectionName);
        return intent;
    }


    @Override
    protected int getLayoutId() {
        return 2130968681;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks the list itself rather than the content view passed in, so a pull starts a
        // refresh only when lvArticles can be pulled down.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvArticles, header);
    }

    @Override
    public void initData() {
        showLoading(null);
        orderNum = 0;
        // Starts with the section-wide request; if companies arrive, loadCompanies issues a second
        // first-page request for the first company.
        loadSectionDetail(orderNum);
        loadCompanies();
    }

    @Override
    public void initView() {
        MyPtrHeader mHeaderView = new MyPtrHeader(getApplication());
        mHeaderView.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
        ptrStudyContent.setDurationToCloseHeader(1000);
        ptrStudyContent.setHeaderView(mHeaderView);
        // Registered as a UI handler so the header follows the pull and refresh states.
        ptrStudyContent.addPtrUIHandler(mHeaderView);
        // The activity decides when a pull may start (checkCanDoRefresh) and what it does
        // (onRefreshBegin).
        ptrStudyContent.setPtrHandler(this);

        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                loadMore();
            }
        });

        List<Integer> typeList = new ArrayList<>();
        typeList.add(2130968979);
        typeList.add(2130968980);

        adapter = new StudyFavouriteAdapter(this, getHandler(), typeList);
        lvArticles.setAdapter(adapter);
        lvArticles.setOnItemClickListener(this);

        // Created here because loadCompanies and showCompanyPop use it without a null check.
        companyPop = new ChooseArticleCompanyPop(this);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(null, 2130903068, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setCenterTitle(sectionName, -1, null);
        return true;
    }

    @Override
    protected void initIntentParams() {
        super.initIntentParams();
        sectionId = getIntent().getIntExtra("section_id", 0);
        sectionName = getIntent().getStringExtra("section_name");
    }

    @Override
    protected int getTitleBarLayoutId() {
        return 2130969092;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are BXLLearningNewsInfo objects, the type the load callbacks add to the adapter.
        BXLLearningNewsInfo data = (BXLLearningNewsInfo) parent.getAdapter().getItem(position);
        // Content type 0 branches by ltype: 1 opens StudyDetailActivity with the video type, and 2
        // opens StudyPicTextDetailActivity. Other ltypes, and content types other than 0 or 1, do
        // nothing.
        if (data.getContentType() == 0) {
            Intent intent;
            switch (data.getLtype()) {
                case 1:
                    intent = StudyDetailActivity.makeStudyDetailIntent(this, data.getContentId(), data.getVideoType());
                    startActivity(intent);
                    break;
                case 2:
                    startActivity(StudyPicTextDetailActivity.makeStudyPicTextDetailIntent(this, data.getContentId()));
                    break;
                default:
                    break;
            }
        } else if (data.getContentType() == 1) {
            // Content type 1 opens the series detail screen for the content id.
            startActivity(SeriesDetailActivity.makeSeriesDetailIntent(this, data.getContentId()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the onPageStart and onResume calls in onResume, so Umeng analytics records
        // each stretch of time this page is shown.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        refreshList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}

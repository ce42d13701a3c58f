/*
 * Presenter for a section's article list: it loads section pages over RPC and passes filter
 * options and user choices to the attached ArticleListView. The section id is fixed at
 * construction and goes into each request. loadSectionDetail picks either a filtered or a plain
 * section request and hands it to the inherited manageRpcCall with refresh and load-more flags,
 * while getLearningFilter delivers its result to the view directly. Every view callback is skipped
 * when no view is attached, so late RPC results after detach are dropped.
 */
package com.sollevia.bigcontent.study.activity.articlelist;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilter;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilterParam;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;

import javax.inject.Inject;

import rx.Observable;

public class ArticleListPresenter extends ListPresenter<ArticleListView, BXLLearningSection> {

    private int sectionId;

    @Inject
    public ArticleListPresenter(int sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * Only forwards the tap to the view; the position is passed on unchanged.
     */
    public void clickViewArticle(BXLLearningNewsInfo article, int position) {
        if (isViewAttached()) {
            getView().viewArticleDetail(article, position);
        }
    }

    /**
     * Fetches the filter options for this section and shows them through updateFilterState; the
     * error-handling subscriber covers failures, so only the success path is written here.
     */
    public void getLearningFilter() {
        Observable<BXLLearningFilter> rpcObservable = new LearningArticleService().getLearningFilter(sectionId);

        manageRpcCallWithSubscriber(rpcObservable, new ErrorHandlingSubscriber<BXLLearningFilter>() {
            @Override
            public void onSucceed(BXLLearningFilter learningFilter) {
                if (isViewAttached()) {
                    getView().updateFilterState(learningFilter);
                }
            }
        });
    }

    public void loadSectionDetail(final boolean refreshMode, long companyId, long tagId, long orderNum) {

        Observable<BXLLearningSection> rpcObservable;
        // An orderNum above zero marks a next-page request; for example orderNum 0 gives
        // isLoadMore false and a first page.
        boolean isLoadMore = orderNum > 0;
        // Either filter id above zero switches to the filter endpoint; with both at zero or below,
        // the plain section query runs and takes its company id from StudyNewsUtils instead of the
        // arguments.
        if (companyId > 0 || tagId > 0) {
            BXLLearningFilterParam learningFilterParam = new BXLLearningFilterParam();
            learningFilterParam.setSectionId(sectionId);
            learningFilterParam.setCompanyId(companyId);
            learningFilterParam.setTagId(tagId);
            learningFilterParam.setOrderNum(orderNum);
            // The user's company falls back to 0 when the user manager returns no user or the user
            // has no company, so the request never carries a null.
            learningFilterParam.setUserCompanyId(BxSalesUserManager.getInstance().getBXSalesUser() != null
                    && BxSalesUserManager.getInstance().getBXSalesUser().getCompany() != null
                    ? BxSalesUserManager.getInstance().getBXSalesUser().getCompany() : 0);

            rpcObservable = new LearningArticleService().getSectionDetailByFilter(learningFilterParam);

        } else {
            rpcObservable = new LearningArticleService().getSectionDetail(sectionId,
                    StudyNewsUtils.getCompanyId(), orderNum);
        }

        // Hands the request to the base ListPresenter together with refreshMode and the derived
        // isLoadMore flag.
        manageRpcCall(rpcObservable, refreshMode,isLoadMore);
    }

    /**
     * Relays the chosen company id to the view only; no new request is started here.
     */
    public void setChooseCompanyId(long companyId) {
    	if (isViewAttached()) {
            getView().updateChooseCompanyId(companyId);
        }
    }

    public void setChooseTagId(long tagId) {
    	if (isViewAttached()) {
            getView().updateChooseTagId(tagId);
        }
    }
}

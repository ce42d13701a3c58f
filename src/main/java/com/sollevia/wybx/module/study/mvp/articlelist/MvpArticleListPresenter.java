/*
 * Drives the article list for one section: the section id and activity come through the injected
 * constructor, and the methods either pass user choices on to the view or start RPC calls. Each
 * view update is skipped when no view is attached, so a click or a late callback after detachment
 * does nothing. getLearningFilter loads the filter state and pushes it to the view on success.
 * loadSectionDetail chooses a filtered or a plain section query and hands it to the inherited
 * manageRpcCall with its paging flags.
 */
package com.sollevia.wybx.module.study.mvp.articlelist;

import android.app.Activity;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilter;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningFilterParam;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.service.learning.RxILearningManagerService;
import com.sollevia.wybx.module.study.utils.StudyUtils;
import com.sollevia.wybx.mvp.lle.MvpRpcLlePresenter;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.utils.BXSalesUserManager;

import javax.inject.Inject;

public class MvpArticleListPresenter extends MvpRpcLlePresenter<MvpArticleListView, BXLLearningSection>{

    private int sectionId;
    private Activity activity;

    @Inject
    public MvpArticleListPresenter(int sectionId, Activity activity) {
        this.sectionId = sectionId;
        this.activity = activity;
    }

    public void clickViewArticle(BXLLearningNewsInfo newsInfo) {
        if (isViewAttached()) {
            getView().viewArticleDetail(newsInfo);
        }
    }

    /**
     * 预处理加载filter状态
     */
    public void getLearningFilter() {
        RxILearningManagerService service = new RxILearningManagerService();
        // The subscriber is built with the activity and overrides only onSucceed; attachment is
        // checked again when the result arrives, since the view may have detached during the call.
        manageRpcCallWithSubscriber(service.getLearningFilter(), new UiRpcSubscriber<BXLLearningFilter>(activity) {
            @Override
            public void onSucceed(BXLLearningFilter result) {
                if (MvpArticleListPresenter.this.isViewAttached()) {
                    MvpArticleListPresenter.this.getView().updateFilterState(result);
                }
            }
        });
    }

    /**
     * 加载小节内容
     * @param pageClean        是否加载清理旧数据
     * @param companyId        根据公司筛选的公司id
     * @param tagId            根据标签筛选的tagId
     * @param currentItemNum   翻页对应的itemNum，第一页为0
     */
    public void loadSectionDetail(boolean pageClean, long companyId, long tagId, long currentItemNum) {
        // fromFilter depends only on paging, not on the filter: currentItemNum 0 leaves it false,
        // while 20 sets it true in either branch.
        boolean fromFilter = false;
        if (currentItemNum > 0){
            fromFilter = true;
        }
        // A positive company id or tag id selects the filtered query; for example, companyId 0
        // with tagId 5 comes here, while 0 and 0 take the plain query below.
        if (companyId > 0 || tagId > 0){
            RxILearningManagerService service = new RxILearningManagerService();
            BXLLearningFilterParam filterParam = new BXLLearningFilterParam();
            filterParam.setSectionId(sectionId);
            filterParam.setCompanyId(companyId);
            filterParam.setTagId(tagId);
            // The paging item number is passed as the filter parameter's order number.
            filterParam.setOrderNum(currentItemNum);

            // Fills in the current user's own company, or 0L when there is no user or the user has
            // no company.
            if(BXSalesUserManager.getInstance().getBXSalesUser() != null && BXSalesUserManager.getInstance().getBXSalesUser().getCompany() != null){
                filterParam.setUserCompanyId(BXSalesUserManager.getInstance().getBXSalesUser().getCompany());
            } else {
                filterParam.setUserCompanyId(0L);
            }

            manageRpcCall(service.getSectionDetailByFilter(filterParam), pageClean, fromFilter);
        } else {
            RxILearningManagerService service = new RxILearningManagerService();
            // The companyId argument is not positive in this branch and is not used; the query
            // takes StudyUtils.getCompanyId() instead, along with the section id and item number.
            manageRpcCall(service.getSectionDetail(sectionId, StudyUtils.getCompanyId(), currentItemNum), pageClean, fromFilter);
        }
    }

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

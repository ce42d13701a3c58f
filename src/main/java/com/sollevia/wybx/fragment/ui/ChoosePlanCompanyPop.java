/*
 * Plan-book variant of the company picker popup, shaped like the gift one, except that each
 * override forwards to the PlanCompanyChooseControl singleton. The base class supplies the popup
 * itself, while these overrides decide where the company list, the chosen company and the watcher
 * registration live, so plan and gift popups keep separate selections.
 */
package com.sollevia.wybx.fragment.ui;

import android.content.Context;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.wybx.manage.PlanCompanyChooseControl;

import java.util.List;

/**
 * 计划书
 * 选择投保公司的弹窗
 */
public class ChoosePlanCompanyPop extends ChooseCompanyPopBase {

    public ChoosePlanCompanyPop(Context context) {
        super(context);
    }

    public ChoosePlanCompanyPop(Context context, List<BXCompany> bxCompanies) {
        super(context, bxCompanies);
    }

    @Override
    public void unreqisterWatcher() {
        PlanCompanyChooseControl.getInstance().removeCompaniesWatcher(this);
    }

    @Override
    public List<BXCompany> getCompanies(boolean fromSever) {
        return PlanCompanyChooseControl.getInstance().getCompanies(fromSever);
    }

    @Override
    public BXCompany getChoseCompany() {
        return PlanCompanyChooseControl.getInstance().getChoseCompany();
    }

    @Override
    public void setChoseCompany(BXCompany bxCompany) {
        PlanCompanyChooseControl.getInstance().setChoseCompany(bxCompany);
    }

    /**
     * Registers this popup as a company-list watcher; unreqisterWatcher is its counterpart.
     */
    @Override
    public void registerWatcher() {
        PlanCompanyChooseControl.getInstance().addCompaniesWatcher(this);
    }

    @Override
    public void removeAllCallback() {
        PlanCompanyChooseControl.getInstance().removeAllCallback();
    }
}

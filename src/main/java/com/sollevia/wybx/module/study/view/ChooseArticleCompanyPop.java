/*
 * Company picker popup whose company list and current choice are plain fields filled from outside.
 * It does not load or watch anything itself.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.wybx.fragment.ui.ChooseCompanyPopBase;

import java.util.List;

public class ChooseArticleCompanyPop extends ChooseCompanyPopBase {
    private List<BXCompany> companies;
    private BXCompany choseCompany;

    public ChooseArticleCompanyPop(Context context) {
        super(context);
    }

    @Override
    public List<BXCompany> getCompanies(boolean hasAllCom) {
        // hasAllCom is ignored; returns whatever setCompanies last stored, or null before any
        // call.
        return companies;
    }

    @Override
    public BXCompany getChoseCompany() {
        return choseCompany;
    }

    @Override
    public void setChoseCompany(BXCompany BXCompany) {
        this.choseCompany = BXCompany;
    }

    /**
     * The three lifecycle overrides here do nothing, because there are no callbacks or watchers to
     * manage.
     */
    @Override
    public void removeAllCallback() {
    }

    @Override
    public void unreqisterWatcher() {


    }

    @Override
    public void registerWatcher() {
    }


    public void setCompanies(List<BXCompany> companies){
        this.companies = companies;
    }
}

/*
 * Gift-market variant of the company picker popup. Both constructors defer to
 * ChooseCompanyPopBase, and every override forwards to the GiftCompanyChooseControl singleton, so
 * all gift popups share one company list and one chosen company. registerWatcher adds the popup as
 * an ICompaniesCallback. getCompanies may return null while a request runs; the list then arrives
 * later through that callback.
 */
package com.sollevia.wybx.fragment.ui;

import android.content.Context;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.wybx.manage.GiftCompanyChooseControl;

import java.util.List;

/**
 * 礼品市场
 * 选择投保公司的弹窗
 */
public class ChooseGiftCompanyPop extends ChooseCompanyPopBase {


    public ChooseGiftCompanyPop(Context context) {
        super(context);
    }

    public ChooseGiftCompanyPop(Context context, List<BXCompany> bxCompanies) {
        super(context, bxCompanies);
    }

    @Override
    public void setChoseCompany(BXCompany bxCompany) {
        GiftCompanyChooseControl.getInstance().setChoseCompany(bxCompany);
    }

    @Override
    public BXCompany getChoseCompany() {
        return GiftCompanyChooseControl.getInstance().getChoseCompany();
    }

    @Override
    public List<BXCompany> getCompanies(boolean fromSever) {
        return GiftCompanyChooseControl.getInstance().getCompanies(fromSever);
    }

    @Override
    public void unreqisterWatcher() {
        GiftCompanyChooseControl.getInstance().removeCompaniesWatcher(this);
    }

    @Override
    public void registerWatcher() {
        GiftCompanyChooseControl.getInstance().addCompaniesWatcher(this);
    }

    /**
     * Clears every watcher held by the singleton, not only this popup's.
     */
    @Override
    public void removeAllCallback() {
        GiftCompanyChooseControl.getInstance().removeAllCallback();
    }
}

/*
 * Company-choice popup whose data calls all go to the shared EarnMoneyCompanyChooseControl, so it
 * sees the same cache and pick as every other user of that controller. registerWatcher adds the
 * popup as a companies watcher, which is how a list requested after a null return from
 * getCompanies reaches it.
 */
package com.sollevia.wybx.module.income.view;

import android.content.Context;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.wybx.fragment.ui.ChooseCompanyPopBase;
import com.sollevia.wybx.module.income.utils.EarnMoneyCompanyChooseControl;

import java.util.List;

public class EarnMonryChooseCompanyPop extends ChooseCompanyPopBase{

	public EarnMonryChooseCompanyPop(Context context) {
		super(context);
	}

	public EarnMonryChooseCompanyPop(Context context, List<BXCompany> companies) {
		super(context, companies);
	}

	@Override
	public BXCompany getChoseCompany() {
		return EarnMoneyCompanyChooseControl.getInstance().getChoseCompany();
	}

	@Override
	public List<BXCompany> getCompanies(boolean refresh) {
		return EarnMoneyCompanyChooseControl.getInstance().getCompanies(refresh);
	}

	@Override
	public void registerWatcher() {
		EarnMoneyCompanyChooseControl.getInstance().addCompaniesWatcher(this);
	}

	/**
	 * Clears the controller's watchers of both kinds for every registrant, not only this popup.
	 */
	@Override
	public void removeAllCallback() {
		EarnMoneyCompanyChooseControl.getInstance().removeAllCallback();
	}

	@Override
	public void setChoseCompany(BXCompany bxCompany) {
		EarnMoneyCompanyChooseControl.getInstance().setChoseCompany(bxCompany);
	}

	@Override
	public void unreqisterWatcher() {
		EarnMoneyCompanyChooseControl.getInstance().removeCompaniesWatcher(this);
	}
}

/*
 * Connects the company-choice popup base to the shared EarnMoneyCompanyChooseControl instance.
 * Every override forwards to that same instance. The popup registers itself as a companies
 * watcher, so a list request started through getCompanies reports back through its own callback.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.content.Context;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.wybx.fragment.ui.ChooseCompanyPopBase;

import java.util.List;

public class EarnMonryChooseCompanyPop extends ChooseCompanyPopBase {

  public EarnMonryChooseCompanyPop(Context context) {
    super(context);
  }

  public EarnMonryChooseCompanyPop(Context context, List<com.sollevia.bxs.model.planbook.BXCompany> companies) {
    super(context, companies);
  }

  @Override
  public com.sollevia.bxs.model.planbook.BXCompany getChoseCompany() {
    // Returns null while the lookup is in flight, so the popup must handle a missing choice.
    return EarnMoneyCompanyChooseControl.getInstance().getChoseCompany();
  }

  @Override
  public List<BXCompany> getCompanies(boolean refresh) {
    return EarnMoneyCompanyChooseControl.getInstance().getCompanies(refresh);
  }

  @Override
  public void registerWatcher() {
    EarnMoneyCompanyChooseControl.getInstance().addCompaniesWatcher(EarnMonryChooseCompanyPop.this);
  }

  @Override
  public void removeAllCallback() {
    // Clears all watchers on the shared control, including other screens' watchers, not only this
    // popup's.
    EarnMoneyCompanyChooseControl.getInstance().removeAllCallback();
  }

  @Override
  public void setChoseCompany(com.sollevia.bxs.model.planbook.BXCompany bxCompany) {
    EarnMoneyCompanyChooseControl.getInstance().setChoseCompany(bxCompany);
  }

  @Override
  public void unreqisterWatcher() {
    EarnMoneyCompanyChooseControl.getInstance().removeCompaniesWatcher(EarnMonryChooseCompanyPop.this);
  }
}

/*
 * Popup grid for choosing one insurance company as a search condition. attachData stores the
 * company list, and refreshCompanyList marks the selected one and feeds the grid's adapter; since
 * that uses companyAdapter and the bound views, initRootView must already have run. Taps reach
 * CompanyHandler as messages, which switch selectedCompany, redraw the list, tell the listener
 * with action 2 only when the company id changed, record a click stat and dismiss the popup. With
 * no explicit choice the first company counts as selected.
 */
package com.sollevia.trade.search;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.adapter.ProviderListAdapter;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public class TradeSearchCompanyPopupView extends com.sollevia.trade.search.BasePopupView {

    /**
     * Stats events from this popup are recorded under TradeSearchResultFragment's simple name.
     */
    private static final String TAG = TradeSearchResultFragment.class.getSimpleName();

    @BindView(R2.id.fl_company)
    FrameLayout flCompany;
    @BindView(R2.id.gv_company)
    GridView gvCompany;
    @BindView(R2.id.pb_loading)
    ProgressBar pbLoading;

    private List<BXCompany> companies;
    private BXCompany selectedCompany;
    private ProviderListAdapter<BXCompany> companyAdapter;
    private IConditionSelected conditionListener;

    TradeSearchCompanyPopupView(Activity activity, IConditionSelected conditionListener) {
        super(activity);
        this.conditionListener = conditionListener;
    }

    public TradeSearchCompanyPopupView attachData(List<BXCompany> companies) {
        this.companies = companies;
        refreshCompanyList();
        return this;
    }

    private void refreshCompanyList() {
        if (companies != null && !companies.isEmpty()) {
            // Falls back to the first company when nothing is selected yet, so a selection exists
            // from here on.
            selectedCompany = getCondition();

            if (selectedCompany != null) {
                for (BXCompany comp : companies) {
                    // Exactly the companies whose non-null id equals the selection's id are
                    // marked; e.g. ids 7 and 9 with selection 7 mark only the first.
                    comp.setSelected(comp.getId() != null && comp.getId().equals(selectedCompany.getId()));
                }
            }

            showLoading(false);
            companyAdapter.addAllAndNotifyChanged(companies, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_search_company_pop;
    }

    @Override
    public void initRootView(View rootView) {
        ButterKnife.bind(this, rootView);
        anchorView = flCompany;
        CompanyHandler companyHandler = new CompanyHandler(this);
        companyAdapter = new ProviderListAdapter<>(activity, companyHandler, R.layout.item_choice_company);
        gvCompany.setAdapter(companyAdapter);
    }

    private IConditionSelected getConditionListener() {
        if (conditionListener != null) {
            return conditionListener;
        } else {
            // Falls back to the no-op instance so callers can notify without a null check.
            return IConditionSelected.getTombImpl();
        }
    }

    public BXCompany getCondition() {
        if (selectedCompany == null) {
            // Lazily makes the first company the selection and keeps it, so later calls return the
            // same object.
            if (hasData()) {
                selectedCompany = companies.get(0);
            }
        }
        return selectedCompany;
    }

    void setCondition(BXCompany newSelected) {
        selectedCompany = newSelected;
    }

    public boolean hasData() {
        return companies != null && !companies.isEmpty();
    }

    public boolean isConditionDefault() {
        if (selectedCompany == null || selectedCompany.getId() == null) return true;
        if (!hasData()) return true;

        // The first company is the default, e.g. a list starting with id 7 and a selection with id
        // 7 gives true.
        return selectedCompany.getId().equals(companies.get(0).getId());
    }

    public TradeSearchCompanyPopupView showLoading(boolean show) {
        gvCompany.setVisibility(show ? View.GONE : View.VISIBLE);
        pbLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    private static class CompanyHandler extends Handler {
        /**
         * Weak so a pending message does not keep the popup alive; once it is collected, messages
         * are dropped.
         */
        private WeakReference<TradeSearchCompanyPopupView> viewRef;

        CompanyHandler(TradeSearchCompanyPopupView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (viewRef.get() == null || msg == null) return;

            TradeSearchCompanyPopupView view = viewRef.get();
            // 4096: a company item was chosen
            if (msg.what == 4096) {
                if (msg.obj instanceof BXCompany) {
                    BXCompany lastCompany = view.selectedCompany;
                    view.selectedCompany = (BXCompany) msg.obj;
                    view.refreshCompanyList();

                    // Objects.equals treats two null ids as equal; tapping the already selected
                    // company causes no callback, though the stat is still recorded and the popup
                    // dismissed.
                    if (lastCompany == null || !Objects.equals(view.selectedCompany.getId(), lastCompany.getId())) {
                        view.getConditionListener().conditionSelected(2);
                    }
                    BxsStatsUtils.recordClickEvent(TAG, "xx_gs", String.valueOf(((BXCompany) msg.obj).getId()));
                }

                // Runs for any message with this code, even when obj is not a company.
                view.dismiss();
            }
        }
    }

}

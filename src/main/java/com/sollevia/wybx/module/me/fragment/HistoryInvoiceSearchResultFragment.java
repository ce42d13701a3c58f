/*
 * Defines two HistoryInvoiceFragment tabs, of type 9 and 10. It gathers each tab's empty-or-not
 * report from its first load to pick the tab to show.
 */
package com.sollevia.wybx.module.me.fragment;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.search.model.SearchTab;

public class HistoryInvoiceSearchResultFragment extends PersonInvoiceSearchResultFragment {
    /**
     * A null value means that tab has not reported yet in this round; both fields are cleared once
     * a round completes.
     */
    private Boolean personalNoData;
    private Boolean groupNoData;

    @Override
    protected SearchTab[] createTabs() {
        return new SearchTab[] {
                new SearchTab(9, HistoryInvoiceFragment.class, getString(R.string.person_invoice_tab_personal), "gx"),
                new SearchTab(10, HistoryInvoiceFragment.class, getString(R.string.person_invoice_tab_group), "tx")
        };
    }

    @Override
    public void notifySearchResult(int orderType, boolean noData) {
        // Example: personal reports true and then group reports false, so the pager moves to the
        // type-10 tab, searchDone becomes true and both fields return to null. While searchDone is
        // already true, the first reports stay stored and later reports are ignored.
        if (orderType == 9 && personalNoData == null) {
            personalNoData = noData;
        } else if (orderType == 10 && groupNoData == null) {
            groupNoData = noData;
        }

        if (personalNoData == null || groupNoData == null || searchDone) return;

        // switch to the group tab when only it has results
        if (personalNoData && !groupNoData) {
            viewPager.setCurrentItem(pageAdapter.getItemIndexByType(10));
        }

        searchDone = true;
        personalNoData = null;
        groupNoData = null;
    }
}

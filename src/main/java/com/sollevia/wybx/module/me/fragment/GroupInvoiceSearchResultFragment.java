/*
 * Defines two GroupInvoiceFragment tabs, of type 13 and 14. It gathers each tab's empty-or-not
 * report from its first load to decide which tab to show.
 */
package com.sollevia.wybx.module.me.fragment;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.search.model.SearchTab;

public class GroupInvoiceSearchResultFragment extends PersonInvoiceSearchResultFragment {
    /**
     * A null value means that tab has not reported yet in the current round; both fields are
     * cleared once a round completes.
     */
    private Boolean insureNoData;
    private Boolean preservationNoData;

    @Override
    protected SearchTab[] createTabs() {
        return new SearchTab[] {
                new SearchTab(13, GroupInvoiceFragment.class, getString(R.string.group_invoice_tab_insure), "tbdd"),
                new SearchTab(14, GroupInvoiceFragment.class, getString(R.string.group_invoice_tab_preservation), "bqdd")
        };
    }

    @Override
    public void notifySearchResult(int orderType, boolean noData) {
        // Example: insure reports true and then preservation reports false, so the pager moves to
        // the type-14 tab, searchDone becomes true and both fields return to null. While
        // searchDone is already true, the first report of each tab stays stored and later reports
        // are ignored.
        if (orderType == 13 && insureNoData == null) {
            insureNoData = noData;
        } else if (orderType == 14 && preservationNoData == null) {
            preservationNoData = noData;
        }

        if (insureNoData == null || preservationNoData == null || searchDone) return;

        // switch to the preservation tab when only it has results
        if (insureNoData && !preservationNoData) {
            viewPager.setCurrentItem(pageAdapter.getItemIndexByType(14));
        }

        searchDone = true;
        insureNoData = null;
        preservationNoData = null;
    }
}

/*
 * Shows history invoice search results in a personal tab (type 9, key gx) and a group tab (type
 * 10, key tx), both backed by HistoryInvoiceFragment, and acts only once both tabs have reported
 * whether they found anything.
 */
package com.sollevia.invoice.fragment;

import com.sollevia.invoice.R;
import com.sollevia.module.search.model.SearchPage;

/**
 * 历史保单搜索结果页
 */
public class HistoryInvoiceSearchResultFragment extends PersonInvoiceSearchResultFragment {

    /**
     * null means that tab has not reported yet, and a repeated report from the same tab is ignored
     * until the pair is handled.
     */
    private Boolean personalResult;
    private Boolean groupResult;

    @Override
    public void notifySearchResult(int index, boolean hasResult) {
        if (index == 9 && personalResult == null) {
            personalResult = hasResult;
        } else if (index == 10 && groupResult == null) {
            groupResult = hasResult;
        }
        if (personalResult != null && groupResult != null && !resultNotified) {
            //定位到有搜索结果的Tab页
            if (personalResult && !groupResult) {
                viewPager.setCurrentItem(pageAdapter.getItemIndexByType(10));
            }
            // While resultNotified stays true, later pairs of reports are recorded and cleared
            // without switching tabs.
            this.resultNotified = true;
            this.personalResult = null;
            this.groupResult = null;
        }
    }

    @Override
    protected SearchPage[] createPages() {
        return new SearchPage[]{
                new SearchPage(9, HistoryInvoiceFragment.class, getString(R.string.person_invoice_tab_personal), "gx"),
                new SearchPage(10, HistoryInvoiceFragment.class, getString(R.string.person_invoice_tab_group), "tx")};
    }

}

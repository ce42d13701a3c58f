/*
 * Shows two tabs of GroupInvoiceFragment, type 13 and type 14. It collects each tab's first empty
 * or non-empty report. When both are known, it switches to the type-14 tab only if type 13 came
 * back empty and type 14 did not.
 */
package com.sollevia.invoice.fragment;

import com.sollevia.invoice.R;
import com.sollevia.module.search.model.SearchPage;

public class GroupInvoiceSearchResultFragment extends PersonInvoiceSearchResultFragment {
    private Boolean insureResult;
    private Boolean preservationResult;
    @Override
    public void notifySearchResult(int type, boolean isEmpty) {
        // Only the first report per type is kept until both are known, so a later report from the
        // same tab cannot overwrite it.
        if (type == 13 && insureResult == null) {
            insureResult = isEmpty;
        } else if (type == 14 && preservationResult == null) {
            preservationResult = isEmpty;
        }
        if (insureResult != null && preservationResult != null) {
            if (!resultNotified) {
                // Example: type 13 empty and type 14 with results switches to type 14. Both empty,
                // or type 13 with results, stays on the current tab.
                if (insureResult && !preservationResult) {
                    viewPager.setCurrentItem(pageAdapter.getItemIndexByType(14));
                }
                // Once resultNotified is set, later report pairs never switch tabs. The two fields
                // are cleared so the next round starts empty.
                resultNotified = true;
                insureResult = null;
                preservationResult = null;
            }
        }
    }

    @Override
    protected SearchPage[] createPages() {
        return new SearchPage[]{
                new SearchPage(13, GroupInvoiceFragment.class, getString(R.string.group_invoice_tab_insure), "tbdd"),
                new SearchPage(14, GroupInvoiceFragment.class, getString(R.string.group_invoice_tab_preservation), "bqdd")
        };
    }
}

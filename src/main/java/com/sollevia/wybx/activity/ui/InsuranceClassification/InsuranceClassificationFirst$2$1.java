/*
 * Applies a product-list result to the fragment on the UI thread. It always completes the refresh
 * header, then picks one of three states. A null list only sets the empty layout's type. An empty
 * list hides the refresh layout and shows the empty container. A non-empty list shows the list,
 * passes the products to the adapter, and may show a guide overlay through the hosting activity.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.LayoutInflater;
import android.view.View;

import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

class InsuranceClassificationFirst$2$1 implements Runnable {
    /**
     * The list captured from the service result; it may be null.
     */
    final List products;
    final InsuranceClassificationFirst$2 callback;

    InsuranceClassificationFirst$2$1(InsuranceClassificationFirst$2 insuranceClassificationFirst$2, List list) {
        this.callback = insuranceClassificationFirst$2;
        this.products = list;
    }

    @Override
    public void run() {
        if (this.callback.fragment.refreshLayout != null) {
            this.callback.fragment.refreshLayout.refreshComplete();
        }
        // Without an empty layout nothing below runs, so the adapter never receives the products
        // either.
        if (this.callback.fragment.emptyLayout != null) {
            // A null result leaves the visibility of refreshLayout and emptyContainer unchanged,
            // unlike the empty-list case below.
            if (this.products == null) {
                this.callback.fragment.emptyLayout.setErrorType(3);
                return;
            } else if (this.products.size() <= 0) {
                if (this.callback.fragment.refreshLayout != null) {
                    this.callback.fragment.refreshLayout.setVisibility(8);
                }
                this.callback.fragment.emptyLayout.setErrorType(3);
                this.callback.fragment.emptyContainer.setVisibility(0);
                return;
            } else {
                if (this.callback.fragment.refreshLayout != null) {
                    this.callback.fragment.refreshLayout.setVisibility(0);
                }
                this.callback.fragment.emptyLayout.setErrorType(4);
                this.callback.fragment.emptyContainer.setVisibility(8);
                if (this.callback.fragment.adapter != null) {
                    this.callback.fragment.adapter.setData(this.products);
                    // Show the guide overlay once, the first time products are listed
                    if (!TDevice.isGuideShown("personal_insure_show")) {
                        ArrayList arrayList = new ArrayList();
                        // The guide is skipped when the fragment is detached, because both the
                        // inflation and the cast need the host activity, which must be an
                        // InsuranceClassificationActivity.
                        if (this.callback.fragment.getActivity() != null) {
                            View inflate = LayoutInflater.from(this.callback.fragment.getActivity()).inflate(R.layout.insurance_classification_item_show_guide, ((InsuranceClassificationActivity) this.callback.fragment.getActivity()).getGuideContainer(), false);
                            // Fixes the guide text's height at 54 dp, converted to pixels for the
                            // current screen density.
                            inflate.findViewById(R.id.insurance_classification_guide_text).getLayoutParams().height = UIUtils.dip2px(54);
                            arrayList.add(inflate);
                            ((InsuranceClassificationActivity) this.callback.fragment.getActivity()).showGuide(arrayList);
                        }
                    }
                }
            }
        }
    }
}

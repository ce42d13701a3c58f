/*
 * Handles the result of the product-list request that the fragment starts through manageRpcCall,
 * writing into the fragment's package-visible fields emptyLayout, noDataLayout and adapter. A
 * non-empty list sets the empty layout to state 4, hides the no-data layout and hands the list to
 * the adapter. An empty list sets state 3 and shows the no-data layout, and a null list sets state
 * 3 only. After a non-empty list reaches the adapter, if the guide flag is not yet set, one guide
 * view is inflated and passed to the hosting activity.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

class InsuranceClassificationFirstFragment$1 extends UiRpcSubscriber<List<BXInsureProduct>> {
    /**
     * Owning fragment whose views and adapter this subscriber updates; when emptyLayout is null,
     * onSucceed does nothing.
     */
    final InsuranceClassificationFirstFragment fragment;

    InsuranceClassificationFirstFragment$1(InsuranceClassificationFirstFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onApiError(RpcApiError error) {
        // The base subscriber handles the error first; the return code and message are then
        // logged, joined without a separator.
        super.onApiError(error);
        LogUtils.i(InsuranceClassificationFirstFragment.TAG, "getInsureProductList apiError : " + error.getReturnCode() + error.getMessage());
    }

    @Override
    public void onEnd() {
        super.onEnd();
    }

    @Override
    public void onSucceed(List<BXInsureProduct> bxInsureProducts) {
        LogUtils.i(InsuranceClassificationFirstFragment.TAG, "bxInsureProducts ： " + bxInsureProducts);
        if (this.fragment.emptyLayout != null) {
            if (bxInsureProducts != null) {
                if (bxInsureProducts.size() > 0) {
                    this.fragment.emptyLayout.setErrorType(4);
                    this.fragment.noDataLayout.setVisibility(View.GONE);
                    if (this.fragment.adapter != null) {
                        this.fragment.adapter.notify(bxInsureProducts);
                        // The guide is offered only while this flag is unset and only after the
                        // list reaches the adapter; this code never sets the flag itself.
                        if (!TDevice.isGuideShown("personal_insure_show")) {
                            List<View> views = new ArrayList<>();
                            if (this.fragment.getActivity() != null) {
                                // The cast requires the host to be an
                                // InsuranceClassificationActivity; attachToRoot is false, so the
                                // view is only sized against the guide container and the activity
                                // places it through showGuide.
                                View view = LayoutInflater.from(this.fragment.getActivity()).inflate(com.sollevia.wybx.R.layout.insurance_classification_item_show_guide, ((InsuranceClassificationActivity) this.fragment.getActivity()).getGuideContainer(), false);
                                views.add(view);
                                // The guide text height is fixed at 54 dp, converted to pixels
                                // before being written into its layout params.
                                view.findViewById(com.sollevia.wybx.R.id.insurance_classification_guide_text).getLayoutParams().height = UIUtils.dip2px(54);
                                ((InsuranceClassificationActivity) this.fragment.getActivity()).showGuide(views);
                            }
                        }
                    }
                } else {
                    this.fragment.emptyLayout.setErrorType(3);
                    this.fragment.noDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                this.fragment.emptyLayout.setErrorType(3);
            }
        }
    }
}

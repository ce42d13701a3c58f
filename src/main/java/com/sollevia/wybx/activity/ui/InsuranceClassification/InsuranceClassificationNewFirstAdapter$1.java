/*
 * Click handler for one product row: it opens the product's detail URL in a web view and does
 * nothing when the row has no URL. When the activity holds non-empty car message info,
 * makeWebViewWithCrmInfo opens the page with that info attached; otherwise jumpTo opens the bare
 * URL.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

class InsuranceClassificationNewFirstAdapter$1 implements android.view.View.OnClickListener {
    final InsuranceClassificationNewFirstAdapter adapter;
    final BXInsureProduct product;

    InsuranceClassificationNewFirstAdapter$1(InsuranceClassificationNewFirstAdapter adapter, BXInsureProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        if (this.product.getDetailUrl() != null) {
            String carMessage = InsuranceClassificationActivity.getCarMessageInfo();
            if (carMessage == null || carMessage.equals("")) {
                GeneralWebViewActivity.jumpTo(this.adapter.activity, this.product.getDetailUrl());
            } else {
                this.adapter.activity.startActivity(GeneralWebViewActivity.makeWebViewWithCrmInfo(this.adapter.activity, this.product.getDetailUrl(), carMessage));
            }
        }
    }
}

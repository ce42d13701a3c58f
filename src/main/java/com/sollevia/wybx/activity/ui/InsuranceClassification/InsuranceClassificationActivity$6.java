/*
 * Handles the loaded product-category list. It stores the list size on the activity, chooses the
 * starting page from the launch mode and the preselected value, and sets a header title when there
 * is exactly one category. It then closes the progress dialog and builds the views. Errors and the
 * end of the call go to the base subscriber and are then logged.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.content.Context;
import android.text.TextUtils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.common.BXEarnMoneyProductCategory;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.util.log.LogUtils;

import java.util.List;

class InsuranceClassificationActivity$6 extends UiRpcSubscriber<List<BXEarnMoneyProductCategory>> {
    final /* synthetic */ InsuranceClassificationActivity activity;

    InsuranceClassificationActivity$6(InsuranceClassificationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onApiError(RpcApiError apiError) {
        super.onApiError(apiError);
        LogUtils.i("InsuranceClassificationActivity", "getEarnMoneyProductCategoryList apiError : " + apiError.getReturnCode() + apiError.getMessage());
    }

    @Override
    public void onEnd() {
        super.onEnd();
        LogUtils.i("InsuranceClassificationActivity", "getEarnMoneyProductCategoryList onEnd ");
    }

    @Override
    public void onSucceed(List<BXEarnMoneyProductCategory> bxInsureProductCategories) {
        // Counter for the second lookup loop only. The first loop has its own index.
        int i = 0;
        LogUtils.i("InsuranceClassificationActivity", "bxInsureProductCategories : " + bxInsureProductCategories);
        if (bxInsureProductCategories != null) {
            // displayMode holds the number of categories and is the upper bound for both lookups
            // below.
            this.activity.displayMode = bxInsureProductCategories.size();
            // Mode 1 compares selectNumber with each category's sub-category id as strings, so a
            // selectNumber of 12 selects the category whose id is 12. The first match wins, and
            // currentPage is left unchanged if nothing matches.
            if (this.activity.intentNum == 1) {
                for (int index = 0; index < this.activity.displayMode; index++) {
                    if (String.valueOf(this.activity.selectNumber).equals(String.valueOf(bxInsureProductCategories.get(index).getSubCtgId()))) {
                        this.activity.currentPage = index;
                        break;
                    }
                }
            }
            // Mode 2 does the same match using selectTitle. It is skipped when selectTitle is null
            // or empty.
            if (this.activity.intentNum == 2 && !TextUtils.isEmpty(this.activity.selectTitle)) {
                while (i < this.activity.displayMode) {
                    if (this.activity.selectTitle.equals(String.valueOf(bxInsureProductCategories.get(i).getSubCtgId()))) {
                        this.activity.currentPage = i;
                        break;
                    }
                    i++;
                }
            }
            // When there is exactly one category, its name becomes the header title.
            if (this.activity.displayMode == 1) {
                this.activity.headTitle = bxInsureProductCategories.get(0).getName();
            }
            if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                this.activity.progressDialog.dismiss();
            }
            // currentPage and headTitle are set before initAllView runs. A null list skips this
            // whole block, including closing the dialog.
            this.activity.initAllView(bxInsureProductCategories);
        }
    }
}

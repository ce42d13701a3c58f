/*
 * Pass-through mapping step that saves the fetched category list under the key "new_desc_list". It
 * then returns the same list unchanged, so the next stage of the stream receives exactly what came
 * in.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import com.sollevia.bxs.model.common.BXEarnMoneyProductCategory;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;

import java.util.List;

import rx.functions.Func1;

class InsuranceClassificationActivity$5 implements Func1<List<BXEarnMoneyProductCategory>, List<BXEarnMoneyProductCategory>> {
    final /* synthetic */ InsuranceClassificationActivity activity;

    InsuranceClassificationActivity$5(InsuranceClassificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<BXEarnMoneyProductCategory> call(List<BXEarnMoneyProductCategory> bxEarnMoneyProductCategories) {
        // The list is saved before it is handed on to the next stage.
        Obj2FileUtils.setObject("new_desc_list", bxEarnMoneyProductCategories);
        return bxEarnMoneyProductCategories;
    }
}

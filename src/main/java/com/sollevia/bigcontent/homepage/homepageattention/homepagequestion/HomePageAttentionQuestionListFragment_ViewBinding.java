/*
 * Finds the fragment's refresh-list view in the given root by id, stores it in srlList, and clears
 * the field on unbind.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagequestion;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.bigcontent.R;

public class HomePageAttentionQuestionListFragment_ViewBinding implements Unbinder {
    private HomePageAttentionQuestionListFragment target;

    public HomePageAttentionQuestionListFragment_ViewBinding(HomePageAttentionQuestionListFragment target, View source) {
        this.target = target;

        // Throws an exception naming the field if the id is missing or the view has another type.
        target.srlList = Utils.findRequiredViewAsType(source, R.id.srl_homepage_list, "field 'srlList'", BxsSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomePageAttentionQuestionListFragment target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlList = null;
    }
}

/*
 * Wires the five view fields of AskTitleFragment to views looked up by id in a given root view,
 * and clears them again on unbind. The constructor must run with the inflated layout before the
 * fragment touches those fields. unbind may run only once, because a second call finds the
 * fragment reference already null and throws.
 */
package com.sollevia.bigcontent.qa.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.qa.view.AnswerAddImgView;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;

public class AskTitleFragment_ViewBinding implements Unbinder {
    private AskTitleFragment fragment;

    public AskTitleFragment_ViewBinding(AskTitleFragment fragment, View source) {
        this.fragment = fragment;
        // Each lookup throws when the id is absent from source, so a layout that lacks one of
        // these views fails here rather than at first use.
        fragment.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
        fragment.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        fragment.mLoadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_container, "field 'mLoadMoreContainer'", LoadMoreListViewContainer.class);
        fragment.lvSearchSuggest = Utils.findRequiredViewAsType(source, R.id.lv_search_suggest, "field 'lvSearchSuggest'", ListView.class);
        fragment.answerAddImgView = Utils.findRequiredViewAsType(source, R.id.answerAddImgView, "field 'answerAddImgView'", AnswerAddImgView.class);
    }

    @Override
    public void unbind() {
        AskTitleFragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a repeated unbind trips the check above
        // instead of running again.
        fragment = null;

        target.edtTitle = null;
        target.tvTitleLeft = null;
        target.mLoadMoreContainer = null;
        target.lvSearchSuggest = null;
        target.answerAddImgView = null;
    }
}

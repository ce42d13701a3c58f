/*
 * Connects QuestionSearchActivity's list view, load-more container and bottom bar to views found
 * under a root view, and routes clicks on the bottom bar and the ask button to askClick. The views
 * that carry listeners are also kept in fields so that unbind can detach them. unbind clears the
 * activity's fields and both listeners, and throws IllegalStateException if called a second time.
 */
package com.sollevia.wybx.module.study.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;

public class QuestionSearchActivity_ViewBinding implements Unbinder {
    private QuestionSearchActivity target;

    private View bottomContainerView;
    private View askView;

    public QuestionSearchActivity_ViewBinding(QuestionSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuestionSearchActivity_ViewBinding(final QuestionSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
        target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.loadMorePagerListViewContainer, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
        view = Utils.findRequiredView(source, R.id.bottom_container, "field 'mBottomContainer' and method 'askClick'");
        target.mBottomContainer = view;
        bottomContainerView = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a quick
        // double tap starts the ask flow only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.askClick();
            }
        });
        // The ask button has no field in the activity; only this binding holds it, so that unbind
        // can reach it.
        view = Utils.findRequiredView(source, R.id.ask, "method 'askClick'");
        askView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.askClick();
            }
        });
    }

    @Override
    public void unbind() {
        QuestionSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.loadMoreListViewContainer = null;
        target.mBottomContainer = null;

        // Listeners are removed before the references are dropped, so a late click cannot reach
        // the unbound activity.
        bottomContainerView.setOnClickListener(null);
        bottomContainerView = null;
        askView.setOnClickListener(null);
        askView = null;
    }
}

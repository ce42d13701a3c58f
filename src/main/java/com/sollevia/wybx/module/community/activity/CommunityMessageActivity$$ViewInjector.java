/*
 * Binds the three views CommunityMessageActivity needs from its layout. inject looks up each id
 * with findRequiredView, casts it with castView and stores it on the target's package-visible
 * fields. reset sets the same three fields back to null. The quoted field name passed with each
 * lookup is the text ButterKnife puts in its error message when the view is missing or has the
 * wrong type.
 */
package com.sollevia.wybx.module.community.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

public class CommunityMessageActivity$$ViewInjector<T extends CommunityMessageActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.load_more_list_view_container, "field 'loadmore'");
        target.loadmore = finder.castView(view, R.id.load_more_list_view_container, "field 'loadmore'");
        view = finder.findRequiredView(source, R.id.lv_community_message, "field 'lvCommunityMessage'");
        target.lvCommunityMessage = finder.castView(view, R.id.lv_community_message, "field 'lvCommunityMessage'");
        view = finder.findRequiredView(source, R.id.ptr_display, "field 'ptrDisplay'");
        target.ptrDisplay = finder.castView(view, R.id.ptr_display, "field 'ptrDisplay'");
    }

    @Override
    public void reset(T target) {
        // After this, the activity's loadmore and ptrDisplay are null, which is why the activity
        // checks both for null before using them.
        target.loadmore = null;
        target.lvCommunityMessage = null;
        target.ptrDisplay = null;
    }
}

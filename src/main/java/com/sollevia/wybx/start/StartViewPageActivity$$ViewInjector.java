/*
 * Binds three views of the intro pager's title bar through ButterKnife: the included title bar
 * layout, its back area and its title text. Each is a required view found by id in the source and
 * cast to its field's type, with the quoted field name as the description for that lookup. reset
 * sets all three fields back to null.
 */
package com.sollevia.wybx.start;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class StartViewPageActivity$$ViewInjector<T extends StartViewPageActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.include_general_titlebar, "field 'rlGeneralHead'");
        target.rlGeneralHead = (RelativeLayout) finder.castView(view, R.id.include_general_titlebar, "field 'rlGeneralHead'");
        view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.backFinish = (LinearLayout) finder.castView(view, R.id.back_finish, "field 'backFinish'");
        view = finder.findRequiredView(source, R.id.tv_titlle, "field 'tvTitleHead'");
        target.tvTitleHead = (TextView) finder.castView(view, R.id.tv_titlle, "field 'tvTitleHead'");

    }

    @Override
    public void reset(T target) {
        target.rlGeneralHead = null;
        target.backFinish = null;
        target.tvTitleHead = null;
    }
}

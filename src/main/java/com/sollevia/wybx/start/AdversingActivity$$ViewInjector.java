/*
 * Binds the ad image and the skip text view of the ad screen through ButterKnife: inject finds
 * each required view by id in the source and casts it into its field on the target, and reset sets
 * both fields back to null.
 */
package com.sollevia.wybx.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class AdversingActivity$$ViewInjector<T extends AdversingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_adversing, "field 'imgAdversing'");
        target.imgAdversing = (ImageView) finder.castView(view, R.id.img_adversing, "field 'imgAdversing'");
        view = finder.findRequiredView(source, R.id.tv_jump_to_main, "field 'tvJumpToMain'");
        target.tvJumpToMain = (TextView) finder.castView(view, R.id.tv_jump_to_main, "field 'tvJumpToMain'");

    }

    @Override
    public void reset(T target) {
        target.imgAdversing = null;
        target.tvJumpToMain = null;
    }
}

/*
 * Binds the views of a single-image news row into a StudyFraNewAdapter$StudyFraViewHolder and
 * clears them again in reset. Each field is first looked up by id in the source view, failing with
 * an error that names the field if the id is missing. It is then cast to the field's type, failing
 * the same way on a mismatch.
 */
package com.sollevia.wybx.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.wybx.R;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class StudyFraNewAdapter$StudyFraViewHolder$$ViewInjector<T extends StudyFraNewAdapter$StudyFraViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_display, "field 'ivDisplay'");
        target.ivDisplay = (ImageView) finder.castView(view, R.id.iv_display, "field 'ivDisplay'");
        view = finder.findRequiredView(source, R.id.rl_im_container, "field 'rlImContainer'");
        target.rlImContainer = (RelativeLayout) finder.castView(view, R.id.rl_im_container, "field 'rlImContainer'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
        target.tvTag = (TextView) finder.castView(view, R.id.tv_tag, "field 'tvTag'");
        view = finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'");
        target.tvSource = (TextView) finder.castView(view, R.id.tv_source, "field 'tvSource'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.imv_play, "field 'imvPlay'");
        target.imvPlay = (ImageView) finder.castView(view, R.id.imv_play, "field 'imvPlay'");
        // rl_container is cast to LinearLayout, not RelativeLayout, so the view with that id in
        // the layout must be a LinearLayout or the cast fails at bind time.
        view = finder.findRequiredView(source, R.id.rl_container, "field 'rlContainer'");
        target.rlContainer = (LinearLayout) finder.castView(view, R.id.rl_container, "field 'rlContainer'");
    }

    @Override
    public void reset(T target) {
        // reset nulls all eight fields so the holder stops referring to the row's views; it
        // touches nothing else on the holder.
        target.ivDisplay = null;
        target.rlImContainer = null;
        target.tvTitle = null;
        target.tvTag = null;
        target.tvSource = null;
        target.tvDate = null;
        target.imvPlay = null;
        target.rlContainer = null;
    }
}

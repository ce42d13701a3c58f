/*
 * Binds the views of a three-image news row into a StudyFraNewAdapter$PicTextHolder and unbinds
 * them again. ButterKnife.inject, called from the holder's constructor, runs inject with the
 * holder's item view as the source. Each required lookup fails with an error naming the field when
 * the id is absent, and each cast fails the same way when the widget has the wrong type. reset
 * sets every bound field back to null.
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

/**
 * The type bound lets the same injector serve PicTextHolder and any subclass, since it only writes
 * the package-visible fields declared there.
 */
public class StudyFraNewAdapter$PicTextHolder$$ViewInjector<T extends StudyFraNewAdapter$PicTextHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        // The description string appears in the error raised when the lookup or cast fails, so it
        // must keep naming the field it fills; the pairs run in the same order as the field
        // declarations.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
        target.tvTag = (TextView) finder.castView(view, R.id.tv_tag, "field 'tvTag'");
        view = finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'");
        target.tvSource = (TextView) finder.castView(view, R.id.tv_source, "field 'tvSource'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.ll_promote, "field 'llPromote'");
        target.llPromote = (LinearLayout) finder.castView(view, R.id.ll_promote, "field 'llPromote'");
        // Each of the three image slots pairs an ImageView with its RelativeLayout wrapper; all
        // six ids must exist in the inflated layout even when a row shows fewer images.
        view = finder.findRequiredView(source, R.id.imv1, "field 'imv1'");
        target.imv1 = (ImageView) finder.castView(view, R.id.imv1, "field 'imv1'");
        view = finder.findRequiredView(source, R.id.relative1, "field 'relative1'");
        target.relative1 = (RelativeLayout) finder.castView(view, R.id.relative1, "field 'relative1'");
        view = finder.findRequiredView(source, R.id.imv2, "field 'imv2'");
        target.imv2 = (ImageView) finder.castView(view, R.id.imv2, "field 'imv2'");
        view = finder.findRequiredView(source, R.id.relative2, "field 'relative2'");
        target.relative2 = (RelativeLayout) finder.castView(view, R.id.relative2, "field 'relative2'");
        view = finder.findRequiredView(source, R.id.imv3, "field 'imv3'");
        target.imv3 = (ImageView) finder.castView(view, R.id.imv3, "field 'imv3'");
        view = finder.findRequiredView(source, R.id.relative3, "field 'relative3'");
        target.relative3 = (RelativeLayout) finder.castView(view, R.id.relative3, "field 'relative3'");
        view = finder.findRequiredView(source, R.id.ll_image, "field 'llImage'");
        target.llImage = (LinearLayout) finder.castView(view, R.id.ll_image, "field 'llImage'");
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.tvTag = null;
        target.tvSource = null;
        target.tvTime = null;
        target.llPromote = null;
        target.imv1 = null;
        target.relative1 = null;
        target.imv2 = null;
        target.relative2 = null;
        target.imv3 = null;
        target.relative3 = null;
        target.llImage = null;
    }
}

/*
 * Binds the ten view fields of GiftPresentActivity to views found by id in the source, and clears
 * them again on reset. ButterKnife.inject in the activity's onCreate runs inject after
 * setContentView, so each id must exist in the inflated layout. findRequiredView fails on a
 * missing id, and the quoted field name is the text used in that failure.
 */
package com.sollevia.wybx.activity.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.sollevia.wybx.R;

public class GiftPresentActivity$$ViewInjector<T extends GiftPresentActivity>
		implements Injector<T> {

	@Override
	public void inject(Finder finder, final T target, Object source) {
		// Each binding follows the same two steps: look up the required view, then cast it to the
		// field's declared type. A layout whose view under that id has another type fails at the
		// cast.
		target.layoutClose = finder.castView(
				finder.findRequiredView(source, R.id.layout_close, "field 'layoutClose'"),
				R.id.layout_close, "field 'layoutClose'");
		target.tvCurrentScore = finder
				.castView(finder.findRequiredView(source,
						R.id.tv_current_score, "field 'tvCurrentScore'"),
						R.id.tv_current_score, "field 'tvCurrentScore'");
		target.ivDecrease = finder.castView(finder.findRequiredView(source,
				R.id.iv_decrease, "field 'ivDecrease'"),
				R.id.iv_decrease, "field 'ivDecrease'");
        // The decrease and increase layouts, not the icons, get the click, long-click and touch
        // listeners in setupViews; the icons only show the enabled state.
        target.layoutDecrease = finder.castView(finder.findRequiredView(source,
                R.id.layout_decrease, "field 'layoutDecrease'"),
                R.id.layout_decrease, "field 'layoutDecrease'");
		target.etNumber = finder.castView(finder.findRequiredView(source,
				R.id.et_number, "field 'etNumber'"),
				R.id.et_number, "field 'etNumber'");
		target.ivIncrease = finder.castView(finder.findRequiredView(source,
				R.id.iv_increase, "field 'ivIncrease'"),
				R.id.iv_increase, "field 'ivIncrease'");
        target.layoutIncrease = finder.castView(finder.findRequiredView(source,
                R.id.layout_increase, "field 'layoutIncrease'"),
                R.id.layout_increase, "field 'layoutIncrease'");
		target.tvConsumeScore = finder.castView(finder.findRequiredView(source,
				R.id.tv_consume_score, "field 'tvConsumeScore'"),
				R.id.tv_consume_score, "field 'tvConsumeScore'");
		target.tvPresentMax = finder.castView(finder.findRequiredView(source,
				R.id.tv_present_max, "field 'tvPresentMax'"),
				R.id.tv_present_max, "field 'tvPresentMax'");
		target.btnPresent = finder.castView(finder.findRequiredView(source,
				R.id.btn_present, "field 'btnPresent'"),
				R.id.btn_present, "field 'btnPresent'");
	}

	@Override
	public void reset(T target) {
		// Nulls every bound reference so the activity no longer holds its views; the fields must
		// not be used again until inject runs.
		target.layoutClose = null;
		target.tvCurrentScore = null;
		target.ivDecrease = null;
        target.layoutDecrease = null;
		target.etNumber = null;
		target.ivIncrease = null;
        target.layoutIncrease = null;
		target.tvConsumeScore = null;
		target.tvPresentMax = null;
		target.btnPresent = null;
	}

}

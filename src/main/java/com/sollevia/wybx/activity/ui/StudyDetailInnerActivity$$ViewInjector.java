/*
 * Binds the eight @InjectView fields of StudyDetailInnerActivity, or of a subclass, to the views
 * with the matching ids in source, and sets them back to null in reset. inject has to run before
 * code touches those fields. findRequiredView fails when an id is missing from the layout, and the
 * quoted field name identifies which field it was.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class StudyDetailInnerActivity$$ViewInjector<T extends StudyDetailInnerActivity>
	implements ButterKnife.Injector<T> {
	/**
	 * castView converts each found View to the declared type of its field; the repeated id and
	 * name are used only for error messages.
	 */
	@Override public void inject(Finder finder, T target, Object source) {
		target.back = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.back, "field 'back'"), com.sollevia.wybx.R.id.back, "field 'back'");
		target.tv_mid = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_mid, "field 'tv_mid'"), com.sollevia.wybx.R.id.tv_mid, "field 'tv_mid'");
		target.iv_collect = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_collect, "field 'iv_collect'"), com.sollevia.wybx.R.id.iv_collect, "field 'iv_collect'");
		target.iv_share = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_share, "field 'iv_share'"), com.sollevia.wybx.R.id.iv_share, "field 'iv_share'");
		target.llContainer = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.llContainer, "field 'llContainer'"), com.sollevia.wybx.R.id.llContainer, "field 'llContainer'");
		target.emptyLayout = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.emptyLayout, "field 'emptyLayout'"), com.sollevia.wybx.R.id.emptyLayout, "field 'emptyLayout'");
		target.edtComment = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.edt_comment, "field 'edtComment'"), com.sollevia.wybx.R.id.edt_comment, "field 'edtComment'");
		target.btn_comment = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.btn_comment, "field 'btn_comment'"), com.sollevia.wybx.R.id.btn_comment, "field 'btn_comment'");
	}

	/**
	 * Reached through ButterKnife.reset in the activity's onDestroy; after it returns, every bound
	 * field reads null, including iv_collect, which setCollect guards against.
	 */
	@Override public void reset(T target) {

		target.back = null;
		target.tv_mid = null;
		target.iv_collect = null;
		target.iv_share = null;
		target.llContainer = null;
		target.emptyLayout = null;
		target.edtComment = null;
		target.btn_comment = null;
	}
}

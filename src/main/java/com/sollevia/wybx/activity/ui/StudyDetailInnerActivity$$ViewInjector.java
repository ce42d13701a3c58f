package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class StudyDetailInnerActivity$$ViewInjector<T extends StudyDetailInnerActivity>
	implements ButterKnife.Injector<T> {
	@Override public void inject(Finder finder, T target, Object source) {
		target.back = finder.castView((View) finder.findRequiredView(source, 2131624052, "field 'back'"), 2131624052, "field 'back'");
		target.tv_mid = finder.castView((View) finder.findRequiredView(source, 2131624524, "field 'tv_mid'"), 2131624524, "field 'tv_mid'");
		target.iv_collect = finder.castView((View) finder.findRequiredView(source, 2131624326, "field 'iv_collect'"), 2131624326, "field 'iv_collect'");
		target.iv_share = finder.castView((View) finder.findRequiredView(source, 2131624190, "field 'iv_share'"), 2131624190, "field 'iv_share'");
		target.llContainer = finder.castView((View) finder.findRequiredView(source, 2131624111, "field 'llContainer'"), 2131624111, "field 'llContainer'");
		target.emptyLayout = finder.castView((View) finder.findRequiredView(source, 2131624112, "field 'emptyLayout'"), 2131624112, "field 'emptyLayout'");
		target.edtComment = finder.castView((View) finder.findRequiredView(source, 2131624319, "field 'edtComment'"), 2131624319, "field 'edtComment'");
		target.btn_comment = finder.castView((View) finder.findRequiredView(source, 2131624320, "field 'btn_comment'"), 2131624320, "field 'btn_comment'");
	}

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

package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Assigns each annotated field of the activity its view from the layout, and clears all of them
 * again in reset.
 */
public class QualificationAuthenticSuccessNews$$ViewInjector<T extends QualificationAuthenticSuccessNews> implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		target.backFinish = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131624059, "field 'backFinish'"), 2131624059, "field 'backFinish'");
		target.tvCenter = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625834, "field 'tvCenter'"), 2131625834, "field 'tvCenter'");
		target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624061, "field 'tvTitleRight'"), 2131624061, "field 'tvTitleRight'");
		target.imvHeadSuc = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131625791, "field 'imvHeadSuc'"), 2131625791, "field 'imvHeadSuc'");
		target.imvProveFinish = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131625792, "field 'imvProveFinish'"), 2131625792, "field 'imvProveFinish'");
		target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624353, "field 'tvName'"), 2131624353, "field 'tvName'");
		target.tvIdCard = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624073, "field 'tvIdCard'"), 2131624073, "field 'tvIdCard'");
		target.tvVeifyStatus = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625789, "field 'tvVeifyStatus'"), 2131625789, "field 'tvVeifyStatus'");
		target.llVeifyStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131625793, "field 'llVeifyStatus'"), 2131625793, "field 'llVeifyStatus'");
		target.layoutContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131624196, "field 'layoutContent'"), 2131624196, "field 'layoutContent'");
		target.llPic = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131625796, "field 'llPic'"), 2131625796, "field 'llPic'");
		target.tvStep1 = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625799, "field 'tvStep1'"), 2131625799, "field 'tvStep1'");
		target.tvStep2 = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625800, "field 'tvStep2'"), 2131625800, "field 'tvStep2'");
		target.tvStep2Status = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625801, "field 'tvStep2Status'"), 2131625801, "field 'tvStep2Status'");
		target.llVerify = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131624070, "field 'llVerify'"), 2131624070, "field 'llVerify'");
		target.tvVertify = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624381, "field 'tvVertify'"), 2131624381, "field 'tvVertify'");
		target.tvQualificationNext = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625788, "field 'tvQualificationNext'"), 2131625788, "field 'tvQualificationNext'");
		target.tvQualifyService = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625790, "field 'tvQualifyService'"), 2131625790, "field 'tvQualifyService'");
		target.tvVerifyStatus2 = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625802, "field 'tvVerifyStatus2'"), 2131625802, "field 'tvVerifyStatus2'");
		target.tvVerifySuc = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625794, "field 'tvVerifySuc'"), 2131625794, "field 'tvVerifySuc'");
		target.rl_verif_status = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, 2131625795, "field 'rl_verif_status'"), 2131625795, "field 'rl_verif_status'");
		target.tvTagStep1Status = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625797, "field 'tvTagStep1Status'"), 2131625797, "field 'tvTagStep1Status'");
		target.tvTagStep2Status = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625798, "field 'tvTagStep2Status'"), 2131625798, "field 'tvTagStep2Status'");
	}

	@Override
	public void reset(T target) {
		target.backFinish = null;
		target.tvCenter = null;
		target.tvTitleRight = null;
		target.imvHeadSuc = null;
		target.imvProveFinish = null;
		target.tvName = null;
		target.tvIdCard = null;
		target.tvVeifyStatus = null;
		target.llVeifyStatus = null;
		target.layoutContent = null;
		target.llPic = null;
		target.tvStep1 = null;
		target.tvStep2 = null;
		target.tvStep2Status = null;
		target.llVerify = null;
		target.tvVertify = null;
		target.tvQualificationNext = null;
		target.tvQualifyService = null;
		target.tvVerifyStatus2 = null;
		target.tvVerifySuc = null;
		target.rl_verif_status = null;
		target.tvTagStep1Status = null;
		target.tvTagStep2Status = null;
	}
}

/*
 * Binds and unbinds the view fields of a QualificationAuthenticSuccessNews activity for
 * ButterKnife. inject looks up each layout id in the source and stores the cast view in the
 * matching package-visible field of the target. reset sets that same set of fields back to null. A
 * field added to the activity with @InjectView needs a line in both methods to keep them in step.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * The type bound lets one injector fill the activity or any subclass of it, since only fields
 * declared on QualificationAuthenticSuccessNews are written.
 */
public class QualificationAuthenticSuccessNews$$ViewInjector<T extends QualificationAuthenticSuccessNews> implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails with an exception quoting the description string if the id is
		// absent from the source, and castView fails the same way if the view has another type;
		// fields assigned before the failing line keep their values.
		target.backFinish = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'"), com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
		target.tvCenter = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_center, "field 'tvCenter'"), com.sollevia.wybx.R.id.tv_center, "field 'tvCenter'");
		target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'"), com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
		target.imvHeadSuc = (ImageView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.imv_head_suc, "field 'imvHeadSuc'"), com.sollevia.wybx.R.id.imv_head_suc, "field 'imvHeadSuc'");
		target.imvProveFinish = (ImageView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.imv_prove_finish, "field 'imvProveFinish'"), com.sollevia.wybx.R.id.imv_prove_finish, "field 'imvProveFinish'");
		target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_name, "field 'tvName'"), com.sollevia.wybx.R.id.tv_name, "field 'tvName'");
		target.tvIdCard = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_id_card, "field 'tvIdCard'"), com.sollevia.wybx.R.id.tv_id_card, "field 'tvIdCard'");
		target.tvVeifyStatus = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_veify_status, "field 'tvVeifyStatus'"), com.sollevia.wybx.R.id.tv_veify_status, "field 'tvVeifyStatus'");
		// tvVeifyStatus and llVeifyStatus use different ids from tvVerifyStatus2 and llVerify, and
		// the activity refers to each field by exactly the name written here, so keep the spelling
		// as it stands when editing.
		target.llVeifyStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_veify_status, "field 'llVeifyStatus'"), com.sollevia.wybx.R.id.ll_veify_status, "field 'llVeifyStatus'");
		target.layoutContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_content, "field 'layoutContent'"), com.sollevia.wybx.R.id.layout_content, "field 'layoutContent'");
		target.llPic = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_pic, "field 'llPic'"), com.sollevia.wybx.R.id.ll_pic, "field 'llPic'");
		// tvStep1, tvStep2 and tvStep2Status, together with tvVertify and tvTagStep2Status below,
		// are the views that updateStep2Status rewrites when the status changes.
		target.tvStep1 = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_step1, "field 'tvStep1'"), com.sollevia.wybx.R.id.tv_step1, "field 'tvStep1'");
		target.tvStep2 = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_step2, "field 'tvStep2'"), com.sollevia.wybx.R.id.tv_step2, "field 'tvStep2'");
		target.tvStep2Status = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_step2_status, "field 'tvStep2Status'"), com.sollevia.wybx.R.id.tv_step2_status, "field 'tvStep2Status'");
		target.llVerify = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_verify, "field 'llVerify'"), com.sollevia.wybx.R.id.ll_verify, "field 'llVerify'");
		target.tvVertify = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_vertify, "field 'tvVertify'"), com.sollevia.wybx.R.id.tv_vertify, "field 'tvVertify'");
		target.tvQualificationNext = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_qualification_next, "field 'tvQualificationNext'"), com.sollevia.wybx.R.id.tv_qualification_next, "field 'tvQualificationNext'");
		target.tvQualifyService = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_qualify_service, "field 'tvQualifyService'"), com.sollevia.wybx.R.id.tv_qualify_service, "field 'tvQualifyService'");
		target.tvVerifyStatus2 = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_verify_status2, "field 'tvVerifyStatus2'"), com.sollevia.wybx.R.id.tv_verify_status2, "field 'tvVerifyStatus2'");
		target.tvVerifySuc = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_verify_suc, "field 'tvVerifySuc'"), com.sollevia.wybx.R.id.tv_verify_suc, "field 'tvVerifySuc'");
		// rl_verif_status is the only RelativeLayout here, and setVerifySuc shows either it or
		// tvVerifySuc.
		target.rl_verif_status = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_verif_status, "field 'rl_verif_status'"), com.sollevia.wybx.R.id.rl_verif_status, "field 'rl_verif_status'");
		target.tvTagStep1Status = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_tag_step1_status, "field 'tvTagStep1Status'"), com.sollevia.wybx.R.id.tv_tag_step1_status, "field 'tvTagStep1Status'");
		target.tvTagStep2Status = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_tag_step2_status, "field 'tvTagStep2Status'"), com.sollevia.wybx.R.id.tv_tag_step2_status, "field 'tvTagStep2Status'");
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

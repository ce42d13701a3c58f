/*
 * Binds the card activity's view fields to their layout views and later clears them, following the
 * ButterKnife Injector contract. inject looks up each id in source through the Finder, casts the
 * view to the field's declared type and stores it on target; reset sets the same fields back to
 * null. The two methods cover the same fields, so a new @InjectView field in the activity needs a
 * lookup pair in inject and a null line in reset. The quoted string passed with each lookup names
 * the field in the error the Finder raises when a view is missing or has the wrong type.
 */
package com.sollevia.wybx.activity.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.overscrollview.NewOverScrollView;

/**
 * T is bounded by PersonalCardActivity so the same bindings also serve its subclasses. The target
 * fields are written directly, which works because the activity declares them without a modifier
 * in the same package.
 */
public class PersonalCardActivity$$ViewInjector<T extends PersonalCardActivity> implements Injector<T> {
  /**
   * Each pair of statements looks the id up, then casts. findRequiredView throws instead of
   * returning null, so once inject returns, every field it sets is non-null. A layout view whose
   * class does not match the field type fails in castView.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // back_finish is bound as the LinearLayout the activity uses as its back button.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_personal_card_preview, "field 'tvPreview'");
    target.tvPreview = finder.castView(view, com.sollevia.wybx.R.id.layout_personal_card_preview, "field 'tvPreview'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_personl_titlebar, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, com.sollevia.wybx.R.id.rl_personl_titlebar, "field 'rlTitle'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_mine_head, "field 'rlHeadModle'");
    target.rlHeadModle = finder.castView(view, com.sollevia.wybx.R.id.rl_mine_head, "field 'rlHeadModle'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.imv_mine_head, "field 'imvHeader'");
    target.imvHeader = finder.castView(view, com.sollevia.wybx.R.id.imv_mine_head, "field 'imvHeader'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_mine_name, "field 'tvName'");
    target.tvName = finder.castView(view, com.sollevia.wybx.R.id.tv_mine_name, "field 'tvName'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_mine_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, com.sollevia.wybx.R.id.tv_mine_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_mine_company_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, com.sollevia.wybx.R.id.tv_mine_company_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_mine_certify, "field 'rlMineCertify'");
    target.rlMineCertify = finder.castView(view, com.sollevia.wybx.R.id.rl_mine_certify, "field 'rlMineCertify'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_mine_cell, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, com.sollevia.wybx.R.id.tv_mine_cell, "field 'tvPhoneNum'");
    // The id and the field name differ here: rl_my_phone is stored in llPhone, declared as a
    // LinearLayout.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_my_phone, "field 'llPhone'");
    target.llPhone = finder.castView(view, com.sollevia.wybx.R.id.rl_my_phone, "field 'llPhone'");
    // This container gets one inflated row per résumé entry. refreshResumeList in the activity
    // clears and refills it.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_personal_sign_content, "field 'llPersonContent'");
    target.llPersonContent = finder.castView(view, com.sollevia.wybx.R.id.rl_personal_sign_content, "field 'llPersonContent'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_personal_sign_add, "field 'tvAddPersonalSummary'");
    target.tvAddPersonalSummary = finder.castView(view, com.sollevia.wybx.R.id.layout_personal_sign_add, "field 'tvAddPersonalSummary'");
    // The scroll view has a custom type, NewOverScrollView, so castView must produce that class
    // and not a plain ScrollView.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.sc_overscroll, "field 'scOverscroll'");
    target.scOverscroll = finder.castView(view, com.sollevia.wybx.R.id.sc_overscroll, "field 'scOverscroll'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, com.sollevia.wybx.R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_wechat_share, "field 'tvShareWeixin'");
    target.tvShareWeixin = finder.castView(view, com.sollevia.wybx.R.id.tv_wechat_share, "field 'tvShareWeixin'");
    // errLayout is the EmptyLayout whose state the activity switches with setErrorType and whose
    // click retries the user fetch.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.err_view, "field 'errLayout'");
    target.errLayout = finder.castView(view, com.sollevia.wybx.R.id.err_view, "field 'errLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_mine_user_name, "field 'rlName'");
    target.rlName = finder.castView(view, com.sollevia.wybx.R.id.rl_mine_user_name, "field 'rlName'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_mine_company_name, "field 'rlCompany'");
    target.rlCompany = finder.castView(view, com.sollevia.wybx.R.id.rl_mine_company_name, "field 'rlCompany'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_mine_company_address, "field 'rlCompanyAddress'");
    target.rlCompanyAddress = finder.castView(view, com.sollevia.wybx.R.id.rl_mine_company_address, "field 'rlCompanyAddress'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_practice_certificate, "field 'tvVertify'");
    target.tvVertify = finder.castView(view, com.sollevia.wybx.R.id.tv_practice_certificate, "field 'tvVertify'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_mine_user_sex, "field 'rlsex'");
    target.rlsex = finder.castView(view, com.sollevia.wybx.R.id.rl_mine_user_sex, "field 'rlsex'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_mine_user_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, com.sollevia.wybx.R.id.tv_mine_user_sex, "field 'tvSex'");
    // The QR-code row binds under the id ll_personal_share_two_dimension_code. The activity also
    // passes this view to its MyQRDialog.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_personal_share_two_dimension_code, "field 'llQrCode'");
    target.llQrCode = finder.castView(view, com.sollevia.wybx.R.id.ll_personal_share_two_dimension_code, "field 'llQrCode'");
    // The last two bindings are the RecyclerViews that the activity later gives horizontal layout
    // managers and adapters.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rv_personal_pic, "field 'rvPersonalPic'");
    target.rvPersonalPic = finder.castView(view, com.sollevia.wybx.R.id.rv_personal_pic, "field 'rvPersonalPic'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rv_planbook, "field 'rvPlanbook'");
    target.rvPlanbook = finder.castView(view, com.sollevia.wybx.R.id.rv_planbook, "field 'rvPlanbook'");
  }

  /**
   * Nulls the same 26 fields that inject set, in the same order, so the activity keeps no
   * reference to the views after unbinding.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvPreview = null;
    target.rlTitle = null;
    target.rlHeadModle = null;
    target.imvHeader = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvAddress = null;
    target.rlMineCertify = null;
    target.tvPhoneNum = null;
    target.llPhone = null;
    target.llPersonContent = null;
    target.tvAddPersonalSummary = null;
    target.scOverscroll = null;
    target.tvShare = null;
    target.tvShareWeixin = null;
    target.errLayout = null;
    target.rlName = null;
    target.rlCompany = null;
    target.rlCompanyAddress = null;
    target.tvVertify = null;
    target.rlsex = null;
    target.tvSex = null;
    target.llQrCode = null;
    target.rvPersonalPic = null;
    target.rvPlanbook = null;
  }
}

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

public class PersonalCardActivity$$ViewInjector<T extends PersonalCardActivity> implements Injector<T> {
  /**
   * findRequiredView fails with the quoted field name when the view is absent from the layout.
   * Each id is used for both the lookup and the cast of the same field.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Every view here is required, so the layout must contain all of them, including rlTitle and
    // scOverscroll, which the activity never reads.
    view = finder.findRequiredView(source, 2131624059, "field 'backFinish'");
    target.backFinish = finder.castView(view, 2131624059, "field 'backFinish'");
    view = finder.findRequiredView(source, 2131624347, "field 'tvPreview'");
    target.tvPreview = finder.castView(view, 2131624347, "field 'tvPreview'");
    view = finder.findRequiredView(source, 2131624346, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, 2131624346, "field 'rlTitle'");
    view = finder.findRequiredView(source, 2131624349, "field 'rlHeadModle'");
    target.rlHeadModle = finder.castView(view, 2131624349, "field 'rlHeadModle'");
    view = finder.findRequiredView(source, 2131624350, "field 'imvHeader'");
    target.imvHeader = finder.castView(view, 2131624350, "field 'imvHeader'");
    view = finder.findRequiredView(source, 2131624353, "field 'tvName'");
    target.tvName = finder.castView(view, 2131624353, "field 'tvName'");
    view = finder.findRequiredView(source, 2131624172, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, 2131624172, "field 'tvCompany'");
    view = finder.findRequiredView(source, 2131624084, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, 2131624084, "field 'tvAddress'");
    view = finder.findRequiredView(source, 2131624356, "field 'rlMineCertify'");
    target.rlMineCertify = finder.castView(view, 2131624356, "field 'rlMineCertify'");
    view = finder.findRequiredView(source, 2131624362, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, 2131624362, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, 2131624361, "field 'llPhone'");
    target.llPhone = finder.castView(view, 2131624361, "field 'llPhone'");
    view = finder.findRequiredView(source, 2131624365, "field 'llPersonContent'");
    target.llPersonContent = finder.castView(view, 2131624365, "field 'llPersonContent'");
    view = finder.findRequiredView(source, 2131624366, "field 'tvAddPersonalSummary'");
    target.tvAddPersonalSummary = finder.castView(view, 2131624366, "field 'tvAddPersonalSummary'");
    view = finder.findRequiredView(source, 2131624348, "field 'scOverscroll'");
    target.scOverscroll = finder.castView(view, 2131624348, "field 'scOverscroll'");
    view = finder.findRequiredView(source, 2131624369, "field 'tvShare'");
    target.tvShare = finder.castView(view, 2131624369, "field 'tvShare'");
    view = finder.findRequiredView(source, 2131624370, "field 'tvShareWeixin'");
    target.tvShareWeixin = finder.castView(view, 2131624370, "field 'tvShareWeixin'");
    view = finder.findRequiredView(source, 2131624117, "field 'errLayout'");
    target.errLayout = finder.castView(view, 2131624117, "field 'errLayout'");
    view = finder.findRequiredView(source, 2131624351, "field 'rlName'");
    target.rlName = finder.castView(view, 2131624351, "field 'rlName'");
    view = finder.findRequiredView(source, 2131624359, "field 'rlCompany'");
    target.rlCompany = finder.castView(view, 2131624359, "field 'rlCompany'");
    view = finder.findRequiredView(source, 2131624360, "field 'rlCompanyAddress'");
    target.rlCompanyAddress = finder.castView(view, 2131624360, "field 'rlCompanyAddress'");
    view = finder.findRequiredView(source, 2131624358, "field 'tvVertify'");
    target.tvVertify = finder.castView(view, 2131624358, "field 'tvVertify'");
    view = finder.findRequiredView(source, 2131624354, "field 'rlsex'");
    target.rlsex = finder.castView(view, 2131624354, "field 'rlsex'");
    view = finder.findRequiredView(source, 2131624355, "field 'tvSex'");
    target.tvSex = finder.castView(view, 2131624355, "field 'tvSex'");
    view = finder.findRequiredView(source, 2131624363, "field 'llQrCode'");
    target.llQrCode = finder.castView(view, 2131624363, "field 'llQrCode'");
    view = finder.findRequiredView(source, 2131624367, "field 'rvPersonalPic'");
    target.rvPersonalPic = finder.castView(view, 2131624367, "field 'rvPersonalPic'");
    view = finder.findRequiredView(source, 2131624368, "field 'rvPlanbook'");
    target.rvPlanbook = finder.castView(view, 2131624368, "field 'rvPlanbook'");
  }

  /**
   * Must clear exactly the fields inject fills, so the activity holds no views afterwards. Any
   * later access to them would find null.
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

/*
 * Connects each view field of HomePageMineFragment to its view in the layout by id, and clears
 * those fields on unbind. The constructor looks up every id under source and checks the view's
 * type. unbind nulls the same fields. The fragment keeps this object as its Unbinder from
 * onContentViewCreated until onDestroyView.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.wybx.module.livevideo.view.ScrollChangeScrollView;
import com.sollevia.view.widgets.IconFont;

public class HomePageMineFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; a null value marks the bindings as already cleared.
   */
  private HomePageMineFragment target;

  /**
   * Every lookup is required. Utils.findRequiredViewAsType throws if an id is missing under source
   * or the view has another type, and the quoted field name appears in the message.
   */
  public HomePageMineFragment_ViewBinding(HomePageMineFragment target, View source) {
    this.target = target;

    // Each assignment here pairs with a @BindView field in the fragment. Adding a bound field
    // there needs a matching lookup here and a matching clear in unbind.
    target.scHomepageMain = Utils.findRequiredViewAsType(source, R.id.sc_homepage_main, "field 'scHomepageMain'", ScrollChangeScrollView.class);
    target.ifLeftTitleOut = Utils.findRequiredViewAsType(source, R.id.if_left_title_out, "field 'ifLeftTitleOut'", IconFont.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.ifLeftTitle = Utils.findRequiredViewAsType(source, R.id.if_left_title, "field 'ifLeftTitle'", IconFont.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.sectionInfoCard = Utils.findRequiredViewAsType(source, R.id.section_info_card, "field 'sectionInfoCard'", HomePageInfoCard.class);
    target.sectionVip = Utils.findRequiredViewAsType(source, R.id.section_vip, "field 'sectionVip'", ViewGroup.class);
    target.sectionLearningChart = Utils.findRequiredViewAsType(source, R.id.section_learning_chart, "field 'sectionLearningChart'", HomePageLearningChartCard.class);
    target.sectionShare = Utils.findRequiredViewAsType(source, R.id.section_share, "field 'sectionShare'", HomePageShareCard.class);
    target.llMyMedal = Utils.findRequiredViewAsType(source, R.id.ll_learning_my_medal, "field 'llMyMedal'", LinearLayout.class);
    target.llSection1 = Utils.findRequiredViewAsType(source, R.id.ll_section_1, "field 'llSection1'", LinearLayout.class);
    target.slFocusDynamic = Utils.findRequiredViewAsType(source, R.id.sl_focus_dynamic, "field 'slFocusDynamic'", BxsSingleLineListItem.class);
    target.slMyCourse = Utils.findRequiredViewAsType(source, R.id.sl_my_course, "field 'slMyCourse'", BxsSingleLineListItem.class);
    target.slMyCollection = Utils.findRequiredViewAsType(source, R.id.sl_my_collection, "field 'slMyCollection'", BxsSingleLineListItem.class);
    target.llSection2 = Utils.findRequiredViewAsType(source, R.id.ll_section_2, "field 'llSection2'", LinearLayout.class);
    target.slMyPost = Utils.findRequiredViewAsType(source, R.id.sl_my_post, "field 'slMyPost'", BxsSingleLineListItem.class);
    target.slMyDynamic = Utils.findRequiredViewAsType(source, R.id.sl_my_dynamic, "field 'slMyDynamic'", BxsSingleLineListItem.class);
    target.slMyPublishedCourse = Utils.findRequiredViewAsType(source, R.id.sl_my_published_course, "field 'slMyPublishedCourse'", BxsSingleLineListItem.class);
    target.slMyColumn = Utils.findRequiredViewAsType(source, R.id.sl_my_column, "field 'slMyColumn'", BxsSingleLineListItem.class);
    target.slMyQa = Utils.findRequiredViewAsType(source, R.id.sl_my_qa, "field 'slMyQa'", BxsSingleLineListItem.class);
    target.slMyInviteResponse = Utils.findRequiredViewAsType(source, R.id.sl_my_invite_response, "field 'slMyInviteResponse'", BxsSingleLineListItem.class);
    target.llSection3 = Utils.findRequiredViewAsType(source, R.id.ll_section_3, "field 'llSection3'", LinearLayout.class);
    target.slMyLive = Utils.findRequiredViewAsType(source, R.id.sl_my_live, "field 'slMyLive'", BxsSingleLineListItem.class);
    target.slMyMeeting = Utils.findRequiredViewAsType(source, R.id.sl_my_meeting, "field 'slMyMeeting'", BxsSingleLineListItem.class);
  }

  /**
   * Nulls the target reference before clearing fields, so a second call on the same binding
   * reaches the throw below.
   */
  @Override
  public void unbind() {
    HomePageMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound. Any field left out here would keep
    // the destroyed view tree reachable from the fragment.
    target.scHomepageMain = null;
    target.ifLeftTitleOut = null;
    target.rlTitleBar = null;
    target.ifLeftTitle = null;
    target.tvCenter = null;
    target.sectionInfoCard = null;
    target.sectionVip = null;
    target.sectionLearningChart = null;
    target.sectionShare = null;
    target.llMyMedal = null;
    target.llSection1 = null;
    target.slFocusDynamic = null;
    target.slMyCourse = null;
    target.slMyCollection = null;
    target.llSection2 = null;
    target.slMyPost = null;
    target.slMyDynamic = null;
    target.slMyPublishedCourse = null;
    target.slMyColumn = null;
    target.slMyQa = null;
    target.slMyInviteResponse = null;
    target.llSection3 = null;
    target.slMyLive = null;
    target.slMyMeeting = null;
  }
}

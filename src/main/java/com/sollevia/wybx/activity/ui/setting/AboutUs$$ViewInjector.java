package com.sollevia.wybx.activity.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds the activity's annotated fields to views by id. A missing id or a wrong view type fails
 * injection.
 */
public class AboutUs$$ViewInjector<T extends AboutUs>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T target, Object source)
  {
    target.backFinish = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131624052, "field 'backFinish'"), 2131624052, "field 'backFinish'"));
    target.tvTitleHead = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131624053, "field 'tvTitleHead'"), 2131624053, "field 'tvTitleHead'"));
    target.rlAboutus1 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131624043, "field 'rlAboutus1'"), 2131624043, "field 'rlAboutus1'"));
    target.rlAboutus2 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131624044, "field 'rlAboutus2'"), 2131624044, "field 'rlAboutus2'"));
    target.rlAboutus3 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131624046, "field 'rlAboutus3'"), 2131624046, "field 'rlAboutus3'"));
    target.ivNewVersion = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131624048, "field 'ivNewVersion'"), 2131624048, "field 'ivNewVersion'"));
    target.tvLaw = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131624050, "field 'tvLaw'"), 2131624050, "field 'tvLaw'"));
    target.tvVersionName = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131624049, "field 'tvVersionName'"), 2131624049, "field 'tvVersionName'"));
    target.rlContactus = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131624045, "field 'rlContactus'"), 2131624045, "field 'rlContactus'"));
  }
  
  /**
   * Nulls all view fields. The update listener checks ivNewVersion for null, so a late callback
   * finds nothing to touch.
   */
  @Override
  public void reset(T target)
  {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.rlAboutus1 = null;
    target.rlAboutus2 = null;
    target.rlAboutus3 = null;
    target.ivNewVersion = null;
    target.tvLaw = null;
    target.tvVersionName = null;
    target.rlContactus = null;
  }
}

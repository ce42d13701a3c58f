/*
 * Links the About-us screen's fields to its layout's views and unlinks them in `reset`. Each field
 * is found by its `R.id` constant, cast to the declared type and assigned. A missing view or a
 * type mismatch makes `inject` fail and names the field in the error. Once `reset` has run, every
 * field is null until `inject` runs again, so code that can run after it must check for null.
 */
package com.sollevia.wybx.activity.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class AboutUs$$ViewInjector<T extends AboutUs>
  implements Injector<T>
{
  /**
   * `source` is the object the finder searches, normally the activity itself when called from
   * `ButterKnife.inject(this)`. Each line needs the view to exist in the layout already set on the
   * activity, so injection must come after the content view is set.
   */
  @Override
  public void inject(Finder finder, T target, Object source)
  {
    // The id appears twice on each line: once for the lookup and once so a cast failure can report
    // which id had the wrong type.
    target.backFinish = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'"), com.sollevia.wybx.R.id.backFinish, "field 'backFinish'"));
    target.tvTitleHead = ((TextView)finder.castView((View)finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'"), com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'"));
    target.rlAboutus1 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_aboutus1, "field 'rlAboutus1'"), com.sollevia.wybx.R.id.rl_aboutus1, "field 'rlAboutus1'"));
    target.rlAboutus2 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_aboutus2, "field 'rlAboutus2'"), com.sollevia.wybx.R.id.rl_aboutus2, "field 'rlAboutus2'"));
    target.rlAboutus3 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_aboutus3, "field 'rlAboutus3'"), com.sollevia.wybx.R.id.rl_aboutus3, "field 'rlAboutus3'"));
    target.ivNewVersion = ((ImageView)finder.castView((View)finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_new_version, "field 'ivNewVersion'"), com.sollevia.wybx.R.id.iv_new_version, "field 'ivNewVersion'"));
    target.tvLaw = ((TextView)finder.castView((View)finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_law, "field 'tvLaw'"), com.sollevia.wybx.R.id.tv_law, "field 'tvLaw'"));
    target.tvVersionName = ((TextView)finder.castView((View)finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_version_name, "field 'tvVersionName'"), com.sollevia.wybx.R.id.tv_version_name, "field 'tvVersionName'"));
    target.rlContactus = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_contactus, "field 'rlContactus'"), com.sollevia.wybx.R.id.rl_contactus, "field 'rlContactus'"));
  }
  
  /**
   * Clears all nine fields. The update listener in `AboutUs$1` checks `ivNewVersion` for null, so
   * a result arriving after this does not crash.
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

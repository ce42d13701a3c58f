/*
 * Binds the five views of PosterActivity, including the pager, the poster container and the
 * no-poster layout, by finding each id in a source view with a type check. unbind nulls those
 * fields again. The one-argument constructor searches the activity's window decor view. A missing
 * id or a wrong view type fails while the binding is built, with the field name in the message.
 */
package com.sollevia.wybx.module.trade.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  public PosterActivity_ViewBinding(PosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PosterActivity_ViewBinding(PosterActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_poster_back, "field 'rlBack'", RelativeLayout.class);
    target.vpPoster = Utils.findRequiredViewAsType(source, R.id.vp_poster, "field 'vpPoster'", ViewPager.class);
    target.llPosterContainer = Utils.findRequiredViewAsType(source, R.id.ll_poster_container, "field 'llPosterContainer'", LinearLayout.class);
    target.llNoPoster = Utils.findRequiredViewAsType(source, R.id.ll_no_poster, "field 'llNoPoster'", LinearLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_poster_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    PosterActivity target = this.target;
    // unbind may run only once. The second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.vpPoster = null;
    target.llPosterContainer = null;
    target.llNoPoster = null;
    target.tvPrompt = null;
  }
}

/*
 * Fills the nine view fields of a study row holder by looking up each resource id in the source
 * view, and nulls them again in `reset`. The ids are the same as the `@InjectView` annotations on
 * the holder. `inject` must run before any field is used, and a missing id or wrong view type
 * fails there.
 */
package com.sollevia.wybx.activity.ui.mycollection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MyCollectionStudyFragmentAdapter$IHolder$$ViewInjector<T extends MyCollectionStudyFragmentAdapter$IHolder>
  implements Injector<T>
{
  /**
   * For each field, `findRequiredView` looks up the id under `source`, and `castView` converts the
   * result to the field's type. The quoted field name only labels the error raised when a lookup
   * or cast fails. The order of the assignments does not matter because each one is independent.
   */
  @Override
  public void inject(Finder finder, T holder, Object source)
  {
    holder.cbDelete = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131624840, "field 'cbDelete'"), 2131624840, "field 'cbDelete'"));
    holder.ivDisplay = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131624722, "field 'ivDisplay'"), 2131624722, "field 'ivDisplay'"));
    holder.rlImContainer = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131624841, "field 'rlImContainer'"), 2131624841, "field 'rlImContainer'"));
    holder.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131624170, "field 'tvTitle'"), 2131624170, "field 'tvTitle'"));
    holder.tvTag = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131624381, "field 'tvTag'"), 2131624381, "field 'tvTag'"));
    holder.tvSource = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131624842, "field 'tvSource'"), 2131624842, "field 'tvSource'"));
    holder.tvDate = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131624843, "field 'tvDate'"), 2131624843, "field 'tvDate'"));
    holder.imvPlay = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131624844, "field 'imvPlay'"), 2131624844, "field 'imvPlay'"));
    holder.llContainer = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131624111, "field 'llContainer'"), 2131624111, "field 'llContainer'"));
  }
  
  /**
   * Drops every view reference so the holder no longer keeps the row's views alive. Any field read
   * after this is null.
   */
  @Override
  public void reset(T holder)
  {
    holder.cbDelete = null;
    holder.ivDisplay = null;
    holder.rlImContainer = null;
    holder.tvTitle = null;
    holder.tvTag = null;
    holder.tvSource = null;
    holder.tvDate = null;
    holder.imvPlay = null;
    holder.llContainer = null;
  }
}

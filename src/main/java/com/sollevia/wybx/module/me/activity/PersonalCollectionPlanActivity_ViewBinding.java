/*
 * Connects the views of the activity's layout to its @BindView fields, the way ButterKnife binding
 * classes do. The constructor looks each id up in the given root view, which defaults to the
 * window's decor view, and stores the result in the matching field; a missing view or a wrong type
 * makes the lookup throw. unbind nulls those fields and can run only once.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class PersonalCollectionPlanActivity_ViewBinding implements Unbinder {
  private PersonalCollectionPlanActivity target;

  public PersonalCollectionPlanActivity_ViewBinding(PersonalCollectionPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalCollectionPlanActivity_ViewBinding(PersonalCollectionPlanActivity target,
      View source) {
    this.target = target;

    // The string names the field in the exception thrown when the id is missing or the view has
    // another type.
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.lvCollect = Utils.findRequiredViewAsType(source, R.id.lv_collect, "field 'lvCollect'", ListView.class);
    target.loadmore = Utils.findRequiredViewAsType(source, R.id.load_more_collect_list_view_container, "field 'loadmore'", LoadMoreListViewContainer.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalCollectionPlanActivity target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first stops this binding from holding on to the activity after
    // unbind.
    this.target = null;

    target.backFinish = null;
    target.tvTitleHead = null;
    target.errorLayout = null;
    target.lvCollect = null;
    target.loadmore = null;
    target.llContainer = null;
  }
}

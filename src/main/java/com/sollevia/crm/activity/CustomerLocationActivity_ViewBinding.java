/*
 * Binds the search button, result list, reset button and map view of the location picker into
 * CustomerLocationActivity fields, and nulls them on unbind. Each view is looked up by id and cast
 * to its class. A missing view throws, naming the field.
 */
package com.sollevia.crm.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.sollevia.crm.R;

public class CustomerLocationActivity_ViewBinding implements Unbinder {
  private CustomerLocationActivity target;

  public CustomerLocationActivity_ViewBinding(CustomerLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves the four fields in order. A missing view stops binding at that field.
   */
  public CustomerLocationActivity_ViewBinding(CustomerLocationActivity target, View source) {
    this.target = target;

    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_location_search, "field 'rlSearch'", RelativeLayout.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rvResult'", RecyclerView.class);
    target.rlReset = Utils.findRequiredViewAsType(source, R.id.rl_map_reset, "field 'rlReset'", RelativeLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    CustomerLocationActivity target = this.target;
    // Throws on a second unbind, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearch = null;
    target.rvResult = null;
    target.rlReset = null;
    target.mapView = null;
  }
}

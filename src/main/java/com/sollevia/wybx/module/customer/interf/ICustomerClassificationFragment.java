/*
 * Groups the viewer and presenter contracts for customer classification fragments, with one pair
 * for flat lists and one for expandable lists. Both presenter types extend IPresenterRpcControl,
 * so each also has onFinish; SalesPresenterImpl implements the flat-list presenter.
 */
package com.sollevia.wybx.module.customer.interf;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;

public class ICustomerClassificationFragment {

  public interface IViewer {

    public void setAdapter(CommonAdapter adapter);
    public void onRefreshComplete(boolean succeed);
    public void onRefreshCount(int size);
    /**
     * Takes the error-type codes the presenter chooses; SalesPresenterImpl uses 0 to 3.
     */
    public void setErrorType(int toWhat);
  }

  public interface IPresenter extends IPresenterRpcControl {
    public void initData();
    /**
     * Returns false when setup could not take place.
     */
    public boolean onInit(Context context);
    public void refreshData();
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id);
  }

  public interface IEListViewer {
    public void onRefreshCount(int size);
    public void onRefreshComplete(boolean succeed);
    public void setErrorType(int toWhat);
    public ExpandableListView getEList();
    public void setAdapter(ExpandableListAdapter adapter);
    public void setActivityUrl(String url);
  }

  /**
   * The expandable variant has the viewer supply its ExpandableListView and take an activity URL.
   */
  public interface IEListPresenter extends IPresenterRpcControl {
    public boolean onInit(Context context);
    public void refreshData();
    public void initData();
    public void onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id);
    public void onGroupClick(ExpandableListView parent, View v, int groupPosition, long id);
  }
}

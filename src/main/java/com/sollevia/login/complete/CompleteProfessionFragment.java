/*
 * Lets the user choose a career type from a server-provided list as one completion step. About 250
 * ms after the view is created it requests the list and fills a grid adapter whose cells are
 * CompleteRectItem views. A tap stores the chosen name and position, notifies the host activity
 * and refreshes the grid so the chosen cell is drawn as selected. selectedPosition is the state
 * shared between the click handler and the adapter's bind step, and setProperties later copies the
 * chosen name onto the user.
 */
package com.sollevia.login.complete;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.login.complete.view.CompleteRectItem;
import com.sollevia.login.R;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.GridViewForScrollView;

import java.util.List;

public class CompleteProfessionFragment extends BaseFragment implements CompleteStep {

    @BindView(R.id.gv_choose_profession)
    GridViewForScrollView gvChooseProfession;

    Unbinder unbinder;
    /**
     * -1 means nothing has been chosen, because adapter positions start at 0.
     */
    private int selectedPosition = -1;

    private ProviderListAdapter<String> adapter;
    /**
     * Stays null until a non-null item is tapped.
     */
    private String careerTypeName;

    private void onProfessionItemClick(AdapterView<?> parent, View view, int position, long id) {
        String careerType = adapter.getItem(position);
        if (careerType != null) {
            careerTypeName = careerType;
            selectedPosition = position;
            if (getActivity() instanceof CompleteStepListener) {
                ((CompleteStepListener) getActivity()).propertyCompleted(CompleteProfessionFragment.this);
            }
        }
        // Runs even when the item was null and rebinds every cell, so each one recomputes its
        // selected state from selectedPosition.
        adapter.notifyDataSetChanged();
    }

    private void showProfessions(List<String> careerTypeNames) {
        // A null or empty response leaves the grid unchanged.
        if (careerTypeNames == null || careerTypeNames.size() == 0) {
            return;
        }
        adapter.addAllAndNotifyChanged(careerTypeNames, true);
    }

    private void loadProfessions() {
        // Only onSucceed is overridden here; failures go to ErrorHandlingSubscriber's inherited
        // handling.
        manageRpcCall(new SalesUserService2().getCareerTypeList(),
                new ErrorHandlingSubscriber<List<String>>() {
                    @Override
                    public void onSucceed(List<String> careerTypeNames) {
                        showProfessions(careerTypeNames);
                    }
                });
    }

    @Override
    public CompletePageEnum setProperties(BXSalesUser salesUser) {
        // Writes only when a career was chosen, so an untouched step leaves the user's career as
        // it was, while clearProperties sets it to null.
        if (salesUser != null && careerTypeName != null) {
            salesUser.setCareerTypeName(careerTypeName);
        }
        return CompletePageEnum.PROFESSION;
    }

    @Override
    public void clearProperties(BXSalesUser salesUser) {
        if (salesUser != null) {
            salesUser.setCareerTypeName(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // new Handler() uses the calling thread's looper, which here is the main thread, so the
        // request starts 250 ms after the view exists.
        new Handler().postDelayed(() -> loadProfessions(), 250);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_complete_profession;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);

        // Starts with no data; the items come from showProfessions.
        adapter = new ProviderListAdapter<String>(attachedContext, null, com.sollevia.login.R.layout.login_item_complete_rect) {
            @Override
            protected void bindDataToView(ListItem item, String data) {
                bindCompleteItem(item, data);
            }

            protected void bindCompleteItem(ListItem<String> item, String data) {
                // Pushes the current selection into the cell before super.bindDataToView, so the
                // cell holds the up-to-date value when its data is attached.
                if (item instanceof CompleteRectItem) {
                    ((CompleteRectItem) item).setSelectedPosition(CompleteProfessionFragment.this.selectedPosition);
                }
                super.bindDataToView(item, data);
            }
        };
        gvChooseProfession.setAdapter(adapter);
        gvChooseProfession.setOnItemClickListener((parent, view, position, id) -> onProfessionItemClick(parent, view, position, id));
    }
}

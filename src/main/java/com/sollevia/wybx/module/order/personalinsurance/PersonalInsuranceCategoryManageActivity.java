/*
 * Shows the list of custom personal-insurance categories and lets the user open, add or delete
 * one. initData loads the categories for a fixed insurance type, turns the first tag group's
 * contents into classification rows and hands them to the adapter. A tap on a row or on the add
 * button starts another screen with request code 40100, and an OK result for that code loads the
 * list again. A long press opens a confirm dialog, and confirming sends a delete for that row and
 * then removes the row locally. The adapter field is created in initView, and every load, click
 * and delete path reads it.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.constant.Constants;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTags;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PersonalInsuranceCategoryManageActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_add)
    BxsCommonButton btnAdd;
    /**
     * Rows shown on screen; getAllList is the backing list that the click handlers index by
     * position and that the delete callback edits in place.
     */
    private CommonRecyclerAdapter<BXInsureProductSubClassification> adapter;

    /**
     * No extras are passed, because this screen fetches everything it shows by itself.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, PersonalInsuranceCategoryManageActivity.class);
    }

    // Only the contents of the first tag group are turned into categories
    private List<BXInsureProductSubClassification> convertToClassifications(List<BXSalesUserClientTags> clientTags) {
        List<BXInsureProductSubClassification> classifications = new ArrayList<>();
        // Null or empty input gives an empty list rather than null, so the result can always go
        // straight to the adapter.
        if (clientTags == null || clientTags.isEmpty()) return classifications;
        List<BXSalesUserClientTagContent> customerTagContent = clientTags.get(0).getTagContentList();
        if (customerTagContent == null || customerTagContent.isEmpty()) return classifications;
        // Each tag content becomes one row, with the name taken from getTagContent and the id from
        // getTagContentId, in the same order. A group with three contents gives three rows, and
        // duplicates stay as separate rows.
        for (BXSalesUserClientTagContent bxSalesUserClientTagContent : customerTagContent) {
            BXInsureProductSubClassification classification = new BXInsureProductSubClassification();
            classification.setSubClassificationName(bxSalesUserClientTagContent.getTagContent());
            classification.setSubClassificationId(bxSalesUserClientTagContent.getTagContentId());
            classifications.add(classification);
        }
        return classifications;
    }

    private void loadCategories() {
        PersonalPolicyService service = new PersonalPolicyService();
        // Only onSucceed is overridden, so when the call fails the rows already shown stay
        // unchanged.
        manageRpcCall(service.getPersonalInsuranceOrderCategory(Constants.PERSONAL_INSURANCE_TYPE), new ErrorHandlingSubscriber<List<BXSalesUserClientTags>>() {
            @Override
            public void onSucceed(List<BXSalesUserClientTags> list) {
                // Runs on the first load and on every reload from onActivityResult, each time with
                // the full converted list.
                adapter.addAllAndNotifyChanged(convertToClassifications(list), true);
            }
        });
    }

    /**
     * The row is found again by the category id and removed only after the server confirms, as
     * the list may have changed since the dialog was built.
     */
    private void deleteCustomCategory(BXSalesUserClientTagContent content) {
        PersonalPolicyService service = new PersonalPolicyService();
        // The server receives only the id and name that confirmDeleteCategory copied from the row.
        manageRpcCall(service.delPersonalInsuranceOrderCustomCategory(content), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                List<BXInsureProductSubClassification> list = adapter.getAllList();
                // The loop stops at the first row whose id matches, so only one row is removed
                // even if two share an id. If no row matches, the list is left as it is.
                for (int i = 0; i < list.size(); i++) {
                    BXInsureProductSubClassification item = list.get(i);
                    if (item != null && Objects.equals(item.getSubClassificationId(), content.getTagContentId())) {
                        list.remove(i);
                        // The same index is used for the list removal and the notification, so the
                        // RecyclerView drops just that row and keeps later positions in line.
                        adapter.notifyItemRemoved(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * categoryName only fills the dialog title. The row itself is read again by position once the
     * user confirms.
     */
    private void confirmDeleteCategory(String categoryName, final int position) {
        CommonDialog.createBuilder(this)
                .setTitle(getString(R.string.personal_insurance_category_delete_title, categoryName))
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_primary))
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setBtnListener(isConfirmed -> {
                    if (isConfirmed) {
                        // The row is looked up only when the positive button is chosen, and a null
                        // row ends the action without a request.
                        BXInsureProductSubClassification subClassification = adapter.getAllList().get(position);
                        if (subClassification != null) {
                            // The delete service takes a tag-content object, so the row's id and
                            // name are copied back into one.
                            BXSalesUserClientTagContent content = new BXSalesUserClientTagContent();
                            content.setTagContentId(subClassification.getSubClassificationId());
                            content.setTagContent(subClassification.getSubClassificationName());
                            deleteCustomCategory(content);
                        }
                    }
                }).create().show();
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_category_manage;
    }

    @Override
    public void initData() {
        loadCategories();
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new CommonRecyclerAdapter<>(getApplication(), R.layout.item_cagegory_manage);
        // The row's id is converted to a primitive long for the extra. This uses the same request
        // code as the add button, so an OK return from either screen reloads the list.
        adapter.setOnItemClickListener((view, i) -> startActivityForResult(PersonalInsuranceCategorySettingActivity.makeIntent(getBaseContext(),
                adapter.getAllList().get(i).getSubClassificationName(), adapter.getAllList().get(i).getSubClassificationId().longValue()), 40100));
        adapter.setOnRecyclerViewItemLongClickListener((view, i) -> {
            confirmDeleteCategory(adapter.getAllList().get(i).getSubClassificationName(), i);
            return false;
        });
        recyclerView.setAdapter(adapter);
        btnAdd.setOnClickListener(view -> {
            // Opens the add screen with no name, id 0 and the flag true. This is the same request
            // code that onActivityResult answers with a reload.
            startActivityForResult(PersonalInsuranceCategoryAddActivity.makeIntent(getBaseContext(), null, 0, true), 40100);
        });
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public boolean initializeTitleBar() {
        // The back arrow finishes without setting a result.
        setLeftTitle(R.string.iconfont_arrows_left, true, view -> finish());
        setCenterTitle(R.string.personal_insurance_category_manage_title);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK, such as a cancelled screen, are ignored whatever the request
        // code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 40100:
                    loadCategories();
                    break;
                default:
                    break;
            }
        }
    }
}

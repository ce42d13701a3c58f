/*
 * Shows the user's personal-insurance categories as a list and lets them open, add or delete one.
 * Categories arrive from the server as tag groups, and only the first group's tag contents become
 * sub-classification rows, each row taking its tag content id. Tapping a row opens the setting
 * screen and the add button opens the add screen, both under request code 40100; an OK result for
 * that code reloads the list in onActivityResult. A long press asks for confirmation, sends the
 * delete, and on success removes the matching row locally instead of reloading.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.constant.SourceCodes;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTags;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PersonalInsuranceCategoryManageActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R2.id.btn_add)
    BxsCommonButton btnAdd;

    /**
     * Set in initView; the load and delete callbacks and the click listeners all read rows through
     * it.
     */
    private CommonRvAdapter<BXInsureProductSubClassification> adapter;

    /**
     * The intent carries no extras; this screen needs no input to start.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, PersonalInsuranceCategoryManageActivity.class);
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    /**
     * Maps server tag groups to list rows, reading only the first group, so any later groups are
     * ignored. Null or empty input, or a first group with no contents, returns an empty list
     * rather than null, so the adapter always receives a list. Example: a first group holding A
     * (id 5) and B (id 9) gives two rows named A and B with ids 5 and 9, in that order.
     */
    private List<BXInsureProductSubClassification> convertToSubClassifications(List<BXSalesUserClientTags> bxSalesUserClientTags) {
        List<BXInsureProductSubClassification> subClassifications = new ArrayList<>();
        if (bxSalesUserClientTags == null || bxSalesUserClientTags.isEmpty()) {
            return subClassifications;
        }

        List<BXSalesUserClientTagContent> tagContentList = bxSalesUserClientTags.get(0).getTagContentList();
        if (tagContentList == null || tagContentList.isEmpty()) {
            return subClassifications;
        }

        for (BXSalesUserClientTagContent bxSalesUserClientTagContent : tagContentList) {
            BXInsureProductSubClassification bxInsureProductSubClassification = new BXInsureProductSubClassification();
            bxInsureProductSubClassification.setSubClassificationName(bxSalesUserClientTagContent.getTagContent());
            bxInsureProductSubClassification.setSubClassificationId(bxSalesUserClientTagContent.getTagContentId());
            subClassifications.add(bxInsureProductSubClassification);
        }
        return subClassifications;
    }

    private void loadCategories() {
        PersonalPolicyService personalPolicyService = new PersonalPolicyService();
        manageRpcCall(personalPolicyService.getPersonalInsuranceOrderCategory(SourceCodes.PERSONAL_INSURANCE_CATEGORY), new ErrorHandlingSubscriber<List<BXSalesUserClientTags>>() {
            @Override
            public void onSucceed(List<BXSalesUserClientTags> result) {
                // An empty or null server reply reaches the adapter as an empty list, never as
                // null.
                adapter.addAllAndNotifyChanged(convertToSubClassifications(result), true);
            }
        });

    }

    /**
     * Sends the delete for one tag content and, once it succeeds, drops the first local row whose
     * sub-classification id equals the tag content id, so the list updates without another
     * request.
     */
    private void deleteCategory(BXSalesUserClientTagContent bxSalesUserClientTagContent) {
        PersonalPolicyService personalPolicyService = new PersonalPolicyService();
        manageRpcCall(personalPolicyService.delPersonalInsuranceOrderCustomCategory(bxSalesUserClientTagContent), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void result) {
                List<BXInsureProductSubClassification> list = adapter.getAllList();
                for (int i = 0; i < list.size(); i++) {
                    BXInsureProductSubClassification item = list.get(i);
                    // Null rows are skipped, and Objects.equals compares the two ids without
                    // failing on null.
                    if (item != null && Objects.equals(item.getSubClassificationId(), bxSalesUserClientTagContent.getTagContentId())) {
                        // The row is removed and notifyItemRemoved gets the same index i; break
                        // ends the search at the first match, so a second row with the same id
                        // stays in the list.
                        list.remove(i);
                        adapter.notifyItemRemoved(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Position is fixed when the long press happens. Only the positive button acts: it rebuilds a
     * tag content from that row's id and name and hands it to deleteCategory.
     */
    private void showDeleteDialog(String categroyName, final int position) {
        CommonDialog.createBuilder(this).setTitle(getString(R.string.order_personal_insurance_category_delete_title, categroyName)).setNegativeBtn("取消").setNegativeBtnColor(getResources().getColor(R.color.bxs_color_primary))
                .setPositiveBtn("确定").setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark)).setBtnListener(isPositive -> {
            if (isPositive) {
                // A null row at the stored position sends no delete.
                BXInsureProductSubClassification bxInsureProductSubClassification = adapter.getAllList().get(position);
                if (bxInsureProductSubClassification != null) {
                    BXSalesUserClientTagContent bxSalesUserClientTagContent = new BXSalesUserClientTagContent();
                    bxSalesUserClientTagContent.setTagContentId(bxInsureProductSubClassification.getSubClassificationId());
                    bxSalesUserClientTagContent.setTagContent(bxInsureProductSubClassification.getSubClassificationName());
                    deleteCategory(bxSalesUserClientTagContent);
                }
            }
        }).create().show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_personal_category_manage;
    }

    @Override
    public void initData() {
        loadCategories();
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new CommonRvAdapter<>(getApplication(), R.layout.order_item_cagegory_manage);
        // The row's name and id go to the setting screen; request code 40100 ties its result to
        // the reload in onActivityResult.
        adapter.setOnItemClickListener((view, position) -> {
            startActivityForResult(PersonalInsuranceCategorySettingActivity.makeIntent(getBaseContext(), adapter.getAllList().get(position).getSubClassificationName(), adapter.getAllList().get(position).getSubClassificationId()), 40100);
        });
        adapter.setOnRecyclerViewItemLongClickListener((view, position) -> {
            showDeleteDialog(adapter.getAllList().get(position).getSubClassificationName(), position);
            return false;
        });
        recyclerView.setAdapter(adapter);

        // The add screen gets a null name, id 0 and true, and shares request code 40100, so a
        // successful add also reloads the list.
        btnAdd.setOnClickListener(view -> {
            startActivityForResult(PersonalInsuranceCategoryAddActivity.makeIntent(getBaseContext(), null, 0, true), 40100);
        });
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, view -> finish());
        setCenterTitle(R.string.order_personal_insurance_category_manage_title);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // reload the categories after a category was added or edited
        if (resultCode == RESULT_OK && requestCode == 40100) {
            loadCategories();
        }
    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Shows one category and the policies linked to it, and lets the user rename the category, link
 * more policies or unlink one. The name and id arrive as extras, are read in initVariable, and are
 * rebuilt into a tag content for each server call. initData loads the policies: results fill the
 * adapter and the count label, while an empty reply or an error shows the empty layout. Rename and
 * policy selection run as child screens whose OK results, under codes 39064 and 38807, update the
 * name or reload. Leaving by back always returns RESULT_OK, which makes the manage screen reload
 * its categories.
 */
package com.sollevia.order.personalinsurance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.order.personalinsurance.adapter.InsuranceOrderAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class PersonalInsuranceCategorySettingActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    /**
     * These defaults hold only without an intent; initVariable replaces categoryName with
     * getStringExtra, which gives null when the name extra is missing, while categoryId falls back
     * to 0.
     */
    private String categoryName = "";
    private long categoryId = 0;

    @BindView(R2.id.rl_category)
    RelativeLayout rlCategoryContainer;

    @BindView(R2.id.category_name)
    TextView tvCategoryName;

    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;

    @BindView(R2.id.add_num)
    TextView addNum;

    @BindView(R2.id.btn_add)
    BxsCommonButton btnAdd;

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    private InsuranceOrderAdapter adapter;

    public PersonalInsuranceCategorySettingActivity() {
    }

    /**
     * Name and id are stored under "extra_name" and "extra_id", the keys initVariable reads.
     */
    public static Intent makeIntent(Context context, String categroyName, long categoryId) {
        Intent intent = new Intent(context, PersonalInsuranceCategorySettingActivity.class);
        intent.putExtra("extra_name", categroyName);
        intent.putExtra("extra_id", categoryId);
        return intent;
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    /**
     * 根据自定义标签查询保单列表
     */
    private void loadPolicies() {
        PersonalPolicyService personalPolicyService = new PersonalPolicyService();
        // The request is built from the current name and id, so a rename already applied in
        // onActivityResult is sent on the next load.
        BXSalesUserClientTagContent bxSalesUserClientTagContent = new BXSalesUserClientTagContent();
        bxSalesUserClientTagContent.setTagContent(categoryName);
        bxSalesUserClientTagContent.setTagContentId(categoryId);
        manageRpcCall(personalPolicyService.getPersonalInsurancePolicyByCustomCategory(bxSalesUserClientTagContent), new ErrorHandlingSubscriber<List<BXInsurePolicy>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error only the empty layout changes; rows from an earlier load stay in the
                // adapter.
                emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSucceed(List<BXInsurePolicy> result) {
                showPolicies(result);
            }
        });
    }

    /**
     * Only the positive button calls deletePolicy, passing the position from the long press.
     */
    private void showDeleteDialog(final int position) {
        CommonDialog.createBuilder(this).setTitle(getString(R.string.order_personal_insurance_setting_delete_title)).setNegativeBtn("取消").setNegativeBtnColor(getResources().getColor(R.color.bxs_color_primary))
                .setPositiveBtn("删除").setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark)).setBtnListener(isPositive -> {
            if (isPositive) {
                deletePolicy(position);
            }
        }).create().show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_personal_category_setting;
    }

    @Override
    protected void initVariable() {
        if (getIntent() != null) {
            categoryName = getIntent().getStringExtra("extra_name");
            // A missing id falls back to 0.
            categoryId = getIntent().getLongExtra("extra_id", 0);
        }
    }

    @Override
    public void initData() {
        // The name is shown before the request starts; onActivityResult calls initData again after
        // policies are added, so the label is refreshed on each reload too.
        tvCategoryName.setText(categoryName);
        loadPolicies();
    }

    @Override
    public void initView() {
        rlCategoryContainer.setOnClickListener(view -> openAddCategory(view));
        emptyLayout.setNoDataResIds(R.string.order_personal_insurance_no_data, R.drawable.icon_empty_view_no_data_common);
        emptyLayout.setErrorType(2);
        // The empty layout stays hidden until a load returns no data or fails.
        emptyLayout.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new InsuranceOrderAdapter(this, R.layout.order_item_personal_insurance_order, getHandler());
        adapter.setShowBtn(false);
        adapter.setOnRecyclerViewItemLongClickListener((view, position) -> {
            showDeleteDialog(position);
            return false;
        });
        recyclerView.setAdapter(adapter);

        btnAdd.setOnClickListener(view -> openSelectCategory(view));
        // The count starts at 0; showPolicies and deletePolicy overwrite it.
        addNum.setText(getString(R.string.order_personal_insurance_setting_number_tip, 0));
    }

    /**
     * Passes the current category to the select screen; request code 38807 sends its OK result to
     * the branch that reloads through initData.
     */
    private void openSelectCategory(View view) {
        BXSalesUserClientTagContent bxSalesUserClientTagContent = new BXSalesUserClientTagContent();
        bxSalesUserClientTagContent.setTagContent(categoryName);
        bxSalesUserClientTagContent.setTagContentId(categoryId);
        startActivityForResult(PersonalInsuranceCategorySelectActivity.makeIntent(getApplication(), bxSalesUserClientTagContent), 38807);
    }

    /**
     * For a null or empty result only the empty layout is shown, and the adapter and count are
     * left as they were. Otherwise the rows go to the adapter and the count becomes the result
     * size, so 3 policies show a count of 3.
     */
    private void showPolicies(List<BXInsurePolicy> result) {

        if (result == null || result.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            adapter.addAllAndNotifyChanged(result, true);
            addNum.setText(getString(R.string.order_personal_insurance_setting_number_tip, result.size()));
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, view -> onBackClick(view));
        setCenterTitle(R.string.order_personal_insurance_category_setting_title);
        return true;
    }

    private void onBackClick(View view) {
        // Going through onBackPressed means the back arrow also sets RESULT_OK.
        onBackPressed();
    }

    /**
     * Unlinks one policy from this category by its uuid. The row object is kept so that, on
     * success, it is found again with indexOf rather than by the old position, which may have
     * shifted. If it is no longer in the list (index -1) nothing changes. After removal an emptied
     * list shows the empty layout, and the count is set to the remaining size, so 4 rows minus 1
     * gives 3.
     */
    private void deletePolicy(int position) {
        BXInsurePolicy bxInsurePolicy = adapter.getAllList().get(position);
        // A null row sends no request.
        if (bxInsurePolicy == null) {
            return;
        }
        PersonalPolicyService personalPolicyService = new PersonalPolicyService();
        BXSalesUserClientTagContent bxSalesUserClientTagContent = new BXSalesUserClientTagContent();
        bxSalesUserClientTagContent.setTagContent(categoryName);
        bxSalesUserClientTagContent.setTagContentId(categoryId);
        List<String> uuidList = new ArrayList<>();
        uuidList.add(bxInsurePolicy.getUuid());
        manageRpcCall(personalPolicyService.delCustomCategoryAndPolicyRelation(bxSalesUserClientTagContent, uuidList), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void result) {
                int index = adapter.getAllList().indexOf(bxInsurePolicy);
                if (index < 0) {
                    return;
                }
                adapter.getAllList().remove(index);
                if (adapter.getAllList().isEmpty()) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                adapter.notifyItemRemoved(index);
                addNum.setText(getString(R.string.order_personal_insurance_setting_number_tip, adapter.getAllList().size()));
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    private void openAddCategory(View view) {
        // The rename screen gets the current name, the id and false; request code 39064 sends its
        // result to the rename branch.
        startActivityForResult(PersonalInsuranceCategoryAddActivity.makeIntent(getBaseContext(), categoryName, categoryId, false), 39064);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results act, and any other request code is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // category renamed
                case 39064:
                    // The break inside this do-while(false) leaves only the block when data is
                    // null, and the switch's own break follows. An empty or null returned name
                    // keeps the old name.
                    do {
                        if (data == null) {
                            break;
                        }
                        String changedCategoryName = data.getStringExtra("extra_name");
                        if (!TextUtils.isEmpty(changedCategoryName)) {
                            categoryName = changedCategoryName;
                            tvCategoryName.setText(categoryName);
                        }
                    } while (false);
                    break;
                // policies added to the category
                case 38807:
                    // Rerunning initData refreshes the label and requests the policy list again.
                    initData();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An empty intent with RESULT_OK is set before finishing, so the manage screen's 40100
        // branch reloads categories whenever this screen is left by back.
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }
}

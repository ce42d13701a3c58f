/*
 * Shows the policies filed under one category and lets the user rename the category, add policies
 * or remove one. initVariable reads the category name and id from the intent, and every server
 * call wraps those two fields in a new tag-content object. initData shows the name and loads the
 * policies, and the result either fills the adapter and count or shows the empty layout. Returning
 * screens are told apart by request code: 38807 reloads everything, while 39064 only takes a new
 * name from the result.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.adapter.GroupInsuranceOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalInsuranceCategorySettingActivity extends BaseActivity implements HasComponent<ActivityComponent> {
    @BindView(R.id.rl_category)
    RelativeLayout rlCategoryContainer;
    @BindView(R.id.category_name)
    TextView tvCategoryName;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.add_num)
    TextView addNum;
    @BindView(R.id.btn_add)
    BxsCommonButton btnAdd;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * These defaults hold only until initVariable runs. A missing "extra_name" extra replaces ""
     * with null.
     */
    private String categoryName = "";
    private long categoryId = 0;
    private GroupInsuranceOrderAdapter adapter;

    private void loadPolicies() {
        PersonalPolicyService service = new PersonalPolicyService();
        BXSalesUserClientTagContent content = new BXSalesUserClientTagContent();
        content.setTagContent(categoryName);
        content.setTagContentId(categoryId);
        // On failure the empty layout is shown and the current rows and count are left as they
        // are.
        manageRpcCall(service.getPersonalInsurancePolicyByCustomCategory(content), new ErrorHandlingSubscriber<List<BXInsurePolicy>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSucceed(List<BXInsurePolicy> bxInsurePolicies) {
                showPolicies(bxInsurePolicies);
            }
        });
    }

    private void confirmDeletePolicy(final int position) {
        CommonDialog.createBuilder(this)
                .setTitle(getString(R.string.personal_insurance_setting_delete_title))
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_primary))
                .setPositiveBtn("删除")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setBtnListener(isConfirm -> {
                    if (isConfirm) {
                        deletePolicy(position);
                    }
                }).create().show();
    }

    private void showPolicies(List<BXInsurePolicy> policies) {
        // This branch only shows the empty layout and does not touch the adapter or the count.
        if (policies == null || policies.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            adapter.addAllAndNotifyChanged(policies, true);
            // The count uses the size of the received list, so five policies format the tip with
            // 5.
            addNum.setText(getString(R.string.personal_insurance_setting_number_tip, policies.size()));
        }
    }

    // Removes the policy from this category on the server, then from the list
    private void deletePolicy(final int position) {
        // The row is read by the position the long press reported, at the moment the user
        // confirms.
        BXInsurePolicy policy = adapter.getAllList().get(position);
        if (policy != null) {
            BXSalesUserClientTagContent content = new BXSalesUserClientTagContent();
            content.setTagContent(categoryName);
            content.setTagContentId(categoryId);
            // The service takes a list of uuids, and here it always holds just the one policy.
            List<String> policyUuids = new ArrayList<>();
            policyUuids.add(policy.getUuid());
            PersonalPolicyService service = new PersonalPolicyService();
            manageRpcCall(service.delCustomCategoryAndPolicyRelation(content, policyUuids), new ErrorHandlingSubscriber<Void>() {
                @Override
                public void onSucceed(Void aVoid) {
                    // The row is found again with indexOf, because the list may have changed while
                    // the request was pending. If the policy is no longer there, nothing changes.
                    int index = adapter.getAllList().indexOf(policy);
                    if (index < 0) {
                        return;
                    }
                    adapter.getAllList().remove(index);
                    // Removing the last row shows the empty layout before the removal is animated.
                    if (adapter.getAllList().isEmpty()) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyItemRemoved(index);
                    // The count is recomputed from the remaining rows, so three policies become
                    // two after one removal.
                    addNum.setText(getString(R.string.personal_insurance_setting_number_tip, adapter.getAllList().size()));
                }
            });
        }
    }

    /**
     * initVariable reads these extras back under the same keys.
     */
    public static Intent makeIntent(Context context, String name, long id) {
        Intent intent = new Intent(context, PersonalInsuranceCategorySettingActivity.class);
        intent.putExtra("extra_name", name);
        intent.putExtra("extra_id", id);
        return intent;
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_category_setting;
    }

    @Override
    public void initData() {
        tvCategoryName.setText(categoryName);
        loadPolicies();
    }

    @Override
    public void initView() {
        rlCategoryContainer.setOnClickListener(view -> {
            // Opens the add screen with the current name and id and the flag false, under the code
            // that onActivityResult answers by taking back a new name.
            startActivityForResult(PersonalInsuranceCategoryAddActivity.makeIntent(getBaseContext(), categoryName, categoryId, false), 39064);
        });
        emptyLayout.setNoDataResIds(R.string.personal_insurance_no_data, R.mipmap.icon_empty_view_no_data_common);
        emptyLayout.setErrorType(2);
        // Hidden at first and shown only after an empty or failed load, or after the last row is
        // removed.
        emptyLayout.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new GroupInsuranceOrderAdapter(this, R.layout.item_personal_insurance_order, getHandler());
        adapter.setShowBtn(false);
        adapter.setOnRecyclerViewItemLongClickListener((view, i) -> {
            confirmDeletePolicy(i);
            return false;
        });

        recyclerView.setAdapter(adapter);
        // Passes the current category on to the select screen, whose OK return triggers a full
        // reload.
        btnAdd.setOnClickListener(view -> {
            BXSalesUserClientTagContent tagContent = new BXSalesUserClientTagContent();
            tagContent.setTagContent(categoryName);
            tagContent.setTagContentId(categoryId);
            startActivityForResult(PersonalInsuranceCategorySelectActivity.makeIntent(getApplication(), tagContent), 38807);
        });

        // The count shows 0 until a load returns at least one policy.
        addNum.setText(getString(R.string.personal_insurance_setting_number_tip, 0));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initVariable() {
        if (getIntent() != null) {
            categoryName = getIntent().getStringExtra("extra_name");
            // A missing "extra_id" extra gives 0.
            categoryId = getIntent().getLongExtra("extra_id", 0);
        }
    }

    @Override
    public boolean initializeTitleBar() {
        // The back arrow goes through onBackPressed rather than finish, so it also sets the OK
        // result.
        setLeftTitle(R.string.iconfont_arrows_left, true, view -> onBackPressed());
        setCenterTitle(R.string.personal_insurance_category_setting_title);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 38807:
                    // Calling initData again redisplays the name and reloads the policies.
                    initData();
                    break;
                case 39064:
                    // The name changes only when a non-empty "extra_name" comes back. The id stays
                    // the same and the policies are not reloaded.
                    if (data != null) {
                        String name = data.getStringExtra("extra_name");
                        if (!TextUtils.isEmpty(name)) {
                            categoryName = name;
                            tvCategoryName.setText(categoryName);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // Always report OK so the calling category list reloads
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}

/*
 * Opens the personal insurance mall for a product category and an insurer, and hosts a
 * PersonalInsuranceFragment that receives both plus an optional customer info string. The jumpTo
 * overloads all end in the four-argument one. It packs the non-null values into a Bundle under
 * "category", "company" and "customer_info". initConfig reads those keys back and replaces a
 * missing category or company with the defaults from InsuranceCategoryChooseControl and
 * TradeCompanyChooseControl. onCreate then passes the three fields to the fragment.
 */
package com.sollevia.wybx.module.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsuranceProductCategory;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.manage.InsuranceCategoryChooseControl;
import com.sollevia.wybx.manage.TradeCompanyChooseControl;
import com.sollevia.wybx.module.trade.fragment.PersonalInsuranceFragment;

public class PersonalInsuranceMallActivity extends BaseSwipeBackActivity {

    private BXInsuranceProductCategory category;
    private BXCompany company;
    private String customerInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    /**
     * Returns an intent with no extras, so initConfig falls back to the default category and
     * company and leaves customerInfo null. The new-task flag lets a caller outside an Activity
     * start it.
     */
    public static Intent getPersonalInsuranceMall(Context context, boolean newTask){
        Intent intent = new Intent(context,PersonalInsuranceMallActivity.class);
        if (newTask){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void jumpTo(Context context) {
        // Passes nulls throughout, which gives the same defaults as an empty intent.
        jumpTo(context, null, null, null);
    }

    /**
     * The category is matched from its id and name. If no match is found, a null category is sent,
     * and initConfig then uses the default category.
     */
    public static void jumpTo(Context context, long categoryId, String categoryName, BXCompany company) {
        BXInsuranceProductCategory category = InsuranceCategoryChooseControl.matchCategory(categoryId, categoryName);
        jumpTo(context, category, company, null);
    }

    public static void jumpTo(Context context, BXInsuranceProductCategory category, BXCompany company) {
        // Delegates with no customer info.
        jumpTo(context, category, company, null);
    }

    /**
     * The keys must match the ones read in initConfig. Null or empty values are not put at all, so
     * the receiving side applies its defaults. A null context does nothing.
     */
    public static void jumpTo(Context context, BXInsuranceProductCategory category, BXCompany company, String customerInfo) {
        if (context != null) {
            Intent intent = new Intent(context, PersonalInsuranceMallActivity.class);
            Bundle bundle = new Bundle();
            if (category != null) {
                bundle.putSerializable("category", category);
            }
            if (company != null) {
                bundle.putSerializable("company", company);
            }
            if (!TextUtils.isEmpty(customerInfo)) {
                bundle.putString("customer_info", customerInfo);
            }

            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initConfig() {
        super.initConfig();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra returns null here, which triggers the default just below. The same
            // holds for company.
            category = (BXInsuranceProductCategory) intent.getSerializableExtra("category");
            if(category == null){
                category = InsuranceCategoryChooseControl.getDefaultCategory();
            }
            company = (BXCompany) intent.getSerializableExtra("company");
            if(company == null){
                company = TradeCompanyChooseControl.getDefaultCompany();
            }
            // If getIntent() returned null, all three fields would stay null and be handed to the
            // fragment as they are.
            customerInfo = intent.getStringExtra("customer_info");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation. A restored activity already holds the fragment, so adding it
        // again would duplicate it.
        if(savedInstanceState == null){
            addFragment(R.id.fragmentContainer, PersonalInsuranceFragment.newInstance(category,company,customerInfo));
        }

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(getResources().getString(R.string.trade_personal_insurance_mall_title), 0, null);
        // The back arrow in the title bar finishes this screen.
        setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        return true;
    }
}

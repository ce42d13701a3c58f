/*
 * Opens the car insurance mall screen and hosts a CarInsuranceFragment in its fragment container.
 * Callers either start it through jumpTo, which can pass a customer info string under the
 * "customer_info" key, or take a ready Intent from getCarInsuranceMallIntent. initConfig reads
 * that key back into customerInfo, and onCreate hands the value to the fragment.
 */
package com.sollevia.wybx.module.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.module.trade.fragment.CarInsuranceFragment;

public class CarInsuranceMallActivity extends BaseSwipeBackActivity{

    private String customerInfo;

    /**
     * 获取车险商城页面Intent
     * @param context 上下文
     * @param newTask 是否在新任务栈中启动
     * @return intent
     */
    public static Intent getCarInsuranceMallIntent(Context context,boolean newTask){
        Intent intent = new Intent(context,CarInsuranceMallActivity.class);
        if(newTask){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void jumpTo(Context context){
        // Same as jumpTo(context, null): no customer info is attached.
        jumpTo(context,null);
    }

    /**
     * A null context does nothing. An empty customerInfo is left out of the intent, so initConfig
     * reads null for it.
     */
    public static void jumpTo(Context context,String customerInfo) {
        if (context != null) {
            Intent intent = new Intent(context, CarInsuranceMallActivity.class);
            if (!TextUtils.isEmpty(customerInfo)) {
                intent.putExtra("customer_info", customerInfo);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void initConfig() {
        super.initConfig();
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the key written by jumpTo. An absent key, as from getCarInsuranceMallIntent,
            // yields null.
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
    public boolean initializeTitleBar() {
        // The back arrow in the title bar closes this screen.
        setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        setCenterTitle(getString(R.string.car_insurance_title),-1,null);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation. After a recreation the fragment manager
        // restores the existing one, and adding it again would stack a second copy in the
        // container.
        if(savedInstanceState == null){
            addFragment(R.id.fragmentContainer, CarInsuranceFragment.newInstance(customerInfo));
        }
    }
}

/*
 * A screen where the user picks one of three filter types: 0 (all), 1 (interaction) or 2 (policy).
 * initVariable reads the starting type from the intent built by jumpTo. initView then puts three
 * FiltrateOption objects in a grid, and notifyFiltrateSelect labels them and marks the one
 * matching the type. Tapping a cell turns its position into a type, refreshes the grid, posts a
 * FiltrateEvent on the default EventBus and closes the screen. Page analytics start in onResume
 * and end in onPause.
 */
package com.sollevia.crm.fragment.customerdetailsfiltrate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.widgets.GridViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.sollevia.crm.R;

public class CustomerDetailsFiltrateActivity extends BaseActivity {
    private ProviderListAdapter<FiltrateOption> adapter;

    @BindView(R.id.gv_choose_filtrate_select)
    GridViewForScrollView gvChooseFiltrateSelect;
    private List<FiltrateOption> filtrateOptions;
    private FiltrateOption allOption;
    private FiltrateOption interactionOption;
    private FiltrateOption policyOption;
    /**
     * notifyFiltrateSelect unboxes this value, so it must be set before initView runs.
     */
    private Integer filtrateType;

    /**
     * The type travels as the "filtrate_type" extra, and initVariable reads it back.
     */
    public static Intent jumpTo(Context context, Integer filtrateType) {
        Intent intent = new Intent(context, CustomerDetailsFiltrateActivity.class);
        intent.putExtra("filtrate_type", filtrateType);
        return intent;
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_details_filtrate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra reads as 0, so the all option is selected.
            this.filtrateType = Integer.valueOf(intent.getIntExtra("filtrate_type", 0));
        }
    }

    @Override
    public void initView() {
        // Cells use the same layout that BxFilterSelectItem inflates.
        this.adapter = new ProviderListAdapter<>(this, getHandler(), R.layout.crm_item_filter_select);
        this.gvChooseFiltrateSelect.setAdapter(this.adapter);
        this.filtrateOptions = new ArrayList();
        this.allOption = new FiltrateOption();
        this.interactionOption = new FiltrateOption();
        this.policyOption = new FiltrateOption();
        // The order of adds fixes the grid positions: 0 all, 1 interaction, 2 policy.
        // onFiltrateItemClick relies on this order.
        this.filtrateOptions.add(this.allOption);
        this.filtrateOptions.add(this.interactionOption);
        this.filtrateOptions.add(this.policyOption);
        notifyFiltrateSelect(this.filtrateType);
        this.gvChooseFiltrateSelect.setOnItemClickListener((parent, v, position, id) -> onFiltrateItemClick(parent, v, position, id));
    }

    @Override
    public boolean initializeTitleBar() {
        this.titleBar.getCenterTitle().setText(R.string.customer_details_select_dynamic);
        setLeftTitle(R.string.iconfont_arrows_left, v -> onBackClick(v));
        return true;
    }

    /**
     * Labels and type codes are set again on every call. Then only the option whose code equals
     * filtrateType is selected. For example, type 2 leaves only policyOption selected. A value
     * other than 0, 1 or 2 keeps the previous flags.
     */
    public void notifyFiltrateSelect(Integer filtrateType) {
        this.allOption.setOperateName(getResources().getString(R.string.customer_details_select_dynamic_all));
        this.allOption.setOperateType(0);
        this.interactionOption.setOperateName(getResources().getString(R.string.customer_details_select_dynamic_interaction));
        this.interactionOption.setOperateType(1);
        this.policyOption.setOperateName(getResources().getString(R.string.customer_details_select_dynamic_policy));
        this.policyOption.setOperateType(2);
        if (filtrateType.intValue() == 0) {
            this.allOption.setSelected(true);
            this.interactionOption.setSelected(false);
            this.policyOption.setSelected(false);
        } else if (filtrateType.intValue() == 1) {
            this.allOption.setSelected(false);
            this.interactionOption.setSelected(true);
            this.policyOption.setSelected(false);
        } else if (filtrateType.intValue() == 2) {
            this.allOption.setSelected(false);
            this.interactionOption.setSelected(false);
            this.policyOption.setSelected(true);
        }
        // Passes the same three objects to the adapter again so the grid redraws with the new
        // selection.
        this.adapter.addAllAndNotifyChanged(this.filtrateOptions, true);
    }

    private void onFiltrateItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        BxsStatsUtils.recordClickEvent(TAG, "dt_sx");
        // Position 1 or 2 maps to the same type number. Any other position, including 0, maps to
        // 0, the all option.
        if (position == 1) {
            this.filtrateType = 1;
        } else if (position == 2) {
            this.filtrateType = 2;
        } else {
            this.filtrateType = 0;
        }
        notifyFiltrateSelect(this.filtrateType);
        // The chosen type leaves this screen only through this event, since no activity result is
        // set.
        EventBus.getDefault().post(new FiltrateEvent(this.filtrateType));
        // One tap picks a filter and closes the screen.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page-view span that onResume starts, keeping the two calls paired.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}

/*
 * Shows the company list in a grid, highlights the chosen company, stores a tapped choice in
 * TradeCompanyChooseControl and returns RESULT_OK to the host activity. onViewCreated binds the
 * views, then bindView sets up the adapters and click handling, and bindData loads the cached
 * list. bindData runs restoreSelection and then showCompanies, which copies the list into the
 * companies field that CompanyAdapter draws from. A null or empty list shows the network error
 * layout, whose retry button runs bindData again. The selectedItemChange flag tells the host's
 * back handling that a fallback selection still needs confirming.
 */
package com.sollevia.wybx.module.trade.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.interf.ICompaniesCallback;
import com.sollevia.wybx.manage.TradeCompanyChooseControl;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonalInsuranceSearchCompanyFragment extends BaseFragment implements ICompaniesCallback {
    @BindView(R.id.sv_choose_company)
    ScrollView svLayout;
    @BindView(R.id.gv_choose_company)
    GridViewForScrollView gvCompany;
    @BindView(R.id.tv_choose_company_history)
    TextView tvHistory;
    @BindView(R.id.tv_choose_company_all)
    TextView tvAllCompany;
    @BindView(R.id.gv_choose_company_history)
    GridViewForScrollView gvHistoryCompany;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    /**
     * Backs CompanyAdapter. Only showCompanies fills it, and it replaces the contents in place.
     */
    private List<BXCompany> companies = new ArrayList<>();
    private ProviderListAdapter historyAdapter;
    private CompanyAdapter companyAdapter;
    /**
     * The chosen company. Rows are matched against it by id when drawn.
     */
    private BXCompany selectedCompany;
    /**
     * True when restoreSelection had to fall back to the first company. The host activity checks
     * it on back to confirm that fallback.
     */
    private boolean selectedItemChange;
    private Unbinder unbinder;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        bindView();
        bindData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_personal_insurance_search_company;
    }

    public void bindData() {
        // Reads the company list from TradeCompanyChooseControl. A null and an empty result both
        // end in the error state in showCompanies.
        List<BXCompany> cacheCompanies = TradeCompanyChooseControl.getInstance().getCompanies(false);
        if (cacheCompanies != null) {
            restoreSelection(cacheCompanies);
        }
        showCompanies(cacheCompanies);
    }

    public void bindView() {
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            // The retry button on the error layout reloads the same data.
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                bindData();
            }
        });
        companyAdapter = new CompanyAdapter();
        historyAdapter = new ProviderListAdapter<>(getActivity(), getHandler(), R.layout.item_choose_company);
        gvCompany.setAdapter(companyAdapter);
        gvHistoryCompany.setAdapter(historyAdapter);
        gvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // A tap confirms at once and closes the picker.
                confirmSelection(position);
            }
        });
    }

    //确认选择
    private void confirmSelection(int position) {
        // With an empty list no company is stored, but the result is still set and the screen is
        // closed.
        if (companies != null && companies.size() > 0) {
            selectedCompany = companies.get(position);
            companyAdapter.notifyDataSetChanged();
            TradeCompanyChooseControl.getInstance().setChoseCompany(selectedCompany);
        }
        //返回给上一页
        Intent intent = new Intent();
        // Falls back to 2, the company type, if the launching intent has no type.
        intent.putExtra("extra_type", getActivity().getIntent().getIntExtra("extra_type", 2));//  类型 1 搜索险种 2 搜索公司
        getActivity().setResult(Activity.RESULT_OK, intent);
        // Cleared before onBackPressed so the activity's back handler does not call onOkClick
        // again.
        setSelectedItemChange(false);
        getActivity().onBackPressed();
    }

    //恢复选择
    private void restoreSelection(List<BXCompany> companies) {
        // Starts from the company stored in TradeCompanyChooseControl and checks that it is still
        // in the fresh list.
        selectedCompany = TradeCompanyChooseControl.getInstance().getChoseCompany();
        if (companies != null && companies.size() != 0) {
            if (selectedCompany != null) {
                int i = 0;
                for (BXCompany company : companies) {
                    // The loop counts up to the index of the stored company. i reaches the list
                    // size only when no id matches.
                    if (selectedCompany != null &&
                            company.getId() != null && company.getId().equals(selectedCompany.getId())) {
                        break;
                    }
                    i++;
                }
                //防止从远程拉到了一个新的集合，集合中没有保存记录中之前选中的公司
                //当没有找出保存记录中之前选中的公司时
                //默认选中第一个，并标志该项已被修改
                if (i == companies.size()) {
                    selectedCompany = companies.get(0);
                    setSelectedItemChange(true);
                }
            } else {
                // With no stored choice, the first company is preselected without marking a
                // change.
                selectedCompany = companies.get(0);
            }
        }
    }

    //展示数据
    private void showCompanies(List<BXCompany> companies) {
        // Copies into the field list, so the grid keeps its own list apart from the caller's.
        if (companies != null && companies.size() > 0) {
            this.companies.clear();
            this.companies.addAll(companies);
            refreshAdapter(companies);
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        } else {
            // A null or empty list means the load failed. The error layout and a toast appear, and
            // the field list is left as it was.
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            WyToastUtils.showToast(context, context.getResources().getString(R.string.network_error));
        }
    }

    //刷新Adapter
    private void refreshAdapter(List<BXCompany> companies) {
        // Redraws the grid from the field list.
        companyAdapter.notifyDataSetChanged();
    }


    /**
     * Adapter over the companies field. It highlights the entry whose id equals selectedCompany's.
     */
    class CompanyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return companies.size();
        }

        @Override
        public Object getItem(int position) {
            return (companies == null || companies.size() == 0) ? null
                    : companies.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BXCompany company = (BXCompany) getItem(position);
            ViewHolder viewHolder = null;
            // Rows are recycled: a new row stores its ViewHolder as the tag, and a reused row
            // reads it back.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_choose_company, null);
                viewHolder = new ViewHolder();
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_company_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (viewHolder == null || company == null) {
                return convertView;
            }
            viewHolder.nameView.setText(company.getName() != null ? company.getName() : "");
            // A null id is overwritten with 0 on the model object itself, so it compares as 0 from
            // here on.
            if (company.getId() == null) company.setId(0L);
            // setSelected gives the matching row its selected state. Every other row is cleared,
            // because recycled views keep their old state.
            if (selectedCompany != null && company.getId() != null) {
                if (company.getId().equals(selectedCompany.getId()))
                    viewHolder.nameView.setSelected(true);
                else viewHolder.nameView.setSelected(false);
            } else viewHolder.nameView.setSelected(false);
            return convertView;
        }
    }

    class ViewHolder {
        TextView nameView;
    }

    public boolean getSelectedItemChange() {
        return this.selectedItemChange;
    }

    public void setSelectedItemChange(boolean selectedItemChange) {
        this.selectedItemChange = selectedItemChange;
    }

    /**
     * Confirms position 0, the entry that restoreSelection falls back to when it sets the change
     * flag.
     */
    public void onOkClick() {
        confirmSelection(0);
    }

    @Override
    public void setCompany(List<BXCompany> companies) {
        showCompanies(companies);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. Nulling unbinder stops a second call from reaching
        // unbind, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is released only here, after the view is gone.
        companies.clear();
        companies = null;
    }
}

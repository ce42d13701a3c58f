/*
 * Shows a grid of companies taken from the shared GiftCompanyChooseControl and stores the one the
 * user taps as the chosen company before closing. initView registers this screen as a companies
 * watcher, so setCompanyList and getCompanyError can later push in a list or a failure. initData
 * first copies the control's chosen company into selectedCompany and then shows any list the
 * control already holds. The adapter reads the shared companyList and highlights the row whose id
 * matches selectedCompany. A tap writes the tapped company back to the control, which is how the
 * result reaches other screens.
 */
package com.sollevia.wybx.module.exhibition.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.companycontrol.GiftCompanyChooseControl;
import com.sollevia.module.utils.companycontrol.interf.ICompaniesCallback;
import com.sollevia.module.utils.companycontrol.interf.IGetCompanyErrorCallback;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through ARouter at this path; initVariable reads a company and a company list from the
 * launching intent's serializable extras.
 */
@Route(path = "/wybx/ChooseCompanyNoSearch")
public class ChooseCompanyNoSearchActivity extends BaseActivity implements ICompaniesCallback, IGetCompanyErrorCallback {
    @BindView(R.id.sv_choose_company)
    ScrollView svLayout;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.gv_choose_company)
    GridViewForScrollView gvCompany;

    @BindView(R.id.gv_choose_company_history)
    GridViewForScrollView gvHistoryCompany;

    @BindView(R.id.tv_choose_company_history)
    TextView tvHistory;

    @BindView(R.id.tv_choose_company_all)
    TextView tvAllCompany;

    /**
     * Backs the adapter, which reads this field directly, so showCompanies refills it in place
     * instead of assigning a new list; onDestroy sets it to null.
     */
    private List<BXCompany> companyList = new ArrayList<>();
    /**
     * Company whose id the adapter highlights; initData fills it from the control and a tap
     * replaces it.
     */
    private BXCompany selectedCompany;
    private CompanyAdapter companyAdapter;
    /**
     * Position of the last row getView drew as selected; onCompanyItemClick uses it to clear the
     * old highlight.
     */
    private int selectedPosition;

    private BXCompany initialCompany;
    private List<BXCompany> candidateCompanies;

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_company_nosearch;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent baseIntent = getIntent();
        // Both casts are unchecked, and a missing extra simply yields null.
        initialCompany = (BXCompany) baseIntent.getSerializableExtra("choose_companies");
        candidateCompanies = (List<BXCompany>) baseIntent.getSerializableExtra("bx_companies");
    }

    @Override
    public void initView() {
        titleBar.setCenterTitle(R.string.choose_company_title);
        titleBar.setRightTitle(R.string.iconfont_close_line, true, this::onCloseClick);
        companyAdapter = new CompanyAdapter();
        gvCompany.setAdapter(companyAdapter);
        //添加回调,用于UI改变
        GiftCompanyChooseControl.getInstance().addCompaniesWatcher(this);
        // The listener works from the tapped position, because the adapter reports 0 as every row
        // id.
        gvCompany.setOnItemClickListener(this::onCompanyItemClick);
    }

    @Override
    public void initData() {
        // Runs before any list is shown, so getView already knows which id to highlight.
        refreshSelectedCompany();
        // getCompanies(false) may return null; the grid then stays empty unless setCompanyList or
        // getCompanyError is called later.
        List<BXCompany> companies = GiftCompanyChooseControl.getInstance().getCompanies(false);
        //展示公司信息
        if (companies != null) {
            LogUtils.e(TAG, "send message to handle adapter");
            showCompanies(companies);
        } else {
            LogUtils.e(TAG, "send message to handle error layout: network vp_loading");
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onCompanyItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With an empty list the tap still closes the screen and leaves the chosen company
        // unchanged.
        if (companyList != null && companyList.size() > 0) {
            selectedCompany = companyList.get(position);
            //修改选中样式
            if (gvCompany.getChildAt(selectedPosition) != null && gvCompany.getChildAt(position) != null) {
                gvCompany.getChildAt(selectedPosition).findViewById(R.id.tv_company_name).setSelected(false);
                gvCompany.getChildAt(position).findViewById(R.id.tv_company_name).setSelected(true);
            }
            GiftCompanyChooseControl.getInstance().setChoseCompany(selectedCompany);//设置选择的公司
        }
        finish();
    }

    @Override
    public void setCompanyList(List<BXCompany> companies) {
        showCompanies(companies);
    }

    private void showCompanies(List<BXCompany> dataList) {
        // A null or empty list keeps the previous contents and sets error type 0, the same type
        // getCompanyError sets.
        if (dataList != null && dataList.size() > 0) {
            companyList.clear();
            companyList.addAll(dataList);
            refreshCompanyGrid();
        } else {
            errorLayout.setErrorType(0);
        }
    }

    /**
     * Type 3 is set after every successful refresh and replaces any type an earlier empty list or
     * error had set.
     */
    private void refreshCompanyGrid() {
        companyAdapter.notifyDataSetChanged();
        errorLayout.setErrorType(3);
    }

    @Override
    public void getCompanyError(String errorMessage) {
        errorLayout.setErrorType(0);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is emptied before it is dropped; removeAllCallback is called on the shared
        // control instead of removing only this watcher.
        companyList.clear();
        companyList = null;
        GiftCompanyChooseControl.getInstance().removeAllCallback();
    }

    /**
     * 刷新当前选择的项
     */
    private void refreshSelectedCompany() {
        BXCompany companyChosen = GiftCompanyChooseControl.getInstance().getChoseCompany();
        if (companyChosen == null) {
            return;
        }
        // && binds tighter than ||, so the chosen company replaces selectedCompany when none is
        // set or when both ids differ, and a selectedCompany with a null id is kept. Example:
        // selected id 5 and chosen id 7 give a replacement, while selected id null keeps the old
        // value.
        if (selectedCompany == null || selectedCompany.getId() != null && !selectedCompany.getId().equals(companyChosen.getId())) {
            selectedCompany = companyChosen;
        }
    }

    /**
     * Draws one name cell for each entry of companyList and reads the activity's fields directly.
     */
    class CompanyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return companyList.size();
        }

        @Override
        public Object getItem(int position) {
            if (companyList == null || companyList.size() == 0) {
                return null;
            }
            return companyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so callers must rely on position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            BXCompany company = (BXCompany) getItem(position);
            // A recycled view carries its ViewHolder in its tag, so findViewById runs only when a
            // cell is inflated.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_choose_company, parent, false);
                holder = new ViewHolder();
                holder.nameView = convertView.findViewById(R.id.tv_company_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (holder == null || company == null) {
                return convertView;
            }
            holder.nameView.setText(company.getName() != null ? company.getName() : "");

            // A null id is rewritten to 0 on the BXCompany held in the list itself, so it then
            // matches a selectedCompany whose id is 0.
            if (company.getId() == null) {
                company.setId(0L);
            }

            // The else branch resets the selected state, because a recycled cell could otherwise
            // keep an old highlight; the matching row's position is stored in selectedPosition.
            if (selectedCompany != null && company.getId() != null && company.getId().equals(selectedCompany.getId())) {
                holder.nameView.setSelected(true);
                selectedPosition = position;
            } else {
                holder.nameView.setSelected(false);
            }
            return convertView;
        }
    }

    /**
     * Caches the name TextView of one cell so recycled views skip the lookup.
     */
    class ViewHolder {
        TextView nameView;
    }
}

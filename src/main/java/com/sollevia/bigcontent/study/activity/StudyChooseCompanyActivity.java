/*
 * Lets the user pick one company from a grid loaded over RPC and returns it to the calling
 * fragment. A fragment starts it with jumpToForResult, passing the currently chosen company in
 * "SELECT_COMPANY" under request code 100; initVariable reads it back. initData loads the list
 * into the shared companies list, which CompanyListAdapter reads to render and highlight names.
 * Tapping an item sets result code 101 with the chosen company in "CHOOSE_COMPANY" and finishes.
 */
package com.sollevia.bigcontent.study.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.service.api.LearningObservableService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.widgets.GridViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class StudyChooseCompanyActivity extends BaseActivity {

    @BindView(R2.id.sv_choose_company)ScrollView svLayout;
    @BindView(R2.id.error_layout)EmptyLayout errorLayout;
    @BindView(R2.id.gv_choose_company)GridViewForScrollView gvCompany;

    /**
     * Holds the company passed in by the caller until a grid item is tapped; getView compares item
     * ids against it to pick the highlighted name.
     */
    private BXCompany selectedCompany;
    private CompanyListAdapter adapter;
    /**
     * Position of the item last highlighted as matching selectedCompany, written by getView and
     * read by the click handler to clear the old highlight.
     */
    private int selectedIndex;

    /**
     * Shared by the RPC callback, the adapter and the click handler. onDestroy sets it to null,
     * which is why the adapter checks for null.
     */
    private List<BXCompany> companies = new ArrayList<>();

    public static void jumpToForResult(Fragment fragment, BXCompany company) {
        Intent intent = new Intent(fragment.getActivity(), StudyChooseCompanyActivity.class);
        intent.putExtra("SELECT_COMPANY", company);
        fragment.startActivityForResult(intent, 100);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        selectedCompany = (BXCompany) getIntent().getSerializableExtra("SELECT_COMPANY");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_choose_company;
    }

    @Override
    public void initView() {
        adapter = new CompanyListAdapter();
        gvCompany.setAdapter(adapter);
        gvCompany.setOnItemClickListener(this::onCompanyItemClick);
    }

    private void onCompanyItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With an empty list the tap leaves selectedCompany alone, so the company passed in is
        // returned unchanged.
        if (companies != null && companies.size() > 0) {
            selectedCompany = companies.get(position);
            // Both child views are checked for null before their name views are toggled, since
            // getChildAt can return null for an index.
            if (gvCompany.getChildAt(selectedIndex) != null && gvCompany.getChildAt(position) != null) {
                View viewHolder = gvCompany.getChildAt(selectedIndex);
                viewHolder.findViewById(R.id.tv_company_name).setSelected(false);

                View viewHolderCur = gvCompany.getChildAt(position);
                viewHolderCur.findViewById(R.id.tv_company_name).setSelected(true);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("CHOOSE_COMPANY", selectedCompany);
        // Result code 101 plus the "CHOOSE_COMPANY" extra is what the calling fragment receives
        // for request code 100.
        setResult(101, intent);
        finish();// go back
    }

    @Override
    public void initData() {
        loadCompanies();
    }

    private void loadCompanies() {
        manageRpcCall(new LearningObservableService().getProductTabCompanyList(), new ErrorHandlingSubscriber<List<BXCompany>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                errorLayout.setErrorType(0);
            }

            @Override
            public void onSucceed(List<BXCompany> bxCompanies) {
                // A null response leaves the list and the error layout as they were. Otherwise the
                // list is refilled in place rather than reassigned, so the adapter keeps reading
                // the same list object.
                if (bxCompanies != null) {
                    companies.clear();
                    companies.addAll(bxCompanies);
                    adapter.notifyDataSetChanged();
                    errorLayout.setErrorType(3);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {

        setCenterTitle(R.string.study_choose_company_title);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackArrowClick);
        return true;
    }

    private void onBackArrowClick(View view) {
        finish();
    }

    private class CompanyListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return companies != null ? companies.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return companies == null || companies.size() == 0 ? null : companies.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0, so clicks and highlighting work by position and company id
            // instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BXCompany company = (BXCompany) getItem(position);
            CompanyViewHolder textView = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_study_choose_company, parent, false);
                textView = new CompanyViewHolder();
                textView.nameView = (TextView) convertView.findViewById(R.id.tv_company_name);
                convertView.setTag(textView);
            } else {
                textView = (CompanyViewHolder) convertView.getTag();
            }
            // If selectedCompany is set, only the item with an equal id is highlighted. For
            // example, with a selected id of 7 and item ids 3, 7 and 9, position 1 is highlighted
            // and selectedIndex becomes 1. With no selectedCompany, only position 0 is
            // highlighted.
            if (textView != null && company != null) {
                textView.nameView.setText(company.getName() != null ? company.getName() : "");
                // id 为空时置为 0，避免后面比较时出现空指针
                if (company.getId() == null) {
                    company.setId(0L);
                }
                if (selectedCompany != null && company.getId() != null) {
                    if (company.getId().equals(selectedCompany.getId())) {
                        textView.nameView.setSelected(true);
                        selectedIndex = position;
                        return convertView;
                    } else {
                        textView.nameView.setSelected(false);
                    }
                } else {
                    boolean isSelected = position == 0;
                    if (isSelected) {
                        textView.nameView.setSelected(true);
                        return convertView;
                    } else {
                        textView.nameView.setSelected(false);
                    }
                }
            }
            return convertView;
        }
    }

    class CompanyViewHolder {
        TextView nameView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, the adapter's null checks make it report zero items.
        companies.clear();
        companies = null;
    }
}

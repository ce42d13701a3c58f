/*
 * Shows a grid of companies loaded from CompanyService and returns the tapped one to the calling
 * fragment. The caller's current choice arrives as an intent extra. The adapter highlights it and
 * records its position in selectedIndex. A tap moves the highlight, puts the chosen company in the
 * result under CHOOSE_COMPANY with result code 101, and finishes. The companies list is shared by
 * the load callback, the adapter and the click handler.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.service.company.CompanyService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class StudyChooseCompanyActivity extends BaseActivity {


    /**
     * Request code 100 identifies this screen's result in the calling fragment's onActivityResult.
     */
    public static void jumpToForResult(Fragment fragment, BXCompany company) {
        Intent intent = new Intent(fragment.getActivity(), StudyChooseCompanyActivity.class);
        intent.putExtra("SELECT_COMPANY", company);
        fragment.startActivityForResult(intent, 100);
    }

    @BindView(R.id.sv_choose_company) ScrollView svLayout;
    @BindView(R.id.error_layout)      EmptyLayout errorLayout;
    @BindView(R.id.gv_choose_company) GridViewForScrollView gvCompany;

    /**
     * Backing list that the adapter reads directly; each successful load refills this same object.
     */
    private List<BXCompany> companies = new ArrayList<>();
    private BXCompany selectedCompany;

    private CompanyAdapter adapter;
    /**
     * Grid position of the row whose id matches selectedCompany, set while rows are drawn. The
     * click handler uses it to clear the old highlight.
     */
    private int selectedIndex;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_choose_company;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Null when the caller passed no company; the adapter then highlights the first row.
        selectedCompany = (BXCompany) getIntent().getSerializableExtra("SELECT_COMPANY");
    }

    @Override
    public void initData() {
        loadCompanies();
    }

    @Override
    public void initView() {
        adapter = new CompanyAdapter();
        gvCompany.setAdapter(adapter);
        gvCompany.setOnItemClickListener((parent, view, position, id) -> {
            // With an empty list the click returns the incoming selectedCompany unchanged.
            if (companies != null && companies.size() > 0) {
                selectedCompany = companies.get(position);
                // The highlight is swapped only when both child views exist. The screen finishes
                // right after either way.
                if(gvCompany.getChildAt(selectedIndex)!=null&&gvCompany.getChildAt(position)!=null) {
                    gvCompany.getChildAt(selectedIndex).findViewById(R.id.tv_company_name).setSelected(false);
                    gvCompany.getChildAt(position).findViewById(R.id.tv_company_name).setSelected(true);                }
            }
            Intent _intent = new Intent();
            _intent.putExtra("CHOOSE_COMPANY", selectedCompany);
            // Result code 101 and the CHOOSE_COMPANY extra carry the choice back to the caller.
            setResult(101, _intent);
            finish();
        });
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.study_choose_company_title);
        setLeftTitle(R.string.iconfont_arrows_left, v1 -> finish());
        return true;
    }

    @Override
    public void onClick(View view) {


    }

    private void loadCompanies() {
        CompanyService mCompanyService = new CompanyService();
        manageRpcCall(mCompanyService.getProductTabCompanyList(), new ErrorHandlingSubscriber<List<BXCompany>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                errorLayout.setErrorType(0);
            }

            @Override
            public void onSucceed(List<BXCompany> result) {
                // A null result leaves the list, the grid and the error layout as they were.
                if (result != null) {
                    companies.clear();
                    // Clearing and refilling keeps the same list object that the adapter and
                    // onDestroy read.
                    companies.addAll(result);
                    adapter.notifyDataSetChanged();
                    errorLayout.setErrorType(3);
                }
            }
        });
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once the list is null, the adapter's null checks make it report zero items.
        companies.clear();
        companies = null;
    }

    /**
     * Reads the outer companies list on every call, so notifyDataSetChanged after a refill is
     * enough to redraw the grid.
     */
    private class CompanyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return companies != null ? companies.size(): 0;
        }

        @Override
        public Object getItem(int i) {
            return (companies != null && companies.size() != 0) ? companies.get(i): null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BXCompany company = (BXCompany) getItem(position);
            ViewHolder holder;
            // Rows are recycled: a view is inflated only when convertView is null, and the
            // ViewHolder stored in its tag avoids repeated findViewById calls.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_choose_company, parent, false);
                holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_company_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (holder != null && company != null) {
                holder.nameView.setText(company.getName() != null ? company.getName(): "");
                // A null id is replaced with 0 on the company object itself, so such a company
                // matches a selectedCompany whose id is 0.
                if (company.getId() == null) {
                    company.setId(0L);
                }
                // With a selection, only the row whose id equals the selected id is highlighted
                // and its position stored; for example, selected id 7 drawn at position 2 sets
                // selectedIndex to 2. Without a selection, row 0 is highlighted and selectedIndex
                // is left alone.
                if (selectedCompany != null && company.getId() != null) {
                    if (company.getId().equals(selectedCompany.getId())) {
                        holder.nameView.setSelected(true);
                        selectedIndex = position;
                    } else {
                        holder.nameView.setSelected(false);
                    }
                } else {
                    if (position == 0) {
                        holder.nameView.setSelected(true);
                    } else {
                        holder.nameView.setSelected(false);
                    }
                }
            }
            return convertView;
        }
    }

    class ViewHolder {
        TextView nameView;
    }

}

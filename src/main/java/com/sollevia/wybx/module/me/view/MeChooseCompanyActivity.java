/*
 * Screen where the user picks a company, either from a grid filled by MeCompanyChooseControl or
 * from keyword search results fetched through ContentService. Picking from either list calls
 * confirmCompany. That method stores the company in both choose controls and returns it to the
 * caller under the extra "CHOOSE_COMPANY". initView registers the activity as the control's
 * companies watcher and error callback, and onDestroy removes the callbacks again. The grid
 * adapter, the click handlers and the search flow share three fields: companies, selectedCompany
 * and selectedPosition. Search runs on each text change while the trimmed text is non-empty, and a
 * response is shown only if the field still holds the text it was sent for.
 */
package com.sollevia.wybx.module.me.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.widget.DeleteEditText;
import com.sollevia.module.utils.companycontrol.MeCompanyChooseControl;
import com.sollevia.module.utils.companycontrol.PlanCompanyChooseControl;
import com.sollevia.module.utils.companycontrol.interf.ICompaniesCallback;
import com.sollevia.module.utils.companycontrol.interf.IGetCompanyErrorCallback;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/wybx/meChooseCompany")
public class MeChooseCompanyActivity extends BaseActivity implements ICompaniesCallback, IGetCompanyErrorCallback {
    /**
     * Stays at Integer.MAX_VALUE until onBeforeSetContentLayout reads the limit from resources.
     * While it is unbounded, the truncation branch in the text watcher cannot be taken.
     */
    private int maxKeywordLength = Integer.MAX_VALUE;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.det_search_company)
    DeleteEditText detSearchCompany;
    @BindView(R.id.tv_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.ll_company_choose_container)
    LinearLayout llCompanyChooseContainer;
    @BindView(R.id.tv_choose_company_all)
    TextView tvAllCompany;
    @BindView(R.id.gv_choose_company)
    GridViewForScrollView gvCompany;
    @BindView(R.id.lv_search_result)
    ListView lvSearchResult;
    private ChooseCompanyAdapter gridAdapter;
    private ProviderListAdapter<BXCompany> searchResultAdapter;

    /**
     * Builds a plain explicit intent with no extras. confirmCompany later puts the chosen company
     * on this activity's own intent, through getIntent, when it returns the result.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, MeChooseCompanyActivity.class);
    }

    /**
     * Backing list for the grid adapter. showChooseCompanies refills it in place, so the adapter
     * always reads this same reference. onDestroy sets it to null, which is why the adapter and
     * the grid click handler check for null.
     */
    private List<BXCompany> companies = new ArrayList<>();
    /**
     * Written by the adapter's getView when it renders the cell whose id matches selectedCompany.
     * The grid click handler clears the highlight at this position before highlighting the newly
     * tapped cell.
     */
    private int selectedPosition;
    private BXCompany selectedCompany;

    /**
     * Activity被销毁时调用
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is emptied and dropped, and then removeAllCallback is called on the singleton
        // that initView registered this activity with. This keeps later control callbacks away
        // from the destroyed screen.
        companies.clear();
        companies = null;
        MeCompanyChooseControl.getInstance().removeAllCallback();
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    /**
     * 将布局id返回
     *
     * @return 返回布局layout的id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_choose_company;
    }

    /**
     * 为组件设置数据时调用
     */
    @Override
    public void initData() {
        // The control's current choice is adopted when nothing is selected yet, or when the
        // selected company has a non-null id that differs from it (&& binds before ||). For
        // example, a selected id of 5 and a control id of 7 gives 7. A selected company with a
        // null id is kept.
        BXCompany choseCompany = MeCompanyChooseControl.getInstance().getChoseCompany();
        if (choseCompany != null) {
            if (selectedCompany == null || selectedCompany.getId() != null && !selectedCompany.getId().equals(choseCompany.getId())) {
                selectedCompany = choseCompany;
            }
        }
        // When the control returns null, this only logs. The grid stays empty until the control
        // calls setCompanyList, or getCompanyError, on this watcher.
        List<BXCompany> chooseCompanies = MeCompanyChooseControl.getInstance().getCompanies(false);
        if (chooseCompanies != null) {
            LogUtils.e(TAG, "send message to handle adapter");
            showChooseCompanies(chooseCompanies);
        } else {
            LogUtils.e(TAG, "send message to handle error layout: network vp_loading");
        }
    }

    /**
     * A null company does nothing and the screen stays open. Otherwise the company is written to
     * both controls, PlanCompanyChooseControl is notified, and the company is returned with
     * RESULT_OK on the launching intent before the screen closes.
     */
    private void confirmCompany(BXCompany company) {
        if (company != null) {
            MeCompanyChooseControl.getInstance().setChoseCompany(company);
            PlanCompanyChooseControl.getInstance().setChoseCompany(company);
            PlanCompanyChooseControl.getInstance().onUserInfoChanged();
            Intent data = getIntent();
            data.putExtra("CHOOSE_COMPANY", company);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void initView() {
        titleBar.setCenterTitle(R.string.choose_company_title);
        // The close icon finishes without calling setResult.
        titleBar.setRightTitle(R.string.iconfont_close_line, true, this::onCloseClick);
        titleBar.shouldBottomLineVisible(false);
        setupEmptyLayout();
        bindListeners();
        gridAdapter = new ChooseCompanyAdapter();
        searchResultAdapter = new ProviderListAdapter<>(this, getHandler(), R.layout.item_search_company_result);
        gvCompany.setAdapter(gridAdapter);
        lvSearchResult.setAdapter(searchResultAdapter);
        // Registration happens after gridAdapter exists, because control callbacks reach
        // showChooseCompanies, which notifies that adapter.
        MeCompanyChooseControl.getInstance().addCompaniesWatcher(MeChooseCompanyActivity.this);
        MeCompanyChooseControl.getInstance().setCompanyErrorCallback(this);

        // A tap in the search results confirms immediately, with no highlight step.
        lvSearchResult.setOnItemClickListener((parent, view, position, id) -> {
            selectedCompany = searchResultAdapter.getItem(position);
            confirmCompany(selectedCompany);
        });
        gvCompany.setOnItemClickListener((parent, view, position, id) -> {
            // getChildAt counts only child views that are currently laid out. The highlight swap
            // is therefore skipped when either position has no child, but confirmCompany still
            // runs.
            if (companies != null && companies.size() > 0) {
                selectedCompany = companies.get(position);
                if (gvCompany.getChildAt(selectedPosition) != null && gvCompany.getChildAt(position) != null) {
                    gvCompany.getChildAt(selectedPosition).findViewById(R.id.tv_company_name).setSelected(false);
                    gvCompany.getChildAt(position).findViewById(R.id.tv_company_name).setSelected(true);
                }
                confirmCompany(selectedCompany);
            }
        });
    }

    private void setupEmptyLayout() {
        // This no-data text and image cover the empty search result case, which showSearchResults
        // reports with error type 2.
        errorLayout.setNoDataResIds(R.string.empty_view_no_company_search_result, R.mipmap.icon_empty_view_no_search_result);
    }

    private void bindListeners() {
        // Runs before the text watcher is attached, so clearing the text here does not trigger a
        // search.
        resetSearchState();
        detSearchCompany.setOnTouchListener(this::onSearchTouch);
        tvSearchCancel.setOnClickListener(this::onCancelClick);
        detSearchCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text over the limit is cut back, and setText re-enters this watcher with the
                // shorter text, which then takes the else branch. For example, with a limit of 20,
                // pasting 25 characters truncates to 20 and shows the toast. The nested call then
                // sees exactly 20 characters, moves the cursor to the end and starts a search.
                String searchText = s.toString();
                int searchTextLength = searchText.length();
                if (searchTextLength > maxKeywordLength) {
                    detSearchCompany.setText(s.subSequence(0, maxKeywordLength));
                    BxsToastUtils.showShortToast(R.string.search_key_word_max_length, maxKeywordLength);
                } else {
                    if (searchTextLength == maxKeywordLength) {
                        detSearchCompany.setSelection(s.length());
                    }
                    boolean bActive = !TextUtils.isEmpty(searchText);
                    setSearchActive(bActive);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard's search key only hides the keyboard. The search itself is already driven
        // by text changes.
        detSearchCompany.setOnEditorActionListener(this::onSearchEditorAction);
    }

    /**
     * Returning false lets the touch still reach the edit text, so it can take focus and place the
     * cursor.
     */
    private boolean onSearchTouch(View view, MotionEvent motionEvent) {
        enterSearchMode();
        return false;
    }

    private void onCancelClick(View view) {
        resetSearchState();
    }

    /**
     * Restores the grid view: it shows the choose container, hides the results list and the cancel
     * button, and clears the text and the keyboard. Once the watcher is attached, clearing the
     * text calls setSearchActive(false).
     */
    private void resetSearchState() {
        errorLayout.setErrorType(3);
        lvSearchResult.setVisibility(View.GONE);
        llCompanyChooseContainer.setVisibility(View.VISIBLE);
        tvAllCompany.setVisibility(View.VISIBLE);
        gvCompany.setVisibility(View.VISIBLE);
        detSearchCompany.setCursorVisible(false);
        detSearchCompany.setText("");
        tvSearchCancel.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(detSearchCompany);
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * The results list is hidden in both branches. It only becomes visible when showSearchResults
     * receives a non-empty list.
     */
    private void setSearchActive(boolean bActive) {
        if (bActive) {
            lvSearchResult.setVisibility(View.GONE);
            llCompanyChooseContainer.setVisibility(View.GONE);
            searchCompanies();
        } else {
            lvSearchResult.setVisibility(View.GONE);
            llCompanyChooseContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Whitespace-only text only requests focus, so no request is sent. Each search creates a new
     * ContentService, and the call is managed by the base activity through manageRpcCall.
     */
    private void searchCompanies() {
        Editable searchTexts = detSearchCompany.getText();
        String searchText = "";
        if (searchTexts != null) {
            searchText = searchTexts.toString().trim();
        }
        if (StringUtils.isEmpty(searchText)) {
            detSearchCompany.requestFocus();
        } else {
            KeyboardUtils.hideSoftInput(detSearchCompany);
            ContentService searchService = new ContentService();
            // The trimmed text is captured so the response can be matched against the field later.
            // For example, if the user types "ab" and then "abc", the "ab" response arrives while
            // the field reads "abc" and is dropped. Only success is handled here; failures fall to
            // ErrorHandlingSubscriber.
            final String query = searchText;
            manageRpcCall(searchService.getCompanyList(searchText), new ErrorHandlingSubscriber<List<BXCompany>>() {
                @Override
                public void onSucceed(List<BXCompany> list) {
                    Editable current = detSearchCompany.getText();
                    if (current != null && query.equals(current.toString().trim())) {
                        showSearchResults(list);
                    }
                }
            });
        }
    }

    /**
     * The grid and its header are hidden, but llCompanyChooseContainer stays visible until the
     * text becomes non-empty.
     */
    private void enterSearchMode() {
        detSearchCompany.setCursorVisible(true);
        tvSearchCancel.setVisibility(View.VISIBLE);
        tvAllCompany.setVisibility(View.GONE);
        gvCompany.setVisibility(View.GONE);
        errorLayout.setErrorType(3);
    }

    /**
     * A null or empty list leaves the results list hidden and switches the error layout to type 2,
     * which is set up in setupEmptyLayout.
     */
    private void showSearchResults(List<BXCompany> results) {
        if (results != null && results.size() != 0) {
            searchResultAdapter.addAllAndNotifyChanged(results, true);
            lvSearchResult.setVisibility(View.VISIBLE);
            errorLayout.setErrorType(3);
        } else {
            errorLayout.setErrorType(2);
        }
    }

    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(detSearchCompany);
            return true;
        }
        return false;
    }

    /**
     * A null or empty list keeps the current companies untouched and sets error type 0, the same
     * type getCompanyError uses.
     */
    private void showChooseCompanies(List<BXCompany> companies) {
        if (companies != null && companies.size() > 0) {
            this.companies.clear();
            this.companies.addAll(companies);
            gridAdapter.notifyDataSetChanged();
            errorLayout.setErrorType(3);
        } else {
            errorLayout.setErrorType(0);
        }
    }

    /**
     * 点击事件监听
     *
     * @param v 被点击的view
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Reads the outer companies and selectedCompany directly, so it needs notifyDataSetChanged
     * after either of them changes.
     */
    private class ChooseCompanyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return companies != null ? companies.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            if (companies != null && companies.size() != 0) {
                return companies.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CompanyViewHolder vp_loadingHolder;
            // getItem returns null for an empty list. In that case the cell is inflated but left
            // unfilled.
            BXCompany company = (BXCompany) getItem(position);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_choose_company, parent, false);
                vp_loadingHolder = new CompanyViewHolder();
                vp_loadingHolder.nameText = (TextView) convertView.findViewById(R.id.tv_company_name);
                convertView.setTag(vp_loadingHolder);
            } else {
                vp_loadingHolder = (CompanyViewHolder) convertView.getTag();
            }
            if (vp_loadingHolder != null && company != null) {
                vp_loadingHolder.nameText.setText(company.getName() != null ? company.getName() : "");
                // A null id is replaced with 0L on the company object itself, so the id comparison
                // below never sees null from this company.
                if (company.getId() == null) {
                    company.setId(0L);
                }
                // A match by id highlights the cell and records its position. When no cell
                // matches, selectedPosition keeps its previous value.
                if (selectedCompany != null && company.getId() != null && company.getId().equals(selectedCompany.getId())) {
                    vp_loadingHolder.nameText.setSelected(true);
                    MeChooseCompanyActivity.this.selectedPosition = position;
                } else {
                    vp_loadingHolder.nameText.setSelected(false);
                }
            }
            return convertView;
        }
    }

    class CompanyViewHolder {
        TextView nameText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slide-in animation is applied here. The finish override below pairs it with a
        // slide-out, so every exit path, close or confirm, animates the same way.
        overridePendingTransition(R.anim.slide_bottom_in, 0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_bottom_out_simple);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        // The length limit is loaded from resources here, before the content layout and the text
        // watcher are set up.
        maxKeywordLength = getResources().getInteger(R.integer.search_key_word_max_length);
    }

    /**
     * Called by MeCompanyChooseControl when a company list becomes available.
     */
    @Override
    public void setCompanyList(List<BXCompany> companies) {
        showChooseCompanies(companies);
    }

    /**
     * Called by MeCompanyChooseControl when loading fails. The code argument is not used.
     */
    @Override
    public void getCompanyError(String code) {
        errorLayout.setErrorType(0);
    }
}

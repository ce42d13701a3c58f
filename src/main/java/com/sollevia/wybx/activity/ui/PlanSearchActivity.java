/*
 * Searches plan books by keyword and shows the matches in an expandable list. Pressing Enter in
 * the search box stores the text as the keyword and calls the planbook service. A successful reply
 * keeps only entries that have a non-empty type list, and every group is shown expanded. Tapping a
 * child opens that type's planbook URL in a web view, passing the custom info through. One
 * loadingState field drives the error layout through setLoadingState and also gates requests:
 * Enter does nothing while a search is loading, and onResume searches again unless the state is
 * LOADED or LOADING.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXPlanbookSearch;
import com.sollevia.bxs.service.planbook.RxIPlanbookService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.SearchEListAdapter;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptySearchLayout;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanSearchActivity extends BaseActivity{
    /**
     * Used both as the log tag and as the analytics page name.
     */
    public static final String LOG_TAG = PlanSearchActivity.class.getCanonicalName();

    @InjectView(R.id.tv_cancel)
    TextView tvCancel;
    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.elv_search_result)
    ExpandableListView elvSearchResult;
    @InjectView(R.id.error_layout)
    EmptySearchLayout errorLayout;

    /**
     * Holds the filtered matches, and the adapter is given this same list. It is created in
     * initData, then cleared and refilled on each successful reply.
     */
    List<BXPlanbookSearch> results;
    SearchEListAdapter adapter;

    /**
     * An optional extra read from the launching Intent and forwarded to the web view on each child
     * tap. It stays null when the extra is absent.
     */
    String customInfo;

    /**
     * Null until the first Enter press, and searchPlanbook sends nothing while it is null.
     */
    String keyword;
    LoadingState loadingState;

    /**
     * Every state change goes through here so that the error layout always matches the state.
     */
    private void setLoadingState(LoadingState loadingState) {
        this.loadingState = loadingState;
        updateErrorLayout(this.loadingState);
    }

    /**
     * 加载Intent
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        if (intent!=null){
            customInfo = intent.getStringExtra("custom_info");
        }
    }

    /**
     * Picks an error-layout type for each state. LOADED is split by the filtered list, so a reply
     * of three entries that all have empty type lists leaves results empty and selects the
     * empty-result type. Nothing happens while errorLayout is unbound.
     */
    private void updateErrorLayout(LoadingState loadingState) {
        if (errorLayout != null) {
            switch (loadingState) {
                case UNPREPARED:
                    errorLayout.setErrorType(4);
                    break;
                case PREPARED:
                    errorLayout.setErrorType(4);
                    break;
                case LOADING:
                    errorLayout.setErrorType(2);
                    break;
                case LOADED:
                    if (results.size() == 0) {
                        errorLayout.setErrorType(7);
                    } else {
                        errorLayout.setErrorType(4);
                    }
                    break;
                case ERROR:
                    errorLayout.setErrorType(1);
                    break;
            }
        }

    }

    public static void jumpTo(Context context, String customInfo) {
        Intent intent = new Intent(context, PlanSearchActivity.class);
        // The extra is added only when it is non-null, so loadIntentExtras then reads null.
        if (customInfo != null) intent.putExtra("custom_info", customInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return 2130968664;
    }

    void showSearchResults(){
        // The adapter is attached only on the first call; later calls reuse it.
        if (elvSearchResult.getAdapter()==null) elvSearchResult.setAdapter(adapter);

        if (results!=null){
            adapter.setData(results);
            // Groups are expanded after setData, so getGroupCount counts the new data.
            for (int i=0;i<adapter.getGroupCount();i++){
                elvSearchResult.expandGroup(i);
            }
            adapter.notifyDataSetChanged();
        }

        // Returning true consumes the group click, so groups can never be collapsed.
        elvSearchResult.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        elvSearchResult.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                BXInsuranceType insuranceType = (BXInsuranceType)adapter.getChild(groupPosition,childPosition);
                if (insuranceType!=null){
                    GeneralWebViewActivity.jumpTo(PlanSearchActivity.this,insuranceType.getPlanbookUrl(),customInfo);
                }
                return true;
            }
        });

        // Set only after the adapter is refilled, so the LOADED branch checks the new results.
        setLoadingState(LoadingState.LOADED);
    }

    void searchPlanbook(){
        if (keyword!=null) {
            RxIPlanbookService iPlanbookService = new RxIPlanbookService();
            // The state becomes LOADING only after the call has been handed to manageRpcCall.
            manageRpcCall(iPlanbookService.listPlanbookByKeyword(keyword),new UiRpcSubscriber<List<BXPlanbookSearch>>(this){

                @Override
                public void onApiError(RpcApiError error) {
                    setLoadingState(LoadingState.ERROR);
                    super.onApiError(error);
                }

                @Override
                public void onHttpError(RpcHttpError error) {
                    // HTTP failures reuse the API-error path with a null error, so both kinds of
                    // failure end in the ERROR state.
                    onApiError(null);
                }

                @Override
                public void onSucceed(List<BXPlanbookSearch> response) {
                    LogUtils.e(LOG_TAG,"is login");
                    LogUtils.e(LOG_TAG,"search result success, start checking...");
                    // A null reply sets ERROR and leaves the earlier results in place.
                    if (response == null) {
                        LogUtils.e(LOG_TAG,"search result check fail: is null");
                        setLoadingState(LoadingState.ERROR);
                    } else {
                        LogUtils.e(LOG_TAG,"result size is : " + response.size());
                        // Entries with a null or empty type list are dropped. For example, 5
                        // entries of which 2 have empty lists give 3 results.
                        results.clear();
                        for (BXPlanbookSearch search:response){
                            if (search.getTypeList()!=null && search.getTypeList().size()!=0){
                                results.add(search);
                            }
                        }
                        showSearchResults();
                    }
                }

                @Override
                public void onVerifyError() {
                    LogUtils.e(LOG_TAG,"not login");
                    setLoadingState(LoadingState.ERROR);
                    // The state is ERROR at this point, so onResume searches again with the same
                    // keyword after verification returns.
                    VerifyPhoneActivity.jumpToForResult(PlanSearchActivity.this);
                }
            });

            setLoadingState(LoadingState.LOADING);
        }
    }

    String getSearchText(){
        // The raw text is returned untrimmed, and an empty string is non-null, so searchPlanbook
        // still sends it.
        return etSearch.getText().toString();
    }

    @Override
    protected void initFields() {
        super.initFields();
        loadIntentExtras();
        ScaleAnimation appearance = new ScaleAnimation(0.5f,0.5f,1,1);
        appearance.setDuration(1000);
        ScaleAnimation disappearance = new ScaleAnimation(1f,1f,0.5f,0.5f);
        disappearance.setDuration(1000);
        loadingState = LoadingState.UNPREPARED;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2131034149, 2131034150);
    }

    @Override
    public void initData() {

        // Lazy creation keeps the existing list and adapter if initData runs again.
        if (results==null){
            results = new ArrayList<>();
        }

        if (adapter==null){
            adapter = new SearchEListAdapter(this);
        }

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 关闭键盘
                    if (getCurrentFocus() != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService
                                (INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // This check stops a second request from starting while one is still pending.
                    if (loadingState != LoadingState.LOADING) {
                        keyword = getSearchText();
                        LogUtils.e(LOG_TAG,"request on click");
                        searchPlanbook();
                    }
                }
                // Returning false lets the EditText still handle the key itself.
                return false;
            }
        });

        setLoadingState(LoadingState.PREPARED);
    }

    @Override
    public void initView() {
        setLoadingState(LoadingState.UNPREPARED);

        elvSearchResult.setGroupIndicator(null);
        elvSearchResult.setDividerHeight(0);

        // The same transition pair is applied again when the screen finishes.
        overridePendingTransition(2131034149, 2131034150);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1002 without a true isLogin extra is only logged.
        if (resultCode == 1002 && !data.getBooleanExtra("isLogin",false)){
            LogUtils.e(LOG_TAG,"not login");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (etSearch!=null){
            // The key listener is removed once the activity is destroyed.
            etSearch.setOnKeyListener(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(LOG_TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The cancel click listener is set again on every resume.
        tvCancel.setOnClickListener(this);

        // Covers the PREPARED, UNPREPARED and ERROR states. While keyword is still null,
        // searchPlanbook sends nothing.
        if (loadingState!=LoadingState.LOADED && loadingState!=LoadingState.LOADING){
            LogUtils.e(LOG_TAG,"request on resume");
            searchPlanbook();
        }

        // These calls pair with the onPageEnd and onPause calls in onPause.
        MobclickAgent.onPageStart(LOG_TAG);
        MobclickAgent.onResume(this);
    }

}

/*
 * Hosts the underwriting result screen. intent() builds the launch Intent carrying the issue name,
 * and onCreate reads it back on first creation and passes it to
 * UnderwritingResultFragment.newInstance. The title bar shows a title and a back arrow.
 * setBottomLineVisible changes the title bar's bottom line only when the requested state differs.
 */
package com.sollevia.customerservice.underwriting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.customerservice.R;
import com.sollevia.module.base.BaseActivity;

/**
 * <p>核保结果</p>
 **/
public class UnderwritingResultActivity extends BaseActivity {
    /**
     * The same key is used to write the extra in intent() and to read it in onCreate.
     */
    private static final String EXTRA_KEY_ISSUE_NAME = "extra_key_issue_name";
    /**
     * Tracks the state last sent to the title bar, starting as visible.
     */
    private boolean bottomLineVisible = true;

    public static Intent intent(Context context, String issueName) {
        Intent intent = new Intent(context, UnderwritingResultActivity.class);
        intent.putExtra(EXTRA_KEY_ISSUE_NAME, issueName);
        return intent;
    }

    @Override
    public String getChannelInfo() {
        return "14";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_activity_wrap;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.cs_underwriting_result_title);
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Nothing is added when the activity is restored, since the fragment manager brings back
        // the existing fragment. A missing extra reaches newInstance as null.
        if (null != intent && savedInstanceState == null) {
            addFragment(R.id.fl_fragment_container, UnderwritingResultFragment.newInstance(intent.getStringExtra(EXTRA_KEY_ISSUE_NAME)));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    protected void setBottomLineVisible(boolean visible) {
        // Repeated calls with an unchanged value do not touch the title bar.
        if (bottomLineVisible != visible) {
            this.bottomLineVisible = visible;
            titleBar.shouldBottomLineVisible(bottomLineVisible);
        }
    }
}

/*
 * Shows a renewal prompt as a dialog-style activity built from a BXPopUp that arrives as a JSON
 * string extra. makeRenewalIntent serializes the popup into the intent. onCreate binds the views,
 * parses the popup back, sizes the dialog to three quarters of the screen width, and fills a
 * title, a list of title lines and a tip. The renew button opens the popup's URL and then closes
 * the dialog, as the close icon does; a tap outside also closes it.
 */
package com.sollevia.wybx.module.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.bxs.model.user.BXPopUp;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.util.List;

public class WyRenewalDialogActivity extends BaseActivity {

    @BindView(R.id.ll_dialog_view) LinearLayout llDialogView;
    @BindView(R.id.tv_renewal_title) TextView tvRenewalTitle;
    @BindView(R.id.lv_renewal_content) ListView lvRenewalContent;
    @BindView(R.id.btn_renewal_now) BxsCommonButton btnRenewalNow;
    @BindView(R.id.tv_renewal_tips) TextView tvRenewalTips;
    @BindView(R.id.if_close) IconFont ifClose;

    /**
     * Parsed from the "pop_up" extra; when it is null the content views keep their layout
     * defaults.
     */
    private BXPopUp popUp;

    /**
     * Answers false to the base class's command-dialog check for this screen.
     */
    @Override
    public boolean checkNeedShowCommandDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renewal;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        // The renew case has no break: after the optional jump it falls through to finish(), so
        // both buttons close the dialog.
        switch (v.getId()) {
            case R.id.btn_renewal_now:
                if (popUp != null && !TextUtils.isEmpty(popUp.getUrl())) {
                    BxsScheme.bxsSchemeJump(this, popUp.getUrl());
                }
            case R.id.if_close:
                finish();
                break;
            default:break;
        }
    }

    /**
     * popUp must be non-null because toJSONString is called on it; it travels under "pop_up", the
     * key readPopUpFromIntent reads back.
     */
    public static Intent makeRenewalIntent(Context context, BXPopUp popUp) {
        Intent intent = new Intent(context, WyRenewalDialogActivity.class);
        intent.putExtra("pop_up", popUp.toJSONString());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here explicitly, before the helpers below use them.
        ButterKnife.bind(this);
        readPopUpFromIntent();
        setupDialogLayout();
        bindContent();
    }

    /******************************************private method*******************************************************/
    private void readPopUpFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            popUp = BXPopUp.createFrom(intent.getStringExtra("pop_up"));
        }
    }

    private void setupDialogLayout() {
        // A tap outside the dialog window finishes the activity.
        setFinishOnTouchOutside(true);
        int width = ScreenUtils.getScreenWidth();
        // Multiplying before dividing keeps the integer result exact, so a 1080 px wide screen
        // gives an 810 px dialog.
        int dialogWidth = width * 3 / 4;
        // The cast on the next line requires these params to be LinearLayout.LayoutParams, so the
        // dialog view's parent must be a LinearLayout.
        ViewGroup.LayoutParams params = llDialogView.getLayoutParams();
        ((LinearLayout.LayoutParams) params).width = dialogWidth;
        llDialogView.setLayoutParams(params);
        // Both listeners send clicks to this activity's onClick.
        btnRenewalNow.setOnClickListener(this);
        ifClose.setOnClickListener(this);
    }

    private void bindContent() {
        if (popUp != null) {
            tvRenewalTitle.setText(getString(R.string.renewal_dialog_title));
            List<String> titles = popUp.getTitleList();
            // A missing or empty title list hides the list with GONE, so it takes no space in the
            // dialog.
            if (titles != null && !titles.isEmpty()) {
                lvRenewalContent.setVisibility(View.VISIBLE);
                ProviderListAdapter adapter = new ProviderListAdapter<>(this, getHandler(),
                        R.layout.list_item_renewal_dialog_content, titles);
                lvRenewalContent.setAdapter(adapter);
            } else {
                lvRenewalContent.setVisibility(View.GONE);
            }
            // A missing description sets the tip text to empty instead of leaving the layout
            // default.
            tvRenewalTips.setText(!TextUtils.isEmpty(popUp.getDescription()) ? popUp.getDescription() : "");
        }
    }
}

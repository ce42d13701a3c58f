/*
 * Edits one text value, the name when ENTER_TYPE is 1001 and the profile otherwise, and caps its
 * length at 20 or 500 characters with a text watcher. On confirm, validateInput checks the value.
 * When it passes, it sets result code 1000 with the text in DATA_STR and the screen finishes. The
 * back icon finishes without setting a result.
 */
package com.sollevia.live.platform.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.utils.RegexInfo;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;

/**
 * 个人信息-修改
 */

public class LiveInfoEditActivity extends BaseActivity {

    @BindView(R2.id.et_live_info_edit)
    EditText etLiveInfoEdit;
    @BindView(R2.id.tv_live_info_edit_prompt)
    TextView tvLiveInfoEditPrompt;

    private int enterType;
    private TextView rightTitle;
    private int regexType;

    /**
     * 姓名/简介修改页面跳转方法
     */
    public static void jumpToForResult(Activity activity, int type, String dataStr, int requestCode) {
        Intent intent = new Intent(activity, LiveInfoEditActivity.class);
        intent.putExtra("ENTER_TYPE", type);
        intent.putExtra("DATA_STR", dataStr);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 姓名/简介修改页面跳转方法
     */
    public static void jumpToForResult(Activity activity, int type, String dataStr, int regexType, int requestCode) {
        // Also sends REGEX_INFO, which selects the pattern checked against a name on confirm.
        Intent intent = new Intent(activity, LiveInfoEditActivity.class);
        intent.putExtra("ENTER_TYPE", type);
        intent.putExtra("DATA_STR", dataStr);
        intent.putExtra("REGEX_INFO", regexType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_info_edit;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        enterType = intent.getIntExtra("ENTER_TYPE", 0);
        String dataStr = intent.getStringExtra("DATA_STR");
        int etLengthMax = 0;
        // 1001: editing the name; anything else edits the profile
        if (enterType == 1001) {
            etLengthMax = 20;
            setCenterTitle(R.string.live_info_edit_name_title);
            if (!StringUtils.isEmpty(dataStr)) {
                etLiveInfoEdit.setText(dataStr);
                etLiveInfoEdit.setSelection(dataStr.length());
            }
            etLiveInfoEdit.setHint("20个字");
            tvLiveInfoEditPrompt.setVisibility(View.VISIBLE);
            tvLiveInfoEditPrompt.setText(getString(R.string.live_info_edit_name_prompt));

        } else {
            etLengthMax = 500;
            setCenterTitle(R.string.live_info_edit_profile_title);
            if (!StringUtils.isEmpty(dataStr)) {
                etLiveInfoEdit.setText(dataStr);
                etLiveInfoEdit.setSelection(dataStr.length());
            }
            etLiveInfoEdit.setHint("500个字");
        }
        // The watcher is attached after the prefill, so the setText calls above do not go through
        // it.
        addLengthLimitWatcher(etLengthMax);
        // If the type can't be translated, regexType falls back to 0, which makes validateInput
        // skip the regex check.
        try {
            regexType = RegexInfo.infoEnumTranslater(intent.getIntExtra("REGEX_INFO", 0));
        } catch (IllegalStateException e) {
            e.printStackTrace();
            regexType = 0;
        }
    }

    /**
     * When the text goes over maxLength, it is replaced by StringUtils.getSubString(0, maxLength,
     * temp), a toast is shown and the cursor moves to maxLength. That setText fires this callback
     * again, which stops changing the text once the text is no longer over maxLength.
     */
    private void addLengthLimitWatcher(final int maxLength) {
        etLiveInfoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String temp = s.toString();
                int tempCount = temp.length();
                if (tempCount > maxLength) {
                    temp = StringUtils.getSubString(0, maxLength, temp);
                    etLiveInfoEdit.setText(temp);
                    BxsToastUtils.showShortToast("输入字数已达上限");
                    etLiveInfoEdit.setSelection(maxLength);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        // Keeps a reference to the right title so onConfirmClicked can recolor it after the input
        // passes.
        rightTitle = titleBar.getRightTitle();
        rightTitle.setTextColor(getResources().getColor(R.color.text_black));

        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setRightTitle(R.string.live_info_edit_right_title, false, this::onConfirmClicked);
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The result is already set inside validateInput, so this only finishes when the input passes.
     * On failure the screen stays open.
     */
    private void onConfirmClicked(View view) {
        if (validateInput()) {
            rightTitle.setTextColor(getResources().getColor(R.color.text_gray));
            finish();
        }
    }

    /**
     * Returns true and sets the result as a side effect. Only name mode can fail: over 20
     * characters, or a non-zero regexType whose RegexInfo.checkData rejects the text. Profile
     * text, including empty text, always passes.
     */
    private boolean validateInput() {
        String resultString = etLiveInfoEdit.getText().toString();
        if (enterType == 1001) {
            tvLiveInfoEditPrompt.setVisibility(View.VISIBLE);
            tvLiveInfoEditPrompt.setText(getString(R.string.live_info_edit_name_prompt));
            if (resultString.length() > 20) {
                BxsToastUtils.showShortToast("姓名需少于20字");
                return false;
            } else if (regexType != 0 && !RegexInfo.checkData(this, resultString, regexType)) {
                return false;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("DATA_STR", resultString);
        setResult(1000, intent);
        return true;
    }

    /**
     * Finishes without calling setResult, so unless a result was already set the caller gets
     * Android's default cancel result.
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Ends the Umeng page tracked under TAG, paired with onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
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

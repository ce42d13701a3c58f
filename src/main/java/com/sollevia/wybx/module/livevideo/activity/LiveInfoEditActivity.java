/*
 * Lets the user edit a name or a profile text and hands the edited text back to the calling
 * activity as a result. The caller starts it with jumpToForResult, passing an entry type, the
 * current text and an optional regex rule code. initData reads those extras and sets the title,
 * hint, prompt and length cap, and initView wires the title-bar buttons. The right button runs
 * validateInput; on success it sets result code 1000 with the text under "DATA_STR", and the
 * activity then finishes.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.view.widgets.ImageTextButton;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.utils.RegexInfo;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import org.apache.commons.lang3.StringEscapeUtils;

public class LiveInfoEditActivity extends BaseSwipeBackActivity {

    @BindView(R.id.tv_live_info_edit_prompt)
    TextView tvLiveInfoEditPrompt;
    @BindView(R.id.et_live_info_edit)
    EditText etLiveInfoEdit;

    /**
     * Set from the "ENTER_TYPE" extra, 0 when absent; 1001 selects the name branch, initData
     * treats every other value as profile, and validateInput checks only 1001 and 1002.
     */
    private int enterType;
    private String dataStr;
    /**
     * Rule code returned by RegexInfo.infoEnumTranslater; 0 means validateInput skips the regex
     * check.
     */
    private int regexInfo;
    /**
     * The title bar's right button, taken in initView; its text turns grey only after a save
     * passes validation.
     */
    private ImageTextButton rightButton;

    /**
     * 限制输入框的内容长度
     */
    private void limitInputLength(final int maxLength) {
        // Each call adds one more watcher; initData calls this once with 20 or 500.
        etLiveInfoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = s.toString();
                // Pasting 25 characters into a field capped at 20 keeps the first 20 and moves the
                // cursor to the end; the setText call runs this watcher again on the shortened
                // text.
                if (editable.length() > maxLength) {
                    String str = StringUtils.getSubString(0, maxLength, editable);
                    etLiveInfoEdit.setText(str);
                    WyToastUtils.showSafeToast(LiveInfoEditActivity.this, "输入字数已达上限");
                    etLiveInfoEdit.setSelection(maxLength);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 验证输入内容是否合法
     */
    private boolean validateInput() {
        // Whatever content holds at the end is what goes back to the caller, so any transform
        // below changes the returned value.
        String content = etLiveInfoEdit.getText().toString();

        // 1001: 编辑姓名, 1002: 编辑个人简介
        if (enterType == 1001) {
            tvLiveInfoEditPrompt.setVisibility(View.VISIBLE);
            tvLiveInfoEditPrompt.setText(getString(R.string.live_info_edit_name_prompt));

            // Exactly 20 characters passes; only 21 or more is rejected.
            if (content.length() > 20) {
                WyToastUtils.showSafeToast(this, "姓名需少于20字");
                return false;
            } else {
                // The regex check runs only when a rule code was supplied and translated.
                if (regexInfo != 0) {
                    if (!RegexInfo.checkData(this, content, regexInfo)) {
                        return false;
                    }
                }
            }
        } else if (enterType == 1002) {
            // Length is checked on the raw text, so the escaped text sent back can be longer:
            // "a<b" (3) becomes "a&lt;b" (6).
            if (content.length() > 500) {
                WyToastUtils.showSafeToast(this, "个人简介需少于500字");
                return false;
            }

            // Escaping turns non-breaking spaces into &nbsp;, which are then removed, so a profile
            // made only of them counts as empty.
            content = StringEscapeUtils.escapeHtml4(content);
            content = content.replace("&nbsp;", "");
            if (StringUtils.isEmpty(content)) {
                WyToastUtils.showSafeToast(this, "请填写个人简介");
                return false;
            }
        }

        // Type 1001 returns the raw text, 1002 returns the escaped text with &nbsp; removed, and
        // any other type returns the raw text without checks; callers must match result code 1000.
        Intent intent = new Intent();
        intent.putExtra("DATA_STR", content);
        setResult(1000, intent);
        return true;
    }


    /**
     * Omits "REGEX_INFO", so initData reads 0 and no regex check is done.
     */
    public static void jumpToForResult(Activity context, int enterType, String dataStr, int requestCode) {
        Intent intent = new Intent(context, LiveInfoEditActivity.class);
        intent.putExtra("ENTER_TYPE", enterType);
        intent.putExtra("DATA_STR", dataStr);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the overload above, but also passes a rule code that initData translates through
     * RegexInfo.
     */
    public static void jumpToForResult(Activity activity, int enterType, String dataStr, int regexInfo, int requestCode) {
        Intent intent = new Intent(activity, LiveInfoEditActivity.class);
        intent.putExtra("ENTER_TYPE", enterType);
        intent.putExtra("DATA_STR", dataStr);
        intent.putExtra("REGEX_INFO", regexInfo);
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
        dataStr = intent.getStringExtra("DATA_STR");

        // Both branches prefill the field with the caller's text and put the cursor after it; only
        // the title, hint, prompt and cap differ.
        if (enterType == 1001) {
            setCenterTitle(getString(R.string.live_info_edit_name_title), 0, null);

            if (!StringUtils.isEmpty(dataStr)) {
                etLiveInfoEdit.setText(dataStr);
                etLiveInfoEdit.setSelection(dataStr.length());
            }

            etLiveInfoEdit.setHint("20个字");
            tvLiveInfoEditPrompt.setVisibility(View.VISIBLE);
            tvLiveInfoEditPrompt.setText(getString(R.string.live_info_edit_name_prompt));
            limitInputLength(20);
        } else {
            setCenterTitle(getString(R.string.live_info_edit_profile_title), 0, null);

            if (!StringUtils.isEmpty(dataStr)) {
                etLiveInfoEdit.setText(dataStr);
                etLiveInfoEdit.setSelection(dataStr.length());
            }

            etLiveInfoEdit.setHint("500个字");
            limitInputLength(500);
        }

        // A code that infoEnumTranslater rejects with IllegalStateException falls back to 0, which
        // turns the regex check off instead of failing the screen.
        try {
            regexInfo = RegexInfo.infoEnumTranslater(intent.getIntExtra("REGEX_INFO", 0));
        } catch (IllegalStateException e) {
            e.printStackTrace();
            regexInfo = 0;
        }
    }

    @Override
    public void initView() {
        rightButton = titleBar.getRightTitle();
        rightButton.setButtonTextColor(R.color.text_black);

        // Finishing here without setResult gives the caller RESULT_CANCELED, so an unsaved edit is
        // not returned.
        setLeftTitle("", R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        setRightTitle(getString(R.string.live_info_edit_right_title), 0, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // finish runs only when validation passed, so a rejected input keeps the screen
                // open with the toast shown.
                if (validateInput()) {
                    rightButton.setButtonTextColor(R.color.text_gray);
                    finish();
                }
            }
        });
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    /**
     * Only forwards the click to VdsAgent and handles no view itself.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    /**
     * Ends the page under the base class's pageName, matching the start recorded in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}

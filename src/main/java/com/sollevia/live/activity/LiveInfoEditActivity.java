/*
 * Edits one text value, a name or a personal profile, and returns it to the caller. The caller's
 * enter type picks the mode in initData: 1001 edits a name capped at 20 characters with an
 * optional regex check, and any other value edits a profile capped at 500. A text watcher trims
 * over-long input while it is typed. The right title-bar button runs validateAndSubmit, which sets
 * result 1000 with the text under DATA_STR, and the screen finishes only when the checks pass. The
 * left arrow finishes without setting a result here.
 */
package com.sollevia.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.utils.RegexInfo;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.wybx.R;

import org.apache.commons.lang3.StringEscapeUtils;

public class LiveInfoEditActivity extends BaseActivity {
    private static final String ENTER_TYPE = "ENTER_TYPE";
    private static final String DATA_STR = "DATA_STR";
    private static final String REGEX_INFO = "REGEX_INFO";

    @BindView(R.id.et_live_info_edit)
    EditText etLiveInfoEdit;
    @BindView(R.id.tv_live_info_edit_prompt)
    TextView tvLiveInfoEditPrompt;

    /**
     * Kept so the submit handler can recolour it gray once a value has been accepted.
     */
    private TextView rightTitle;
    /**
     * enterType is 1001 for a name, 1002 for a profile and 0 when the extra is absent. A regexType
     * of 0 means no regex check.
     */
    private int enterType, regexType;

    /**
     * 添加文本长度判断
     *
     * @param maxLength 最大长度
     */
    private void addLengthLimit(final int maxLength) {
        etLiveInfoEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String result = s.toString();

                // setText re-enters this watcher with the shortened text, which must be no longer
                // than maxLength for that call to pass. setSelection(maxLength) then puts the
                // cursor at the end. For example, with maxLength 20, pasting 25 characters shows
                // the toast once.
                if (result.length() > maxLength) {
                    result = StringUtils.getSubString(0, maxLength, result);
                    etLiveInfoEdit.setText(result);
                    BxsToastUtils.showShortToast("输入字数已达上限");
                    etLiveInfoEdit.setSelection(maxLength);
                }
            }
        });
    }

    /**
     * 校验输入内容
     *
     * @return 是否需要回退
     */
    private boolean validateAndSubmit() {
        // Returns true only after setting the result. A false return keeps the screen open, and
        // length failures and an empty profile show a toast here.
        String result = etLiveInfoEdit.getText().toString();
        String htmlStr = result;

        // Name mode rejects text over 20 characters first, then, if a regex type was resolved,
        // rejects text that RegexInfo.checkData refuses.
        if (enterType == 1001) {
            tvLiveInfoEditPrompt.setVisibility(View.VISIBLE);
            tvLiveInfoEditPrompt.setText(getString(R.string.live_info_edit_name_prompt));

            if (result.length() > 20) {
                BxsToastUtils.showShortToast("姓名需少于20字");
                return false;
            } else if (regexType != 0 && !RegexInfo.checkData(this, result, regexType)) {
                return false;
            }
        } else if (enterType == 1002) {
            // For example, 501 characters fail here before any escaping is done.
            if (result.length() > 500) {
                BxsToastUtils.showShortToast("个人简介需少于500字");
                return false;
            }

            // The resume is returned HTML-escaped, e.g. "a<b" becomes "a&lt;b", with "&nbsp;"
            // removed. Text that is empty after this is rejected. Names and other types are
            // returned unescaped.
            htmlStr = StringEscapeUtils.escapeHtml4(result).replace("&nbsp;", "");
            if (StringUtils.isEmpty(htmlStr)) {
                BxsToastUtils.showShortToast("请填写个人简介");
                return false;
            }
        }
        // Enter types other than 1001 and 1002, such as 0 when ENTER_TYPE was absent, reach this
        // point with no check at all.
        Intent intent = new Intent();
        intent.putExtra(DATA_STR, htmlStr);
        setResult(1000, intent);
        return true;
    }

    /**
     * This overload sets no REGEX_INFO, so initData reads 0 for it. The last argument is the
     * request code.
     */
    public static void jumpToForResult(Activity activity, int enterType, String data, int resultCode) {
        Intent intent = new Intent(activity, LiveInfoEditActivity.class);
        intent.putExtra(ENTER_TYPE, enterType);
        intent.putExtra(DATA_STR, data);
        activity.startActivityForResult(intent, resultCode);
    }

    public static void jumpToForResult(Activity activity, int enterType, String data, int regex, int resultCode) {
        Intent intent = new Intent(activity, LiveInfoEditActivity.class);
        intent.putExtra(ENTER_TYPE, enterType);
        intent.putExtra(DATA_STR, data);
        intent.putExtra(REGEX_INFO, regex);
        activity.startActivityForResult(intent, resultCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_info_edit;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();

        // Only 1001 selects name mode. Any other value, 1002 and 0 included, takes the profile
        // branch, though validateAndSubmit checks length only for 1002.
        enterType = intent.getIntExtra(ENTER_TYPE, 0);
        String data = intent.getStringExtra(DATA_STR);

        if (enterType == 1001) {
            setCenterTitle(R.string.live_info_edit_name_title);
            if (!StringUtils.isEmpty(data)) {
                etLiveInfoEdit.setText(data);
                etLiveInfoEdit.setSelection(data.length());
            }
            etLiveInfoEdit.setHint("20个字");

            tvLiveInfoEditPrompt.setVisibility(View.VISIBLE);
            tvLiveInfoEditPrompt.setText(getString(R.string.live_info_edit_name_prompt));

            addLengthLimit(20);

        } else {//默认
            setCenterTitle(R.string.live_info_edit_profile_title);
            if (!StringUtils.isEmpty(data)) {
                etLiveInfoEdit.setText(data);
                etLiveInfoEdit.setSelection(data.length());
            }
            etLiveInfoEdit.setHint("500个字");

            addLengthLimit(500);
        }

        try {
            // A missing REGEX_INFO is read as 0 before translation. If
            // RegexInfo.infoEnumTranslater throws IllegalStateException, regexType falls back to 0
            // and no regex check runs.
            regexType = RegexInfo.infoEnumTranslater(intent.getIntExtra(REGEX_INFO, 0));
        } catch (IllegalStateException e) {
            e.printStackTrace();
            regexType = 0;
        }
    }

    @Override
    public void initView() {
        rightTitle = titleBar.getRightTitle();
        rightTitle.setTextColor(getResources().getColor(R.color.text_black));

        setLeftTitle(R.string.iconfont_arrows_left, view -> finish());
        setRightTitle(R.string.live_info_edit_right_title, false, view -> {
            // A failed validation leaves the colour unchanged and the screen open.
            if (validateAndSubmit()) {
                rightTitle.setTextColor(getResources().getColor(R.color.text_gray));
                finish();
            }
        });
    }


    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Page tracking under TAG, paired with onResume.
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

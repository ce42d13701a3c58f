/*
 * Edits a single text value received in the "data" extra and returns it under "data" with result
 * code 1111. When the "requestCode" extra is 1111, the screen runs in nickname mode. It then shows
 * the nickname title and explanation, prefills the text, and watches input so its weighted length
 * stays within maxLength. ASCII characters weigh 1 and all others weigh 2. On save, a non-zero
 * regexType adds a RegexInfo check and the same weighted length check. All extras are read in
 * onBeforeSetContentLayout, before the views are built.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.utils.RegexInfo;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.util.StringUtils;
import org.apache.commons.lang3.CharUtils;
import com.sollevia.wybx.R;

public class EditNickNameActivity extends BaseActivity {
    @BindView(R.id.edt_personal)
    EditText edtPersonal;
    @BindView(R.id.tv_edit_explain)
    TextView tvEditExplain;

    /**
     * Limit in weight units. The toast reports maxLength / 2, the number of non-ASCII characters
     * that fit.
     */
    private int maxLength;
    private String initialText;
    /**
     * Value of the "requestCode" extra. Only 1111 turns on nickname mode.
     */
    private int requestCode;
    private int regexType;

    /**
     * 右按钮点击，保存并返回
     */
    private void onSaveClick(View view) {
        if (saveNickName()) {
            titleBar.getRightTitle().setTextColor(getResources().getColor(R.color.text_gray));
            finish();
        }
    }

    private boolean saveNickName() {
        String data = edtPersonal.getText().toString();

        // Outside nickname mode, or when regexType is 0, no check runs and any text, even empty,
        // is returned. The result code is always 1111.
        if (requestCode == 1111) {
            if (regexType != 0) {
                if (!RegexInfo.checkData(this, data, regexType)) {
                    return false;
                }

                if (!isValidLength(data)){
                    return false;
                }
            }
        }

        Intent intent = new Intent();
        intent.putExtra("data", data);
        setResult(1111, intent);
        return true;
    }

    private boolean isValidLength(String nickName) {

        // Blank or whitespace-only input is rejected silently, without a toast.
        if (nickName == null || nickName.trim().length() == 0) {
            return false;
        }

        // Each character weighs at least 1, so more characters than maxLength always overflow.
        // This skips the weighted loop.
        if(nickName.length() > maxLength) {
            BxsToastUtils.showShortToast(R.string.edit_nick_name_too_long, maxLength /2);
            return false;
        }

        // ASCII characters count as 1, others as 2
        int sum = 0;
        // Example with maxLength 20: eight non-ASCII characters (16) plus four ASCII ones (4)
        // total 20 and pass. One more ASCII character makes 21 and fails.
        for(int i = 0; i < nickName.length(); i++) {
            sum += CharUtils.isAscii(nickName.charAt(i))?1:2;
            if(sum > maxLength)
                break;
        }
        if (sum > maxLength) {
            BxsToastUtils.showShortToast(R.string.edit_nick_name_too_long, maxLength /2);
            return false;
        }
        return true;
    }

    private void initPersonalView() {
        if (requestCode == 1111) {
            setCenterTitle(R.string.edit_nick_name);
            tvEditExplain.setVisibility(View.VISIBLE);
            tvEditExplain.setText(R.string.edit_nick_name_description);
            if (!StringUtils.isEmpty(initialText)) {
                edtPersonal.setText(initialText);
                edtPersonal.setSelection(initialText.length());
            }
            edtPersonal.setHint(getResources().getString(R.string.edit_nick_name_hint));
            addLengthLimitWatcher();
        }
    }

    /**
     * 左按钮点击，返回到上一页
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
    }

    private void addLengthLimitWatcher() {

        edtPersonal.addTextChangedListener(new TextWatcher() {
            int byteCount;
            int charCount;
            char currentChar;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input of at most maxLength / 2 characters weighs at most maxLength, so it is
                // never scanned.
                if(s == null || s.length() == 0) return;
                LogUtils.e("EditNickNameActivity", "length is " + s.length());
                if (s.length() > maxLength / 2) {
                    byteCount = 0;
                    charCount = 0;

                    for (charCount = 0; charCount < s.length(); charCount++) {
                        currentChar = s.charAt(charCount);

                        // The loop stops at the first character that would exceed the limit.
                        // charCount then holds the length of the longest prefix that fits.
                        if (byteCount + (CharUtils.isAscii(currentChar) ? 1 : 2) > maxLength ) {
                            LogUtils.e("EditNickNameActivity", "fake bytes num is " + byteCount + " -- char num is " + charCount);
                            break;
                        }

                        byteCount += CharUtils.isAscii(currentChar) ? 1 : 2;
                    }

                    // setText fires this watcher again, but the prefix fits, so that second pass
                    // reaches the end of the text and truncates nothing. The cursor is then moved
                    // to the end of the kept text.
                    if (charCount != 0 && charCount < s.length()) {
                        edtPersonal.setText(s.subSequence(0, charCount));
                        BxsToastUtils.showShortToast(R.string.edit_nick_name_too_long, maxLength /2);
                        edtPersonal.setSelection(charCount);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        setRightTitle(R.string.title_right_save, false, this::onSaveClick);
        return true;
    }

    @Override
    public void initView() {
        initPersonalView();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_personal;
    }

    @Override
    protected void onBeforeSetContentLayout() {

        Intent intent = getIntent();
        initialText = intent.getStringExtra("data");
        requestCode = intent.getIntExtra("requestCode", 0);

        try {
            // If the translation throws IllegalStateException, regexType falls back to 0, which
            // skips the regex and length checks on save.
            regexType = RegexInfo.infoEnumTranslater(intent.getIntExtra("regexInfo", 0));
        } catch (IllegalStateException e) {
            e.printStackTrace();
            regexType = 0;
        }
        // Read here so the limit is set before initView installs the watcher.
        maxLength = getResources().getInteger(R.integer.edit_nick_name_max_length);
    }
}

/*
 * A single-field editor whose mode comes from the int extra "requestCode": 1111 nickname, 1112 a
 * 50-character field titled as job number, 1118 work years, 1119 job number and 1234 address
 * detail. initView reads the starting text from the "data" extra, then setupFromIntent sets the
 * title, hint, input type and length cap for that mode. Saving runs validateInput, which rejects
 * bad lengths and returns the text under "data" before the screen closes. Mode 1119 edits its own
 * EditText, so every read, write and watcher branches on requestCode.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.utils.RegexInfo;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.R;

public class EditPersonalActivity extends BaseActivity {

    /**
     * Selects the editing mode; 0 (extra absent) matches no case, so no title, prefill or length
     * cap is set up.
     */
    int requestCode;
    /**
     * Zero means no regex check is run on save.
     */
    private int regexInfoType;
    /**
     * Text to prefill; may be null, so every case checks it with StringUtils.isEmpty before use.
     */
    String originalText;

    @BindView(R.id.edt_personal)
    EditText edtPersonal;
    @BindView(R.id.tv_edit_explain)
    TextView tvEditExplain;
    @BindView(R.id.edt_personal_job_num)
    EditText edtPersonalJobNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_personal;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        setRightTitle(R.string.title_right_save, false, v -> onSaveClick(v));
        return true;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Prefill text must be stored before setupFromIntent, because each case copies it into the
        // field.
        originalText = intent.getStringExtra("data");
        requestCode = intent.getIntExtra("requestCode", 0);
        setupFromIntent();
    }

    private void setupFromIntent() {
        Intent intent = getIntent();

        requestCode = intent.getIntExtra("requestCode", 0);
        try {
            // A failed translation falls back to 0, which turns off the regex check in
            // validateInput instead of crashing the screen.
            regexInfoType = RegexInfo.infoEnumTranslater(intent.getIntExtra("regexInfo", 0));
        } catch (IllegalStateException e) {
            e.printStackTrace();
            regexInfoType = 0;
        }

        // Stays 0 for unmatched codes, so no TextWatcher is attached below.
        int sizeLimit = 0;
        switch (requestCode) {
            case 1111: { // nickname
                setCenterTitle(R.string.edit_nick_name);
                tvEditExplain.setVisibility(View.VISIBLE);
                tvEditExplain.setText(R.string.edit_nick_name_description);

                sizeLimit = 20;
                if (!StringUtils.isEmpty(originalText)) {
                    edtPersonal.setText(originalText);
                    // Puts the cursor after the prefilled text.
                    edtPersonal.setSelection(originalText.length());
                }
                edtPersonal.setHint("20个字");
                break;
            }
            case 1112: { // work number
                setCenterTitle(R.string.edit_job_number);

                sizeLimit = 50;
                if (!StringUtils.isEmpty(originalText)) {
                    edtPersonal.setText(originalText);
                    edtPersonal.setSelection(originalText.length());
                }
                edtPersonal.setHint("50个字");
                break;
            }
            case 1118: { // work years
                setCenterTitle(R.string.edit_work_year);
                // A numeric keyboard plus a two-character LengthFilter allows at most two digits,
                // e.g. 0 to 99; setFilters replaces any filters set earlier.
                edtPersonal.setInputType(InputType.TYPE_CLASS_NUMBER);
                InputFilter.LengthFilter lengthfilter = new InputFilter.LengthFilter(2);
                edtPersonal.setFilters(new InputFilter[]{lengthfilter});
                // The literal text "null" is also treated as no value, so it is never shown in the
                // field.
                if (!StringUtils.isEmpty(originalText) && !"null".equals(originalText)) {
                    edtPersonal.setText(originalText);
                    edtPersonal.setSelection(originalText.length());
                }
                edtPersonal.setHint("请填写您的工作年限（填写数字）");

                sizeLimit = 2;
                break;
            }
            case 1119: { // job number
                setCenterTitle(R.string.edit_job_number);
                // The shared field is hidden, so setupInputLimit and validateInput must read this
                // second field for 1119.
                edtPersonal.setVisibility(View.GONE);
                edtPersonalJobNum.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(originalText) && !"null".equals(originalText)) {
                    edtPersonalJobNum.setText(originalText);
                    edtPersonalJobNum.setSelection(originalText.length());
                }
                edtPersonalJobNum.setHint("请填写您的工号（4-30个字）");

                sizeLimit = 30;
                break;
            }

            case 1234: { // address detail
                setCenterTitle(R.string.edit_address_detail);
                if (!StringUtils.isEmpty(originalText)) {
                    edtPersonal.setText(originalText);
                    edtPersonal.setSelection(originalText.length());
                }
                edtPersonal.setHint("100个字");
                sizeLimit = 100;
                break;
            }
            default:
                break;
        }
        if (sizeLimit > 0) {
            setupInputLimit(sizeLimit);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * On success the save label turns gray and the screen closes; if validation fails the screen
     * stays open so the user can correct the input.
     */
    private void onSaveClick(View v) {
        if (validateInput()) {
            titleBar.getRightTitle().setTextColor(getResources().getColor(R.color.text_gray));
            finish();
        }
    }

    /**
     * Length checks here repeat the watcher's caps as a final check; for 1119 only, a minimum also
     * applies: "123" is rejected, "1234" accepted.
     */
    private boolean validateInput() {
        String input = "";
        if (requestCode == 1119) {
            input = edtPersonalJobNum.getText().toString();
        } else {
            input = edtPersonal.getText().toString();
        }

        switch (requestCode) {
            case 1111: {
                setCenterTitle(R.string.edit_nick_name);
                tvEditExplain.setVisibility(View.VISIBLE);
                tvEditExplain.setText(R.string.edit_nick_name_description);
                if (input.length() > 20) {
                    showShortToast(getString(R.string.edit_nick_name_text_limit));
                    return false;
                }
                // Only nicknames get the pattern check, and only when a nonzero regex type was
                // translated.
                if (regexInfoType != 0 && !RegexInfo.checkData(this, input, regexInfoType)) {
                    return false;
                }
                break;
            }
            case 1119: {
                setCenterTitle(R.string.edit_job_number);
                if (input.length() > 30) {
                    showShortToast(getString(R.string.edit_job_number_large_limit));
                    return false;
                }
                if (input.length() < 4) {
                    showShortToast(getString(R.string.edit_job_number_small_limit));
                    return false;
                }
                break;
            }
            case 1112: {
                setCenterTitle(R.string.edit_job_number);
                if (input.length() > 50) {
                    showShortToast(getString(R.string.edit_job_number_limit));
                    return false;
                }
                break;
            }
            // Work years and phone number pass with no checks, as do unmatched codes.
            case 1118: {
                setCenterTitle(R.string.edit_work_year);
                break;
            }
            case 1114: { // phone number
                setCenterTitle(R.string.edit_phone_number);
                break;
            }
            case 1234: {
                setCenterTitle(R.string.edit_address_detail);
                if (input.length() > 100) {
                    showShortToast(getString(R.string.edit_address_detail_text_limit));
                    return false;
                }
                break;
            }
            default:
                break;
        }

        Intent intent = new Intent();
        intent.putExtra("data", input);
        // The result code is 1111 for every mode; the edited text travels under the same "data"
        // key it arrived in.
        setResult(1111, intent);
        return true;
    }

    /**
     * Enforces the cap after each change by cutting the text back to lengthLimit characters.
     */
    private void setupInputLimit(final int lengthLimit) {
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                int ilength = content.length();
                // With a 20-character cap, pasting 25 characters gives length 25 > 20, so the text
                // is cut to the first 20 and a toast is shown.
                if (ilength > lengthLimit) {
                    content = StringUtils.getSubString(0, lengthLimit, content);
                    if (requestCode == 1119) {
                        // setText fires onTextChanged again, but the new length equals the cap, so
                        // the check fails and no loop follows.
                        edtPersonalJobNum.setText(content);

                    } else {
                        edtPersonal.setText(content);
                    }
                    showShortToast(getString(R.string.input_text_top_limit));
                    if (requestCode == 1119) {
                        // Replacing the text resets the cursor, so it is moved back to the end,
                        // which is position lengthLimit after truncation.
                        edtPersonalJobNum.setSelection(lengthLimit);
                    } else {
                        edtPersonal.setSelection(lengthLimit);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher goes on whichever field is visible for the mode.
        if (requestCode == 1119) {
            edtPersonalJobNum.addTextChangedListener(textWatcher);
        } else {
            edtPersonal.addTextChangedListener(textWatcher);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired in onResume and onPause under the same fixed page name.
        MobclickAgent.onPageStart("EditPersonalActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EditPersonalActivity");
        MobclickAgent.onPause(this);
    }
}

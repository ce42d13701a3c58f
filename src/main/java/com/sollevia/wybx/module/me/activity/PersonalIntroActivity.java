/*
 * Screen for writing a personal introduction of up to 500 characters. initView reads the starting
 * text and a request code from the launching intent, and setupInput sets up the editor for code
 * 1115 (empty editor) or code 1117 (filled with the passed text). Both codes attach a watcher that
 * shows the remaining count once 100 or fewer characters remain and cuts anything past 500.
 * Tapping the right title runs submitContent, which checks the length, HTML-escapes the text and
 * hands it back to the caller before the screen finishes.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

import org.apache.commons.lang3.StringEscapeUtils;

public class PersonalIntroActivity extends BaseActivity {


    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_content_left)
    TextView tvContentLeft;
    private Context context;
    String initialContent;
    /**
     * Read from the intent extra "requestCode" and 0 when absent. With 0 neither switch has a
     * matching case, so no title, hint or watcher is set up, and submitContent returns the text
     * unescaped.
     */
    int requestCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_intro;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the two @BindView fields from the inflated layout; both stay null until this runs.
        ButterKnife.bind(this);
    }

    /**
     * Registers a watcher that updates the remaining count after every edit and keeps the text at
     * no more than 500 characters.
     */
    private void addLengthWatcher(final int maxLength) {
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 450 characters leave 50, which is shown; 300 leave 200 and the counter
                // is hidden; 520 leave -20 and take the cutting branch.
                int contentLeft = 500 - s.toString().length();

                if (contentLeft <= 100 && contentLeft >= 0) {
                    tvContentLeft.setVisibility(View.VISIBLE);
                    tvContentLeft.setText(String.valueOf(contentLeft));
                } else if (contentLeft < 0) {
                    tvContentLeft.setVisibility(View.VISIBLE);
                    tvContentLeft.setText("0");
                    // Replacing the text fires this watcher again with the cut 500 characters,
                    // which then lands in the first branch and shows 0. setText also moves the
                    // caret, so it is put back at the end.
                    edtContent.setText(StringUtils.getSubString(0, 500, s.toString()));
                    LogUtils.e("PersonalIntroActivity", "edtContent.length()=" + edtContent.length() + "  trim.length=" + s.toString().trim().length());
                    edtContent.setSelection(edtContent.length());
                } else {
                    tvContentLeft.setVisibility(View.INVISIBLE);
                }

                // Only the over-limit pass shows the toast; the nested pass started by the cutting
                // setText sees 0 left and skips it.
                if (contentLeft < 0) {
                    showShortToast(getString(R.string.edit_personal_introduce_text_limit));
                }
            }
        });
    }

    /**
     * Returns false and keeps the screen open when the text is over 500 characters; otherwise it
     * stores the result for the caller and returns true.
     */
    private boolean submitContent() {

        String contentText = edtContent.getText().toString();

        switch (requestCode) {
            case 1115:
                setCenterTitle(R.string.add_personal_introduce);
                // The limit is checked on the raw text, so the escaped value can be longer: "a&b"
                // (3 characters) becomes "a&amp;b" (7).
                if (contentText.length() > 500) {
                    showShortToast(getString(R.string.edit_personal_introduce_text_limit));
                    return false;
                } else {
                    // escapeHtml4 writes non-breaking spaces as "&nbsp;"; the replace drops them
                    // from the result.
                    contentText = StringEscapeUtils.escapeHtml4(contentText).replace("&nbsp;", "");//去掉自动添加什么空格
                }
                break;
            case 1117:
                setCenterTitle(R.string.add_personal_introduce);
                if (contentText.length() > 500) {
                    showShortToast(getString(R.string.edit_personal_introduce_text_limit));
                    return false;
                } else {
                    contentText = StringEscapeUtils.escapeHtml4(contentText).replace("&nbsp;", "");
                }
                break;
        }

        Intent intent = new Intent();
        intent.putExtra("data", contentText);
        // The caller receives the text under the "data" key with result code 1111.
        setResult(1111, intent);
        return true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The page start here and the page end in onPause pair up, so the analytics time each
        // visible spell of this screen.
        MobclickAgent.onPageStart("PersonalIntroActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PersonalIntroActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void initView() {

        context = this;
        Intent intent = getIntent();
        initialContent = intent.getStringExtra("data");
        requestCode = intent.getIntExtra("requestCode", 0);

        // setupInput uses initialContent and the bound views, so it runs after the extras are
        // read.
        setupInput();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, v -> finish());
        // The gray text colour is set only after a successful submit, just before the screen
        // finishes; a failed submit leaves the screen as it was.
        setRightTitle(R.string.personal_intro_finish, false,
                v -> {
                    if (submitContent()) {
                        titleBar.getRightTitle().setTextColor(getResources().getColor(R.color.text_gray));
                        finish();
                    }
                });
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    private void setupInput() {

        requestCode = getIntent().getIntExtra("requestCode", 0);

        switch (requestCode) {
            case 1115:
                setCenterTitle(R.string.add_personal_introduce);
                edtContent.setHint(R.string.add_personal_introduce_limit);
                addLengthWatcher(500);
                break;


            case 1117:
                setCenterTitle(R.string.add_personal_introduce);
                // The passed text goes into the editor with the caret at its end, and the counter
                // uses the same thresholds as the watcher. Text that is already too long is not
                // cut here; it is only shown with a count of 0.
                if (!StringUtils.isEmpty(initialContent)) {
                    edtContent.setText(initialContent);
                    edtContent.setSelection(initialContent.length());

                    int left = 500 - initialContent.length();
                    if (left <= 100 && left >= 0) {
                        tvContentLeft.setVisibility(View.VISIBLE);
                        tvContentLeft.setText(String.valueOf(left));
                    } else if (left < 0) {
                        tvContentLeft.setVisibility(View.VISIBLE);
                        tvContentLeft.setText("0");
                        edtContent.setSelection(edtContent.length());
                    } else {
                        tvContentLeft.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tvContentLeft.setVisibility(View.INVISIBLE);
                }

                edtContent.setHint(R.string.add_personal_introduce_limit);

                // Attached after the initial setText, so filling in the starting text does not
                // pass through the watcher; the first edit does.
                addLengthWatcher(500);
                break;
        }

    }


}

/*
 * A single-field profile editor that turns its "requestCode" extra into a title, a hint and a
 * character cap, and hands the edited text back as an activity result. initView stores the "data"
 * extra, then calls applyIntentConfig, which fills the field and calls addLengthLimit to attach
 * the live length limit. Tapping save runs saveResult, which checks the same requestCode again. A
 * passing value is sent back under "data" with result code 1111. The fields initialData,
 * requestCode and regexInfo carry the launch extras from setup through to saving.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.utils.RegexInfo;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.UIUtils;

import org.apache.commons.lang3.StringEscapeUtils;

public class EditPersonalActivity extends BaseActivity
{
    @InjectView(R.id.backFinish)
    RelativeLayout backFinish;
    @InjectView(R.id.tvMid)
    TextView tvMid;
    @InjectView(R.id.tv_right)
    TextView tv_right;
    @InjectView(R.id.edtPersonal)
    EditText edtPersonal;

    /**
     * The "data" extra. It may be null, and it is only used to pre-fill the field.
     */
    String initialData;

    /**
     * Chooses which profile field is edited. Both the setup switch and the save switch key on it.
     */
    int requestCode;

    /**
     * Extra validation applied in saveResult for request code 1111; none skips it.
     */
    private RegexInfo.InfoEnum regexInfo;

    @Override
    public void initView()
    {
        Intent intent = getIntent();
        initialData = intent.getStringExtra("data");
        requestCode = intent.getIntExtra("requestCode", 0);
        // Must run after initialData is assigned, because it pre-fills the field from it.
        applyIntentConfig();
        backFinish.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_edit_personal;
    }

    @Override
    public void initData()
    {
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.backFinish:
            {
                // Leaves without calling setResult, so the caller receives no "data".
                finish();
                break;
            }

            case R.id.tv_right:
            {
                // The button is greyed and the screen closed only when the value passes. On
                // failure a toast has already been shown and the screen stays open for correction.
                if (saveResult())
                {
                    tv_right.setTextColor(getResources().getColor(R.color
                            .color_gray));
                    finish();
                }
                break;
            }
        }

    }

    private void applyIntentConfig()
    {
        Intent intent = getIntent();
        requestCode = intent.getIntExtra("requestCode", 0);
        // The extra holds an InfoEnum ordinal, and a missing extra falls back to none's ordinal. A
        // value outside values() throws ArrayIndexOutOfBoundsException.
        regexInfo = RegexInfo.InfoEnum.values()[intent.getIntExtra("regexInfo",
                RegexInfo.InfoEnum.none.ordinal())];
        backFinish.setVisibility(View.VISIBLE);
        // An unlisted request code sets no title text, hint or limit, yet the title and save
        // button below are still shown.
        switch (requestCode)
        {
            case 1111:
            {
                tvMid.setText("编辑姓名");
                if (!StringUtils.isEmpty(initialData))
                {
                    edtPersonal.setText(initialData);
                    // Puts the cursor after the pre-filled text, so typing appends to it.
                    edtPersonal.setSelection(initialData.length());
                }
                edtPersonal.setHint("20个字");
                addLengthLimit(20);
                break;
            }

            case 1115:
            {
                // Unlike the other cases, this one leaves the field empty even when "data" was
                // supplied.
                tvMid.setText("编辑个人简介");
                edtPersonal.setHint("500个字");
                addLengthLimit(500);
                break;
            }

            case 1117:
            {
                tvMid.setText("编辑个人简介");
                if (!StringUtils.isEmpty(initialData))
                {
                    edtPersonal.setText(initialData);
                    edtPersonal.setSelection(initialData.length());
                }
                edtPersonal.setHint("500个字");
                addLengthLimit(500);
                break;
            }

            case 1234:
            {
                tvMid.setText("编辑详细地址");
                if (!StringUtils.isEmpty(initialData))
                {
                    edtPersonal.setText(initialData);
                    edtPersonal.setSelection(initialData.length());
                }
                edtPersonal.setHint("100个字");
                addLengthLimit(100);
                break;
            }

            case 1112:
            {
                tvMid.setText("编辑工号");
                if (!StringUtils.isEmpty(initialData))
                {
                    edtPersonal.setText(initialData);
                    edtPersonal.setSelection(initialData.length());
                }
                edtPersonal.setHint("50个字");
                addLengthLimit(50);
                break;
            }
        }

        tvMid.setVisibility(View.VISIBLE);
        tv_right.setText("保存");
        tv_right.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a new watcher on each call, so calling it twice would stack two limits.
     * applyIntentConfig calls it at most once.
     */
    private void addLengthLimit(final int maxLength)
    {
        edtPersonal.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int
                    count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int
                    count)
            {
                String content = s.toString();

                // Example with maxLength 20: pasting text that makes 25 characters cuts the text
                // with getSubString(0, 20, ...) and writes it back. That setText re-enters this
                // method, and with the length now within the limit nothing more happens. The toast
                // appears and the cursor is moved to position 20.
                if (content.length() > maxLength)
                {
                    content = StringUtils.getSubString(0,
                            maxLength, content);
                    edtPersonal.setText(content);
                    UIUtils.showSalfToast(EditPersonalActivity.this, "输入字数已达上限");
                    edtPersonal.setSelection(maxLength);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
    }

    //保存更改的数据
    private boolean saveResult()
    {
        String data = edtPersonal.getText().toString();
        switch (requestCode)
        {
            // The length checks below repeat the caps set by addLengthLimit, and each failure
            // reports its own toast.
            case 1111:
                tvMid.setText("编辑姓名");
                if (data.length() > 20)
                {
                    UIUtils.showSalfToast(this, "姓名需少于20字");
                    return false;
                } else
                {
                    // Only the name field runs the regex check. Returning false keeps the user on
                    // the screen.
                    if (regexInfo != RegexInfo.InfoEnum.none)
                    {
                        if (!RegexInfo.checkData(this, data, regexInfo))
                        {
                            return false;
                        }
                    }
                }
                break;
            case 1115:
                tvMid.setText("编辑个人简介");
                if (data.length() > 500)
                {
                    UIUtils.showSalfToast(this, "个人简介需少于500字");
                    return false;
                } else
                {
                    // Escapes HTML in the biography, so "a<b" becomes "a&lt;b". Each non-breaking
                    // space becomes "&nbsp;", which the replace then deletes.
                    data = StringEscapeUtils.escapeHtml4(data).replace
                            ("&nbsp;", "");
                }
                break;

            case 1117:
                tvMid.setText("编辑个人简介");
                if (data.length() > 500)
                {
                    UIUtils.showSalfToast(this, "个人简介需少于500字");
                    return false;
                } else
                {
                    // Same escaping as request code 1115.
                    data = StringEscapeUtils.escapeHtml4(data).replace
                            ("&nbsp;", "");
                }
                break;

            case 1234:
                tvMid.setText("编辑详细地址");
                if (data.length() > 100)
                {
                    UIUtils.showSalfToast(this, "详细地址需少于100字");
                    return false;
                }
                break;

            case 1112:
                tvMid.setText("编辑工号");
                if (data.length() > 50)
                {
                    UIUtils.showSalfToast(this, "工号需少于50字");
                    return false;
                }
                break;

            // A phone number is returned as typed, with no length or format check.
            case 1114:
                tvMid.setText("编辑手机号码");
                break;
        }

        // Every edit type returns under result code 1111 with key "data", whatever requestCode
        // was.
        Intent intent = new Intent();
        intent.putExtra("data", data);
        setResult(1111, intent);
        return true;
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // onPageEnd uses the same page name as onPageStart in onResume, so the two calls pair up
        // for the page-time statistics.
        MobclickAgent.onPageEnd("EditPersonalActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("EditPersonalActivity");
        MobclickAgent.onResume(this);
    }
}

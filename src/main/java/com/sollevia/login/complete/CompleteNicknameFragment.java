/*
 * Collects an optional nickname as one step of the profile-completion flow. When its view is
 * created it binds the views, shows the soft keyboard after a short delay, and attaches a length
 * watcher that toasts a too-long message. Pressing the button validates the text: empty input
 * clears nickName and passes, and text matching the pattern is stored. A passing check notifies
 * the host activity through CompleteStepListener, and nickName is what setProperties later copies
 * onto the user.
 */
package com.sollevia.login.complete;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.login.R;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.edittext.FormEditText;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CompleteNicknameFragment extends BaseFragment implements CompleteStep {

    @BindView(R.id.fet_nick_name)
    FormEditText fetNickName;
    @BindView(R.id.tv_error_msg)
    TextView tvErrorMsg;
    @BindView(R.id.btn_register)
    BxsCommonButton btnRegister;

    Unbinder unbinder;

    /**
     * Read from an integer resource in initializeVariable and passed to the length watcher, so
     * onContentViewCreated depends on initializeVariable having run first.
     */
    private int maxNickNameLength;
    /**
     * Null when the field was left empty, otherwise the last text that passed the pattern; stays
     * null until a button press validates.
     */
    private String nickName;
    /**
     * Accepts one or more characters, each a CJK ideograph in U+4E00–U+9FA5, an ASCII letter or a
     * digit; "Ann Li" fails because of the space.
     */
    private Pattern nickNamePattern = Pattern.compile("^[\\u4E00-\\u9FA5A-Za-z0-9]+$");

    private void onRegisterClick(View view) {
        if (validateNickName()) {
            // Completion is reported only when the hosting activity implements the listener;
            // otherwise validation still runs but nothing advances.
            if (getActivity() instanceof CompleteStepListener) {
                ((CompleteStepListener) getActivity()).propertyCompleted(CompleteNicknameFragment.this);
            }
            // Recorded only after validation passes, so rejected taps are not counted.
            BxsStatsUtils.recordClickEvent(tag, "btn");
        }
    }

    private boolean validateNickName() {
        Editable etNickName = fetNickName.getEditableText();
        // An empty field is valid because this step can be skipped; nickName is reset to null so
        // setProperties writes null rather than an earlier accepted name.
        if (etNickName == null || "".equals(etNickName.toString())) {
            nickName = null;
            return true;
        }
        //正则校验昵称
        Matcher nickNameMatcher = nickNamePattern.matcher(etNickName.toString());
        // matches() needs the whole string to fit the pattern, so one disallowed character rejects
        // it, and nickName keeps its previous value.
        if (!nickNameMatcher.matches()) {
            tvErrorMsg.setText("无效的姓名");
            return false;
        }
        tvErrorMsg.setText("");
        nickName = etNickName.toString();
        return true;
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(fetNickName);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        maxNickNameLength = getResources().getInteger(R.integer.login_complete_nick_name_max_length);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Hides the keyboard that was opened on creation once the view is gone.
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public CompletePageEnum setProperties(BXSalesUser salesUser) {
        if (salesUser != null) {
            // Writes nickName even when it is null, so a skipped step sets the user's name to
            // null.
            salesUser.setName(nickName);
        }
        return CompletePageEnum.NICK_NAME;
    }

    @Override
    public void clearProperties(BXSalesUser salesUser) {
        if (salesUser != null) {
            salesUser.setName(null);
        }
    }

    @Override
    public boolean canSkip() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_complete_nick_name;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);

        // The message receives half the configured maximum while the watcher receives the full
        // value: with a maximum of 20 the limit passed is 20 and the message shows 10.
        String tooLongMsg = getString(R.string.login_complete_nick_name_too_long, getResources().getInteger(R.integer.login_complete_nick_name_max_length) / 2);

        // Runs on the fragment's handler 100 ms after the view is set up.
        getHandler().postDelayed(() -> showKeyboard(), 100);
        fetNickName.addTextChangedListener(new EditTextLengthWatcher(fetNickName, maxNickNameLength, tooLongMsg) {
            @Override
            public void showErrorUI(String errMsg) {
                // A non-empty message is shown as a toast; an empty one clears the label, which
                // also removes an earlier invalid-name error.
                if (!TextUtils.isEmpty(errMsg)) {
                    BxsToastUtils.showShortToast(errMsg);
                } else {
                    tvErrorMsg.setText("");
                }
            }
        });

        btnRegister.setOnClickListener(view -> onRegisterClick(view));
    }
}

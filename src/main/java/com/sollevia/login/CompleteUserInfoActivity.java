/*
 * Collects a nickname, sex, position and company from a user, registers them through
 * SalesUserService2 and keeps the returned state locally. The nickname field is cut as it is typed
 * to a byte budget where ASCII characters count as one and others as two; position comes from a
 * list dialog, and company comes back from another screen through onActivityResult. submitUserInfo
 * checks the fields in turn and hands a new BXSalesUser to registerUser. registerUser saves
 * userInfo when the call is subscribed, clears it on error, and on success merges the sent fields
 * into userInfo, stores it, notifies UserChangeService and may follow an insurance link. Back and
 * cancel both go through a confirm dialog that finishes with RESULT_CANCELED.
 */
package com.sollevia.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXLiabilityInsurance;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.arouter.service.UserChangeService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.RegexInfo;
import com.sollevia.module.utils.UmAnalyticsUtil;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class CompleteUserInfoActivity extends BaseActivity {

    /**
     * Indexed by the dialog item position in selectPosition, so its order must match the four
     * entries built in showPositionDialog.
     */
    public static final String[] positionNames = {"业务员", "业务主管", "内勤", "其他"};
    @BindView(R2.id.tv_nick_name_hint)
    TextView tvNickNameHint;
    @BindView(R2.id.et_nick_name)
    EditText etNickName;
    @BindView(R2.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R2.id.rb_sex_female)
    RadioButton rbSexFemale;
    @BindView(R2.id.rb_sex_male)
    RadioButton rbSexMale;
    @BindView(R2.id.btn_complete)
    BxsCommonButton btnComplete;
    @BindView(R2.id.sl_complete_user_info_position)
    BxsSingleLineListItem slCompleteUserInfoPosition;
    @BindView(R2.id.sl_interest_company)
    BxsSingleLineListItem slInterestCompany;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    /**
     * Set in onBeforeSetContentLayout; both dialog builders read it.
     */
    private Context context;
    /**
     * Loaded from an integer resource; the text watcher compares it against a count where ASCII is
     * one byte and anything else two.
     */
    private int maxNickNameBytes;
    /**
     * Null while the field is empty; hasNickName trims it in place before it is sent.
     */
    private String nickName;
    /**
     * Starts at 2, the value onSexChecked gives the female button; the male button gives 1.
     */
    private int sex = 2;
    /**
     * Stays null until a position is picked, and submitUserInfo refuses to send while it is null.
     */
    private Integer positionType;
    private BXCompany interestCompany = null;
    private BXSalesUser userInfo;
    /**
     * Set to 1 in onBeforeSetContentLayout; a value of 0 would skip the RegexInfo check in
     * submitUserInfo.
     */
    private int nickNameCheckType;
    /**
     * The extra key must match the "user_info" key read back in onBeforeSetContentLayout.
     */
    public static Intent intent(Context context, BXSalesUser bxSalesUser) {
        Intent intent = new Intent(context, CompleteUserInfoActivity.class);
        intent.putExtra("user_info", bxSalesUser);
        return intent;
    }

    /**
     * Maps dialog index 0..3 to positionType 1..4, e.g. index 2 shows "内勤" and stores 3; the
     * description is set before the switch, and the default branch leaves positionType unchanged.
     */
    private void selectPosition(int position) {
        String careerStr = positionNames[position];
        slCompleteUserInfoPosition.setDescriptionText(careerStr);
        int career = 0;
        switch (position + 1) {
            case 1:
                career = 1;
                break;
            case 2:
                career = 2;
                break;
            case 3:
                career = 3;
                break;
            case 4:
                career = 4;
                break;
            default:
                return;
        }
        positionType = career;
    }

    private void onCancelClick(View v) {
        onBackPressed();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        bindListeners();
        KeyboardUtils.showSoftInput(etNickName);
        etNickName.addTextChangedListener(new TextWatcher() {
            int charNum;
            int fakeBytesNum;
            char c;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint is visible only while the field is empty.
                tvNickNameHint.setVisibility(s != null && s.length() != 0 ? View.GONE : View.VISIBLE);
                if (s == null || s.length() == 0) {
                    nickName = null;
                } else {
                    LogUtils.e("CompleteUserInfoActivity", "length is " + s.length());
                    // With at most half the budget in characters even all two-byte text fits, so
                    // counting is skipped; e.g. a budget of 20 lets 10 characters through
                    // unchecked.
                    if (s.length() > maxNickNameBytes / 2) {
                        fakeBytesNum = 0;
                        charNum = 0;
                        // Finds the longest prefix within the budget; e.g. budget 20 and "abc"
                        // plus 9 Chinese characters gives 3 + 16 = 19 after eleven characters, the
                        // twelfth would make 21, so charNum ends at 11.
                        for (int i = 0; i < s.length(); i++) {
                            c = s.charAt(i);
                            if (fakeBytesNum + (isSingleByte(c) ? 1 : 2) > maxNickNameBytes) {
                                LogUtils.e("CompleteUserInfoActivity", "fake bytes num is " + fakeBytesNum + " -- char num is " + charNum);
                                break;
                            }
                            fakeBytesNum += isSingleByte(c)? 1 : 2;
                            charNum = i + 1;
                        }
                        // setText re-enters this watcher with the shorter text, which then fits
                        // and is stored as nickName; the return keeps the over-long text from
                        // being stored here. The toast argument is half the limit, the count of
                        // two-byte characters allowed.
                        if (charNum != 0 && charNum < s.length()) {
                            BxsToastUtils.showShortToast(R.string.login_complete_nick_name_too_long,
                                    getResources().getInteger(R.integer.login_complete_nick_name_max_length) / 2);
                            etNickName.setText(s.subSequence(0, charNum));
                            etNickName.setSelection(charNum);
                            return;
                        }
                    }

                    CompleteUserInfoActivity.this.nickName = s.toString();
                }
            }

            // ASCII chars count as one byte, all others as two
            boolean isSingleByte(char c) {
                return c < 128;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rgSex.setOnCheckedChangeListener(((group, checkedId) -> {
            CompleteUserInfoActivity.this.onSexChecked(group, checkedId);
        }));
    }

    private void onSexChecked(RadioGroup group, int checkedId) {
        if (checkedId == rbSexFemale.getId()) {
            sex = 2;
        } else if (checkedId == rbSexMale.getId()){
            sex = 1;
        }
    }

    private void registerUser(BXSalesUser user) {
        showProgressDialog(this);
        LogUtils.e("CompleteUserInfoActivity", "msg is " + user.toString());
        SalesUserService2 salesUserService2 = new SalesUserService2();

        // doOnSubscribe stores userInfo as the current user before the request runs, which is why
        // onError has to clear it again.
        manageRpcCall(salesUserService2.userRegister(user)
                .doOnSubscribe(this::saveCurrentUser), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError apiError) {
                // The server message, when present, is shown as a toast after the base handling.
                super.onApiError(apiError);
                if (apiError != null) {
                    LogUtils.i("CompleteUserInfoActivity", "updateUserInfo apiError.getReturnCode() : " + apiError.getReturnCode());
                    if (apiError.getMessage() != null) {
                        BxsToastUtils.showShortToast(apiError.getMessage());
                    }
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Runs after both success and failure paths, so the progress dialog opened at the
                // start always closes here.
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                clearLocalUser();
            }

            @Override
            public void onSucceed(Void result) {
                BxsToastUtils.showShortToast(R.string.login_complete_update_info_succeed);
                BXLiabilityInsurance insurance = null;
                // With no "user_info" extra userInfo is null, so nothing is saved locally and no
                // insurance link is taken.
                if (userInfo != null) {
                    userInfo.setName(user.getName());
                    userInfo.setSex(user.getSex());
                    userInfo.setCompany(user.getCompany());
                    userInfo.setPositionType(user.getPositionType());
                    insurance = userInfo.getLiabilityInsurance();
                    saveUser(userInfo);
                    BXCompany company = new BXCompany();
                    company.setId(user.getCompany());
                    company.setName(user.getCompanyName());
                    // The chosen company is rebuilt from the submitted id and name and written as
                    // JSON to two preference entries.
                    GlobalPreferencesManager.getInstance().getLastedPlanCompany().set(company.toJSONString());
                    GlobalPreferencesManager.getInstance().getLastedGiftCompany().set(company.toJSONString());
                }

                // The service is looked up by route path and may be null when nothing is
                // registered there.
                UserChangeService service = (UserChangeService) ARouter.getInstance().build("/wybx/userChangeService").navigation();
                if (service != null) {
                    service.onUserInfoChanged();
                }

                // The link is opened only when the insurance says to jump and its URL is
                // non-empty.
                if (insurance != null && insurance.getNeedJump() && !TextUtils.isEmpty(insurance.getJumpUrl())) {
                    BxsScheme.bxsSchemeJump(CompleteUserInfoActivity.this, insurance.getJumpUrl());
                }

                setResult(RESULT_OK);
                finish();
            }
        });

    }

    private void onExitConfirmed(boolean isOk) {
        if (isOk) {
            cancelAndFinish();
        }
    }

    /**
     * Checks run in order nickname, position, company, then the regex check; the first failure
     * stops the submit, so only one message appears at a time.
     */
    private void submitUserInfo() {
        if (!hasNickName()) {
            BxsToastUtils.showShortToast(R.string.login_complete_no_nick_name);
            return;
        }
        if (positionType == null) {
            BxsToastUtils.showShortToast(R.string.login_complete_no_position_type);
            return;
        }
        if (interestCompany == null) {
            BxsToastUtils.showShortToast(R.string.login_complete_no_interest_company);
            return;
        }
        if (nickNameCheckType != 0 && !RegexInfo.checkData(this, nickName, nickNameCheckType)) {
            return;
        }

        BXSalesUser msg = new BXSalesUser();
        msg.setName(nickName);
        msg.setSex(sex);
        msg.setPositionType(positionType);
        msg.setCompany(interestCompany.getId());
        msg.setCompanyName(interestCompany.getName());
        // The channel comes from analytics, not from the form.
        msg.setChannel(UmAnalyticsUtil.getChannel());
        registerUser(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_complete_user_info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1120 is the request code used when onClick opens the company chooser.
        if (requestCode == 1120) {
            if (resultCode == RESULT_OK) {
                BXCompany company = (BXCompany) data.getSerializableExtra("CHOOSE_COMPANY");
                // A missing company keeps any earlier choice.
                if (company == null) return;
                interestCompany = company;
                slInterestCompany.setDescriptionText(interestCompany.getName());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; only the positive dialog button does.
        showExitDialog();
    }

    private void saveUser(BXSalesUser bxSalesUser) {
        // Updates both the static UserBeanUtils field and BxSalesUserManager so both views of the
        // user stay in step.
        UserBeanUtils.userBean = bxSalesUser;
        BxSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
    }

    private boolean hasNickName() {
        if (nickName != null) {
            // Trimming in place means the value sent is trimmed and whitespace-only input counts
            // as missing.
            nickName = nickName.trim();
        }
        return nickName != null && !TextUtils.isEmpty(nickName);
    }

    private void clearLocalUser() {
        UserBeanUtils.clearUser();
        BxSalesUserManager.getInstance().removeBXSalesUser();
    }

    private void cancelAndFinish() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void showExitDialog() {
        // The positive button "是" calls onExitConfirmed with true, which finishes with
        // RESULT_CANCELED; "否" leaves the screen open.
        new CommonDialog.CommonDialogBuilder(context)
                .setContent(getString(R.string.login_you_must_complete_info))
                .setPositiveBtn("是")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_primary))
                .setNegativeBtn("否")
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setBtnListener(this::onExitConfirmed)
                .create()
                .show();
    }

    private void showPositionDialog() {
        List<String> itemList = new ArrayList<>();
        itemList.add(getString(R.string.login_complete_business));
        itemList.add(getString(R.string.login_complete_manager));
        itemList.add(getString(R.string.login_complete_internal_office));
        itemList.add(getString(R.string.login_complete_other));
        // The item order must match positionNames, since selectPosition receives only the index.
        CommonDialog dialog = new CommonDialog.CommonDialogBuilder(context)
                .setTitle(getString(R.string.login_complete_position))
                .convertToListType()
                .setListData(itemList)
                .setOnItemClickListener(this::selectPosition)
                .create();
        dialog.show();
        // The window is read after show() and resized to 300dp wide with wrapped height.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(SizeUtils.dp2px(300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        Intent intent = getIntent();
        // Reads the passed user and the nickname limit before the layout is set, so the watcher
        // and submit logic have them ready.
        if (intent != null) {
            userInfo = (BXSalesUser) intent.getSerializableExtra("user_info");
        }
        context = this;
        nickNameCheckType = 1;
        maxNickNameBytes = getResources().getInteger(R.integer.login_complete_nick_name_max_length);
    }

    private void saveCurrentUser() {
        saveUser(userInfo);
    }

    @Override
    public void onClick(View v) {
        String stats;
        int id = v.getId();
        if (id == R.id.sl_interest_company) {
            stats = "company";
            WybxRouter.MeChooseCompany.postcard().navigation(this, 1120);
        } else if (id == R.id.btn_complete) {
            stats = "btn";
            submitUserInfo();
        } else if (id == R.id.sl_complete_user_info_position) {
            stats = "zz";
            showPositionDialog();
        } else {
            return;
        }
        BxsStatsUtils.recordClickEvent("CompleteUserInfoActivity", stats);
    }

    void bindListeners() {
        slInterestCompany.setOnClickListener(this);
        slCompleteUserInfoPosition.setOnClickListener(this);
        // Cancel goes straight to onBackPressed, so it shows the same exit dialog as the back key.
        tvCancel.setOnClickListener(this::onCancelClick);
        btnComplete.setOnClickListener(this);
    }
}

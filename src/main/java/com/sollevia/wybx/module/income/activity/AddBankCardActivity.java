/*
 * Runs the screen that binds a new bank card or updates the bank, area and account name of an
 * existing card. initVariable reads the launch extras and initView fills the views from them; in
 * update mode it also fills them from the passed account. BankCardTextWatcher groups the typed
 * digits in fours and, at seven characters, looks the bank up. The lookup result goes through the
 * activity's message handler, and handleMessage applies it. The shared bankId (-1 means no bank),
 * the selected area, the agreement flag and the card text together decide in updateSubmitButton
 * whether submit is enabled. onClick validates the form and calls submitBinding or
 * submitUpdateBinding; a verification error opens login for a result, and onActivityResult
 * resubmits once login succeeds.
 */
package com.sollevia.wybx.module.income.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.PhoneUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.account.authentication.model.AuthenticationConfig;
import com.sollevia.account.authentication.model.AuthenticationInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.bxs.model.sales.BXUserAccountArea;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.module.arouter.AccountRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.commonaddress.AddressSelectDialogFragment;
import com.sollevia.module.ui.commonaddress.AddressSelectListener;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.StringUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.verify.RealVerifyActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;

/**
 * @Description 绑定银行卡
 */

public class AddBankCardActivity extends BaseActivity {

    /**
     * Card number input; its text is kept grouped with spaces, and the bank lookup and the submit
     * check both read it.
     */
    @BindView(R.id.et_bank_id)
    EditText etBankId;
    /**
     * Account name entered by the user, read only when the OK button is tapped and rejected at
     * submit when longer than 50 characters.
     */
    @BindView(R.id.et_input_bank_name)
    EditText edtInputBankName;
    @BindView(R.id.rv_select_bank)
    RelativeLayout rvSelectBank;
    @BindView(R.id.tv_select_bank)
    TextView tvSelectBank;
    @BindView(R.id.ll_verify)
    LinearLayout llVerify;
    @BindView(R.id.tv_change_bank_card)
    TextView tvChangeBankCard;
    @BindView(R.id.btn_ok)
    BxsCommonButton btnOk;
    @BindView(R.id.tv_add_bank_agreement)
    TextView tvAddBankAgreement;
    @BindView(R.id.tv_contact_server)
    TextView tvContactServer;
    @BindView(R.id.if_is_select_read)
    IconFont ifIsSelectRead;
    @BindView(R.id.rl_is_select_read)
    RelativeLayout rlIsSelectRead;
    /**
     * A non-empty text here is one of the conditions updateSubmitButton needs; it is filled only
     * by the address picker.
     */
    @BindView(R.id.tv_select_bank_address_info)
    TextView tvSelectBankAddressInfo;
    @BindView(R.id.rl_select_bank_address)
    RelativeLayout rlSelectBankAddress;
    /**
     * Panel shown only when verifyFrom is 7; initView hides it for every other source.
     */
    @BindView(R.id.cl_change_bank_card)
    ConstraintLayout clChangeBankCard;
    @BindView(R.id.tv_select_bank_name)
    TextView tvSelectBankName;
    @BindView(R.id.tv_name_bank)
    TextView tvNameBank;
    @BindView(R.id.imv_bank_icon)
    ImageView imvBankIcon;
    @BindView(R.id.rl_bank_id)
    LinearLayout rlBankId;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_real_name_base)
    TextView tvRealNameBase;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_id_card_name)
    TextView tvIdCardName;
    @BindView(R.id.rl_id_card)
    LinearLayout rlIdCard;

    /**
     * Assigned to this at the start of initView, and null before that; spans, dialogs, RPC
     * subscribers and the image loader use it.
     */
    private Context context;

    /**
     * Request codes passed to startActivityForResult-style navigation and matched again in
     * onActivityResult.
     */
    private static final int SELECT_BANK_CODE = 112;
    private static final int LOGIN_FOR_RESULT_CODE = 111;
    private String title;
    /**
     * Area ids and names are set only by the address picker's onAllSelected; the ids preselect the
     * picker when it is next opened, and the names are sent with the binding request.
     */
    private Long provinceId;
    private Long cityId;
    private Long districtId;
    /**
     * Concatenated area text; submit validation needs it to be non-empty.
     */
    private String fullAddress;
    private String provinceName;
    private String cityName;
    /**
     * Source of the launch, read from the verify_from extra with 0 as default; 1 changes the
     * routing after a successful bind and 7 shows the change-card panel.
     */
    private int verifyFrom;
    /**
     * -1 is the sentinel for no bank chosen; it keeps submit disabled and is replaced by the
     * lookup result, the bank picker result or the existing account's bank.
     */
    private long bankId = -1;
    /**
     * Message code that carries a BXBankInfo from queryBankInfo to handleMessage.
     */
    private static final int MSG_QUERY_BANK_INFO = 110;
    /**
     * Starts true, so the agreement box begins ticked; onClick flips it.
     */
    private boolean agreementChecked = true;
    private String bankAccountName;
    private String bankLogo;
    /**
     * In update mode, initView sets this to the masked form, e.g. stored 1234 becomes "**** ****
     * **** 1234", and that string is what submitUpdateBinding sends.
     */
    private String accountNumber;
    /**
     * Taken from the is_update extra; it switches the screen between adding a card and updating
     * one.
     */
    private boolean isUpdate = false;

    private static final String INTENT_USER_ACCOUNT_NUMBER = "user_account_number";
    private BXUserAccountNumber userAccountNumber;

    /**
     * Builds a launch intent; is_update is set only for a non-null account, so passing null yields
     * add mode with no prefilled data.
     */
    public static Intent intent(Context context, BXUserAccountNumber userAccountNumber) {
        Intent intent = new Intent(context, AddBankCardActivity.class);
        intent.putExtra(INTENT_USER_ACCOUNT_NUMBER, userAccountNumber);
        if (userAccountNumber != null) intent.putExtra("is_update", true);
        return intent;
    }

    /**
     * Starts add mode with no title extra, so initView falls back to the default title.
     */
    public static void jumpFromAdd(Context context, int verifyFrom ) {
        Intent intent = new Intent(context, AddBankCardActivity.class);
        intent.putExtra("verify_from", verifyFrom);
        context.startActivity(intent);
    }

    /**
     * 带标题的跳转
     * @param context
     * @param verifyFrom 跳转来源
     * @param title 标题
     */
    public static void jumpFromAdd(Context context, int verifyFrom,String title) {
        Intent intent = new Intent(context, AddBankCardActivity.class);
        intent.putExtra("verify_from", verifyFrom);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    /**
     * Launches with no extras: verifyFrom becomes 0, add mode, default title.
     */
    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, AddBankCardActivity.class));
    }

    /**
     * 显示实名认证弹框
     */

    public static void showRealVerifyDialog(Activity activity, String title) {
        // Both buttons finish the given activity; the positive button opens the real-name
        // verification screen before finishing.
        CommonDialog dialog = new CommonDialog.CommonDialogBuilder(activity)
                .setTitle(title)
                .setNegativeBtn(activity.getString(R.string.common_dialog_btn_cancel))
                .setPositiveBtn(activity.getString(R.string.bind_card_immediately_audit))
                .setServicePhoneNum(activity.getString(R.string.server_num))
                .setBtnListener(isPositive -> onRealVerifyChoice(activity, isPositive)).create();
        // Dismissing the dialog by back or outside tap also finishes the activity, so no path
        // leaves it open without a choice.
        dialog.setOnCancelListener(dialogInterface -> {
            activity.finish();
        });
        dialog.show();
    }

    /**
     * Makes the characters from start (inclusive) to end (exclusive) dial the service number; both
     * indexes must lie within the string, and the TextView needs LinkMovementMethod for the click
     * to fire.
     */
    private SpannableString createPhoneSpan(String contactServer, int start, int end) {
        SpannableString spannableString = new SpannableString(contactServer);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PhoneUtils.dial(getString(R.string.server_num));
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Fills the agreement template with three document titles, finds each title in the result, and
     * makes it a primary-colored, non-underlined link that opens its document through the scheme
     * router.
     */
    private SpannableStringBuilder buildAgreementText() {
        String promotionPolicy = getString(R.string.add_bank_card_promotion_policy);
        String laborService = getString(R.string.add_bank_card_labor_serveice_agreement);
        String autorize = getString(R.string.add_bank_card_personal_information_authorization);
        String formatAgreement = String.format(Locale.getDefault(),getString(R.string.add_bank_card_agreement_format), autorize,laborService, promotionPolicy);
        SpannableStringBuilder style = new SpannableStringBuilder(formatAgreement);

        // indexOf picks the first occurrence of each title; every title must appear in the
        // formatted text, otherwise the index is -1 and setSpan rejects the range.
        int indexPromotionPolicy = formatAgreement.indexOf(promotionPolicy);
        int indexServiceAgreement = formatAgreement.indexOf(laborService);
        int indexAutorize = formatAgreement.indexOf(autorize);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BxsScheme.bxsSchemeJump(context, "http://app.insurer.example/rules/tax");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The parent call applies the default link styling first; the color and underline
                // settings after it override that styling.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.bxs_color_primary));
                ds.setUnderlineText(false);
            }
        }, indexPromotionPolicy, indexPromotionPolicy + promotionPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BxsScheme.bxsSchemeJump(context, "http://app.insurer.example/main/law/6");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.bxs_color_primary));
                ds.setUnderlineText(false);
            }
        }, indexServiceAgreement, indexServiceAgreement + laborService.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                BxsScheme.bxsSchemeJump(context, "https://app.insurer.example/view/custom-service/faq-detail.html?uuid=PersonalInformationAuthorization");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.bxs_color_primary));
                ds.setUnderlineText(false);
            }
        }, indexAutorize, indexAutorize + autorize.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return style;
    }

    /**
     * Acts only when an existing account was passed in: it hands that account's uuid to the
     * change-card screen and finishes, so back does not return here.
     */
    private void onChangeBankCardClick(View view) {
        if (userAccountNumber !=null) {
            String uuid = userAccountNumber.getUuid();
            startActivity(ChangeBankCardActivity.intent(context,uuid));
            finish();
        }
    }


    /**
     * Maps server codes to dialogs. 7008 shows the failure dialog with a contact-service fallback;
     * 7006 and 7007 fall back to local texts when the message is empty; any other code shows a
     * dialog only when a message exists. Callers run the subscriber's own onApiError first.
     */
    private void handleBindError(RpcApiError error) {
        int errorCode = error.getReturnCode();
        String msg = error.getMessage();
        switch (errorCode) {
            case 7008: {
                showBindFailDialog(msg);
            }
            break;
            case 7006: {
                if (StringUtils.isEmpty(msg)) msg = getString(R.string.bank_card_already_used);
                showBindResultDialog(msg);
            }
            break;
            case 7007: {
                if (StringUtils.isEmpty(msg)) msg = getString(R.string.bind_card_system_busy);
                showBindResultDialog(msg);
            }
            break;
            default: {
                if (!StringUtils.isEmpty(msg)) {
                    showBindResultDialog(msg);
                }
            }
            break;
        }
    }

    /**
     * Looks the bank up by card prefix; success posts the result to the handler as
     * MSG_QUERY_BANK_INFO instead of touching views here, and failures go to
     * ErrorHandlingSubscriber.
     */
    private void queryBankInfo(String bankNumber) {
        manageRpcCall(new AccountService().getBankInfoByNum(bankNumber), new ErrorHandlingSubscriber<BXBankInfo>(context) {
            @Override
            public void onSucceed(BXBankInfo result) {
                MessageHandlerUtils.sendMessage(getHandler(), MSG_QUERY_BANK_INFO, result);
            }
        });
    }

    /**
     * Keeps the card number in groups of four separated by spaces. beforeTextChanged counts the
     * old spaces, onTextChanged copies the new text and decides whether to reformat, and
     * afterTextChanged strips and reinserts the spaces, writes the text back and restores the
     * cursor.
     */
    class BankCardTextWatcher implements TextWatcher {

        int beforeLength = 0, currentLength = 0;
        /**
         * True while a reformat is pending. The setText in afterTextChanged re-enters
         * onTextChanged while this is still true, so the !isSelfChange term sets it to false and
         * the nested pass skips reformatting, which stops the recursion.
         */
        boolean isSelfChange = false;
        int cursorIndex = 0;

        private StringBuffer buffer = new StringBuffer();
        private char[] tempInput;
        int delBlankCount = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            beforeLength = s.length();
            // The buffer is reused across edits, so it is emptied before each edit.
            if (0 < buffer.length()) buffer.delete(0, buffer.length());
            delBlankCount = 0;
            for (int i = 0; i < s.length(); ++i) {
                // Spaces present before the edit, compared later with the spaces reinserted to
                // work out how far the cursor moves.
                if (s.charAt(i) == ' ') ++delBlankCount;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            currentLength = s.length();
            buffer.append(s.toString());
            // Re-evaluated on every keystroke, because an empty card field must disable submit.
            updateSubmitButton();
            // Reformat only when the length changed and exceeds 3. Typing a fourth digit gives
            // "1234", length 4, and triggers a pass that inserts no space; a fifth digit gives
            // length 5 and yields "1234 5".
            isSelfChange = currentLength != beforeLength && currentLength > 3 && !isSelfChange;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isSelfChange) {
                cursorIndex = etBankId.getSelectionEnd();
                //去掉空格
                for (int i = 0; i < buffer.length(); ) {
                    if (buffer.charAt(i) == ' ') {
                        buffer.deleteCharAt(i);
                    } else {
                        ++i;
                    }
                }
                int copyMellChange = 0;
                // Positions refer to the string as it grows, so spaces land after digits 4, 8, 12
                // and 16; for example, 19 digits become "1234 5678 9012 3456 789", and the digits
                // after the fourth space stay in one group.
                for (int i = 0; i < buffer.length(); ++i) {
                    if (i == 4 || i == 9 || i == 14 || i == 19) {
                        buffer.insert(i, ' ');
                        copyMellChange++;
                    }
                }
                // The cursor moves right by the net number of added spaces. From "1234" with the
                // cursor at 4, typing 5 puts it at 5; one space is added against zero before, so
                // it ends at 6, after the 5. It never moves left here.
                if (copyMellChange > delBlankCount) {
                    cursorIndex += (copyMellChange - delBlankCount);
                }
                tempInput = new char[buffer.length()];
                buffer.getChars(0, buffer.length(), tempInput, 0);
                String str = buffer.toString();
                // Clamped so the selection stays within the new text.
                if (cursorIndex > str.length()) {
                    cursorIndex = str.length();
                } else if (cursorIndex < 0) {
                    cursorIndex = 0;
                }
                // Triggers this watcher again; see isSelfChange for why that nested pass does not
                // reformat.
                etBankId.setText(str);
                Editable edt = etBankId.getText();
                Selection.setSelection(edt, cursorIndex);
                isSelfChange = false;
            }

            // Seven characters is six digits plus the first space, e.g. "1234 56". The lookup runs
            // only at exactly that length and sends the text with spaces removed.
            if (s.length() == 7) {
                String bankNumber = s.toString().replace(" ", "");
                queryBankInfo(bankNumber);
            } else if (s.length() < 7) {
                tvSelectBankName.setText("");
                bankId = -1;
                imvBankIcon.setVisibility(View.GONE);
                WYImageLoader.getInstance().display(context, "", imvBankIcon, WYImageOptions.NONE);
            }
        }
    }

    /**
     * A positive choice opens verification before finishing; a negative choice just finishes.
     */
    private static void onRealVerifyChoice(Activity activity, boolean choice) {
        if (choice) RealVerifyActivity.jumpTo(activity);
        activity.finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * An empty server message is replaced by the contact-service text.
     */
    private void showBindFailDialog(String msg) {
        msg = StringUtils.isEmpty(msg) ? getString(R.string.bind_card_contact_service) : msg;
        new CommonDialog.CommonDialogBuilder(context)
                .setTitle(getString(R.string.bind_card_failure))
                .setContent(msg)
                .setPositiveBtn(getString(R.string.dialog_common_btn_known))
                .setServicePhoneNum(getString(R.string.server_num))
                .setBtnListener(isPositive -> onBindFailDialogClick(isPositive))
                .create()
                .show();
    }

    private static void onBindFailDialogClick(boolean isPositive) {
    }

    /**
     * 填充名字和身份证号码
     */
    private void fillSalesUserInfo() {
        // Called from onResume, so it refreshes each time the screen returns; the name and id
        // number are shown only when the user has a non-empty id card number.
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        if (user != null) {
            String idcard = user.getIdCard();
            String realName = user.getRealName();
            if (!StringUtils.isEmpty(idcard)) {
                tvRealName.setText(realName);
                tvIdCard.setText(idcard);
            }
        }
    }

    /**
     * The server message is used as the dialog title, with no body text.
     */
    private void showBindResultDialog(String msg) {
        new CommonDialog.CommonDialogBuilder(context)
                .setTitle(msg)
                .setPositiveBtn(getString(R.string.dialog_common_btn_known))
                .setServicePhoneNum(getString(R.string.server_num))
                .setBtnListener(isPositive -> onResultDialogClick(isPositive))
                .create()
                .show();
    }

    private static void onResultDialogClick(boolean isPositive) {
    }

    /**
     * The five views share the activity's onClick. initView calls this method last, after the
     * existing account number has been written into etBankId, so that text is never reformatted
     * and does not trigger a lookup.
     */
    private void bindViewListeners() {
        btnOk.setOnClickListener(this);
        rvSelectBank.setOnClickListener(this);
        llVerify.setOnClickListener(this);
        rlIsSelectRead.setOnClickListener(this);
        rlSelectBankAddress.setOnClickListener(this);
        etBankId.addTextChangedListener(new BankCardTextWatcher());
    }

    /**
     * True until one area request succeeds in this activity; after that, taps use only the stored
     * list.
     */
    private boolean needFetchArea = true;

    /**
     * Opens the picker at once from the stored list if it has entries. While needFetchArea holds,
     * it also asks for areas changed since the stored request time. On success it saves the time
     * and any non-empty list, and opens the picker only if the stored list did not already open
     * it. If both lists are empty, no picker appears.
     */
    private void selectBankArea() {
        boolean fetchAreaCacheLocal = false;
        List<BXUserAccountArea> list = GlobalPreferencesManager.getInstance().getBankAreaListPreference().get();
        if (list != null && list.size() > 0) {
            fetchAreaCacheLocal = true;
            showAddressPicker();
        }
        Long time = GlobalPreferencesManager.getInstance().getRequestBankAreaTime().get();
        if (needFetchArea) {
            // Copied to an effectively final local so the anonymous subscriber can read it.
            boolean finalFetchAreaCacheLocal = fetchAreaCacheLocal;
            manageRpcCall(new AccountService().getArea(time), new ErrorHandlingSubscriber<List<BXUserAccountArea>>() {
                @Override
                public void onSucceed(List<BXUserAccountArea> result) {
                    GlobalPreferencesManager.getInstance().getRequestBankAreaTime().set(System.currentTimeMillis());
                    if (result != null && result.size() > 0) {
                        GlobalPreferencesManager.getInstance().getBankAreaListPreference().set(result);
                        if (!finalFetchAreaCacheLocal) {
                            showAddressPicker();
                        }
                    }
                    needFetchArea = false;
                }

                @Override
                public void onHttpError(RpcHttpError httpError) {
                    // With the picker already shown from the stored list, HTTP errors are not
                    // reported to the user.
                    if (!finalFetchAreaCacheLocal) {
                        super.onHttpError(httpError);
                    }
                }
            });
        }
    }


    /**
     * Preselects the previously chosen province, city and district; on full selection it stores
     * the ids and names, dismisses the dialog and re-evaluates submit.
     */
    private void showAddressPicker() {
        AddressSelectDialogFragment dialog = AddressSelectDialogFragment.getInstance(provinceId, cityId, districtId,
                2, 1);
        dialog.show(getSupportFragmentManager(), "", new AddressSelectListener() {
            @Override
            public void onAddressSelect(String province, String city) {
            }

            @Override
            public void onAllSelected(Long provinceId, Long cityId, Long areaId, String provinceName, String cityName, String areaName) {
                AddBankCardActivity.this.provinceId = provinceId;
                AddBankCardActivity.this.cityId = cityId;
                districtId = areaId;
                // The three names are joined without separators; this string is what the address
                // row shows and what validation checks.
                fullAddress = provinceName + cityName + areaName;
                AddBankCardActivity.this.provinceName = provinceName;
                AddBankCardActivity.this.cityName = cityName;
                tvSelectBankAddressInfo.setText(fullAddress);
                if (dialog != null) dialog.dismiss();
                updateSubmitButton();
            }

            @Override
            public void onCancel() {
                if (dialog != null) dialog.dismiss();
            }
        });
    }

    /**
     * Information dialog about who may hold the card; it has only an acknowledge button.
     */
    private void showCardholderDescription(){
        new CommonDialog.CommonDialogBuilder(context)
                .setTitle(getString(R.string.income_cardholder_description))
                .setContent(getString(R.string.income_cardholder_description_content))
                .setDesc("获取更多帮助，请致电保险师客服：400-000-0000")
                .setContentGravity(Gravity.LEFT)
                .setPositiveBtn("我知道了")
                .create()
                .show();
    }

    /**
     * Set in the subscriber's onStart and cleared in onEnd, so the OK button ignores taps while a
     * request is running.
     */
    private boolean isSubmitting = false;

    /**
     * Sends the digits with spaces removed, the chosen bankId, the area names and the account
     * name. A reply of 1 opens trade-password setup (argument 2 when verifyFrom is 1, otherwise 3)
     * and finishes. A reply of 2 shows success and finishes; for source 1 it first routes to the
     * bound-card page and posts two refresh events. Any other value stays on the screen, and null
     * shows a failure toast.
     */
    private void submitBinding() {
        showProgressDialog(context);
        String bandId = etBankId.getText().toString().replace(" ", "");
        manageRpcCall(new AccountService().binding(bandId, bankId, provinceName, cityName, bankAccountName), new ErrorHandlingSubscriber<Integer>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                handleBindError(error);
            }

            @Override
            public void onSucceed(Integer surfaceType) {
                if (surfaceType != null) {
                    if (surfaceType == 1) {
                        (verifyFrom == 1
                                ? AccountRoutes.TradePasswordRoutes.postcardSetPwd(2)
                                : AccountRoutes.TradePasswordRoutes.postcardSetPwd(3)).navigation();
                    } else if (surfaceType == 2) {
                        showShortToast(getString(R.string.bind_card_success));
                        if (verifyFrom == 1) {
                            WybxRouter.BankCardBind.postcard().navigation();
                            EventBus.getDefault().post(new AuthenticationInfo());
                            EventBus.getDefault().post(new AuthenticationConfig());
                        }
                    } else {
                        // Leaves without reaching finish(), so the screen remains open for these
                        // values.
                        return;
                    }
                    finish();
                } else {
                    showShortToast(getString(R.string.bind_card_fail));

                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Opens login for a result; onActivityResult repeats this submit when login
                // reports success.
                LoginRouter.LoginRoute.postcard().navigation(AddBankCardActivity.this, LOGIN_FOR_RESULT_CODE);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
                isSubmitting = false;
            }

            @Override
            public void onStart() {
                super.onStart();
                isSubmitting = true;
            }
        });
    }

    /**
     * Sends the stored masked account number instead of the field text, since the card field is
     * locked in update mode; any success reply closes the screen.
     */
    private void submitUpdateBinding(){
        showProgressDialog(context);
        manageRpcCall(new AccountService().updateBinding(accountNumber, bankId, provinceName, cityName, bankAccountName), new ErrorHandlingSubscriber<Integer>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                handleBindError(error);
            }

            @Override
            public void onSucceed(Integer surfaceType) {
                finish();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(AddBankCardActivity.this, LOGIN_FOR_RESULT_CODE);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
                isSubmitting = false;
            }

            @Override
            public void onStart() {
                super.onStart();
                isSubmitting = true;
            }
        });
    }


    /**
     * Enabled only when the card text is non-empty, an area is chosen, the agreement is ticked and
     * a bank is known (bankId not -1).
     */
    private void updateSubmitButton() {
        boolean enable = true;
        String bankIdStr = etBankId.getText().toString();
        String bankAddressStr = tvSelectBankAddressInfo.getText().toString();
        if (TextUtils.isEmpty(bankIdStr) || TextUtils.isEmpty(bankAddressStr) || !agreementChecked || bankId == -1) {
            enable = false;
        }
        btnOk.setEnabled(enable);
    }


    @Override
    public void initView() {
        // Assigned first, because the spans, dialogs and image loads below read context.
        context = this;
        updateSubmitButton();
        if (!TextUtils.isEmpty(title)) {
            titleBar.getCenterTitle().setText(title);
        } else {
            setCenterTitle(R.string.with_draw_cash_title);
        }

        if (verifyFrom == 7){
            clChangeBankCard.setVisibility(View.VISIBLE);
        }else {
            clChangeBankCard.setVisibility(View.GONE);
        }
        tvAddBankAgreement.setText(buildAgreementText());
        tvAddBankAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        String contactServer = getString(R.string.contact_server_phone);
        // The clickable range covers the two-character service label; that label must appear in
        // the string.
        int starIndex = contactServer.indexOf("客服");
        SpannableString spanPhone = createPhoneSpan(contactServer, starIndex, starIndex + 2);
        tvContactServer.setText(spanPhone);
        tvContactServer.setMovementMethod(LinkMovementMethod.getInstance());

        // Clears the "select bank" hint while a bank name is shown and restores it when the name
        // is emptied.
        tvSelectBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvSelectBankName.setHint(s.length() > 0 ? "" : getString(R.string.add_bank_card_select_bank));
            }
        });


        // Update mode: fills the masked number, bank name and logo from the passed account; bankId
        // from the account makes the bank condition for submit true.
        if (userAccountNumber != null) {
            bankLogo = userAccountNumber.getBankLogo();
            bankId = userAccountNumber.getBankId();
            String bankName = userAccountNumber.getBankName();
            accountNumber = userAccountNumber.getAccountNumber();
            String accountInfo = "";
            if (!StringUtils.isEmpty(accountNumber)) {
                accountNumber = "**** **** **** " + accountNumber;
                accountInfo = accountNumber;
            }
            etBankId.setText(accountInfo);
            tvSelectBankName.setText(bankName);

            if (!TextUtils.isEmpty(bankLogo)) {
                WYImageLoader.getInstance().display(context,bankLogo,imvBankIcon, WYImageOptions.NONE);
                imvBankIcon.setVisibility(View.VISIBLE);
            }else {
                imvBankIcon.setVisibility(View.GONE);
            }
        }
        // Update mode locks the card field, so the number cannot change, and offers the
        // change-card link instead.
        if (isUpdate){
            etBankId.setFocusable(false);
            etBankId.setFocusableInTouchMode(false);
            tvChangeBankCard.setVisibility(View.VISIBLE);
            tvChangeBankCard.setOnClickListener(this::onChangeBankCardClick);
        }else {
            etBankId.setFocusableInTouchMode(true);
            etBankId.setFocusable(true);
            tvChangeBankCard.setVisibility(View.GONE);
        }
        bindViewListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    public boolean initializeTitleBar() {
        // The back arrow finishes the screen.
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        return true;
    }

    /**
     * initView relies on the title, verifyFrom, isUpdate and account values read here.
     */
    @Override
    protected void initVariable() {
        super.initVariable();

        Intent intent = getIntent();
        verifyFrom = intent.getIntExtra("verify_from", 0);
        title = intent.getStringExtra("title");
        isUpdate = intent.getBooleanExtra("is_update", false);
        // The account extra is read only in update mode, so a stray account without is_update is
        // ignored.
        if (isUpdate) {
            userAccountNumber = (BXUserAccountNumber) intent.getSerializableExtra(INTENT_USER_ACCOUNT_NUMBER);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_is_select_read: {
                // The icon is set to the opposite of the current state before the flag flips, so
                // it shows the new state.
                if (agreementChecked) {
                    ifIsSelectRead.setText(R.string.iconfont_choose_none_line);
                    ifIsSelectRead.setTextColor(getResources().getColor(R.color.text_cccccc));
                } else {
                    ifIsSelectRead.setText(R.string.iconfont_choose_done_surface);
                    ifIsSelectRead.setTextColor(getResources().getColor(R.color.bxs_color_primary));
                }
                agreementChecked = !agreementChecked;
                updateSubmitButton();
            }
            break;
            case R.id.rl_select_bank_address: {
                selectBankArea();
            }
            break;
            case R.id.rv_select_bank: {
                WybxRouter.SelectBank.postcard().navigation(this, SELECT_BANK_CODE);
            }
            break;
            case R.id.ll_verify:
                showCardholderDescription();
                break;
            // Checks run in order (card, bank, area, name longer than 50) and the first failure
            // picks the toast; when all pass, the break inside else leaves the switch before the
            // toast.
            case R.id.btn_ok: {
                // Prevents a second request while one is running.
                if (isSubmitting) return;
                int resId;
                // In update mode this is the masked text, which is non-empty, so the card check
                // passes.
                String bankCardStr = etBankId.getText().toString().replace(" ", "");
                bankAccountName = edtInputBankName.getText().toString();
                if (StringUtils.isEmpty(bankCardStr)) {
                    resId = R.string.income_input_bank_id;
                } else if (bankId == -1) {
                    resId = R.string.income_select_bank;
                } else if (TextUtils.isEmpty(fullAddress)) {
                    resId = R.string.select_accounts_address;
                }
                else if (!TextUtils.isEmpty(bankAccountName) && bankAccountName.length()>50){
                    resId = R.string.bank_detail_name_max_num;
                }
                else {
                    if (isUpdate){
                        submitUpdateBinding();
                    } else {
                        submitBinding();
                    }
                    break;
                }
                showShortToast(getString(resId));
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_BANK_CODE: {
                    if (data == null) return;
                    // bankId is assigned even when the picker returns none; -1 keeps submit
                    // disabled, and the views change only when both id and name are valid.
                    bankId = data.getLongExtra("bank_id", -1);
                    String bankName = data.getStringExtra("bank_name");
                    bankLogo = data.getStringExtra("bank_icon");
                    if (bankId != -1 && !StringUtils.isEmpty(bankName)) {
                        tvSelectBankName.setText(bankName);
                        if (!TextUtils.isEmpty(bankLogo)) {
                            WYImageLoader.getInstance().display(context, bankLogo, imvBankIcon, WYImageOptions.NONE);
                            imvBankIcon.setVisibility(View.VISIBLE);
                        } else {
                            imvBankIcon.setVisibility(View.GONE);
                        }
                    }
                    updateSubmitButton();
                }
                break;
            }
        } else if (resultCode == 1002) {
            if (data == null) return;
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin && requestCode == LOGIN_FOR_RESULT_CODE) {
                if (isUpdate){
                    submitUpdateBinding();
                } else {
                    submitBinding();
                }
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Analytics page and session tracking, paired with the calls in onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);

        // Re-reads the user each time the screen resumes, so returning from verification shows the
        // new name and id number.
        fillSalesUserInfo();
    }

    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_QUERY_BANK_INFO: {
                BXBankInfo bankInfo = (BXBankInfo) msg.obj;
                if (bankInfo != null) {
                    String bankName = bankInfo.getBankName();
                    bankId = bankInfo.getBankId();
                    bankLogo = bankInfo.getBankLogo();
                    if (!StringUtils.isEmpty(bankName)) {
                        tvSelectBankName.setText(bankName);
                    }
                    if (!TextUtils.isEmpty(bankLogo)) {
                        imvBankIcon.setVisibility(View.VISIBLE);
                        WYImageLoader.getInstance().display(context, bankLogo, imvBankIcon, WYImageOptions.NONE);
                    } else {
                        imvBankIcon.setVisibility(View.GONE);
                    }

                }
            }
        }
        return super.handleMessage(msg);
    }
}

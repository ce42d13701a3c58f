/*
 * Screen for adding a bank card to a client or for editing or deleting an existing one; the mode
 * comes from the "from_where" extra that addIntent or editIntent writes. In edit mode,
 * initVariable parses the card JSON into clientAccountNumber and stores its string form as a
 * snapshot. initView fills the form and attaches watchers: the card watcher groups digits in fours
 * and, at a six-digit prefix, starts a bank lookup whose result comes back to handleMessage
 * through the handler. A bank can also be picked on a separate screen, which returns in
 * onActivityResult. The shared fields bankId, bankBgImg, bankLogo and clientAccountNumber feed
 * setEnterEnable, which gates the save button, and collectAndValidateForm, which copies the form
 * into the model before the add or edit call. A successful call finishes with RESULT_OK; backing
 * out finishes with RESULT_CANCELED, after a confirm dialog if an edited form no longer matches
 * the snapshot.
 */
package com.sollevia.crm.fragment.archives.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.bxs.model.salesClient.BXClientAccountNumberEditParam;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientAccountNumber;
import com.sollevia.bxs.service.bank.BankService;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.inputformlayout.InputFormLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;

public class BankCardEditActivity extends BaseActivity {

    /**
     * Holds "from_new_id_card" or "from_edit_id_card"; with any other value, or none, none of the
     * mode branches in initVariable, initView, onClick or the title bar run.
     */
    private String fromWhere; // 判断是新添加的银行卡还是编辑已有的银行卡
    private String clientUuid;
    /**
     * -1L means no bank is chosen: setEnterEnable keeps save disabled and collectAndValidateForm
     * rejects the form while it holds.
     */
    private Long bankId = -1L;
    /**
     * Comes from the edit data, the bank lookup or the bank picker, whichever ran last, and is
     * copied into the model on save.
     */
    private String bankBgImg;
    private String bankLogo;
    @BindView(R2.id.bt_save_bank_card)
    BxsCommonButton btSaveIdCard;
    @BindView(R2.id.ifl_bank_card_num_layout)
    InputFormLayout iflBankCardNumLayout;
    @BindView(R2.id.sl_bank_card_bank_layout)
    BxsBankCardSingleLineListItem slBankCardBankLayout;
    @BindView(R2.id.ifl_bank_card_phone_num_layout)
    InputFormLayout iflBankCardPhoneNumLayout;
    @BindView(R2.id.bt_delete_bank_card)
    BxsCommonButton btDeleteBankCard;
    /**
     * Stays null in edit mode when the data extra is empty; the form-copying methods write into it
     * and do not create it.
     */
    private BXSalesUserClientAccountNumber clientAccountNumber; // 银行卡在本页面的缓存数据，用于后续请求
    /**
     * Only a change that the model's string form reflects shows up in the comparison; it stays
     * null in new mode.
     */
    private String originalSnapshot; // 用于记录初始银行卡原始数据，返回时判断是否有修改

    /**
     * 进入新增银行卡页面
     *
     * @param context 上下文
     * @param cid    客户id
     */
    public static Intent addIntent(Context context, String cid) {
        Intent intent = new Intent(context, BankCardEditActivity.class);
        // These mode strings must match the literals that the rest of the activity compares with
        // fromWhere.
        intent.putExtra("from_where", "from_new_id_card");
        intent.putExtra("cid", cid);
        return intent;
    }

    /**
     * 进入编辑银行卡页面
     *
     * @param context 上下文
     * @param cid     客户id
     * @param data    银行卡信息数据
     */
    public static Intent editIntent(Context context, String cid, String data) {
        Intent intent = new Intent(context, BankCardEditActivity.class);
        intent.putExtra("from_where", "from_edit_id_card");
        intent.putExtra("cid", cid);
        // JSON of a BXSalesUserClientAccountNumber, which initVariable parses with fastjson.
        intent.putExtra("data", data);
        return intent;
    }

    /**
     * 添加银行卡
     */
    private void submitNewAccount() {
        // Validation also copies the form into clientAccountNumber, so the values read below are
        // the current ones.
        if (!collectAndValidateForm()) return;
        BXClientAccountNumberEditParam editParam = new BXClientAccountNumberEditParam();
        editParam.setClientUuid(clientAccountNumber.getClientUuid());
        editParam.setBankId(clientAccountNumber.getBankId());
        editParam.setMobile(clientAccountNumber.getMobile());
        // The number has no spaces; collectAndValidateForm stripped them before storing it.
        editParam.setAccountNumber(clientAccountNumber.getFullAccountNumber());
        SalesClientService2 rpc = new SalesClientService2();
        // Loading shows when the call is subscribed and hides in onEnd; on success the activity
        // finishes with RESULT_OK.
        manageRpcCall(rpc.addClientAccountNumber(editParam).doOnSubscribe(() -> showLoading(this)), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onEnd() {
                super.onEnd();
                hideLoading();
            }

            @Override
            public void onSucceed(Void aVoid) {
                finishWithSuccess();
            }
        });
    }

    /**
     * 校验表单并收集数据到 clientAccountNumber
     */
    private boolean collectAndValidateForm() {
        // Checks run in order (card, bank, phone) and stop at the first failure, so a rejected
        // form leaves the model untouched.
        String bankNum = iflBankCardNumLayout.getEditContent();
        if (!iflBankCardNumLayout.checkValidity()) {
            return false;
        }
        if (bankId == -1L) {
            showShortToast("请选择开户行");
            return false;
        }
        String bankMobile = iflBankCardPhoneNumLayout.getEditContent();
        if (!iflBankCardPhoneNumLayout.checkValidity()) {
            return false;
        }
        // The intent's client id replaces the model's only when non-empty, so edit data keeps its
        // own uuid otherwise.
        if (!TextUtils.isEmpty(clientUuid)) {
            clientAccountNumber.setClientUuid(clientUuid);
        }
        // For example "1234 5678 9012" becomes "123456789012", which is stored as both the full
        // and the plain account number.
        String bankFullNum = bankNum.replaceAll(" ", "");
        clientAccountNumber.setFullAccountNumber(bankFullNum);
        clientAccountNumber.setAccountNumber(bankFullNum);
        clientAccountNumber.setBankName(slBankCardBankLayout.getEditContent());
        clientAccountNumber.setBankBgImg(bankBgImg);
        clientAccountNumber.setMobile(bankMobile);
        clientAccountNumber.setBankId(bankId);
        return true;
    }

    /**
     * 同步当前表单值到 clientAccountNumber（用于快照比较）
     */
    private void fillAccountFields() {
        // Writes the same fields as collectAndValidateForm but skips validation, so the back arrow
        // can compare even an incomplete form with the snapshot.
        String bankNum = iflBankCardNumLayout.getEditContent();
        String bankMobile = iflBankCardPhoneNumLayout.getEditContent();
        if (!TextUtils.isEmpty(clientUuid)) {
            clientAccountNumber.setClientUuid(clientUuid);
        }
        String bankFullNum = bankNum.replaceAll(" ", "");
        clientAccountNumber.setFullAccountNumber(bankFullNum);
        clientAccountNumber.setBankName(slBankCardBankLayout.getEditContent());
        clientAccountNumber.setBankBgImg(bankBgImg);
        clientAccountNumber.setMobile(bankMobile);
        clientAccountNumber.setBankId(bankId);
        clientAccountNumber.setAccountNumber(bankFullNum);
    }

    private void showDeleteConfirm() {
        // The delete runs only for the positive button (flag true); the negative button just
        // closes the dialog.
        CommonDialog.createBuilder(this)
                .setTitle("确定删除吗？")
                .setContent("银行卡删除后不可恢复")
                .setContentColor(getResources().getColor(R.color.text_gray))
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.color_508cee))
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setBtnListener(flag -> {
                    if (flag) {
                        deleteBankcard();
                    }
                })
                .create()
                .show();
    }

    private void showDiscardConfirm() {
        // "放弃" leaves with RESULT_CANCELED; the other button keeps the user on the form with the
        // edits.
        CommonDialog.createBuilder(this)
                .setTitle("是否放弃修改？")
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.color_508cee))
                .setPositiveBtn("放弃")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setBtnListener(flag -> {
                    if (flag) {
                        cancelAndFinish();
                    }
                })
                .create()
                .show();
    }

    private void cancelAndFinish() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_edit_bank_card;
    }

    public void deleteBankcard() {
        // With no server id there is nothing to delete, so it returns without a request or a
        // message.
        if (clientAccountNumber == null || clientAccountNumber.getId() == null) {
            return;
        }
        SalesClientService2 rpc = new SalesClientService2();
        // Same loading and finish pattern as adding, with a toast shown before finishing.
        manageRpcCall(rpc.deleteClientAccountNumber(clientAccountNumber.getId()).doOnSubscribe(() -> showLoading(this)), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onEnd() {
                super.onEnd();
                hideLoading();
            }

            @Override
            public void onSucceed(Void aVoid) {
                BxsToastUtils.showShortToast(R.string.customer_edit_delete_done);
                finishWithSuccess();
            }
        });
    }

    public void doEditClientAccountNumber() {
        if (!collectAndValidateForm()) return;
        SalesClientService2 rpc = new SalesClientService2();
        // The whole cached model is sent, so fields the form does not edit, such as its id from
        // the edit data, go with it.
        manageRpcCall(rpc.editClientAccountNumber(clientAccountNumber).doOnSubscribe(() -> showLoading(this)), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onEnd() {
                super.onEnd();
                hideLoading();
            }

            @Override
            public void onSucceed(Void aVoid) {
                showShortToast(getResources().getString(R.string.customer_edit_bank_card_save_success));
                finishWithSuccess();
            }
        });
    }

    @Override
    protected boolean handleMessage(Message msg) {
        if (msg != null) {
            // 110 is the code loadBankInfo posts; other messages are ignored, and true is returned
            // for every message.
            switch (msg.what) {
                case 110:
                    if (msg.obj instanceof BXBankInfo) {
                        BXBankInfo resultBankInfo = (BXBankInfo) msg.obj;
                        String bankName = resultBankInfo.getBankName();
                        // bankId is set before setEnterEnable so the button reflects the found
                        // bank; the id is taken even when the name is empty, but the row text and
                        // icon change only for a non-empty name.
                        bankId = resultBankInfo.getBankId();
                        setEnterEnable();
                        bankBgImg = resultBankInfo.getBankBgImg();
                        bankLogo = resultBankInfo.getBankLogo();
                        if (!StringUtils.isEmpty(bankName)) {
                            slBankCardBankLayout.setEditContent(bankName);
                            slBankCardBankLayout.updateIvIconView(this, bankLogo);
                        }
                    }
                    break;
            }
        }
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Mode and client id come from the extras that addIntent or editIntent wrote.
        Intent intent = getIntent();
        if (intent != null) {
            fromWhere = intent.getStringExtra("from_where");
            clientUuid = intent.getStringExtra("cid");
            if ("from_edit_id_card".equals(fromWhere)) {
                String clientAccountNumberValue = intent.getStringExtra("data");
                if (!TextUtils.isEmpty(clientAccountNumberValue)) {
                    clientAccountNumber = JSON.parseObject(clientAccountNumberValue, BXSalesUserClientAccountNumber.class);
                    // Taken right after parsing, before any form value is copied in, so the back
                    // arrow can compare against the untouched data.
                    originalSnapshot = String.valueOf(clientAccountNumber);
                    // Seeding the bank fields lets an existing card count as having a bank and
                    // show its logo in initView.
                    bankId = clientAccountNumber.getBankId();
                    bankBgImg = clientAccountNumber.getBankBgImg();
                    bankLogo = clientAccountNumber.getBankLogo();
                }
            } else if ("from_new_id_card".equals(fromWhere)) {
                // New mode starts from an empty model, which collectAndValidateForm fills on save.
                clientAccountNumber = new BXSalesUserClientAccountNumber();
            }
        }
    }

    @Override
    public void initView() {
        btSaveIdCard.setOnClickListener(this);
        slBankCardBankLayout.setOnClickListener(this);
        iflBankCardNumLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        iflBankCardNumLayout.setEditEnable(true);
        iflBankCardNumLayout.setValidatorType(3, false);
        iflBankCardPhoneNumLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        slBankCardBankLayout.setEnabled(true);
        slBankCardBankLayout.setVisibility(View.VISIBLE);
        // In new mode bankLogo is still null, so the icon is hidden.
        slBankCardBankLayout.updateIvIconView(this, bankLogo);

        if ("from_new_id_card".equals(fromWhere)) {
            iflBankCardNumLayout.setEditContent("");
            iflBankCardPhoneNumLayout.setValidatorType(6, false);
            btDeleteBankCard.setVisibility(View.GONE);
        } else if ("from_edit_id_card".equals(fromWhere)) {
            String bankNumberTemp = clientAccountNumber.getFullAccountNumber();
            if (!StringUtils.isEmpty(bankNumberTemp)) {
                // 每四位插入一个空格
                String bankNumber = bankNumberTemp.replaceAll("(.{4})", "$1 ").trim();
                iflBankCardNumLayout.setEditContent(bankNumber);
            } else {
                iflBankCardNumLayout.setEditContent("");
            }
            slBankCardBankLayout.setEditContent(!TextUtils.isEmpty(clientAccountNumber.getBankName()) ?
                    clientAccountNumber.getBankName() : "");
            iflBankCardPhoneNumLayout.setEditContent(!TextUtils.isEmpty(clientAccountNumber.getMobile()) ?
                    clientAccountNumber.getMobile() : "");
            btDeleteBankCard.setVisibility(View.VISIBLE);
            btDeleteBankCard.setOnClickListener(v -> {
                BxsStatsUtils.recordClickEvent(pageName, "del");
                showDeleteConfirm();
            });
        }
        // The watchers are added after the fields are filled, so the initial text neither starts a
        // bank lookup nor resets bankId. beforeTextChanged records the old length and space count,
        // onTextChanged copies the new text and decides whether to reformat, and afterTextChanged
        // rewrites the text.
        iflBankCardNumLayout.addEditTextWatcher(new TextWatcher() {
            private char[] charBuffer;
            int lastLength = 0;
            int currentLength = 0;
            boolean formatting = false;
            int cursorPosition = 0;
            private StringBuffer digits = new StringBuffer();
            int spaceCount = 0;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentLength = s.length();
                digits.append(s.toString());
                setEnterEnable();
                // The setText in afterTextChanged re-enters these callbacks while formatting is
                // still true; that nested pass sets it false, so the rewritten text is not
                // formatted a second time.
                if (currentLength != lastLength && currentLength > 3 && !formatting) {
                    formatting = true;
                } else {
                    formatting = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                lastLength = s.length();
                if (digits.length() > 0) {
                    digits.delete(0, digits.length());
                }
                spaceCount = 0;
                // Spaces in the old text, used later to see how many spaces formatting added.
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        spaceCount++;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    cursorPosition = iflBankCardNumLayout.getEditText().getSelectionEnd();
                    // Removes every space; i-- checks the index again after each deletion.
                    for (int i = 0; i < digits.length(); i++) {
                        if (digits.charAt(i) == ' ') {
                            digits.deleteCharAt(i);
                            i--;
                        }
                    }
                    int len_cnt = 0;
                    for (int i = 0; i < digits.length(); i++) {
                        // Each insert shifts the later characters, so these indexes put a space
                        // after every four digits, up to seven spaces: "123456789" becomes "1234
                        // 5678 9" with len_cnt 2.
                        if (i == 4 || i == 9 || i == 14 || i == 19 || i == 24 || i == 29 || i == 34) {
                            digits.insert(i, ' ');
                            len_cnt++;
                        }
                    }
                    // When formatting adds spaces, the cursor moves right by that many: typing a
                    // fifth digit after "1234" gives len_cnt 1 and spaceCount 0, so the cursor
                    // moves from 5 to 6.
                    if (len_cnt > spaceCount) {
                        cursorPosition = cursorPosition + (len_cnt - spaceCount);
                    }
                    charBuffer = new char[digits.length()];
                    digits.getChars(0, digits.length(), charBuffer, 0);
                    String str = digits.toString();
                    // Keeps the cursor within 0 and the new length before it is applied.
                    if (cursorPosition > str.length()) {
                        cursorPosition = str.length();
                    } else if (cursorPosition < 0) {
                        cursorPosition = 0;
                    }
                    iflBankCardNumLayout.getEditText().setText(str);
                    Selection.setSelection(iflBankCardNumLayout.getEditText().getText(),
                            cursorPosition);
                    formatting = false;
                }
                // Seven formatted characters are four digits, a space and two digits: "1234 56"
                // looks up the prefix "123456".
                if (s.length() == 7) {
                    String bankCardNum = s.toString().replace(" ", "");
                    loadBankInfo(bankCardNum);
                } else if (s.length() < 7) {
                    slBankCardBankLayout.setEditContent("");
                    slBankCardBankLayout.updateIvIconView(BankCardEditActivity.this, "");
                    bankId = -1L;
                    setEnterEnable();
                }
            }
        });
        iflBankCardPhoneNumLayout.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The phone field only re-evaluates whether save is allowed.
                setEnterEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void loadBankInfo(String cardNo) {
        BankService rpc = new BankService();
        // The result goes to the handler with code 110 and is applied in handleMessage, not here.
        manageRpcCall(rpc.getBankInfoByNum(cardNo), new ErrorHandlingSubscriber<BXBankInfo>(getApplicationContext()) {
            @Override
            public void onSucceed(BXBankInfo bxBankInfo) {
                // A result for a prefix no longer in the card field is dropped.
                if (!iflBankCardNumLayout.getEditContent().replace(" ", "").startsWith(cardNo)) {
                    return;
                }
                MessageHandlerUtils.sendMessage(BankCardEditActivity.this.getHandler(), 110, bxBankInfo);
            }
        });
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> {
            // Only edit mode compares with the snapshot; new mode leaves at once, whatever was
            // typed.
            if ("from_edit_id_card".equals(fromWhere)) {
                // This overwrites the cached model with the form values; the discard path finishes
                // without sending them.
                fillAccountFields();
                String textTemp0 = String.valueOf(clientAccountNumber);
                if (!textTemp0.equals(originalSnapshot)) {
                    showDiscardConfirm();
                } else {
                    cancelAndFinish();
                }
            } else {
                cancelAndFinish();
            }
        });
        if ("from_edit_id_card".equals(fromWhere)) {
            setCenterTitle(R.string.customer_edit_idcard_title);
        } else if ("from_new_id_card".equals(fromWhere)) {
            setCenterTitle(R.string.customer_idcard_add_title);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 1001 is the request code onClick uses for the bank picker; resultCode is not
            // checked, so any returned data is applied.
            case 1001:
                if (data != null) {
                    // A missing extra gives -1, which keeps save disabled.
                    bankId = data.getLongExtra("bank_id", -1L);
                    setEnterEnable();
                    String bankName = data.getStringExtra("bank_name");
                    bankBgImg = data.getStringExtra("bank_bg");
                    bankLogo = data.getStringExtra("bank_icon");
                    // The row text and icon change only when both the id and the name are present.
                    if (bankId != -1 && !StringUtils.isEmpty(bankName)) {
                        slBankCardBankLayout.setEditContent(bankName);
                        slBankCardBankLayout.updateIvIconView(this, bankLogo);
                    }
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.bt_save_bank_card) {
            // Save calls edit or add depending on the mode; the click event is recorded only for
            // add.
            if ("from_edit_id_card".equals(fromWhere)) {
                doEditClientAccountNumber();
            } else if ("from_new_id_card".equals(fromWhere)) {
                BxsStatsUtils.recordClickEvent(pageName, "btn");
                submitNewAccount();
            }

        } else if (viewId == R.id.sl_bank_card_bank_layout) {
            // Opens the bank picker by route with request code 1001; the choice comes back in
            // onActivityResult.
            ARouter.getInstance().build("/wybx/selectBank").navigation(BankCardEditActivity.this, 1001);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page tracking uses the inherited pageName, and page end and pause here pair with page
        // start and resume in onResume.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    public void setEnterEnable() {
        // The button is disabled first and enabled only if the card text is longer than 5
        // characters (spaces count, so "1234 5" passes), a bank is chosen, and the phone is
        // exactly 11 characters.
        btSaveIdCard.setClickable(false);
        btSaveIdCard.setEnabled(false);
        String bankCard = iflBankCardNumLayout.getEditContent();
        String bankMobile = iflBankCardPhoneNumLayout.getEditContent();
        if (!TextUtils.isEmpty(bankCard) && bankCard.length() > 5 && bankId != -1
                && !TextUtils.isEmpty(bankMobile) && bankMobile.length() == 11) {
            btSaveIdCard.setClickable(true);
            btSaveIdCard.setEnabled(true);
        }
    }
}

/*
 * Lets the user add a bank card for a client, or edit or delete an existing one, and returns
 * RESULT_OK after a successful server call or RESULT_CANCELED on back or discard. The mode depends
 * on whether the launching intent carries a bank_card_info string: edit mode parses it into
 * accountNumber and keeps the raw text so unsaved changes can be detected. The form has
 * card-number, bank and phone boxes. The bank is filled either by a lookup from the typed card
 * number or by a picker screen, and both paths write the bank fields straight into accountNumber.
 * Card number and phone reach the model only when collectFormData runs, on save or on back in edit
 * mode.
 */
package com.sollevia.crm.fragment.archives.bankcard;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.bxs.model.salesClient.BXClientAccountNumberEditParam;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientAccountNumber;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.input.BankCardUtils;
import com.sollevia.view.ued.input.BankNameListener;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.view.ued.input.watcher.CardNumberWatcher;
import com.sollevia.view.ued.input.watcher.PhoneNumberWatcher;
import com.sollevia.module.arouter.WybxRouter;

public class CrmBankCardEditActivity extends BaseActivity {

    /**
     * True when an existing card was passed in; it chooses the edit request over the add request,
     * shows the delete button and picks the title.
     */
    private boolean editMode;
    private BXSalesUserClientAccountNumber accountNumber;
    /**
     * Exact text the card was opened with, compared on back with the re-serialized model; it stays
     * null in add mode.
     */
    private String originalBankCardInfo;

    private String clientUuid;

    @BindView(R2.id.seb_bank_card_num) SingleEditBox sebBankCardNumLayout;
    @BindView(R2.id.seb_bank_open_account) SingleEditBox sebBankOpenAccountLayout;
    @BindView(R2.id.seb_bank_card_phone_num) SingleEditBox sebBankCardPhoneNumLayout;
    @BindView(R2.id.bt_save_bank_card) BxsCommonButton btSaveIdCard;
    @BindView(R2.id.bt_delete_bank_card) BxsCommonButton btDeleteBankCard;

    /**
     * Opens in add mode: with no bank_card_info extra, initVariable sets editMode to false.
     */
    public static Intent addIntent(Context context, String clientUuid) {
        Intent intent = new Intent(context, CrmBankCardEditActivity.class);
        intent.putExtra("cid", clientUuid);
        return intent;
    }

    /**
     * Opens in edit mode only when bankCardInfo is non-empty; an empty string falls back to add
     * mode.
     */
    public static Intent editIntent(Context context, String clientUuid, String bankCardInfo) {
        Intent intent = new Intent(context, CrmBankCardEditActivity.class);
        intent.putExtra("cid", clientUuid);
        intent.putExtra("bank_card_info", bankCardInfo);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_edit_bank_card;
    }

    @Override
    public void initData() {

    }

    /**
     * Expects a launch through addIntent or editIntent; with a null intent, editMode stays false
     * and accountNumber stays null.
     */
    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        if (intent != null) {
            clientUuid = intent.getStringExtra("cid");
            String bankCardInfo = intent.getStringExtra("bank_card_info");
            editMode = !TextUtils.isEmpty(bankCardInfo);

            if (editMode) {
                accountNumber = BXSalesUserClientAccountNumber.createFrom(bankCardInfo);
                originalBankCardInfo = bankCardInfo;
            } else {
                accountNumber = new BXSalesUserClientAccountNumber();
            }
        }
    }

    /**
     * Reads editMode and accountNumber, so it depends on initVariable having run first; in edit
     * mode it fills all three boxes from the parsed card.
     */
    @Override
    public void initView() {

        sebBankCardNumLayout.setValidatorType(3, false);
        sebBankCardNumLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        // bankNumListener is the callback handed to the card-number watcher, so bank lookups start
        // from card-number input rather than from saving.
        sebBankCardNumLayout.addEditTextWatcher(new CardNumberWatcher(sebBankCardNumLayout.getEditTextView(), 23, bankNumListener));

        sebBankOpenAccountLayout.setValidatorType(19, false);
        // The bank box is filled by tapping it, which opens the picker; the picker's result
        // arrives in onActivityResult.
        sebBankOpenAccountLayout.setOnBoxClickListener(this::openBankPicker);

        sebBankCardPhoneNumLayout.setValidatorType(6, false);
        sebBankCardPhoneNumLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
        sebBankCardPhoneNumLayout.addEditTextWatcher(new PhoneNumberWatcher(sebBankCardPhoneNumLayout.getEditTextView()));

        btSaveIdCard.setOnClickListener(this::onSaveClick);

        // In add mode the delete button is hidden and the boxes start empty.
        if (!editMode) {
            btDeleteBankCard.setVisibility(View.GONE);
        } else {
            showCardNumber(accountNumber.getFullAccountNumber());
            showBankNameAndLogo(accountNumber.getBankName(), accountNumber.getBankLogo());
            showPhoneNumber(accountNumber.getMobile());

            btDeleteBankCard.setVisibility(View.VISIBLE);
            btDeleteBankCard.setOnClickListener(this::onDeleteClick);
        }

    }

    @Override
    public boolean initializeTitleBar() {
        // The title-bar back arrow goes through onBackClick, which may stop and ask before
        // finishing.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(editMode ? R.string.customer_edit_idcard_title : R.string.customer_idcard_add_title);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one openBankPicker passes to navigation, so only picker results
        // are handled here; a missing or empty bank_info extra, or a parse that returns null,
        // leaves the form unchanged.
        if (requestCode == 1 && data != null) {
            String bankInfo = data.getStringExtra("bank_info");
            if (!TextUtils.isEmpty(bankInfo)) {
                BXBankInfo info = BXBankInfo.createFrom(bankInfo);
                if (info != null) {
                    // Updates the model and then the box, in the same order queryBankInfo uses, so
                    // whichever of the picker result or the card-number lookup arrives last
                    // decides the bank.
                    applyBankInfo(info);
                    showBankNameAndLogo(info.getBankName(), info.getBankLogo());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    // Looks up the bank for the card number typed in
    private BankNameListener bankNumListener = this::queryBankInfo;

    /**
     * Only edit mode checks for changes; add mode always leaves with RESULT_CANCELED without
     * asking.
     */
    private void onBackClick(View v) {
        if (editMode) {
            // Copies the boxes into accountNumber before serializing so that typed edits count as
            // changes; bank changes are already in the model through applyBankInfo. The two are
            // compared as whole serialized text.
            collectFormData();
            String oldBankCardInfo = accountNumber.toJSONString();
            // Ask before leaving when the card was changed
            if (!TextUtils.equals(originalBankCardInfo, oldBankCardInfo)) {
                showDiscardDialog();
                return;
            }
        }

        finishCancelled();
    }

    /**
     * Spaces in the box text are removed before storing, so a box showing "6222 0212 3456" stores
     * "622202123456". The short number is derived from that stripped number, and the bank fields
     * are left untouched.
     */
    private void collectFormData() {
        String accountNo = sebBankCardNumLayout.getEditContent().replaceAll(" ", "");
        String accountMobile = sebBankCardPhoneNumLayout.getEditContent().replaceAll(" ", "");

        accountNumber.setClientUuid(clientUuid);
        accountNumber.setFullAccountNumber(accountNo);
        accountNumber.setAccountNumber(BankCardUtils.getShortBankCardNum(accountNo));
        accountNumber.setMobile(accountMobile);
    }

    /**
     * Both branches record the same "btn" click event; only the request differs.
     */
    private void onSaveClick(View v) {
        if (editMode) {
            BxsStatsUtils.recordClickEvent(TAG, "btn");
            performEditBankCard();
        } else {
            BxsStatsUtils.recordClickEvent(TAG, "btn");
            saveBankCard();
        }
    }

    private void onDeleteClick(View v) {
        BxsStatsUtils.recordClickEvent(TAG, "del");
        showDeleteDialog();
    }

    /**
     * Copies the bank id, name, logo and background image into the model, and does nothing when
     * accountNumber is null.
     */
    private void applyBankInfo(BXBankInfo info) {
        if (accountNumber != null) {
            accountNumber.setBankId(info.getBankId());
            accountNumber.setBankName(info.getBankName());
            accountNumber.setBankLogo(info.getBankLogo());
            accountNumber.setBankBgImg(info.getBankBgImg());
        }
    }

    /**
     * Only the positive button acts, through onDiscardConfirmed: it finishes with RESULT_CANCELED
     * and drops the edits.
     */
    private void showDiscardDialog() {
        CommonDialog.createBuilder(this)
                .setTitle("是否放弃修改？")
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.color_508cee))
                .setPositiveBtn("放弃")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setBtnListener(this::onDiscardConfirmed)
                .create()
                .show();
    }

    /**
     * The delete request is sent only after the positive button is confirmed in this dialog.
     */
    private void showDeleteDialog() {
        CommonDialog.createBuilder(this)
                .setTitle("确定删除吗？")
                .setContent("银行卡删除后不可恢复")
                .setContentColor(getResources().getColor(R.color.text_gray))
                .setNegativeBtn("取消")
                .setNegativeBtnColor(getResources().getColor(R.color.color_508cee))
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setBtnListener(this::onDeleteConfirmed)
                .create()
                .show();
    }

    private void onDiscardConfirmed(boolean positive) {
        if (positive) {
            finishCancelled();
        }
    }

    private void onDeleteConfirmed(boolean positive) {
        if (positive) {
            performDeleteBankCard();
        }
    }

    /**
     * The three checks are separate statements, so every box is checked even when an earlier one
     * fails. The form is copied into accountNumber only when all three pass, so a failed save
     * leaves the model as it was.
     */
    private boolean validateInputs() {
        boolean numIsLegal = sebBankCardNumLayout.checkValidity();
        boolean openBankIsLegal = sebBankOpenAccountLayout.checkValidity();
        boolean phoneIsLegal = sebBankCardPhoneNumLayout.checkValidity();

        if (numIsLegal && openBankIsLegal && phoneIsLegal) {
            collectFormData();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The add request carries only the client, bank id, mobile and full card number; the bank name
     * and logo stay local.
     */
    private void saveBankCard() {
        if (!validateInputs()) {
            return;
        }

        BXClientAccountNumberEditParam param = new BXClientAccountNumberEditParam();
        param.setClientUuid(accountNumber.getClientUuid());
        param.setBankId(accountNumber.getBankId());
        param.setMobile(accountNumber.getMobile());
        param.setAccountNumber(accountNumber.getFullAccountNumber());

        // The progress dialog is shown when the call is subscribed and removed in onEnd; only
        // onSucceed finishes the screen.
        manageRpcCall(
                new SalesClientService2().addClientAccountNumber(param).doOnSubscribe(this::showAddProgress),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSucceed(Void data) {
                        finishOk();
                    }
                }
        );
    }

    /**
     * Returns without any request when there is no model or it has no id; after a successful
     * delete it shows a toast and finishes with RESULT_OK.
     */
    public void performDeleteBankCard() {
        if (accountNumber == null || accountNumber.getId() == null) {
            return;
        }

        manageRpcCall(
                new SalesClientService2().deleteClientAccountNumber(accountNumber.getId()).doOnSubscribe(this::showDeleteProgress),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSucceed(Void data) {
                        BxsToastUtils.showShortToast(R.string.customer_edit_delete_done);
                        finishOk();
                    }
                }
        );
    }

    /**
     * Unlike the add request, this one sends the whole accountNumber model, including the bank
     * name, logo and background set by applyBankInfo.
     */
    public void performEditBankCard() {
        if (!validateInputs()) {
            return;
        }

        manageRpcCall(
                new SalesClientService2().editClientAccountNumber(accountNumber).doOnSubscribe(this::showEditProgress),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSucceed(Void data) {
                        showShortToast(getResources().getString(R.string.customer_edit_bank_card_save_success));
                        finishOk();
                    }
                }
        );
    }

    /**
     * Has no progress dialog; a null result leaves the bank box as it was.
     */
    private void queryBankInfo(String accountNum) {

        manageRpcCall(new AccountService().getBankInfoByNum(accountNum), new ErrorHandlingSubscriber<BXBankInfo>() {
            @Override
            public void onSucceed(BXBankInfo bxBankInfo) {
                if (bxBankInfo != null) {
                    applyBankInfo(bxBankInfo);
                    showBankNameAndLogo(bxBankInfo.getBankName(), bxBankInfo.getBankLogo());
                }
            }
        });
    }

    /**
     * The result is set before finish so the caller sees it in its own onActivityResult.
     */
    private void finishCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void finishOk() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The three progress helpers are identical and differ only in which request subscribes them.
     */
    private void showEditProgress() {
        showProgressDialog(this);
    }

    private void showDeleteProgress() {
        showProgressDialog(this);
    }

    private void showAddProgress() {
        showProgressDialog(this);
    }

    /**
     * Shows the number in the display form from BankCardUtils.divisionBankCardNum; null or empty
     * clears the box.
     */
    private void showCardNumber(String cardNum) {
        if (!TextUtils.isEmpty(cardNum)) {
            String showCardNum = BankCardUtils.divisionBankCardNum(cardNum);
            sebBankCardNumLayout.setEditContent(showCardNum);
        } else {
            sebBankCardNumLayout.setEditContent("");
        }
    }

    private void showPhoneNumber(String phoneNum) {
        if (!TextUtils.isEmpty(phoneNum)) {
            String showPhoneNum = BankCardUtils.divisionPhoneNum(phoneNum);
            sebBankCardPhoneNumLayout.setEditContent(showPhoneNum);
        } else {
            sebBankCardPhoneNumLayout.setEditContent("");
        }
    }

    private void showBankNameAndLogo(String bankName, String bankLogo) {
        // Also called from the lookup and picker callbacks; it returns when the box is null, as it
        // is after the view binding's unbind clears the fields.
        if (sebBankOpenAccountLayout == null) {
            return;
        }
        if (!TextUtils.isEmpty(bankName)) {
            sebBankOpenAccountLayout.setEditContent(bankName);
        } else {
            sebBankOpenAccountLayout.setEditContent("");
        }

        // With a logo, the box's icon is shown and loaded; without one, the icon is hidden so an
        // earlier bank's logo does not stay on screen.
        if (!TextUtils.isEmpty(bankLogo)) {
            ImageView iconView = sebBankOpenAccountLayout.showIcon();
            WYImageLoader.getInstance().display(this, bankLogo, iconView);
        } else {
            sebBankOpenAccountLayout.hideIcon();
        }
    }

    /**
     * Starts the bank selector for a result with request code 1, which onActivityResult checks.
     */
    private void openBankPicker() {
        WybxRouter.SelectBank.postcard(1).navigation(this, 1);
    }
}

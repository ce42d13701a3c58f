/*
 * Edits a sales client's name, ID number, birthday and sex and saves the client over RPC. When the
 * arguments carry a client id, the fragment loads that client into the client field and fills the
 * form from it; otherwise it starts from an empty BXSalesClient. The pickers write straight into
 * that shared client, while validateInput copies the name and ID number in just before
 * requestUpdateCustomer sends it. A verify error on load or save opens login with request code 1
 * or 2, and onActivityResult retries the matching step.
 */
package com.sollevia.crm.fragment.customercreatenewcustomer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R2;
import com.sollevia.crm.model.Sex;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.crm.view.selectbox.SingleSelectBox;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;
import com.sollevia.view.edittext.validator.IdCardValidator;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.input.SingleEditBox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.sollevia.crm.R;

public class CustomerCreateNewCustomerFragment extends BaseFragment {
    @BindView(R2.id.btn_save_customer_member) Button btnSaveCustomerMember;
    @BindView(R2.id.seb_member_info_name) SingleEditBox sebMemberInfoName;
    @BindView(R2.id.seb_member_info_identity_card) SingleEditBox sebMemberInfoIdentityCard;
    @BindView(R2.id.ssb_member_info_birth) SingleSelectBox ssbMemberInfoBirth;
    @BindView(R2.id.ssb_member_info_sex) SingleSelectBox ssbMemberInfoSex;

    private IdCardValidator idCardValidator; //校验身份证类
    private String customerId;
    /**
     * Shared model that the pickers, the ID watcher and validateInput write into and that
     * requestUpdateCustomer sends. It stays null while the detail request for an existing client
     * is pending, and the null checks in the ID watcher, selectSex and showBirthdayPicker skip
     * their work during that time.
     */
    public BXSalesClient client;//客户对象
    /**
     * Last sex picked in the dialog; it stays null until selectSex receives index 0 or 1.
     */
    private Sex selectedSex;

    /**
     * The id is stored under the key "cid", which initializeVariable reads back. A null or empty
     * id makes onViewCreated start a new client instead of loading one.
     */
    public static CustomerCreateNewCustomerFragment newInstance(String cid) {
        CustomerCreateNewCustomerFragment manageCustomerMembersFragment = new CustomerCreateNewCustomerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        manageCustomerMembersFragment.setArguments(bundle);
        return manageCustomerMembersFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_create_new_customer;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        idCardValidator = new IdCardValidator();

        Bundle bundle = getArguments();
        if (bundle != null) {
            customerId = bundle.getString("cid");
        }
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Views must be bound before updateSaveButtonState and the listener setup touch them. This
        // first call disables saving until both a name and a birthday are present.
        ButterKnife.bind(this, contentView);
        updateSaveButtonState();
        bindClickListeners();

        sebMemberInfoName.setEditMode(true);
        sebMemberInfoName.setValidatorType(13);
        sebMemberInfoName.setValidatorType(13);
        // Each name change re-evaluates the save button. The watcher uses the box's own max length
        // and shows its length message as a toast.
        sebMemberInfoName.addEditTextWatcher(new EditTextLengthWatcher(sebMemberInfoName.getEditTextView(), sebMemberInfoName.getMaxLength(), "姓名不得超过10个字") {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSaveButtonState();
            }

            @Override
            public void showErrorUI(String errorText) {
                showShortToast(errorText);
            }
        });

        sebMemberInfoIdentityCard.setEditMode(true);
        sebMemberInfoIdentityCard.setValidatorType(18);
        sebMemberInfoIdentityCard.addEditTextWatcher(new EditTextLengthWatcher(sebMemberInfoIdentityCard.getEditTextView(), sebMemberInfoIdentityCard.getMaxLength(), "") {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSaveButtonState();
                // Derivation runs only for exactly 18 characters and a loaded client; shorter
                // input just updates the button. A valid number overwrites birthday and sex in
                // both the form and the client, so the match checks in validateInput pass for
                // values taken from it. An invalid number only shows the format toast and leaves
                // earlier values in place.
                if (!TextUtils.isEmpty(s) && s.length() == 18 && client != null) {
                    if (idCardValidator.validateIdCardNumber(String.valueOf(s))) {
                        Date date = idCardValidator.getBirthdayDate18(String.valueOf(s));
                        if (date != null) {
                            ssbMemberInfoBirth.setDesc(TimeUtils.date2String(date, "yyyy-MM-dd"));
                            client.setBirthday(TimeUtils.date2Millis(date));
                        }
                        client.setSex(idCardValidator.getBirthdaySex18(String.valueOf(s)));
                        if (client.getSex() != null) {
                            // Sex code 1 shows as male and any other non-null code as female, the
                            // same mapping that fillClientInfo uses.
                            ssbMemberInfoSex.setDesc((client.getSex() == 1 ? Sex.MALE : Sex.FEMALE).chinese);
                        }
                        // Runs again because the birthday text may have just been filled, and that
                        // text is one of the two conditions for enabling save.
                        updateSaveButtonState();
                    } else {
                        showShortToast(getResources().getString(R.string.customer_member_home_id_card_format_error));
                    }
                }
            }

            @Override
            public void showErrorUI(String errorText) {
                showShortToast(errorText);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(!TextUtils.isEmpty(customerId)){
            requestCustomerDetail(customerId);
        }else {
            client = new BXSalesClient();
        }
    }

    /**
     * Fetches the client by id and, on success, replaces the client field and refills the form. An
     * empty id returns at once. Errors show the throwable message as a toast, and a verify error
     * opens login with request code 1 so that onActivityResult can retry this request.
     */
    public void requestCustomerDetail(String saleClientId) {
        if(TextUtils.isEmpty(saleClientId)){
            return;
        }

        manageRpcCall(new SalesClientService2()
                        .getSalesClientInfo(saleClientId),
                new ErrorHandlingSubscriber<BXSalesClient>(getContext()) {

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showShortToast(throwable.getMessage());
                    }

                    @Override
                    public void onSucceed(BXSalesClient bxItem) {
                        //数据请求成功的操作
                        client = bxItem;
                        fillClientInfo(client);
                    }

                    @Override
                    public void onVerifyError() {
                        LoginRouter.LoginRoute.loginForResult(CustomerCreateNewCustomerFragment.this, 1);
                    }
                });
    }

    /**
     * Sends the current client through editClient and closes the host activity when the call
     * succeeds, whatever Boolean comes back. Both callers run validateInput first, so the client
     * already holds the edited name and card list. A verify error opens login with request code 2.
     */
    public void requestUpdateCustomer() {
        manageRpcCall(new SalesClientService2()
                        .editClient(client),
                new ErrorHandlingSubscriber<Boolean>(getContext()) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if(throwable != null ) {
                            showShortToast(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onSucceed(Boolean bxItem) {
                        //数据请求成功的操作
                        getActivity().finish();
                    }

                    @Override
                    public void onVerifyError() {
                        LoginRouter.LoginRoute.loginForResult(CustomerCreateNewCustomerFragment.this, 2);
                    }
                });
    }

    /**
     * For request code 1, result 1002 with isLogin true reloads the client, 1002 without it does
     * nothing, and any other result finishes the activity. For request code 2, result 1002 with
     * isLogin true validates and saves again; other results leave the form open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1){
            if(resultCode == 1002){
                if (data.getBooleanExtra("isLogin", false)) {
                    requestCustomerDetail(customerId);
                }
            }else {
                getActivity().finish();
            }
        }else if(requestCode == 2){
            if(resultCode == 1002){
                if (data.getBooleanExtra("isLogin", false)) {
                    if(validateInput())
                        requestUpdateCustomer();
                }
            }
        }
    }

    private void bindClickListeners() {
        ssbMemberInfoBirth.setOnClickListener(this);
        ssbMemberInfoSex.setOnClickListener(this);
        btnSaveCustomerMember.setOnClickListener(this);

    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ssb_member_info_sex) {
            showSexPicker();
        } else if (id == R.id.ssb_member_info_birth) {
            showBirthdayPicker();
        } else if (id == R.id.btn_save_customer_member) {
            if(validateInput())
                requestUpdateCustomer();
        }
    }

    /**
     * Index 0 maps to male with code 1 and index 1 to female with code 2, matching the order in
     * which showSexPicker adds its entries. Any other index leaves the client unchanged, and the
     * box text updates only once some sex has been chosen.
     */
    private void selectSex(int index) {
        if (client == null) {
            return;
        }
        switch (index) {
            case 0:
                selectedSex = Sex.MALE;
                client.setSex(1);
                break;
            case 1:
                selectedSex = Sex.FEMALE;
                client.setSex(2);
                break;
        }

        if (selectedSex != null) {
            ssbMemberInfoSex.setDesc(selectedSex.chinese);
            updateSaveButtonState();
        }
    }

    /**
     * Copies a loaded client into the form: the name, the number of the first card whose type
     * equals the cardTypeLookup[0] type, the birthday millis formatted as yyyy-MM-dd (or empty
     * when absent) and the sex label. A null sex leaves that box unchanged, and the save button is
     * re-evaluated at the end.
     */
    private void fillClientInfo(BXSalesClient salesClient) {
        if (salesClient != null) {
            sebMemberInfoName.setEditContent(salesClient.getName());
            List<BXClientExtendCardInfo> cardInfoList = salesClient.getCardInfoList();
            if (cardInfoList != null && cardInfoList.size() > 0) {
                for (BXClientExtendCardInfo info : salesClient.getCardInfoList()) {
                    if (SalesClientUtils.getCardTypeInt(SalesClientUtils.cardTypeLookup[0]).equals(info.getCardType())) {
                        sebMemberInfoIdentityCard.setEditContent(info.getCardNo());
                        break;
                    }
                }
            }
            ssbMemberInfoBirth.setDesc(salesClient.getBirthday() != null ? TimeUtils.date2String(TimeUtils.millis2Date(salesClient.getBirthday()), "yyyy-MM-dd") : "");
            if (salesClient.getSex() != null) {
                ssbMemberInfoSex.setDesc((salesClient.getSex() == 1 ? Sex.MALE : Sex.FEMALE).chinese);
            }
            updateSaveButtonState();
        }
    }

    /**
     * Male is added before female, and selectSex relies on that order for its indexes.
     */
    private void showSexPicker() {
        final List<String> data = new ArrayList<>();
        data.add(Sex.MALE.chinese);
        data.add(Sex.FEMALE.chinese);

        CommonDialog dialog = new CommonDialog.CommonDialogBuilder(getContext())
                .setTitle(getString(R.string.customer_member_info_sex))
                .convertToListType()
                .setListData(data)
                .setOnItemClickListener(this::selectSex)
                .create();
        dialog.show();
        // The window is sized after show to 300 dp wide with a wrapped height; a null window keeps
        // its default size.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(SizeUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Stores the picked date both as yyyy-MM-dd text in the box and as epoch millis in the client;
     * a null date changes nothing.
     */
    private void onBirthdaySelected(Date date, View v) {
        if (date != null) {
            ssbMemberInfoBirth.setDesc(TimeUtils.date2String(date, "yyyy-MM-dd"));
            client.setBirthday(TimeUtils.date2Millis(date));
            updateSaveButtonState();
        }
    }

    /**
     * Does nothing until a client exists. It hides the keyboard first, then opens the picker on
     * the client's birthday or, when none is set, on millis 0, the Java epoch.
     */
    private void showBirthdayPicker() {
        if (client != null) {
            KeyboardUtils.hideSoftInput(getActivity());
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(client.getBirthday() != null ? client.getBirthday() : 0);
            DialogHelp.getTimePickerView(getContext(),
                    getString(R.string.customer_member_info_birth),
                    true,
                    calendar,
                    this::onBirthdaySelected)
                    .build()
                    .show();
        }
    }

    /**
     * Saving needs a non-empty name and a non-empty birthday text. The ID number and sex are not
     * required here; only validateInput checks them.
     */
    private void updateSaveButtonState() {
        btnSaveCustomerMember.setEnabled(!TextUtils.isEmpty(sebMemberInfoName.getEditContent()) &&
                !TextUtils.isEmpty(ssbMemberInfoBirth.getDesc()));
    }

    /**
     * Checks the form in a fixed order and shows a toast for the first failure: name present, ID
     * number of 18 characters and valid when given, birthday set, birthday equal to the one in the
     * ID number, sex set, and sex equal to the one in the ID number. Name and card list are
     * written into the client along the way, so those changes stay even when a later check returns
     * false.
     */
    private boolean validateInput() {
        String idNo = sebMemberInfoIdentityCard.getEditContent();
        int textRes = R.string.customer_member_info_un_fill_name;
        if (!TextUtils.isEmpty(sebMemberInfoName.getEditContent())) {
            client.setName(sebMemberInfoName.getEditContent());

            List<BXClientExtendCardInfo> cardInfoList = new ArrayList<>();

            //身份证号
            if(!TextUtils.isEmpty(idNo)){
                if (sebMemberInfoIdentityCard.getEditContent().length() != 18 || !idCardValidator.validateIdCardNumber(idNo) ) {
                   textRes = R.string.customer_member_home_id_card_format_error;
                    showShortToast(getString(textRes));
                    return false;
                }

                if(client.getCardInfoList() != null ){
                    cardInfoList = client.getCardInfoList();
                    // An existing list only has its first ID-type entry updated. If no entry has
                    // that type, a new ID card entry is added at the front.
                    boolean hasIdCard = false;
                    for (BXClientExtendCardInfo info : cardInfoList) {
                        if (SalesClientUtils.getCardTypeInt(SalesClientUtils.cardTypeLookup[0]).equals(info.getCardType())) {
                            info.setCardNo(sebMemberInfoIdentityCard.getEditContent());
                            hasIdCard = true;
                            break;
                        }
                    }
                    if (!hasIdCard) {
                        BXClientExtendCardInfo idCardInfo = new BXClientExtendCardInfo();
                        idCardInfo.setCardNo(sebMemberInfoIdentityCard.getEditContent());
                        idCardInfo.setCardType(SalesClientUtils.getCardTypeInt(SalesClientUtils.cardTypeLookup[0]));
                        cardInfoList.add(0, idCardInfo);
                    }

                } else {
                    BXClientExtendCardInfo bxClientExtendCardInfo = new BXClientExtendCardInfo();
                    bxClientExtendCardInfo.setCardNo(sebMemberInfoIdentityCard.getEditContent());
                    bxClientExtendCardInfo.setCardType(SalesClientUtils.getCardTypeInt(SalesClientUtils.cardTypeLookup[0]));
                    cardInfoList.add(0, bxClientExtendCardInfo);
                }
                client.setCardInfoList(cardInfoList);
            }else {
                // With an empty ID field, an existing entry of that card type gets the empty field
                // content as its number, and no entry is added.
                if(client.getCardInfoList() != null ){
                    cardInfoList = client.getCardInfoList();
                    for (BXClientExtendCardInfo info : cardInfoList) {
                        if (SalesClientUtils.getCardTypeInt(SalesClientUtils.cardTypeLookup[0]).equals(info.getCardType())) {
                            info.setCardNo(sebMemberInfoIdentityCard.getEditContent());
                            break;
                        }
                    }
                    client.setCardInfoList(cardInfoList);
                }
            }
        } else {
            showShortToast(getString(textRes));
            return false;
        }
        if (client.getBirthday() == null) {
            textRes = R.string.customer_member_info_un_fill_birth;
            showShortToast(getString(textRes));
            return false;
        } else if (sebMemberInfoIdentityCard.getEditContent().length() == 18 && idCardValidator.validateIdCardNumber(idNo) && !Long.valueOf(TimeUtils.date2Millis(idCardValidator.getBirthdayDate18(String.valueOf(idNo)))).equals(client.getBirthday())) {
            textRes = R.string.customer_member_info_unmatch_birth_indentity;
            showShortToast(getString(textRes));
            return false;
        } else if (client.getSex() == null) {
            textRes = R.string.customer_member_info_un_fill_sex;
            showShortToast(getString(textRes));
            return false;
        } else if (sebMemberInfoIdentityCard.getEditContent().length() == 18 && idCardValidator.validateIdCardNumber(idNo) && !Integer.valueOf(idCardValidator.getBirthdaySex18(String.valueOf(idNo))).equals(client.getSex())) {
            textRes = R.string.customer_member_info_unmatch_sex_indentity;
            showShortToast(getString(textRes));
            return false;
        } else {
            return true;
        }
    }
}

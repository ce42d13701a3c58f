/*
 * Collects a new customer's name, optional ID card, sex, birth date and mobile from bound views,
 * validates them and sends them as a BXSalesClient through manualAddClientV450. A returned
 * client's cid is bound to the uuid from the fragment arguments through bindCrm, after which the
 * customer list is notified, the detail screen opens and the host activity finishes. Sex and
 * birthDate live in fields that listeners update, and birthDate can come from the picker or from
 * the ID card text. Picking an existing customer (request 8901) returns that customer to the host,
 * and importing a contact (request 8902, needs READ_CONTACTS) fills in name and mobile. A verify
 * error opens login, and a 1002 result either repeats the save or closes the screen.
 */
package com.sollevia.crm.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.bxs.service.salesclient.WxClientObservable;
import com.sollevia.crm.R;
import com.sollevia.crm.activity.CustomerDetailActivity;
import com.sollevia.crm.activity.CustomerImportActivity;
import com.sollevia.crm.model.Sex;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.utils.wyutils.WyStringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;
import com.sollevia.view.edittext.watcher.TextChangedWatcher;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CreateCustomerProfileFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Read from the "uuid" argument in initializeVariable and passed to bindCrm as the CRM id;
     * stays null when no arguments were set.
     */
    private String uuid;

    //UI
    @BindView(R.id.seb_create_record_name) SingleEditBox sebName;
    @BindView(R.id.seb_id_card) SingleEditBox sebIdCard;
    @BindView(R.id.rb_sex_male) RadioButton rbSexMale;
    @BindView(R.id.rb_sex_female) RadioButton rbSexFemale;
    @BindView(R.id.rg_sex) RadioGroup rgSex;
    @BindView(R.id.seb_birth) SingleEditBox sebBirth;
    @BindView(R.id.seb_create_record_mobile) SingleEditBox sebMobile;
    @BindView(R.id.tv_create_record_jump_exist) TextView tvCreateRecordJumpExist;
    @BindView(R.id.btn_create_record) BxsCommonButton btnCreateRecord;
    @BindView(R.id.tv_create_record_lead) TextView tvCreateRecordLead;

    //field
    private Sex sex = Sex.MALE;
    /**
     * Null until picked or derived from the ID card; while null, buildClient sends no birthday and
     * the picker opens at time 0.
     */
    private Date birthDate;


    /**
     * The uuid goes into the arguments bundle under "uuid", the key initializeVariable reads back;
     * fragment arguments are kept by the framework when the fragment is recreated.
     */
    public static CreateCustomerProfileFragment newInstance(String uuid) {
        CreateCustomerProfileFragment fragment = new CreateCustomerProfileFragment();

        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Any id other than the two sex buttons, such as -1 when the group is cleared, returns early
     * and keeps the previous sex.
     */
    private void onSexChecked(RadioGroup group, int checkedId) {
        Sex newSex;
        if (checkedId == this.rbSexFemale.getId())
            newSex = Sex.FEMALE;
        else if (checkedId == this.rbSexMale.getId())
            newSex = Sex.MALE;
        else
            return;

        this.sex = newSex;
    }

    /**
     * On success with a non-null client, control continues into bindClientToCrm with its cid; a
     * null result stops there. A verify error opens login with request code 1, and its outcome
     * comes back through the 1002 branch of onActivityResult.
     */
    private void saveClient(BXSalesClient client) {
        manageRpcCall(new SalesClientService2().manualAddClientV450(client), new ErrorHandlingSubscriber<BXSalesClient>() {
            @Override
            public void onSucceed(BXSalesClient bxSalesClient) {
                if (bxSalesClient != null) {
                    bindClientToCrm(uuid, bxSalesClient.getCid());
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                if (apiError != null) {
                    LogUtils.i(tag, "editClient error" + apiError.getReturnCode());
                    BxsToastUtils.showShortToast(apiError.getMessage());
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(CreateCustomerProfileFragment.this, 1);
            }
        });
    }

    /**
     * cid is final because the success callback uses it. The callback does not look at the
     * Boolean, so any success result refreshes the list and opens the detail screen for cid.
     */
    private void bindClientToCrm(String crmUuid, final String cid) {
        manageRpcCall(new WxClientObservable().bindCrm(crmUuid, cid), new ErrorHandlingSubscriber<Boolean>() {

            @Override
            public void onSucceed(Boolean aBoolean) {
                CustomerListModel.INSTANCE.notifyClientsChanged();
                CustomerDetailActivity.jumpTo(attachedContext, cid);
                // Finishing is put off 500 ms on a Handler bound to the calling thread's looper,
                // so the detail screen has already been asked to start.
                new Handler().postDelayed(this::finishActivity, 500L);
            }

            private void finishActivity() {
                // By the time the delay ends the fragment may no longer be attached, so the
                // activity is checked before its result is set to RESULT_OK.
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * A null date changes nothing; otherwise the date is stored and shown as yyyy-MM-dd, for
     * example 1990-05-03.
     */
    private void onBirthPicked(Date date, View view) {
        if (date != null) {
            this.birthDate = date;
            this.sebBirth.setEditContent(TimeUtils.date2String(date, "yyyy-MM-dd"));
        }
    }

    private void onImportClick(View view) {
        importContacts();
    }

    /**
     * The "save" event is recorded after saveCustomer whether or not validation passed.
     */
    private void onSaveClick(View view) {
        saveCustomer();
        BxsStatsUtils.recordClickEvent(tag, "save");
    }

    private void onJumpExistClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "glkh");
        // The picked customer comes back in the 8901 case of onActivityResult.
        startActivityForResult(CustomerImportActivity.outputIntent(attachedContext), 8901);
    }

    private void showBirthPicker() {
        if (getActivity() != null) {
            KeyboardUtils.hideSoftInput(getActivity());
        }

        Calendar date = Calendar.getInstance();
        // With no birth date yet, the picker starts at epoch millisecond 0.
        date.setTimeInMillis(this.birthDate != null ? birthDate.getTime() : 0);
        DialogHelp.getTimePickerView(attachedContext, getString(R.string.customer_edit_birth), true, date,
                this::onBirthPicked).build().show();
    }

    /**
     * Also run again from onActivityResult after a successful login.
     */
    private void saveCustomer() {
        if (validateInput()) {
            saveClient(buildClient());
        }
    }

    /**
     * Checks name, then ID card, then mobile, and stops at the first box that fails.
     */
    private boolean validateInput() {
        if (!sebName.checkValidity()) {
            return false;
        }
        if (!sebIdCard.checkValidity()) {
            return false;
        }

        if (!sebMobile.checkValidity()) {
            return false;
        }
        return true;
    }

    /**
     * sex starts as MALE and is only replaced by the radio listener, so the null check matters
     * only if that field is cleared.
     */
    private BXSalesClient buildClient() {
        BXSalesClient client = new BXSalesClient();

        client.setName(sebName.getEditContent());

        if (sex != null) {
            client.setSex(sex.index);
        }

        // Null or empty content skips the card list. Any other content is sent as a card number.
        if (!TextUtils.isEmpty(sebIdCard.getEditContent())) {
            List<BXClientExtendCardInfo> cards = new ArrayList<>();
            BXClientExtendCardInfo idCard = new BXClientExtendCardInfo();
            // The card type is always taken from the first entry of cardTypeLookup.
            idCard.setCardType(SalesClientUtils.getCardTypeInt(SalesClientUtils.cardTypeLookup[0]));
            idCard.setCardNo(sebIdCard.getEditContent());
            cards.add(idCard);
            client.setCardInfoList(cards);
        }

        if (birthDate != null) {
            client.setBirthday(birthDate.getTime());
        }

        // As with the ID card, null or empty content leaves the mobile list unset.
        if (!TextUtils.isEmpty(sebMobile.getEditContent())) {
            ArrayList<String> mobiles = new ArrayList<>();
            mobiles.add(sebMobile.getEditContent());
            client.setMobileList(mobiles);
        }
        return client;
    }

    /**
     * Request code 4 is the same one passed to requestPermissions below, which ties this method to
     * that request.
     */
    @AfterPermissionGranted(4)
    private void importContacts() {
        if (hasContactsPermission()) {
            BxsStatsUtils.recordClickEvent(tag, "import");
            startActivityForResult(CustomerImportActivity.inputIntent(attachedContext, false), 8902);
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_permission_contacts),
                    4,
                    Manifest.permission.READ_CONTACTS);
        }
    }

    private boolean hasContactsPermission() {
        return EasyPermissions.hasPermissions(attachedContext, Manifest.permission.READ_CONTACTS);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        Bundle bundle = getArguments();

        if (bundle != null) {
            uuid = bundle.getString("uuid");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked in either case: 8901 copies "client_info" into the host's own
        // intent, returns it with code 34304 and finishes, while 8902 copies the imported name and
        // mobile into the boxes.
        switch (requestCode) {
            case 8901:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null && getActivity() != null) {
                        String customerJsonString = bundle.getString("client_info");
                        Intent intent = getActivity().getIntent();
                        intent.putExtra("client_info", customerJsonString);
                        getActivity().setResult(34304, intent);
                        getActivity().finish();
                    }
                }
                break;

            case 8902:
                if (data != null) {
                    String name = data.getStringExtra("name");
                    String mobile = data.getStringExtra("mobile");
                    // Missing extras come through as null and are passed on to the boxes
                    // unchanged.
                    sebName.setEditContent(name);
                    sebMobile.setEditContent(mobile);
                }
                break;

            default:
                break;
        }
        // Result from the login page opened on a verify error
        if (resultCode == 1002) {
            boolean isLogin = data != null && data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                saveCustomer();
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d(tag, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // Only a permanent denial opens the app settings dialog; an ordinary denial is just
        // logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.d(tag, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtils.d(tag, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogUtils.d(tag, "onRationaleDenied:" + requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which reports it to the callbacks in this
        // fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_customer_create_record;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binding must come first, because every view field used below is null until then.
        ButterKnife.bind(this, contentView);

        sebName.setValidatorType(13);
        sebName.addEditTextWatcher(new EditTextLengthWatcher(sebName.getEditTextView(), sebName.getMaxLength(),
                getString(R.string.customer_edit_name_max_length, sebName.getMaxLength())) {
            @Override
            public void showErrorUI(String msg) {
                showShortToast(msg);
            }
        });
        rgSex.setOnCheckedChangeListener(this::onSexChecked);
        // The listener is registered first, so checking male here also runs onSexChecked and sets
        // sex to MALE.
        rbSexMale.setChecked(true);

        sebIdCard.setValidatorType(18, true);
        sebIdCard.addEditTextWatcher(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit; each time a date can be derived it overwrites birthDate and
                // the shown value, including one picked by hand.
                Long dob = WyStringUtils.getBirthLongFromIdCard(s.toString());
                if (dob != null) {
                    birthDate = new Date(dob);
                    sebBirth.setEditContent(TimeUtils.date2String(birthDate, "yyyy-MM-dd"));
                }
            }
        });

        sebBirth.setOnBoxClickListener(this::showBirthPicker);

        sebMobile.setValidatorType(6, true);

        tvCreateRecordJumpExist.setOnClickListener(this::onJumpExistClick);

        btnCreateRecord.setOnClickListener(this::onSaveClick);

        tvCreateRecordLead.setOnClickListener(this::onImportClick);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }
}

/*
 * Screen for creating a new sales client from a name, sex, ID number, birth date and mobile
 * number. The ID number watcher and the date picker both feed birthDate. Once the three validated
 * boxes pass, buildClient reads birthDate along with the other fields. saveClient sends the record
 * through SalesClientService2 behind a progress dialog. On success it refreshes the client lists
 * and, depending on the button used and the reply, opens the edit screen or follows a policy
 * clear-up link before closing. Leaving with a name typed asks for confirmation first.
 */
package com.sollevia.crm.fragment.archives;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.constant.VersionCodes;
import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.customernewdetails.CrmDetailConstants;
import com.sollevia.crm.model.Sex;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.utils.wyutils.WyStringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;
import com.sollevia.view.edittext.watcher.TextChangedWatcher;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.input.SingleEditBox;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.crm.R;

/**
 * 新建客户资料
 */
@Route(path = "/crm/newArchives")
public class NewArchivesActivity extends BaseActivity {

    @BindView(R2.id.seb_name)
    SingleEditBox sebName;
    @BindView(R2.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R2.id.rb_sex_male)
    RadioButton rbSexMale;
    @BindView(R2.id.rb_sex_female)
    RadioButton rbSexFemale;
    @BindView(R2.id.seb_id_card)
    SingleEditBox sebIdCard;
    @BindView(R2.id.seb_birth)
    SingleEditBox sebBirth;
    @BindView(R2.id.seb_mobile)
    SingleEditBox sebMobile;
    @BindView(R2.id.btn_save)
    BxsCommonButton btnSave;
    @BindView(R2.id.tv_save_and_complete)
    TextView tvSaveAndComplete;

    /**
     * Null until it is filled from the ID number or the picker; buildClient omits the birthday
     * while it is null.
     */
    private Date birthDate;
    /**
     * Starts as MALE to match the male button that initView checks.
     */
    private Sex sex = Sex.MALE;
    /**
     * Channel code from the "source" extra. It is -1 when the extra is absent, and buildClient
     * then sends no channel code.
     */
    private int channelSource;

    public static Intent intent(Context context) {
        return new Intent(context, NewArchivesActivity.class);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        Intent intent = getIntent();
        if (intent != null) {
            channelSource = intent.getIntExtra("source", -1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_archives_new;
    }

    @Override
    public void initView() {
        sebName.setValidatorTypeForNew(13);
        sebName.addEditTextWatcher(new EditTextLengthWatcher(sebName.getEditTextView(), sebName.getMaxLength(), getString(R.string.customer_edit_name_max_length, sebName.getMaxLength())) {
            @Override
            public void showErrorUI(String message) {
                showShortToast(message);
            }
        });

        // Keeps sex in step with the checked button; the listener is attached before rbSexMale is
        // checked, so that first check also runs it.
        rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == rbSexFemale.getId()) {
                sex = Sex.FEMALE;
            } else if (checkedId == rbSexMale.getId()) {
                sex = Sex.MALE;
            }
        });
        rbSexMale.setChecked(true);
        sebIdCard.setValidatorType(18, true);
        sebIdCard.addEditTextWatcher(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit tries to read a birth time from the ID text. On success it overwrites
                // birthDate and the shown date; on failure the previous date stays.
                Long time = WyStringUtils.getBirthLongFromIdCard(s.toString());
                if (time != null) {
                    birthDate = new Date(time);
                    sebBirth.setEditContent(TimeUtils.date2String(birthDate, "yyyy-MM-dd"));
                }
            }
        });
        sebBirth.setOnBoxClickListener(this::showBirthPicker);
        sebMobile.setValidatorType(6, true);
        btnSave.setOnClickListener(this::onSaveClick);
        tvSaveAndComplete.setOnClickListener(this::onSaveAndCompleteClick);
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.customer_edit_title_add);
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public String getChannelInfo() {
        return "10";
    }

    private void showBirthPicker() {
        // 关闭键盘
        KeyboardUtils.hideSoftInput(this);
        Calendar calendar = Calendar.getInstance();
        // With no date chosen yet, the picker opens at time zero of the epoch rather than the
        // current time.
        calendar.setTimeInMillis(birthDate != null ? birthDate.getTime() : 0);
        DialogHelp.getTimePickerView(this, getString(R.string.customer_edit_birth), true, calendar, this::onBirthPicked).build().show();
    }

    private void onBirthPicked(Date date, View v) {
        if (date != null) {
            birthDate = date;
            sebBirth.setEditContent(TimeUtils.date2String(birthDate, "yyyy-MM-dd"));
        }
    }

    private void onSaveClick(View v) {
        // The click is counted with type "0" whether or not validation let the save go ahead.
        saveIfValid(false);
        Map<String, String> customAttr = new HashMap<>(1);
        customAttr.put("type", "0");
        BxsStatsUtils.recordClickEvent(TAG, "bc", null, 0, customAttr);
    }

    private void onSaveAndCompleteClick(View v) {
        saveIfValid(true);
        BxsStatsUtils.recordClickEvent(TAG, "bc_ws");
    }

    private void onBackClick(View v){
        handleBack();
    }

    private void handleBack() {
        // Only the name box decides whether leaving needs confirmation.
        if (TextUtils.isEmpty(sebName.getEditContent())) {
            finish();
        } else {
            confirmExit(this::finishIfConfirmed);
        }
    }

    private void finishIfConfirmed(boolean confirmed) {
        if (confirmed) {
            finish();
        }
    }

    private void confirmExit(CommonDialog.OnButtonClickListener listener) {
        CommonDialog.createBuilder(this)
                .setTitle("用户资料尚未保存")
                .setContent("是否退出？")
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtn("取消")
                .setBtnListener(confirmed -> dispatchConfirm(listener, confirmed))
                .create().show();
    }

    /**
     * Forwards the dialog's button result to listener and ignores a null listener.
     */
    private static void dispatchConfirm(CommonDialog.OnButtonClickListener listener, boolean confirmed) {
        if (listener != null) {
            listener.refreshPriorityUI(confirmed);
        }
    }

    private void saveIfValid(boolean startEdit) {
        // Nothing is built or sent when any box fails validation.
        if (isInputValid()) {
            saveClient(buildClient(), startEdit);
        }
    }

    private boolean isInputValid() {
        // Checks stop at the first failing box, so the boxes after it are not checked in that
        // pass.
        return sebName.checkValidity() &&
                sebIdCard.checkValidity() &&
                sebMobile.checkValidity();
    }

    private BXSalesClient buildClient() {
        BXSalesClient salesClient = new BXSalesClient();
        salesClient.setName(sebName.getEditContent());
        if (sex != null) {
            salesClient.setSex(sex.index);
        }
        // An empty ID or mobile box leaves the matching list unset. A filled box becomes a
        // one-element list, with the ID typed as the first entry of cardTypeLookup.
        if (!TextUtils.isEmpty(sebIdCard.getEditContent())) {
            BXClientExtendCardInfo cardInfo = new BXClientExtendCardInfo();
            cardInfo.setCardType(SalesClientUtils.getCardTypeInt(SalesClientUtils.cardTypeLookup[0]));
            cardInfo.setCardNo(sebIdCard.getEditContent());
            List<BXClientExtendCardInfo> cardInfoList = new ArrayList<>();
            cardInfoList.add(cardInfo);
            salesClient.setCardInfoList(cardInfoList);
        }
        if (birthDate != null) {
            salesClient.setBirthday(birthDate.getTime());
        }
        if (!TextUtils.isEmpty(sebMobile.getEditContent())) {
            List<String> mobileList = new ArrayList<>();
            mobileList.add(sebMobile.getEditContent());
            salesClient.setMobileList(mobileList);
        }
        if (channelSource != -1) {
            salesClient.setAddChannelCode(channelSource);
        }
        return salesClient;
    }

    private void saveClient(BXSalesClient client, boolean startEdit) {
        // The dialog shown here is dismissed in onEnd.
        showProgressDialog(this);
        SalesClientService2 service = new SalesClientService2();
        manageRpcCall(service.manualAddClientV450(client), new ErrorHandlingSubscriber<BXSalesClient>() {
            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(BXSalesClient bxSalesClient) {
                // Other client lists and any open detail screen are told to reload before this
                // screen closes.
                CustomerListModel.INSTANCE.notifyClientsChanged();
                // 刷新客户详情
                EventBus.getDefault().post(new CrmDetailConstants());
                if (bxSalesClient != null) {
                    // Clear-up handling applies only when the reply has channel code CODE_1 and a
                    // non-empty clear-up URL.
                    boolean needCleanupMonitor = bxSalesClient.getAddChannelCode() != null &&
                            VersionCodes.CODE_1.equals(bxSalesClient.getAddChannelCode()) &&
                            !TextUtils.isEmpty(bxSalesClient.getPolicyClearUpUrl());
                    // Save-and-complete opens the edit screen for the new client id, adding CODE_1
                    // and the URL when clear-up applies. A plain save only follows the URL, and
                    // only in that case.
                    if (startEdit) {
                        if (needCleanupMonitor) {
                            startActivity(ArchivesEditActivity.intent(NewArchivesActivity.this, bxSalesClient.getCid(), VersionCodes.CODE_1, bxSalesClient.getPolicyClearUpUrl()));
                        } else {
                            startActivity(ArchivesEditActivity.intent(NewArchivesActivity.this, bxSalesClient.getCid()));
                        }
                    } else {
                        if (needCleanupMonitor) {
                            BxsScheme.bxsSchemeJump(NewArchivesActivity.this, bxSalesClient.getPolicyClearUpUrl());
                        }
                    }
                }
                // Closes even when the reply carries no client.
                finish();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // The return code is logged and the error message is shown as a toast.
                if (error != null) {
                    LogUtils.i(TAG, "editClient error" + error.getReturnCode());
                    BxsToastUtils.showShortToast(error.getMessage());
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification failure sends the user to the login route.
                LoginRouter.LoginRoute.postcard().navigation(NewArchivesActivity.this);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}

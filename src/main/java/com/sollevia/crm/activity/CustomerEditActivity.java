/*
 * Shows one sales client's profile as a form that can be viewed, edited, or filled in for a new
 * client, and sends the result to SalesClientService. initVariable reads the page status and
 * client JSON from the launching Intent. initView then installs input rules and binds the client
 * into the boxes. Binding ends in updateEditMode, which sets visibility and editability and
 * rebuilds the title bar, whose buttons drive back, cancel, edit and submit. collectClientData
 * copies form values back into the shared client object, and hasChanges finds unsaved edits by
 * comparing that object's JSON with the clientJson snapshot. Bank cards are listed or added in
 * other activities, and onActivityResult folds their results back in.
 */
package com.sollevia.crm.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.base.DateFormatUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientAccountNumber;
import com.sollevia.bxs.service.salesclient.SalesClientService;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.archives.bankcard.BankCardEditActivity;
import com.sollevia.crm.fragment.archives.bankcard.BankCardListActivity;
import com.sollevia.crm.fragment.customernewdetails.RefreshRequestEvent;
import com.sollevia.crm.model.Sex;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.crm.view.CustomerEditHeadItem;
import com.sollevia.crm.view.addresses.MultiAddressBox;
import com.sollevia.crm.view.credentials.MultiCredentialBox;
import com.sollevia.crm.view.selectbox.SingleSelectBox;
import com.sollevia.module.arouter.RouterHelper;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.utils.wyutils.WyStringUtils;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;
import com.sollevia.view.ued.input.MultiEditBox;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.view.ued.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CustomerEditActivity extends BaseActivity {

    @BindView(R2.id.layout_head_item)
    CustomerEditHeadItem layoutHeadItem;
    @BindView(R2.id.seb_name)
    SingleEditBox sebName;
    @BindView(R2.id.sebWechatName)
    SingleEditBox sebWechatName;
    @BindView(R2.id.ssb_sex)
    SingleSelectBox ssbSex;
    @BindView(R2.id.ssb_birth)
    SingleSelectBox ssbBirth;
    @BindView(R2.id.seb_income)
    SingleEditBox sebIncome;
    @BindView(R2.id.seb_height)
    SingleEditBox sebHeight;
    @BindView(R2.id.seb_weight)
    SingleEditBox sebWeight;
    @BindView(R2.id.meb_phone)
    MultiEditBox mebPhone;
    @BindView(R2.id.meb_email)
    MultiEditBox mebEmail;
    @BindView(R2.id.multi_credential_box)
    MultiCredentialBox multiCredentialBox;
    @BindView(R2.id.multi_address_box)
    MultiAddressBox multiAddressBox;
    @BindView(R2.id.ssb_bank_card)
    SingleSelectBox ssbBankCard;
    @BindView(R2.id.seb_comment)
    SingleEditBox sebComment;

    /**
     * Working copy that collectClientData writes into and the submit calls send.
     * restoreClientFromJson replaces it with a new object parsed from the snapshot.
     */
    private BXSalesClient client; //客户信息
    /**
     * Baseline that hasChanges compares against. It holds the Intent's JSON, or the serialized
     * blank client when adding, and updateClient's success path retakes it.
     */
    private String clientJson; // 客户json，作对比用

    private int pageStatus; // 页面状态 0查看  1编辑 2添加
    /**
     * Only status 1 toggles this: the edit button sets it, and cancel or a finished save clears
     * it. Status 2 starts true and status 0 stays false.
     */
    private boolean editMode; // 编辑模式

    /**
     * Picker choices are kept here apart from client until collectClientData copies them over.
     * bindClientToViews reloads both fields from client.
     */
    private Sex sex;
    private Long birthday;

    /**
     * Drives the bank card hint, such as "2张" for two cards. onClick also uses it to decide
     * between the list screen and the add screen.
     */
    private List<BXSalesUserClientAccountNumber> bankCardList;

    /**
     * Rewrites BigDecimal, Double and Float values as a BigDecimal built from their string form.
     * Both snapshotClientToJson and hasChanges serialize through this filter, so numbers render
     * the same way in the snapshot and in later comparisons.
     */
    ValueFilter bigDecimalFilter = (object, name, value) -> {
        if (value instanceof BigDecimal || value instanceof Double || value instanceof Float) {
            return new BigDecimal(value + "");
        }
        return value;
    };

    /**
     * The callback receives true only for the positive button. Callers pass a lambda that finishes
     * or resets the page on true and does nothing on false.
     */
    private void showDiscardDialog(CommonDialog.ResultCallback listener) {
        CommonDialog.createBuilder(this).
                setTitle("用户资料尚未保存")
                .setContent("是否退出？")
                .setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtn("取消")
                .setBtnListener(isPositive -> {
                    if (listener != null) {
                        listener.refreshPriorityUI(isPositive);
                    }
                }).create().show();
    }

    /**
     * Status 1 shows the edit title only while editMode is on. A status outside 0 to 2 leaves the
     * title as it was.
     */
    private void updateCenterTitle() {
        if (pageStatus == 0) {
            setCenterTitle(R.string.customer_edit_title_view);
        } else if (pageStatus == 1) {
            if (editMode) {
                setCenterTitle(R.string.customer_edit_title_edit);
            } else {
                setCenterTitle(R.string.customer_edit_title_view);
            }
        } else if (pageStatus == 2) {
            setCenterTitle(R.string.customer_edit_title_add);
        }
    }

    /**
     * In statuses 0 and 1 (not editing), back finishes at once. Status 2 routes through handleBack
     * to warn about unsaved input. Status 1 in edit mode replaces the arrow with a cancel text
     * that discards edits instead of leaving.
     */
    private void updateLeftTitle() {
        if (pageStatus == 0) {
            setLeftTitle(R.string.iconfont_arrows_left, true, (View v) -> {
                finish();
            });
        } else if (pageStatus == 2) {
            setLeftTitle(R.string.iconfont_arrows_left, true, (View v) -> {
                handleBack();
            });
        } else if (pageStatus == 1) {
            if (editMode) {
                setLeftColor(getResources().getColor(R.color.bxs_color_text_secondary), true);
                setLeftTitle(R.string.customer_edit_cancel, false, (View v) -> {
                    cancelEdit();
                });
            } else {
                setLeftColor(getResources().getColor(R.color.bxs_color_text_primary), true);
                setLeftTitle(R.string.iconfont_arrows_left, true, (View v) -> {
                    finish();
                });
            }
        }
    }

    /**
     * Status 0 clears the right button. In status 1 the same slot switches between an edit button
     * and a complete button that saves.
     */
    private void updateRightTitle() {
        if (pageStatus == 0) {
            setRightTitle(0, false, null);
        } else if (pageStatus == 2) {
            setRightTitle(R.string.customer_edit_complete, false, (View v) -> {
                submitAdd();
            });
        } else if (pageStatus == 1) {
            if (editMode) {
                setRightColor(getResources().getColor(R.color.bxs_color_text_primary), true);
                setRightTitle(R.string.customer_edit_complete, false, (View v) -> {
                    submitEdit();
                });
            } else {
                setRightColor(getResources().getColor(R.color.bxs_color_primary), true);
                setRightTitle(R.string.customer_edit_edit, false, (View v) -> {
                    // Setting the flag before updateEditMode matters, because updateEditMode
                    // rebuilds the title bar and so swaps this button for the complete button.
                    editMode = true;
                    updateEditMode();
                });
            }
        }
    }

    /**
     * Sex, birth and bank card clicks all go to this activity's onClick, which tells them apart by
     * view id. The two length watchers report overflow with a toast.
     */
    private void setupValidators() {
        //名字
        sebName.setValidatorType(13);
        sebName.addEditTextWatcher(new EditTextLengthWatcher(sebName.getEditTextView(), sebName.getMaxLength(), "姓名不得超过10个字") {
            @Override
            public void showErrorUI(String hint) {
                showShortToast(hint);
            }
        });

        //性别，出生年月
        ssbSex.setOnClickListener(this);
        ssbBirth.setOnClickListener(this);

        //收入，身高，体重
        sebIncome.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Income accepts digits only, while height and weight also accept a decimal point. Text
        // such as "." can still get through, which is why collectClientData guards those two
        // parses.
        sebHeight.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        sebWeight.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);

        //手机号，邮箱
        mebPhone.setValidatorType(6);
        mebEmail.setValidatorType(4);

        //备注：长度上限
        sebComment.setValidatorType(10, true);
        sebComment.addEditTextWatcher(new EditTextLengthWatcher(sebComment.getEditTextView(), sebComment.getMaxLength(), "输入字数已达上限") {
            @Override
            public void showErrorUI(String hint) {
                showShortToast(hint);
            }
        });

        //银行卡
        ssbBankCard.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_edit;
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves status 0, the read-only view.
            pageStatus = intent.getIntExtra("key_page_status", 0);
            clientJson = intent.getStringExtra("key_customer_info");
        }
        if (pageStatus == 0) {
            editMode = false;
        } else if (pageStatus == 1) {
            editMode = false;
        } else if (pageStatus == 2) {
            editMode = true;
        }

        // Without client JSON, a blank client is created and serialized at once. That way
        // clientJson is never null, and hasChanges in add mode compares the form against an empty
        // client.
        if (!TextUtils.isEmpty(clientJson)) {
            client = BXSalesClient.createFrom(clientJson);
        } else {
            client = new BXSalesClient();
            snapshotClientToJson();
        }
    }

    @Override
    public void initView() {

        setupValidators();

        bindClientToViews();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        // updateEditMode calls this again on every mode change, so each call rereads the current
        // pageStatus and editMode.
        updateCenterTitle();
        updateLeftTitle();
        updateRightTitle();
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ssb_sex) {
            showSexPicker();
        } else if (id == R.id.ssb_birth) {
            showBirthPicker();
        } else if (id == R.id.ssb_bank_card) {
            BxsStatsUtils.recordClickEvent(TAG, "cxk");
            // With at least one card the list screen opens under request 10001. Otherwise the add
            // screen opens under 10002 to create the first card.
            if ((bankCardList != null) && (bankCardList.size() > 0)) {
                startActivityForResult(BankCardListActivity.makeIntent(this, client.getCid()), 10001);
            } else {
                startActivityForResult(BankCardEditActivity.addIntent(this, client.getCid()), 10002);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only refreshes the hint from bankCardList's current size, and only when the result
            // carries extras.
            case 10001:
                if (data != null && data.getExtras() != null) {
                    int size = bankCardList != null ? bankCardList.size() : 0;
                    if (size > 0) {
                        ssbBankCard.setHint(size + "张");
                    } else {
                        ssbBankCard.setHint(getResources().getString(R.string.customer_edit_add_bank_card));
                    }
                }
                break;
            case 10002:
                if (data != null) {
                    // 银行卡传过来的数据
                    String bankCardStr = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(bankCardStr)) {
                        // The add screen returns the new card as JSON in the "data" extra. A
                        // parsed card is appended, and the list is handed to client so the next
                        // collect, compare or submit includes it.
                        BXSalesUserClientAccountNumber bankCardTemp = JSON.parseObject(bankCardStr, BXSalesUserClientAccountNumber.class);
                        if (bankCardTemp != null) {
                            if (bankCardList == null) {
                                bankCardList = new ArrayList<>();
                            }
                            bankCardList.add(bankCardTemp);

                            if (client != null) {
                                client.setClientAccountNumberList(bankCardList);
                            }
                        }
                    }
                    // The hint is recomputed even when nothing was parsed. For example, one
                    // existing card plus one added shows "2张".
                    int size = bankCardList == null ? 0 : bankCardList.size();
                    if (size > 0) {
                        ssbBankCard.setHint(size + "张");
                    } else {
                        ssbBankCard.setHint(getResources().getString(R.string.customer_edit_add_bank_card));
                    }
                }
                break;
        }
    }

    /**
     * Collects without validation so that an invalid, half-filled form can still be compared and
     * left. The dialog appears only when the form differs from the snapshot.
     */
    private void handleBack() {
        collectClientData(false);
        if (hasChanges()) {
            showDiscardDialog(result -> {
                if (result) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Discarding restores client from the snapshot before rebinding, so the boxes, sex and
     * birthday all revert together. Confirming false in the dialog keeps the user in edit mode
     * with their input.
     */
    private void cancelEdit() {
        collectClientData(false);
        if (hasChanges()) {
            showDiscardDialog(result -> {
                if (result) {
                    editMode = false;
                    restoreClientFromJson();
                    bindClientToViews();
                }
            });
        } else {
            editMode = false;
            restoreClientFromJson();
            bindClientToViews();
        }
    }

    // 提交新增
    private void submitAdd() {
        // Nothing is sent unless every validation in collectClientData passes.
        if (collectClientData(true)) {
            submitNewClient(client);
        }
    }

    // 提交编辑
    private void submitEdit() {
        if (collectClientData(true)) {
            // With nothing changed, no request is sent. Leaving edit mode and rebinding shows the
            // collected values read-only.
            if (hasChanges()) {
                updateClient(client);
            } else {
                editMode = false;
                bindClientToViews();
            }
        }
    }

    /**
     * Name must pass first, then the phone list must be non-empty. The remaining checks are joined
     * with &&, so once one box fails, the boxes after it are not checked.
     */
    private boolean validateInput() {
        boolean isValidity = false;
        if (sebName.checkValidity()) {
            if (mebPhone.getMultiContent() != null && mebPhone.getMultiContent().size() != 0) {
                if (mebPhone.checkValidity() && mebEmail.checkValidity() && multiCredentialBox.checkValidity() && multiAddressBox.checkValidity()) {
                    isValidity = true;
                }
            } else {
                BxsToastUtils.showShortToast("联系电话不能为空");
            }
        }
        return isValidity;
    }

    // 收集输入框的数据
    private boolean collectClientData(boolean validate) {
        boolean isCollected = false;
        if (!validate || validateInput()) {
            if (client != null) {
                //名字
                String name = sebName.getEditContent();
                // Each field follows this pattern: a non-empty box overwrites the value, and an
                // empty box clears a value stored earlier, so client mirrors the form.
                if (!TextUtils.isEmpty(name)) {
                    client.setName(name);
                } else if (!TextUtils.isEmpty(client.getName())) {
                    client.setName(null);
                }

                //性别，出生年月
                if (sex != null) {
                    // Stores the enum's index, not the enum itself; bindClientToViews maps it back
                    // through SalesClientUtils.getSex.
                    client.setSex(sex.index);
                } else if (client.getSex() != null) {
                    client.setSex(null);
                }

                if (birthday != null) {
                    client.setBirthday(birthday);
                } else if (client.getBirthday() != null) {
                    client.setBirthday(null);
                }

                //收入，身高，体重
                String annualIncome = sebIncome.getEditContent();
                if (!TextUtils.isEmpty(annualIncome)) {
                    // Parsed from the box text without a catch. The digits-only input type set in
                    // setupValidators bounds what arrives here.
                    client.setAnnualIncome(Double.valueOf(annualIncome));
                } else if (client.getAnnualIncome() != null) {
                    client.setAnnualIncome(null);
                }

                String height = sebHeight.getEditContent();
                if (!TextUtils.isEmpty(height)) {
                    // Text that does not parse, such as ".", stops a validated save; otherwise it
                    // counts as 0.
                    double heightDouble = 0;
                    try {
                        heightDouble = Double.valueOf(height);
                    } catch (NumberFormatException ignored) {
                        if (validate) {
                            showShortToast("身高格式不正确");
                            return false;
                        }
                    }
                    // Rounding goes through SalesClientUtils.formatDouble with 1 as its second
                    // argument.
                    client.setHeight(SalesClientUtils.formatDouble(heightDouble, 1));
                } else if (client.getHeight() != null) {
                    client.setHeight(null);
                }

                String weight = sebWeight.getEditContent();
                if (!TextUtils.isEmpty(weight)) {
                    double weightDouble = 0;
                    try {
                        weightDouble = Double.valueOf(weight);
                    } catch (NumberFormatException ignored) {
                        if (validate) {
                            showShortToast("体重格式不正确");
                            return false;
                        }
                    }
                    client.setWeight(SalesClientUtils.formatDouble(weightDouble, 1));
                } else if (client.getWeight() != null) {
                    client.setWeight(null);
                }

                //手机号，邮箱
                client.setMobileList(mebPhone.getMultiContent());
                client.setEmailList(mebEmail.getMultiContent());

                //证件号
                client.setCardInfoList(multiCredentialBox.getCredentials());
                // Runs after the birthday step, so a birthday chosen in the picker or already
                // stored wins. An ID card fills the birthday only when none is set and
                // WyStringUtils can derive one.
                if (client.getBirthday() == null && multiCredentialBox.getIdCardNum() != null) {
                    Long newBirthday = WyStringUtils.getBirthLongFromIdCard(multiCredentialBox.getIdCardNum());
                    if (newBirthday != null) {
                        client.setBirthday(newBirthday);
                    }
                }

                //地址
                client.setAddressInfoList(multiAddressBox.getAddresses());

                //备注：长度上限
                String remarks = sebComment.getEditContent();

                if (!TextUtils.isEmpty(remarks)) {
                    client.setRemarks(remarks);
                } else if (client.getRemarks() != null) {
                    client.setRemarks(null);
                }

                // Reached only when client exists and any requested validation passed.
                isCollected = true;
            }
        }
        return isCollected;
    }

    // 是否更改过客户数据
    private boolean hasChanges() {
        if (client != null) {
            String clientJsonNew = JSON.toJSONString(client, bigDecimalFilter);
            return !clientJsonNew.equals(clientJson);
        }
        return false;
    }

    // 获取客户信息
    private void restoreClientFromJson() {
        client = BXSalesClient.createFrom(clientJson);
    }

    // 保存客户数据
    private void snapshotClientToJson() {
        clientJson = JSON.toJSONString(client, bigDecimalFilter);
    }

    /**
     * Rebuilds every box from client, and also resets the sex, birthday and bankCardList fields.
     * Callers must therefore run it after replacing or saving client, not before.
     */
    private void bindClientToViews() {
        if (client == null) return;

        //加载用户头像
        layoutHeadItem.setHeadIcon(client.getLogoImg());
        //名字
        String nameTemp = !TextUtils.isEmpty(client.getName()) ? client.getName() : "";
        sebName.setEditContent(nameTemp);
        //微信昵称
        if (!TextUtils.isEmpty(client.getWechatName())) {
            sebWechatName.setEditContent(client.getWechatName());
        }
        //性别
        sex = SalesClientUtils.getSex(client.getSex());
        ssbSex.setDesc(sex != null ? sex.chinese : "");
        //出生年月
        birthday = client.getBirthday();
        ssbBirth.setDesc(birthday != null ? DateFormatUtils.getDateString(birthday) : "");
        //年收入
        sebIncome.setEditContent(client.getAnnualIncome() != null ? SalesClientUtils.doubleTrans(client.getAnnualIncome()) : "");
        //身高，体重
        sebHeight.setEditContent(client.getHeight() != null ? SalesClientUtils.doubleTrans(client.getHeight()) + "" : "");
        sebWeight.setEditContent(client.getWeight() != null ? SalesClientUtils.doubleTrans(client.getWeight()) + "" : "");
        //手机号，邮箱
        mebPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        mebPhone.setMultiContent(client.getMobileList());
        mebEmail.setMultiContent(client.getEmailList());
        //证件号
        multiCredentialBox.setCredentials(client.getCardInfoList());
        //地址
        multiAddressBox.setAddresses(client.getAddressInfoList());
        //银行卡
        String bankCardStr;
        // Takes the client's list so card results from onActivityResult append to it. Three cards
        // show as "3张", and none shows the add prompt.
        bankCardList = client.getClientAccountNumberList();
        if (bankCardList != null && bankCardList.size() > 0) {
            bankCardStr = bankCardList.size() + "张";
        } else {
            bankCardStr = getResources().getString(R.string.customer_edit_add_bank_card);
        }
        ssbBankCard.setHint(bankCardStr);
        //备注：长度上限
        String remark = !TextUtils.isEmpty(client.getRemarks()) ? client.getRemarks() : "";
        sebComment.setEditContent(remark);

        updateEditMode();
    }

    /**
     * Read-only mode hides optional rows that are empty. Edit mode shows every row except the head
     * item and the WeChat name. Visibility is judged from client values, so client must already
     * hold current data.
     */
    private void updateEditMode() {
        //头像
        layoutHeadItem.setVisibility(editMode ? View.GONE : View.VISIBLE);
        //姓名
        sebName.setEditMode(editMode);
        //微信昵称
        if (editMode || TextUtils.isEmpty(client.getWechatName())) {
            sebWechatName.setVisibility(View.GONE);
        } else {
            sebWechatName.setVisibility(View.VISIBLE);
        }
        //性别
        ssbSex.setEditMode(editMode);
        //出生日期
        ssbBirth.setEditMode(editMode);
        //年收入
        if (editMode || client.getAnnualIncome() != null) {
            sebIncome.setVisibility(View.VISIBLE);
        } else {
            sebIncome.setVisibility(View.GONE);
        }
        sebIncome.setEditMode(editMode);
        //身高
        if (editMode || client.getHeight() != null) {
            sebHeight.setVisibility(View.VISIBLE);
        } else {
            sebHeight.setVisibility(View.GONE);
        }
        sebHeight.setEditMode(editMode);
        //体重
        if (editMode || client.getWeight() != null) {
            sebWeight.setVisibility(View.VISIBLE);
        } else {
            sebWeight.setVisibility(View.GONE);
        }
        sebWeight.setEditMode(editMode);
        //手机号
        mebPhone.setEditMode(editMode);
        //邮箱
        mebEmail.setEditMode(editMode);
        //证件
        multiCredentialBox.setEditMode(editMode);
        //地址
        multiAddressBox.setEditMode(editMode);
        //银行卡
        int size = bankCardList == null ? 0 : bankCardList.size();
        if (editMode) {
            ssbBankCard.setVisibility(View.VISIBLE);
        } else {
            if (size == 0) {
                ssbBankCard.setVisibility(View.GONE);
            } else {
                ssbBankCard.setVisibility(View.VISIBLE);
            }
        }

        // The bank card row stays in edit mode whatever editMode is, so it remains clickable when
        // shown read-only.
        ssbBankCard.setEditMode(true);
        //备注
        if (editMode || !TextUtils.isEmpty(client.getRemarks())) {
            sebComment.setVisibility(View.VISIBLE);
        } else {
            sebComment.setVisibility(View.GONE);
        }
        sebComment.setEditMode(editMode);

        // Rebuilds the title buttons so they match the new editMode.
        initializeTitleBar();

        // Hides the keyboard after each mode change, whether entering or leaving edit mode.
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 性别选择窗
     */
    private void showSexPicker() {
        List<String> items = new ArrayList<>();
        items.add(Sex.MALE.chinese);
        items.add(Sex.FEMALE.chinese);
        CommonDialog dialog = new CommonDialog.CommonDialogBuilder(this)
                .setTitle(getString(R.string.customer_edit_sex))
                .convertToListType()
                .setListData(items)
                .setOnItemClickListener(position -> {
                    // Positions follow the order in which items were added: 0 for male and 1 for
                    // female. Any other position leaves sex unchanged.
                    switch (position) {
                        case 0:
                            sex = Sex.MALE;
                            break;
                        case 1:
                            sex = Sex.FEMALE;
                            break;
                    }

                    if (sex != null) {
                        ssbSex.setDesc(sex.chinese);
                    }
                }).create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // Fixes the width at 300dp and wraps the height. The window is sized after show().
            window.setLayout(SizeUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 出生日期选择窗
     */
    private void showBirthPicker() {
        KeyboardUtils.hideSoftInput(this);
        Calendar birthdayCalendar = Calendar.getInstance();
        // Opens at the client's stored birthday, or at time 0 when none is stored.
        birthdayCalendar.setTimeInMillis(client.getBirthday() != null ? client.getBirthday() : 0);
        DialogHelp.getTimePickerView(this, getString(R.string.customer_edit_birth), true, birthdayCalendar,
                (Date date, View v) -> {
                    if (date != null) {
                        // Keeps the pick as epoch milliseconds; client receives it only when
                        // collectClientData runs.
                        birthday = date.getTime();
                        ssbBirth.setDesc(TimeUtils.date2String(date, "yyyy-MM-dd"));
                    }
                }).build().show();
    }

    /**
     * Shows a progress dialog that onEnd dismisses, whatever the outcome.
     */
    private void submitNewClient(BXSalesClient client) {
        showProgressDialog(this);

        //设置salesId
        BXSalesUser salesUser = UserBeanUtils.getUserBean();
        // The sales id comes from the signed-in user before the request is built. With no user
        // bean, the client is sent without one.
        if (salesUser != null) {
            this.client.setSalesId(salesUser.getUserId());
        }

        SalesClientService service = new SalesClientService();

        // Errors are logged with their return code and shown as a toast. The page stays open so
        // the input can be corrected and resubmitted.
        manageRpcCall(service.addClient(client), new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (error != null) {
                    LogUtils.i(TAG, "editClient error" + error.getReturnCode());
                    BxsToastUtils.showShortToast(error.getMessage());
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                //需要刷新客户列表
                CustomerListModel.INSTANCE.notifyClientsChanged();
                EventBus.getDefault().post(new RefreshRequestEvent());

                finish();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // After the base handling, navigates to the route returned by
                // RouterHelper.ROUTER.postcard(). The same step appears in updateClient.
                RouterHelper.ROUTER.postcard().navigation(CustomerEditActivity.this);
            }
        });
    }


    /**
     * Shows a progress dialog for the duration of the request. On success, the page stays open in
     * read-only mode.
     */
    void updateClient(BXSalesClient client) {
        showProgressDialog(this);

        SalesClientService service = new SalesClientService();

        manageRpcCall(service.editClient(client), new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (error != null) {
                    LogUtils.i(TAG, "editClient error" + error.getReturnCode());
                    BxsToastUtils.showShortToast(error.getMessage());
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(Boolean isSuccess) {
                // The refresh event is posted only for a true result, while notifyClientsChanged
                // runs for any success callback.
                if (isSuccess != null && isSuccess) {
                    EventBus.getDefault().post(new RefreshRequestEvent());
                }
                //需要刷新客户列表
                CustomerListModel.INSTANCE.notifyClientsChanged();

                // Retaking the snapshot makes the saved data the new baseline, so a later cancel
                // or back reports no changes. Rebinding then reflects the saved values read-only.
                snapshotClientToJson();

                editMode = false;
                bindClientToViews();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                RouterHelper.ROUTER.postcard().navigation(CustomerEditActivity.this);
            }
        });
    }
}

/*
 * Edits one sales client's profile. On creation the fragment reads its arguments and subscribes to
 * ArchivesModel for JSON strings about that client id. Each string is parsed into the shared
 * client object and copied into the input boxes. Once the view exists, an RPC fetches the client
 * and hands it to ArchivesModel.updateClient; the views are filled only from the subscription.
 * Back and save both copy the inputs into that same client and ask ArchivesModel whether it
 * changed. Save then validates and sends it through editClient.
 */
package com.sollevia.crm.fragment.archives;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.constant.SalesClientConstants;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.customernewdetails.CrmDetailConstants;
import com.sollevia.crm.model.Sex;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.input.MultiEditBox;
import com.sollevia.view.ued.input.SingleEditBox;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;
import com.sollevia.crm.R;

public class ArchivesEditFragment extends BaseFragment {
    /**
     * ArchivesEditFragment_ViewBinding assigns these in onContentViewCreated and sets them to null
     * again in onDestroyView, so they are usable only between those two calls.
     */
    @BindView(R2.id.seb_name) SingleEditBox sebName;
    @BindView(R2.id.seb_mobile) SingleEditBox sebMobile;
    @BindView(R2.id.meb_phone) MultiEditBox mebPhone;
    @BindView(R2.id.rg_sex) RadioGroup rgSex;
    @BindView(R2.id.rb_sex_male) RadioButton rbSexMale;
    @BindView(R2.id.rb_sex_female) RadioButton rbSexFemale;
    @BindView(R2.id.seb_birth) SingleEditBox sebBirth;
    @BindView(R2.id.meb_email) MultiEditBox mebEmail;
    @BindView(R2.id.seb_income) SingleEditBox sebIncome;
    @BindView(R2.id.seb_height) SingleEditBox sebHeight;
    @BindView(R2.id.seb_weight) SingleEditBox sebWeight;
    @BindView(R2.id.seb_comment) SingleEditBox sebComment;
    @BindView(R2.id.btn_save) BxsCommonButton btnSave;

    /**
     * Stays null until the first JSON string arrives. fillClientFromInput edits this object in
     * place, so the object that is compared and the object that is sent are the same.
     */
    private BXSalesClient client;
    private String clientId;
    /**
     * After a successful save this is compared with SalesClientConstants.PROVIDER_ORDER to decide
     * whether to jump to sourceUrl.
     */
    private int source;
    private String sourceUrl;
    private Sex sex;
    /**
     * Birthday in epoch milliseconds, set either from the loaded client or from the date picker.
     */
    private Long birthday;
    Unbinder unbinder;
    private Subscription clientSubscription;
    /**
     * Kept as a field so that the same callback is subscribed in initializeVariable; onDestroyView
     * releases the subscription through ArchivesModel.
     */
    private Action1<String> clientLoader = this::onClientLoaded;


    /**
     * Packs the values under the keys "cid", "source" and "source_url", which initializeVariable
     * reads back.
     */
    public static ArchivesEditFragment getInstance(String cid, int source, String sourceUrl) {
        ArchivesEditFragment fragment = new ArchivesEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putInt("source", source);
        bundle.putString("source_url", sourceUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.crm_archives_complete_title);
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        return true;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle args = getArguments();
        if (args != null) {
            clientId = args.getString("cid");
            source = args.getInt("source");
            sourceUrl = args.getString("source_url");
        }
        // A fragment made without arguments, or without a "cid" key, stops here. The subscription
        // below needs the id.
        if (clientId == null) throw new IllegalArgumentException("need a cid!");
        // Errors from this stream go to handleLoadError, which discards them.
        clientSubscription = ArchivesModel.INSTANCE.getClientObservable(clientId)
                .subscribe(clientLoader, ArchivesEditFragment::handleLoadError);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription is released before unbinding because onClientLoaded writes to the bound
        // views, which unbind sets to null.
        ArchivesModel.INSTANCE.unSubscribe(clientId, clientSubscription);
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch runs each time the view is created, and the loading state starts before it.
        loadClientInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_archives_complete;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Views must be bound before setupInputViews uses them. The unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        setupInputViews();
    }

    private void onBackClick(View view) {
        handleBack();
    }

    private void onSaveClick(View view) {
        attemptSave();
    }

    private void setupInputViews() {
        sebName.setValidatorType(13);
        // The watcher reports an entry longer than the box's maximum length as a toast.
        sebName.addEditTextWatcher(new EditTextLengthWatcher(sebName.getEditTextView(), sebName.getMaxLength(),
                getString(R.string.customer_edit_name_max_length, sebName.getMaxLength())) {
            @Override
            public void showErrorUI(String hint) {
                showShortToast(hint);
            }
        });

        sebMobile.setValidatorType(6, true);
        sebMobile.setInputType(InputType.TYPE_CLASS_NUMBER);

        mebPhone.setValidatorType(6, true);
        mebPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The add and remove buttons of the phone box only record a stats event. The position
        // argument is not used.
        mebPhone.setOnBtnClickListener(this::recordMobileClick);

        rgSex.setOnCheckedChangeListener(this::onSexChanged);
        // The group listener is already attached, so checking male here runs onSexChanged and sets
        // sex to MALE before any client is loaded.
        rbSexMale.setChecked(true);
        sebBirth.setOnBoxClickListener(this::showBirthPicker);

        mebEmail.setValidatorType(4, true);
        mebEmail.setOnBtnClickListener(this::recordEmailClick);

        sebIncome.setInputType(InputType.TYPE_CLASS_NUMBER);
        sebIncome.setValidatorType(1, true);

        sebHeight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sebHeight.setValidatorType(3, true);

        sebWeight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        sebWeight.setValidatorType(3, true);

        sebComment.setValidatorType(10, true);
        sebComment.addEditTextWatcher(new EditTextLengthWatcher(sebComment.getEditTextView(), sebComment.getMaxLength(),
                "输入字数已达上限") {
            @Override
            public void showErrorUI(String hint) {
                showShortToast(hint);
            }
        });

        btnSave.setOnClickListener(this::onSaveClick);
    }

    private void recordMobileClick(boolean isAdd, int position) {
        // Records "add_mob" or "del_mob" under this fragment's tag.
        BxsStatsUtils.recordClickEvent(tag, isAdd ? "add_mob" : "del_mob");
    }

    private void recordEmailClick(boolean isAdd, int position) {
        BxsStatsUtils.recordClickEvent(tag, isAdd ? "add_email" : "del_email");
    }

    /**
     * Any other id, such as the one sent when the group is cleared, leaves sex unchanged.
     */
    private void onSexChanged(RadioGroup group, int checkedId) {
        if (checkedId == rbSexFemale.getId()) {
            sex = Sex.FEMALE;
        } else if (checkedId == rbSexMale.getId()) {
            sex = Sex.MALE;
        }
    }

    private void showBirthPicker() {
        KeyboardUtils.hideSoftInput(getActivity());
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the client's stored birthday, or on epoch millisecond 0 when the
        // client has none.
        calendar.setTimeInMillis(client.getBirthday() != null ? client.getBirthday() : 0L);
        DialogHelp.getTimePickerView(attachedContext, getString(R.string.customer_edit_birth), true,
                calendar, this::onBirthSelected).build().show();
    }

    /**
     * A null date is ignored. The box shows the pattern yyyy-MM-dd, while fillViewsFromClient uses
     * a different pattern.
     */
    private void onBirthSelected(Date date, View view) {
        if (date != null) {
            birthday = date.getTime();
            sebBirth.setEditContent(TimeUtils.date2String(date, "yyyy-MM-dd"));
        }
    }

    /**
     * Each delivery replaces client with a newly parsed object and rewrites every box, which
     * overwrites whatever is typed at that moment.
     */
    private void onClientLoaded(String clientJson) {
        client = BXSalesClient.createFrom(clientJson);
        fillViewsFromClient();
    }

    // load errors of the cached client are ignored
    private static void handleLoadError(Throwable e) {
    }

    //region 编辑

    private void loadClientInfo() {
        // On success the result is handed to ArchivesModel and does not touch the views directly.
        // On failure the load-error state is shown. onEnd closes the loading dialog in either
        // case.
        setLoading(null);
        manageRpcCall(new SalesClientService2().getSalesClientInfo(clientId),
                new ErrorHandlingSubscriber<BXSalesClient>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        dismissLoadingDialog2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setLoadDataError(null, null);
                    }

                    @Override
                    public void onSucceed(BXSalesClient res) {
                        ArchivesModel.INSTANCE.updateClient(res);
                    }
                });
    }

    private void handleBack() {
        // Input is copied without validation, so even invalid text counts when deciding whether
        // the client changed.
        fillClientFromInput(false);
        if (!hasModifications(client)) {
            getActivity().finish();
        } else {
            // The fragment closes only if the dialog's positive button is pressed.
            showExitConfirmDialog(this::finishIfTrue);
        }
    }

    private void finishIfTrue(boolean confirmed) {
        if (confirmed) {
            getActivity().finish();
        }
    }

    private void showExitConfirmDialog(CommonDialog.OnButtonClickListener listener) {
        // The dialog sends the button result to notifyListener, which passes it to
        // refreshPriorityUI and ignores a null listener.
        CommonDialog.createBuilder(attachedContext).setTitle("用户资料尚未保存")
                .setContent("是否退出？").setPositiveBtn("确定")
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtn("取消").setBtnListener(isPositive -> notifyListener(listener, isPositive))
                .create().show();
    }

    private static void notifyListener(CommonDialog.OnButtonClickListener listener, boolean isPositive) {
        if (listener != null) {
            listener.refreshPriorityUI(isPositive);
        }
    }

    private void attemptSave() {
        // Returns early when validation fails or no client is loaded.
        boolean ready = fillClientFromInput(true);
        if (!ready) return;

        // An unchanged client closes the screen without any RPC.
        if (!hasModifications(client)) {
            getActivity().finish();
        } else {
            saveClient(client);
            BxsStatsUtils.recordClickEvent(tag, "btn_save");
        }
    }

    /**
     * Copies the input values into the client.
     *
     * @param validate whether the inputs must pass validation first
     * @return false if validation failed or there is no client
     */
    private boolean fillClientFromInput(boolean validate) {
        // Validation runs before the null-client check, so invalid input fails even before loading
        // finishes.
        if (validate && !validateInputs()) {
            return false;
        }
        if (client == null) {
            return false;
        }

        String name = sebName.getEditContent();
        // Empty text sets the field to null only when the client holds a non-empty value. For
        // example, a cleared box over the name "Ann" sets the name to null, while a stored "" is
        // left as it is.
        if (!TextUtils.isEmpty(name)) {
            client.setName(name);
        } else if (!TextUtils.isEmpty(client.getName())) {
            client.setName(null);
        }

        // The list is rebuilt each time: the single box comes first, then the multi box. For
        // example, "m1" plus ["m2","m3"] gives ["m1","m2","m3"]. The mobile field is then cleared,
        // so only the list carries the numbers.
        List<String> mobileList = new ArrayList<>();
        String mobile = sebMobile.getEditContent();
        if (!TextUtils.isEmpty(mobile)) {
            mobileList.add(mobile);
        }
        List<String> otherPhones = mebPhone.getMultiContent();
        if (otherPhones != null && otherPhones.size() != 0) {
            mobileList.addAll(otherPhones);
        }
        client.setMobileList(mobileList);
        client.setMobile(null);

        if (sex != null) {
            // The client stores the enum's index, not the enum itself.
            client.setSex(sex.index);
        } else if (client.getSex() != null) {
            client.setSex(null);
        }

        if (birthday != null) {
            client.setBirthday(birthday);
        } else if (client.getBirthday() != null) {
            client.setBirthday(null);
        }

        // The email list is taken from the box as it is, and the mail field is cleared.
        client.setEmailList(mebEmail.getMultiContent());
        client.setMail(null);

        String income = sebIncome.getEditContent();
        if (!TextUtils.isEmpty(income)) {
            client.setAnnualIncome(Double.valueOf(income));
        } else if (client.getAnnualIncome() != null) {
            client.setAnnualIncome(null);
        }

        String height = sebHeight.getEditContent();
        // Declared outside the height branch, so weight also starts from 0.0.
        double weightValue = 0.0;
        if (!TextUtils.isEmpty(height)) {
            double heightValue = 0.0;
            try {
                heightValue = Double.valueOf(height);
            } catch (NumberFormatException e) {
                // unparsable input stops a validated save; otherwise it counts as 0
                if (validate) {
                    showShortToast("身高格式不正确");
                    return false;
                }
            }
            client.setHeight(SalesClientUtils.formatDouble(heightValue, 1));
        } else if (client.getHeight() != null) {
            client.setHeight(null);
        }

        String weight = sebWeight.getEditContent();
        if (!TextUtils.isEmpty(weight)) {
            try {
                weightValue = Double.valueOf(weight);
            } catch (NumberFormatException e) {
                // unparsable input stops a validated save; otherwise it counts as 0
                if (validate) {
                    showShortToast("体重格式不正确");
                    return false;
                }
            }
            client.setWeight(SalesClientUtils.formatDouble(weightValue, 1));
        } else if (client.getWeight() != null) {
            client.setWeight(null);
        }

        String remarks = sebComment.getEditContent();
        if (!TextUtils.isEmpty(remarks)) {
            client.setRemarks(remarks);
        } else if (client.getRemarks() != null) {
            client.setRemarks(null);
        }
        return true;
    }

    /**
     * Only the name, mobile, phone and email boxes are checked here. && stops at the first box
     * that fails.
     */
    private boolean validateInputs() {
        return sebName.checkValidity() && sebMobile.checkValidity() && mebPhone.checkValidity() && mebEmail.checkValidity();
    }

    private boolean hasModifications(BXSalesClient client) {
        // The comparison is delegated to ArchivesModel, keyed by clientId.
        return ArchivesModel.INSTANCE.isModified(clientId, client);
    }

    //endregion

    //region 初始化
    private void fillViewsFromClient() {
        // The loaded state is set before the null check, so it shows even when parsing produced no
        // client.
        setLoadDataSucceed(null);
        if (client == null) return;

        sebName.setEditContent(TextUtils.isEmpty(client.getName()) ? "" : client.getName());

        List<String> mobileList = client.getMobileList();
        // For ["m1","m2","m3"], sebMobile gets "m1" and the phone box gets ["m2","m3"]. remove(0)
        // acts on the list returned by getMobileList.
        if (mobileList != null && mobileList.size() != 0) {
            if (mobileList.size() == 1) {
                sebMobile.setEditContent(mobileList.get(0));
                mebPhone.setMultiContent(null);
            } else {
                sebMobile.setEditContent(mobileList.get(0));
                mobileList.remove(0);
                mebPhone.setMultiContent(mobileList);
            }
        } else {
            sebMobile.setEditContent(null);
            mebPhone.setMultiContent(null);
        }

        // A null sex still checks the male radio. onSexChanged runs, and sets sex to MALE, only if
        // the checked button actually changes.
        sex = SalesClientUtils.getSex(client.getSex());
        updateSexRadios(sex);

        birthday = client.getBirthday();
        // A null birthday shows an empty box.
        sebBirth.setEditContent(birthday != null ? TimeUtils.date2String(new Date(birthday), "yyyy年MM月dd日") : "");

        mebEmail.setMultiContent(client.getEmailList());

        sebIncome.setEditContent(client.getAnnualIncome() != null ? SalesClientUtils.doubleTrans(client.getAnnualIncome()) : "");

        sebHeight.setEditContent(client.getHeight() != null ? "" + SalesClientUtils.doubleTrans(client.getHeight()) : "");

        sebWeight.setEditContent(client.getWeight() != null ? "" + SalesClientUtils.doubleTrans(client.getWeight()) : "");

        sebComment.setEditContent(TextUtils.isEmpty(client.getRemarks()) ? "" : client.getRemarks());
    }

    private void updateSexRadios(Sex sex) {
        // Any value other than FEMALE, including null, selects male.
        if (sex == Sex.FEMALE) {
            rbSexFemale.setChecked(true);
            rbSexMale.setChecked(false);
        } else {
            rbSexMale.setChecked(true);
            rbSexFemale.setChecked(false);
        }
    }
    //endregion

    //region 保存用户
    void saveClient(BXSalesClient client) {
        // The loading dialog stays open until onEnd closes it, on success and on failure alike.
        showLoadingDialog2(attachedContext);
        SalesClientService2 service = new SalesClientService2();
        manageRpcCall(service.editClient(client), new ErrorHandlingSubscriber<Boolean>() {

            @Override
            public void onSucceed(final Boolean module) {
                // The event is posted only for a true result. The steps after it run for any
                // result, including false or null.
                if (module != null && module) {
                    EventBus.getDefault().post(new CrmDetailConstants());
                }

                // Other screens are notified and ArchivesModel receives the edited client before
                // the activity finishes.
                CustomerListModel.INSTANCE.notifyClientsChanged();
                ArchivesModel.INSTANCE.updateClient(client);
                // The jump happens only for PROVIDER_ORDER with a non-empty URL, and it happens
                // before finish.
                if (source == SalesClientConstants.PROVIDER_ORDER && !TextUtils.isEmpty(sourceUrl)) {
                    BxsScheme.bxsSchemeJump(attachedContext, sourceUrl);
                }
                getActivity().finish();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissLoadingDialog2();
            }

            @Override
            public void onApiError(RpcApiError error) {
                // An API error shows its message as a toast and keeps the screen open.
                super.onApiError(error);
                if (error != null) {
                    LogUtils.i(tag, "editClient error" + error.getReturnCode());
                    BxsToastUtils.showShortToast(error.getMessage());
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification error opens the login route.
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }
        });
    }

    //endregion

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

}

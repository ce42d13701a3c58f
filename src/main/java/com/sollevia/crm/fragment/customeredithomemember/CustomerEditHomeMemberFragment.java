/*
 * Shows a form for adding or editing one household member of a client, loads the member when a
 * member id was passed, and saves or deletes it over RPC. newInstance packs the arguments,
 * initializeVariable unpacks them, onContentViewCreated wires the widgets, and onViewCreated
 * starts the load, whose result fillClientInfo copies into the boxes. Edits collect in the shared
 * fields client, sex, birthday and relation; buildClient writes them back into the client object
 * before saveClientMember sends it. When a call reports a verify error, a login screen is opened
 * with request code 1 to 4, and onActivityResult repeats the interrupted action after a successful
 * login.
 */
package com.sollevia.crm.fragment.customeredithomemember;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.salesClient.BXClientExtendCardInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientMemberRelation;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R2;
import com.sollevia.crm.activity.CustomerImportActivity;
import com.sollevia.crm.model.Sex;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.crm.view.relationdialog.RelationDialog;
import com.sollevia.crm.view.relationdialog.RelationDialogCallback;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.utils.wyutils.WyStringUtils;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;
import com.sollevia.view.edittext.watcher.TextChangedWatcher;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.view.widgets.IconFont;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.crm.R;

/**
 * 家庭成员编辑
 */

public class CustomerEditHomeMemberFragment extends BaseFragment {


    /**
     * Holds the member loaded from the server or picked through import. buildClient updates this
     * same object, so fields the form does not show are kept and sent back on save.
     */
    public BXSalesClient client;

    @BindView(R2.id.seb_relationship)
    SingleEditBox sebRelationship;
    @BindView(R2.id.ic_import_client)
    IconFont icImportClient;
    @BindView(R2.id.seb_name)
    SingleEditBox sebName;
    @BindView(R2.id.rb_sex_male)
    RadioButton rbSexMale;
    @BindView(R2.id.rb_sex_female)
    RadioButton rbSexFemale;
    @BindView(R2.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R2.id.seb_id_card)
    SingleEditBox sebIdCard;
    @BindView(R2.id.seb_birth)
    SingleEditBox sebBirth;
    @BindView(R2.id.seb_mobile)
    SingleEditBox sebMobile;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    @BindView(R2.id.btn_remove)
    BxsCommonButton btnRemove;
    @BindView(R2.id.btn_save)
    BxsCommonButton btnSave;
    /**
     * Holds the binding returned by ButterKnife.bind in onContentViewCreated; its unbind clears
     * the view fields.
     */
    Unbinder unbinder;

    private String clientId ;
    private String clientName ;
    /**
     * An empty or null member id puts the screen in add mode: no load, no remove button or top
     * save text, and the import icon is shown.
     */
    private String memberId;
    /**
     * Holds the relation chosen for the member. saveMember sends its relation value, and
     * fillClientInfo shows its label.
     */
    private BXSalesClientMemberRelation relation ;
    private List<Integer> relationIdList ;
    /**
     * Set by the radio group, the ID card watcher or the loaded client; updateSexRadio turns null
     * into male.
     */
    private Sex sex;
    /**
     * Set from the ID card, the date picker or the loaded client, and written to the client only
     * when not null.
     */
    private Date birthday;

    /**
     * The arguments go into a bundle so they are kept when the system recreates the fragment; the
     * keys must match those read in initializeVariable.
     */
    public static CustomerEditHomeMemberFragment newInstance(String clientId,String clientName, String memberId,BXSalesClientMemberRelation relation,
                                                             List<Integer> relationIdList) {
        CustomerEditHomeMemberFragment fragment = new CustomerEditHomeMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid",clientId);
        bundle.putString("name",clientName) ;
        bundle.putString("mid",memberId);
        bundle.putSerializable("relation", relation);
        // This cast needs the list passed in to be Serializable at runtime, such as an ArrayList,
        // or it throws ClassCastException.
        bundle.putSerializable("relation_id_list", (Serializable) relationIdList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        Bundle bundle = getArguments() ;
        // Without arguments every field stays null, which the rest of the fragment treats as
        // adding a new member.
        if (bundle != null) {
            clientId = bundle.getString("cid") ;
            clientName = bundle.getString("name") ;
            memberId = bundle.getString("mid") ;
            relation = (BXSalesClientMemberRelation) bundle.getSerializable("relation") ;
            // The cast back to List<Integer> is unchecked, so the element type is only as right as
            // what newInstance stored.
            relationIdList= (List<Integer>) bundle.getSerializable("relation_id_list") ;
        }


    }

    /**
     * Request codes 1 to 4 come from login screens opened on a verify error; result 1002 with
     * isLogin true resumes the load, save, delete or relation dialog. Code 5 comes from the import
     * screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                if(resultCode == 1002) {
                    boolean isAuthSuccess = data.getBooleanExtra("isLogin", false);
                    if (isAuthSuccess) {
                        requestCustomerDetail(memberId);
                    }
                } else {
                    // If the login for the first load does not return 1002, the screen closes,
                    // since there is no member to show.
                    if (getActivity() != null) getActivity().finish();
                }
                break;
            case 2:
                if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
                    saveMember();
                }
                break;
            case 3:
                if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
                    deleteMember();
                }
                break;
            case 4:
                if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
                    showRelationDialog();
                }
                break;
            case 5:
                if (data != null) {
                    String clientInfo = data.getStringExtra("client_info");
                    if (!TextUtils.isEmpty(clientInfo)) {
                        // The import result arrives as JSON text and is parsed into a client; an
                        // empty string or a null parse leaves the form and client unchanged.
                        BXSalesClient client = JSON.parseObject(clientInfo, BXSalesClient.class);
                        if (client != null) {
                            this.client = client;
                            fillClientInfo(this.client);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts loading the member; in add mode this returns at once.
        requestCustomerDetail(memberId);
    }

    /**
     * Fetches the member by id, stores it in client and fills the form. A verify error opens login
     * with code 1, other errors show their message as a toast, and the loading dialog is dismissed
     * in onEnd.
     */
    public void requestCustomerDetail(String memberId) {
        if (TextUtils.isEmpty(memberId)) {
            return;
        }
        reattachContext();
        manageRpcCall(new SalesClientService2().getSalesClientInfo(memberId),
            new ErrorHandlingSubscriber<BXSalesClient>() {
                @Override
                public void onSucceed(BXSalesClient bxSalesClient) {
                    client = bxSalesClient;
                    fillClientInfo(client);
                }

                @Override
                public void onVerifyError() {
                    LoginRouter.LoginRoute.loginForResult(CustomerEditHomeMemberFragment.this, 1);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (e != null) {
                        showShortToast(e.getMessage());
                    }
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    dismissLoadingDialog2();
                }
            });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_edit_home_member;
    }


    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        unbinder = ButterKnife.bind(this, contentView);
        // Add mode hides the top save text and the remove button; edit mode shows both.
        if(TextUtils.isEmpty(memberId)){
            tvSave.setVisibility(View.GONE);
            btnRemove.setVisibility(View.GONE);
        }
        else{
            tvSave.setVisibility(View.VISIBLE);
            btnRemove.setVisibility(View.VISIBLE);
        }
        //关系
        sebRelationship.setValidatorType(19);
        sebRelationship.setOnBoxClickListener(this::showRelationDialog);
        if (!TextUtils.isEmpty(clientName)) {
            // A name longer than four characters is cut to its first three plus the point suffix,
            // so "ABCDE" gives "ABC" plus that suffix; names of up to four characters are kept
            // whole with the other suffix.
            sebRelationship.setTitle(clientName.length() > 4 ? clientName.substring(0,3) + getString(R.string.customer_member_info_title_point)
                    : clientName + getString(R.string.customer_member_info_title_de));
        }
        //姓名
        sebName.setValidatorType(13);
        // The watcher limits the name to the box's max length and shows its message as a toast.
        sebName.addEditTextWatcher(new EditTextLengthWatcher(sebName.getEditTextView(), sebName.getMaxLength(), "姓名不得超过10个字"){
            @Override
            public void showErrorUI(String s) {
                showShortToast(s);
            }
        });
        //性别
        rgSex.setOnCheckedChangeListener(this::onSexChecked);
        // The listener is set first, so this call also runs onSexChecked and makes MALE the
        // starting sex.
        rbSexMale.setChecked(true);
        //身份证
        String IDCard = getResources().getString(R.string.customer_member_home_member_id_card_limit) ;
        sebIdCard.setKeyListener(IDCard);
        sebIdCard.setValidatorType(18,true);
        // Each change of the ID card text tries to read a birth date and a sex from it; when
        // either comes back null, the earlier value and its widget stay as they were.
        sebIdCard.addEditTextWatcher(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Long birthLongFromIdCard = WyStringUtils.getBirthLongFromIdCard(s.toString());
                if (birthLongFromIdCard != null) {
                    birthday = new Date(birthLongFromIdCard);
                    sebBirth.setEditContent(TimeUtils.date2String(birthday, "yyyy-MM-dd"));
                }
                Integer sexFromIdCard = WyStringUtils.getSexFromIdCard(s.toString());
                if (sexFromIdCard != null) {
                    sex = Sex.getSexByInt(sexFromIdCard);
                    updateSexRadio();
                }
            }
        });

        //出生日期
        sebBirth.setOnBoxClickListener(this::showBirthPicker);
        //手机号
        sebMobile.setValidatorType(6, true);
        //保存
        btnSave.setOnClickListener(this::onSaveClick);
        //删除
        btnRemove.setOnClickListener(this::onRemoveClick);
        //导入
        if(TextUtils.isEmpty(memberId)){
            // Importing an existing client is only offered in add mode.
            icImportClient.setVisibility(View.VISIBLE);
            icImportClient.setOnClickListener(this::onImportClick);
        }
        else{
            icImportClient.setVisibility(View.GONE);
        }

    }
    private void onImportClick(View v) {
        startActivityForResult(CustomerImportActivity.outputIntent(getContext()), 5);
    }

    private void onRemoveClick(View v) {
        showMoveDialog();
    }

    private void onSaveClick(View v) {
        // Records a click stat carrying the member id before saving.
        Map<String, String> param = new HashMap<>(3);
        param.put("mid", memberId);
        BxsStatsUtils.recordClickEvent(tag, "btn_bc", clientId, 0, param);
        saveMember();

    }

    /**
     * Builds the dialog with a title made from the client name, the allowed relation ids and the
     * current relation value. It is shown only when its callback reports success; a verify error
     * opens login with code 4, and a failure shows nothing.
     */
    private void showRelationDialog() {
        RelationDialog dialog = new RelationDialog(attachedContext,getResources().getString(R.string.customer_member_home_member_please_select)+clientName
                +getResources()
                    .getString(R.string.customer_member_home_member_relation), relationIdList,relation!=null?relation.getRelation():null);
        dialog.setOnShowListener(new RelationDialogCallback() {
            @Override
            public void onSuccess() {
                dialog.show();
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.loginForResult(CustomerEditHomeMemberFragment.this, 4);
            }

            @Override
            public void onFail() {

            }
        });
        dialog.setOnConfirmClickListener((view, bxSalesClientMemberRelation) ->
                onRelationSelected(view, bxSalesClientMemberRelation));
    }

    /**
     * A null pick is ignored; otherwise the relation and its label are stored and the radios are
     * set again from the current sex.
     */
    private void onRelationSelected(View view, BXSalesClientMemberRelation memberRelation) {
        if (memberRelation != null) {
            this.relation = memberRelation;
            sebRelationship.setEditContent(memberRelation.getClientRelation());
            updateSexRadio();
        }
    }

    /**
     * A checked id other than the two buttons leaves sex unchanged.
     */
    private void onSexChecked(RadioGroup group, int checkedId) {
        if (checkedId == rbSexFemale.getId()) {
            sex = Sex.FEMALE;
        } else if (checkedId == rbSexMale.getId()) {
            sex = Sex.MALE;
        }
    }

    /**
     * Asks for confirmation before removal, and records a click stat each time the dialog is
     * shown, whether or not the user confirms.
     */
    private void showMoveDialog() {
        CommonDialog.createBuilder(getContext())
            .setContent(getResources().getString(R.string.customer_member_home_member_move))
            .setContentColor(getResources().getColor(R.color.text_black))
            .setNegativeBtn(getResources().getString(R.string.customer_member_home_member_move_cancel))
            .setNegativeBtnColor(getResources().getColor(R.color.color_508cee))
            .setPositiveBtn(getResources().getString(R.string.customer_member_home_member_move_confirm))
            .setPositiveColor(getResources().getColor(R.color.text_black))
            .setBtnListener(this::onDeleteConfirmed)
            .create().show();
        Map<String, String> param = new HashMap<>(3);
        param.put("mid", memberId);
        BxsStatsUtils.recordClickEvent(tag, "btn_yc", clientId, 0, param);
    }

    private void onDeleteConfirmed(boolean confirm) {
        if (confirm) {
            deleteMember();
        }
    }

    /**
     * Hides the keyboard and opens the picker at the current birthday, or at time 0, the start of
     * 1970 UTC, when none is set yet.
     */
    private void showBirthPicker() {
        if (getActivity() != null) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(birthday != null ? birthday.getTime() : 0);

        DialogHelp.getTimePickerView(attachedContext, getString(R.string.customer_edit_birth), true, calendar, this::onBirthPicked)
                .build().show();
    }

    /**
     * A null date keeps the old birthday and box text.
     */
    private void onBirthPicked(Date date, View view) {
        if (date != null) {
            birthday = date;
            sebBirth.setEditContent(TimeUtils.date2String(birthday, "yyyy-MM-dd"));
        }
    }

    /**
     * Null sex becomes male here, so the radios always show a choice; a value other than MALE or
     * FEMALE changes nothing.
     */
    private void updateSexRadio() {
        if (sex == null) {
            sex = Sex.MALE;
        }
        if (sex == Sex.MALE) {
            rbSexMale.setChecked(true);
            rbSexFemale.setChecked(false);
        } else if (sex == Sex.FEMALE) {
            rbSexMale.setChecked(false);
            rbSexFemale.setChecked(true);
        }
    }

    /**
     * Nothing is sent unless all four boxes pass; otherwise the relation value and the built
     * client go to saveClientMember.
     */
    private void saveMember() {
        if (!checkInputValid()) {
            return;
        }
       saveClientMember(relation.getRelation(), buildClient());
    }

    /**
     * The boxes are checked in order relationship, name, ID card, mobile, and && stops at the
     * first that fails, so later boxes are not checked.
     */
    private boolean checkInputValid(){
       return sebRelationship.checkValidity() && sebName.checkValidity() &&
               sebIdCard.checkValidity() && sebMobile.checkValidity();
    }

    /**
     * Fills the loaded client, or a new one in add mode, from the form; it changes that object in
     * place and returns it.
     */
    private BXSalesClient buildClient(){
        if (client == null) {
            client = new BXSalesClient();
        }
        client.setName(sebName.getEditContent());
        if(sex != null) {
            client.setSex(sex.index);
        }

        // The ID card entry is the first card whose type equals the type of the first
        // cardTypeLookup entry; its number is replaced, or a new entry of that type is appended,
        // so other cards are kept.
        if (sebIdCard.getEditContent() != null) {
            List<BXClientExtendCardInfo> cardInfoList;
            if (client.getCardInfoList() != null) {
                cardInfoList = client.getCardInfoList();
            } else {
                cardInfoList = new ArrayList<>();
            }
            boolean isCardInfoExists = false;
            for (BXClientExtendCardInfo cardInfo : cardInfoList) {
                if (cardInfo != null && SalesClientUtils.getCardTypeInt(SalesClientUtils.cardTypeLookup[0])
                        .equals(cardInfo.getCardType())) {
                    isCardInfoExists = true;
                    cardInfo.setCardNo(sebIdCard.getEditContent());
                    break;
                }
            }
            if (!isCardInfoExists) {
                BXClientExtendCardInfo cardInfo = new BXClientExtendCardInfo();
                cardInfo.setCardType(SalesClientUtils.getCardTypeInt(SalesClientUtils.cardTypeLookup[0]));
                cardInfo.setCardNo(sebIdCard.getEditContent());
                cardInfoList.add(cardInfo);
            }
            // Setting the list back matters when a new list was made above.
            client.setCardInfoList(cardInfoList);
        }

        if (birthday != null) {
            client.setBirthday(birthday.getTime());
        }

        if (sebMobile.getEditContent() != null) {
            List<String> mobileList ;
            if(client.getMobileList() != null){
                 mobileList = client.getMobileList() ;
            }else {
                mobileList = new ArrayList<>();
            }
            // The form shows the first stored number, so the edited number replaces it. Other
            // stored numbers are kept.
            String mobile = sebMobile.getEditContent();
            // Worked example: stored [A, B] edited to C gives [C, B]; edited to B, remove drops B
            // first, leaving [A], and set then gives [B].
            if(mobileList.isEmpty()){
                mobileList.add(mobile) ;
            }else if(!mobile.equals(mobileList.get(0))){
                mobileList.remove(mobile) ;
                mobileList.set(0, mobile) ;
            }

            client.setMobileList(mobileList);
        }
        return client;
    }

    /**
     * Copies a client into the boxes; an ID card with an empty number, a null birthday or sex, or
     * an empty first mobile leaves that box as it was. The relation label comes from the
     * arguments, not from the client.
     */
    private void fillClientInfo(BXSalesClient client){
        if(client == null) return;
        sebName.setEditContent(client.getName());
        List<BXClientExtendCardInfo> cardInfoList = client.getCardInfoList();
        if (cardInfoList != null && cardInfoList.size() > 0) {
            for (BXClientExtendCardInfo info : cardInfoList) {
                if (SalesClientUtils.getCardTypeInt(SalesClientUtils.cardTypeLookup[0])
                        .equals(info.getCardType())) {
                    if (!TextUtils.isEmpty(info.getCardNo())) {
                        sebIdCard.setEditContent(info.getCardNo());
                    }
                    break;
                }
            }
        }
        if (client.getBirthday() != null) {
            birthday = new Date(client.getBirthday());
            sebBirth.setEditContent(TimeUtils.date2String(birthday, "yyyy-MM-dd"));
        }
        if (client.getSex() != null) {
             sex = Sex.getSexByInt(client.getSex());
            updateSexRadio();
        }
        List<String> mobileList = client.getMobileList();
        if(mobileList != null && mobileList.size() > 0){
            if(!TextUtils.isEmpty(mobileList.get(0)))
            sebMobile.setEditContent(mobileList.get(0));
        }
        if(relation != null) {
            sebRelationship.setEditContent(relation.getClientRelation());
        }
    }
    


    /**
     * The Integer argument is the relation value from saveMember, sent with the parent client id.
     * On success a MemberChangedEvent is posted and the screen closes; a verify error opens login
     * with code 2, and an API error message is shown as a toast.
     */
    private void saveClientMember(Integer memberId, BXSalesClient client) {
        manageRpcCall(new SalesClientService2().saveOrUpdateClientMember(clientId, memberId, client), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void model) {
                EventBus.getDefault().post(new MemberChangedEvent());
                if (getActivity() != null) getActivity().finish();
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.loginForResult(CustomerEditHomeMemberFragment.this, 2);
            }

            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                if (rpcApiError != null && !TextUtils.isEmpty(rpcApiError.getMessage())) {
                    BxsToastUtils.showShortToast(rpcApiError.getMessage());
                }
            }
        });
    }

    /**
     * Removes the member by the parent client id and the member id. Success posts
     * MemberChangedEvent and closes the screen, and a verify error opens login with code 3.
     */
    private void deleteMember() {
        manageRpcCall(new SalesClientService2().delClientMember(clientId, memberId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void model) {
                EventBus.getDefault().post(new MemberChangedEvent());
                if (getActivity() != null) getActivity().finish();
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.loginForResult(CustomerEditHomeMemberFragment.this, 3);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

/*
 * Screen for adding or editing a family member of a customer, with the mode chosen by the
 * FROM_WHERE extra. In edit mode, initData copies the passed member into the form and into the
 * relation, cardType, sex and birth fields. The picker dialogs write the user's choices into those
 * same fields. The right title button builds a member with collectMember, checks the email, ID
 * number and phone length, sends a broadcast, then calls the add or edit service. A service
 * response with return code 3 opens VerifyPhoneActivity under its own request code, and
 * onActivityResult repeats that same call when verification succeeds. Any other response sets
 * result 33792 and closes the screen.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.salesClient.BXSalesClientMember;
import com.sollevia.bxs.service.salesclient.ISalesClientService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.ui.dialog.CustomerMyAlertDialog;
import com.sollevia.wybx.ui.dialog.CustomerMyGeneralBigDialog;
import com.sollevia.wybx.ui.dialog.CustomerMyListDialog;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.utils.EmailCompleteUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.TimeZoneUtil;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.util.log.LogUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddCustomerHomeMemberActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Set in initView and used for every dialog, toast and intent; it stays null until then.
     */
    Context context;

    @InjectView(R.id.back_finish) LinearLayout backFinish;
    @InjectView(R.id.tv_title_head) TextView tvTitleHead;
    @InjectView(R.id.tv_title_right) TextView tvTitleRight;

    @InjectView(R.id.tv_customer_delete) TextView tvCustomerDelete;
    @InjectView(R.id.et_add_member_name) EditText etAddMemberName;
    @InjectView(R.id.et_add_member_card_number) EditText etAddMemberCardNumber;
    @InjectView(R.id.et_add_member_phone) EditText etAddMemberPhone;
    @InjectView(R.id.et_add_member_email) EmailCompleteUtils etAddMemberEmail;
    @InjectView(R.id.ll_customer_member_relationship) LinearLayout llCustomerMemberRelationship;
    @InjectView(R.id.tv_customer_member_relationship) TextView tvCustomerMemberRelationship;
    @InjectView(R.id.ll_customer_member_card_type) LinearLayout llCustomerMemberCardType;
    @InjectView(R.id.tv_customer_member_card_type) TextView tvCustomerMemberCardType;
    @InjectView(R.id.ll_customer_member_sex) LinearLayout llCustomerMemberSex;
    @InjectView(R.id.tv_customer_member_sex) TextView tvCustomerMemberSex;
    @InjectView(R.id.ll_customer_member_birth) LinearLayout llCustomerMemberBirth;
    @InjectView(R.id.tv_customer_member_birth) TextView tvCustomerMemberBirth;

    /**
     * Holds the open relation dialog so that its own callback can dismiss it.
     */
    CustomerMyListDialog listDialog;

    /**
     * pickedMonth is 1-based and is used only for the displayed text; the 0-based month goes into
     * birthMonth.
     */
    int pickedYear, pickedMonth, pickedDay;

    /**
     * The picked date at the current time of day, used only to test whether the date lies in the
     * future.
     */
    long pickedMillis;

    /**
     * "FROM_CUSTOM_HOME_MEMBER" means add and "FROM_CUSTOM_HOME_MEMBER_ADAPTER" means edit. With
     * any other value, submitting validates and broadcasts but calls neither service.
     */
    private String fromWhere;

    /**
     * Read from the "MID" extra in edit mode only; delete sends it, and collectMember copies it
     * into the edited member.
     */
    private String memberId;

    /**
     * Starts as the member passed in for editing; each submit replaces it with collectMember's
     * result, and verification retries send that same object again.
     */
    private BXSalesClientMember member;

    private String customerId;

    /**
     * -1 means not chosen, and collectMember refuses to go on while it is -1; otherwise it holds
     * the dialog position plus 1, or the loaded value.
     */
    int relation = -1;

    /**
     * -1 means not chosen; a card type is optional and is sent only once set.
     */
    int cardType = -1;

    /**
     * -1 means unset; the sex dialog stores 1 or 2.
     */
    int sex = -1;

    /**
     * birthMonth is 0-based, like DatePickerDialog and Calendar, so the defaults 1990, 0, 1 mean 1
     * January 1990 and only set where the picker first opens.
     */
    int birthYear = 1990;

    int birthMonth = 0;

    int birthDay = 1;

    /**
     * Set to true after the user confirms a date in the picker, or when a birthday is loaded in
     * edit mode.
     */
    boolean birthChosen = false;
    //弹出对话框
    private void showAlertDialog(final int dialogId, String title, String message, String positiveButton, String negativeButton, boolean isCancelable) {
        //新建一个弹出对话框，处理逻辑
        CustomerMyAlertDialog cma = new CustomerMyAlertDialog(context, title, message, positiveButton, negativeButton, isCancelable,new PriorityListener(){
            // isPrior is true for the positive button; of the dialog ids, only 8303 triggers an
            // action, and the negative branch does nothing.
            @Override
            public void refreshPriorityUI(boolean isPrior) {
                if(isPrior){
                    //积极按钮
                    switch (dialogId){
                        // On the positive answer to the delete confirmation, the delete call is
                        // issued; its response gives the caller result 33792 and closes the screen.
                        case 8303:
                            deleteMember();
                            break;
                        default:
                            break;
                    }
                }
                else {
                    //消极按钮
                    switch (dialogId){
                        default:
                            break;
                    }
                }
            }
        });
        cma.show();
        cma.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }
    //弹出一般的提示对话框
    private void showSimpleAlertDialog(int  dialogId, String dialogTitle, String dialogMessage, String positiveButton, boolean isCancelable) {
        // Forwards an empty negative-button label; its only caller is the delete confirmation, id
        // 8303.
        showAlertDialog(dialogId, dialogTitle, dialogMessage, positiveButton, "", isCancelable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_customer_home_member;
    }

    /**
     * Sends seven views to onClick; the views must already be injected, or these calls hit null
     * fields.
     */
    void bindClickListeners(){
        backFinish.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvCustomerDelete.setOnClickListener(this);
        llCustomerMemberRelationship.setOnClickListener(this);
        llCustomerMemberCardType.setOnClickListener(this);
        llCustomerMemberSex.setOnClickListener(this);
        llCustomerMemberBirth.setOnClickListener(this);
    }

    //收集信息
    private BXSalesClientMember collectMember(){
        // Builds a new member on each call. A missing name or relation shows a toast and returns
        // early without that value, so onClick's null checks on name and relation reject it. For
        // example, an empty name returns a member with nothing set.
        BXSalesClientMember member = new BXSalesClientMember();
        String name = etAddMemberName.getText().toString();
        String cardNo = etAddMemberCardNumber.getText().toString();
        String mobile = etAddMemberPhone.getText().toString();
        String email = etAddMemberEmail.getText().toString();
        if(name != null && !"".equals(name)) {
            member.setName(name);
        }
        else {
            Toast.makeText(context,"请输入姓名",Toast.LENGTH_SHORT).show();
            return member;
        }
        if(relation != -1){
            member.setRelation(relation);
        }
        else {
            Toast.makeText(context,"请选择客户关系",Toast.LENGTH_SHORT).show();
            return member;
        }
        if(cardType != -1) {
            member.setCardType(cardType);
        }
        if(mobile != null && !"".equals(mobile)){
            member.setMobile(mobile);
        }
        if(email != null && !"".equals(email)){
            member.setMail(email);
        }
        // Only edit mode puts the member id into the payload.
        if("FROM_CUSTOM_HOME_MEMBER_ADAPTER".equals(fromWhere)) {
            member.setMid(memberId);
        }
        //设置生日
        // The fields leave the 1990, 0, 1 default only with birthChosen: a pick or a loaded birthday.
        if(birthChosen){
            // Passes the month 0-based, as the picker stores it and as initData loads it.
            long birthDate = TimeZoneUtil.getTimeSecond(birthYear, birthMonth, birthDay);
            member.setBirthday(birthDate);
        }
        //设置性别
        if(sex != -1){
            member.setSex(sex);
        }
        //设置证件号
        if(cardNo != null && !"".equals(cardNo)){
            // When the card type is the first entry of STR_CARD_TYPE and no birthday was set
            // above, the birthday is taken from the ID number. If that returns null, the birthday
            // stays unset.
            member.setCardNo(cardNo);
            //如果没有设置生日，当证件为身份证的时候设置生日
            if(cardType == UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0]) && member.getBirthday() == null){
                //如果没有设置生日，使用身份证号设置生日
                Long birthLong = TimeZoneUtil.getBirthLongFromIdCard(cardNo);
                if(birthLong != null){
                    member.setBirthday(birthLong);
                }
            }
        }
        return member;
    }
    //添加家庭成员
    void addMember(){
        // Sends customerId and the current member field asynchronously. onError only defers to the
        // superclass, so the screen stays open after an error.
        new ISalesClientService.AddMember() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // Return code 3 sends the user to verification under request 8300, and
                // onActivityResult then calls addMember again. Every other code counts as done.
                if(getReturnCode() == 3) {
                    Intent intent = new Intent(context, VerifyPhoneActivity.class);
                    startActivityForResult(intent, 8300);
                }else {
                    LogUtils.i("AddCustomerHomeMemberActivity", "GetMemberList result"+getResult());
                    setResult(33792);
                    finish();
                }
            }
        }.call(customerId, member);
    }

    //编辑家庭成员
    void editMember(){
        // Works like addMember, but uses request code 8301 for the verification round trip.
        new ISalesClientService.EditMember() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if(getReturnCode() == 3) {
                    Intent intent = new Intent(context, VerifyPhoneActivity.class);
                    startActivityForResult(intent, 8301);
                }else {
                    LogUtils.i("AddCustomerHomeMemberActivity", "EditMember result"+getResult());
                    setResult(33792);
                    finish();
                }
            }
        }.call(customerId, member);

    }

    //删除某个家庭成员
    void deleteMember(){
        // Sends only customerId and memberId; a return code of 3 leads to verification under
        // request 8302.
        new ISalesClientService.DelMember() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if(getReturnCode() == 3) {
                    Intent intent = new Intent(context, VerifyPhoneActivity.class);
                    startActivityForResult(intent, 8302);
                }else {
                    LogUtils.i("AddCustomerHomeMemberActivity", "DelMember result"+getResult());
                    setResult(33792);
                    finish();
                }
            }
        }.call(customerId, memberId);
    }

    //性别选择dialog
    void showSexDialog(){
        String[] list = new String[]{"男", "女"};
        CustomerMyGeneralBigDialog dialog = new CustomerMyGeneralBigDialog(context, 2, "性别",list[0], list[1],new CustomerMyGeneralBigDialog.PriorityBigListener() {
            @Override
            public void refreshPriorityBigUI(int which) {
                // Position 0 stores sex 1 and position 1 stores sex 2; any other value leaves the
                // state unchanged.
                switch (which){
                    case 0:
                        tvCustomerMemberSex.setText("男");
                        sex = 1;
                        break;
                    case 1:
                        tvCustomerMemberSex.setText("女");
                        sex = 2;
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }
    //显示证件类型挑选框
    void showCardTypeDialog() {
        CustomerMyGeneralBigDialog dialog = new CustomerMyGeneralBigDialog(context, 5, "证件类型",UserUtils.STR_CARD_TYPE[0], UserUtils.STR_CARD_TYPE[1],UserUtils.STR_CARD_TYPE[2],UserUtils.STR_CARD_TYPE[3],UserUtils.STR_CARD_TYPE[4],new CustomerMyGeneralBigDialog.PriorityBigListener() {
            @Override
            public void refreshPriorityBigUI(int which) {
                // Position n shows the label getCardType(n + 1) and stores
                // getCardTypeInt(STR_CARD_TYPE[n]). For example, position 0 selects the type that
                // collectMember treats as an ID card.
                switch (which){
                    case 0:
                        tvCustomerMemberCardType.setText(UserUtils.getCardType(1));
                        cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[0]);
                        break;
                    case 1:
                        tvCustomerMemberCardType.setText(UserUtils.getCardType(2));
                        cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[1]);
                        break;
                    case 2:
                        tvCustomerMemberCardType.setText(UserUtils.getCardType(3));
                        cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[2]);
                        break;
                    case 3:
                        tvCustomerMemberCardType.setText(UserUtils.getCardType(4));
                        cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[3]);
                        break;
                    case 4:
                        tvCustomerMemberCardType.setText(UserUtils.getCardType(5));
                        cardType = UserUtils.getCardTypeInt(UserUtils.STR_CARD_TYPE[4]);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }
    //显示客户关系选择器
    void showRelationDialog() {
        List<String> list = UserUtils.getRelationList();
        final CustomerMyListDialog dialog = new CustomerMyListDialog(context, "客户关系", list, new CustomerMyListDialog.PriorityBigListener() {
            @Override
            public void refreshPriorityBigUI(int which) {
                // Relations are stored 1-based: the first list row, which is 0, stores relation 1.
                // initData feeds loaded values back through the same getRelation mapping.
                tvCustomerMemberRelationship.setText(UserUtils.getRelation(which + 1));
                relation = which + 1;
                listDialog.dismiss();
            }
        });
        // Assigned before show so the callback's listDialog.dismiss() has a dialog to close.
        listDialog = dialog;
        dialog.show();
        // Sizes the dialog window to 300 × 369 dp, converted to pixels by dip2px, once the dialog
        // is shown.
        dialog.getWindow().setLayout(UIUtils.dip2px(300), UIUtils.dip2px(369));
    }

    @Override
    public void initData() {
        // "CID" is needed in both modes, since all three service calls send it.
        Intent intent = getIntent();
        fromWhere = intent.getStringExtra("FROM_WHERE");
        customerId = intent.getStringExtra("CID");
        if("FROM_CUSTOM_HOME_MEMBER".equals(fromWhere)) {
            tvTitleHead.setText("添加家庭成员");
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText("完成");
        }else if("FROM_CUSTOM_HOME_MEMBER_ADAPTER".equals(fromWhere)){
            tvTitleHead.setText("编辑家庭成员");
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText("完成");
            tvCustomerDelete.setVisibility(View.VISIBLE);
            // Edit mode copies each non-null field of the passed member into both the form and the
            // state fields, so values the user does not touch are sent again on submit.
            member = (BXSalesClientMember) intent.getSerializableExtra("FROM_CUSTOM_HOME_MEMBER_ADAPTER_BXSALES_CLIENT_MEMBER");
            memberId = intent.getStringExtra("MID");
            if(member != null){
                String name = member.getName();
                if(name != null){
                    etAddMemberName.setText(name);
                }
                Integer relation = member.getRelation();
                if(relation != null) {
                    // The local Integer shadows the field, so this.relation is needed to store the
                    // unboxed value.
                    this.relation = relation;
                    tvCustomerMemberRelationship.setText(UserUtils.getRelation(relation));
                }
                Integer cardType = member.getCardType();
                if(cardType != null) {
                    this.cardType = cardType;
                    tvCustomerMemberCardType.setText(UserUtils.getCardType(cardType));
                }
                String cardNo = member.getCardNo();
                if(cardNo != null){
                    etAddMemberCardNumber.setText(cardNo);
                }
                Integer sex = member.getSex();
                if(sex != null){
                    this.sex = sex;
                    tvCustomerMemberSex.setText(UserUtils.getSexString(sex));
                }
                String mobile = member.getMobile();
                if(mobile != null)
                {
                    etAddMemberPhone.setText(mobile);
                }
                String email = member.getMail();
                if(email != null){
                    etAddMemberEmail.setText(email);
                }
                Long birthday = member.getBirthday();
                if(birthday != null) {
                    tvCustomerMemberBirth.setText(TimeZoneUtil.getDateString(birthday));
                    // Loading the birthday into these fields makes the picker open on it, and
                    // birthChosen lets collectMember resend it.
                    birthYear = TimeZoneUtil.getDateYear(birthday);
                    birthMonth = TimeZoneUtil.getDateMonth(birthday);
                    birthDay = TimeZoneUtil.getDateDay(birthday);
                    birthChosen = true;
                }
            }
        }
    }

    @Override
    public void initView() {
        // Set before the listeners are bound, because every click path later uses context.
        context = this;
        bindClickListeners();
    }
    //显示日期选择器
    void showBirthDatePicker(){
        // The picker opens on birthYear, birthMonth and birthDay, which are the defaults, the
        // loaded birthday or the last pick.
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                birthChosen = true;
                pickedYear = year;
                // +1 for display only; birthMonth keeps the 0-based monthOfYear.
                pickedMonth = monthOfYear + 1;
                pickedDay = dayOfMonth;
                birthYear = pickedYear;
                birthMonth = monthOfYear;
                birthDay = pickedDay;
                Calendar calendar = Calendar.getInstance();
                // Calendar.getInstance keeps the current time of day, and set changes only the
                // date. A pick of today is therefore read just before now and is not clamped,
                // while a pick of tomorrow is.
                calendar.set(pickedYear, monthOfYear, pickedDay);
                pickedMillis = calendar.getTimeInMillis();
                long now = System.currentTimeMillis();
                if(pickedMillis > now){
                    //选择的生日大于当前时间，设置为当前时间
                    Date date = new Date(System.currentTimeMillis());
                    // Date's getYear counts from 1900 and getMonth is 0-based, so the clamped date
                    // is stored 0-based and shown with nowMonth + 1.
                    int nowYear = date.getYear() + 1900;
                    int nowMonth = date.getMonth();
                    int nowDay = date.getDate();
                    birthYear = nowYear;
                    birthMonth = nowMonth;
                    birthDay = nowDay;
                    Toast.makeText(context, "选择的生日大于当前时间了哦~", Toast.LENGTH_SHORT).show();
                    tvCustomerMemberBirth.setText(nowYear + "年" + (nowMonth + 1) + "月" + nowDay+"日");
                }
                else {
                    tvCustomerMemberBirth.setText(pickedYear + "年" + pickedMonth + "月" + pickedDay+"日");
                }
            }
        },birthYear, birthMonth, birthDay);
        dialog.show();
    }
    //发送搜索广播
    void sendSearchBroadcast(){
        // Sent on every submit that passes validation, before the add or edit call runs, so it
        // goes out whatever that call returns.
        Intent intent = new Intent("BROADCASE_SEARCH");
        sendBroadcast(intent);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 from VerifyPhoneActivity counts. Then an isLogin extra of true,
        // which defaults to false, repeats the call matching the request code. For example, 8301
        // with isLogin true runs editMember again with the same member.
        if(resultCode != 1002) {
            return;
        }
        switch (requestCode){
            case 8300:{
                Boolean result = data.getBooleanExtra("isLogin",false);
                if(result)
                {
                    addMember();
                }
                break;
            }
            case 8301:{
                Boolean result = data.getBooleanExtra("isLogin",false);
                if(result)
                {
                   editMember();
                }
                break;
            }
            case 8302:{
                Boolean result = data.getBooleanExtra("isLogin",false);
                if(result)
                {
                    deleteMember();
                }
                break;
            }
            default:{
                break;
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_finish:{
                finish();
                break;
            }
            case R.id.tv_title_right:{
                // The collected member replaces the field, so a later verification retry sends
                // this version.
                member = collectMember();
                if(member != null&& member.getName() != null && member.getRelation() != null)
                {
                    // The email is checked only when it is present and not empty.
                    if(member.getMail()!= null && !"".equals(member.getMail()) && !TDevice.isEmail(member.getMail())){
                        Toast.makeText(context,"对不起，邮箱格式不正确",Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // The ID number is checked only when the card type is 1 and a number was
                    // entered.
                    if(member.getCardType() != null && member.getCardType() == 1){
                        //当证件类型为身份证的时候检测身份证是否是合法的
                        if(member.getCardNo() != null && !UserUtils.idCardAvail(member.getCardNo())){
                            Toast.makeText(context,"对不起，身份证输入不正确",Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    // Only the length is checked: 21 characters are rejected, and 20 or fewer are
                    // accepted.
                    if(member.getMobile() != null && member.getMobile().length() > 20){
                        Toast.makeText(context,"对不起，手机号输入不正确",Toast.LENGTH_SHORT).show();
                        break;
                    }
                    sendSearchBroadcast();
                    // setResult and finish run in the call's response, once no phone
                    // verification is needed.
                    if("FROM_CUSTOM_HOME_MEMBER".equals(fromWhere)) {
                        addMember();
                    }else if("FROM_CUSTOM_HOME_MEMBER_ADAPTER".equals(fromWhere)) {
                        editMember();
                    }
                }
                break;
            }
            case R.id.tv_customer_delete:{
                // Not cancelable; only the positive button, id 8303, leads to deleteMember.
                showSimpleAlertDialog(8303, "删除家庭成员后无法恢复","确定要删除吗？","确定",false);
                break;
            }
            case R.id.ll_customer_member_relationship:{
                showRelationDialog();
                break;
            }
            case R.id.ll_customer_member_card_type:{
                showCardTypeDialog();
                break;
            }
            case R.id.ll_customer_member_sex:{
                showSexDialog();
                break;
            }
            case R.id.ll_customer_member_birth:{
                //显示时间选择器
                showBirthDatePicker();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate; the injector looks views up in this activity, so
        // the layout must already be in place.
        ButterKnife.inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the page session that onResume opened under the same name in Umeng analytics.
        MobclickAgent.onPageEnd("AddCustomerHomeMemberActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens a page session under the name that onPause ends.
        MobclickAgent.onPageStart("AddCustomerHomeMemberActivity");
        MobclickAgent.onResume(this);
    }
}

/*
 * Shows one sales client's record in read-only form and lets the user plan, insure, dial, edit or
 * delete that client. The client id comes from the launching intent, and loadClientInfo fetches
 * the record through the sales client service. It then fills a header of fields and a footer
 * birthday reminder, and gives the list adapter the planbooks followed by the policies. initView
 * must run before initData, because initData sets text and state on header views that initView
 * inflates and looks up. Any fetch or delete response with return code 3 opens phone verification,
 * and onActivityResult repeats the request when verification reports a login.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.service.salesclient.ISalesClientService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.DisplayQuickEntryActivity;
import com.sollevia.wybx.activity.ui.InsuranceClassification.InsuranceClassificationActivity;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.commonlib.ui.actionsheet.ActionSheet;
import com.sollevia.wybx.ui.dialog.CustomerMyAlertDialog;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.DBUtil;
import com.sollevia.wybx.utils.ImageLoadUtils;
import com.sollevia.wybx.utils.TimeZoneUtil;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.stats.CustomerStatsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the title bar, bottom bar, header rows and popup buttons, and as
 * the action sheet listener for the insure choice.
 */
public class CustomerDetailsInfo extends BaseActivity implements View.OnClickListener , ActionSheet.ActionSheetListener {

    /**
     * Set to this in both initView and initData, so it is ready for whichever of the two runs
     * first.
     */
    Context context;

    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.img_head_right_more)
    LinearLayout imgHeadRightMore;
    @InjectView(R.id.lv_customer_details_btm)
    ListView lvCustomerDetailsBtm;
    @InjectView(R.id.custom_bomttom_left)
    TextView customBomttomLeft;
    @InjectView(R.id.custom_bomttom_right)
    TextView customBomttomRight;
    @InjectView(R.id.custom_bomttom_line)
    View customBomttomLine;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;
    @InjectView(R.id.errorLayout)
    EmptyLayout errorLayout;

    /**
     * Built in initView with no data and -1, then filled by setData after each successful client
     * load.
     */
    CustomerDetailsAdapter adapter;

    private PopupWindow menuPopup;
    private View headerView;
    private View footerView;

    private String customerId;

    /**
     * Stays null until the first successful load, so every handler that uses it checks for null
     * first; the edit button passes it to the editor as a Serializable extra.
     */
    BXSalesClient client;

    private TextView editButton;
    private TextView deleteButton;

    LinearLayout activityLayout;
    View headerLine;

    TextView nameText;
    TextView sexText;
    TextView birthdayText;
    TextView mobileText;
    EditText mailEdit;
    TextView cardTypeText;
    EditText cardNoEdit;
    EditText remarksEdit;
    TextView areaText;
    EditText addressEdit;
    TextView mCountText;

    LinearLayout dialLayout;
    ImageView logoImage;


    LinearLayout birthdayReminderLayout;
    TextView birthdayReminderText;
    ImageView birthdayIcon;

    /**
     * The id list that DelClient receives; deleteClient appends the current id to it before each
     * call.
     */
    private List<String> customerIds = new ArrayList<String>();

    /**
     * A positive answer only acts for code 8204, which starts the delete. The negative branch and
     * all other codes do nothing, so dismissing the dialog leaves the screen unchanged.
     */
    private void showAlertDialog(final int actionCode, String title, String content, String p, String n, boolean closeTipVisibility){
        CustomerMyAlertDialog dialog = new CustomerMyAlertDialog(context, title, content, p, n, closeTipVisibility, new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean priorityTip) {
                if(priorityTip)
                {
                    switch (actionCode)
                    {
                        case 8204:
                            // Delete confirmation sends the delete request. The broadcast and
                            // finish() follow once the server has responded.
                            deleteClient();
                            break;
                        default:
                            break;
                    }
                }else
                {
                    switch (actionCode)
                    {
                        default:
                            break;
                    }

                }
            }
        });
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) { }
        });
    }

    /**
     * Same dialog with an empty negative button label.
     */
    private void showAlertDialog(int actionCode,String title, String content, String p, boolean closeTipVisibility){
        showAlertDialog(actionCode, title, content, p, "", closeTipVisibility);
    }

    /**
     * Builds the drop-down menu that holds the edit and delete buttons; both report to onClick
     * through btn_first and btn_second.
     */
    private void initPopupMenu(){
        View cv = LayoutInflater.from(context).inflate(2130968716, null);
        LinearLayout popupContainer = (LinearLayout) cv.findViewById(R.id.popup_container);
        editButton = (TextView) cv.findViewById(R.id.btn_first);
        deleteButton = (TextView) cv.findViewById(R.id.btn_second);
        editButton.setText("编辑");
        deleteButton.setText("删除");
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        menuPopup = new PopupWindow(cv);
        // Focusable together with outside touchable and a background drawable lets a tap outside
        // the popup dismiss it.
        menuPopup.setFocusable(true);
        popupContainer.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        // Fixed at 120 by 100 dip, converted to pixels for the current screen density.
        menuPopup.setWidth(UIUtils.dip2px(120));
        menuPopup.setHeight(UIUtils.dip2px(100));
        menuPopup.setBackgroundDrawable(getResources().getDrawable(2130903201));
        menuPopup.setOutsideTouchable(true);
    }

    /**
     * The extra key must match the one initData reads; CustomerHomeMember is sent the same key.
     */
    public static void jumpTo(Context context, String customerId){
        Intent intent = new Intent(context, CustomerDetailsInfo.class);
        intent.putExtra("CUSTOMER_DETAILS_INFO_CID",customerId);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, such as a push
     * receiver; without it startActivity throws.
     */
    public static void jumpToFromPush(Context context, String customerId){
        Intent intent = new Intent(context, CustomerDetailsInfo.class);
        intent.putExtra("CUSTOMER_DETAILS_INFO_CID",customerId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return 2130968703;
    }

    /**
     * Makes the field read-only: no focus and no input. It also recolours the text, because a
     * disabled field would otherwise use the default disabled colour.
     */
    void disableEdit(EditText editText){
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setTextColor(getResources().getColor(2131558553));
    }

    void bindClickListeners(){
        backFinish.setOnClickListener(this);
        imgHeadRightMore.setOnClickListener(this);
        activityLayout.setOnClickListener(this);
        customBomttomLeft.setOnClickListener(this);
        customBomttomRight.setOnClickListener(this);
        dialLayout.setOnClickListener(this);
    }

    /**
     * Sets the error layout to one state before the request and to another once a response
     * arrives. Only the UI thread touches views, so the response's view updates are posted with
     * runOnUiThread.
     */
    void loadClientInfo(){
        if(errorLayout!=null){
            errorLayout.setErrorType(2);
        }
        ISalesClientService.GetClientInfo salesClient = new ISalesClientService.GetClientInfo(){
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // Return code 3 skips the update and opens VerifyPhoneActivity with request 8200;
                // onActivityResult calls this method again after a successful verification.
                if(this.getReturnCode() == 3){
                    Intent intent = new Intent(context, VerifyPhoneActivity.class);
                    CustomerDetailsInfo.this.startActivityForResult(intent, 8200);
                }else{
                    Log.i("CustomerDetailsInfo", "clientInfo result : " + this.getResult());
                    // Stored before posting the runnable, so the UI thread reads the same object
                    // that the menu and bottom bar handlers later use.
                    client = this.getResult();
                    CustomerDetailsInfo.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(errorLayout!=null){
                                errorLayout.setErrorType(4);
                            }
                            if(client != null){
                                if(nameText != null){
                                    nameText.setText(client.getName());
                                }
                                if(sexText != null){
                                    sexText.setText(UserUtils.getSexString(client.getSex()));
                                }

                                if(birthdayText != null){
                                    birthdayText.setText(TimeZoneUtil.getDateString(client.getBirthday()));
                                    // The reminder row only appears when a birthday exists.
                                    // Nothing here hides it again, so a later reload without a
                                    // birthday leaves the earlier reminder showing.
                                    if(client.getBirthday() != null){
                                        birthdayReminderLayout.setVisibility(View.VISIBLE);
                                        birthdayReminderText.setText(TimeZoneUtil.getShouYear(client.getBirthday()) + " 年" + TimeZoneUtil.getDateNoYearString(client.getBirthday()) + " 生日提醒");
                                    }
                                }
                                if(client.getBirthday() != null){
                                    // The icon shows when remainDays returns 0 to 3 inclusive; for
                                    // example 2 shows it, while 4 or a negative value hides it.
                                    int day = TimeZoneUtil.remainDays(client.getBirthday());
                                    if(day>=0&&day<=3){
                                        birthdayIcon.setVisibility(View.VISIBLE);
                                    }else{
                                        birthdayIcon.setVisibility(View.GONE);
                                    }
                                }

                                // The dial row is shown even when the mobile number is null; the
                                // dialLayout click checks for null before dialing.
                                if(mobileText != null){
                                    mobileText.setText(client.getMobile());
                                    dialLayout.setVisibility(View.VISIBLE);
                                }

                                if(mailEdit != null){
                                    mailEdit.setText(client.getMail());
                                }

                                if(cardTypeText != null){
                                    cardTypeText.setText(UserUtils.getCardType(client.getCardType()));
                                }

                                if(cardNoEdit != null){
                                    cardNoEdit.setText(client.getCardNo());
                                }

                                if(mCountText != null){
                                    // Concatenating with "" always hands setText a String, so a
                                    // numeric count cannot be taken as a resource id.
                                    mCountText.setText(""+client.getMCount());
                                }

                                if(remarksEdit != null){
                                    remarksEdit.setText(client.getRemarks());
                                }

                                if(areaText != null){
                                    // The area text comes from looking up the province, city and
                                    // county ids through DBUtil.
                                    areaText.setText("" + DBUtil.getAddressByAreaId(client.getProvince(), client.getCity(), client.getCounty()));
                                }

                                if(addressEdit != null){
                                    addressEdit.setText(client.getAddress());
                                }

                                if(logoImage != null){
                                    if(client.getLogoImg() != null){
                                        ImageLoadUtils.loadImageFromUrl(client.getLogoImg(), logoImage, 1);
                                    }
                                }

                                // Builds a mixed list: all planbooks first, then all policies. An
                                // empty or null list is replaced by one blank object of that type
                                // so the adapter still shows a row for it. itemPosition is the
                                // planbook count; for example 2 planbooks and no policies give
                                // [pb, pb, empty policy] with itemPosition 2. With no planbooks
                                // itemPosition stays 0.
                                List<Object> items = new ArrayList<Object>();
                                int itemPosition = 0;
                                List<BXPlanbookResult> planbookResultList = client.getPlanbookList();
                                if(planbookResultList != null && planbookResultList.size() > 0){
                                    for(BXPlanbookResult item : planbookResultList){
                                        items.add(item);
                                    }
                                    itemPosition = planbookResultList.size();
                                }else{
                                    items.add(new BXPlanbookResult());
                                }

                                List<BXInsurePolicy> insurePolicyList = client.getPolicyList();
                                if(insurePolicyList != null && insurePolicyList.size() > 0){
                                    for(BXInsurePolicy item : insurePolicyList){
                                        items.add(item);
                                    }
                                }else{
                                    items.add(new BXInsurePolicy());
                                }

                                // The adapter receives the boundary index along with the items,
                                // which it can use to tell planbook rows from policy rows.
                                if(adapter != null){
                                    adapter.setData(items, itemPosition);
                                }

                            }
                        }
                    });
                }
            }
        };
        salesClient.call(customerId);
    }

    /**
     * Deletes the current client. Return code 3 opens verification with request 8202, and
     * onActivityResult calls this again on success. Any other response sends the search broadcast
     * and closes the screen on the UI thread.
     */
    void deleteClient(){
        ISalesClientService.DelClient delClient = new ISalesClientService.DelClient(){
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if(this.getReturnCode() == 3){
                    Intent intent = new Intent(context, VerifyPhoneActivity.class);
                    CustomerDetailsInfo.this.startActivityForResult(intent, 8202);
                }else{
                    Log.i("CustomerDetailsInfo", "DelClient result : " + this.getResult());
                    CustomerDetailsInfo.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendSearchBroadcast();
                            finish();
                        }
                    });
                }
            }
        };
        // Appended on each call, so a retry after verification adds the id to the list again.
        customerIds.add(customerId);
        delClient.call(customerIds);
    }

    /**
     * Sent after a delete and after a 33792 result, so receivers registered for this action string
     * can refresh their lists.
     */
    void sendSearchBroadcast(){
        sendBroadcast(new Intent("BROADCASE_SEARCH"));
    }

    /**
     * Reads the client id, sets the fixed titles and read-only fields, and starts the first load.
     * The popup must exist before the first menu tap, because onClick uses menuPopup without a
     * null check.
     */
    @Override
    public void initData() {
        context = this;
        customerId = getIntent().getStringExtra("CUSTOMER_DETAILS_INFO_CID");

        tvTitleHead.setText("客户资料");
        imgHeadRightMore.setVisibility(View.VISIBLE);

        customBomttomLeft.setText("制作计划书");
        customBomttomRight.setText("投保");

        activityLayout.setVisibility(View.VISIBLE);
        headerLine.setVisibility(View.VISIBLE);

        disableEdit(mailEdit);
        disableEdit(cardNoEdit);
        disableEdit(addressEdit);
        disableEdit(remarksEdit);

        loadClientInfo();
        initPopupMenu();
    }

    @Override
    public void initView() {
        context = this;
        adapter = new CustomerDetailsAdapter(context, null, -1);
        headerView = getLayoutInflater().inflate(2130968695, null);

        activityLayout = (LinearLayout) headerView.findViewById(R.id.activityLayout);
        headerLine = (View) headerView.findViewById(R.id.headerLine);

        nameText = (TextView) headerView.findViewById(R.id.nameText);
        sexText = (TextView) headerView.findViewById(R.id.sexText);
        birthdayText = (TextView) headerView.findViewById(R.id.birthdayText);
        mobileText = (TextView) headerView.findViewById(R.id.mobileText);
        mailEdit = (EditText) headerView.findViewById(R.id.mailEdit);
        cardTypeText = (TextView) headerView.findViewById(R.id.cardTypeText);
        cardNoEdit = (EditText) headerView.findViewById(R.id.cardNoEdit);
        remarksEdit = (EditText) headerView.findViewById(R.id.remarksEdit);
        areaText = (TextView) headerView.findViewById(R.id.areaText);
        addressEdit = (EditText) headerView.findViewById(R.id.addressEdit);
        mCountText = (TextView) headerView.findViewById(R.id.mCountText);

        dialLayout = (LinearLayout) headerView.findViewById(R.id.dialLayout);
        logoImage = (ImageView) headerView.findViewById(R.id.logoImage);
        // Passing false for isSelectable keeps the header from acting as a clickable list item;
        // clicks still reach its own child views.
        lvCustomerDetailsBtm.addHeaderView(headerView, null, false);

        footerView = getLayoutInflater().inflate(2130968694, null);
        birthdayReminderLayout = (LinearLayout) footerView.findViewById(R.id.birthdayReminderLayout);
        birthdayReminderText = (TextView) footerView.findViewById(R.id.birthdayReminderText);
        birthdayIcon = (ImageView) footerView.findViewById(R.id.birthdayIcon);
        // The footer is added with default settings, unlike the header.
        lvCustomerDetailsBtm.addFooterView(footerView);
        lvCustomerDetailsBtm.setAdapter(adapter);

        bindClickListeners();
    }

    /**
     * A result of 1002 for requests 8200 or 8202 retries the fetch or the delete, but only if the
     * returned intent carries isLogin true.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 1002){// 手机验证后重新请求
            switch(requestCode){
                case 8200 : {
                    Intent intent = data;
                    if(intent.getBooleanExtra("isLogin", false)){
                        loadClientInfo();
                    }
                    break;
                }
                case 8202 : {
                    Intent intent = data;
                    if(intent.getBooleanExtra("isLogin", false)){
                        deleteClient();
                    }
                    break;
                }
                default : break;
            }
        }
        // Result 33792 is handled whatever the request code. It reloads the client and sends the
        // search broadcast.
        switch (resultCode){
            case 33792:
                Handler handler=new Handler();
                // Posting with zero delay runs the reload after this callback returns, on the main
                // looper.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        loadClientInfo();
                        sendSearchBroadcast();
                    }
                },0);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // One dispatcher for every view that registered this activity as its listener, keyed by
        // view id.
        switch(v.getId()){
            case R.id.back_finish : finish();
                break;
            case R.id.img_head_right_more :
                // Tapping the more button toggles the popup; the popup's own focus also lets an
                // outside tap close it.
                if(menuPopup.isShowing()){
                    menuPopup.dismiss();
                }else{
                    menuPopup.showAsDropDown(imgHeadRightMore);
                }
                break;
            case R.id.btn_first :
                // Opens the editor in edit mode with the loaded client. The edit button can be
                // tapped before any load finishes, in which case client is still null.
                Intent intent = new Intent(context, NewCustomerInfo.class);
                intent.putExtra("FROM_WHERE", "FROM_EDIT_CUSTOM");
                Bundle bundle = new Bundle();
                bundle.putSerializable("FROM_EDIT_CUSTOM_DATA", client);
                intent.putExtras(bundle);
                this.startActivityForResult(intent, 8203);
                menuPopup.dismiss();
                break;
            case R.id.btn_second :
                // Code 8204 here must match the case in showAlertDialog that runs deleteClient.
                showAlertDialog(8204, "客户资料删除后无法恢复", "确定要删除吗？", "确定", false);
                menuPopup.dismiss();
                break;
            case R.id.custom_bomttom_left :
                if(client != null){
                    CustomerStatsUtils.clickCustomerInfoPlan(this);
                    // Mode 1 with the client serialized as JSON; the insure sheet's first option
                    // uses mode 2 with the same JSON.
                    DisplayQuickEntryActivity.CRMjumpTo(context, 1, JSON.toJSONString(client));
                }
                break;
            case R.id.custom_bomttom_right :
                CustomerStatsUtils.clickCustomerInfoInsure(this);
                // The order of the titles sets the positions that onOtherButtonClick receives:
                // position 0 for the first title, 1 for the second.
                showActionSheet("赠险","投保");
                break;
            case R.id.dialLayout :
                if(client != null && client.getMobile() != null){
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + client.getMobile()));
                    this.startActivity(intent1);
                }
                break;
            case R.id.activityLayout :
                // Sends the same client id extra, with request code 0x8888.
                Intent intent2 = new Intent(context, CustomerHomeMember.class);
                intent2.putExtra("CUSTOMER_DETAILS_INFO_CID",customerId);
                this.startActivityForResult(intent2, 0x8888);
                break;
            default :
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields after super.onCreate; until then those fields are null.
        ButterKnife.inject(this);
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int position) {
        // Position 0 goes to the quick entry screen in mode 2, and only when a client is loaded.
        // Any other position opens insurance classification, which does not need a client.
        if(position == 0){
            if(client != null){
                DisplayQuickEntryActivity.CRMjumpTo(context, 2, JSON.toJSONString(client));
            }
        }else{
            InsuranceClassificationActivity.jumpToInsuranceClassificationActivity(context,0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page that onResume started, keeping page start and end paired for
        // each visible period.
        MobclickAgent.onPageEnd("CustomerDetailsInfo");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CustomerDetailsInfo");
        MobclickAgent.onResume(this);
    }

    /**
     * Builds a bottom action sheet with a cancel button, closable by an outside tap; choices are
     * reported to this activity as listener.
     */
    public void showActionSheet(String... otherButtonTitles) {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(otherButtonTitles)
                .setCancelableOnTouchOutside(true)
                .setListener(this)
                .show();
    }
}

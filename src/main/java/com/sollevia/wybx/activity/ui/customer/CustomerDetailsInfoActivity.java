/*
 * Shows one sales client's profile read-only and offers calling, car details, editing, deleting,
 * and a gift or insure flow for that client. The client id comes from the launch intent. initView
 * inflates a header and a footer into the list and looks up their views, and initData then reads
 * the extras and calls loadClientInfo. The RPC result of that load is kept in salesClient and
 * copied into the views, and later clicks read salesClient, so several actions check it for null
 * until a load succeeds. Child screens answer through onActivityResult, which reloads the client
 * or retries the delete after phone verification; result 33792 is both sent on back and treated as
 * a reload signal.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.bxs.service.salesclient.ISalesClientService;
import com.sollevia.bxs.service.salesclient.RxISalesClientService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.InsuranceClassification.InsuranceClassificationActivity;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.commonlib.ui.actionsheet.ActionSheet;
import com.sollevia.wybx.module.customer.activity.CustomerCarShowActivity;
import com.sollevia.wybx.module.exhibition.activity.GiftActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.dialog.CustomerMyAlertDialog;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.DBUtil;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.TimeZoneUtil;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.stats.CustomerStatsUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CustomerDetailsInfoActivity extends BaseActivity implements View.OnClickListener, ActionSheet.ActionSheetListener{

    /**
     * Set to this activity in both initView and initData, so whichever runs first leaves it
     * usable.
     */
    Context context;
    /**
     * These views live in the header and footer layouts inflated into the list, so initView finds
     * them by hand instead of through injection.
     */
    ImageView logoImage;
    TextView nameText;
    TextView sexText;
    TextView birthdayText;
    TextView mobileText;
    EditText mailEdit;
    EditText remarksEdit;
    TextView cardTypeText;
    EditText cardNoEdit;
    TextView areaText;
    EditText addressEdit;
    TextView mCountText;
    LinearLayout carInfoLayout;
    TextView carPlatesText;
    View carDivider;
    /**
     * Filled by ButterKnife.inject in onCreate. initView and initData both use these views, so the
     * injection must already be done when they run.
     */
    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;
    @InjectView(R.id.img_head_right_more)
    LinearLayout imgHeadRightMore;
    @InjectView(R.id.lv_customer_details_btm)
    ListView lvCustomerDetailsBtm;
    @InjectView(R.id.tv_title_right)
    TextView tvTitleRight;
    LinearLayout dialLayout;
    LinearLayout birthdayReminderLayout;
    TextView birthdayReminderText;
    ImageView birthdayIcon;
    /**
     * Added to the list as a non-selectable header. It holds most client fields and the car row.
     */
    private View headerView;
    private View footerView;

    /**
     * Read from the CUSTOMER_DETAILS_INFO_CID extra and passed to the info RPC, the delete call
     * and the family-member screen.
     */
    private String customerId;
    /**
     * Null until a load succeeds and replaced on every reload. It is serialized when editing,
     * gifting or insuring.
     */
    BXSalesClient salesClient;
    private PopupWindow moreMenuPopup;
    private TextView editMenuItem;
    private TextView deleteMenuItem;
    /**
     * Set only through jumpToFromMerge. Any non-empty value blocks both edit paths.
     */
    private String fromSource;

    CustomProgressDialog progressDialog;

    /**
     * List handed to DelClient. deleteClient appends customerId to it before each call.
     */
    private List<String> customerIds = new ArrayList<>();


    /**
     * Opens a CustomerMyAlertDialog and routes the choice by requestCode; PriorityListener reports
     * true for confirm and false for cancel. Only 8204 has a confirm action and no code has a
     * cancel action, so for any other code the dialog just closes.
     */
    private void showConfirmDialog(final int requestCode, final String tip, final String message,
                                   final String confirm, final String remarks, boolean isShowRemarks){
        CustomerMyAlertDialog myAlertDialog = new CustomerMyAlertDialog(context, tip, message, confirm, remarks, isShowRemarks, new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean b) {
                if (b) {//确认
                    switch (requestCode) {
                        // 8204 is the delete request. Confirming deletes; the broadcast and close
                        // follow the server response, so a verification-required reply can
                        // retry the delete from this screen.
                        case 8204:
                            deleteClient();
                            break;
                    }
                } else {//取消
                    switch (requestCode) {
                    }
                }
            }
        });
        myAlertDialog.show();
        // Dismissal by the back key or an outside touch runs no request code.
        myAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //取消了对话框
            }
        });
    }

    /**
     * Passes an empty remark, so callers that hide the remark field need not supply one.
     */
    private void showConfirmDialogWithoutRemark(final int requestCode, final String tip, final String message,
                                                final String confirm, boolean isShowRemarks) {
        showConfirmDialog(requestCode, tip, message, confirm, "", isShowRemarks);
    }

    /**
     * Builds the two-item "more" menu once. Both items send their clicks to this activity's
     * onClick, which closes the popup after each choice.
     */
    private void initPopupMenu() {
        View convertView = LayoutInflater.from(context).inflate(R.layout.customer_popupmenu, null);
        LinearLayout menuLayout = ((LinearLayout) convertView.findViewById(R.id.popupwindow_layout));
        editMenuItem = (TextView) convertView.findViewById(R.id.menu_edit);
        deleteMenuItem = (TextView) convertView.findViewById(R.id.menu_delete);
        editMenuItem.setText("编辑");
        deleteMenuItem.setText("删除");

        editMenuItem.setOnClickListener(this);
        deleteMenuItem.setOnClickListener(this);

        moreMenuPopup = new PopupWindow(convertView);
        // Focus lets the popup receive the back key. Together with the outside-touch flag and the
        // background drawable below, this lets the popup close when the user taps away.
        moreMenuPopup.setFocusable(true);

        // 调整悬浮框显示的位置
        menuLayout.measure(0, 0);
        // Fixed size of 120 by 100 dp, converted to pixels for the current screen density.
        moreMenuPopup.setWidth(UIUtils.dip2px(120));
        moreMenuPopup.setHeight(UIUtils.dip2px(100));
        moreMenuPopup.setBackgroundDrawable(getResources().getDrawable(R.mipmap.customer_more_menu_bg));
        moreMenuPopup.setOutsideTouchable(true);
    }

    /**
     * Opens the screen for one client id when the caller needs no result back.
     */
    public static void jumpTo(Context context, String customerId) {
        Intent intent = new Intent(context, CustomerDetailsInfoActivity.class);
        intent.putExtra("CUSTOMER_DETAILS_INFO_CID", customerId);
        context.startActivity(intent);
    }

    /**
     * A null activity is skipped instead of throwing. When the user leaves through the back
     * button, the caller receives 33792 in onActivityResult.
     */
    public static void jumpToForResult(Activity activity, String customerId, int requestCode) {
        if (activity != null) {
            Intent intent = new Intent(activity, CustomerDetailsInfoActivity.class);
            intent.putExtra("CUSTOMER_DETAILS_INFO_CID", customerId);
            activity.startActivityForResult(intent, requestCode);
        }
    }


    /**
     * Also passes the merge source, which later blocks editing for this client.
     */
    public static void jumpToFromMerge(Context context, String customerId, String fromSource) {
        Intent intent = new Intent(context, CustomerDetailsInfoActivity.class);
        intent.putExtra("CUSTOMER_DETAILS_INFO_CID", customerId);
        intent.putExtra("CUSTOMER_DETAILS_INFO_FROM", fromSource);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK lets a context that is not an activity, such as one handling a push, start this
     * screen.
     */
    public static void jumpToFromPush(Context context, String customerId) {
        Intent intent = new Intent(context, CustomerDetailsInfoActivity.class);
        intent.putExtra("CUSTOMER_DETAILS_INFO_CID", customerId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_details_info;
    }

    /**
     * Makes an EditText display-only: it cannot take focus, is disabled and is drawn in dark gray,
     * so no keyboard appears on this detail screen.
     */
    void disableEditing(EditText editText){
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setTextColor(getResources().getColor(R.color.font_gray_dark));
    }

    /**
     * Needs initView first, because dialLayout and carInfoLayout are looked up there. The popup
     * menu items get their listener in initPopupMenu instead.
     */
    void bindClickListeners(){
        backFinish.setOnClickListener(this);
        imgHeadRightMore.setOnClickListener(this);
        dialLayout.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        carInfoLayout.setOnClickListener(this);
    }

    /**
     * Fetches the client by customerId and fills the views. With no network it shows a toast and
     * hides the progress dialog but still issues the call, so the failure reaches the callbacks
     * below.
     */
    void loadClientInfo() {
        if (TDevice.getNetworkType() == 0) {
            Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } else {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
        // Every outcome (success, API error or verification request) dismisses the progress dialog
        // before doing anything else.
        manageRpcCall(new RxISalesClientService().getSalesClientInfo(customerId), new UiRpcSubscriber<BXSalesClient>(context) {

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                LogUtils.i("CustomerDetailsInfoActivity", "iSalesClientService error" + apiError.getReturnCode());
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSucceed(BXSalesClient result) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                salesClient = result;
                if (salesClient != null) {
                    if (nameText != null) {
                        nameText.setText(salesClient.getName());
                    }

                    if (sexText != null) {
                        sexText.setText(UserUtils.getSexString(salesClient.getSex()));
                    }

                    if (birthdayText != null) {
                        birthdayText.setText(TimeZoneUtil.getDateString(salesClient.getBirthday()));
                        if (salesClient.getBirthday() != null) {
                            birthdayReminderLayout.setVisibility(View.VISIBLE);
                            // The footer reminder combines the value from getShouYear with the
                            // birthday's month and day.
                            birthdayReminderText.setText(TimeZoneUtil.getShouYear(salesClient.getBirthday())+" 年" +
                                    TimeZoneUtil.getDateNoYearString(salesClient.getBirthday())+" 生日提醒");
                        }
                    }

                    if (salesClient.getBirthday() != null) {
                        // The icon shows when the birthday is 0 to 3 days away. For example,
                        // remainDays of 3 shows it and 4 hides it, and negative values hide it
                        // too.
                        int remainTime = TimeZoneUtil.remainDays(salesClient.getBirthday());
                        if (remainTime >= 0 && remainTime <= 3) {
                            birthdayIcon.setVisibility(View.VISIBLE);
                        } else {
                            birthdayIcon.setVisibility(View.GONE);
                        }
                    }

                    // The dial row is shown whenever the mobile view exists, even if the number is
                    // null. The dial click does its own null check.
                    if (mobileText != null) {
                        mobileText.setText(salesClient.getMobile());
                        dialLayout.setVisibility(View.VISIBLE);
                    }

                    if (mailEdit != null) {
                        mailEdit.setText(salesClient.getMail());
                    }

                    if (cardTypeText != null) {
                        cardTypeText.setText(UserUtils.getCardType(salesClient.getCardType()));
                    }

                    if (cardNoEdit != null) {
                        cardNoEdit.setText(salesClient.getCardNo());
                    }

                    if (mCountText != null) {
                        // Appending "" turns the int count into text, so setText shows the digits
                        // instead of reading the number as a string resource id.
                        mCountText.setText(salesClient.getMCount()+"");
                    }

                    if (remarksEdit != null) {
                        remarksEdit.setText(salesClient.getRemarks());
                    }
                    List<BXSalesClientCarInfo> list = salesClient.getCarInfoList();
                    if (carPlatesText != null) {
                        // Plates are joined with " , ", so two cars AB1 and CD2 give "AB1 , CD2".
                        // A null or empty list gives an empty string, which hides the car row and
                        // its divider.
                        StringBuffer buffer = new StringBuffer();
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                buffer.append(list.get(i).getLicensePlate());
                                if (i != list.size() - 1) {
                                    buffer.append(" , ");
                                }
                            }
                        }
                        if (buffer != null && !"".equals(buffer.toString())) {
                            carInfoLayout.setVisibility(View.VISIBLE);
                            carDivider.setVisibility(View.VISIBLE);
                            carPlatesText.setText(buffer + "");
                        } else {
                            carInfoLayout.setVisibility(View.GONE);
                            carDivider.setVisibility(View.GONE);
                        }
                    }

                    if (areaText != null) {
                        // Province, city and county ids are turned into a place name through
                        // DBUtil.
                        areaText.setText(DBUtil.getAddressByAreaId(salesClient.getProvince(), salesClient.getCity(), salesClient.getCounty()) + "");
                    }

                    if (addressEdit != null) {
                        addressEdit.setText(salesClient.getAddress());
                    }

                    // Only a non-null logo URL is loaded, and the image is cropped to a circle.
                    if (logoImage != null && salesClient.getLogoImg()!=null) {
                        WYImageLoader.getInstance().display(CustomerDetailsInfoActivity.this, salesClient.getLogoImg(), logoImage,
                                WYImageOptions.NONE,new CropCircleTransformation(CustomerDetailsInfoActivity.this));
                    }

                    // Each section gets at least one entry, because an empty BXPlanbookResult or
                    // BXInsurePolicy is added when the client has none. For example, two plans and
                    // no policies give three entries.
                    List<Object> listData = new ArrayList<>();

                    List<BXPlanbookResult> planbookResults = salesClient.getPlanbookList();
                    int planbookCount = 0;
                    if (planbookResults != null && planbookResults.size() > 0) {
                        for (BXPlanbookResult planbookResult : planbookResults) {
                            listData.add(planbookResult);
                        }
                        planbookCount = planbookResults.size();
                    } else {
                        listData.add(new BXPlanbookResult());
                    }

                    List<BXInsurePolicy> policyResults = salesClient.getPolicyList();
                    if (policyResults != null && policyResults.size() > 0) {
                        for (BXInsurePolicy policyResult : policyResults) {
                            listData.add(policyResult);
                        }
                    } else {
                        listData.add(new BXInsurePolicy());
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The server asks for phone verification. 0x2008 is 8200, which onActivityResult
                // handles by reloading once the verify screen returns.
                VerifyPhoneActivity.jumpToForResult(CustomerDetailsInfoActivity.this, 0x2008);
            }
        });
    }

    /**
     * 删除一个客户实现
     */
    void deleteClient() {
        // Return code 3 means the phone must be verified first. Any other code counts as deleted,
        // so the search broadcast goes out and the screen closes.
        ISalesClientService.DelClient call = new ISalesClientService.DelClient() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                if (getReturnCode() == 3) {//需要验证手机号
                    Intent intent = new Intent(context,VerifyPhoneActivity.class);
                    // 0x200a equals 8202, so a successful verification retries the delete in
                    // onActivityResult.
                    startActivityForResult(intent, 0x200a);
                } else {
                    LogUtils.i("CustomerDetailsInfoActivity", "DelClient result : " + getResult());
                    // The broadcast is sent before finish so that listening screens can refresh
                    // their lists.
                    CustomerDetailsInfoActivity.this.sendSearchBroadcast();
                    CustomerDetailsInfoActivity.this.finish();
                }
            }
        };

        customerIds.add(customerId);

        call.call(customerIds);
    }

    /**
     * Receivers must register exactly this action string to get the refresh.
     */
    void sendSearchBroadcast(){
        Intent intent = new Intent("BROADCASE_SEARCH");
        sendBroadcast(intent);
    }

    /**
     * Runs after initView, because it disables EditTexts found there. It starts the asynchronous
     * load before building the popup, which is only needed once the user taps "more".
     */
    @Override
    public void initData() {
        context = this;
        progressDialog = CustomProgressDialog.createDialog(context);

        Intent intent = getIntent();
        customerId = intent.getStringExtra("CUSTOMER_DETAILS_INFO_CID");
        fromSource = intent.getStringExtra("CUSTOMER_DETAILS_INFO_FROM");
        tvTitleHead.setText("详细资料");

        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("编辑");

        disableEditing(mailEdit);
        disableEditing(cardNoEdit);
        disableEditing(addressEdit);
        disableEditing(remarksEdit);

        loadClientInfo();
        initPopupMenu();
    }

    /**
     * Header and footer are added before setAdapter, which ListView needs on older platforms for
     * them to show.
     */
    @Override
    public void initView() {
        context = this;
        headerView = getLayoutInflater().inflate(R.layout.item_customer_details_header, null);

        nameText = (TextView) headerView.findViewById(R.id.tv_customer_name);
        sexText = (TextView) headerView.findViewById(R.id.tv_card_sex);
        birthdayText = (TextView) headerView.findViewById(R.id.tv_card_birthday);
        mobileText = (TextView) headerView.findViewById(R.id.tv_mobile);
        mailEdit = (EditText) headerView.findViewById(R.id.et_mail);
        cardTypeText = (TextView) headerView.findViewById(R.id.card_type);
        cardNoEdit = (EditText) headerView.findViewById(R.id.et_card_number);
        remarksEdit = (EditText) headerView.findViewById(R.id.et_remark);
        areaText = (TextView) headerView.findViewById(R.id.tv_area);
        addressEdit = (EditText) headerView.findViewById(R.id.et_detailed_address);
        mCountText = (TextView) headerView.findViewById(R.id.tv_m_count);
        dialLayout = (LinearLayout) headerView.findViewById(R.id.dial_layout);
        logoImage = (ImageView) headerView.findViewById(R.id.logo_img);

        // Passing false makes the header unselectable as a list row; the views inside it keep
        // their own click listeners.
        lvCustomerDetailsBtm.addHeaderView(headerView, null, false);

        footerView = getLayoutInflater().inflate(R.layout.item_customer_details_footer, null);
        birthdayReminderLayout = (LinearLayout) footerView.findViewById(R.id.reminder_layout);
        birthdayReminderText = (TextView) footerView.findViewById(R.id.reminder_text);
        birthdayIcon = (ImageView) footerView.findViewById(R.id.birthday_icon);
        lvCustomerDetailsBtm.addFooterView(footerView, null, false);

        carInfoLayout = (LinearLayout) headerView.findViewById(R.id.car_info_layout);
        carPlatesText = (TextView) headerView.findViewById(R.id.car_plates);
        carDivider = headerView.findViewById(R.id.divider);

        // With a null adapter the list shows only the header and the footer.
        lvCustomerDetailsBtm.setAdapter(null);

        bindClickListeners();
    }

    /**
     * Two checks run one after the other, the first keyed on requestCode and the second on
     * resultCode 33792, so a single result can trigger both.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the verify screen's result. 8200 then reloads, and 8202 retries the delete, only
        // when isLogin is true. Any other result for 8200, including a return from the car screen,
        // reloads unconditionally.
        if (resultCode == 1002) {
            switch (requestCode) {
                case 8200:
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {//验证成功
                        loadClientInfo();
                    }
                    break;
                case 8202:
                    boolean isLogined = data.getBooleanExtra("isLogin", false);
                    if (isLogined) {//验证成功
                        deleteClient();
                    }
                    break;
            }
        } else {
            switch (requestCode) {
                case 8200:
                    loadClientInfo();
                    break;
            }
        }


        switch (resultCode) {
            case 33792:
                // A zero delay still defers the reload and the broadcast to a later turn of the
                // main looper, so they run after this callback returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadClientInfo();
                        sendSearchBroadcast();
                    }
                }, 0);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves the title bar, the header rows and the popup items, told apart by
        // view id.
        switch (v.getId()){
            case R.id.back_finish://返回
                // 33792 asks the caller to refresh, the same code this screen treats as a reload
                // signal from its own children.
                setResult(33792);
                finish();
                break;
            case R.id.tv_title_right: {//编辑
                // Offline edits are refused before the merge check runs.
                if (TDevice.getNetworkType() == 0) {
                    Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A non-empty source marks a customer opened from a merge. For that customer the
                // title-bar edit is refused with a toast. The menu edit item applies the same check.
                if (fromSource != null && !fromSource.equals("")) {
                    showShortToast(getString(R.string.dialog_toast_merged_customer_content));
                    return;
                }
                Intent intent = new Intent(context, NewCustomerInfoActivity.class);
                intent.putExtra("FROM_WHERE", "FROM_EDIT_CUSTOM");
                Bundle bundle = new Bundle();
                // salesClient is serialized as it stands, so before a successful load the editor
                // receives null.
                bundle.putSerializable("FROM_EDIT_CUSTOM_DATA", salesClient);
                intent.putExtras(bundle);
                // 0x200b is 8203, which has no requestCode branch; a 33792 result from the editor
                // still reloads through the resultCode switch.
                startActivityForResult(intent, 0x200b);
                break;
            }
            case R.id.img_head_right_more://弹出菜单
                // Tapping "more" while the menu is open closes it instead of opening a second one.
                if (moreMenuPopup.isShowing()) {
                    moreMenuPopup.dismiss();
                } else {
                    moreMenuPopup.showAsDropDown(imgHeadRightMore);
                }
                break;
            case R.id.menu_delete://删除客户
                // The menu closes right after the dialog opens; the delete itself waits for
                // confirmation.
                showConfirmDialogWithoutRemark(8204,
                        "客户资料删除后无法恢复","确定要删除吗？","确定", false);
                moreMenuPopup.dismiss();
                break;
            case R.id.et_m_count: {//家庭成员
                // The family-member screen receives only the id and reports back under 34952,
                // which has no branch here apart from the 33792 result check.
                Intent intent = new Intent(context, CustomerHomeMemberActivity.class);
                intent.putExtra("CUSTOMER_DETAILS_INFO_CID", customerId);
                startActivityForResult(intent, 34952);
                break;
            }
            case R.id.car_info_layout://车辆信息
                if (salesClient != null) {
                    // Request code 8200 is shared with verification, so any return from the car
                    // screen reloads the client.
                    CustomerCarShowActivity.jumpTo(this, salesClient, 8200);
                }
                break;
            case R.id.menu_edit: {
                // Same merge check and editor launch as the title button but without the network
                // check. The popup closes on both paths.
                if (fromSource != null && !fromSource.equals("")) {
                    showShortToast(getString(R.string.dialog_toast_merged_customer_content));
                    moreMenuPopup.dismiss();
                    return;
                }
                Intent intent = new Intent(context, NewCustomerInfoActivity.class);
                intent.putExtra("FROM_WHERE", "FROM_EDIT_CUSTOM");
                Bundle bundle = new Bundle();
                bundle.putSerializable("FROM_EDIT_CUSTOM_DATA", salesClient);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0x200b);
                moreMenuPopup.dismiss();
                break;
            }
            case R.id.et_give_gift://赠险、投保
                // Records the tap for statistics before the action sheet opens.
                CustomerStatsUtils.clickCustomerInfoInsure(this);
                showActionSheet("赠险", "投保");
                break;
            case R.id.dial_layout://电话
                if (salesClient != null && salesClient.getMobile() != null) {
                    // ACTION_DIAL opens the dialer with the number filled in, without placing the
                    // call, so no call permission is needed.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + salesClient.getMobile())));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated title-bar and list fields from the content view.
        ButterKnife.inject(this);

    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 is the first title passed to showActionSheet, the gift entry, and it requires a
        // loaded client. Any other index, here only the insure entry, goes ahead without that null
        // check.
        if (index == 0) {
            if (salesClient != null) {
                GiftActivity.CRMjumpTo(context, JSON.toJSONString(salesClient));
            }
        } else {
            InsuranceClassificationActivity.jumpToInsuranceClassificationActivity(context, "0",
                    JSON.toJSONString(salesClient));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page timing ends here and starts in onResume under the same page name, so each visible
        // span is measured once.
        MobclickAgent.onPageEnd("CustomerDetailsInfoActivity");//结束计时
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CustomerDetailsInfoActivity");//开始计时
        MobclickAgent.onResume(this);
    }

    /**
     * Buttons are indexed from 0 in the order the titles are given, which onOtherButtonClick
     * relies on. This activity receives the button clicks as the listener.
     */
    public void showActionSheet(String... titles) {
        ActionSheet.createBuilder(this, getSupportFragmentManager()).setCancelButtonTitle("取消")
                .setOtherButtonTitles(titles).setCancelableOnTouchOutside(true)
                .setListener(this)
                .show();
    }
}

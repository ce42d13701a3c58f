/*
 * Shows one sales customer's basic details read-only and lets the user dial them, open their car
 * list or go to an edit screen. initData reads the customer id and an optional source tag from the
 * launching Intent, greys out the editable fields and calls loadCustomerInfo. That method checks
 * the network, shows a progress dialog and requests the client through SalesClientRpc; onSucceed
 * stores the result in salesClient and fills the views. The click handlers and onActivityResult
 * read that shared salesClient, and child screens that return trigger fresh loads. initView and
 * initData use the view fields, so the views must be bound by ButterKnife before either one runs.
 */
package com.sollevia.wybx.module.customer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.utils.wyutils.DateUtils;
import com.sollevia.common.NetworkHelper;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.salesclient.SalesClientRpc;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.DBUtil;
import com.sollevia.wybx.utils.EmailCompleteUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 客户-客户详情-客户基本信息
 */
public class CustomerDetailsInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Back area in the header. A click sets result 33792 and closes the screen.
     */
    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_general_head)
    RelativeLayout rlGeneralHead;

    @BindView(R.id.img_new_customer_head)
    ImageView imgNewCustomerHead;
    @BindView(R.id.tv_customer_details_name)
    TextView tvCustomerDetailsName;
    @BindView(R.id.tv_customer_details_sex)
    TextView tvCustomerDetailsSex;
    @BindView(R.id.tv_customer_details_birth)
    TextView tvCustomerDetailsBirth;
    @BindView(R.id.tv_customer_details_phone)
    TextView tvCustomerDetailsPhone;

    @BindView(R.id.ll_customer_mobile)
    LinearLayout llCustomerMobile;

    @BindView(R.id.edt_new_customer_phone)
    EditText edtNewCustomerPhone;
    @BindView(R.id.ll_new_customer_contact_phone)
    LinearLayout llNewCustomerContactPhone;
    @BindView(R.id.line_new_customer_contact_phone)
    View lineNewCustomerContactPhone;
    @BindView(R.id.tv_customer_credent_type)
    TextView tvCustomerCredentType;
    @BindView(R.id.custom_id_number_img)
    ImageView customIdNumberImg;
    @BindView(R.id.ll_customer_credent_type)
    LinearLayout llCustomerCredentType;
    @BindView(R.id.custom_id_number)
    EditText customIdNumber;
    @BindView(R.id.tv_reginal)
    TextView tvReginal;
    @BindView(R.id.custom_reginal_img)
    ImageView customReginalImg;
    @BindView(R.id.ll_custom_reginal)
    LinearLayout llCustomReginal;
    @BindView(R.id.custom_home_address)
    EditText customHomeAddress;
    @BindView(R.id.tv_car_show)
    TextView tvCarShow;
    @BindView(R.id.custom_car_img)
    ImageView customCarImg;
    @BindView(R.id.ll_custom_car)
    LinearLayout llCustomCar;
    @BindView(R.id.line_car_show)
    View lineCarShow;
    @BindView(R.id.custom_email)
    EmailCompleteUtils customEmail;
    @BindView(R.id.custom_remark)
    EditText customRemark;
    /**
     * Created in initData. Every branch of loadCustomerInfo dismisses it again: the no-network
     * branch, API error, success and verify error.
     */
    private CustomProgressDialog progressDialog3;
    /**
     * customerId comes from the extra CUSTOMER_DETAILS_INFO_CID. fromSource comes from
     * CUSTOMER_DETAILS_INFO_FROM, which only jumpToFromMerge sets; when it is non-empty, the edit
     * button shows a toast instead of opening the editor.
     */
    private String customerId, fromSource;
    private Context context;
    /**
     * Holds the last successful load and is null until then. The phone and car clicks check it for
     * null; the edit click passes it as a serializable extra as it stands.
     */
    private BXSalesClient salesClient;

    /**
     * Starts this screen for a result with only the customer id. fromSource therefore stays null
     * and editing is allowed. Nothing happens when ac is null.
     */
    public static void jumpToForResult(Activity ac, String from_where, int REQUEST_CODE) {
        if (ac != null) {
            Intent intent = new Intent(ac, CustomerDetailsInfoActivity.class);
            intent.putExtra("CUSTOMER_DETAILS_INFO_CID", from_where);
            ac.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Starts this screen without a result and sets the source tag, so the edit button later
     * refuses to open the editor. Unlike jumpToForResult, there is no null check on context.
     */
    public static void jumpToFromMerge(Context context, String from_where, String fromSource) {
        Intent intent = new Intent(context, CustomerDetailsInfoActivity.class);
        intent.putExtra("CUSTOMER_DETAILS_INFO_CID", from_where);
        intent.putExtra("CUSTOMER_DETAILS_INFO_FROM", fromSource);
        context.startActivity(intent);

    }

    private List<String> stringList = new ArrayList<>();

    /**
     * 加载视图
     */
    @Override
    protected int getLayoutId() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.customer_info;
    }

    /**
     * 禁用EditText
     */
    void disableEditText(EditText editText) {
        // Makes the field read-only: it is not focusable and not enabled. The text color is then
        // reset to text_black so the value keeps that color in the disabled state.
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setTextColor(getResources().getColor(R.color.text_black));

    }

    /**
     * 绑定事件
     */
    void bindClickListeners() {
        // Only these four views react to clicks, and onClick dispatches on their ids.
        backFinish.setOnClickListener(this);
        llCustomerMobile.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        llCustomCar.setOnClickListener(this);
    }

    /**
     * 加载客户信息
     */
    void loadCustomerInfo() {
        // A network type of 0 is handled as offline: the user gets the network_error toast, any
        // showing dialog is closed and no request is sent.
        if (NetworkHelper.getNetworkType() == 0) {
            Toast networkError = Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT);
            if (networkError instanceof Toast) {
                VdsAgent.showToast(networkError);
            } else {
                networkError.show();
            }
            if (progressDialog3 != null) {
                progressDialog3.dismiss();
            }
            return;
        } else {
            if (progressDialog3 != null) {
                progressDialog3.show();
            }
            manageRpcCall(new SalesClientRpc().getSalesClientInfo(customerId), new ErrorHandlingSubscriber<BXSalesClient>(context) {

                @Override
                public void onApiError(RpcApiError error) {
                    // The base subscriber's own error handling runs first; after that the return
                    // code is logged and the dialog closed.
                    super.onApiError(error);
                    LogUtils.i("CustomerDetailsInfoActivity", "iSalesClientService error" + error.getReturnCode());
                    if (progressDialog3 != null) {
                        progressDialog3.dismiss();
                    }
                }

                @Override
                public void onSucceed(BXSalesClient result) {
                    if (progressDialog3 != null) {
                        progressDialog3.dismiss();
                    }
                    // The result replaces any earlier salesClient, even when it is null. Views are
                    // then filled only when both the result and each view are non-null.
                    salesClient = result;
                    if (salesClient != null) {
                        if (tvCustomerDetailsName != null) {
                            tvCustomerDetailsName.setText(salesClient.getName());
                        }
                        if (tvCustomerDetailsSex != null) {//性别
                            tvCustomerDetailsSex.setText(UserUtils.getSexString(salesClient.getSex()));
                        }
                        if (tvCustomerDetailsBirth != null) {//生日
                            tvCustomerDetailsBirth.setText(DateUtils.getDateString(salesClient.getBirthday()));
                        }
                        if (tvCustomerDetailsPhone != null) {//手机
                            tvCustomerDetailsPhone.setText(salesClient.getMobile());
                            // The mobile row is made visible here. Tapping it dials the number.
                            llCustomerMobile.setVisibility(View.VISIBLE);
                        }
                        if (customEmail != null) {//邮箱
                            customEmail.setText(salesClient.getMail());
                        }
                        if (tvCustomerCredentType != null) {
                            tvCustomerCredentType.setText(UserUtils.getCardType(salesClient.getCardType()));
                        }
                        if (customIdNumber != null) {
                            customIdNumber.setText(salesClient.getCardNo());
                        }
                        if (customRemark != null) {
                            customRemark.setText(salesClient.getRemarks());
                        }
                        //客户车辆
                        List<BXSalesClientCarInfo> carInfos = salesClient.getCarInfoList();
                        if (tvCarShow != null) {
                            // Plates are joined with " , " and the separator is skipped after the
                            // last index: plates A1, B2 and C3 give "A1 , B2 , C3".
                            StringBuffer buffer = new StringBuffer();
                            if (carInfos != null) {
                                for (int i = 0; i < carInfos.size(); i++) {
                                    buffer.append(carInfos.get(i).getLicensePlate());
                                    if (i == carInfos.size() - 1) {
                                        //没有断开，什么也不做

                                    } else {
                                        //有断开，就加上去分割线 " , "
                                        buffer.append(" , ");
                                    }
                                }
                            }
                            // An empty string, meaning a null or empty car list, hides both the
                            // car row and its divider line. Otherwise both are shown with the
                            // joined plates.
                            if (buffer == null || "".equals(buffer.toString())) {
                                llCustomCar.setVisibility(View.GONE);
                                lineCarShow.setVisibility(View.GONE);
                            } else {
                                llCustomCar.setVisibility(View.VISIBLE);
                                lineCarShow.setVisibility(View.VISIBLE);
                                tvCarShow.setText(buffer + "");
                            }
                        }
                        if (tvReginal != null) {
                            // The region text comes from a DBUtil lookup of the province, city and
                            // county values.
                            tvReginal.setText(DBUtil.getAddressByAreaId(salesClient.getProvince(), salesClient.getCity(), salesClient.getCounty()) + "");
                        }
                        if (customHomeAddress != null) {
                            customHomeAddress.setText(salesClient.getAddress());
                        }
                        if (imgNewCustomerHead != null) {
                            // The avatar is loaded only when a logo value exists, cropped to a
                            // circle. Otherwise the image view keeps whatever it already shows.
                            if (salesClient.getLogoImg() != null) {
                                WYImageLoader.getInstance().display(CustomerDetailsInfoActivity.this, salesClient.getLogoImg(),
                                        imgNewCustomerHead, WYImageOptions.NONE,
                                        new CropCircleTransformation());
                            }
                        }
                        //计划书和保单列表
                        List<BXPlanbookResult> planbookList = salesClient.getPlanbookList();
                        // Collects the plan books first, then the policies. An empty or null list
                        // is replaced by one empty object of that type: 0 plan books and 2
                        // policies give [empty BXPlanbookResult, p1, p2].
                        List<Object> objs = new ArrayList<>();
                        if (planbookList != null && planbookList.size()>0){
                            for (BXPlanbookResult list : planbookList) {
                                objs.add(list);
                            }
                        }
                        else{
                            objs.add(new BXPlanbookResult());
                        }

                        List<BXInsurePolicy> policyList = salesClient.getPolicyList();
                        if(policyList != null && policyList.size()>0){
                            for(BXInsurePolicy polilyList : policyList){
                                objs.add(polilyList);
                            }
                        }
                        else {
                            objs.add(new BXInsurePolicy());
                        }


                    }
                }

                @Override
                public void onVerifyError() {
                    // After the base handling and closing the dialog, phone verification opens
                    // with request code 8200. onActivityResult then reloads under the rules for
                    // that code.
                    super.onVerifyError();
                    if (progressDialog3 != null) {
                        progressDialog3.dismiss();
                    }
                    VerifyPhoneActivity.jumpToForResult(CustomerDetailsInfoActivity.this, 8200);

                }
            });
        }
    }

    void sendSearchBroadcast() {
        // Broadcasts the action BROADCASE_SEARCH with no extras. It is sent together with the
        // reload on a 33792 result.
        sendBroadcast(new Intent("BROADCASE_SEARCH"));
    }

    /**
     * 数据初始化
     */
    @Override
    public void initData() {
        // The context and the dialog must exist before loadCustomerInfo, which uses both. Fields
        // are disabled before the data arrives so they are never editable.
        context = CustomerDetailsInfoActivity.this;
        progressDialog3 = CustomProgressDialog.createDialog(context);
        Intent intent = getIntent();
        customerId = intent.getStringExtra("CUSTOMER_DETAILS_INFO_CID");
        fromSource = intent.getStringExtra("CUSTOMER_DETAILS_INFO_FROM");
        tvTitleHead.setText("详细资料");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("编辑");
        disableEditText(customEmail);
        disableEditText(customIdNumber);
        disableEditText(customHomeAddress);
        disableEditText(customRemark);
        loadCustomerInfo();

    }

    /**
     * 控件初始化
     */
    @Override
    public void initView() {
        // Sets context here as well, so it is non-null for click handling whichever init method
        // runs first.
        context = CustomerDetailsInfoActivity.this;
        bindClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With result 1002, a return to request 8200 reloads only when the "isLogin" extra is
        // true. Any other result for 8200 reloads without a condition. The car screen also uses
        // 8200, so coming back from it reloads too.
        if (resultCode == 1002) {
            switch (requestCode) {
                case 8200:
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        loadCustomerInfo();
                    }
                    break;
            }
        } else {
            switch (requestCode) {
                case 8200:
                    loadCustomerInfo();
                    break;
            }
        }
        // This check runs whatever the request code was. A child returning 33792 causes a reload
        // plus the search broadcast, so request 8200 with result 33792 loads twice. The zero-delay
        // post runs the work after this callback returns.
        switch (resultCode) {
            case 33792:
                Handler handler = new Handler();
                Runnable reloadRunnable = new Runnable() {
                    @Override
                    public void run() {
                        loadCustomerInfo();
                        sendSearchBroadcast();
                    }
                };
                handler.postDelayed(reloadRunnable, 0L);
                break;

        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is passed to the analytics agent before it is dispatched.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                // Sets the same 33792 result that this screen itself answers with a reload and a
                // broadcast.
                setResult(33792);
                finish();
                break;
            case R.id.tv_title_right:
                // The edit flow checks the network first, then the merge source, and only then
                // opens NewCustomerInfoActivity with request 8203. There is no case for 8203
                // itself; only a 33792 result from it causes a reload.
                if (NetworkHelper.getNetworkType() == 0) {
                    Toast networkError = Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT);
                    if (networkError instanceof Toast) {
                        VdsAgent.showToast(networkError);
                    } else {
                        networkError.show();
                    }
                    return;
                }
                if (fromSource != null && !fromSource.equals("")) {
                    showShortToast(getString(R.string.customer_merge_toast));
                    return;
                }
                Intent intent = new Intent(context, NewCustomerInfoActivity.class);
                intent.putExtra("FROM_WHERE", "FROM_EDIT_CUSTOM");
                Bundle extras = new Bundle();
                extras.putSerializable("FROM_EDIT_CUSTOM_DATA", salesClient);
                intent.putExtras(extras);
                startActivityForResult(intent, 8203);
                break;
            case R.id.ll_customer_mobile://电话
                // Uses ACTION_DIAL, which opens the dialer with the number filled in and does not
                // place the call itself.
                if (salesClient != null && salesClient.getMobile() != null) {
                    startActivity(new Intent("android.intent.action.DIAL", Uri
                            .parse("tel:" + salesClient.getMobile())));
                }
                break;
            case R.id.ll_custom_car:
                // Opens the car list with request code 8200, so returning from it reloads the
                // customer (see onActivityResult).
                if (salesClient != null){
                    CustomerCarShowActivity.jumpTo(this,salesClient, 8200);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through CustomerDetailsInfoActivity_ViewBinding after the
        // base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page tracking that onResume starts, so each visible period is reported as one
        // page view.
        MobclickAgent.onPageEnd("CustomerDetailsInfoActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with onPause: page tracking starts on every resume.
        MobclickAgent.onPageStart("CustomerDetailsInfoActivity");
        MobclickAgent.onResume(this);
    }

}

/*
 * Screen for writing a greeting text to customers, opened in festival or birthday mode by the
 * FROM_WHERE extra. The mode decides the title, which header parts show and which preset wish list
 * fills the editor. The editor text can be replaced by a random list entry or by a pick returned
 * from CustomerWishSelectedActivity, then sent through WeChat or an SMS compose intent. In
 * festival mode the recipients come back from CustomerImportOrDeleteActivity: their mobiles are
 * read from DataKeeper into mobileNumbers, which the SMS button then requires. ButterKnife.bind
 * fills the view fields in onCreate, and onResume and onPause open and close the analytics page.
 */
package com.sollevia.wybx.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.model.BXSalesClientExtends;
import com.sollevia.wybx.utils.DataKeeper;
import com.sollevia.wybx.utils.ShareUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.stats.CustomerStatsUtils;

import java.util.List;

public class CustomerWishActivity extends BaseActivity {
    /**
     * Set to this activity in initData and used for toasts, intents and the DataKeeper read, so
     * those handlers depend on initData having run.
     */
    private Context context;

    @BindView(R.id.back_finish)
    LinearLayout backFinish;

    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;

    @BindView(R.id.custom_bomttom_left)
    TextView customBomttomLeft;

    @BindView(R.id.custom_bomttom_right)
    TextView customBomttomRight;

    @BindView(R.id.ll_customer_manager_festival_head)
    LinearLayout llCustomerManagerFestivalHead;

    @BindView(R.id.view_manager_wish_line)
    View viewManagerWishLine;

    @BindView(R.id.tv_festival_title)
    TextView tvFestivalTitle;

    @BindView(R.id.tv_festival_day)
    TextView tvFestivalDay;

    @BindView(R.id.tv_customer_wish_name)
    TextView tvCustomerWishName;

    @BindView(R.id.edt_customer_wish_content)
    EditText edtCustomerWishContent;

    @BindView(R.id.tv_customer_wish_change)
    TextView tvCustomerWishChange;

    @BindView(R.id.tv_customer_wish_select)
    TextView tvCustomerWishSelect;

    @BindView(R.id.img_customer_get_crm)
    ImageView imgCustomerGetCrm;

    /**
     * Festival record from the launching intent in festival mode; its festival name keys the wish
     * list, and it is forwarded unchanged to the wish picker.
     */
    private BXSalesClientMajorInfo festivalInfo;
    /**
     * Client passed in birthday mode; its name labels the recipient and its mobile becomes the
     * single SMS address.
     */
    private BXSalesClientExtends birthdayClient;
    /**
     * Preset wishes for the current mode: the first entry prefills the editor and the change
     * button draws from it at random.
     */
    private List<String> wishList;

    /**
     * Mode key from the launching intent. Only FROM_FESTIVAL_WISH and FROM_BIRTHDAY_WISH are acted
     * on; any other value, or null, leaves the title and wish list unset and makes the SMS button
     * do nothing.
     */
    private String fromWhere;
    /**
     * Comma-joined recipient numbers, rebuilt each time customers come back from the picker; while
     * null or empty, the festival SMS branch shows a pick-a-customer toast instead of sending.
     */
    private StringBuilder mobileNumbers;
    /**
     * Page name reported to the analytics agent, opened in onResume and closed in onPause.
     */
    public static String pageName7 = "CustomerWishActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.customer_wish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Routes taps on the six interactive views to this activity's onClick; passing this as the
     * listener compiles only because the activity is a View.OnClickListener.
     */
    void initListeners() {
        backFinish.setOnClickListener(this);
        customBomttomLeft.setOnClickListener(this);
        customBomttomRight.setOnClickListener(this);
        tvCustomerWishChange.setOnClickListener(this);
        tvCustomerWishSelect.setOnClickListener(this);
        imgCustomerGetCrm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        context = this;

        Intent intent = getIntent();
        if (intent != null) {
            fromWhere = intent.getStringExtra("FROM_WHERE");
            // Festival mode shows the customer-picker icon and fills the header with the festival
            // name and the days remaining.
            if ("FROM_FESTIVAL_WISH".equals(fromWhere)) {
                tvTitleHead.setText("节日祝福");
                imgCustomerGetCrm.setVisibility(View.VISIBLE);
                festivalInfo = (BXSalesClientMajorInfo) intent.getSerializableExtra("FROM_FESTIVAL_WISH_DATA");

                if (festivalInfo != null) {
                    tvFestivalTitle.setText(festivalInfo.getFestival() + "");
                    // The remaining count is concatenated with a day suffix, so a remain of 3
                    // shows as "3天".
                    tvFestivalDay.setText(festivalInfo.getRemain() + "天");

                    // The wish list is keyed by the festival name. The first entry prefills the
                    // editor, with the cursor placed at its end.
                    wishList = UserUtils.getWishList(festivalInfo.getFestival());
                    if (wishList != null && wishList.size() > 0) {
                        edtCustomerWishContent.setText(wishList.get(0));
                        edtCustomerWishContent.setSelection(wishList.get(0).length());
                    }
                }
                // The recipient label starts with no names and is filled only after customers are
                // picked in onActivityResult.
                tvCustomerWishName.setText("客户：");
            } else if ("FROM_BIRTHDAY_WISH".equals(fromWhere)) {
                tvTitleHead.setText("生日祝福");
                // Birthday mode hides the festival header and its divider line, because the
                // recipient is the single client passed in.
                llCustomerManagerFestivalHead.setVisibility(View.GONE);
                viewManagerWishLine.setVisibility(View.GONE);

                birthdayClient = (BXSalesClientExtends) intent.getSerializableExtra("FROM_BIRTHDAY_WISH_DATA");
                if (birthdayClient != null) {
                    tvCustomerWishName.setText("客户：" + birthdayClient.getName());
                }

                // Birthday wishes use a fixed birthday key instead of a festival name, so the list
                // does not depend on the passed client.
                wishList = UserUtils.getWishList("生日");
                if (wishList != null && wishList.size() > 0) {
                    edtCustomerWishContent.setText(wishList.get(0));
                    edtCustomerWishContent.setSelection(wishList.get(0).length());
                }
            }
        }
        // Both modes get the same bottom buttons: the left one sends by WeChat and the right one
        // by SMS.
        customBomttomLeft.setText("微信发送");
        customBomttomRight.setText("短信发送");
        initListeners();
    }

    @Override
    public void initView() {

    }

    /**
     * Branches on the result code, not the request code, so a returning screen must finish with
     * 34822 or 34823 for anything to happen; any other code, such as a cancel, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (resultCode) {
            case 34822://选择祝福跳转回祝福的数据
                String wishString = intent.getExtras().getString("WISH_BACK_DATA");
                if (edtCustomerWishContent != null) {
                    edtCustomerWishContent.setText(wishString);
                    edtCustomerWishContent.setSelection(wishString.length());
                }
                break;
            case 34823://选择完之后得到的客户信息
                // Names and numbers are rebuilt from scratch, so a new pick replaces any earlier
                // selection instead of adding to it.
                StringBuilder customerNames = new StringBuilder();
                mobileNumbers = new StringBuilder();
                List<BXSalesClient> shareCustomerWish = DataKeeper.getShareCustomerWish(context);
                // With clients A (111) and B (222), the label becomes "客户：A，B，" and the numbers
                // "111,222": each name keeps a trailing full-width comma, while numbers are
                // separated only between entries. An empty or missing list leaves the label
                // unchanged and mobileNumbers empty.
                if (shareCustomerWish != null && shareCustomerWish.size() > 0) {
                    for (int i = 0; i < shareCustomerWish.size(); i++) {
                        customerNames.append(shareCustomerWish.get(i).getName() + "，");
                        if (i != shareCustomerWish.size() - 1) {
                            mobileNumbers.append(shareCustomerWish.get(i).getMobile() + ",");
                        } else {
                            mobileNumbers.append(shareCustomerWish.get(i).getMobile());
                        }
                    }
                    tvCustomerWishName.setText("客户：" + customerNames);
                }

                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_finish://返回
                finish();
                break;
            case R.id.custom_bomttom_left://微信发送
                if (edtCustomerWishContent != null) {
                    // The WeChat tap is counted before the content check, so empty and over-long
                    // attempts are recorded too.
                    CustomerStatsUtils.clickCustomerManagerWechat(this);
                    String wishContent = edtCustomerWishContent.getText().toString();
                    if (wishContent != null && ! "".equals(wishContent)) {
                        // length() counts UTF-16 units. Text of 1 to 100 units is shared, and 101
                        // or more only shows the length toast.
                        if (wishContent.length() <= 100) {
                            ShareUtils.ShareToWeixinFriendText(wishContent);
                        } else {
                            Toast.makeText(context, "请输入100字以内的祝福内容", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "请输入或选择要祝福的内容", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.custom_bomttom_right://短信发送
                // The SMS tap is recorded before any mode or content check, including in modes
                // that send nothing.
                CustomerStatsUtils.clickCustomerManagerSms(this);
                if ("FROM_BIRTHDAY_WISH".equals(fromWhere)) {//从生日祝福跳转
                    if (edtCustomerWishContent != null) {
                        String contentWish = edtCustomerWishContent.getText().toString();
                        if (contentWish != null && ! "".equals(contentWish)) {
                            // The birthday client's mobile follows the smsto: scheme, and the
                            // sms_body extra carries the text for the messaging app to prefill.
                            Intent itSendSMS = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + birthdayClient.getMobile()));
                            itSendSMS.putExtra("sms_body", contentWish);
                            startActivity(itSendSMS);
                        } else {
                            Toast.makeText(context, "请输入或选择要祝福的内容", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if ("FROM_FESTIVAL_WISH".equals(fromWhere)) {//从节日祝福跳转
                    if (edtCustomerWishContent != null) {
                        String contentWish = edtCustomerWishContent.getText().toString();
                        if (contentWish != null && ! "".equals(contentWish)) {
                            // Festival mode needs recipients picked beforehand; for example,
                            // mobileNumbers "111,222" yields smsto:111,222, which addresses both
                            // in one compose screen.
                            if (mobileNumbers != null && ! "".equals(mobileNumbers.toString())) {
                                //给多人发短信息
                                Intent itSendSMS = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobileNumbers));
                                itSendSMS.putExtra("sms_body", contentWish);
                                startActivity(itSendSMS);
                            } else {
                                Toast.makeText(context, "请选择要祝福的客户", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "请输入或选择要祝福的内容", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case R.id.img_customer_get_crm://选择客户
                // Opens the customer picker tagged CUSTOMER_WISH. The picked clients are later
                // read from DataKeeper in onActivityResult, not from the returned intent.
                Intent customerIntent = new Intent(context, CustomerImportOrDeleteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_WISH");
                customerIntent.putExtras(bundle);

                startActivityForResult(customerIntent, 34823);
                break;
            case R.id.tv_customer_wish_change://换一换
                if (wishList != null && wishList.size() > 0) {
                    int size = wishList.size();
                    // Math.random() lies in [0,1), so the index lies in 0..size-1; for example,
                    // size 4 and 0.73 give 2.92, truncated to 2. The same entry can come up twice
                    // in a row.
                    int random = (int) (Math.random() * size);
                    if (edtCustomerWishContent != null) {
                        edtCustomerWishContent.setText(wishList.get(random));
                        edtCustomerWishContent.setSelection(wishList.get(random).length());
                    }
                }
                break;
            case R.id.tv_customer_wish_select://选一选
                Intent selectWishIntent = new Intent(context, CustomerWishSelectedActivity.class);
                // The picker gets a mode extra that mirrors this screen's mode. Festival mode also
                // passes festivalInfo so the picker loads the same list; in any other mode, no
                // mode extra is sent.
                if ("FROM_FESTIVAL_WISH".equals(fromWhere)) {
                    selectWishIntent.putExtra("FROM_SELECT_WHERE", "FROM_SELECT_FESTIVAL_WISH");
                    Bundle bundleSelect = new Bundle();
                    bundleSelect.putSerializable("FROM_SELECT_FESTIVAL_WISH_DATA", festivalInfo);
                    selectWishIntent.putExtras(bundleSelect);
                } else if ("FROM_BIRTHDAY_WISH".equals(fromWhere)) {
                    selectWishIntent.putExtra("FROM_SELECT_WHERE", "FROM_SELECT_BIRTHDAY_WISH");
                }
                startActivityForResult(selectWishIntent, 34822);
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page before the session pause, the reverse of the order used in
        // onResume.
        MobclickAgent.onPageEnd(pageName7);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName7);
        MobclickAgent.onResume(this);
    }
}

/*
 * Lets the user write a festival or birthday greeting and send it through a Weixin share helper or
 * an SMS app. initData reads the FROM_WHERE extra to pick a mode, fills the header and the first
 * stored wish, and then wires clicks. onClick routes each button, and onActivityResult takes back
 * either a wish picked in CustomerWishSelectedActivity or customers imported through
 * CustomerImportOrDeleteActivity. fromWhere, wishList, majorInfo, birthdayClient and mobileNumbers
 * are the state these steps share; mobileNumbers is only filled once an import result arrives.
 */
package com.sollevia.wybx.activity.ui.customer;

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

import butterknife.ButterKnife;
import butterknife.InjectView;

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
     * Set to this activity in initData and used for toasts, intents and DataKeeper reads.
     */
    private Context context;

    @InjectView(R.id.back_finish)
    LinearLayout backFinish;

    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;

    @InjectView(R.id.custom_bomttom_left)
    TextView customBomttomLeft;
    @InjectView(R.id.custom_bomttom_right)
    TextView customBomttomRight;

    //节日头部
    @InjectView(R.id.ll_customer_manager_festival_head)
    LinearLayout llCustomerManagerFestivalHead;
    @InjectView(R.id.view_manager_wish_line)
    View viewManagerWishLine;
    @InjectView(R.id.tv_festival_title)
    TextView tvFestivalTitle;
    @InjectView(R.id.tv_festival_day)
    TextView tvFestivalDay;

    @InjectView(R.id.tv_customer_wish_name)
    TextView tvCustomerWishName;
    @InjectView(R.id.edt_customer_wish_content)
    EditText edtCustomerWishContent;
    @InjectView(R.id.tv_customer_wish_change)
    TextView tvCustomerWishChange;
    @InjectView(R.id.tv_customer_wish_select)
    TextView tvCustomerWishSelect;
    @InjectView(R.id.img_customer_get_crm)
    ImageView imgCustomerGetCrm;

    /**
     * Sends all six clickable views to this activity's onClick, which switches on the view id.
     */
    void bindClickListeners() {
        backFinish.setOnClickListener(this);
        customBomttomLeft.setOnClickListener(this);
        customBomttomRight.setOnClickListener(this);

        tvCustomerWishChange.setOnClickListener(this);
        tvCustomerWishSelect.setOnClickListener(this);
        imgCustomerGetCrm.setOnClickListener(this);
    }

    /**
     * Mode string copied from the intent. onClick compares it with the same two values to choose
     * the SMS target and the selector mode.
     */
    private String fromWhere;
    private BXSalesClientMajorInfo majorInfo;
    /**
     * Wishes for the current occasion from UserUtils.getWishList. It stays null when no mode
     * matched or no festival info came in, and the change button then does nothing.
     */
    private List<String> wishList;
    private BXSalesClientExtends birthdayClient;
    /**
     * Comma-joined mobiles of imported customers, built in onActivityResult. It stays null until
     * the first import, and the festival SMS branch treats null or empty as no customer chosen.
     */
    private StringBuilder mobileNumbers;
    @Override
    protected int getLayoutId() {
        return 2130968782;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        context = this;

        Intent intent = getIntent();
        if (intent != null) {
            fromWhere = intent.getStringExtra("FROM_WHERE");
            // Festival mode shows the import image and the festival header, taking festival name
            // and remaining days from the passed BXSalesClientMajorInfo.
            if ("FROM_FESTIVAL_WISH".equals(fromWhere)) {
                tvTitleHead.setText("节日祝福");
                imgCustomerGetCrm.setVisibility(View.VISIBLE);
                majorInfo = (BXSalesClientMajorInfo) intent.getSerializableExtra("FROM_FESTIVAL_WISH_DATA");
                if (majorInfo != null) {
                    tvFestivalTitle.setText(""+majorInfo.getFestival());
                    // The day count is shown with the 天 suffix, for example a remain of 5 shows as
                    // "5天".
                    tvFestivalDay.setText(majorInfo.getRemain()+"天");
                }
                tvCustomerWishName.setText("客户：");
                //获取节日祝福语名单
                wishList = majorInfo == null ? null : UserUtils.getWishList(majorInfo.getFestival());
                if (wishList != null && wishList.size() > 0) {
                    edtCustomerWishContent.setText(wishList.get(0));
                    // Puts the cursor after the prefilled wish so typing continues the text.
                    edtCustomerWishContent.setSelection(wishList.get(0).length());
                }
            } else if ("FROM_BIRTHDAY_WISH".equals(fromWhere)) {
                tvTitleHead.setText("生日祝福");
                // Birthday mode hides the festival header and its divider line. The customer name
                // comes from the passed client, whose mobile is later the only SMS recipient.
                llCustomerManagerFestivalHead.setVisibility(View.GONE);
                viewManagerWishLine.setVisibility(View.GONE);
                birthdayClient = (BXSalesClientExtends) intent.getSerializableExtra("FROM_BIRTHDAY_WISH_DATA");
                tvCustomerWishName.setText("客户："+birthdayClient.getName());
                //获取生日祝福语名单
                wishList = UserUtils.getWishList("生日");

                if (wishList != null && wishList.size() > 0) {
                    edtCustomerWishContent.setText(wishList.get(0));
                    edtCustomerWishContent.setSelection(wishList.get(0).length());
                }
            }

        }

        // Both modes use the same two bottom buttons: the left sends through Weixin and the right
        // sends by SMS.
        customBomttomLeft.setText("微信发送");
        customBomttomRight.setText("短信发送");

        bindClickListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code. 34822 is the code the adapter passes to setResult when a
        // wish is tapped, and 34823 is also the request code used to open the import screen.
        switch (resultCode) {
        case 34822:
            //选择的祝福
            Bundle bundle = data.getExtras();
            String wishContent = bundle.getString("WISH_BACK_DATA");
            if (edtCustomerWishContent != null) {
                edtCustomerWishContent.setText(wishContent);
                // Replaces whatever was typed with the chosen wish and moves the cursor to its
                // end.
                edtCustomerWishContent.setSelection(wishContent.length());
            }
            break;
        case 34823:
            //导入的客户信息
            StringBuilder customerName = new StringBuilder();
            // Rebuilt on every import, so a new result replaces the previous recipients instead of
            // adding to them.
            mobileNumbers = new StringBuilder();
            // The imported customers are read from DataKeeper, not from the result intent.
            List<BXSalesClient> customerList = DataKeeper.getShareCustomerWish(context);
            if (customerList != null && customerList.size() > 0) {
                // Every name gets a trailing full-width comma, and only the last mobile goes
                // without a separator. For example, customers A/111 and B/222 give names "A，B，"
                // and mobiles "111,222". An empty list leaves mobileNumbers empty and the name
                // label unchanged.
                for (int i = 0; i < customerList.size(); i++) {
                    customerName.append(customerList.get(i).getName()+"，");
                    if (i != customerList.size()-1) {
                        mobileNumbers.append(customerList.get(i).getMobile()+",");
                    }else{
                        mobileNumbers.append(customerList.get(i).getMobile());
                    }

                }
                tvCustomerWishName.setText("客户："+customerName);
            }

            break;
        default:
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.back_finish:
            finish();
            break;
        case R.id.custom_bomttom_left:
            //微信发送
            if (edtCustomerWishContent != null) {
                //微信祝福
                CustomerStatsUtils.clickCustomerManagerWechat(this);
                // The wish must be non-empty and at most 100 characters. Exactly 100 is shared,
                // while 101 shows the length toast.
                String wish = edtCustomerWishContent.getText().toString();
                if (wish != null && !"".equals(wish)) {
                    if (wish.length() <= 100) {
                        ShareUtils.ShareToWeixinFriendText(wish);
                    }else{
                        Toast.makeText(context, "请输入100字以内的祝福内容", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(context, "请输入或选择要祝福的内容", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        case R.id.custom_bomttom_right:
            //短信发送祝福
            CustomerStatsUtils.clickCustomerManagerSms(this);
            // SMS stats are counted before any check, so a click is logged even when nothing is
            // sent.
            if ("FROM_BIRTHDAY_WISH".equals(fromWhere)) {
                if (edtCustomerWishContent != null) {
                    String wish = edtCustomerWishContent.getText().toString();
                    if (wish != null && !"".equals(wish)) {
                        // ACTION_SENDTO with an smsto URI opens an SMS app with the recipient and
                        // body prefilled. The user still sends the message there.
                        Uri uri = Uri.parse("smsto:"+birthdayClient.getMobile());
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
                        sendIntent.putExtra("sms_body", wish);
                        startActivity(sendIntent);
                    }else{
                        Toast.makeText(context, "请输入或选择要祝福的内容", Toast.LENGTH_SHORT).show();
                    }

                }
            }else if ("FROM_FESTIVAL_WISH".equals(fromWhere)){
                if (edtCustomerWishContent != null) {
                    String wish = edtCustomerWishContent.getText().toString();
                    if (wish != null && !"".equals(wish)) {
                        // A festival SMS needs an imported recipient list first. This check comes
                        // after the empty-wish check, so an empty wish reports that instead.
                        if (mobileNumbers == null || "".equals(mobileNumbers.toString())) {
                            Toast.makeText(context, "请选择要祝福的客户", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // All imported numbers go into one URI, for example "smsto:111,222".
                        Uri uri = Uri.parse("smsto:"+mobileNumbers);
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
                        sendIntent.putExtra("sms_body", wish);
                        startActivity(sendIntent);
                    }else{
                        Toast.makeText(context, "请输入或选择要祝福的内容", Toast.LENGTH_SHORT).show();
                    }

                }
            }
            break;
        case R.id.img_customer_get_crm:
            //从客户通讯录导入
            Intent toCrmIntent = new Intent(context, CustomerImportOrDeleteActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_WISH");
            toCrmIntent.putExtras(bundle);
            // Its result comes back through the 34823 branch of onActivityResult, which reads the
            // chosen customers from DataKeeper.
            startActivityForResult(toCrmIntent, 34823);
            break;
        case R.id.tv_customer_wish_change:
            //换一个
            int wishSize = wishList == null ? 0 : wishList.size();
            if (wishList != null && wishSize > 0) {
                // Math.random is in [0,1), so truncating gives an index from 0 to size−1. For
                // example, size 4 with 0.9 gives 3. The same wish can come up again.
                int randomWish = (int) (wishSize * Math.random());
                if (edtCustomerWishContent != null) {
                    edtCustomerWishContent.setText(wishList.get(randomWish));
                    edtCustomerWishContent.setSelection(wishList.get(randomWish).length());
                }
            }
            break;
        case R.id.tv_customer_wish_select:
            //选择祝福语
            Intent intent = new Intent(context, CustomerWishSelectedActivity.class);
            // Festival mode passes majorInfo so the selector can load that festival's list, while
            // birthday mode needs only the mode string.
            if ("FROM_FESTIVAL_WISH".equals(fromWhere)) {
                intent.putExtra("FROM_SELECT_WHERE", "FROM_SELECT_FESTIVAL_WISH");
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("FROM_SELECT_FESTIVAL_WISH_DATA", majorInfo);
                intent.putExtras(bundle1);
            }else if ("FROM_BIRTHDAY_WISH".equals(fromWhere)) {
                intent.putExtra("FROM_SELECT_WHERE", "FROM_SELECT_BIRTHDAY_WISH");
            }
            // A tapped wish returns with result code 34822, which onActivityResult puts into the
            // edit box.
            startActivityForResult(intent, 34822);
            break;

        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @InjectView fields through the generated injector after the base onCreate.
        ButterKnife.inject(this);

    }

    /**
     * Page name reported to MobclickAgent. onResume starts it and onPause ends it, so each visit
     * is timed as one page view.
     */
    public static String pageName = "CustomerWishActivity";

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

}

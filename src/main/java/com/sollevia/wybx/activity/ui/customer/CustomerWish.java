/*
 * Lets the user compose a festival or birthday greeting and send it through WeChat or SMS.
 * initData reads FROM_WHERE from the launching Intent to choose a mode, fills the title, customer
 * label and first stored greeting, and then attaches click listeners. onClick dispatches by view
 * id, and two child screens report back through onActivityResult. One returns a chosen greeting;
 * the other makes this screen read the selected clients from DataKeeper and build mobileNumbers.
 * Festival-mode SMS can only send after that import result has filled mobileNumbers.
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
import com.sollevia.wybx.utils.DataKeeper;
import com.sollevia.wybx.utils.ShareUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.stats.CustomerStatsUtils;

import java.util.List;

/**
 * Opened with FROM_WHERE set to FROM_FESTIVAL_WISH or FROM_BIRTHDAY_WISH. Any other value leaves
 * the screen in neither mode: the title stays as laid out, no greetings load, and the SMS button
 * only records its click.
 */
public class CustomerWish extends BaseActivity {

    /**
     * 界面名称，用于统计
     */
    public static String pageName = "CustomerWish";

    @InjectView(R.id.backFinish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;

    //底部按钮
    @InjectView(R.id.custom_bomttom_left)
    TextView customBomttomLeft;
    @InjectView(R.id.custom_bomttom_right)
    TextView customBomttomRight;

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
     * Set to this activity in initData and used for toasts, intents and DataKeeper; it stays null
     * until initData runs.
     */
    private Context context;
    private String fromWhere;//区分从节日管家还是生日祝福跳转过来
    private BXSalesClientMajorInfo festivalInfo;//节日的信息，只有节日管家才有值
    private com.sollevia.wybx.model.BXSalesClientExtends birthdayClient;//客户信息，只有生日祝福才有
    //我的祝福中集合
    private List<String> wishList;
    //选择联系人的电话号码
    private StringBuilder mobileNumbers;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_wish;
    }


    /**
     * The activity itself listens to all six views, so every tap ends up in onClick, which tells
     * them apart by id.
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
     * The launch mode is read first because the title, header visibility, import icon, customer
     * label and greeting source all depend on it. Listeners are bound last.
     */
    @Override
    public void initData() {
        context = CustomerWish.this;

        Intent intent = getIntent();
        if (intent != null) {
            fromWhere = intent.getStringExtra("FROM_WHERE");
            if ("FROM_FESTIVAL_WISH".equals(fromWhere)) {
                tvTitleHead.setText("节日祝福");
                // The import icon is shown only in festival mode, the only mode whose SMS button
                // sends to imported customers.
                imgCustomerGetCrm.setVisibility(View.VISIBLE);//生日祝福不需要显示
                festivalInfo = (BXSalesClientMajorInfo) intent.getSerializableExtra("FROM_FESTIVAL_WISH_DATA");
                if (festivalInfo != null) {
                    tvFestivalTitle.setText(festivalInfo.getFestival() + "");
                    tvFestivalDay.setText(festivalInfo.getRemain() + "天");
                }
                tvCustomerWishName.setText("客户：");
                //获取节日祝福的内容
                wishList = UserUtils.getWishList(festivalInfo.getFestival());
                // Prefills the first stored greeting and puts the cursor at its end. With no
                // stored greetings the box stays empty, and sending then shows a prompt.
                if (wishList != null && wishList.size() > 0) {
                    edtCustomerWishContent.setText(wishList.get(0));
                    edtCustomerWishContent.setSelection(wishList.get(0).length());
                }
            } else if ("FROM_BIRTHDAY_WISH".equals(fromWhere)) {
                tvTitleHead.setText("生日祝福");
                // Birthday mode hides the festival header and its divider, because it serves one
                // customer rather than a festival.
                llCustomerManagerFestivalHead.setVisibility(View.GONE);
                viewManagerWishLine.setVisibility(View.GONE);
                birthdayClient = (com.sollevia.wybx.model.BXSalesClientExtends) intent.getSerializableExtra("FROM_BIRTHDAY_WISH_DATA");
                tvCustomerWishName.setText("客户：" + birthdayClient.getName());
                //获取生日祝福的内容
                wishList = UserUtils.getWishList("生日");
                if (wishList != null && wishList.size() > 0) {
                    edtCustomerWishContent.setText(wishList.get(0));
                    edtCustomerWishContent.setSelection(wishList.get(0).length());
                }

            }

        }

        //底部按钮
        customBomttomLeft.setText("微信发送");
        customBomttomRight.setText("短信发送");

        bindClickListeners();
    }

    @Override
    public void initView() {

    }

    /**
     * Branches on resultCode, not requestCode, so it relies on the child screens returning result
     * codes equal to the request codes 34822 and 34823 used in onClick. Any other result code is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 34822://祝福选择结果回调
                // The chosen greeting replaces the current text, and the cursor moves to its end.
                Bundle bundle = data.getExtras();
                String wishContent = bundle.getString("WISH_BACK_DATA");
                if (edtCustomerWishContent != null) {
                    edtCustomerWishContent.setText(wishContent);
                    edtCustomerWishContent.setSelection(wishContent.length());
                }

                break;
            case 34823://客户导入回调
                // Rebuilt from scratch on each import result, so a new selection replaces the old
                // one rather than adding to it.
                StringBuilder peopleNames = new StringBuilder();
                mobileNumbers = new StringBuilder();

                List<BXSalesClient> customerWishList = DataKeeper.getShareCustomerWish(context);
                // An empty or missing list leaves mobileNumbers empty and the label unchanged, so
                // festival SMS then asks the user to choose customers.
                if (customerWishList != null && customerWishList.size() > 0) {
                    // Names get a full-width comma after every entry, numbers an ASCII comma only
                    // between entries. For clients A with m1 and B with m2, this gives 'A，B，' and
                    // 'm1,m2'.
                    for (int i = 0; i < customerWishList.size(); i++) {
                        peopleNames.append(customerWishList.get(i).getName() + "，");
                        if (i == customerWishList.size() - 1) {
                            mobileNumbers.append(customerWishList.get(i).getMobile());
                        } else {
                            mobileNumbers.append(customerWishList.get(i).getMobile() + ",");
                        }
                    }

                    tvCustomerWishName.setText("客户：" + peopleNames);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Dispatches on the tapped view's id among the six views bound in bindClickListeners.
        int i = v.getId();
        if (i == R.id.backFinish) {
            finish();

        } else if (i == R.id.custom_bomttom_left) {//微信发送
            // WeChat sending works the same in both modes. It records the click statistic before
            // validating the text.
            if (edtCustomerWishContent != null) {
                CustomerStatsUtils.clickCustomerManagerWechat(this);
                String wishContent = edtCustomerWishContent.getText().toString();
                if (wishContent == null || "".equals(wishContent)) {
                    Toast.makeText(context, "请输入或选择要祝福的内容", Toast.LENGTH_SHORT).show();
                } else if (wishContent.length() > 100) {
                    Toast.makeText(context, "请输入100字以内的祝福内容", Toast.LENGTH_SHORT).show();
                } else {
                    ShareUtils.ShareToWeixinFriendText(wishContent);
                }

            }

        } else if (i == R.id.custom_bomttom_right) {//短信发送
            // The SMS click is recorded on every tap, even when nothing is sent.
            CustomerStatsUtils.clickCustomerManagerSms(this);
            if ("FROM_BIRTHDAY_WISH".equals(fromWhere)) {//生日祝福的短信祝福
                if (edtCustomerWishContent != null) {
                    String wishContent = edtCustomerWishContent.getText().toString();
                    if (wishContent == null || "".equals(wishContent)) {
                        Toast.makeText(context, "请输入或选择要祝福的内容", Toast.LENGTH_SHORT).show();

                    } else {
                        // An ACTION_SENDTO smsto: URI with an sms_body extra opens the SMS
                        // composer, prefilled with the greeting and addressed to the birthday
                        // customer's number.
                        intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + birthdayClient.getMobile()));
                        intent.putExtra("sms_body", wishContent);

                        startActivity(intent);
                    }
                }

            } else if ("FROM_FESTIVAL_WISH".equals(fromWhere)) {//批量短信
                if (edtCustomerWishContent != null) {
                    String wishContent = edtCustomerWishContent.getText().toString();
                    if (wishContent == null || "".equals(wishContent)) {
                        Toast.makeText(context, "请输入或选择要祝福的内容", Toast.LENGTH_SHORT).show();
                    } else if (mobileNumbers != null && mobileNumbers.length() > 0) {//批量短信号码不能为空
                        // All imported numbers go into one comma-separated smsto: URI, so the
                        // composer receives every recipient at once.
                        intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobileNumbers));
                        intent.putExtra("sms_body", wishContent);
                        startActivity(intent);
                    } else {
                        Toast.makeText(context, "请选择要祝福的客户", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        } else if (i == R.id.tv_customer_wish_change) {//祝福内容换一换的业务逻辑
            // Picks a random stored greeting. size times Math.random() lies in [0, size), so the
            // int cast gives an index from 0 to size-1; with 3 greetings and 0.7 it gives 2.1, so
            // index 2. The same greeting can come up twice in a row.
            if (wishList != null && wishList.size() > 0) {
                int size = wishList.size();
                int randomNum = (int) (size * Math.random());
                if (edtCustomerWishContent != null) {
                    edtCustomerWishContent.setText(wishList.get(randomNum));
                    edtCustomerWishContent.setSelection(wishList.get(randomNum).length());

                }
            }

        } else if (i == R.id.tv_customer_wish_select) {//祝福选择的业务逻辑
            // Festival mode passes festivalInfo so the picker can load that festival's greetings;
            // birthday mode sends only its marker. The choice comes back through onActivityResult.
            intent = new Intent(context, CustomerWishSelected.class);
            if ("FROM_FESTIVAL_WISH".equals(fromWhere)) {
                intent.putExtra("FROM_SELECT_WHERE", "FROM_SELECT_FESTIVAL_WISH");
                Bundle bundle = new Bundle();
                bundle.putSerializable("FROM_SELECT_FESTIVAL_WISH_DATA", festivalInfo);
                intent.putExtras(bundle);
            } else if ("FROM_BIRTHDAY_WISH".equals(fromWhere)) {
                intent.putExtra("FROM_SELECT_WHERE", "FROM_SELECT_BIRTHDAY_WISH");
            }
            startActivityForResult(intent, 34822);
        } else if (i == R.id.img_customer_get_crm) {//客户获取
            // Opens the customer import screen tagged CUSTOMER_WISH. When it returns with code
            // 34823, the selection is read from DataKeeper, not from the result Intent.
            intent = new Intent(context, CustomerImportOrDelete.class);
            Bundle bundle = new Bundle();
            bundle.putString("CUSTOMER_FROM_WHERE", "CUSTOMER_WISH");
            intent.putExtras(bundle);

            startActivityForResult(intent, 34823);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    /**
     * Page end and pause pair with the start and resume calls in onResume under the same pageName,
     * so the analytics library can time this screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}

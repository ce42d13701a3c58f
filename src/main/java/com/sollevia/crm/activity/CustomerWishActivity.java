/*
 * Birthday greeting screen for one client passed in as a Serializable extra. initData binds the
 * click listeners, shows the client's name and birthday, reveals a cake icon for major type 2, and
 * prefills the message with the first stored birthday wish. Every tap goes through onClick, which
 * sends the text by SMS, picks another wish in CustomerWishSelectedActivity, opens the client's
 * details, or opens a card or gift web page through BxsScheme. A picked wish comes back through
 * onActivityResult and replaces the message text.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.crm.R2;
import com.sollevia.crm.model.BXSalesClientExtends;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.util.Date;
import java.util.List;
import com.sollevia.crm.R;

public class CustomerWishActivity extends BaseActivity {

    @BindView(R2.id.edt_customer_wish_content)
    EditText edtCustomerWishContent;
    @BindView(R2.id.tv_customer_wish_name)
    TextView tvCustomerWishName;
    @BindView(R2.id.tv_customer_wish_select)
    TextView tvCustomerWishSelect;
    @BindView(R2.id.tv_customer_wish_time)
    TextView tvCustomerWishTime;
    @BindView(R2.id.rl_customer_wish)
    RelativeLayout rlCustomerWish;
    @BindView(R2.id.tv_send_phone_message)
    TextView tvSendPhoneMessage;
    @BindView(R2.id.iv_customer_send_birthday_card)
    ImageView ivCustomerSendBirthdayCard;
    @BindView(R2.id.iv_customer_send_gift)
    ImageView ivCustomerSendGift;
    @BindView(R2.id.iv_customer_wish_cake)
    ImageView ivCustomerWishCake;

    private Context context;

    /**
     * Read from the launch extra in initData; stays null when the extra is missing.
     */
    private BXSalesClientExtends client;
    /**
     * Stored birthday wishes; only the first entry is used, as the default message.
     */
    private List<String> wishList;

    public static Intent makeIntent(Context context, BXSalesClientExtends client) {
        return makeIntent(context, client, false);
    }

    public static Intent makeIntent(Context context, BXSalesClientExtends client, boolean newTask) {
        Intent intent = new Intent(context, CustomerWishActivity.class);
        // Stored as a Serializable extra under the same key that initData reads back.
        intent.putExtra("FROM_BIRTHDAY_WISH_DATA", client);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wish;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Kept as a field so click handlers can build intents with it.
        this.context = this;
        bindClickListeners();
        Intent intent = getIntent();
        if (intent != null) {
            client = (BXSalesClientExtends) intent.getSerializableExtra("FROM_BIRTHDAY_WISH_DATA");
            if (client != null) {
                tvCustomerWishName.setText(client.getName());
                // Major type 2 shows the cake icon; any other value hides it.
                if (client.getMajorType().intValue() == 2) {
                    ivCustomerWishCake.setVisibility(View.VISIBLE);
                } else {
                    ivCustomerWishCake.setVisibility(View.GONE);
                }
                if (client.getBirthday() != null) {
                    // The birthday holds epoch milliseconds and is formatted without a year, so a
                    // date of 15 March gives "03-15"; a null birthday clears the text.
                    tvCustomerWishTime.setText(TimeUtils.date2String(new Date(client.getBirthday()), "MM-dd"));
                } else {
                    tvCustomerWishTime.setText("");
                }
            }
            // Wishes are looked up under the birthday category key.
            wishList = SalesClientUtils.getWishList("生日");
            if (wishList != null && wishList.size() > 0) {
                edtCustomerWishContent.setText(wishList.get(0));
                // Places the cursor after the prefilled text so typing continues at the end.
                edtCustomerWishContent.setSelection(wishList.get(0).length());
            }
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> goBack(v));
        setCenterTitle(R.string.crm_wish_send_bless);
        return true;
    }

    //返回
    private void goBack(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send_phone_message) {
            if (edtCustomerWishContent != null) {
                String content = edtCustomerWishContent.getText().toString();
                // ACTION_SENDTO with an smsto: URI plus the sms_body extra opens the SMS app with
                // the client's number and the text filled in; blank text only shows a toast.
                if (!TextUtils.isEmpty(content)) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + client.getMobile()));
                    intent.putExtra("sms_body", content);
                    startActivity(intent);
                } else {
                    showShortToast("请输入或选择要祝福的内容");
                }

            }
            // Recorded on every tap of the send button, whether or not a message was sent.
            BxsStatsUtils.recordClickEvent(TAG, "dxfs");//短信发送
        } else if (v.getId() == R.id.tv_customer_wish_select) {
            Intent intent = new Intent(context, CustomerWishSelectedActivity.class);
            intent.putExtra("FROM_SELECT_WHERE", "FROM_SELECT_BIRTHDAY_WISH");
            // Tells the selection screen it serves birthday wishes; its reply is matched by result
            // code in onActivityResult.
            startActivityForResult(intent, 34822);
        } else if (v.getId() == R.id.rl_customer_wish) {
            CustomerDetailActivity.jumpTo(context, client.getCid());
            BxsStatsUtils.recordClickEvent(TAG, "xq");//详情
        } else if (v.getId() == R.id.iv_customer_send_birthday_card) {
            BxsScheme.bxsSchemeJump(this, "https://app.vendor.example/view/gcard/index.html?type=birthday");
            BxsStatsUtils.recordClickEvent(TAG, "shk");//生日卡
        } else if (v.getId() == R.id.iv_customer_send_gift) {
            BxsScheme.bxsSchemeJump(this, "https://emall.vendor.example/view/index.html");
            BxsStatsUtils.recordClickEvent(TAG, "slw");//送礼网
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on resultCode, not requestCode, so the selection screen must finish with result
        // code 34822 for the text to be replaced.
        if (resultCode == 34822) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String wishBackContent = bundle.getString("WISH_BACK_DATA");
                // A missing view or a missing WISH_BACK_DATA leaves the current message unchanged.
                if (edtCustomerWishContent != null && wishBackContent != null) {
                    edtCustomerWishContent.setText(wishBackContent);
                    edtCustomerWishContent.setSelection(wishBackContent.length());
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * Exactly five views get this activity as their listener; the name, birthday, cake icon and
     * text field get none here.
     */
    void bindClickListeners() {
        tvCustomerWishSelect.setOnClickListener(this);
        rlCustomerWish.setOnClickListener(this);
        tvSendPhoneMessage.setOnClickListener(this);
        ivCustomerSendBirthdayCard.setOnClickListener(this);
        ivCustomerSendGift.setOnClickListener(this);
    }
}

/*
 * A contact page that fetches support details from RxIMainService.getWinContact and fills phone,
 * QQ, WeChat and email labels. The request runs through manageRpcCall with a UiRpcSubscriber bound
 * to this activity. Clicks dial the number stored in resources and copy the fetched WeChat id to
 * the clipboard. The wechat field links the response to the copy action.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXContact;
import com.sollevia.bxs.service.user.RxIMainService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;

/**
 * 联系我们
 */
public class ContactUsActivity extends BaseActivity {
    /**
     * Used as the analytics page name, so start and end events share the same name.
     */
    private static final String TAG = ContactUsActivity.class.getSimpleName();

    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_center)
    TextView tvCenter;
    @InjectView(R.id.ll_server_mobile)
    LinearLayout llServerMobile;
    @InjectView(R.id.tv_copy_wechat)
    TextView tvCopyWechat;
    @InjectView(R.id.tv_server_num)
    TextView tvServerNum;
    @InjectView(R.id.tv_QQnum)
    TextView tvQqNum;
    @InjectView(R.id.tv_mail)
    TextView tvEmail;
    @InjectView(R.id.tv_wechat_num)
    TextView tvWechatNum;

    private Context context;

    public static void jumpTo(Context context){
        Intent intent = new Intent(context, ContactUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initData() {
        requestCustomerInfo();
    }

    @Override
    public void initView() {
        // context must be set here before clicks or the response handler use it.
        context = this;
        tvCenter.setText("联系我们");

        backFinish.setOnClickListener(this);
        llServerMobile.setOnClickListener(this);
        tvCopyWechat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_finish:
                finish();
                break;
            case R.id.ll_server_mobile:
                // Dials the number from the string resource, not the mobile number returned by the
                // request.
                TDevice.openDial(context,getResources().getString(R.string.server_phone_num));
                break;
            case R.id.tv_copy_wechat:
                // wechat stays null until the contact request succeeds, and this branch handles
                // that case.
                if(StringUtils.isEmpty(wechat)){
                    UIUtils.showSalfToast(context, "无可复制内容");
                }else{
                    UIUtils.copyStrToBoard(context,wechat);
                    UIUtils.showSalfToast(context,"微信号已复制");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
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
     * Set only in onSucceed and read by the copy click, so it holds the latest fetched WeChat id.
     */
    String wechat;
    public void requestCustomerInfo() {
        // manageRpcCall takes both the call and its subscriber. onSucceed receives the BXContact
        // and updates the labels directly.
        manageRpcCall(new RxIMainService().getWinContact(), new UiRpcSubscriber<BXContact>(this) {
            @Override
            public void onSucceed(BXContact result) {
                String mobile = result.getMobile();
                String QQ = result.getQq();
                wechat = result.getWechat();
                String email = result.getMail();

                // Each label is written only when its value is non-empty. Otherwise it keeps the
                // layout's text, so a partial response fills only some lines.
                if(!StringUtils.isEmpty(mobile)){
                    tvServerNum.setText("客服电话：" + mobile);
                }
                if(!StringUtils.isEmpty(QQ)){
                    tvQqNum.setText("Q  Q：" + QQ);
                }
                if(!StringUtils.isEmpty(wechat)){
                    tvWechatNum.setText("微信号：" + wechat);
                }
                if(!StringUtils.isEmpty(email)){
                    tvEmail.setText("邮箱：" + email);
                }

            }
        });
    }

}

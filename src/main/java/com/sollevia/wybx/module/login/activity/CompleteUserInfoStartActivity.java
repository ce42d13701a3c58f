/*
 * First step of a profile form: it collects a name, a sex and one company, then opens
 * CompleteUserInfoEndActivity with a BXSalesUser built from them. Tapping the company row fetches
 * the list from CompanyService and shows it in a list dialog, and the chosen entry is kept in
 * selectedCompany. The Back key only shows a toast. The screen closes itself when a
 * UserInfoChangedEvent arrives through EventBus, so onCreate registers it and onDestroy
 * unregisters it.
 */
package com.sollevia.wybx.module.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.company.CompanyService;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.login.event.UserInfoChangedEvent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.RegexInfo;
import com.sollevia.wybx.utils.UmengUtil;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompleteUserInfoStartActivity extends BaseActivity {

    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;
    @BindView(R.id.edt_complete_user_name)
    EditText edtCompleteUserName;
    @BindView(R.id.tv_complete_user_company)
    TextView tvCompleteUserCompany;
    @BindView(R.id.ll_complete_user_company)
    LinearLayout llCompleteUserCompany;
    @BindView(R.id.tv_complete_user_confirm)
    TextView tvCompleteUserConfirm;
    @BindView(R.id.img_man_complete_info)
    ImageView imgManCompleteInfo;
    @BindView(R.id.ll_man_complete_info)
    LinearLayout llManCompleteInfo;
    @BindView(R.id.img_woman_complete_info)
    ImageView imgWomanCompleteInfo;
    @BindView(R.id.ll_woman_complete_info)
    LinearLayout llWomanCompleteInfo;

    /**
     * Trimmed name from the last submit attempt; it is rewritten each time submitInfo runs.
     */
    private String userName;
    /**
     * Set to 1 by the man row and 2 by the woman row. Because it starts at 1, submitting without
     * tapping either row sends 1.
     */
    private int sex = 1;
    /**
     * Set to this in initView. The dialog, the toasts and the RPC subscriber read it, so it is
     * null before initView runs.
     */
    private Context context;
    /**
     * 0 skips the RegexInfo check in submitInfo; initView sets it to 1, which turns the check on.
     */
    private int checkType;
    /**
     * Stays null until the dialog delivers a pick, and submitInfo refuses to continue while it is
     * null.
     */
    private BXCompany selectedCompany = null;


    /**
     * Builds the name list in the same order as companies, so a dialog row's position maps
     * straight back to companies.get(position). For example, row 2 is companies.get(2).
     */
    private void showCompanyDialog(final List<BXCompany> companies) {
        List<String> relevantCompanyNames = new ArrayList<String>();
        for (int i = 0; i < companies.size(); i++) {
            String company = companies.get(i).getName();
            relevantCompanyNames.add(company);
        }
        WYCommonDialog.Builder mContentBuilder = new WYCommonDialog.Builder(context);
        WYCommonDialog contentDialog =
          mContentBuilder.setTitle("关注公司")
            .setIsListType(true)
            .setListData(relevantCompanyNames)
            .setOnItemClickListener(new WYCommonDialog.PriorityListListener() {
                @Override
                public void refreshPriorityUI(int position) {
                    BXCompany relevantCompany = companies.get(position);
                    // A null entry is ignored, so the earlier pick and the label stay as they
                    // were.
                    if (relevantCompany != null) {
                        selectedCompany = relevantCompany;
                        // The label may be null once the bindings are cleared, so the pick is
                        // stored first and only shown if the view still exists.
                        if (tvCompleteUserCompany != null) {
                            tvCompleteUserCompany.setText(selectedCompany.getName());
                        }
                    }
                }
            })
            .create();

        contentDialog.show();
        // dp2px converts 300 by 369 dp into pixels for the device density, so the dialog keeps the
        // same physical size on every screen.
        contentDialog.getWindow()
          .setLayout(SizeUtils.dp2px(300f), SizeUtils.dp2px(369f));
    }

    /**
     * The company row is made unclickable while the request runs, so repeated taps cannot start
     * overlapping requests or stack dialogs; onEnd makes it clickable again.
     */
    private void loadCompanyList() {

        if (llCompleteUserCompany != null) {
            llCompleteUserCompany.setClickable(false);
        }
        manageRpcCall(new CompanyService().listCompany(), new ErrorHandlingSubscriber<List<BXCompany>>(context) {

            @Override
            public void onApiError(RpcApiError rpcApiError) {
                // The base handling runs first, then the return code is logged and a short failure
                // toast is shown.
                super.onApiError(rpcApiError);
                LogUtils.i("CompleteUserInfoStartActivity", "listCompany apiError.getReturnCode() : " + rpcApiError.getReturnCode());
                Toast.makeText(context, "获取失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                if (llCompleteUserCompany != null) {
                    llCompleteUserCompany.setClickable(true);
                }
            }

            @Override
            public void onSucceed(List<BXCompany> bxCompanyList) {

                // A null or empty result is treated like an error: the same toast appears and no
                // dialog opens.
                if (null == bxCompanyList || bxCompanyList.size() <= 0) {
                    Toast.makeText(context, "获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                showCompanyDialog(bxCompanyList);

            }

        });
    }

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void jumpFromStart(Context context){
        context.startActivity(new Intent(context, CompleteUserInfoStartActivity.class));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.complete_user_info;
    }


    /**
     * The activity itself is the listener for all four rows, and onClick routes by view id.
     * backFinish is hidden and gets no listener.
     */
    void setClickListeners() {
        llCompleteUserCompany.setOnClickListener(this);
        tvCompleteUserConfirm.setOnClickListener(this);  //确定按钮

        llManCompleteInfo.setOnClickListener(this);  //男
        llWomanCompleteInfo.setOnClickListener(this);  //女

    }

    /**
     * 提交我的信息
     */
    void submitInfo() {

        // Checks run in this order: empty name, length over 20, regex rule, company chosen. The
        // first failure shows a toast and stops. For example, "  Ann  " becomes "Ann" and passes
        // the first two checks, while a 21-character name is rejected.
        userName = edtCompleteUserName.getText().toString();

        if (userName != null) {
            userName = userName.trim();
        }
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(this, "请填写您的姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (userName.length() > 20) {
            WyToastUtils.showSafeToast(this, "昵称需少于20字");
            return;
        }
        if (checkType != 0) {
            if (!RegexInfo.checkData(this, userName, checkType)) {
                return;
            }
        }
        if (selectedCompany == null) {
            Toast.makeText(this, "请选择您想了解的公司", Toast.LENGTH_SHORT).show();
            return;
        }

            // The company's id and name are both copied, and the Umeng channel is added. The
            // activity stays open after starting the next screen and only closes on
            // UserInfoChangedEvent.
            BXSalesUser bxSalesUser = new BXSalesUser();
            bxSalesUser.setName(userName);
            bxSalesUser.setSex(sex);
            bxSalesUser.setCompany(selectedCompany.getId());
            bxSalesUser.setCompanyName(selectedCompany.getName());
            bxSalesUser.setChannel(UmengUtil.getChannel());

            startActivity(CompleteUserInfoEndActivity.getCompleteEndIntent(context,bxSalesUser));
    }


    @Override
    public void initData() {
        tvTitleHead.setText("基本信息填写");
    }

    @Override
    public void initView() {
        // The context must be set here because the click handlers, the dialog and the RPC calls
        // all read it.
        context = this;
        backFinish.setVisibility(View.GONE);
        setClickListeners();
        getIntent();
        // This turns on the regex name check that submitInfo applies.
        checkType = 1;
    }

    /**
     * super is not called, so Back never closes this screen; it only shows a reminder toast.
     */
    @Override
    public void onBackPressed() {
        WyToastUtils.showToast(context, getResources().getString(R.string.you_must_complete_info));
    }

    @Instrumented
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The two sex rows swap their select and unselect images together, so exactly one
            // appears chosen after any tap.
            case R.id.ll_woman_complete_info:
                imgManCompleteInfo.setImageResource(R.mipmap.complete_info_nan_unselect);
                imgWomanCompleteInfo.setImageResource(R.mipmap.complete_info_wonan_select);
                sex = 2;
                break;
            case R.id.ll_man_complete_info:
                imgManCompleteInfo.setImageResource(R.mipmap.complete_info_nan_select);
                imgWomanCompleteInfo.setImageResource(R.mipmap.complete_info_wonan_unselect);
                sex = 1;
                break;
            case R.id.ll_complete_user_company:
                loadCompanyList();
                break;
            case R.id.tv_complete_user_confirm:
                submitInfo();
                break;
            default:
                break;


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are bound after super.onCreate. EventBus registration is guarded because
        // registering the same subscriber twice throws.
        ButterKnife.bind(this);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops a finished activity from receiving later events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfoChangedEvent event) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume so that Umeng pairs
        // the two calls.
        MobclickAgent.onPageEnd("CompleteUserInfoStartActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CompleteUserInfoStartActivity");
        MobclickAgent.onResume(this);
    }
}

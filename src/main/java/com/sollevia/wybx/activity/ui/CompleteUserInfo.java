/*
 * A form screen that collects the user's name, sex and a chosen company and sends them through
 * ISalesUserService.UpdateUserInfo. Tapping the company row fetches the list through
 * ICompanyService.ListCompany, shows it in a CustomerMyListDialog, and stores the picked id in
 * companyId. On a successful update, the same values are copied into the locally cached user and
 * the company id is saved under two SpUtil keys. The application is then notified, MainActivity
 * opens when the screen was launched with the fromStart extra, and the activity finishes. Both
 * service callbacks hand their toasts and view work to runOnUiThread.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXLiabilityInsurance;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.planbook.ICompanyService;
import com.sollevia.bxs.service.user.ISalesUserService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.manage.WbxManager;
import com.sollevia.wybx.ui.dialog.CustomerMyListDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.SpUtil;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

public class CompleteUserInfo extends BaseActivity {
    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;
    @InjectView(R.id.img_woman_completeInfo)
    ImageView imgWomanCompleteInfo;
    @InjectView(R.id.edt_complete_name)
    EditText edtCompleteUserName;
    @InjectView(R.id.tv_complete_company)
    TextView tvCompleteUserCompany;
    @InjectView(R.id.ll_completeUserCompanyChoice)
    LinearLayout llCompleteUserCompany;
    @InjectView(R.id.ll_man_completeInfo)
    LinearLayout llManCompleteInfo;
    @InjectView(R.id.ll_woman_completeInfo)
    LinearLayout llWomanCompleteInfo;
    @InjectView(R.id.img_man_completeInfo)
    ImageView imgManCompleteInfo;
    @InjectView(R.id.tv_complete_confirmInfo)
    TextView tvCompleteUserConfirm;

    // 1 = man, 2 = woman
    int sex = 1;
    /**
     * -1 means no company has been picked yet, and submitUserInfo refuses to send while it holds
     * that value. It changes only when a dialog row is chosen.
     */
    Long companyId = -1L;
    /**
     * Assigned to this in initView. Callbacks, dialogs and onBackPressed use it, so it is null
     * until initView has run.
     */
    Context context;
    /**
     * Holds the latest list request so that a second tap on the company row can cancel the one
     * still pending.
     */
    private ICompanyService.ListCompany companyCallback;
    /**
     * Read from the extra that jumpFromStart sets, and false when the extra is absent. When true,
     * a successful submit starts MainActivity before this screen finishes.
     */
    boolean fromStart;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_userinfo;
    }

    @Override
    public void initData() {
        tvTitleHead.setText("信息填写");
    }

    @Override
    public void initView() {
        context = this;
        bindClickListeners();
        fromStart = getIntent().getBooleanExtra("fromStart", false);
    }

    /**
     * All five views route to this activity's onClick, which dispatches on the view id.
     */
    void bindClickListeners() {
        backFinish.setOnClickListener(this);
        llCompleteUserCompany.setOnClickListener(this);
        tvCompleteUserConfirm.setOnClickListener(this);
        llManCompleteInfo.setOnClickListener(this);
        llWomanCompleteInfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_finish:
                this.finish();
                WbxManager.getAppManager().AppExit(getApplicationContext());
                break;
            case R.id.ll_completeUserCompanyChoice:
                requestCompanyList();
                break;
            case R.id.tv_complete_confirmInfo:
                submitUserInfo();
                break;
            case R.id.ll_man_completeInfo:
                imgManCompleteInfo.setImageResource(R.mipmap.complete_info_nan_select);
                imgWomanCompleteInfo.setImageResource(R.mipmap.complete_info_wonan_unselect);
                sex = 1;
                break;
            case R.id.ll_woman_completeInfo:
                imgManCompleteInfo.setImageResource(R.mipmap.complete_info_nan_unselect);
                imgWomanCompleteInfo.setImageResource(R.mipmap.complete_info_wonan_select);
                sex = 2;
                break;
        }
    }

    /**
     * Starts this screen with fromStart set to true, so a successful submit continues into
     * MainActivity.
     */
    public static void jumpFromStart(Context context){
        Intent intent = new Intent(context,CompleteUserInfo.class);
        intent.putExtra("fromStart", true);
        context.startActivity(intent);
    }

    /**
     * Reads the name once, then builds the update callback. The callback is only called if
     * validation passes. Only an exactly empty name is rejected, so a name of spaces is sent as
     * is.
     */
    void submitUserInfo(){
        final String userName = edtCompleteUserName.getText().toString();

        ISalesUserService.UpdateUserInfo updateUserInfo = new ISalesUserService.UpdateUserInfo(){
            @Override
            public void onError() {
                super.onError();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CompleteUserInfo.this,"更新信息失败",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // getResult is a boolean success flag, copied into a final local so the Runnable
                // can use it.
                Log.i("CompleteUserInfo", String.valueOf(getResult()));
                final boolean success = getResult();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success){
                            Toast.makeText(CompleteUserInfo.this,"更新信息成功",Toast.LENGTH_SHORT).show();
                            // The response reports only success, so the cached user is updated
                            // with the locally entered values. sex and companyId are read here,
                            // when the Runnable runs, not captured at submit time.
                            BXSalesUser bxSalesUser = UserUtils.getUserBean();
                            bxSalesUser.setName(userName);
                            bxSalesUser.setSex(sex);
                            bxSalesUser.setCompany(companyId);
                            BXSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);

                            // Saves a BXCompany that carries only the id as JSON under two keys,
                            // so both of those preferences start from the newly chosen company.
                            BXCompany company = new BXCompany();
                            company.setId(companyId);
                            SpUtil.getinstance().setString("latest_plan_company",company.toJSONString());
                            SpUtil.getinstance().setString("latest_gift_company",company.toJSONString());

                            BxsApplication.getInstance().callUserInfoChanged();

                            if(fromStart){
                                Intent intent = new Intent(context, MainActivity.class);
                                startActivity(intent);
                            }

                            // Opens the jump URL in a web view only when the cached user has
                            // liability insurance, needJump is true and the URL is non-empty. This
                            // is checked before finish, so both MainActivity and the web page can
                            // be started.
                            BXLiabilityInsurance liabilityInsurance = bxSalesUser.getLiabilityInsurance();
                            if(null!=liabilityInsurance){
                                if(liabilityInsurance.getNeedJump()&&!TextUtils.isEmpty(liabilityInsurance.getJumpUrl())){
                                    GeneralWebViewActivity.jumpTo(context,liabilityInsurance.getJumpUrl());
                                }
                            }

                            CompleteUserInfo.this.finish();
                        }else{
                            Toast.makeText(CompleteUserInfo.this,"更新信息失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };
        // Example: with a name typed but no company chosen, companyId is still -1, so the company
        // toast shows and nothing is sent.
        if("".equals(userName)){
            Toast.makeText(this, "请填写您的姓名", Toast.LENGTH_SHORT).show();
        }else if(companyId==-1L){
            Toast.makeText(this, "请选择您想了解的公司", Toast.LENGTH_SHORT).show();
        }else {
            BXSalesUser bxSalesUser = new BXSalesUser();
            bxSalesUser.setName(userName);
            bxSalesUser.setSex(sex);
            bxSalesUser.setCompany(companyId);
            // The channel is attached only to the request object, not to the cached user updated
            // on success.
            bxSalesUser.setChannel(TDevice.getUMENGCHANNEL());
            updateUserInfo.call(bxSalesUser, 1,true);
        }
    }

    /**
     * Cancelling the previous request first means only the latest request's result opens a dialog.
     */
    private void requestCompanyList(){
        if(companyCallback!=null) companyCallback.cancel();
        companyCallback = new ICompanyService.ListCompany(){
            @Override
            public void onError() {
                super.onError();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context,"获取失败",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse() {
                super.onResponse();
                final List<BXCompany> companies = getResult();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty list is treated the same as a network error.
                        if(companies!=null&&companies.size()>0){
                            showCompanyList(companies);
                        }else{
                            Toast.makeText(context,"获取失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };

        companyCallback.call();
    }

    /**
     * Builds a name list in the same order as companies, so the dialog position indexes companies
     * directly. For example, picking row 2 takes companies.get(2).
     */
    private void showCompanyList(final List<BXCompany> companies) {
        List<String> cmpnyList = new ArrayList<>();
        for (int i = 0; i < companies.size(); i++) {
            cmpnyList.add(companies.get(i).getName());
        }
        CustomerMyListDialog dialog = new CustomerMyListDialog(context, "关注公司", cmpnyList, new CustomerMyListDialog.PriorityBigListener() {
            @Override
            public void refreshPriorityBigUI(int position) {
                BXCompany company = companies.get(position);
                // Null entries are ignored and leave the earlier choice unchanged. The null check
                // on the text view guards the case where the fields have been cleared.
                if(company!=null){
                    companyId = company.getId();
                    if(tvCompleteUserCompany!=null){
                        tvCompleteUserCompany.setText(company.getName());
                    }
                }
            }
        });
        dialog.show();
        // The window size is set after show(), from 300 by 369 dip converted with UIUtils.dip2px.
        dialog.getWindow().setLayout(UIUtils.dip2px(300), UIUtils.dip2px(369));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @InjectView fields from this activity's views, so the layout must be in place
        // before this runs.
        ButterKnife.inject(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Like the back button, system back ends the app through AppExit rather than only closing
        // this screen.
        WbxManager.getAppManager().AppExit(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name passed here matches onResume, so each visit is reported as one page
        // session.
        MobclickAgent.onPageEnd("CompleteUserInfo");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CompleteUserInfo");
        MobclickAgent.onResume(this);
    }
}

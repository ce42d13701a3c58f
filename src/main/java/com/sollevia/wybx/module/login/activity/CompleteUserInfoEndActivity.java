/*
 * Final step of completing a sales user's profile. The user picks a job level from positions
 * loaded for their company, sets seniority with a 0 to 99 picker, optionally enters a job number,
 * and submits. The BXSalesUser arrives as an intent extra and is edited in place. On a successful
 * update the cached user bean and the last used plan and gift companies are refreshed and
 * listeners are notified. The activity then finishes, opening MainActivity first when launched
 * from the start flow and the liability insurance page when the cached user requires it.
 */
package com.sollevia.wybx.module.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXLiabilityInsurance;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.view.numberpicker.SimpleNumberPicker;
import com.sollevia.view.numberpicker.NumberPickerConfig;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.login.event.UserInfoChangedEvent;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompleteUserInfoEndActivity extends BaseActivity {
    @BindView(R.id.back_finish) LinearLayout backFinish;
    @BindView(R.id.tv_title_head) TextView tvTitleHead;
    @BindView(R.id.rl_general_head) RelativeLayout rlGeneralHead;
    @BindView(R.id.complete_user_info_number_picker) SimpleNumberPicker completeUserInfoNumberPicker;
    @BindView(R.id.ll_complete_job_level) LinearLayout llCompleteJobLevel;
    @BindView(R.id.tv_complete_job_level) TextView tvCompleteJobLevel;
    @BindView(R.id.et_complete_job_num) EditText etCompleteJobNum;
    @BindView(R.id.tv_complete_user_info_finish) TextView tvCompleteUserInfoFinish;
    /**
     * Read from the fromStart extra, which getCompleteEndIntent sets to true; it decides whether a
     * successful update opens MainActivity.
     */
    private boolean fromStart;

    /**
     * User being edited, taken from the UPDATE_BXSALES_USER extra. Position, seniority and job
     * number are written into it before submission, and when it is null the job-level and submit
     * actions do nothing.
     */
    private BXSalesUser salesUser;
    private Context context;
    private CustomProgressDialog updateProgressDialog;

    /**
     * Fetches the positions for a company id and shows them in the job-level dialog. The job-level
     * row is made unclickable during the request so repeated taps cannot start parallel calls, and
     * onEnd makes it clickable again.
     */
    private void loadPositions(Long comId) {
        if (llCompleteJobLevel != null) {
            llCompleteJobLevel.setClickable(false);
        }
        manageRpcCall(new RxISalesUserService().getPositionByComId(comId), new ErrorHandlingSubscriber<List<String>>(context) {

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                LogUtils.i("CompleteUserInfoEndActivity", "apiError.getReturnCode()" + apiError.getReturnCode());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                if (llCompleteJobLevel != null) {
                    llCompleteJobLevel.setClickable(true);
                }
            }

            @Override
            public void onSucceed(List<String> positions) {
                // A null or empty result shows nothing, because showJobLevelDialog returns early.
                showJobLevelDialog(positions);
            }
        });
    }

    /**
     * The user goes in as a serializable extra and fromStart is set to true, so a successful
     * update from this launch opens MainActivity.
     */
    public static Intent getCompleteEndIntent(Context mContext, BXSalesUser bxSalesUser){
        Intent intent = new Intent(mContext, CompleteUserInfoEndActivity.class);
        intent.putExtra("fromStart", true);
        intent.putExtra("UPDATE_BXSALES_USER", bxSalesUser);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.complete_user_info_end;
    }

    void showJobLevelDialog(List<String> positions) {
        if (positions == null || positions.size() == 0) {
            return;
        }

        // The listener captures this separate final list, and the selected index maps straight to
        // an entry; for example, index 1 of two positions selects the second.
        final List<String> jobLevels = new ArrayList<>();
        for (int i = 0; i < positions.size(); i++) {
            jobLevels.add(positions.get(i));
        }

        WYCommonDialog dialog = new WYCommonDialog.Builder(context)
                .setTitle("职级类型")
                .setIsListType(true)
                .setListData(jobLevels)
                .setOnItemClickListener(new WYCommonDialog.PriorityListListener() {
                    @Override
                    public void refreshPriorityUI(int selectedPosition) {
                        // The chosen text is shown and also written into salesUser, whose position
                        // updateUserInfo later checks for being non-empty.
                        if (tvCompleteJobLevel != null) {
                            tvCompleteJobLevel.setText(jobLevels.get(selectedPosition));
                            if (salesUser != null) {
                                salesUser.setPosition(jobLevels.get(selectedPosition));
                            }
                        }
                    }
                })
                .create();
        dialog.show();
        // The window is sized after show, fixing the dialog at 300 by 369 dp converted to pixels.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(SizeUtils.dp2px(300.0F), SizeUtils.dp2px(369.0F));
    }

    public void initClickListener(){
        // The activity itself handles all three clicks in onClick, switching on the view id.
        backFinish.setOnClickListener(this);
        llCompleteJobLevel.setOnClickListener(this);
        tvCompleteUserInfoFinish.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tvTitleHead.setText("完善信息");
        // The progress dialog is created once here and shown while the update request runs.
        updateProgressDialog = CustomProgressDialog.createDialog(context);
    }

    @Override
    public void initView() {
        // context is set before anything else because the dialogs, toasts and RPC subscribers all
        // use it.
        context = this;
        initClickListener();

        Intent intent = getIntent();
        if (intent != null) {                               //更新用户资料user
            fromStart = intent.getBooleanExtra("fromStart", false);
            salesUser = (BXSalesUser) intent.getSerializableExtra("UPDATE_BXSALES_USER");
        }

        // The seniority picker starts at 0 and steps by 1 between 0 and 99; its current count
        // becomes the user's seniority on submit.
        completeUserInfoNumberPicker.init(new NumberPickerConfig.NumberPickerConfigBuilder()
                .setInitialNum(0)
                .setMaxNum(99)
                .setMinNum(0)
                .setStep(1).build());
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.back_finish:
                finish();
                break;
            case R.id.ll_complete_job_level:
                // Without a user there is no company id to load positions for, so the tap is
                // ignored.
                if (salesUser != null) {
                    loadPositions(salesUser.getCompany());
                }
                break;
            case R.id.tv_complete_user_info_finish:
                updateUserInfo(salesUser);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Validates and then submits the user. A missing position stops with a toast. Seniority comes
     * from the picker, or 0 when the picker is absent. A job number, if entered, must be 4 to 30
     * characters: "123" is rejected, and an empty field leaves the existing job number unchanged.
     */
    public void updateUserInfo(final BXSalesUser user) {
        if (user != null) {
            if (StringUtils.isEmpty(user.getPosition())) {
                WyToastUtils.showSafeToast(context, "请选择职级");
            } else {
                if (completeUserInfoNumberPicker != null) {
                    user.setSeniority(completeUserInfoNumberPicker.getCurrentCount());
                } else {
                    user.setSeniority(0);
                }
                String strJobNum = etCompleteJobNum.getText().toString();
                if (!StringUtils.isEmpty(strJobNum) && (strJobNum.length() < 4 || strJobNum.length() > 30)) {
                    WyToastUtils.showSafeToast(context, "输入的工号必须是4-30位");
                } else {
                    if (!StringUtils.isEmpty(strJobNum)) {
                        user.setJobNum(strJobNum);
                    }
                    if (updateProgressDialog != null) {
                        updateProgressDialog.show();
                    }
                    // The progress dialog shown just before this call is dismissed in onEnd.
                    manageRpcCall(new RxISalesUserService().updateUserInfo(user, 2, true), new ErrorHandlingSubscriber<Boolean>(context) {
                        @Override
                        public void onApiError(RpcApiError apiError) {
                            super.onApiError(apiError);
                            LogUtils.i("CompleteUserInfoEndActivity", "updateUserInfo apiError.getReturnCode() : " + apiError.getReturnCode());
                        }

                        @Override
                        public void onEnd() {
                            super.onEnd();
                            if (updateProgressDialog != null && updateProgressDialog.isShowing()) {
                                updateProgressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onSucceed(Boolean isUpdate) {
                            LogUtils.i("CompleteUserInfoEndActivity", "isUpdate : "+isUpdate);
                            // A false result keeps the activity open with a failure toast, so the
                            // user can submit again.
                            if(isUpdate) {
                                Toast successToast = Toast.makeText(CompleteUserInfoEndActivity.this,"更新信息成功",Toast.LENGTH_SHORT);
                                VdsAgent.showToast(successToast);
                                // The cached user bean is patched field by field from the
                                // submitted user and then saved through BXSalesUserManager; the
                                // job number is copied only when one is set.
                                BXSalesUser userBean = UserUtils.getUserBean();
                                if (userBean != null) {
                                    userBean.setName(user.getName());
                                    userBean.setSex(user.getSex());
                                    userBean.setCompany(user.getCompany());
                                    userBean.setPosition(user.getPosition());
                                    userBean.setSeniority(user.getSeniority());
                                    if (!StringUtils.isEmpty(user.getJobNum())) {
                                        userBean.setJobNum(user.getJobNum());
                                    }
                                    BXSalesUserManager.getInstance().updateBXSalesUser(userBean);
                                    // A company built from the user's company id and name is
                                    // stored as JSON as the last used company for both the plan
                                    // and the gift flows.
                                    BXCompany company = new BXCompany();
                                    company.setId(user.getCompany());
                                    company.setName(user.getCompanyName());

                                    GlobalPreferencesManager.getInstance().getLastedPlanCompany().set(company.toJSONString());
                                    GlobalPreferencesManager.getInstance().getLastedGiftCompany().set(company.toJSONString());
                                }
                                BxsApplication.getInstance().callUserInfoChanged();
                                if (fromStart) {
                                    Intent intentToMain = new Intent(context, MainActivity.class);
                                    startActivity(intentToMain);
                                }
                                // Liability insurance is read from the cached bean, so with no
                                // cached user no web page opens. A jump also needs the flag set
                                // and a non-empty URL.
                                BXLiabilityInsurance liabilityInsurance = userBean != null ? userBean.getLiabilityInsurance() : null;
                                if (liabilityInsurance != null && liabilityInsurance.getNeedJump() && !TextUtils.isEmpty(liabilityInsurance.getJumpUrl())) {
                                    GeneralWebViewActivity.jumpTo(context,liabilityInsurance.getJumpUrl());
                                }
                                // Subscribers get the event after the application callback, and
                                // the activity finishes last.
                                EventBus.getDefault().post(new UserInfoChangedEvent());
                                CompleteUserInfoEndActivity.this.finish();
                            }else{
                                Toast failToast = Toast.makeText(CompleteUserInfoEndActivity.this,"更新信息失败",Toast.LENGTH_SHORT);
                                VdsAgent.showToast(failToast);
                            }
                        }
                    });
                }
            }
        }
    }
}

/*
 * Shows the bank-card screen, with an add-card row and a change-password row. The change-password
 * row starts disabled, grey and not clickable, and a click on the add-card row opens
 * AddBankCardActivity. The activity registers with EventBus in initVariable and unregisters in
 * onDestroy, and it closes itself when an AuthenticationInfo event is posted. Page start and end
 * are reported to the analytics agent in onResume and onPause.
 */
package com.sollevia.wybx.module.income.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.account.authentication.model.AuthenticationInfo;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBankCardActivity extends BaseActivity {

    private Context context;

    /**
     * Page name reported to MobclickAgent in onResume and onPause.
     */
    private static final String pageName = MyBankCardActivity.class.getSimpleName();

    @BindView(R.id.cv_add_card)
    CardView cvAddCard;

    @BindView(R.id.rl_add_card)
    RelativeLayout rlAddCard;

    @BindView(R.id.rl_change_passward)
    RelativeLayout rlChangePassword;

    @BindView(R.id.tv_change_pwd)
    TextView tvChangePwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    public static Intent intent(Context context) {
        return intent(context, false);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added on request, which Android needs when starting from a
     * non-activity context.
     */
    public static Intent intent(Context context, boolean newTask) {
        Intent intent = new Intent(context, MyBankCardActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void jumpToBankCard (Context context) {
        context.startActivity(new Intent(context, MyBankCardActivity.class));
    }

    @Override
    public void initData() {
        // The change-password row starts disabled; setChangePwdEnable is public so it can be
        // turned on later.
        disableChangePwd();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Must pair with the unregister in onDestroy, or the bus keeps a reference to this
        // finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // Stored for onClick, which passes it to AddBankCardActivity.
        context = this;
        bindClickListeners();
    }

    private void bindClickListeners() {
        rlAddCard.setOnClickListener(this);
        rlChangePassword.setOnClickListener(this);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        setCenterTitle(R.string.personal_my_bank_card);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_add_card) {
            AddBankCardActivity.jumpFromAdd(context, 1);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches the activity while it is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page before pausing, which mirrors the start-then-resume order in onResume.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }



    private void disableChangePwd() {
        setChangePwdEnable(false);
    }

    /**
     * Toggles clickability together with the text color, black when enabled and gray when
     * disabled, so the row looks the way it acts.
     */
    public void setChangePwdEnable(boolean enable) {
        if (enable) {
            rlChangePassword.setClickable(true);
            tvChangePwd.setTextColor(getResources().getColor(R.color.text_black));
        } else {
            tvChangePwd.setTextColor(getResources().getColor(R.color.text_gray));
            rlChangePassword.setClickable(false);
        }
    }

    /**
     * MAIN delivery runs finish() on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthenticationInfo info) {
        finish();
    }

}

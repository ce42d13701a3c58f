/*
 * Hosts DisplayGiftFragment under a header that shows the current company, and acts as the
 * CompanyManager that hands this company to its listeners. The current company lives in
 * companiesContainer. It changes through setChoseCompany, which GiftCompanyChooseControl can call
 * because this activity is registered as a chose-company watcher, or through syncCurrentCompany on
 * each resume. Updates go to GiftHandler as message 1002, which notifies listeners, and message
 * 1001, which refreshes the header text, so both run later from the handler's queue rather than
 * inside the caller. Tapping the company row opens the company chooser through the router.
 */
package com.sollevia.wybx.module.exhibition.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.CompanyChangedListener;
import com.sollevia.module.callback.CompanyManager;
import com.sollevia.module.utils.companycontrol.CompaniesControlContainer;
import com.sollevia.module.utils.companycontrol.GiftCompanyChooseControl;
import com.sollevia.module.utils.companycontrol.interf.IChooseCompanyCallback;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.fragment.DisplayGiftFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 礼品页面
 */
@Route(path = "/wybx/giftList")
public class GiftActivity extends BaseActivity implements CompanyManager, IChooseCompanyCallback {

    /**
     * Page name that onResume and onPause pass to MobclickAgent's page start and page end.
     */
    public static final String PAGE_NAME = GiftActivity.class.getCanonicalName();
    @BindView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;

    @BindView(R.id.layout_message)
    RelativeLayout layoutMessage;

    @BindView(R.id.tv_company)
    TextView tvCompany;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.linear_company_choice)
    LinearLayout linearCompanyChoice;

    //客户标识
    private String customInfo;

    /**
     * Created in onBeforeSetContentLayout; sendHandlerMessage needs it, so it must exist before
     * onResume runs.
     */
    private GiftHandler handler;

    /**
     * Turns the two message codes into header and listener updates, and each case returns early
     * when the container is gone.
     */
    private static class GiftHandler extends Handler {
        private GiftActivity activity;

        public GiftHandler(GiftActivity activity) {
            WeakReference<GiftActivity> weakActivity = new WeakReference<GiftActivity>(activity);
            this.activity = weakActivity.get();
        }

        @Override
        public void handleMessage(Message mes) {
            // Messages that arrive while the activity is finishing are dropped.
            if (activity.isFinishing()) return;
            super.handleMessage(mes);
            switch (mes.what) {
                // show the name of the selected company
                case 1001:
                    if (activity.companiesContainer == null) return;
                    // The header shows an empty string when no company is current.
                    activity.setCompanyName(activity.companiesContainer.current != null ? activity.companiesContainer.current.getName() : "");
                    break;
                // a company was chosen: notify the watchers
                case 1002:
                    if (activity.companiesContainer == null) return;
                    activity.notifyCompanyWatchers(activity.companiesContainer);
                    break;
                default:
                    break;
            }
        }
    }

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, GiftActivity.class);
        context.startActivity(intent);
    }

    /**
     * Works like jumpTo but also passes custom_info, which readCustomInfo reads back for
     * getCustomInfo.
     */
    public static void CRMjumpTo(Context context, String custom_info) {
        Intent intent = new Intent(context, GiftActivity.class);
        intent.putExtra("custom_info", custom_info);
        context.startActivity(intent);
    }

    private void readCustomInfo() {
        Intent intent = getIntent();
        if (intent != null) {
            customInfo = intent.getStringExtra("custom_info");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_list;
    }

    @Override
    public void initView() {
        // Both rotations get a linear interpolator and fillAfter, so each one keeps its end angle
        // after playing.
        rotateForwardAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_0_179);
        rotateBackAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_179_0);
        LinearInterpolator lin = new LinearInterpolator();
        rotateForwardAnimation.setInterpolator(lin);
        rotateBackAnimation.setInterpolator(lin);
        rotateForwardAnimation.setFillAfter(true);
        rotateBackAnimation.setFillAfter(true);

        // replace removes any fragment already in rl_content before adding the new one.
        showGiftFragment();
        setupClickListeners();
    }

    private Animation rotateForwardAnimation;
    private Animation rotateBackAnimation;

    private void showGiftFragment() {
        DisplayGiftFragment fragment = new DisplayGiftFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.rl_content, fragment);
        transaction.commit();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                //返回
                finish();
                break;
            case R.id.linear_company_choice:
                //选择公司列表
                WybxRouter.ChooseCompany.postcard()
                        .navigation(this);
                break;
            default:
                break;
        }
    }

    private void setupClickListeners() {
        // Hides the message area and shows the back arrow; both clickable views send their clicks
        // to onClick.
        layoutBackArrow.setVisibility(View.VISIBLE);
        layoutMessage.setVisibility(View.GONE);
        layoutBackArrow.setOnClickListener(this);
        linearCompanyChoice.setOnClickListener(this);
    }

    @Override
    public String getCustomInfo() {
        return customInfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sync runs before 1001 is posted, so the header shows a company picked in the chooser
        // while this screen was paused.
        syncCurrentCompany();
        sendHandlerMessage(1001);
        MobclickAgent.onPageStart(PAGE_NAME);
        MobclickAgent.onResume(this);

    }

    /**
     * Copies the control's chosen company into the container and notifies listeners at once, but
     * only when its id differs from the current company's; with no chosen company nothing changes.
     * Example: current id 3 and chosen id 3 do nothing, while chosen id 8 replaces it and
     * notifies.
     */
    private void syncCurrentCompany() {
        if (companiesContainer == null) return;
        BXCompany companyChosen = GiftCompanyChooseControl.getInstance().getChoseCompany();
        if (companyChosen == null) return;


        if (companiesContainer.current == null || !companyChosen.getId().equals(companiesContainer.current.getId())) {
            companiesContainer.current = companyChosen;
            notifyCompanyWatchers(companiesContainer);
        }
    }

    private void sendHandlerMessage(int msgWhat) {
        // obtainMessage takes a pooled Message bound to this handler, and sendToTarget queues it
        // there.
        Message msg = handler.obtainMessage();
        msg.what = msgWhat;
        msg.sendToTarget();
    }

    /**
     * Calls companyChanged on each listener in list order; a null or empty list does nothing.
     */
    private void notifyCompanyWatchers(CompaniesControlContainer container) {
        if (container == null || container.watchers == null || container.watchers.size() == 0)
            return;

        for (int i = 0; i < container.watchers.size(); i++) {
            container.watchers.get(i).companyChanged();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PAGE_NAME);
        MobclickAgent.onPause(this);
    }


    private void setCompanyName(String companyName) {
        if (tvCompany == null)
            return;
        tvCompany.setText(companyName == null ? "" : companyName);
    }


    /**
     * Holds the current company and its listener list; the CompanyManager methods below ignore
     * companyType and all use this single container.
     */
    CompaniesControlContainer companiesContainer = new CompaniesControlContainer(1);

    @Override
    public void setChoseCompany(BXCompany company) {
        // A null company is ignored. Message 1002 is queued before 1001, so listeners are told
        // before the header text changes.
        if (company != null) {
            companiesContainer.current = company;
            sendHandlerMessage(1002);
            sendHandlerMessage(1001);
        }
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        readCustomInfo();
        this.handler = new GiftHandler(this);
        // Registered here and removed in onDestroy, so setChoseCompany can reach this activity for
        // its whole life.
        GiftCompanyChooseControl.getInstance().addChoseCompanyWatcher(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending 1001 and 1002 messages are dropped, then the container is released and the
        // watcher removed, so the control stops calling into this activity.
        handler.removeCallbacksAndMessages(null);
        companiesContainer.release();
        GiftCompanyChooseControl.getInstance().removeChoseCompanyWatcher(this);
    }

    //==================CompanyManager========================

    @Override
    public BXCompany getCurrentCompany(int companyType) {
        return companiesContainer.current;
    }


    @Override
    public void addCompanyChangedListener(int companyType, CompanyChangedListener listener) {
        // Null listeners are ignored; the list is created on the first add, and the same listener
        // can be added twice.
        if (listener != null) {
            if (companiesContainer.watchers == null)
                companiesContainer.watchers = new ArrayList<>();
            companiesContainer.watchers.add(listener);
        }
    }


    @Override
    public void clearCompanyChangedListener(int companyType) {
        if (companiesContainer.watchers != null)
            companiesContainer.watchers.clear();
    }

    @Override
    public void removeCompanyChangedListener(int companyType, CompanyChangedListener listener) {
        // The contains check only skips a listener that is not in the list; remove then takes out
        // the first match.
        if (listener != null && companiesContainer.watchers != null && companiesContainer.watchers.contains(listener)) {
            companiesContainer.watchers.remove(listener);
        }
    }
}

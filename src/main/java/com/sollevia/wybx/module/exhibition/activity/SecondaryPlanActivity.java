/*
 * Hosts a DisplayPlanFragment and keeps its company selection. The current BXCompany and the
 * CompanyChangedListener watchers that child components register under component id 0 are held in
 * a CompaniesControlContainer. A company picked through setChoseCompany is stored, then announced
 * later through a 1002 message handled by PlanHandler. onResume compares the globally chosen
 * company from PlanCompanyChooseControl with the stored one and notifies watchers directly when
 * they differ. The activity registers itself with PlanCompanyChooseControl before its layout is
 * set; in onDestroy it unregisters, releases the container and drops pending messages.
 */
package com.sollevia.wybx.module.exhibition.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.CompanyChangedListener;
import com.sollevia.module.callback.CompanyManager;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.utils.companycontrol.CompaniesControlContainer;
import com.sollevia.module.utils.companycontrol.PlanCompanyChooseControl;
import com.sollevia.module.utils.companycontrol.interf.IChooseCompanyCallback;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.fragment.DisplayPlanFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@Route(path = "/wybx/secondaryPlan")
public class SecondaryPlanActivity extends BaseActivity implements HasComponent<ActivityComponent>, CompanyManager, IChooseCompanyCallback {
    public static final String TAG = SecondaryPlanActivity.class.getSimpleName();
    /**
     * Created in onBeforeSetContentLayout, and sendMessage dereferences it, so the field is still
     * null before that point.
     */
    private PlanHandler handler;
    /**
     * Shared state for this screen: current is the company in use and watchers are the listeners
     * told about changes. Every listener method below acts on it only for component id 0.
     */
    CompaniesControlContainer companies = new CompaniesControlContainer(0);

    public static Intent intent(Context packageContext, boolean isOpenNewTask) {
        Intent intent = new Intent(packageContext, SecondaryPlanActivity.class);
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        if (isOpenNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        // The handler exists before the activity registers as a watcher, so a setChoseCompany
        // callback always has something to post to.
        SecondaryPlanActivity.this.handler = new PlanHandler(this);
        PlanCompanyChooseControl.getInstance().addChoseCompanyWatcher(this);
    }

    /**
     * The no-argument Handler delivers on the looper of the thread that built it, the one running
     * onBeforeSetContentLayout. Watcher callbacks therefore run there, not inside the caller of
     * setChoseCompany.
     */
    private static class PlanHandler extends Handler {
        private SecondaryPlanActivity activity;

        PlanHandler(SecondaryPlanActivity activity) {
            this.activity = new WeakReference<>(activity).get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive while the activity is finishing are dropped, so no watcher is
            // notified during teardown.
            if (activity.isFinishing()) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                // the chosen company has changed
                case 1002:
                    activity.notifyCompanyChanged();
                    break;
            }
        }
    }

    /**
     * Runs on every resume so a choice made on another screen is picked up. A null global choice
     * always clears the stored company and notifies. A non-null one notifies only on a different
     * id: stored id 5 with chosen id 5 changes nothing, while chosen id 7 replaces it and
     * notifies.
     */
    private void refreshChosenCompany() {
        if (companies == null) {
            return;
        }
        BXCompany chosenCompany = PlanCompanyChooseControl.getInstance().getChoseCompany();
        if (chosenCompany == null) {
            companies.current = null;
            notifyCompanyChanged();
        } else {
            if (companies.current == null || !chosenCompany.getId().equals(companies.current.getId())) {
                companies.current = chosenCompany;
                notifyCompanyChanged();
            }
        }
    }

    /**
     * Posts a message carrying only what; it is handled later on the handler's looper, never
     * inline.
     */
    private void sendMessage(int what) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.sendToTarget();
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.exhibition_planbook);
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        return true;
    }

    private void onBackClick(View view) {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, new DisplayPlanFragment());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Calls each watcher in insertion order. A listener added twice is called twice, because
     * addCompanyChangedListener does not check for duplicates.
     */
    private void notifyCompanyChanged() {
        if (companies == null || companies.watchers == null || companies.watchers.size() == 0) {
            return;
        }
        for (int i = 0; i < companies.watchers.size(); i++) {
            companies.watchers.get(i).companyChanged();
        }
    }

    @Override
    public void addCompanyChangedListener(int componentId, CompanyChangedListener companyChangedListener) {
        // Null listeners and any component id other than 0 are ignored; the watcher list is
        // created on the first add.
        if (null != companyChangedListener) {
            switch (componentId) {
                case 0:
                    if (null == companies.watchers) {
                        companies.watchers = new ArrayList<>();
                    }
                    companies.watchers.add(companyChangedListener);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public ActivityComponent getComponent() {
        return this.getActivityComponent();
    }

    @Override
    public void removeCompanyChangedListener(int componentId, CompanyChangedListener companyChangedListener) {
        if (null != companyChangedListener) {
            switch (componentId) {
                case 0:
                    // List.remove drops only the first matching entry; an absent listener, null or
                    // another id leaves the list unchanged.
                    if (null != companies.watchers && companies.watchers.contains(companyChangedListener)) {
                        companies.watchers.remove(companyChangedListener);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void clearCompanyChangedListener(int componentId) {
        switch (componentId) {
            case 0:
                if (null != companies.watchers) {
                    companies.watchers.clear();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public BXCompany getCurrentCompany(int componentId) {
        // Gives the stored company for id 0, which may be null, and null for any other id.
        switch (componentId) {
            case 0:
                return companies.current;
        }
        return null;
    }

    @Override
    public void setChoseCompany(BXCompany company) {
        // A null company is ignored. Otherwise it is stored at once, but watchers hear of it only
        // when the 1002 message is handled, and not at all if the activity is finishing by then.
        if(company != null){
            companies.current = company;
            sendMessage(1002);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        companies.release();
        PlanCompanyChooseControl.getInstance().removeChoseCompanyWatcher(this);
        // Drops any queued 1002 message so PlanHandler does not act on the destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public String getCustomInfo() {
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng session tracking, paired with the call in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first resume, so watchers registered during creation get the current
        // global choice.
        refreshChosenCompany();
        MobclickAgent.onResume(this);
    }

}

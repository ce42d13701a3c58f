/*
 * Shows a three-tab ViewPager (faith, plan book, tool) and keeps a chosen insurance company for
 * two kinds, plan (type 0) and gift (type 1). Each kind lives in a CompaniesControlContainer. The
 * current one is picked by the selected tab and shown in the company bar. Tab changes, resume and
 * popup dismissal re-read the global PlanCompanyChooseControl or GiftCompanyChooseControl choice
 * into the container and notify that container's CompanyChangedListeners. Name refreshes (what
 * 1001) and listener notifications from the choose callbacks (what 1002) are queued on MyHandler,
 * so handler must exist before the first tab is set. The activity also serves as CompanyManager,
 * letting fragments register listeners and read the current company by type.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.commonlib.ui.viewpagerindicator.SimpleIndicator;
import com.sollevia.wybx.fragment.ui.ChooseGiftCompanyPop;
import com.sollevia.wybx.fragment.ui.ChoosePlanCompanyPop;
import com.sollevia.module.callback.CompanyChangedListener;
import com.sollevia.wybx.interf.IChoseGiftCompanyCallback;
import com.sollevia.wybx.interf.IChosePlanCompanyCallback;
import com.sollevia.module.callback.CompanyManager;
import com.sollevia.wybx.manage.CompaniesControlContainer;
import com.sollevia.wybx.manage.GiftCompanyChooseControl;
import com.sollevia.wybx.manage.PlanCompanyChooseControl;
import com.sollevia.wybx.module.exhibition.fragment.DisplayFaithFragment;
import com.sollevia.wybx.module.exhibition.fragment.DisplayPlanFragment;
import com.sollevia.wybx.module.exhibition.fragment.DisplayToolFragment;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DisplayQuickEntryActivity extends BaseActivity implements IChoseGiftCompanyCallback, IChosePlanCompanyCallback, CompanyManager {
    public static final String TAG = DisplayQuickEntryActivity.class.getCanonicalName();

    /**
     * 标题栏
     */
    private View titleBar;
    /**
     * 信念
     */
    @InjectView(R.id.tv_faith)
    TextView tvFaith;
    /**
     * 计划书
     */
    @InjectView(R.id.tv_plan)
    TextView tvPlan;
    /**
     * 推荐工具
     */
    @InjectView(R.id.tv_tool)
    TextView tvTool;
    /**
     * Hidden in initCompanyChoice; only bound here, never shown by this class.
     */
    @InjectView(R.id.layout_message)
    RelativeLayout layoutMessage;
    /**
     * 公司名字
     */
    @InjectView(R.id.tv_company)
    TextView tvCompany;
    /**
     * 选择箭头
     */
    @InjectView(R.id.iv_arrow)
    ImageView ivArrow;
    /**
     * 公司选择布局
     */
    @InjectView(R.id.linear_company_choice)
    LinearLayout linearCompanyChoice;

    /**
     * Positions 0, 1 and 2 match the fragment order in initViewPager. The visible tab change and
     * colour update then come from the pager's onPageSelected callback, not from this listener.
     */
    public class LabelClickListener implements View.OnClickListener {
        private int position = 0;

        public LabelClickListener(int position) {
            this.position = position;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Any other position still switches the page but logs no click statistic.
            viewpagerContent.setCurrentItem(position);
            if (0 == position) {
                HomePageStatsUtils.clickPlanBookConcept(DisplayQuickEntryActivity.this);
            } else if (1 == position) {
                HomePageStatsUtils.clickPlanBookPlanbook(DisplayQuickEntryActivity.this);
            } else if (2 == position) {
                HomePageStatsUtils.clickPlanBookTool(DisplayQuickEntryActivity.this);
            }
        }
    }

    /**
     * 片段
     */
    private List<Fragment> fragments;
    @InjectView(R.id.viewpager_content)
    ViewPager viewpagerContent;

    /**
     * 当前位置
     */
    private int currentIndex = 0;


    /**
     * Serves fragments straight from the activity's list. getCount and getItem therefore follow
     * whatever initViewPager put in it, and the list must be filled before setAdapter.
     */
    public class DisplayEntryPagerAdapter extends FragmentPagerAdapter {
        public DisplayEntryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Null until tab 1 or 2 has been shown. Tab 0 leaves it at its previous value, so
     * refreshChoseCompany and message 1001 simply skip while it is null.
     */
    CompaniesControlContainer currentContainer;
    /**
     * The type numbers 0 and 1 are the same codes used by refreshChoseCompany and the
     * CompanyManager methods' type argument.
     */
    CompaniesControlContainer planContainer = new CompaniesControlContainer(0);
    CompaniesControlContainer giftContainer = new CompaniesControlContainer(1);
    /**
     * 点击返回
     */
    @InjectView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @InjectView(R.id.vp_indicator)
    SimpleIndicator vpIndicator;

    /**
     * Created in initConfig; sendMessage dereferences it, so any tab or company update before then
     * would fail.
     */
    private MyHandler handler;

    /**
     * Set to 0 when a popup is dismissed and the close rotation runs; nothing in this class sets
     * another value or reads it.
     */
    private int arrowState = 0;
    /**
     * 打开的动画
     */
    private Animation rotateOpenAnimation;
    /**
     * Runs from 179 back to 0 degrees and, like the open animation, keeps its end state because of
     * setFillAfter.
     */
    private Animation rotateCloseAnimation;

    /**
     * Comes from the "custom_info" extra and is returned by getCustomInfo. It is null when the
     * screen was started through jumpTo, which omits that extra.
     */
    private String customInfo;

    /**
     * Same as jumpTo but also passes a custom info string, which fragments can read through
     * getCustomInfo.
     */
    public static void CRMjumpTo(Context context, int index, String customInfo) {
        Intent intent = new Intent(context, DisplayQuickEntryActivity.class);
        intent.putExtra("fragmentIndex", index);
        intent.putExtra("custom_info", customInfo);
        context.startActivity(intent);
    }

    /**
     * 设置当前View
     *
     * @param index
     */
    private void setCurrentTab(int index) {
        viewpagerContent.setCurrentItem(index);
        currentIndex = index;
        updateTabUi();
    }

    /**
     * A null object leaves message.obj unset. The message is handled later on the handler's
     * thread, not inside this call.
     */
    private void sendMessage(int what, Object object) {
        Message message = handler.obtainMessage();
        message.what = what;
        if (object != null) {
            message.obj = object;
        }
        message.sendToTarget();
    }

    private void startArrowAnimation(View arrow, Animation animation, int arrowState) {
        arrow.startAnimation(animation);
        this.arrowState = arrowState;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.layout_entry_title_bar);
        rotateOpenAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_0_179);
        rotateCloseAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_179_0);

        LinearInterpolator animationInterpolator = new LinearInterpolator();

        rotateOpenAnimation.setInterpolator(animationInterpolator);
        rotateCloseAnimation.setInterpolator(animationInterpolator);

        // Fill-after keeps the arrow at the rotation's end angle instead of snapping back when the
        // animation ends.
        rotateOpenAnimation.setFillAfter(true);
        rotateCloseAnimation.setFillAfter(true);

        // Tab listeners and the pager come before the indicator, since initIndicator attaches it
        // to a pager that already has its adapter.
        initTabListeners();

        initViewPager();
        initCompanyChoice();
        initIndicator();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_entry;
    }

    @Override
    protected void initConfig() {
        super.initConfig();

        /***********************************************
         *
         *              读取参数
         *
         **********************************************/
        readIntentExtras();

        handler = new MyHandler(this);

        /***********************************************
         *
         *              注册监听
         *
         **********************************************/
        GiftCompanyChooseControl.getInstance().addChoseCompanyWatcher(this);
        PlanCompanyChooseControl.getInstance().addChoseCompanyWatcher(this);
    }

    /**
     * 读取参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (null != intent) {
            // Defaults to tab 0 when no index was passed.
            currentIndex = intent.getIntExtra("fragmentIndex", 0);
            customInfo = intent.getStringExtra("custom_info");
        }
    }

    /**
     * 设置TAB监听
     */
    private void initTabListeners() {
        tvFaith.setOnClickListener(new LabelClickListener(0));
        tvPlan.setOnClickListener(new LabelClickListener(1));
        tvTool.setOnClickListener(new LabelClickListener(2));
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // Reuses the list if it already exists so a second call replaces, rather than appends to,
        // the three fragments.
        if (null == fragments) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        DisplayFaithFragment fragment1 = new DisplayFaithFragment();
        DisplayPlanFragment fragment2 = new DisplayPlanFragment();
        DisplayToolFragment fragment3 = new DisplayToolFragment();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        DisplayEntryPagerAdapter adapter = new DisplayEntryPagerAdapter(getSupportFragmentManager());
        viewpagerContent.setAdapter(adapter);
        // Selects the tab from the intent before the page listener is added, so this first
        // selection goes through setCurrentTab's own updateTabUi call.
        setCurrentTab(currentIndex);
        viewpagerContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateTabUi();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initIndicator() {
        vpIndicator.setVisibility(View.VISIBLE);
        vpIndicator.setViewPager(viewpagerContent);
    }


    /**
     * 跳转到快捷入口页面
     *
     * @param context
     * @param fragmentIndex 片段位置
     */
    public static void jumpTo(Context context, int fragmentIndex) {
        Intent intent = new Intent(context, DisplayQuickEntryActivity.class);
        intent.putExtra("fragmentIndex", fragmentIndex);
        context.startActivity(intent);
    }

    private void initCompanyChoice() {
        layoutBackArrow.setVisibility(View.VISIBLE);
        layoutMessage.setVisibility(View.GONE);
        // Both clicks are routed to this activity's onClick, which switches on the view id.
        layoutBackArrow.setOnClickListener(this);
        linearCompanyChoice.setOnClickListener(this);

        /***********************************************
         *
         *              计划书popup监听
         *
         **********************************************/
        planContainer.popup = new ChoosePlanCompanyPop(this);
        // After the plan company popup closes, re-reads the global plan choice, refreshes the
        // shown name and rotates the arrow back to closed.
        planContainer.popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                refreshChoseCompany(planContainer);
                sendMessage(1001, null);
                startArrowAnimation(ivArrow, rotateCloseAnimation, 0);
            }
        });

        /***********************************************
         *
         *              礼品popup监听
         *
         **********************************************/
        giftContainer.popup = new ChooseGiftCompanyPop(this);
        giftContainer.popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                refreshChoseCompany(giftContainer);
                sendMessage(1001, null);
                startArrowAnimation(ivArrow, rotateCloseAnimation, 0);
            }
        });
    }

    /**
     * 更新TAB位置的UI
     */
    private void updateTabUi() {
        updateTabColors();

        updateCompanyChoiceVisibility();

        // Worked case: from tab 1 to tab 0 nothing is assigned, so currentContainer stays
        // planContainer. The refresh below then still updates the plan name while the company bar
        // is invisible.
        switch (currentIndex) {
            case 0:
                break;
            case 1:
                currentContainer = planContainer;
                break;
            case 2:
                currentContainer = giftContainer;
                break;
        }

        // Re-syncs the container with the global choice before the name refresh is queued, so
        // message 1001 reads the updated company.
        refreshChoseCompany(currentContainer);

        sendMessage(1001, null);
    }

    /**
     * 更新公司选择布局
     */
    private void updateCompanyChoiceVisibility() {
        // Guards against being called after ButterKnife's reset has nulled the view.
        if (null == linearCompanyChoice) {
            return;
        }
        // Only the plan tab shows the company bar; tabs 0 and 2 use INVISIBLE, which keeps its
        // space in the layout.
        if (0 == currentIndex) {
            linearCompanyChoice.setVisibility(View.INVISIBLE);
        } else if (1 == currentIndex) {
            linearCompanyChoice.setVisibility(View.VISIBLE);
        } else if (2 == currentIndex) {
            linearCompanyChoice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 更新TAB颜色
     */
    private void updateTabColors() {
        if (0 == currentIndex) {
            tvFaith.setTextColor(getResources().getColor(R.color.main_blue));
        } else {
            tvFaith.setTextColor(getResources().getColor(R.color.text_black_grey));
        }
        if (1 == currentIndex) {
            tvPlan.setTextColor(getResources().getColor(R.color.main_blue));
        } else {
            tvPlan.setTextColor(getResources().getColor(R.color.text_black_grey));
        }
        if (2 == currentIndex) {
            tvTool.setTextColor(getResources().getColor(R.color.main_blue));
        } else {
            tvTool.setTextColor(getResources().getColor(R.color.text_black_grey));
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                finish();
                break;
            // Opens the separate company chooser; when the user comes back, onResume re-reads the
            // choice into the current container.
            case R.id.linear_company_choice:
                ChooseCompanyActivity.jumpTo(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases both containers and unregisters from both choose controls. Removing all pending
        // messages afterwards keeps queued 1001 or 1002 work from running against the destroyed
        // activity.
        planContainer.release();
        giftContainer.release();

        GiftCompanyChooseControl.getInstance().removeChoseCompanyWatcher(this);
        PlanCompanyChooseControl.getInstance().removeChoseCompanyWatcher(this);

        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 在主线程刷新公司名称并通知公司变化监听
     */
    private static class MyHandler extends Handler {
        private DisplayQuickEntryActivity activity;

        public MyHandler(DisplayQuickEntryActivity activity) {
            this.activity = new WeakReference<>(activity).get();
        }

        @Override
        public void handleMessage(Message msg) {
            // A finishing activity ignores all messages, so late refreshes do not touch views
            // being torn down.
            if (activity.isFinishing()) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                // 刷新公司名称
                case 1001:
                    if (null != activity.currentContainer) {
                        activity.setCompanyName(null == activity.currentContainer.choseCompany ? "" : activity.currentContainer.choseCompany.getName());
                    }
                    break;
                // 通知公司变化监听
                case 1002:
                    CompaniesControlContainer container;
                    try {
                        // A non-container obj is logged and dropped rather than thrown; a null obj
                        // passes the cast and is skipped by the check below.
                        container = (CompaniesControlContainer) msg.obj;
                    } catch (ClassCastException e) {
                        LogUtils.e(e);
                        break;
                    }
                    if (null != container) {
                        activity.notifyCompanyChanged(container);
                    }
                    break;
            }
        }
    }

    /**
     * 刷新选中的公司
     */
    private void refreshChoseCompany(CompaniesControlContainer container) {
        // Pulls the chosen company for the container's type from its global choose control and
        // notifies listeners only when the choice differs. Worked case: container holds id "A" and
        // the control returns id "B", so the container takes B and listeners fire. If the control
        // also returns id "A", nothing happens.
        if (null == container) {
            return;
        }
        BXCompany newCompany = null;
        // An unknown type leaves newCompany null, which falls into the clearing branch below.
        switch (container.type) {
            default:
                break;
            case 1:
                newCompany = GiftCompanyChooseControl.getInstance().getChoseCompany();
                break;
            case 0:
                newCompany = PlanCompanyChooseControl.getInstance().getChoseCompany();
                break;
        }
        // A null choice always clears the container and notifies, even when it was already null.
        if (null == newCompany) {
            container.choseCompany = null;
            notifyCompanyChanged(container);
        } else if (null == container.choseCompany) {
            container.choseCompany = newCompany;
            notifyCompanyChanged(container);
        } else if (!newCompany.getId().equals(container.choseCompany.getId())) {
            container.choseCompany = newCompany;
            notifyCompanyChanged(container);
        }
    }

    /**
     * 更新视图
     */
    private void setCompanyName(String companyName) {
        if (null != tvCompany) {
            if (null != companyName) {
                tvCompany.setText(companyName);
            } else {
                tvCompany.setText("");
            }
        }
    }

    private void notifyCompanyChanged(CompaniesControlContainer container) {
        // Notifies in registration order. A null or empty listener list is a no-op, and a listener
        // added twice is called twice.
        if (null != container && null != container.listeners && container.listeners.size() != 0) {
            for (int i = 0; i < container.listeners.size(); i++) {
                container.listeners.get(i).companyChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up a company chosen in ChooseCompanyActivity while this screen was paused.
        refreshChoseCompany(currentContainer);
        sendMessage(1001, null);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void setChosePlanCompany(BXCompany company) {
        if (null != company) {
            planContainer.choseCompany = company;
            sendMessage(1002, planContainer);
            if (currentContainer == planContainer) {
                sendMessage(1001, null);
            }
        }
    }

    @Override
    public void setChoseGiftCompany(BXCompany company) {
        if (null != company) {
            giftContainer.choseCompany = company;
            sendMessage(1002, giftContainer);
            if (currentContainer == giftContainer) {
                sendMessage(1001, null);
            }
        }
    }

    @Override
    public void addCompanyChangedListener(int type, CompanyChangedListener listener) {
        if (null != listener) {
            switch (type) {
                case 1:
                    if (null == giftContainer.listeners) {
                        giftContainer.listeners = new ArrayList<>();
                    }
                    giftContainer.listeners.add(listener);
                    break;
                case 0:
                    if (null == planContainer.listeners) {
                        planContainer.listeners = new ArrayList<>();
                    }
                    planContainer.listeners.add(listener);
                    break;
            }
        }
    }

    @Override
    public void removeCompanyChangedListener(int type, CompanyChangedListener listener) {
        if (null != listener) {
            switch (type) {
                case 1:
                    if (null != giftContainer.listeners && giftContainer.listeners.contains(listener)) {
                        giftContainer.listeners.remove(listener);
                    }
                    break;
                case 0:
                    if (null != planContainer.listeners && planContainer.listeners.contains(listener)) {
                        planContainer.listeners.remove(listener);
                    }
                    break;
            }
        }
    }

    @Override
    public void clearCompanyChangedListener(int type) {
        switch (type) {
            case 1:
                if (null != giftContainer.listeners) {
                    giftContainer.listeners.clear();
                }
                break;
            case 0:
                if (null != planContainer.listeners) {
                    planContainer.listeners.clear();
                }
                break;
        }
    }

    @Override
    public BXCompany getCurrentCompany(int type) {
        BXCompany company = null;
        switch (type) {
            case 1:
                company = giftContainer.choseCompany;
                break;
            case 0:
                company = planContainer.choseCompany;
                break;
        }
        return company;
    }

    @Override
    public String getCustomInfo() {
        return customInfo;
    }
}

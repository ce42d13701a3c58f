/*
 * Hosts a product-category screen: it fetches the category list over RPC, puts a copy of the
 * chosen category at the front, and builds one ViewPager page and tab per category. The chosen
 * category comes from launch extras, either by index or by name. A drag-top panel asks the current
 * page whether it can be pulled, and the answers are kept per page in static state on the adapter.
 * A promotion-fee switch sends the opposite of the stored setting to the server, then updates the
 * local user and broadcasts the change. A company-picker popup, a rotating arrow, a banner image
 * and a one-time guide overlay complete the screen; onCreate must run view lookup, drag setup and
 * data loading in that order.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.common.BXEarnMoneyProductCategory;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.sales.RxIEarnMoneyRpcService;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.dragtoplayout.DragUIHandler;
import com.sollevia.wybx.manage.statemanage.ArrowRotateState;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.rx.DefaultOnErrorSnackbarSubscriber;
import com.sollevia.wybx.rx.OnErrorSnackbarSubscriber;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.FrescoUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.ToastUtils;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InsuranceClassificationActivity extends BasicActivity implements View.OnClickListener {
    /**
     * These public static fields are shared by every instance of the activity and outlive it; of
     * them, only bannerUrl is written in this class, by requestBanner.
     */
    public static String sourcePage = null;
    public static String productCode = null;
    public static String companyName = null;
    public static String pageTitle = null;
    public static String channelCode = null;
    public static String categoryName = null;
    public static String shareUrl = null;
    public static String bannerUrl = null;

    /**
     * Overwritten from the "car_message_info" extra on each launch, so it becomes null when a
     * launch omits it; read through getCarMessageInfo.
     */
    private static String carMessageInfo;

    @InjectView(R.id.back_finish)
    LinearLayout backFinish;// 返回

    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;// 标题

    @InjectView(R.id.layout_guide)
    RelativeLayout layoutGuide;//引导页

    @InjectView(R.id.dtl_container_earnmoney)
    DragTopLayoutEx dtlContainerEarnmoney;

    @InjectView(R.id.iv_arrow)
    ImageView ivArrow;//箭头

    @InjectView(R.id.ll_company_choice)
    LinearLayout llCompanyChoice;//更多数据

    @InjectView(R.id.tv_company_choice)
    TextView tvCompanyChoice;//公司选择

    @InjectView(R.id.img_earnmoney)
    ImageView imgEarnMoney;

    @InjectView(R.id.tv_promotion_switch)
    TextView tvPromotionSwitch;

    @InjectView(R.id.iv_promotion_switch)
    ImageView ivPromotionSwitch;

    @InjectView(R.id.layout_promotion_switch1)
    RelativeLayout layoutPromotionSwitch1;

    @InjectView(R.id.layout_promotion_switch0)
    RelativeLayout layoutPromotionSwitch0;

    /**
     * Static and shared by all instances; getCurrentIndex only reads it, and it starts at 0.
     */
    static int currentIndex = 0;
    public static int getCurrentIndex() {
        return currentIndex;
    }

    ViewPager viewPager;
    InsuranceClassificationAdapter adapter;
    private TabLayout tabLayout;
    private LinearLayout tabContainer;

    /**
     * Index into the fetched category list when the launch mode is 1; a copy of that entry is put
     * at the front of the list.
     */
    int selectNumber; // 当前所在的是第几个tab

    CustomProgressDialog progressDialog;

    Context context;
    int displayMode;
    String headTitle;

    /**
     * Written by the panel listener: it is true only while the panel is expanded and the current
     * page reported that it can be pulled down.
     */
    static boolean canPullDown = true;

    private EarnMonryChooseCompanyPop chooseCompanyPop;

    private Animation arrowUpAnimation;
    Animation arrowDownAnimation;

    /**
     * Page selected after loading; it stays 0, so the first tab is shown, which is the copied
     * chosen category.
     */
    int currentPage = 0;

    /**
     * Once set by a switch tap it is never cleared, so every later refresh, including one after a
     * reload, shows a toast.
     */
    boolean promotionClicked = false; //标识是否是点击进来的，点击出现toast，非点击不出现
    LoadingState loadingState;
    private BXSalesUser salesUser;
    boolean proPriceShow;

    /**
     * Tracks which way the company arrow points, so a tap on the company selector either opens the
     * popup or just turns the arrow back.
     */
    private ArrowRotateState arrowState = ArrowRotateState.ORIGINAL;

    /**
     * 是否显示  第一个tab
     */
    int intentNum = 1;
    /**
     * Category name searched for when the launch mode is 2; the first category whose name equals
     * it is copied to the front.
     */
    String selectTitle;

    /**
     * 填充 View 的高度
     *
     * @return
     */
    final View padViewHeight(final View view) {
        // Unless displayMode is 1, the guide title is made 40dp taller, converted to pixels. For
        // example, a height of 100px on a 2x-density screen becomes 100 + 80 = 180px. The view's
        // own layout params are changed, so the view is padded again each time it is passed in.
        if (displayMode != 1) {
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            if (tvTitle != null) {
                int marginTop = tvTitle.getLayoutParams().height;
                tvTitle.getLayoutParams().height = marginTop + UIUtils.dip2px(40);
            }
        }
        return view;
    }

    /**
     * Starts the animation and records the new direction; both animations use fillAfter, so the
     * arrow stays in its end pose.
     */
    final void rotateArrow(View view, Animation anim, ArrowRotateState state) {
        view.startAnimation(anim);
        arrowState = state;
    }

    final void statCategoryClick(int position) {
        // Reports the tab title of the page to statistics; nothing is sent if there is no adapter
        // yet or the title is null.
        if (adapter != null && adapter.getPageTitle(position) != null) {
            HomePageStatsUtils.clickMakeMoneyCategory(this, adapter.getPageTitle(position).toString());
        }
    }

    // 获取理财的类型
    private void loadProductCategories() {
        // The dialog is dismissed in onCompleted or onError, so it stays up for the whole request.
        if (null != progressDialog) {
            progressDialog.show();
        }
        manageRpcCall(new RxIEarnMoneyRpcService().getEarnMoneyProductCategoryList()
                .observeOn(Schedulers.io()).map(bxEarnMoneyProductCategories -> {
                    // An empty or null result shows a toast and maps to null, which RxJava 1
                    // passes on to onNext and then to initAllView.
                    if (bxEarnMoneyProductCategories == null || bxEarnMoneyProductCategories.size() == 0) {
                        ToastUtils.showToast(InsuranceClassificationActivity.this, InsuranceClassificationActivity.this.getResources().getString(R.string.earn_money_get_products_error), 0);
                        return null;
                    }

                    // Works on a copy, so inserting at the front does not change the list the
                    // service returned.
                    List<BXEarnMoneyProductCategory> bxEarnMoneyProductCategoriesCopy = new ArrayList<BXEarnMoneyProductCategory>();
                    bxEarnMoneyProductCategoriesCopy.addAll(bxEarnMoneyProductCategories);
                    // Mode 1 copies the entry at selectNumber to the front. For example, [A,B,C]
                    // with selectNumber 2 becomes [C,A,B,C], while selectNumber 5 leaves the list
                    // unchanged.
                    if (intentNum == 1) {
                        if (null != bxEarnMoneyProductCategoriesCopy && bxEarnMoneyProductCategoriesCopy.size() > selectNumber) {
                            bxEarnMoneyProductCategoriesCopy.add(0, bxEarnMoneyProductCategoriesCopy.get(selectNumber));
                        }
                    } else if (intentNum == 2) {
                        if (null != bxEarnMoneyProductCategoriesCopy) {
                            // Mode 2 copies the first name match to the front. For example,
                            // selectTitle "B" turns [A,B,C] into [B,A,B,C].
                            for (BXEarnMoneyProductCategory bxEarnMoneyProductCategory : bxEarnMoneyProductCategoriesCopy) {
                                if (bxEarnMoneyProductCategory.getName().equals(selectTitle)) {
                                    bxEarnMoneyProductCategoriesCopy.add(0, bxEarnMoneyProductCategory);
                                    // Without this break, the for-each would go on over a list
                                    // that was just changed and throw
                                    // ConcurrentModificationException.
                                    break;
                                }
                            }
                        }
                    }
                    return bxEarnMoneyProductCategoriesCopy;
                }).observeOn(AndroidSchedulers.mainThread()), new OnErrorSnackbarSubscriber<List<BXEarnMoneyProductCategory>>(context) {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (null != progressDialog) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != progressDialog) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(List<BXEarnMoneyProductCategory> result) {
                        initAllView(result);
                    }
                });

    }

    final void toggleProPriceShow() {
        // A call that arrives while a request is running is ignored; onError sets ERROR and
        // refreshPromotionSwitch sets LOADED, and either one allows a new attempt.
        if (loadingState == LoadingState.LOADING) {
            return;
        }
        salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        // The current setting is re-read from the shared user; with no user it counts as shown, so
        // the first request asks to hide it. On completion the local flag flips, for example from
        // true to false, and the switch is redrawn.
        proPriceShow = (salesUser == null) || salesUser.getIsProPriceShow();
        loadingState = LoadingState.LOADING;
        manageRpcCall(new RxISalesUserService().setProPriceShow(!proPriceShow), new DefaultOnErrorSnackbarSubscriber<Boolean>(context) {
            @Override
            public void onCompleted() {
                proPriceShow = !proPriceShow;
                refreshPromotionSwitch();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingState = LoadingState.ERROR;
            }
        });
    }

    /**
     * Switch layout 0 is the shown-state control and layout 1 the hidden-state control; exactly
     * one of them is visible, and both run the same toggle.
     */
    final void refreshPromotionSwitch() {
        // 显示第一个布局
        if (proPriceShow) {
            layoutPromotionSwitch0.setVisibility(View.VISIBLE);
            layoutPromotionSwitch1.setVisibility(View.GONE);
            if (promotionClicked) {
                Toast.makeText(InsuranceClassificationActivity.this, "已显示推广费", Toast.LENGTH_SHORT).show();
            }
        } else {
            layoutPromotionSwitch1.setVisibility(View.VISIBLE);
            layoutPromotionSwitch0.setVisibility(View.GONE);
            if (promotionClicked) {
                Toast.makeText(InsuranceClassificationActivity.this, "已关闭显示推广费", Toast.LENGTH_SHORT).show();
            }
        }

        // The new value is written into the cached user and saved through the manager, so other
        // screens that read the manager see it.
        if (null == salesUser) {
            salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        }
        if (null != salesUser) {
            salesUser.setIsProPriceShow(proPriceShow);
        }
        BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
        loadingState = LoadingState.LOADED;
        broadcastShowChange();
    }

    /**
     * 广播
     */
    private void broadcastShowChange() {
        // The broadcast carries no extras; receivers learn only that the setting changed.
        sendBroadcast(new Intent("ICE_SHOW_BROADCAST"));
    }

    /**
     * @return carMessageInfo
     */
    public static String getCarMessageInfo() {
        return carMessageInfo;
    }

    /**
     * 检查当前布局是否可以上拉
     *
     * @return
     */
    final boolean checkCanDoPull() {
        // Defaults to true. When the current page is a BaseFragment, the result is its own
        // canPullDown; any other fragment counts as pullable. The result is also saved in the
        // adapter's static per-position store, which the panel listener reads.
        boolean canDoPull = true;
        if (adapter != null) {
            List<InsuranceClassificationFirstFragment> firstFragmentList = adapter.getFragmentList();
            if (firstFragmentList != null && !(firstFragmentList.size() == 0)) {
                if (viewPager.getCurrentItem() <= firstFragmentList.size()) {
                    Fragment fragment = firstFragmentList.get(viewPager.getCurrentItem());
                    InsuranceClassificationAdapter.setListCanBePullDown(viewPager.getCurrentItem(),
                            !(fragment instanceof BaseFragment) || (((BaseFragment) fragment).canPullDown()));
                    canDoPull = !(fragment instanceof BaseFragment) || (((BaseFragment) fragment).canPullDown());
                }
            }
        }
        return canDoPull;
    }

    /**
     * 初始化dragLayout
     */
    private void initDragLayout() {
        if (dtlContainerEarnmoney != null) {
            // The drag handler defers every pull decision to checkCanDoPull, so the panel moves
            // only when the current list allows it.
            dtlContainerEarnmoney.setOverDrag(false);
            dtlContainerEarnmoney.setCollapseOffset((int) (getResources().getDimension(R.dimen.def_content_min_height)));
            dtlContainerEarnmoney.setSlideMode(DragTopLayoutEx.SlideMode.MIX);
            dtlContainerEarnmoney.setFlingSensitivity(DragTopLayoutEx.Sensitivity.HIGH);
            dtlContainerEarnmoney.setDragUIHandler(new DragUIHandler() {

                @Override
                public boolean checkCanDoPull() {
                    return InsuranceClassificationActivity.this.checkCanDoPull();
                }
            });
            dtlContainerEarnmoney.listener(new DragTopLayoutEx.PanelListener() {

                @Override
                public void onSliding(float ratio) {
                }

                @Override
                public void onPanelStateChanged(int panelState) {
                    // The stored flag for the current page is refreshed before it is read below.
                    checkCanDoPull();
                    // When expanded, the static canPullDown copies the stored flag for the current
                    // page; in every other state it is forced to false. Either way the value is
                    // written back for that page.
                    if (panelState == DragTopLayoutEx.PanelState.EXPANDED) {
                        if (InsuranceClassificationAdapter.getListCanBePullDown(viewPager.getCurrentItem())) {
                            InsuranceClassificationActivity.canPullDown = true;
                            InsuranceClassificationAdapter.setListCanBePullDown(viewPager.getCurrentItem(), canPullDown);
                        } else {
                            InsuranceClassificationActivity.canPullDown = false;
                            InsuranceClassificationAdapter.setListCanBePullDown(viewPager.getCurrentItem(), canPullDown);
                        }
                    } else {
                        InsuranceClassificationActivity.canPullDown = false;
                        InsuranceClassificationAdapter.setListCanBePullDown(viewPager.getCurrentItem(), canPullDown);
                    }
                }

                @Override
                public void onRefresh() {

                }
            });
        }
    }

    /**
     * 获取公司
     *
     * @return
     */
    private BXCompany getChosenCompany() {
        // The selected company is held by the shared chooser singleton, not by this activity.
        return EarnMoneyCompanyChooseControl.getInstance().getChoseCompany();
    }

    public static void jumpToInsuranceClassificationActivity(Context context, int intentNum, String selectNumberStr) {

        //SELECT_NUMBER
        String temp = selectNumberStr;
        // An empty or null index string counts as "0". The string is parsed as a decimal number,
        // so "3" becomes 3 and a non-numeric string throws NumberFormatException.
        if (TextUtils.isEmpty(temp)) {
            temp = "0";
        }
        Integer selectNumberInt = new Integer(temp);
        int selectNumber_int = selectNumberInt.intValue();

        Intent intent = new Intent(context, InsuranceClassificationActivity.class);
        intent.putExtra("INTENT_NUM", intentNum);
        intent.putExtra("SELECT_NUMBER", selectNumber_int);
        context.startActivity(intent);

    }

    /**
     * Launches mode 2, which picks the front category by name instead of by index.
     */
    public static void jumpToInsuranceClassificationActivity(Context context, String selectTitle) {

        Intent intent = new Intent(context, InsuranceClassificationActivity.class);
        intent.putExtra("INTENT_NUM", 2);
        intent.putExtra("SELECT_TITLE", selectTitle);
        context.startActivity(intent);
    }

    /**
     * Like the index launcher but always mode 1, and it also passes car information that initData
     * stores in the static field.
     */
    public static void jumpToInsuranceClassificationActivity(Context context, String selectNumberStr, String carMessageInfo) {

        //SELECT_NUMBER
        String temp = selectNumberStr;
        if (TextUtils.isEmpty(temp)) {
            temp = "0";
        }
        Integer selectNumberInt = new Integer(temp);
        int selectNumber_int = selectNumberInt.intValue();

        Intent intent = new Intent(context, InsuranceClassificationActivity.class);
        intent.putExtra("INTENT_NUM", 1);
        intent.putExtra("SELECT_NUMBER", selectNumber_int);
        intent.putExtra("car_message_info", carMessageInfo);
        context.startActivity(intent);

    }

    void bindListeners() {
        backFinish.setOnClickListener(this);
        llCompanyChoice.setOnClickListener(this);
        // Both switch layouts do the same thing; only the one visible at the time can be tapped.
        layoutPromotionSwitch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomePageStatsUtils.clickMakeMoneyFee(InsuranceClassificationActivity.this);
                promotionClicked = true;
                toggleProPriceShow();
            }
        });
        layoutPromotionSwitch0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomePageStatsUtils.clickMakeMoneyFee(InsuranceClassificationActivity.this);
                promotionClicked = true;
                toggleProPriceShow();
            }
        });
    }

    public ViewGroup getGuideContainer() {
        return layoutGuide;
    }

    public void initAllView(List<BXEarnMoneyProductCategory> list) {

        // A new adapter is made on each call and replaces the previous one on the pager.
        adapter = new InsuranceClassificationAdapter(this.getSupportFragmentManager(),
                InsuranceClassificationActivity.this);
        viewPager.setAdapter(adapter);
        // Display mode 1 hides the tabs and uses headTitle, or the default title when headTitle is
        // empty.
        if (displayMode == 1) {
            tabContainer.setVisibility(View.GONE);
            tvTitleHead.setText(headTitle == null || "".equals(headTitle) ? getResources().getString(R.string.earn_money_title) :
                    headTitle);
        } else {
            tvTitleHead.setText(getResources().getString(R.string.earn_money_title));
            tabContainer.setVisibility(View.VISIBLE);

            // More than five pages makes the tabs scrollable; for example, 6 pages scroll and 5
            // pages stay fixed.
            if (adapter.getCount() > 5) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }

            // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views must
            // be set after this call or they would be replaced.
            tabLayout.setupWithViewPager(viewPager);

            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                // Each tab i gets its hot and new markers from list entry i; a null list leaves
                // the default tab views.
                if (list != null && list.get(i) != null) {
                    Integer isHot = list.get(i).getIsHot();
                    Integer isNew = list.get(i).getIsNew();
                    LogUtils.i("InsuranceClassificationActivity", "isHot : " + isHot + "   isNew : " + isNew);
                    if (tab != null && adapter != null) {
                        tab.setCustomView(adapter.getTabView(i, isHot, isNew, currentPage));
                    }
                }
            }
            viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(tabLayout));
        }
        viewPager.setCurrentItem(currentPage);
        statCategoryClick(currentPage);
        // Draws the switch from the current setting; promotionClicked is still false on first
        // load, so no toast appears.
        refreshPromotionSwitch();
        //  观察 tab 的上拉与下拉关系
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (adapter != null) {
                    List<InsuranceClassificationFirstFragment> firstFragmentList = adapter.getFragmentList();
                    // Before the pull check runs, the newly selected page's own answer is saved
                    // for that page.
                    Fragment fragment = firstFragmentList.get(position);
                    InsuranceClassificationAdapter.setListCanBePullDown(viewPager.getCurrentItem(), !(fragment instanceof BaseFragment) || (((BaseFragment) fragment).canPullDown()));
                }
                checkCanDoPull();
                statCategoryClick(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void initData() {
        context = this;
        // A placeholder title that initAllView replaces once the categories arrive.
        tvTitleHead.setText("加载中...");
        tvCompanyChoice.setText("全部");

        Intent intent = getIntent();
        if (intent != null) {
            // The mode defaults to 1. Only the extra that belongs to the mode is read, so
            // selectNumber or selectTitle keeps its default in the other mode.
            intentNum = intent.getIntExtra("INTENT_NUM", 1);
            if (intentNum == 1) {
                selectNumber = intent.getIntExtra("SELECT_NUMBER", 0);
            } else if (intentNum == 2) {
                selectTitle = intent.getStringExtra("SELECT_TITLE");
            }
            carMessageInfo = intent.getStringExtra("car_message_info");
        }


        progressDialog = CustomProgressDialog.createDialog(context);
        requestBanner();
        getChosenCompany();
        loadProductCategories();
        chooseCompanyPop = new EarnMonryChooseCompanyPop(InsuranceClassificationActivity.this);
        // On dismiss, the label shows the chosen company, pages are told by broadcast with index
        // -9999, and the arrow turns back.
        chooseCompanyPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BXCompany company = EarnMoneyCompanyChooseControl.getInstance().getChoseCompany();
                tvCompanyChoice.setText(company.getName() + "");

                Intent broadcastIntent = new Intent("SELECT_COMPANY_BROADCAST");
                broadcastIntent.putExtra("EARN_MONEY_CURRENT_INDEX", -9999);
                sendBroadcast(broadcastIntent);
                rotateArrow(ivArrow, arrowDownAnimation, ArrowRotateState.ORIGINAL);
            }
        });

        // The arrow animations are linear, and fillAfter keeps the arrow rotated after each one
        // ends.
        arrowUpAnimation = AnimationUtils.loadAnimation(this, R.anim.icfr_icon_arrow_up);
        arrowDownAnimation = AnimationUtils.loadAnimation(this, R.anim.icfr_icon_arrow_down);
        LinearInterpolator interpolator = new LinearInterpolator();
        arrowUpAnimation.setInterpolator(interpolator);
        arrowDownAnimation.setInterpolator(interpolator);
        arrowUpAnimation.setFillAfter(true);
        arrowDownAnimation.setFillAfter(true);

    }

    public void initView() {
        // These views are not injected, so they are looked up by id; this must happen before
        // initData starts the request whose callback uses them.
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabContainer = (LinearLayout) findViewById(R.id.tab_container);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        llCompanyChoice.setVisibility(View.VISIBLE);
        bindListeners();
        salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        proPriceShow = (salesUser == null) || salesUser.getIsProPriceShow();
        // Starts from the stored setting, treating no user as shown, and in the idle state so the
        // first toggle is accepted.
        loadingState = LoadingState.LOADED;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resets the state so a toggle left in LOADING can run again. A result of 1002 with
        // isLogin true retries the toggle, for example after a login screen.
        loadingState = LoadingState.LOADED;
        if ((resultCode == 1002) && data.getBooleanExtra("isLogin", false)) {
            toggleProPriceShow();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_finish:
                // Leaving clears the shared company choice, as the hardware back key also does in
                // onKeyDown.
                EarnMoneyCompanyChooseControl.getInstance().onLogout();
                finish();
                break;
            case R.id.ll_company_choice:
                //点击选择公司
                if (arrowState == ArrowRotateState.ORIGINAL) {
                    HomePageStatsUtils.clickMakeMoneyChooseCompany(InsuranceClassificationActivity.this);
                    rotateArrow(ivArrow, arrowUpAnimation, ArrowRotateState.REVERSED);
                    chooseCompanyPop.showPop(tvTitleHead, false);
                } else if (arrowState == ArrowRotateState.REVERSED) {
                    rotateArrow(ivArrow, arrowDownAnimation, ArrowRotateState.ORIGINAL);
                }
                LogUtils.i("InsuranceClassificationActivity", "click event: main --- company choice");
                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, and the injected fields must exist before initView
        // binds listeners to them.
        setContentView(R.layout.activity_insurance_classification_main);
        ButterKnife.inject(this);
        initView();
        initDragLayout();
        initData();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the adapter's static per-page state, which would otherwise outlive this activity.
        InsuranceClassificationAdapter.cleanListOnTop();

        if (chooseCompanyPop != null) {
            chooseCompanyPop.removeChooseControlCallback();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EarnMoneyCompanyChooseControl.getInstance().onLogout();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng page timing is paused here and resumed in onResume, as its session statistics
        // require.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void requestBanner() {
        // The banner link is kept in the static bannerUrl. The image is shown only when that link
        // is not empty, and it is loaded only when an image address is present.
        manageRpcCall(new RxIEarnMoneyRpcService().getEarnMoneyBanner(), new DefaultOnErrorSnackbarSubscriber<BXBanner>(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(BXBanner bxEarnMoneyBanner) {
                if (null != bxEarnMoneyBanner) {
                    bannerUrl = bxEarnMoneyBanner.getUrl();
                    if (!StringUtils.isEmpty(bannerUrl)) {
                        imgEarnMoney.setVisibility(View.VISIBLE);
                    } else {
                        imgEarnMoney.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(bxEarnMoneyBanner.getImageUrl())) {
                        FrescoUtils.setAutoImage(imgEarnMoney, bxEarnMoneyBanner.getImageUrl());
                    }
                }

            }
        });
    }

    /**
     * Index of the guide page on screen; it is reset to 0 on each showGuide call.
     */
    int guidePosition;

    public void showGuide(List<View> guideViews) {
        if (guideViews == null || guideViews.size() <= 0) {
            return;
        }
        // Shown only until the device flag is set. The flag is set only after the last page is
        // tapped past, so leaving partway through shows the guide again next time.
        if (!TDevice.isGuideShown("personal_insure_show")) {
            final List<View> views = new ArrayList<>();
            views.addAll(guideViews);
            layoutGuide.setVisibility(View.VISIBLE);
            guidePosition = 0;
            layoutGuide.removeAllViews();
            layoutGuide.addView(padViewHeight(views.get(guidePosition)));
            // Each tap shows the next page; with three views, taps one and two show views two and
            // three, and tap three hides the overlay.
            layoutGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutGuide.removeAllViews();
                    guidePosition++;
                    if (guidePosition < views.size()) {
                        layoutGuide.addView(padViewHeight(views.get(guidePosition)));
                    } else {
                        layoutGuide.setVisibility(View.GONE);
                        TDevice.setGuideShown("personal_insure_show", true);
                    }
                }
            });
        }
    }
}

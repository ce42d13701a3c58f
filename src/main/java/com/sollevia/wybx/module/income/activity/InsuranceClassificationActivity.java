/*
 * Shows insurance product categories as tabs in a ViewPager under a draggable header, together
 * with a banner, a company picker popup and a switch for showing promotion fees. onCreate injects
 * the views, reads the cached sales user in initView, configures the drag layout, then initData
 * reads the launch extras and starts the banner and category requests. When the category list
 * arrives, the intent's number or title picks the starting tab and initAllView builds the adapter,
 * tabs and page listeners. The promotion switch round-trips through an RPC, the cached sales user
 * and a broadcast. Static fields (currentIndex, proPriceShow, canPullDown, carMessageInfo) expose
 * state outside the instance.
 */
package com.sollevia.wybx.module.income.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXEarnMoneyProductCategory;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.sales.RxIEarnMoneyRpcService;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.dragtoplayout.DragUIHandler;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.manage.statemanage.ArrowRotateState;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.module.income.adapter.InsuranceClassificationAdapter;
import com.sollevia.wybx.module.income.fragment.InsuranceClassificationFragment;
import com.sollevia.wybx.module.income.utils.EarnMoneyCompanyChooseControl;
import com.sollevia.wybx.module.income.view.EarnMonryChooseCompanyPop;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class InsuranceClassificationActivity extends BasicActivity implements View.OnClickListener {
    private final static String TAG = "InsuranceClassificationActivity";

    /**
     * Updated by initAllView and by every page selection; other code reads it through
     * getCurrentIndex. Being static, it keeps the last value after this activity is gone.
     */
    static int currentIndex = 0;//当前所在tab

    // 定义占位符
    public static String placeholderA = null;
    public static String placeholderB = null;
    public static String placeholderC = null;
    public static String placeholderD = null;
    public static String placeholderE = null;
    public static String placeholderF = null;
    public static String placeholderG = null;
    public static String placeholderH = null;

    /**
     * Copy of the "car_message_info" extra, replaced on every initData, so it is null after a
     * launch without that extra; read through getCarMessageInfo.
     */
    private static String carMessageInfo;

    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;
    @InjectView(R.id.layout_guide)
    RelativeLayout layoutGuide;
    @InjectView(R.id.dtl_container_earnmoney)
    DragTopLayoutEx dtlContainerEarnmoney;
    @InjectView(R.id.iv_arrow_earnmoney)
    ImageView ivArrow;
    @InjectView(R.id.ll_company_choice)
    LinearLayout llCompanyChoice;
    @InjectView(R.id.tv_company_choice)
    TextView tvCompanyChoice;
    @InjectView(R.id.img_earnmoney)
    ImageView imgEarnMoney;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;

    //推广费开关
    @InjectView(R.id.tv_promotion_switch)
    TextView tvPromotionSwitch;
    @InjectView(R.id.iv_promotion_switch)
    ImageView ivPromotionSwitch;
    @InjectView(R.id.layout_promotion_switch1)
    RelativeLayout layoutPromotionSwitch1;
    @InjectView(R.id.layout_promotion_switch0)
    RelativeLayout layoutPromotionSwitch0;

    private TabLayout tabLayout;
    ViewPager viewPager;
    Context context;
    private LinearLayout tabContainer;
    InsuranceClassificationAdapter adapter;

    /**
     * Size of the last category list received; 1 switches to the single-tab layout, and any other
     * value makes adjustGuideView add room for the tab row.
     */
    int categoryCount;
    String title;


    //选择保险公司
    private EarnMonryChooseCompanyPop companyChoosePop;

    private Animation expandAnimation;
    Animation collapseAnimation;
    /**
     * Tracks whether the company arrow is rotated; onClick uses it to decide between expanding and
     * collapsing, and popup dismissal resets it to ORIGINAL.
     */
    private ArrowRotateState arrowState = ArrowRotateState.ORIGINAL;


    //推广费状态流转
    public static boolean proPriceShow;         //是否显示推广费
    /**
     * Guards toggleProPrice: while LOADING a new toggle is ignored, so two taps cannot send two
     * opposite requests.
     */
    LoadingState loadingState;                  //状态流转
    private BXSalesUser salesUser;              //销售人员缓存

    /**
     * Only created when initData sees a network, so it can be null in loadProductCategories, which
     * checks for that.
     */
    CustomProgressDialog progressDialog;

    //指导图index
    int guideIndex;
    /**
     * 1 selects the starting tab by SELECT_NUMBER, 2 by SELECT_TITLE; defaults to 1 when the extra
     * is missing.
     */
    int intentNum = 1;          //来自哪个页面
    int selectNumber;           //按编号选择的分类id
    String selectTitle;         //按标题选择的分类


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be injected before initView and initData touch them, and
        // initView must set the pager and tab fields before initAllView can run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_classification);
        ButterKnife.inject(this);
        initView();
        setupDragLayout();
        initData();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter's list state is static, so it is cleared here or it would carry over to the
        // next instance.
        InsuranceClassificationAdapter.cleanListOnTop();

        if (companyChoosePop != null)
            companyChoosePop.removeChooseControlCallback();
    }

    /**
     * 登录返回后重新切换推广费显示
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // toggleProPrice leaves loadingState at LOADING when the server asks for login, so it is
        // reset first; otherwise the retry below would be ignored.
        loadingState = LoadingState.LOADED;
        // Only result code 1002 with isLogin true repeats the toggle; any other result just
        // unblocks the switch.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                toggleProPrice();//登录成功后重新处理点击事件
            }
        }
    }

    void bindListeners() {
        backFinish.setOnClickListener(this);
        llCompanyChoice.setOnClickListener(this);
        // Both switch layouts run the same handler; updatePromotionSwitch keeps only one of them
        // visible. promotionClicked is set before toggling so that the result toast appears only
        // after a user tap and not on the first render from initAllView.
        layoutPromotionSwitch1.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HomePageStatsUtils.clickMakeMoneyFee(InsuranceClassificationActivity.this);
                promotionClicked = true;
                toggleProPrice();
            }
        });
        layoutPromotionSwitch0.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HomePageStatsUtils.clickMakeMoneyFee(InsuranceClassificationActivity.this);
                promotionClicked = true;
                toggleProPrice();
            }
        });
    }


    private void setupDragLayout() {
        if (null != dtlContainerEarnmoney) {
            dtlContainerEarnmoney.setOverDrag(false);
            // The dimension is converted to whole pixels by the cast.
            dtlContainerEarnmoney.setCollapseOffset((int) getResources().getDimension(R.dimen.common32dp));
            dtlContainerEarnmoney.setSlideMode(DragTopLayoutEx.SlideMode.MIX);
            dtlContainerEarnmoney.setFlingSensitivity(DragTopLayoutEx.Sensitivity.HIGH);
            // Asked before each pull whether the header may expand; the answer comes from the
            // current page's fragment.
            dtlContainerEarnmoney.setDragUIHandler(new DragUIHandler() {
                @Override
                public boolean checkCanDoPull() {
                    return canDragPullDown();
                }
            });
            dtlContainerEarnmoney.listener(new DragTopLayoutEx.PanelListener() {
                @Override
                public void onRefresh() {
                }

                @Override
                public void onPanelStateChanged(DragTopLayoutEx.PanelState state) {
                    // Called only for its side effect of storing the current fragment's pull state
                    // in the adapter; the return value is discarded.
                    canDragPullDown();
                    // Records true for the current page only when the panel is fully expanded and
                    // the adapter already reports that list as pullable. Every other state,
                    // including expanded with a non-pullable list, records false.
                    if (state == DragTopLayoutEx.PanelState.EXPANDED) {
                        if (InsuranceClassificationAdapter.
                                getListCanBePullDown(viewPager.getCurrentItem())) {
                            canPullDown = true;
                            InsuranceClassificationAdapter.
                                    setListCanBePullDown(viewPager.getCurrentItem(),
                                            canPullDown);
                            return;
                        }
                    }
                    canPullDown = false;
                    InsuranceClassificationAdapter.
                            setListCanBePullDown(viewPager.getCurrentItem(),
                                    canPullDown);
                }

                @Override
                public void onSliding(float ratio) {
                }
            });
        }
    }

    /**
     * Shared by all instances; written by the panel listener along with the adapter's per-page
     * flag.
     */
    static boolean canPullDown = true;

    /**
     * Returns true when there is no adapter or no fragment yet, or when the current fragment is
     * not a BaseFragment. Otherwise it returns that fragment's canPullDown(), storing the same
     * answer in the adapter for the current page.
     */
    final boolean canDragPullDown() {
        if (adapter != null) {
            List<InsuranceClassificationFragment> fragmentList = adapter.getFragmentList();
            if (fragmentList != null && fragmentList.size() != 0) {
                if (viewPager.getCurrentItem() <= fragmentList.size()) {
                    Fragment fragment = fragmentList.get(viewPager.getCurrentItem());

                    //根据当前的Fragment来判断是否能展开
                    InsuranceClassificationAdapter.setListCanBePullDown(viewPager.getCurrentItem(),
                            !(fragment instanceof BaseFragment)
                                    || ((BaseFragment) fragment).canPullDown());
                    return !(fragment instanceof BaseFragment)
                            || ((BaseFragment) fragment).canPullDown();
                }
            }
        }
        return true;
    }

    /**
     * With anything other than exactly one category the tab row is visible, so the guide's spacer
     * is made 40dp taller to line the hints up with content below the tabs. Example: a height of
     * 100px on a 2x screen becomes 100 + 80 = 180px. The layout params are changed in place on
     * each call.
     */
    final View adjustGuideView(View v) {
        if (categoryCount != 1) {
            TextView titleHeight = (TextView) v.findViewById(R.id.tv_title_height);
            if (titleHeight != null) {
                int h = titleHeight.getLayoutParams().height;
                titleHeight.getLayoutParams().height = h + UIUtils.dip2px(40);
            }
        }
        return v;
    }

    /**
     * Records the new arrow state as soon as the animation starts, so a second tap during the
     * animation already sees the new state.
     */
    final void startArrowAnimation(View iv, Animation animation, ArrowRotateState newState) {
        iv.startAnimation(animation);
        arrowState = newState;
    }

    /**
     * Rereads the cached sales user, treating a missing user as "shown", and asks the server for
     * the opposite value. Example: cached true, so false is sent; on success proPriceShow becomes
     * false and layoutPromotionSwitch1 is shown. On an API error the switch is redrawn with the
     * old value and the state ends as ERROR, which still allows the next tap. A login error opens
     * the phone verification screen and leaves the state LOADING until onActivityResult.
     */
    final void toggleProPrice() {
        if (loadingState != LoadingState.LOADING) {
            salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
            proPriceShow = salesUser == null || salesUser.getIsProPriceShow();
            loadingState = LoadingState.LOADING;
            boolean status = !proPriceShow;
            manageRpcCall(new RxISalesUserService().setProPriceShow(status),
                    new UiRpcSubscriber<Boolean>(context) {
                        @Override
                        public void onApiError(RpcApiError error) {
                            super.onApiError(error);
                            LogUtils.e(TAG, "推广费是否显示设置失败");
                            // updatePromotionSwitch sets LOADED, so ERROR is assigned after it to
                            // win.
                            updatePromotionSwitch();
                            loadingState = LoadingState.ERROR;
                        }

                        @Override
                        public void onVerifyError() {
                            super.onVerifyError();
                            LogUtils.e(TAG, "未登录");
                            VerifyPhoneActivity.jumpToForResult(InsuranceClassificationActivity.this);
                        }

                        @Override
                        public void onSucceed(Boolean result) {
                            proPriceShow = !proPriceShow;
                            updatePromotionSwitch();
                        }

                        @Override
                        public void onEnd() {
                            super.onEnd();
                        }
                    });
        }
    }

    boolean promotionClicked = false;
    /**
     * Shows layoutPromotionSwitch0 when fees are visible and layoutPromotionSwitch1 when they are
     * hidden, writes the value into the cached sales user, clears the loading guard and broadcasts
     * the change. It is also the initial render from initAllView, where promotionClicked is still
     * false, so no toast appears.
     */
    final void updatePromotionSwitch() {
        if (proPriceShow) {
            layoutPromotionSwitch0.setVisibility(View.VISIBLE);
            layoutPromotionSwitch1.setVisibility(View.GONE);
            if (promotionClicked) {
                Toast toast = Toast.makeText(this, "已显示推广费", Toast.LENGTH_SHORT);
                VdsAgent.showToast(toast);
            }
        } else {
            layoutPromotionSwitch1.setVisibility(View.VISIBLE);
            layoutPromotionSwitch0.setVisibility(View.GONE);
            if (promotionClicked) {
                Toast toast = Toast.makeText(this, "已关闭显示推广费", Toast.LENGTH_SHORT);
                VdsAgent.showToast(toast);
            }
        }

        // salesUser may still be null if there was no cached user at toggle time; the value is
        // only stored when one exists now.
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

    private void broadcastShowChange() {
        // Carries no extras; the new value lives in the static proPriceShow and the cached sales
        // user.
        Intent intent = new Intent("ICE_SHOW_BROADCAST");
        sendBroadcast(intent);
    }

    final void trackCategoryClick(int index) {
        // Skipped when the adapter is missing or has no title for that index.
        if (adapter != null && adapter.getPageTitle(index) != null)
            HomePageStatsUtils.clickMakeMoneyCategory(this, adapter.getPageTitle(index).toString());
    }

    final BXCompany currentCompany() {
        return EarnMoneyCompanyChooseControl.getInstance().getChoseCompany();
    }

    /**
     * 初始化分类tab和页面
     */
    public void initAllView(List<BXEarnMoneyProductCategory> categoryList) {
        // A new adapter is built on each call, so retrying the load replaces the pages and tabs.
        adapter = new InsuranceClassificationAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);

        // With a single category the tab row is hidden and the title shows that category's name,
        // falling back to R.string.title_ict when the name is null or empty.
        if (categoryCount == 1) {
            tabContainer.setVisibility(View.GONE);
            //只有一个tab 标题显示 返回此tab标题文字
            tvTitleHead.setText(title != null && !"".equals(title) ? title : getResources().getString(R.string.title_ict));
        } else {
            tvTitleHead.setText(getResources().getString(R.string.title_ict));
            tabContainer.setVisibility(View.VISIBLE);
            // More than five tabs scroll, five or fewer share the width; for example six
            // categories give MODE_SCROLLABLE.
            if (categoryCount > 5) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
            // This creates the tabs from the adapter's titles, so the custom views below must be
            // set after it.
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                // Assumes the list holds at least as many entries as there are tabs; each tab's
                // view is built from that category's hot and new flags and the starting tab index.
                if (categoryList != null && categoryList.get(i) != null) {
                    Integer isHot = categoryList.get(i).getIsHot();
                    Integer isNew = categoryList.get(i).getIsNew();
                    LogUtils.i(TAG, "isHot : " + isHot + "   isNew : " + isNew);
                    if (tab != null && adapter != null) {
                        tab.setCustomView(adapter.getTabView(i, isHot, isNew, selectedTabIndex));     // 设置tab自定义view
                    }
                }
            }
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));//注意顺序
        }

        // selectedTabIndex stays 0 when the launch number or title matched no category.
        viewPager.setCurrentItem(selectedTabIndex);
        currentIndex = selectedTabIndex;
        trackCategoryClick(selectedTabIndex);
        //初始化推广费开关
        updatePromotionSwitch();

        // Keeps currentIndex, the statistics and the adapter's highlighted title in step with
        // swipes and tab taps.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                trackCategoryClick(currentIndex);
                adapter.setSelectTitleBule(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public static int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng page statistics need the matching onResume and onPause calls.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * An empty or null number becomes "0"; otherwise the string is parsed, for example "12" gives
     * 12, and a non-numeric string throws NumberFormatException before anything starts. If intNum
     * is 2, initData ignores SELECT_NUMBER and reads SELECT_TITLE instead.
     */
    public static void jumpToInsuranceClassificationActivity(Context context, int intNum, String selectNumber) {
        String currentNum = selectNumber;
        if (TextUtils.isEmpty(selectNumber)) {
            currentNum = "0";
        }
        int number = new Integer(currentNum);
        Intent intent = new Intent(context, InsuranceClassificationActivity.class);
        intent.putExtra("INTENT_NUM", intNum);
        intent.putExtra("SELECT_NUMBER", number);
        context.startActivity(intent);
    }

    /**
     * 按标题跳
     */
    public static void jumpToInsuranceClassificationActivity(Context context, String selectTitle) {
        Intent intent = new Intent(context, InsuranceClassificationActivity.class);
        intent.putExtra("INTENT_NUM", 2);
        intent.putExtra("SELECT_TITLE", selectTitle);
        context.startActivity(intent);
    }

    /**
     * Always uses mode 1 and also passes the car message that initData stores in carMessageInfo.
     */
    public static void jumpToInsuranceClassificationActivity(Context context, String selectNumber, String carMessage) {
        String currentNum = selectNumber;
        if (TextUtils.isEmpty(selectNumber)) {
            currentNum = "0";
        }
        int number = new Integer(currentNum);
        Intent intent = new Intent(context, InsuranceClassificationActivity.class);
        intent.putExtra("INTENT_NUM", 1);
        intent.putExtra("SELECT_NUMBER", number);
        intent.putExtra("car_message_info",carMessage);
        context.startActivity(intent);
    }

    /**
     * Set only when a category matches the launch number or title, and kept across reloads.
     */
    int selectedTabIndex = 0;

    /**
     * The banner image is shown only when the response has an image URL and the view exists. A tap
     * opens the banner's link page only when a link URL is present.
     */
    public void requestBanner() {
        manageRpcCall(new RxIEarnMoneyRpcService().getEarnMoneyBanner(),
                new UiRpcSubscriber<BXBanner>(context) {

                    @Override
                    public void onSucceed(final BXBanner bannerBxBanner) {
                        LogUtils.i(TAG, "bxBanner : " + bannerBxBanner);
                        if (bannerBxBanner != null
                                && bannerBxBanner.getImageUrl() != null
                                && imgEarnMoney != null) {
                            imgEarnMoney.setVisibility(View.VISIBLE);
                            WYImageLoader.getInstance().display(context, bannerBxBanner.getImageUrl(), imgEarnMoney);
                            imgEarnMoney.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    if (bannerBxBanner.getUrl() != null) {
                                        HomePageStatsUtils.clickMakeMoneyBanner(InsuranceClassificationActivity.this);
                                        GeneralWebViewActivity.jumpTo(context, bannerBxBanner.getUrl());
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        LogUtils.i(TAG, "getEarnMoneyBanner onEnd ");
                        // Type 4 is applied each time the call ends while TDevice reports a
                        // network type other than 0; initData uses type 1 when the type is 0.
                        if (TDevice.getNetworkType() != 0) {
                            if (errorLayout != null) {
                                errorLayout.setErrorType(4);
                            }
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        LogUtils.i(TAG, "getEarnMoneyBanner apiError : " + error.getReturnCode() + error.getMessage());
                    }
                });
    }

    public static String getCarMessageInfo(){
        return carMessageInfo;
    }

    /**
     * The category list is written to storage under "new_desc_list" on the io scheduler, then
     * delivery switches back to the main thread, so onSucceed can safely touch views. The progress
     * dialog is dismissed only after a successful, non-null result.
     */
    final void loadProductCategories() {
        if (progressDialog != null) {
            progressDialog.show();
        }
        manageRpcCall(new RxIEarnMoneyRpcService().getEarnMoneyProductCategoryList()
                        .observeOn(Schedulers.io())
                        .map(new Func1<List<BXEarnMoneyProductCategory>, List<BXEarnMoneyProductCategory>>() {
                            @Override
                            public List<BXEarnMoneyProductCategory> call(List<BXEarnMoneyProductCategory> list) {
                                Obj2FileUtils.setObject("new_desc_list", list);
                                return list;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()),
                new UiRpcSubscriber<List<BXEarnMoneyProductCategory>>(context) {

                    @Override
                    public void onSucceed(List<BXEarnMoneyProductCategory> bxInsureProductCategories) {
                        LogUtils.i(TAG, "bxInsureProductCategories : " + bxInsureProductCategories);
                        if (bxInsureProductCategories != null) {
                            categoryCount = bxInsureProductCategories.size();
                            // Compares as strings, so selectNumber 7 matches a subCtgId of 7 ("7"
                            // equals "7") and a null subCtgId becomes "null" and never matches.
                            // The first match wins.
                            if (intentNum == 1) {                                       //按编号跳进 需要判断是哪个tab
                                for (int i = 0; i < categoryCount; i++) {
                                    if (String.valueOf(selectNumber).equals(String.valueOf(bxInsureProductCategories.get(i).getSubCtgId()))) {
                                        selectedTabIndex = i;
                                        break;
                                    }
                                }
                            }
                            // Mode 2 matches the title string against subCtgId as well; an empty
                            // title leaves the previous index.
                            if (intentNum == 2 && !TextUtils.isEmpty(selectTitle)) {    //按id selectTitle
                                for (int i = 0; i < categoryCount; i++) {
                                    if (selectTitle.equals(String.valueOf(bxInsureProductCategories.get(i).getSubCtgId()))) {
                                        selectedTabIndex = i;
                                        break;
                                    }
                                }
                            }

                            // Stored before initAllView, which shows it as the page title.
                            if (categoryCount == 1) {         //只有一个tab 标题显示返回此tab标题文字
                                title = bxInsureProductCategories.get(0).getName();
                            }
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            initAllView(bxInsureProductCategories);
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        LogUtils.i(TAG, "getEarnMoneyProductCategoryList onEnd ");
                        if (TDevice.getNetworkType() != 0) {
                            if (errorLayout != null) {
                                errorLayout.setErrorType(4);
                            }
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        LogUtils.i(TAG, "getEarnMoneyProductCategoryList apiError : " + error.getReturnCode() + error.getMessage());
                    }
                });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Calls onLogout on the company control before closing, as the hardware back key does
            // in onKeyDown.
            case R.id.back_finish:
                EarnMoneyCompanyChooseControl.getInstance().onLogout();
                finish();
                break;
            case R.id.ll_company_choice:
                // From ORIGINAL the arrow turns to 180 degrees and the popup opens under the
                // title. From REVERSED the arrow only turns back; the popup's own dismissal also
                // turns it back through onDismiss.
                if (arrowState == ArrowRotateState.ORIGINAL) {
                    HomePageStatsUtils.clickMakeMoneyChooseCompany(this);
                    startArrowAnimation(ivArrow, expandAnimation, ArrowRotateState.REVERSED);
                    companyChoosePop.showPop(tvTitleHead, false);
                } else if (arrowState == ArrowRotateState.REVERSED) {
                    startArrowAnimation(ivArrow, collapseAnimation, ArrowRotateState.ORIGINAL);
                }
                LogUtils.i(TAG, "click event: main --- company choice");

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EarnMoneyCompanyChooseControl.getInstance().onLogout();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initData() {
        // context must be set before the requests below, because their subscribers are built with
        // it.
        context = this;
        tvTitleHead.setText("加载中...");
        tvCompanyChoice.setText("全部");
        // 初始数据
        Intent intent = getIntent();
        if (null != intent) {
            intentNum = intent.getIntExtra("INTENT_NUM", 1);
            if (intentNum == 1) {
                selectNumber = intent.getIntExtra("SELECT_NUMBER", 0);
            } else if (intentNum == 2) {
                selectTitle = intent.getStringExtra("SELECT_TITLE");
            }
            carMessageInfo = intent.getStringExtra("car_message_info");
        }
        // With network type 0 no request is sent and progressDialog stays null. The error layout's
        // button is the only way to load later.
        if (TDevice.getNetworkType() == 0) {
            Toast toast = Toast.makeText(context, R.string.network_not_connected, Toast.LENGTH_SHORT);
            VdsAgent.showToast(toast);
            if (errorLayout != null) {
                errorLayout.setErrorType(1);
            }
            tvTitleHead.setText(getResources().getString(R.string.title_ict));
        } else {
            progressDialog = CustomProgressDialog.createDialog(context);
            requestBanner();
            currentCompany();
            loadProductCategories();
        }

        // Created in both branches, so the company choice works even after an offline start.
        companyChoosePop = new EarnMonryChooseCompanyPop(InsuranceClassificationActivity.this);
        companyChoosePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BXCompany company = EarnMoneyCompanyChooseControl.getInstance().getChoseCompany();
                if (tvCompanyChoice != null && company != null) {
                    tvCompanyChoice.setText("" + company.getName());
                }

                // 通知刷新当前数据
                Intent intent = new Intent("SELECT_COMPANY_BROADCAST");
                // Receivers get -9999 as the index instead of currentIndex.
                intent.putExtra("EARN_MONEY_CURRENT_INDEX", -9999);

                sendBroadcast(intent);

                startArrowAnimation(ivArrow, collapseAnimation, ArrowRotateState.ORIGINAL);
            }
        });

        // Loaded after the popup is created, but before any tap or dismissal can use them.
        expandAnimation = AnimationUtils.loadAnimation(this, R.anim.arrow_rotate_to_180_degree);
        collapseAnimation = AnimationUtils.loadAnimation(this, R.anim.arrow_rotate_to_0_degree);

        LinearInterpolator interpolator = new LinearInterpolator();
        expandAnimation.setInterpolator(interpolator);
        collapseAnimation.setInterpolator(interpolator);

        // Keeps the arrow at its end rotation after each animation, so it stays pointing up while
        // the popup is open.
        expandAnimation.setFillAfter(true);
        collapseAnimation.setFillAfter(true);

        if (errorLayout != null) {
            // The retry repeats the same three calls as an online start; if the first start was
            // offline, progressDialog is still null and no dialog appears.
            errorLayout.setOnButtonClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    requestBanner();
                    currentCompany();
                    loadProductCategories();
                }
            });
        }
    }

    public void initView() {
        viewPager = (ViewPager) findViewById(R.id.view_pager_insurance_classification);
        tabContainer = (LinearLayout) findViewById(R.id.layout_insurance_classification_tab_container);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Runs bindListeners before onCreate calls it again; each setOnClickListener replaces the
        // previous listener.
        llCompanyChoice.setVisibility(View.VISIBLE);

        bindListeners();

        salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        // A missing cached user counts as showing fees; LOADED lets the first tap through
        // toggleProPrice.
        proPriceShow = salesUser == null || salesUser.getIsProPriceShow();
        loadingState = LoadingState.LOADED;
    }

    /**
     * Runs only for a non-empty list when "personal_insure_show" is not yet recorded. The list is
     * copied so that later changes by the caller do not affect paging. Each tap shows the next
     * view, and the tap on the last one hides the layer and records the flag. Example with three
     * views: taps one and two show views 1 and 2, and tap three hides the layer.
     */
    public void showGuide(final List<View> guideViewList) {
        if (guideViewList != null && guideViewList.size() > 0
                && !TDevice.isGuideShown("personal_insure_show")) {
            final List<View> listData = new ArrayList<View>();

            listData.addAll(guideViewList);

            layoutGuide.setVisibility(View.VISIBLE);
            guideIndex = 0;
            layoutGuide.removeAllViews();
            layoutGuide.addView(adjustGuideView(listData.get(guideIndex)));
            layoutGuide.setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (guideIndex < listData.size() - 1) {
                        guideIndex++;
                        layoutGuide.removeAllViews();
                        layoutGuide.addView(adjustGuideView(listData.get(guideIndex)));
                    } else {
                        layoutGuide.setVisibility(View.GONE);
                        TDevice.setIsGuideShown("personal_insure_show", true);
                    }
                }
            });
        }
    }

    /**
     * Exposes the guide layer, so callers can build guide views that are sized for it.
     */
    public ViewGroup getGuideContainer() {
        return layoutGuide;
    }
}

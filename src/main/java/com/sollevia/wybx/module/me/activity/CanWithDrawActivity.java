/*
 * Shows the user's withdrawable balance and starts a cash withdrawal. initVariable creates the
 * shared lists and reads the intent extras, initView builds the tab navigator and an empty pager
 * adapter, and initData loads the account overview, the bulletin board and, if the preference is
 * set, the tax notice. getUserInfoRx fills one page per account: a broker page and then an income
 * page, or only the income page. The selected page decides withDrawType, which the OK button sends
 * to applyCashWithdraw. The server's reply then leads to a popup, a dialog or the next withdrawal
 * screen.
 */
package com.sollevia.wybx.module.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.common.BXCommonPopup;
import com.sollevia.bxs.model.common.BXCommonPopupActionBtn;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.sales.BXUserAccountAd;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.model.sales.BXUserAccountOverview;
import com.sollevia.bxs.model.sales.BXUserAccountType;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.module.arouter.AccountRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.tips.TipsHelper;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.personal.personalcenter.model.DefaultResultStatus;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.income.activity.AddBankCardActivity;
import com.sollevia.wybx.module.income.activity.IncomeListActivity;
import com.sollevia.wybx.module.income.adapter.IncomePagerAdapter;
import com.sollevia.wybx.module.income.fragment.IncomePagerFragment;
import com.sollevia.wybx.module.verify.QualificationAuthenticActivity;
import com.sollevia.wybx.module.verify.QualificationAuthenticSuccessActivity;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 可提现金额
 */
@Route(path = "/wybx/canWithdraw")
public class CanWithDrawActivity extends BaseActivity implements BxSalesUserManager.OnBxSalesUserChangedListener {

    /**
     * Tab strip above the pager; updateTabsVisibility hides it (INVISIBLE, keeping its space) when
     * there is no broker account.
     */
    @BindView(R.id.indicator_tab_control)
    WYIndicator wyIndicator;
    @BindView(R.id.btn_ok)
    BxsCommonButton btnOk;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_with_draw_rule)
    TextView tvWithDrawRule;
    @BindView(R.id.tv_with_draw_description)
    TextView tvWithDrawDescription;
    @BindView(R.id.wy_tips_view)
    WYTipsView wyTipsView;
    @BindView(R.id.imv_banner)
    ImageView imvBanner;

    /**
     * Pager pages, rebuilt on every account load; index 0 is the broker page only when a broker
     * account exists, otherwise the income page is the only entry.
     */
    List<Fragment> fragments;

    private IncomePagerAdapter pagerAdapter;
    private CommonNavigator navigator;
    private Context context;
    /**
     * Read live by the navigator adapter, so the tab count follows whatever updateTabsVisibility
     * last put here once notifyDataSetChanged runs.
     */
    private List<String> tabTitles;
    /**
     * Withdrawal type sent to applyCashWithdraw and passed on to WithDrawCashV2Activity: 1 while
     * the broker page (index 0) is shown, 0 for the income page or when no broker account exists.
     */
    private int withDrawType = 1;
    /**
     * Requested start page, read from the intent; getUserInfoRx uses it instead of the server's
     * tab flag only when useLocalPosition is true.
     */
    private int localPosition;
    private boolean useLocalPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_can_withdraw;
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Starts the screen without extras, so useLocalPosition stays false and the server's tab flag
     * picks the first page.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, CanWithDrawActivity.class);
        context.startActivity(intent);
    }

    /**
     * Forces the starting page; for example makeIntent(ctx, 1) opens on the income page when a
     * broker account exists, ignoring the server's tab flag.
     */
    public static Intent makeIntent(Context context, int localPosition) {
        Intent intent = new Intent(context, CanWithDrawActivity.class);
        intent.putExtra("local_position", localPosition);
        intent.putExtra("use_local_position", true);
        return intent;
    }

    /**
     * Builds the navigator once; its adapter reads tabTitles and the pager on each refresh instead
     * of copying them, so it must exist before updateTabsVisibility calls notifyDataSetChanged.
     */
    private void initNavigator() {
        navigator = new CommonNavigator(context);
        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles.get(position));
                simplePagerTitleView.setOnClickListener(v -> onTabClick(position, v));
                return simplePagerTitleView;
            }
        });
    }

    private void onTabClick(int index, View view) {
        viewpager.setCurrentItem(index);
    }

    /**
     * Generic two-button dialog for qualification errors; the error code is captured so the
     * positive button can route by it.
     */
    private void showConfirmDialog(final int code, String message, String btnText) {
        new CommonDialog.CommonDialogBuilder(context)
                .setTitle(message)
                .setNegativeBtn(getString(R.string.dialog_btn_cancel))
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setPositiveBtn(btnText)
                .setBtnListener(result -> handleQualificationResult(code, result)).create().show();
    }

    /**
     * Runs only on the positive button. Code 1013 opens qualification entry with argument 2, while
     * 7010, 7011 and 7026 open the success page; any other code does nothing.
     */
    private void handleQualificationResult(final int code, boolean result) {
        if (result) {
            BxsStatsUtils.recordClickEvent(TAG, "fc_qws");
            switch (code) {
                case 1013:
                    QualificationAuthenticActivity.jumpToQualificationAuthenticNew(context, 2);
                    break;
                case 7010:
                case 7011:
                case 7026:
                    QualificationAuthenticSuccessActivity.jumpTo(context);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears the preference so initData stops showing the tax notice; showTaxNotice wires this to
     * dismissal, so it runs whichever button closed the dialog.
     */
    private static void markNoticeShown(DialogInterface dialog) {
        GlobalPreferencesManager.getInstance().isShowWithDrawNotice().set(false);
    }

    private void openIncomeList(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "txjl");
        IncomeListActivity.jumpTo(context, BXUserAccountType.ID_WITHDRAW);
    }

    /**
     * Builds a dialog from a server popup. The first button becomes the negative one, the second
     * the positive one, and further buttons are ignored; a button with an empty URL is drawn in
     * the dark text color instead of the primary color.
     */
    private void showPopup(BXCommonPopup popup) {
        if (popup == null) return;
        String title = popup.getTitle();
        String content = popup.getContent();
        List<BXCommonPopupActionBtn> actionBtnList = popup.getActionBtnList();


        CommonDialog.CommonDialogBuilder builder = CommonDialog.createBuilder(this)
                .setTitle(title)
                .setContent(content);

        // Returns before show(), so a popup with no buttons displays nothing at all.
        if (actionBtnList == null || actionBtnList.size() <= 0) return;

        // With one button, a click listener is attached only when its URL is non-empty; otherwise
        // the button just closes the dialog.
        if (actionBtnList.size() == 1) {
            BXCommonPopupActionBtn bxCommonPopupActionBtn = actionBtnList.get(0);
            String btnUrl = bxCommonPopupActionBtn.getActionUrl();
            builder.setPositiveBtn(bxCommonPopupActionBtn.getName());
            builder.setPositiveColor(!TextUtils.isEmpty(btnUrl) ? getResources().getColor(R.color.bxs_color_primary) : getResources().getColor(R.color.bxs_color_text_primary_dark));
            if (!TextUtils.isEmpty(btnUrl)) {
                builder.setBtnListener(o -> jumpSchemeByResult(btnUrl, o));
            }
        } else if (actionBtnList.size() >= 2) {
            // Index 0 maps to the negative button and index 1 to the positive button; jumpByResult
            // picks the URL by which one was pressed.
            BXCommonPopupActionBtn bxCommonPopupActionBtnNegative = actionBtnList.get(0);
            BXCommonPopupActionBtn bxCommonPopupActionBtnPositive = actionBtnList.get(1);
            String negUrl = bxCommonPopupActionBtnNegative.getActionUrl();
            String posUrl = bxCommonPopupActionBtnPositive.getActionUrl();

            builder.setNegativeBtn(bxCommonPopupActionBtnNegative.getName());
            builder.setPositiveBtn(bxCommonPopupActionBtnPositive.getName());
            builder.setPositiveColor(!TextUtils.isEmpty(posUrl) ? getResources().getColor(R.color.bxs_color_primary) : getResources().getColor(R.color.bxs_color_text_primary_dark));
            builder.setNegativeBtnColor(!TextUtils.isEmpty(negUrl) ? getResources().getColor(R.color.bxs_color_primary) : getResources().getColor(R.color.bxs_color_text_primary_dark));

            builder.setBtnListener(o -> jumpByResult(posUrl, negUrl, o));
        }

        builder.create().show();
    }

    /**
     * Shown when the server reports an empty bank branch area, so the user can complete the card
     * before withdrawing.
     */
    private void showCompleteBankInfoDialog(final BXCashWithdrawWrapper wrapper) {
        new CommonDialog.CommonDialogBuilder(context)
                .setTitle(getString(R.string.with_draw_need_complete_bank_info))
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtn(getString(R.string.dialog_btn_cancel))
                .setPositiveBtn(getString(R.string.go_to_complete_bank_card_info))
                .setPositiveColor(getResources().getColor(R.color.bxs_color_primary))
                .setBtnListener(result -> onBankInfoDialogResult(wrapper, result)).create().show();
    }

    /**
     * Positive button only. It passes the first bank account from the wrapper to
     * AddBankCardActivity for editing, or null when the list is null or empty.
     */
    private void onBankInfoDialogResult(BXCashWithdrawWrapper wrapper, boolean result) {
        if (result) {
            BXUserAccountNumber bxUserAccountNumber;
            if (wrapper.getBankAccountList() != null && wrapper.getBankAccountList().size() > 0) {
                bxUserAccountNumber = wrapper.getBankAccountList().get(0);
            } else {
                bxUserAccountNumber = null;
            }
            startActivity(AddBankCardActivity.intent(context, bxUserAccountNumber));
        }
    }

    /**
     * Shown for error 1014; the positive button goes through onAddCardDialogResult to the add-card
     * screen.
     */
    private void showBindCardDialog(String message) {
        new CommonDialog.CommonDialogBuilder(context)
                .setTitle(message)
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtn(getString(R.string.dialog_btn_cancel))
                .setPositiveBtn(getString(R.string.bind_card_tips))
                .setBtnListener(this::onAddCardDialogResult).create().show();
    }

    /**
     * Jumps to the URL of the pressed button; a null or empty URL for that button means the dialog
     * just closes.
     */
    private void jumpByResult(String positiveUrl, String negativeUrl, boolean isOk) {

        if (isOk) {
            if (!TextUtils.isEmpty(positiveUrl))
                BxsScheme.bxsSchemeJump(this, positiveUrl);
        } else {
            if (!TextUtils.isEmpty(negativeUrl))
                BxsScheme.bxsSchemeJump(this, negativeUrl);
        }

    }

    /**
     * Jumps for any result value; showPopup registers this only when the single button's URL is
     * non-empty.
     */
    private void jumpSchemeByResult(String positiveUrl, boolean isOk) {
        BxsScheme.bxsSchemeJump(this, positiveUrl);
    }

    /**
     * Tab titles are added in the same order getUserInfoRx adds fragments (broker, then income),
     * so tab i matches page i.
     */
    private void updateTabsVisibility(boolean hasBrokerAccount) {
        if (hasBrokerAccount) {
            wyIndicator.setVisibility(View.VISIBLE);
            tabTitles.clear();
            tabTitles.add(getString(R.string.tab_title_broker));
            tabTitles.add(getString(R.string.tab_title_income));
        } else {
            wyIndicator.setVisibility(View.INVISIBLE);
            tabTitles.clear();
        }
        navigator.notifyDataSetChanged();
    }

    /**
     * Both clicks go to onClick. A navigator kept from an earlier call is detached from its old
     * parent before setNavigator, because an Android view cannot be added while it still has a
     * parent.
     */
    @Override
    public void initView() {
        tvWithDrawRule.setOnClickListener(this);
        btnOk.setOnClickListener(this);

        if (navigator == null) {
            initNavigator();
        } else {
            ViewGroup vp = (ViewGroup) navigator.getParent();
            if (vp != null) {
                vp.removeAllViews();
            }
        }

        wyIndicator.setNavigator(navigator);
        IndicatorHelper.bind(wyIndicator, viewpager);

        initViewPager();
    }

    /**
     * The adapter starts with no fragments; getUserInfoRx fills it through setFragments after each
     * successful load.
     */
    private void initViewPager() {
        pagerAdapter = new IncomePagerAdapter(getSupportFragmentManager(), null);
        viewpager.setAdapter(pagerAdapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 1 is the income page, so the type becomes 0, and the broker page at
                // fragments[0] has its circle cleared; any other page sets type 1.
                if (i == 1) {
                    Fragment fragment = fragments.get(0);
                    if (fragment != null) {
                        ((IncomePagerFragment) fragment).clearCircle();
                    }
                    withDrawType = 0;
                } else {
                    withDrawType = 1;
                }

                // Click stats: page 0 is logged as "yj" with index 1, and any other page as "tgsr"
                // with index 2.
                String tab;
                int x;
                if (i == 0) {
                    x = 1;
                    tab = "yj";
                } else {
                    x = 2;
                    tab = "tgsr";
                }
                BxsStatsUtils.recordClickEvent(TAG, "tab", tab, x);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Shows the loading state, then starts the account and bulletin requests independently. A null
     * preference value counts as false, so the tax notice appears only when it is explicitly true.
     */
    @Override
    public void initData() {
        setLoading(null);
        getUserInfoRx();
        loadBulletinBoard();

        //查看是否展示税费通知
        Boolean isShowWithDrawNotice = GlobalPreferencesManager.getInstance().isShowWithDrawNotice().get();
        if (isShowWithDrawNotice != null && isShowWithDrawNotice) {
            showTaxNotice();
        }
    }

    /**
     * The right title opens the withdrawal income list.
     */
    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.title_bar_center_current_balance);
        setRightTitle(R.string.title_bar_right_income, false, this::openIncomeList);

        return true;
    }

    /**
     * Creates the lists that the navigator adapter and getUserInfoRx use. It also registers the
     * user-change listener, which onDestroy removes again.
     */
    @Override
    protected void initVariable() {
        super.initVariable();
        this.context = this;
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();

        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);

        localPosition = getIntent().getIntExtra("local_position", 0);
        useLocalPosition = getIntent().getBooleanExtra("use_local_position", false);
    }

    /**
     * A change of sales user reloads both the account overview and the bulletin board.
     */
    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser bxSalesUser) {
        getUserInfoRx();
        loadBulletinBoard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Only a common result status of 0 triggers a reload of the account overview; other statuses
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DefaultResultStatus resultStatus) {
        if (resultStatus.getCommonResultStatus() == 0) {
            getUserInfoRx();
        }
    }

    /**
     * Each error path shows the error view with a retry that calls this method again; a verify
     * error also opens the login route.
     */
    public void getUserInfoRx() {
        manageRpcCall(new AccountService().getUserAccountInfo(), new ErrorHandlingSubscriber<BXUserAccountOverview>() {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                setLoadDataError(null, v -> onVerifyRetry(v));
                LoginRouter.LoginRoute.postcard().navigation();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                setLoadDataError(null, v -> onHttpRetry(v));
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                setLoadDataError(null, v -> onApiRetry(v));
            }

            @Override
            public void onSucceed(BXUserAccountOverview bxUserAccountOverview) {
                // A null overview shows the empty view and leaves pages, tabs and banner as they
                // were.
                if (bxUserAccountOverview == null) {
                    setNoData(null, null);
                    return;
                }
                setLoadDataSucceed(null);

                BXUserAccount userAccount = bxUserAccountOverview.getUserAccount();
                BXUserAccount brokerAccount = bxUserAccountOverview.getBrokerAccount();
                BXUserAccountAd bxUserAccountAd = bxUserAccountOverview.getBxUserAccountAd();

                // Clears the old pages first so repeated loads (retry, user change, event) do not
                // add duplicates.
                fragments.clear();
                int position = 0;
                // Without a broker account only the income page exists, so the type is fixed at 0
                // and the tabs are hidden.
                if (brokerAccount == null) {
                    updateTabsVisibility(false);
                    withDrawType = 0;
                } else {
                    updateTabsVisibility(true);
                    fragments.add(IncomePagerFragment.getInstance(brokerAccount, 0, BXUserAccountType.ID_BROKER_INCOME, 1));

                    // Page choice: the intent's position wins when set; otherwise a false
                    // tab-selected flag opens the income page. For example, with no extras and the
                    // flag false, position is 1 and withDrawType ends as 0.
                    boolean selected = brokerAccount.getTabSelected();
                    if (useLocalPosition) {
                        position = localPosition;
                    } else {
                        if (!selected) {
                            position = 1;
                        }
                    }

                }

                // The income page is always added last, at index 1 with a broker account or index
                // 0 without one.
                fragments.add(IncomePagerFragment.getInstance(userAccount, 1, BXUserAccountType.ID_USER_INCOME, 1));

                pagerAdapter.setFragments(fragments);
                // ViewPager clamps the index to the page range, so a localPosition of 5 with two
                // pages lands on 1.
                viewpager.setCurrentItem(position);
                // The type is recomputed from the actual current item, because onPageSelected does
                // not fire when the item did not change or the index was clamped.
                if (brokerAccount != null) {
                    withDrawType = viewpager.getCurrentItem() == 1 ? 0 : 1;
                }

                if (bxUserAccountAd != null) {
                    String bannerImg = bxUserAccountAd.getBannerImg();
                    String bannerUrl = bxUserAccountAd.getBannerUrl();
                    String tips = bxUserAccountAd.getTips();

                    // Banner with 6dp rounded corners; a tap opens bannerUrl through the scheme
                    // router and logs it.
                    WYImageLoader.getInstance().display(context, bannerImg, imvBanner, WYImageOptions.NONE, new RoundedCornersTransformation(DensityUtils.dp2px(context, 6.0f), 0));

                    imvBanner.setOnClickListener(v -> onBannerClick(bannerUrl, v));

                    imvBanner.setVisibility(View.VISIBLE);

                    tvWithDrawDescription.setText(tips);
                    // The description is hidden when tips is null or empty, even though the banner
                    // is shown.
                    tvWithDrawDescription.setVisibility(!TextUtils.isEmpty(tips) ? View.VISIBLE : View.GONE);
                } else {
                    tvWithDrawDescription.setVisibility(View.GONE);
                    imvBanner.setVisibility(View.GONE);
                }
            }

            private void onBannerClick(String bannerUrl, View v) {
                BxsScheme.bxsSchemeJump(context, bannerUrl);
                BxsStatsUtils.recordClickEvent(TAG, "qytgw", bannerUrl);
            }

            private void onVerifyRetry(View v) {
                getUserInfoRx();
            }

            private void onHttpRetry(View v) {
                getUserInfoRx();
            }

            private void onApiRetry(View v) {
                getUserInfoRx();
            }
        });
    }

    /**
     * Shows a progress dialog that onEnd dismisses, then requests a withdrawal of the current
     * withDrawType; the result chooses the next step.
     */
    public void withDrawCashRx() {
        showProgressDialog(context);
        ErrorHandlingSubscriber<BXCashWithdrawWrapper> subscriber = new ErrorHandlingSubscriber<BXCashWithdrawWrapper>() {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(context);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Qualification codes open the confirm dialog (7011 with a "see" button, the
                // others with "complete"), 1014 asks to bind a card, and 1015 opens password setup
                // with argument 3.
                int code = error.getReturnCode();
                String message = error.getMessage();
                switch (code) {
                    case 1013:
                    case 7010:
                    case 7026:
                        showConfirmDialog(code, message, getString(R.string.go_to_complete));
                        break;
                    case 7011:
                        showConfirmDialog(code, message, getString(R.string.go_to_see));
                        break;
                    case 1014: //没绑定银行卡
                        showBindCardDialog(message);
                        break;
                    case 1015://未设置提现密码
                        //跳转到设置提现密码
                        AccountRoutes.TradePasswordRoutes.postcardSetPwd(3).navigation();
                        break;
                    // Other codes show the server message, or a generic failure text when the
                    // message is empty.
                    default:
                        if (!TextUtils.isEmpty(message)) {
                            showShortToast(message);
                        } else {
                            showShortToast(getString(R.string.can_with_draw_get_info_fail));
                        }
                        break;
                }
            }

            @Override
            public void onSucceed(BXCashWithdrawWrapper bxCashWithdrawWrapper) {
                // A null wrapper does nothing; the progress dialog is still closed by onEnd.
                if (bxCashWithdrawWrapper == null) return;

                // A popup takes precedence: when present, neither the bank-info dialog nor the
                // next screen is shown.
                BXCommonPopup popup = bxCashWithdrawWrapper.getPopup();
                if (popup != null) {
                    showPopup(popup);
                    return;
                }

                Boolean branchAreaEmpty = bxCashWithdrawWrapper.getIsBranchAreaEmpty();

                if (branchAreaEmpty) {
                    showCompleteBankInfoDialog(bxCashWithdrawWrapper);
                } else {
                    // Opens the withdrawal form with request code 110 and the current
                    // withDrawType.
                    WithDrawCashV2Activity.jumpFromMyCount(CanWithDrawActivity.this, bxCashWithdrawWrapper, 110, withDrawType);
                }
            }
        };
        manageRpcCall(new AccountService().applyCashWithdraw(withDrawType), subscriber);
    }


    /**
     * Cannot be closed by touching outside. The negative button opens the withdrawal rules, and
     * any dismissal clears the preference through markNoticeShown.
     */
    private void showTaxNotice() {
        CommonDialog commonDialog = new CommonDialog.CommonDialogBuilder(context)
                .setTitle(getString(R.string.with_draw_tax_notice))
                .setContent(getString(R.string.with_draw_tax_notice_content))
                .setNegativeBtn(getString(R.string.with_draw_tax_notice_read_rule))
                .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_primary))
                .setPositiveBtn(getString(R.string.i_have_known))
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setTouchOutside(false)
                .setBtnListener(this::onTaxNoticeResult).create();

        commonDialog.setOnDismissListener(dialog -> markNoticeShown(dialog));

        commonDialog.show();
    }

    /**
     * false means the negative "read rules" button was pressed, which opens the rules page; the
     * positive button only closes the dialog.
     */
    private void onTaxNoticeResult(boolean confirmed) {
        if (!confirmed) {
            BxsScheme.bxsSchemeJump(context, "http://app.example/rules/getCash");
        }
    }

    /**
     * Positive button only; opens the add-card screen with argument 2.
     */
    private void onAddCardDialogResult(boolean result) {
        if (result) {
            AddBankCardActivity.jumpFromAdd(context, 2);
        }
    }

    /**
     * Handles the two views registered in initView: the OK button starts a withdrawal, and the
     * rule text opens the rules page; each click is logged first.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_ok) {
            BxsStatsUtils.recordClickEvent(TAG, "btn");
            withDrawCashRx();

        } else if (i == R.id.tv_with_draw_rule) {
            BxsStatsUtils.recordClickEvent(TAG, "gz");
            BxsScheme.bxsSchemeJump(context, "http://app.example/rules/getCash");

        }
    }

    /**
     * Only the success callback is overridden; it fills the tips view from the returned board.
     */
    private void loadBulletinBoard() {
        AccountService service = new AccountService();
        manageRpcCall(service.getWithdrawCashBulletinBoard(), new ErrorHandlingSubscriber<BXBulletinBoard>() {
            @Override
            public void onSucceed(BXBulletinBoard bxBulletinBoard) {
                TipsHelper.makeTips(wyTipsView, bxBulletinBoard).show();
            }
        });
    }
}

/*
 * Shows the user's wallet: a balance split into settled and withdrawable parts drawn as a pie
 * chart, plus rows for usable red packets, points and bound bank cards, each of which opens its
 * own screen. initData fills the screen from the cached sales user and from the coupon count kept
 * in global preferences, and calls the server only when those caches are empty; the bank card
 * count is requested every time. Server replies arrive through manageRpcCall with
 * ErrorHandlingSubscriber callbacks, and their API error codes send the user to qualification,
 * bank card or password screens. EventBus events and a returned login result trigger refreshes, so
 * the registration in initFlags is paired with the unregister in onDestroy.
 */
package com.sollevia.wybx.module.me.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.bxs.service.coupon.RxICouponService;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.SetPwdActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.event.BankCardAddedEvent;
import com.sollevia.wybx.event.CommonResultEvent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.fragment.ui.QualificationAuthenticNew;
import com.sollevia.wybx.module.income.activity.AddBankCardActivity;
import com.sollevia.wybx.module.income.activity.BankCardBindActivity;
import com.sollevia.wybx.module.income.activity.MyBankCardActivity;
import com.sollevia.wybx.module.income.activity.WithdrawDetailsActivity;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.me.activity.MyGoldActivity;
import com.sollevia.wybx.module.me.mvp.redpack.RedPackManagerActivity;
import com.sollevia.wybx.module.me.activity.WithDrawCashV2Activity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.WyPieChartUtils;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.MeStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity {


    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_balance_num)
    TextView tvBalanceNum;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_red_packet)
    TextView tvRedPacket;
    @BindView(R.id.tv_red_packet_num)
    TextView tvRedPacketNum;
    @BindView(R.id.rl_red_packet)
    RelativeLayout rlRedPacket;
    @BindView(R.id.tv_my_asset)
    TextView tvMyAsset;
    @BindView(R.id.tv_my_asset_num)
    TextView tvMyAssetNum;
    @BindView(R.id.rl_my_asset)
    RelativeLayout rlMyAsset;
    @BindView(R.id.tv_my_bank_card)
    TextView tvMyBankCard;
    @BindView(R.id.tv_my_bank_card_num)
    TextView tvMyBankCardNum;
    @BindView(R.id.rl_my_bank_card)
    RelativeLayout rlMyBankCard;
    @BindView(R.id.tv_with_draw_rule)
    TextView tvWithDrawRule;
    @BindView(R.id.imv_settlement_rule)
    ImageView imvSettlementRule;
    @BindView(R.id.cv_settlement)
    TextView cvSettlement;
    @BindView(R.id.cv_canwithdraw)
    TextView cvCanwithdraw;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    /**
     * Usable coupon count, null until it is read from preferences or loaded; the label shows 0
     * while it is null.
     */
    private Integer couponCount;
    /**
     * Point total of the sales user; the label shows 0 while it is null.
     */
    private Long totalPoint;
    /**
     * Starts at -1 before any card request, becomes 0 on return code 1014 and the list size on a
     * non-empty success.
     */
    private int bankCardCount = -1;
    /**
     * Every dialog, subscriber and navigation call in this class reads this field, so it stays
     * null until initFlags assigns the activity.
     */
    private Context context;

    /**
     * Builds a two-button dialog titled with the server's message; qualificationType selects the
     * authentication flow, 1 from the bank card path and 2 from the withdraw path.
     */
    private void showQualificationDialog(final int qualificationType, String contentStr) {
        WYCommonDialog dialog = new WYCommonDialog.Builder(context)
                .setTitle(contentStr)
                .setNegativeBtn("取消")
                .setPositiveBtn("去认证")
                .setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isGone) {
                        // Only a true flag from the dialog listener leads on to qualification
                        // authentication with the type given to this dialog.
                        if (isGone) {
                            QualificationAuthenticNew.jumpToQualificationAuthenticNew(context, qualificationType);
                        }
                    }
                }).create();

        dialog.show();
    }

    /**
     * A user without account info changes nothing here, so the balance labels and chart keep
     * whatever they showed before.
     */
    private void updateAssetView(BXSalesUser bxSalesUser) {
        BXUserAccount accountInfo = bxSalesUser.getAccountInfo();
        if (accountInfo != null) {
            Double settlementAmount = accountInfo.getSettlementAmount();
            Double activeAmount = accountInfo.getActiveAmount();
            // Null amounts count as 0 for the sum and the chart, but the two detail labels still
            // receive the raw, possibly null, values.
            double settleAm = settlementAmount == null ? 0 : settlementAmount;
            double activeAm = activeAmount == null ? 0 : activeAmount;
            // The balance is the sum of both parts; for example, settled 120.5 plus active 79.5
            // formats 200.0.
            double balance = settleAm + activeAm;
            tvBalanceNum.setText(WyUiUtitls.getFromatStr(balance));
            cvCanwithdraw.setText(StringUtils.toMoneyDisplayStr(activeAmount));
            cvSettlement.setText(StringUtils.toMoneyDisplayStr(settlementAmount));
            pieChart.setVisibility(View.VISIBLE);

            List<WyPieChartUtils.PieChartBean> beans = new ArrayList<>();
            // The doubles pass through their decimal strings to become floats for the chart beans,
            // so 79.5 becomes 79.5f.
            float settleamf = Float.parseFloat(String.valueOf(settleAm));
            float activeam = Float.parseFloat(String.valueOf(activeAm));
            // With both parts zero there is nothing to split, so a single slice of weight 1.0 is
            // drawn on its own.
            if (settleamf == 0 && activeam == 0) {
                WyPieChartUtils.PieChartBean bean = new WyPieChartUtils.PieChartBean(1.0f, "F0EFF4");
                beans.add(bean);
            } else {
                // Settled goes first and active second; with 120.5 and 79.5 the beans carry
                // weights 120.5f and 79.5f.
                WyPieChartUtils.PieChartBean settleBean = new WyPieChartUtils.PieChartBean(Float.valueOf(settleamf), "FDB128");
                WyPieChartUtils.PieChartBean activeBean = new WyPieChartUtils.PieChartBean(Float.valueOf(activeam), "f46950");
                beans.add(settleBean);
                beans.add(activeBean);
            }
            WyPieChartUtils.initBinPic(context, pieChart, beans);
        }
    }

    private void updateRedPacketNum() {
        // Appends the counter 个 to the count, so 3 shows "3个" and null shows "0个".
        tvRedPacketNum.setText(String.format(Locale.getDefault(), "%s个", couponCount == null ? "0" : String.valueOf(couponCount)));
    }

    private void updateAssetNum() {
        // Uses the same format as the red packet count, applied to the point total.
        tvMyAssetNum.setText(String.format(Locale.getDefault(), "%s个", totalPoint == null ? "0" : String.valueOf(totalPoint)));
    }

    /**
     * Fetches the usable coupon count, stores it in global preferences for later visits and
     * refreshes the label; API and verify errors are swallowed and leave the label as it was.
     */
    private void loadCouponCount() {
        manageRpcCall(new RxICouponService().getUsableCount(), new ErrorHandlingSubscriber<Integer>(context) {
            @Override
            public void onApiError(RpcApiError error) {

            }

            @Override
            public void onSucceed(Integer count) {
                // A null reply is stored as 0, and initData trusts only a positive cached count,
                // so the next visit requests it again.
                couponCount = count != null ? count : 0;
                GlobalPreferencesManager.getInstance().getCurrentCouponCount().set(couponCount);
                updateRedPacketNum();
            }

            @Override
            public void onVerifyError() {

            }
        });
    }

    /**
     * 没有银行卡时的显示信息
     */
    private void showNoBankCardNum() {
        tvMyBankCardNum.setText("0张");
    }

    /**
     * Starts the wallet from an existing context with no extra flags.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    /**
     * 创建打开我的钱包页面的 Intent
     */
    public static Intent makeMyWalletIntent(Context context, boolean addFlag) {
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, and
        // addFlag lets the caller ask for it.
        Intent intent = new Intent(context, MyWalletActivity.class);
        if (addFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    /**
     * Loads the bound cards under a progress dialog and, on success, opens the binding screen with
     * that list.
     */
    public void bindCardRx() {
        showProgressDialog(context);
        manageRpcCall(new RxIAccountInfoService().getUserBankInfo
                (), new ErrorHandlingSubscriber<List<BXUserAccountNumber>>(context) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Request code 111 marks verification started from the bank card row, but
                // onActivityResult checks only resultCode.
                VerifyPhoneActivity.jumpToForResult(MyWalletActivity.this, 111);
            }

            @Override
            public void onApiError(RpcApiError error) {
                // The base handler runs first, then the return code picks the next screen; for
                // 1013 the server message becomes the dialog title.
                super.onApiError(error);
                int returnCode = error.getReturnCode();
                String errorStr = error.getMessage();
                switch (returnCode) {
                    case 1013:
                        showQualificationDialog(1, errorStr);
                        break;
                    case 1014:
                        MyBankCardActivity.jumpToBankCard(context);
                        break;
                    case 1015:
                        SetPwdActivity.jumpTo(context, 1);
                        break;
                    default:
                        WyToastUtils.showSafeToast(context, "获取信息失败");
                        break;
                }
            }

            @Override
            public void onSucceed(List<BXUserAccountNumber> bxUserAccountNumbers) {
                BankCardBindActivity.jumpTo(context, bxUserAccountNumbers);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // onEnd closes the progress dialog opened at the start of this call.
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void initFlags() {
        super.initFlags();
        // Every later RPC subscriber and navigation call needs this assignment, and the EventBus
        // registration is undone in onDestroy.
        context = this;
        EventBus.getDefault().register(this);
    }

    /**
     * Refreshes the sales user from the server and stores it in BXSalesUserManager, where initData
     * and the points row read it, then redraws the point count and the asset chart.
     */
    public void getUserInfoRx() {
        manageRpcCall(new SalesUserService2().getNewUserInfo(), new ErrorHandlingSubscriber<BXSalesUser>(context) {

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Unlike the card and withdraw paths, no request code is passed here.
                VerifyPhoneActivity.jumpToForResult(MyWalletActivity.this);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onSucceed(BXSalesUser bxSalesUser) {
                // A null user leaves the cache and the views untouched.
                if (bxSalesUser != null) {
                    BXSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
                    MyWalletActivity.this.totalPoint = bxSalesUser.getTotalPoint();
                    updateAssetNum();
                    updateAssetView(bxSalesUser);
                }
            }
        });
    }

    @Override
    public void initData() {
        // A cached user fills the views at once and skips the network request.
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser != null) {
            totalPoint = bxSalesUser.getTotalPoint();
            updateAssetNum();
            updateAssetView(bxSalesUser);
        } else {
            getUserInfoRx();
        }
        couponCount = GlobalPreferencesManager.getInstance().getCurrentCouponCount().get();
        // Only a positive cached count is shown directly; null or 0 triggers a fresh load, so a
        // user with no coupons is queried on every visit.
        if (couponCount != null && couponCount > 0) {
            updateRedPacketNum();
        } else {
            loadCouponCount();
        }
        // The card count has no cache and is requested on every initData.
        requestCardInfoRx();
    }

    @Override
    public void initView() {
        // Every clickable row routes to this activity's onClick, which switches on the view id.
        tvWithDrawRule.setOnClickListener(this);
        rlMyAsset.setOnClickListener(this);
        rlMyBankCard.setOnClickListener(this);
        rlRedPacket.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        imvSettlementRule.setOnClickListener(this);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle("", R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // The click is reported to the instrumentation agent before the screen closes, as
                // onClick below also does.
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        setCenterTitle(getString(R.string.my_wallet), -1, null);
        setRightTitle(getString(R.string.with_draw_record), -1, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                WithdrawDetailsActivity.jumpToWithdrawDetails(context);
            }
        });
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1002 with isLogin true reloads the user, card list and coupon count;
        // requestCode is not checked, so results from the verify flows are handled alike.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                getUserInfoRx();
                requestCardInfoRx();
                loadCouponCount();
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_ok:
                withDrawCashRx();
                break;
            // Both rule links open in the in-app web view.
            case R.id.imv_settlement_rule:
                GeneralWebViewActivity.jumpTo(context, "http://app.wallet-rules.example/main/law/9");
                break;
            case R.id.tv_with_draw_rule:
                GeneralWebViewActivity.jumpTo(context, "http://app.wallet-rules.example/rules/getCash");
                break;
            case R.id.rl_red_packet:
                if (context != null)
                    MeStatsUtils.clickMyRedPackage(context);
                context.startActivity(RedPackManagerActivity.Companion.intent(context, false));
                break;
            case R.id.rl_my_asset:
                // The point total comes from the cached sales user, not from the totalPoint field.
                BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
                // With no cached user, or one without a point total, the gold screen receives "0".
                Long totalPoint = bxSalesUser != null && bxSalesUser.getTotalPoint() != null ? bxSalesUser.getTotalPoint() : Long.valueOf(0L);
                MeStatsUtils.clickMyIngot(context);
                // The total is passed as a decimal string, so 1500 becomes "1500".
                MyGoldActivity.jumpTo(context, String.valueOf(totalPoint));
                break;
            case R.id.rl_my_bank_card:
                bindCardRx();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, EventBus no longer delivers events to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResultEvent event) {
        // Status 0 is the only one that triggers a user refresh; any other status is ignored.
        if (event.getCommonResultStatus() == 0) {
            getUserInfoRx();
        }
    }

    /**
     * Runs on the main thread because the card request ends by updating a label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBankCard(BankCardAddedEvent bankCardAddedEvent) {
        //刷新银行卡张数
        requestCardInfoRx();
    }

    /**
     * 得到用户银行卡信息
     */
    public void requestCardInfoRx() {
        // Quieter variant of the card request: there is no progress dialog, and verify and HTTP
        // errors do nothing, so the label keeps its old text.
        manageRpcCall(new RxIAccountInfoService().getUserBankInfo(), new ErrorHandlingSubscriber<List<BXUserAccountNumber>>(context) {
            @Override
            public void onVerifyError() {
            }

            @Override
            public void onHttpError(RpcHttpError error) {
            }

            @Override
            public void onApiError(RpcApiError error) {
                // Any API error shows 0 cards, but only code 1014 also sets bankCardCount to 0;
                // other codes leave it as it was.
                int returnCode = error.getReturnCode();
                if (returnCode == 1014) {//没有银行卡
                    bankCardCount = 0;
                }
                showNoBankCardNum();
            }

            @Override
            public void onSucceed(List<BXUserAccountNumber> bxUserAccountNumbers) {
                // A non-empty list shows its size, so 2 cards show "2张"; null or empty shows "0张"
                // without changing bankCardCount.
                if (bxUserAccountNumbers != null && bxUserAccountNumbers.size() > 0) {
                    tvMyBankCardNum.setText(bxUserAccountNumbers.size() + "张");
                    bankCardCount = bxUserAccountNumbers.size();
                } else {
                    showNoBankCardNum();
                }
            }


        });
    }

    /**
     * Asks the server to open a cash withdrawal under a progress dialog; the reply is handed to
     * the withdraw screen, and API error codes send the user to the step the server reports as
     * missing.
     */
    public void withDrawCashRx() {
        showProgressDialog(context);
        manageRpcCall(new RxIAccountInfoService().applyCashWithdraw(), new ErrorHandlingSubscriber<BXCashWithdrawWrapper>(context) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Request code 110 marks verification started from the withdraw path.
                VerifyPhoneActivity.jumpToForResult(MyWalletActivity.this, 110);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                int returnCode = error.getReturnCode();
                String errorStr = error.getMessage();
                // 1013 and 1015 route as in bindCardRx but with flow type 2, 1014 opens card
                // adding rather than the card list, and 7010 and 7011 show real-name verification
                // prompts with the server message.
                switch (returnCode) {
                    case 1013:
                        showQualificationDialog(2, errorStr);
                        break;
                    case 1014:
                        AddBankCardActivity.jumpFromAdd(context, 2);
                        break;
                    case 1015:
                        SetPwdActivity.jumpTo(context, 2);
                        break;
                    case 7010:
                        WyUiUtitls.showRealVerifyDialog(MyWalletActivity.this, errorStr);
                        break;
                    case 7011:
                        WyUiUtitls.showRealVerifyTips(context, errorStr);
                        break;
                    default:
                        WyToastUtils.showSafeToast(context, "获取信息失败");
                        break;
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);

            }

            @Override
            public void onSucceed(BXCashWithdrawWrapper bxSalesUserRate) {
                WithDrawCashV2Activity.jumpFromMyCount(MyWalletActivity.this, bxSalesUserRate);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The progress dialog from the start of this call is closed here.
                dismissProgressDialog();
            }
        });
    }

}

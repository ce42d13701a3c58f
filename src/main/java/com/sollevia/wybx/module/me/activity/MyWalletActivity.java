/*
 * Wallet screen that shows the amounts in settlement, withdrawable and total income, plus counts
 * of red packets, assets and bank cards, and routes each row to its detail screen. initData paints
 * from the cached sales user and the cached coupon count first, then asks the server for fresh
 * user info, coupons (only when the cache holds no positive count) and bank cards. Results land in
 * the totalPoint and couponCount fields and the bound labels. EventBus events and a login result
 * with resultCode 1002 trigger the same reloads. Registration in initVariable is paired with
 * unregistering in onDestroy.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.model.sales.BXUserAccountType;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.bxs.service.coupon.CouponService;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.event.BankCardRefreshEvent;
import com.sollevia.wybx.event.CommonResultEvent;
import com.sollevia.wybx.module.income.activity.BankCardBindActivity;
import com.sollevia.wybx.module.income.activity.IncomeActivity;
import com.sollevia.wybx.module.income.activity.IncomeListActivity;
import com.sollevia.wybx.module.income.activity.MyBankCardActivity;
import com.sollevia.wybx.module.me.mvp.redpack.RedPackManagerActivity;
import com.sollevia.wybx.module.verify.QualificationAuthenticActivity;
import com.sollevia.wybx.module.verify.SetPasswordActivity;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.view.ued.dialog.CommonDialog;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity {

    /**
     * This activity itself, assigned in initVariable; every dialog, subscriber and navigation call
     * below uses it, so they rely on initVariable having run first.
     */
    private Context context;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.tv_settlement_num)
    TextView tvSettlementNum;
    @BindView(R.id.rl_settlement)
    RelativeLayout rlSettlement;
    @BindView(R.id.tv_with_draw)
    TextView tvWithDraw;
    @BindView(R.id.tv_with_draw_num)
    TextView tvWithDrawNum;
    @BindView(R.id.rl_with_draw)
    RelativeLayout rlWithDraw;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_total_income_num)
    TextView tvTotalIncomeNum;
    @BindView(R.id.rl_total_income)
    RelativeLayout rlTotalIncome;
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
    @BindView(R.id.rl_my_bank_card)
    RelativeLayout rlMyBankCard;
    @BindView(R.id.tv_my_bank_card_num)
    TextView tvMyBankCardNum;
    /**
     * Sales user's total point count, taken from the cached user or a fresh server user; null is
     * displayed as "0".
     */
    private Long totalPoint;
    /**
     * Usable coupon count, from the preference cache or the server; null is displayed as "0".
     */
    private Integer couponCount;

    /**
     * Writes couponCount with the 个 unit, e.g. 3 gives "3个" and null gives "0个".
     */
    private void showRedPacketCount() {
        tvRedPacketNum.setText(String.format(Locale.getDefault(), "%s个",
                couponCount == null ? "0" : String.valueOf(couponCount)));
    }

    /**
     * Builds a cancel/verify dialog titled with the server message and showing the service phone
     * number; only the positive button navigates, carrying verifyId to the qualification screen.
     */
    private void showVerifyDialog(final int verifyId, String msg) {
        CommonDialog.CommonDialogBuilder confirmDialog = new CommonDialog
                .CommonDialogBuilder(context);
        confirmDialog.setTitle(msg)
                .setNegativeBtn(getString(R.string.common_dialog_btn_cancel))
                .setPositiveBtn(getString(R.string.go_to_verify))
                .setServicePhoneNum(getString(R.string.server_num))
                .setBtnListener(confirmed -> {
                    if (confirmed) {
                        QualificationAuthenticActivity.jumpToQualificationAuthenticNew(context, verifyId);
                    }
                })
                .create().show();
    }

    /**
     * When the user has no account info, the three amount labels keep whatever text they already
     * had.
     */
    private void showAccountInfo(BXSalesUser salesUser) {
        BXUserAccount accountInfo = salesUser.getAccountInfo();
        if (accountInfo != null) {
            Double inSettlementAmount = accountInfo.getSettlementAmount();
            Double withDrawAmount = accountInfo.getActiveAmount();
            Double total_income = accountInfo.getTotalIncome();
            // Each amount goes through StringUtils.getFormatStr and gets the 元 unit suffix.
            tvTotalIncomeNum.setText(String.format("%s元", StringUtils.getFormatStr(total_income)));
            tvWithDrawNum.setText(String.format("%s元", StringUtils.getFormatStr(withDrawAmount)));
            tvSettlementNum.setText(String.format("%s元", StringUtils.getFormatStr(inSettlementAmount)));
        }
    }

    /**
     * Same pattern as the red packet label, e.g. totalPoint 120 gives "120个".
     */
    private void showAssetCount() {
        tvMyAssetNum.setText(String.format(Locale.getDefault(), "%s个",
                totalPoint == null ? "0" : String.valueOf(totalPoint)));
    }

    /**
     * Fetches the usable coupon count. On success, null becomes 0, the value is stored in global
     * preferences so a later initData can skip this call when it is positive, and the label is
     * refreshed.
     */
    private void loadCouponCount() {
        CouponService couponService = new CouponService();
        ErrorHandlingSubscriber<Integer> couponCountSubscriber = new ErrorHandlingSubscriber<Integer>(context) {
            @Override
            public void onSucceed(Integer result) {
                couponCount = result != null ? result : 0;
                GlobalPreferencesManager.getInstance().getCurrentCouponCount().set(couponCount);
                showRedPacketCount();
            }

            // These empty overrides do not call super, so API and verify errors skip the base
            // handling and the label keeps its current text.
            @Override
            public void onApiError(RpcApiError error) {
            }

            @Override
            public void onVerifyError() {
            }
        };
        manageRpcCall(couponService.getUsableCount(), couponCountSubscriber);
    }

    /**
     * Shown when the card list is empty or the card query reports an API error.
     */
    private void showNoBankCard() {
        tvMyBankCardNum.setText("0" + "张");
    }

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, MyWalletActivity.class));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only when isOtherDomain is true; Android needs it to start
     * an activity from a non-Activity context.
     */
    public static Intent makeMyWalletIntent(Context context, boolean isOtherDomain) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        if (isOtherDomain) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * 查询是否已经绑定银行卡
     */
    public void bindCardRx() {
        // Shows a progress dialog that is dismissed only in onEnd below.
        showProgressDialog(context);

        RxIAccountInfoService bankService = new RxIAccountInfoService();
        ErrorHandlingSubscriber<List<BXUserAccountNumber>> subscriber = new ErrorHandlingSubscriber<List<BXUserAccountNumber>>(context) {
            @Override
            public void onSucceed(List<BXUserAccountNumber> bankCardInfoBeen) {
                // Passes the card list on to the bind screen.
                BankCardBindActivity.jumpTo(context, bankCardInfoBeen);
            }

            @Override
            public void onApiError(RpcApiError error) {
                // Runs the base error handling first, then routes by return code: 1013 opens the
                // verify dialog with id 1 and the server message, 1014 opens the bank card page,
                // 1015 opens SetPasswordActivity with 1, and any other code shows a failure toast.
                super.onApiError(error);
                int code = error.getReturnCode();
                String msg = error.getMessage();
                switch (code) {
                    case 1013:
                        showVerifyDialog(1, msg);
                        break;
                    case 1014:
                        MyBankCardActivity.jumpToBankCard(context);
                        break;
                    case 1015:
                        startActivity(SetPasswordActivity.intent(context, 1));
                        break;
                    default:
                        showShortToast(getString(R.string.can_with_draw_get_info_fail));
                        break;
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Starts login with request code 111; onActivityResult reacts to the result code
                // only.
                LoginNavigator.jumpToForResult(MyWalletActivity.this, 111);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }
        };
        manageRpcCall(bankService.getUserBankInfo(), subscriber);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    /**
     * Reloads the sales user. A non-null result replaces the shared copy in BxSalesUserManager, so
     * later screens and the next initData see it, then refreshes the asset count and amounts. A
     * null result changes nothing.
     */
    public void getUserInfoRx() {
        SalesUserService2 userService = new SalesUserService2();
        manageRpcCall(userService.getNewUserInfo(), new ErrorHandlingSubscriber<BXSalesUser>(context) {
            @Override
            public void onSucceed(BXSalesUser bxSalesUser) {
                if (bxSalesUser != null) {
                    BxSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
                    totalPoint = bxSalesUser.getTotalPoint();
                    showAssetCount();
                    showAccountInfo(bxSalesUser);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Opens login without request code 111. onActivityResult ignores requestCode, so a
                // login from here reloads the same way as one from bindCardRx.
                LoginNavigator.jumpToForResult(MyWalletActivity.this);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }
        });
    }

    @Override
    public void initData() {
        // A cached user is shown at once and then refreshed. With no cached user, the labels wait
        // for the server. Both branches call getUserInfoRx.
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser != null) {
            totalPoint = bxSalesUser.getTotalPoint();
            showAssetCount();
            showAccountInfo(bxSalesUser);
            //去更新一下bxSalesUser
            getUserInfoRx();
        } else {
            getUserInfoRx();
        }
        //这里访问红包的接口，如果有直接去sp拿个数,缓存
        couponCount = GlobalPreferencesManager.getInstance().getCurrentCouponCount().get();
        if (couponCount != null && couponCount > 0) {
            showRedPacketCount();
        } else {
            loadCouponCount();
        }

        // The bank card count is not cached, so it is requested on every initData.
        requestCardInfoRx();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
        // Registers for the @Subscribe handlers below; it must stay paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // All six rows share this activity as listener and are told apart by view id in onClick.
        rlMyAsset.setOnClickListener(this);
        rlMyBankCard.setOnClickListener(this);
        rlRedPacket.setOnClickListener(this);
        rlSettlement.setOnClickListener(this);
        rlTotalIncome.setOnClickListener(this);
        rlWithDraw.setOnClickListener(this);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setCenterTitle(R.string.my_wallet);

        // Opens the income list filtered to withdraw records after logging the "txjl" click.
        setRightTitle(R.string.with_draw_record, false, v -> {
            BxsStatsUtils.recordClickEvent(TAG, "txjl");
            IncomeListActivity.jumpTo(context, BXUserAccountType.ID_WITHDRAW);
        });
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1002 with isLogin true reloads user info, cards and coupons. requestCode
        // is not checked.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                getUserInfoRx();
                requestCardInfoRx();
                loadCouponCount();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each row logs its own click tag before navigating. The bank card row queries cards
        // through bindCardRx instead of opening a screen directly.
        switch (v.getId()) {
            case R.id.rl_total_income:
                BxsStatsUtils.recordClickEvent(TAG, "ljsr");
                IncomeActivity.jumpTo(context);
                break;
            case R.id.rl_with_draw://我的可提现
                BxsStatsUtils.recordClickEvent(TAG, "ktx");
                CanWithDrawActivity.jumpTo(context);
                break;
            case R.id.rl_settlement: //结算中
                BxsStatsUtils.recordClickEvent(TAG, "jsz");
                IncomeListActivity.jumpTo(context, BXUserAccountType.ID_IN_SETTLEMENT);
                break;
            case R.id.rl_red_packet:  //红包
                BxsStatsUtils.recordClickEvent(TAG, "hb");
                context.startActivity(RedPackManagerActivity.Companion.intent(context, false));
                break;
            case R.id.rl_my_asset: //我的宝石
                BXSalesUser bxSalesUser = null;
                Long aVoid = 0L;
                bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                if (bxSalesUser != null) {
                    Long point = bxSalesUser.getTotalPoint();
                    if (point != null) {
                        aVoid = point;
                    }
                }
                BxsStatsUtils.recordClickEvent(TAG, "bs");
                startActivity(MyGemStoneActivity.intent(context));
                break;
            case R.id.rl_my_bank_card://银行卡
                BxsStatsUtils.recordClickEvent(TAG, "yhk");
                bindCardRx();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only status 0 reloads user info; other statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResultEvent commonResultEvent) {
        if (commonResultEvent.getCommonResultStatus() == 0) {
            getUserInfoRx();
        }
    }

    /**
     * Re-queries the card count whenever a BankCardRefreshEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBankCard(BankCardRefreshEvent refreshEvent) {
        requestCardInfoRx();
    }

    /**
     * 获取银行卡信息
     */
    public void requestCardInfoRx() {
        // Calls the same endpoint as bindCardRx but only updates the count label, with no progress
        // dialog. Two cards give "2张". A null or empty list or an API error gives "0张". HTTP and
        // verify errors leave the label as it was.
        RxIAccountInfoService bankService = new RxIAccountInfoService();
        manageRpcCall(bankService.getUserBankInfo(), new ErrorHandlingSubscriber<List<BXUserAccountNumber>>(context) {
            @Override
            public void onSucceed(List<BXUserAccountNumber> bankCardInfos) {
                if (bankCardInfos != null && bankCardInfos.size() > 0) {
                    tvMyBankCardNum.setText(String.format(Locale.getDefault(), "%d张", bankCardInfos.size()));
                } else {
                    showNoBankCard();
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                showNoBankCard();
            }

            @Override
            public void onHttpError(RpcHttpError error) {

            }

            @Override
            public void onVerifyError() {
            }
        });
    }
}

/*
 * Shows the signed-in sales user's "me" page (avatar, name, certification badge, up to two tags,
 * income figures, gem count and a notification bell) and routes taps to other screens.
 * onViewCreated registers a change listener with BXSalesUserManager whose callback runs bindUser,
 * then requestData binds any cached user and starts a fresh fetch. onGetUserSuc does not bind
 * directly; it stores a non-null result in the manager and ends the pull-to-refresh.
 * Pull-to-refresh, a MeRefreshEvent on the event bus and a positive login result all re-run
 * getUserInfoRx. Bell status is fetched on resume, throttled by refreshInterval. onDestroyView
 * unregisters the bus and the listener and sets viewDestroyed so a delayed refresh does nothing.
 */
package com.sollevia.wybx.fragment.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.planbook.BXSalesUserTagInfo;
import com.sollevia.bxs.model.sales.BXUserAccount;
import com.sollevia.bxs.service.msg.RxIMsgService;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.base.BaseApplication;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.commonlib.utils.ACache.ACache;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.event.MeRefreshEvent;
import com.sollevia.wybx.fragment.dialog.MyQRDialog;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.module.income.activity.InsuranceClassificationActivity;
import com.sollevia.wybx.module.income.activity.MyIncomeActivity;
import com.sollevia.wybx.module.income.activity.TotalIncomeActivity;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.me.activity.CanWithDrawActivity;
import com.sollevia.wybx.module.me.activity.MainMyCollectionFragmentActivity;
import com.sollevia.wybx.module.me.activity.MyGoldActivity;
import com.sollevia.wybx.module.me.activity.PersonalCardActivity;
import com.sollevia.wybx.module.me.activity.SettlementActivity;
import com.sollevia.wybx.module.message.MessageCenterActivity;
import com.sollevia.wybx.module.order.GiftOrderManagerActivity;
import com.sollevia.wybx.module.order.OrderManagerActivity;
import com.sollevia.wybx.module.setting.activity.SettingActivity;
import com.sollevia.wybx.module.study.utils.StudyUtils;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.BellView;
import com.sollevia.wybx.ui.ptr.MePtrHeader;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.stats.MeStatsUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeNewFragment extends BaseFragment {
    /**
     * Kept across view recreation so onCreateView can reuse the same inflated hierarchy instead of
     * inflating again.
     */
    private View rootView;
    /**
     * Set from getActivity() in onViewCreated; RPC subscribers and most navigation calls use it,
     * so it is null before that point.
     */
    private Context context;

    @InjectView(R.id.bell_view)
    BellView bellView;
    @InjectView(R.id.iv_me_setting)
    ImageView ivMeSetting;
    @InjectView(R.id.rv_no_asset)
    RelativeLayout rvNoAsset;
    @InjectView(R.id.rv_have_asset)
    RelativeLayout rvHaveAsset;
    @InjectView(R.id.imv_header)
    ImageView imvHeader;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.rv_card_info)
    RelativeLayout rvCardInfo;
    @InjectView(R.id.iv_my_asset)
    ImageView ivMyAsset;
    @InjectView(R.id.tv_my_asset)
    TextView tvMyAsset;
    @InjectView(R.id.tvAssetNum)
    TextView tvAssetNum;
    @InjectView(R.id.rl_my_asset)
    RelativeLayout rlMyAsset;
    @InjectView(R.id.iv_give_record)
    ImageView ivGiveRecord;
    @InjectView(R.id.tv_give_record)
    TextView tvGiveRecord;
    @InjectView(R.id.rl_give_record)
    RelativeLayout rlGiveRecord;
    @InjectView(R.id.iv_my_order)
    ImageView ivMyOrder;
    @InjectView(R.id.tv_my_order)
    TextView tvMyOrder;
    @InjectView(R.id.rl_my_order)
    RelativeLayout rlMyOrder;
    @InjectView(R.id.iv_collection)
    ImageView ivCollection;
    @InjectView(R.id.tv_baoxianshi_collection)
    TextView tvBaoxianshiCollection;
    @InjectView(R.id.rl_mine_collect)
    RelativeLayout rlMineCollect;
    @InjectView(R.id.imv_qrcode)
    ImageView imvQrcode; /*二维码*/
    @InjectView(R.id.tv_carOrder)
    TextView tvCarOrder; /*车险订单*/
    @InjectView(R.id.tv_gift_record)
    TextView tvGiftRecord; /*赠送大礼包*/
    @InjectView(R.id.tv_other_order)
    TextView tvOtherOrder; /*其他订单*/
    @InjectView(R.id.tv_get_money)
    TextView tvGetMoney;
    @InjectView(R.id.ll_withdraw_price)
    LinearLayout llWithdrawPrice;
    @InjectView(R.id.ptrMe)
    PtrFrameLayout ptrMe;
    @InjectView(R.id.sv_me)
    ScrollView sv_me;
    @InjectView(R.id.ll_total_income)
    LinearLayout llTotalIncome;
    @InjectView(R.id.cv_total_income)
    CountView cvTotalIncome;
    @InjectView(R.id.cv_income)
    CountView cvIncome;
    @InjectView(R.id.cv_withdraw_price)
    CountView cvWithdrawPrice;
    @InjectView(R.id.imv_cert)
    ImageView imvCert;
    @InjectView(R.id.rl_mine_share)
    RelativeLayout rlMineShare;
    @InjectView(R.id.tv_is_verify)
    TextView tvIsVerify;
    @InjectView(R.id.tv_activity)
    TextView tvActivity; /*分享小红点*/
    @InjectView(R.id.ll_settlement)
    LinearLayout llSettlement;
    @InjectView(R.id.cv_settlement)
    CountView cvSettlement;
    @InjectView(R.id.tag1)
    TextView tag1;
    @InjectView(R.id.tag2)
    TextView tag2;
    private Handler handler = new Handler();
    /**
     * Created on the first QR tap and reused for later taps.
     */
    private MyQRDialog qrDialog;
    /**
     * Assigned in onViewCreated; initData reads the cached "headImg" bitmap from it.
     */
    private ACache cache;
    /**
     * Captured in bindUser from the account info and handed to the detail screens on click; they
     * stay null until an account arrives, and keep earlier values when a later user has no account
     * info.
     */
    private Double totalIncome, settlementAmount, activeAmount;

    /**
     * Held in a field so onDestroyView can unregister the same instance it registered.
     */
    private BXSalesUserManager.OnBXSalesUserChangedListener userChangedListener;

    /**
     * Stamped when a bell request is sent, not when it answers; onResume compares against it.
     */
    private long lastBellRequestTime = 0; /*上次获取红点的时间*/
    /**
     * Minimum gap in milliseconds between bell requests triggered by onResume.
     */
    private static long refreshInterval = 3000;

    /**
     * Fills every profile widget from the user; reached from requestData for a cached user and
     * from the manager listener. The income panel is enabled first and only account info can
     * switch it off, so a user with no account info keeps it visible.
     */
    private void bindUser(BXSalesUser user) {
        setIncomeEnable(true);
        String logoImg = user.getLogoImg();
        String name = user.getName();
        boolean isCerti = user.getIsCerti();
        Integer shareIconController = user.getShareIconController();
        //分享icon为1时显示红点
        if (shareIconController != null && shareIconController == 1) {
            tvActivity.setVisibility(View.VISIBLE);
        } else {
            tvActivity.setVisibility(View.GONE);
        }

        Long totalPoint = user.getTotalPoint();
        BXUserAccount accountInfo = user.getAccountInfo();
        if (accountInfo != null) {
            activeAmount = accountInfo.getActiveAmount();
            Double totalAmount = accountInfo.getTotalAmount();
            settlementAmount = accountInfo.getSettlementAmount();
            totalIncome = accountInfo.getTotalIncome();
            // Each counter is animated only when its value is present, so a missing field leaves
            // the previously shown number in place.
            if (activeAmount != null) {
                cvWithdrawPrice.showNumberWithAnimation(activeAmount);
            }
            if (totalIncome != null) {
                cvTotalIncome.showNumberWithAnimation(totalIncome);
            }
            if (settlementAmount != null) {
                cvSettlement.showNumberWithAnimation(settlementAmount);
            }
            // A total of 0.0 or null shows the empty-income panel and leaves cvIncome untouched;
            // 250.5 animates cvIncome and shows the filled panel.
            if (totalAmount != null && totalAmount > 0) {
                cvIncome.showNumberWithAnimation(totalAmount);
                setIncomeEnable(true);
            } else {
                setIncomeEnable(false);
            }
        }
        // E.g. totalPoint 120 gives "120宝石", any value of 0 or below shows "0宝石", and null hides
        // the label.
        if (totalPoint != null) {
            tvAssetNum.setVisibility(View.VISIBLE);
            if (totalPoint > 0) {
                tvAssetNum.setText(String.format("%d宝石", totalPoint));
            } else {
                tvAssetNum.setText(String.format("%d宝石", 0));
            }
        } else {
            tvAssetNum.setVisibility(View.GONE);
        }
        // A non-empty logo URL is loaded with a circular crop; null or empty falls back to the
        // default logo drawable, replacing any cached head image.
        if (!StringUtils.isEmpty(logoImg)) {
            WYImageLoader.getInstance().display(getActivity(), logoImg, imvHeader, WYImageOptions.NONE,
                    new CropCircleTransformation(getActivity()));
        } else {
            imvHeader.setImageResource(R.drawable.default_icon_logo);
        }
        if (!StringUtils.isEmpty(name)) {
            tvName.setText(name);
        } else {
            tvName.setText("");
        }
        // Both states keep the badge visible; only text, colour and background differ.
        if (!isCerti) {    //未认证
            tvIsVerify.setVisibility(View.VISIBLE);
            tvIsVerify.setText("未认证");
            tvIsVerify.setTextColor(getResources().getColor(R.color.theme_color_color));
            tvIsVerify.setBackgroundResource(R.drawable.me_have_revster_shape);
        } else {  //已认证
            tvIsVerify.setVisibility(View.VISIBLE);
            tvIsVerify.setText("已认证");
            tvIsVerify.setTextColor(getResources().getColor(R.color.XbasicGreen));
            tvIsVerify.setBackgroundResource(R.drawable.me_have_certified_shape);
        }

        // Only the first two entries are shown, in tag1 and tag2; later entries are ignored. A
        // null entry skips its slot, so [null, B] shows B in tag2 and leaves tag1 as it was.
        List<BXSalesUserTagInfo> tagList = user.getTagList();
        if (tagList != null && tagList.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                BXSalesUserTagInfo tagInfo = tagList.get(i);
                if (tagInfo != null) {
                    if (i == 0) {
                        StudyUtils.addNewsTag(getActivity(), tag1, tagInfo.getTagName(), tagInfo.getTagCol());
                        tag1.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        StudyUtils.addNewsTag(getActivity(), tag2, tagInfo.getTagName(), tagInfo.getTagCol());
                        tag2.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            tag1.setVisibility(View.GONE);
            tag2.setVisibility(View.GONE);
        }
        // Runs after every bind, so the guide check repeats each time user data arrives.
        showGuideIfNeeded();
    }

    /**
     * @param bool 设置背景透明度
     */
    private void setBackgroundAlpha(boolean bool) {
        WindowManager.LayoutParams lp;
        Window window = getActivity().getWindow();

        lp = window.getAttributes();
        if (bool) {
            lp.alpha = 1f;
        } else {
            lp.alpha = 0.5f;
        }
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 展示引导
     */
    private void showGuideIfNeeded() {
        if (!TDevice.isGuideShown("me_guide_shown")) {
            List<View> views = new ArrayList<>();
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Inflated against the guide container with attachToRoot false so layout params
            // resolve, but MainActivity.showGuide does the attaching.
            View v1 = inflater.inflate(R.layout.guide_me_1, ((MainActivity) getActivity()).getGuideContainer(), false);
            // The non-dismissable zone is 10dp on the first page and 289dp on the second, set in
            // pixels via dip2px.
            v1.findViewById(R.id.cannot_hide_zone).getLayoutParams().height = UIUtils.dip2px(10);
            views.add(v1);
            View v2 = inflater.inflate(R.layout.guide_me_2, ((MainActivity) getActivity()).getGuideContainer(), false);
            v2.findViewById(R.id.cannot_hide_zone).getLayoutParams().height = UIUtils.dip2px(289);
            views.add(v2);

            ((MainActivity) getActivity()).showGuide(MainTab.ME.getIdx(), views);

        }
    }

    /**
     * Wires the custom header both as the header view and as a UI handler so it follows pull
     * progress.
     */
    private void initPullRefresh() {
        MePtrHeader header = new MePtrHeader(getActivity());
        header.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));

        // The header takes 1000 ms to close after refreshComplete.
        ptrMe.setDurationToCloseHeader(1000);
        ptrMe.setHeaderView(header);
        ptrMe.addPtrUIHandler(header);
        ptrMe.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks sv_me rather than the passed content view, so a pull starts only when the
                // scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, sv_me, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Fetch starts 1500 ms after the pull; the viewDestroyed check stops it from
                // running after the view is torn down. The header closes later through
                // refreshComplete in onGetUserSuc or onApiError.
                ptrMe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!viewDestroyed) {
                            getUserInfoRx();
                        }
                    }
                }, 1500);
            }
        });
    }

    /**
     * Updates the bell badge and shake state from the message service.
     */
    public void getBellStatusRx() {
        manageRpcCall(new RxIMsgService().getBellStatus(), new UiRpcSubscriber<BellStatusWrapper>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onSucceed(BellStatusWrapper result) {
                // A null reply shows zero notices and stops shaking; shaking starts only when the
                // reply asks for it.
                if (result == null) {
                    bellView.setNoticeNum(0);
                } else {
                    bellView.setNoticeNum(result.getMsgCount());
                }
                if (result != null && result.getNeedShake()) {
                    bellView.startShake();
                } else {
                    bellView.stopShaking();
                }

            }
        });
        // Set right after issuing the call, so the onResume throttle counts from the send time
        // even if the request fails.
        lastBellRequestTime = System.currentTimeMillis();
    }

    /**
     * Fetches the current user. Success goes to onGetUserSuc, an API error ends the refresh, and a
     * verify error opens VerifyPhoneActivity for a result that onActivityResult handles.
     */
    public void getUserInfoRx() {
        manageRpcCall(new RxISalesUserService().getNewUserInfo(), new UiRpcSubscriber<BXSalesUser>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                ptrMe.refreshComplete();
            }

            @Override
            public void onSucceed(BXSalesUser result) {
                onGetUserSuc(result);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(MeNewFragment.this);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        if (cache != null) {
            Bitmap headImg = cache.getAsBitmap("headImg");
            if (headImg != null) {
                imvHeader.setImageBitmap(headImg);
            }
        }
    }

    /**
     * Every listener is this fragment, so all taps are dispatched by view id in onClick.
     */
    public void initListener() {
        ivMeSetting.setOnClickListener(this);
        rlGiveRecord.setOnClickListener(this);
        bellView.setOnClickListener(this);
        rlMineCollect.setOnClickListener(this);
        rlMyAsset.setOnClickListener(this);
        rlMyOrder.setOnClickListener(this);
        tvGetMoney.setOnClickListener(this);
        rvCardInfo.setOnClickListener(this);
        rvHaveAsset.setOnClickListener(this);
        llWithdrawPrice.setOnClickListener(this);
        llTotalIncome.setOnClickListener(this);
        rvNoAsset.setOnClickListener(this);
        rlMineShare.setOnClickListener(this);
        llSettlement.setOnClickListener(this);
        imvQrcode.setOnClickListener(this);
        tvGiftRecord.setOnClickListener(this);
        tvCarOrder.setOnClickListener(this);
        tvOtherOrder.setOnClickListener(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The pull-to-refresh setup needs the injected ptrMe and sv_me, so it runs after
        // super.initView.
        initPullRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {
            if (data != null) {
                boolean isLogin = data.getBooleanExtra("isLogin", false);
                if (isLogin) {
                    getUserInfoRx();
                } else {
                    ((MainActivity) getActivity()).setCurrentTab(0);
                }
            }
        } else if (resultCode == 1003) {
            ((MainActivity) getActivity()).setCurrentTab(0);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The analytics agent is notified before the base handler and the id switch.
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_me_setting:
                MeStatsUtils.clickSetting(context);
                startActivityForResult(new Intent(getActivity(), SettingActivity.class), 10);
                break;
            case R.id.bell_view:
                //点击消息
                MeStatsUtils.clickNotice(getActivity());
                MessageCenterActivity.jumpTo(getActivity());
                break;
            case R.id.imv_qrcode:
                // Built once; its dismiss listener restores full opacity, and the window is dimmed
                // just before each show.
                if (qrDialog == null) {
                    qrDialog = new MyQRDialog(getActivity(), imvQrcode);
                    qrDialog.setOnDismissListener(new MyQRDialog.DismissListener() {
                        @Override
                        public void onDismiss() {
                            setBackgroundAlpha(true);
                        }
                    });
                }
                setBackgroundAlpha(false);
                qrDialog.show();
                break;
            // Both the empty and filled income panels open the same screen.
            case R.id.rv_no_asset:   //我的收入(空)
            case R.id.rv_have_asset:  //我的收入
                MeStatsUtils.clickMonthIncome(context);
                // Several sub-page entries set this global flag before navigating; the income,
                // settlement and order entries do not.
                BaseApplication.meSubPageOpened = true;
                MyIncomeActivity.jumpToMyIncomeActivity(context);
                break;
            case R.id.ll_withdraw_price:  //可提现金额
                MeStatsUtils.clickWithdrawIncome(context);
                BaseApplication.meSubPageOpened = true;
                // activeAmount is null until bindUser has seen account info.
                CanWithDrawActivity.jumpTo(context, activeAmount);
                break;
            case R.id.ll_settlement:  //结算金额
                MeStatsUtils.clickSettlementIncome(context);
                SettlementActivity.jumpTo(context, settlementAmount);
                break;
            case R.id.ll_total_income:  //累计收入
                MeStatsUtils.clickCumulativeIncome(context);
                // totalIncome may still be null if no account info has been bound.
                TotalIncomeActivity.jumpTo(context, totalIncome);
                break;
            case R.id.tv_get_money:  //赚钱
                MeStatsUtils.clickMakeMoney(context);
                InsuranceClassificationActivity.jumpToInsuranceClassificationActivity(context,1,"0");
                break;
            case R.id.rv_card_info:   //个人卡片
                MeStatsUtils.clickPersonalCard(context);
                BaseApplication.meSubPageOpened = true;
                startActivity(new Intent(getActivity(), PersonalCardActivity.class));
                break;
            case R.id.rl_my_asset:  //我的资产
                // Reads the stored user at tap time; with no user or no points the screen gets
                // "0".
                BXSalesUser user = BXSalesUserManager.getInstance().getBXSalesUser();
                Long pointValue = 0l;
                if (user != null && user.getTotalPoint() != null) {
                    pointValue = user.getTotalPoint();
                }
                MeStatsUtils.clickMyIngot(context);
                BaseApplication.meSubPageOpened = true;
                MyGoldActivity.jumpTo(context, String.valueOf(pointValue));
                break;
            case R.id.rl_give_record:  //礼包记录
                // Same destination and argument as the gift-record text entry below.
                MeStatsUtils.clickGiveInsuranceList(context);
                GiftOrderManagerActivity.jumpTo(getActivity(), 3);
                break;
            case R.id.rl_mine_collect: //我的收藏
                // Started directly from context without a stats call, unlike the other entries.
                Intent intent = new Intent(context, MainMyCollectionFragmentActivity.class);
                context.startActivity(intent);
                break;
            case R.id.rl_mine_share:
                // Opens a fixed share page in GeneralWebViewActivity.
                MeStatsUtils.clickShareApp(context);
                GeneralWebViewActivity.jumpTo(context, "http://app.insurer.example/invite/share");
                break;
            case R.id.tv_carOrder: //车险订单
                MeStatsUtils.clickCarInsuranceOrder(getActivity());
                // The car and other order entries open the same activity and differ only in the
                // last argument, 0 versus 2.
                OrderManagerActivity.jumpTo(getActivity(), 2, 0);
                break;
            case R.id.tv_gift_record:  //赠送大礼包
                MeStatsUtils.clickGiveInsuranceList(context);
                GiftOrderManagerActivity.jumpTo(getActivity(), 3);
                break;
            case R.id.tv_other_order: //其他订单
                MeStatsUtils.clickMyOrderList(context);
                OrderManagerActivity.jumpTo(getActivity(), 2, 2);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("MeNewFragment", "rootView is null ?" + rootView);
        // Inflates only once; later calls reuse rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_me_new, container, false);
        }

        // A view can have only one parent, so a reused rootView is detached from its previous
        // container first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Injection and bus registration happen on every view creation and are undone in
        // onDestroyView.
        ButterKnife.inject(this, rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Shaking is stopped and injection reset here, so the bell must not be touched after this
        // point.
        super.onDestroyView();
        bellView.stopShaking();
        // Read by the delayed refresh runnable to skip fetching.
        viewDestroyed = true;
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
        BXSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(userChangedListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MeRefreshEvent event) {
        getUserInfoRx();
    }

    public void onGetUserSuc(BXSalesUser user) {
        // A null result leaves the stored user as it was; refreshComplete runs either way.
        LogUtils.e("", "user is null ? = " + (user == null ? "true" : "false"));
        if (user != null) {
            BXSalesUserManager.getInstance().updateBXSalesUser(user);
        }
        ptrMe.refreshComplete();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume for analytics page timing.
        MobclickAgent.onPageEnd("MeNewFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MeNewFragment");
        long now = System.currentTimeMillis();
        // now <= last covers a clock moved backwards. With last=10_000, now=12_000 gives 2000 <
        // 3000 and skips; now=13_000 reaches 3000 and fetches.
        if (now <= lastBellRequestTime || now - lastBellRequestTime >= refreshInterval) {
            getBellStatusRx();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: context first because later steps use it, the listener before requestData
        // so fetched data reaches bindUser, and the cache before initData reads it.
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        userChangedListener = new BXSalesUserManager.OnBXSalesUserChangedListener() {
            @Override
            public void onBXSalesUserInfoChanged(BXSalesUser bxSalesUser) {
                bindUser(bxSalesUser);
            }
        };
        BXSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(userChangedListener);
        // Reset so a refresh scheduled after this view's creation is allowed to run.
        viewDestroyed = false;
        initView(view);
        cache = ACache.get(context);
        // Starts with the empty-income panel until a user with a positive total is bound.
        setIncomeEnable(false);
        initData();
        initListener();
        requestData();
    }

    /**
     * Initialises the local file utility with context, then binds a cached user at once if one
     * exists; both branches still fetch fresh data.
     */
    public void requestData() {
        Obj2FileUtils.initLocalFileUtil(context);
        BXSalesUser cachedBxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (cachedBxSalesUser != null) {
            bindUser(cachedBxSalesUser);
            getUserInfoRx();
        } else {
            getUserInfoRx();
        }
    }

    /**
     * Keeps exactly one of the two income panels visible.
     */
    public void setIncomeEnable(boolean enable) {
        if (enable) {
            rvHaveAsset.setVisibility(View.VISIBLE);
            rvNoAsset.setVisibility(View.GONE);
        } else {
            rvHaveAsset.setVisibility(View.GONE);
            rvNoAsset.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Runs the chat and interaction panel of a live-stream page. It binds its views, builds a message
 * list with a bulletin header, and wires the input bar's product, coupon and comment actions. It
 * registers as a listener on an IM message center that the host activity supplies. The listener
 * callbacks set the joined and ended flags, show product, coupon, gift or course bubbles, or post
 * message 100 to the fragment handler. The handler swaps out pendingMessages under pendingLock and
 * pushes them into the adapter. The same handler turns messages carrying coupon, course, product
 * or gift objects into detail pages and click statistics. A floating-window mode either defers to
 * the audience activity or builds its own small player window, and it retries after the
 * overlay-permission screen returns.
 */
package com.sollevia.live.stream.base;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.constant.FlagCodes;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.videoLive.BXGiftMsg;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.base.BaseLiveFragment;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.common.danmu.CouponMessage;
import com.sollevia.live.common.danmu.CourseMessage;
import com.sollevia.live.common.danmu.GiftMessage;
import com.sollevia.live.common.danmu.ProductMessage;
import com.sollevia.live.common.danmu.TextMessage;
import com.sollevia.live.common.utils.GoodsEntranceUtils;
import com.sollevia.live.common.view.LiveCommentDialogFragment;
import com.sollevia.live.common.view.bubble.BubbleCourseView;
import com.sollevia.live.common.view.bubble.BubbleGiftView;
import com.sollevia.live.common.view.bubble.BubbleProductView;
import com.sollevia.live.common.view.bubble.BubbleRedPackView;
import com.sollevia.live.common.view.livefloat.FloatWindowConfig;
import com.sollevia.live.common.view.livefloat.FloatWindowManager;
import com.sollevia.live.common.view.livefloat.LiveFloatManager;
import com.sollevia.live.platform.activity.LiveAudienceNewActivity;
import com.sollevia.live.stream.LiveShopActivity;
import com.sollevia.live.stream.adapter.LiveShoppingAdapter;
import com.sollevia.live.stream.im.LiveMessageListener;
import com.sollevia.live.stream.im.TIMCenterProvider;
import com.sollevia.live.stream.im.TIMMessageCenter;
import com.sollevia.live.stream.item.PicMessage;
import com.sollevia.live.stream.view.LiveShoppingInputView;
import com.sollevia.module.floatview.IFloatMode;
import com.sollevia.module.ui.tips.TipsHelper;
import com.sollevia.module.ui.videoforitem.ItemVideoPlayer;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.tipsview.WYTipsView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseInteractFragment extends BaseLiveFragment implements LiveMessageListener, IFloatMode {
    /**
     * Bound in onViewCreated and set back to null by the unbinder in onDestroyView, so handler
     * code must check it before use.
     */
    @BindView(R2.id.rv_interact) RecyclerView rvInteract;
    @BindView(R2.id.view_input) protected LiveShoppingInputView viewInput;

    @BindView(R2.id.bv_product) protected BubbleProductView bvProduct;
    @BindView(R2.id.bv_course) protected BubbleCourseView bvCourse;
    @BindView(R2.id.bv_product_gift) protected BubbleGiftView bvProductGift;


    @BindView(R2.id.bv_redpack) BubbleRedPackView bvRedPack;
    @BindView(R2.id.ll_live_shop_new_message) LinearLayout llNewMsg;

    private Unbinder unbinder;

    /**
     * Created in setupInteractList with the fragment handler, so list items can post messages that
     * handleFragmentMessage processes.
     */
    private LiveShoppingAdapter adapter2;
    /**
     * Holds the callback across the trip to the overlay-permission settings. The weak reference
     * does not keep the callback alive, so retryFloatMode may find it already cleared.
     */
    private WeakReference<IFloatMode.IPermissionChecked> permissionCheckedRef;
    private FloatWindowManager floatController;
    private WYTipsView tipsView;

    protected int role;
    protected int liveStatus;
    /**
     * Set only by joinGroupSucceed. Until then showCommentInput opens no dialog.
     */
    private boolean joinedGroup;
    protected LiveCommentDialogFragment commentDialog;
    protected BXVideoLiveInfoInteractionInfo interactionInfo;
    /**
     * Set by pushGroupEnd. It blocks new comments and is what isLivingEnded reports.
     */
    boolean groupEnded = false;
    protected int shoppingType;
    private TIMMessageCenter timCenter;

    protected String uuid;
    /**
     * Starts true, is recomputed whenever scrolling settles, and is forced true after sending. It
     * decides whether a refresh auto-scrolls or shows the new-message indicator.
     */
    private boolean atBottom = true;

    /**
     * Filled by other code and taken whole by the message-100 handler, which replaces it with a
     * fresh list while holding pendingLock.
     */
    protected List<ChatMessage> pendingMessages = new ArrayList<>();
    private final Object pendingLock = new Object();


    /**
     * Acts only when the dialog reports true. It sends through the IM center with the current role
     * and sets atBottom so the next refresh scrolls to the new message. The click statistic is
     * recorded even when no IM center is attached.
     */
    private void sendMessageAndRecord(String text, boolean isSignReceived){
        if (isSignReceived){
            if (timCenter!=null) {
                timCenter.sendMsg(text, role); //IM发消息
                atBottom = true;
            }
            BxsStatsUtils.recordClickEvent(tag,"btn_fs",uuid);
        }
    }

    /**
     * Jumps to the last adapter position and hides the indicator, which is the same result as a
     * refresh that arrives while the user is at the bottom.
     */
    private void onNewMessageClick(View view){
        rvInteract.scrollToPosition(adapter2.getItemCount() - 1);
        llNewMsg.setVisibility(View.GONE);
        BxsStatsUtils.recordClickEvent(tag,"xxx",uuid);
    }


    private void bindInputListeners() {
        viewInput.setOnProductClickListener(this::onShoppingIconClick);
        viewInput.setOnCouponClickListener(this::onCouponIconClick);
        viewInput.setOnInputClickListener(this::showCommentInput);
    }

    /**
     * Must run after view binding, because it uses rvInteract and registers the header, decoration
     * and scroll listener on it.
     */
    private void setupInteractList() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInteract.setLayoutManager(layoutManager);

        adapter2 = new LiveShoppingAdapter(attachedContext, getHandler());
        rvInteract.setAdapter(adapter2);

        // Removing the decoration at index 0 first keeps at most one padding decoration, even if
        // this runs again on the same RecyclerView.
        if (rvInteract.getItemDecorationCount() > 0) {
            rvInteract.removeItemDecorationAt(0);
        }
        rvInteract.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 31dp of space below the last adapter position only. Every other item keeps
                // the default zero offsets.
                if (parent.getChildAdapterPosition(view) == adapter2.getItemCount() - 1) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(31));
                }
            }
        }, 0);

        // The header is inflated with no parent. Its tips view shows the bulletin text only when
        // the interaction info asks for it.
        View headerView = LayoutInflater.from(attachedContext).inflate(R.layout.view_header_live_shopping_interact, null);
        tipsView = headerView.findViewById(R.id.wy_tips_view);
        if (interactionInfo != null && interactionInfo.getShowBulletinBoardContent()) {
            BXBulletinBoard bxBulletinBoard = new BXBulletinBoard();
            bxBulletinBoard.setTitle(interactionInfo.getBulletinBoardContent());
            TipsHelper.makeTips(tipsView, bxBulletinBoard).show();
        }
        adapter2.addHeaderView(headerView);

        rvInteract.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();  //获取最后一个可见的position
                // Bottom detection runs only once scrolling stops. It compares the last visible
                // position with the message count: with 5 messages, a last visible position of 5
                // counts as the bottom and 4 does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //通过position判断是否已到底部
                    atBottom = lastVisibleItem >= adapter2.getModuleList().size();
                    if (atBottom) llNewMsg.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns early with a toast once the group has ended, so no statistic is recorded in that
     * case. Otherwise it dismisses the bubbles first and reuses one dialog, rebinding its send
     * listener on each open. When the group is not yet joined, nothing is shown but the click is
     * still recorded.
     */
    private void showCommentInput() {
        if (groupEnded) {
            BxsToastUtils.showShortToast("直播已结束，无法评论");
            return;
        } else {
            dismissBubbles();
            if (joinedGroup) {
                if (commentDialog == null) {
                    commentDialog = new LiveCommentDialogFragment();
                }
                commentDialog.setOnSendListener((text, success) -> sendMessageAndRecord(text, success));
                commentDialog.show(getChildFragmentManager(), "shoppingLiveComment");
            }
        }

        BxsStatsUtils.recordClickEvent(tag, "srk", uuid);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        if (getArguments() != null) {
            role = getArguments().getInt("extra_key_role");
            interactionInfo = BXVideoLiveInfoInteractionInfo.createFrom(getArguments().getString("extra_key_json"));
            uuid = interactionInfo != null ? interactionInfo.getUuid() : "";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_live_base_interact;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before setupInteractList and bindInputListeners, because both use
        // the bound views.
        unbinder = ButterKnife.bind(this, view);
        setupInteractList();
        bindInputListeners();

        llNewMsg.setOnClickListener(v -> onNewMessageClick(v));

    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        if (getActivity() instanceof TIMCenterProvider) {
            timCenter = ((TIMCenterProvider) getActivity()).provideTIMCenter();
            if (timCenter != null)
                timCenter.addListener(this);
        }
    }

    /* 接口回调定义 */
    @Override
    public void notifyRefresh() {
        // Hands the refresh to the fragment handler instead of touching views on the caller's
        // thread.
        getHandler().sendMessage(getHandler().obtainMessage(100));
    }

    @Override
    public void joinGroupSucceed() {
        joinedGroup = true;
    }

    @Override
    public void joinGroupFailed(int code, String msg) {
        BxsToastUtils.showShortToast("加入互动聊天失败，请退出重试");
    }

    @Override
    public void pushGroupEnd() {
        groupEnded = true;
    }

    /* 消息重写 */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 100:
                List<ChatMessage> tempList = null;
                synchronized (pendingLock) {
                    // Takes the pending list only while the views are bound. After unbind the
                    // messages stay queued for a later refresh.
                    if (pendingMessages != null && rvInteract != null && llNewMsg != null) {
                        tempList = pendingMessages;
                        pendingMessages = new ArrayList<>();
                    }
                    // An empty batch changes nothing, neither the scroll position nor the
                    // indicator.
                    if (tempList != null && tempList.size() != 0) {
                        adapter2.clearRefresh(tempList, false);
                        if (atBottom) {
                            rvInteract.scrollToPosition(adapter2.getItemCount() - 1);
                            llNewMsg.setVisibility(View.GONE);
                        }else{
                            llNewMsg.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            // Both coupon codes record the coupon id with an event name chosen by shoppingType,
            // then open the coupon panel. They differ only in the event names.
            case 100002:
                if (msg.obj instanceof BXCoupon) {
                    BXCoupon coupon = (BXCoupon) msg.obj;
                    String eType = shoppingType == 1 ? "jpkyhq_zj" : "jpkyhq";
                    HashMap<String, String> couponType = new HashMap<>(1);
                    couponType.put("hid", String.valueOf(coupon.getCouponId()));
                    BxsStatsUtils.recordClickEvent(tag, eType, uuid, 0, couponType);
                    onCouponIconClick();
                }
                break;
            case 100001:
                if (msg.obj instanceof BXCoupon) {
                    BXCoupon coupon = (BXCoupon) msg.obj;
                    String eType = shoppingType == 1 ? "hb" : "hb_hd";
                    HashMap<String, String> couponType = new HashMap<>(1);
                    couponType.put("hid", String.valueOf(coupon.getCouponId()));
                    BxsStatsUtils.recordClickEvent(tag, eType, uuid, 0, couponType);
                    onCouponIconClick();
                }
                break;
            // Course, product and gift messages open their detail URL first and then record the
            // item id under an event name chosen by shoppingType.
            case 100004:
                if (msg.obj instanceof BXExcellentCoursePayCourse) {
                    BXExcellentCoursePayCourse course = (BXExcellentCoursePayCourse) msg.obj;
                    openCourseDetail(course.getCourseDetailUrl());
                    String eType = shoppingType == 1 ? "kc_zj" : "kc";
                    HashMap<String, String> courseType = new HashMap<>(1);
                    courseType.put("kid", String.valueOf(course.getPayCourseId()));
                    BxsStatsUtils.recordClickEvent(tag, eType, uuid, 0, courseType);
                }
                break;
            case 100003:
                if (msg.obj instanceof BXInsureProduct) {
                    BXInsureProduct product = (BXInsureProduct) msg.obj;
                    openProductDetail(product.getDetailUrl());
                    String eType = shoppingType == 1 ? "cpdj" : "cp_hd";
                    HashMap<String, String> productType = new HashMap<>(1);
                    productType.put("productId", String.valueOf(product.getId()));
                    BxsStatsUtils.recordClickEvent(tag, eType, uuid, 0, productType);
                }
                break;
            case 100005:
                if (msg.obj instanceof BXGiftMsg) {
                    BXGiftMsg product = (BXGiftMsg) msg.obj;
                    openGiftDetail(product.getJumpUrl());
                    String eType = shoppingType == 1 ? "zj_lp" : "lp";
                    HashMap<String, String> giftType = new HashMap<>(2);
                    giftType.put("lid", String.valueOf(product.getUuid()));
                    BxsStatsUtils.recordClickEvent(tag, eType, uuid, 0, giftType);
                }
                break;
            default:
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    /* 方法重载 */
    @Override
    protected boolean getPageTag() {
        // True only for role 2 while liveStatus is not 2.
        return role == 2 && liveStatus != 2;
    }

    @Override
    protected boolean isLivingEnded() {
        return groupEnded;
    }

    @Override
    protected void initLiveData() {
        // Each setup call is checked on its own, and each one that succeeds adds its own distinct
        // power-of-two flag: 1, 2, 8, 16 or 4.
        if (GoodsEntranceUtils.setupProduct(interactionInfo)) { //商品信息
            addFlag(1);
        }
        if (GoodsEntranceUtils.setupCourse(interactionInfo)) { //课程信息
            addFlag(2);
        }
        if (GoodsEntranceUtils.setupProductCoupon(interactionInfo)) { //产品优惠券
            addFlag(8);
        }
        if (GoodsEntranceUtils.setupCourseCoupon(interactionInfo)) { //课程优惠券
            addFlag(16);
        }
        if (GoodsEntranceUtils.setupProductGift(interactionInfo)) { //产品礼包
            addFlag(4);
        }
    }


    @Override
    protected String getLiveId() {
        return interactionInfo != null ? interactionInfo.getUuid() : "";
    }

    @Override
    protected boolean isShoppingEnabled() {
        // Requires both non-null info and a verify status equal to FlagCodes.CODE_1. Anything
        // else, including a null status, disables shopping.
        return interactionInfo != null && interactionInfo.getVerifyStatus() != null && FlagCodes.CODE_1.equals(interactionInfo.getVerifyStatus());
    }

    //计算本页面以外区域的高度（dp）
    @Override
    protected int getLiveSourceType() {
        // Worked example: screen height 2000, measured height 1400, SizeUtils.dp2px(45) = 135. That
        // gives 2000 − 1535 = 465, which is then passed to SizeUtils.px2dp.
        if (getView() != null) {
            int fragmentHeight = getView().getMeasuredHeight();
            // The measured height is 0 before layout, in which case the method returns 180. If the
            // fragment plus 45dp is taller than the screen, the difference passed to px2dp is
            // negative.
            if (fragmentHeight > 0) {
                LogUtils.d(tag, "fragmentHeight: " + fragmentHeight);
                int outsideHeightDp = SizeUtils.px2dp(ScreenUtils.getScreenHeight() - (fragmentHeight + SizeUtils.dp2px(45)));
                LogUtils.d(tag, "outsideHeightDp: " + outsideHeightDp);
                return outsideHeightDp;
            }
        }
        return 180;
    }

    @Override
    protected boolean canShowBubble() {
        // Goods bubbles need the input view's permission and a tracked page. The red-pack check
        // below follows the same pattern with the coupon flag.
        return viewInput != null && viewInput.canShowGoodsBubbleView() && pageTracked;
    }

    @Override
    protected boolean canShowRedPackBubble() {
        return viewInput != null && viewInput.canShowCouponBubbleView() && pageTracked;
    }

    /* IM消息回调方法 */
    @Override
    public void addTextMsg(TextMessage message) { }

    @Override
    public void addPicMsg(PicMessage message) { }

    @Override
    public void addProduct(ProductMessage message) {
        // Each bubble callback only logs its thread and hands the message to the base-class bubble
        // helper with a null third argument.
        LogUtils.d(tag, "-------------->GET PRODUCT MSG thread: " + Thread.currentThread());
        showProductBubble(bvProduct, message, null);
    }

    @Override
    public void addCoupon(CouponMessage message) {
        LogUtils.d(tag, "-------------->GET COUPON MSG thread: " + Thread.currentThread());
        // Both product coupons and course coupons appear in the same bvRedPack bubble.
        showRedPackBubble(bvRedPack, message, null);
    }

    @Override
    public void addProductGift(GiftMessage message) {
        LogUtils.d(tag, "-------------->GET PRODUCTGIFT MSG thread: " + Thread.currentThread());
        showGiftBubble(bvProductGift, message, null);
    }

    @Override
    public void addCourse(CourseMessage message) {
        LogUtils.d(tag, "-------------->GET COURSE MSG thread: " + Thread.currentThread());
        showCourseBubble(bvCourse, message, null);
    }

    @Override
    public void addCourseCoupon(CouponMessage message) {
        LogUtils.d(tag, "-------------->GET COURSECOUPON MSG thread: " + Thread.currentThread());
        showRedPackBubble(bvRedPack, message, null);
    }

    /**
     * 悬浮窗 start
     */

    /**
     * 初始化悬浮窗
     */
    public void initFloatMod() {
        // Registers this fragment with the base class as the IFloatMode implementation used later
        // for tryFloatMode.
        setFloatMode(this);
    }

    @Override
    public void tryFloatMode(IFloatMode.IPermissionChecked checked) {
        // Inside the audience activity, the activity handles the request itself. Otherwise a 150
        // by 84.5 dp window is placed 21dp from the right edge and 90dp above the bottom. At 3x
        // density on a 1080px-wide screen, x = 1080 − 450 − 63 = 567.
        if (getActivity() instanceof LiveAudienceNewActivity) {
            LiveAudienceNewActivity audienceNewActivity = (LiveAudienceNewActivity) getActivity();
            audienceNewActivity.tryFloatMode(checked);
        } else {
            FloatWindowConfig config = new FloatWindowConfig();
            config.setX(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(150) - SizeUtils.dp2px(21));
            config.setY(ScreenUtils.getScreenHeight() - SizeUtils.dp2px(84.5f) - SizeUtils.dp2px(90));
            config.setWidth(SizeUtils.dp2px(150));
            config.setHeight(SizeUtils.dp2px(84.5f));

            // The player starts with its play control hidden. It gets its stream only when
            // showControl runs.
            final ItemVideoPlayer floatPlayer = new ItemVideoPlayer(attachedContext);
            floatPlayer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            floatPlayer.showPlay(false);

            config.setFloatView(floatPlayer);

            // Each call builds a new manager and replaces the previous reference. onResume closes
            // and clears it.
            floatController = new FloatWindowManager(attachedContext, config);
            floatController.setIPermissionChecked(checked);
            floatController.setILiveFloatManager(new LiveFloatManager() {
                @Override
                public void toSetting(IFloatMode.IPermissionChecked checked) {
                    // Stores the callback, then opens the overlay-permission screen with request
                    // code 1. Below Android M nothing is launched.
                    permissionCheckedRef = new WeakReference<>(checked);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intent.setData(Uri.parse("package:" + attachedContext.getPackageName()));
                        startActivityForResult(intent, 1);
                    }
                }

                @Override
                public void showControl() {
                    if (floatPlayer != null) {
                        // A missing pull URL becomes an empty string before the player starts.
                        String rtmpPull = interactionInfo.getRtmpPull() == null ? "" : interactionInfo.getRtmpPull();
                        floatPlayer.init(rtmpPull, 0, -1L);
                        floatPlayer.showBottomMask(false);
                        floatPlayer.setOnVideoClickListener(() -> openLiveShop());
                        floatPlayer.startPlayLogic();
                        LogUtils.d(tag, "****************SmallVideo startPlay");
                    }
                }

                @Override
                public void restore() {
                    LogUtils.d(tag, "****************SmallVideo restore");
                }

                @Override
                public void close() {
                    if (floatPlayer != null) {
                        LogUtils.d(tag, "****************SmallVideo close");
                        // Closing the window releases the current player.
                        floatPlayer.getCurrentPlayer().release();
                    }
                }

                private void openLiveShop() {
                    Intent intent = LiveShopActivity.getIntent(attachedContext, interactionInfo.toJSONString());
                    // CLEAR_TOP with SINGLE_TOP brings an existing LiveShopActivity forward
                    // instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
            floatController.show();
        }
    }

    private void retryFloatMode() {
        // Retries once with the saved callback and then drops the reference. If the callback has
        // already been collected, nothing happens.
        if (permissionCheckedRef != null && permissionCheckedRef.get() != null) {
            tryFloatMode(permissionCheckedRef.get());
            permissionCheckedRef = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the page closes any floating window that this fragment opened.
        if (floatController != null) {
            floatController.close();
            floatController = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches toSetting. The retry is posted to the main looper, so it runs
        // after the result callback finishes.
        if (requestCode == 1) {
            new Handler(Looper.getMainLooper()).post(this::retryFloatMode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the IM center so that later callbacks no longer reach this fragment.
        if (timCenter != null) {
            timCenter.removeListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is why the handler checks rvInteract and llNewMsg
        // for null.
        if (unbinder != null)
            unbinder.unbind();
    }
}

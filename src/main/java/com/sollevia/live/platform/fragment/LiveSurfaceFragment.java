/*
 * Drives the overlay of a live video room: host info, audience count, elapsed time, chat list,
 * gift animations, shopping bubbles and role-dependent buttons drawn over the video. The fragment
 * arguments from newInstance supply the room info and role. onContentViewCreated binds the views
 * and builds an InteractionPresenter that takes this fragment as its ISurfaceUi. The presenter
 * pushes single updates through the update* callbacks, while notifyRefresh makes the fragment pull
 * queued chat, actions, praise and gifts from it. The fragment handler carries the delayed
 * slide-out messages for the two small-gift slots and relays chest actions from LiveChestDialog.
 * Room-level exits, camera switching and reconnects are handed to the hosting ISurfaceParent.
 */
package com.sollevia.live.platform.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.bxs.constant.FlagCodes;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInteractionTreasureBox;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.callback.GiftCallback;
import com.sollevia.live.common.base.BaseLiveFragment;
import com.sollevia.live.common.danmu.BroadcastInfo;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.common.danmu.CouponMessage;
import com.sollevia.live.common.danmu.CourseMessage;
import com.sollevia.live.common.danmu.GiftMessage;
import com.sollevia.live.common.danmu.ProductMessage;
import com.sollevia.live.common.danmu.TextMessage;
import com.sollevia.live.common.utils.GiftUtils;
import com.sollevia.live.common.utils.GoodsEntranceUtils;
import com.sollevia.live.common.utils.LiveUtils;
import com.sollevia.live.common.view.BigGiftView;
import com.sollevia.live.common.view.LiveCommentDialogFragment;
import com.sollevia.live.common.view.LiveTipView;
import com.sollevia.live.common.view.SmallGiftView;
import com.sollevia.live.common.view.bubble.BubbleCourseView;
import com.sollevia.live.common.view.bubble.BubbleGiftView;
import com.sollevia.live.common.view.bubble.BubbleProductView;
import com.sollevia.live.common.view.bubble.BubbleRedPackView;
import com.sollevia.wybx.module.livevideo.view.HeartLayout;
import com.sollevia.live.common.view.listpopwindow.BottomListPopWindow;
import com.sollevia.live.platform.chest.LiveChestUtils;
import com.sollevia.live.platform.model.ActionMessage;
import com.sollevia.live.platform.presenter.InteractionPresenter;
import com.sollevia.live.platform.interf.ISurfaceParent;
import com.sollevia.live.platform.interf.ISurfaceUi;
import com.sollevia.live.platform.view.ActionNotificationView;
import com.sollevia.live.platform.view.GiftPopupWindow;
import com.sollevia.live.platform.view.LiveChestDialog;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.ui.widget.ScreenshotView;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ISurfaceUi so the presenter can call back into the views; every callback that touches
 * an optional popup or dialog checks it for null first, because those objects are only created on
 * demand.
 */
public class LiveSurfaceFragment extends BaseLiveFragment implements ISurfaceUi {

    /**
     * Falls back to 1 when the arguments carry no "user_role". It picks which click listeners are
     * wired in onContentViewCreated; a value outside 1 to 3 gets none of the role-specific
     * listeners.
     */
    private int userRole = 1; //用户角色（1用户/2主播/3管理员）
    @BindView(R2.id.ic_surface_camera)
    IconFont icSurfaceCamera; //摄像头切换(主播显示)
    @BindView(R2.id.big_gift_view)
    BigGiftView bigGiftView; //大礼物
    @BindView(R2.id.sgv_1)
    SmallGiftView sgv1; //小礼物1
    @BindView(R2.id.sgv_2)
    SmallGiftView sgv2; //小礼物2
    @BindView(R2.id.notification_view)
    ActionNotificationView actionNotificationView;

    @BindView(R2.id.cl_surface_live_info)
    ConstraintLayout clSurfaceLiveInfo; //直播间信息
    @BindView(R2.id.iv_anchor_head_icon)
    ImageView ivAnchorHeadIcon; //主播头像
    @BindView(R2.id.view_surface_tip)
    LiveTipView viewSurfaceTip; //动态标题/公告
    @BindView(R2.id.tv_live_audience)
    TextView tvLiveAudience; //观众人数
    @BindView(R2.id.btn_focus)
    BxsCommonButton btnFocus; //关注/已关注
    @BindView(R2.id.tv_live_time)
    TextView tvLiveTime; //已直播时间
    @BindView(R2.id.tv_live_time_second)
    TextView tvLiveTimeSecond; //已直播时间秒
    @BindView(R2.id.rv_surface_chat_dialog)
    RecyclerView rvSurfaceChatDialog; //聊天区域
    @BindView(R2.id.ll_surface_element_container)
    LinearLayout llSurfaceElementContainer; //直播元素容器

    /**
     * All four bubble visibility callbacks toggle this single view, so whichever bubble reports
     * last decides whether it is shown.
     */
    @BindView(R2.id.view_surface_pop_placehold)
    View viewSurfacePopPlaceHold; //气泡占位，防止误操作
    @BindView(R2.id.bv_product_pop)
    BubbleProductView bvProductPop; //商品气泡
    @BindView(R2.id.bv_course_pop)
    BubbleCourseView bvCoursePop; //课程气泡
    @BindView(R2.id.bv_coupon_pop)
    BubbleRedPackView bvCouponPop; //优惠券气泡
    @BindView(R2.id.bv_gift_pop)
    BubbleGiftView bvGiftPop; //礼物气泡

    @BindView(R2.id.iv_surface_product)
    ImageView ivSurfaceProduct; //商品入口
    @BindView(R2.id.iv_surface_coupon)
    ImageView ivSurfaceCoupon; //优惠券入口
    @BindView(R2.id.iv_surface_book)
    ImageView ivSurfaceBook; //教材按钮
    @BindView(R2.id.iv_surface_money_box)
    ImageView ivSurfaceMoneyBox; //宝箱

    @BindView(R2.id.ic_surface_element_control)
    IconFont icSurfaceElementControl; //直播元素控制
    @BindView(R2.id.ic_surface_comment)
    IconFont icSurfaceComment; //评论
    @BindView(R2.id.ic_surface_gift)
    IconFont icSurfaceGift; //礼物
    @BindView(R2.id.ic_surface_like)
    IconFont icSurfaceLike; //点赞
    @BindView(R2.id.sv_screenshot_on_surface)
    ScreenshotView svScreenshotOnSurface;

    @BindView(R2.id.heart_layout)
    HeartLayout mHeartLayout;

    /* 直播控制变量*/

    /**
     * 直播详情
     */
    private BXVideoLiveInfoInteractionInfo interactionInfo;
    /**
     * 直播间uuid
     */
    private String roomUuid;
    /**
     * 直播元素控制
     */
    private boolean danmuEnabled = true; //直播元素开关状态
    /**
     * 礼物数据
     */
    private BXVideoLiveGiftInfo giftInfo;

    /* 子控制器 */

    private InteractionPresenter roomController; //直播间管理类
    /**
     * Set in onContentViewCreated and released in onDestroyView; after unbinding, ButterKnife
     * clears the bound view fields, which is why the refresh and message paths check views such as
     * sgv1 for null.
     */
    Unbinder unBinder;

    /* View */

    private CommonRvAdapter<ChatMessage> chatAdapter; //聊天列表
    /**
     * Created lazily on the first comment tap and reused afterwards, so the send listener is
     * attached only once.
     */
    private LiveCommentDialogFragment commentDialog; //评论区弹窗
    /**
     * Rebuilt every time the gift popup asks for the bottom sheet; the field only keeps the most
     * recent one.
     */
    private BottomListPopWindow optionsPopup; //更多点击弹窗
    /**
     * Replaced by each showChestDialog call; updateChest and message 8225 refresh only this latest
     * instance.
     */
    private LiveChestDialog chestDialog; //宝箱弹窗
    /**
     * Created in setupViews; until then the gift update callbacks skip it through their null
     * checks.
     */
    private GiftPopupWindow giftPopupWindow; //送礼弹窗

    /* 其他 */
    private BxSalesUserManager.OnBxSalesUserChangedListener salesUserListener; //销售用户信息change监听

    /**
     * Stores the role and the Serializable room info in the fragment arguments, which the
     * framework keeps when it recreates the fragment; initializeVariable reads them back under the
     * same two keys.
     */
    public static LiveSurfaceFragment newInstance(BXVideoLiveInfoInteractionInfo infoInteractionInfo, int userRole) {
        LiveSurfaceFragment fragment = new LiveSurfaceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("user_role", userRole);
        bundle.putSerializable("room_info", infoInteractionInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        // When the arguments are missing, or "room_info" is not a BXVideoLiveInfoInteractionInfo,
        // interactionInfo and roomUuid stay null, and onContentViewCreated then exits.
        Bundle extras = getArguments();
        if (extras != null) {
            userRole = extras.getInt("user_role", 1);
            Serializable object = extras.getSerializable("room_info");
            if (object instanceof BXVideoLiveInfoInteractionInfo) {
                interactionInfo = (BXVideoLiveInfoInteractionInfo) object;
                roomUuid = interactionInfo.getUuid();
            }
        }
    }

    @Override
    protected void onContentViewCreated(View v) {
        super.onContentViewCreated(v);

        // Binding happens before the early exit below, so unBinder is already set when
        // onDestroyView calls unbind even for a room without info.
        unBinder = ButterKnife.bind(this, v);

        // Without room info the parent is asked to exit and no presenter is created, so every
        // later use of roomController has to allow for null.
        if (interactionInfo == null) {
            getSurfaceParent().exit(true);
            return;
        }

        // The presenter is only built once; if the view is created again, the existing instance
        // and its state are kept.
        if (roomController == null) {
            roomController = new InteractionPresenter(attachedContext, this, interactionInfo);
        }

        //销售用户
        registerSalesUserListener();

        //礼物工具初始化
        GiftUtils.init();
        //头像、公告、聊天列表等
        setupViews();

        //点击事件
        switch (userRole) {
            // Only ordinary users (1) get the focus, gift, like, chest, element toggle and
            // courseware taps; the anchor (2) only gets camera switching and the admin (3) only
            // gets the live-info tap.
            case 1:
                setupClickListeners();
                break;
            case 2:
                setupCameraClick();
                break;
            case 3:
                setupLiveInfoClick();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 36864: TIM 已登录
        if (roomController != null && !roomController.checkIfStarted() && TimControl.getInstance().isTIMLogin() == 36864) {
            // Starts the presenter here only if it exists, is not started yet and TIM already
            // reports the logged-in state; otherwise starting waits for a call to the public
            // onTimLoginSucceed.
            onTimLoginSucceed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_tim_surface_new;
    }

    /**
     * Pulls the texts cached in the presenter, appends them without a full reset and scrolls to
     * the newest; it returns early on an empty batch so nothing scrolls. The refresh methods are
     * synchronized on the fragment so two refresh passes cannot interleave their list changes.
     */
    private synchronized void refreshChatMessages() {
        List<TextMessage> messages = null;
        if (roomController != null) {
            messages = roomController.fetchCachedTexts();
        }
        if (messages == null || messages.size() == 0) {
            return;
        }
        chatAdapter.addAllAndNotifyChanged(messages, false);
        if (rvSurfaceChatDialog != null) {
            // The batch was not empty, so getItemCount() - 1 is at least 0 and points at the
            // newest message.
            rvSurfaceChatDialog.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Only the last action in the batch is shown; with three cached actions, the first two are
     * never shown.
     */
    private synchronized void refreshActions() {
        List<ActionMessage> list = null;
        if (roomController != null) {
            list = roomController.fetchCachedActions();
        }
        if (list == null || list.size() == 0) {
            return;
        }
        if (actionNotificationView != null) {
            actionNotificationView.start(list.get(list.size() - 1));
        }
    }

    /**
     * Plays one heart animation per counted praise, so a count of 5 produces five addFavor calls
     * and 0 produces none; notifyRefresh calls this only while the heart layout is visible.
     */
    private synchronized void refreshPraise() {
        int praise = 0;
        if (roomController != null) {
            praise = roomController.getPraiseNum();
        }
        for (int i = 0; i < praise; i++) {
            mHeartLayout.addFavor();
        }
    }

    /**
     * Takes one entry from the head of the big-gift pool per call. The entry is removed before the
     * display check, so a gift that arrives while elements are switched off, or that has no
     * sender, is dropped rather than kept for later.
     */
    private synchronized void refreshBigGifts() {
        List<BroadcastInfo> list = null;
        if (roomController != null) {
            list = roomController.getBigGiftPool();
        }
        if (list == null || list.size() == 0) {
            return;
        }

        if (list.size() == 0) {
            return;
        }
        BroadcastInfo info = list.get(0);
        list.remove(0);
        if (danmuEnabled && info != null && info.getFrom() != null && bigGiftView != null) {
            bigGiftView.start(info, null);
        }
    }

    /**
     * Asks both small-gift views whether this broadcast matches their next gift; the answer picks
     * which branch of refreshSmallGifts handles the head of the pool.
     */
    private boolean isNextSmallGiftSame(BroadcastInfo broadcastInfo) {
        return sgv1.isNextGiftSame(broadcastInfo) || sgv2.isNextGiftSame(broadcastInfo);
    }

    /**
     * Returns the first index whose sender or gift id differs from the given broadcast, or -1 when
     * the list is empty or every entry matches. For example, with [A/g5, A/g5, B/g3] and A/g5 it
     * returns 2, so the free slot gets a different gift while the other slot keeps the matching
     * run.
     */
    private int findSameGiftIndex(List<BroadcastInfo> list, BroadcastInfo broadcastInfo) {
        if (list == null || list.size() == 0) {
            return -1;
        }
        for (int i = 0, len = list.size(); i < len; i++) {
            BroadcastInfo info = list.get(i);
            if (TextUtils.equals(info.getFrom(), broadcastInfo.getFrom()) && info.getgId() == broadcastInfo.getgId()) {
                continue;
            }
            return i;
        }

        return -1;
    }

    /**
     * Feeds the two small-gift slots from the presenter's pool. sgv1 is preferred for a new gift,
     * and a gift matching a slot's next gift goes to that slot. Taking an entry cancels that
     * slot's pending end message, and a slot with nothing more to show gets an end message 1700 ms
     * later. Entries that no free slot can take stay in the pool for the next call.
     */
    private synchronized void refreshSmallGifts() {
        List<BroadcastInfo> list = null;
        if (roomController != null) {
            list = roomController.getSmallGiftPool();
        }
        // 4131: 小礼物1结束, 4132: 小礼物2结束
        if (list == null || list.isEmpty()) {
            // With nothing queued, a slot that is neither playing nor idle has finished its
            // current run, so its end message is scheduled to slide it out 1700 ms later; idle or
            // playing slots are left alone.
            if (!sgv1.isPlaying() && !sgv1.isIdle()) {
                getHandler().sendEmptyMessageDelayed(4131, 1700);
            }
            if (!sgv2.isPlaying() && !sgv2.isIdle()) {
                getHandler().sendEmptyMessageDelayed(4132, 1700);
            }
            return;
        }
        // The head is only read here; it is removed from the list only when a slot actually starts
        // it.
        BroadcastInfo info = list.get(0);
        LogUtils.d("IMMessage", "--------coNum: " + info.getCoNum());
        //不同
        if (!isNextSmallGiftSame(info)) {
            // For a gift that matches neither slot, the first free slot takes it; if both are busy
            // it stays at the head of the pool. Removing the pending end message first keeps a
            // slot that is being reused from sliding out in the middle of the new gift.
            if (!sgv1.isPlaying()) {
                getHandler().removeMessages(4131);
                list.remove(0);
                // Red-pack gift ids get the red background, all other gifts the blue one.
                sgv1.setGiftViewBackgroundResource(GiftUtils.checkIsRedPack(info.getgId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue);
                sgv1.start(info);
            } else if (!sgv2.isPlaying()) {
                getHandler().removeMessages(4132);
                list.remove(0);
                sgv2.setGiftViewBackgroundResource(GiftUtils.checkIsRedPack(info.getgId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue);
                sgv2.start(info);
            }

            return;
        }

        //与小礼物1的下一个礼物相同
        if (sgv1.isNextGiftSame(info)) {
            if (!sgv1.isPlaying()) {
                getHandler().removeMessages(4131);
                list.remove(0);
                sgv1.setGiftViewBackgroundResource(GiftUtils.checkIsRedPack(info.getgId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue);
                sgv1.start(info);
            }

            if (sgv2.isPlaying()) {
                return;
            }
            int index = findSameGiftIndex(list, info);
            if (index < 0 || index >= list.size()) {
                getHandler().sendEmptyMessageDelayed(4132, 1700);

            } else {
                getHandler().removeMessages(4132);
                BroadcastInfo next = list.get(index);
                list.remove(index);
                sgv2.setGiftViewBackgroundResource(GiftUtils.checkIsRedPack(next.getgId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue);
                sgv2.start(next);
            }

            return;
        }

        if (!sgv2.isNextGiftSame(info)) {
            return;
        }

        // Mirror of the sgv1 branch with the slots swapped: sgv2 continues its matching run and a
        // free sgv1 gets the first differing entry or its end message.
        if (!sgv2.isPlaying()) {
            getHandler().removeMessages(4132);
            list.remove(0);
            sgv2.setGiftViewBackgroundResource(GiftUtils.checkIsRedPack(info.getgId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue);
            sgv2.start(info);
        }

        if (sgv1.isPlaying()) {
            return;
        }
        {
            int index = findSameGiftIndex(list, info);
            if (index < 0 || index >= list.size()) {
                getHandler().sendEmptyMessageDelayed(4131, 1700);

            } else {
                getHandler().removeMessages(4131);
                BroadcastInfo next = list.get(index);
                list.remove(index);
                sgv1.setGiftViewBackgroundResource(GiftUtils.checkIsRedPack(next.getgId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue);
                sgv1.start(next);
            }
        }
    }

    @Override
    public void updateChest(BXVideoLiveInteractionTreasureBox treasureBox) {
        if (chestDialog != null) {
            chestDialog.refresh(treasureBox);
        }
    }

    /**
     * Caches the gift data so later gift taps can reopen the panel without a new request, then
     * shows the popup with a forced data refresh.
     */
    @Override
    public void updateGiftList(BXVideoLiveGiftInfo giftInfo) {
        this.giftInfo = giftInfo;
        giftListChanged(giftInfo, true);
    }

    @Override
    public void updateGiftGold(String totalPoint) {
        if (giftPopupWindow != null) {
            giftPopupWindow.setGoldNum(totalPoint);
        }
    }

    @Override
    public void updateGiftComboState(boolean isCombo) {
        if (giftPopupWindow != null) {
            // Passes null as the first argument and only forwards the combo flag.
            giftPopupWindow.setCanCombo(null, isCombo);
        }
    }

    @Override
    public void updateProductMsg(ProductMessage productInfo) {
        // The four bubble updates share the inherited bubble helpers; each passes a callback that
        // toggles the shared placeholder while its bubble is visible.
        showProductBubble(bvProductPop, productInfo, this::setProductPopVisible);
    }

    @Override
    public void updateCourseMsg(CourseMessage courseMessage) {
        showCourseBubble(bvCoursePop, courseMessage, this::setCoursePopVisible);
    }

    @Override
    public void updateCouponMsg(CouponMessage couponMessage) {
        showRedPackBubble(bvCouponPop, couponMessage, this::setCouponPopVisible);
    }

    @Override
    public void updateProductGiftMsg(GiftMessage giftMessage) {
        showGiftBubble(bvGiftPop, giftMessage, this::setProductGiftPopVisible);
    }

    /**
     * A negative count is shown as 0; any other value is shown as it is.
     */
    @Override
    public void updateAudienceNum(long onlineNum) {
        if (onlineNum < 0) {
            tvLiveAudience.setText(String.format(getString(R.string.live_living_audience), String.valueOf(0)));
        } else {
            tvLiveAudience.setText(String.format(getString(R.string.live_living_audience), String.valueOf(onlineNum)));
        }
    }

    /**
     * Takes the duration in seconds and splits it into hours, minutes and seconds, padding each to
     * two digits. 3725 gives "01:02:" in the main text and "05" in the seconds view; 125 gives
     * "02:" and "05". An hour count of 100 or more keeps all its digits.
     */
    @Override
    public void updateLiveDuration(long duration) {
        //时间日期换成时分秒
        long hour = duration / 3600;
        long min = duration % 3600 / 60;
        long second = duration % 3600 % 60;
        String strHour;
        String strMin;
        String strSecond;
        if (hour < 10) {
            strHour = "0" + hour;
        } else {
            strHour = "" + hour;
        }
        if (min < 10) {
            strMin = "0" + min;
        } else {
            strMin = "" + min;
        }
        if (second < 10) {
            strSecond = "0" + second;
        } else {
            strSecond = "" + second;
        }
        String hourMin;
        String hourOrMin;
        // The hour part is dropped when it is zero, so rooms under an hour show only minutes
        // before the seconds. After the text is set, ordinary users also record their watch time
        // for the chest feature on every update.
        if ("00".equals(strHour)) {
            hourOrMin = strMin;
            hourMin = hourOrMin + ":";
        } else {
            hourOrMin = strHour;
            hourMin = hourOrMin + ":" + strMin + ":";
        }
        tvLiveTime.setText(String.format(getString(R.string.live_already_living), hourMin));
        tvLiveTimeSecond.setText(strSecond);

        //记录活动直播时长
        if (userRole == 1)
            LiveChestUtils.getInstance().saveLivePlayTime();
    }

    /**
     * Hides the focus button once followed and writes the state back into interactionInfo, so
     * isCommunityUserUnfocused gives the new answer the next time visibility is worked out.
     */
    @Override
    public void updateFocusState(boolean hasFollow) {
        btnFocus.setVisibility(hasFollow ? View.GONE : View.VISIBLE);
        if (interactionInfo != null) {
            interactionInfo.setIsFocus(hasFollow);
        }
    }

    /**
     * Builds a new dialog on every call and passes it the fragment handler, which lets its claim
     * and refresh requests arrive here as messages 8224 and 8225.
     */
    @Override
    public void showChestDialog(List<BXVideoLiveInteractionTreasureBox> data) {
        chestDialog = new LiveChestDialog(attachedContext, data, getHandler());
        chestDialog.show();
    }

    /**
     * Stops the presenter, asks the parent to exit with false, and then hides the chest, comment,
     * gift, like and element-toggle controls together with the element container.
     */
    @Override
    public void timGroupDeleted() {
        if (roomController != null) {
            roomController.stop();
        }
        //直接退出
        getSurfaceParent().exit(false);

        ivSurfaceMoneyBox.setVisibility(View.GONE);
        icSurfaceComment.setVisibility(View.GONE);
        icSurfaceGift.setVisibility(View.GONE);
        icSurfaceLike.setVisibility(View.GONE);
        icSurfaceElementControl.setVisibility(View.GONE);
        setElementsVisible(false, userRole);
    }

    /**
     * Public start hook; does nothing when the presenter was never created because the room info
     * was missing.
     */
    public void onTimLoginSucceed() {
        if (roomController != null) {
            roomController.start();
        }
    }

    /**
     * Shows the controls for the current role, then hands the presenter a welcome text from
     * resources, marked as not sent by this user.
     */
    @Override
    public void timProcessDone() {
        updateViewVisibility();
        if (roomController != null) {
            TextMessage textMessage = new TextMessage();
            textMessage.setText(getString(R.string.live_chat_welcome_msg));
            textMessage.setmType(21);
            textMessage.setSelf(false);
            roomController.addTextMsg(textMessage);
        }
    }

    /**
     * True for the anchor and admin roles, false for ordinary users.
     */
    @Override
    protected boolean getPageTag() {
        return userRole != 1;
    }

    /**
     * Counts as ended only when a presenter exists and reports it has not started; with no
     * presenter this returns false.
     */
    @Override
    protected boolean isLivingEnded() {
        return roomController != null && !roomController.checkIfStarted();
    }

    @Override
    protected String getLiveId() {
        // Falls back to an empty string, so stats calls still get a non-null id when the room info
        // is missing.
        return interactionInfo != null ? interactionInfo.getUuid() : "";
    }

    @Override
    protected boolean isShoppingEnabled() {
        // Shopping is on only when the verify status is present and equals FlagCodes.CODE_1.
        return interactionInfo != null && interactionInfo.getVerifyStatus() != null && FlagCodes.CODE_1.equals(interactionInfo.getVerifyStatus());
    }

    /**
     * Each entry the goods helper manages to set up adds its own bit. hasProductEntry reads bits
     * 1, 2 and 4, and hasCouponEntry reads 8 and 16. Because each value is a separate power of two
     * they combine freely: a room with products and course coupons sets 1 and 16, so both entry
     * icons appear.
     */
    @Override
    protected void initLiveData() {

        //商品
        if (GoodsEntranceUtils.setupProduct(interactionInfo)) {
            addFlag(1);
        }

        //课程
        if (GoodsEntranceUtils.setupCourse(interactionInfo)) {
            addFlag(2);
        }

        //商品优惠券
        if (GoodsEntranceUtils.setupProductCoupon(interactionInfo)) {
            addFlag(8);
        }

        //课程优惠券
        if (GoodsEntranceUtils.setupCourseCoupon(interactionInfo)) {
            addFlag(16);
        }

        //商品礼物
        if (GoodsEntranceUtils.setupProductGift(interactionInfo)) {
            addFlag(4);
        }
    }

    @Override
    protected int getLiveSourceType() {
        return 210;
    }

    @Override
    protected boolean canShowBubble() {
        return true;
    }

    @Override
    protected boolean canShowRedPackBubble() {
        return true;
    }

    /**
     * These three jump hooks only forward a notice to the presenter and do nothing without one.
     */
    @Override
    protected void onProductJumped(){
        if (roomController != null){
            roomController.sendInsuringMsg();
        }
    }

    @Override
    protected void onCourseJumped(){
        if (roomController != null){
            roomController.sendCoursingMsg();
        }
    }

    @Override
    protected void onGiftJumped(){
        if (roomController != null){
            roomController.sendGiftingMsg();
        }
    }

    /**
     * 是否有宝箱信息
     *
     * @return 宝箱信息
     */
    private boolean hasTreasureBox() {
        return interactionInfo != null && interactionInfo.getHasTreasureBox();
    }

    /**
     * 是否有课件
     *
     * @return 课件是否可用
     */
    private boolean hasCourseware() {
        return interactionInfo != null && !TextUtils.isEmpty(interactionInfo.getCourseware());
    }

    /**
     * 是否有动态标题/公告
     *
     * @return 动态标题/公告
     */
    private boolean hasBulletinBoard() {
        // Needs both the show flag and non-empty content. setupViews only checks the flag before
        // setting the tip text, but the tip is only shown through this stricter check.
        return interactionInfo != null && interactionInfo.getShowBulletinBoardContent() && !TextUtils.isEmpty(interactionInfo.getBulletinBoardContent());
    }

    /**
     * 是否有商品、课程或商品礼物入口
     */
    private boolean hasProductEntry() {
        return hasFlag(1) || hasFlag(2) || hasFlag(4);
    }

    /**
     * 是否有商品或课程优惠券入口
     */
    private boolean hasCouponEntry() {
        return hasFlag(8) || hasFlag(16);
    }

    /**
     * 设置直播信息
     */
    private void setupViews() {
        // Dereferences interactionInfo without a check; that is fine here because
        // onContentViewCreated has already returned for null room info. For the anchor, an empty
        // host logo falls back to the user's own head icon.
        String imgLogoImg = interactionInfo.getHostLogoImg();
        if (TextUtils.isEmpty(imgLogoImg) && userRole == 2) {
            imgLogoImg = SelfUserInfoControl.getInstance().getHeadIcon();
        }
        WYImageLoader.getInstance().display(getActivity(), imgLogoImg, ivAnchorHeadIcon, WYImageOptions.OPTION_HEAD_CIRCLE);

        //动态标题/直播公告
        if (interactionInfo != null && interactionInfo.getShowBulletinBoardContent()) {
            viewSurfaceTip.tipTitle(interactionInfo.getBulletinBoardContent());
            viewSurfaceTip.setOnCloseClickListener(this::recordShowcaseClick);
        }

        //聊天列表
        chatAdapter = new CommonRvAdapter<>(attachedContext, R.layout.live_surface_chat_list_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
        // Stacking from the end keeps a short chat list pinned to the bottom, next to the
        // controls.
        layoutManager.setStackFromEnd(true);
        rvSurfaceChatDialog.setLayoutManager(layoutManager);
        rvSurfaceChatDialog.setAdapter(chatAdapter);

        //直播元素状态初始化
        ivSurfaceProduct.setOnClickListener(this::onProductClick); //商品直播
        ivSurfaceCoupon.setOnClickListener(this::onCouponClick); //优惠券
        icSurfaceComment.setOnClickListener(this::onCommentClick); //评论

        //礼物弹窗初始化，气泡样式设置
        initGiftPopupWindow();
        bvProductPop.setDarkMode(false);
        bvCoursePop.setDarkMode(false);
        bvCouponPop.setDarkMode(false);
        bvGiftPop.setDarkMode(false);
    }

    private void onProductClick(View view) {
        onShoppingIconClick();
    }

    private void onCouponClick(View view) {
        onCouponIconClick();
    }

    private void onCommentClick(View v) {
        if (commentDialog == null) {
            commentDialog = new LiveCommentDialogFragment();
            commentDialog.setOnSendListener(this::sendChatMessage);
        }
        commentDialog.show(getChildFragmentManager(), "shoppingLiveComment");
    }

    /**
     * Drops input that was not confirmed or is empty; otherwise the text goes to the presenter
     * together with the current role.
     */
    private void sendChatMessage(String msg, boolean confirmed) {
        if (!confirmed || TextUtils.isEmpty(msg)) {
            return;
        }
        if (roomController != null) {
            roomController.sendMsg(msg, userRole);
        }
    }

    /**
     * 教材点击
     *
     * @param view View
     */
    private void onBookClick(View view) {
        // The courseware is opened through the inherited float-mode helper, which gets
        // openCourseware as its action.
        getFloatModeOrDefault().tryFloatMode(this::openCourseware);
    }

    /**
     * Always returns true and records the click, even when there is no courseware URL and the
     * download step returns at once.
     */
    private boolean openCourseware() {
        String coursewareUrl = interactionInfo != null ? interactionInfo.getCourseware() : "";
        downloadAndOpenPdf(coursewareUrl);

        BxsStatsUtils.recordClickEvent(tag, "kj", getLiveId());
        return true;
    }

    /**
     * Downloads the URL in the background with a ".pdf" suffix and opens the file in the PDF
     * viewer route on success; on failure it closes the loading dialog and shows a toast. An empty
     * URL, or no download helper, means nothing happens.
     */
    private void downloadAndOpenPdf(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadFileHelper downloadFileHelper = BaseApplication.getInstance().getApplicationComponent().downloadFileHelper();
        if (downloadFileHelper != null) {
            reattachContext();
            downloadFileHelper.startDownloadBackground(url, ".pdf", "", new DownloadFileHelper.OnDownloadedListener() {
                @Override
                public void notifyDownloadStart() {

                }

                @Override
                public void notifyFileDownloadFailed() {
                    dismissLoadingDialog2();
                    showShortToast(getString(R.string.base_tips_download_fail));
                }

                @Override
                public void notifyFileDownloadSucceed(File file) {
                    dismissLoadingDialog2();
                    WybxRouter.PdfView.postcard(file.getAbsolutePath(), true, "", "").navigation(attachedContext);
                }
            });
        }
    }

    /**
     * 初始化礼物弹窗
     */
    private void initGiftPopupWindow() {
        // A gift send goes to the presenter as an id and a count, and the stats label depends on
        // whether more than one gift was sent; the combo-end callback is left empty.
        giftPopupWindow = new GiftPopupWindow(getActivity(), new GiftCallback() {
            @Override
            public void onGiveGift(long id, int num) {
                if (roomController != null) {
                    roomController.requestSendGift(id, num);
                }
                BxsStatsUtils.recordClickEvent(tag, num > 1 ? "fc_lf" : "fc_zs", getLiveId());
            }

            @Override
            public void onGiftComboEnd(long giftId, int count) {
            }

            // Closes the gift popup before opening the options sheet. The switch positions follow
            // the order in which the three labels are added, so the list and the cases must change
            // together.
            @Override
            public void onShowBottomSheet() {
                if (null != giftPopupWindow) {
                    giftPopupWindow.dismiss();
                }

                List<String> removeConfig = new ArrayList<>();
                removeConfig.add(getResources().getString(R.string.about_bxs));
                removeConfig.add(getResources().getString(R.string.make_suggestion));
                removeConfig.add(getResources().getString(R.string.report));
                optionsPopup = new BottomListPopWindow<>(attachedContext, removeConfig, (parent, view, position, id1) -> {
                    switch (position) {
                        case 0:
                            WybxRouter.AboutUs.postcard().navigation(getActivity());
                            break;
                        case 1:
                            WybxRouter.Feedback.postcard("").navigation(getActivity());
                            break;
                        case 2:
                            BxsToastUtils.showShortToastSafe(getResources().getString(R.string.report_toast));
                            break;

                        default:
                            break;
                    }
                });
                optionsPopup.showAtLocation(getView(), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
            }
        });

        giftPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    /**
     * 刷新礼物数据
     *
     * @param giftInfo 礼物数据
     * @param forceRefresh 强制刷新
     */
    public void giftListChanged(BXVideoLiveGiftInfo giftInfo, boolean forceRefresh) {
        if (giftInfo != null && giftPopupWindow != null) {
            giftPopupWindow.refreshData(giftInfo, forceRefresh);
            giftPopupWindow.showAtLocation(getView(), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * Admin-only wiring: tapping the live info panel requests the room details.
     */
    private void setupLiveInfoClick() {
        clSurfaceLiveInfo.setOnClickListener(this::onLiveInfoTap);
    }

    private void onLiveInfoTap(View view) {
        requestLivingInfo();
    }

    /**
     * 顶部直播间详情点击事件
     *
     * @param view View
     */
    private void onLiveInfoClick(View view) {
        requestLivingInfo();
    }

    private void recordShowcaseClick() {
        BxsStatsUtils.recordClickEvent(tag, "gg_sc", getLiveId());
    }

    /**
     * 关注点击事件
     *
     * @param view View
     */
    private void onFocusClick(View view) {
        // The follow request needs a non-empty host uuid and a presenter, but the click is
        // recorded either way.
        if (interactionInfo != null && !TextUtils.isEmpty(interactionInfo.getHostUuid())) {
            if (roomController != null) {
                roomController.requestFocus(interactionInfo.getHostUuid());
            }
        }

        BxsStatsUtils.recordClickEvent(tag, "gz", getLiveId());
    }

    /**
     * 直播时长容器, 直播元素切换容器
     *
     * @param containerVisible 直播时长容器
     * @param role 用户角色（1用户/2主播/3管理员）
     */
    private void setElementsVisible(boolean containerVisible, int role) {
        //动态标题or课程优惠券or宝箱
        llSurfaceElementContainer.setVisibility(containerVisible ? View.VISIBLE : View.GONE);
        //礼物
        bigGiftView.setVisibility(containerVisible ? View.VISIBLE : View.GONE);

        //点赞
        mHeartLayout.setVisibility(containerVisible && role != 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 课程气泡状态设置
     *
     * @param visible 可见
     */
    private void setCoursePopVisible(boolean visible) {
        // The four visibility setters have identical bodies and all drive the same placeholder, so
        // when several bubbles change, the last call decides.
        viewSurfacePopPlaceHold.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 商品气泡状态设置
     *
     * @param visible 可见
     */
    private void setProductPopVisible(boolean visible) {
        viewSurfacePopPlaceHold.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 优惠券气泡状态设置
     *
     * @param visible 可见
     */
    private void setCouponPopVisible(boolean visible) {
        viewSurfacePopPlaceHold.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 商品礼物气泡状态设置
     *
     * @param visible 可见
     */
    private void setProductGiftPopVisible(boolean visible) {
        viewSurfacePopPlaceHold.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 解绑、移除
     */
    @Override
    public void onDestroyView() {
        // Stops the presenter, unbinds the views and unregisters the same listener instance
        // registered in registerSalesUserListener.
        super.onDestroyView();
        if (roomController != null) {
            roomController.stop();
        }

        unBinder.unbind();
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(salesUserListener);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {

                // The two end messages come from refreshSmallGifts and slide out the matching
                // slot; they are removed there whenever that slot starts a new gift.
                case 4131: //小礼物1结束
                    if (sgv1 != null) {
                        sgv1.startSlideOutAnimation();
                    }
                    break;
                case 4132: //小礼物2结束
                    if (sgv2 != null) {
                        sgv2.startSlideOutAnimation();
                    }
                    break;

                case 8224: //领取宝箱
                    // The dialog puts the chest name in msg.obj, and roomUuid comes from the
                    // arguments read in initializeVariable.
                    String name = (String) msg.obj;
                    roomController.requestReceiveChest(roomUuid, name);
                    BxsStatsUtils.recordClickEvent(tag, "fc_bx", getLiveId());
                    break;
                case 8225: //宝箱列表刷新
                    if (chestDialog != null) {
                        chestDialog.refresh();
                    }
                    break;
            }
        }

        // Every message, whether handled above or not, is also passed to the inherited handler.
        return super.handleFragmentMessage(msg);
    }

    /**
     * When the activity does not implement ISurfaceParent, the object from
     * ISurfaceParent.getTombImpl() is used instead, so callers here do not check for null.
     */
    private ISurfaceParent getSurfaceParent() {
        if (getActivity() instanceof ISurfaceParent) {
            return ((ISurfaceParent) getActivity());
        }
        return ISurfaceParent.getTombImpl();
    }

    /**
     * Pull pass over the presenter's queues: one big gift, small gifts only when at least one slot
     * is free, then chat and actions, and praise only while the heart layout is visible.
     */
    @Override
    public void notifyRefresh() {
        refreshBigGifts();
        if (sgv1 != null && sgv2 != null && (!sgv1.isPlaying() || !sgv2.isPlaying())) {
            refreshSmallGifts();
        }
        refreshChatMessages();
        refreshActions();
        if (mHeartLayout != null && mHeartLayout.getVisibility() == View.VISIBLE) {
            refreshPraise();
        }
    }

    @Override
    public void forceOffline() {
        BxsToastUtils.showShortToast(R.string.live_force_offline);
        getSurfaceParent().forceOffline();
    }

    @Override
    public void reconnect() {
        getSurfaceParent().reconnect();
    }

    /**
     * 观察销售身份，用于刷新礼物金币数
     */
    private void registerSalesUserListener() {
        // The method reference is kept in a field so the same listener instance can be
        // unregistered in onDestroyView.
        salesUserListener = this::refreshGoldNum;
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(salesUserListener);
    }

    /**
     * A missing point total is shown as "0".
     */
    private void refreshGoldNum(BXSalesUser user) {
        Long point = user.getTotalPoint();
        if (point == null) {
            point = 0L;
        }

        if (giftPopupWindow != null) {
            giftPopupWindow.setGoldNum(String.valueOf(point));
        }
    }

    /**
     * 设置摄像头切换
     */
    private void setupCameraClick() {
        icSurfaceCamera.setOnClickListener(this::onSwitchCameraClick);
    }

    private void onSwitchCameraClick(View view) {
        getSurfaceParent().switchCamera();
    }

    /**
     * 点赞点击
     *
     * @param view View
     */
    private void onLikeClick(View view) {
        // Every tap shows a heart, but the like message is only sent when LiveUtils.checkInterval
        // allows it and a presenter exists.
        mHeartLayout.addFavor();
        if (LiveUtils.checkInterval() && roomController != null) {
            roomController.sendLikeMsg();
        }

        BxsStatsUtils.recordClickEvent(tag, "dz", getLiveId());
    }

    /**
     * 礼物点击
     *
     * @param view View
     */
    private void onGiftClick(View view) {
        openGiftPanel(false);
    }

    /**
     * 打开礼物面板
     *
     * @param resetData 是否需要重置数据，重新请求网络
     */
    private void openGiftPanel(boolean resetData) {
        // Requests the list from the network when a reset is asked for or nothing is cached;
        // otherwise it reopens the popup with the cached data and no forced refresh.
        if (resetData || this.giftInfo == null) {
            if (roomController != null) {
                roomController.requestGiftList();
            }
        } else {
            giftListChanged(giftInfo, false);
        }

        BxsStatsUtils.recordClickEvent(tag, "lw", getLiveId());
    }

    /**
     * 元素开关点击
     *
     * @param view View
     */
    private void onDanmuToggleClick(View view) {
        // Flips the element switch; refreshBigGifts reads the same flag, so big gifts are dropped
        // while it is off. The icon text shows the close glyph while elements are on.
        danmuEnabled = !danmuEnabled;
        //动态标题or课程优惠券or宝箱
        setElementsVisible(danmuEnabled, userRole);
        icSurfaceElementControl.setText(danmuEnabled ? R.string.iconfont_bullet_screen_fill_close : R.string.iconfont_bullet_screen_fill);

        BxsStatsUtils.recordClickEvent(tag, "dm", getLiveId());
    }

    /**
     * 宝箱点击
     *
     * @param view View
     */
    private void onMoneyBoxClick(View view) {
        // Taps that come too fast after the last one are ignored before any chest request is sent.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }

        roomController.requestChest();

        BxsStatsUtils.recordClickEvent(tag, "bx", getLiveId());
    }

    /**
     * 注册所有监听
     */
    private void setupClickListeners() {
        //关注
        btnFocus.setOnClickListener(this::onFocusClick);
        //直播详情
        clSurfaceLiveInfo.setOnClickListener(this::onLiveInfoClick);
        //元素开关
        icSurfaceElementControl.setOnClickListener(this::onDanmuToggleClick);
        //礼物
        icSurfaceGift.setOnClickListener(this::onGiftClick);
        //点赞
        icSurfaceLike.setOnClickListener(this::onLikeClick);
        //宝箱
        ivSurfaceMoneyBox.setOnClickListener(this::onMoneyBoxClick);
        //课本
        ivSurfaceBook.setOnClickListener(this::onBookClick);
    }

    /**
     * 根据条件显示
     */
    private void updateViewVisibility() {
        //详情
        clSurfaceLiveInfo.setVisibility(View.VISIBLE);
        //关注(普通用户且未关注时)
        btnFocus.setVisibility(userRole == 1 && isCommunityUserUnfocused() ? View.VISIBLE : View.GONE);
        //动态标题
        if (hasBulletinBoard()) {
            // The tip is only shown when the bulletin check passes; nothing here hides it when the
            // check fails.
            viewSurfaceTip.show();
        }
        //宝箱
        ivSurfaceMoneyBox.setVisibility(userRole == 1 && hasTreasureBox() ? View.VISIBLE : View.GONE);
        //课件
        ivSurfaceBook.setVisibility(userRole == 1 && hasCourseware() ? View.VISIBLE : View.GONE);
        //商品入口
        ivSurfaceProduct.setVisibility(hasProductEntry() ? View.VISIBLE : View.GONE);
        //优惠券入口
        ivSurfaceCoupon.setVisibility(hasCouponEntry() ? View.VISIBLE : View.GONE);
        //直播元素控制
        icSurfaceElementControl.setVisibility(userRole == 1 ? View.VISIBLE : View.GONE);
        //评论
        icSurfaceComment.setVisibility(View.VISIBLE);
        //礼物
        icSurfaceGift.setVisibility(userRole == 1 ? View.VISIBLE : View.GONE);
        //点赞
        icSurfaceLike.setVisibility(userRole == 1 ? View.VISIBLE : View.GONE);
        //摄像头切换
        icSurfaceCamera.setVisibility(userRole == 2 ? View.VISIBLE : View.GONE);
        //直播元素容器
        setElementsVisible(danmuEnabled, userRole);
    }

    /**
     * 是否是社区用户并且尚未关注
     *
     * @return 是否是社区用户并且尚未关注
     */
    private boolean isCommunityUserUnfocused() {
        // Reads the follow flag that updateFocusState keeps current, so a follow made in this
        // session hides the button the next time visibility is recomputed.
        return interactionInfo != null && interactionInfo.getIsCommunityUser() && !interactionInfo.getIsFocus();
    }
}

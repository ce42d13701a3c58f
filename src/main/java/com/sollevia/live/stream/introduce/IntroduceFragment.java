/*
 * Shows a live stream's introduction page: a list of the host's other live streams, with header
 * views above it, and in mode 2 a shopping toolbar with goods and coupon entrances.
 * initializeVariable parses the argument JSON into info and reads mode. onViewCreated then binds
 * views, builds the recycler and toolbar, binds info into the headers, starts the goods and coupon
 * requests, and registers for time-arrive callbacks. The request results are kept in the product,
 * course, gift and coupon fields. They are shown later, as a dialog when a toolbar entry is tapped
 * or as a bubble when onTimeArrive fires. The follow state isFocused is shared by bindInfo,
 * onFollowClicked and followHost. The floating-window path runs from tryFloatMode through the
 * overlay permission screen and back through onActivityResult and retryFloatMode.
 */
package com.sollevia.live.stream.introduce;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.constant.FlagCodes;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.videoLive.BXGiftMsg;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfoList;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.utils.FileDownloadUtils;
import com.sollevia.live.common.utils.GoodsEntranceUtils;
import com.sollevia.live.common.view.bubble.BubbleCourseView;
import com.sollevia.live.common.view.bubble.BubbleGiftView;
import com.sollevia.live.common.view.bubble.BubbleProductView;
import com.sollevia.live.common.view.livefloat.FloatWindowConfig;
import com.sollevia.live.common.view.livefloat.FloatWindowManager;
import com.sollevia.live.common.view.livefloat.LiveFloatManager;
import com.sollevia.live.platform.activity.LiveAudienceNewActivity;
import com.sollevia.live.stream.LiveShopActivity;
import com.sollevia.live.stream.item.CouponItem;
import com.sollevia.live.stream.item.CourseItem;
import com.sollevia.live.stream.item.GiftItem;
import com.sollevia.live.stream.item.ProductItem;
import com.sollevia.live.stream.main.TimeArriveListener;
import com.sollevia.live.stream.main.TimeArriveListenerRegistry;
import com.sollevia.live.stream.prepare.PrepareActivity;
import com.sollevia.live.stream.view.CommonShoppingInfoDialog;
import com.sollevia.live.stream.view.ItemPrepareImageAndDescription;
import com.sollevia.live.stream.view.ItemSpeakerIntroduceKt;
import com.sollevia.live.stream.view.LiveShoppingInputView;
import com.sollevia.live.common.activity.playback.LivePlayBackNewActivity;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.floatview.IFloatMode;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.ui.tips.TipsHelper;
import com.sollevia.module.ui.videoforitem.ItemVideoPlayer;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.callback.TitleBarController;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.util.NotificationUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class IntroduceFragment extends BaseFragment implements TimeArriveListener, IFloatMode {

    /**
     * Hosts the recycler; initRecycler turns off both refresh and load-more, so it works as a
     * plain scrolling list.
     */
    @BindView(R2.id.srl_layout)
    BxsSmartRefreshLayout smartRefreshLayout;

    /**
     * Visible only when mode is 2; initToolBar hides it in every other mode.
     */
    @BindView(R2.id.fl_tool_bar)
    FrameLayout flToolBar;

    /**
     * Product bubble filled and shown by showProductBubble; onProductClick dismisses it before
     * jumping to the product page.
     */
    @BindView(R2.id.bv_product)
    BubbleProductView bvProduct;

    /**
     * Course bubble used by showCourseBubble; onCourseClick dismisses it before jumping.
     */
    @BindView(R2.id.bv_course)
    BubbleCourseView bvCourse;

    /**
     * Gift bubble used by showGiftBubble; onGiftClick dismisses it before jumping.
     */
    @BindView(R2.id.bv_product_gift)
    BubbleGiftView bvProductGift;

    /**
     * Shopping bar whose goods and coupon entrances open the dialogs; its text input is always
     * hidden, and the bubble methods check it for null because it is unbound after onDestroyView.
     */
    @BindView(R2.id.view_input)
    LiveShoppingInputView viewInput;

    /**
     * Returned by ButterKnife.bind in onViewCreated and released in onDestroyView.
     */
    private Unbinder unbinder;

    // 直播信息
    private BXVideoLiveInfoInteractionInfo info;
    /**
     * Live id used as the page id in stats events; it is set to an empty string when the argument
     * JSON does not parse.
     */
    private String uuid;
    /**
     * Header adapter whose header rows come first (the preview header in mode 0, then the speaker
     * header); the remaining rows are the host's other live streams.
     */
    private HeaderRvAdapter<BXVideoLiveInfoInteractionInfo> adapter;
    //标题
    private ItemPrepareImageAndDescription prepareView;
    //内容
    private ItemSpeakerIntroduceKt headerView;
    /**
     * Looked up inside headerView by initRecycler, so bindInfo and updateFollowButton must run
     * after initRecycler.
     */
    private BxsCommonButton followButton;
    /**
     * "View more" link inside headerView; showLiveList shows it only when the server reports more
     * items.
     */
    private TextView viewMore;

    /**
     * Mode 0 adds the preview header and the preview tag. Mode 2 enables the toolbar, goods,
     * coupons and time-arrive registration. Any non-zero mode shows the bulletin tips.
     */
    private int mode;//0:预告
    // 商品
    private List<BXInsureProduct> productList;
    /**
     * At most one of the product, course and gift lists is requested by loadProducts, so in
     * practice only one of them gets filled.
     */
    private List<BXExcellentCoursePayCourse> courseList;
    /**
     * Stays null until the gift request succeeds; onTimeArrive and showGiftDialog both treat null
     * as empty.
     */
    private List<BXGiftMsg> giftList;
    // 优惠券
    private List<CouponItem> couponList;

    /**
     * Seeded from info in bindInfo and set to true only after followHost succeeds; nothing in this
     * class sets it back to false.
     */
    private boolean isFocused;//是否已关注

    /**
     * Stores the JSON and the mode under the keys that initializeVariable reads back.
     */
    public static IntroduceFragment getInstance(String json, int mode) {
        IntroduceFragment fragment = new IntroduceFragment();
        Bundle b = new Bundle();
        b.putString("extra_key_json", json);
        b.putInt("extra_key_mode", mode);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Position counts header rows, so the stats index is rebased to a 1-based index among live
     * items. For example, with two headers (mode 0), position 2 gives 2 - 2 + 1 = 1. Any exception
     * from the lookup or the jump is printed and swallowed.
     */
    private void onLiveItemClick(View v, int position) {
        try {
            BXVideoLiveInfoInteractionInfo item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            Map<String, String> exts = new HashMap<>();
            exts.put("zid", item.getUuid());
            BxsStatsUtils.recordClickEvent(tag, "list_zb", uuid, position - adapter.getHeaderCount() + 1, exts);
            BxsScheme.bxsSchemeJump(attachedContext, item.getJumpUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the bubble first so it does not stay over the page when the course detail opens.
     */
    private void onCourseClick(BXExcellentCoursePayCourse course, View view) {
        if (bvCourse != null) {
            bvCourse.dismiss();
        }
        BxsScheme.bxsSchemeJump(attachedContext, course.getCourseDetailUrl());
    }

    private void onProductClick(BXInsureProduct product, View view) {
        if (bvProduct != null) {
            bvProduct.dismiss();
        }
        BxsScheme.bxsSchemeJump(attachedContext, product.getDetailUrl());
    }

    private void onGiftClick(BXGiftMsg gift, View view) {
        if (bvProductGift != null) {
            bvProductGift.dismiss();
        }
        BxsScheme.bxsSchemeJump(attachedContext, gift.getJumpUrl());
    }

    /**
     * A null info returns at once, which leaves the follow button in its layout state and skips
     * loading the live list.
     */
    private void bindInfo(@Nullable BXVideoLiveInfoInteractionInfo data) {
        if (data == null) {
            return;
        }
        //是否已关注
        isFocused = data.getIsFocus();
        updateFollowButton(isFocused);
        //社区用户显示关注按钮
        followButton.setVisibility(data.getIsCommunityUser() ? View.VISIBLE : View.GONE);
        //隐藏关注按钮
        if (data.getIsTeacher()) {
            // This runs after the community-user check, so a teacher never sees the button, even
            // when they are also a community user.
            followButton.setVisibility(View.GONE);
        }
        //关注
        followButton.setOnClickListener(v -> onHostClick(data, v));
        // prepareView
        if (prepareView != null) {
            // prepareView exists only in mode 0, because only initHeader creates it.
            prepareView.attachData(data);
        }
        // 显示通知
        if (mode != 0) {
            // The bulletin view lives inside headerView; the tips are shown only when the server
            // flag is set, and the content is carried as a bulletin title.
            WYTipsView wyTipsView = headerView.findViewById(R.id.wy_tips_view);
            BXBulletinBoard bulletinBoard = new BXBulletinBoard();
            bulletinBoard.setTitle(data.getBulletinBoardContent());
            if (data.getShowBulletinBoardContent()) {
                TipsHelper.makeTips(wyTipsView, bulletinBoard).show();
            }
        }
        // headerView
        headerView.attachData(data);
        // Inside the playback activity the click jumps straight to the host page. Anywhere else it
        // goes through tryFloatMode, and openHostDetail wraps the jump in the callback and returns
        // true.
        headerView.findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @SingleClick(interval = 1200L)
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof LivePlayBackNewActivity) {
                    jumpHostDetail(data);
                } else {
                    tryFloatMode(() -> openHostDetail(data));
                }
            }

            private boolean openHostDetail(BXVideoLiveInfoInteractionInfo data) {
                jumpHostDetail(data);
                return true;
            }
        });
        //直播列表
        loadLiveList(data.getHostUuid(), data.getUuid());

    }

    /**
     * Ignores the clicked view and passes only the host id on.
     */
    private void onHostClick(BXVideoLiveInfoInteractionInfo data, View view) {
        onFollowClicked(data.getHostUuid());
    }

    private void showLiveList(BXVideoLiveInfoInteractionInfoList list) {
        // A null result, a null inner list and an empty list are all treated alike: the divider
        // and the live title are hidden.
        boolean isEmpty = list == null || list.getVideoLiveList() == null || list.getVideoLiveList().isEmpty();
        if (isEmpty) {
            headerView.findViewById(R.id.group_divider).setVisibility(View.GONE);
            headerView.findViewById(R.id.rl_live_title).setVisibility(View.GONE);
            adapter.addAllAndNotifyChanged(null, true);
        } else {
            headerView.findViewById(R.id.group_divider).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.rl_live_title).setVisibility(View.VISIBLE);
            viewMore.setVisibility(list.getHasMore() ? View.VISIBLE : View.GONE);
            // The listener captures this list so that the jump uses its own jumpUrl.
            viewMore.setOnClickListener(v -> onMoreClick(list, v));
            List<BXVideoLiveInfoInteractionInfo> live_data = list.getVideoLiveList();
            adapter.addAllAndNotifyChanged(live_data, true);
        }
        //必须设置adapter,不能删除
        smartRefreshLayout.setAdapter(adapter);
        // Load-more is turned off, so the no-more footer is hidden to keep it from showing under
        // the list.
        smartRefreshLayout.getRecyclerView().hideNoMoreView();
        // Reached on success and on request failure alike, since the error path calls this method
        // with null, so the page leaves its loading state either way.
        setLoadDataSucceed(null);
    }

    private void onMoreClick(BXVideoLiveInfoInteractionInfoList liveInfoInteractionInfoList, View view) {
        BxsStatsUtils.recordClickEvent(tag, "gd", uuid);
        BxsScheme.bxsSchemeJump(attachedContext, liveInfoInteractionInfoList.getJumpUrl());
    }

    /**
     * 点击关注：记录点击，未关注时关注主播
     */
    private void onFollowClicked(String host_uuid) {
        // An empty host id returns before anything happens, so no click event is recorded.
        if (TextUtils.isEmpty(host_uuid)) {
            return;
        }
        BxsStatsUtils.recordClickEvent(tag, "btn_gz", uuid);
        // When the host is already followed, only the click is recorded; there is no unfollow path
        // here.
        if (!isFocused) {
            followHost(host_uuid);
        }
    }

    /**
     * 获取主播其他直播
     */
    private void loadLiveList(String host_uuid, String live_uuid) {
        // Fetches the other live streams of this host, excluding nothing by itself, with the
        // current live id passed along. A general failure calls showLiveList(null) so that the
        // header section collapses and the page still finishes loading.
        VideoLiveService2 service = new VideoLiveService2();
        manageRpcCall(service.getHostVideoLiveInteractionListV512(host_uuid, live_uuid),
                new ErrorHandlingSubscriber<BXVideoLiveInfoInteractionInfoList>() {
                    @Override
                    public void onApiError(RpcApiError apiError) {
                        String errMsg = apiError.getMessage();
                        // Falls back to a fixed message when the server returns none.
                        errMsg = TextUtils.isEmpty(errMsg) ? "获取直播列表失败" : errMsg;
                        BxsToastUtils.showShortToast(errMsg);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showLiveList(null);
                    }

                    @Override
                    public void onSucceed(BXVideoLiveInfoInteractionInfoList liveInfoInteractionInfoList) {
                        showLiveList(liveInfoInteractionInfoList);
                    }
                });
    }

    /**
     * 显示保险产品
     *
     * @param productList 保险产品列表
     */
    private void showProductDialog(List<BXInsureProduct> productList) {
        // Returns silently on a null or empty list. A non-null list can only come from
        // loadProducts, which returns early when info is null, so info is non-null below.
        if (productList == null || productList.isEmpty()) {
            return;
        }
        int height = computeDialogHeight();
        List<ProductItem> productData = new ArrayList<>();
        //设置数据
        for (BXInsureProduct product : productList) {
            // Each product is wrapped with both flags false, so no product starts in the selected
            // or chosen state.
            ProductItem item = new ProductItem(product, false, false);
            productData.add(item);
        }
        CommonRvAdapter<ProductItem> productAdapter = new CommonRvAdapter<>(attachedContext, R.layout.item_product_choose, getHandler());
        productAdapter.addAllAndNotifyChanged(productData, true);
        String title = getString(R.string.live_dialog_title_view_product);
        // The tips line is shown only when the verify status equals CODE_1; otherwise an empty
        // string is passed.
        String tipsInfo = (info.getVerifyStatus() != null && FlagCodes.CODE_1.equals(info.getVerifyStatus())) ? getString(R.string.live_dialog_product_tips_info) : "";
        // The dialog gets an empty action button name; of the three callbacks only onViewItem
        // acts, opening the product detail URL.
        new CommonShoppingInfoDialog.Builder(attachedContext)
                .setTitle(title)
                .setTipsInfo(tipsInfo)
                .setActionBtnName("")
                .setOutsideHeight(height)
                .setChoose(false)
                .setDataAdapter(productAdapter)
                .setOnDialogActionListener(new CommonShoppingInfoDialog.DialogActionListener() {
                    @Override
                    public void onViewItem(int position) {
                        ProductItem item = productAdapter.getItem(position);
                        if (item != null && item.getBxInsureProduct() != null) {
                            // 点击进入产品介绍url
                            BxsScheme.bxsSchemeJump(attachedContext, item.getBxInsureProduct().getDetailUrl());
                        }
                    }

                    @Override
                    public void onSelectItem(int position) {

                    }

                    @Override
                    public void onSend() {

                    }
                })
                .create()
                .show();
    }

    /**
     * Both states use a white fill and a 0.5dp stroke. The followed state uses the hint color for
     * text and stroke, and the other state uses the primary color. The cast requires the button's
     * background to be a ButtonBackground.
     */
    private void updateFollowButton(boolean isFocused) {
        ButtonBackground bg;
        if (isFocused) {
            followButton.setText(getResources().getString(R.string.live_btn_already_attention));
            followButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
            bg = (ButtonBackground) followButton.getBackground();
            bg.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_white, null));
            bg.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_hint, null));
        } else {
            followButton.setText(getResources().getString(R.string.live_btn_attention));
            followButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
            bg = (ButtonBackground) followButton.getBackground();
            bg.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_white, null));
            bg.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_primary, null));
        }
    }

    private void jumpHostDetail(BXVideoLiveInfoInteractionInfo info) {
        // The click event uses the host id rather than the live id as its page id.
        BxsStatsUtils.recordClickEvent(tag, "ds", info.getHostUuid());
        BxsScheme.bxsSchemeJump(attachedContext, info.getHostJumpUrl());
    }

    /**
     * Sends a one-element host list. The local state and the button change only when the response
     * is a non-null true; null or false leaves them as they were.
     */
    private void followHost(String host_uuid) {
        List<String> hosts = new ArrayList<>();
        hosts.add(host_uuid);
        VideoLiveService3 service = new VideoLiveService3();
        manageRpcCall(service.setFocus(hosts), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onApiError(RpcApiError apiError) {
                String errMsg = apiError.getMessage();
                // Falls back to a fixed follow-failed message when the server returns none.
                errMsg = TextUtils.isEmpty(errMsg) ? "关注失败" : errMsg;
                BxsToastUtils.showShortToast(errMsg);
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    isFocused = true;
                    updateFollowButton(true);
                }
            }
        });
    }

    //--------------产品、课程、礼物、优惠券--------------------

    /**
     * 显示优惠券
     *
     * @param couponList 优惠券
     */
    private void showRedpackDialog(List<CouponItem> couponList) {
        // Null or empty coupons return without showing anything, which is also the state when the
        // coupon request returned nothing. All three dialog callbacks are empty, so the dialog
        // only displays the coupons.
        if (couponList == null || couponList.isEmpty()) {
            return;
        }
        int height = computeDialogHeight();
        // The coupons are already CouponItem wrappers built by loadCoupons, so they go straight to
        // the adapter.
        CommonRvAdapter<CouponItem> gridAdapter = new CommonRvAdapter<>(attachedContext, R.layout.live_item_shopping_redpack, getHandler());
        gridAdapter.addAllAndNotifyChanged(couponList, true);
        String title = getString(R.string.live_dialog_title_view_redpack);
        String actionBtn = getString(R.string.live_dialog_btn_send_redpack);
        new CommonShoppingInfoDialog.Builder(attachedContext)
                .setTitle(title)
                .setActionBtnName(actionBtn)
                .setOutsideHeight(height)
                .setChoose(false)
                .setDataAdapter(gridAdapter)
                .setOnDialogActionListener(new CommonShoppingInfoDialog.DialogActionListener() {
                    @Override
                    public void onViewItem(int position) {

                    }

                    @Override
                    public void onSelectItem(int position) {

                    }

                    @Override
                    public void onSend() {

                    }
                })
                .create()
                .show();
    }

    /**
     * 显示课程
     *
     * @param courseList 课程列表
     */
    private void showCourseDialog(List<BXExcellentCoursePayCourse> courseList) {
        // Same flow as the product dialog. Courses are wrapped with both flags false, and tapping
        // an item opens its course detail URL.
        if (courseList == null || courseList.isEmpty()) {
            return;
        }
        int height = computeDialogHeight();
        List<CourseItem> courseData = new ArrayList<>();
        for (BXExcellentCoursePayCourse course : courseList) {
            CourseItem item = new CourseItem(course, false, false);
            courseData.add(item);
        }
        // course
        CommonRvAdapter<CourseItem> courseAdapter = new CommonRvAdapter<>(attachedContext, R.layout.live_item_shopping_course, getHandler());
        courseAdapter.addAllAndNotifyChanged(courseData, true);
        String title = getString(R.string.live_dialog_title_view_course);
        new CommonShoppingInfoDialog.Builder(attachedContext)
                .setTitle(title)
                .setActionBtnName("")
                .setOutsideHeight(height)
                .setChoose(false)
                .setDataAdapter(courseAdapter)
                .setOnDialogActionListener(new CommonShoppingInfoDialog.DialogActionListener() {
                    @Override
                    public void onViewItem(int position) {
                        CourseItem item = courseAdapter.getItem(position);
                        if (item != null && item.getBxCourse() != null) {
                            BxsScheme.bxsSchemeJump(attachedContext, item.getBxCourse().getCourseDetailUrl());
                        }
                    }

                    @Override
                    public void onSelectItem(int position) {

                    }

                    @Override
                    public void onSend() {

                    }
                })
                .create()
                .show();
    }

    /**
     * 显示礼物
     *
     * @param giftList 礼物列表
     */
    private void showGiftDialog(List<BXGiftMsg> giftList) {
        // Same flow again for gifts; tapping an item opens the gift's jump URL, and the other
        // callbacks do nothing.
        if (giftList == null || giftList.isEmpty()) {
            return;
        }
        int height = computeDialogHeight();
        List<GiftItem> giftData = new ArrayList<>();
        for (BXGiftMsg gift : giftList) {
            GiftItem item = new GiftItem(gift, false, false);
            giftData.add(item);
        }
        // gift
        CommonRvAdapter<GiftItem> giftAdapter = new CommonRvAdapter<>(attachedContext, R.layout.live_item_shopping_gift, getHandler());
        giftAdapter.addAllAndNotifyChanged(giftData, true);
        String title = getString(R.string.live_dialog_title_view_gift);
        new CommonShoppingInfoDialog.Builder(attachedContext)
                .setTitle(title)
                .setActionBtnName("")
                .setOutsideHeight(height)
                .setChoose(false)
                .setDataAdapter(giftAdapter)
                .setOnDialogActionListener(new CommonShoppingInfoDialog.DialogActionListener() {
                    @Override
                    public void onViewItem(int position) {
                        GiftItem item = giftAdapter.getItem(position);
                        if (item != null && item.getBxGift() != null) {
                            BxsScheme.bxsSchemeJump(attachedContext, item.getBxGift().getJumpUrl());
                        }
                    }

                    @Override
                    public void onSelectItem(int position) {

                    }

                    @Override
                    public void onSend() {

                    }
                })
                .create()
                .show();
    }

    /**
     * Shows only the first course, and only when the bar is bound, the list is non-empty, the bar
     * allows a goods bubble and pageTracked is set; a null first element shows nothing.
     */
    private void showCourseBubble(List<BXExcellentCoursePayCourse> courseList) {
        if (viewInput == null) {
            return;
        }
        if (courseList != null && !courseList.isEmpty() && viewInput.canShowGoodsBubbleView() && pageTracked) {
            BXExcellentCoursePayCourse course = courseList.get(0);
            if (course == null) {
                return;
            }
            bvCourse.attachData(course);
            bvCourse.setOnClickListener(v -> onCourseClick(course, v));
            bvCourse.show();
        }
    }

    /**
     * Only mode 2 with a parent that implements the registry gets onTimeArrive calls, so bubbles
     * never appear in other modes.
     */
    private void registerToParent() {
        if (mode == 2 && getParentFragment() instanceof TimeArriveListenerRegistry) {
            ((TimeArriveListenerRegistry) getParentFragment()).addLister(this);
        }
    }

    /**
     * Same checks as the course bubble. It records an exposure event with index 0 and the product
     * id before the bubble is shown.
     */
    private void showProductBubble(List<BXInsureProduct> productList) {
        if (viewInput == null) {
            return;
        }
        if (productList != null && !productList.isEmpty() && viewInput.canShowGoodsBubbleView() && pageTracked) {
            BXInsureProduct product = productList.get(0);
            if (product == null) {
                return;
            }
            Map<String, String> map = new HashMap<>(2);
            map.put("productId", String.valueOf(product.getId()));
            // 记录曝光
            BxsStatsUtils.recordClickEvent(tag, "cp_sd", uuid, 0, map);

            bvProduct.attachData(product);
            bvProduct.setOnClickListener(v -> onProductClick(product, v));
            bvProduct.show();
        }
    }


    //--------------产品、课程、礼物、优惠券--------------------


    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * With no arguments, info, uuid and mode keep their defaults (null, null and 0). mode is read
     * before the null-info check, so it is set even when parsing fails.
     */
    @Override
    protected void initializeVariable() {
        Bundle b = getArguments();
        if (b != null) {
            String json = b.getString("extra_key_json");
            info = BXVideoLiveInfoInteractionInfo.createFrom(json);
            uuid = info == null ? "" : info.getUuid();
            mode = b.getInt("extra_key_mode");
            if (mode == 0) {
                tag = "PrepareIntroduceFragment";
            } else {
                // Outside mode 0, a null info returns before tag is set, leaving the base
                // default.
                if (info == null) {
                    return;
                }
                // Teachers and other viewers get different page tags, so stats from the two views
                // can be told apart.
                tag = info.getIsTeacher() ? "AnchorIntroduceFragment" : "IntroduceFragment";
            }
        }
    }

    /**
     * 初始化Recycler
     */
    private void initRecycler() {
        // The adapter must exist before initHeader, because initHeader adds prepareView as the
        // first header and the speaker header is added after it.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setLayoutManager(new LinearLayoutManager(attachedContext));
        adapter = new HeaderRvAdapter<>(attachedContext, R.layout.item_live_shop, getHandler());
        adapter.setOnItemClickListener(this::onLiveItemClick);
        if (mode == 0) {
            initHeader();
        }
        //头部内容
        headerView = (ItemSpeakerIntroduceKt) LayoutInflater.from(getContext()).inflate(R.layout.item_speaker_introduce, smartRefreshLayout.getRecyclerView(), false);
        adapter.addHeaderView(headerView);
        followButton = headerView.findViewById(R.id.btn_follow);
        viewMore = headerView.findViewById(R.id.tv_view_more);
    }

    /**
     * Same checks as the other bubbles; shows the first gift only.
     */
    private void showGiftBubble(List<BXGiftMsg> giftList) {
        if (viewInput == null) {
            return;
        }
        if (giftList != null && !giftList.isEmpty() && viewInput.canShowGoodsBubbleView() && pageTracked) {
            BXGiftMsg gift = giftList.get(0);
            if (gift == null) {
                return;
            }
            bvProductGift.attachData(gift);
            bvProductGift.setOnClickListener(v -> onGiftClick(gift, v));
            bvProductGift.show();
        }
    }

    /**
     * 预告页头部：图片和描述，滚动时改变标题栏透明度
     */
    private void initHeader() {
        // Fades the title bar in as the preview header scrolls up: alpha = -top / 410 * 255,
        // capped at 255. For example, top = -205 gives 0.5 * 255 = 127 after truncation, and any
        // top of -410 or less gives 255. The alpha is applied only when the activity implements
        // TitleBarController.
        smartRefreshLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int alpha = (int) (-prepareView.getTop() / (float) 410 * 255);
                if (alpha >= 255) {
                    alpha = 255;
                }
                if (getActivity() instanceof TitleBarController) {
                    ((TitleBarController) getActivity()).setBarBackgroundAlpha(alpha);
                }
            }
        });
        // The sign-up, share and remind buttons exist only on this preview header, so those
        // handlers run only in mode 0.
        prepareView = (ItemPrepareImageAndDescription) LayoutInflater.from(getContext()).inflate(R.layout.item_prepare_image_and_descript, smartRefreshLayout.getRecyclerView(), false);
        prepareView.setOnSignUpClickListener(this::signUp2);
        prepareView.setOnShareClickListener(this::shareClick2);
        prepareView.setOnRemindClickListener(this::remindClick);
        adapter.addHeaderView(prepareView);
    }

    /**
     * In mode 2 the bar is shown with each entrance matching info, and the bar is hidden again
     * when info offers neither goods nor coupons. The click listeners are set in every mode.
     */
    private void initToolBar() {
        if (mode == 2) {
            flToolBar.setVisibility(View.VISIBLE);
            viewInput.setVisibility(View.VISIBLE);
            viewInput.showGoodsView(GoodsEntranceUtils.hasGoodsEntrance(info));
            viewInput.showCouponView(GoodsEntranceUtils.hasCouponEntrance(info));
            if (!GoodsEntranceUtils.hasGoodsEntrance(info) && !GoodsEntranceUtils.hasCouponEntrance(info)) {
                viewInput.setVisibility(View.GONE);
            }
        } else {
            flToolBar.setVisibility(View.GONE);
        }
        // 隐藏输入框
        viewInput.showInputView(false);
        viewInput.setOnProductClickListener(this::showProductList);
        viewInput.setOnCouponClickListener(this::showCouponList);
    }

    /**
     * 取得产品、课程或礼物，仅 mode 为 2 时加载
     */
    private void loadProducts() {
        // Picks exactly one request in priority order: product, then course, then gift.
        // showProductList uses the same order, so the dialog it opens reads the list that was
        // fetched here.
        if (mode != 2) {
            return;
        }
        String id = info != null ? info.getUuid() : "";
        if (TextUtils.isEmpty(id)) {
            return;
        }
        VideoLiveService2 service = new VideoLiveService2();

        // Raw types let one variable hold whichever of the three request and subscriber pairs is
        // chosen.
        Observable currentObservable = null;
        @SuppressWarnings("unchecked")
        ErrorHandlingSubscriber onSubscriber = null;
        if (GoodsEntranceUtils.setupProduct(info)) {
            currentObservable = service.getProductList(id);
            onSubscriber = new ErrorHandlingSubscriber<List<BXInsureProduct>>() {
                @Override
                public void onApiError(RpcApiError apiError) {
                    String errMsg = apiError.getMessage();
                    if (!TextUtils.isEmpty(errMsg)) {
                        BxsToastUtils.showShortToast(errMsg);
                    }
                }

                @Override
                public void onSucceed(List<BXInsureProduct> productList) {
                    IntroduceFragment.this.productList = productList;
                }
            };
        } else if (GoodsEntranceUtils.setupCourse(info)) {
            currentObservable = service.getExCourseList(info.getUuid());
            onSubscriber = new ErrorHandlingSubscriber<BXExcellentCoursePayCourseList>() {
                @Override
                public void onApiError(RpcApiError apiError) {
                    String errMsg = apiError.getMessage();
                    if (!TextUtils.isEmpty(errMsg)) {
                        BxsToastUtils.showShortToast(errMsg);
                    }
                }

                @Override
                public void onSucceed(BXExcellentCoursePayCourseList courseList) {
                    // The course response is unwrapped to its inner list; a null response leaves
                    // the field null.
                    IntroduceFragment.this.courseList = courseList != null ? courseList.getPayCoursesList() : null;
                }
            };
        } else if (GoodsEntranceUtils.setupProductGift(info)) {
            currentObservable = service.getGoodsGiftList(info.getUuid());
            onSubscriber = new ErrorHandlingSubscriber<List<BXGiftMsg>>() {
                @Override
                public void onApiError(RpcApiError apiError) {
                    String errMsg = apiError.getMessage();
                    if (!TextUtils.isEmpty(errMsg)) {
                        BxsToastUtils.showShortToast(errMsg);
                    }
                }

                @Override
                public void onSucceed(List<BXGiftMsg> giftList) {
                    IntroduceFragment.this.giftList = giftList;
                }
            };
        }
        // Neither entrance applies, so no request is made and all three lists stay null.
        if (currentObservable == null || onSubscriber == null) {
            return;
        }
        manageRpcCall(currentObservable, onSubscriber);
    }

    /**
     * 取得优惠券
     */
    private void loadCoupons() {
        // Product coupons take priority over course coupons. If neither applies, nothing is
        // requested.
        if (mode != 2) {
            return;
        }
        String id = info != null ? info.getUuid() : "";
        if (TextUtils.isEmpty(id)) {
            return;
        }
        VideoLiveService2 service = new VideoLiveService2();
        Observable handCouponService = null;
        if (GoodsEntranceUtils.setupProductCoupon(info)) {
            handCouponService = service.getCouponList(id);
        } else if (GoodsEntranceUtils.setupCourseCoupon(info)) {
            handCouponService = service.getExCourseCouponList(id);
        }
        if (handCouponService == null) {
            return;
        }
        manageRpcCall(handCouponService, new ErrorHandlingSubscriber<List<BXCoupon>>() {
            @Override
            public void onApiError(RpcApiError apiError) {
                String errMsg = apiError.getMessage();
                if (!TextUtils.isEmpty(errMsg)) {
                    BxsToastUtils.showShortToast(errMsg);
                }
            }

            @Override
            public void onSucceed(List<BXCoupon> couponList) {
                // A null or empty result leaves couponList as it was, null on the first load, and
                // showRedpackDialog then shows nothing.
                if (couponList == null || couponList.isEmpty()) {
                    return;
                }
                List<CouponItem> couponData = new ArrayList<>();
                //设置数据
                for (BXCoupon coupon : couponList) {
                    // Each coupon is wrapped with all three flags false before being stored.
                    CouponItem item = new CouponItem(coupon, false, false, false);
                    couponData.add(item);
                }
                IntroduceFragment.this.couponList = couponData;
            }
        });
    }

    /**
     * 计算弹出的产品列表高度
     *
     * @return 高度(单位dp)
     */
    private int computeDialogHeight() {
        // Returns, in dp, the screen space left above the fragment plus a 45dp band. For example,
        // on a 2000px screen at density 2 with a 1000px fragment, the band is 90px, so 2000 - 1090
        // = 910px, which is 455dp. It returns 180 when the view is missing or not yet measured.
        int defaultHeight = 180;
        if (getView() != null) {
            int fragmentHeight = getView().getMeasuredHeight();
            if (fragmentHeight > 0) {
                LogUtils.d(tag, "fragmentHeight: " + fragmentHeight);
                int outsideHeight = fragmentHeight + SizeUtils.dp2px(45);
                int outsideHeightDp = SizeUtils.px2dp(ScreenUtils.getScreenHeight() - outsideHeight);
                LogUtils.d(tag, "outsideHeightDp: " + outsideHeightDp);
                return outsideHeightDp;
            }
        }
        return defaultHeight;
    }

    /**
     * 确认报名
     */
    private void signUp2() {
        // Returns without a request when there is no live id. On success the preview header's
        // count and buttons are updated if the header exists. A verify error sends the user to
        // login.
        String live_uuid = info != null ? info.getUuid() : "";
        if (TextUtils.isEmpty(live_uuid)) {
            return;
        }
        VideoLiveService2 service = new VideoLiveService2();
        manageRpcCall(service.signUp(live_uuid), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError apiError) {
                if (apiError != null && !TextUtils.isEmpty(apiError.getMessage())) {
                    BxsToastUtils.showShortToast(apiError.getMessage());
                }
            }

            @Override
            public void onSucceed(Void aVoid) {
                if (prepareView != null) {
                    BxsToastUtils.showShortToast("报名成功");
                    prepareView.updateSignUpNum();
                    prepareView.controlPrepareButtonShow(true, false);
                }
            }

            @Override
            public void onVerifyError() {
                // 校验不通过跳转到登录页
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }
        });
    }

    /**
     * 预约开播
     */
    private void setLiveRemind2() {
        // This local uuid shadows the field. Both callers (remindClick and the pending path in
        // onResume) come from the preview header's remind button, so prepareView is set whenever
        // this succeeds.
        String uuid = info != null ? info.getUuid() : "";
        if (TextUtils.isEmpty(uuid)) {
            return;
        }

        VideoLiveService2 service2 = new VideoLiveService2();
        manageRpcCall(service2.setLiveRemind(uuid), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void model) {
                prepareView.updateNotifyButtonState(true);
                BxsToastUtils.showShortToast("开播提醒设置成功");
            }

            @Override
            public void onVerifyError() {
                // 校验不通过跳转到登录页
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }
        });
    }

    @Nullable
    private FloatWindowManager floatManager;

    /**
     * Set when the user is sent to the system notification settings, so that onResume can retry
     * the reminder on return.
     */
    private boolean notifyPending = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intoduce;
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Messages with what 4099 carry a URL; it is downloaded with a ".pdf" extension only when
        // it is a PDF. Every message is also passed to the base handler.
        switch (msg.what) {
            case 4099:
                if (msg.obj instanceof String) {
                    String url = (String) msg.obj;
                    if (FileDownloadUtils.isPDF(url)) {
                        FileDownloadUtils.downloadFile(getActivity(), url, null, ".pdf", "", "live");
                    }
                }
                break;
            default:
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this page closes the small window and drops the manager.
        if (floatManager != null) {
            floatManager.close();
            floatManager = null;
        }
        // Permission is checked again on return, and the flag is cleared whatever the outcome, so
        // a user who did not enable notifications must tap remind again.
        if (notifyPending) {
            if (NotificationUtils.areNotificationsEnabled(attachedContext)) {
                setLiveRemind2();
            }
            notifyPending = false;
        }
    }

    @Override
    public void onTimeArrive() {
        if (productList != null && !productList.isEmpty()) {
            showProductBubble(productList);
        } else if (courseList != null && !courseList.isEmpty()) {
            showCourseBubble(courseList);
        } else if (giftList != null && !giftList.isEmpty()) {
            showGiftBubble(giftList);
        }
    }

    /**
     * Held weakly while the user is in the overlay settings screen; if it has been collected by
     * the time of retryFloatMode, no retry happens.
     */
    private WeakReference<IFloatMode.IPermissionChecked> permissionCallback;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initRecycler and initToolBar use them, and initRecycler must
        // run before bindInfo, which needs headerView and followButton.
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initRecycler();
        initToolBar();
        bindInfo(info);
        loadProducts();
        loadCoupons();
        registerToParent();
    }

    private void showCouponList() {
        showRedpackDialog(couponList);
    }

    /**
     * Uses the same product, course, gift priority as loadProducts, so the dialog shown matches
     * the list that was requested.
     */
    private void showProductList() {
        if (GoodsEntranceUtils.setupProduct(info)) {
            showProductDialog(productList);
        } else if (GoodsEntranceUtils.setupCourse(info)) {
            showCourseDialog(courseList);
        } else if (GoodsEntranceUtils.setupProductGift(info)) {
            showGiftDialog(giftList);
        }
    }

    /**
     * Notifications on: the reminder is set at once. Off: the system settings screen opens and the
     * reminder waits for onResume. The click is recorded in both cases.
     */
    private void remindClick() {
        if (NotificationUtils.areNotificationsEnabled(attachedContext)) {
            setLiveRemind2();
        } else {
            NotificationUtils.jumpSystemUi(attachedContext);
            notifyPending = true;
        }
        BxsStatsUtils.recordClickEvent(tag, "btn_kbtx");
    }

    /**
     * Sharing is delegated only when hosted by PrepareActivity; the click is recorded either way.
     */
    private void shareClick2() {
        if (getActivity() instanceof PrepareActivity) {
            PrepareActivity prepareActivity = (PrepareActivity) this.getActivity();
            prepareActivity.shareClick();
        }
        BxsStatsUtils.recordClickEvent(tag, "btn_yqhyyqk");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the overlay-settings launch in toSetting; the retry is posted to
        // the main looper so it runs after the result callback returns.
        if (requestCode == 1) {
            new Handler(Looper.getMainLooper()).post(this::retryFloatMode);
        }
    }

    private void retryFloatMode() {
        // The stored callback is used once and then cleared.
        if (permissionCallback != null && permissionCallback.get() != null) {
            tryFloatMode(permissionCallback.get());
            permissionCallback = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views set in onViewCreated; bound fields are null afterwards, which the
        // bubble methods check through viewInput.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void tryFloatMode(IPermissionChecked iPermissionChecked) {
        // Inside the audience activity the request is delegated there and no window is built here.
        // Otherwise a 150 x 84.5dp window is placed 21dp from the right and 90dp from the bottom:
        // x = screenWidth - 150dp - 21dp, so on a 1080px screen at density 3, x = 1080 - 450 - 63
        // = 567.
        if (getActivity() instanceof LiveAudienceNewActivity) {
            ((LiveAudienceNewActivity) getActivity()).tryFloatMode(iPermissionChecked);
            return;
        }
        FloatWindowConfig floatWindowConfig = new FloatWindowConfig();
        floatWindowConfig.setX(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(150f) - SizeUtils.dp2px(21f));
        floatWindowConfig.setY(ScreenUtils.getScreenHeight() - SizeUtils.dp2px(84.5f) - SizeUtils.dp2px(90f));
        floatWindowConfig.setWidth(SizeUtils.dp2px(150f));
        floatWindowConfig.setHeight(SizeUtils.dp2px(84.5f));
        final ItemVideoPlayer player = new ItemVideoPlayer(attachedContext);
        player.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        player.showPlay(false);
        floatWindowConfig.setFloatView(player);
        floatManager = new FloatWindowManager(attachedContext, floatWindowConfig);
        floatManager.setIPermissionChecked(iPermissionChecked);
        // close releases the player. showControl plays the RTMP pull URL, or an empty string when
        // it is null. Tapping the video reopens the shop page with clear-top and single-top flags,
        // so an existing instance is reused.
        floatManager.setILiveFloatManager(new LiveFloatManager() {
            @Override
            public void close() {
                if (player != null) {
                    LogUtils.d(tag, "****************SmallVideo close");
                    player.getCurrentPlayer().release();
                }
            }

            @Override
            public void restore() {
                LogUtils.d(tag, "****************SmallVideo restore");
            }

            @Override
            public void toSetting(final IPermissionChecked iPermissionChecked) {
                // Stored before leaving for settings so that retryFloatMode can pass the same
                // callback to tryFloatMode again.
                permissionCallback = new WeakReference<>(iPermissionChecked);
                // The overlay settings screen exists only from API 23 (M); below that, the
                // callback is stored but no screen is opened.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + attachedContext.getPackageName()));
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void showControl() {
                if (player != null) {
                    String playUrl = info.getRtmpPull() == null ? "" : info.getRtmpPull();
                    player.init(playUrl, 0, -1L);
                    player.showBottomMask(false);
                    player.setOnVideoClickListener(() -> launchShopActivity());
                    player.startPlayLogic();
                    LogUtils.d(tag, "****************SmallVideo startPlay");
                }
            }

            private void launchShopActivity() {
                Intent shopIntent = LiveShopActivity.getIntent(attachedContext, info.toJSONString());
                shopIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(shopIntent);
            }
        });
        // Shown only after the config, the permission callback and the float listener are all set.
        floatManager.show();
    }
}

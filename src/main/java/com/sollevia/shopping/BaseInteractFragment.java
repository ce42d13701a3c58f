/*
 * Runs the interaction panel of a live shopping room: a chat list, pop-up bubbles for pushed
 * products, courses and coupons, and dialogs for picking and sending those items. In initView the
 * fragment gets a TimCenter from the host activity, if that activity is a GroupEventListener, and
 * registers itself as the ShopMessageCallback. Pushed items become bubbles, and notifyRefresh
 * posts handler message 100, which moves pendingMessages into the list under messageLock.
 * Input-bar clicks load lists through VideoLiveService2 and open a ShoppingDialog; sending from it
 * issues another call and closes that dialog on success. Arguments fill role and interactionInfo
 * before the views exist, and the joined and liveEnded flags set by group callbacks gate
 * commenting and sending.
 */
package com.sollevia.shopping;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.constant.VerifyStatusConstant;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.net.ApiCallback;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.tips.TipsHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.shopping.adapter.InteractMessageAdapter;
import com.sollevia.shopping.model.ChatMessage;
import com.sollevia.shopping.model.CouponItem;
import com.sollevia.shopping.model.CouponMessage;
import com.sollevia.shopping.model.CourseItem;
import com.sollevia.shopping.model.CourseMessage;
import com.sollevia.shopping.model.PicMessage;
import com.sollevia.shopping.model.ProductItem;
import com.sollevia.shopping.model.ProductMessage;
import com.sollevia.shopping.model.TextMessage;
import com.sollevia.shopping.im.GroupEventListener;
import com.sollevia.shopping.im.ShopMessageCallback;
import com.sollevia.shopping.im.ShopMessageSender;
import com.sollevia.shopping.im.TimCenter;
import com.sollevia.shopping.utils.ChooseCouponHelper;
import com.sollevia.shopping.utils.ChooseCourseHelper;
import com.sollevia.shopping.utils.ChooseProductHelper;
import com.sollevia.shopping.utils.ShoppingEntranceUtils;
import com.sollevia.shopping.view.BubbleCourseView;
import com.sollevia.shopping.view.BubbleProductView;
import com.sollevia.shopping.view.BubbleRedPackView;
import com.sollevia.shopping.view.LiveShoppingInputView;
import com.sollevia.shopping.view.ShoppingDialog;
import com.sollevia.shopping.view.ShoppingLiveCommentDialogFragment;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.module.arouter.WebRoutes;

public class BaseInteractFragment extends BaseFragment implements ShopMessageCallback {
    /**
     * ButterKnife binds these views in onViewCreated and sets them back to null on unbind, so they
     * are only usable between onViewCreated and onDestroyView.
     */
    @BindView(R.id.bv_course)
    protected BubbleCourseView bvCourse;
    @BindView(R.id.bv_product)
    protected BubbleProductView bvProduct;
    @BindView(R.id.bv_redpack)
    BubbleRedPackView bvRedPack;
    @BindView(R.id.rv_interact)
    RecyclerView rvInteract;
    @BindView(R.id.ll_live_shop_new_message)
    LinearLayout llNewMsg;
    @BindView(R.id.view_input)
    protected LiveShoppingInputView viewInput;
    /**
     * Read only by isChooseMode; nothing in this class assigns it, so it stays 0 here unless a
     * subclass sets it.
     */
    protected int subRole;
    /**
     * Parsed from the "extra_key_json" argument in initializeVariable; most RPC helpers fall back
     * to an empty interaction id when it is null.
     */
    protected BXVideoLiveInfoInteractionInfo interactionInfo;
    /**
     * Read only when picking between two stats event names in onHandleMessage; value 1 selects the
     * first name of each pair.
     */
    protected int sceneType;
    /**
     * Key passed with every stats event; holds the interaction uuid, or "" when there is no
     * interaction info.
     */
    protected String uuid;

    /**
     * The three dialog fields let the RPC success callbacks close the dialog that started the
     * send; each is cleared once dismissed.
     */
    private ShoppingDialog courseDialog;
    private ShoppingDialog productDialog;
    private ShoppingDialog couponDialog;
    /**
     * Adapter of the most recently built coupon dialog. receiveCoupon marks claimed coupons in it,
     * so a newer coupon dialog replaces which list gets updated.
     */
    private CommonRvAdapter<CouponItem> couponAdapter;
    /**
     * Comes from the "extra_key_role" argument (0 when absent). Value 2 is what isChooseMode
     * tests, and it is also sent along with each chat text.
     */
    protected int role;
    /**
     * Created lazily on the first comment tap and reused afterwards; its send listener is reset on
     * each open.
     */
    protected ShoppingLiveCommentDialogFragment commentDialog;
    /**
     * Set by pushGroupEnd and never reset; the three dialog send buttons and the comment input
     * check it at click time.
     */
    boolean liveEnded = false;

    /**
     * Chat connection supplied by the host activity; null when the activity does not provide one,
     * in which case comments are not sent.
     */
    private TimCenter timCenter;
    private InteractMessageAdapter interactAdapter;
    private WYTipsView tipsView;


    private Unbinder unbinder;
    /**
     * True while the list is scrolled to its end. Message 100 then scrolls to new messages;
     * otherwise it shows the new-message banner instead.
     */
    private boolean autoScroll = true;
    /**
     * Becomes true only through joinGroupSucceed; until then tapping the input bar opens no
     * comment dialog.
     */
    private boolean joined;

    /**
     * Batch of chat messages waiting to be shown. Message 100 takes the whole list and puts a
     * fresh empty one in its place while holding messageLock.
     */
    protected List<ChatMessage> pendingMessages = new ArrayList<>();
    private final Object messageLock = new Object();


    /**
     * Hides all three bubbles so that at most one is visible. It is called before any bubble is
     * shown and when the comment input is tapped.
     */
    private void dismissBubbles() {
        if (bvProduct != null)
            bvProduct.dismiss();
        if (bvCourse != null)
            bvCourse.dismiss();
        if (bvRedPack != null)
            bvRedPack.dismiss();
    }

    /**
     * Sends the product to the current interaction. A failure leaves the product dialog open so
     * the user can retry; only success closes it.
     */
    private void sendProduct(long productId) {
        String interactionId = interactionInfo != null ? interactionInfo.getUuid() : "";
        VideoLiveService2 liveServiceClient = new VideoLiveService2();
        manageRpcCall(liveServiceClient.sendProduct(interactionId, productId), new ApiCallback<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                // A non-empty server message is shown as a long toast; otherwise a fixed short
                // failure text is shown.
                String errorMessage = error.getMessage();
                if (!TextUtils.isEmpty(errorMessage)) {
                    BxsToastUtils.showLongToast(errorMessage);
                } else {
                    BxsToastUtils.showShortToast("发送失败");
                }
            }

            @Override
            public void onSucceed(Void model) {
                BxsToastUtils.showShortToast("发送成功");
                dismissProductDialog();
            }
        });
    }

    /**
     * Shows a pushed coupon only when the input view allows coupon bubbles, the resumed flag is
     * set, and the message carries a coupon. Otherwise the push is dropped without notice. The
     * "yhq" event is recorded when the bubble is shown, not when it is clicked.
     */
    private void showCouponBubble(final CouponMessage couponMessage) {
        if (viewInput != null && viewInput.canShowCouponBubbleView() &&
                resumed && couponMessage != null && couponMessage.getCoupon() != null) {
            Map<String, String> extra = new HashMap<>(1);
            extra.put("yid", String.valueOf(couponMessage.getCoupon().getCouponId()));
            BxsStatsUtils.recordClickEvent(TAG, "yhq", uuid,0,extra);
            LogUtils.d(TAG, "-------------->SHOW COUPON MSG");
            dismissBubbles();
            // Both addCoupon and addCourseCoupon end here, so the message's extend type tells the
            // shared red-pack view which kind of coupon it is showing.
            bvRedPack.setCouponType(couponMessage.getExtendMsgType());
            bvRedPack.attachData(couponMessage.getCoupon());
            // The listener is set on every show, so a click always acts on the coupon of the
            // latest message.
            bvRedPack.setOnClickListener(view -> {
                if (bvRedPack != null) {
                    bvRedPack.dismiss();
                }
                // Product-coupon setup is checked before course-coupon setup; if neither applies,
                // the click only hides the bubble.
                if (ShoppingEntranceUtils.setupProductCoupon(interactionInfo)) {
                    loadCouponList();
                } else if (ShoppingEntranceUtils.setupCourseCoupon(interactionInfo)) {
                    loadExCourseCouponList();
                }
            });
            bvRedPack.show();
        }
    }

    /**
     * Shows a pushed course under the same conditions as the product bubble
     * (canShowGoodsBubbleView, resumed, non-null course). Clicking records "xqp_kc" with the pay
     * course id, hides the bubble and opens the course detail URL through BxsScheme.
     */
    private void showCourseBubble(final CourseMessage courseMessage) {
        if (viewInput != null && viewInput.canShowGoodsBubbleView() &&
                resumed && courseMessage != null && courseMessage.getCourse() != null) {
            dismissBubbles();
            bvCourse.attachData(courseMessage.getCourse());
            bvCourse.setOnClickListener(view -> {
                Map<String, String> extraBundle = new HashMap<>(1);
                extraBundle.put("cid", String.valueOf(courseMessage.getCourse().getPayCourseId()));
                BxsStatsUtils.recordClickEvent(TAG, "xqp_kc", uuid,0,extraBundle);
                if (bvCourse != null) {
                    bvCourse.dismiss();
                }
                BxsScheme.bxsSchemeJump(mContext, courseMessage.getCourse().getCourseDetailUrl());
            });
            bvCourse.show();
        }

    }

    /**
     * Product counterpart of showCourseBubble. The click records "cp_sd" with the product id and
     * opens the product detail URL.
     */
    private void showProductBubble(final ProductMessage productMessage) {
        if (viewInput != null && viewInput.canShowGoodsBubbleView() &&
                resumed && productMessage != null && productMessage.getProduct() != null) {
            LogUtils.d(TAG, "-------------->SHOW PRODUCT MSG");
            dismissBubbles();
            bvProduct.attachData(productMessage.getProduct());
            bvProduct.setOnClickListener(view -> {
                Map<String, String> extra = new HashMap<>(1);
                extra.put("productId", String.valueOf(productMessage.getProduct().getId()));
                BxsStatsUtils.recordClickEvent(TAG, "cp_sd", uuid,0,extra);
                if (bvProduct != null) {
                    bvProduct.dismiss();
                }
                BxsScheme.bxsSchemeJump(mContext, productMessage.getProduct().getDetailUrl());
            });
            bvProduct.show();

        }
    }

    /**
     * Builds a new adapter for each call and opens the course dialog. Choose mode decides both the
     * title and whether items can be selected. Selecting marks a single course, viewing opens its
     * detail page, and sending checks liveEnded, finds the marked course and calls sendCourse.
     */
    private void showCourseDialog(List<CourseItem> courseItemData) {
        int outsideHeight = computeOutsideHeight();
        final CommonRvAdapter<CourseItem> tempAdapter = new CommonRvAdapter<>(mContext,
                R.layout.live_item_shopping_course, getHandler());
        tempAdapter.addAllAndNotifyChanged(courseItemData, true);
        String title = isChooseMode() ? getString(R.string.live_dialog_title_choose_course) : getString(R.string.live_dialog_title_view_course);
        courseDialog = new ShoppingDialog.Builder(mContext)
                .setTitle(title)
                .setActionBtnName(getString(R.string.live_dialog_btn_send_course))
                .setOutsideHeight(outsideHeight)
                .setChoose(isChooseMode())
                .setDataAdapter(tempAdapter)
                .setOnDialogActionListener(new ShoppingDialog.ActionListener() {
                    @Override
                    public void onSelectItem(int position) {
                        // The helper changes the selection flags in the adapter's list;
                        // notifyDataSetChanged is needed so the rows redraw their selected state.
                        ChooseCourseHelper.setChooseCourseByPosition(tempAdapter.getAllList(), position);
                        tempAdapter.notifyDataSetChanged();
                        CourseItem item = tempAdapter.getItem(position);
                        if (item != null && item.getBxCourse() != null) {
                            Map<String, String> extraBundle = new HashMap<>(1);
                            extraBundle.put("cid", String.valueOf(item.getBxCourse().getPayCourseId()));
                            BxsStatsUtils.recordClickEvent(TAG, "fc_kc", uuid,0,extraBundle);
                        }
                    }

                    @Override
                    public void onViewItem(int position) {
                        CourseItem item = tempAdapter.getItem(position);
                        if (item != null && item.getBxCourse() != null) {
                            Map<String, String> extraBundle = new HashMap<>(1);
                            extraBundle.put("cid", String.valueOf(item.getBxCourse().getPayCourseId()));
                            BxsStatsUtils.recordClickEvent(TAG, "fc_kc_list", uuid,0,extraBundle);
                            BxsScheme.bxsSchemeJump(mContext, item.getBxCourse().getCourseDetailUrl());
                        }
                    }

                    @Override
                    public void onSend() {
                        // The end check comes first, so no "btn_fkc" event is recorded once the
                        // live has ended.
                        if (liveEnded) {
                            BxsToastUtils.showShortToast(R.string.live_tips_living_is_end);
                            return;
                        }
                        BxsStatsUtils.recordClickEvent(TAG, "btn_fkc", uuid);
                        BXExcellentCoursePayCourse chooseCourse = ChooseCourseHelper.getChooseCourse(tempAdapter.getAllList());
                        if (chooseCourse != null) {
                            // A chosen course with a null id is skipped without any toast; the
                            // "not chosen" toast only appears when nothing is selected.
                            if (chooseCourse.getPayCourseId() != null) {
                                sendCourse(chooseCourse.getPayCourseId());
                            }
                        } else {
                            BxsToastUtils.showShortToast(R.string.live_dialog_un_choose_course);
                        }
                    }
                }).create();
        courseDialog.show();
    }

    /**
     * Course counterpart of sendProduct, using sendExCourse; on success it closes the course
     * dialog.
     */
    private void sendCourse(long payCourseId) {
        String interactionId = interactionInfo != null ? interactionInfo.getUuid() : "";
        VideoLiveService2 liveServiceClient = new VideoLiveService2();
        manageRpcCall(liveServiceClient.sendExCourse(interactionId, payCourseId), new ApiCallback<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errorMessage = error.getMessage();
                if (!TextUtils.isEmpty(errorMessage)) {
                    BxsToastUtils.showLongToast(errorMessage);
                } else {
                    BxsToastUtils.showShortToast("发送失败");
                }
            }

            @Override
            public void onSucceed(Void model) {
                BxsToastUtils.showShortToast("发送成功");
                dismissCourseDialog();
            }
        });
    }

    /**
     * Same flow as showCourseDialog for insurance products, with an extra tips line. The tips text
     * is filled only when the interaction's verify status equals VERIFIED; any other status passes
     * an empty string.
     */
    private void showProductDialog(List<ProductItem> productItemData) {
        int outsideHeight = computeOutsideHeight();
        final CommonRvAdapter<ProductItem> tempAdapter = new CommonRvAdapter<>(mContext,
                R.layout.item_product_choose, getHandler());
        tempAdapter.addAllAndNotifyChanged(productItemData, true);
        String title = isChooseMode() ? getString(R.string.live_dialog_title_choose_product) : getString(R.string.live_dialog_title_view_product);
        String tipsInfo = "";
        boolean isVerified = interactionInfo.getVerifyStatus() != null && VerifyStatusConstant.VERIFIED.equals(interactionInfo.getVerifyStatus());
        if (isVerified) {
            tipsInfo = getString(R.string.live_dialog_product_tips_info);
        }
        productDialog = new ShoppingDialog.Builder(mContext)
                .setTitle(title)
                .setTipsInfo(tipsInfo)
                .setActionBtnName(getString(R.string.live_dialog_btn_send_product))
                .setOutsideHeight(outsideHeight)
                .setChoose(isChooseMode())
                .setDataAdapter(tempAdapter)
                .setOnDialogActionListener(new ShoppingDialog.ActionListener() {
                    @Override
                    public void onSelectItem(int position) {
                        ChooseProductHelper.setChooseProductByPosition(tempAdapter.getAllList(), position);
                        tempAdapter.notifyDataSetChanged();
                        ProductItem item = tempAdapter.getItem(position);
                        if (item != null && item.getBxInsureProduct() != null) {
                            Map<String, String> extraBundle = new HashMap<>(1);
                            extraBundle.put("productId", String.valueOf(item.getBxInsureProduct().getId()));
                            BxsStatsUtils.recordClickEvent(TAG, "fc_cp", uuid,0,extraBundle);
                        }
                    }

                    @Override
                    public void onViewItem(int position) {
                        ProductItem item = tempAdapter.getItem(position);
                        if (item != null && item.getBxInsureProduct() != null) {
                            Map<String, String> extraBundle = new HashMap<>(1);
                            extraBundle.put("productId", String.valueOf(item.getBxInsureProduct().getId()));
                            BxsStatsUtils.recordClickEvent(TAG, "fc_cp_list", uuid,0,extraBundle);
                            BxsScheme.bxsSchemeJump(mContext, item.getBxInsureProduct().getDetailUrl());
                        }
                    }

                    @Override
                    public void onSend() {
                        if (liveEnded) {
                            BxsToastUtils.showShortToast(R.string.live_tips_living_is_end);
                            return;
                        }
                        BxsStatsUtils.recordClickEvent(TAG, "btn_fcp", uuid);
                        // The chosen product comes from the selection flags that onSelectItem set
                        // in the adapter's list.
                        final BXInsureProduct chooseProduct = ChooseProductHelper.getChooseProduct(tempAdapter.getAllList());
                        if (chooseProduct != null) {
                            if (chooseProduct.getId() != null) {
                                sendProduct(chooseProduct.getId());
                            }
                        } else {
                            BxsToastUtils.showShortToast(R.string.live_dialog_un_choose_product);
                        }
                    }
                }).create();
        productDialog.show();
    }

    /**
     * Coupon counterpart of sendProduct. Unlike the product and course sends, a server error
     * message is shown as a short toast.
     */
    private void sendCoupon(long couponId) {
        String interactionId = interactionInfo != null ? interactionInfo.getUuid() : "";
        VideoLiveService2 liveServiceClient = new VideoLiveService2();
        manageRpcCall(liveServiceClient.sendCoupon(interactionId, couponId), new ApiCallback<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errorMessage = error.getMessage();
                if (!TextUtils.isEmpty(errorMessage)) {
                    BxsToastUtils.showShortToast(errorMessage);
                } else {
                    BxsToastUtils.showShortToast("发送失败");
                }
            }

            @Override
            public void onSucceed(Void model) {
                BxsToastUtils.showShortToast("发送成功");
                dismissCouponDialog();
            }
        });
    }

    /**
     * Opens the coupon dialog and stores its adapter in couponAdapter so claims can update it
     * later. Unlike the other two dialogs, sending records no stats event and the "not chosen"
     * text is a literal string.
     */
    private void showCouponDialog(List<CouponItem> couponItemData) {
        int outsideHeight = computeOutsideHeight();
        final CommonRvAdapter<CouponItem> tempAdapter = new CommonRvAdapter<>(mContext, R.layout.live_item_shopping_redpack, getHandler());
        couponAdapter = tempAdapter;
        tempAdapter.addAllAndNotifyChanged(couponItemData, true);
        String title = isChooseMode() ? getString(R.string.live_dialog_title_choose_redpack) : getString(R.string.live_dialog_title_view_redpack);
        couponDialog = new ShoppingDialog.Builder(mContext)
                .setTitle(title)
                .setActionBtnName(getString(R.string.live_dialog_btn_send_redpack))
                .setOutsideHeight(outsideHeight)
                .setChoose(isChooseMode())
                .setDataAdapter(tempAdapter)
                .setOnDialogActionListener(new ShoppingDialog.ActionListener() {
                    @Override
                    public void onSelectItem(int position) {
                        ChooseCouponHelper.setChooseCouponByPosition(tempAdapter.getAllList(), position);
                        tempAdapter.notifyDataSetChanged();
                        CouponItem item = tempAdapter.getItem(position);
                        if (item != null && item.getBxCoupon() != null) {
                            Map<String, String> extraBundle = new HashMap<>(1);
                            extraBundle.put("yid", String.valueOf(item.getBxCoupon().getCouponId()));
                            BxsStatsUtils.recordClickEvent(TAG, "fc_yhq", uuid,0,extraBundle);
                        }
                    }

                    // Viewing a coupon row has no action.
                    @Override
                    public void onViewItem(int position) {

                    }

                    @Override
                    public void onSend() {
                        if (liveEnded) {
                            BxsToastUtils.showShortToast(R.string.live_tips_living_is_end);
                            return;
                        }
                        final BXCoupon chooseCoupon = ChooseCouponHelper.getChooseCoupon(tempAdapter.getAllList());
                        if (chooseCoupon != null) {
                            if (chooseCoupon.getCouponId() != null) {
                                sendCoupon(chooseCoupon.getCouponId());
                            }
                        } else {
                            BxsToastUtils.showShortToast("未选择奖励券");
                        }
                    }
                }).create();
        couponDialog.show();
    }

    /**
     * Claims a coupon through getCoupon. It is reached from handler message 1.
     */
    private void receiveCoupon(long couponId) {
        String interactionId = interactionInfo != null ? interactionInfo.getUuid() : "";
        VideoLiveService2 liveServiceClient = new VideoLiveService2();
        manageRpcCall(liveServiceClient.getCoupon(interactionId, couponId), new ApiCallback<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errorMessage = error.getMessage();
                if (!TextUtils.isEmpty(errorMessage)) {
                    BxsToastUtils.showShortToast(errorMessage);
                } else {
                    BxsToastUtils.showShortToast("领取失败");
                }
            }

            @Override
            public void onSucceed(Void model) {
                // The coupon is marked as received and the success toast shown only when a coupon
                // adapter exists and has items; otherwise success passes without feedback.
                if (couponAdapter != null && com.blankj.utilcode.util.g.isNotEmpty(couponAdapter.getAllList())) {
                    ChooseCouponHelper.setCouponReceivedByCouponId(couponAdapter.getAllList(), couponId);
                    couponAdapter.notifyDataSetChanged();
                    BxsToastUtils.showShortToast("领取成功");
                }
            }
        });

    }

    /**
     * Sets up the chat list: a vertical layout, an adapter that gets the fragment's handler, a
     * bottom-spacing decoration, a header with the bulletin tips, and a scroll listener that keeps
     * autoScroll up to date.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInteract.setLayoutManager(linearLayoutManager);
        // The adapter gets getHandler(), so row actions can come back as handler messages
        // processed in onHandleMessage.
        interactAdapter = new InteractMessageAdapter(mContext, getHandler());
        rvInteract.setAdapter(interactAdapter);
        // Removes an existing decoration at index 0 before adding one there, so running setup
        // again does not stack the bottom offsets.
        if (rvInteract.getItemDecorationCount() > 0) rvInteract.removeItemDecorationAt(0);
        rvInteract.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //最后一项底部留出间距
                if (parent.getChildAdapterPosition(view) == interactAdapter.getItemCount() - 1) {
                    outRect.set(0, 0, 0, com.blankj.utilcode.util.e.dp2px(31f));
                }
            }
        }, 0);
        // The header is inflated without a parent because the adapter places it; the tips view
        // inside it holds the bulletin board.
        final View header = LayoutInflater.from(mContext).inflate(R.layout.view_header_live_shopping_interact, null);
        tipsView = (WYTipsView) header.findViewById(R.id.wy_tips_view);
        // The bulletin text is wrapped as the title of a BXBulletinBoard, because that is what
        // TipsHelper takes.
        if (interactionInfo != null && interactionInfo.getShowBulletinBoardContent()) {
            BXBulletinBoard bulletinBoard = new BXBulletinBoard();
            bulletinBoard.setTitle(interactionInfo.getBulletinBoardContent());
            TipsHelper.makeTips(tipsView, bulletinBoard).show();
        }
        interactAdapter.addHeaderView(header);
        rvInteract.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // autoScroll is re-evaluated only when scrolling stops. If the header takes
                // position 0 and there are 10 messages at 1..10, a last visible position of 10
                // gives 10 >= 10 and sets it true, while 9 sets it false.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoScroll = lastPosition >= interactAdapter.getModuleList().size();
                    if (autoScroll)
                        llNewMsg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Attaches the three input-bar actions. Product setup takes precedence over course setup, and
     * product coupons over course coupons; when no setup applies, a tap does nothing.
     */
    private void bindInputListeners() {
        viewInput.setOnProductClickListener(() -> {
            if (interactionInfo != null) {
                if (ShoppingEntranceUtils.setupProduct(interactionInfo)) {
                    loadProductList();
                    BxsStatsUtils.recordClickEvent(TAG, "icon_sd", uuid);
                } else if (ShoppingEntranceUtils.setupCourse(interactionInfo)) {
                    loadCourseList();
                    BxsStatsUtils.recordClickEvent(TAG, "icon_kc", uuid);
                }
            }
        });
        viewInput.setOnCouponClickListener(() -> {
            if (ShoppingEntranceUtils.setupProductCoupon(interactionInfo)) {
                BxsStatsUtils.recordClickEvent(TAG, "icon_yhq", uuid);
                loadCouponList();
            } else if (ShoppingEntranceUtils.setupCourseCoupon(interactionInfo)) {
                BxsStatsUtils.recordClickEvent(TAG, "icon_kcyhq", uuid);
                loadExCourseCouponList();
            }
        });

        // An ended live shows a toast and stops here. Otherwise bubbles are hidden first. The
        // "srk" event is recorded even when the group is not yet joined and no dialog opens.
        viewInput.setOnInputClickListener(() -> {
            if (liveEnded) {
                BxsToastUtils.showShortToast("直播已结束，无法评论");
                return;
            }
            dismissBubbles();
            if (joined) {
                if (commentDialog == null)
                    commentDialog = new ShoppingLiveCommentDialogFragment();
                // The listener is reset on every open. Only completed input is sent, with the
                // current role, and autoScroll is forced on so the next refresh scrolls to the
                // bottom.
                commentDialog.setOnSendListener((text, complete) -> {
                    if (complete) {
                        if (timCenter != null) {
                            timCenter.sendMsg(text, role);
                            autoScroll = true;
                        }
                        BxsStatsUtils.recordClickEvent(TAG, "btn_fs", uuid);
                    }
                });
                commentDialog.show(getChildFragmentManager(), "shoppingLiveComment");
            }
            BxsStatsUtils.recordClickEvent(TAG, "srk", uuid);
        });
    }

    /**
     * Choose mode means items can be selected and sent. For example, role 2 with subRole 0 gives
     * choose mode, role 2 with subRole 2 gives view mode, and role 1 always gives view mode.
     */
    private boolean isChooseMode() {
        return role == 2 && subRole != 2;
    }

    /**
     * Loads the course list and opens the course dialog. An empty or missing list opens nothing
     * and shows nothing, and an error with no message shows no toast.
     */
    private void loadCourseList() {
        showLoading();
        String interactionId = interactionInfo != null ? interactionInfo.getUuid() : "";
        VideoLiveService2 liveServiceClient = new VideoLiveService2();
        manageRpcCall(liveServiceClient.getExCourseList(interactionId), new ApiCallback<BXExcellentCoursePayCourseList>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errorMessage = error.getMessage();
                if (!TextUtils.isEmpty(errorMessage)) {
                    BxsToastUtils.showLongToast(errorMessage);
                }
            }

            // onEnd is the only place that hides the loading indicator started at the top of the
            // method.
            @Override
            public void onEnd() {
                super.onEnd();
                hideLoading();
            }

            @Override
            public void onSucceed(BXExcellentCoursePayCourseList model) {
                if (model != null && model.getPayCoursesList() != null && !model.getPayCoursesList().isEmpty()) {
                    List<BXExcellentCoursePayCourse> payCoursesList = model.getPayCoursesList();
                    if (payCoursesList != null && !payCoursesList.isEmpty()) {
                        List<CourseItem> courseItems = new ArrayList<>();
                        for (BXExcellentCoursePayCourse entity : payCoursesList) {
                            // Every course starts unselected and takes the current choose mode.
                            CourseItem courseItem = new CourseItem(entity, false, isChooseMode());
                            courseItems.add(courseItem);
                        }
                        showCourseDialog(courseItems);
                    }
                }
            }
        });
    }

    /**
     * Product counterpart of loadCourseList; each product is wrapped unselected into a
     * ProductItem.
     */
    private void loadProductList() {
        showLoading();
        String interactionId = interactionInfo != null ? interactionInfo.getUuid() : "";
        VideoLiveService2 liveServiceClient = new VideoLiveService2();
        manageRpcCall(liveServiceClient.getProductList(interactionId), new ApiCallback<List<BXInsureProduct>>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errorMessage = error.getMessage();
                if (!TextUtils.isEmpty(errorMessage)) {
                    BxsToastUtils.showLongToast(errorMessage);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                hideLoading();
            }

            @Override
            public void onSucceed(List<BXInsureProduct> list) {
                if (list != null && !list.isEmpty()) {
                    List<ProductItem> bxInsureProductList = new ArrayList<>();
                    for (BXInsureProduct entity : list) {
                        ProductItem productItem = new ProductItem(entity, false, isChooseMode());
                        bxInsureProductList.add(productItem);
                    }
                    showProductDialog(bxInsureProductList);
                }
            }
        });

    }

    /**
     * Loads product coupons into the coupon dialog. Error messages appear as short toasts, and an
     * empty result opens no dialog.
     */
    private void loadCouponList() {
        showLoading();
        String interactionId = interactionInfo != null ? interactionInfo.getUuid() : "";
        VideoLiveService2 liveServiceClient = new VideoLiveService2();
        manageRpcCall(liveServiceClient.getCouponList(interactionId), new ApiCallback<List<BXCoupon>>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errorMessage = error.getMessage();
                if (!TextUtils.isEmpty(errorMessage)) {
                    BxsToastUtils.showShortToast(errorMessage);
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                hideLoading();
            }

            @Override
            public void onSucceed(List<BXCoupon> list) {
                if (list != null && !list.isEmpty()) {
                    List<CouponItem> bxCouponList = new ArrayList<>();
                    for (BXCoupon entity : list) {
                        CouponItem couponItem = new CouponItem(entity, false, false, isChooseMode());
                        bxCouponList.add(couponItem);
                    }
                    showCouponDialog(bxCouponList);
                }
            }
        });
    }

    /**
     * Same as loadCouponList but for course coupons from getExCourseCouponList; both feed
     * showCouponDialog.
     */
    private void loadExCourseCouponList() {
        showLoading();
        String interactionId = interactionInfo != null ? interactionInfo.getUuid() : "";
        VideoLiveService2 liveServiceClient = new VideoLiveService2();
        manageRpcCall(liveServiceClient.getExCourseCouponList(interactionId), new ApiCallback<List<BXCoupon>>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errorMessage = error.getMessage();
                if (!TextUtils.isEmpty(errorMessage)) {
                    BxsToastUtils.showShortToast(errorMessage);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                hideLoading();
            }

            @Override
            public void onSucceed(List<BXCoupon> list) {
                if (list != null && !list.isEmpty()) {
                    List<CouponItem> bxCouponList = new ArrayList<>();
                    for (BXCoupon entity : list) {
                        CouponItem couponItem = new CouponItem(entity, false, false, isChooseMode());
                        bxCouponList.add(couponItem);
                    }
                    showCouponDialog(bxCouponList);
                }
            }
        });
    }

    /**
     * Returns, in dp, how much screen the dialog should leave uncovered: 180 dp when the view is
     * not measured, otherwise screen height minus fragment height minus 45 dp. For example, a 2340
     * px screen, a 1400 px fragment and 45 dp equal to 135 px give 805 px, roughly 268 dp at
     * density 3.
     */
    private int computeOutsideHeight() {
        int outsideHeight = 180;
        int fragmentHeight = getView() != null ? getView().getMeasuredHeight() : 0;
        if (fragmentHeight > 0) {
            LogUtils.d(TAG, "fragmentHeight: " + fragmentHeight);
            outsideHeight = ScreenUtils.getScreenHeight() - (fragmentHeight + SizeUtils.dp2px(45f));
            outsideHeight = SizeUtils.px2dp(outsideHeight);
            LogUtils.d(TAG, "outsideHeightDp: " + outsideHeight);
        }
        return outsideHeight;
    }

    /**
     * The dialog is dismissed and its reference cleared only while it is showing; a dialog already
     * closed by the user keeps its reference until the next build replaces it.
     */
    private void dismissCourseDialog() {
        if (courseDialog != null && courseDialog.isShowing()) {
            courseDialog.dismiss();
            courseDialog = null;
        }
    }

    private void dismissProductDialog() {
        if (productDialog != null && productDialog.isShowing()) {
            productDialog.dismiss();
            productDialog = null;
        }
    }

    private void dismissCouponDialog() {
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
            couponDialog = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_live_base_interact;
    }

    /**
     * Registration with TimCenter lasts until onDestroy, past onDestroyView. After unbind,
     * viewInput is null, so the bubble methods' check drops pushes that arrive late.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        if (getActivity() instanceof GroupEventListener) {
            timCenter = ((GroupEventListener) getActivity()).provideTIMCenter();
            if (timCenter != null)
                timCenter.addListener(this);
        }
    }

    /**
     * Dispatches handler messages by code and then always returns the superclass result.
     */
    @Override
    protected boolean onHandleMessage(Message msg) {
        switch (msg.what) {
            // Message 1 carries a CouponItem from a coupon row. A coupon with a non-null id
            // records "fc_btn_ljlq" and is claimed through receiveCoupon.
            case 1:
                if (msg.obj instanceof CouponItem) {
                    CouponItem couponItem = (CouponItem) msg.obj;
                    if (couponItem.getBxCoupon() != null && couponItem.getBxCoupon().getCouponId() != null) {
                        Map<String, String> extraBundle = new HashMap<>(1);
                        extraBundle.put("yid", String.valueOf(couponItem.getBxCoupon().getCouponId()));
                        BxsStatsUtils.recordClickEvent(TAG, "fc_btn_ljlq", uuid,0,extraBundle);
                        receiveCoupon(couponItem.getBxCoupon().getCouponId());
                    }
                }
                break;
            // Message 100 is posted by notifyRefresh. If the views are unbound, the buffer is left
            // untouched, so pending messages survive until a later refresh.
            case 100:
                List<ChatMessage> messages = null;
                synchronized (messageLock) {
                    if (pendingMessages != null && rvInteract != null && llNewMsg != null) {
                        messages = pendingMessages;
                        pendingMessages = new ArrayList<>();
                    }
                    if (messages != null && messages.size() != 0) {
                        // The whole swapped batch is handed to the adapter in one call; after that
                        // autoScroll decides between jumping to the last item and showing the
                        // new-message banner.
                        interactAdapter.clearRefresh(messages, false);
                        if (autoScroll) {
                            rvInteract.scrollToPosition(interactAdapter.getItemCount() - 1);
                            llNewMsg.setVisibility(View.GONE);
                        } else {
                            llNewMsg.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            // A BXCoupon payload reloads the product coupon list and records "hb" when sceneType
            // is 1 and "hb_hd" otherwise, with the coupon id under "hid".
            case 100001:
                if (msg.obj instanceof BXCoupon) {
                    BXCoupon coupon = (BXCoupon) msg.obj;
                    loadCouponList();
                    String event = sceneType == 1 ? "hb" : "hb_hd";
                    Map<String, String> extraBundle = new HashMap<>(1);
                    extraBundle.put("hid", String.valueOf(coupon.getCouponId()));
                    BxsStatsUtils.recordClickEvent(TAG, event, uuid,0,extraBundle);
                }
                break;
            // Course-coupon counterpart of 100001: it reloads the course coupon list and records
            // "jpkyhq_zj" or "jpkyhq".
            case 100002:
                if (msg.obj instanceof BXCoupon) {
                    BXCoupon coupon = (BXCoupon) msg.obj;
                    loadExCourseCouponList();
                    String event = sceneType == 1 ? "jpkyhq_zj" : "jpkyhq";
                    Map<String, String> extraBundle = new HashMap<>(1);
                    extraBundle.put("hid", String.valueOf(coupon.getCouponId()));
                    BxsStatsUtils.recordClickEvent(TAG, event, uuid,0,extraBundle);
                }
                break;
            // A BXInsureProduct payload opens its detail URL through the common web route and
            // records "cpdj" or "cp_hd".
            case 100003:
                if (msg.obj instanceof BXInsureProduct) {
                    BXInsureProduct product = (BXInsureProduct) msg.obj;
                    WebRoutes.CommonWebRoutes.postcard(product.getDetailUrl(), null).navigation(mContext);
                    Map<String, String> extraBundle = new HashMap<>(1);
                    extraBundle.put("productId", String.valueOf(product.getId()));
                    String event = sceneType == 1 ? "cpdj" : "cp_hd";
                    BxsStatsUtils.recordClickEvent(TAG, event, uuid,0,extraBundle);
                }
                break;
            // A course payload opens its detail URL through BxsScheme and records "kc_zj" or "kc"
            // with the pay course id under "kid".
            case 100004:
                if (msg.obj instanceof BXExcellentCoursePayCourse) {
                    BXExcellentCoursePayCourse course = (BXExcellentCoursePayCourse) msg.obj;
                    BxsScheme.bxsSchemeJump(mContext, course.getCourseDetailUrl());
                    Map<String, String> extraBundle = new HashMap<>(1);
                    extraBundle.put("kid", String.valueOf(course.getPayCourseId()));
                    String event = sceneType == 1 ? "kc_zj" : "kc";
                    BxsStatsUtils.recordClickEvent(TAG, event, uuid,0,extraBundle);
                }
                break;
        }
        return super.onHandleMessage(msg);
    }

    /**
     * Only shows a toast; joined stays false, so the comment input still opens nothing.
     */
    @Override
    public void joinGroupFailed(int code, String error) {
        BxsToastUtils.showShortToast("加入互动聊天失败，请退出重试");
    }

    /**
     * Text and picture callbacks take no action in this class.
     */
    @Override
    public void addTextMsg(TextMessage textMessage) {

    }

    @Override
    public void addPicMsg(PicMessage picMessage) {

    }

    /**
     * Logs the calling thread and hands the push to showProductBubble, whose checks decide whether
     * it appears.
     */
    @Override
    public void addProduct(ProductMessage productMessage) {
        LogUtils.d(TAG, "-------------->GET PRODUCT MSG thread: " + Thread.currentThread());
        showProductBubble(productMessage);
    }

    @Override
    public void addCourse(CourseMessage courseMessage) {
        LogUtils.d(TAG, "-------------->GET COURSE MSG thread: " + Thread.currentThread());
        showCourseBubble(courseMessage);
    }

    @Override
    public void addCoupon(CouponMessage couponMessage) {
        LogUtils.d(TAG, "-------------->GET COUPON MSG thread: " + Thread.currentThread());
        showCouponBubble(couponMessage);
    }

    /**
     * Course coupons use the same coupon bubble as product coupons; the message's extend type
     * tells them apart.
     */
    @Override
    public void addCourseCoupon(CouponMessage couponMessage) {
        LogUtils.d(TAG, "-------------->GET COURSECOUPON MSG thread: " + Thread.currentThread());
        showCouponBubble(couponMessage);
    }

    /**
     * Runs before the views are built. It reads the role and parses the interaction JSON, then
     * derives uuid; without arguments all three keep their defaults.
     */
    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        if (getArguments() != null) {
            role = getArguments().getInt("extra_key_role");
            interactionInfo = BXVideoLiveInfoInteractionInfo.createFrom(getArguments().getString("extra_key_json"));
            uuid = interactionInfo != null ? interactionInfo.getUuid() : "";
        }
    }

    /**
     * Unregisters from TimCenter so it stops delivering callbacks to this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timCenter != null)
            timCenter.removeListener(this);
    }

    /**
     * Releases the ButterKnife bindings, which sets the bound view fields back to null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Posts code 100 rather than touching views directly, so the batch swap and list update run in
     * onHandleMessage. When several posts arrive together, later ones find an empty buffer and
     * change nothing.
     */
    @Override
    public void notifyRefresh() {
        getHandler().sendMessage(getHandler().obtainMessage(100));
    }

    /**
     * Passes the audience change to ShopMessageSender together with this fragment.
     */
    @Override
    public void pushAudienceChanged(Integer value) {
        ShopMessageSender.pushAudienceChanged(this, value);
    }

    /**
     * Binding has to come first, because initRecyclerView, bindInputListeners and the banner
     * listener all use the bound views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        bindInputListeners();
        // Tapping the banner jumps to the last item, hides the banner and records the "xxx" event.
        llNewMsg.setOnClickListener(view1 -> {
            rvInteract.scrollToPosition(interactAdapter.getItemCount() - 1);
            llNewMsg.setVisibility(View.GONE);
            BxsStatsUtils.recordClickEvent(TAG, "xxx", uuid);
        });
    }

    /**
     * Opens up the comment dialog in the input-bar listener.
     */
    @Override
    public void joinGroupSucceed() {
        joined = true;
    }

    /**
     * Only sets the flag: dialogs that are already open stay open, and their send buttons refuse
     * when pressed.
     */
    @Override
    public void pushGroupEnd() {
        liveEnded = true;
    }
}

/*
 * Base fragment for live-stream screens. It shows one floating bubble at a time for a coupon,
 * gift, course or product message, and it opens selectable list dialogs for the same kinds of
 * items. Subclasses supply the live id, the source type and the predicates that gate bubbles and
 * sending. The presenter fetches lists and sends or claims items, and this fragment is the
 * LiveShopView it reports to. Bits set through addFlag decide which list a shopping or coupon icon
 * loads. Bubble clicks and dialog actions record a click statistic with the live id, then either
 * open a detail link or forward an id to the presenter.
 */
package com.sollevia.live.common.base;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.R;
import com.sollevia.live.common.activity.playback.LivePlayBackNewActivity;
import com.sollevia.live.common.danmu.CouponMessage;
import com.sollevia.live.common.danmu.CourseMessage;
import com.sollevia.live.common.danmu.GiftMessage;
import com.sollevia.live.common.danmu.ProductMessage;
import com.sollevia.live.common.view.bubble.BaseBubbleView;
import com.sollevia.live.common.view.bubble.BubbleCourseView;
import com.sollevia.live.common.view.bubble.BubbleGiftView;
import com.sollevia.live.common.view.bubble.BubbleProductView;
import com.sollevia.live.common.view.bubble.BubbleRedPackView;
import com.sollevia.live.stream.LiveShopContract;
import com.sollevia.live.stream.LiveShopPresenter;
import com.sollevia.live.stream.SelectableListModel;
import com.sollevia.live.stream.item.CouponItem;
import com.sollevia.live.stream.item.CourseItem;
import com.sollevia.live.stream.item.GiftItem;
import com.sollevia.live.stream.item.ProductItem;
import com.sollevia.live.stream.shopping.CouponUtils;
import com.sollevia.live.stream.shopping.ShoppingDialogFactory;
import com.sollevia.live.stream.shopping.ShoppingParamsFactory;
import com.sollevia.live.stream.view.CommonLivingInfoDialogFragment;
import com.sollevia.live.stream.view.CommonShoppingInfoDialog;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.floatview.IFloatMode;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理Bubble动画展示
 *  - 优惠券
 *  - 礼品
 *  - 课程
 *  - 商品
 * 处理Dialog展示
 *  - 优惠券
 *  - 礼品
 *  - 课程
 *  - 商品
 *  - 直播信息
 */
public abstract class BaseLiveFragment extends BaseMvpFragment<LiveShopContract.LiveShopView, LiveShopContract.LiveShopPresenter>
        implements LiveShopContract.LiveShopView {
    /**
     * The presenter field read by every send and load method below is filled only through
     * setPresenter, so those calls do nothing until it has been set.
     */
    @Override
    public LiveShopContract.LiveShopPresenter createPresenter() {
        return new LiveShopPresenter();
    }

    /**
     * Passed to each ShoppingParamsFactory call when a list dialog is built.
     */
    protected abstract int getLiveSourceType();

    /**
     * Live id included in every presenter request and every click statistic recorded here.
     */
    protected abstract String getLiveId();

    /**
     * Called from onViewCreated right after the base setup, so the view passed to onViewCreated
     * already exists when it runs.
     */
    protected abstract void initLiveData();

    /**
     * Gate checked only by showRedPackBubble; coupon bubbles do not consult canShowBubble.
     */
    protected abstract boolean canShowRedPackBubble();

    /**
     * Gate shared by the gift, course and product bubbles.
     */
    protected abstract boolean canShowBubble();

    /**
     * Boolean forwarded to each list request in loadShoppingList and to
     * CommonLivingInfoDialogFragment.getInstance.
     */
    protected abstract boolean getPageTag();

    /**
     * Checked first in every dialog onSend; when it returns true, only a toast is shown and
     * nothing is sent.
     */
    protected abstract boolean isLivingEnded();

    /**
     * Passed only to the product list factory call.
     */
    protected abstract boolean isShoppingEnabled();

    /**
     * Most recently created list dialog. Each show*ListDialog call replaces it, and
     * dismissShoppingInfoDialog clears it after dismissing.
     */
    CommonShoppingInfoDialog shoppingDialog;
    /**
     * Adapter of the last coupon list dialog, kept so notifyReceiveCouponSuccess can mark a coupon
     * received in place; the course, gift and product dialogs never assign it.
     */
    CommonRvAdapter<CouponItem> adapter;
    /**
     * Each of the four bubble fields holds the last bubble of its kind. Every show method calls
     * dismissBubbles first, which nulls all four, so right after a show at most one field is
     * non-null.
     */
    private BubbleProductView productBubble;
    private BubbleCourseView courseBubble;
    private BubbleRedPackView redPackBubble;
    private BubbleGiftView giftBubble;

    /**
     * Every presenter call in this class checks this field for null first and silently skips when
     * it is unset.
     */
    LiveShopContract.LiveShopPresenter presenter;
    /**
     * May stay null; getFloatModeOrDefault substitutes a default in that case.
     */
    IFloatMode floatMode;

    /**
     * The bit values are the interaction types listed above loadShoppingList. For example,
     * addFlag(1) then addFlag(8) leaves 9.
     */
    private int flags = 0;//记录直播Fragment的状态

    /**
     * Sets the given bits without touching the others, by using the flag as its own mask.
     */
    protected void addFlag(int flag) {
        updateFlags(flag, flag);
    }

    /**
     * Clears the bits in mask, then copies in the matching bits of flags. Example: current 0b0101,
     * flags 0b0010, mask 0b0011 gives (0b0101 & 0b1100) | 0b0010 = 0b0110.
     */
    private void updateFlags(int flags, int mask) {
        this.flags = (this.flags & (~mask)) | (flags & mask);
    }

    /**
     * True only when every bit of flag is set. With flags 9, hasFlag(8) is true and hasFlag(2) is
     * false; hasFlag(10) is also false, because 9 & 10 = 8, not 10. hasFlag(0) is always true.
     */
    protected boolean hasFlag(int flag) {
        return (flag == (flags & flag));
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public LiveShopContract.LiveShopPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(LiveShopContract.LiveShopPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The fragment itself is the view handed to the presenter, so the LiveShopView callbacks below
     * are implemented here.
     */
    @Override
    public LiveShopContract.LiveShopView getMvpView() {
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLiveData();
    }

    /**
     * Passing null is allowed; the default from getFloatModeOrDefault then applies.
     */
    public void setFloatMode(IFloatMode floatMode) {
        this.floatMode = floatMode;
    }

    /**
     * Empty hooks run only after a detail link opens through the float-mode callback, not on the
     * playback-activity path.
     */
    protected void onProductJumped(){}

    protected void onCourseJumped(){}

    protected void onGiftJumped(){}

    /**
     * Each bubble click handler dismisses the bubble, tells the listener it is no longer shown,
     * performs the action, then records a click carrying the item id. The dismiss comes first, so
     * the bubble is already closed when the detail page or coupon list opens.
     */
    private void onCourseBubbleClick(final BubbleCourseView mCourseBubble, BaseBubbleView.OnBubbleViewStatusChangedListener listener, final CourseMessage courseMessage, View view) {
        mCourseBubble.dismiss();
        if (listener != null) {
            listener.onBubbleViewStatus(false);
        }
        // getCourse() was checked non-null in showCourseBubble before this handler was attached.
        openCourseDetail(courseMessage.getCourse().getCourseDetailUrl());

        Map<String, String> params = new HashMap<>(2);
        params.put("cid", String.valueOf(courseMessage.getCourse().getPayCourseId()));
        // tag is used as the page argument of every click recorded in this class.
        BxsStatsUtils.recordClickEvent(tag, "xqp_kc", getLiveId() , 0, params);
    }

    private void onGiftBubbleClick(final BubbleGiftView mGiftBubble, BaseBubbleView.OnBubbleViewStatusChangedListener listener, final GiftMessage giftMessage, View view) {
        mGiftBubble.dismiss();
        if (listener != null) {
            listener.onBubbleViewStatus(false);
        }
        // Same path as a course bubble, but it opens the gift's jump link and runs onGiftJumped on
        // the float-mode path.
        openGiftDetail(giftMessage.getGift().getJumpUrl());

        Map<String, String> params = new HashMap<>(2);
        params.put("lid", String.valueOf(giftMessage.getGift().getUuid()));
        BxsStatsUtils.recordClickEvent(tag, "xqp_lp", getLiveId(), 0, params);
    }

    private void onProductBubbleClick(final BubbleProductView mProductBubble, BaseBubbleView.OnBubbleViewStatusChangedListener listener, final ProductMessage productMessage, View view) {
        mProductBubble.dismiss();
        if (listener != null) {
            listener.onBubbleViewStatus(false);
        }
        // Opens the product detail link, ending in onProductJumped when the float-mode path is
        // taken.
        openProductDetail(productMessage.getProduct().getDetailUrl());

        Map<String, String> params = new HashMap<>(2);
        params.put("productId", String.valueOf(productMessage.getProduct().getId()));
        BxsStatsUtils.recordClickEvent(tag, "cp_sd", getLiveId(), 0, params);
    }

    /**
     * A coupon bubble opens no link; it reuses onCouponIconClick. Unless flag 8 or 16 is set, no
     * list loads, though the click is still recorded.
     */
    private void onRedPackBubbleClick(final BubbleRedPackView bubbleRedPack, BaseBubbleView.OnBubbleViewStatusChangedListener listener, final CouponMessage couponMessage, View view) {
        bubbleRedPack.dismiss();
        if (listener != null) {
            listener.onBubbleViewStatus(false);
        }
        onCouponIconClick();

        Map<String, String> params = new HashMap<>(2);
        params.put("yid", String.valueOf(couponMessage.getCoupon().getCouponId()));
        BxsStatsUtils.recordClickEvent(tag, "yhq", getLiveId(), 0, params);
    }

    /**
     * A null bubble, a null message, a false canShowBubble or a message without a gift each return
     * before any state or listener changes.
     */
    protected void showGiftBubble(final BubbleGiftView mGiftBubble, final GiftMessage giftMessage, BaseBubbleView.OnBubbleViewStatusChangedListener listener) {
        if (mGiftBubble == null || giftMessage == null) {
            return;
        }

        if (!canShowBubble()) return;

        if (giftMessage.getGift() == null) return;

        // The listener hears true only when no bubble was already visible, so replacing one
        // visible bubble with another does not report true a second time.
        if (listener != null && !isBubbleShowing()) {
            listener.onBubbleViewStatus(true);
        }
        //如果有别的气泡要展示，强制关闭掉当前的
        dismissBubbles();
        // The click lambda captures this message, so listener and click handler are set again on
        // every show to bind the current data to the view.
        mGiftBubble.setOnBubbleViewStatusChangedListener(listener);
        mGiftBubble.attachData(giftMessage.getGift());
        mGiftBubble.setOnClickListener(view -> onGiftBubbleClick(mGiftBubble, listener, giftMessage, view));
        mGiftBubble.show();
        // Stored only after show(), so dismissBubbles and isBubbleShowing can find it on the next
        // call.
        giftBubble = mGiftBubble;

    }

    /**
     * Same order as showGiftBubble, but gated by canShowRedPackBubble, and the message's extend
     * type is set on the bubble before its data is attached.
     */
    protected void showRedPackBubble(final BubbleRedPackView bubbleRedPack, final CouponMessage couponMessage, BaseBubbleView.OnBubbleViewStatusChangedListener listener) {
        if (bubbleRedPack == null || couponMessage == null) {
            return;
        }

        if (!canShowRedPackBubble()) return;

        if (couponMessage.getCoupon() == null) return;

        if (listener != null && !isBubbleShowing()) {
            listener.onBubbleViewStatus(true);
        }
        //如果有别的气泡要展示，强制关闭掉当前的
        dismissBubbles();
        bubbleRedPack.setOnBubbleViewStatusChangedListener(listener);
        bubbleRedPack.setCouponType(couponMessage.getExtendMsgType());
        bubbleRedPack.attachData(couponMessage.getCoupon());
        bubbleRedPack.setOnClickListener(view -> onRedPackBubbleClick(bubbleRedPack, listener, couponMessage, view));
        bubbleRedPack.show();
        redPackBubble = bubbleRedPack;
    }

    /**
     * Validate, notify the listener, close the other bubbles, wire the view, show it, then store
     * it, as for the gift bubble.
     */
    protected void showCourseBubble(final BubbleCourseView mCourseBubble, final CourseMessage courseMessage, BaseBubbleView.OnBubbleViewStatusChangedListener listener) {
        if (mCourseBubble == null || courseMessage == null) {
            return;
        }

        if (!canShowBubble()) return;

        if (courseMessage.getCourse() == null) return;

        if (listener != null && !isBubbleShowing()) {
            listener.onBubbleViewStatus(true);
        }
        //如果有别的气泡要展示，强制关闭掉当前的
        dismissBubbles();
        mCourseBubble.setOnBubbleViewStatusChangedListener(listener);
        mCourseBubble.attachData(courseMessage.getCourse());
        mCourseBubble.setOnClickListener(view -> onCourseBubbleClick(mCourseBubble, listener, courseMessage, view));
        mCourseBubble.show();
        courseBubble = mCourseBubble;
    }

    /**
     * Follows the same sequence with the product payload; a message whose getProduct() is null is
     * dropped before anything is dismissed.
     */
    protected void showProductBubble(final BubbleProductView mProductBubble, final ProductMessage productMessage, BaseBubbleView.OnBubbleViewStatusChangedListener listener) {
        if (mProductBubble == null || productMessage == null) {
            return;
        }

        if (!canShowBubble()) return;

        if (productMessage.getProduct() == null) return;

        if (listener != null && !isBubbleShowing()) {
            listener.onBubbleViewStatus(true);
        }
        //如果有别的气泡要展示，强制关闭掉当前的
        dismissBubbles();
        mProductBubble.setOnBubbleViewStatusChangedListener(listener);
        mProductBubble.attachData(productMessage.getProduct());
        mProductBubble.setOnClickListener(view -> onProductBubbleClick(mProductBubble, listener, productMessage, view));
        mProductBubble.show();
        productBubble = mProductBubble;
    }

    /**
     * Marks the coupon with this id in the last coupon dialog's list and redraws the list. With no
     * coupon dialog built yet, or an empty list, nothing happens.
     */
    @Override
    public void notifyReceiveCouponSuccess(long couponId) {
        if (adapter != null && ObjectUtils.isNotEmpty(adapter.getAllList())) {
            CouponUtils.setCouponReceivedByCouponId(adapter.getAllList(), couponId);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog2(attachedContext);
    }

    @Override
    public void dismissLoadingDialog() {
        dismissLoadingDialog2();
    }

    /**
     * Builds the list model from the factory and keeps its adapter for later received-coupon
     * updates. It then wraps the model in a new dialog that replaces the stored one and shows it
     * at once. Selecting a row marks it and records a click; viewing a row does nothing for
     * coupons; sending needs a live broadcast and a selection.
     */
    @Override
    public void showCouponListDialog(List<CouponItem> couponItemList, boolean useCoupon) {
        SelectableListModel listModel = ShoppingParamsFactory.getLiveCouponExtendLiveShoppingBean(attachedContext, getHandler(), couponItemList, useCoupon, getLiveSourceType());
        adapter = listModel.getAdapter();
        shoppingDialog = ShoppingDialogFactory.getInstance().createCommonShoppingInfoDialog(attachedContext, listModel, new CommonShoppingInfoDialog.DialogActionListener() {
            @Override
            public void onSelectItem(int position) {
                // The selection is set before the item is read, so a later onSend gets this row
                // from getSelectData.
                listModel.setSelectByPosition(position);
                CouponItem item = (CouponItem) listModel.getData(position);
                if (item != null && item.getBxCoupon() != null) {
                    Map<String, String> params = new HashMap<>(1);
                    params.put("yid", String.valueOf(item.getBxCoupon().getCouponId()));
                    BxsStatsUtils.recordClickEvent(tag, "fc_yhq", BaseLiveFragment.this.getLiveId(), 0, params);
                }
            }

            @Override
            public void onViewItem(int position) {

            }

            @Override
            public void onSend() {
                if (isLivingEnded()) {
                    BxsToastUtils.showShortToast(R.string.live_tips_living_is_end);
                    return;
                }
                // A selected row whose coupon is null sends nothing and shows no toast; only a
                // missing selection shows the toast.
                CouponItem selectData = (CouponItem) listModel.getSelectData();
                if (selectData != null) {
                    if (selectData.getBxCoupon() != null) {
                        sendCouponMessage(selectData.getBxCoupon().getCouponId());
                    }
                } else {
                    BxsToastUtils.showShortToast("未选择奖励券");
                }
            }
        });
        shoppingDialog.show();
    }

    /**
     * Same structure as the coupon dialog, except the adapter is not kept, viewing a row opens the
     * course detail, and onSend records a click before checking the selection.
     */
    @Override
    public void showCourseListDialog(List<CourseItem> courseItemList, boolean useCoupon) {
        SelectableListModel listModel = ShoppingParamsFactory.getLiveCourseExtendLiveShoppingBean(attachedContext, getHandler(), courseItemList, useCoupon, getLiveSourceType());
        shoppingDialog = ShoppingDialogFactory.getInstance().createCommonShoppingInfoDialog(attachedContext, listModel, new CommonShoppingInfoDialog.DialogActionListener() {
            @Override
            public void onSelectItem(int position) {
                listModel.setSelectByPosition(position);
                CourseItem item = (CourseItem) listModel.getData(position);
                if (item != null && item.getBxCourse() != null) {
                    Map<String, String> params = new HashMap<>(2);
                    params.put("cid", String.valueOf(item.getBxCourse().getPayCourseId()));
                    BxsStatsUtils.recordClickEvent(tag, "fc_kc", getLiveId(), 0, params);
                }
            }

            @Override
            public void onViewItem(int position) {
                CourseItem item = (CourseItem) listModel.getData(position);
                if (item != null && item.getBxCourse() != null) {
                    Map<String, String> params = new HashMap<>(2);
                    params.put("cid", String.valueOf(item.getBxCourse().getPayCourseId()));
                    BxsStatsUtils.recordClickEvent(tag, "fc_kc_list", getLiveId(), 0, params);

                    openCourseDetail(item.getBxCourse().getCourseDetailUrl());
                }
            }

            @Override
            public void onSend() {
                if (isLivingEnded()) {
                    BxsToastUtils.showShortToast(R.string.live_tips_living_is_end);
                    return;
                }
                // Recorded after the ended check but before the selection check, so a send with
                // nothing chosen still counts as a click.
                BxsStatsUtils.recordClickEvent(tag, "btn_fkc", getLiveId());
                CourseItem selectData = (CourseItem) listModel.getSelectData();
                if (selectData != null) {
                    if (selectData.getBxCourse() != null) {
                        sendCourseMessage(selectData.getBxCourse().getPayCourseId());
                    }
                } else {
                    BxsToastUtils.showShortToast(R.string.live_dialog_un_choose_course);
                }
            }
        });
        shoppingDialog.show();
    }

    /**
     * Mirrors the course dialog using gift data; the gift id sent is a String uuid, not a Long.
     */
    @Override
    public void showGiftListDialog(List<GiftItem> giftItemList, boolean useCoupon) {
        SelectableListModel listModel = ShoppingParamsFactory.getLiveGiftExtendLiveShoppingBean(attachedContext, getHandler(), giftItemList, useCoupon, getLiveSourceType());
        shoppingDialog = ShoppingDialogFactory.getInstance().createCommonShoppingInfoDialog(attachedContext, listModel, new CommonShoppingInfoDialog.DialogActionListener() {
            @Override
            public void onSelectItem(int position) {
                listModel.setSelectByPosition(position);
                GiftItem item = (GiftItem) listModel.getData(position);
                if (item != null && item.getBxGift() != null) {
                    Map<String, String> params = new HashMap<>(2);
                    params.put("lid", String.valueOf(item.getBxGift().getUuid()));
                    BxsStatsUtils.recordClickEvent(tag, "fc_lp", getLiveId(), 0, params);
                }
            }

            @Override
            public void onViewItem(int position) {
                GiftItem item = (GiftItem) listModel.getData(position);
                if (item != null && item.getBxGift() != null) {
                    Map<String, String> params = new HashMap<>(2);
                    params.put("lid", String.valueOf(item.getBxGift().getUuid()));
                    BxsStatsUtils.recordClickEvent(tag, "fc_lp_list", getLiveId(), 0, params);

                    // Goes through openGiftDetail, so it is subject to the same playback-activity
                    // and float-mode split as a gift bubble click.
                    openGiftDetail(item.getBxGift().getJumpUrl());
                }
            }

            @Override
            public void onSend() {
                if (isLivingEnded()) {
                    BxsToastUtils.showShortToast(R.string.live_tips_living_is_end);
                    return;
                }
                BxsStatsUtils.recordClickEvent(tag, "btn_flp", getLiveId());
                GiftItem selectData = (GiftItem) listModel.getSelectData();
                if (selectData != null) {
                    if (selectData.getBxGift() != null) {
                        sendGiftMessage(selectData.getBxGift().getUuid());
                    }
                } else {
                    BxsToastUtils.showShortToast(R.string.live_dialog_un_choose_gift);
                }
            }
        });
        shoppingDialog.show();
    }

    /**
     * Mirrors the course dialog; the only extra factory input is isShoppingEnabled.
     */
    @Override
    public void showProductListDialog(List<ProductItem> productItemList, boolean useCoupon) {
        SelectableListModel listModel = ShoppingParamsFactory.getLiveProductExtendLiveShoppingBean(attachedContext, getHandler(), productItemList, useCoupon, getLiveSourceType(), isShoppingEnabled());
        shoppingDialog = ShoppingDialogFactory.getInstance().createCommonShoppingInfoDialog(attachedContext, listModel, new CommonShoppingInfoDialog.DialogActionListener() {
            @Override
            public void onSelectItem(int position) {
                listModel.setSelectByPosition(position);
                ProductItem item = (ProductItem) listModel.getData(position);
                if (item != null && item.getBxInsureProduct() != null) {
                    Map<String, String> params = new HashMap<>(2);
                    params.put("productId", String.valueOf(item.getBxInsureProduct().getId()));
                    BxsStatsUtils.recordClickEvent(tag, "fc_cp", getLiveId(), 0, params);
                }
            }

            @Override
            public void onViewItem(int position) {
                ProductItem item = (ProductItem) listModel.getData(position);
                if (item != null && item.getBxInsureProduct() != null) {
                    Map<String, String> params = new HashMap<>(2);
                    params.put("productId", String.valueOf(item.getBxInsureProduct().getId()));
                    BxsStatsUtils.recordClickEvent(tag, "fc_cp_list", getLiveId(), 0, params);

                    // Uses the same detail-opening path as a product bubble click.
                    openProductDetail(item.getBxInsureProduct().getDetailUrl());
                }
            }

            @Override
            public void onSend() {
                if (isLivingEnded()) {
                    BxsToastUtils.showShortToast(R.string.live_tips_living_is_end);
                    return;
                }
                BxsStatsUtils.recordClickEvent(tag, "btn_fcp", getLiveId());
                ProductItem selectData = (ProductItem) listModel.getSelectData();
                if (selectData != null) {
                    if (selectData.getBxInsureProduct() != null) {
                        sendProductMessage(selectData.getBxInsureProduct().getId());
                    }
                } else {
                    BxsToastUtils.showShortToast(R.string.live_dialog_un_choose_product);
                }
            }
        });
        shoppingDialog.show();
    }

    /**
     * A null info shows nothing. Otherwise the info is handed over as a JSON string together with
     * getPageTag(), and the dialog is shown in the child fragment manager under an empty tag.
     */
    @Override
    public void refreshLivingInfo(BXVideoLiveInfoInteractionInfo bxVideoLiveInfoInteractionInfo) {
        if (bxVideoLiveInfoInteractionInfo == null) {
            return;
        }
        CommonLivingInfoDialogFragment.getInstance(bxVideoLiveInfoInteractionInfo.toJSONString(), getPageTag()).show(getChildFragmentManager(), "");
    }

    /**
     * Only a dialog that is currently showing is dismissed and cleared; a stored dialog that is
     * not showing stays referenced.
     */
    @Override
    public void dismissShoppingInfoDialog() {
        if (shoppingDialog != null && shoppingDialog.isShowing()) {
            shoppingDialog.dismiss();
            shoppingDialog = null;
        }
    }

    /**
     * Does nothing when no presenter has been set.
     */
    protected void requestLivingInfo() {
        if (presenter != null) {
            presenter.getLivingInfo(getLiveId());
        }
    }

    /**
     * Each send helper forwards the chosen id with the live id to the presenter and silently skips
     * when the presenter is unset.
     */
    private void sendGiftMessage(String uuid) {
        if (presenter != null) {
            presenter.sendGiftMessage(getLiveId(), uuid);
        }
    }

    private void sendCourseMessage(Long payCourseId) {
        if (presenter != null) {
            presenter.sendCourseMessage(getLiveId(), payCourseId);
        }
    }

    private void sendCouponMessage(Long couponId) {
        if (presenter != null) {
            presenter.sendCouponMessage(getLiveId(), couponId);
        }
    }

    private void sendProductMessage(Long productId) {
        if (presenter != null) {
            presenter.sendProductMessage(getLiveId(), productId);
        }
    }

    /**
     * Each field is nulled after dismissing, so isBubbleShowing returns false afterwards and a
     * second call does nothing.
     */
    protected void dismissBubbles() {
        if (productBubble != null) {
            productBubble.dismiss();
            productBubble = null;
        }
        if (courseBubble != null) {
            courseBubble.dismiss();
            courseBubble = null;
        }
        if (redPackBubble != null) {
            redPackBubble.dismiss();
            redPackBubble = null;
        }
        if (giftBubble != null) {
            giftBubble.dismiss();
            giftBubble = null;
        }
    }
    /**
     * A stored bubble counts only while its own isShowing() is true, so one that has hidden itself
     * without dismissBubbles is not counted.
     */
    protected boolean isBubbleShowing() {
        boolean productBubbleShowing = productBubble != null && productBubble.isShowing();
        boolean courseBubbleShowing = courseBubble != null && courseBubble.isShowing();
        boolean redPackBubbleShowing = redPackBubble != null && redPackBubble.isShowing();
        boolean giftBubbleShowing = giftBubble != null && giftBubble.isShowing();
        return productBubbleShowing || courseBubbleShowing || redPackBubbleShowing || giftBubbleShowing;
    }

    /**
     * Inside LivePlayBackNewActivity the link opens directly and no jump hook runs. Elsewhere the
     * jump is handed to the float mode as a callback, which opens the link and then calls
     * onCourseJumped.
     */
    protected void openCourseDetail(String url){
        if (getActivity() instanceof LivePlayBackNewActivity) {
            BxsScheme.bxsSchemeJump(attachedContext, url);
        }else {
            getFloatModeOrDefault().tryFloatMode(() -> jumpCourseScheme(url));
        }
    }
    protected void openGiftDetail(String url){
        if (getActivity() instanceof LivePlayBackNewActivity) {
            BxsScheme.bxsSchemeJump(attachedContext, url);
        }else {
            getFloatModeOrDefault().tryFloatMode(() -> jumpGiftScheme(url));
        }
    }
    protected void openProductDetail(String url){
        if (getActivity() instanceof LivePlayBackNewActivity) {
            BxsScheme.bxsSchemeJump(attachedContext, url);
        }else {
            getFloatModeOrDefault().tryFloatMode(() -> jumpProductScheme(url));
        }
    }

    /**
     * Returns true after opening the link and running the hook; the boolean is the callback's
     * result handed back to tryFloatMode.
     */
    private boolean jumpCourseScheme(String url) {
        BxsScheme.bxsSchemeJump(attachedContext, url);
        onCourseJumped();
        return true;
    }

    private boolean jumpProductScheme(String url) {
        BxsScheme.bxsSchemeJump(attachedContext, url);
        onProductJumped();
        return true;
    }

    private boolean jumpGiftScheme(String url) {
        BxsScheme.bxsSchemeJump(attachedContext, url);
        onGiftJumped();
        return true;

    }

    /**
     * Falls back to IFloatMode.getTombImpl() whenever setFloatMode was never called or was given
     * null.
     */
    protected IFloatMode getFloatModeOrDefault(){
        return floatMode != null ? floatMode : IFloatMode.getTombImpl();
    }

    /**
     * A message with what equal to 1, carrying a CouponItem whose coupon and coupon id are both
     * non-null, records a click and claims that coupon through receiveCoupon. Every message,
     * handled or not, is still passed on to the base handler.
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // 领取优惠券
            case 1:
                if (msg.obj instanceof CouponItem) {
                    CouponItem couponItem = (CouponItem) msg.obj;
                    if (couponItem.getBxCoupon() != null && couponItem.getBxCoupon().getCouponId() != null) {
                        Map<String, String> params = new HashMap<>(1);
                        params.put("yid", String.valueOf(couponItem.getBxCoupon().getCouponId()));
                        BxsStatsUtils.recordClickEvent(tag, "fc_btn_ljlq", BaseLiveFragment.this.getLiveId(), 0, params);
                        receiveCoupon(couponItem.getBxCoupon().getCouponId());
                    }
                }
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    /**
     * Skips silently when no presenter is set.
     */
    protected void receiveCoupon(Long couponId) {
        if (presenter != null) {
            presenter.receiveCoupon(getLiveId(), couponId);
        }
    }

    /**
     * Checks flags in the order 1, 2, 4 and uses the first one set. With flags 6 (bits 2 and 4),
     * the course list loads and this icon never loads the gift list. With none of the three set,
     * it returns before recording anything.
     */
    protected void onShoppingIconClick() {
        String page;
        String eventName;
        int ShoppingType;
        if (hasFlag(1)) {
            page = tag;
            eventName = "icon_sd";
            ShoppingType = 1;
        } else if (hasFlag(2)){
            page = tag;
            eventName = "icon_kc";
            ShoppingType = 2;
        } else if (hasFlag(4)) {
            page = tag;
            eventName = "icon_lp";
            ShoppingType = 4;
        } else {
            return;
        }

        BxsStatsUtils.recordClickEvent(page, eventName, getLiveId());
        loadShoppingList(ShoppingType);
    }

    /**
     * Flag 8 takes precedence over 16 when both are set; for example, flags 24 loads the product
     * coupon list.
     */
    protected void onCouponIconClick() {
        String page;
        String eventName;
        int ShoppingType;

        if (hasFlag(8)) {
            page = tag;
            eventName = "icon_yhq";
            ShoppingType = 8;
        } else if (hasFlag(16)){
            page = tag;
            eventName = "icon_kcyhq";
            ShoppingType = 16;
        } else {
            return;
        }

        BxsStatsUtils.recordClickEvent(page, eventName, getLiveId());
        loadShoppingList(ShoppingType);
    }

    // 1: 商品, 2: 课程, 4: 礼品, 8: 商品优惠券, 16: 课程优惠券
    private void loadShoppingList(int interactionType){
        // A null presenter returns before the switch. Any type other than the five listed matches
        // no case and requests nothing.
        if (presenter == null) {
            return ;
        }

        switch (interactionType) {
            case 16:
                presenter.getCourseCouponList(getLiveId(), getPageTag());
                break;
            case 2:
                presenter.getCourseList(getLiveId(), getPageTag());
                break;
            case 4:
                presenter.getGiftList(getLiveId(), getPageTag());
                break;
            case 1:
                presenter.getProductList(getLiveId(), getPageTag());
                break;
            case 8:
                presenter.getProductCouponList(getLiveId(), getPageTag());
                break;
        }
    }
}

/*
 * Handles the message list and goods bubbles of a live or replay stream, on top of
 * BaseInteractFragment. Incoming coupon, course, product, gift, picture and text messages of type
 * 21 are cloned, marked as not sent by the current user and queued in pendingMessages.
 * onViewCreated registers for replay time callbacks, sets which input controls show, and loads
 * earlier host messages from the server into the same queue. When a registered replay reaches its
 * set time, onTimeArrive fetches the first configured kind of goods (product, course or product
 * gift) and shows the first item in a bubble that opens its detail link.
 */
package com.sollevia.live.stream.speaker;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.videoLive.BXGiftMsg;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGroupMsgContent;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.live.R;
import com.sollevia.live.common.danmu.CouponMessage;
import com.sollevia.live.common.danmu.CourseMessage;
import com.sollevia.live.common.danmu.GiftMessage;
import com.sollevia.live.common.danmu.ProductMessage;
import com.sollevia.live.common.danmu.TextMessage;
import com.sollevia.live.common.utils.GoodsEntranceUtils;
import com.sollevia.live.stream.base.BaseInteractFragment;
import com.sollevia.live.stream.item.PicMessage;
import com.sollevia.live.stream.main.TimeArriveListener;
import com.sollevia.live.stream.main.TimeArriveListenerRegistry;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeakerFragment extends BaseInteractFragment implements TimeArriveListener {

    /**
     * @param jsonExtra 直播数据json
     * @param role      角色
     * @param flag      播放模式
     */
    public static SpeakerFragment getInstance(String jsonExtra, int role, int flag) {
        // initializeVariable reads the mode key into liveStatus; the json and role keys are not
        // read anywhere in this class.
        SpeakerFragment appFragment = new SpeakerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_key_json", jsonExtra);
        bundle.putInt("extra_key_role", role);
        bundle.putInt("extra_key_mode", flag);
        appFragment.setArguments(bundle);
        return appFragment;
    }

    @Override
    public void addCoupon(CouponMessage couponMessage) {
        super.addCoupon(couponMessage);
        // The superclass always handles the message first. Only type 21 also gets a cloned copy
        // queued, marked setSelf(false), and the original object passed to super is left
        // unchanged. So a type-21 coupon produces one super call plus one queued copy, and any
        // other type produces only the super call. If cloning fails, the copy is skipped and only
        // the stack trace is printed.
        if (couponMessage.getmType() == 21) {
            try {
                CouponMessage couponCopy = (CouponMessage) couponMessage.clone();
                couponCopy.setSelf(false);
                pendingMessages.add(couponCopy);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addCourse(CourseMessage courseMessage) {
        super.addCourse(courseMessage);
        if (courseMessage.getmType() == 21) {
            try {
                CourseMessage courseCopy = (CourseMessage) courseMessage.clone();
                courseCopy.setSelf(false);
                pendingMessages.add(courseCopy);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addCourseCoupon(CouponMessage couponMessage) {
        super.addCourseCoupon(couponMessage);
        if (couponMessage.getmType() == 21) {
            try {
                CouponMessage couponCopy = (CouponMessage) couponMessage.clone();
                couponCopy.setSelf(false);
                pendingMessages.add(couponCopy);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addPicMsg(PicMessage pic) {
        // Unlike the coupon, course, product and gift handlers, picture and text messages never
        // reach super here, so any type other than 21 is dropped.
        if (pic.getmType() == 21) {
            try {
                PicMessage picCopy = (PicMessage) pic.clone();
                picCopy.setSelf(false);
                pendingMessages.add(picCopy);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addProduct(ProductMessage productMessage) {
        super.addProduct(productMessage);
        if (productMessage.getmType() == 21) {
            try {
                ProductMessage productCopy = (ProductMessage) productMessage.clone();
                productCopy.setSelf(false);
                // The product copy carries the live's verify status, or -1 when no interaction
                // info is loaded.
                productCopy.setVerifyStatus(interactionInfo != null ? interactionInfo.getVerifyStatus() : -1);
                pendingMessages.add(productCopy);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addProductGift(GiftMessage giftMessage) {
        super.addProductGift(giftMessage);
        if (giftMessage.getmType() == 21) {
            try {
                GiftMessage productCopy = (GiftMessage) giftMessage.clone();
                productCopy.setSelf(false);
                pendingMessages.add(productCopy);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addTextMsg(TextMessage text) {
        if (text.getmType() == 21) {
            try {
                TextMessage textCopy = (TextMessage) text.clone();
                textCopy.setSelf(false);
                // Text copies are shown under the manager name string with the "local_img" logo
                // marker, the same as text loaded in retryFloatMode.
                textCopy.setFrom(getString(R.string.shopping_living_manage_name));
                textCopy.setFromLogoImg("local_img");
                pendingMessages.add(textCopy);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initializeVariable() {
        super.initializeVariable();
        if (getArguments() != null) {
            // The mode argument becomes liveStatus, which bindInputListeners and setupInteractList
            // compare against 1 and 2.
            liveStatus = getArguments().getInt("extra_key_mode");
        }
        if (interactionInfo != null) {
            // tag separates teacher and non-teacher instances in log lines and stats events;
            // without interaction info it keeps its inherited value.
            tag = interactionInfo.getIsTeacher() ? "AnchorSpeakerFragment" : "SpeakerFragment";
        }
        // shoppingType is set to 1 regardless of the arguments.
        shoppingType = 1;
    }

    @Override
    public void onTimeArrive() {
        LogUtils.d(tag, "Playback need showProduct");
        // Interaction info is needed for both the entrance checks and the uuid in each request.
        if (null == interactionInfo) return;
        // The entrances are checked in a fixed order, so when setupProduct holds, the course and
        // gift lists are never fetched, even if they are also configured. Each callback makes at
        // most one request.
        if (GoodsEntranceUtils.setupProduct(interactionInfo)) {
            VideoLiveService2 cps = new VideoLiveService2();
            // onHttpError is empty, so a failed fetch simply shows no bubble.
            manageRpcCall(cps.getProductList(interactionInfo.getUuid()),
                    new ErrorHandlingSubscriber<List<BXInsureProduct>>() {
                        @Override
                        public void onSucceed(List<BXInsureProduct> bxInsureProducts) {
                            showProductBubble(bxInsureProducts);
                        }

                        @Override
                        public void onHttpError(RpcHttpError error) {

                        }
                    });
        } else if (GoodsEntranceUtils.setupCourse(interactionInfo)) {
            VideoLiveService2 cps = new VideoLiveService2();
            manageRpcCall(cps.getExCourseList(interactionInfo.getUuid()),
                    new ErrorHandlingSubscriber<BXExcellentCoursePayCourseList>() {
                        @Override
                        public void onSucceed(BXExcellentCoursePayCourseList bxExcellentCoursePayCourseList) {
                            // A null course list shows nothing; empty lists are filtered out in
                            // showCourseBubble.
                            if (bxExcellentCoursePayCourseList != null) {
                                showCourseBubble(bxExcellentCoursePayCourseList.getPayCoursesList());
                            }
                        }

                        @Override
                        public void onHttpError(RpcHttpError error) {

                        }
                    });
        } else if (GoodsEntranceUtils.setupProductGift(interactionInfo)) {
            VideoLiveService2 cps = new VideoLiveService2();
            manageRpcCall(cps.getGoodsGiftList(interactionInfo.getUuid()),
                    new ErrorHandlingSubscriber<List<BXGiftMsg>>() {
                        @Override
                        public void onSucceed(List<BXGiftMsg> giftList) {
                            showProductGiftBubble(giftList);
                        }

                        @Override
                        public void onHttpError(RpcHttpError error) {

                        }
                    });
        }
    }

    private void onCourseClick(BXExcellentCoursePayCourse course, View view) {
        // The open bubble is dismissed before jumping to the course detail URL through the scheme
        // router, and the same pattern is used for products and gifts.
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

    private void onProductGiftClick(BXGiftMsg giftMsg, View view) {
        if (bvProductGift != null) {
            bvProductGift.dismiss();
        }
        BxsScheme.bxsSchemeJump(attachedContext, giftMsg.getJumpUrl());
    }

    private void showProductBubble(List<BXInsureProduct> productList) {
        // The bubble appears only if the input view exists, the list is non-empty, the input view
        // allows goods bubbles and the fragment is resumed. A response that arrives while paused
        // is therefore dropped, not held back for later.
        if (viewInput == null) return;
        //控制显示条件
        if (productList == null || productList.isEmpty()) {
            return;
        }
        if (!viewInput.canShowGoodsBubbleView()) {
            return;
        }
        if (!isResumed()) {
            return;
        }

        // Only the first product is shown and the rest are ignored; a null first entry shows
        // nothing.
        final BXInsureProduct product = productList.get(0);
        if (product != null) {
            Map<String, String> map = new HashMap<>(1);
            map.put("productId", String.valueOf(product.getId()));
            // Records a "cp_sd" show event with the product id; the course and gift bubbles record
            // no such event.
            BxsStatsUtils.recordClickEvent(tag, "cp_sd", uuid, 0, map);
            bvProduct.attachData(product);
            bvProduct.setOnClickListener(view -> onProductClick(product, view)); // 点击跳转详情
            bvProduct.show();
        }
    }

    private void showCourseBubble(List<BXExcellentCoursePayCourse> bxExcellentCourseList) {
        if (viewInput == null) return;
        //控制显示条件
        if (bxExcellentCourseList == null || bxExcellentCourseList.isEmpty()) {
            return;
        }
        if (!viewInput.canShowGoodsBubbleView()) {
            return;
        }
        if (!isResumed()) {
            return;
        }

        final BXExcellentCoursePayCourse course = bxExcellentCourseList.get(0);
        if (course != null) {
            bvCourse.attachData(course);
            bvCourse.setOnClickListener(view -> onCourseClick(course, view)); // 点击跳转详情
            bvCourse.show();
        }
    }

    /**
     * With liveStatus 1 and role 1, the input bar is hidden. With liveStatus 1 and role 2, text
     * input is shown plus the goods and coupon entrances that exist. Any other combination hides
     * text input and hides the whole bar when neither entrance exists. For example, liveStatus 2
     * and role 1 with only a coupon entrance shows the bar with just the coupon view. viewInput is
     * used unguarded, so it must already be set.
     */
    private void bindInputListeners() {
        //初始化显示
        if (liveStatus != 1 || role != 1) {
            if (liveStatus == 1 && role == 2) {
                viewInput.setVisibility(View.VISIBLE);
                viewInput.showInputView(true);
                viewInput.showGoodsView(GoodsEntranceUtils.hasGoodsEntrance(interactionInfo));
                viewInput.showCouponView(GoodsEntranceUtils.hasCouponEntrance(interactionInfo));
            } else {
                viewInput.setVisibility(View.VISIBLE);
                viewInput.showInputView(false);
                viewInput.showGoodsView(GoodsEntranceUtils.hasGoodsEntrance(interactionInfo));
                viewInput.showCouponView(GoodsEntranceUtils.hasCouponEntrance(interactionInfo));
                if (!GoodsEntranceUtils.hasGoodsEntrance(interactionInfo) && !GoodsEntranceUtils.hasCouponEntrance(interactionInfo)) {
                    viewInput.setVisibility(View.GONE);
                }
            }
        } else {
            viewInput.setVisibility(View.GONE);
        }
    }

    private void showProductGiftBubble(List<BXGiftMsg> bxGiftMsgs) {
        if (viewInput == null) return;
        //控制显示条件
        if (bxGiftMsgs == null || bxGiftMsgs.isEmpty()) {
            return;
        }
        if (!viewInput.canShowGoodsBubbleView()) {
            return;
        }
        if (!isResumed()) {
            return;
        }

        final BXGiftMsg bxGiftMsg = bxGiftMsgs.get(0);
        if (bxGiftMsg != null) {
            bvProductGift.attachData(bxGiftMsg);
            bvProductGift.setOnClickListener(view -> onProductGiftClick(bxGiftMsg, view)); // 通过监听器跳转
            bvProductGift.show();
        }
    }

    private void setupInteractList() {
        //注册监听
        if (liveStatus == 2 && getParentFragment() instanceof TimeArriveListenerRegistry) {
            TimeArriveListenerRegistry registry = (TimeArriveListenerRegistry) getParentFragment();
            registry.addLister(this);
        }
    }

    /**
     * Fetches the host's earlier messages for this live, turns each back into JSON and parses it
     * into the class that matches its extendMsgType; unknown types are skipped. Unlike the live
     * handlers, there is no type-21 filter here, and only text messages get setSelf(false) and the
     * manager name.
     */
    private void retryFloatMode() {
        if (interactionInfo == null ) return;
        VideoLiveService2 cps = new VideoLiveService2();
        manageRpcCall(cps.getHostImList(interactionInfo.getUuid()),
                new ErrorHandlingSubscriber<List<BXVideoLiveGroupMsgContent>>() {
                    @Override
                    public void onSucceed(List<BXVideoLiveGroupMsgContent> bxVideoLiveGroupMsgContents) {
                        // A null or empty list skips the loop but still reaches notifyRefresh.
                        if (bxVideoLiveGroupMsgContents != null && bxVideoLiveGroupMsgContents.size() > 0) {
                            for (BXVideoLiveGroupMsgContent bxVideoLiveGroupMsgContent : bxVideoLiveGroupMsgContents) {
                                String json = bxVideoLiveGroupMsgContent.toJSONString();
                                switch (bxVideoLiveGroupMsgContent.getExtendMsgType()) {
                                    case "TEXT":
                                        TextMessage msg = JSONObject.parseObject(json, TextMessage.class);
                                        msg.setSelf(false);
                                        msg.setFrom(getString(R.string.shopping_living_manage_name));
                                        msg.setFromLogoImg("local_img");
                                        pendingMessages.add(msg);
                                        break;
                                    case "PIC":
                                        PicMessage pic = JSONObject.parseObject(json, PicMessage.class);
                                        pendingMessages.add(pic);
                                        break;
                                    case "COUPON":
                                    case "EXCELLENT_COUPON":
                                        CouponMessage coupon = JSONObject.parseObject(json, CouponMessage.class);
                                        pendingMessages.add(coupon);
                                        break;
                                    case "PRODUCT":
                                        ProductMessage product = JSONObject.parseObject(json, ProductMessage.class);
                                        // The same verify status rule applies as in addProduct: -1
                                        // when no interaction info is loaded.
                                        product.setVerifyStatus(interactionInfo != null ? interactionInfo.getVerifyStatus() : -1);
                                        pendingMessages.add(product);
                                        break;
                                    case "EXCELLENT_COURSE":
                                        CourseMessage course = JSONObject.parseObject(json, CourseMessage.class);
                                        pendingMessages.add(course);
                                        break;
                                    case "PRODUCT_GIFT":
                                        GiftMessage giftMessage = JSONObject.parseObject(json, GiftMessage.class);
                                        pendingMessages.add(giftMessage);
                                        break;
                                }
                            }
                        }
                        // Called once, after every fetched message has been queued, including when
                        // none were.
                        notifyRefresh();
                    }
                });
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These three steps run after super.onViewCreated. bindInputListeners reads viewInput
        // without a null check, so that view must exist by this point.
        setupInteractList();
        bindInputListeners();
        retryFloatMode();
    }
}

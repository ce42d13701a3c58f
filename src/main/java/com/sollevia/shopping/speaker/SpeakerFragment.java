/*
 * Shows the host's side of a live session as a message list, and fills pendingMessages from two
 * sources. The first is a one-time fetch of the host's message history when the view is created.
 * The second is live chat callbacks forwarded by a parent LiveChatFragment, which apply only to
 * messages whose type is 21 and are copied before they are changed. subRole, read from the mode
 * argument, and role decide whether those callbacks are registered and which input controls
 * appear. When onTimeArrive fires, the first product or course from the server is shown as a
 * bubble above the input bar.
 */
package com.sollevia.shopping.speaker;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGroupMsgContent;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.module.net.ApiCallback;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.shopping.BaseInteractFragment;
import com.sollevia.shopping.model.CouponMessage;
import com.sollevia.shopping.model.CourseMessage;
import com.sollevia.shopping.model.PicMessage;
import com.sollevia.shopping.model.ProductMessage;
import com.sollevia.shopping.model.TextMessage;
import com.sollevia.shopping.utils.ShoppingEntranceUtils;
import com.sollevia.shopping.main.ChatMessageListener;
import com.sollevia.shopping.main.LiveChatFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.live.R;

public class SpeakerFragment extends BaseInteractFragment implements ChatMessageListener {

    /**
     * 获取对应模式fragment
     */
    public static SpeakerFragment getInstance(String interactionInfo, int role, int mode) {
        // Packs the JSON, role and mode into arguments; initializeVariable later reads the mode
        // back as subRole.
        SpeakerFragment fragment = new SpeakerFragment();
        Bundle args = new Bundle();
        args.putString("extra_key_json", interactionInfo);
        args.putInt("extra_key_role", role);
        args.putInt("extra_key_mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addTextMsg(TextMessage textMessage) {
        // Only type-21 text is kept. It is cloned so that the object given to other listeners is
        // not changed, then marked as not self and given the host-manager display name and a
        // "local_img" logo. Unlike addProduct, this method does not call the base implementation.
        // If cloning fails, the message is logged and dropped.
        if (textMessage.getmType() == 21) {
            try {
                TextMessage tm = (TextMessage) textMessage.clone();
                tm.setSelf(false);
                tm.setFrom(getString(R.string.shopping_living_manage_name));
                tm.setFromLogoImg("local_img");
                pendingMessages.add(tm);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addProduct(ProductMessage productMessage) {
        // The base implementation runs first with the original message; the copy added to
        // pendingMessages is marked as not self and carries the session's verify status, or -1
        // when there is no interaction info.
        super.addProduct(productMessage);
        if (productMessage.getmType() == 21) {
            try {
                ProductMessage pm = (ProductMessage) productMessage.clone();
                pm.setSelf(false);
                pm.setVerifyStatus(interactionInfo != null ? interactionInfo.getVerifyStatus() : -1);
                pendingMessages.add(pm);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addCoupon(CouponMessage couponMessage) {
        // Same pattern as addProduct: the base class gets the original, and only a type-21 copy
        // marked as not self joins pendingMessages.
        super.addCoupon(couponMessage);
        if (couponMessage.getmType() == 21) {
            try {
                CouponMessage cm = (CouponMessage) couponMessage.clone();
                cm.setSelf(false);
                pendingMessages.add(cm);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addCourse(CourseMessage courseMessage) {
        // Same clone-then-queue pattern for course messages, after the base implementation has
        // run.
        super.addCourse(courseMessage);
        if (courseMessage.getmType() == 21) {
            try {
                CourseMessage cm = (CourseMessage) courseMessage.clone();
                cm.setSelf(false);
                pendingMessages.add(cm);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addCourseCoupon(CouponMessage couponMessage) {
        // Course coupons follow the same path as plain coupons, with the base implementation
        // running first.
        super.addCourseCoupon(couponMessage);
        if (couponMessage.getmType() == 21) {
            try {
                CouponMessage cm = (CouponMessage) couponMessage.clone();
                cm.setSelf(false);
                pendingMessages.add(cm);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addPicMsg(PicMessage picMessage) {
        // As with text, the base implementation is not called; only a type-21 copy marked as not
        // self is queued.
        if (picMessage.getmType() == 21) {
            try {
                PicMessage pm = (PicMessage) picMessage.clone();
                pm.setSelf(false);
                pendingMessages.add(pm);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initializeVariable() {
        super.initializeVariable();
        if (getArguments() != null) {
            // The mode argument becomes subRole, which registerChatListener and setupInputView
            // branch on.
            subRole = getArguments().getInt("extra_key_mode");
        }
        // The log and stats tag depends on whether the session marks the viewer as a teacher; with
        // no interaction info, tag keeps the base class value.
        if (interactionInfo != null) {
            if (interactionInfo.getIsTeacher()) {
                tag = "AnchorSpeakerFragment";
            } else {
                tag = "SpeakerFragment";
            }
        }
        sceneType = 1;
    }

    /**
     * 向父fragment注册消息监听
     */
    private void registerChatListener() {
        // Registration happens only in mode 2 and under a LiveChatFragment parent. In every other
        // case no chat callbacks are forwarded, so the add methods are not called through that
        // parent.
        if (subRole == 2 && getParentFragment() instanceof LiveChatFragment) {
            ((LiveChatFragment) getParentFragment()).addLister(this);
        }
    }

    /**
     * 设置输入栏的显示
     */
    private void setupInputView() {
        // There are three cases. subRole 1 with role 1 hides the bar. subRole 1 with role 2 shows
        // the text input plus any goods and coupon entrances. Every other combination shows only
        // the entrances, without text input, and hides the whole bar when neither entrance exists.
        // For example, subRole 2 with no goods and no coupon entrance ends with the bar GONE.
        if (subRole == 1 && role == 1) {
            viewInput.setVisibility(View.GONE);
        } else if (subRole == 1 && role == 2) {
            viewInput.setVisibility(View.VISIBLE);
            viewInput.showInputView(true);
            viewInput.showGoodsView(ShoppingEntranceUtils.hasGoodsEntrance(interactionInfo));
            viewInput.showCouponView(ShoppingEntranceUtils.hasCouponEntrance(interactionInfo));
        } else {
            viewInput.setVisibility(View.VISIBLE);
            viewInput.showInputView(false);
            viewInput.showGoodsView(ShoppingEntranceUtils.hasGoodsEntrance(interactionInfo));
            viewInput.showCouponView(ShoppingEntranceUtils.hasCouponEntrance(interactionInfo));
            if (!ShoppingEntranceUtils.hasGoodsEntrance(interactionInfo) && !ShoppingEntranceUtils.hasCouponEntrance(interactionInfo)) {
                viewInput.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is registered and the input bar is set up before the history fetch starts,
        // so live messages can reach pendingMessages while the history request is still pending.
        registerChatListener();
        setupInputView();
        loadHostMessages();

    }

    /**
     * 查询主播历史数据
     */
    private void loadHostMessages() {
        if (interactionInfo != null) {
            // Each history item is turned back into JSON and parsed into the message class chosen
            // by its extend type. Types other than the listed ones are skipped.
            manageRpcCall(new VideoLiveService2().getHostImList(interactionInfo.getUuid()), new ApiCallback<List<BXVideoLiveGroupMsgContent>>() {
                @Override
                public void onSucceed(List<BXVideoLiveGroupMsgContent> list) {
                    if (list != null && list.size() > 0) {
                        for (BXVideoLiveGroupMsgContent bxVideoLiveGroupMsgContent : list) {
                            String msg = bxVideoLiveGroupMsgContent.toJSONString();
                            String msgType = bxVideoLiveGroupMsgContent.getExtendMsgType();
                            switch (msgType) {
                                case "PIC":
                                    PicMessage picMessage = JSONObject.parseObject(msg, PicMessage.class);
                                    pendingMessages.add(picMessage);
                                    break;
                                case "COUPON":
                                // Plain and excellent coupons are parsed into the same
                                // CouponMessage class.
                                case "EXCELLENT_COUPON":
                                    CouponMessage couponMessage = JSONObject.parseObject(msg, CouponMessage.class);
                                    pendingMessages.add(couponMessage);
                                    break;
                                case "PRODUCT":
                                    ProductMessage productMessage = JSONObject.parseObject(msg, ProductMessage.class);
                                    pendingMessages.add(productMessage);
                                    break;
                                case "EXCELLENT_COURSE":
                                    CourseMessage courseMessage = JSONObject.parseObject(msg, CourseMessage.class);
                                    pendingMessages.add(courseMessage);
                                    break;
                                case "TEXT":
                                    TextMessage textMessage = JSONObject.parseObject(msg, TextMessage.class);
                                    // Only TEXT history gets the same not-self flag, manager name
                                    // and logo that addTextMsg applies to live text.
                                    textMessage.setSelf(false);
                                    textMessage.setFrom(getString(R.string.shopping_living_manage_name));
                                    textMessage.setFromLogoImg("local_img");
                                    pendingMessages.add(textMessage);
                                    break;
                            }
                        }
                    }
                    // The refresh runs even when the list is null or empty.
                    notifyRefresh();
                }
            });
        }
    }

    @Override
    public void onTimeArrive() {
        LogUtils.d(tag, "Playback need showProduct");
        if (interactionInfo != null) {
            // Products take precedence: the course list is fetched only when the session is not
            // set up for products. HTTP errors are swallowed by the empty overrides, so a failed
            // fetch shows nothing.
            if (ShoppingEntranceUtils.setupProduct(interactionInfo)) {
                manageRpcCall(new VideoLiveService2().getProductList(interactionInfo.getUuid()), new ApiCallback<List<BXInsureProduct>>() {
                    @Override
                    public void onHttpError(RpcHttpError e) {
                    }

                    @Override
                    public void onSucceed(List<BXInsureProduct> list) {
                        showProductDialog(list);
                    }
                });
            } else if (ShoppingEntranceUtils.setupCourse(interactionInfo)) {
                manageRpcCall(new VideoLiveService2().getExCourseList(interactionInfo.getUuid()), new ApiCallback<BXExcellentCoursePayCourseList>() {
                    @Override
                    public void onHttpError(RpcHttpError e) {
                    }

                    @Override
                    public void onSucceed(BXExcellentCoursePayCourseList list) {
                        if (list != null) {
                            showCourseDialog(list.getPayCoursesList());
                        }
                    }
                });
            }
        }
    }

    /**
     * 展示课程弹窗
     * @param courses
     */
    private void showCourseDialog(List<BXExcellentCoursePayCourse> courses) {
        if (viewInput != null) {
            if (courses != null && !courses.isEmpty()) {
                // The bubble is skipped without retry when the input bar refuses a goods bubble or
                // the fragment is not visible to the user. Only the first course in the list is
                // shown.
                if (!viewInput.canShowGoodsBubbleView() || !isVisibleToUser) {
                    return;
                }
                final BXExcellentCoursePayCourse payCourse = courses.get(0);
                if (payCourse != null) {
                    bvCourse.attachData(payCourse);
                    // A click first dismisses the bubble and then opens the course detail URL
                    // through the app's scheme router.
                    bvCourse.setOnClickListener(v -> {
                        if (bvCourse != null) {
                            bvCourse.dismiss();
                        }
                        BxsScheme.bxsSchemeJump(context, payCourse.getCourseDetailUrl());
                    });
                    bvCourse.show();
                }
            }
        }
    }

    /**
     * 优品弹窗
     * @param products
     */
    private void showProductDialog(List<BXInsureProduct> products) {
        if (viewInput != null) {
            if (products != null && !products.isEmpty()) {
                // The same visibility gate applies as for courses, and only the first product is
                // used.
                if (!viewInput.canShowGoodsBubbleView() || !isVisibleToUser) {
                    return;
                }
                final BXInsureProduct product = products.get(0);
                if (product != null) {
                    // Before the bubble is shown, a stats event is recorded with the product id as
                    // its single parameter.
                    Map<String, String> params = new HashMap<>(1);
                    params.put("productId", String.valueOf(product.getId()));
                    BxsStatsUtils.recordClickEvent(tag, "cp_sd", uuid, 0, params);
                    bvProduct.attachData(product);
                    // A click dismisses the bubble and then opens the product's detail URL through
                    // the app's scheme router.
                    bvProduct.setOnClickListener(v -> {
                        if (bvProduct != null) {
                            bvProduct.dismiss();
                        }
                        BxsScheme.bxsSchemeJump(context, product.getDetailUrl());
                    });
                    bvProduct.show();
                }
            }
        }
    }
}

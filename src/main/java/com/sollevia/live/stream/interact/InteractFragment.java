/*
 * A live-room interaction panel built on BaseInteractFragment that appends each incoming coupon,
 * course, product, gift, picture or text message to the inherited pendingMessages queue. All
 * handlers except the picture and text ones call the base version first. Text messages of type 21
 * from other users are queued as an altered copy rather than as-is. During setup it sets the tag
 * from whether interactionInfo marks a teacher and fixes shoppingType to 2. Once the view exists,
 * it turns on the input bar and shows the goods and coupon entrances that interactionInfo allows.
 */
package com.sollevia.live.stream.interact;

import android.os.Bundle;
import android.view.View;

import com.sollevia.live.R;
import com.sollevia.live.common.danmu.CouponMessage;
import com.sollevia.live.common.danmu.CourseMessage;
import com.sollevia.live.common.danmu.GiftMessage;
import com.sollevia.live.common.danmu.ProductMessage;
import com.sollevia.live.common.danmu.TextMessage;
import com.sollevia.live.common.utils.GoodsEntranceUtils;
import com.sollevia.live.stream.base.BaseInteractFragment;
import com.sollevia.live.stream.item.PicMessage;

public class InteractFragment extends BaseInteractFragment {

    /**
     * Packs the JSON payload and role into the fragment arguments under the extra_key_json and
     * extra_key_role keys, so they survive the fragment being recreated by the framework.
     */
    public static InteractFragment getInstance(String json, int role) {
        InteractFragment interactFragment = new InteractFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_key_json", json);
        bundle.putInt("extra_key_role", role);
        interactFragment.setArguments(bundle);
        return interactFragment;
    }

    @Override
    public void addCoupon(CouponMessage couponMessage) {
        super.addCoupon(couponMessage);
        pendingMessages.add(couponMessage);
    }

    @Override
    public void addCourse(final CourseMessage courseMessage) {
        super.addCourse(courseMessage);
        pendingMessages.add(courseMessage);
    }

    @Override
    public void addCourseCoupon(CouponMessage couponMessage) {
        super.addCourseCoupon(couponMessage);
        pendingMessages.add(couponMessage);
    }

    @Override
    public void addPicMsg(PicMessage picMessage) {
        // No base-class call is made here, unlike the other message handlers; the picture is only
        // queued.
        pendingMessages.add(picMessage);
    }

    @Override
    public void addProduct(ProductMessage productMessage) {
        super.addProduct(productMessage);
        // Stamps the product with the room's verify status before queuing it, using -1 when
        // interactionInfo has not been set.
        productMessage.setVerifyStatus(interactionInfo != null ? interactionInfo.getVerifyStatus().intValue() : -1);
        pendingMessages.add(productMessage);
    }

    @Override
    public void addProductGift(final GiftMessage productGift) {
        super.addProductGift(productGift);
        pendingMessages.add(productGift);
    }

    @Override
    public void addTextMsg(TextMessage textMessage) {
        // type 21 messages from others are shown as coming from the live room manager
        if (textMessage.getmType() == 21) {
            if (textMessage.isSelf()) {
                pendingMessages.add(textMessage);
            } else {
                try {
                    // Works on a clone so the caller's message object keeps its original sender
                    // and logo; if cloning throws, the exception is printed and nothing is queued
                    // for this message.
                    TextMessage sysMsg = (TextMessage) textMessage.clone();
                    sysMsg.setSelf(false);
                    sysMsg.setFrom(getString(R.string.shopping_living_manage_name));
                    sysMsg.setFromLogoImg("local_img");
                    pendingMessages.add(sysMsg);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            pendingMessages.add(textMessage);
        }
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        if (interactionInfo != null) {
            // The tag is only reassigned when interactionInfo exists; otherwise the value left by
            // the base class stays.
            tag = interactionInfo.getIsTeacher() ? "AnchorInteractFragment" : "InteractFragment";
        }
        shoppingType = 2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupInteractList();
    }

    /**
     * The input bar is always shown, while the goods and coupon buttons appear only when
     * GoodsEntranceUtils reports the matching entrance for interactionInfo.
     */
    private void setupInteractList() {
        viewInput.setVisibility(View.VISIBLE);
        viewInput.showInputView(true);
        viewInput.showGoodsView(GoodsEntranceUtils.hasGoodsEntrance(interactionInfo));
        viewInput.showCouponView(GoodsEntranceUtils.hasCouponEntrance(interactionInfo));
    }

}

/*
 * Interactive-chat page that sends each incoming shop message into the inherited pendingMessages
 * queue, after letting the base class handle coupons, courses and products first. Products are
 * stamped with the verify status from interactionInfo. Type-21 text from other users is replaced
 * by a copy shown under the localized manager name. Once the base view is built, the input bar is
 * shown, with its goods and coupon entrances switched on or off by ShoppingEntranceUtils.
 * initializeVariable picks the page name from the teacher flag and sets sceneType to 2.
 */
package com.sollevia.shopping.interact;

import android.os.Bundle;
import android.view.View;

import com.sollevia.shopping.BaseInteractFragment;
import com.sollevia.shopping.model.CouponMessage;
import com.sollevia.shopping.model.CourseMessage;
import com.sollevia.shopping.model.PicMessage;
import com.sollevia.shopping.model.ProductMessage;
import com.sollevia.shopping.model.TextMessage;
import com.sollevia.shopping.util.ShoppingEntranceUtils;
import com.sollevia.live.R;

public class InteractFragment extends BaseInteractFragment {

    /**
     * Stores the JSON under extra_key_json and the mode value under the key named extra_key_role,
     * so the caller's mode is what lands in that slot.
     */
    public static InteractFragment getInstance(String json, int mode) {
        InteractFragment fragment = new InteractFragment();
        Bundle args = new Bundle();
        args.putString("extra_key_json", json);
        args.putInt("extra_key_role", mode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only configures viewInput: it shows the input bar and toggles the goods and coupon entrances
     * from interactionInfo. It is called only from onViewCreated, after the base view setup.
     */
    private void initRecyclerView() {
        viewInput.setVisibility(View.VISIBLE);
        viewInput.showInputView(true);
        viewInput.showGoodsView(ShoppingEntranceUtils.hasGoodsEntrance(interactionInfo));
        viewInput.showCouponView(ShoppingEntranceUtils.hasCouponEntrance(interactionInfo));
    }

    @Override
    public void addCoupon(CouponMessage couponMessage) {
        super.addCoupon(couponMessage);
        pendingMessages.add(couponMessage);

    }

    @Override
    public void addCourse(CourseMessage courseMessage) {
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
        // Unlike the other add methods, picture messages skip the base implementation and are only
        // queued.
        pendingMessages.add(picMessage);
    }

    @Override
    public void addProduct(ProductMessage productMessage) {
        super.addProduct(productMessage);
        // Falls back to -1 when interactionInfo is absent, so every queued product carries some
        // verify status.
        productMessage.setVerifyStatus(interactionInfo != null ? interactionInfo.getVerifyStatus() : -1);
        pendingMessages.add(productMessage);
    }

    @Override
    public void addTextMsg(TextMessage textMessage) {
        //他人发来的类型21消息以管理员名义显示
        if (textMessage.getmType() == 21 && !textMessage.isSelf()) {
            try {
                // The message is cloned so the sender, logo and self flag can be overwritten
                // without altering the caller's object. On CloneNotSupportedException the message
                // is dropped and only the stack trace is printed.
                TextMessage msg = (TextMessage) textMessage.clone();
                msg.setSelf(false);
                msg.setFrom(getString(R.string.shopping_living_manage_name));
                msg.setFromLogoImg("local_img");
                pendingMessages.add(msg);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        } else {
            pendingMessages.add(textMessage);
        }
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Without interactionInfo, pageName keeps whatever the base class set; sceneType is set to
        // 2 either way.
        if (interactionInfo != null) {
            if (interactionInfo.getIsTeacher()) {
                this.pageName = "AnchorInteractFragment";
            } else {
                pageName = "InteractFragment";
            }
        }
        sceneType = 2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }
}

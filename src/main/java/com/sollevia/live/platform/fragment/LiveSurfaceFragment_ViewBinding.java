/*
 * Connects twenty-nine view fields of LiveSurfaceFragment to views found by id in the source view,
 * and clears them all in unbind. The constructor makes one required lookup per field. Any id
 * missing from the layout, or a view of the wrong type, stops binding with an exception. unbind
 * sets each field to null in the order it was bound and throws if run twice. A field added to or
 * removed from the fragment needs a matching lookup here and a matching line in unbind.
 */
package com.sollevia.live.platform.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.live.common.view.BigGiftView;
import com.sollevia.live.common.view.LiveTipView;
import com.sollevia.live.common.view.SmallGiftView;
import com.sollevia.live.common.view.bubble.BubbleCourseView;
import com.sollevia.live.common.view.bubble.BubbleGiftView;
import com.sollevia.live.common.view.bubble.BubbleProductView;
import com.sollevia.live.common.view.bubble.BubbleRedPackView;
import com.sollevia.wybx.module.livevideo.view.HeartLayout;
import com.sollevia.live.platform.view.ActionNotificationView;
import com.sollevia.module.ui.widget.ScreenshotView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

public class LiveSurfaceFragment_ViewBinding implements Unbinder {
    private LiveSurfaceFragment target;

    public LiveSurfaceFragment_ViewBinding(LiveSurfaceFragment target, View source) {
        this.target = target;

        // Header block: the info container, the anchor avatar, two time text views, the audience
        // count and the focus button, which is a BxsCommonButton.
        target.clSurfaceLiveInfo = Utils.findRequiredViewAsType(source, R.id.cl_surface_live_info, "field 'clSurfaceLiveInfo'", ConstraintLayout.class);
        target.ivAnchorHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_anchor_head_icon, "field 'ivAnchorHeadIcon'", ImageView.class);
        target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
        target.tvLiveTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_live_time_second, "field 'tvLiveTimeSecond'", TextView.class);
        target.tvLiveAudience = Utils.findRequiredViewAsType(source, R.id.tv_live_audience, "field 'tvLiveAudience'", TextView.class);
        target.btnFocus = Utils.findRequiredViewAsType(source, R.id.btn_focus, "field 'btnFocus'", BxsCommonButton.class);
        // Next come the tip view, the money box and book images, and the element container.
        target.viewSurfaceTip = Utils.findRequiredViewAsType(source, R.id.view_surface_tip, "field 'viewSurfaceTip'", LiveTipView.class);
        target.ivSurfaceMoneyBox = Utils.findRequiredViewAsType(source, R.id.iv_surface_money_box, "field 'ivSurfaceMoneyBox'", ImageView.class);
        target.ivSurfaceBook = Utils.findRequiredViewAsType(source, R.id.iv_surface_book, "field 'ivSurfaceBook'", ImageView.class);
        target.llSurfaceElementContainer = Utils.findRequiredViewAsType(source, R.id.ll_surface_element_container, "field 'llSurfaceElementContainer'", LinearLayout.class);
        // Two SmallGiftView slots are bound separately, as sgv1 and sgv2.
        target.sgv1 = Utils.findRequiredViewAsType(source, R.id.sgv_1, "field 'sgv1'", SmallGiftView.class);
        target.sgv2 = Utils.findRequiredViewAsType(source, R.id.sgv_2, "field 'sgv2'", SmallGiftView.class);
        // Then the notification view, the big gift view and the chat RecyclerView.
        target.actionNotificationView = Utils.findRequiredViewAsType(source, R.id.notification_view, "field 'actionNotificationView'", ActionNotificationView.class);
        target.bigGiftView = Utils.findRequiredViewAsType(source, R.id.big_gift_view, "field 'bigGiftView'", BigGiftView.class);
        target.rvSurfaceChatDialog = Utils.findRequiredViewAsType(source, R.id.rv_surface_chat_dialog, "field 'rvSurfaceChatDialog'", RecyclerView.class);
        // The placeholder is bound as a plain View with findRequiredView, so its type is not
        // checked.
        target.viewSurfacePopPlaceHold = Utils.findRequiredView(source, R.id.view_surface_pop_placehold, "field 'viewSurfacePopPlaceHold'");
        // Product and coupon images come next, then four bubble views, each cast to its own bubble
        // type; the coupon bubble is a BubbleRedPackView.
        target.ivSurfaceProduct = Utils.findRequiredViewAsType(source, R.id.iv_surface_product, "field 'ivSurfaceProduct'", ImageView.class);
        target.ivSurfaceCoupon = Utils.findRequiredViewAsType(source, R.id.iv_surface_coupon, "field 'ivSurfaceCoupon'", ImageView.class);
        target.bvProductPop = Utils.findRequiredViewAsType(source, R.id.bv_product_pop, "field 'bvProductPop'", BubbleProductView.class);
        target.bvCoursePop = Utils.findRequiredViewAsType(source, R.id.bv_course_pop, "field 'bvCoursePop'", BubbleCourseView.class);
        target.bvGiftPop = Utils.findRequiredViewAsType(source, R.id.bv_gift_pop, "field 'bvGiftPop'", BubbleGiftView.class);
        target.bvCouponPop = Utils.findRequiredViewAsType(source, R.id.bv_coupon_pop, "field 'bvCouponPop'", BubbleRedPackView.class);
        // Five IconFont controls follow: element control, comment, camera, gift and like.
        target.icSurfaceElementControl = Utils.findRequiredViewAsType(source, R.id.ic_surface_element_control, "field 'icSurfaceElementControl'", IconFont.class);
        target.icSurfaceComment = Utils.findRequiredViewAsType(source, R.id.ic_surface_comment, "field 'icSurfaceComment'", IconFont.class);
        target.icSurfaceCamera = Utils.findRequiredViewAsType(source, R.id.ic_surface_camera, "field 'icSurfaceCamera'", IconFont.class);
        target.icSurfaceGift = Utils.findRequiredViewAsType(source, R.id.ic_surface_gift, "field 'icSurfaceGift'", IconFont.class);
        target.icSurfaceLike = Utils.findRequiredViewAsType(source, R.id.ic_surface_like, "field 'icSurfaceLike'", IconFont.class);
        // The heart layout and the screenshot view close the list.
        target.mHeartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'mHeartLayout'", HeartLayout.class);
        target.svScreenshotOnSurface = Utils.findRequiredViewAsType(source, R.id.sv_screenshot_on_surface, "field 'svScreenshotOnSurface'", ScreenshotView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local first, so its fields can still be cleared after
        // this.target is set to null.
        LiveSurfaceFragment target = this.target;
        // A second call throws IllegalStateException, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the twenty-nine assignments mirrors one lookup in the constructor.
        target.clSurfaceLiveInfo = null;
        target.ivAnchorHeadIcon = null;
        target.tvLiveTime = null;
        target.tvLiveTimeSecond = null;
        target.tvLiveAudience = null;
        target.btnFocus = null;
        target.viewSurfaceTip = null;
        target.ivSurfaceMoneyBox = null;
        target.ivSurfaceBook = null;
        target.llSurfaceElementContainer = null;
        target.sgv1 = null;
        target.sgv2 = null;
        target.actionNotificationView = null;
        target.bigGiftView = null;
        target.rvSurfaceChatDialog = null;
        target.viewSurfacePopPlaceHold = null;
        target.ivSurfaceProduct = null;
        target.ivSurfaceCoupon = null;
        target.bvProductPop = null;
        target.bvCoursePop = null;
        target.bvGiftPop = null;
        target.bvCouponPop = null;
        target.icSurfaceElementControl = null;
        target.icSurfaceComment = null;
        target.icSurfaceCamera = null;
        target.icSurfaceGift = null;
        target.icSurfaceLike = null;
        target.mHeartLayout = null;
        target.svScreenshotOnSurface = null;
    }
}

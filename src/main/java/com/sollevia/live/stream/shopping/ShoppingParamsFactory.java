/*
 * Builds the list models behind the coupon, course, gift and product pickers, in the shape
 * ShoppingDialogFactory reads. All four methods follow one pattern: wrap the items, context and
 * handler in a SelectableListModel with a type-specific row layout. They then set the outside
 * height, a title, a tips line, a send-button label, the choose flag and a shared empty-state text
 * and icon. The isChoose flag both picks a choose or view title and decides whether rows can be
 * selected. Only the product model can carry a non-empty tips line.
 */
package com.sollevia.live.stream.shopping;

import android.content.Context;
import android.os.Handler;

import com.sollevia.live.R;
import com.sollevia.live.stream.SelectableListModel;
import com.sollevia.live.stream.item.CourseItem;
import com.sollevia.live.stream.item.CouponItem;
import com.sollevia.live.stream.item.GiftItem;
import com.sollevia.live.stream.item.ProductItem;

import java.util.List;

public class ShoppingParamsFactory {
    /**
     * Coupon picker: rows use the red-pack layout and the tips line is always empty.
     */
    public static SelectableListModel<CouponItem> getLiveCouponExtendLiveShoppingBean(Context context, Handler handler, List<CouponItem> datas, boolean isChoose, int showHeightDp) {
        SelectableListModel<CouponItem> couponSelectableListModel = new SelectableListModel<>(context, datas, R.layout.live_item_shopping_redpack, handler);
        // showHeightDp is stored as-is in dp and reaches the dialog builder through
        // getOutsideHeightDp.
        couponSelectableListModel.setOutsideHeightDp(showHeightDp);
        // The choose title is used when isChoose is true and the view title otherwise; the same
        // flag is stored as canChoose below, so the title and selectability always agree.
        couponSelectableListModel.setTitleName(context.getString(isChoose ? R.string.live_dialog_title_choose_redpack : R.string.live_dialog_title_view_redpack));
        couponSelectableListModel.setTipsInfo("");
        couponSelectableListModel.setActionBtnName(context.getString(R.string.live_dialog_btn_send_redpack));
        couponSelectableListModel.setCanChoose(isChoose);
        couponSelectableListModel.setEmptyRes(R.string.live_gift_no_available, R.drawable.icon_empty_view_no_data_common);
        return couponSelectableListModel;
    }

    /**
     * Course picker: same settings as the coupon model but with the course row layout, titles and
     * send label.
     */
    public static SelectableListModel<CourseItem> getLiveCourseExtendLiveShoppingBean(Context context, Handler handler, List<CourseItem> datas, boolean isChoose, int showHeightDp) {
        SelectableListModel<CourseItem> giftSelectableListModel = new SelectableListModel<>(context, datas, R.layout.live_item_shopping_course, handler);
        giftSelectableListModel.setOutsideHeightDp(showHeightDp);
        giftSelectableListModel.setTitleName(context.getString(isChoose ? R.string.live_dialog_title_choose_course : R.string.live_dialog_title_view_course));
        giftSelectableListModel.setTipsInfo("");
        giftSelectableListModel.setActionBtnName(context.getString(R.string.live_dialog_btn_send_course));
        giftSelectableListModel.setCanChoose(isChoose);
        giftSelectableListModel.setEmptyRes(R.string.live_gift_no_available, R.drawable.icon_empty_view_no_data_common);
        return giftSelectableListModel;
    }

    /**
     * Gift picker: gift row layout, titles and send label; the empty state reuses the same string
     * and icon as the other pickers.
     */
    public static SelectableListModel<GiftItem> getLiveGiftExtendLiveShoppingBean(Context context, Handler handler, List<GiftItem> datas, boolean isChoose, int showHeightDp) {
        SelectableListModel<GiftItem> giftSelectableListModel = new SelectableListModel<>(context, datas, R.layout.live_item_shopping_gift, handler);
        giftSelectableListModel.setOutsideHeightDp(showHeightDp);
        giftSelectableListModel.setTitleName(context.getString(isChoose ? R.string.live_dialog_title_choose_gift : R.string.live_dialog_title_view_gift));
        giftSelectableListModel.setTipsInfo("");
        giftSelectableListModel.setActionBtnName(context.getString(R.string.live_dialog_btn_send_gift));
        giftSelectableListModel.setCanChoose(isChoose);
        giftSelectableListModel.setEmptyRes(R.string.live_gift_no_available, R.drawable.icon_empty_view_no_data_common);
        return giftSelectableListModel;
    }

    /**
     * Product picker; showProductTipsInfo is its one extra input and decides whether the product
     * tips string is shown.
     */
    public static SelectableListModel<ProductItem> getLiveProductExtendLiveShoppingBean(Context context, Handler handler, List<ProductItem> datas, boolean isChoose, int showHeightDp, boolean showProductTipsInfo) {
        SelectableListModel<ProductItem> productSelectableListModel = new SelectableListModel<>(context, datas, R.layout.item_product_choose, handler);
        productSelectableListModel.setOutsideHeightDp(showHeightDp);
        productSelectableListModel.setTitleName(context.getString(isChoose ? R.string.live_dialog_title_choose_product : R.string.live_dialog_title_view_product));
        // Tips stay empty unless requested, matching the other three models, which always pass an
        // empty string.
        productSelectableListModel.setTipsInfo(showProductTipsInfo ? context.getString(R.string.live_dialog_product_tips_info) : "");
        productSelectableListModel.setActionBtnName(context.getString(R.string.live_dialog_btn_send_product));
        productSelectableListModel.setCanChoose(isChoose);
        productSelectableListModel.setEmptyRes(R.string.live_gift_no_available, R.drawable.icon_empty_view_no_data_common);
        return productSelectableListModel;
    }

}

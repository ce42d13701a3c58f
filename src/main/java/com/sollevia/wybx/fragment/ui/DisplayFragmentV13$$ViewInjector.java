/*
 * Binds the display fragment's layout views to its fields through ButterKnife's Injector contract,
 * and clears them again. inject looks up each layout id inside source with the Finder, casts the
 * view to the field's widget type and stores it on the target, while reset sets the same fields
 * back to null. The fragment's refresh handler and other code read these fields, so they depend on
 * inject having run and on reset not having run since. Field names and ids do not always match, so
 * the id on each line, not the field name, decides which view is bound.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.sollevia.wybx.R;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.ui.empty.EmptyLayout;

/**
 * The type bound lets this injector write fields of DisplayFragmentV13 or a subclass. Every field
 * it assigns must therefore stay non-private and keep a type that accepts the cast widget, or this
 * class stops compiling.
 */
public class DisplayFragmentV13$$ViewInjector<T extends DisplayFragmentV13> implements Injector<T> {
    /**
     * Each line looks up the view by id, then casts it, passing the same id and description both
     * times. findRequiredView throws when source holds no view with that id, and castView throws
     * when the view is of another type; the description, such as field 'ivBell', names the field
     * in either error. Lines run top to bottom, so a failure on the tv_left id leaves the 24
     * fields above it set and the rest untouched.
     */
    public void inject(Finder finder, T target, Object source) {
    target.ivBell = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_bell, "field 'ivBell'"), R.id.iv_bell, "field 'ivBell'");
    target.layoutMessage = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_message, "field 'layoutMessage'"), R.id.layout_message, "field 'layoutMessage'");
    target.frameCircle = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_circle, "field 'frameCircle'"), R.id.frame_circle, "field 'frameCircle'");
    // The field is tvNotificationNum but the id is tv_notification_number. Renaming the id means
    // editing both id arguments on this line; the description string only changes the error text.
    target.tvNotificationNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_notification_number, "field 'tvNotificationNum'"), R.id.tv_notification_number, "field 'tvNotificationNum'");
    target.tvNotificationNonum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_notification_nonumber, "field 'tvNotificationNonum'"), R.id.tv_notification_nonumber, "field 'tvNotificationNonum'");
    target.ivTitle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title, "field 'ivTitle'"), R.id.iv_title, "field 'ivTitle'");
    target.errorLayout = (EmptyLayout) finder.castView((View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'"), R.id.error_layout, "field 'errorLayout'");
    // convenientBanner is bound to cb_guide, not to a banner-named id. The pull-to-refresh handler
    // asks this view whether it is being touched before allowing a pull, so it must really be a
    // ConvenientBanner.
    target.convenientBanner = (ConvenientBanner) finder.castView((View) finder.findRequiredView(source, R.id.cb_guide, "field 'convenientBanner'"), R.id.cb_guide, "field 'convenientBanner'");
    // Throughout this method, ids with the ll_ prefix go to LinearLayout fields and ids with the
    // layout_ prefix go to RelativeLayout fields, which makes a wrong cast type easy to spot.
    target.layoutAnnouncementContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_announcement_container, "field 'layoutAnnouncementContainer'"), R.id.ll_announcement_container, "field 'layoutAnnouncementContainer'");
    target.layoutEntrancePlanbook = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_entrance_planbook, "field 'layoutEntrancePlanbook'"), R.id.layout_entrance_planbook, "field 'layoutEntrancePlanbook'");
    target.layoutEntranceGift = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_entrance_gift, "field 'layoutEntranceGift'"), R.id.layout_entrance_gift, "field 'layoutEntranceGift'");
    target.layoutEntranceClient = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_entrance_client, "field 'layoutEntranceClient'"), R.id.layout_entrance_client, "field 'layoutEntranceClient'");
    target.layoutEntranceIncome = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_entrance_income, "field 'layoutEntranceIncome'"), R.id.layout_entrance_income, "field 'layoutEntranceIncome'");
    target.ivBanner2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_banner2, "field 'ivBanner2'"), R.id.iv_banner2, "field 'ivBanner2'");
    target.layoutProductsContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_products_container, "field 'layoutProductsContainer'"), R.id.ll_products_container, "field 'layoutProductsContainer'");
    // The refresh handler needs scroll and ptrDisplay. scroll is passed to the pull-down check,
    // and ptrDisplay is the view the delayed reload is posted on.
    target.scroll = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'");
    target.ptrDisplay = (PtrFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.ptr_display, "field 'ptrDisplay'"), R.id.ptr_display, "field 'ptrDisplay'");
    // The seckill ids start here: a title, then two slots, each with a layout, picture, name,
    // value and promotion text. Slot 1's promotion text is bound only after the countdown views.
    target.layoutSeckillContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_seckill_container, "field 'layoutSeckillContainer'"), R.id.ll_seckill_container, "field 'layoutSeckillContainer'");
    target.layoutPromotion = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_promotion, "field 'layoutPromotion'"), R.id.ll_promotion, "field 'layoutPromotion'");
    target.tvSeckillTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_seckill_title, "field 'tvSeckillTitle'"), R.id.tv_seckill_title, "field 'tvSeckillTitle'");
    target.layoutSeckill1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_seckill_1, "field 'layoutSeckill1'"), R.id.layout_seckill_1, "field 'layoutSeckill1'");
    target.ivSeckill1Pic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_seckill_1_pic, "field 'ivSeckill1Pic'"), R.id.iv_seckill_1_pic, "field 'ivSeckill1Pic'");
    target.tvSeckill1Name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_seckill_1_name, "field 'tvSeckill1Name'"), R.id.tv_seckill_1_name, "field 'tvSeckill1Name'");
    target.tvSeckill1Value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_seckill_1_value, "field 'tvSeckill1Value'"), R.id.tv_seckill_1_value, "field 'tvSeckill1Value'");
    // The countdown uses two id spellings. tvLeftHour, tvLeftMinutes and tvLeftSeconds come from
    // tv_time_hours, tv_time_minutes and tv_time_seconds, while tvLeftDay comes from tv_day_left.
    // layoutTimeLeft and layoutDayLeft are bound as separate containers.
    target.tvLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
    target.tvLeftHour = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time_hours, "field 'tvLeftHour'"), R.id.tv_time_hours, "field 'tvLeftHour'");
    target.tvLeftMinutes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time_minutes, "field 'tvLeftMinutes'"), R.id.tv_time_minutes, "field 'tvLeftMinutes'");
    target.tvLeftSeconds = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time_seconds, "field 'tvLeftSeconds'"), R.id.tv_time_seconds, "field 'tvLeftSeconds'");
    target.layoutTimeLeft = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_time_left, "field 'layoutTimeLeft'"), R.id.ll_time_left, "field 'layoutTimeLeft'");
    target.layoutDayLeft = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_day_left, "field 'layoutDayLeft'"), R.id.ll_day_left, "field 'layoutDayLeft'");
    target.tvLeftDay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_day_left, "field 'tvLeftDay'"), R.id.tv_day_left, "field 'tvLeftDay'");
    target.tvSeckill1Promotion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_seckill_1_promotion, "field 'tvSeckill1Promotion'"), R.id.tv_seckill_1_promotion, "field 'tvSeckill1Promotion'");
    target.layoutSeckill2 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_seckill_2, "field 'layoutSeckill2'"), R.id.layout_seckill_2, "field 'layoutSeckill2'");
    target.ivSeckill2Pic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_seckill_2_pic, "field 'ivSeckill2Pic'"), R.id.iv_seckill_2_pic, "field 'ivSeckill2Pic'");
    target.tvSeckill2Name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_seckill_2_name, "field 'tvSeckill2Name'"), R.id.tv_seckill_2_name, "field 'tvSeckill2Name'");
    target.tvSeckill2Value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_seckill_2_value, "field 'tvSeckill2Value'"), R.id.tv_seckill_2_value, "field 'tvSeckill2Value'");
    target.tvSeckill2Promotion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_seckill_2_promotion, "field 'tvSeckill2Promotion'"), R.id.tv_seckill_2_promotion, "field 'tvSeckill2Promotion'");
    // Four parallel blocks follow: layoutInsurePersonal with tv1, tvDesc1 and iv1, then
    // layoutInsureGroup with the 2 set, layoutInsureTreasure with the 3 set and layoutInsureCar
    // with the 4 set. Each block holds two TextViews and an ImageView. The two LinearLayout
    // container ids name the pairs personal-group and treasure-car.
    target.layoutPersonalGroupContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_personal_group_container, "field 'layoutPersonalGroupContainer'"), R.id.ll_personal_group_container, "field 'layoutPersonalGroupContainer'");
    target.layoutInsurePersonal = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_insure_personal, "field 'layoutInsurePersonal'"), R.id.layout_insure_personal, "field 'layoutInsurePersonal'");
    target.tv1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
    target.tvDesc1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc_1, "field 'tvDesc1'"), R.id.tv_desc_1, "field 'tvDesc1'");
    target.iv1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv1, "field 'iv1'"), R.id.iv1, "field 'iv1'");
    target.layoutInsureGroup = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_insure_group, "field 'layoutInsureGroup'"), R.id.layout_insure_group, "field 'layoutInsureGroup'");
    target.tv2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv2, "field 'tv2'"), R.id.tv2, "field 'tv2'");
    target.tvDesc2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc_2, "field 'tvDesc2'"), R.id.tv_desc_2, "field 'tvDesc2'");
    target.iv2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv2, "field 'iv2'"), R.id.iv2, "field 'iv2'");
    target.layoutTreasureCarContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_treasure_car_container, "field 'layoutTreasureCarContainer'"), R.id.ll_treasure_car_container, "field 'layoutTreasureCarContainer'");
    target.layoutInsureTreasure = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_insure_treasure, "field 'layoutInsureTreasure'"), R.id.layout_insure_treasure, "field 'layoutInsureTreasure'");
    target.tv3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv3, "field 'tv3'"), R.id.tv3, "field 'tv3'");
    target.tvDesc3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc_3, "field 'tvDesc3'"), R.id.tv_desc_3, "field 'tvDesc3'");
    target.iv3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv3, "field 'iv3'"), R.id.iv3, "field 'iv3'");
    target.layoutInsureCar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_insure_car, "field 'layoutInsureCar'"), R.id.layout_insure_car, "field 'layoutInsureCar'");
    target.tv4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv4, "field 'tv4'"), R.id.tv4, "field 'tv4'");
    target.tvDesc4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc_4, "field 'tvDesc4'"), R.id.tv_desc_4, "field 'tvDesc4'");
    target.iv4 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv4, "field 'iv4'"), R.id.iv4, "field 'iv4'");
    // The promotion switch text, icon and layout are bound last, so any lookup failure above
    // leaves all three null.
    target.tvPromotionSwitch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_promotion_switch, "field 'tvPromotionSwitch'"), R.id.tv_promotion_switch, "field 'tvPromotionSwitch'");
    target.ivPromotionSwitch = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_promotion_switch, "field 'ivPromotionSwitch'"), R.id.iv_promotion_switch, "field 'ivPromotionSwitch'");
    target.layoutPromotionSwitch = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_promotion_switch, "field 'layoutPromotionSwitch'"), R.id.layout_promotion_switch, "field 'layoutPromotionSwitch'");
  }

  /**
   * Sets each of the 58 fields that inject assigns back to null, in the same order. Reads of these
   * fields, such as the refresh check on convenientBanner and scroll, are valid only between
   * inject and reset.
   */
  public void reset(T target) {
    // A field added to inject needs a matching line here, or it keeps its view after reset.
    target.ivBell = null;
    target.layoutMessage = null;
    target.frameCircle = null;
    target.tvNotificationNum = null;
    target.tvNotificationNonum = null;
    target.ivTitle = null;
    target.errorLayout = null;
    target.convenientBanner = null;
    target.layoutAnnouncementContainer = null;
    target.layoutEntrancePlanbook = null;
    target.layoutEntranceGift = null;
    target.layoutEntranceClient = null;
    target.layoutEntranceIncome = null;
    target.ivBanner2 = null;
    target.layoutProductsContainer = null;
    target.scroll = null;
    target.ptrDisplay = null;
    target.layoutSeckillContainer = null;
    target.layoutPromotion = null;
    target.tvSeckillTitle = null;
    target.layoutSeckill1 = null;
    target.ivSeckill1Pic = null;
    target.tvSeckill1Name = null;
    target.tvSeckill1Value = null;
    target.tvLeft = null;
    target.tvLeftHour = null;
    target.tvLeftMinutes = null;
    target.tvLeftSeconds = null;
    target.layoutTimeLeft = null;
    target.layoutDayLeft = null;
    target.tvLeftDay = null;
    target.tvSeckill1Promotion = null;
    target.layoutSeckill2 = null;
    target.ivSeckill2Pic = null;
    target.tvSeckill2Name = null;
    target.tvSeckill2Value = null;
    target.tvSeckill2Promotion = null;
    target.layoutPersonalGroupContainer = null;
    target.layoutInsurePersonal = null;
    target.tv1 = null;
    target.tvDesc1 = null;
    target.iv1 = null;
    target.layoutInsureGroup = null;
    target.tv2 = null;
    target.tvDesc2 = null;
    target.iv2 = null;
    target.layoutTreasureCarContainer = null;
    target.layoutInsureTreasure = null;
    target.tv3 = null;
    target.tvDesc3 = null;
    target.iv3 = null;
    target.layoutInsureCar = null;
    target.tv4 = null;
    target.tvDesc4 = null;
    target.iv4 = null;
    target.tvPromotionSwitch = null;
    target.ivPromotionSwitch = null;
    target.layoutPromotionSwitch = null;
  }
}

/*
 * Bottom-sheet purchase dialog for a paid course. It shows the picture, title, author text and
 * prices, and lets the buyer pick a coupon and toggle point deduction before paying. Either public
 * constructor copies the display fields and the numeric price from a course model. onCreate binds
 * views, wires the click listeners and calls updateCoupon, which runs updateGemOffset and then
 * updatePayPrice, so the amount shown reflects the coupon value and the points. setCoupon sends a
 * new coupon choice through the same chain. The listener, coupon, gemSelected and pointDeduction
 * fields are package-private so the buy-button listener can read them when clicked.
 */
package com.sollevia.course.coursedetail;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseAndPayLesson;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseDetail;
import com.sollevia.course.DecimalMath;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class CoursePayDetailDialog extends AppCompatDialog {

    @BindView(R2.id.imv_course_icon) ImageView imvCourseIcon;
    @BindView(R2.id.tv_title) TextView tvTitle;
    @BindView(R2.id.tv_name) TextView tvName;
    @BindView(R2.id.tv_real_price) TextView tvRealPrice;
    @BindView(R2.id.tv_price) TextView tvPrice;
    @BindView(R2.id.tv_server) TextView tvServer;
    @BindView(R2.id.btn_buy) BxsCommonButton btnBuy;
    @BindView(R2.id.tv_buy_price) TextView tvBuyPrice;
    @BindView(R2.id.bsl_coupon) BxsSingleLineListItem bslCoupon;
    @BindView(R2.id.tv_gem_offset_text) TextView tvGemOffsetText;
    @BindView(R2.id.if_gem_selected) IconFont ifGemSelected;
    @BindView(R2.id.tag_coupon) WyTag tagCoupon;

    private Context context;
    private String picUrl;
    private String courseName;
    private String authorIntroduction;
    private String price;
    private String originalPrice;
    private Long payCourseId;

    /**
     * May be null; both button listeners check it before calling.
     */
    PayListener listener;
    /**
     * Whether points are applied; onCreate resets it from the points count, and updateGemOffset
     * can clear it when nothing is left to pay.
     */
    boolean gemSelected = true;
    /**
     * Points actually deducted, capped by updateGemOffset at the remaining price in hundredths;
     * this value is what the buy button reports.
     */
    long pointDeduction = 0;
    /**
     * The buyer's available points; a null argument to a constructor becomes 0.
     */
    private long points;

    /**
     * Amount subtracted in updatePayPrice; only updateCoupon sets it, and it stays 0 unless a
     * usable coupon is chosen and the no-coupon option is off.
     */
    private int couponValue;

    /**
     * Numeric base for all price arithmetic; the price and originalPrice strings are only
     * displayed.
     */
    private double priceWithoutUnit;

    BXCoupon coupon;
    /**
     * When true, updateCoupon shows the not-use text and leaves couponValue at 0.
     */
    private boolean useNoCoupon;
    /**
     * Starts true and is cleared the first time a usable coupon shows the tag, so the next
     * updateCoupon call hides the tag.
     */
    private boolean couponTagVisible = true;

    private CoursePayDetailDialog(Context context, int themeResId) {
        // A theme id of 0 is replaced by resolveThemeId before the dialog is built.
        super(context, resolveThemeId(context, themeResId));
        this.context = context;
        // Window features must be requested before content is set, which onCreate does later.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public CoursePayDetailDialog(Context context, BXExcellentCoursePayCourseAndPayLesson excellentCoursePayList, BXCoupon coupon, Long points, PayListener listener) {
        this(context, 0);
        this.coupon = coupon;
        this.listener = listener;
        this.points = points == null ? 0 : points;

        this.picUrl = excellentCoursePayList.getListPic();
        this.courseName = excellentCoursePayList.getCourseName();
        this.authorIntroduction = excellentCoursePayList.getAuthorIntroduction();
        this.price = excellentCoursePayList.getPrice();
        this.originalPrice = excellentCoursePayList.getOriginalPrice();
        this.payCourseId = excellentCoursePayList.getPayCourseId();
        this.priceWithoutUnit = excellentCoursePayList.getPriceWithoutUnit();
    }

    public CoursePayDetailDialog(Context context, BXExcellentCoursePayCourseDetail excellentCoursePay, BXCoupon coupon, Long points, PayListener listener) {
        this(context, 0);
        this.coupon = coupon;
        this.listener = listener;
        this.points = points == null ? 0 : points;

        this.picUrl = excellentCoursePay.getListPic();
        this.courseName = excellentCoursePay.getCourseName();
        this.authorIntroduction = excellentCoursePay.getAuthorIntroduction();
        this.price = excellentCoursePay.getPrice();
        this.originalPrice = excellentCoursePay.getOriginalPrice();
        this.payCourseId = excellentCoursePay.getPayCourseId();
        this.priceWithoutUnit = excellentCoursePay.getPriceWithoutUnit();
    }

    /**
     * With 0, uses the current theme's bottomSheetDialogTheme attribute, or the design
     * bottom-sheet style when the theme lacks it; any other id is returned unchanged.
     */
    private static int resolveThemeId(Context context, int defaultThemeId) {
        if (defaultThemeId == 0) {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                return outValue.resourceId;
            } else {
                return R.style.Theme_Design_Light_BottomSheetDialog;
            }
        } else {
            return defaultThemeId;
        }
    }

    /**
     * Recomputes pointDeduction from the price left after a usable coupon, at 100 points per unit
     * of price. Example: price 10.00 and coupon 3 leave 7.00, i.e. 700 in hundredths; 500 points
     * deduct 500, while 1000 points are capped at 700.
     */
    private void updateGemOffset() {
        double finalPayPrice = priceWithoutUnit;
        if (coupon != null && coupon.getCouponUseStatus() != null && coupon.getCouponUseStatus().equals(BXCoupon.COUPON_USE_STATUS_CAN_USE)) {
            Integer value = coupon.getValue();
            finalPayPrice = DecimalMath.sub(priceWithoutUnit, value == null ? 0 : value);
        }

        String text = context.getString(R.string.course_pay_no_points_deduction);
        if (points > 0L) {
            // Selection is forced on only when the toggle turns visible, so a buyer's earlier
            // untick survives later coupon updates.
            boolean wasHidden = ifGemSelected.getVisibility() != View.VISIBLE;
            ifGemSelected.setVisibility(View.VISIBLE);
            pointDeduction = points;
            if (finalPayPrice > 0) {
                if (wasHidden) {
                    gemSelected = true;
                    ifGemSelected.setText(R.string.iconfont_choose_done_surface);
                    ifGemSelected.setTextColor(context.getResources().getColor(R.color.color_508cee));
                }
                if (DecimalMath.mul(finalPayPrice, 100) > pointDeduction) {
                    text = String.format(Locale.getDefault(), context.getString(R.string.tc_point_deduction_format_df), points, pointDeduction);
                } else {
                    pointDeduction = (long) DecimalMath.mul(finalPayPrice, 100);
                    text = String.format(Locale.getDefault(), context.getString(R.string.tc_point_deduction_format_df), points, pointDeduction);
                }
            } else {
//                无需积分抵扣
                pointDeduction = 0;
                // Reached when the coupon covers the whole price, e.g. a coupon of 10 on a price
                // of 8; the toggle is hidden and no points are used.
                text = context.getString(R.string.course_pay_not_need_points);
                gemSelected = false;
                ifGemSelected.setVisibility(View.GONE);
            }
        } else {
            // Without points the toggle is hidden, but the default no-deduction text is still
            // shown.
            pointDeduction = 0;
            ifGemSelected.setVisibility(View.GONE);
        }
        tvGemOffsetText.setText(text);
    }

    /**
     * Flips gemSelected and the icon, then refreshes only the shown price; pointDeduction keeps
     * the value from the last updateGemOffset.
     */
    private void onGemClick(View v) {
        BxsStatsUtils.recordClickEvent("CourseDetailWithEvaluateFragment", "bsgx", String.valueOf(payCourseId));
        if (gemSelected) {
            ifGemSelected.setText(R.string.iconfont_choose_none_line);
            ifGemSelected.setTextColor(context.getResources().getColor(R.color.text_cccccc));
            gemSelected = false;
        } else {
            ifGemSelected.setText(R.string.iconfont_choose_done_surface);
            ifGemSelected.setTextColor(context.getResources().getColor(R.color.color_508cee));
            gemSelected = true;
        }
        updatePayPrice();
        if (gemSelected) {
            BxsStatsUtils.recordClickEvent("CourseDetailWithEvaluateFragment", "dk");
        }
    }

    /**
     * Derives couponValue and the coupon row text, then refreshes points and price.
     */
    private void updateCoupon() {
        if (!couponTagVisible) {
            tagCoupon.setVisibility(View.GONE);
        }
        String text = context.getResources().getString(R.string.have_no_coupon);
        couponValue = 0;

        if (useNoCoupon) {
            text = context.getResources().getString(R.string.not_use);
        } else {
            if (coupon != null) {
                Integer couponUseStatus = coupon.getCouponUseStatus();
                if (BXCoupon.COUPON_USE_STATUS_CAN_USE.equals(couponUseStatus)) {
                    Integer value = coupon.getValue();
                    couponValue = value == null ? 0 : value;
                    // E.g. a value of 5 is shown as -5.00 followed by the unit suffix.
                    text = String.format(Locale.getDefault(), "-%1$.2f元", (float) couponValue);
                    if (couponTagVisible) {
                        tagCoupon.setVisibility(View.VISIBLE);
                        couponTagVisible = false;
                    }
                } else {
                    // A coupon whose status is not CAN_USE, or is null, shows the cannot-use text
                    // and adds no discount.
                    text = context.getResources().getString(R.string.cant_use);
                }
            }
        }


        bslCoupon.setDescriptionText(text);
        // The gem step must run first, so that updatePayPrice subtracts a pointDeduction recapped
        // for the current coupon.
        updateGemOffset();
        updatePayPrice();
    }

    /**
     * Opens customer service with a title built from the course name, or an empty name when none
     * is set; on JSONException the trace is printed and no navigation or stats event happens.
     */
    private void onServiceClick(View v) {
        String contentTitle = String.format(Locale.getDefault(), context.getResources().getString(R.string.course_detail_jump_to_chat_title), TextUtils.isEmpty(courseName) ? "" : courseName);
        JSONObject customerServiceGroups = new JSONObject();
        try {
            customerServiceGroups.put("title", contentTitle);
            customerServiceGroups.put("channelId", 5);
            customerServiceGroups.put("isPersonal", false);
            CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(customerServiceGroups.toString(), false).navigation();
            BxsStatsUtils.recordClickEvent("CourseDetailWithEvaluateFragment", "kf", String.valueOf(payCourseId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subtracts the coupon, then the points in hundredths when selected, and shows 0 instead of a
     * negative result. Example: 10 - 3 - 700/100F = 0.
     */
    private void updatePayPrice() {
        double finalPrice = DecimalMath.sub(priceWithoutUnit, couponValue);
        if (gemSelected) {
            finalPrice = DecimalMath.sub(finalPrice, pointDeduction / 100F);
        }
        tvBuyPrice.setText(String.format(Locale.getDefault(), context.getString(R.string.course_real_pay_price), finalPrice >= 0 ? finalPrice : 0));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_course_pay_detail);
        ButterKnife.bind(this);

        // Loads the course picture into the icon with corners rounded by the space_2 dimension.
        WYImageLoader.getInstance().display(context, picUrl, imvCourseIcon, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_2), 0));
        WYImageLoader.getInstance().display(context, picUrl, imvCourseIcon, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_2), 0));
        tvName.setText(authorIntroduction);
        tvTitle.setText(Html.fromHtml(courseName));
        if (!TextUtils.isEmpty(originalPrice)) {
            tvRealPrice.setVisibility(View.VISIBLE);
            tvRealPrice.setText(originalPrice);
        } else {
            tvRealPrice.setVisibility(View.INVISIBLE);
        }
        tvPrice.setText(TextUtils.isEmpty(price) ? "": price);

        tvServer.setOnClickListener((v) -> onServiceClick(v));
        btnBuy.setOnClickListener(new CoursePayDetailDialog$1(this));
        ifGemSelected.setOnClickListener((v) -> onGemClick(v));
        bslCoupon.setOnClickListener(new CoursePayDetailDialog$2(this));

        // Sets the default before updateCoupon, whose gem step may still clear it when there is
        // nothing left to pay.
        if (points > 0L) {
            gemSelected = true;
        } else {
            gemSelected = false;
        }

        updateCoupon();
        Window window = getWindow();
        // Anchors the dialog to the bottom of the screen, matching the bottom-sheet theme.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Applies a coupon picked by the buyer; pass useNoCoupon true to record that no coupon is
     * wanted.
     */
    public void setCoupon(BXCoupon coupon, boolean useNoCoupon) {
        this.coupon = coupon;
        this.useNoCoupon = useNoCoupon;
        updateCoupon();
    }

    /**
     * Callbacks to the host: onPayClick gets a usable coupon or null and the points to deduct, and
     * onSelectCouponClick asks the host to choose a coupon.
     */
    public interface PayListener {
        void onPayClick(BXCoupon coupon, long points);

        void onSelectCouponClick();
    }
}

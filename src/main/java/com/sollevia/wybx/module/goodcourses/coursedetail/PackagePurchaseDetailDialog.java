/*
 * Shows a bottom-anchored dialog for buying a course pack. It contains a title, the pack price and
 * a struck-through original price, the pack's courses, a points-deduction switch, a
 * customer-service link and a pay button. onCreate fills the views from the buy info; then
 * updatePointsOffset works out how many points can be spent and updatePriceText shows the amount
 * left to pay. The switch listener stores its state in gemOffsetOn and recomputes the price. The
 * pay listener reads gemOffsetOn, usedPoints and courseId from this dialog when tapped, which is
 * why those fields are package-visible. Points count 100 to one unit of price.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePackBuyInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.module.arouter.routes.RouteCommand;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.MoneyMath;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PackagePurchaseDetailDialog extends AppCompatDialog {
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.btn_buy)
    BxsCommonButton btnBuy;
    @BindView(R.id.bsl_gem_offset)
    BxsSingleLineListItem bslGemOffset;
    @BindView(R.id.rl_course)
    RecyclerView rlCourse;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.if_close_dialog)
    IconFont ifCloseDialog;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.cl_course_container)
    ConstraintLayout clCourseContainer;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.contentView)
    LinearLayout contentView;

    private Context context;
    private CommonRecyclerAdapter<BXExcellentCoursePayCourse> courseAdapter;

    private BXExcellentCoursePackBuyInfo buyInfo;

    /**
     * Read by the pay button listener. It may be null, in which case a pay tap does nothing.
     */
    OnPayClickListener payListener;

    /**
     * Points to deduct, capped at the user's balance and at the pack price times 100. It is set by
     * updatePointsOffset and applied only while gemOffsetOn is true.
     */
    long usedPoints = 0;
    private long userLeftPoints;
    boolean gemOffsetOn;
    Long courseId;
    private double packPrice;

    private PackagePurchaseDetailDialog(Context context, int theme) {
        super(context, resolveThemeId(context, theme));
        this.context = context;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * buyInfo must be non-null, since its point balance is read here. A null balance counts as
     * zero.
     */
    public PackagePurchaseDetailDialog(Context context,
                                       BXExcellentCoursePackBuyInfo buyInfo,
                                       Long courseId,
                                       OnPayClickListener payListener) {
        this(context, 0);
        this.payListener = payListener;
        this.buyInfo = buyInfo;
        this.courseId = courseId;
        Long userLeftPoints = buyInfo.getUserLeftPoints();
        this.userLeftPoints = userLeftPoints == null ? 0 : userLeftPoints;
    }

    private static int resolveThemeId(Context context, int themeId) {
        if (themeId == 0) {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    private void setupCourseList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rlCourse.setLayoutManager(layoutManager);
        courseAdapter = new CommonRecyclerAdapter<>(context, R.layout.item_purchase_course);
        rlCourse.setAdapter(courseAdapter);
        List<BXExcellentCoursePayCourse> courseList = buyInfo.getCourseList();
        courseAdapter.addAllAndNotifyChanged(courseList, true);
    }

    /**
     * The listener runs on every layout of contentView, so the window follows content changes.
     * With a 2000-pixel screen the cap is 1400: content 1500 tall gives a full-width window 1400
     * high, while content 900 tall wraps to its own height. Screen height and window are captured
     * once, when the listener is added.
     */
    private void adjustWindowHeight() {
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        if (contentView != null) {
            contentView.addOnLayoutChangeListener((v, l, t, r, bm, oL, oT, oR, oB) -> {
                int contentViewHeight = bm - t;
                if (contentViewHeight >= (int) (screenHeight * 0.7f)) {
                    if (window != null) {
                        window.setLayout(-1, (int) (screenHeight * 0.7f));
                    }
                } else {
                    if (window != null) {
                        window.setLayout(-1, -2);
                    }
                }
            });
        }
    }

    /**
     * Requires packPrice to be set first. Worked cases at a price of 12.5, which is 1250 points: a
     * balance of 800 stays at 800 and the title shows 800 and 8.0. A balance of 2000 is cut to
     * 1250 and the title shows 1250 and 12.5. A price of 0 sets 0 points, disables the switch and
     * shows the not-needed text. A balance of 0 keeps the no-deduction text and disables the
     * switch.
     */
    private void updatePointsOffset() {
        double packPrice = PackagePurchaseDetailDialog.this.packPrice;
        String title = context.getString(R.string.course_pay_no_points_deduction);
        if (userLeftPoints > 0) {
            bslGemOffset.setUiSwitchButtonEnable(true);
            usedPoints = userLeftPoints;
            if (packPrice > 0) {
                if (MoneyMath.mul(packPrice, 100) > usedPoints) {
                    title = String.format(Locale.getDefault(),
                            context.getString(R.string.tc_point_deduction_format_df),
                            userLeftPoints, usedPoints / 100f);
                } else {
                    usedPoints = (long) MoneyMath.mul(packPrice, 100);
                    title = String.format(Locale.getDefault(),
                            context.getString(R.string.tc_point_deduction_format_df),
                            usedPoints, packPrice);
                }
            } else {
                usedPoints = 0;
                title = context.getString(R.string.course_pay_not_need_points);
                bslGemOffset.setUiSwitchButtonEnable(false);
            }
        } else {
            usedPoints = 0;
            bslGemOffset.setUiSwitchButtonEnable(false);
        }
        bslGemOffset.setTitleText(title);
    }

    /**
     * With the switch on, a price of 12.5 and 800 points give 12.5 - 8.0 = 4.5, and a negative
     * result is shown as 0. With the switch off the full price is shown.
     */
    private void updatePriceText() {
        double packPrice = this.packPrice;
        double realPay = gemOffsetOn ?
                MoneyMath.sub(packPrice, usedPoints / 100f) : packPrice;
        realPay = realPay >= 0 ? realPay : 0;
        tvBuyPrice.setText(String.format(Locale.getDefault(),
                context.getString(R.string.course_real_pay_price), realPay));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_package_purchase_detail);
        // Binding must come after setContentView and before any bound field is used below.
        ButterKnife.bind(this);

        tvDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        Integer totalCourseNum = buyInfo.getTotalCourseNum();
        double packTotalPrice = buyInfo.getPackTotalPrice();
        double originTotalPrice = buyInfo.getOriginTotalPrice();
        Long packId = buyInfo.getId();
        // Stored before updatePointsOffset and updatePriceText, because both read this field.
        packPrice = packTotalPrice;

        tvDialogTitle.setText(String.format(Locale.getDefault(),
                context.getString(R.string.course_pack_buy_dialog_title),
                totalCourseNum == null ? 0 : totalCourseNum));
        tvTotalPrice.setText(String.format(Locale.getDefault(),
                context.getString(R.string.course_pack_total_price), packTotalPrice));
        tvDiscountPrice.setText(String.format(Locale.getDefault(),
                context.getString(R.string.course_pack_origin_price), originTotalPrice));
        // Each toggle stores the new state, recomputes the shown price from the usedPoints already
        // worked out, and records a click event.
        bslGemOffset.showUiSwitchButton(false, (buttonView, isChecked) -> {
            gemOffsetOn = isChecked;
            updatePriceText();
            BxsStatsUtils.recordClickEvent("CourseDetailFragment", "btn_bsdk", String.valueOf(courseId));
        });
        // Opens a customer-service route described by a JSON payload. A JSONException is only
        // printed, and then neither navigation nor the event happens.
        tvServer.setOnClickListener(v -> {
            try {
                JSONObject object = new JSONObject();
                object.put("title", context.getString(R.string.checking_out_package_course));
                object.put("channelId", 5);
                object.put("isPersonal", false);

                RouteCommand.postcard(object.toString(), false).navigation();
                BxsStatsUtils.recordClickEvent("CourseDetailFragment", "kf", String.valueOf(courseId));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        ifCloseDialog.setOnClickListener(v -> {
            dismiss();
            BxsStatsUtils.recordClickEvent("CourseDetailFragment", "btn_gb", String.valueOf(courseId));
        });
        // The listener keeps this dialog and the pack id read above.
        btnBuy.setOnClickListener(new PackagePurchaseDetailDialog$1(this, packId));

        // Points are worked out before the price text, because updatePriceText reads usedPoints
        // once the switch is on. The course list and the height listener are set up after that.
        updatePointsOffset();
        updatePriceText();
        setupCourseList();
        adjustWindowHeight();

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Implemented by the caller to start payment. usedPoints is 0 when the switch is off.
     */
    public interface OnPayClickListener {
        /**
         * 立即支付
         * @param packId 套餐包id
         * @param usedPoints 使用宝石抵扣
         */
        void onPayClick(Long packId, long usedPoints);
    }
}

/*
 * A bottom dialog that lists a course pack's courses, shows its prices and a points-deduction
 * switch, and reports the buy click. The public constructor stores the buy info, pack id and
 * listener, and reads the user's remaining points, counting null as zero. onCreate fills in the
 * title and prices, then works out the deductible points before the payable price, because the
 * price depends on them; toggling the switch recomputes only the price. The buy listener reads
 * payListener, gemOffsetEnabled, deductedPoints and packId directly. One hundred points offset one
 * unit of price.
 */
package com.sollevia.course.coursedetail;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePackBuyInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.course.DecimalMath;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PackagePurchaseDetailDialog extends AppCompatDialog {

    @BindView(R2.id.btn_buy)
    BxsCommonButton btnBuy;
    private CommonRvAdapter<BXExcellentCoursePayCourse> courseAdapter;
    /**
     * Package-visible so that the buy-button listener can read this field and the three fields
     * below.
     */
    PayClickListener payListener;
    /**
     * Mirrors the switch, which starts off, so the deduction stays unused until the user turns it
     * on.
     */
    boolean gemOffsetEnabled;
    Long packId;
    /**
     * Points the current price allows to be deducted, set by refreshGemOffset; it never exceeds
     * userPoints or the price times 100.
     */
    long deductedPoints = 0;
    private Context context;
    private BXExcellentCoursePackBuyInfo buyInfo;
    private long userPoints;
    private double packPrice;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.bsl_gem_offset)
    BxsSingleLineListItem bslGemOffset;
    @BindView(R2.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R2.id.tv_server)
    TextView tvServer;
    @BindView(R2.id.cl_course_container)
    ConstraintLayout clCourseContainer;
    @BindView(R2.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R2.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R2.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R2.id.rl_course)
    RecyclerView rlCourse;
    @BindView(R2.id.contentView)
    LinearLayout contentView;
    @BindView(R2.id.if_close_dialog)
    IconFont ifCloseDialog;

    public PackagePurchaseDetailDialog(Context context, BXExcellentCoursePackBuyInfo buyInfo, Long packId, PayClickListener listener) {
        this(context, 0);
        this.payListener = listener;
        this.buyInfo = buyInfo;
        this.packId = packId;
        Long userLeftPoints = buyInfo.getUserLeftPoints();
        // Null remaining points count as none, which later disables the deduction switch.
        userPoints = userLeftPoints == null ? 0 : userLeftPoints;
    }

    /**
     * Private, so the theme always comes from resolveDialogTheme with 0. The no-title feature is
     * requested before content is set in onCreate.
     */
    private PackagePurchaseDetailDialog(Context context, int themeId) {
        super(context, resolveDialogTheme(context, themeId));
        this.context = context;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private static int resolveDialogTheme(Context context, int themeId) {
        if (themeId == 0) {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not specified. Use the default style
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    private void initCourseList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rlCourse.setLayoutManager(layoutManager);
        courseAdapter = new CommonRvAdapter<>(context, R.layout.item_purchase_course);
        rlCourse.setAdapter(courseAdapter);
        List<BXExcellentCoursePayCourse> courseList = buyInfo.getCourseList();
        // The course rows come from the buy info, and each is drawn with the item_purchase_course
        // layout.
        courseAdapter.addAllAndNotifyChanged(courseList, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_package_purchase_detail);
        ButterKnife.bind(this);

        // The original price is struck through, shown next to the pack price.
        tvDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        Integer totalCourseNum = buyInfo.getTotalCourseNum();
        double packTotalPrice = buyInfo.getPackTotalPrice();
        double originTotalPrice = buyInfo.getOriginTotalPrice();
        Long id = buyInfo.getId();
        packPrice = packTotalPrice;
        // A null course count is shown as 0.
        tvDialogTitle.setText(String.format(Locale.getDefault(), context.getString(R.string.course_pack_buy_dialog_title), totalCourseNum == null ? 0 : totalCourseNum));
        tvTotalPrice.setText(String.format(Locale.getDefault(), context.getString(R.string.course_pack_total_price), packTotalPrice));
        tvDiscountPrice.setText(String.format(Locale.getDefault(), context.getString(R.string.course_pack_origin_price), originTotalPrice));

        // The switch starts unchecked, matching the default of gemOffsetEnabled.
        bslGemOffset.showUiSwitchButton(false, this::onGemOffsetChanged);
        tvServer.setOnClickListener(this::onServiceClick);
        ifCloseDialog.setOnClickListener(this::onCloseClick);
        btnBuy.setOnClickListener(new PackagePurchaseDetailDialog$1(this, id));

        // refreshGemOffset must run first, because refreshBuyPrice uses the deductedPoints value
        // it sets.
        refreshGemOffset();
        refreshBuyPrice();
        initCourseList();
        // The listener is added before the content is first laid out, so the height cap applies
        // from the first layout pass.
        watchContentLayout();

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }


    private void onCloseClick(View v) {
        dismiss();
        BxsStatsUtils.recordClickEvent("CourseDetailFragment", "btn_gb", String.valueOf(packId));
    }

    private void onGemOffsetChanged(CompoundButton compoundButton, boolean isChecked) {
        gemOffsetEnabled = isChecked;
        refreshBuyPrice();
        BxsStatsUtils.recordClickEvent("CourseDetailFragment", "btn_bsdk", String.valueOf(packId));
    }

    // Caps the dialog height at 70% of the screen; shorter content wraps
    private void watchContentLayout() {
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        if (contentView != null) {
            contentView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                int height = bottom - top;
                // For example, a screen 2000 tall gives a cap of 1400: content 1600 tall makes the
                // window 1400 tall, while content 900 tall makes it wrap.
                int maxHeight = (int) (screenHeight * 0.7f);
                if (height >= maxHeight) {
                    if (window == null) return;
                    // The width matches the parent; the height stays at the cap.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
                } else {
                    if (window == null) return;
                    // The height wraps, so shorter content sets the dialog height.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            });
        }
    }

    private void onServiceClick(View v) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", context.getString(R.string.checking_out_package_course));
            jsonObject.put("channelId", 5);
            jsonObject.put("isPersonal", false);
            // The route receives the JSON as a string; the stats event is recorded only after
            // navigation has been started.
            CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(jsonObject.toString(), false).navigation();
            BxsStatsUtils.recordClickEvent("CourseDetailFragment", "kf", String.valueOf(packId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares price times 100 with the user's points. For example, a price of 12.5 with 800
     * points gives 1250 > 800, so all 800 points are deducted and the hint shows 8.0. The same
     * price with 2000 points caps the deduction at 1250, with the hint showing 12.5. A price of 0
     * or below needs no points and disables the switch, and so do zero points.
     */
    private void refreshGemOffset() {
        double price = packPrice;
        String hint = context.getString(R.string.course_pay_no_points_deduction);
        if (userPoints > 0) {
            bslGemOffset.setUiSwitchButtonEnable(true);
            deductedPoints = userPoints;
            if (price > 0) {
                if (DecimalMath.mul(price, 100) > deductedPoints) {
                    hint = String.format(Locale.getDefault(), context.getString(R.string.package_point_deduction_format_df), userPoints, deductedPoints / 100f);
                } else {
                    // The cast to long drops any fraction of the product.
                    deductedPoints = (long) DecimalMath.mul(price, 100);
                    hint = String.format(Locale.getDefault(), context.getString(R.string.package_point_deduction_format_df), deductedPoints, price);
                }
            } else {
                deductedPoints = 0;
                hint = context.getString(R.string.course_pay_not_need_points);
                bslGemOffset.setUiSwitchButtonEnable(false);
            }
        } else {
            deductedPoints = 0;
            bslGemOffset.setUiSwitchButtonEnable(false);
        }

        bslGemOffset.setTitleText(hint);
    }

    private void refreshBuyPrice() {
        double realPrice;
        if (gemOffsetEnabled) {
            // For example, a pack price of 12.5 with 800 deducted points gives 12.5 − 8.0 = 4.5,
            // while 1250 points give 0.
            realPrice = DecimalMath.sub(packPrice, (float) deductedPoints / 100f);
        } else {
            realPrice = packPrice;
        }
        // The negated comparison also catches NaN, because every comparison with NaN is false, so
        // both NaN and negative results become 0.
        if (!(realPrice >= 0)) {
            realPrice = 0;
        }
        tvBuyPrice.setText(String.format(Locale.getDefault(), context.getString(R.string.course_real_pay_price), realPrice));
    }

    /**
     * Receives the pack id and the points to deduct, which is 0 when the switch is off.
     */
    public interface PayClickListener {
        void onPayClick(Long id, long gemOffset);
    }
}

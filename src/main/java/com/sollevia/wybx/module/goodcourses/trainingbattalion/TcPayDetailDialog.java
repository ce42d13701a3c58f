/*
 * Bottom-sheet payment summary dialog for a training-camp course: it shows the cover, title,
 * introduction and listed price, and lets the user offset part of the price with points before
 * paying. onCreate binds the views and works out how many points may be deducted. Each point is
 * worth one hundredth of a price unit, and the deduction is capped at the full price. It then
 * wires the customer-service link, the buy button and the points switch, and shows the amount to
 * pay. The switch listener and calculateRealPayPrice share pointsChecked and deductPoints, and the
 * buy button passes the chosen deduction back through PayClickListener.
 */
package com.sollevia.wybx.module.goodcourses.trainingbattalion;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatDialog;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseDetail;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;
import com.sollevia.course.DecimalMath;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class TcPayDetailDialog extends AppCompatDialog {
    @BindView(R.id.imv_course_icon)
    ImageView imvCourseIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.btn_buy)
    BxsCommonButton btnBuy;
    @BindView(R.id.bsl_gem_offset)
    BxsSingleLineListItem bslGemOffset;

    private BXTrainingCampCourseDetail courseDetail;
    /**
     * Points the user holds; 0 when the caller passed null.
     */
    private long availablePoints;
    PayClickListener payClickListener;
    private String statsPage;
    /**
     * True while the deduction switch is on; it starts false, so the first total shown has no
     * deduction.
     */
    boolean pointsChecked;
    /**
     * Set in onCreate to the smaller of availablePoints and price times 100, or to 0 when there
     * are no points or the price is not positive.
     */
    long deductPoints;//扣掉多少积分

    /**
     * Course price, read from courseDetail in onCreate; calculateRealPayPrice unboxes it, so that
     * method is only valid after onCreate.
     */
    private Double rmbPrice;
    private Context context;

    /**
     * Keeps the context for string lookups and drops the title bar; the feature request has to
     * come before setContentView in onCreate.
     */
    private TcPayDetailDialog(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
        this.context = context;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public TcPayDetailDialog(Context context, BXTrainingCampCourseDetail courseDetail,
                             Long availablePoints, PayClickListener payClickListener, String statsPage) {
        // Passing 0 makes resolveDialogTheme pick a bottom-sheet theme.
        this(context, 0);
        this.payClickListener = payClickListener;
        this.courseDetail = courseDetail;
        this.availablePoints = availablePoints == null ? 0 : availablePoints;
        this.statsPage = statsPage;
    }

    /**
     * A zero id is replaced by the theme's bottomSheetDialogTheme attribute when it resolves, else
     * by the light bottom-sheet style; a non-zero id is returned unchanged.
     */
    private static int resolveDialogTheme(Context context, int themeResId) {
        if (themeResId == 0) {
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeResId = outValue.resourceId;
            } else {
                themeResId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeResId;
    }

    /**
     * Recomputes the total on tvBuyPrice from rmbPrice and the switch state. Example: price 9.9
     * with 500 points checked gives 9.9 - 5.00 = 4.9; unchecked it shows 9.9.
     */
    public void calculateRealPayPrice() {
        double realPayPrice = rmbPrice;
        if (pointsChecked) {
            realPayPrice = DecimalMath.sub(rmbPrice, deductPoints / 100F);
        }
        // The shown amount never goes below 0.
        realPayPrice = realPayPrice >= 0 ? realPayPrice : 0;
        tvBuyPrice.setText(String.format(Locale.getDefault(), context.getString(R.string.course_real_pay_price), realPayPrice));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tb_pay_detail);
        ButterKnife.bind(this);

        String coverPic = courseDetail.getCoverPic();
        String courseName = courseDetail.getCourseName();
        String courseIntroduction = courseDetail.getCourseIntroduction();
        String rmbPriceShow = courseDetail.getRmbPriceShow();
        Long courseId = courseDetail.getCourseId();
        rmbPrice = courseDetail.getRmbPrice();
        String deductionInfo = context.getString(R.string.course_pay_no_points_deduction);
        // Worked cases with price 9.9 (990 hundredths): 500 points keeps deductPoints at 500 and
        // the label shows 500 points for 5.00. With 2000 points, deductPoints is capped at 990 and
        // the label shows 990 for 9.9, so the switch can bring the total to 0.
        if (availablePoints > 0) {
            bslGemOffset.setUiSwitchButtonEnable(true);
            deductPoints = availablePoints;
            if (rmbPrice > 0) {
                if (DecimalMath.mul(rmbPrice, 100) > deductPoints) {
                    deductionInfo = String.format(Locale.getDefault(),context.getString(R
                            .string.tc_point_deduction_format_df), availablePoints, deductPoints / 100F);
                } else {
                    // The cast truncates any fraction of a hundredth, so the deduction never
                    // exceeds the price.
                    deductPoints = (long) DecimalMath.mul(rmbPrice, 100);
                    deductionInfo = String.format(Locale.getDefault(),context.getString(R
                            .string.tc_point_deduction_format_df), deductPoints, rmbPrice);
                }
            } else {
                // A zero or negative price disables the switch and zeroes the deduction even when
                // the user has points.
                bslGemOffset.setUiSwitchButtonEnable(false);
                deductPoints = 0;
                deductionInfo = context.getString(R.string.course_pay_not_need_points);
            }
        } else {
            // Without points the switch is disabled and the label keeps the no-deduction text.
            bslGemOffset.setUiSwitchButtonEnable(false);
            deductPoints = 0;
        }
        bslGemOffset.setTitleText(deductionInfo);
        WYImageLoader.getInstance().display(context, coverPic, imvCourseIcon, WYImageOptions
                .OPTION_SKU, new RoundedCornersTransformation((int) (getContext().getResources()
                .getDimension(R.dimen.space_2)), 0));
        tvName.setText(courseIntroduction);
        tvTitle.setText(Html.fromHtml(courseName));
        // A null or empty display price is shown as an empty string.
        if (TextUtils.isEmpty(rmbPriceShow)) {
            tvPrice.setText("");
        } else {
            tvPrice.setText(rmbPriceShow);
        }
        // Opens customer-service chat with a JSON payload whose title is built from the course
        // name, or from an empty string when the name is missing. If a put throws, neither the
        // navigation nor the "kf" click stat happens.
        tvServer.setOnClickListener(v -> {
            String string = String.format(Locale.getDefault(), context.getResources().getString(R.string
                    .course_detail_jump_to_chat_title), TextUtils.isEmpty(courseName) ? "" : courseName);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("title", string);
                jsonObject.put("channelId", 5);
                jsonObject.put("isPersonal", false);
                CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(jsonObject.toString(), false).navigation();
                BxsStatsUtils.recordClickEvent(statsPage, "kf", String.valueOf(courseId));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // Sends the deduction only while the switch is on, otherwise 0; nothing happens
                // when no listener was given.
                if (payClickListener != null) {
                    payClickListener.onPayClick(pointsChecked ? deductPoints : 0);
                }
            }
        });
        // Each change stores pointsChecked before recomputing, so the total matches the new state;
        // the "dk" stat is logged only when switching on.
        bslGemOffset.showUiSwitchButton(false, (buttonView, isChecked) -> {
            pointsChecked = isChecked;
            calculateRealPayPrice();
            if (pointsChecked) {
                BxsStatsUtils.recordClickEvent(statsPage, "dk");
            }
        });
        // Shows the starting total before any switch change.
        calculateRealPayPrice();
        Window window = getWindow();
        // Anchors the dialog to the bottom of the screen.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Receives the number of points to deduct, 0 when points are not used.
     */
    public interface PayClickListener {
        void onPayClick(long deductPoints);
    }
}

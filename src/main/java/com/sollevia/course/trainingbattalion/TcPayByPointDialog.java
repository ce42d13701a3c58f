/*
 * Bottom-sheet dialog that shows a course's point price and the user's gem balance, and offers
 * buy, get-gems and customer-service actions. The public constructor stores the course detail, gem
 * count, listener and stats key; onCreate then inflates the layout, binds the views and fills them
 * from those fields. Buy forwards to PayClickListener, get-gems opens GetGemstoneActivity and
 * dismisses, and service opens the customer-service route with a JSON payload.
 */
package com.sollevia.course.trainingbattalion;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.trainingCamp.BXTrainingCampCourseDetail;
import com.sollevia.course.GetGemstoneActivity;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class TcPayByPointDialog extends AppCompatDialog {
    @BindView(R2.id.imv_course_icon) ImageView imvCourseIcon;
    @BindView(R2.id.tv_title) TextView tvTitle;
    @BindView(R2.id.tv_name) TextView tvName;
    @BindView(R2.id.tv_price) TextView tvPrice;
    @BindView(R2.id.tv_real_price) TextView tvRealPrice;
    @BindView(R2.id.tv_server) TextView tvServer;
    @BindView(R2.id.tv_buy_price) TextView tvBuyPrice;
    @BindView(R2.id.btn_buy) BxsCommonButton btnBuy;
    @BindView(R2.id.rl_gem_info) RelativeLayout rlGemInfo;
    @BindView(R2.id.tv_gem_count) TextView tvGemCount;
    @BindView(R2.id.tv_get_gem) TextView tvGetgem;
    /**
     * May be null, in which case the buy click does nothing.
     */
    PayClickListener payListener;
    private BXTrainingCampCourseDetail courseDetail;
    private long gemCount;
    private String statsKey;
    private Context context;

    /**
     * Theme 0 is resolved through resolveThemeId. The no-title feature must be requested before
     * the content view is set, so it is requested here rather than in onCreate.
     */
    private TcPayByPointDialog(Context context, int theme) {
        super(context, resolveThemeId(context, theme));
        this.context = context;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public TcPayByPointDialog(Context context, BXTrainingCampCourseDetail courseDetail,
                              Long gemCount,  PayClickListener listener ,String statsKey) {
        this(context, 0);
        this.payListener = listener;
        this.courseDetail = courseDetail;
        // A null count is stored as 0, which later shows the no-deduction text.
        this.gemCount = gemCount == null ? 0 : gemCount;
        this.statsKey = statsKey;
    }

    /**
     * A theme of 0 means take bottomSheetDialogTheme from the context's theme, or the design
     * library bottom-sheet style if that attribute is not set; any other id is returned as it is.
     * The public constructor always passes 0.
     */
    private static int resolveThemeId(Context context, int defaultTheme) {
        if (defaultTheme == 0) {
            final TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                return outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; use our default
                return R.style.Theme_Design_Light_BottomSheetDialog;
            }
        } else {
            return defaultTheme;
        }
    }

    private void onGemClick(View view) {
        context.startActivity(GetGemstoneActivity.makeIntent(context));
        // Closes the dialog after the gem screen has been started.
        dismiss();
    }

    /**
     * The format gets the course name, or "" when it is empty.
     */
    private void onServiceClick(String courseName, Long courseId, View view) {
        String title = String.format(Locale.getDefault(),
                context.getResources()
                        .getString(R.string.course_detail_jump_to_chat_title),
                TextUtils.isEmpty(courseName) ? "" : courseName);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", title);
            jsonObject.put("channelId", 5);
            jsonObject.put("isPersonal", false);

            // If a put throws, neither the navigation nor the stats event runs.
            CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(jsonObject.toString(), false).navigation();
            BxsStatsUtils.recordClickEvent(statsKey,"kf",String.valueOf(courseId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_tb_pay_detail);
        ButterKnife.bind(this);

        // courseDetail must be set; every field shown below is read from it here.
        String imgUrl = courseDetail.getCoverPic();
        String title = courseDetail.getCourseName();
        String name = courseDetail.getCourseIntroduction();
        Long courseId = courseDetail.getCourseId();
        // Must not be null, since it is unboxed in the comparison for the buy price.
        Long actualPrice = courseDetail.getPointPrice();
        String originPrice = courseDetail.getPointPriceShow();
        rlGemInfo.setVisibility(View.VISIBLE);
        tvGetgem.setOnClickListener(view -> onGemClick(view));

        String  gemCountStr;
        // A balance of 0 shows the no-deduction text; otherwise e.g. 120 shows "共120宝石".
        if(gemCount == 0){
            gemCountStr = context.getResources().getString(R.string.course_pay_no_points_deduction);
        }else{
            gemCountStr = String.format(Locale.getDefault(),"共%d宝石", gemCount);
        }
        tvGemCount.setText(gemCountStr);

        WYImageLoader.getInstance().display(context, imgUrl,
                imvCourseIcon, WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_2), 0));
        tvName.setText(name);
        // The course name is parsed as HTML, so markup in it is shown as formatting.
        tvTitle.setText(Html.fromHtml(title));
        tvBuyPrice.setText(String.format(Locale.getDefault(),
                context.getString(R.string.course_real_pay_point),
                actualPrice >= 0 ? actualPrice : 0));

        // A null or empty original price leaves the label blank.
        if (TextUtils.isEmpty(originPrice)) {
            tvPrice.setText("");
        } else {
            tvPrice.setText(originPrice);
        }

        tvServer.setOnClickListener(view -> onServiceClick(title, courseId, view));

        btnBuy.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (payListener != null) {
                    // Always passes 0 as the cpid.
                    payListener.onPayClick(0);
                }
            }
        });

        Window window = getWindow();
        if (window != null) {
            // Places the dialog at the bottom of the screen; the null check covers a dialog with
            // no window.
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Implemented by the caller to carry out the purchase when buy is pressed.
     */
    public interface PayClickListener {
        void onPayClick(long cpid);
    }

}

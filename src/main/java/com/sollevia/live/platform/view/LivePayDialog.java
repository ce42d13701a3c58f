/*
 * A modal pay dialog with two layouts: one for a host's paid session and one for a course. The
 * constructor stores the point info. onCreate inflates the layout, binds the views, attaches click
 * handlers and then fills the views through bindPointInfo. A null course id selects the host
 * layout, and a non-null one selects the course layout. The cost, balance and optional
 * struck-through original price are filled in both cases. Clicks go to listeners that callers set
 * at any time, because each handler reads its listener field when the click happens. Close and
 * recharge also dismiss the dialog; the pay clicks and the course-detail click do not.
 */
package com.sollevia.live.platform.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLivePointInfo;
import com.sollevia.live.R;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.WyStringUtils;
import com.sollevia.util.StringUtils;

public class LivePayDialog extends Dialog {

    /**
     * 点击支付
     */
    public interface OnPayClickListener {
        void onPayClick(View view);
    }

    /**
     * 点击关闭
     */
    public interface OnCloseClickListener {
        void onCloseClick(View view);
    }

    /**
     * 点击充值
     */
    public interface OnRechargeClickListener {
        void onRechargeClick(View view);
    }

    /**
     * 点击查看课程详情
     */
    public interface OnCourseDetailClickListener {
        void onCourseDetailClick(View view);
    }


    @BindView(R.id.rl_dialog_live_pay_close)
    RelativeLayout rlDialogLivePayClose;
    @BindView(R.id.iv_dialog_live_pay_head)
    ImageView ivDialogLivePayHead;
    @BindView(R.id.iv_dialog_live_pay_lv)
    ImageView ivDialogLivePayLv;
    @BindView(R.id.tv_dialog_live_pay_name)
    TextView tvDialogLivePayName;
    @BindView(R.id.tv_dialog_live_pay_prestige)
    TextView tvDialogLivePayPrestige;
    @BindView(R.id.tv_dialog_live_pay_fans)
    TextView tvDialogLivePayFans;
    @BindView(R.id.tv_dialog_live_pay_gold_num)
    TextView tvDialogLivePayGoldNum;
    @BindView(R.id.tv_dialog_live_pay_remain)
    TextView tvDialogLivePayRemain;
    @BindView(R.id.tv_dialog_live_pay_recharge)
    TextView tvDialogLivePayRecharge;
    @BindView(R.id.btn_live_dialog_pay)
    Button btnLiveDialogPay;
    @BindView(R.id.tv_dialog_live_pay_original)
    TextView tvDialogLivePayOriginal;
    @BindView(R.id.tv_dialog_live_pay_course_name)
    TextView tvDialogLivePayCourse;
    @BindView(R.id.tv_dialog_live_pay_course_teacher)
    TextView tvDialogLivePayTeacher;
    @BindView(R.id.btn_live_dialog_pay_course)
    Button btnLiveDialogPayCourse;
    @BindView(R.id.ll_dialog_live_pay_course_detail)
    LinearLayout llDialogLivePayCourseDetail;
    @BindView(R.id.rl_dialog_live_pay_head)
    RelativeLayout rlDialogLivePayHead;

    /**
     * Source of every displayed value; it may be null, and bindPointInfo then shows zeroed
     * placeholders.
     */
    private final BXVideoLivePointInfo pointInfo;
    /**
     * Kept for resource string lookups and one image load.
     */
    private final Context context;

    private OnCloseClickListener closeClickListener;
    private OnPayClickListener payClickListener;
    private OnRechargeClickListener rechargeClickListener;
    private OnCourseDetailClickListener courseDetailClickListener;

    public LivePayDialog(Context context, BXVideoLivePointInfo pointInfo) {
        // The dialog theme comes from R.style.MyDialogStyle instead of the platform default.
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.pointInfo = pointInfo;
    }

    /**
     * Called from onCreate after the views are bound; calling it earlier would dereference unbound
     * view fields.
     */
    private void bindPointInfo() {
        if (pointInfo != null) {
            if (pointInfo.getHostInfo() != null) {
                // A null course id means a host session: the host header, stats and the main pay
                // button are shown, and the course rows are hidden.
                if (pointInfo.getCourseId() == null) {
                    rlDialogLivePayHead.setVisibility(View.VISIBLE);
                    tvDialogLivePayName.setVisibility(View.VISIBLE);
                    tvDialogLivePayPrestige.setVisibility(View.VISIBLE);
                    tvDialogLivePayFans.setVisibility(View.VISIBLE);
                    btnLiveDialogPay.setVisibility(View.VISIBLE);
                    tvDialogLivePayCourse.setVisibility(View.GONE);
                    tvDialogLivePayTeacher.setVisibility(View.GONE);
                    btnLiveDialogPayCourse.setVisibility(View.GONE);
                    llDialogLivePayCourseDetail.setVisibility(View.GONE);

                    // The head image is loaded as a circle; the loader gets the dialog's own
                    // context here and the stored one elsewhere.
                    WYImageLoader.getInstance().display(getContext(), pointInfo.getHostInfo().getLogoImg(), ivDialogLivePayHead, WYImageOptions.OPTION_HEAD_CIRCLE);

                    // The level icon appears only when a level value exists, and its image comes
                    // from the member icon URL.
                    if (pointInfo.getHostInfo().getLv() != null) {
                        ivDialogLivePayLv.setVisibility(View.VISIBLE);
                        WYImageLoader.getInstance().display(context, pointInfo.getHostInfo().getMemberIconImg(), ivDialogLivePayLv);
                    } else {
                        ivDialogLivePayLv.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isEmpty(pointInfo.getHostInfo().getHostName())) {
                        tvDialogLivePayName.setText(pointInfo.getHostInfo().getHostName());
                    } else {
                        tvDialogLivePayName.setText("");
                    }
                    // The prestige count is shortened by changeTenThousandNum before it goes into
                    // the format string; a null count leaves the slot empty.
                    if (pointInfo.getHostInfo().getWeiCurrency() != null) {
                        String prestige = WyStringUtils.changeTenThousandNum(context, pointInfo.getHostInfo().getWeiCurrency());
                        tvDialogLivePayPrestige.setText(String.format(context.getString(R.string.live_dialog_host_prestige), prestige));
                    } else {
                        tvDialogLivePayPrestige.setText(String.format(context.getString(R.string.live_dialog_host_prestige), ""));
                    }
                    if (pointInfo.getHostInfo().getFocusNum() != null) {
                        String fans = WyStringUtils.changeTenThousandNum(context, pointInfo.getHostInfo().getFocusNum());
                        tvDialogLivePayFans.setText(String.format(context.getString(R.string.live_dialog_fans), fans));
                    } else {
                        tvDialogLivePayFans.setText(String.format(context.getString(R.string.live_dialog_fans), ""));
                    }
                } else {
                    rlDialogLivePayHead.setVisibility(View.GONE);
                    tvDialogLivePayName.setVisibility(View.GONE);
                    tvDialogLivePayPrestige.setVisibility(View.GONE);
                    tvDialogLivePayFans.setVisibility(View.GONE);
                    btnLiveDialogPay.setVisibility(View.GONE);
                    tvDialogLivePayTeacher.setVisibility(View.VISIBLE);
                    tvDialogLivePayCourse.setVisibility(View.VISIBLE);
                    btnLiveDialogPayCourse.setVisibility(View.VISIBLE);
                    llDialogLivePayCourseDetail.setVisibility(View.VISIBLE);
                    tvDialogLivePayTeacher.setText(String.format(context.getString(R.string.live_dialog_pay_course_teacher), pointInfo.getHostInfo().getHostName()));
                    tvDialogLivePayCourse.setText(pointInfo.getCourseName());

                }
            }

            // Defaults to "0" when no cost is given; for example, a need of 120 shows as "120".
            String needPoint = "0";
            if (pointInfo.getNeedPoints() != null) {
                needPoint = String.valueOf(pointInfo.getNeedPoints());
            }
            tvDialogLivePayGoldNum.setText(needPoint);
            // The balance goes through string concatenation, so whatever getPointVal returns
            // appears as its string form.
            tvDialogLivePayRemain.setText(String.format(context.getString(R.string.live_dialog_pay_remain), pointInfo.getPointVal() + ""));

            // The original price is shown only when present, with a line through it to mark it as
            // replaced by the current cost.
            if (pointInfo.getOriginalCost() != null) {
                tvDialogLivePayOriginal.setVisibility(View.VISIBLE);
                tvDialogLivePayOriginal.setText(String.format(context.getString(R.string.live_dialog_pay_original_price), String.valueOf(pointInfo.getOriginalCost())));
                // setFlags replaces every paint flag with just strike-through and anti-alias.
                tvDialogLivePayOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                tvDialogLivePayOriginal.setVisibility(View.GONE);
            }

        } else {
            rlDialogLivePayHead.setVisibility(View.VISIBLE);
            tvDialogLivePayName.setVisibility(View.VISIBLE);
            tvDialogLivePayPrestige.setVisibility(View.VISIBLE);
            tvDialogLivePayFans.setVisibility(View.VISIBLE);
            btnLiveDialogPay.setVisibility(View.VISIBLE);
            tvDialogLivePayCourse.setVisibility(View.GONE);
            tvDialogLivePayTeacher.setVisibility(View.GONE);
            btnLiveDialogPayCourse.setVisibility(View.GONE);
            llDialogLivePayCourseDetail.setVisibility(View.GONE);

            ivDialogLivePayHead.setImageResource(R.drawable.base_bg_head_circle);
            tvDialogLivePayName.setText("");
            tvDialogLivePayPrestige.setText(String.format(context.getString(R.string.live_dialog_host_prestige), String.valueOf(0)));
            tvDialogLivePayFans.setText(String.format(context.getString(R.string.live_dialog_fans), String.valueOf(0)));
            tvDialogLivePayGoldNum.setText("0");
            tvDialogLivePayOriginal.setVisibility(View.GONE);
            tvDialogLivePayRemain.setText(String.format(context.getString(R.string.live_dialog_pay_remain), "0"));

        }
    }

    /**
     * The order matters: setContentView must come before ButterKnife.bind so that the views exist,
     * and bindPointInfo runs last so that it fills bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_pay);
        ButterKnife.bind(this);

        rlDialogLivePayClose.setOnClickListener(view -> handleCloseClick(view));
        btnLiveDialogPay.setOnClickListener(view -> handlePayClick(view));
        btnLiveDialogPayCourse.setOnClickListener(view -> handlePayCourseClick(view));
        tvDialogLivePayRecharge.setOnClickListener(view -> handleRechargeClick(view));
        llDialogLivePayCourseDetail.setOnClickListener(view -> handleCourseDetailClick(view));
        bindPointInfo();
    }

    /**
     * The listener runs first and the dialog then closes, whether or not a listener was set.
     */
    private void handleRechargeClick(View view) {
        if (rechargeClickListener != null) {
            rechargeClickListener.onRechargeClick(view);
        }
        dismiss();
    }

    private void handleCloseClick(View view) {
        if (closeClickListener != null) {
            closeClickListener.onCloseClick(view);
        }
        dismiss();
    }

    /**
     * Paying leaves the dialog open; the listener decides whether to dismiss it.
     */
    private void handlePayClick(View view) {
        if (payClickListener != null) {
            payClickListener.onPayClick(view);
        }
    }

    /**
     * The course pay button reports to the same pay listener, and the clicked view passed along
     * tells the two buttons apart.
     */
    private void handlePayCourseClick(View view) {
        if (payClickListener != null) {
            payClickListener.onPayClick(view);
        }
    }

    /**
     * The detail click only notifies the listener and does not close the dialog.
     */
    private void handleCourseDetailClick(View view) {
        if (courseDetailClickListener != null) {
            courseDetailClickListener.onCourseDetailClick(view);
        }
    }


    /**
     * Handlers read this field when a click happens, so it can be set before or after the dialog
     * is shown.
     */
    public void setOnCloseClickListener(OnCloseClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    public void setOnPayClickListener(OnPayClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    public void setOnRechargeClickListener(OnRechargeClickListener rechargeClickListener) {
        this.rechargeClickListener = rechargeClickListener;
    }

    public void setOnCourseDetailClickListener(OnCourseDetailClickListener courseDetailClickListener) {
        this.courseDetailClickListener = courseDetailClickListener;
    }
}

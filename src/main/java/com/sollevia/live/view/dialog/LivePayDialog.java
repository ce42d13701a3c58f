/*
 * Shows a purchase dialog for a live room. The constructor stores the point info, and onCreate
 * inflates the layout, binds the views through ButterKnife, wires the click handlers and then
 * calls updateViews once to fill them. updateViews builds one of two layouts from the same info: a
 * host card with the plain pay button when no course id is set, or a course card with the course
 * pay button and detail row otherwise. Callers register the four listener interfaces through the
 * setters. Close and recharge dismiss the dialog; pay and course detail leave it open.
 */
package com.sollevia.live.view.dialog;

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

import com.sollevia.util.TextUtil;
import com.sollevia.bxs.model.videoLive.BXVideoLivePointInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.WyStringUtils;
import com.sollevia.wybx.R;

/**
 * 直播间支付弹出层
 */

public class LivePayDialog extends Dialog {
    /**
     * Context given by the caller, used for resource strings and the level icon load; the head
     * image is loaded with getContext() instead, which is the dialog's own themed context.
     */
    private final Context context;
    /**
     * Read only by updateViews; may be null, in which case the placeholder branch fills the host
     * layout with empty or zero values.
     */
    private final BXVideoLivePointInfo pointInfo;
    /**
     * Listener fields stay null until their setter is called; each click handler checks for null
     * and skips an unset listener, and since the fields are read at click time a listener set
     * after show still takes effect.
     */
    private OnCloseClickListener closeListener;
    private OnPayClickListener payListener;
    private OnRechargeClickListener rechargeListener;
    private OnCourseDetailClickListener courseDetailListener;

    /**
     * Assigned by ButterKnife.bind in onCreate, so these are null before onCreate; updateViews is
     * only called after binding.
     */
    @BindView(R.id.rl_dialog_live_pay_close)RelativeLayout rlDialogLivePayClose;
    @BindView(R.id.iv_dialog_live_pay_head)ImageView ivDialogLivePayHead;
    @BindView(R.id.tv_dialog_live_pay_name)TextView tvDialogLivePayName;
    @BindView(R.id.tv_dialog_live_pay_prestige)TextView tvDialogLivePayPrestige;
    @BindView(R.id.tv_dialog_live_pay_fans)TextView tvDialogLivePayFans;
    @BindView(R.id.tv_dialog_live_pay_gold_num)TextView tvDialogLivePayGoldNum;
    @BindView(R.id.tv_dialog_live_pay_remain)TextView tvDialogLivePayRemain;
    @BindView(R.id.tv_dialog_live_pay_recharge)TextView tvDialogLivePayRecharge;
    @BindView(R.id.tv_dialog_live_pay_original)TextView tvDialogLivePayOriginal;
    @BindView(R.id.iv_dialog_live_pay_lv)ImageView ivDialogLivePayLv;
    @BindView(R.id.btn_live_dialog_pay)Button btnLiveDialogPay;//普通话题支付按钮
    @BindView(R.id.tv_dialog_live_pay_course_name)TextView tvDialogLivePayCourse;
    @BindView(R.id.tv_dialog_live_pay_course_teacher)TextView tvDialogLivePayTeacher;
    @BindView(R.id.btn_live_dialog_pay_course)Button btnLiveDialogPayCourse;//包含课程话题支付按钮
    @BindView(R.id.ll_dialog_live_pay_course_detail)LinearLayout llDialogLivePayCourseDetail;
    @BindView(R.id.rl_dialog_live_pay_head)RelativeLayout rlDialogLivePayHead;

    /**
     * 构造函数
     * @param context 上下文
     * @param pointInfo 直播间购买积分信息
     */
    public LivePayDialog(Context context, BXVideoLivePointInfo pointInfo) {
        // R.style.MyDialogStyle sets the dialog theme; no view work happens here because the
        // layout is not inflated until onCreate.
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.pointInfo = pointInfo;
    }

    /**
     * 将获取到的数据填充到控件中，并显示控件
     */
    private void updateViews() {
        // Three outcomes: info with host info fills one of the two layouts; info without host info
        // skips that block, leaving the layout's own visibility but still filling the price rows;
        // no info at all takes the placeholder branch below.
        if (pointInfo != null) {
            if (null != pointInfo.getHostInfo()) {
                // A null course id selects the plain topic layout; any non-null id switches to the
                // course layout.
                if (null == pointInfo.getCourseId()) {
                    // Both groups are set so that only one pay button is showing and the course
                    // detail row, which has its own click handler, is hidden.
                    rlDialogLivePayHead.setVisibility(View.VISIBLE);
                    tvDialogLivePayName.setVisibility(View.VISIBLE);
                    tvDialogLivePayPrestige.setVisibility(View.VISIBLE);
                    tvDialogLivePayFans.setVisibility(View.VISIBLE);
                    btnLiveDialogPay.setVisibility(View.VISIBLE);

                    tvDialogLivePayCourse.setVisibility(View.GONE);
                    tvDialogLivePayTeacher.setVisibility(View.GONE);
                    btnLiveDialogPayCourse.setVisibility(View.GONE);
                    llDialogLivePayCourseDetail.setVisibility(View.GONE);

                    //主播头像
                    WYImageLoader.getInstance().display(getContext(), pointInfo.getHostInfo().getLogoImg(), ivDialogLivePayHead, WYImageOptions.OPTION_HEAD_CIRCLE);
                    //主播等级图标
                    if (null != pointInfo.getHostInfo().getLv()) {
                        ivDialogLivePayLv.setVisibility(View.VISIBLE);
                        WYImageLoader.getInstance().display(context, pointInfo.getHostInfo().getMemberIconImg(), ivDialogLivePayLv);
                    } else {
                        ivDialogLivePayLv.setVisibility(View.GONE);
                    }

                    // Without a name the field is cleared to an empty string.
                    if (!TextUtil.isEmpty(pointInfo.getHostInfo().getHostName())) {
                        tvDialogLivePayName.setText(pointInfo.getHostInfo().getHostName());
                    } else {
                        tvDialogLivePayName.setText("");
                    }

                    // Prestige and fans counts pass through WyStringUtils.changeTenThousandNum
                    // before being put into their format strings; a null count inserts an empty
                    // string, so only the label shows.
                    if (null != pointInfo.getHostInfo().getWeiCurrency()) {
                        String weiCurrency = WyStringUtils.changeTenThousandNum(context, pointInfo.getHostInfo().getWeiCurrency());
                        tvDialogLivePayPrestige.setText(String.format(context.getString(R.string.live_dialog_host_prestige), weiCurrency));
                    } else {
                        tvDialogLivePayPrestige.setText(String.format(context.getString(R.string.live_dialog_host_prestige), ""));
                    }

                    if (null != pointInfo.getHostInfo().getFocusNum()) {
                        String fansNum = WyStringUtils.changeTenThousandNum(context, pointInfo.getHostInfo().getFocusNum());
                        tvDialogLivePayFans.setText(String.format(context.getString(R.string.live_dialog_fans), fansNum));
                    } else {
                        tvDialogLivePayFans.setText(String.format(context.getString(R.string.live_dialog_fans), ""));
                    }
                } else {
                    rlDialogLivePayHead.setVisibility(View.GONE);
                    tvDialogLivePayName.setVisibility(View.GONE);
                    tvDialogLivePayPrestige.setVisibility(View.GONE);
                    tvDialogLivePayFans.setVisibility(View.GONE);
                    btnLiveDialogPay.setVisibility(View.GONE);

                    // Course layout: the teacher line is the host name put into the teacher format
                    // string, and the course name is shown as given.
                    tvDialogLivePayTeacher.setVisibility(View.VISIBLE);
                    tvDialogLivePayCourse.setVisibility(View.VISIBLE);
                    btnLiveDialogPayCourse.setVisibility(View.VISIBLE);
                    llDialogLivePayCourseDetail.setVisibility(View.VISIBLE);

                    tvDialogLivePayTeacher.setText(String.format(context.getString(R.string.live_dialog_pay_course_teacher), pointInfo.getHostInfo().getHostName()));
                    tvDialogLivePayCourse.setText(pointInfo.getCourseName());
                }
            }
            // Sits outside the host info check, so both layouts get it; for example
            // getNeedPoints() of 50 shows "50", and null shows "0".
            String willPay = null == pointInfo.getNeedPoints() ? "0" : (String.valueOf(pointInfo.getNeedPoints()));

            //应付的金币数
            tvDialogLivePayGoldNum.setText(willPay);

            //剩余金币数
            tvDialogLivePayRemain.setText(String.format(context.getString(R.string.live_dialog_pay_remain), pointInfo.getPointVal() + ""));

            //原始价格
            if (null != pointInfo.getOriginalCost()) {
                tvDialogLivePayOriginal.setVisibility(View.VISIBLE);
                tvDialogLivePayOriginal.setText(String.format(context.getString(R.string.live_dialog_pay_original_price), String.valueOf(pointInfo.getOriginalCost())));
                // setFlags replaces the paint's flags with strike-through plus anti-alias, so the
                // original price is drawn crossed out beside the amount due.
                tvDialogLivePayOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
            } else {
                // Without an original cost the row is hidden rather than shown empty.
                tvDialogLivePayOriginal.setVisibility(View.GONE);
            }
        } else {
            // Placeholder: the host layout with a default head image, empty name and zero
            // prestige, fans, due and remaining amounts; the level icon's visibility is not
            // changed here.
            rlDialogLivePayHead.setVisibility(View.VISIBLE);
            tvDialogLivePayName.setVisibility(View.VISIBLE);
            tvDialogLivePayPrestige.setVisibility(View.VISIBLE);
            tvDialogLivePayFans.setVisibility(View.VISIBLE);
            btnLiveDialogPay.setVisibility(View.VISIBLE);

            tvDialogLivePayCourse.setVisibility(View.GONE);
            tvDialogLivePayTeacher.setVisibility(View.GONE);
            btnLiveDialogPayCourse.setVisibility(View.GONE);
            llDialogLivePayCourseDetail.setVisibility(View.GONE);

            //主播头像
            ivDialogLivePayHead.setImageResource(R.drawable.base_bg_head_circle);
            //姓名
            tvDialogLivePayName.setText("");
            //主播声望
            tvDialogLivePayPrestige.setText(String.format(context.getString(R.string.live_dialog_host_prestige), String.valueOf(0)));
            //粉丝数
            tvDialogLivePayFans.setText(String.format(context.getString(R.string.live_dialog_fans), String.valueOf(0)));
            //应付金币数
            tvDialogLivePayGoldNum.setText("0");
            //原始价格
            tvDialogLivePayOriginal.setVisibility(View.GONE);
            //剩余金币数
            tvDialogLivePayRemain.setText(String.format(context.getString(R.string.live_dialog_pay_remain), "0"));
        }
    }

    /**
     * Order matters: setContentView must come before ButterKnife.bind, which looks the ids up in
     * the window's decor view, and both must precede the handlers and updateViews that use the
     * bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_pay);

        ButterKnife.bind(this);

        // Close notifies the listener first, then dismisses whether or not a listener is set.
        rlDialogLivePayClose.setOnClickListener(view -> {
            if (closeListener != null) {
                closeListener.onCloseClick(view);
            }
            dismiss();
        });

        // Both pay buttons go to the same listener; the view argument tells them apart, and
        // neither dismisses, so the caller decides when to close.
        btnLiveDialogPay.setOnClickListener(view -> {
                if (payListener != null) {
                    payListener.onPayClick(view);
                }
        });

        btnLiveDialogPayCourse.setOnClickListener(view -> {
                if (payListener != null) {
                    payListener.onPayClick(view);
                }
        });

        // Recharge notifies and then dismisses, like close.
        tvDialogLivePayRecharge.setOnClickListener(view -> {
            if (rechargeListener != null) {
                rechargeListener.onRechargeClick(view);
            }
            dismiss();
        });

        // Course detail only notifies; the dialog stays open.
        llDialogLivePayCourseDetail.setOnClickListener(view -> {
            if (null != courseDetailListener) {
                courseDetailListener.onCourseDetailClick(view);
            }
        });

        // Runs once when the dialog is created, after every view is bound; later changes to the
        // contents of pointInfo are not redrawn by this class.
        updateViews();
    }

    /**
     * Setters only store the reference; a later call replaces the earlier listener and null clears
     * it.
     */
    public void setOnCloseClickListener(OnCloseClickListener listener){
        closeListener = listener;
    }
    public void setOnPayClickListener(OnPayClickListener listener){
        payListener = listener;
    }
    public void setOnRechargeClickListener(OnRechargeClickListener listener){
        rechargeListener = listener;
    }
    public void setOnCourseDetailClickListener(OnCourseDetailClickListener listener) {
        courseDetailListener = listener;
    }

    /**
     * Each callback receives the view that was clicked.
     */
    public interface OnCloseClickListener{
        void onCloseClick(View view);
    }
    public interface OnRechargeClickListener{
        void onRechargeClick(View view);
    }
    public interface OnPayClickListener{
        void onPayClick(View view);
    }
    public interface OnCourseDetailClickListener{
        void onCourseDetailClick(View view);
    }

}

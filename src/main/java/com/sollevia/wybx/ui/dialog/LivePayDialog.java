/*
 * Builds a modal pay prompt for a video live stream from one BXVideoLivePointInfo and reports
 * button taps to callers through four optional listener interfaces. The caller constructs it with
 * the data, registers listeners through the setters and calls show(). The first show runs
 * onCreate, which inflates the layout, binds the view fields, wires the click handlers and then
 * fills the views in initView. initView picks one of three layouts: a host card with the room pay
 * button when the course id is null, a teacher line and course name with the course pay button
 * otherwise, and zeroed placeholders when no data was given. Pay taps leave the dialog open, while
 * close and recharge taps dismiss it after notifying.
 */
package com.sollevia.wybx.ui.dialog;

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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLivePointInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyStringUtils;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Every bound view field is null until onCreate binds it, so nothing may touch these fields before
 * the dialog is first shown.
 */
public class LivePayDialog extends Dialog {
    /**
     * Data for the prompt, fixed at construction; it may be null, which initView handles by
     * showing zeroed placeholders.
     */
    private final BXVideoLivePointInfo model;
    /**
     * The context passed in, used here to read format strings; image loading uses getContext()
     * instead, which is the dialog's own themed context.
     */
    private final Context mContext;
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
    @BindView(R.id.tv_dialog_live_pay_course_teacher)
    TextView tvDialogLivePayTeacher;
    @BindView(R.id.tv_dialog_live_pay_course_name)
    TextView tvDialogLivePayCourse;
    @BindView(R.id.btn_live_dialog_pay_course)
    Button btnLiveDialogPayCourse;
    @BindView(R.id.ll_dialog_live_pay_course_detail)
    LinearLayout llDialogLivePayCourseDetail;
    @BindView(R.id.rl_dialog_live_pay_head)
    RelativeLayout rlDialogLivePayHead;
    /**
     * Root of the inflated layout, set in onCreate and handed to the course detail listener.
     */
    private View view;


    /**
     * Only stores the arguments; no view work happens until onCreate, and the model cannot be
     * replaced after this call.
     */
    public LivePayDialog(Context context, BXVideoLivePointInfo model) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        this.model = model;
    }

    /**
     * Must run after the views are bound. The room views and the course views sit in one layout,
     * so each populated branch sets every toggled view explicitly rather than relying on the
     * layout's defaults.
     */
    private void initView() {
        if (model != null) {
            // With no host info the visibility switch is skipped, so the views keep whatever the
            // layout declares and only the gold and price fields below are filled.
            if(model.getHostInfo() != null){
                //判断是否是订阅课程类型
                if (model.getCourseId() == null) {
                    //房间类型
                    rlDialogLivePayHead.setVisibility(View.VISIBLE);
                    tvDialogLivePayName.setVisibility(View.VISIBLE);
                    tvDialogLivePayPrestige.setVisibility(View.VISIBLE);
                    tvDialogLivePayFans.setVisibility(View.VISIBLE);
                    btnLiveDialogPay.setVisibility(View.VISIBLE);
                    tvDialogLivePayCourse.setVisibility(View.GONE);
                    tvDialogLivePayTeacher.setVisibility(View.GONE);
                    btnLiveDialogPayCourse.setVisibility(View.GONE);
                    llDialogLivePayCourseDetail.setVisibility(View.GONE);
                    //直播间主播头像
                    WYImageLoader.getInstance().display(getContext(), model.getHostInfo().getLogoImg(), ivDialogLivePayHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new CropCircleTransformation());

                    //主播图标
                    if (model.getHostInfo().getLv() != null) {
                        // chooseHostLvImage returns a drawable resource id for the level; with no
                        // level the badge is hidden instead.
                        ivDialogLivePayLv.setVisibility(View.VISIBLE);
                        ivDialogLivePayLv.setImageResource(UserUtils.chooseHostLvImage(model.getHostInfo().getLv()));
                    } else {
                        ivDialogLivePayLv.setVisibility(View.GONE);
                    }

                    //主播名称
                    if (!StringUtils.isEmpty(model.getHostInfo().getHostName())) {
                        tvDialogLivePayName.setText(model.getHostInfo().getHostName());
                    } else {
                        // Clears the text, so a null or empty name never reaches setText.
                        tvDialogLivePayName.setText("");
                    }

                    //主播威望
                    if (model.getHostInfo().getWeiCurrency() != null) {
                        // changeTenThousandNum turns the raw count into display text, which is
                        // then put into the prestige format string; when the count is null the
                        // format gets an empty string, so only its fixed wording shows.
                        String prestige = WyStringUtils.changeTenThousandNum(mContext, model.getHostInfo().getWeiCurrency());
                        tvDialogLivePayPrestige.setText(String.format(mContext.getString(R.string.live_dialog_host_prestige), prestige));
                    } else {
                        tvDialogLivePayPrestige.setText(String.format(mContext.getString(R.string.live_dialog_host_prestige), ""));
                    }

                    //主播粉丝数
                    if (model.getHostInfo().getFocusNum() != null) {
                        // Same pattern as prestige: the formatted count when present, an empty
                        // argument otherwise.
                        String fans = WyStringUtils.changeTenThousandNum(mContext, model.getHostInfo().getFocusNum());
                        tvDialogLivePayFans.setText(String.format(mContext.getString(R.string.live_dialog_fans), fans));
                    } else {
                        tvDialogLivePayFans.setText(String.format(mContext.getString(R.string.live_dialog_fans), ""));
                    }
                } else {
                    //订阅课程类型
                    rlDialogLivePayHead.setVisibility(View.GONE);
                    // Course branch, the mirror of the room branch: the host card and room pay
                    // button are hidden, and the teacher line, course name, course pay button and
                    // detail link are shown.
                    tvDialogLivePayName.setVisibility(View.GONE);
                    tvDialogLivePayPrestige.setVisibility(View.GONE);
                    tvDialogLivePayFans.setVisibility(View.GONE);
                    btnLiveDialogPay.setVisibility(View.GONE);
                    tvDialogLivePayTeacher.setVisibility(View.VISIBLE);
                    tvDialogLivePayCourse.setVisibility(View.VISIBLE);
                    btnLiveDialogPayCourse.setVisibility(View.VISIBLE);
                    llDialogLivePayCourseDetail.setVisibility(View.VISIBLE);

                    // The teacher line reuses the host name from host info, while the course name
                    // comes from the model itself.
                    tvDialogLivePayTeacher.setText(String.format(mContext.getString(R.string.live_dialog_pay_course_teacher), model.getHostInfo().getHostName()));
                    tvDialogLivePayCourse.setText(model.getCourseName());
                }
            }

            //金币数
            tvDialogLivePayGoldNum.setText("" + model.getNeedPoints());

            //剩余金币数
            tvDialogLivePayRemain.setText(String.format(mContext.getString(R.string.live_dialog_pay_remain), "" + model.getPointVal()));
            // The original price shows only when present. setFlags replaces the paint's whole flag
            // set with strike-through plus anti-aliasing, so any other paint flags on this view
            // are dropped.
            if (model.getOriginalCost() != null) {
                tvDialogLivePayOriginal.setVisibility(View.VISIBLE);
                tvDialogLivePayOriginal.setText(String.format(mContext.getString(R.string.live_dialog_pay_original_price), String.valueOf(model.getOriginalCost())));
                tvDialogLivePayOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                tvDialogLivePayOriginal.setVisibility(View.GONE);
            }
        } else {
            // No model: the room layout is forced, every figure reads 0 and the default head image
            // is shown.
            rlDialogLivePayHead.setVisibility(View.VISIBLE);
            tvDialogLivePayName.setVisibility(View.VISIBLE);
            tvDialogLivePayPrestige.setVisibility(View.VISIBLE);
            tvDialogLivePayFans.setVisibility(View.VISIBLE);
            btnLiveDialogPay.setVisibility(View.VISIBLE);
            tvDialogLivePayCourse.setVisibility(View.GONE);
            tvDialogLivePayTeacher.setVisibility(View.GONE);
            btnLiveDialogPayCourse.setVisibility(View.GONE);
            llDialogLivePayCourseDetail.setVisibility(View.GONE);
            //直播间主播头像
            ivDialogLivePayHead.setImageResource(R.mipmap.default_head);

            //主播名称
            tvDialogLivePayName.setText("");

            //主播威望
            tvDialogLivePayPrestige.setText(String.format(mContext.getString(R.string.live_dialog_host_prestige), String.valueOf(0)));

            //主播粉丝数
            tvDialogLivePayFans.setText(String.format(mContext.getString(R.string.live_dialog_fans), String.valueOf(0)));

            //金币数
            tvDialogLivePayGoldNum.setText("0");

            // Hidden because there is no original price to show.
            tvDialogLivePayOriginal.setVisibility(View.GONE);

            //剩余金币数
            tvDialogLivePayRemain.setText(String.format(mContext.getString(R.string.live_dialog_pay_remain), "0"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind looks up the views by id,
        // and initView runs last because it reads those fields.
        super.onCreate(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.dialog_live_pay, null);
        setContentView(view);
        // Touches outside the dialog do not dismiss it; this call does not change how the back key
        // behaves.
        setCanceledOnTouchOutside(false);
        // ButterKnife.bind with a source view constructs LivePayDialog_ViewBinding(this, view),
        // which fills every @BindView field or throws if an id is missing from the layout.
        ButterKnife.bind(this,view);
        rlDialogLivePayClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing; dismiss happens whether or not a listener is set.
                if (mOnCloseClickListener != null) {
                    mOnCloseClickListener.onCloseClick(v);
                }
                dismiss();
            }
        });

        btnLiveDialogPay.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The room pay button does not dismiss; whether the dialog closes after paying is
                // left to the listener.
                if (mOnPayClickListener != null) {
                    mOnPayClickListener.onPayClick(v);
                }
            }
        });

        btnLiveDialogPayCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Shares the pay listener with the room button. v lets the listener tell the two
                // apart by id; in both the room and course branches only one of them is visible.
                if (mOnPayClickListener != null) {
                    mOnPayClickListener.onPayClick(v);
                }
            }
        });

        tvDialogLivePayRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Notifies first and then dismisses, like the close button.
                if (mOnRechargeClickListener != null) {
                    mOnRechargeClickListener.onRechargeClick(v);
                }
                dismiss();
            }
        });

        llDialogLivePayCourseDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mOnCourseDetailClickListener != null) {
                    // Passes the root view from onCreate, not the clicked layout v.
                    mOnCourseDetailClickListener.onCourseDetailClick(view);
                }
            }
        });
        // Runs last, after every bound field is set and every handler is wired.
        initView();
    }



    /**
     * Each listener starts null and is read at click time, so a setter called after show still
     * takes effect, and passing null turns that callback off.
     */
    private OnCloseClickListener mOnCloseClickListener;

    public interface OnCloseClickListener {
        void onCloseClick(View v);
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        mOnCloseClickListener = onCloseClickListener;
    }

    /**
     * One listener serves both the room and the course pay buttons.
     */
    private OnPayClickListener mOnPayClickListener;

    public interface OnPayClickListener {
        void onPayClick(View v);
    }

    public void setOnPayClickListener(OnPayClickListener onPayClickListener) {
        mOnPayClickListener = onPayClickListener;
    }

    private OnRechargeClickListener mOnRechargeClickListener;

    public interface OnRechargeClickListener {
        void onRechargeClick(View v);
    }

    public void setOnRechargeClickListener(OnRechargeClickListener onRechargeClickListener) {
        mOnRechargeClickListener = onRechargeClickListener;
    }
    private OnCourseDetailClickListener mOnCourseDetailClickListener;

    public interface OnCourseDetailClickListener {
        void onCourseDetailClick(View v);
    }

    public void setOnCourseDetailClickListener(OnCourseDetailClickListener onCourseDetailClickListener) {
        mOnCourseDetailClickListener = onCourseDetailClickListener;
    }
}

/*
 * Sign-in remind panel that shows a horizontal list of points-calendar entries, today's points
 * with the number coloured, a medal caption and a state text. updateView fills these from a BXSign
 * and, when a next medal exists, makes the state text open it on tap. showView fills the data and
 * slides the panel in from above. hideView slides it back up, sets it GONE at once and calls the
 * exit listener when the slide ends. The pack-up tap runs hideView and then the pack-up listener.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sign.BXPointsCalendar;
import com.sollevia.bxs.model.sign.BXSign;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.sign.R;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;

/**
 * 签到提醒界面
 */
public class SignRemindView extends RelativeLayout {

    private Context context;
    @BindView(R.id.rv_sign_remind_time)
    RecyclerView rvTime;
    @BindView(R.id.tv_sign_pack_up)
    TextView tvPackUp;
    @BindView(R.id.tv_sign_remind_more)
    TextView tvMore;
    @BindView(R.id.tv_sign_remind_state)
    TextView tvState;
    @BindView(R.id.tv_sign_remind_diamond)
    TextView tvDiamond;

    private OnPackUpClickListener packUpListener;
    private OnExitAnimEndListener exitAnimEndListener;

    /**
     * Created once in initViews; updateView only passes it new items.
     */
    private CommonRvAdapter<BXPointsCalendar> adapter;

    public SignRemindView(Context context) {
        this(context, null);
    }

    public SignRemindView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignRemindView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Every constructor ends here, since the one- and two-argument forms delegate to this one.
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.sign_view_remind, this);
        // Must run before the bound fields rvTime, tvPackUp and the rest are used below.
        ButterKnife.bind(this, view);
        //时光列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTime.setLayoutManager(linearLayoutManager);
        adapter = new CommonRvAdapter<>(context, R.layout.sign_recycle_item_main_remind_time);
        rvTime.setAdapter(adapter);
        //收起
        tvPackUp.setOnClickListener(this::onPackUpClick);
        setOnClickListener(SignRemindView::onSelfClick);
    }

    // Consumes clicks on the panel itself without any action
    private static void onSelfClick(View v){

    }

    private void onPackUpClick(View view) {
        // Hiding comes first, so the listener already sees the panel set to GONE.
        hideView();
        if (packUpListener != null) {
            packUpListener.onClick();
        }
    }

    /**
     * 退出动画
     */
    public void hideView() {
        // Moves from its place upward by its own full height, over 300 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        translateAnimation.setDuration(300);
        // The animation is only attached here; the GONE below is applied immediately, not when the
        // slide ends.
        this.setAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The exit listener is called only here, at the end of the slide-out.
                if (exitAnimEndListener != null) {
                    exitAnimEndListener.onExitAnimEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        this.setVisibility(View.GONE);
    }

    public void setOnExitAnimEndListener(OnExitAnimEndListener listener) {
        exitAnimEndListener = listener;
    }

    public void setOnPackUpClickListener(OnPackUpClickListener listener) {
        packUpListener = listener;
    }

    /**
     * 设置时光列表并展示界面
     *
     * @param bxSign 设置数据
     */
    public void showView(BXSign bxSign) {
        //设置数据
        updateView(bxSign);
        //入场动画
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        // The reverse of hideView: from one full height above down to its place in 300 ms.
        translateAnimation.setDuration(300);
        this.setAnimation(translateAnimation);
        this.setVisibility(View.VISIBLE);
    }

    public void updateView(BXSign bxSign) {
        //钻石数
        String pointStr = "获得" + bxSign.getTodaySignPointsNum() + "宝石";
        // 2 is the length of the prefix before the number, so the span covers just the digits: 15
        // points gives a string whose characters 2 and 3 are coloured.
        int start = 2;
        int end = String.valueOf(bxSign.getTodaySignPointsNum()).length() + start;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(pointStr);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8f24")), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDiamond.setText(spannableStringBuilder);
        //时光列表
        List<BXPointsCalendar> pointsCalendarList = bxSign.getPointsCalendarList();
        adapter.addAllAndNotifyChanged(pointsCalendarList, true);
        //徽章名称
        BXHonorMedalInfo nextHonorMedal = bxSign.getNextHonorMedal();
        tvMore.setText(getContext().getString(R.string.sign_main_remind_medal));
        // The listener is set only when a next medal exists. A listener set by an earlier update
        // is cleared from tvState if a later update has none.
        if (nextHonorMedal != null) {
            tvState.setOnClickListener(new SignRemindView$1(this, nextHonorMedal));
        } else {
            tvState.setOnClickListener(null);
        }
        // Content is parsed as HTML, so its markup becomes styling instead of literal tags.
        tvState.setText(Html.fromHtml(bxSign.getContent()));
    }

    public interface OnPackUpClickListener {
        /**
         * Called after the pack-up tap has already started hiding the panel.
         */
        void onClick();
    }

    public interface OnExitAnimEndListener {
        /**
         * Called when the slide-out started by hideView finishes.
         */
        void onExitAnimEnd();
    }
}

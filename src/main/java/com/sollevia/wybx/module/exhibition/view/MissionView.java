/*
 * Renders one task banner: title and subtitle, either a countdown or an end-time line, the
 * participant count, and then either a completed label or a go button with an optional progress
 * bar and value text. attachData stores the banner and calls bindBanner, which needs the child
 * views that onFinishInflate binds. For a non-null banner, every show-or-hide choice sets both
 * sides, so a reused view keeps nothing from an earlier banner. A tap on the whole view records a
 * click statistic with the banner id and opens the banner's URL through the scheme router.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.DataAttachable;
import com.sollevia.view.widgets.CountDownView;
import com.sollevia.wybx.R;

import java.text.DecimalFormat;

public class MissionView extends FrameLayout implements DataAttachable<BXBanner> {

    @BindView(R.id.tv_current_value)
    TextView tvCurrentValue;
    @BindView(R.id.view_progress)
    ProgressBar viewProgress;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_mission_title)
    TextView tvMissionTitle;
    @BindView(R.id.tv_mission_desc)
    TextView tvMissionDesc;
    @BindView(R.id.cdv_mission_time_limit)
    CountDownView cdvMission;
    @BindView(R.id.tv_mission_duration)
    TextView tvMissionDuration;
    @BindView(R.id.tv_mission_participant)
    TextView tvMissionParticipant;

    /**
     * Last value passed to attachData and returned by getData; it can be null.
     */
    private BXBanner data;

    public MissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 计算进度百分比
     *
     * @param numerator   分子
     * @param denominator 分母
     */
    private int calcProgressPercent(double numerator, double denominator) {
        // A zero on either side gives 0, so a zero denominator never reaches the division.
        if (numerator == 0 || denominator == 0) {
            return 0;
        } else {
            // 乘以100表示使用百分整数比
            return (int) (Math.abs(numerator / denominator) * 100);
        }
    }

    /**
     * 构建进度条上的文案
     *
     * @param numeratorDesc 分子描述
     * @param numerator     分子
     * @param denominator   分母
     */
    private Spannable buildValueText(String numeratorDesc, double numerator, double denominator) {
        // Only the numerator is tinted with the accent colour: desc "done ", 2.5 and 10 render as
        // "done 2.5/10" with just 2.5 coloured.
        SpannableString colorStr = new SpannableString(formatNumber(numerator));
        colorStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bxs_color_accent)), 0, colorStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return new SpannableStringBuilder()
                .append(numeratorDesc == null ? "" : numeratorDesc)
                .append(colorStr)
                .append("/")
                .append(formatNumber(denominator));
    }

    private String formatNumber(double value) {
        // The pattern prints at most two decimals and drops trailing zeros, so 3.0 becomes "3" and
        // 2.456 becomes "2.46".
        return new DecimalFormat("#.##").format(value);
    }

    private void bindBanner(final BXBanner banner) {

        // A null banner leaves every view as it was, including the previous click listener.
        if (banner == null) {
            return;
        }

        // 绑定文案
        tvMissionTitle.setText(banner.getFirstTitle() != null ? banner.getFirstTitle() : "");
        tvMissionDesc.setText(banner.getSecondTitle() != null ? banner.getSecondTitle() : "");

        // A non-null remaining-seconds value selects the countdown; otherwise the end-time string
        // is formatted into the resource text.
        if (banner.getRemainSec() != null) {
            // 显示倒计时
            cdvMission.setVisibility(VISIBLE);
            tvMissionDuration.setVisibility(GONE);
            cdvMission.setTime(banner.getRemainSec());
        } else {
            // 显示结束时间
            cdvMission.setVisibility(GONE);
            tvMissionDuration.setVisibility(VISIBLE);
            tvMissionDuration.setText(getResources().getString(R.string.exhibition_mission_view_end_time, banner.getEndTimeStr()));
        }

        tvMissionParticipant.setText(banner.getParticipationNumStr());

        if (banner.getComplete()) {
            // 状态为已完成
            tvComplete.setVisibility(VISIBLE);

            // A null or empty action title falls back to the default "complete" label; the go
            // branch below does the same with its own default.
            String actionTitle = !TextUtils.isEmpty(banner.getActionTitle()) ?
                    banner.getActionTitle() :
                    getResources().getString(R.string.exhibition_mission_view_action_complete);
            tvComplete.setText(actionTitle);

            tvGo.setVisibility(GONE);
            tvCurrentValue.setVisibility(GONE);
            viewProgress.setVisibility(GONE);

        } else {
            // 状态为未完成
            tvComplete.setVisibility(GONE);

            // 去完成按钮
            tvGo.setVisibility(VISIBLE);
            String actionTitle = !TextUtils.isEmpty(banner.getActionTitle()) ?
                    banner.getActionTitle() :
                    getResources().getString(R.string.exhibition_mission_view_action_go);
            tvGo.setText(actionTitle);

            // Value text and bar share one flag, so they are always shown or hidden together.
            if (banner.getShowProgressBar()) {

                // 显示进度条
                tvCurrentValue.setVisibility(VISIBLE);
                tvCurrentValue.setText(buildValueText(banner.getNumeratorDesc(), banner.getNumerator(), banner.getDenominator()));

                viewProgress.setVisibility(VISIBLE);
                viewProgress.setProgress(calcProgressPercent(banner.getNumerator(), banner.getDenominator()));

            } else {
                // 不显示进度条
                tvCurrentValue.setVisibility(GONE);
                viewProgress.setVisibility(GONE);
            }
        }

        // The listener is replaced on each bind, so a tap always uses the latest banner.
        setOnClickListener(v -> {
            onBannerClick(banner, v);
        });
    }

    private void onBannerClick(BXBanner banner, View v) {
        // The banner id goes into the click record as a string before the jump runs.
        BxsStatsUtils.recordClickEvent("ZY", "rwysw", String.valueOf(banner.getId()));
        BxsScheme.bxsSchemeJump(getContext(), banner.getUrl());
    }

    @Override
    public void attachData(BXBanner data) {
        this.data = data;
        bindBanner(data);
    }

    @Override
    public BXBanner getData() {
        return data;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}

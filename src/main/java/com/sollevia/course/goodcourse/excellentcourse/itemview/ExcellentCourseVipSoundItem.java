/*
 * Shows the first entry of a teacher-audio list as a card with name, description and round logo,
 * and hides its container when there is no entry. bindData only calls refreshTeacherVoice, which
 * reads the now-playing audio from AudioPlayerController to color the name orange when that entry
 * is playing. Taps go three ways: the play text sends event 1007 with the entry, the whole item
 * opens the entry's jump URL through BxsScheme, and the "more" area opens TeacherSoundActivity;
 * each tap also records a click stat.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.audiokit.utils.AudioMediaUtils;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherInfo;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.course.teachersound.TeacherSoundActivity;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.widgets.IconFont;

import java.util.List;
import com.sollevia.course.R;

/**
 * 名师好声音
 */
public class ExcellentCourseVipSoundItem extends EcListItem {

    @BindView(R.id.if_arrow_down)
    IconFont ifArrowDown;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.imv_header)
    ImageView imvHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_teacher_voice_title)
    TextView tvTeacherVoiceTitle;
    @BindView(R.id.tv_master_course_more)
    TextView tvMasterCourseMore;
    @BindView(R.id.cl_master_course_more)
    ConstraintLayout clMasterCourseMore;
    @BindView(R.id.cl_teacher_voice)
    ConstraintLayout clTeacherVoice;
    /**
     * Container whose visibility refreshTeacherVoice switches between GONE and VISIBLE.
     */
    @BindView(R.id.rl_teacher_voice)
    ExcellentCourseVipSoundItem rlTeacherVoice;
    private Context context;

    public ExcellentCourseVipSoundItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((ExcellentCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_vip_sound;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Set once here rather than in refreshTeacherVoice, as this listener does not depend on
        // the model.
        clMasterCourseMore.setOnClickListener(this::onTeacherSoundClick);
    }

    protected void bindData(ExcellentCourseModel model) {
        refreshTeacherVoice(model);
    }

    private void onTeacherSoundClick(View view) {
        context.startActivity(TeacherSoundActivity.intent(context));
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "jump_mo_ckgd");
    }

    /**
     * Each call reads the playing audio again, so calling it anew updates the highlight and
     * rebinds both click listeners.
     */
    public void refreshTeacherVoice(ExcellentCourseModel model) {
        BXBigContentAudioHigherInfo bxBigContentAudioHigherInfo = model.getBxBigContentAudioHigherInfo();
        MediaItemData nowPlayingAudio = AudioPlayerController.getInstance().getNowPlayingAudio();
        // With nothing playing the id is empty, and the highlight check below fails at its first
        // test.
        String playingId = nowPlayingAudio == null ? "" : nowPlayingAudio.getAudioId();

        // Returns before any listener is set, so listeners from an earlier bind are left as they
        // were.
        if (bxBigContentAudioHigherInfo == null) {
            rlTeacherVoice.setVisibility(GONE);
            return;
        }
        List<BXBigContentAudioHigherDetail> datas = bxBigContentAudioHigherInfo.getDatas();
        if (datas != null && datas.size() > 0) {
            rlTeacherVoice.setVisibility(VISIBLE);

            // Only entry 0 is used; any further entries are ignored.
            BXBigContentAudioHigherDetail data2 = bxBigContentAudioHigherInfo.getDatas().get(0);
            String title = data2.getTitle();
            String higherLogo = data2.getHigherLogo();
            String description = data2.getDescription();

            // highlight the name when this audio is the one playing now
            if (!TextUtils.isEmpty(playingId)
                    && data2.getJumpInfoList() != null && data2.getJumpInfoList().size() > 0
                    && playingId.equals(AudioMediaUtils.getMediaId(data2.getJumpInfoList().get(0).getId()))) {
                // Matches only when the first jump info's id, mapped through
                // AudioMediaUtils.getMediaId, equals the playing id.
                tvName.setTextColor(getResources().getColor(R.color.color_FF9900));
            } else {
                tvName.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            }
            tvName.setText(title);
            tvDescription.setText(description);

            String jumpUrl = data2.getJumpUrl();
            List<BXJumpInfo> jumpInfoList = data2.getJumpInfoList();
            // Stays empty when there is no jump info or its id is null; it is used only as the
            // stats argument.
            String mediaId = "";
            if (jumpInfoList != null && jumpInfoList.size() > 0) {
                Long jumpId = jumpInfoList.get(0).getId();
                if (jumpId != null) {
                    mediaId = String.valueOf(jumpId);
                }
            }
            WYImageLoader.getInstance().display(context, higherLogo, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);

            // The lambdas need an effectively final variable, and mediaId is reassigned above.
            String finalMediaId = mediaId;
            tvPlay.setOnClickListener(v -> {
                onPlayClick(data2, finalMediaId, v);
            });
            // Listener on the whole item; each refresh replaces the one set before.
            setOnClickListener(v -> {
                onJumpClick(jumpUrl, finalMediaId, v);
            });
        } else {
            rlTeacherVoice.setVisibility(GONE);
        }
    }

    /**
     * Gets the full entry so the event carries it; the media id only goes to the stats record.
     */
    private void onPlayClick(BXBigContentAudioHigherDetail higherDetail, String mediaId, View view) {
        // event code of the play button
        EventBuilder msg = obtainEvent(1007, higherDetail);
        msg.sendToTarget();
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "btn_bf", mediaId);
    }

    private void onJumpClick(String jumpUrl, String mediaId, View view) {
        // Hands the entry's jump URL to the scheme router with this view's context.
        BxsScheme.bxsSchemeJump(context, jumpUrl);
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "kp_dkpl", mediaId);
    }

}

/*
 * Shows a block of teacher audio entries. After ButterKnife binding, onFinishInflate sets the
 * listener on the "more" link once; it opens TeacherSoundActivity and records a click event. Each
 * data attach goes through bindVipSoundData to refreshTeacherVoice. That method hides the block
 * when the info is null or holds no audios, and shows the more link and arrow only when hasMore is
 * set. Otherwise it rebuilds the list with one inflated TeacherVoiceItem per audio.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherInfo;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.TeacherVoiceItem;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseData;
import com.sollevia.wybx.module.goodcourses.teachersound.TeacherSoundActivity;

import java.util.List;

public class ExcellentCourseVipSoundItem extends EcListItem {
    @BindView(R.id.rl_teacher_voice)
    ExcellentCourseVipSoundItem rlTeacherVoice;
    @BindView(R.id.ll_teacher_voice)
    LinearLayout llTeacherVoice;
    @BindView(R.id.tv_daily_recommend)
    TextView tvDailyRecommend;
    @BindView(R.id.tv_teacher_voice_more)
    TextView tvTeacherVoiceMore;
    @BindView(R.id.if_arrow_right)
    IconFont ifArrowRight;
    @BindView(R.id.rl_teacher_voice_title)
    RelativeLayout rlTeacherVoiceTitle;

    /**
     * Context from the constructor; it starts the activity and inflates the audio rows.
     */
    private Context context;

    public ExcellentCourseVipSoundItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_vip_sound;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // The listener does not depend on data, so it is set once here rather than on each bind.
        // It needs the bound field, so it must follow ButterKnife.bind.
        tvTeacherVoiceMore.setOnClickListener(view ->{
            context.startActivity(TeacherSoundActivity.intent(context));
            BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment","mo_dkzs");
        });
    }

    @Override
    protected void onAttachData(Object o) {
        // The cast assumes an ExcellentCourseData; any other type throws ClassCastException.
        bindVipSoundData((ExcellentCourseData) o);
    }

    protected void bindVipSoundData(ExcellentCourseData data) {
        refreshTeacherVoice(data.getBxBigContentAudioHigherInfo());
    }


    /**
     * Public, so the block can also be refreshed directly without going through onAttachData.
     */
    public void refreshTeacherVoice(BXBigContentAudioHigherInfo bxBigContentAudioInfo){

        if (bxBigContentAudioInfo == null){
            rlTeacherVoice.setVisibility(GONE);
        } else {

            List<BXBigContentAudioHigherDetail> audios = bxBigContentAudioInfo.getDatas();
            boolean hasMore = bxBigContentAudioInfo.getHasMore();

            // The more link and arrow are set before the audio check, so their state holds even
            // when the block is then hidden.
            tvTeacherVoiceMore.setVisibility(hasMore ? VISIBLE : GONE);
            ifArrowRight.setVisibility(hasMore ? VISIBLE : GONE);

            if (audios != null && audios.size() > 0){
                rlTeacherVoice.setVisibility(VISIBLE);
                // Old rows are removed before new ones are added, so rebinding with 3 audios after
                // 5 leaves 3 rows, not 8.
                llTeacherVoice.removeAllViews();
                for (int i = 0; i < audios.size(); i++) {
                    BXBigContentAudioHigherDetail bxBigContentAudio = audios.get(i);
                    // Inflating with attachToRoot false and then adding the view gives it layout
                    // params from llTeacherVoice. The cast requires the root of item_teacher_voice
                    // to be a TeacherVoiceItem.
                    TeacherVoiceItem teacherVoiceItem = (TeacherVoiceItem) LayoutInflater.from(context).inflate(R.layout.item_teacher_voice, llTeacherVoice, false);
                    teacherVoiceItem.attachData(bxBigContentAudio);
                    llTeacherVoice.addView(teacherVoiceItem);
                }
            }else {
                // With a null or empty list, the old rows stay in llTeacherVoice, but the whole
                // block is hidden.
                rlTeacherVoice.setVisibility(GONE);
            }
        }
    }
}

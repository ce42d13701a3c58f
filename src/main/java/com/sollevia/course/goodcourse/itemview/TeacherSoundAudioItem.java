/*
 * Shows one audio entry as a list row: its title plus a play-state icon, with the title colour
 * chosen from two things, whether this entry is the current audio and what play progress is stored
 * for it. A caller sets the current audio id and the playing flag through the setters before the
 * list binds data. The generic onAttachData then casts the item to BXJumpInfo and passes it,
 * together with the stored id, to the two-argument onAttachData.
 */
package com.sollevia.course.goodcourse.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.audiokit.utils.AudioMediaUtils;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.module.db.dao.MusicPlayProgressDaoImpl;
import com.sollevia.module.db.model.MusicPlayProgressModel;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.course.R;

public class TeacherSoundAudioItem extends ListItem {
    @BindView(R.id.imv_play_status)
    ImageView imvPlayStatus;
    @BindView(R.id.tv_teacher_sound_audio)
    TextView tvTeacherSoundAudio;
    private Context context;
    private String currentAudioId;
    private boolean playing;

    public TeacherSoundAudioItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_teacher_sound_audio;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Matches this entry against audioId by turning the entry id into an album id, and a null
     * album id never matches. For the current entry the icon follows the playing flag; any other
     * entry shows the normal play icon.
     */
    public void onAttachData(final BXJumpInfo audioInfo, String audioId) {
        audioInfo.getJumpUrl();
        String title = audioInfo.getTitle();
        Long id = audioInfo.getId();
        tvTeacherSoundAudio.setText(TextUtils.isEmpty(title) ? "" : title);
        String albumId = AudioMediaUtils.getAlbumId(id);
        boolean isCurrentAudioPlaying = albumId != null && albumId.equals(audioId);
        if (isCurrentAudioPlaying) {
            imvPlayStatus.setImageResource(playing ? R.mipmap.icon_audio_playing : R.mipmap.icon_audio_pause);
            tvTeacherSoundAudio.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            imvPlayStatus.setImageResource(R.mipmap.icon_audio_play_normal);
            tvTeacherSoundAudio.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        }

        // Stored progress can override the colour set above: play status 1 dims a non-current
        // entry to the hint colour, and any other status only resets non-current entries to the
        // dark text colour. Without a stored record, the colour chosen above stays.
        MusicPlayProgressModel musicPlayProgressModel = MusicPlayProgressDaoImpl.getInstance().getMusicPlayStatus(AudioMediaUtils.getMediaId(id));
        if (musicPlayProgressModel != null) {
            if (musicPlayProgressModel.getPlayStatus() == 1) {
                tvTeacherSoundAudio.setTextColor(getResources().getColor(!isCurrentAudioPlaying ? R.color.bxs_color_hint : R.color.bxs_color_primary));
            } else if (!isCurrentAudioPlaying) {
                tvTeacherSoundAudio.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
            }
        }
    }

    @Override
    protected void onAttachData(Object data) {
        attachJumpInfo((BXJumpInfo) data);
    }

    public void setCurrentAudioId(String currentAudioId) {
        this.currentAudioId = currentAudioId;
    }

    public void setPlayOrPause(boolean playing) {
        this.playing = playing;
    }

    protected void attachJumpInfo(BXJumpInfo audioInfo) {
        onAttachData(audioInfo, currentAudioId);
    }
}

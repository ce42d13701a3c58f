/*
 * Shows one audio entry with a play-state icon and a colored title. Player state comes from two
 * fields set through setCurrentAudioId and setPlayOrPause, so both must be set before data is
 * attached for the row to reflect them. The entry counts as playing when the album id derived from
 * its id equals the current audio id. Stored playback progress, read afterwards, can then change
 * the title color of entries that are not playing.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.audiokit.utils.AudioIdHelper;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.module.db.dao.MusicPlayProgressDao;
import com.sollevia.module.db.model.MusicPlayProgressModel;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class TeacherSoundAudioItem extends ListItem {
    @BindView(R.id.imv_play_status)
    ImageView imvPlayStatus;
    @BindView(R.id.tv_teacher_sound_audio)
    TextView tvTeacherSoundAudio;

    private Context context;
    //需要播放器帮助类提供歌曲 播放的状态
    private String currentAudioId;
    /**
     * Read only for the playing entry: true shows the playing icon, false the paused icon.
     */
    private boolean playOrPause;

    public TeacherSoundAudioItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object o) {
        bindInfo((BXJumpInfo) o);

    }


    protected void bindInfo(BXJumpInfo bxJumpInfo) {
        // Passes the field, which holds whatever was last given to setCurrentAudioId, or null if
        // it was never set.
        onAttachData(bxJumpInfo, currentAudioId);
    }

    /**
     * 专门 对接播放器
     */
    public void onAttachData(BXJumpInfo bxJumpInfo, String currentAudioId) {
        // The parameter shadows the field, so this overload matches against the id passed in;
        // playOrPause still comes from the field.
        bxJumpInfo.getJumpUrl();
        String title = bxJumpInfo.getTitle();
        Long id = bxJumpInfo.getId();

        tvTeacherSoundAudio.setText(TextUtils.isEmpty(title) ? "" : title);
        boolean isPlayingSong = false;
        String albumId = AudioIdHelper.getAlbumId(id);
        // A null album id never matches. A null current id also matches nothing, because equals is
        // called on albumId.
        if (albumId != null && albumId.equals(currentAudioId)) {
            isPlayingSong = true;
        }

        if (isPlayingSong) {
            if (playOrPause) {
                imvPlayStatus.setImageResource(R.mipmap.icon_audio_playing);
            } else {
                imvPlayStatus.setImageResource(R.mipmap.icon_audio_pause);
            }
            tvTeacherSoundAudio.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            imvPlayStatus.setImageResource(R.mipmap.icon_audio_play_normal);
            tvTeacherSoundAudio.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));

        }


        // Progress is looked up by media id, not album id. When it is absent, the colors set above
        // stand.
        MusicPlayProgressModel musicPlayStatus = MusicPlayProgressDao.getInstance().getMusicPlayStatus(AudioIdHelper.getMediaId(id));
        //判断播放状态  优先级低
        if (musicPlayStatus != null) {
            // Status 1 turns a non-playing title to the hint color and keeps the playing one
            // primary; any other status resets only non-playing titles to the dark color.
            if (musicPlayStatus.getPlayStatus() == 1) {
                if (!isPlayingSong) {
                    tvTeacherSoundAudio.setTextColor(getResources().getColor(R.color.bxs_color_hint));
                } else {
                    tvTeacherSoundAudio.setTextColor(getResources().getColor(R.color.bxs_color_primary));
                }
            } else {
                if (!isPlayingSong) {
                    tvTeacherSoundAudio.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                }
            }
        }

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



    public void setCurrentAudioId(String currentAudioId) {
        this.currentAudioId = currentAudioId;
    }

    public void setPlayOrPause(boolean playOrPause) {
        this.playOrPause = playOrPause;
    }
}

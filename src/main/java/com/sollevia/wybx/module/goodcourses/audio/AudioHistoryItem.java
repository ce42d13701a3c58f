/*
 * Renders one history row: title, artist, formatted duration, listening progress from
 * MusicPlayProgressDao, and a play icon whose shape and color depend on whether this row's file
 * URL is the one playing. The adapter sets currentPlayUrl, playOrPause and canChecked before each
 * bind, and bindHistory reads them. User actions go back to the activity as handler messages
 * carrying the row position: 1001 from the play button, 456 from a row tap outside edit mode, and
 * 123 after a selection change.
 */
package com.sollevia.wybx.module.goodcourses.audio;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.audiokit.common.AudioTimeUtils;
import com.sollevia.module.db.dao.MusicPlayProgressDao;
import com.sollevia.module.db.model.AudioHistoryModel;
import com.sollevia.module.db.model.MusicPlayProgressModel;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.util.Locale;

public class AudioHistoryItem extends RvListItem {
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_author_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_duration)
    TextView tvCourseDuration;
    @BindView(R.id.tv_course_already_listen)
    TextView tvCourseAlreadyListen;
    @BindView(R.id.ll_course_description)
    LinearLayout llCourseDescription;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.if_play_btn)
    IconFont ifPlayBtn;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;

    // 必须传递正在播放的音频的URL，否则无法判断自己是否在播放
    private String currentPlayUrl;

    /**
     * true means playing: a row matching the current URL shows the playing icon, otherwise the
     * play icon.
     */
    private boolean playOrPause = true;

    /**
     * When true, the row shows a checkbox instead of the play button, and taps change selection.
     */
    private boolean canChecked;

    public AudioHistoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills the row from the entry and wires its click listeners. The listeners are set on every
     * bind so they capture the current entry.
     */
    protected void bindHistory(AudioHistoryEntry audioHistoryEntry) {
        super.onAttachData(audioHistoryEntry);
        AudioHistoryModel audioHistoryModel = audioHistoryEntry.getAudioHistoryModel();
        String audioName = audioHistoryModel.getAudioName();
        String audioId = audioHistoryModel.getAudioId();
        String audioFileUrl = audioHistoryModel.getAudioFileUrl();
        String audioArtist = audioHistoryModel.getAudioArtist();
        long duration = audioHistoryModel.getDuration();
        boolean isThisPlaying;
        // A row with no file URL never counts as playing, even when the current URL is also empty.
        if (TextUtils.isEmpty(audioFileUrl) || !audioFileUrl.equals(currentPlayUrl)) {
            isThisPlaying = false;
        } else {
            isThisPlaying = true;
        }
        if (isThisPlaying) {
            if (playOrPause) {
                ifPlayBtn.setText(getResources().getString(R.string.iconfont_radio_line));
            } else {
                ifPlayBtn.setText(getResources().getString(R.string.iconfont_play_circle));
            }
            ifPlayBtn.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            ifPlayBtn.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            ifPlayBtn.setText(getResources().getString(R.string.iconfont_play_circle));
            tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        }
        tvCourseTitle.setText(TextUtils.isEmpty(audioName) ? "" : audioName);
        tvCourseName.setText(TextUtils.isEmpty(audioArtist) ? "" : audioArtist);
        tvCourseDuration.setText(String.format(Locale.getDefault(), getResources().getString(R.string.play_back_control_duration),
                AudioTimeUtils.getDurationTime(duration)));
        //课程状态
        MusicPlayProgressModel musicPlayProgressModel = MusicPlayProgressDao.getInstance().getMusicPlayStatus(audioId);
        // A stored status of 1 shows the finished label, any other status shows a percent, and no
        // record hides the label.
        if (musicPlayProgressModel != null) {
            if (musicPlayProgressModel.getPlayStatus() == 1) {
                tvCourseAlreadyListen.setText("已听完");
                tvCourseAlreadyListen.setVisibility(VISIBLE);
                if (!isThisPlaying) {
                    tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                }
            } else {
                // Progress as a whole percent of the duration. For example, progress 30000 with
                // duration 120000 gives 25. Values under 1 hide the label. A duration of 0
                // gives 0, and the value is capped at 100.
                int percent = duration > 0 ? (int) Math.min(100f,
                        musicPlayProgressModel.getProgress() * 100L / (duration * 1f)) : 0;
                tvCourseAlreadyListen.setVisibility(percent < 1 ? GONE : VISIBLE);
                tvCourseAlreadyListen.setText(percent < 1 ? "" :
                        String.format(Locale.getDefault(), "已听%d%%", percent));
                if (!isThisPlaying) {
                    tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                }
            }
        } else {
            tvCourseAlreadyListen.setText("");
            tvCourseAlreadyListen.setVisibility(GONE);
        }

        // Sends the row position as message 1001 to the handler the adapter was given.
        ifPlayBtn.setOnClickListener(v -> {
            Message msg = obtainEvent(1001, getPosition());
            msg.sendToTarget();
        });

        // The last row hides its divider but keeps its space.
        if (getIsLast()) {
            lineBottom.setVisibility(INVISIBLE);
        } else {
            lineBottom.setVisibility(VISIBLE);
        }

        if(canChecked){
            cbSelect.setVisibility(VISIBLE);
            ifPlayBtn.setVisibility(GONE);
        }else{
            cbSelect.setVisibility(GONE);
            ifPlayBtn.setVisibility(VISIBLE);
        }

        // Restores the stored check state, since a reused view still holds the previous row's box
        // state.
        cbSelect.setChecked(audioHistoryEntry.isChecked());

        // In edit mode, a row tap flips the box, stores the result in the entry and sends 123 so
        // the activity can update select-all. Otherwise it sends 456 to open the detail page.
        this.setOnClickListener(v -> {
            if(canChecked){
                cbSelect.setChecked(!cbSelect.isChecked());
                audioHistoryEntry.setChecked(cbSelect.isChecked());
                notifyHandler(123);
            }else{
                obtainEvent(456, getPosition()).sendToTarget();
            }
        });

        // The box has already toggled itself on click, so only the entry and select-all need
        // updating. Outside edit mode the box is hidden.
        cbSelect.setOnClickListener(v -> {
            if(canChecked){
                audioHistoryEntry.setChecked(cbSelect.isChecked());
                notifyHandler(123);
            }
        });
    }

    @Override
    protected void onAttachData(Object data) {
        bindHistory((AudioHistoryEntry) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_audio_history;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the view fields once the layout is inflated, before any data is attached.
        ButterKnife.bind(this);
    }

    public void setCanChecked(boolean canChecked) {
        this.canChecked = canChecked;
    }

    public void setCurrentPlayUrl(String currentPlayUrl) {
        this.currentPlayUrl = currentPlayUrl;
    }

    public void setPlayOrPause(boolean playOrPause) {
        this.playOrPause = playOrPause;
    }
}

/*
 * Renders one row of the audio history list and turns its taps into events for the list.
 * onFinishInflate binds the child views. Each onAttachData then casts the data to
 * AudioHistoryItemData and passes it to bindData, which compares the row's audio id with the
 * player controller's current id, looks up saved listening progress, and sets icons, colors,
 * labels and click listeners. The canChecked and playOrPause flags are set from outside and only
 * shape the row on the next bind. In selection mode, row and checkbox taps write the checked state
 * back into the data object.
 */
package com.sollevia.course.audio;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.audiokit.utils.TimeUtils;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.db.dao.MusicPlayProgressDaoImpl;
import com.sollevia.module.db.model.AudioHistoryModel;
import com.sollevia.module.db.model.MusicPlayProgressModel;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

import java.util.Locale;

public class AudioHistoryItem extends ListItem {
    @BindView(R2.id.tv_course_title) TextView tvCourseTitle;
    @BindView(R2.id.tv_author_name) TextView tvCourseName;
    @BindView(R2.id.tv_course_duration) TextView tvCourseDuration;
    @BindView(R2.id.tv_course_already_listen) TextView tvCourseAlreadyListen;
    @BindView(R2.id.ll_course_description) LinearLayout llCourseDescription;
    @BindView(R2.id.line_bottom) View lineBottom;
    @BindView(R2.id.if_play_btn) IconFont ifPlayBtn;
    @BindView(R2.id.cb_select) CheckBox cbSelect;
    /**
     * When true the row is in selection mode: the checkbox replaces the play button, and a row tap
     * toggles selection instead of sending the item event.
     */
    private boolean canChecked;
    /**
     * Chooses the icon for the row whose audio is current: true shows the radio-line icon, false
     * the play-circle icon. Rows that are not current ignore it.
     */
    private boolean playOrPause;
    public AudioHistoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts true, so a current row shows the radio-line icon until told otherwise.
        playOrPause = true;
    }

    /**
     * Dispatches event code 1001 with this row's position, leaving playback to whoever handles the
     * event.
     */
    private void onPlayBtnClick(View v){
        obtainEvent(1001,getPosition()).sendToTarget();
    }

    @Override
    protected void onAttachData(Object data) {
        AudioHistoryItemData audioHistoryItemData = (AudioHistoryItemData) data;
        bindData(audioHistoryItemData);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_audio_history;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after inflation, fills the annotated view fields; bindData dereferences
        // them, so data must not be attached before this runs.
        ButterKnife.bind (this);
    }

    /**
     * Only stores the flag; the checkbox and play button switch on the next bindData call.
     */
    public void setCanChecked(boolean canChecked){
        this.canChecked=canChecked;
    }

    /**
     * Like setCanChecked, the new icon appears only after the row is bound again.
     */
    public void setPlayOrPause(boolean playOrPause){
        this.playOrPause=playOrPause;
    }

    protected void bindData(final AudioHistoryItemData data){
        AudioHistoryModel audioHistoryModel = data.getAudioHistoryModel();
        String audioName = audioHistoryModel.getAudioName();
        String audioID = audioHistoryModel.getAudioId();
        String audioUrl = audioHistoryModel.getAudioFileUrl();
        String audioArtist = audioHistoryModel.getAudioArtist();
        long duration = audioHistoryModel.getDuration();
        String currentAudioID = AudioPlayerController.getInstance().getCurrentAudioId();

        // A row counts as playing only when its id is non-empty and equal to the controller's
        // current audio id, so an empty id never marks a row as playing.
        boolean isAudioPlaying = false;
        if(!TextUtils.isEmpty(audioID)){
            isAudioPlaying = audioID.equals(currentAudioID);
        }

        if(isAudioPlaying){
            if(playOrPause) {
                ifPlayBtn.setText(getResources().getString(R.string.iconfont_radio_line));
            }else{
                ifPlayBtn.setText(getResources().getString(R.string.iconfont_play_circle));
            }
            ifPlayBtn.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        }else{
            ifPlayBtn.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            ifPlayBtn.setText(getResources().getString(R.string.iconfont_play_circle));
            tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        }
        tvCourseTitle.setText(TextUtils.isEmpty(audioName) ? "" :audioName);
        tvCourseName.setText(TextUtils.isEmpty(audioArtist) ? "" :audioArtist);
        // The duration is formatted by TimeUtils and inserted into the localized duration
        // template.
        tvCourseDuration.setText(String.format(Locale.getDefault(),getResources().getString(R.string.course_audio_play_back_control_duration),TimeUtils.getDurationTime(duration)));
        // Progress is looked up by audio id; when no record exists, the listened label is cleared
        // and hidden.
        MusicPlayProgressModel musicPlayProgressModel = MusicPlayProgressDaoImpl.getInstance().getMusicPlayStatus(audioID);
        if(null != musicPlayProgressModel){
            // Status 1 shows the fixed finished label whatever the stored progress is.
            if(musicPlayProgressModel.getPlayStatus() == 1){
                tvCourseAlreadyListen.setText("已听完");
                tvCourseAlreadyListen.setVisibility(VISIBLE);
                if(!isAudioPlaying) {
                    tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                }
            }else{
                // Truncated percent of the duration, e.g. progress 45000 of duration 60000 gives
                // 75. With duration 0 the percent is 0.
                int percent = duration == 0 ? 0 : (int) (musicPlayProgressModel.getProgress() * 100L / (duration * 1.0f));
                // Percents below 1 hide the label: progress 500 of duration 60000 gives 50000 /
                // 60000 = 0.83, truncated to 0, so nothing is shown.
                tvCourseAlreadyListen.setVisibility(percent<1?GONE:VISIBLE);
                tvCourseAlreadyListen.setText(percent<1?"":String.format(Locale.getDefault(),"已听%d%%",percent));
                if(!isAudioPlaying) {
                    tvCourseTitle.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
                }
            }
        }else{
            tvCourseAlreadyListen.setText("");
            tvCourseAlreadyListen.setVisibility(GONE);     //还未播放过
        }

        ifPlayBtn.setOnClickListener(v->onPlayBtnClick(v));

        // The last row hides its divider with INVISIBLE, which keeps the row height the same as
        // the other rows.
        if(getIsLast()){
            lineBottom.setVisibility(INVISIBLE);
        }else{
            lineBottom.setVisibility(VISIBLE);
        }
        // Checkbox and play button are never both visible; which one shows depends only on
        // canChecked at bind time.
        if(canChecked){
            cbSelect.setVisibility(VISIBLE);
            ifPlayBtn.setVisibility(GONE);
        }else{
            cbSelect.setVisibility(GONE);
            ifPlayBtn.setVisibility(VISIBLE);
        }
        // The checkbox mirrors the stored flag, so a rebound row shows the selection kept in the
        // data object.
        cbSelect.setChecked(data.isChecked());
        // Both lambdas capture this bind's data, so taps update the item currently shown in the
        // row.
        setOnClickListener(v->onItemClick(data,v));
        cbSelect.setOnClickListener(v->onCheckClick(data,v));
    }

    /**
     * In selection mode a row tap toggles the checkbox itself, copies the new state into the data
     * and sends event 123 without a position; otherwise it sends event 456 with the row position.
     */
    private void onItemClick(AudioHistoryItemData audioHistoryItemData, View v) {
        if(canChecked) {
            cbSelect.setChecked(!cbSelect.isChecked());
            audioHistoryItemData.setChecked(cbSelect.isChecked());
            obtainEvent(123).sendToTarget();
        }else{
            obtainEvent(456,getPosition()).sendToTarget();
        }
    }

    /**
     * The checkbox has already toggled itself when this runs, so only its new state is copied;
     * outside selection mode the tap is ignored.
     */
    private void onCheckClick(AudioHistoryItemData audioHistoryItemData, View v) {
        if(canChecked) {
            audioHistoryItemData.setChecked(cbSelect.isChecked());
            obtainEvent(123).sendToTarget();
        }
    }
}

/*
 * Draws one teacher-audio album row: an image, title, description, talent name, a formatted listen
 * count and a nested RecyclerView of the album's programs. onFinishInflate binds the views and
 * creates the nested SoundAudioAdapter, and onAttachData then fills the row through bindDetail.
 * Taps on the row or on any program send message 5678, and taps on "more" send 1234, to the owning
 * handler. The parent list pushes the playing audio id and play state in through setCurrentAudioId
 * and notifyPlayStatus, and the nested adapter applies them to each TeacherSoundAudioItem as it
 * binds.
 */
package com.sollevia.wybx.module.goodcourses.teachersound;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.goodcourse.itemview.TeacherSoundAudioItem;

import java.util.List;
import java.util.Locale;

public class TeacherSoundItem extends RvListItem {

    @BindView(R.id.imv_head)
    ImageView imvHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_listen_number)
    TextView tvListenNumber;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.rv_audio_container)
    RecyclerView rvAudioContainer;
    @BindView(R.id.tv_teacher_sound_more)
    TextView tvTeacherSoundMore;

    private Context context;
    private SoundAudioAdapter audioAdapter;

    public TeacherSoundItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        bindDetail((BXBigContentAudioHigherDetail) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound once after inflation, before any data arrives, so bindDetail and the
        // nested adapter setup can use them.
        ButterKnife.bind(this);
        rvAudioContainer.setLayoutManager(new LinearLayoutManager(context));
        audioAdapter = new SoundAudioAdapter(context, R.layout.item_teacher_sound_audio);
        rvAudioContainer.setAdapter(audioAdapter);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_teacher_sound;
    }

    protected void bindDetail(BXBigContentAudioHigherDetail detail) {
        // super.onAttachData is called directly because this class's onAttachData routes into
        // bindDetail, so calling it here would recurse.
        super.onAttachData(detail);
        String higherLogo = detail.getHigherLogo();
        String talentName = detail.getTalentName();
        String title = detail.getTitle();
        String description = detail.getDescription();
        String listenNumStr = detail.getListenNumStr();
        detail.getJumpUrl();
        List<BXJumpInfo> infos = detail.getJumpInfoList();

        // The divider is hidden on the last row only.
        if (getIsLast()) {
            lineBottom.setVisibility(GONE);
        } else {
            lineBottom.setVisibility(VISIBLE);
        }

        WYImageLoader.getInstance().display(context, higherLogo, imvHead, WYImageOptions.OPTION_SKU);
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        tvDescription.setText(TextUtils.isEmpty(description) ? "" : description);
        tvName.setText(TextUtils.isEmpty(talentName) ? "" : talentName);
        // An empty listen-count string is replaced by 0 before it is formatted with the
        // course_teacher_sound_listen_number pattern.
        tvListenNumber.setText(String.format(Locale.getDefault(), getContext().getString(R.string.course_teacher_sound_listen_number),
                TextUtils.isEmpty(listenNumStr) ? 0 : listenNumStr));
        // 5678：点击item，1234：点击"更多"，由所在Fragment处理
        setOnClickListener(v -> obtainEvent(5678, detail).sendToTarget());
        audioAdapter.addAllAndNotifyChanged(infos, true);
        tvTeacherSoundMore.setOnClickListener(view -> obtainEvent(1234, detail).sendToTarget());
        // A tap on any program in the nested list opens the album, just as a row tap does; the
        // tapped position is not used.
        audioAdapter.setOnItemClickListener((view, position) -> obtainEvent(5678, detail).sendToTarget());
    }

    /**
     * Does for programs what the fragment's SoundAdapter does for albums: it holds the playing id
     * and play state and sets them on each TeacherSoundAudioItem before that item's data is bound.
     */
    public class SoundAudioAdapter extends CommonRvAdapter {

        private String currentAudioId;
        private boolean playing = true;

        SoundAudioAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        protected void bindAudioItem(ListItem<BXJumpInfo> item, BXJumpInfo bean) {
            if (item instanceof TeacherSoundAudioItem) {
                TeacherSoundAudioItem itemLocal = (TeacherSoundAudioItem) item;
                itemLocal.setCurrentAudioId(currentAudioId);
                itemLocal.setPlayOrPause(playing);
            }
            super.bindDataToView(item, bean);
        }

        void setCurrentAudioId2(String audioId) {
            this.currentAudioId = audioId;
            notifyDataSetChanged();
        }

        void setPlaying(boolean isPlaying) {
            if (playing != isPlaying) {
                playing = isPlaying;
                notifyDataSetChanged();
            }
        }

        @Override
        protected void bindDataToView(ListItem item, Object data) {
            // All binding goes through bindAudioItem, which casts the data to BXJumpInfo, so this
            // adapter is meant to hold program entries only.
            bindAudioItem(item, (BXJumpInfo) data);
        }
    }

    /**
     * Called by the outer SoundAdapter while binding; it does nothing until onFinishInflate has
     * created the nested adapter.
     */
    public void setCurrentAudioId(String audioId) {
        if (audioAdapter != null) {
            audioAdapter.setCurrentAudioId2(audioId);
        }
    }

    public void notifyPlayStatus(boolean isPlaying) {
        if (this.audioAdapter != null)
            audioAdapter.setPlaying(isPlaying);
    }
}

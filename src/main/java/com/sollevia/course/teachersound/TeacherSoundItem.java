/*
 * Renders one teacher audio-collection card in a list. onFinishInflate binds the views and
 * installs a nested adapter, and each onAttachData call fills the header fields and hands the
 * entry's jump-info list to that adapter. The nested adapter holds the current audio id and the
 * play flag for its rows. The host updates them through setCurrentAudioId and notifyPlayStatus,
 * and a change triggers notifyDataSetChanged. Clicks on the card, on an audio row or on the more
 * link become events sent through obtainEvent, each carrying the whole detail object.
 */
package com.sollevia.course.teachersound;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.course.goodcourse.itemview.TeacherSoundAudioItem;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import java.util.Locale;
import com.sollevia.course.R;

public class TeacherSoundItem extends ListItem {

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



    /**
     * Context from the constructor, reused for image loading and for the nested list's layout
     * manager and adapter.
     */
    private Context context;
    private TeacherSoundAudioAdapter audioAdapter;

    public TeacherSoundItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_teacher_sound;
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a BXBigContentAudioHigherDetail; any other type fails here with a
        // ClassCastException.
        bindDetail((BXBigContentAudioHigherDetail) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // rvAudioContainer stays null until ButterKnife.bind assigns it, so binding must come
        // before the nested list is set up.
        ButterKnife.bind(this);

        rvAudioContainer.setLayoutManager(new LinearLayoutManager(context));
        audioAdapter = new TeacherSoundAudioAdapter(context, R.layout.item_teacher_sound_audio);
        rvAudioContainer.setAdapter(audioAdapter);
    }

    /**
     * Before onFinishInflate the adapter is null and this does nothing. After that, only a value
     * that differs from the adapter's stored flag refreshes the audio rows.
     */
    public void notifyPlayStatus(boolean isPlaying) {
        if (audioAdapter != null) {
            audioAdapter.setPlaying(isPlaying);
        }
    }

    /**
     * Unlike notifyPlayStatus, this refreshes every row on each call, even when the id has not
     * changed.
     */
    public void setCurrentAudioId(String audioId) {
        if (audioAdapter != null) {
            audioAdapter.setCurrentAudioId2(audioId);
        }
    }

    protected void bindDetail(final BXBigContentAudioHigherDetail detail) {
        String higherLogo = detail.getHigherLogo();
        String talentName = detail.getTalentName();
        String title = detail.getTitle();
        String description = detail.getDescription();
        String listenNumStr = detail.getListenNumStr();
        detail.getJumpUrl();
        List<BXJumpInfo> jumpInfoList = detail.getJumpInfoList();

        // The divider is set in both branches so that a reused view never keeps the state of an
        // earlier entry; only the last entry hides it.
        if (getIsLast()) {
            lineBottom.setVisibility(View.GONE);
        } else {
            lineBottom.setVisibility(View.VISIBLE);
        }

        WYImageLoader.getInstance().display(context, higherLogo, imvHead, WYImageOptions.OPTION_SKU);
        // Null or empty strings are shown as "", so each field is overwritten on every bind.
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        tvDescription.setText(TextUtils.isEmpty(description) ? "" : description);
        tvName.setText(TextUtils.isEmpty(talentName) ? "" : talentName);
        tvListenNumber.setText(String.format(Locale.getDefault(), getContext().getString(R.string.course_audio_course_teacher_sound_listen_number), TextUtils.isEmpty(listenNumStr) ? 0 : listenNumStr));

        // Listeners are replaced on every bind so that they capture the current detail. The card
        // and each audio row send event 5678, and the more link sends 1234.
        setOnClickListener(view -> onItemClick(detail, view));
        audioAdapter.addAllAndNotifyChanged(jumpInfoList, true);
        tvTeacherSoundMore.setOnClickListener(view -> onMoreClick(detail, view));
        audioAdapter.setOnItemClickListener((view, position) -> onAudioClick(detail, view, position));
    }

    private void onItemClick(BXBigContentAudioHigherDetail detail, View view) {
        obtainEvent(5678, detail).sendToTarget();
    }

    private void onAudioClick(BXBigContentAudioHigherDetail detail, View view, int position) {
        obtainEvent(5678, detail).sendToTarget();
    }

    private void onMoreClick(BXBigContentAudioHigherDetail detail, View view) {
        obtainEvent(1234, detail).sendToTarget();
    }

    public class TeacherSoundAudioAdapter extends CommonRvAdapter {

        /**
         * Starts as true, so rows are told they are playing until notifyPlayStatus(false) changes
         * the flag.
         */
        private boolean playing = true;
        private String currentAudioId;

        TeacherSoundAudioAdapter(Context context, int itemLayoutId) {
            super(context, itemLayoutId);
        }

        @Override
        protected void bindDataToView(ListItem view, Object data) {
            bindAudioItem(view, (BXJumpInfo) data);
        }

        /**
         * For TeacherSoundAudioItem rows, the shared audio id and play flag are pushed in first,
         * and then the base adapter binds the jump info. Rows of any other type get only the base
         * binding.
         */
        protected void bindAudioItem(ListItem<BXJumpInfo> view, BXJumpInfo jumpInfo) {
            if (view instanceof TeacherSoundAudioItem) {
                TeacherSoundAudioItem audioItem = (TeacherSoundAudioItem) view;
                audioItem.setCurrentAudioId(currentAudioId);
                audioItem.setPlayOrPause(playing);
            }

            super.bindDataToView(view, jumpInfo);
        }


        void setCurrentAudioId2(String audioId) {
            this.currentAudioId = audioId;
            notifyDataSetChanged();
        }

        void setPlaying(boolean playing) {
            // An unchanged value returns early and skips a full redraw of the list.
            if (this.playing == playing) return;
            this.playing = playing;
            this.notifyDataSetChanged();
        }
    }
}

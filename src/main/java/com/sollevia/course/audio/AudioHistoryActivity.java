/*
 * Shows the current user's audio listening history as a paged list read through
 * AudioHistoryDaoImpl. Tapping a row plays or pauses that entry through the media session, and an
 * edit mode allows bulk deletion. Rows report taps to the activity Handler as numbered messages,
 * and handleMessage routes them to playback, the detail-page jump or the select-all sync.
 * loadHistory and deleteCheckedEntries share the paging state pageIndex and lastTimeStamp.
 * Playback takes two steps: playAudio replaces the player's list and records selectedAudioId, then
 * the playlist-refresh listener starts that id.
 */
package com.sollevia.course.audio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.audiokit.listener.AudioPlaybackListener;
import com.sollevia.audiokit.model.AudioPlaylistBean;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.course.R2;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.db.dao.AudioHistoryDaoImpl;
import com.sollevia.module.db.model.AudioHistoryModel;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.course.R;

public class AudioHistoryActivity extends BaseActivity {
    @BindView(R2.id.rv_audio_history)
    LoadMoreRecyclerView rvAudioHistory;
    @BindView(R2.id.select_all)
    CheckBox selectAll;
    @BindView(R2.id.rl_bottom_delete)
    RelativeLayout rlBottomDelete;
    @BindView(R2.id.rl_delete_history)
    RelativeLayout rlDeleteHistory;
    private AudioHistoryAdapter adapter;
    private Context context;
    /**
     * Paging cursor passed to the page query. It starts at the current time in initVariable and
     * then moves to the timestamp of the last row of each loaded page.
     */
    private long lastTimeStamp;
    /**
     * Number of pages loaded so far. It is 0 before the first load and after a delete empties the
     * list.
     */
    private int pageIndex;
    private MediaPlaybackLifecycle playbackLifecycle;

    /**
     * Written by playAudio and read by the onPlayListRefresh listener, which plays this id once
     * the new one-item list arrives.
     */
    private String selectedAudioId;

    public static Intent intent(Context context) {
        return new Intent(context, AudioHistoryActivity.class);
    }

    /**
     * Wraps each model in an unchecked row entry, keeping order. A null input gives an empty list.
     */
    private List<AudioHistoryItemData> toEntries(List<AudioHistoryModel> audioHistoryList) {
        List<AudioHistoryItemData> audioHistoryItemDataList = new ArrayList<>();
        if (audioHistoryList == null) return audioHistoryItemDataList;
        for (int i = 0; i < audioHistoryList.size(); i++) {
            AudioHistoryItemData audioHistoryItemData = new AudioHistoryItemData();
            audioHistoryItemData.setAudioHistoryModel(audioHistoryList.get(i));
            audioHistoryItemData.setChecked(false);
            audioHistoryItemDataList.add(audioHistoryItemData);
        }
        return audioHistoryItemDataList;
    }

    private void initSelectAll() {
        selectAll.setChecked(false);
        selectAll.setOnClickListener(this::onSelectAllClick);
    }

    /**
     * The position comes from a Handler message. The click is logged with the audio id before the
     * entry is toggled.
     */
    private void onItemClick(int position) {
        AudioHistoryItemData entry = (AudioHistoryItemData) adapter.getAllList().get(position);
        if (entry == null || entry.getAudioHistoryModel() == null) {
            return;
        }
        AudioHistoryModel model = entry.getAudioHistoryModel();
        String bizId = model.getAudioId();
        BxsStatsUtils.recordClickEvent(TAG, "list", bizId, position);
        togglePlay(entry.getAudioHistoryModel());
    }

    /**
     * Asks the session to resend its playback state. It runs 500 ms after the controller connects.
     */
    private static void refreshPlaybackState(MediaControllerCompat controller) {
        controller.getTransportControls()
                .sendCustomAction("MEDIA_CUSTOM_ACTION_REFRESH_PLAYBACK", new Bundle());
    }

    private void onSelectAllClick(View view) {
        boolean checked = selectAll.isChecked();
        setAllChecked(checked);
    }

    /**
     * Builds a one-item playlist from the history row, copying its fields into MediaItemData.
     * Nothing happens if the controller is not connected yet.
     */
    private void playAudio(AudioHistoryModel audioHistoryModel) {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController == null) return;
        if (audioHistoryModel == null) return;
        AudioPlaylistBean audioPlaylistBean = new AudioPlaylistBean();
        List<MediaItemData> mediaItemDataList = new ArrayList<>();
        MediaItemData mediaItemData = new MediaItemData();
        mediaItemData.setAudioId(audioHistoryModel.getAudioId());
        mediaItemData.setAlbumId(audioHistoryModel.getAlbumId());
        mediaItemData.setDuration(audioHistoryModel.getDuration());
        mediaItemData.setAudioDetailUrl(audioHistoryModel.getAudioDetailUrl());
        mediaItemData.setAudioFileUrl(audioHistoryModel.getAudioFileUrl());
        mediaItemData.setAudioName(audioHistoryModel.getAudioName());
        mediaItemData.setAudioArtist(audioHistoryModel.getAudioArtist());
        mediaItemData.setAudioAlbumImgUrl(audioHistoryModel.getAudioAlbumImgUrl());
        mediaItemData.setDirectAudioDetailUrl(audioHistoryModel.getNewDetailUrl());
        mediaItemDataList.add(mediaItemData);
        audioPlaylistBean.setAudioList(mediaItemDataList);
        // Set before refreshAudioList because the playlist-refresh callback reads this id to
        // choose what to play.
        selectedAudioId = audioHistoryModel.getAudioId();
        AudioPlayerController.getInstance().refreshAudioList(audioPlaylistBean);
    }

    /**
     * Updates the flag on every loaded row and rebinds the list. An empty list is a no-op.
     */
    private void setAllChecked(boolean checked) {
        List<AudioHistoryItemData> entries = adapter.getAllList();
        if (entries == null || entries.size() == 0) return;
        for (AudioHistoryItemData entry : entries) {
            entry.setChecked(checked);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Inverse of toEntries: unwraps the models in order, for passing to the DAO delete.
     */
    private List<AudioHistoryModel> toModels(List<AudioHistoryItemData> audioHistoryItemDataList) {
        List<AudioHistoryModel> audioHistoryList = new ArrayList<>();
        if (audioHistoryItemDataList == null) return audioHistoryList;
        for (int i = 0; i < audioHistoryItemDataList.size(); i++) {
            audioHistoryList.add(audioHistoryItemDataList.get(i).getAudioHistoryModel());
        }
        return audioHistoryList;
    }

    /**
     * Routes session callbacks to this activity's handlers. setNeedControls(false) requests no
     * playback-controls fragment. The lifecycle is registered as an observer and enabled here,
     * then disabled in onDestroy.
     */
    private void initMediaLifecycle() {
        playbackLifecycle = new MediaPlaybackLifecycle(
                this,
                new MediaPlaybackCallback() {
                    @Override
                    public void onPlaybackStateChanged(PlaybackStateCompat playbackState) {
                        AudioHistoryActivity.this.onPlaybackStateChanged(playbackState);
                    }

                    @Override
                    public void onMetadataChanged(MediaMetadataCompat metadata) {
                        AudioHistoryActivity.this.onMetadataChanged(metadata);
                    }

                    @Override
                    public void onMediaControllerConnected() {
                        AudioHistoryActivity.this.onMediaControllerConnected();
                    }

                    @Override
                    public void onSessionEvent(String event, Bundle extras) {

                    }
                },
                getSupportFragmentManager(),
                R.id.fragment_playback_controls_container);
        playbackLifecycle.setNeedControls(false);
        playbackLifecycle.setLifecycle(getLifecycle());
        playbackLifecycle.setAudioPlaybackListener(new AudioPlaybackListener() {
            @Override
            public void onPlayListRefresh(List<MediaItemData> mediaItems) {
                MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(AudioHistoryActivity.this);
                if (mediaController == null) return;
                // Ignores list refreshes that this screen did not start through playAudio.
                if (TextUtils.isEmpty(selectedAudioId)) return;
                AudioPlayerController.getInstance().playMediaFromMediaId(selectedAudioId);
            }
        });
        getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setLifeCycleEnable(true);
    }

    /**
     * Loads one page of up to 20 rows older than lastTimeStamp. The parameter shadows the field,
     * so only this.pageIndex is incremented. For example, if the first call returns 20 rows,
     * hasMore is true, pageIndex goes from 0 to 1 and the cursor moves to the 20th row's
     * timestamp. If a later call returns 7 rows, they are appended and loading more stops.
     */
    private void loadHistory(int pageIndex) {
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        String myAgentId = bxSalesUser == null ? "" : bxSalesUser.getUuid();
        // A first page passes true to addAllAndNotifyChanged, while later pages pass false.
        boolean isLoadMore = pageIndex > 0;
        List<AudioHistoryModel> audioHistoryList = AudioHistoryDaoImpl.getInstance().queryAudioHistoryListByPage(lastTimeStamp, 20, myAgentId);
        if (audioHistoryList != null && audioHistoryList.size() > 0) {
            boolean hasMore = audioHistoryList.size() == 20;
            this.pageIndex++;
            lastTimeStamp = audioHistoryList.get(audioHistoryList.size() - 1).getTimeStamp();
            adapter.addAllAndNotifyChanged(toEntries(audioHistoryList), !isLoadMore);
            rvAudioHistory.loadMoreFinish(hasMore);
            // Newly added rows are unchecked, so select-all cannot stay checked.
            selectAll.setChecked(false);
        } else if (pageIndex == 0) {
            // An empty first page shows the empty view and blanks the right title, which hides the
            // delete/cancel toggle.
            setNoData(null, null);
            titleBar.getRightTitle().setText("");
        } else {
            // A non-first page with no rows ends load-more.
            rvAudioHistory.loadMoreFinish(false);
        }
    }

    private void onDeleteClick(View view) {
        deleteCheckedEntries();
    }

    /**
     * Pressing the row that is already playing toggles play or pause. Any other row pauses the
     * current audio and starts a new one-item playlist.
     */
    private void togglePlay(AudioHistoryModel audioHistoryModel) {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController == null) return;
        MediaItemData audio = AudioPlayerController.getInstance().getNowPlayingAudio();
        // Defaults to "" so the equals call below works when nothing is playing. An empty audioId
        // always takes the else branch.
        String playingAudioId = audio != null ? audio.getAudioId() : "";
        String audioId = audioHistoryModel.getAudioId();
        if (!TextUtils.isEmpty(audioId) && playingAudioId.equals(audioId)) {
            AudioPlayerController.getInstance().switchPlayStatus();
        } else {
            AudioPlayerController.getInstance().pauseMedia();
            playAudio(audioHistoryModel);
        }
    }

    private void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onRightTitleClick(View view) {
        toggleEditMode();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Returns false for an empty list, so select-all is not checked when there are no rows.
     */
    private boolean isAllChecked() {
        List<AudioHistoryItemData> entries = adapter.getAllList();
        if (entries == null || entries.size() == 0) {
            return false;
        }
        for (AudioHistoryItemData entry : entries) {
            if (!entry.isChecked()) return false;
        }
        return true;
    }

    private List<AudioHistoryItemData> getCheckedEntries() {
        List<AudioHistoryItemData> checked = new ArrayList<>();
        List<AudioHistoryItemData> entries = adapter.getAllList();
        if (entries == null || entries.size() == 0) return checked;
        for (AudioHistoryItemData entry : entries) {
            if (entry.isChecked()) {
                checked.add(entry);
            }
        }
        return checked;
    }

    /**
     * The current mode is read from the right-title text. Entering edit mode clears all checks and
     * shows the delete bar. Leaving it hides the bar but keeps the row flags, which are cleared on
     * the next entry.
     */
    private void toggleEditMode() {
        String title = titleBar.getRightTitle().getText().toString();
        if (getString(R.string.course_audio_history_delete).equals(title)) {
            titleBar.getRightTitle().setText(R.string.course_audio_history_cancel);
            rlBottomDelete.setVisibility(View.VISIBLE);
            setAllChecked(false);
            selectAll.setChecked(false);
            adapter.setCanChecked(true);
        } else {
            titleBar.getRightTitle().setText(R.string.course_audio_history_delete);
            rlBottomDelete.setVisibility(View.GONE);
            adapter.setCanChecked(false);
        }
    }

    /**
     * Deletes the checked rows from the database first and then from the loaded list. If no rows
     * are checked, a toast is shown and nothing is deleted.
     */
    private void deleteCheckedEntries() {
        List<AudioHistoryItemData> entries = getCheckedEntries();
        if (entries == null || entries.size() == 0) {
            showShortToast("未选择历史");
            return;
        }
        List<AudioHistoryModel> models = toModels(entries);
        AudioHistoryDaoImpl.getInstance().deleteAudioHistoryList(models);
        // Removes the rows directly from the list returned by getAllList; the notifyDataSetChanged
        // call at the end redraws it.
        adapter.getAllList().removeAll(entries);
        showShortToast("已删除");
        if (adapter.getAllList().size() == 0) {
            // Resets paging so the emptied list is refilled as a first page. lastTimeStamp is left
            // as it is, so the query continues from the current cursor, not from now.
            pageIndex = 0;
            loadHistory(pageIndex);
        }
        adapter.notifyDataSetChanged();
    }

    private void loadMore() {
        loadHistory(pageIndex);
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_history;
    }

    /**
     * For messages 456 and 1001, msg.obj holds an Integer row position. Every message is still
     * passed on to the superclass.
     */
    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            // open the detail page of the item at the given position
            case 456:
                int position = (int) msg.obj;
                // Only the upper bound is checked before indexing.
                if (position < adapter.getAllList().size()) {
                    AudioHistoryItemData data = (AudioHistoryItemData) adapter.getAllList().get(position);
                    if (data == null) break;
                    AudioHistoryModel audioHistoryModel = data.getAudioHistoryModel();
                    String detailUrl = audioHistoryModel.getAudioDetailUrl();
                    // Rows without a detail URL do nothing when their detail action is tapped.
                    if (TextUtils.isEmpty(detailUrl)) break;
                    BxsScheme.bxsSchemeJump(context, detailUrl);
                    BxsStatsUtils.recordClickEvent(TAG, "xq", audioHistoryModel.getAudioId(), position);
                }
                break;
            // an item's checked state changed
            case 123:
                // Keeps select-all in step after a single row's checkbox changes.
                selectAll.setChecked(isAllChecked());
                break;
            // play or pause the item at the given position
            case 1001:
                int pos = (int) msg.obj;
                onItemClick(pos);
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void initData() {
        loadHistory(pageIndex);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
        // The first page query starts from the current time, so it covers all history up to now.
        lastTimeStamp = System.currentTimeMillis();
    }

    @Override
    public void initView() {
        // The adapter gets the activity Handler, so row events arrive in handleMessage.
        initMediaLifecycle();
        initSelectAll();
        rvAudioHistory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AudioHistoryAdapter(this, getHandler(), R.layout.item_audio_history);
        rvAudioHistory.setAdapter(adapter);
        rvAudioHistory.setOnLoadingMoreListener(this::loadMore);
        rlDeleteHistory.setOnClickListener(this::onDeleteClick);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.course_audio_history_title);
        setRightTitle(R.string.course_audio_history_delete,
                false, this::onRightTitleClick);
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disables the playback lifecycle after the base teardown has run.
        playbackLifecycle.setLifeCycleEnable(false);
    }

    /**
     * Replays the controller's current metadata and state so rows match what is already playing,
     * then asks for a fresh state 500 ms later.
     */
    public void onMediaControllerConnected() {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        LogUtils.d(TAG, "onConnected, " + "mediaController==null? ", mediaController == null);
        if (mediaController != null) {
            onMetadataChanged(mediaController.getMetadata());
            onPlaybackStateChanged(mediaController.getPlaybackState());
            getHandler().postDelayed(() -> refreshPlaybackState(mediaController), 500);
        }
    }

    public void onMetadataChanged(MediaMetadataCompat metadata) {
        refreshList();
    }

    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        if (state == null) return;
        int stateCompat = state.getState();
        LogUtils.d(TAG, "Play button pressed, in state " + stateCompat);
        // Any state other than paused, stopped or none, such as buffering or connecting, counts as
        // playing.
        boolean isPlaying = stateCompat != PlaybackStateCompat.STATE_PAUSED
                && stateCompat != PlaybackStateCompat.STATE_STOPPED
                && stateCompat != PlaybackStateCompat.STATE_NONE;
        refreshList();
        // A single flag shared by all rows; the adapter rebinds only when it changes.
        adapter.setPlayOrPause(isPlaying);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws rows so they reflect playback changes made while the screen was hidden.
        refreshList();
    }

    /**
     * Holds two flags for every row, pushed into each AudioHistoryItem at bind time: whether
     * checkboxes are shown and the play/pause state.
     */
    public class AudioHistoryAdapter extends CommonRvAdapter {
        private boolean canChecked = false;
        private boolean playOrPause = true;

        AudioHistoryAdapter(Context context, Handler handler, int layoutId) {
            super(context, layoutId, handler);
        }

        private void setCanChecked(boolean canChecked) {
            this.canChecked = canChecked;
            notifyDataSetChanged();
        }

        @Override
        protected void bindDataToView(ListItem listItem, Object o) {
            bindItem(listItem, (AudioHistoryItemData) o);
        }

        /**
         * The flags are set on the item before the base binding runs. Views that are not
         * AudioHistoryItem get only the base binding.
         */
        protected void bindItem(ListItem<AudioHistoryItemData> listItem, AudioHistoryItemData data) {
            if (listItem instanceof AudioHistoryItem) {
                AudioHistoryItem audioHistoryItem = (AudioHistoryItem) listItem;
                audioHistoryItem.setPlayOrPause(playOrPause);
                audioHistoryItem.setCanChecked(canChecked);
            }
            super.bindDataToView(listItem, data);
        }

        void setPlayOrPause(boolean playOrPause) {
            // Skips a full rebind when repeated state callbacks report the same play/pause value.
            if (this.playOrPause == playOrPause) return;
            this.playOrPause = playOrPause;
            notifyDataSetChanged();
        }
    }
}

/*
 * Shows the current sales user's audio listening history as a paged list, and lets the user play
 * or pause an entry, open its detail page, and select and delete entries. Rows come from
 * AudioHistoryDao 20 at a time. Each row is wrapped in an AudioHistoryEntry that carries a checked
 * flag, and the inner AudioHistoryAdapter displays them. Row views post messages to the activity
 * handler, and handleMessage turns them into play toggles, detail jumps or select-all updates.
 * Playback goes through a MediaPlaybackLifecycle whose callbacks push the current URL and play
 * state into the adapter, which then rebinds every row.
 */
package com.sollevia.wybx.module.goodcourses.audio;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.util.log.LogUtils;
import com.sollevia.audiokit.common.AudioConnectionListener;
import com.sollevia.audiokit.listener.AudioPlaybackListener;
import com.sollevia.audiokit.model.AudioBean;
import com.sollevia.audiokit.model.AudioPlaylistBean;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.audiomanager.AudioPlayerManager;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.db.dao.AudioHistoryDao;
import com.sollevia.module.db.model.AudioHistoryModel;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class AudioHistoryActivity extends BaseActivity implements LifecycleOwner {
    @BindView(R.id.rv_audio_history)
    LoadMoreRecyclerView rvAudioHistory;
    @BindView(R.id.select_all)
    CheckBox selectAll;
    @BindView(R.id.rl_bottom_delete)
    RelativeLayout rlBottomDelete;

    @BindView(R.id.rl_delete_history)
    RelativeLayout rlDeleteHistory;

    /**
     * Lifecycle returned by getLifecycle and handed to playbackLifecycle in initPlayback;
     * playbackLifecycle is also added to it as an observer.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Paging cursor passed to the history query: set to the current time in initVariable and moved
     * to the timestamp of the last row after each non-empty page.
     */
    private long lastTimeStamp;
    /**
     * Count of non-empty pages loaded so far. At 0, loadHistoryPage treats the next load as the
     * first page: it shows the empty view when no rows come back and passes true as the adapter's
     * second argument.
     */
    private int currentPage;
    private MediaPlaybackLifecycle playbackLifecycle;
    // 待播放的音频的ID
    private String pendingAudioId;

    private AudioHistoryAdapter adapter;
    private Context context;

    public static Intent intent(Context context) {
        return new Intent(context, AudioHistoryActivity.class);
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_history;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Dispatches row events posted by AudioHistoryItem: 123 after a selection change, 456 on a row
     * tap outside edit mode, and 1001 on a play-button tap. For the last two, msg.obj carries the
     * row position. Every message is still passed to the base class afterwards.
     */
    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Keeps the select-all box in step: it is checked only when the list is non-empty and
            // every entry is checked.
            case 123:
                boolean allChecked = isAllChecked();
                selectAll.setChecked(allChecked);
                break;
            case 456:
                int motherPosition = (int) msg.obj;
                // Positions at or past the list size are ignored, and an entry without a detail
                // URL opens nothing and records no click.
                if (motherPosition < adapter.getAllList().size()) {
                    AudioHistoryEntry audioHistoryEntry = (AudioHistoryEntry) adapter.getAllList().get(motherPosition);
                    if (audioHistoryEntry != null) {
                        AudioHistoryModel audioHistoryModel = audioHistoryEntry.getAudioHistoryModel();
                        String audioDetailUrl = audioHistoryModel.getAudioDetailUrl();
                        if (!TextUtils.isEmpty(audioDetailUrl)) {
                            BxsScheme.bxsSchemeJump(context, audioDetailUrl);
                            BxsStatsUtils.recordClickEvent(TAG, "xq", audioHistoryModel.getAudioId(), motherPosition);
                        }
                    }
                }
                break;
            // Play-button tap: the row position goes to onItemClicked, which either toggles the
            // current audio or switches to this one.
            case 1001:
                int position = (int) msg.obj;
                onItemClicked(position);
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void initData() {
        loadHistoryPage(currentPage);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        context = this;
        lastTimeStamp = System.currentTimeMillis();
    }


    @Override
    public void initView() {
        initPlayback();
        initSelectAll();
        rvAudioHistory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AudioHistoryAdapter(this, getHandler(), R.layout.item_audio_history);
        rvAudioHistory.setAdapter(adapter);
        // Each load-more request asks for currentPage, which is above 0 after the first non-empty
        // page, so the new rows are appended.
        rvAudioHistory.setOnLoadingMoreListener(() -> loadHistoryPage(currentPage));
        // Deletes whatever entries are checked; the bottom bar holding this view is only visible
        // in edit mode.
        rlDeleteHistory.setOnClickListener(v -> deleteSelected());
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setCenterTitle(R.string.audio_history_title);
        // The right title's text doubles as the edit-mode flag: toggleEditMode compares it to the
        // delete string to decide which way to switch.
        setRightTitle(R.string.audio_history_delete, false, v -> toggleEditMode());
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playbackLifecycle from reacting once the activity is destroyed; it was enabled at
        // the end of initPlayback.
        playbackLifecycle.setLifeCycleEnable(false);
    }

    /**
     * Runs when the media controller connects. It replays the current metadata and playback state
     * into the adapter so the rows mark the right playing item, then sends a custom refresh action
     * through the transport controls after 500 ms. A null controller only logs.
     */
    public void onMediaControllerConnected() {
        // 如果连接成功了，输出后台Log日志：
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        LogUtils.d(TAG, "onConnected, mediaController==null? ", mediaController == null);
        if (mediaController != null) {
            onMetadataChanged(mediaController.getMetadata());
            PlaybackStateCompat playbackState = mediaController.getPlaybackState();
            if (playbackState != null) {
                onPlaybackStateChanged(playbackState);
            }

            // 刷新当前的播放状态
            getHandler().postDelayed(() -> mediaController.getTransportControls().sendCustomAction("MEDIA_CUSTOM_ACTION_REFRESH_PLAYBACK", new Bundle()), 500);
        }
    }

    public void onMetadataChanged(MediaMetadataCompat metadata) {
        refreshPlayingUrl();
    }

    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        final int aState = state.getState();
        LogUtils.d(TAG, "Play button pressed, in state " + aState);
        // pause is true for every state except paused, stopped and none, so playing or buffering
        // gives true. It is passed as the adapter's play flag, where true means playing.
        final boolean pause = (aState != PlaybackStateCompat.STATE_PAUSED)
                && (aState != PlaybackStateCompat.STATE_STOPPED)
                && (aState != PlaybackStateCompat.STATE_NONE);

        // 当播放状态发生变化的时候，除了修改正在播放的URL，也要修改它的播放状态（与暂停状态）
        refreshPlayingUrl();
        // The adapter rebinds rows only when this flag actually changes.
        adapter.setPlayOrPause(pause);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshPlayingUrl();
    }

    /**
     * 音频列表Adapter
     */
    public class AudioHistoryAdapter extends CommonRvAdapter {
        // 当前正在播放的音频的地址
        private String currentPlayUrl;

        /**
         * When true, each row shows its checkbox instead of the play button, and row taps toggle
         * selection.
         */
        private boolean canChecked = false;

        // 播放或者暂停状态, 默认为播放状态
        private boolean playOrPause = true;


        AudioHistoryAdapter(Context context, Handler handler, int layoutId) {
            super(context, layoutId, handler);
        }

        /**
         * Edit mode affects every row, so the whole list is rebound.
         */
        private void setEditMode(boolean canChecked) {
            this.canChecked = canChecked;
            notifyDataSetChanged();
        }

        /**
         * 获取正在播放的音频的播放URL
         *
         * @return 当前播放的URL
         */
        String getCurrentPlayUrl() {
            // Never returns null, so refreshPlayingUrl can call equals on the result.
            return currentPlayUrl == null ? "" : currentPlayUrl;
        }

        /**
         * Copies the adapter's play URL, play flag and edit mode into the row before it binds,
         * because AudioHistoryItem reads them in bindHistory. It calls super.bindDataToView rather
         * than the override below, which would loop back here.
         */
        protected void bindItem(ListItem<AudioHistoryEntry> song, AudioHistoryEntry data) {
            if (song instanceof AudioHistoryItem) {
                ((AudioHistoryItem) song).setCurrentPlayUrl(currentPlayUrl);
                ((AudioHistoryItem) song).setPlayOrPause(playOrPause);
                ((AudioHistoryItem) song).setCanChecked(canChecked);
            }
            super.bindDataToView(song, data);
        }

        /**
         * 设置正在播放的音频的播放URL
         *
         * @param currentPlayUrl 播放的URL
         */
        void setCurrentPlayUrl(String currentPlayUrl) {
            this.currentPlayUrl = currentPlayUrl;
            notifyDataSetChanged();
        }

        /**
         * 设置播放或暂停状态
         *
         * @param playOrPause 播放状态
         */
        void setPlayOrPause(boolean playOrPause) {
            // The check skips a full rebind when repeated state callbacks report the same play
            // flag.
            if (this.playOrPause != playOrPause) {
                this.playOrPause = playOrPause;
                notifyDataSetChanged();
            }
        }

        /**
         * Every bind is routed through bindItem; the cast assumes the adapter holds only
         * AudioHistoryEntry objects.
         */
        @Override
        protected void bindDataToView(ListItem listItem, Object o) {
            bindItem(listItem, (AudioHistoryEntry) o);
        }
    }

    /**
     * Wraps each database row in a new entry with checked set to false; a null list gives an empty
     * one.
     */
    private List<AudioHistoryEntry> wrapHistory(List<AudioHistoryModel> audioHistoryList) {
        List<AudioHistoryEntry> audioHistoryEntryList = new ArrayList<>();
        if (audioHistoryList != null) {
            for (int i = 0; i < audioHistoryList.size(); i++) {
                AudioHistoryEntry audioHistoryEntry = new AudioHistoryEntry();
                audioHistoryEntry.setAudioHistoryModel(audioHistoryList.get(i));
                audioHistoryEntry.setChecked(false);
                audioHistoryEntryList.add(audioHistoryEntry);
            }
        }
        return audioHistoryEntryList;
    }

    /**
     * Looks up the entry at the tapped position, records a list click with its audio ID and
     * position, then toggles playback for it. Entries without a model are ignored.
     */
    private void onItemClicked(int position) {
        AudioHistoryEntry entry = (AudioHistoryEntry) adapter.getAllList().get(position);
        if (entry != null && entry.getAudioHistoryModel() != null) {
            AudioHistoryModel historyModel = entry.getAudioHistoryModel();
            String audioId = historyModel.getAudioId();
            BxsStatsUtils.recordClickEvent(TAG, "list", audioId, position);
            togglePlayback(historyModel);
        }
    }

    /**
     * Builds a one-item playlist from the history row and asks the player to load it.
     * pendingAudioId is set before refreshAudioList so that the onPlayListRefresh callback from
     * initPlayback can start that audio once the list is refreshed. Nothing happens without a
     * controller or a model.
     */
    private void playHistoryAudio(AudioHistoryModel audioHistoryModel) {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null && audioHistoryModel != null) {
            AudioPlaylistBean audioPlaylistBean = new AudioPlaylistBean();
            List<AudioBean> audioDataList = new ArrayList<>();
            AudioBean audioData = new AudioBean();
            audioData.setAudioId(audioHistoryModel.getAudioId());
            audioData.setAlbumId(audioHistoryModel.getAlbumId());
            audioData.setDuration(audioHistoryModel.getDuration());
            audioData.setAudioDetailUrl(audioHistoryModel.getAudioDetailUrl());
            audioData.setAudioFileUrl(audioHistoryModel.getAudioFileUrl());
            audioData.setAudioName(audioHistoryModel.getAudioName());
            audioData.setAudioArtist(audioHistoryModel.getAudioArtist());
            audioData.setAudioAlbumImgUrl(audioHistoryModel.getAudioAlbumImgUrl());
            audioDataList.add(audioData);
            audioPlaylistBean.setAudioList(audioDataList);
            pendingAudioId = audioHistoryModel.getAudioId();
            AudioPlayerManager.getInstance().refreshAudioList(
                    mediaController.getTransportControls(), audioPlaylistBean);
        }
    }

    /**
     * Sets every entry's checked flag and rebinds; an empty list is left alone.
     */
    private void setAllChecked(boolean isChecked) {
        List<AudioHistoryEntry> audioHistoryEntryList = adapter.getAllList();
        if (audioHistoryEntryList == null || audioHistoryEntryList.size() == 0) {
            return;
        }
        for (AudioHistoryEntry entry : audioHistoryEntryList) {
            entry.setChecked(isChecked);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Inverse of wrapHistory, used to pass the checked rows to the DAO for deletion.
     */
    private List<AudioHistoryModel> unwrapHistory(List<AudioHistoryEntry> audioHistoryEntryList) {
        List<AudioHistoryModel> audioHistoryList = new ArrayList<>();
        if (audioHistoryEntryList != null) {
            for (int i = 0; i < audioHistoryEntryList.size(); i++) {
                audioHistoryList.add(audioHistoryEntryList.get(i).getAudioHistoryModel());
            }
        }
        return audioHistoryList;
    }

    private void initSelectAll() {
        selectAll.setChecked(false);
        // The box is already toggled when the click arrives, so its new state is applied to every
        // entry.
        selectAll.setOnClickListener(v -> setAllChecked(selectAll.isChecked()));
    }

    /**
     * Loads one page of up to 20 history rows for the current user, using lastTimeStamp as the
     * cursor. A non-empty result advances currentPage and the cursor and adds the rows. An empty
     * result on page 0 shows the empty view; on a later page it ends load-more. For example, a
     * first load of 20 rows keeps load-more on, and a later load of 7 rows turns it off.
     */
    private void loadHistoryPage(int page) {
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // With no user object, the query runs with an empty user ID.
        String userId = bxSalesUser == null ? "" : bxSalesUser.getUuid();
        boolean loadMore = page > 0;
        List<AudioHistoryModel> audioHistoryList = AudioHistoryDao.getInstance()
                .queryAudioHistoryListByPage(lastTimeStamp, 20, userId);
        if (audioHistoryList != null && audioHistoryList.size() > 0) {
            // A full page of 20 means more rows may follow; 19 or fewer ends paging.
            boolean hasMore = audioHistoryList.size() == 20;
            currentPage++;
            // The next query continues from the timestamp of the last row returned.
            lastTimeStamp = audioHistoryList.get(audioHistoryList.size() - 1).getTimeStamp();

            // true is passed only for page 0, and false when appending.
            adapter.addAllAndNotifyChanged(wrapHistory(audioHistoryList), !loadMore);
            rvAudioHistory.loadMoreFinish(hasMore);
            // The new rows are unchecked, so select-all cannot stay checked.
            selectAll.setChecked(false);
        } else if (page == 0) {
            setNoData(null, null);
            // Clearing the right title hides the delete action when there is nothing to delete.
            titleBar.getRightTitle().setText("");
        } else {
            rvAudioHistory.loadMoreFinish(false);
        }
    }

    /**
     * If the tapped row's file URL matches the player's current URL, the play state is switched in
     * place. Otherwise the current audio is paused and the tapped row is loaded as a new playlist.
     * An empty current URL always counts as a different audio.
     */
    private void togglePlayback(AudioHistoryModel audioHistoryModel) {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            String currentPlayUrl = AudioPlayerManager.getInstance().getCurrentPlayerUrl(MediaControllerCompat.getMediaController(this));
            String audioFileUrl = audioHistoryModel.getAudioFileUrl();
            if (!TextUtils.isEmpty(currentPlayUrl) && currentPlayUrl.equals(audioFileUrl)) {
                AudioPlayerManager.getInstance().switchPlayStatus(MediaControllerCompat.getMediaController(this));
            } else {
                AudioPlayerManager.getInstance().pauseMedia(MediaControllerCompat.getMediaController(this));
                playHistoryAudio(audioHistoryModel);
            }
        }
    }

    /**
     * Connects to the media service without showing playback controls. The connection listener
     * forwards connect, metadata and state events to this activity. The playback listener plays
     * pendingAudioId once the playlist refresh started in playHistoryAudio completes.
     */
    private void initPlayback() {
        playbackLifecycle = new MediaPlaybackLifecycle(this, new AudioConnectionListener() {
            @Override
            public void onMediaControllerConnected() {
                AudioHistoryActivity.this.onMediaControllerConnected();
            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {

            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                AudioHistoryActivity.this.onMetadataChanged(metadata);
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                AudioHistoryActivity.this.onPlaybackStateChanged(state);
            }
        }, getSupportFragmentManager(), R.id.fragment_playback_controls_container);
        playbackLifecycle.setNeedControls(false);
        playbackLifecycle.setLifecycle(getLifecycle());
        playbackLifecycle.setAudioPlaybackListener(new AudioPlaybackListener() {
            @Override
            public void onPlayListRefresh() {
                MediaControllerCompat controller = MediaControllerCompat.getMediaController(
                        AudioHistoryActivity.this);
                if (controller != null && !TextUtils.isEmpty(pendingAudioId)) {
                    AudioPlayerManager.getInstance().playMediaFromMediaId(controller,
                            pendingAudioId);
                }
            }
        });
        // playbackLifecycle observes the registry it was given above, and it is enabled last,
        // after both listeners are set.
        getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setLifeCycleEnable(true);
    }

    /**
     * Reads the player's current URL and pushes it into the adapter only when it differs, so an
     * unchanged URL causes no rebind. Before initView creates the adapter, nothing happens.
     */
    private void refreshPlayingUrl() {
        String currentPlayerUrl = AudioPlayerManager.getInstance().getCurrentPlayerUrl(MediaControllerCompat.getMediaController(this));
        if (adapter != null && !adapter.getCurrentPlayUrl().equals(currentPlayerUrl)) {
            adapter.setCurrentPlayUrl(currentPlayerUrl);
        }
    }

    /**
     * An empty list counts as not all checked, so select-all stays unchecked when there are no
     * rows.
     */
    private boolean isAllChecked() {
        List<AudioHistoryEntry> historyEntryList = adapter.getAllList();
        if (historyEntryList == null || historyEntryList.size() == 0) {
            return false;
        }
        for (AudioHistoryEntry entry : historyEntryList) {
            if (!entry.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects the checked entries in list order; never returns null.
     */
    private List<AudioHistoryEntry> getCheckedItems() {
        List<AudioHistoryEntry> audioHistoryEntryList = new ArrayList<>();
        List<AudioHistoryEntry> historyEntryList = adapter.getAllList();
        if (historyEntryList == null || historyEntryList.size() == 0) {
            return audioHistoryEntryList;
        }
        for (AudioHistoryEntry audioHistoryEntry : historyEntryList) {
            if (audioHistoryEntry.isChecked()) {
                audioHistoryEntryList.add(audioHistoryEntry);
            }
        }
        return audioHistoryEntryList;
    }

    /**
     * Chooses the direction from the right title's text. If it shows the delete string, this
     * enters edit mode, clears all checks and shows the bottom bar. Any other text leaves edit
     * mode and hides the bar, and checks are not cleared on leaving.
     */
    private void toggleEditMode() {
        TextView historyDelete = titleBar.getRightTitle();
        String historyDeleteCurrentText = historyDelete.getText().toString();
        if (getString(R.string.audio_history_delete).equals(historyDeleteCurrentText)) {
            historyDelete.setText(R.string.audio_history_cancel);
            rlBottomDelete.setVisibility(View.VISIBLE);
            setAllChecked(false);
            selectAll.setChecked(false);
            adapter.setEditMode(true);
        } else {
            historyDelete.setText(R.string.audio_history_delete);
            rlBottomDelete.setVisibility(View.GONE);
            adapter.setEditMode(false);
        }
    }

    /**
     * Deletes the checked entries from the database, then from the adapter list, and rebinds. If
     * the list becomes empty, currentPage is reset to 0 and a page is loaded again from the kept
     * cursor, so either further rows appear or the empty view is shown.
     */
    private void deleteSelected() {
        List<AudioHistoryEntry> checkedItems = getCheckedItems();
        if (checkedItems == null || checkedItems.size() == 0) {
            showShortToast("未选择历史");
            return;
        }
        AudioHistoryDao.getInstance().deleteAudioHistoryList(unwrapHistory(checkedItems));
        adapter.getAllList().removeAll(checkedItems);
        showShortToast("已删除");
        if (adapter.getAllList().size() == 0) {
            currentPage = 0;
            loadHistoryPage(currentPage);
        }
        adapter.notifyDataSetChanged();
    }
}

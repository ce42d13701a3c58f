/*
 * Shows a list of teacher audio albums fetched from BigContentService and keeps it in step with
 * the media session. onCreate builds a MediaPlaybackLifecycle that observes this fragment's own
 * LifecycleRegistry, whose events are forwarded by hand from the fragment callbacks. Its
 * connection listener sends metadata and playback-state changes into updateCurrentAudioId,
 * refreshListenNumFromMetadata and SoundAdapter.setPlaying. onViewCreated starts the list load,
 * and showAudioInfo fills the adapter. Row taps reach onHandleMessage as handler messages that
 * open web pages, while the header's play-all button merges every album's programs into one
 * playlist.
 */
package com.sollevia.wybx.module.goodcourses.teachersound;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.audiokit.listener.AudioPlaybackListener;
import com.sollevia.audiokit.playback.AudioConnectionListener;
import com.sollevia.audiokit.playback.AudioIdHelper;
import com.sollevia.audiokit.model.AudioBean;
import com.sollevia.audiokit.model.AudioPlaylistBean;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherInfo;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.module.audiomanager.AudioPlayerManager;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonHandlerRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class TeacherSoundFragment extends BaseFragment implements LifecycleOwner {

    @BindView(R.id.rv_teacher_sound)
    RecyclerView rvTeacherSound;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Created in initRecyclerView during initView; the null checks on it elsewhere guard callbacks
     * that run while it is still null.
     */
    private SoundAdapter audioAdapter;
    /**
     * Built in initPlayback and registered as an observer of lifecycleRegistry, so it receives the
     * events this fragment dispatches.
     */
    private MediaPlaybackLifecycle playbackLifecycle;
    /**
     * A separate registry driven by hand from onCreate, onStart, onStop and onDestroy, so its
     * observers see exactly those four events; getLifecycle returns it instead of the built-in
     * fragment lifecycle.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public static Fragment newInstance() {
        return new TeacherSoundFragment();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        emptyLayout.setNoDataResIds(R.string.no_alien_data, R.mipmap.icon_empty_view_no_data_common);
        initRecyclerView();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_sound;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initPlayback registers playbackLifecycle before the registry leaves its initial state,
        // so the observer receives ON_CREATE along with the later events.
        initPlayback();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onStop() {
        // Events on the way down are dispatched before the super call, mirroring the way events on
        // the way up are dispatched after it.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load starts here because emptyLayout and the adapter are bound only once the view
        // exists; false makes the empty layout show the loading state first.
        loadAudioList(false);
    }

    /**
     * Requests the community audio list through manageRpcCall. When isLoadMore is false, the empty
     * layout shows loading first. A failure shows an error state whose retry calls this method
     * again with false, and success hands the response and the same flag to showAudioInfo. Every
     * call shown passes false.
     */
    private void loadAudioList(final boolean isLoadMore) {

        if (!isLoadMore)
            setLoading(emptyLayout);
        manageRpcCall(new com.sollevia.bxs.service.bigContent.BigContentService().getCommunityAudioList(), new ErrorHandlingSubscriber<BXBigContentAudioHigherInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setLoadDataError(emptyLayout, view -> loadAudioList(false));
            }

            @Override
            public void onSucceed(BXBigContentAudioHigherInfo bxBigContentAudioHigherInfo) {
                showAudioInfo(bxBigContentAudioHigherInfo, isLoadMore);
            }
        });
    }

    /**
     * Reports a listen of audioId to the server, which answers with the new count. The method then
     * looks for the album whose id equals albumId and which holds a program whose id equals
     * audioId. It stores the count on that album, both as a number and as a string, and redraws
     * the album's row. HTTP errors are swallowed, so the shown count simply stays as it was.
     */
    private void refreshListenNum(final Long albumId, final Long audioId) {
        manageRpcCall(new com.sollevia.bxs.service.bigContent.BigContentService().addListener(audioId), new ErrorHandlingSubscriber<Long>() {
            @Override
            public void onHttpError(RpcHttpError error) {

            }

            @Override
            public void onSucceed(Long listenNum) {
                if (audioAdapter != null) {
                    List<BXBigContentAudioHigherDetail> list = audioAdapter.getAllList();
                    if (list != null && list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            BXBigContentAudioHigherDetail detail = list.get(i);
                            // A null album or null program entry ends the whole scan, not just
                            // that entry.
                            if (detail == null)
                                return;
                            List<BXJumpInfo> infos = detail.getJumpInfoList();
                            for (int j = 0; j < infos.size(); j++) {
                                BXJumpInfo info = infos.get(j);
                                if (info == null)
                                    return;
                                Long itemId = info.getId();
                                Long itemAlbumId = detail.getId();
                                if (albumId != null && albumId.equals(itemAlbumId)) {
                                    if (audioId != null && audioId.equals(itemId)) {
                                        detail.setListenNum(listenNum);
                                        detail.setListenNumStr(String.valueOf(listenNum));
                                        // Adapter positions count header rows, so the list index
                                        // is offset by getHeaderCount(); with the single header
                                        // that initRecyclerView adds, album index 0 is redrawn at
                                        // adapter position 1.
                                        audioAdapter.notifyItemChanged(audioAdapter.getHeaderCount() + i);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * A null response or an empty data list shows the no-data state only on a first load; on a
     * load-more, the current list stays as it is. Non-empty data goes into the adapter and ends
     * the loading state.
     */
    private void showAudioInfo(BXBigContentAudioHigherInfo info, boolean isLoadMore) {
        if (info == null) {
            if (!isLoadMore)
                setNoData(emptyLayout, null);
        } else {
            List<BXBigContentAudioHigherDetail> details = info.getDatas();
            if (details != null && details.size() > 0) {
                audioAdapter.addAllAndNotifyChanged(details, true);
                setLoadDataSucceed(emptyLayout);
            } else {
                if (!isLoadMore)
                    setNoData(emptyLayout, null);
            }
        }

    }

    /**
     * 播放列表中全部专辑的全部节目
     */
    private void playAll(List<BXBigContentAudioHigherDetail> details) {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
        // Does nothing when the activity has no media controller or there are no albums.
        if (mediaController == null || details == null || details.size() == 0)
            return;
        // Flattens the albums in list order, and each album's programs in order, into one
        // playlist; for example, albums with 3 and 2 programs give 5 AudioBeans. Album fields (id,
        // detail URL, logo, talent name) are copied onto each of its programs. The ids go through
        // AudioIdHelper so that they have the same form as the ids refreshListenNumFromMetadata
        // reads back from session metadata.
        AudioPlaylistBean playlistBean = new AudioPlaylistBean();
        List<AudioBean> audioBeanList = new ArrayList<>();
        for (BXBigContentAudioHigherDetail detail : details) {
            List<BXJumpInfo> infos = detail.getJumpInfoList();
            for (BXJumpInfo info : infos) {
                AudioBean audioBean = new AudioBean();
                audioBean.setAudioId(AudioIdHelper.getMediaId(info.getId()));
                audioBean.setAlbumId(AudioIdHelper.getAlbumId(detail.getId()));
                audioBean.setAudioDetailUrl(detail.getJumpUrl());
                audioBean.setAudioFileUrl(info.getJumpUrl());
                audioBean.setAudioName(info.getTitle());
                audioBean.setAudioAlbumImgUrl(detail.getHigherLogo());
                audioBean.setAudioArtist(detail.getTalentName());
                audioBeanList.add(audioBean);
            }
        }
        playlistBean.setAudioList(audioBeanList);
        // The playlist is handed to AudioPlayerManager together with the session's transport
        // controls.
        AudioPlayerManager.getInstance().refreshAudioList(mediaController.getTransportControls(), playlistBean);
    }

    /**
     * 处理列表item发出的事件：1234为点击"更多"，5678为点击item
     */
    @Override
    protected boolean onHandleMessage(Message msg) {
        // Both cases open the album's jump URL in GeneralWebViewActivity and differ only in the
        // stats label, "more" versus "list". The message is then passed to the base handler
        // whatever its code.
        switch (msg.what) {
            case 1234: {
                BXBigContentAudioHigherDetail detail = (BXBigContentAudioHigherDetail) msg.obj;
                if (detail != null) {
                    GeneralWebViewActivity.jumpTo(getActivity(), detail.getJumpUrl());
                    BxsStatsUtils.recordClickEvent(tag, "more", String.valueOf(detail.getId()));
                }
            }
            break;
            case 5678: {
                BXBigContentAudioHigherDetail detail = (BXBigContentAudioHigherDetail) msg.obj;
                if (detail != null) {
                    String url = detail.getJumpUrl();
                    GeneralWebViewActivity.jumpTo(getActivity(), url);
                    BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(detail.getId()));
                }
            }
            break;
            default:
                break;
        }
        return super.onHandleMessage(msg);
    }

    /**
     * Returns the hand-driven registry; initPlayback uses it both as playbackLifecycle's lifecycle
     * and as the place to register it as an observer.
     */
    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * 播放专辑中的第一个节目
     */
    private void playDetail(BXBigContentAudioHigherDetail detail) {

        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
        if (mediaController == null) {
            return;
        }
        // An album without programs, or a missing controller, leaves playback untouched.
        List<BXJumpInfo> infos = detail.getJumpInfoList();
        if (infos == null || infos.size() == 0) {
            return;
        }
        String mediaId = AudioIdHelper.getMediaId(infos.get(0).getId());
        // Current media is stopped before the first program's media id is played, so the new item
        // replaces whatever was playing.
        AudioPlayerManager.getInstance().stopMedia(mediaController);
        AudioPlayerManager.getInstance().playMediaFromMediaId(mediaController, mediaId);
    }

    private void initRecyclerView() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        rvTeacherSound.setLayoutManager(manager);

        // The header is inflated against the RecyclerView with attachToRoot false, so it gets the
        // list's layout params but is added by the adapter rather than attached directly.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_teacher_sound_header, rvTeacherSound, false);
        // The fragment's handler is given to the adapter, so the 1234 and 5678 events that rows
        // send through obtainEvent arrive in onHandleMessage.
        audioAdapter = new SoundAdapter(getActivity(), R.layout.item_teacher_sound, getHandler());
        audioAdapter.addHeaderView(headerView);
        rvTeacherSound.setAdapter(audioAdapter);

        ImageView imvPlayAll = (ImageView) headerView.findViewById(R.id.imv_play_all);

        imvPlayAll.setOnClickListener(v -> {
            if (audioAdapter != null) {
                List<BXBigContentAudioHigherDetail> allList = audioAdapter.getAllList();
                if (allList != null && allList.size() > 0) {
                    playAll(allList);
                }
            }
            // The click is recorded as "bfqb" even when the list is empty and nothing plays.
            BxsStatsUtils.recordClickEvent(tag, "bfqb");
        });
    }

    /**
     * 刷新item听课人数
     */
    private void refreshListenNumFromMetadata() {

        // Reads the album id and media id of the now-playing item from session metadata, which are
        // in AudioIdHelper form. It then looks for a listed program whose converted album and
        // media ids both match. Each match is turned back into raw server ids with AudioIdHelper
        // and reported through refreshListenNum, so a metadata change for an item in this list
        // posts a listen to the server. Empty ids match nothing.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());

        if (mediaController == null || mediaController.getMetadata() == null)
            return;

        String albumId = mediaController.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_ALBUM);
        String mediaId = mediaController.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);

        if (audioAdapter != null) {
            List<BXBigContentAudioHigherDetail> datas = audioAdapter.getAllList();
            if (datas != null && datas.size() > 0) {
                for (BXBigContentAudioHigherDetail detail : datas) {
                    List<BXJumpInfo> infos = detail.getJumpInfoList();
                    for (BXJumpInfo info : infos) {
                        String audioId = AudioIdHelper.getMediaId(info.getId());
                        String audioAlbumId = AudioIdHelper.getAlbumId(detail.getId());
                        if (!TextUtils.isEmpty(albumId) && albumId.equals(audioAlbumId)) {
                            if (!TextUtils.isEmpty(mediaId) && mediaId.equals(audioId)) {
                                Long currentAlbumId = AudioIdHelper.getOriginalAlbumId(albumId);
                                Long currentAudioId = AudioIdHelper.getOriginalMediaId(mediaId);
                                refreshListenNum(currentAlbumId, currentAudioId);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新当前正在播放的音频，确保播放图标准确
     */
    private void updateCurrentAudioId() {
        // getCurrentAudioId2 maps a null id to "", so rows are redrawn only when the playing id
        // differs. A null id from the manager never equals "", so it triggers
        // setCurrentAudioId(null) on every call.
        String audioId = AudioPlayerManager.getInstance().getCurrentAudioId(MediaControllerCompat.getMediaController(getActivity()));
        if (audioAdapter != null && !audioAdapter.getCurrentAudioId2().equals(audioId)) {
            audioAdapter.setCurrentAudioId(audioId);
        }
    }

    /**
     * Album-row adapter that remembers the playing audio id and play state and pushes both into
     * each TeacherSoundItem when a row binds. Each setter rebinds all rows through
     * notifyDataSetChanged.
     */
    public class SoundAdapter extends CommonHandlerRvAdapter<BXBigContentAudioHigherDetail> {

        private String currentAudioId;
        /**
         * Starts as true until onPlaybackStateChanged first calls setPlaying.
         */
        private boolean playing = true;

        SoundAdapter(Context context, int layoutId, Handler handler) {
            super(context, layoutId, handler);
        }

        /**
         * Never returns null, which lets updateCurrentAudioId call equals on the result directly.
         */
        String getCurrentAudioId2() {
            return currentAudioId == null ? "" : currentAudioId;
        }

        @Override
        protected void bindListItem(ListItem<BXBigContentAudioHigherDetail> listItem, BXBigContentAudioHigherDetail listData) {
            if (listItem instanceof TeacherSoundItem) {
                TeacherSoundItem item = (TeacherSoundItem) listItem;
                // Both values are set before super.bindListItem, so they are already in place when
                // the item binds its data.
                item.setCurrentAudioId(currentAudioId);
                item.notifyPlayStatus(playing);
            }
            super.bindListItem(listItem, listData);
        }

        void setCurrentAudioId(String audioId) {
            this.currentAudioId = audioId;
            notifyDataSetChanged();
        }

        void setPlaying(boolean isPlaying) {
            // Only a real change triggers a full rebind, so repeated identical playback states
            // cost nothing.
            if (playing != isPlaying) {
                playing = isPlaying;
                notifyDataSetChanged();
            }
        }

    }

    private void initPlayback() {
        // The connection listener forwards connect, metadata and playback-state callbacks to the
        // fragment's public methods below and ignores session events. The lifecycle object gets
        // setNeedControls(false), is driven by this fragment's registry, and plays the first
        // listed album's first program whenever the playlist refreshes.
        playbackLifecycle = new MediaPlaybackLifecycle(getActivity(), new AudioConnectionListener() {
            @Override
            public void onMediaControllerConnected() {
                TeacherSoundFragment.this.onMediaControllerConnected();
            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                TeacherSoundFragment.this.onMetadataChanged(metadata);
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                TeacherSoundFragment.this.onPlaybackStateChanged(state);
            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {

            }
        }, getChildFragmentManager(), R.id.fragment_playback_controls_container);
        playbackLifecycle.setNeedControls(false);
        playbackLifecycle.setLifecycle(getLifecycle());
        getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setAudioPlaybackListener(new AudioPlaybackListener() {
            @Override
            public void onPlayListRefresh() {
                if (audioAdapter != null) {
                    List<BXBigContentAudioHigherDetail> allList = audioAdapter.getAllList();
                    if (allList != null && !allList.isEmpty()) {
                        // A playlist refresh always restarts from the first listed album, whatever
                        // album was being played.
                        playDetail(allList.get(0));
                    }
                }
            }
        });
        playbackLifecycle.setLifeCycleEnable(true);
    }

    /**
     * Replays the controller's current metadata and playback state through the same handlers used
     * for live changes, so the list is correct right after connecting.
     */
    public void onMediaControllerConnected() {

        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
        LogUtils.d(tag, "onConnected, mediaController==null? ", mediaController == null);

        if (mediaController != null) {
            onMetadataChanged(mediaController.getMetadata());
            onPlaybackStateChanged(mediaController.getPlaybackState());
            // After 500 ms, the session is sent the custom action
            // MEDIA_CUSTOM_ACTION_REFRESH_PLAYBACK. The action name must match the one the
            // playback side handles.
            getHandler().postDelayed(() -> mediaController.getTransportControls().sendCustomAction("MEDIA_CUSTOM_ACTION_REFRESH_PLAYBACK", new Bundle()), 500);
        }
    }

    /**
     * Updates the highlighted id first, then reports a listen for the new item if it appears in
     * this list.
     */
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        updateCurrentAudioId();
        refreshListenNumFromMetadata();
    }

    public void onPlaybackStateChanged(PlaybackStateCompat state) {

        if (state == null)
            return;

        final int ps = state.getState();

        LogUtils.d(tag, "Play button pressed, in state " + ps);

        // Any state other than stopped, none or paused counts as playing, so buffering, connecting
        // and error also show as playing; for example, STATE_BUFFERING (6) gives true.
        boolean playing = (ps != PlaybackStateCompat.STATE_STOPPED)
                && (ps != PlaybackStateCompat.STATE_NONE)
                && (ps != PlaybackStateCompat.STATE_PAUSED);

        // The highlight follows the session on playback-state changes as well as metadata changes.
        updateCurrentAudioId();

        if (audioAdapter != null) {
            audioAdapter.setPlaying(playing);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

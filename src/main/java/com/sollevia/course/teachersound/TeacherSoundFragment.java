/*
 * Lists audio albums with a play-all header and keeps the list in step with a media session.
 * onCreate registers a MediaPlaybackLifecycle observer. onContentViewCreated binds views and
 * builds the adapter. onViewCreated starts the load from BigContentApi. Session callbacks for
 * connect, metadata and state push the current audio id and a playing flag into the adapter, and
 * look up the playing track to send a listener-count RPC whose result updates that row. Row taps
 * arrive as handler messages.
 */
package com.sollevia.course.teachersound;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.audiokit.listener.AudioPlaybackListener;
import com.sollevia.audiokit.utils.AudioMediaUtils;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.audiokit.model.AudioPlaylistBean;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherInfo;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.service.api.BigContentApi;
import com.sollevia.course.R2;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.course.R;

public class TeacherSoundFragment extends BaseFragment {


    @BindView(R2.id.rv_teacher_sound)
    RecyclerView rvTeacherSound;
    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Null until initRecyclerView runs, so code reached from playback callbacks checks it first.
     */
    private TeacherSoundAdapter adapter;
    /**
     * Tied to this fragment's lifecycle in initPlayback. It reports session events back through
     * the callbacks below.
     */
    private MediaPlaybackLifecycle playbackLifecycle;

    public static Fragment newInstance(){
        return new TeacherSoundFragment();
    }
    
    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This sets up the playback lifecycle. It runs before the view and
        // adapter exist, which is why the playback callbacks check the adapter for null.
        initPlayback();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_sound;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);

        emptyLayout.setNoDataResIds(R.string.no_alien_data, R.mipmap.icon_empty_view_no_data_common);
        initRecyclerView();
    }

    /**
     * Both cases open the item's jumpUrl and record a click. They differ only in the stats label,
     * "more" or "list". The message is always passed on to super afterwards.
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 1234:// 获取更多详情
                BXBigContentAudioHigherDetail moreTeacherSound = (BXBigContentAudioHigherDetail) msg.obj;
                if (moreTeacherSound != null) {
                    String jumpUrl = moreTeacherSound.getJumpUrl();
                    BxsScheme.bxsSchemeJump(getActivity(), jumpUrl);
                    BxsStatsUtils.recordClickEvent(tag, "more", String.valueOf(moreTeacherSound.getId()));
                }
                break;

            case 5678:// 点击列表项
                BXBigContentAudioHigherDetail teacherSound = (BXBigContentAudioHigherDetail) msg.obj;
                if (teacherSound != null) {
                    String jumpUrl = teacherSound.getJumpUrl();
                    BxsScheme.bxsSchemeJump(getActivity(), jumpUrl);
                    BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(teacherSound.getId()));
                }
                break;
            default:
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    /**
     * 专辑详情
     */
    private void playAlbumDetail(BXBigContentAudioHigherDetail teacherSound) {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
        if (mediaController == null) {
            return;
        }
        List<BXJumpInfo> audioDetailList = teacherSound.getJumpInfoList();
        if (audioDetailList == null || audioDetailList.size() == 0) {
            return;
        }
        BXJumpInfo audioDetail = audioDetailList.get(0);
        String mediaId = AudioMediaUtils.getMediaId(audioDetail.getId());
        AudioPlayerController.getInstance().stopMedia();
        AudioPlayerController.getInstance().playMediaFromMediaId(mediaId);
    }


    /**
     * The header is inflated with the RecyclerView as parent but not attached, so it gets
     * RecyclerView layout params. The adapter receives the fragment's handler.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvTeacherSound.setLayoutManager(layoutManager);

        View headerView = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_teacher_sound_header, rvTeacherSound, false);
        adapter = new TeacherSoundAdapter(getActivity(), R.layout.item_teacher_sound, getHandler());
        adapter.addHeaderView(headerView);
        rvTeacherSound.setAdapter(adapter);

        // The play-all button is looked up in the header view, because it is not part of the
        // fragment's own layout.
        ImageView imvPlayAll = headerView.findViewById(R.id.imv_play_all);
        imvPlayAll.setOnClickListener(this::onPlayAllClick);

    }



    /**
     * The "bfqb" click is recorded even when the list is empty and nothing is played.
     */
    private void onPlayAllClick(View view) {
        if (adapter != null) {
            List<BXBigContentAudioHigherDetail> allList = adapter.getAllList();
            if (allList != null && allList.size() > 0) {
                playAudioList(allList);
            }
        }

        BxsStatsUtils.recordClickEvent(tag, "bfqb");
    }

    /**
     * Sets up the session helper in order: controls disabled, lifecycle attached and observed,
     * playlist listener installed, then enabled last. Its callbacks only forward to the fragment's
     * public methods.
     */
    private void initPlayback() {
        playbackLifecycle = new MediaPlaybackLifecycle(getActivity(), new MediaPlaybackCallback() {
            @Override
            public void onSessionEvent(String event, Bundle extras) {
                // 暂不使用
            }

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
        }, getChildFragmentManager(), R.id.fragment_playback_controls_container);
        playbackLifecycle.setNeedControls(false);
        playbackLifecycle.setLifecycle(getLifecycle());
        getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setAudioPlaybackListener(new AudioPlaybackListener() {
            @Override
            public void onPlayListRefresh(List<MediaItemData> mediaItemDatas) {
                // After the playlist is refreshed, playback starts at the first album of the list
                // through playAlbumDetail.
                if (adapter == null) {
                    return;
                }
                playAlbumDetail(adapter.getAllList().get(0));
            }
        });
        playbackLifecycle.setLifeCycleEnable(true);
    }

    /**
     * On connecting, the current metadata and state are applied at once, so playback that began
     * before this screen shows in the list straight away.
     */
    public void onMediaControllerConnected() {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
        LogUtils.d(tag, "onConnected, mediaController==null? ", mediaController == null);
        if (mediaController != null) {
            onMetadataChanged(mediaController.getMetadata());
            onPlaybackStateChanged(mediaController.getPlaybackState());

            // Ask the media service to refresh playback after a short delay
            getHandler().postDelayed(() -> sendRefreshCommand(mediaController), 500);
        }
    }

    /**
     * Being static, the delayed lambda holds only the controller, not the fragment. The custom
     * action is sent with an empty extras bundle.
     */
    private static void sendRefreshCommand(MediaControllerCompat mediaController) {
        Bundle customActionExtras = new Bundle();
        mediaController.getTransportControls().sendCustomAction(CustomActions.ACTION_REFRESH_AUDIO_PLAYBACK, customActionExtras);
    }

    /**
     * On a first load, a null or empty response shows the no-data state. On a refresh, the same
     * response leaves the current list as it is.
     */
    private void showAudioInfo(BXBigContentAudioHigherInfo audioInfo, boolean isRefresh) {
        if (audioInfo == null) {
            if (!isRefresh) {
                setNoData(emptyLayout, null);
            }
            return;
        }

        List<BXBigContentAudioHigherDetail> audioHigherDetailList = audioInfo.getDatas();
        if (audioHigherDetailList != null && audioHigherDetailList.size() > 0) {
            adapter.addAllAndNotifyChanged(audioHigherDetailList, true);
            setLoadDataSucceed(emptyLayout);
        } else if (!isRefresh) {
            setNoData(emptyLayout, null);
        }
    }

    /**
     * Every metadata change re-syncs the highlighted audio and requests a listener-count update
     * for the new track.
     */
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        syncCurrentAudio();
        refreshListenNum();
    }


    /**
     * Every state except paused, stopped and none counts as playing. For example, STATE_BUFFERING
     * keeps the playing flag true. The current audio id is synced before the flag, so both reach
     * the rows.
     */
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        if (state == null) return;
        int playbackState = state.getState();
        LogUtils.d(tag, "Play button pressed, in state " + playbackState);
        boolean isPlaying = playbackState != PlaybackStateCompat.STATE_PAUSED
                && playbackState != PlaybackStateCompat.STATE_STOPPED
                && playbackState != PlaybackStateCompat.STATE_NONE;
        syncCurrentAudio();
        if (adapter != null) {
            adapter.setPlaying(isPlaying);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first load runs as a non-refresh, so the loading state is shown and an empty result
        // shows no-data.
        loadAudioList(false);
    }

    /**
     * 加载音频列表
     */
    private void loadAudioList(boolean isRefresh) {
        if (!isRefresh) {
            setLoading(emptyLayout);
        }
        manageRpcCall(new BigContentApi().getCommunityAudioList(), new ErrorHandlingSubscriber<BXBigContentAudioHigherInfo>() {
            @Override
            public void onSucceed(BXBigContentAudioHigherInfo bxAudioHigherInfo) {
                showAudioInfo(bxAudioHigherInfo, isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setLoadDataError(emptyLayout, TeacherSoundFragment.this::onRetryClick);
            }
        });
    }

    private void onRetryClick(View v) {
        loadAudioList(false);
    }

    /**
     * 加载音频播放列表
     *
     * @param teacherSoundList 全部音频列表
     */
    private void playAudioList(List<BXBigContentAudioHigherDetail> teacherSoundList) {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
        if (mediaController == null) {
            return;
        }
        if (teacherSoundList == null || teacherSoundList.size() == 0) {
            return;
        }
        AudioPlaylistBean audioPlaylist = new AudioPlaylistBean();
        List<MediaItemData> audioList = new ArrayList<>();
        for (BXBigContentAudioHigherDetail audioHigherDetail :
                teacherSoundList) {
            List<BXJumpInfo> audioDetailList = audioHigherDetail.getJumpInfoList();
            for (BXJumpInfo audioDetail :
                    audioDetailList) {
                MediaItemData item = new MediaItemData();
                item.setAudioId(AudioMediaUtils.getMediaId(audioDetail.getId()));
                item.setAlbumId(AudioMediaUtils.getAlbumId(audioHigherDetail.getId()));
                item.setAudioDetailUrl(audioHigherDetail.getJumpUrl());
                item.setAudioFileUrl(audioDetail.getJumpUrl());
                item.setAudioName(audioDetail.getTitle());
                item.setAudioAlbumImgUrl(audioHigherDetail.getHigherLogo());
                item.setAudioArtist(audioHigherDetail.getTalentName());
                audioList.add(item);
            }
        }

        audioPlaylist.setAudioList(audioList);
        AudioPlayerController.getInstance().refreshAudioList(audioPlaylist);
    }


    /**
     * Holds the custom session action name sent by sendRefreshCommand. Its private constructor
     * prevents instances.
     */
    private static class CustomActions {

        private static final String ACTION_REFRESH_AUDIO_PLAYBACK = "MEDIA_CUSTOM_ACTION_REFRESH_PLAYBACK";

        private CustomActions() {
        }
    }

    /**
     * Non-static inner adapter holding the playing audio id and a playing flag, which start as
     * null and true. Changing either rebinds the rows.
     */
    public class TeacherSoundAdapter extends HeaderRvAdapter<BXBigContentAudioHigherDetail> {
        private String currentAudioId;
        private boolean playing = true;

        TeacherSoundAdapter(Context context, int layoutId, Handler handler) {
            super(context, layoutId, handler);
        }

        /**
         * Returns "" for null, so syncCurrentAudio can call equals without a null check.
         */
        String getCurrentAudioId2() {
            return currentAudioId == null ? "" : currentAudioId;
        }

        @Override
        protected void bindDataToView(ListItem<BXBigContentAudioHigherDetail> item, BXBigContentAudioHigherDetail data) {
            // State is pushed into the item before super binds the data, so the item has the
            // current id and flag when it renders.
            if (item instanceof TeacherSoundItem) {
                ((TeacherSoundItem) item).setCurrentAudioId(currentAudioId);
                ((TeacherSoundItem) item).notifyPlayStatus(playing);
            }
            super.bindDataToView(item, data);
        }

        /**
         * Rebinds every row, because the highlighted row may move anywhere in the list.
         */
        void setCurrentAudioId(String currentAudioId) {
            this.currentAudioId = currentAudioId;
            notifyDataSetChanged();
        }

        /**
         * Skips the full rebind when the flag is unchanged, since state callbacks can repeat the
         * same value.
         */
        void setPlaying(boolean playing) {
            if (this.playing == playing) {
                return;
            }
            this.playing = playing;
            notifyDataSetChanged();
        }
    }

    /**
     * Reports a listen for audioId. On success it finds rows whose album id equals albumId and
     * that contain a track whose id equals audioId, stores the returned count as both a number and
     * a string, and refreshes that row. The row index is offset by the header count: with one
     * header, a match at i = 2 refreshes adapter position 3. HTTP errors are ignored.
     */
    private void updateListenNum(Long albumId, Long audioId) {
        manageRpcCall(new BigContentApi().addListener(audioId), new ErrorHandlingSubscriber<Long>() {
            @Override
            public void onSucceed(Long listenNum) {
                if (adapter == null) {
                    return;
                }

                List<BXBigContentAudioHigherDetail> data = adapter.getAllList();
                if (data == null || data.size() == 0) {
                    return;
                }
                for (int i = 0; i < data.size(); i++) {
                    BXBigContentAudioHigherDetail audioHigherDetail = data.get(i);
                    if (audioHigherDetail == null) {
                        return;
                    }
                    List<BXJumpInfo> jumpInfoList = audioHigherDetail.getJumpInfoList();
                    for (int j = 0; j < jumpInfoList.size(); j++) {
                        BXJumpInfo jumpInfo = jumpInfoList.get(j);
                        if (jumpInfo == null) {
                            return;
                        }
                        Long id = jumpInfo.getId();
                        Long currentAlbumId = audioHigherDetail.getId();
                        if (albumId == null || !albumId.equals(currentAlbumId)) {
                            continue;
                        }
                        if (audioId == null || !audioId.equals(id)) {
                            continue;
                        }
                        audioHigherDetail.setListenNum(listenNum);
                        audioHigherDetail.setListenNumStr(String.valueOf(listenNum));
                        adapter.notifyItemChanged(adapter.getHeaderCount() + i);
                    }
                }


            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
            }
        });
    }

    /**
     * Reads the album and media id strings from the session metadata and compares them with ids
     * built by AudioMediaUtils for each row's tracks. On a match it converts them back to raw ids
     * and calls updateListenNum, once per matching track. It does nothing without a controller,
     * metadata or adapter.
     */
    private void refreshListenNum() {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());

        if (mediaController == null || mediaController.getMetadata() == null) {
            return;
        }
        String originalAlbumId = mediaController.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_ALBUM);
        String originalMediaId = mediaController.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        if (adapter != null) {
            List<BXBigContentAudioHigherDetail> allList = adapter.getAllList();

            if (allList != null && allList.size() > 0) {
                for (BXBigContentAudioHigherDetail data : allList) {
                    List<BXJumpInfo> jumpInfoList = data.getJumpInfoList();
                    for (int i = 0; i < jumpInfoList.size(); i++) {
                        BXJumpInfo jumpInfo = jumpInfoList.get(i);
                        String mediaId = AudioMediaUtils.getMediaId(jumpInfo.getId());
                        String id = AudioMediaUtils.getAlbumId(data.getId());
                        if (!TextUtils.isEmpty(originalAlbumId) && originalAlbumId.equals(id)) {
                            if (!TextUtils.isEmpty(originalMediaId) && originalMediaId.equals(mediaId)) {
                                Long albumId = AudioMediaUtils.getOriginalAlbumId(originalAlbumId);
                                Long audioId = AudioMediaUtils.getOriginalMediaId(originalMediaId);
                                updateListenNum(albumId, audioId);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 同步正在播放的audio
     */
    private void syncCurrentAudio() {
        String currentAudioId = AudioPlayerController.getInstance().getCurrentAudioId();
        if (adapter != null && !adapter.getCurrentAudioId2().equals(currentAudioId)) {
            adapter.setCurrentAudioId(currentAudioId);
        }
    }
}

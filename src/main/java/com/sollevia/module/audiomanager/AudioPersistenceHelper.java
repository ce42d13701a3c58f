/*
 * Turns playback events into database rows: a listen-history entry built from a media item, a
 * per-audio progress entry, and a last-listened entry. Each method builds a model from its
 * arguments and from shared singletons (the audio data manager for duration, the signed-in sales
 * user for a uuid), then hands the model to the matching DAO singleton. No state is kept between
 * calls. A null item or an empty audio id makes a method return without writing anything.
 */
package com.sollevia.module.audiomanager;

import android.text.TextUtils;

import com.sollevia.audiokit.manager.AudioDataManager;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.db.dao.AudioHistoryDaoImpl;
import com.sollevia.module.db.dao.AudioLastListenDaoImpl;
import com.sollevia.module.db.dao.MusicPlayProgressDaoImpl;
import com.sollevia.module.db.model.AudioHistoryModel;
import com.sollevia.module.db.model.AudioLastListenModel;
import com.sollevia.module.db.model.MusicPlayProgressModel;
import com.sollevia.module.utils.BxSalesUserManager;

public class AudioPersistenceHelper {

    /**
     * 保存听课记录
     *
     * @param mediaItemData 听课记录
     */
    public static void saveAudioHistory(MediaItemData mediaItemData) {
        // A null item writes nothing.
        if (mediaItemData == null) return;

        String audioId = mediaItemData.getAudioId();
        AudioHistoryModel AudioHistoryModel = new AudioHistoryModel();
        AudioHistoryModel.setAlbumId(mediaItemData.getAlbumId());
        AudioHistoryModel.setAudioId(audioId);
        AudioHistoryModel.setAudioDetailUrl(mediaItemData.getAudioDetailUrl());
        AudioHistoryModel.setAudioAlbumImgUrl(mediaItemData.getAudioAlbumImgUrl());
        AudioHistoryModel.setAudioFileUrl(mediaItemData.getAudioFileUrl());
        AudioHistoryModel.setAudioName(mediaItemData.getAudioName());
        AudioHistoryModel.setAudioArtist(mediaItemData.getAudioArtist());
        // Duration is looked up by audio id in the audio data manager, not taken from the item
        // itself.
        long duration = AudioDataManager.getInstance().getDurationByMediaId(audioId);
        AudioHistoryModel.setDuration(duration);
        AudioHistoryModel.setTimeStamp(System.currentTimeMillis());
        AudioHistoryModel.setNewDetailUrl(mediaItemData.getDirectAudioDetailUrl());

        // With no signed-in user the uuid is empty, so the key is the audio id alone; e.g. audio
        // "a1" and uuid "u9" give key "a1u9", so the same audio gets a distinct key for each user.
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        String uuid = (bxSalesUser != null) ? bxSalesUser.getUuid() : "";
        AudioHistoryModel.setUuid(uuid);
        AudioHistoryModel.setKey(audioId + uuid);

        AudioHistoryDaoImpl.getInstance().insert(AudioHistoryModel);
    }


    /**
     * 保存当前播放状态
     *
     * @param isCompleted 是否播放完成
     * @param audioId     播放音频id
     * @param position    播放进度
     */
    public static void saveCurrentPlayStatus(boolean isCompleted, String audioId, long position) {
        // An empty id writes nothing, whether or not playback completed.
        if (TextUtils.isEmpty(audioId)) return;

        MusicPlayProgressModel MusicPlayProgressModel = new MusicPlayProgressModel();
        MusicPlayProgressModel.setAudioId(audioId);
        // A completed play is stored with status 1 and its progress set to the full duration,
        // whatever position was passed in.
        if (isCompleted) {
            MusicPlayProgressModel.setPlayStatus(1);
            long duration = AudioDataManager.getInstance().getDurationByMediaId(audioId);
            MusicPlayProgressModel.setProgress(duration);
        } else {
            // When playback is not complete, the status saved earlier for this audio (for example
            // 1) is carried over rather than reset. With no stored row, the status keeps the
            // model's default.
            MusicPlayProgressModel currentAudioInfo = MusicPlayProgressDaoImpl.getInstance().getMusicPlayStatus(audioId);
            MusicPlayProgressModel.setProgress(position);
            if (currentAudioInfo != null) {
                MusicPlayProgressModel.setPlayStatus(currentAudioInfo.getPlayStatus());
            }
        }
        // Duration is set in both branches, so the completed branch looks it up twice.
        long duration = AudioDataManager.getInstance().getDurationByMediaId(audioId);
        MusicPlayProgressModel.setDuration(duration);
        MusicPlayProgressDaoImpl.getInstance().setMusicPlayStatus(MusicPlayProgressModel);
    }

    /**
     * 保存上次听课
     */
    public static void saveLastPlayAudio(String audioId, String albunId) {
        // Only the audio id is checked; the album id is stored as given, even if empty.
        if (TextUtils.isEmpty(audioId)) return;

        AudioLastListenModel audioLastListenModel = new AudioLastListenModel(audioId, albunId);
        AudioLastListenDaoImpl.getInstance().insert(audioLastListenModel);
    }

}

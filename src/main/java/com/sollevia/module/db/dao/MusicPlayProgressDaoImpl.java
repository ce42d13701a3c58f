/*
 * Keeps one playback-progress row per audio id in the music_play_info table and merges new
 * progress into it. setMusicPlayStatus is the write path: it looks the id up with
 * getMusicPlayStatus, then updates the row it finds or saves the given model as a new row.
 * getMusicPlayStatusList runs the same lookup once per id to fetch progress for a batch. All
 * access goes through the application's LiteOrm, and getInstance lazily creates one shared
 * instance.
 */
package com.sollevia.module.db.dao;

import android.text.TextUtils;

import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.assit.QueryBuilder;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.db.contract.ClientDao;
import com.sollevia.module.db.model.MusicPlayProgressModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 音频播放进度缓存
 */
public class MusicPlayProgressDaoImpl implements ClientDao<MusicPlayProgressModel> {

    /**
     * getInstance fills this on first use. The constructor is public as well, so separate
     * instances can exist alongside this one.
     */
    public static MusicPlayProgressDaoImpl instance;
    private LiteOrm liteOrm;

    public static MusicPlayProgressDaoImpl getInstance() {
        if (instance == null) instance = new MusicPlayProgressDaoImpl();
        return instance;
    }

    public MusicPlayProgressDaoImpl() {
        liteOrm = BaseApplication.getInstance().getApplicationComponent().liteOrm();
    }

    @Override
    public long insert(MusicPlayProgressModel audio) {
        return 0;
    }

    @Override
    public long insertList(List<MusicPlayProgressModel> list) {
        return 0;
    }

    @Override
    public int update(MusicPlayProgressModel audio) {
        return 0;
    }

    @Override
    public int updateList(List<MusicPlayProgressModel> list) {
        return 0;
    }

    @Override
    public int delete(MusicPlayProgressModel audio) {
        return 0;
    }

    @Override
    public int deleteList(List<MusicPlayProgressModel> list) {
        return 0;
    }

    @Override
    public List<MusicPlayProgressModel> queryAllList() {
        return null;
    }

    /**
     * 查看是否已有该音频对象
     *
     * @param audioId 根据音频ID查询
     */
    public MusicPlayProgressModel getMusicPlayStatus(String audioId) {
        // A null or empty id returns null without querying, which makes setMusicPlayStatus save
        // the model instead of updating a row.
        if (TextUtils.isEmpty(audioId)) return null;
        QueryBuilder queryBuilder = new QueryBuilder(MusicPlayProgressModel.class);
        queryBuilder.where(MusicPlayProgressModel.AUDIO_ID + "=?", audioId);
        ArrayList<MusicPlayProgressModel> musicPlayStatusModels = liteOrm.query(queryBuilder);
        if (musicPlayStatusModels != null && musicPlayStatusModels.size() > 0) {
            return musicPlayStatusModels.get(0);
        }
        return null;
    }

    /**
     * Runs one query per id and appends the matches in the order of audioIds. Ids with no row add
     * nothing, so the result can be shorter than the input, and a repeated id adds its row again.
     * Null or empty input gives a new empty list, not null.
     */
    public List<MusicPlayProgressModel> getMusicPlayStatusList(List<String> audioIds) {
        List<MusicPlayProgressModel> musicPlayStatusList = new ArrayList<>();
        if(audioIds == null || audioIds.size() == 0) {
            return musicPlayStatusList;
        }
        for (int i = 0; i < audioIds.size(); i++) {
            String audioId = audioIds.get(i);
            QueryBuilder queryBuilder = new QueryBuilder(MusicPlayProgressModel.class);
            queryBuilder.where(MusicPlayProgressModel.AUDIO_ID + "=?", audioId);
            ArrayList<MusicPlayProgressModel> musicPlayStatusModels = liteOrm.query(queryBuilder);
            musicPlayStatusList.addAll(musicPlayStatusModels);
        }
        return musicPlayStatusList;
    }

    /**
     * 插入或者更新一条播放状态记录
     */
    public void setMusicPlayStatus(MusicPlayProgressModel playStatusModel) {
        if (playStatusModel == null) return;
        MusicPlayProgressModel result = getMusicPlayStatus(playStatusModel.getAudioId());
        if (result != null) {
            // Progress always takes the new value. Play status is only raised to 1 (complete) and
            // is never reset to 0 here, and duration is not copied onto the existing row. For
            // example, stored {progress 300, status 1} plus incoming {progress 40, status 0}
            // becomes {progress 40, status 1}.
            result.setProgress(playStatusModel.getProgress());
            if(playStatusModel.getPlayStatus() == 1) {
                result.setPlayStatus(playStatusModel.getPlayStatus());
            }
            liteOrm.update(result);
        } else {
            // When no row exists for the id, the caller's model is stored as it is, including its
            // duration and status.
            liteOrm.save(playStatusModel);
        }
    }
}

/*
 * Keeps per-user video playback progress in the video_progress_info table, looked up by video id
 * together with the user uuid. setVideoProgress is the write path: it finds an existing row
 * through getVideoProgress and merges into it, or saves the given model as a new row.
 * getVideoProgressList repeats that lookup for a batch of ids, and deleteUuidIsNull removes rows
 * stored with an empty uuid. Access goes through the application's LiteOrm, and getInstance lazily
 * creates one shared instance.
 */
package com.sollevia.module.db.dao;

import android.text.TextUtils;

import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.assit.DeleteBuilder;
import com.sollevia.database.db.assit.QueryBuilder;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.db.contract.OrderDao;
import com.sollevia.module.db.model.VideoProgressModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 视频播放进度缓存
 */
public class VideoProgressDaoImpl implements OrderDao<VideoProgressModel> {

    /**
     * getInstance fills this on first use. The constructor is public as well, so other instances
     * can also be created.
     */
    public static VideoProgressDaoImpl instance;
    private LiteOrm liteOrm;

    public static VideoProgressDaoImpl getInstance() {
        if (instance == null) instance = new VideoProgressDaoImpl();
        return instance;
    }

    public VideoProgressDaoImpl() {
        liteOrm = BaseApplication.getInstance().getApplicationComponent().liteOrm();
    }


    @Override
    public long insert(VideoProgressModel videoProgressModel) {
        return 0;
    }

    @Override
    public long insertList(List<VideoProgressModel> list) {
        return 0;
    }

    @Override
    public int update(VideoProgressModel videoProgressModel) {
        return 0;
    }

    @Override
    public int updateList(List<VideoProgressModel> list) {
        return 0;
    }

    @Override
    public int delete(VideoProgressModel videoProgressModel) {
        return 0;
    }

    @Override
    public int deleteList(List<VideoProgressModel> list) {
        return 0;
    }

    @Override
    public List<VideoProgressModel> queryAllList() {
        return null;
    }

    /**
     * 查看是否已有该视频进度对象
     *
     * @param videoId 根据视频ID查询
     */
    public VideoProgressModel getVideoProgress(String uuid, String videoId) {
        // Only videoId is checked for emptiness. The uuid is bound as given, so a row is found
        // only when both columns match.
        if (TextUtils.isEmpty(videoId)) return null;
        QueryBuilder queryBuilder = new QueryBuilder(VideoProgressModel.class);
        queryBuilder.where(VideoProgressModel.VIDEO_ID + "=?", videoId)
                .whereAnd(VideoProgressModel.VIDEO_UUID + "=?", uuid);
        ArrayList<VideoProgressModel> videoProgressModels = liteOrm.query(queryBuilder);
        if (videoProgressModels != null && videoProgressModels.size() > 0) {
            return videoProgressModels.get(0);
        }
        return null;
    }

    /**
     * Runs one query per id, all under the same uuid, and appends the matches in id order. Missing
     * ids add nothing and repeated ids add duplicates. Null or empty ids give a new empty list.
     */
    public List<VideoProgressModel> getVideoProgressList(String uuid, List<String> videoIds) {
        List<VideoProgressModel> videoProgressList = new ArrayList<>();
        if(videoIds == null || videoIds.size() == 0) {
            return videoProgressList;
        }
        for (int i = 0; i < videoIds.size(); i++) {
            String videoId = videoIds.get(i);
            QueryBuilder queryBuilder = new QueryBuilder(VideoProgressModel.class);
            queryBuilder.where(VideoProgressModel.VIDEO_ID + "=?", videoId)
                    .whereAnd(VideoProgressModel.VIDEO_UUID + "=?", uuid);
            ArrayList<VideoProgressModel> videoProgressModels = liteOrm.query(queryBuilder);
            videoProgressList.addAll(videoProgressModels);
        }
        return videoProgressList;
    }

    /**
     * 插入或者更新一条播放状态记录
     */
    public void setVideoProgress(VideoProgressModel videoProgressModel) {
        if (videoProgressModel == null) return;
        VideoProgressModel result = getVideoProgress(videoProgressModel.getUuid(), videoProgressModel.getVideoId());
        if (result != null) {
            // Progress always takes the new value. Play status is only raised to 1 (complete) and
            // never lowered back to 0 here, and duration stays as stored. For example, stored
            // {progress 900, status 1} plus incoming {progress 120, status 0} gives {progress 120,
            // status 1}.
            result.setProgress(videoProgressModel.getProgress());
            if(videoProgressModel.getPlayStatus() == 1) {
                result.setPlayStatus(videoProgressModel.getPlayStatus());
            }
            liteOrm.update(result);
        } else {
            // When nothing is stored for this uuid and video id, the model is saved as given, so
            // its id, duration and status are written as the caller set them.
            liteOrm.save(videoProgressModel);
        }
    }

    public void deleteUuidIsNull() {
        // Removes rows whose uuid equals the empty string. The delete count is ignored.
        DeleteBuilder db = new DeleteBuilder(VideoProgressModel.class)
                .where(VideoProgressModel.VIDEO_UUID + "=?", "");
        liteOrm.delete(db);
    }
}

/*
 * Records which video was last watched in an album, keyed by album id and user uuid, in the
 * video_last_listen table. Writes go through insert with replace-on-conflict, or through update.
 * getMediaId reads the media id back for an (albumId, uuid) pair, and deleteUuidIsNull clears rows
 * saved with an empty uuid. getInstance provides one shared instance that uses the application's
 * LiteOrm.
 */
package com.sollevia.module.db.dao;

import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.assit.DeleteBuilder;
import com.sollevia.database.db.assit.QueryBuilder;
import com.sollevia.database.db.model.ConflictAlgorithm;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.db.contract.PolicyDao;
import com.sollevia.module.db.model.VideoLastWatchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 视频上次播放到哪缓存
 */
public class VideoLastWatchDaoImpl implements PolicyDao<VideoLastWatchModel> {

    private static VideoLastWatchDaoImpl instance;
    private LiteOrm liteOrm;

    private VideoLastWatchDaoImpl() {
        // BaseApplication must be initialised before the first getInstance call.
        liteOrm = BaseApplication.getInstance().getApplicationComponent().liteOrm();
    }

    public static VideoLastWatchDaoImpl getInstance() {
        if (instance == null) instance = new VideoLastWatchDaoImpl();
        return instance;
    }

    @Override
    public long insert(VideoLastWatchModel videoLastWatchModel) {
        // A row that clashes on a key is replaced, so a later save for the same key overwrites the
        // earlier last-watched entry.
        return liteOrm.insert(videoLastWatchModel, ConflictAlgorithm.Replace);
    }

    @Override
    public long insertList(List<VideoLastWatchModel> list) {
        return 0;
    }

    @Override
    public int update(VideoLastWatchModel videoLastWatchModel) {
        return liteOrm.update(videoLastWatchModel);
    }

    @Override
    public int updateList(List<VideoLastWatchModel> list) {
        return 0;
    }

    @Override
    public int delete(VideoLastWatchModel videoLastWatchModel) {
        return 0;
    }

    @Override
    public int deleteList(List<VideoLastWatchModel> list) {
        return 0;
    }

    @Override
    public List<VideoLastWatchModel> queryAllList() {
        return null;
    }


    /**
     * 根据专辑ID查询该专辑上次播放到哪个视频
     *
     * @param albumId 根据专辑ID查询
     */
    public String getMediaId(String uuid, String albumId) {
        // Both the album id and the uuid must match. The first match's mediaId is returned, and
        // null means there is no record for that pair.
        String mediaId = null;
        QueryBuilder queryBuilder = new QueryBuilder(VideoLastWatchModel.class);
        queryBuilder.where(VideoLastWatchModel.LAST_WATCH_ALBUMID + "=?", albumId)
                .whereAnd(VideoLastWatchModel.LAST_WATCH_UUID + "=?", uuid);
        ArrayList<VideoLastWatchModel> videoLastWatchModels = liteOrm.query(queryBuilder);
        VideoLastWatchModel model;
        if (videoLastWatchModels != null && videoLastWatchModels.size() > 0) {
            model = videoLastWatchModels.get(0);
            if (model != null)
                mediaId = model.getMediaId();
        }
        return mediaId;
    }

    public void deleteUuidIsNull() {
        // Matches only rows whose uuid column equals the empty string. The delete count LiteOrm
        // returns is ignored.
        DeleteBuilder db = new DeleteBuilder(VideoLastWatchModel.class)
                .where(VideoLastWatchModel.LAST_WATCH_UUID + "=?", "");
        liteOrm.delete(db);
    }
}

/*
 * Stores listening history rows in the app-wide LiteOrm database, which it takes from the
 * application component. Access goes through a lazily created singleton. Writes go through insert
 * (replace on conflict), update and a list delete. Reads page through a user's history by
 * timestamp, newest first.
 */
package com.sollevia.module.db.dao;

import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.assit.QueryBuilder;
import com.sollevia.database.db.model.ConflictAlgorithm;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.db.contract.AudioHistoryDao;
import com.sollevia.module.db.model.AudioHistoryModel;

import java.util.List;

/**
 * Description:音频历史记录Dao实现类
 */

public class AudioHistoryDaoImpl implements AudioHistoryDao<AudioHistoryModel> {
    /**
     * The LiteOrm instance comes from BaseApplication's component, so this DAO shares that
     * database with the rest of the app.
     */
    private LiteOrm database;
    private static AudioHistoryDaoImpl instance;

    private AudioHistoryDaoImpl() {
        database = BaseApplication.getInstance().getApplicationComponent().liteOrm();
    }

    /**
     * Created on first call only; later calls return the same object.
     */
    public static AudioHistoryDaoImpl getInstance() {
        if (instance == null)
            instance = new AudioHistoryDaoImpl();
        return instance;
    }

    @Override
    public long insert(AudioHistoryModel model) {
        // ConflictAlgorithm.Replace makes SQLite replace a row that collides on a unique key
        // instead of failing the insert.
        return database.insert(model, ConflictAlgorithm.Replace);
    }

    @Override
    public long insertList(List<AudioHistoryModel> model) {
        return 0;
    }

    @Override
    public int delete(AudioHistoryModel model) {
        return 0;
    }

    @Override
    public int deleteList(List<AudioHistoryModel> model) {
        return 0;
    }

    /**
     * 删除音频历史记录集合
     */
    public void deleteAudioHistoryList(List<AudioHistoryModel> modelList) {
        // Hands the whole list to LiteOrm's delete; its return value is not passed back.
        database.delete(modelList);
    }

    @Override
    public int update(AudioHistoryModel model) {
        // Returns LiteOrm's result for updating this model's row.
        return database.update(model);
    }

    @Override
    public int updateList(List<AudioHistoryModel> model) {
        return 0;
    }

    @Override
    public List<AudioHistoryModel> queryAllList() {
        return null;
    }

    /**
     * 根据时间戳，分页获取数据
     *
     * @param timeStamp 时间戳
     * @param pageSize  每页的数量
     * @param userUUID  用户唯一标示
     * @return List<AudioHistoryModel>
     */
    public List<AudioHistoryModel> queryAudioHistoryListByPage(long timeStamp, int pageSize, String userUUID) {
        // The builder names a uuid filter and a "timestamp<?" filter, sorts by timestamp
        // descending and takes at most pageSize rows from offset 0. The next page comes from
        // passing the smallest timestamp of the current page.
        QueryBuilder qb = new QueryBuilder<>(AudioHistoryModel.class)
                .whereAnd("uuid=?", userUUID).where("timestamp<?", timeStamp).appendOrderDescBy("timestamp").limit(0, pageSize);
        return database.query(qb);
    }
}

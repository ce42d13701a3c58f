/*
 * Keeps the last-listened media per album in the app-wide LiteOrm database, reached through a
 * lazily created singleton. Writes go through insert (replace on conflict) and update. getMediaId
 * reads back the media id stored for an album id. The other BaseDao methods do no database work.
 */
package com.sollevia.module.db.dao;

import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.assit.QueryBuilder;
import com.sollevia.database.db.model.ConflictAlgorithm;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.db.contract.AudioLastListenDao;
import com.sollevia.module.db.model.AudioLastListenModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:最后收听数据Dao实现类
 */

public class AudioLastListenDaoImpl implements AudioLastListenDao<AudioLastListenModel> {
    private LiteOrm database;
    private static AudioLastListenDaoImpl instance;

    /**
     * The database handle is taken from BaseApplication's component, so the constructor needs the
     * application to be set up first.
     */
    private AudioLastListenDaoImpl() {
        database = BaseApplication.getInstance().getApplicationComponent().liteOrm();
    }

    public static AudioLastListenDaoImpl getInstance() {
        if (instance == null)
            instance = new AudioLastListenDaoImpl();
        return instance;
    }

    @Override
    public long insert(AudioLastListenModel model) {
        // Replace on conflict means saving a row whose unique key is already stored replaces the
        // old row rather than failing.
        return database.insert(model, ConflictAlgorithm.Replace);
    }

    @Override
    public long insertList(List<AudioLastListenModel> model) {
        return 0;
    }

    @Override
    public int delete(AudioLastListenModel model) {
        return 0;
    }

    @Override
    public int deleteList(List<AudioLastListenModel> model) {
        return 0;
    }

    @Override
    public int update(AudioLastListenModel model) {
        return database.update(model);
    }

    @Override
    public int updateList(List<AudioLastListenModel> model) {
        return 0;
    }

    @Override
    public List<AudioLastListenModel> queryAllList() {
        return null;
    }

    /**
     * Looks up rows whose album_id equals albumId and returns the media id of the first one. It
     * returns null when no row exists or that first row is null.
     */
    public String getMediaId(String albumId) {
        QueryBuilder qb = new QueryBuilder<>(AudioLastListenModel.class).where("album_id=?", albumId);
        ArrayList<AudioLastListenModel> listModels = database.query(qb);
        if (null != listModels && listModels.size() > 0) {
            AudioLastListenModel audioModel = listModels.get(0);
            if (audioModel != null) {
                return audioModel.getMediaId();
            }
        }
        return null;
    }
}

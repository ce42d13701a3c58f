/*
 * Stores and reads back a single viewed-time figure per uuid in the live_view_time table, using
 * the LiteOrm instance from the application component. Callers reach it through getInstance.
 * insert writes with replace-on-conflict, so saving the same uuid again overwrites its row.
 * getViewTime reads the figure back and returns 0 when there is no record, and deleteAll empties
 * the table.
 */
package com.sollevia.module.db.dao;

import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.assit.QueryBuilder;
import com.sollevia.database.db.model.ConflictAlgorithm;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.db.contract.ProductDao;
import com.sollevia.module.db.model.LiveViewTimeModel;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 直播回放播放时长缓存
 */
public class LiveViewTimeDaoImpl implements ProductDao<LiveViewTimeModel> {

    /**
     * Created by getInstance on its first call and then shared by every later caller.
     */
    private static LiveViewTimeDaoImpl instance;
    private LiteOrm liteOrm;

    private LiveViewTimeDaoImpl() {
        // The LiteOrm comes from the application component, so BaseApplication must be set up
        // before the first getInstance call.
        liteOrm = BaseApplication.getInstance().getApplicationComponent().liteOrm();
    }

    public static LiveViewTimeDaoImpl getInstance() {
        if (instance == null) instance = new LiveViewTimeDaoImpl();
        return instance;
    }

    @Override
    public long insert(LiveViewTimeModel liveModel) {
        LogUtils.e("LiveViewTimeDaoLiteOrmImpl","uuid = "+liveModel.getUuid() + "   viewTime = "+liveModel.getViewTime());
        // With Replace, an existing row that clashes on a key, such as the same uuid, is removed
        // and this one is written in its place. The return value is whatever LiteOrm's insert
        // reports.
        return liteOrm.insert(liveModel, ConflictAlgorithm.Replace);
    }

    @Override
    public long insertList(List<LiveViewTimeModel> list) {
        return 0;
    }

    @Override
    public int update(LiveViewTimeModel liveModel) {
        return liteOrm.update(liveModel);
    }

    @Override
    public int updateList(List<LiveViewTimeModel> list) {
        return 0;
    }

    @Override
    public int delete(LiveViewTimeModel liveModel) {
        return 0;
    }

    @Override
    public int deleteList(List<LiveViewTimeModel> list) {
        return 0;
    }

    @Override
    public List<LiveViewTimeModel> queryAllList() {
        return null;
    }


    /**
     * 查看是否已有该查看时长
     *
     * @param uuid 根据视频ID查询
     */
    public long getViewTime(String uuid) {
        // Only the first matching row is used. With no row, or a null first entry, viewTime stays
        // 0, so 0 also means nothing was recorded. For example, a stored viewTime of 4500 for the
        // uuid returns 4500.
        QueryBuilder queryBuilder = new QueryBuilder(LiveViewTimeModel.class);
        queryBuilder.where(LiveViewTimeModel.LIVE_VIEW_UUID + "=?", uuid);
        ArrayList<LiveViewTimeModel> liveViewTimeModels = liteOrm.query(queryBuilder);
        long viewTime = 0;
        LiveViewTimeModel model;
        if (liveViewTimeModels != null && liveViewTimeModels.size() > 0) {
            model = liveViewTimeModels.get(0);
            if (model != null)
                viewTime = model.getViewTime();
        }
        return viewTime;
    }

    public void deleteAll() {
        liteOrm.deleteAll(LiveViewTimeModel.class);
    }
}

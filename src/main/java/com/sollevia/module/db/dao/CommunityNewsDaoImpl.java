/*
 * Persists news items through a LiteOrm handle passed in by the caller. insert replaces a
 * conflicting row, and queryAllList returns every stored CommunityNewsModel row. The other BaseDao
 * methods do no database work here.
 */
package com.sollevia.module.db.dao;

import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.model.ConflictAlgorithm;
import com.sollevia.module.db.contract.CommunityNewsDao;
import com.sollevia.module.db.model.CommunityNewsModel;

import java.util.List;

public class CommunityNewsDaoImpl implements CommunityNewsDao<CommunityNewsModel> {

    private LiteOrm database;

    /**
     * No singleton here; whoever constructs this DAO chooses the database it writes to.
     */
    public CommunityNewsDaoImpl(LiteOrm database) {
        this.database = database;
    }

    @Override
    public long insert(CommunityNewsModel model) {
        return database.insert(model, ConflictAlgorithm.Replace);
    }

    @Override
    public long insertList(List<CommunityNewsModel> model) {
        return 0;
    }

    @Override
    public int delete(CommunityNewsModel model) {
        return 0;
    }

    @Override
    public int deleteList(List<CommunityNewsModel> model) {
        return 0;
    }

    @Override
    public int update(CommunityNewsModel model) {
        return 0;
    }

    @Override
    public int updateList(List<CommunityNewsModel> model) {
        return 0;
    }

    @Override
    public List<CommunityNewsModel> queryAllList() {
        // Queries the whole CommunityNewsModel table with no filter or ordering.
        return database.query(CommunityNewsModel.class);
    }
}

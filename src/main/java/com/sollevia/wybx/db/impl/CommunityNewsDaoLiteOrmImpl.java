/*
 * Persists community news through a LiteOrm instance. insert writes one model with
 * ConflictAlgorithm.Replace, and queryAllList reads every stored CommunityNewsModel row.
 */
package com.sollevia.wybx.db.impl;

import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.model.ConflictAlgorithm;
import com.sollevia.wybx.db.dao.CommunityNewsDao;
import com.sollevia.wybx.db.model.CommunityNewsModel;

import java.util.List;

public class CommunityNewsDaoLiteOrmImpl implements CommunityNewsDao<CommunityNewsModel> {

    /**
     * Set once by the constructor without a null check, and used by insert and queryAllList.
     */
    private LiteOrm liteOrm;

    public CommunityNewsDaoLiteOrmImpl(LiteOrm liteOrm) {
        this.liteOrm = liteOrm;
    }

    @Override
    public long insert(CommunityNewsModel communityNewsModel) {
        // Uses the same Replace algorithm as the chat-message DAO, so both DAOs treat an existing
        // row the same way.
        return liteOrm.insert(communityNewsModel, ConflictAlgorithm.Replace);
    }

    @Override
    public long insertList(List<CommunityNewsModel> communityNewsModels) {
        return 0;
    }

    @Override
    public int update(CommunityNewsModel communityNewsModel) {
        return 0;
    }

    @Override
    public int updateList(List<CommunityNewsModel> communityNewsModels) {
        return 0;
    }

    @Override
    public int delete(CommunityNewsModel communityNewsModel) {
        return 0;
    }

    @Override
    public int deleteList(List<CommunityNewsModel> communityNewsModels) {
        return 0;
    }

    @Override
    public List<CommunityNewsModel> queryAllList() {
        // Reads every row with no filter, ordering or limit, so the size of the result follows the
        // size of the table.
        return liteOrm.query(CommunityNewsModel.class);
    }
}

/*
 * Gives callers null-tolerant access to a community-news DAO. With no DAO, listing returns null
 * and inserting returns -1; otherwise each call goes straight through to the DAO.
 */
package com.sollevia.wybx.db.adapter;

import com.sollevia.wybx.db.dao.CommunityNewsDao;
import com.sollevia.wybx.db.model.CommunityNewsModel;

import java.util.List;

public class CommunityNewsDbAdapter {

    private CommunityNewsDao communityNewsDao;

    /**
     * A null DAO is accepted here, and every method below checks for it before delegating.
     */
    public CommunityNewsDbAdapter(CommunityNewsDao<CommunityNewsModel> communityNewsDao) {
        this.communityNewsDao = communityNewsDao;
    }

    public List<CommunityNewsModel> getAllCommunityNewsList() {
        return communityNewsDao == null ? null : communityNewsDao.queryAllList();
    }

    public long insertCommunityNews(CommunityNewsModel communityNewsModel) {
        return communityNewsDao == null? -1 : communityNewsDao.insert(communityNewsModel);
    }
}

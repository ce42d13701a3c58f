/*
 * Thin wrapper that forwards news inserts and full-list reads to an injected CommunityNewsDao. A
 * null DAO gives -1 for inserts and null for reads instead of a call.
 */
package com.sollevia.module.db.manager;

import com.sollevia.module.db.contract.CommunityNewsDao;
import com.sollevia.module.db.model.CommunityNewsModel;

import java.util.List;

/**
 * Description:资讯数据库管理类
 */

public class CommunityNewsManager2 {
    /**
     * Stored as a raw type, so results from queryAllList reach callers as an unchecked List.
     */
    private CommunityNewsDao dao;

    public CommunityNewsManager2(CommunityNewsDao<CommunityNewsModel> dao) {
        this.dao = dao;
    }

    public long insertCommunityNews(CommunityNewsModel model) {
        if (null == dao) {
            return -1;
        }
        return dao.insert(model);
    }

    public List<CommunityNewsModel> getAllCommunityNewsList() {
        if (null == dao) {
            return null;
        }
        return dao.queryAllList();
    }
}

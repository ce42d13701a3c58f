/*
 * Forwards study-article reads, inserts and date-based deletes to an injected StudyArticleDao.
 * Each method first checks the DAO for null. When it is null, list methods return null and insert
 * and delete return -1, so callers can tell "no DAO" apart from a count.
 */
package com.sollevia.module.db.manager;

import com.sollevia.module.db.contract.StudyArticleDao;
import com.sollevia.module.db.model.StudyArticleModel;

import java.util.List;

/**
 * Description 学习文章数据库管理类
 *
 */
public class StudyArticleManager2 {
    /**
     * Raw type field: list results come back unchecked, whatever the constructor's generic
     * argument was.
     */
    private StudyArticleDao dao;

    public StudyArticleManager2(StudyArticleDao<StudyArticleModel> dao) {
        this.dao = dao;
    }

    /**
     * 获取所有文章列表
     */
    public List<StudyArticleModel> getAllStudyArticleList() {
        if (null == dao) {
            return null;
        }
        return dao.queryAllList();
    }

    /**
     * 获取某一日期的文章列表
     */
    public List<StudyArticleModel> queryStudyArticleListByTime(String updatedTime) {
        if (null == dao) {
            return null;
        }
        // The date string is passed unchanged; its format is whatever the DAO's query matches
        // against.
        return dao.queryStudyArticleListByTime(updatedTime);
    }

    /**
     * 保存文章记录信息
     */
    public long insertStudyArticle(StudyArticleModel studyArticleModel) {
        if (null == dao) {
            return -1;
        }
        return dao.insert(studyArticleModel);
    }

    /**
     * 删除某一日期的文章列表
     */
    public int deleteStudyArticleListByTime(String updatedTime) {
        if (null == dao) {
            return -1;
        }
        return dao.deleteStudyArticleListByTime(updatedTime);
    }
}

/*
 * Reads and writes StudyArticleModel rows in the bxs_study_article table through a LiteOrm passed
 * to the constructor. Rows are grouped by the string in study_article_read_time.
 * queryStudyArticleListByTime fetches the rows that match a given value.
 * deleteStudyArticleListByTime removes every row whose value differs, which leaves only that
 * group.
 */
package com.sollevia.module.db.dao;

import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.assit.DeleteBuilder;
import com.sollevia.database.db.assit.QueryBuilder;
import com.sollevia.database.db.model.ConflictAlgorithm;
import com.sollevia.module.db.contract.StudyArticleDao;
import com.sollevia.module.db.model.StudyArticleModel;

import java.util.List;

/**
 * 课堂文章表操作
 *
 */
public class StudyArticleDaoImpl implements StudyArticleDao<StudyArticleModel> {
    private LiteOrm liteOrm;

    public StudyArticleDaoImpl(LiteOrm liteOrm) {
        this.liteOrm = liteOrm;
    }

    @Override
    public long insert(StudyArticleModel studyArticle) {
        // Replace-on-conflict: a row that clashes on a key is replaced instead of the insert
        // failing.
        return liteOrm.insert(studyArticle, ConflictAlgorithm.Replace);
    }

    @Override
    public long insertList(List<StudyArticleModel> list) {
        return 0;
    }

    @Override
    public int update(StudyArticleModel studyArticle) {
        return 0;
    }

    @Override
    public int updateList(List<StudyArticleModel> list) {
        return 0;
    }

    @Override
    public int delete(StudyArticleModel studyArticle) {
        return 0;
    }

    @Override
    public int deleteList(List<StudyArticleModel> list) {
        return 0;
    }

    @Override
    public List<StudyArticleModel> queryAllList() {
        return liteOrm.query(StudyArticleModel.class);
    }


    @Override
    public List<StudyArticleModel> queryStudyArticleListByTime(String readTime) {
        // distinct drops result rows that are fully identical. The read time must match the given
        // string exactly.
        QueryBuilder qb = new QueryBuilder(StudyArticleModel.class)
                .distinct(true)
                .where("study_article_read_time=?", readTime);
        return liteOrm.query(qb);
    }

    @Override
    public int deleteStudyArticleListByTime(String readTime) {
        // The != keeps the rows with the given read time and deletes all the others. For example,
        // with read times "a", "a" and "b" stored, passing "a" deletes one row. The return value
        // is the count LiteOrm reports.
        DeleteBuilder db = new DeleteBuilder(StudyArticleModel.class)
                .where("study_article_read_time!=?", readTime);
        return liteOrm.delete(db);
    }
}

package com.sollevia.module.db.contract;

import com.sollevia.module.db.BaseDao;
import com.sollevia.module.db.model.StudyArticleModel;

import java.util.List;

/**
 * Description:学习文章类型接口
 */

public interface StudyArticleDao<T extends StudyArticleModel> extends BaseDao<T> {

    /**
     * 获取某一日期的文章列表
     */
    List<StudyArticleModel> queryStudyArticleListByTime(String updatedTime);

    /**
     * 删除某一日期的文章列表
     */
    int deleteStudyArticleListByTime(String updateTime);
}

package com.sollevia.module.db;

import java.util.List;

/**
 * Dao 基类
 */
public interface BaseDao<T> {

    /**
     * 插入 Model
     */
    long insert(T model);

    /**
     * 批量插入 Model
     */
    long insertList(List<T> model);

    /**
     * 删除 Model
     */
    int delete(T model);

    /**
     * 批量删除 Model列表
     */
    int deleteList(List<T> model);

    /**
     * 更新 Model
     */
    int update(T model);

    /**
     * 批量更新 Model列表
     */
    int updateList(List<T> model);

    /**
     * 查询所有 Model列表
     */
    List<T> queryAllList();
}

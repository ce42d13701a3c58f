/*
 * Declares the generic insert, update, delete and query-all contract that each entity DAO
 * implements for its model type.
 */
package com.sollevia.wybx.db;

import java.util.List;

public interface BaseDao<T> {

    long insert(T data);

    long insertList(List<T> list);

    int update(T data);

    int updateList(List<T> list);

    int delete(T data);

    int deleteList(List<T> list);

    List<T> queryAllList();
}

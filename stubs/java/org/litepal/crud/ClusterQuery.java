/*
 * Stand-in for LitePal's ClusterQuery (LitePal is not served by a registry): the conditions of
 * DataSupport.where(...), run by find(modelClass).
 */
package org.litepal.crud;

import java.util.List;

public class ClusterQuery {

    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /**
     * The rows of modelClass's table that the conditions match, in id order.
     */
    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, DataSupport.clause(conditions), DataSupport.args(conditions), "rowid ASC", null);
    }
}

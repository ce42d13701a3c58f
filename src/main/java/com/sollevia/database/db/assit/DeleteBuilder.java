/*
 * A WhereBuilder subclass whose where override returns DeleteBuilder, keeping chained calls typed;
 * LiteOrm.delete reads its table class and clause.
 */
package com.sollevia.database.db.assit;

/**
 * 按条件删除：new DeleteBuilder(Model.class).where("col=?", v)，交给 LiteOrm.delete
 */
public class DeleteBuilder extends WhereBuilder {

    public DeleteBuilder(Class<?> tableClass) {
        super(tableClass);
    }

    @Override
    public DeleteBuilder where(String clause, Object... whereArgs) {
        super.where(clause, whereArgs);
        return this;
    }
}

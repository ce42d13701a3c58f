package com.sollevia.database.db.enums;

/**
 * 主键的赋值方式
 */
public enum AssignType {
    /**
     * 由调用者自己赋值，保存前必须设置
     */
    BY_MYSELF,
    /**
     * 数据库自增；值不大于 0 时插入由数据库分配，分配后写回字段
     */
    AUTO_INCREMENT
}

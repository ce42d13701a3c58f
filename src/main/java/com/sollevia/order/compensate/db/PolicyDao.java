/*
 * Lists the reads and writes on policy rows that the DAO from BaseOrderDatabase.getDao provides.
 */
package com.sollevia.order.compensate.db;

import java.util.List;

public interface PolicyDao {
    List<Policy> getAll();

    Policy findByUid(String uid);

    void insert(List<Policy> policies);

    void update(Policy policy);

    void delete(Policy policy);

    void deleteByUid(String uid);

    void deleteAll();
}

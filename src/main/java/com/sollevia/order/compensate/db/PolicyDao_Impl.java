/*
 * Builds one Room adapter or shared statement per write query in the constructor; every write runs
 * inside a transaction on __db. Each write calls setTransactionSuccessful only after its statement
 * returns, so a throw makes endTransaction roll back. Reads acquire a RoomSQLiteQuery, run it
 * through DBUtil.query and map each row with readPolicy, then close the cursor and release the
 * query in finally. Insert and update share bindColumns, which keeps their placeholder positions
 * aligned.
 */
package com.sollevia.order.compensate.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * PolicyDao over the policy table of BaseOrderDatabase_Impl, in the form Room 2.1 generates.
 * A row is keyed by uuid (unique index): insert replaces the row with the same uuid; an id of 0
 * lets the database assign one.
 */
public final class PolicyDao_Impl implements PolicyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Policy> __insertionAdapterOfPolicy;

  private final EntityDeletionOrUpdateAdapter<Policy> __deletionAdapterOfPolicy;

  private final EntityDeletionOrUpdateAdapter<Policy> __updateAdapterOfPolicy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PolicyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPolicy = new EntityInsertionAdapter<Policy>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is id and placeholders 2 to 13 are uuid through optionFour, in exactly the
        // order bindColumns fills them.
        return "INSERT OR REPLACE INTO `policy`(`id`,`uuid`,`userId`,`userBean`,`content`,`stepOne`,`stepTwo`,`stepThree`,`stepFour`,`optionOne`,`optionTwo`,`optionThree`,`optionFour`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Policy value) {
        stmt.bindLong(1, value.id);
        bindColumns(stmt, 2, value);
      }
    };
    this.__deletionAdapterOfPolicy = new EntityDeletionOrUpdateAdapter<Policy>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `policy` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Policy value) {
        // Rows are matched by id alone; uuid and the other fields of the passed Policy are
        // ignored.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPolicy = new EntityDeletionOrUpdateAdapter<Policy>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: thirteen SET values and the WHERE id. OR ABORT makes a constraint
        // failure, such as a uuid already held by another row under the unique index, fail this
        // statement.
        return "UPDATE OR ABORT `policy` SET `id` = ?,`uuid` = ?,`userId` = ?,`userBean` = ?,`content` = ?,`stepOne` = ?,`stepTwo` = ?,`stepThree` = ?,`stepFour` = ?,`optionOne` = ?,`optionTwo` = ?,`optionThree` = ?,`optionFour` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Policy value) {
        stmt.bindLong(1, value.id);
        bindColumns(stmt, 2, value);
        // bindColumns filled 2 to 13 (from 2 plus 11), so 14 is the WHERE id. Since the same id
        // goes to 1, the row keeps its id and is found by it.
        stmt.bindLong(14, value.id);
      }
    };
    this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `policy` WHERE `uuid` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `policy`";
      }
    };
  }

  /**
   * Binds the twelve text columns after id, starting at index from.
   */
  private static void bindColumns(SupportSQLiteStatement stmt, int from, Policy value) {
    // Array order must match the column order in the insert and update queries. With from = 2,
    // uuid lands at 2 and optionFour at 13; reordering one side shifts every value into the wrong
    // column.
    String[] columns = {value.uuid, value.userId, value.userBean, value.content, value.stepOne,
        value.stepTwo, value.stepThree, value.stepFour, value.optionOne, value.optionTwo,
        value.optionThree, value.optionFour};
    for (int _i = 0; _i < columns.length; _i++) {
      // Null fields are bound as SQL NULL explicitly instead of being passed to bindString.
      if (columns[_i] == null) {
        stmt.bindNull(from + _i);
      } else {
        stmt.bindString(from + _i, columns[_i]);
      }
    }
  }

  @Override
  public void insert(final List<Policy> policies) {
    // The whole list is written as one transaction, so either every row lands or none does. An
    // empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPolicy.insert(policies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Policy policy) {
    __db.beginTransaction();
    try {
      // A Policy whose id matches no row deletes nothing and does not throw.
      __deletionAdapterOfPolicy.handle(policy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Policy policy) {
    __db.beginTransaction();
    try {
      // Changes nothing if no row has policy.id; the uuid of the passed object plays no part in
      // finding the row.
      __updateAdapterOfPolicy.handle(policy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUid(final String uid) {
    // The compiled statement is shared. It is released in finally, after endTransaction, so it
    // goes back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
    __db.beginTransaction();
    try {
      if (uid == null) {
        // uuid = NULL is never true in SQL, so deleteByUid(null) deletes no rows.
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, uid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUid.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement, inside the same commit-or-roll-back pattern as the
      // other writes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Policy> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `policy`", 0);
    __db.assertNotSuspendingTransaction();
    // The false argument makes the cursor be read directly rather than copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Capacity comes from the row count. An empty table yields an empty list, never null.
      final List<Policy> _result = new ArrayList<Policy>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readPolicy(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Policy findByUid(final String uid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `policy` WHERE `uuid` = ? LIMIT 1", 1);
    // As with deleteByUid, a null uid matches no row, so findByUid(null) returns null.
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // moveToFirst is false when no row matches, which is the only case that returns null.
      return _cursor.moveToFirst() ? readPolicy(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up each column by name, so the column order of SELECT * does not matter. A missing
   * column throws from getColumnIndexOrThrow; NULL text columns come back as null strings.
   */
  private static Policy readPolicy(Cursor _cursor) {
    final Policy _item = new Policy();
    _item.id = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    _item.uuid = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uuid"));
    _item.userId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId"));
    _item.userBean = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userBean"));
    _item.content = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "content"));
    _item.stepOne = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "stepOne"));
    _item.stepTwo = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "stepTwo"));
    _item.stepThree = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "stepThree"));
    _item.stepFour = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "stepFour"));
    _item.optionOne = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "optionOne"));
    _item.optionTwo = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "optionTwo"));
    _item.optionThree = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "optionThree"));
    _item.optionFour = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "optionFour"));
    return _item;
  }
}

/*
 * Implements the legacy DAO on top of a Room database. The interface declares no queries, so it
 * only keeps the database and reports that it needs no type converters.
 */
package com.calvevik.one.core.model.persistence.legacy.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LegacyResultDao_Impl implements LegacyResultDao {
  private final RoomDatabase __db;

  public LegacyResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

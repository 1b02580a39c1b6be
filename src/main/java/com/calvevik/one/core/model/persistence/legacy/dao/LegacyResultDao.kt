package com.calvevik.one.core.model.persistence.legacy.dao

import androidx.room.Dao

/**
 * The legacy database's DAO. Nothing in the app reads the legacy tables through it yet, so it
 * declares no queries.
 */
@Dao
interface LegacyResultDao

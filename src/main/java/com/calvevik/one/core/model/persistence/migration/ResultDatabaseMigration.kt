/*
 * Holds the Room migrations that carry the result_entity table from schema version 1 to version 6,
 * one version step per object. Each Migration names its start and end version, and Room chains the
 * ones whose ranges link the stored database version to the declared one, running them in
 * ascending order inside a transaction. Steps up to version 5 only add columns with ALTER TABLE, 3
 * to 4 runs no SQL, and 5 to 6 rebuilds the whole table by create, copy, drop and rename. The
 * objects share no state, and each must be handed to the database builder, since Room cannot open
 * an older database unless every step in between has a migration.
 */
package com.calvevik.one.core.model.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A stateless singleton whose only members are the migration constants, so they can be built once
 * and referenced from anywhere that configures the database.
 */
object ResultDatabaseMigration {

    @JvmStatic
    val MIGRATION_1_2 = object : Migration(1, 2) {
        // Room calls this with the database still at version 1 and records version 2 only after it
        // returns without throwing.
        override fun migrate(database: SupportSQLiteDatabase) {
            // ADD COLUMN without a default leaves this column NULL in every existing row; SQLite
            // gives the declared type DOUBLE REAL affinity, so stored values behave like the REAL
            // columns declared in the 5 to 6 rebuild.
            database.execSQL( "ALTER TABLE result_entity ADD COLUMN latitude DOUBLE" )
            // SQLite's ALTER TABLE adds one column per statement, which is why latitude and
            // longitude need two separate execSQL calls.
            database.execSQL( "ALTER TABLE result_entity ADD COLUMN longitude DOUBLE" )
        }
    }

    /**
     * Needed on any device whose stored version is 2; without it Room finds no path past version 2
     * and cannot open the database.
     */
    @JvmStatic
    val MIGRATION_2_3 = object : Migration(2, 3) {
        // Runs only on a database already at version 2, so it can assume the latitude and
        // longitude columns from the previous step exist.
        override fun migrate(database: SupportSQLiteDatabase) {
            // Rows written before this step keep a NULL uuid, because nothing here fills the new
            // column; code reading uuid has to allow null for older rows.
            database.execSQL( "ALTER TABLE result_entity ADD COLUMN uuid TEXT" )
        }
    }

    /**
     * Still has to be registered with the builder even though it runs no SQL; a missing step from
     * 3 to 4 breaks the chain for every database at version 3 or older.
     */
    @JvmStatic
    val MIGRATION_3_4 = object : Migration(3, 4) {
        // Room still bumps the stored version to 4 when this returns, so the following migrations
        // see the expected starting version.
        override fun migrate(database: SupportSQLiteDatabase) {
            // No schema change for this version.
        }
    }

    /**
     * Only database files at version 4 or lower pass through this step; those already at 5 skip
     * it.
     */
    @JvmStatic
    val MIGRATION_4_5 = object : Migration(4, 5) {
        // Runs only on a database at version 4 and leaves every existing column as it was.
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite rejects adding a NOT NULL column to a table that has rows unless a non-null
            // DEFAULT is given, so DEFAULT 0 both satisfies that rule and sets the value of every
            // existing row to 0.
            database.execSQL( "ALTER TABLE result_entity ADD COLUMN is_legacy INTEGER DEFAULT 0 NOT NULL" )
        }
    }

    /**
     * Unlike the earlier steps, this one replaces the table, so a failure inside it must roll back
     * as a whole; Room runs migrations in a transaction, leaving the old table untouched if any
     * statement throws.
     */
    @JvmStatic
    val MIGRATION_5_6 = object : Migration(5, 6) {
        // SQLite's ALTER TABLE cannot change a column's type, constraints or primary key, so the
        // new layout is built under a temporary name, filled from the old table, and then swapped
        // in. The new table makes local_id an INTEGER PRIMARY KEY AUTOINCREMENT, marks is_cached
        // and is_scheduled NOT NULL, and declares latitude and longitude as REAL. The is_legacy
        // column added in the 4 to 5 step is not part of this layout, so its values are not
        // carried over.
        override fun migrate(database: SupportSQLiteDatabase) {
            // Recreate the table with the new layout and copy the existing rows over
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `result_entity_temp` (
                    `local_id` INTEGER PRIMARY KEY AUTOINCREMENT,
                    `connection_type` TEXT,
                    `connection_name` TEXT,
                    `provider` TEXT,
                    `server` TEXT,
                    `is_cached` INTEGER NOT NULL,
                    `is_scheduled` INTEGER NOT NULL,
                    `server_id` TEXT,
                    `uuid` TEXT,
                    `latitude` REAL,
                    `longitude` REAL,
                    `full_test_results` TEXT,
                    
                    `local_date_time` TEXT,
                    `utc_date_time` TEXT,
                
                    `latency_latency_id` INTEGER,
                    `latency_local_date_time` TEXT,
                    `latency_utc_date_time` TEXT,
                    `latency_target` TEXT,
                    `latency_duration` INTEGER,
                    `latency_success` INTEGER,
                    `latency_stream_bits_per_sec` INTEGER,
                    `latency_packets_sent` INTEGER,
                    `latency_packets_received` INTEGER,
                    `latency_jitter` INTEGER,
                    `latency_round_trip_time` INTEGER,
                    `latency_status_code` INTEGER,
                    `latency_mean_opinion_score` REAL,
                
                    `download_download_id` INTEGER,
                    `download_local_date_time` TEXT,
                    `download_utc_date_time` TEXT,
                    `download_target` TEXT,
                    `download_duration` INTEGER,
                    `download_success` INTEGER,
                    `download_bytes_transferred` INTEGER,
                    `download_throughput` INTEGER,
                    `download_thread_count` INTEGER,
                    `download_warm_up_bytes` INTEGER,
                    `download_warm_up_duration` INTEGER,
                
                    `upload_upload_id` INTEGER,
                    `upload_local_date_time` TEXT,
                    `upload_utc_date_time` TEXT,
                    `upload_target` TEXT,
                    `upload_duration` INTEGER,
                    `upload_success` INTEGER,
                    `upload_bytes_transferred` INTEGER,
                    `upload_throughput` INTEGER,
                    `upload_thread_count` INTEGER,
                    `upload_warm_up_bytes` INTEGER,
                    `upload_warm_up_duration` INTEGER,
                
                    `web_get_web_get_id` INTEGER,
                    `web_get_local_date_time` TEXT,
                    `web_get_utc_date_time` TEXT,
                    `web_get_target` TEXT,
                    `web_get_duration` INTEGER,
                    `web_get_success` INTEGER,
                    `web_get_time_to_connect` INTEGER,
                    `web_get_time_to_first_byte` INTEGER,
                    `web_get_time_to_page_load` INTEGER,
                    `web_get_bytes_transferred` INTEGER,
                
                    `youtube_youtube_id` INTEGER,
                    `youtube_local_date_time` TEXT,
                    `youtube_utc_date_time` TEXT,
                    `youtube_target` TEXT,
                    `youtube_duration` INTEGER,
                    `youtube_success` INTEGER,
                    `youtube_audio_downloaded_bytes` INTEGER,
                    `youtube_audio_time_to_connect` INTEGER,
                    `youtube_audio_transfer_throughput` INTEGER,
                    `youtube_audio_transfer_time` INTEGER,
                    `youtube_average_stall_duration` INTEGER,
                    `youtube_complete_throughput` INTEGER,
                    `youtube_downloaded_video_duration` INTEGER,
                    `youtube_frame_resolution` TEXT,
                    `youtube_host_address` TEXT,
                    `youtube_number_of_stalls` INTEGER,
                    `youtube_pre_buffer_time` INTEGER,
                    `youtube_start_delay` INTEGER,
                    `youtube_status_code` INTEGER,
                    `youtube_time_to_connect` INTEGER,
                    `youtube_video_downloaded_bytes` INTEGER,
                    `youtube_video_format` TEXT,
                    `youtube_video_mode` TEXT,
                    `youtube_video_time_to_connect` INTEGER,
                    `youtube_video_transfer_throughput` INTEGER,
                    `youtube_video_transfer_time` INTEGER,
                    `youtube_video_url` TEXT,
                    `youtube_stream_quality` TEXT,
                    `youtube_video_bitrate` INTEGER,
                
                    `tt_download_download_id` INTEGER,
                    `tt_download_local_date_time` TEXT,
                    `tt_download_utc_date_time` TEXT,
                    `tt_download_unit_id` INTEGER,
                    `tt_download_target` TEXT,
                    `tt_download_address` TEXT,
                    `tt_download_fetch_time` INTEGER,
                    `tt_download_bytes_total` INTEGER,
                    `tt_download_bytes_sec` INTEGER,
                    `tt_download_bytes_sec_interval` INTEGER,
                    `tt_download_warmup_time` INTEGER,
                    `tt_download_warmup_bytes` INTEGER,
                    `tt_download_sequence` INTEGER,
                    `tt_download_threads` INTEGER,
                    `tt_download_tcp_retransmission` INTEGER,
                    `tt_download_ip_version` INTEGER,
                    `tt_download_success` INTEGER,
                
                    `tt_upload_upload_id` INTEGER,
                    `tt_upload_local_date_time` TEXT,
                    `tt_upload_utc_date_time` TEXT,
                    `tt_upload_unit_id` INTEGER,
                    `tt_upload_target` TEXT,
                    `tt_upload_address` TEXT,
                    `tt_upload_fetch_time` INTEGER,
                    `tt_upload_bytes_total` INTEGER,
                    `tt_upload_bytes_sec` INTEGER,
                    `tt_upload_bytes_sec_interval` INTEGER,
                    `tt_upload_warmup_time` INTEGER,
                    `tt_upload_warmup_bytes` INTEGER,
                    `tt_upload_sequence` INTEGER,
                    `tt_upload_threads` INTEGER,
                    `tt_upload_tcp_retransmission` INTEGER,
                    `tt_upload_ip_version` INTEGER,
                    `tt_upload_success` INTEGER,
                
                    `tt_latency_latency_id` INTEGER,
                    `tt_latency_local_date_time` TEXT,
                    `tt_latency_utc_date_time` TEXT,
                    `tt_latency_unit_id` INTEGER,
                    `tt_latency_target` TEXT,
                    `tt_latency_address` TEXT,
                    `tt_latency_packet_size` INTEGER,
                    `tt_latency_stream_rate` INTEGER,
                    `tt_latency_duration` INTEGER,
                    `tt_latency_tx_upstream` INTEGER,
                    `tt_latency_tx_downstream` INTEGER,
                    `tt_latency_rx_upstream` INTEGER,
                    `tt_latency_rx_downstream` INTEGER,
                    `tt_latency_up_jitter` INTEGER,
                    `tt_latency_down_jitter` INTEGER,
                    `tt_latency_loss` INTEGER,
                    `tt_latency_latency` INTEGER,
                    `tt_latency_mean_opinion_score` REAL,
                    `tt_latency_success` INTEGER
                )
                """.trimIndent()
            )

            // INSERT ... SELECT matches columns by position, not by name, so the column list and
            // the SELECT list must stay in the same order and have the same count; adding or
            // moving a column in one list without the other shifts every value after it into the
            // wrong column. Every selected column must already exist in the old result_entity, or
            // the statement fails and the migration throws. Copying local_id keeps existing row
            // ids, and because the table uses AUTOINCREMENT, SQLite raises its stored sequence to
            // the largest copied id, so rows inserted later get higher ids. For example, if old
            // rows have ids 1 to 40, the next insert gets 41. If any old row holds NULL in
            // is_cached or is_scheduled, the NOT NULL constraint on the new table makes this
            // insert fail.
            database.execSQL(
                """INSERT INTO  `result_entity_temp` (`local_id`, `connection_type`, `connection_name`, `provider`, `server`, `is_cached`, `is_scheduled`, `server_id`, `uuid`, `latitude`, `longitude`, `full_test_results`, `local_date_time`, `utc_date_time`, `latency_latency_id`, `latency_local_date_time`, `latency_utc_date_time`, `latency_target`, `latency_duration`, `latency_success`, `latency_stream_bits_per_sec`, `latency_packets_sent`, `latency_packets_received`, `latency_jitter`, `latency_round_trip_time`, `latency_status_code`, `latency_mean_opinion_score`, `download_download_id`, `download_local_date_time`, `download_utc_date_time`, `download_target`, `download_duration`, `download_success`, `download_bytes_transferred`, `download_throughput`, `download_thread_count`, `download_warm_up_bytes`, `download_warm_up_duration`, `upload_upload_id`, `upload_local_date_time`, `upload_utc_date_time`, `upload_target`, `upload_duration`, `upload_success`, `upload_bytes_transferred`, `upload_throughput`, `upload_thread_count`, `upload_warm_up_bytes`, `upload_warm_up_duration`, `web_get_web_get_id`, `web_get_local_date_time`, `web_get_utc_date_time`, `web_get_target`, `web_get_duration`, `web_get_success`, `web_get_time_to_connect`, `web_get_time_to_first_byte`, `web_get_time_to_page_load`, `web_get_bytes_transferred`, `youtube_youtube_id`, `youtube_local_date_time`, `youtube_utc_date_time`, `youtube_target`, `youtube_duration`, `youtube_success`, `youtube_audio_downloaded_bytes`, `youtube_audio_time_to_connect`, `youtube_audio_transfer_throughput`, `youtube_audio_transfer_time`, `youtube_average_stall_duration`, `youtube_complete_throughput`, `youtube_downloaded_video_duration`, `youtube_frame_resolution`, `youtube_host_address`, `youtube_number_of_stalls`, `youtube_pre_buffer_time`, `youtube_start_delay`, `youtube_status_code`, `youtube_time_to_connect`, `youtube_video_downloaded_bytes`, `youtube_video_format`, `youtube_video_mode`, `youtube_video_time_to_connect`, `youtube_video_transfer_throughput`, `youtube_video_transfer_time`, `youtube_video_url`, `youtube_stream_quality`, `youtube_video_bitrate`, `tt_download_download_id`, `tt_download_local_date_time`, `tt_download_utc_date_time`, `tt_download_unit_id`, `tt_download_target`, `tt_download_address`, `tt_download_fetch_time`, `tt_download_bytes_total`, `tt_download_bytes_sec`, `tt_download_bytes_sec_interval`, `tt_download_warmup_time`, `tt_download_warmup_bytes`, `tt_download_sequence`, `tt_download_threads`, `tt_download_tcp_retransmission`, `tt_download_ip_version`, `tt_download_success`, `tt_upload_upload_id`, `tt_upload_local_date_time`, `tt_upload_utc_date_time`, `tt_upload_unit_id`, `tt_upload_target`, `tt_upload_address`, `tt_upload_fetch_time`, `tt_upload_bytes_total`, `tt_upload_bytes_sec`, `tt_upload_bytes_sec_interval`, `tt_upload_warmup_time`, `tt_upload_warmup_bytes`, `tt_upload_sequence`, `tt_upload_threads`, `tt_upload_tcp_retransmission`, `tt_upload_ip_version`, `tt_upload_success`, `tt_latency_latency_id`, `tt_latency_local_date_time`, `tt_latency_utc_date_time`, `tt_latency_unit_id`, `tt_latency_target`, `tt_latency_address`, `tt_latency_packet_size`, `tt_latency_stream_rate`, `tt_latency_duration`, `tt_latency_tx_upstream`, `tt_latency_tx_downstream`, `tt_latency_rx_upstream`, `tt_latency_rx_downstream`, `tt_latency_up_jitter`, `tt_latency_down_jitter`, `tt_latency_loss`, `tt_latency_latency`, `tt_latency_mean_opinion_score`, `tt_latency_success`)
                SELECT `local_id`, `connection_type`, `connection_name`, `provider`, `server`, `is_cached`, `is_scheduled`, `server_id`, `uuid`, `latitude`, `longitude`, `full_test_results`, `local_date_time`, `utc_date_time`, `latency_latency_id`, `latency_local_date_time`, `latency_utc_date_time`, `latency_target`, `latency_duration`, `latency_success`, `latency_stream_bits_per_sec`, `latency_packets_sent`, `latency_packets_received`, `latency_jitter`, `latency_round_trip_time`, `latency_status_code`, `latency_mean_opinion_score`, `download_download_id`, `download_local_date_time`, `download_utc_date_time`, `download_target`, `download_duration`, `download_success`, `download_bytes_transferred`, `download_throughput`, `download_thread_count`, `download_warm_up_bytes`, `download_warm_up_duration`, `upload_upload_id`, `upload_local_date_time`, `upload_utc_date_time`, `upload_target`, `upload_duration`, `upload_success`, `upload_bytes_transferred`, `upload_throughput`, `upload_thread_count`, `upload_warm_up_bytes`, `upload_warm_up_duration`, `web_get_web_get_id`, `web_get_local_date_time`, `web_get_utc_date_time`, `web_get_target`, `web_get_duration`, `web_get_success`, `web_get_time_to_connect`, `web_get_time_to_first_byte`, `web_get_time_to_page_load`, `web_get_bytes_transferred`, `youtube_youtube_id`, `youtube_local_date_time`, `youtube_utc_date_time`, `youtube_target`, `youtube_duration`, `youtube_success`, `youtube_audio_downloaded_bytes`, `youtube_audio_time_to_connect`, `youtube_audio_transfer_throughput`, `youtube_audio_transfer_time`, `youtube_average_stall_duration`, `youtube_complete_throughput`, `youtube_downloaded_video_duration`, `youtube_frame_resolution`, `youtube_host_address`, `youtube_number_of_stalls`, `youtube_pre_buffer_time`, `youtube_start_delay`, `youtube_status_code`, `youtube_time_to_connect`, `youtube_video_downloaded_bytes`, `youtube_video_format`, `youtube_video_mode`, `youtube_video_time_to_connect`, `youtube_video_transfer_throughput`, `youtube_video_transfer_time`, `youtube_video_url`, `youtube_stream_quality`, `youtube_video_bitrate`, `tt_download_download_id`, `tt_download_local_date_time`, `tt_download_utc_date_time`, `tt_download_unit_id`, `tt_download_target`, `tt_download_address`, `tt_download_fetch_time`, `tt_download_bytes_total`, `tt_download_bytes_sec`, `tt_download_bytes_sec_interval`, `tt_download_warmup_time`, `tt_download_warmup_bytes`, `tt_download_sequence`, `tt_download_threads`, `tt_download_tcp_retransmission`, `tt_download_ip_version`, `tt_download_success`, `tt_upload_upload_id`, `tt_upload_local_date_time`, `tt_upload_utc_date_time`, `tt_upload_unit_id`, `tt_upload_target`, `tt_upload_address`, `tt_upload_fetch_time`, `tt_upload_bytes_total`, `tt_upload_bytes_sec`, `tt_upload_bytes_sec_interval`, `tt_upload_warmup_time`, `tt_upload_warmup_bytes`, `tt_upload_sequence`, `tt_upload_threads`, `tt_upload_tcp_retransmission`, `tt_upload_ip_version`, `tt_upload_success`, `tt_latency_latency_id`, `tt_latency_local_date_time`, `tt_latency_utc_date_time`, `tt_latency_unit_id`, `tt_latency_target`, `tt_latency_address`, `tt_latency_packet_size`, `tt_latency_stream_rate`, `tt_latency_duration`, `tt_latency_tx_upstream`, `tt_latency_tx_downstream`, `tt_latency_rx_upstream`, `tt_latency_rx_downstream`, `tt_latency_up_jitter`, `tt_latency_down_jitter`, `tt_latency_loss`, `tt_latency_latency`, `tt_latency_mean_opinion_score`, `tt_latency_success` FROM `result_entity`""".trimIndent()
            )

            // The drop must come after the copy, because dropping first would lose every row. Any
            // index or trigger on the old table is removed along with it, and nothing in this
            // migration recreates one for the new table.
            database.execSQL("DROP TABLE result_entity")

            // Renaming gives the rebuilt table the name the entity expects. After the last
            // migration Room checks the resulting schema against the one it expects and throws if
            // a column's type, nullability or primary key differs, so this layout has to match the
            // entity definition exactly.
            database.execSQL("ALTER TABLE result_entity_temp RENAME TO result_entity")
        }
    }

}

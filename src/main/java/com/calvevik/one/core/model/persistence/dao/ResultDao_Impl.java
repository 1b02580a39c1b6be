/*
 * Moves ResultEntity objects in and out of the result_entity table. insertEntity writes through a
 * 141-placeholder INSERT bound by position, and updateFlushedEntity reuses one compiled UPDATE.
 * Each read method runs a pooled RoomSQLiteQuery and turns each cursor row into an entity with the
 * private converter at the end of the class. The writer matches columns by position and the reader
 * by name, so reads may select any subset of columns, but the bind indices must track the INSERT
 * column list exactly. Each method runs on the calling thread and frees its cursor or statement in
 * a finally block.
 */
package com.calvevik.one.core.model.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvevik.one.core.model.persistence.entity.DownloadResultEntity;
import com.calvevik.one.core.model.persistence.entity.LatencyResultEntity;
import com.calvevik.one.core.model.persistence.entity.ResultEntity;
import com.calvevik.one.core.model.persistence.entity.TTDownloadResultEntity;
import com.calvevik.one.core.model.persistence.entity.TTLatencyResultEntity;
import com.calvevik.one.core.model.persistence.entity.TTUploadResultEntity;
import com.calvevik.one.core.model.persistence.entity.UploadResultEntity;
import com.calvevik.one.core.model.persistence.entity.WebGetResultEntity;
import com.calvevik.one.core.model.persistence.entity.YouTubeResultEntity;

import java.lang.Boolean;
import java.lang.Double;
import java.lang.Integer;
import java.lang.Long;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the one wide result_entity table of ResultDatabase_Impl. Each test result of a
 * ResultEntity is stored in that row under its table stem as prefix (latency_, download_, ...); a
 * test result whose columns are all NULL reads back as null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultDao_Impl implements ResultDao {
  // The database every statement and query here runs against. insertEntity and updateFlushedEntity
  // also use it to open, mark and close their own transactions around the write.
  private final RoomDatabase __db;

  // Holds the INSERT text and the bind routine for one ResultEntity. insertEntity uses it for
  // every row, so one compiled statement is shared across inserts instead of being rebuilt for
  // each call.
  private final EntityInsertionAdapter<ResultEntity> __insertionAdapterOfResultEntity;

  // Holds the compiled UPDATE used by updateFlushedEntity. acquire hands out the statement and
  // release gives it back, so each acquire must be paired with exactly one release, even when the
  // update throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFlushedEntity;

  // No SQL runs here. The constructor only builds the two statement holders around the database
  // and their query text, and a DAO method puts them to use later.
  public ResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResultEntity = new EntityInsertionAdapter<ResultEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order follows the CREATE statement of result_entity and fixes the bind indices
        // below. A null local_id lets SQLite assign the next id.
        return "INSERT OR ABORT INTO `result_entity` (`server_id`,`uuid`,`latitude`,`longitude`,`full_test_results`,`local_date_time`,`utc_date_time`,`local_id`,`connection_type`,`connection_name`,`provider`,`server`,`is_cached`,`is_scheduled`,`latency_local_date_time`,`latency_utc_date_time`,`latency_target`,`latency_duration`,`latency_success`,`latency_stream_bits_per_sec`,`latency_packets_sent`,`latency_packets_received`,`latency_jitter`,`latency_round_trip_time`,`latency_status_code`,`latency_mean_opinion_score`,`latency_latency_id`,`download_local_date_time`,`download_utc_date_time`,`download_target`,`download_duration`,`download_success`,`download_bytes_transferred`,`download_throughput`,`download_thread_count`,`download_warm_up_bytes`,`download_warm_up_duration`,`download_download_id`,`upload_local_date_time`,`upload_utc_date_time`,`upload_target`,`upload_duration`,`upload_success`,`upload_bytes_transferred`,`upload_throughput`,`upload_thread_count`,`upload_warm_up_bytes`,`upload_warm_up_duration`,`upload_upload_id`,`web_get_local_date_time`,`web_get_utc_date_time`,`web_get_target`,`web_get_duration`,`web_get_success`,`web_get_time_to_connect`,`web_get_time_to_first_byte`,`web_get_time_to_page_load`,`web_get_bytes_transferred`,`web_get_web_get_id`,`youtube_local_date_time`,`youtube_utc_date_time`,`youtube_target`,`youtube_duration`,`youtube_success`,`youtube_audio_downloaded_bytes`,`youtube_audio_time_to_connect`,`youtube_audio_transfer_throughput`,`youtube_audio_transfer_time`,`youtube_average_stall_duration`,`youtube_complete_throughput`,`youtube_downloaded_video_duration`,`youtube_frame_resolution`,`youtube_host_address`,`youtube_number_of_stalls`,`youtube_pre_buffer_time`,`youtube_start_delay`,`youtube_status_code`,`youtube_time_to_connect`,`youtube_video_downloaded_bytes`,`youtube_video_format`,`youtube_video_mode`,`youtube_video_time_to_connect`,`youtube_video_transfer_throughput`,`youtube_video_transfer_time`,`youtube_video_url`,`youtube_stream_quality`,`youtube_video_bitrate`,`youtube_youtube_id`,`tt_download_local_date_time`,`tt_download_utc_date_time`,`tt_download_unit_id`,`tt_download_target`,`tt_download_address`,`tt_download_fetch_time`,`tt_download_bytes_total`,`tt_download_bytes_sec`,`tt_download_bytes_sec_interval`,`tt_download_warmup_time`,`tt_download_warmup_bytes`,`tt_download_sequence`,`tt_download_threads`,`tt_download_tcp_retransmission`,`tt_download_ip_version`,`tt_download_success`,`tt_download_download_id`,`tt_upload_local_date_time`,`tt_upload_utc_date_time`,`tt_upload_unit_id`,`tt_upload_target`,`tt_upload_address`,`tt_upload_fetch_time`,`tt_upload_bytes_total`,`tt_upload_bytes_sec`,`tt_upload_bytes_sec_interval`,`tt_upload_warmup_time`,`tt_upload_warmup_bytes`,`tt_upload_sequence`,`tt_upload_threads`,`tt_upload_tcp_retransmission`,`tt_upload_ip_version`,`tt_upload_success`,`tt_upload_upload_id`,`tt_latency_local_date_time`,`tt_latency_utc_date_time`,`tt_latency_unit_id`,`tt_latency_target`,`tt_latency_address`,`tt_latency_packet_size`,`tt_latency_stream_rate`,`tt_latency_duration`,`tt_latency_tx_upstream`,`tt_latency_tx_downstream`,`tt_latency_rx_upstream`,`tt_latency_rx_downstream`,`tt_latency_up_jitter`,`tt_latency_down_jitter`,`tt_latency_loss`,`tt_latency_latency`,`tt_latency_mean_opinion_score`,`tt_latency_success`,`tt_latency_latency_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 141 for one entity. Each index is bound on every call, with a
      // value or with NULL, so nothing bound by an earlier insert through the same reused
      // statement carries over. Indices 1 to 14 hold the top-level fields. From 15 on come eight
      // sub-result runs in a fixed order: latency, download, upload, web get, YouTube, TT
      // download, TT upload and TT latency.
      @Override
      public void bind(SupportSQLiteStatement stmt, ResultEntity value) {
        // Each nullable field makes the same two-way choice: NULL when its getter returns null,
        // otherwise the typed bind for its column. Index 1 is server_id, the first name in the
        // INSERT column list. updateFlushedEntity is the statement that later overwrites it,
        // matched by uuid.
        if (value.getServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServerId());
        }
        // uuid is the key updateFlushedEntity matches on. A row stored with a NULL uuid can never
        // be reached by that update, because uuid = NULL is never true in SQL.
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        // Coordinates are bound as REAL values, so 59.91 and 10.75 go in unchanged and come back
        // through getDouble. A null coordinate is written as NULL, not as 0.0, so a missing
        // position stays distinguishable from a position at zero.
        if (value.getLatitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLongitude());
        }
        // The getter is getTestResultsString, but the column is full_test_results. This pairing
        // appears only here and in the converter's name lookup, so renaming either the field or
        // the column means changing both places.
        if (value.getTestResultsString() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTestResultsString());
        }
        // local_date_time is the text that fetchAllByPeriod and fetchAllByPeriodAndAspect compare
        // with BETWEEN. Its layout, as written here, decides which rows those queries return.
        if (value.getLocalDatetime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalDatetime());
        }
        // utc_date_time is the value the date-range queries pass through strftime('%s'). Text that
        // strftime cannot parse makes the row invisible to countResultsForDateRange and
        // fetchResultsBetweenDateRange, although fetchAll still returns it.
        if (value.getUtcDatetime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUtcDatetime());
        }
        // local_id sits at index 8 because the column list follows the table definition, not key
        // order. fetchEntity looks rows up by this value, and the Requisite and last-scheduled
        // queries sort on it with the highest first.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
        // connection_type is matched with = by the two Aspect queries. The text written here must
        // be spelled exactly like the aspect string callers later pass, or those rows never show
        // up in the filtered lists.
        if (value.getConnectionType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConnectionType());
        }
        if (value.getConnectionName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConnectionName());
        }
        // provider and server are written here like any other text column. On reading they come
        // back through setProvider and setServer, not through the ResultEntity constructor.
        if (value.getProvider() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProvider());
        }
        if (value.getServer() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServer());
        }
        // The two flags are primitive booleans, so they are always written as 1 or 0 and never as
        // NULL. updateFlushedEntity later rewrites is_cached to 0, and the scheduled queries
        // select only rows whose is_scheduled holds 1.
        final int _tmp;
        _tmp = value.isCached() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isScheduled() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // A present latency result fills its 13 columns, 15 to 27, field by field. An absent one
        // takes the else branch further down, which writes NULL to the same 13 indices so the
        // statement has no gaps.
        final LatencyResultEntity _tmpLatencyResultEntity = value.getLatencyResultEntity();
        if(_tmpLatencyResultEntity != null) {
          if (_tmpLatencyResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpLatencyResultEntity.getLocalDatetime());
          }
          if (_tmpLatencyResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpLatencyResultEntity.getUtcDatetime());
          }
          if (_tmpLatencyResultEntity.getTarget() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpLatencyResultEntity.getTarget());
          }
          if (_tmpLatencyResultEntity.getDuration() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpLatencyResultEntity.getDuration());
          }
          // success is a nullable Boolean, so it first becomes an Integer with three outcomes:
          // null gives NULL, true gives 1 and false gives 0. The reader reverses this step, so a
          // stored 0 comes back as false and not as null.
          final Integer _tmp_2;
          if (_tmpLatencyResultEntity.getSuccess() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpLatencyResultEntity.getSuccess() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp_2);
          }
          // These latency counters are bound with bindLong. The converter reads the same columns
          // back with getInt into Integer fields.
          if (_tmpLatencyResultEntity.getStreamBitsPerSec() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpLatencyResultEntity.getStreamBitsPerSec());
          }
          if (_tmpLatencyResultEntity.getPacketsSent() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpLatencyResultEntity.getPacketsSent());
          }
          if (_tmpLatencyResultEntity.getPacketsReceived() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpLatencyResultEntity.getPacketsReceived());
          }
          if (_tmpLatencyResultEntity.getJitter() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpLatencyResultEntity.getJitter());
          }
          if (_tmpLatencyResultEntity.getRoundTripTime() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpLatencyResultEntity.getRoundTripTime());
          }
          if (_tmpLatencyResultEntity.getStatusCode() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpLatencyResultEntity.getStatusCode());
          }
          // The mean opinion score is the one latency measure bound as a REAL. A score of 4.2 is
          // stored as 4.2 and read back with getDouble, without rounding to a whole number.
          if (_tmpLatencyResultEntity.getMeanOpinionScore() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindDouble(26, _tmpLatencyResultEntity.getMeanOpinionScore());
          }
          // The latency result's own id goes in latency_latency_id, the last index of its run. The
          // converter does not pass it to the LatencyResultEntity constructor; it restores it
          // afterwards with setId.
          if (_tmpLatencyResultEntity.getId() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpLatencyResultEntity.getId());
          }
        } else {
          // With no latency result, all 13 latency indices are NULL. The reader's all-NULL test
          // sees exactly this run, so a row written without a latency result reads back without
          // one.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Download occupies indices 28 to 38, eleven columns. They hold the two dates, target,
        // duration, success, then five transfer counters from bytes transferred to warm-up
        // duration, and its own id at 38.
        final DownloadResultEntity _tmpDownloadResultEntity = value.getDownloadResultEntity();
        if(_tmpDownloadResultEntity != null) {
          if (_tmpDownloadResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDownloadResultEntity.getLocalDatetime());
          }
          if (_tmpDownloadResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDownloadResultEntity.getUtcDatetime());
          }
          if (_tmpDownloadResultEntity.getTarget() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDownloadResultEntity.getTarget());
          }
          if (_tmpDownloadResultEntity.getDuration() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmpDownloadResultEntity.getDuration());
          }
          // Same tri-state conversion as latency. A download that reported success as false writes
          // 0 at index 32, while one whose success was never set writes NULL there.
          final Integer _tmp_3;
          if (_tmpDownloadResultEntity.getSuccess() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpDownloadResultEntity.getSuccess() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmp_3);
          }
          if (_tmpDownloadResultEntity.getBytesTransferred() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmpDownloadResultEntity.getBytesTransferred());
          }
          if (_tmpDownloadResultEntity.getThroughput() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpDownloadResultEntity.getThroughput());
          }
          if (_tmpDownloadResultEntity.getThreadCount() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmpDownloadResultEntity.getThreadCount());
          }
          // Warm-up bytes and warm-up duration land in download_warm_up_bytes and
          // download_warm_up_duration. The TT results keep their warm-up values in columns spelled
          // differently, such as tt_download_warmup_bytes, so a search for one spelling misses the
          // other.
          if (_tmpDownloadResultEntity.getWarmUpBytes() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindLong(36, _tmpDownloadResultEntity.getWarmUpBytes());
          }
          if (_tmpDownloadResultEntity.getWarmUpDuration() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmpDownloadResultEntity.getWarmUpDuration());
          }
          if (_tmpDownloadResultEntity.getId() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindLong(38, _tmpDownloadResultEntity.getId());
          }
        } else {
          // No download result: indices 28 to 38 are all NULL, and the row reads back with a null
          // download result.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        // Upload mirrors download exactly: the same eleven getters in the same order, shifted to
        // indices 39 to 49 under the upload_ column prefix. A field added to one of the two runs
        // needs the matching change in the other to keep them aligned.
        final UploadResultEntity _tmpUploadResultEntity = value.getUploadResultEntity();
        if(_tmpUploadResultEntity != null) {
          if (_tmpUploadResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpUploadResultEntity.getLocalDatetime());
          }
          if (_tmpUploadResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpUploadResultEntity.getUtcDatetime());
          }
          if (_tmpUploadResultEntity.getTarget() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpUploadResultEntity.getTarget());
          }
          if (_tmpUploadResultEntity.getDuration() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindLong(42, _tmpUploadResultEntity.getDuration());
          }
          // Tri-state success for upload at index 43: true gives 1, false gives 0 and null gives
          // NULL, read back the same way.
          final Integer _tmp_4;
          if (_tmpUploadResultEntity.getSuccess() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpUploadResultEntity.getSuccess() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindLong(43, _tmp_4);
          }
          if (_tmpUploadResultEntity.getBytesTransferred() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindLong(44, _tmpUploadResultEntity.getBytesTransferred());
          }
          if (_tmpUploadResultEntity.getThroughput() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindLong(45, _tmpUploadResultEntity.getThroughput());
          }
          if (_tmpUploadResultEntity.getThreadCount() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindLong(46, _tmpUploadResultEntity.getThreadCount());
          }
          if (_tmpUploadResultEntity.getWarmUpBytes() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindLong(47, _tmpUploadResultEntity.getWarmUpBytes());
          }
          if (_tmpUploadResultEntity.getWarmUpDuration() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindLong(48, _tmpUploadResultEntity.getWarmUpDuration());
          }
          // Upload's own id goes in upload_upload_id at index 49, the last of its run. setId
          // restores it when the row is read.
          if (_tmpUploadResultEntity.getId() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindLong(49, _tmpUploadResultEntity.getId());
          }
        } else {
          // No upload result: indices 39 to 49 are all NULL.
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        // Web get occupies indices 50 to 59, ten columns. They hold the five common fields, three
        // timing values (connect, first byte, page load), the byte count and its own id.
        final WebGetResultEntity _tmpWebGetResultEntity = value.getWebGetResultEntity();
        if(_tmpWebGetResultEntity != null) {
          if (_tmpWebGetResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpWebGetResultEntity.getLocalDatetime());
          }
          if (_tmpWebGetResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpWebGetResultEntity.getUtcDatetime());
          }
          if (_tmpWebGetResultEntity.getTarget() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpWebGetResultEntity.getTarget());
          }
          if (_tmpWebGetResultEntity.getDuration() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindLong(53, _tmpWebGetResultEntity.getDuration());
          }
          final Integer _tmp_5;
          if (_tmpWebGetResultEntity.getSuccess() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpWebGetResultEntity.getSuccess() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindLong(54, _tmp_5);
          }
          // The three timings and the byte count are bound as integers at 55 to 58. Each stays
          // NULL on its own when its getter is null, so one missing timing does not blank the
          // others.
          if (_tmpWebGetResultEntity.getTimeToConnect() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindLong(55, _tmpWebGetResultEntity.getTimeToConnect());
          }
          if (_tmpWebGetResultEntity.getTimeToFirstByte() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindLong(56, _tmpWebGetResultEntity.getTimeToFirstByte());
          }
          if (_tmpWebGetResultEntity.getTimeToPageLoad() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindLong(57, _tmpWebGetResultEntity.getTimeToPageLoad());
          }
          if (_tmpWebGetResultEntity.getBytesTransferred() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindLong(58, _tmpWebGetResultEntity.getBytesTransferred());
          }
          if (_tmpWebGetResultEntity.getId() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindLong(59, _tmpWebGetResultEntity.getId());
          }
        } else {
          // No web get result: indices 50 to 59 are all NULL.
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
        }
        // YouTube is the widest run, 29 columns from 60 to 88. Besides the five common fields it
        // mixes integer measures with six more text fields: frame resolution, host address, video
        // format, video mode, video URL and stream quality. Each index must keep its own
        // bindString or bindLong.
        final YouTubeResultEntity _tmpYouTubeResultEntity = value.getYouTubeResultEntity();
        if(_tmpYouTubeResultEntity != null) {
          if (_tmpYouTubeResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpYouTubeResultEntity.getLocalDatetime());
          }
          if (_tmpYouTubeResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpYouTubeResultEntity.getUtcDatetime());
          }
          if (_tmpYouTubeResultEntity.getTarget() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpYouTubeResultEntity.getTarget());
          }
          if (_tmpYouTubeResultEntity.getDuration() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindLong(63, _tmpYouTubeResultEntity.getDuration());
          }
          // Tri-state success for YouTube at index 64, converted as for the other results.
          final Integer _tmp_6;
          if (_tmpYouTubeResultEntity.getSuccess() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpYouTubeResultEntity.getSuccess() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindLong(64, _tmp_6);
          }
          // The audio measures fill 65 to 68 and most video measures fill 79 to 84. Stall, buffer,
          // delay, status and connect values sit between them, so the audio and video groups are
          // not adjacent in the column list.
          if (_tmpYouTubeResultEntity.getAudioDownloadedBytes() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindLong(65, _tmpYouTubeResultEntity.getAudioDownloadedBytes());
          }
          if (_tmpYouTubeResultEntity.getAudioTimeToConnect() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindLong(66, _tmpYouTubeResultEntity.getAudioTimeToConnect());
          }
          if (_tmpYouTubeResultEntity.getAudioTransferThroughput() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindLong(67, _tmpYouTubeResultEntity.getAudioTransferThroughput());
          }
          if (_tmpYouTubeResultEntity.getAudioTransferTime() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindLong(68, _tmpYouTubeResultEntity.getAudioTransferTime());
          }
          if (_tmpYouTubeResultEntity.getAverageStallDuration() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindLong(69, _tmpYouTubeResultEntity.getAverageStallDuration());
          }
          if (_tmpYouTubeResultEntity.getCompleteThroughput() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindLong(70, _tmpYouTubeResultEntity.getCompleteThroughput());
          }
          if (_tmpYouTubeResultEntity.getDownloadedVideoDuration() == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindLong(71, _tmpYouTubeResultEntity.getDownloadedVideoDuration());
          }
          // Frame resolution is one of the YouTube fields bound as text, not as a number.
          if (_tmpYouTubeResultEntity.getFrameResolution() == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindString(72, _tmpYouTubeResultEntity.getFrameResolution());
          }
          if (_tmpYouTubeResultEntity.getHostAddress() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, _tmpYouTubeResultEntity.getHostAddress());
          }
          if (_tmpYouTubeResultEntity.getNumberOfStalls() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindLong(74, _tmpYouTubeResultEntity.getNumberOfStalls());
          }
          if (_tmpYouTubeResultEntity.getPreBufferTime() == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindLong(75, _tmpYouTubeResultEntity.getPreBufferTime());
          }
          if (_tmpYouTubeResultEntity.getStartDelay() == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindLong(76, _tmpYouTubeResultEntity.getStartDelay());
          }
          if (_tmpYouTubeResultEntity.getStatusCode() == null) {
            stmt.bindNull(77);
          } else {
            stmt.bindLong(77, _tmpYouTubeResultEntity.getStatusCode());
          }
          if (_tmpYouTubeResultEntity.getTimeToConnect() == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindLong(78, _tmpYouTubeResultEntity.getTimeToConnect());
          }
          if (_tmpYouTubeResultEntity.getVideoDownloadedBytes() == null) {
            stmt.bindNull(79);
          } else {
            stmt.bindLong(79, _tmpYouTubeResultEntity.getVideoDownloadedBytes());
          }
          if (_tmpYouTubeResultEntity.getVideoFormat() == null) {
            stmt.bindNull(80);
          } else {
            stmt.bindString(80, _tmpYouTubeResultEntity.getVideoFormat());
          }
          if (_tmpYouTubeResultEntity.getVideoMode() == null) {
            stmt.bindNull(81);
          } else {
            stmt.bindString(81, _tmpYouTubeResultEntity.getVideoMode());
          }
          if (_tmpYouTubeResultEntity.getVideoTimeToConnect() == null) {
            stmt.bindNull(82);
          } else {
            stmt.bindLong(82, _tmpYouTubeResultEntity.getVideoTimeToConnect());
          }
          if (_tmpYouTubeResultEntity.getVideoTransferThroughput() == null) {
            stmt.bindNull(83);
          } else {
            stmt.bindLong(83, _tmpYouTubeResultEntity.getVideoTransferThroughput());
          }
          if (_tmpYouTubeResultEntity.getVideoTransferTime() == null) {
            stmt.bindNull(84);
          } else {
            stmt.bindLong(84, _tmpYouTubeResultEntity.getVideoTransferTime());
          }
          if (_tmpYouTubeResultEntity.getVideoUrl() == null) {
            stmt.bindNull(85);
          } else {
            stmt.bindString(85, _tmpYouTubeResultEntity.getVideoUrl());
          }
          if (_tmpYouTubeResultEntity.getStreamQuality() == null) {
            stmt.bindNull(86);
          } else {
            stmt.bindString(86, _tmpYouTubeResultEntity.getStreamQuality());
          }
          if (_tmpYouTubeResultEntity.getVideoBitrate() == null) {
            stmt.bindNull(87);
          } else {
            stmt.bindLong(87, _tmpYouTubeResultEntity.getVideoBitrate());
          }
          // YouTube's own id closes the run at index 88, in youtube_youtube_id.
          if (_tmpYouTubeResultEntity.getId() == null) {
            stmt.bindNull(88);
          } else {
            stmt.bindLong(88, _tmpYouTubeResultEntity.getId());
          }
        } else {
          // No YouTube result: all 29 indices from 60 to 88 are NULL.
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
          stmt.bindNull(86);
          stmt.bindNull(87);
          stmt.bindNull(88);
        }
        // TT download occupies 89 to 105, seventeen columns. Unlike the five runs above it has
        // unit id and address columns, and its success field is a primitive, not a nullable
        // Boolean.
        final TTDownloadResultEntity _tmpTriggeredDownloadResultEntity = value.getTriggeredDownloadResultEntity();
        if(_tmpTriggeredDownloadResultEntity != null) {
          if (_tmpTriggeredDownloadResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(89);
          } else {
            stmt.bindString(89, _tmpTriggeredDownloadResultEntity.getLocalDatetime());
          }
          if (_tmpTriggeredDownloadResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(90);
          } else {
            stmt.bindString(90, _tmpTriggeredDownloadResultEntity.getUtcDatetime());
          }
          // unitId is the third column of this run, between the two dates and the target. In the
          // earlier runs the target follows the dates directly.
          if (_tmpTriggeredDownloadResultEntity.getUnitId() == null) {
            stmt.bindNull(91);
          } else {
            stmt.bindLong(91, _tmpTriggeredDownloadResultEntity.getUnitId());
          }
          if (_tmpTriggeredDownloadResultEntity.getTarget() == null) {
            stmt.bindNull(92);
          } else {
            stmt.bindString(92, _tmpTriggeredDownloadResultEntity.getTarget());
          }
          if (_tmpTriggeredDownloadResultEntity.getAddress() == null) {
            stmt.bindNull(93);
          } else {
            stmt.bindString(93, _tmpTriggeredDownloadResultEntity.getAddress());
          }
          if (_tmpTriggeredDownloadResultEntity.getFetchTime() == null) {
            stmt.bindNull(94);
          } else {
            stmt.bindLong(94, _tmpTriggeredDownloadResultEntity.getFetchTime());
          }
          if (_tmpTriggeredDownloadResultEntity.getBytesTotal() == null) {
            stmt.bindNull(95);
          } else {
            stmt.bindLong(95, _tmpTriggeredDownloadResultEntity.getBytesTotal());
          }
          if (_tmpTriggeredDownloadResultEntity.getBytesSec() == null) {
            stmt.bindNull(96);
          } else {
            stmt.bindLong(96, _tmpTriggeredDownloadResultEntity.getBytesSec());
          }
          if (_tmpTriggeredDownloadResultEntity.getBytesSecInterval() == null) {
            stmt.bindNull(97);
          } else {
            stmt.bindLong(97, _tmpTriggeredDownloadResultEntity.getBytesSecInterval());
          }
          if (_tmpTriggeredDownloadResultEntity.getWarmUpTime() == null) {
            stmt.bindNull(98);
          } else {
            stmt.bindLong(98, _tmpTriggeredDownloadResultEntity.getWarmUpTime());
          }
          if (_tmpTriggeredDownloadResultEntity.getWarmUpBytes() == null) {
            stmt.bindNull(99);
          } else {
            stmt.bindLong(99, _tmpTriggeredDownloadResultEntity.getWarmUpBytes());
          }
          if (_tmpTriggeredDownloadResultEntity.getSequence() == null) {
            stmt.bindNull(100);
          } else {
            stmt.bindLong(100, _tmpTriggeredDownloadResultEntity.getSequence());
          }
          if (_tmpTriggeredDownloadResultEntity.getThreads() == null) {
            stmt.bindNull(101);
          } else {
            stmt.bindLong(101, _tmpTriggeredDownloadResultEntity.getThreads());
          }
          if (_tmpTriggeredDownloadResultEntity.getTcpRetransmission() == null) {
            stmt.bindNull(102);
          } else {
            stmt.bindLong(102, _tmpTriggeredDownloadResultEntity.getTcpRetransmission());
          }
          if (_tmpTriggeredDownloadResultEntity.getIpVersion() == null) {
            stmt.bindNull(103);
          } else {
            stmt.bindLong(103, _tmpTriggeredDownloadResultEntity.getIpVersion());
          }
          // success is a primitive here, so a present TT download result always writes 0 or 1 at
          // index 104. That column alone keeps this run from ever being all NULL, so such a result
          // always reads back as an object, even when every other field is null.
          final int _tmp_7;
          _tmp_7 = _tmpTriggeredDownloadResultEntity.getSuccess() ? 1 : 0;
          stmt.bindLong(104, _tmp_7);
          if (_tmpTriggeredDownloadResultEntity.getId() == null) {
            stmt.bindNull(105);
          } else {
            stmt.bindLong(105, _tmpTriggeredDownloadResultEntity.getId());
          }
        } else {
          // No TT download result: all 17 indices are NULL, including success at 104. This is the
          // only case in which that column holds NULL.
          stmt.bindNull(89);
          stmt.bindNull(90);
          stmt.bindNull(91);
          stmt.bindNull(92);
          stmt.bindNull(93);
          stmt.bindNull(94);
          stmt.bindNull(95);
          stmt.bindNull(96);
          stmt.bindNull(97);
          stmt.bindNull(98);
          stmt.bindNull(99);
          stmt.bindNull(100);
          stmt.bindNull(101);
          stmt.bindNull(102);
          stmt.bindNull(103);
          stmt.bindNull(104);
          stmt.bindNull(105);
        }
        // TT upload has the same seventeen-field layout as TT download, moved to indices 106 to
        // 122 under the tt_upload_ prefix.
        final TTUploadResultEntity _tmpTriggeredUploadResultEntity = value.getTriggeredUploadResultEntity();
        if(_tmpTriggeredUploadResultEntity != null) {
          if (_tmpTriggeredUploadResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(106);
          } else {
            stmt.bindString(106, _tmpTriggeredUploadResultEntity.getLocalDatetime());
          }
          if (_tmpTriggeredUploadResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(107);
          } else {
            stmt.bindString(107, _tmpTriggeredUploadResultEntity.getUtcDatetime());
          }
          if (_tmpTriggeredUploadResultEntity.getUnitId() == null) {
            stmt.bindNull(108);
          } else {
            stmt.bindLong(108, _tmpTriggeredUploadResultEntity.getUnitId());
          }
          if (_tmpTriggeredUploadResultEntity.getTarget() == null) {
            stmt.bindNull(109);
          } else {
            stmt.bindString(109, _tmpTriggeredUploadResultEntity.getTarget());
          }
          if (_tmpTriggeredUploadResultEntity.getAddress() == null) {
            stmt.bindNull(110);
          } else {
            stmt.bindString(110, _tmpTriggeredUploadResultEntity.getAddress());
          }
          if (_tmpTriggeredUploadResultEntity.getFetchTime() == null) {
            stmt.bindNull(111);
          } else {
            stmt.bindLong(111, _tmpTriggeredUploadResultEntity.getFetchTime());
          }
          if (_tmpTriggeredUploadResultEntity.getBytesTotal() == null) {
            stmt.bindNull(112);
          } else {
            stmt.bindLong(112, _tmpTriggeredUploadResultEntity.getBytesTotal());
          }
          if (_tmpTriggeredUploadResultEntity.getBytesSec() == null) {
            stmt.bindNull(113);
          } else {
            stmt.bindLong(113, _tmpTriggeredUploadResultEntity.getBytesSec());
          }
          if (_tmpTriggeredUploadResultEntity.getBytesSecInterval() == null) {
            stmt.bindNull(114);
          } else {
            stmt.bindLong(114, _tmpTriggeredUploadResultEntity.getBytesSecInterval());
          }
          if (_tmpTriggeredUploadResultEntity.getWarmUpTime() == null) {
            stmt.bindNull(115);
          } else {
            stmt.bindLong(115, _tmpTriggeredUploadResultEntity.getWarmUpTime());
          }
          if (_tmpTriggeredUploadResultEntity.getWarmUpBytes() == null) {
            stmt.bindNull(116);
          } else {
            stmt.bindLong(116, _tmpTriggeredUploadResultEntity.getWarmUpBytes());
          }
          if (_tmpTriggeredUploadResultEntity.getSequence() == null) {
            stmt.bindNull(117);
          } else {
            stmt.bindLong(117, _tmpTriggeredUploadResultEntity.getSequence());
          }
          if (_tmpTriggeredUploadResultEntity.getThreads() == null) {
            stmt.bindNull(118);
          } else {
            stmt.bindLong(118, _tmpTriggeredUploadResultEntity.getThreads());
          }
          if (_tmpTriggeredUploadResultEntity.getTcpRetransmission() == null) {
            stmt.bindNull(119);
          } else {
            stmt.bindLong(119, _tmpTriggeredUploadResultEntity.getTcpRetransmission());
          }
          if (_tmpTriggeredUploadResultEntity.getIpVersion() == null) {
            stmt.bindNull(120);
          } else {
            stmt.bindLong(120, _tmpTriggeredUploadResultEntity.getIpVersion());
          }
          // Primitive success again: 0 or 1 at index 121 whenever a TT upload result is present.
          final int _tmp_8;
          _tmp_8 = _tmpTriggeredUploadResultEntity.getSuccess() ? 1 : 0;
          stmt.bindLong(121, _tmp_8);
          if (_tmpTriggeredUploadResultEntity.getId() == null) {
            stmt.bindNull(122);
          } else {
            stmt.bindLong(122, _tmpTriggeredUploadResultEntity.getId());
          }
        } else {
          // No TT upload result: indices 106 to 122 are all NULL.
          stmt.bindNull(106);
          stmt.bindNull(107);
          stmt.bindNull(108);
          stmt.bindNull(109);
          stmt.bindNull(110);
          stmt.bindNull(111);
          stmt.bindNull(112);
          stmt.bindNull(113);
          stmt.bindNull(114);
          stmt.bindNull(115);
          stmt.bindNull(116);
          stmt.bindNull(117);
          stmt.bindNull(118);
          stmt.bindNull(119);
          stmt.bindNull(120);
          stmt.bindNull(121);
          stmt.bindNull(122);
        }
        // TT latency occupies 123 to 141, nineteen columns. In order they hold the dates, unit id,
        // target, address, packet size, stream rate, duration, four traffic counters, two jitter
        // values, loss, latency, mean opinion score, success and its own id.
        final TTLatencyResultEntity _tmpTriggeredLatencyResultEntity = value.getTriggeredLatencyResultEntity();
        if(_tmpTriggeredLatencyResultEntity != null) {
          if (_tmpTriggeredLatencyResultEntity.getLocalDatetime() == null) {
            stmt.bindNull(123);
          } else {
            stmt.bindString(123, _tmpTriggeredLatencyResultEntity.getLocalDatetime());
          }
          if (_tmpTriggeredLatencyResultEntity.getUtcDatetime() == null) {
            stmt.bindNull(124);
          } else {
            stmt.bindString(124, _tmpTriggeredLatencyResultEntity.getUtcDatetime());
          }
          if (_tmpTriggeredLatencyResultEntity.getUnitId() == null) {
            stmt.bindNull(125);
          } else {
            stmt.bindLong(125, _tmpTriggeredLatencyResultEntity.getUnitId());
          }
          if (_tmpTriggeredLatencyResultEntity.getTarget() == null) {
            stmt.bindNull(126);
          } else {
            stmt.bindString(126, _tmpTriggeredLatencyResultEntity.getTarget());
          }
          if (_tmpTriggeredLatencyResultEntity.getAddress() == null) {
            stmt.bindNull(127);
          } else {
            stmt.bindString(127, _tmpTriggeredLatencyResultEntity.getAddress());
          }
          if (_tmpTriggeredLatencyResultEntity.getPacketSize() == null) {
            stmt.bindNull(128);
          } else {
            stmt.bindLong(128, _tmpTriggeredLatencyResultEntity.getPacketSize());
          }
          if (_tmpTriggeredLatencyResultEntity.getStreamRate() == null) {
            stmt.bindNull(129);
          } else {
            stmt.bindLong(129, _tmpTriggeredLatencyResultEntity.getStreamRate());
          }
          if (_tmpTriggeredLatencyResultEntity.getDuration() == null) {
            stmt.bindNull(130);
          } else {
            stmt.bindLong(130, _tmpTriggeredLatencyResultEntity.getDuration());
          }
          if (_tmpTriggeredLatencyResultEntity.getTxUpStream() == null) {
            stmt.bindNull(131);
          } else {
            stmt.bindLong(131, _tmpTriggeredLatencyResultEntity.getTxUpStream());
          }
          if (_tmpTriggeredLatencyResultEntity.getTxDownStream() == null) {
            stmt.bindNull(132);
          } else {
            stmt.bindLong(132, _tmpTriggeredLatencyResultEntity.getTxDownStream());
          }
          if (_tmpTriggeredLatencyResultEntity.getRxUpStream() == null) {
            stmt.bindNull(133);
          } else {
            stmt.bindLong(133, _tmpTriggeredLatencyResultEntity.getRxUpStream());
          }
          if (_tmpTriggeredLatencyResultEntity.getRxDownStream() == null) {
            stmt.bindNull(134);
          } else {
            stmt.bindLong(134, _tmpTriggeredLatencyResultEntity.getRxDownStream());
          }
          // getJitterUp is stored in tt_latency_up_jitter and getJitterDown in
          // tt_latency_down_jitter. The field and column names put their words in different
          // orders, so trace these values by column name.
          if (_tmpTriggeredLatencyResultEntity.getJitterUp() == null) {
            stmt.bindNull(135);
          } else {
            stmt.bindLong(135, _tmpTriggeredLatencyResultEntity.getJitterUp());
          }
          if (_tmpTriggeredLatencyResultEntity.getJitterDown() == null) {
            stmt.bindNull(136);
          } else {
            stmt.bindLong(136, _tmpTriggeredLatencyResultEntity.getJitterDown());
          }
          if (_tmpTriggeredLatencyResultEntity.getLoss() == null) {
            stmt.bindNull(137);
          } else {
            stmt.bindLong(137, _tmpTriggeredLatencyResultEntity.getLoss());
          }
          if (_tmpTriggeredLatencyResultEntity.getLatency() == null) {
            stmt.bindNull(138);
          } else {
            stmt.bindLong(138, _tmpTriggeredLatencyResultEntity.getLatency());
          }
          // The mean opinion score is bound as a REAL at 139, as for the plain latency result.
          if (_tmpTriggeredLatencyResultEntity.getMeanOpinionScore() == null) {
            stmt.bindNull(139);
          } else {
            stmt.bindDouble(139, _tmpTriggeredLatencyResultEntity.getMeanOpinionScore());
          }
          // success at 140 is always 0 or 1 for a present TT latency result, for the same reason
          // as in the other two TT runs.
          final int _tmp_9;
          _tmp_9 = _tmpTriggeredLatencyResultEntity.getSuccess() ? 1 : 0;
          stmt.bindLong(140, _tmp_9);
          // Index 141 is the last placeholder. The VALUES list holds one question mark per column,
          // 141 in all, to match these binds.
          if (_tmpTriggeredLatencyResultEntity.getId() == null) {
            stmt.bindNull(141);
          } else {
            stmt.bindLong(141, _tmpTriggeredLatencyResultEntity.getId());
          }
        } else {
          // No TT latency result: indices 123 to 141 are all NULL.
          stmt.bindNull(123);
          stmt.bindNull(124);
          stmt.bindNull(125);
          stmt.bindNull(126);
          stmt.bindNull(127);
          stmt.bindNull(128);
          stmt.bindNull(129);
          stmt.bindNull(130);
          stmt.bindNull(131);
          stmt.bindNull(132);
          stmt.bindNull(133);
          stmt.bindNull(134);
          stmt.bindNull(135);
          stmt.bindNull(136);
          stmt.bindNull(137);
          stmt.bindNull(138);
          stmt.bindNull(139);
          stmt.bindNull(140);
          stmt.bindNull(141);
        }
      }
    };
    // One UPDATE shared across calls. Its first placeholder takes testId and its second takes
    // uuid, matching the order in which updateFlushedEntity binds them.
    this.__preparedStmtOfUpdateFlushedEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE result_entity SET server_id = ?, is_cached = 0 WHERE uuid = ?";
        return _query;
      }
    };
  }

  // Inserts inside its own transaction and returns the new row's rowid. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back, so the exception reaches
  // the caller with nothing written.
  @Override
  public long insertEntity(final ResultEntity entity) {
    // Throws if this blocking method is called from within a suspending Room transaction, before
    // any SQL runs. Every read method below makes the same check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity through bind above, runs the INSERT and returns the
      // rowid SQLite reports for the new row. With a null id, that is the id SQLite has just
      // assigned.
      long _result = __insertionAdapterOfResultEntity.insertAndReturnId(entity);
      // Success is marked only after the insert has returned. On this path endTransaction in the
      // finally block commits; on any other path it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFlushedEntity(final String testId, final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared UPDATE. The matching release is in the finally block below, after the
    // transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlushedEntity.acquire();
    int _argIndex = 1;
    // A null testId is bound as NULL, so the row ends with no server_id while is_cached is still
    // set to 0.
    if (testId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, testId);
    }
    _argIndex = 2;
    // A null uuid is bound as NULL. uuid = NULL is never true in SQL, so the update then changes
    // no row.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // The values are bound before the transaction opens, so a bind failure never leaves a
    // transaction half open.
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored. Matching no row still commits an empty update and
      // tells the caller nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release runs last, after endTransaction, so the shared statement goes back to its holder
      // whether the update committed or threw.
      __preparedStmtOfUpdateFlushedEntity.release(_stmt);
    }
  }

  // COUNT(*) returns exactly one row even for an empty table, so an empty table gives 0 from that
  // row. The else branch only covers a cursor with no rows at all.
  @Override
  public int countAll() {
    final String _sql = "SELECT COUNT(*) FROM result_entity";
    // acquire takes a query object from Room's shared pool, sized here for zero arguments. release
    // in the finally block hands it back, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on the calling thread with no cancellation signal. The cursor is read
    // and closed before the method returns, so no cursor escapes to the caller.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both steps happen
      // even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose utc_date_time, converted to epoch seconds, lies between start and end, both
  // ends included. A row converting to 1000 is counted for bounds 1000 and 2000 and for 500 and
  // 1000, but not for 1001 and 2000.
  @Override
  public int countResultsForDateRange(final Long start, final Long end) {
    // strftime('%s', ...) gives the epoch seconds as text, and the CAST turns them into an integer
    // for BETWEEN. A NULL or unparseable utc_date_time gives NULL, so that row is never counted.
    final String _sql = "SELECT COUNT(*) FROM result_entity WHERE CAST(strftime('%s', utc_date_time) AS INTEGER) BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null start or end is bound as NULL. BETWEEN with a NULL bound is never true, so the count
    // is then 0 rather than an open-ended range.
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, start);
    }
    _argIndex = 2;
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, end);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every column of every row. The query has no ORDER BY, so the list order is whatever
  // SQLite returns, and callers must not depend on it.
  @Override
  public List<ResultEntity> fetchAll() {
    final String _sql = "SELECT * FROM result_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount only sets the starting capacity of the list. The loop adds one entity per row, so
      // an empty table gives an empty list, never null.
      final List<ResultEntity> _result = new ArrayList<ResultEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResultEntity _item;
        // Each row goes through the same converter as every other read method. With all columns
        // selected, each sub-result that was written comes back as an object.
        _item = __entityCursorConverter_comCalvevikOneCoreModelPersistenceEntityResultEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter and the same null handling as countResultsForDateRange. For the same bounds and an
  // unchanged table, this list has exactly as many entries as that count. Bounds 1000 and 2000
  // include rows converting to 1000 or 2000 and exclude a row at 2001.
  @Override
  public List<ResultEntity> fetchResultsBetweenDateRange(final Long start, final Long end) {
    final String _sql = "SELECT * FROM result_entity WHERE CAST(strftime('%s', utc_date_time) AS INTEGER) BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, start);
    }
    _argIndex = 2;
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, end);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty range gives an empty list. Rows come back in no defined order, since this query
      // also has no ORDER BY.
      final List<ResultEntity> _result = new ArrayList<ResultEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResultEntity _item;
        _item = __entityCursorConverter_comCalvevikOneCoreModelPersistenceEntityResultEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Selects six columns, highest local_id first. The converter finds the column of each sub-result
  // missing, so all eight sub-results come back null. That says nothing about whether the stored
  // row has them; use fetchEntity with the local_id to get the full row.
  @Override
  public List<ResultEntity> fetchAllRequisite() {
    final String _sql = "SELECT local_id, server_id, local_date_time, connection_type, connection_name, is_scheduled FROM result_entity ORDER BY local_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ResultEntity> _result = new ArrayList<ResultEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResultEntity _item;
        // The converter used here is the full-row one. It copes with the six-column cursor only
        // because it looks each column up by name and treats -1 as absent.
        _item = __entityCursorConverter_comCalvevikOneCoreModelPersistenceEntityResultEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ResultEntity> fetchAllRequisiteByAspect(final String aspect) {
    // Same six columns and order, limited to rows whose connection_type equals aspect exactly.
    final String _sql = "SELECT local_id, server_id, local_date_time, connection_type, connection_name, is_scheduled FROM result_entity WHERE connection_type = ? ORDER BY local_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null aspect is bound as NULL. connection_type = NULL is never true, so the result is then
    // an empty list.
    if (aspect == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aspect);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ResultEntity> _result = new ArrayList<ResultEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResultEntity _item;
        _item = __entityCursorConverter_comCalvevikOneCoreModelPersistenceEntityResultEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Takes the scheduled row with the highest local_id. A row counts as scheduled only when
  // is_scheduled holds 1, which the insert writes when isScheduled is true. With no scheduled row
  // the cursor is empty and the method returns null.
  @Override
  public ResultEntity fetchLastScheduledResult() {
    final String _sql = "SELECT * FROM result_entity WHERE is_scheduled = 1 ORDER BY local_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ResultEntity _result;
      // LIMIT 1 leaves at most one row, so moveToFirst decides between that row and null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCalvevikOneCoreModelPersistenceEntityResultEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Picks the same row as fetchLastScheduledResult but reads only six columns. local_id,
  // server_id, local date, connection type and name, and the scheduled flag match that row; its
  // sub-results come back null.
  @Override
  public ResultEntity fetchLastScheduledResultRequisite() {
    final String _sql = "SELECT local_id, server_id, local_date_time, connection_type, connection_name, is_scheduled FROM result_entity WHERE is_scheduled = 1 ORDER BY local_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ResultEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCalvevikOneCoreModelPersistenceEntityResultEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The id is a primitive, so it is always bound and never NULL. An id with no row gives null, not
  // an exception.
  @Override
  public ResultEntity fetchEntity(final long id) {
    final String _sql = "SELECT * FROM result_entity WHERE local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ResultEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCalvevikOneCoreModelPersistenceEntityResultEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // BETWEEN on text compares character by character and includes both ends. It orders dates
  // correctly only while local_date_time and both bounds share the same field order and zero
  // padding. A bound in another layout can select a different set of rows, and a null bound gives
  // an empty list.
  @Override
  public List<ResultEntity> fetchAllByPeriod(final String startDate, final String endDate) {
    final String _sql = "SELECT * FROM result_entity WHERE local_date_time BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ResultEntity> _result = new ArrayList<ResultEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResultEntity _item;
        _item = __entityCursorConverter_comCalvevikOneCoreModelPersistenceEntityResultEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The three bindings follow the placeholder order in the text: start date, end date, then
  // aspect. A null in any of them makes the result empty.
  @Override
  public List<ResultEntity> fetchAllByPeriodAndAspect(final String startDate, final String endDate, final String aspect) {
    final String _sql = "SELECT * FROM result_entity WHERE local_date_time BETWEEN ? AND ? AND connection_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 3;
    if (aspect == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aspect);
    }
    __db.assertNotSuspendingTransaction();
    // The rows come back in no defined order, because the query has no ORDER BY.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ResultEntity> _result = new ArrayList<ResultEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResultEntity _item;
        _item = __entityCursorConverter_comCalvevikOneCoreModelPersistenceEntityResultEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no field read or written in this class passes through a
  // TypeConverter. Every column maps to text, an integer or a real.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Reads one row. A column missing from the query (as in the Requisite queries) leaves its field
  // null, or false for the NOT NULL flags.
  private ResultEntity __entityCursorConverter_comCalvevikOneCoreModelPersistenceEntityResultEntity(Cursor cursor) {
    // Every index below is a name lookup made again for each row converted. The checks further
    // down treat a -1 index and an SQL NULL alike.
    final ResultEntity _entity;
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(cursor, "server_id");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfTestResultsString = CursorUtil.getColumnIndex(cursor, "full_test_results");
    final int _cursorIndexOfLocalDatetime = CursorUtil.getColumnIndex(cursor, "local_date_time");
    final int _cursorIndexOfUtcDatetime = CursorUtil.getColumnIndex(cursor, "utc_date_time");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "local_id");
    final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndex(cursor, "connection_type");
    final int _cursorIndexOfConnectionName = CursorUtil.getColumnIndex(cursor, "connection_name");
    final int _cursorIndexOfProvider = CursorUtil.getColumnIndex(cursor, "provider");
    final int _cursorIndexOfServer = CursorUtil.getColumnIndex(cursor, "server");
    final int _cursorIndexOfCached = CursorUtil.getColumnIndex(cursor, "is_cached");
    final int _cursorIndexOfScheduled = CursorUtil.getColumnIndex(cursor, "is_scheduled");
    // From here, the suffix on an index variable counts repeats of one field name across the
    // sub-results, not column positions. _cursorIndexOfLocalDatetime_1 is latency's, _2 is
    // download's, and so on up to _8 for TT latency.
    final int _cursorIndexOfLocalDatetime_1 = CursorUtil.getColumnIndex(cursor, "latency_local_date_time");
    final int _cursorIndexOfUtcDatetime_1 = CursorUtil.getColumnIndex(cursor, "latency_utc_date_time");
    final int _cursorIndexOfTarget = CursorUtil.getColumnIndex(cursor, "latency_target");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(cursor, "latency_duration");
    final int _cursorIndexOfSuccess = CursorUtil.getColumnIndex(cursor, "latency_success");
    final int _cursorIndexOfStreamBitsPerSec = CursorUtil.getColumnIndex(cursor, "latency_stream_bits_per_sec");
    final int _cursorIndexOfPacketsSent = CursorUtil.getColumnIndex(cursor, "latency_packets_sent");
    final int _cursorIndexOfPacketsReceived = CursorUtil.getColumnIndex(cursor, "latency_packets_received");
    final int _cursorIndexOfJitter = CursorUtil.getColumnIndex(cursor, "latency_jitter");
    final int _cursorIndexOfRoundTripTime = CursorUtil.getColumnIndex(cursor, "latency_round_trip_time");
    final int _cursorIndexOfStatusCode = CursorUtil.getColumnIndex(cursor, "latency_status_code");
    final int _cursorIndexOfMeanOpinionScore = CursorUtil.getColumnIndex(cursor, "latency_mean_opinion_score");
    // Each sub-result's own id column repeats its stem, as in latency_latency_id and
    // download_download_id. The plain local_id column is the id of the row itself.
    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(cursor, "latency_latency_id");
    final int _cursorIndexOfLocalDatetime_2 = CursorUtil.getColumnIndex(cursor, "download_local_date_time");
    final int _cursorIndexOfUtcDatetime_2 = CursorUtil.getColumnIndex(cursor, "download_utc_date_time");
    final int _cursorIndexOfTarget_1 = CursorUtil.getColumnIndex(cursor, "download_target");
    final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndex(cursor, "download_duration");
    final int _cursorIndexOfSuccess_1 = CursorUtil.getColumnIndex(cursor, "download_success");
    final int _cursorIndexOfBytesTransferred = CursorUtil.getColumnIndex(cursor, "download_bytes_transferred");
    final int _cursorIndexOfThroughput = CursorUtil.getColumnIndex(cursor, "download_throughput");
    final int _cursorIndexOfThreadCount = CursorUtil.getColumnIndex(cursor, "download_thread_count");
    final int _cursorIndexOfWarmUpBytes = CursorUtil.getColumnIndex(cursor, "download_warm_up_bytes");
    final int _cursorIndexOfWarmUpDuration = CursorUtil.getColumnIndex(cursor, "download_warm_up_duration");
    final int _cursorIndexOfId_2 = CursorUtil.getColumnIndex(cursor, "download_download_id");
    final int _cursorIndexOfLocalDatetime_3 = CursorUtil.getColumnIndex(cursor, "upload_local_date_time");
    final int _cursorIndexOfUtcDatetime_3 = CursorUtil.getColumnIndex(cursor, "upload_utc_date_time");
    final int _cursorIndexOfTarget_2 = CursorUtil.getColumnIndex(cursor, "upload_target");
    final int _cursorIndexOfDuration_2 = CursorUtil.getColumnIndex(cursor, "upload_duration");
    final int _cursorIndexOfSuccess_2 = CursorUtil.getColumnIndex(cursor, "upload_success");
    final int _cursorIndexOfBytesTransferred_1 = CursorUtil.getColumnIndex(cursor, "upload_bytes_transferred");
    final int _cursorIndexOfThroughput_1 = CursorUtil.getColumnIndex(cursor, "upload_throughput");
    final int _cursorIndexOfThreadCount_1 = CursorUtil.getColumnIndex(cursor, "upload_thread_count");
    final int _cursorIndexOfWarmUpBytes_1 = CursorUtil.getColumnIndex(cursor, "upload_warm_up_bytes");
    final int _cursorIndexOfWarmUpDuration_1 = CursorUtil.getColumnIndex(cursor, "upload_warm_up_duration");
    final int _cursorIndexOfId_3 = CursorUtil.getColumnIndex(cursor, "upload_upload_id");
    final int _cursorIndexOfLocalDatetime_4 = CursorUtil.getColumnIndex(cursor, "web_get_local_date_time");
    final int _cursorIndexOfUtcDatetime_4 = CursorUtil.getColumnIndex(cursor, "web_get_utc_date_time");
    final int _cursorIndexOfTarget_3 = CursorUtil.getColumnIndex(cursor, "web_get_target");
    final int _cursorIndexOfDuration_3 = CursorUtil.getColumnIndex(cursor, "web_get_duration");
    final int _cursorIndexOfSuccess_3 = CursorUtil.getColumnIndex(cursor, "web_get_success");
    final int _cursorIndexOfTimeToConnect = CursorUtil.getColumnIndex(cursor, "web_get_time_to_connect");
    final int _cursorIndexOfTimeToFirstByte = CursorUtil.getColumnIndex(cursor, "web_get_time_to_first_byte");
    final int _cursorIndexOfTimeToPageLoad = CursorUtil.getColumnIndex(cursor, "web_get_time_to_page_load");
    final int _cursorIndexOfBytesTransferred_2 = CursorUtil.getColumnIndex(cursor, "web_get_bytes_transferred");
    final int _cursorIndexOfId_4 = CursorUtil.getColumnIndex(cursor, "web_get_web_get_id");
    final int _cursorIndexOfLocalDatetime_5 = CursorUtil.getColumnIndex(cursor, "youtube_local_date_time");
    final int _cursorIndexOfUtcDatetime_5 = CursorUtil.getColumnIndex(cursor, "youtube_utc_date_time");
    final int _cursorIndexOfTarget_4 = CursorUtil.getColumnIndex(cursor, "youtube_target");
    final int _cursorIndexOfDuration_4 = CursorUtil.getColumnIndex(cursor, "youtube_duration");
    final int _cursorIndexOfSuccess_4 = CursorUtil.getColumnIndex(cursor, "youtube_success");
    final int _cursorIndexOfAudioDownloadedBytes = CursorUtil.getColumnIndex(cursor, "youtube_audio_downloaded_bytes");
    final int _cursorIndexOfAudioTimeToConnect = CursorUtil.getColumnIndex(cursor, "youtube_audio_time_to_connect");
    final int _cursorIndexOfAudioTransferThroughput = CursorUtil.getColumnIndex(cursor, "youtube_audio_transfer_throughput");
    final int _cursorIndexOfAudioTransferTime = CursorUtil.getColumnIndex(cursor, "youtube_audio_transfer_time");
    final int _cursorIndexOfAverageStallDuration = CursorUtil.getColumnIndex(cursor, "youtube_average_stall_duration");
    final int _cursorIndexOfCompleteThroughput = CursorUtil.getColumnIndex(cursor, "youtube_complete_throughput");
    final int _cursorIndexOfDownloadedVideoDuration = CursorUtil.getColumnIndex(cursor, "youtube_downloaded_video_duration");
    final int _cursorIndexOfFrameResolution = CursorUtil.getColumnIndex(cursor, "youtube_frame_resolution");
    final int _cursorIndexOfHostAddress = CursorUtil.getColumnIndex(cursor, "youtube_host_address");
    final int _cursorIndexOfNumberOfStalls = CursorUtil.getColumnIndex(cursor, "youtube_number_of_stalls");
    final int _cursorIndexOfPreBufferTime = CursorUtil.getColumnIndex(cursor, "youtube_pre_buffer_time");
    final int _cursorIndexOfStartDelay = CursorUtil.getColumnIndex(cursor, "youtube_start_delay");
    final int _cursorIndexOfStatusCode_1 = CursorUtil.getColumnIndex(cursor, "youtube_status_code");
    final int _cursorIndexOfTimeToConnect_1 = CursorUtil.getColumnIndex(cursor, "youtube_time_to_connect");
    final int _cursorIndexOfVideoDownloadedBytes = CursorUtil.getColumnIndex(cursor, "youtube_video_downloaded_bytes");
    final int _cursorIndexOfVideoFormat = CursorUtil.getColumnIndex(cursor, "youtube_video_format");
    final int _cursorIndexOfVideoMode = CursorUtil.getColumnIndex(cursor, "youtube_video_mode");
    final int _cursorIndexOfVideoTimeToConnect = CursorUtil.getColumnIndex(cursor, "youtube_video_time_to_connect");
    final int _cursorIndexOfVideoTransferThroughput = CursorUtil.getColumnIndex(cursor, "youtube_video_transfer_throughput");
    final int _cursorIndexOfVideoTransferTime = CursorUtil.getColumnIndex(cursor, "youtube_video_transfer_time");
    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndex(cursor, "youtube_video_url");
    final int _cursorIndexOfStreamQuality = CursorUtil.getColumnIndex(cursor, "youtube_stream_quality");
    final int _cursorIndexOfVideoBitrate = CursorUtil.getColumnIndex(cursor, "youtube_video_bitrate");
    final int _cursorIndexOfId_5 = CursorUtil.getColumnIndex(cursor, "youtube_youtube_id");
    // The TT runs write warmup as one word in their column names, such as tt_download_warmup_time,
    // where download and upload use warm_up.
    final int _cursorIndexOfLocalDatetime_6 = CursorUtil.getColumnIndex(cursor, "tt_download_local_date_time");
    final int _cursorIndexOfUtcDatetime_6 = CursorUtil.getColumnIndex(cursor, "tt_download_utc_date_time");
    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(cursor, "tt_download_unit_id");
    final int _cursorIndexOfTarget_5 = CursorUtil.getColumnIndex(cursor, "tt_download_target");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "tt_download_address");
    final int _cursorIndexOfFetchTime = CursorUtil.getColumnIndex(cursor, "tt_download_fetch_time");
    final int _cursorIndexOfBytesTotal = CursorUtil.getColumnIndex(cursor, "tt_download_bytes_total");
    final int _cursorIndexOfBytesSec = CursorUtil.getColumnIndex(cursor, "tt_download_bytes_sec");
    final int _cursorIndexOfBytesSecInterval = CursorUtil.getColumnIndex(cursor, "tt_download_bytes_sec_interval");
    final int _cursorIndexOfWarmUpTime = CursorUtil.getColumnIndex(cursor, "tt_download_warmup_time");
    final int _cursorIndexOfWarmUpBytes_2 = CursorUtil.getColumnIndex(cursor, "tt_download_warmup_bytes");
    final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(cursor, "tt_download_sequence");
    final int _cursorIndexOfThreads = CursorUtil.getColumnIndex(cursor, "tt_download_threads");
    final int _cursorIndexOfTcpRetransmission = CursorUtil.getColumnIndex(cursor, "tt_download_tcp_retransmission");
    final int _cursorIndexOfIpVersion = CursorUtil.getColumnIndex(cursor, "tt_download_ip_version");
    final int _cursorIndexOfSuccess_5 = CursorUtil.getColumnIndex(cursor, "tt_download_success");
    final int _cursorIndexOfId_6 = CursorUtil.getColumnIndex(cursor, "tt_download_download_id");
    final int _cursorIndexOfLocalDatetime_7 = CursorUtil.getColumnIndex(cursor, "tt_upload_local_date_time");
    final int _cursorIndexOfUtcDatetime_7 = CursorUtil.getColumnIndex(cursor, "tt_upload_utc_date_time");
    final int _cursorIndexOfUnitId_1 = CursorUtil.getColumnIndex(cursor, "tt_upload_unit_id");
    final int _cursorIndexOfTarget_6 = CursorUtil.getColumnIndex(cursor, "tt_upload_target");
    final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndex(cursor, "tt_upload_address");
    final int _cursorIndexOfFetchTime_1 = CursorUtil.getColumnIndex(cursor, "tt_upload_fetch_time");
    final int _cursorIndexOfBytesTotal_1 = CursorUtil.getColumnIndex(cursor, "tt_upload_bytes_total");
    final int _cursorIndexOfBytesSec_1 = CursorUtil.getColumnIndex(cursor, "tt_upload_bytes_sec");
    final int _cursorIndexOfBytesSecInterval_1 = CursorUtil.getColumnIndex(cursor, "tt_upload_bytes_sec_interval");
    final int _cursorIndexOfWarmUpTime_1 = CursorUtil.getColumnIndex(cursor, "tt_upload_warmup_time");
    final int _cursorIndexOfWarmUpBytes_3 = CursorUtil.getColumnIndex(cursor, "tt_upload_warmup_bytes");
    final int _cursorIndexOfSequence_1 = CursorUtil.getColumnIndex(cursor, "tt_upload_sequence");
    final int _cursorIndexOfThreads_1 = CursorUtil.getColumnIndex(cursor, "tt_upload_threads");
    final int _cursorIndexOfTcpRetransmission_1 = CursorUtil.getColumnIndex(cursor, "tt_upload_tcp_retransmission");
    final int _cursorIndexOfIpVersion_1 = CursorUtil.getColumnIndex(cursor, "tt_upload_ip_version");
    final int _cursorIndexOfSuccess_6 = CursorUtil.getColumnIndex(cursor, "tt_upload_success");
    final int _cursorIndexOfId_7 = CursorUtil.getColumnIndex(cursor, "tt_upload_upload_id");
    final int _cursorIndexOfLocalDatetime_8 = CursorUtil.getColumnIndex(cursor, "tt_latency_local_date_time");
    final int _cursorIndexOfUtcDatetime_8 = CursorUtil.getColumnIndex(cursor, "tt_latency_utc_date_time");
    final int _cursorIndexOfUnitId_2 = CursorUtil.getColumnIndex(cursor, "tt_latency_unit_id");
    final int _cursorIndexOfTarget_7 = CursorUtil.getColumnIndex(cursor, "tt_latency_target");
    final int _cursorIndexOfAddress_2 = CursorUtil.getColumnIndex(cursor, "tt_latency_address");
    final int _cursorIndexOfPacketSize = CursorUtil.getColumnIndex(cursor, "tt_latency_packet_size");
    final int _cursorIndexOfStreamRate = CursorUtil.getColumnIndex(cursor, "tt_latency_stream_rate");
    final int _cursorIndexOfDuration_5 = CursorUtil.getColumnIndex(cursor, "tt_latency_duration");
    final int _cursorIndexOfTxUpStream = CursorUtil.getColumnIndex(cursor, "tt_latency_tx_upstream");
    final int _cursorIndexOfTxDownStream = CursorUtil.getColumnIndex(cursor, "tt_latency_tx_downstream");
    final int _cursorIndexOfRxUpStream = CursorUtil.getColumnIndex(cursor, "tt_latency_rx_upstream");
    final int _cursorIndexOfRxDownStream = CursorUtil.getColumnIndex(cursor, "tt_latency_rx_downstream");
    // The jitter lookups use tt_latency_up_jitter and tt_latency_down_jitter, the same reversed
    // word order as the insert column list.
    final int _cursorIndexOfJitterUp = CursorUtil.getColumnIndex(cursor, "tt_latency_up_jitter");
    final int _cursorIndexOfJitterDown = CursorUtil.getColumnIndex(cursor, "tt_latency_down_jitter");
    final int _cursorIndexOfLoss = CursorUtil.getColumnIndex(cursor, "tt_latency_loss");
    final int _cursorIndexOfLatency = CursorUtil.getColumnIndex(cursor, "tt_latency_latency");
    final int _cursorIndexOfMeanOpinionScore_1 = CursorUtil.getColumnIndex(cursor, "tt_latency_mean_opinion_score");
    final int _cursorIndexOfSuccess_7 = CursorUtil.getColumnIndex(cursor, "tt_latency_success");
    final int _cursorIndexOfId_8 = CursorUtil.getColumnIndex(cursor, "tt_latency_latency_id");
    final String _tmpServerId;
    // The same rule holds for every nullable field: a missing column (-1) or an SQL NULL gives
    // null, and only a present value is read with the typed getter.
    if (_cursorIndexOfServerId == -1 || cursor.isNull(_cursorIndexOfServerId)) {
      _tmpServerId = null;
    } else {
      _tmpServerId = cursor.getString(_cursorIndexOfServerId);
    }
    final String _tmpUuid;
    if (_cursorIndexOfUuid == -1 || cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    // Coordinates come back as Double objects, so a NULL latitude stays null instead of becoming
    // 0.0.
    final Double _tmpLatitude;
    if (_cursorIndexOfLatitude == -1 || cursor.isNull(_cursorIndexOfLatitude)) {
      _tmpLatitude = null;
    } else {
      _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
    }
    final Double _tmpLongitude;
    if (_cursorIndexOfLongitude == -1 || cursor.isNull(_cursorIndexOfLongitude)) {
      _tmpLongitude = null;
    } else {
      _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
    }
    final String _tmpTestResultsString;
    if (_cursorIndexOfTestResultsString == -1 || cursor.isNull(_cursorIndexOfTestResultsString)) {
      _tmpTestResultsString = null;
    } else {
      _tmpTestResultsString = cursor.getString(_cursorIndexOfTestResultsString);
    }
    final String _tmpLocalDatetime;
    if (_cursorIndexOfLocalDatetime == -1 || cursor.isNull(_cursorIndexOfLocalDatetime)) {
      _tmpLocalDatetime = null;
    } else {
      _tmpLocalDatetime = cursor.getString(_cursorIndexOfLocalDatetime);
    }
    final String _tmpUtcDatetime;
    if (_cursorIndexOfUtcDatetime == -1 || cursor.isNull(_cursorIndexOfUtcDatetime)) {
      _tmpUtcDatetime = null;
    } else {
      _tmpUtcDatetime = cursor.getString(_cursorIndexOfUtcDatetime);
    }
    // local_id is read as a Long and applied later with setId, since the ResultEntity constructor
    // below does not take it.
    final Long _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpConnectionType;
    if (_cursorIndexOfConnectionType == -1 || cursor.isNull(_cursorIndexOfConnectionType)) {
      _tmpConnectionType = null;
    } else {
      _tmpConnectionType = cursor.getString(_cursorIndexOfConnectionType);
    }
    final String _tmpConnectionName;
    if (_cursorIndexOfConnectionName == -1 || cursor.isNull(_cursorIndexOfConnectionName)) {
      _tmpConnectionName = null;
    } else {
      _tmpConnectionName = cursor.getString(_cursorIndexOfConnectionName);
    }
    final String _tmpProvider;
    if (_cursorIndexOfProvider == -1 || cursor.isNull(_cursorIndexOfProvider)) {
      _tmpProvider = null;
    } else {
      _tmpProvider = cursor.getString(_cursorIndexOfProvider);
    }
    final String _tmpServer;
    if (_cursorIndexOfServer == -1 || cursor.isNull(_cursorIndexOfServer)) {
      _tmpServer = null;
    } else {
      _tmpServer = cursor.getString(_cursorIndexOfServer);
    }
    // The flags have no isNull check. Only a missing column gives false; a present column is read
    // with getInt, and any non-zero value counts as true.
    final boolean _tmpIsCached;
    if (_cursorIndexOfCached == -1) {
      _tmpIsCached = false;
    } else {
      _tmpIsCached = cursor.getInt(_cursorIndexOfCached) != 0;
    }
    final boolean _tmpIsScheduled;
    if (_cursorIndexOfScheduled == -1) {
      _tmpIsScheduled = false;
    } else {
      _tmpIsScheduled = cursor.getInt(_cursorIndexOfScheduled) != 0;
    }
    final LatencyResultEntity _tmpLatencyResultEntity;
    // A latency result is built only if at least one of its 13 columns is present and not NULL. A
    // row with only latency_target set still yields a LatencyResultEntity with that target and
    // twelve null fields. A Requisite row, which has none of these columns, yields null.
    if (! ((_cursorIndexOfLocalDatetime_1 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_1)) && (_cursorIndexOfUtcDatetime_1 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_1)) && (_cursorIndexOfTarget == -1 || cursor.isNull(_cursorIndexOfTarget)) && (_cursorIndexOfDuration == -1 || cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfSuccess == -1 || cursor.isNull(_cursorIndexOfSuccess)) && (_cursorIndexOfStreamBitsPerSec == -1 || cursor.isNull(_cursorIndexOfStreamBitsPerSec)) && (_cursorIndexOfPacketsSent == -1 || cursor.isNull(_cursorIndexOfPacketsSent)) && (_cursorIndexOfPacketsReceived == -1 || cursor.isNull(_cursorIndexOfPacketsReceived)) && (_cursorIndexOfJitter == -1 || cursor.isNull(_cursorIndexOfJitter)) && (_cursorIndexOfRoundTripTime == -1 || cursor.isNull(_cursorIndexOfRoundTripTime)) && (_cursorIndexOfStatusCode == -1 || cursor.isNull(_cursorIndexOfStatusCode)) && (_cursorIndexOfMeanOpinionScore == -1 || cursor.isNull(_cursorIndexOfMeanOpinionScore)) && (_cursorIndexOfId_1 == -1 || cursor.isNull(_cursorIndexOfId_1)))) {
      final String _tmpLocalDatetime_1;
      if (_cursorIndexOfLocalDatetime_1 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_1)) {
        _tmpLocalDatetime_1 = null;
      } else {
        _tmpLocalDatetime_1 = cursor.getString(_cursorIndexOfLocalDatetime_1);
      }
      final String _tmpUtcDatetime_1;
      if (_cursorIndexOfUtcDatetime_1 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_1)) {
        _tmpUtcDatetime_1 = null;
      } else {
        _tmpUtcDatetime_1 = cursor.getString(_cursorIndexOfUtcDatetime_1);
      }
      final String _tmpTarget;
      if (_cursorIndexOfTarget == -1 || cursor.isNull(_cursorIndexOfTarget)) {
        _tmpTarget = null;
      } else {
        _tmpTarget = cursor.getString(_cursorIndexOfTarget);
      }
      final Integer _tmpDuration;
      if (_cursorIndexOfDuration == -1 || cursor.isNull(_cursorIndexOfDuration)) {
        _tmpDuration = null;
      } else {
        _tmpDuration = cursor.getInt(_cursorIndexOfDuration);
      }
      final Boolean _tmpSuccess;
      final Integer _tmp;
      if (_cursorIndexOfSuccess == -1 || cursor.isNull(_cursorIndexOfSuccess)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfSuccess);
      }
      // Reverses the insert's tri-state step: NULL gives null, 0 gives false and any other integer
      // gives true, so a stored 1 reads as true.
      _tmpSuccess = _tmp == null ? null : _tmp != 0;
      final Integer _tmpStreamBitsPerSec;
      if (_cursorIndexOfStreamBitsPerSec == -1 || cursor.isNull(_cursorIndexOfStreamBitsPerSec)) {
        _tmpStreamBitsPerSec = null;
      } else {
        _tmpStreamBitsPerSec = cursor.getInt(_cursorIndexOfStreamBitsPerSec);
      }
      final Integer _tmpPacketsSent;
      if (_cursorIndexOfPacketsSent == -1 || cursor.isNull(_cursorIndexOfPacketsSent)) {
        _tmpPacketsSent = null;
      } else {
        _tmpPacketsSent = cursor.getInt(_cursorIndexOfPacketsSent);
      }
      final Integer _tmpPacketsReceived;
      if (_cursorIndexOfPacketsReceived == -1 || cursor.isNull(_cursorIndexOfPacketsReceived)) {
        _tmpPacketsReceived = null;
      } else {
        _tmpPacketsReceived = cursor.getInt(_cursorIndexOfPacketsReceived);
      }
      final Integer _tmpJitter;
      if (_cursorIndexOfJitter == -1 || cursor.isNull(_cursorIndexOfJitter)) {
        _tmpJitter = null;
      } else {
        _tmpJitter = cursor.getInt(_cursorIndexOfJitter);
      }
      final Integer _tmpRoundTripTime;
      if (_cursorIndexOfRoundTripTime == -1 || cursor.isNull(_cursorIndexOfRoundTripTime)) {
        _tmpRoundTripTime = null;
      } else {
        _tmpRoundTripTime = cursor.getInt(_cursorIndexOfRoundTripTime);
      }
      final Integer _tmpStatusCode;
      if (_cursorIndexOfStatusCode == -1 || cursor.isNull(_cursorIndexOfStatusCode)) {
        _tmpStatusCode = null;
      } else {
        _tmpStatusCode = cursor.getInt(_cursorIndexOfStatusCode);
      }
      final Double _tmpMeanOpinionScore;
      if (_cursorIndexOfMeanOpinionScore == -1 || cursor.isNull(_cursorIndexOfMeanOpinionScore)) {
        _tmpMeanOpinionScore = null;
      } else {
        _tmpMeanOpinionScore = cursor.getDouble(_cursorIndexOfMeanOpinionScore);
      }
      final Long _tmpId_1;
      if (_cursorIndexOfId_1 == -1 || cursor.isNull(_cursorIndexOfId_1)) {
        _tmpId_1 = null;
      } else {
        _tmpId_1 = cursor.getLong(_cursorIndexOfId_1);
      }
      // The constructor takes the twelve measured fields in column order. The id, read last, is
      // applied with setId on the next line.
      _tmpLatencyResultEntity = new LatencyResultEntity(_tmpLocalDatetime_1,_tmpUtcDatetime_1,_tmpTarget,_tmpDuration,_tmpSuccess,_tmpStreamBitsPerSec,_tmpPacketsSent,_tmpPacketsReceived,_tmpJitter,_tmpRoundTripTime,_tmpStatusCode,_tmpMeanOpinionScore);
      _tmpLatencyResultEntity.setId(_tmpId_1);
    } else {
      _tmpLatencyResultEntity = null;
    }
    final DownloadResultEntity _tmpDownloadResultEntity;
    // Download follows the same rule over its eleven columns: a single non-NULL column is enough
    // to build the object.
    if (! ((_cursorIndexOfLocalDatetime_2 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_2)) && (_cursorIndexOfUtcDatetime_2 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_2)) && (_cursorIndexOfTarget_1 == -1 || cursor.isNull(_cursorIndexOfTarget_1)) && (_cursorIndexOfDuration_1 == -1 || cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfSuccess_1 == -1 || cursor.isNull(_cursorIndexOfSuccess_1)) && (_cursorIndexOfBytesTransferred == -1 || cursor.isNull(_cursorIndexOfBytesTransferred)) && (_cursorIndexOfThroughput == -1 || cursor.isNull(_cursorIndexOfThroughput)) && (_cursorIndexOfThreadCount == -1 || cursor.isNull(_cursorIndexOfThreadCount)) && (_cursorIndexOfWarmUpBytes == -1 || cursor.isNull(_cursorIndexOfWarmUpBytes)) && (_cursorIndexOfWarmUpDuration == -1 || cursor.isNull(_cursorIndexOfWarmUpDuration)) && (_cursorIndexOfId_2 == -1 || cursor.isNull(_cursorIndexOfId_2)))) {
      final String _tmpLocalDatetime_2;
      if (_cursorIndexOfLocalDatetime_2 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_2)) {
        _tmpLocalDatetime_2 = null;
      } else {
        _tmpLocalDatetime_2 = cursor.getString(_cursorIndexOfLocalDatetime_2);
      }
      final String _tmpUtcDatetime_2;
      if (_cursorIndexOfUtcDatetime_2 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_2)) {
        _tmpUtcDatetime_2 = null;
      } else {
        _tmpUtcDatetime_2 = cursor.getString(_cursorIndexOfUtcDatetime_2);
      }
      final String _tmpTarget_1;
      if (_cursorIndexOfTarget_1 == -1 || cursor.isNull(_cursorIndexOfTarget_1)) {
        _tmpTarget_1 = null;
      } else {
        _tmpTarget_1 = cursor.getString(_cursorIndexOfTarget_1);
      }
      final Integer _tmpDuration_1;
      if (_cursorIndexOfDuration_1 == -1 || cursor.isNull(_cursorIndexOfDuration_1)) {
        _tmpDuration_1 = null;
      } else {
        _tmpDuration_1 = cursor.getInt(_cursorIndexOfDuration_1);
      }
      final Boolean _tmpSuccess_1;
      final Integer _tmp_1;
      if (_cursorIndexOfSuccess_1 == -1 || cursor.isNull(_cursorIndexOfSuccess_1)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfSuccess_1);
      }
      _tmpSuccess_1 = _tmp_1 == null ? null : _tmp_1 != 0;
      final Integer _tmpBytesTransferred;
      if (_cursorIndexOfBytesTransferred == -1 || cursor.isNull(_cursorIndexOfBytesTransferred)) {
        _tmpBytesTransferred = null;
      } else {
        _tmpBytesTransferred = cursor.getInt(_cursorIndexOfBytesTransferred);
      }
      final Integer _tmpThroughput;
      if (_cursorIndexOfThroughput == -1 || cursor.isNull(_cursorIndexOfThroughput)) {
        _tmpThroughput = null;
      } else {
        _tmpThroughput = cursor.getInt(_cursorIndexOfThroughput);
      }
      final Integer _tmpThreadCount;
      if (_cursorIndexOfThreadCount == -1 || cursor.isNull(_cursorIndexOfThreadCount)) {
        _tmpThreadCount = null;
      } else {
        _tmpThreadCount = cursor.getInt(_cursorIndexOfThreadCount);
      }
      final Integer _tmpWarmUpBytes;
      if (_cursorIndexOfWarmUpBytes == -1 || cursor.isNull(_cursorIndexOfWarmUpBytes)) {
        _tmpWarmUpBytes = null;
      } else {
        _tmpWarmUpBytes = cursor.getInt(_cursorIndexOfWarmUpBytes);
      }
      final Integer _tmpWarmUpDuration;
      if (_cursorIndexOfWarmUpDuration == -1 || cursor.isNull(_cursorIndexOfWarmUpDuration)) {
        _tmpWarmUpDuration = null;
      } else {
        _tmpWarmUpDuration = cursor.getInt(_cursorIndexOfWarmUpDuration);
      }
      final Long _tmpId_2;
      if (_cursorIndexOfId_2 == -1 || cursor.isNull(_cursorIndexOfId_2)) {
        _tmpId_2 = null;
      } else {
        _tmpId_2 = cursor.getLong(_cursorIndexOfId_2);
      }
      // Ten constructor arguments, then setId from download_download_id. Without that setId call,
      // the rebuilt download result would come back without the id stored in the row.
      _tmpDownloadResultEntity = new DownloadResultEntity(_tmpLocalDatetime_2,_tmpUtcDatetime_2,_tmpTarget_1,_tmpDuration_1,_tmpSuccess_1,_tmpBytesTransferred,_tmpThroughput,_tmpThreadCount,_tmpWarmUpBytes,_tmpWarmUpDuration);
      _tmpDownloadResultEntity.setId(_tmpId_2);
    } else {
      _tmpDownloadResultEntity = null;
    }
    final UploadResultEntity _tmpUploadResultEntity;
    // Upload uses the identical eleven-column test under the upload_ prefix.
    if (! ((_cursorIndexOfLocalDatetime_3 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_3)) && (_cursorIndexOfUtcDatetime_3 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_3)) && (_cursorIndexOfTarget_2 == -1 || cursor.isNull(_cursorIndexOfTarget_2)) && (_cursorIndexOfDuration_2 == -1 || cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfSuccess_2 == -1 || cursor.isNull(_cursorIndexOfSuccess_2)) && (_cursorIndexOfBytesTransferred_1 == -1 || cursor.isNull(_cursorIndexOfBytesTransferred_1)) && (_cursorIndexOfThroughput_1 == -1 || cursor.isNull(_cursorIndexOfThroughput_1)) && (_cursorIndexOfThreadCount_1 == -1 || cursor.isNull(_cursorIndexOfThreadCount_1)) && (_cursorIndexOfWarmUpBytes_1 == -1 || cursor.isNull(_cursorIndexOfWarmUpBytes_1)) && (_cursorIndexOfWarmUpDuration_1 == -1 || cursor.isNull(_cursorIndexOfWarmUpDuration_1)) && (_cursorIndexOfId_3 == -1 || cursor.isNull(_cursorIndexOfId_3)))) {
      final String _tmpLocalDatetime_3;
      if (_cursorIndexOfLocalDatetime_3 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_3)) {
        _tmpLocalDatetime_3 = null;
      } else {
        _tmpLocalDatetime_3 = cursor.getString(_cursorIndexOfLocalDatetime_3);
      }
      final String _tmpUtcDatetime_3;
      if (_cursorIndexOfUtcDatetime_3 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_3)) {
        _tmpUtcDatetime_3 = null;
      } else {
        _tmpUtcDatetime_3 = cursor.getString(_cursorIndexOfUtcDatetime_3);
      }
      final String _tmpTarget_2;
      if (_cursorIndexOfTarget_2 == -1 || cursor.isNull(_cursorIndexOfTarget_2)) {
        _tmpTarget_2 = null;
      } else {
        _tmpTarget_2 = cursor.getString(_cursorIndexOfTarget_2);
      }
      final Integer _tmpDuration_2;
      if (_cursorIndexOfDuration_2 == -1 || cursor.isNull(_cursorIndexOfDuration_2)) {
        _tmpDuration_2 = null;
      } else {
        _tmpDuration_2 = cursor.getInt(_cursorIndexOfDuration_2);
      }
      final Boolean _tmpSuccess_2;
      final Integer _tmp_2;
      if (_cursorIndexOfSuccess_2 == -1 || cursor.isNull(_cursorIndexOfSuccess_2)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfSuccess_2);
      }
      _tmpSuccess_2 = _tmp_2 == null ? null : _tmp_2 != 0;
      final Integer _tmpBytesTransferred_1;
      if (_cursorIndexOfBytesTransferred_1 == -1 || cursor.isNull(_cursorIndexOfBytesTransferred_1)) {
        _tmpBytesTransferred_1 = null;
      } else {
        _tmpBytesTransferred_1 = cursor.getInt(_cursorIndexOfBytesTransferred_1);
      }
      final Integer _tmpThroughput_1;
      if (_cursorIndexOfThroughput_1 == -1 || cursor.isNull(_cursorIndexOfThroughput_1)) {
        _tmpThroughput_1 = null;
      } else {
        _tmpThroughput_1 = cursor.getInt(_cursorIndexOfThroughput_1);
      }
      final Integer _tmpThreadCount_1;
      if (_cursorIndexOfThreadCount_1 == -1 || cursor.isNull(_cursorIndexOfThreadCount_1)) {
        _tmpThreadCount_1 = null;
      } else {
        _tmpThreadCount_1 = cursor.getInt(_cursorIndexOfThreadCount_1);
      }
      final Integer _tmpWarmUpBytes_1;
      if (_cursorIndexOfWarmUpBytes_1 == -1 || cursor.isNull(_cursorIndexOfWarmUpBytes_1)) {
        _tmpWarmUpBytes_1 = null;
      } else {
        _tmpWarmUpBytes_1 = cursor.getInt(_cursorIndexOfWarmUpBytes_1);
      }
      final Integer _tmpWarmUpDuration_1;
      if (_cursorIndexOfWarmUpDuration_1 == -1 || cursor.isNull(_cursorIndexOfWarmUpDuration_1)) {
        _tmpWarmUpDuration_1 = null;
      } else {
        _tmpWarmUpDuration_1 = cursor.getInt(_cursorIndexOfWarmUpDuration_1);
      }
      final Long _tmpId_3;
      if (_cursorIndexOfId_3 == -1 || cursor.isNull(_cursorIndexOfId_3)) {
        _tmpId_3 = null;
      } else {
        _tmpId_3 = cursor.getLong(_cursorIndexOfId_3);
      }
      // Same argument order as the download constructor, then setId from upload_upload_id.
      _tmpUploadResultEntity = new UploadResultEntity(_tmpLocalDatetime_3,_tmpUtcDatetime_3,_tmpTarget_2,_tmpDuration_2,_tmpSuccess_2,_tmpBytesTransferred_1,_tmpThroughput_1,_tmpThreadCount_1,_tmpWarmUpBytes_1,_tmpWarmUpDuration_1);
      _tmpUploadResultEntity.setId(_tmpId_3);
    } else {
      _tmpUploadResultEntity = null;
    }
    final WebGetResultEntity _tmpWebGetResultEntity;
    // Web get's test covers its ten columns, the ones bound at indices 50 to 59 by the insert.
    if (! ((_cursorIndexOfLocalDatetime_4 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_4)) && (_cursorIndexOfUtcDatetime_4 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_4)) && (_cursorIndexOfTarget_3 == -1 || cursor.isNull(_cursorIndexOfTarget_3)) && (_cursorIndexOfDuration_3 == -1 || cursor.isNull(_cursorIndexOfDuration_3)) && (_cursorIndexOfSuccess_3 == -1 || cursor.isNull(_cursorIndexOfSuccess_3)) && (_cursorIndexOfTimeToConnect == -1 || cursor.isNull(_cursorIndexOfTimeToConnect)) && (_cursorIndexOfTimeToFirstByte == -1 || cursor.isNull(_cursorIndexOfTimeToFirstByte)) && (_cursorIndexOfTimeToPageLoad == -1 || cursor.isNull(_cursorIndexOfTimeToPageLoad)) && (_cursorIndexOfBytesTransferred_2 == -1 || cursor.isNull(_cursorIndexOfBytesTransferred_2)) && (_cursorIndexOfId_4 == -1 || cursor.isNull(_cursorIndexOfId_4)))) {
      final String _tmpLocalDatetime_4;
      if (_cursorIndexOfLocalDatetime_4 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_4)) {
        _tmpLocalDatetime_4 = null;
      } else {
        _tmpLocalDatetime_4 = cursor.getString(_cursorIndexOfLocalDatetime_4);
      }
      final String _tmpUtcDatetime_4;
      if (_cursorIndexOfUtcDatetime_4 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_4)) {
        _tmpUtcDatetime_4 = null;
      } else {
        _tmpUtcDatetime_4 = cursor.getString(_cursorIndexOfUtcDatetime_4);
      }
      final String _tmpTarget_3;
      if (_cursorIndexOfTarget_3 == -1 || cursor.isNull(_cursorIndexOfTarget_3)) {
        _tmpTarget_3 = null;
      } else {
        _tmpTarget_3 = cursor.getString(_cursorIndexOfTarget_3);
      }
      final Integer _tmpDuration_3;
      if (_cursorIndexOfDuration_3 == -1 || cursor.isNull(_cursorIndexOfDuration_3)) {
        _tmpDuration_3 = null;
      } else {
        _tmpDuration_3 = cursor.getInt(_cursorIndexOfDuration_3);
      }
      final Boolean _tmpSuccess_3;
      final Integer _tmp_3;
      if (_cursorIndexOfSuccess_3 == -1 || cursor.isNull(_cursorIndexOfSuccess_3)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getInt(_cursorIndexOfSuccess_3);
      }
      _tmpSuccess_3 = _tmp_3 == null ? null : _tmp_3 != 0;
      final Integer _tmpTimeToConnect;
      if (_cursorIndexOfTimeToConnect == -1 || cursor.isNull(_cursorIndexOfTimeToConnect)) {
        _tmpTimeToConnect = null;
      } else {
        _tmpTimeToConnect = cursor.getInt(_cursorIndexOfTimeToConnect);
      }
      final Integer _tmpTimeToFirstByte;
      if (_cursorIndexOfTimeToFirstByte == -1 || cursor.isNull(_cursorIndexOfTimeToFirstByte)) {
        _tmpTimeToFirstByte = null;
      } else {
        _tmpTimeToFirstByte = cursor.getInt(_cursorIndexOfTimeToFirstByte);
      }
      final Integer _tmpTimeToPageLoad;
      if (_cursorIndexOfTimeToPageLoad == -1 || cursor.isNull(_cursorIndexOfTimeToPageLoad)) {
        _tmpTimeToPageLoad = null;
      } else {
        _tmpTimeToPageLoad = cursor.getInt(_cursorIndexOfTimeToPageLoad);
      }
      final Integer _tmpBytesTransferred_2;
      if (_cursorIndexOfBytesTransferred_2 == -1 || cursor.isNull(_cursorIndexOfBytesTransferred_2)) {
        _tmpBytesTransferred_2 = null;
      } else {
        _tmpBytesTransferred_2 = cursor.getInt(_cursorIndexOfBytesTransferred_2);
      }
      final Long _tmpId_4;
      if (_cursorIndexOfId_4 == -1 || cursor.isNull(_cursorIndexOfId_4)) {
        _tmpId_4 = null;
      } else {
        _tmpId_4 = cursor.getLong(_cursorIndexOfId_4);
      }
      // Nine constructor arguments in column order, then setId from web_get_web_get_id.
      _tmpWebGetResultEntity = new WebGetResultEntity(_tmpLocalDatetime_4,_tmpUtcDatetime_4,_tmpTarget_3,_tmpDuration_3,_tmpSuccess_3,_tmpTimeToConnect,_tmpTimeToFirstByte,_tmpTimeToPageLoad,_tmpBytesTransferred_2);
      _tmpWebGetResultEntity.setId(_tmpId_4);
    } else {
      _tmpWebGetResultEntity = null;
    }
    final YouTubeResultEntity _tmpYouTubeResultEntity;
    // YouTube's test spans all 29 columns. A row in which only youtube_video_url is non-NULL still
    // produces a YouTubeResultEntity.
    if (! ((_cursorIndexOfLocalDatetime_5 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_5)) && (_cursorIndexOfUtcDatetime_5 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_5)) && (_cursorIndexOfTarget_4 == -1 || cursor.isNull(_cursorIndexOfTarget_4)) && (_cursorIndexOfDuration_4 == -1 || cursor.isNull(_cursorIndexOfDuration_4)) && (_cursorIndexOfSuccess_4 == -1 || cursor.isNull(_cursorIndexOfSuccess_4)) && (_cursorIndexOfAudioDownloadedBytes == -1 || cursor.isNull(_cursorIndexOfAudioDownloadedBytes)) && (_cursorIndexOfAudioTimeToConnect == -1 || cursor.isNull(_cursorIndexOfAudioTimeToConnect)) && (_cursorIndexOfAudioTransferThroughput == -1 || cursor.isNull(_cursorIndexOfAudioTransferThroughput)) && (_cursorIndexOfAudioTransferTime == -1 || cursor.isNull(_cursorIndexOfAudioTransferTime)) && (_cursorIndexOfAverageStallDuration == -1 || cursor.isNull(_cursorIndexOfAverageStallDuration)) && (_cursorIndexOfCompleteThroughput == -1 || cursor.isNull(_cursorIndexOfCompleteThroughput)) && (_cursorIndexOfDownloadedVideoDuration == -1 || cursor.isNull(_cursorIndexOfDownloadedVideoDuration)) && (_cursorIndexOfFrameResolution == -1 || cursor.isNull(_cursorIndexOfFrameResolution)) && (_cursorIndexOfHostAddress == -1 || cursor.isNull(_cursorIndexOfHostAddress)) && (_cursorIndexOfNumberOfStalls == -1 || cursor.isNull(_cursorIndexOfNumberOfStalls)) && (_cursorIndexOfPreBufferTime == -1 || cursor.isNull(_cursorIndexOfPreBufferTime)) && (_cursorIndexOfStartDelay == -1 || cursor.isNull(_cursorIndexOfStartDelay)) && (_cursorIndexOfStatusCode_1 == -1 || cursor.isNull(_cursorIndexOfStatusCode_1)) && (_cursorIndexOfTimeToConnect_1 == -1 || cursor.isNull(_cursorIndexOfTimeToConnect_1)) && (_cursorIndexOfVideoDownloadedBytes == -1 || cursor.isNull(_cursorIndexOfVideoDownloadedBytes)) && (_cursorIndexOfVideoFormat == -1 || cursor.isNull(_cursorIndexOfVideoFormat)) && (_cursorIndexOfVideoMode == -1 || cursor.isNull(_cursorIndexOfVideoMode)) && (_cursorIndexOfVideoTimeToConnect == -1 || cursor.isNull(_cursorIndexOfVideoTimeToConnect)) && (_cursorIndexOfVideoTransferThroughput == -1 || cursor.isNull(_cursorIndexOfVideoTransferThroughput)) && (_cursorIndexOfVideoTransferTime == -1 || cursor.isNull(_cursorIndexOfVideoTransferTime)) && (_cursorIndexOfVideoUrl == -1 || cursor.isNull(_cursorIndexOfVideoUrl)) && (_cursorIndexOfStreamQuality == -1 || cursor.isNull(_cursorIndexOfStreamQuality)) && (_cursorIndexOfVideoBitrate == -1 || cursor.isNull(_cursorIndexOfVideoBitrate)) && (_cursorIndexOfId_5 == -1 || cursor.isNull(_cursorIndexOfId_5)))) {
      final String _tmpLocalDatetime_5;
      if (_cursorIndexOfLocalDatetime_5 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_5)) {
        _tmpLocalDatetime_5 = null;
      } else {
        _tmpLocalDatetime_5 = cursor.getString(_cursorIndexOfLocalDatetime_5);
      }
      final String _tmpUtcDatetime_5;
      if (_cursorIndexOfUtcDatetime_5 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_5)) {
        _tmpUtcDatetime_5 = null;
      } else {
        _tmpUtcDatetime_5 = cursor.getString(_cursorIndexOfUtcDatetime_5);
      }
      final String _tmpTarget_4;
      if (_cursorIndexOfTarget_4 == -1 || cursor.isNull(_cursorIndexOfTarget_4)) {
        _tmpTarget_4 = null;
      } else {
        _tmpTarget_4 = cursor.getString(_cursorIndexOfTarget_4);
      }
      final Integer _tmpDuration_4;
      if (_cursorIndexOfDuration_4 == -1 || cursor.isNull(_cursorIndexOfDuration_4)) {
        _tmpDuration_4 = null;
      } else {
        _tmpDuration_4 = cursor.getInt(_cursorIndexOfDuration_4);
      }
      final Boolean _tmpSuccess_4;
      final Integer _tmp_4;
      if (_cursorIndexOfSuccess_4 == -1 || cursor.isNull(_cursorIndexOfSuccess_4)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(_cursorIndexOfSuccess_4);
      }
      _tmpSuccess_4 = _tmp_4 == null ? null : _tmp_4 != 0;
      final Integer _tmpAudioDownloadedBytes;
      if (_cursorIndexOfAudioDownloadedBytes == -1 || cursor.isNull(_cursorIndexOfAudioDownloadedBytes)) {
        _tmpAudioDownloadedBytes = null;
      } else {
        _tmpAudioDownloadedBytes = cursor.getInt(_cursorIndexOfAudioDownloadedBytes);
      }
      final Integer _tmpAudioTimeToConnect;
      if (_cursorIndexOfAudioTimeToConnect == -1 || cursor.isNull(_cursorIndexOfAudioTimeToConnect)) {
        _tmpAudioTimeToConnect = null;
      } else {
        _tmpAudioTimeToConnect = cursor.getInt(_cursorIndexOfAudioTimeToConnect);
      }
      final Integer _tmpAudioTransferThroughput;
      if (_cursorIndexOfAudioTransferThroughput == -1 || cursor.isNull(_cursorIndexOfAudioTransferThroughput)) {
        _tmpAudioTransferThroughput = null;
      } else {
        _tmpAudioTransferThroughput = cursor.getInt(_cursorIndexOfAudioTransferThroughput);
      }
      final Integer _tmpAudioTransferTime;
      if (_cursorIndexOfAudioTransferTime == -1 || cursor.isNull(_cursorIndexOfAudioTransferTime)) {
        _tmpAudioTransferTime = null;
      } else {
        _tmpAudioTransferTime = cursor.getInt(_cursorIndexOfAudioTransferTime);
      }
      final Integer _tmpAverageStallDuration;
      if (_cursorIndexOfAverageStallDuration == -1 || cursor.isNull(_cursorIndexOfAverageStallDuration)) {
        _tmpAverageStallDuration = null;
      } else {
        _tmpAverageStallDuration = cursor.getInt(_cursorIndexOfAverageStallDuration);
      }
      final Integer _tmpCompleteThroughput;
      if (_cursorIndexOfCompleteThroughput == -1 || cursor.isNull(_cursorIndexOfCompleteThroughput)) {
        _tmpCompleteThroughput = null;
      } else {
        _tmpCompleteThroughput = cursor.getInt(_cursorIndexOfCompleteThroughput);
      }
      final Integer _tmpDownloadedVideoDuration;
      if (_cursorIndexOfDownloadedVideoDuration == -1 || cursor.isNull(_cursorIndexOfDownloadedVideoDuration)) {
        _tmpDownloadedVideoDuration = null;
      } else {
        _tmpDownloadedVideoDuration = cursor.getInt(_cursorIndexOfDownloadedVideoDuration);
      }
      final String _tmpFrameResolution;
      if (_cursorIndexOfFrameResolution == -1 || cursor.isNull(_cursorIndexOfFrameResolution)) {
        _tmpFrameResolution = null;
      } else {
        _tmpFrameResolution = cursor.getString(_cursorIndexOfFrameResolution);
      }
      final String _tmpHostAddress;
      if (_cursorIndexOfHostAddress == -1 || cursor.isNull(_cursorIndexOfHostAddress)) {
        _tmpHostAddress = null;
      } else {
        _tmpHostAddress = cursor.getString(_cursorIndexOfHostAddress);
      }
      final Integer _tmpNumberOfStalls;
      if (_cursorIndexOfNumberOfStalls == -1 || cursor.isNull(_cursorIndexOfNumberOfStalls)) {
        _tmpNumberOfStalls = null;
      } else {
        _tmpNumberOfStalls = cursor.getInt(_cursorIndexOfNumberOfStalls);
      }
      final Integer _tmpPreBufferTime;
      if (_cursorIndexOfPreBufferTime == -1 || cursor.isNull(_cursorIndexOfPreBufferTime)) {
        _tmpPreBufferTime = null;
      } else {
        _tmpPreBufferTime = cursor.getInt(_cursorIndexOfPreBufferTime);
      }
      final Integer _tmpStartDelay;
      if (_cursorIndexOfStartDelay == -1 || cursor.isNull(_cursorIndexOfStartDelay)) {
        _tmpStartDelay = null;
      } else {
        _tmpStartDelay = cursor.getInt(_cursorIndexOfStartDelay);
      }
      final Integer _tmpStatusCode_1;
      if (_cursorIndexOfStatusCode_1 == -1 || cursor.isNull(_cursorIndexOfStatusCode_1)) {
        _tmpStatusCode_1 = null;
      } else {
        _tmpStatusCode_1 = cursor.getInt(_cursorIndexOfStatusCode_1);
      }
      final Integer _tmpTimeToConnect_1;
      if (_cursorIndexOfTimeToConnect_1 == -1 || cursor.isNull(_cursorIndexOfTimeToConnect_1)) {
        _tmpTimeToConnect_1 = null;
      } else {
        _tmpTimeToConnect_1 = cursor.getInt(_cursorIndexOfTimeToConnect_1);
      }
      final Integer _tmpVideoDownloadedBytes;
      if (_cursorIndexOfVideoDownloadedBytes == -1 || cursor.isNull(_cursorIndexOfVideoDownloadedBytes)) {
        _tmpVideoDownloadedBytes = null;
      } else {
        _tmpVideoDownloadedBytes = cursor.getInt(_cursorIndexOfVideoDownloadedBytes);
      }
      final String _tmpVideoFormat;
      if (_cursorIndexOfVideoFormat == -1 || cursor.isNull(_cursorIndexOfVideoFormat)) {
        _tmpVideoFormat = null;
      } else {
        _tmpVideoFormat = cursor.getString(_cursorIndexOfVideoFormat);
      }
      final String _tmpVideoMode;
      if (_cursorIndexOfVideoMode == -1 || cursor.isNull(_cursorIndexOfVideoMode)) {
        _tmpVideoMode = null;
      } else {
        _tmpVideoMode = cursor.getString(_cursorIndexOfVideoMode);
      }
      final Integer _tmpVideoTimeToConnect;
      if (_cursorIndexOfVideoTimeToConnect == -1 || cursor.isNull(_cursorIndexOfVideoTimeToConnect)) {
        _tmpVideoTimeToConnect = null;
      } else {
        _tmpVideoTimeToConnect = cursor.getInt(_cursorIndexOfVideoTimeToConnect);
      }
      final Integer _tmpVideoTransferThroughput;
      if (_cursorIndexOfVideoTransferThroughput == -1 || cursor.isNull(_cursorIndexOfVideoTransferThroughput)) {
        _tmpVideoTransferThroughput = null;
      } else {
        _tmpVideoTransferThroughput = cursor.getInt(_cursorIndexOfVideoTransferThroughput);
      }
      final Integer _tmpVideoTransferTime;
      if (_cursorIndexOfVideoTransferTime == -1 || cursor.isNull(_cursorIndexOfVideoTransferTime)) {
        _tmpVideoTransferTime = null;
      } else {
        _tmpVideoTransferTime = cursor.getInt(_cursorIndexOfVideoTransferTime);
      }
      final String _tmpVideoUrl;
      if (_cursorIndexOfVideoUrl == -1 || cursor.isNull(_cursorIndexOfVideoUrl)) {
        _tmpVideoUrl = null;
      } else {
        _tmpVideoUrl = cursor.getString(_cursorIndexOfVideoUrl);
      }
      final String _tmpStreamQuality;
      if (_cursorIndexOfStreamQuality == -1 || cursor.isNull(_cursorIndexOfStreamQuality)) {
        _tmpStreamQuality = null;
      } else {
        _tmpStreamQuality = cursor.getString(_cursorIndexOfStreamQuality);
      }
      final Integer _tmpVideoBitrate;
      if (_cursorIndexOfVideoBitrate == -1 || cursor.isNull(_cursorIndexOfVideoBitrate)) {
        _tmpVideoBitrate = null;
      } else {
        _tmpVideoBitrate = cursor.getInt(_cursorIndexOfVideoBitrate);
      }
      final Long _tmpId_5;
      if (_cursorIndexOfId_5 == -1 || cursor.isNull(_cursorIndexOfId_5)) {
        _tmpId_5 = null;
      } else {
        _tmpId_5 = cursor.getLong(_cursorIndexOfId_5);
      }
      // Twenty-eight constructor arguments, in the same order as the insert binds indices 60 to
      // 87. The id from index 88 is applied with setId.
      _tmpYouTubeResultEntity = new YouTubeResultEntity(_tmpLocalDatetime_5,_tmpUtcDatetime_5,_tmpTarget_4,_tmpDuration_4,_tmpSuccess_4,_tmpAudioDownloadedBytes,_tmpAudioTimeToConnect,_tmpAudioTransferThroughput,_tmpAudioTransferTime,_tmpAverageStallDuration,_tmpCompleteThroughput,_tmpDownloadedVideoDuration,_tmpFrameResolution,_tmpHostAddress,_tmpNumberOfStalls,_tmpPreBufferTime,_tmpStartDelay,_tmpStatusCode_1,_tmpTimeToConnect_1,_tmpVideoDownloadedBytes,_tmpVideoFormat,_tmpVideoMode,_tmpVideoTimeToConnect,_tmpVideoTransferThroughput,_tmpVideoTransferTime,_tmpVideoUrl,_tmpStreamQuality,_tmpVideoBitrate);
      _tmpYouTubeResultEntity.setId(_tmpId_5);
    } else {
      _tmpYouTubeResultEntity = null;
    }
    final TTDownloadResultEntity _tmpTriggeredDownloadResultEntity;
    // The TT download test includes tt_download_success. The insert writes 0 or 1 there for any
    // present TT download result, so a stored one always passes this test, and only a row written
    // without one reads back null.
    if (! ((_cursorIndexOfLocalDatetime_6 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_6)) && (_cursorIndexOfUtcDatetime_6 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_6)) && (_cursorIndexOfUnitId == -1 || cursor.isNull(_cursorIndexOfUnitId)) && (_cursorIndexOfTarget_5 == -1 || cursor.isNull(_cursorIndexOfTarget_5)) && (_cursorIndexOfAddress == -1 || cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfFetchTime == -1 || cursor.isNull(_cursorIndexOfFetchTime)) && (_cursorIndexOfBytesTotal == -1 || cursor.isNull(_cursorIndexOfBytesTotal)) && (_cursorIndexOfBytesSec == -1 || cursor.isNull(_cursorIndexOfBytesSec)) && (_cursorIndexOfBytesSecInterval == -1 || cursor.isNull(_cursorIndexOfBytesSecInterval)) && (_cursorIndexOfWarmUpTime == -1 || cursor.isNull(_cursorIndexOfWarmUpTime)) && (_cursorIndexOfWarmUpBytes_2 == -1 || cursor.isNull(_cursorIndexOfWarmUpBytes_2)) && (_cursorIndexOfSequence == -1 || cursor.isNull(_cursorIndexOfSequence)) && (_cursorIndexOfThreads == -1 || cursor.isNull(_cursorIndexOfThreads)) && (_cursorIndexOfTcpRetransmission == -1 || cursor.isNull(_cursorIndexOfTcpRetransmission)) && (_cursorIndexOfIpVersion == -1 || cursor.isNull(_cursorIndexOfIpVersion)) && (_cursorIndexOfSuccess_5 == -1 || cursor.isNull(_cursorIndexOfSuccess_5)) && (_cursorIndexOfId_6 == -1 || cursor.isNull(_cursorIndexOfId_6)))) {
      final String _tmpLocalDatetime_6;
      if (_cursorIndexOfLocalDatetime_6 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_6)) {
        _tmpLocalDatetime_6 = null;
      } else {
        _tmpLocalDatetime_6 = cursor.getString(_cursorIndexOfLocalDatetime_6);
      }
      final String _tmpUtcDatetime_6;
      if (_cursorIndexOfUtcDatetime_6 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_6)) {
        _tmpUtcDatetime_6 = null;
      } else {
        _tmpUtcDatetime_6 = cursor.getString(_cursorIndexOfUtcDatetime_6);
      }
      final Integer _tmpUnitId;
      if (_cursorIndexOfUnitId == -1 || cursor.isNull(_cursorIndexOfUnitId)) {
        _tmpUnitId = null;
      } else {
        _tmpUnitId = cursor.getInt(_cursorIndexOfUnitId);
      }
      final String _tmpTarget_5;
      if (_cursorIndexOfTarget_5 == -1 || cursor.isNull(_cursorIndexOfTarget_5)) {
        _tmpTarget_5 = null;
      } else {
        _tmpTarget_5 = cursor.getString(_cursorIndexOfTarget_5);
      }
      final String _tmpAddress;
      if (_cursorIndexOfAddress == -1 || cursor.isNull(_cursorIndexOfAddress)) {
        _tmpAddress = null;
      } else {
        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
      }
      final Integer _tmpFetchTime;
      if (_cursorIndexOfFetchTime == -1 || cursor.isNull(_cursorIndexOfFetchTime)) {
        _tmpFetchTime = null;
      } else {
        _tmpFetchTime = cursor.getInt(_cursorIndexOfFetchTime);
      }
      final Integer _tmpBytesTotal;
      if (_cursorIndexOfBytesTotal == -1 || cursor.isNull(_cursorIndexOfBytesTotal)) {
        _tmpBytesTotal = null;
      } else {
        _tmpBytesTotal = cursor.getInt(_cursorIndexOfBytesTotal);
      }
      final Integer _tmpBytesSec;
      if (_cursorIndexOfBytesSec == -1 || cursor.isNull(_cursorIndexOfBytesSec)) {
        _tmpBytesSec = null;
      } else {
        _tmpBytesSec = cursor.getInt(_cursorIndexOfBytesSec);
      }
      final Integer _tmpBytesSecInterval;
      if (_cursorIndexOfBytesSecInterval == -1 || cursor.isNull(_cursorIndexOfBytesSecInterval)) {
        _tmpBytesSecInterval = null;
      } else {
        _tmpBytesSecInterval = cursor.getInt(_cursorIndexOfBytesSecInterval);
      }
      final Integer _tmpWarmUpTime;
      if (_cursorIndexOfWarmUpTime == -1 || cursor.isNull(_cursorIndexOfWarmUpTime)) {
        _tmpWarmUpTime = null;
      } else {
        _tmpWarmUpTime = cursor.getInt(_cursorIndexOfWarmUpTime);
      }
      final Integer _tmpWarmUpBytes_2;
      if (_cursorIndexOfWarmUpBytes_2 == -1 || cursor.isNull(_cursorIndexOfWarmUpBytes_2)) {
        _tmpWarmUpBytes_2 = null;
      } else {
        _tmpWarmUpBytes_2 = cursor.getInt(_cursorIndexOfWarmUpBytes_2);
      }
      final Integer _tmpSequence;
      if (_cursorIndexOfSequence == -1 || cursor.isNull(_cursorIndexOfSequence)) {
        _tmpSequence = null;
      } else {
        _tmpSequence = cursor.getInt(_cursorIndexOfSequence);
      }
      final Integer _tmpThreads;
      if (_cursorIndexOfThreads == -1 || cursor.isNull(_cursorIndexOfThreads)) {
        _tmpThreads = null;
      } else {
        _tmpThreads = cursor.getInt(_cursorIndexOfThreads);
      }
      final Integer _tmpTcpRetransmission;
      if (_cursorIndexOfTcpRetransmission == -1 || cursor.isNull(_cursorIndexOfTcpRetransmission)) {
        _tmpTcpRetransmission = null;
      } else {
        _tmpTcpRetransmission = cursor.getInt(_cursorIndexOfTcpRetransmission);
      }
      final Integer _tmpIpVersion;
      if (_cursorIndexOfIpVersion == -1 || cursor.isNull(_cursorIndexOfIpVersion)) {
        _tmpIpVersion = null;
      } else {
        _tmpIpVersion = cursor.getInt(_cursorIndexOfIpVersion);
      }
      // success is a primitive boolean. A missing column gives false, and a present one is read
      // with getInt without an isNull check, so it is never null here.
      final boolean _tmpSuccess_5;
      if (_cursorIndexOfSuccess_5 == -1) {
        _tmpSuccess_5 = false;
      } else {
        _tmpSuccess_5 = cursor.getInt(_cursorIndexOfSuccess_5) != 0;
      }
      final Long _tmpId_6;
      if (_cursorIndexOfId_6 == -1 || cursor.isNull(_cursorIndexOfId_6)) {
        _tmpId_6 = null;
      } else {
        _tmpId_6 = cursor.getLong(_cursorIndexOfId_6);
      }
      // Sixteen constructor arguments ending in the primitive success, then setId from
      // tt_download_download_id.
      _tmpTriggeredDownloadResultEntity = new TTDownloadResultEntity(_tmpLocalDatetime_6,_tmpUtcDatetime_6,_tmpUnitId,_tmpTarget_5,_tmpAddress,_tmpFetchTime,_tmpBytesTotal,_tmpBytesSec,_tmpBytesSecInterval,_tmpWarmUpTime,_tmpWarmUpBytes_2,_tmpSequence,_tmpThreads,_tmpTcpRetransmission,_tmpIpVersion,_tmpSuccess_5);
      _tmpTriggeredDownloadResultEntity.setId(_tmpId_6);
    } else {
      _tmpTriggeredDownloadResultEntity = null;
    }
    final TTUploadResultEntity _tmpTriggeredUploadResultEntity;
    // TT upload uses the same seventeen-column test under the tt_upload_ prefix.
    if (! ((_cursorIndexOfLocalDatetime_7 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_7)) && (_cursorIndexOfUtcDatetime_7 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_7)) && (_cursorIndexOfUnitId_1 == -1 || cursor.isNull(_cursorIndexOfUnitId_1)) && (_cursorIndexOfTarget_6 == -1 || cursor.isNull(_cursorIndexOfTarget_6)) && (_cursorIndexOfAddress_1 == -1 || cursor.isNull(_cursorIndexOfAddress_1)) && (_cursorIndexOfFetchTime_1 == -1 || cursor.isNull(_cursorIndexOfFetchTime_1)) && (_cursorIndexOfBytesTotal_1 == -1 || cursor.isNull(_cursorIndexOfBytesTotal_1)) && (_cursorIndexOfBytesSec_1 == -1 || cursor.isNull(_cursorIndexOfBytesSec_1)) && (_cursorIndexOfBytesSecInterval_1 == -1 || cursor.isNull(_cursorIndexOfBytesSecInterval_1)) && (_cursorIndexOfWarmUpTime_1 == -1 || cursor.isNull(_cursorIndexOfWarmUpTime_1)) && (_cursorIndexOfWarmUpBytes_3 == -1 || cursor.isNull(_cursorIndexOfWarmUpBytes_3)) && (_cursorIndexOfSequence_1 == -1 || cursor.isNull(_cursorIndexOfSequence_1)) && (_cursorIndexOfThreads_1 == -1 || cursor.isNull(_cursorIndexOfThreads_1)) && (_cursorIndexOfTcpRetransmission_1 == -1 || cursor.isNull(_cursorIndexOfTcpRetransmission_1)) && (_cursorIndexOfIpVersion_1 == -1 || cursor.isNull(_cursorIndexOfIpVersion_1)) && (_cursorIndexOfSuccess_6 == -1 || cursor.isNull(_cursorIndexOfSuccess_6)) && (_cursorIndexOfId_7 == -1 || cursor.isNull(_cursorIndexOfId_7)))) {
      final String _tmpLocalDatetime_7;
      if (_cursorIndexOfLocalDatetime_7 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_7)) {
        _tmpLocalDatetime_7 = null;
      } else {
        _tmpLocalDatetime_7 = cursor.getString(_cursorIndexOfLocalDatetime_7);
      }
      final String _tmpUtcDatetime_7;
      if (_cursorIndexOfUtcDatetime_7 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_7)) {
        _tmpUtcDatetime_7 = null;
      } else {
        _tmpUtcDatetime_7 = cursor.getString(_cursorIndexOfUtcDatetime_7);
      }
      final Integer _tmpUnitId_1;
      if (_cursorIndexOfUnitId_1 == -1 || cursor.isNull(_cursorIndexOfUnitId_1)) {
        _tmpUnitId_1 = null;
      } else {
        _tmpUnitId_1 = cursor.getInt(_cursorIndexOfUnitId_1);
      }
      final String _tmpTarget_6;
      if (_cursorIndexOfTarget_6 == -1 || cursor.isNull(_cursorIndexOfTarget_6)) {
        _tmpTarget_6 = null;
      } else {
        _tmpTarget_6 = cursor.getString(_cursorIndexOfTarget_6);
      }
      final String _tmpAddress_1;
      if (_cursorIndexOfAddress_1 == -1 || cursor.isNull(_cursorIndexOfAddress_1)) {
        _tmpAddress_1 = null;
      } else {
        _tmpAddress_1 = cursor.getString(_cursorIndexOfAddress_1);
      }
      final Integer _tmpFetchTime_1;
      if (_cursorIndexOfFetchTime_1 == -1 || cursor.isNull(_cursorIndexOfFetchTime_1)) {
        _tmpFetchTime_1 = null;
      } else {
        _tmpFetchTime_1 = cursor.getInt(_cursorIndexOfFetchTime_1);
      }
      final Integer _tmpBytesTotal_1;
      if (_cursorIndexOfBytesTotal_1 == -1 || cursor.isNull(_cursorIndexOfBytesTotal_1)) {
        _tmpBytesTotal_1 = null;
      } else {
        _tmpBytesTotal_1 = cursor.getInt(_cursorIndexOfBytesTotal_1);
      }
      final Integer _tmpBytesSec_1;
      if (_cursorIndexOfBytesSec_1 == -1 || cursor.isNull(_cursorIndexOfBytesSec_1)) {
        _tmpBytesSec_1 = null;
      } else {
        _tmpBytesSec_1 = cursor.getInt(_cursorIndexOfBytesSec_1);
      }
      final Integer _tmpBytesSecInterval_1;
      if (_cursorIndexOfBytesSecInterval_1 == -1 || cursor.isNull(_cursorIndexOfBytesSecInterval_1)) {
        _tmpBytesSecInterval_1 = null;
      } else {
        _tmpBytesSecInterval_1 = cursor.getInt(_cursorIndexOfBytesSecInterval_1);
      }
      final Integer _tmpWarmUpTime_1;
      if (_cursorIndexOfWarmUpTime_1 == -1 || cursor.isNull(_cursorIndexOfWarmUpTime_1)) {
        _tmpWarmUpTime_1 = null;
      } else {
        _tmpWarmUpTime_1 = cursor.getInt(_cursorIndexOfWarmUpTime_1);
      }
      final Integer _tmpWarmUpBytes_3;
      if (_cursorIndexOfWarmUpBytes_3 == -1 || cursor.isNull(_cursorIndexOfWarmUpBytes_3)) {
        _tmpWarmUpBytes_3 = null;
      } else {
        _tmpWarmUpBytes_3 = cursor.getInt(_cursorIndexOfWarmUpBytes_3);
      }
      final Integer _tmpSequence_1;
      if (_cursorIndexOfSequence_1 == -1 || cursor.isNull(_cursorIndexOfSequence_1)) {
        _tmpSequence_1 = null;
      } else {
        _tmpSequence_1 = cursor.getInt(_cursorIndexOfSequence_1);
      }
      final Integer _tmpThreads_1;
      if (_cursorIndexOfThreads_1 == -1 || cursor.isNull(_cursorIndexOfThreads_1)) {
        _tmpThreads_1 = null;
      } else {
        _tmpThreads_1 = cursor.getInt(_cursorIndexOfThreads_1);
      }
      final Integer _tmpTcpRetransmission_1;
      if (_cursorIndexOfTcpRetransmission_1 == -1 || cursor.isNull(_cursorIndexOfTcpRetransmission_1)) {
        _tmpTcpRetransmission_1 = null;
      } else {
        _tmpTcpRetransmission_1 = cursor.getInt(_cursorIndexOfTcpRetransmission_1);
      }
      final Integer _tmpIpVersion_1;
      if (_cursorIndexOfIpVersion_1 == -1 || cursor.isNull(_cursorIndexOfIpVersion_1)) {
        _tmpIpVersion_1 = null;
      } else {
        _tmpIpVersion_1 = cursor.getInt(_cursorIndexOfIpVersion_1);
      }
      // Primitive success for TT upload, read the same way as for TT download.
      final boolean _tmpSuccess_6;
      if (_cursorIndexOfSuccess_6 == -1) {
        _tmpSuccess_6 = false;
      } else {
        _tmpSuccess_6 = cursor.getInt(_cursorIndexOfSuccess_6) != 0;
      }
      final Long _tmpId_7;
      if (_cursorIndexOfId_7 == -1 || cursor.isNull(_cursorIndexOfId_7)) {
        _tmpId_7 = null;
      } else {
        _tmpId_7 = cursor.getLong(_cursorIndexOfId_7);
      }
      // Same constructor shape as TT download, then setId from tt_upload_upload_id.
      _tmpTriggeredUploadResultEntity = new TTUploadResultEntity(_tmpLocalDatetime_7,_tmpUtcDatetime_7,_tmpUnitId_1,_tmpTarget_6,_tmpAddress_1,_tmpFetchTime_1,_tmpBytesTotal_1,_tmpBytesSec_1,_tmpBytesSecInterval_1,_tmpWarmUpTime_1,_tmpWarmUpBytes_3,_tmpSequence_1,_tmpThreads_1,_tmpTcpRetransmission_1,_tmpIpVersion_1,_tmpSuccess_6);
      _tmpTriggeredUploadResultEntity.setId(_tmpId_7);
    } else {
      _tmpTriggeredUploadResultEntity = null;
    }
    final TTLatencyResultEntity _tmpTriggeredLatencyResultEntity;
    // TT latency's test spans its nineteen columns, success included, so any present TT latency
    // result passes it.
    if (! ((_cursorIndexOfLocalDatetime_8 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_8)) && (_cursorIndexOfUtcDatetime_8 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_8)) && (_cursorIndexOfUnitId_2 == -1 || cursor.isNull(_cursorIndexOfUnitId_2)) && (_cursorIndexOfTarget_7 == -1 || cursor.isNull(_cursorIndexOfTarget_7)) && (_cursorIndexOfAddress_2 == -1 || cursor.isNull(_cursorIndexOfAddress_2)) && (_cursorIndexOfPacketSize == -1 || cursor.isNull(_cursorIndexOfPacketSize)) && (_cursorIndexOfStreamRate == -1 || cursor.isNull(_cursorIndexOfStreamRate)) && (_cursorIndexOfDuration_5 == -1 || cursor.isNull(_cursorIndexOfDuration_5)) && (_cursorIndexOfTxUpStream == -1 || cursor.isNull(_cursorIndexOfTxUpStream)) && (_cursorIndexOfTxDownStream == -1 || cursor.isNull(_cursorIndexOfTxDownStream)) && (_cursorIndexOfRxUpStream == -1 || cursor.isNull(_cursorIndexOfRxUpStream)) && (_cursorIndexOfRxDownStream == -1 || cursor.isNull(_cursorIndexOfRxDownStream)) && (_cursorIndexOfJitterUp == -1 || cursor.isNull(_cursorIndexOfJitterUp)) && (_cursorIndexOfJitterDown == -1 || cursor.isNull(_cursorIndexOfJitterDown)) && (_cursorIndexOfLoss == -1 || cursor.isNull(_cursorIndexOfLoss)) && (_cursorIndexOfLatency == -1 || cursor.isNull(_cursorIndexOfLatency)) && (_cursorIndexOfMeanOpinionScore_1 == -1 || cursor.isNull(_cursorIndexOfMeanOpinionScore_1)) && (_cursorIndexOfSuccess_7 == -1 || cursor.isNull(_cursorIndexOfSuccess_7)) && (_cursorIndexOfId_8 == -1 || cursor.isNull(_cursorIndexOfId_8)))) {
      final String _tmpLocalDatetime_8;
      if (_cursorIndexOfLocalDatetime_8 == -1 || cursor.isNull(_cursorIndexOfLocalDatetime_8)) {
        _tmpLocalDatetime_8 = null;
      } else {
        _tmpLocalDatetime_8 = cursor.getString(_cursorIndexOfLocalDatetime_8);
      }
      final String _tmpUtcDatetime_8;
      if (_cursorIndexOfUtcDatetime_8 == -1 || cursor.isNull(_cursorIndexOfUtcDatetime_8)) {
        _tmpUtcDatetime_8 = null;
      } else {
        _tmpUtcDatetime_8 = cursor.getString(_cursorIndexOfUtcDatetime_8);
      }
      final Integer _tmpUnitId_2;
      if (_cursorIndexOfUnitId_2 == -1 || cursor.isNull(_cursorIndexOfUnitId_2)) {
        _tmpUnitId_2 = null;
      } else {
        _tmpUnitId_2 = cursor.getInt(_cursorIndexOfUnitId_2);
      }
      final String _tmpTarget_7;
      if (_cursorIndexOfTarget_7 == -1 || cursor.isNull(_cursorIndexOfTarget_7)) {
        _tmpTarget_7 = null;
      } else {
        _tmpTarget_7 = cursor.getString(_cursorIndexOfTarget_7);
      }
      final String _tmpAddress_2;
      if (_cursorIndexOfAddress_2 == -1 || cursor.isNull(_cursorIndexOfAddress_2)) {
        _tmpAddress_2 = null;
      } else {
        _tmpAddress_2 = cursor.getString(_cursorIndexOfAddress_2);
      }
      final Integer _tmpPacketSize;
      if (_cursorIndexOfPacketSize == -1 || cursor.isNull(_cursorIndexOfPacketSize)) {
        _tmpPacketSize = null;
      } else {
        _tmpPacketSize = cursor.getInt(_cursorIndexOfPacketSize);
      }
      final Integer _tmpStreamRate;
      if (_cursorIndexOfStreamRate == -1 || cursor.isNull(_cursorIndexOfStreamRate)) {
        _tmpStreamRate = null;
      } else {
        _tmpStreamRate = cursor.getInt(_cursorIndexOfStreamRate);
      }
      final Integer _tmpDuration_5;
      if (_cursorIndexOfDuration_5 == -1 || cursor.isNull(_cursorIndexOfDuration_5)) {
        _tmpDuration_5 = null;
      } else {
        _tmpDuration_5 = cursor.getInt(_cursorIndexOfDuration_5);
      }
      final Integer _tmpTxUpStream;
      if (_cursorIndexOfTxUpStream == -1 || cursor.isNull(_cursorIndexOfTxUpStream)) {
        _tmpTxUpStream = null;
      } else {
        _tmpTxUpStream = cursor.getInt(_cursorIndexOfTxUpStream);
      }
      final Integer _tmpTxDownStream;
      if (_cursorIndexOfTxDownStream == -1 || cursor.isNull(_cursorIndexOfTxDownStream)) {
        _tmpTxDownStream = null;
      } else {
        _tmpTxDownStream = cursor.getInt(_cursorIndexOfTxDownStream);
      }
      final Integer _tmpRxUpStream;
      if (_cursorIndexOfRxUpStream == -1 || cursor.isNull(_cursorIndexOfRxUpStream)) {
        _tmpRxUpStream = null;
      } else {
        _tmpRxUpStream = cursor.getInt(_cursorIndexOfRxUpStream);
      }
      final Integer _tmpRxDownStream;
      if (_cursorIndexOfRxDownStream == -1 || cursor.isNull(_cursorIndexOfRxDownStream)) {
        _tmpRxDownStream = null;
      } else {
        _tmpRxDownStream = cursor.getInt(_cursorIndexOfRxDownStream);
      }
      final Integer _tmpJitterUp;
      if (_cursorIndexOfJitterUp == -1 || cursor.isNull(_cursorIndexOfJitterUp)) {
        _tmpJitterUp = null;
      } else {
        _tmpJitterUp = cursor.getInt(_cursorIndexOfJitterUp);
      }
      final Integer _tmpJitterDown;
      if (_cursorIndexOfJitterDown == -1 || cursor.isNull(_cursorIndexOfJitterDown)) {
        _tmpJitterDown = null;
      } else {
        _tmpJitterDown = cursor.getInt(_cursorIndexOfJitterDown);
      }
      final Integer _tmpLoss;
      if (_cursorIndexOfLoss == -1 || cursor.isNull(_cursorIndexOfLoss)) {
        _tmpLoss = null;
      } else {
        _tmpLoss = cursor.getInt(_cursorIndexOfLoss);
      }
      final Integer _tmpLatency;
      if (_cursorIndexOfLatency == -1 || cursor.isNull(_cursorIndexOfLatency)) {
        _tmpLatency = null;
      } else {
        _tmpLatency = cursor.getInt(_cursorIndexOfLatency);
      }
      final Double _tmpMeanOpinionScore_1;
      if (_cursorIndexOfMeanOpinionScore_1 == -1 || cursor.isNull(_cursorIndexOfMeanOpinionScore_1)) {
        _tmpMeanOpinionScore_1 = null;
      } else {
        _tmpMeanOpinionScore_1 = cursor.getDouble(_cursorIndexOfMeanOpinionScore_1);
      }
      // Primitive success for TT latency: a missing column gives false, a present one is read with
      // getInt.
      final boolean _tmpSuccess_7;
      if (_cursorIndexOfSuccess_7 == -1) {
        _tmpSuccess_7 = false;
      } else {
        _tmpSuccess_7 = cursor.getInt(_cursorIndexOfSuccess_7) != 0;
      }
      final Long _tmpId_8;
      if (_cursorIndexOfId_8 == -1 || cursor.isNull(_cursorIndexOfId_8)) {
        _tmpId_8 = null;
      } else {
        _tmpId_8 = cursor.getLong(_cursorIndexOfId_8);
      }
      // Eighteen constructor arguments, then setId from tt_latency_latency_id, the last column of
      // the run.
      _tmpTriggeredLatencyResultEntity = new TTLatencyResultEntity(_tmpLocalDatetime_8,_tmpUtcDatetime_8,_tmpUnitId_2,_tmpTarget_7,_tmpAddress_2,_tmpPacketSize,_tmpStreamRate,_tmpDuration_5,_tmpTxUpStream,_tmpTxDownStream,_tmpRxUpStream,_tmpRxDownStream,_tmpJitterUp,_tmpJitterDown,_tmpLoss,_tmpLatency,_tmpMeanOpinionScore_1,_tmpSuccess_7);
      _tmpTriggeredLatencyResultEntity.setId(_tmpId_8);
    } else {
      _tmpTriggeredLatencyResultEntity = null;
    }
    // The ResultEntity constructor takes the eight sub-results between the coordinates and the
    // stored results string. In the table, that string and the two dates come right after the
    // coordinates and before local_id. Match arguments by name, not by column position.
    _entity = new ResultEntity(_tmpServerId,_tmpUuid,_tmpLatitude,_tmpLongitude,_tmpLatencyResultEntity,_tmpDownloadResultEntity,_tmpUploadResultEntity,_tmpWebGetResultEntity,_tmpYouTubeResultEntity,_tmpTriggeredDownloadResultEntity,_tmpTriggeredUploadResultEntity,_tmpTriggeredLatencyResultEntity,_tmpTestResultsString,_tmpLocalDatetime,_tmpUtcDatetime);
    // The fields outside the constructor are set afterwards: id, connection type and name,
    // provider, server and the two flags. Leaving out any of these setters would drop the value
    // read for that field from its column.
    _entity.setId(_tmpId);
    _entity.setConnectionType(_tmpConnectionType);
    _entity.setConnectionName(_tmpConnectionName);
    _entity.setProvider(_tmpProvider);
    _entity.setServer(_tmpServer);
    _entity.setCached(_tmpIsCached);
    _entity.setScheduled(_tmpIsScheduled);
    // Each row gets a new ResultEntity, so the list methods above return one distinct object per
    // row.
    return _entity;
  }
}

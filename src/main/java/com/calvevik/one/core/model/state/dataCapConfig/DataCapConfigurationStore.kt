/*
 * Loads and saves a data cap configuration in a private SharedPreferences file. The configuration
 * getter reads each field with first-use defaults: first run true, cap enabled, 1GB cap and zero
 * usage. It also works out a next reset time from the reset day. putConfiguration normalizes the
 * cap value and reset day through DataCap and ResetDay, recomputes the reset time from the current
 * date, and writes all seven keys. Both are @Synchronized on the instance, so reads and writes
 * through the same store do not interleave.
 */
package com.calvevik.one.core.model.state.dataCapConfig

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.android.util.SharedPreferencesHelper
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.ResetDay
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import kotlin.random.Random
import org.joda.time.DateTime

class DataCapConfigurationStore(context: Context) {

    /*
     * store
     */

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(
            DATA_CAP_CONFIGURATION_STORE,
            Context.MODE_PRIVATE
        )

    /*
     * methods
     */

    val configuration: DataCapConfiguration
        /**
         * A new DataCapConfiguration is built from storage on every access, so callers get a
         * snapshot that later writes do not change.
         */
        @Synchronized get() {
        val isFirstRun = SharedPreferencesHelper.getBoolean(
            sharedPreferences,
            KEY_IS_FIRST_RUN,
            true
        )

        val isDataCapEnabled = SharedPreferencesHelper.getBoolean(
            sharedPreferences,
            KEY_DATA_CAP_ENABLED,
            true
        )

        val dataCapValue = SharedPreferencesHelper.getLong(
            sharedPreferences,
            KEY_DATA_CAP_VALUE,
            DataCap.CAP_1GB.capValue
        )

        // try and set the reset day per rc, default to 1
        val defaultResetDay = FirebaseRemoteConfig.getInstance()
            .getBoolean("use_random_data_reset_day")
            .let { isEnabled ->
                if (isEnabled) Random.nextInt(
                    1,
                    UNTIL_29_EXCLUDED
                ) else 1
            }

        // The stored day wins; defaultResetDay only matters while the key is absent. With the
        // remote flag on and nothing saved, each read draws a new day in 1..28 until
        // putConfiguration stores one.
        val dataCapResetDay = SharedPreferencesHelper.getInt(
            sharedPreferences,
            KEY_DATA_CAP_RESET_DAY,
            defaultResetDay
        )

        // try and set the reset epoch, if error set it for last day of month
        val now = DateTime.now()
        // Example: now is the 20th at 10:00. Reset day 5 gives the 5th at 00:00, which is before
        // now, so the 5th of next month is used. Day 20 also rolls over, because midnight is
        // before 10:00. Day 31 in a 30-day month makes the DateTime constructor throw, so the 30th
        // is used instead. The computed value is only a fallback: a saved epoch is returned as
        // stored, without rolling it forward.
        val dataCapResetEpoch = try {
            // get the reset day in the current month
            DateTime(now.yearOfEra, now.monthOfYear, dataCapResetDay, 0, 0)
        } catch (e: Exception) {
            // go for the last day of month
            DateTime(
                now.yearOfEra,
                now.monthOfYear,
                now.dayOfMonth().maximumValue,
                0,
                0
            )
        }.let { dateTime ->
            // if the day has already passed, then take next month
            if (dateTime.isBefore(now)) {
                dateTime.plusMonths(1).millis
            } else {
                dateTime.millis
            }
        }.let { epoch ->
            // use the saved epoch, falling back to the computed one
            SharedPreferencesHelper.getLong(
                sharedPreferences,
                KEY_DATA_CAP_RESET_EPOCH,
                epoch
            )
        }

        // Both usage counters start at zero until a configuration has been saved.
        val initialMonthlyUsage = SharedPreferencesHelper.getLong(
            sharedPreferences,
            KEY_DATA_CAP_MONTHLY_USAGE,
            0L
        )

        val initialTotalUsage = SharedPreferencesHelper.getLong(
            sharedPreferences,
            KEY_DATA_CAP_TOTAL_USAGE,
            0L
        )

        return DataCapConfiguration(
            isFirstRun = isFirstRun,
            dataCapEnabled = isDataCapEnabled,
            dataCapValue = dataCapValue,
            dataCapResetDay = dataCapResetDay,
            dataCapResetEpoch = dataCapResetEpoch,
            dataCapMonthlyUsage = initialMonthlyUsage,
            dataCapTotalUsage = initialTotalUsage
        )
    }

    /**
     * Every field is overwritten. The reset time stored here is always derived from the reset day
     * and the current time; any epoch carried in input is not written.
     */
    @Synchronized
    fun putConfiguration(input: DataCapConfiguration) {
        // try and set the reset epoch, if error set it for last day of month
        val now = DateTime.now()
        // Same rule as the getter, but using the day after ResetDay normalization, so the stored
        // day and stored epoch agree.
        val dataCapResetEpoch = try {
            // get the reset day in the current month
            DateTime(
                now.yearOfEra,
                now.monthOfYear,
                ResetDay.fromValue(input.dataCapResetDay).day,
                0,
                0
            )
        } catch (e: Exception) {
            // go for the last day of month to be safe
            DateTime(
                now.yearOfEra,
                now.monthOfYear,
                now.dayOfMonth().maximumValue,
                0,
                0
            )
        }.let { dateTime ->
            // if the day has already passed, then take next month
            if (dateTime.isBefore(now)) {
                dateTime.plusMonths(1).millis
            } else {
                dateTime.millis
            }
        }

        // Each field goes through a separate helper call. A reader on another instance of this
        // store is not blocked by this lock and could see a partly written set.
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_DATA_CAP_ENABLED,
            input.dataCapEnabled
        )
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_IS_FIRST_RUN,
            input.isFirstRun
        )
        // Stores whatever capValue DataCap.fromValue yields for the input, not the raw number.
        SharedPreferencesHelper.putLong(
            sharedPreferences,
            KEY_DATA_CAP_VALUE,
            DataCap.fromValue(input.dataCapValue).capValue
        )
        SharedPreferencesHelper.putInt(
            sharedPreferences,
            KEY_DATA_CAP_RESET_DAY,
            ResetDay.fromValue(input.dataCapResetDay).day
        )
        SharedPreferencesHelper.putLong(
            sharedPreferences,
            KEY_DATA_CAP_RESET_EPOCH,
            dataCapResetEpoch
        )
        SharedPreferencesHelper.putLong(
            sharedPreferences,
            KEY_DATA_CAP_MONTHLY_USAGE,
            input.dataCapMonthlyUsage
        )
        SharedPreferencesHelper.putLong(
            sharedPreferences,
            KEY_DATA_CAP_TOTAL_USAGE,
            input.dataCapTotalUsage
        )
    }

    /*
     * companion
     */

    companion object {
        private const val DATA_CAP_CONFIGURATION_STORE = "data::cap::configuration::preferences"
        private const val KEY_DATA_CAP_ENABLED = "data::cap::enabled"
        private const val KEY_DATA_CAP_MONTHLY_USAGE = "data::cap::monthly::usage"
        private const val KEY_DATA_CAP_RESET_DAY = "data::cap::reset::day"
        private const val KEY_DATA_CAP_RESET_EPOCH = "data::cap::reset::epoch"
        private const val KEY_DATA_CAP_TOTAL_USAGE = "data::cap::total::usage"
        private const val KEY_DATA_CAP_VALUE = "data::cap::value"
        private const val KEY_IS_FIRST_RUN = "data::cap::first::run"
        /**
         * The upper bound is exclusive, so random days fall in 1..28. Every month has those days,
         * so that path never reaches the last-day fallback.
         */
        private const val UNTIL_29_EXCLUDED = 29
    }
}

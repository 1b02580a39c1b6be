/*
 * Loads one dashboard metric series for a unit by turning a chart period into a date range that
 * ends today, asking the historical-result interactor for that metric with a bearer token, and
 * reducing the reply to its first data split or null.
 */
package com.calvevik.one.dashboard.model.repository

import com.calvevik.android.model.dto.Result
import com.calvevik.one.core.model.domain.Unit
import com.calvevik.one.core.model.dto.DashboardMetricRequest
import com.calvevik.one.core.model.dto.DashboardMetricResponse
import com.calvevik.one.core.model.dto.dashboard.ChartResultPeriod
import com.calvevik.one.core.model.dto.dashboard.HistoricalResultMetric
import com.calvevik.one.core.model.dto.dashboard.MetricData
import com.calvevik.one.core.model.dto.dashboard.MetricDateRange
import com.calvevik.one.core.model.interactor.HistoricalResultInteractor

import org.joda.time.DateTime

class DashboardRepository(
    private val historicalResultInteractor: HistoricalResultInteractor?
) {

    suspend fun loadMetricData(
        token: String,
        unit: Unit?,
        metric: HistoricalResultMetric,
        period: ChartResultPeriod
    ): MetricData? {

        val now = DateTime.now()

        val dateTo = now.toString("yyyy-MM-dd")
        // With a delta of 7 the range covers today and the date seven days earlier, both as
        // yyyy-MM-dd.
        val dateFrom = now.minusDays(period.delta).toString("yyyy-MM-dd")

        // Without an interactor there is no response and the result is null
        val response = historicalResultInteractor?.loadMetric(
            token = "Bearer $token",
            unitId = unit?.unitId.toString(),
            request = DashboardMetricRequest(
                dateRange = MetricDateRange(dateFrom, dateTo),
                panel = unit?.panel,
                timeAggregation = period.timeAggregation,
                metric = metric.testId
            )
        )

        // Only a success whose body holds a non-empty splitData gives data, and only its first
        // entry; errors, exceptions and any other result give null.
        return when (response) {
            is Result.Success<*> -> {
                (response.body as DashboardMetricResponse?)?.splitData?.firstOrNull()
            }
            is Result.Error, is Result.Exception -> null
            else -> null
        }
    }
}

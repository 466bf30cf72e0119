/*
 * Schedules a daily background refresh of the menu data and performs it.
 * `scheduleStartOfDayUpdate` enqueues a unique 24-hour periodic request. Its first run is delayed
 * until the next local midnight, and it runs only with a network connection and battery not low.
 * When WorkManager runs the worker, `doWork` calls `preloadMenu` on a `MenuUseCase` resolved
 * through Koin and logs the outcome under `TAG`.
 */
package com.syrono.mseapp.features.menu.updater

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.syrono.mseapp.core.menu.MenuUseCase
import org.joda.time.DateTime
import org.joda.time.Duration
import org.koin.java.KoinJavaComponent
import java.util.concurrent.TimeUnit

/** Keeps the menu data updated. */
class UpdateMenuDataWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val PERIOD_SIZE = 24L
        const val TAG = "MENU-UPDATE"
        private const val UNIQUE_ID = "MenuDataUpdate"

        private val PERIOD_TIME_UNITS = TimeUnit.HOURS
        /**
         * With REPLACE, each scheduling call cancels the existing unique work and enqueues the new
         * request, which restarts the midnight delay.
         */
        private val POLICY_FOR_NEW_WORK = ExistingPeriodicWorkPolicy.REPLACE

        fun scheduleStartOfDayUpdate(context: Context): PeriodicWorkRequest {
            val request = buildRequest()

            WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(UNIQUE_ID, POLICY_FOR_NEW_WORK, request)

            return request
        }

        private fun buildRequest(): PeriodicWorkRequest {
            val constraints = makeConstraints()
            return buildRequestWith(constraints)
        }

        /**
         * Measures the time from now to the start of tomorrow in the default time zone. For
         * example, at 22:30 the delay is 1.5 hours, or 5,400,000 ms. `withTimeAtStartOfDay` also
         * handles days that do not begin at 00:00.
         */
        private fun calculateDelay(): Long {
            val now = DateTime.now()
            val midnight = now.plusDays(1).withTimeAtStartOfDay()
            val delayInMillis: Duration = Duration(now, midnight)
            return delayInMillis.millis
        }

        private fun buildRequestWith(
            constraints: Constraints
        ): PeriodicWorkRequest {
            return PeriodicWorkRequest
                .Builder(UpdateMenuDataWorker::class.java, PERIOD_SIZE, PERIOD_TIME_UNITS)
                .setConstraints(constraints)
                .setInitialDelay(calculateDelay(), TimeUnit.MILLISECONDS)
                .build()
        }

        private fun makeConstraints(): Constraints {
            return Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }
    }

    /**
     * Lazily fetched from the global Koin container, so a `MenuUseCase` definition must be
     * registered before `doWork` runs.
     */
    private val menuUseCase: MenuUseCase by KoinJavaComponent.inject(MenuUseCase::class.java)

    override suspend fun doWork(): Result {
        // The time is captured before the preload, so both log lines report when the attempt
        // started.
        val beginning = DateTime.now()
        return try {
            menuUseCase.preloadMenu()
            log("The menu update task was run $beginning")
            Result.success()
        } catch (e: Exception) {
            val message = e.localizedMessage
            log("The menu update task failed at $beginning with $message")
            // Any exception ends this run as failure rather than retry, and the periodic schedule
            // stays in place for the next day.
            Result.failure()
        }
    }

    private inline fun log(message: String) = Log.d(TAG, message)
}

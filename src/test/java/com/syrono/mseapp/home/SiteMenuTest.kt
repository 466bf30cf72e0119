/*
 * Checks the Topics segment's site menu from three sides. It opens sections and their pages from
 * the menu, and it shows the menu bundled with the app when BackendStandIn is stopped at launch.
 * It also covers the daily refresh: the unique MenuDataUpdate work is checked as scheduled, and an
 * UpdateMenuDataWorker built by hand is run against new navigation data.
 */
package com.syrono.mseapp.home

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.R
import com.syrono.mseapp.features.menu.updater.UpdateMenuDataWorker
import com.syrono.mseapp.loadedUrl
import com.syrono.mseapp.standin.backend.BackendStandIn
import com.syrono.mseapp.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** H9: the site's navigation menu in the Topics segment, its preload at launch and its daily refresh. */
@RunWith(RobolectricTestRunner::class)
class SiteMenuTest {

    @Test
    fun topicsListsTheSitesSectionsAndAPageOfASectionOpensInTheTab() {
        val app = AppDriver().homeSignedOut().tap("Topics").until { shows("Mortgages & homes") }

        // A section opens its list of pages, and a page tapped there loads with
        // utm_campaign=topics.
        app.tap("Mortgages & homes").until { shows("Remortgage guide") }.tap("Remortgage guide")

        assertEquals(
            "https://www.savings-portal.example/mortgages/remortgage-guide/?utm_source=mse_app&utm_medium=android&source=app&utm_campaign=topics",
            app.webView(R.id.content_webview).loadedUrl,
        )
    }

    @Test
    fun whenTheSiteCannotBeReachedAtLaunchTheMenuShippedWithTheAppIsShown() {
        // Stopped before launch, so the preload at launch cannot reach the site.
        BackendStandIn.stop()

        val app = AppDriver().homeSignedOut().tap("Topics").until { shows("Shopping & travel") }

        // "Mortgages & homes" comes from the site's menu, so its absence shows that the bundled
        // menu was used.
        assertFalse(app.shows("Mortgages & homes"))
    }

    @Test
    fun theMenuIsRefreshedFromTheSiteEachDayByTheScheduledWorker() {
        val app = AppDriver().homeSignedOut()
        // single() fails unless exactly one work record exists under that unique name.
        val work = WorkManager.getInstance(app.app).getWorkInfosForUniqueWork("MenuDataUpdate").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertEquals(TimeUnit.HOURS.toMillis(24), work.periodicityInfo!!.repeatIntervalMillis)
        // The first run is delayed by more than zero and by at most one repeat interval of 24
        // hours.
        assertTrue(work.initialDelayMillis in 1..TimeUnit.HOURS.toMillis(24))
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)

        // New navigation with a single section is set before the worker runs, so the refresh reads
        // this data.
        BackendStandIn.navigation = """[{"title": "Pensions & retirement", "link": "/pensions/", "items": []}]"""
        // doWork is called directly through runBlocking instead of waiting for WorkManager, and it
        // must report success.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker(app.app).doWork() })

        app.tap("Topics").until { shows("Pensions & retirement") }
        // The old section is gone, so the refresh replaces the menu rather than adding to it.
        assertFalse(app.shows("Mortgages & homes"))
    }

    /** The worker as WorkManager builds it when its time comes. */
    private fun worker(context: Context) = UpdateMenuDataWorker(
        context,
        WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            WorkerFactory.getDefaultWorkerFactory(), ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("not in the foreground") },
        ),
    )
}

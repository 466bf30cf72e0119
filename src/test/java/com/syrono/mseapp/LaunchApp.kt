/*
 * A single test method acts as an interactive loop: it launches the app through an AppDriver,
 * shows the screen, then reads commands one per line and hands each to a driver method. After
 * every command that does not throw, the screen is shown again and a numbered screenshot is tried.
 * A failing command prints its message and the loop goes on. End of input or "quit" ends the run,
 * and page events go through the page helper.
 */
package com.syrono.mseapp

import android.webkit.WebViewClient
import com.syrono.mseapp.standin.backend.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The app's start: run by ./start (not a test). Launches the app as a device would, prints each
 * screen and takes commands, one a line, from standard input or the file in -Dstart.commands.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    @Test
    fun run() {
        val driver = AppDriver()
        // Screenshots go to the directory in start.screenshots, else target/screenshots.
        val shots = File(System.getProperty("start.screenshots", "target/screenshots"))
        var shotCount = 0
        // Prints the screen, then tries a screenshot named screen-0.png, screen-1.png and so on;
        // the number is used up even when no screenshot can be drawn.
        fun show() {
            driver.windowsShown()
            print(driver.screen())
            val file = File(shots, "screen-${shotCount++}.png")
            if (driver.screenshot(file)) println("(screenshot: ${file.path})")
        }
        println("Application: ${driver.app.javaClass.name}")
        driver.launch()
        show()
        val input = System.getProperty("start.commands")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
        println(HELP)
        while (true) {
            print("> ")
            // A null line means end of input, which ends run normally.
            val line = input.readLine()?.trim() ?: break
            // Blank lines and lines starting with // are skipped without being echoed, so command
            // files can carry comments.
            if (line.isEmpty() || line.startsWith("//")) continue
            // Echoing the command keeps a file-driven transcript readable.
            println(line)
            // Splits at the first space only: "type #USER_EMAIL_FIELD = a b" gives command "type"
            // and rest "#USER_EMAIL_FIELD = a b", which "type" then splits on "= " into field
            // "#USER_EMAIL_FIELD" and text "a b". "type = x" gives an empty field.
            val (command, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                // An unknown command prints HELP and continues, skipping the show; "show" does
                // nothing itself but falls through to the show below; "quit" returns from run.
                when (command) {
                    "tap" -> driver.tap(rest)
                    "touch" -> driver.touchText(rest)
                    "type" -> rest.split("= ", limit = 2).let { driver.type(it[0].trim(), it.getOrElse(1) { "" }) }
                    "scroll" -> driver.scrollTo(rest)
                    "enter" -> driver.pressImeAction()
                    "back" -> driver.back()
                    "link" -> driver.openLink(rest)
                    "tracking" -> driver.openLink(BackendStandIn.trackingLink(rest).also { println("tracking link: $it") })
                    "push" -> driver.openPush(rest)
                    "page" -> page(driver, rest)
                    "permission" -> driver.answerPermission(rest == "allow")
                    "biometrics" -> driver.biometrics(rest)
                    "wait" -> driver.settle(rest.toLongOrNull() ?: 1000)
                    "background" -> driver.background(rest.toLongOrNull() ?: 1000)
                    "show" -> Unit
                    "screenshot" -> if (!driver.screenshot(File(shots, "$rest.png"))) println("(no screenshot: this machine can't draw)")
                    "quit" -> return
                    else -> { println(HELP); continue }
                }
                show()
            } catch (e: Throwable) {
                // Any Throwable, failed checks included, is printed instead of ending the session;
                // the screen is then not shown again.
                println("! ${e.message ?: e}")
            }
        }
    }

    /**
     * What the page in the WebView shown does: loaded, answers <json>, link <url>, fails <error code>,
     * calls <bridge>.<method> [arguments] (what the app logs in answer is printed).
     */
    private fun page(driver: AppDriver, event: String) {
        // Split the same way as commands: "answers {...}" gives what "answers" and the JSON as
        // value.
        val (what, value) = event.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (what) {
            "loaded" -> driver.pageLoaded()
            "answers" -> driver.pageAnswers(value)
            "link" -> driver.linkTappedInPage(value)
            "fails" -> driver.pageFailed(value.toIntOrNull() ?: WebViewClient.ERROR_HOST_LOOKUP)
            "calls" -> {
                // The log size is counted before the call, so only entries added by this call are
                // printed.
                val logged = ShadowLog.getLogs().size
                driver.pageCalls(value)
                ShadowLog.getLogs().drop(logged).forEach { println("log ${it.tag}: ${it.msg}") }
            }
            else -> error("page loaded | page answers <json> | page link <url> | page fails [code] | page calls <bridge>.<method> [arguments]")
        }
    }

    private companion object {
        const val HELP = "commands: tap <text|#id> | touch <text> | type [field] = <text> | enter | scroll <text> | back | link <url> | " +
            "tracking <url> | push <url> | page loaded | page answers <json> | page link <url> | page fails [code] | " +
            "permission allow|deny | biometrics success|failure|cancel | wait [ms] | background [ms] | show | screenshot <name> | quit"
    }
}

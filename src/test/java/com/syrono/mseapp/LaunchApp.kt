package com.syrono.mseapp

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val shots = File(System.getProperty("start.screenshots", "target/screenshots"))
        var shotCount = 0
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
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("//")) continue
            println(line)
            val (command, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (command) {
                    "tap" -> driver.tap(rest)
                    "type" -> rest.split(" = ", limit = 2).let { driver.type(it[0], it.getOrElse(1) { "" }) }
                    "back" -> driver.back()
                    "link" -> driver.openLink(rest)
                    "wait" -> driver.settle(rest.toLongOrNull() ?: 1000)
                    "background" -> driver.background(rest.toLongOrNull() ?: 1000)
                    "show" -> Unit
                    "screenshot" -> if (!driver.screenshot(File(shots, "$rest.png"))) println("(no screenshot: this machine can't draw)")
                    "quit" -> return
                    else -> { println(HELP); continue }
                }
                show()
            } catch (e: Throwable) {
                println("! ${e.message ?: e}")
            }
        }
    }

    private companion object {
        const val HELP = "commands: tap <text|#id> | type <field> = <text> | back | link <url> | wait [ms] | background [ms] | show | screenshot <name> | quit"
    }
}

package com.syrono.mseapp.mymse

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.amplifyframework.kotlin.auth.Auth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.application.feature_toggles.FeatureFlagsHelper
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.standin.backend.BackendStandIn
import com.syrono.mseapp.until
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Fresh stand-ins, and Remote Config serving [flags] as on, fetched as the app fetches at its
 * process start: the app's FeatureFlagsHelper observes ProcessLifecycleOwner, which the manifest's
 * androidx.startup provider starts on a device; Robolectric creates no provider, so its start is
 * handed to the helper here.
 */
internal fun freshStart(vararg flags: String) {
    Auth.reset()
    BackendStandIn.reset()
    FirebaseRemoteConfig.reset()
    val file = File.createTempFile("mymse-remote-config", ".properties").apply { deleteOnExit() }
    file.writeText(flags.joinToString("\n") { "$it=true" })
    System.setProperty("mse.remoteConfig", file.path)
    GlobalContext.get().get<FeatureFlagsHelper>().onStart(ProcessLifecycleOwner.get())
    val toggles = GlobalContext.get().get<FeatureTogglesRepository>()
    val end = System.currentTimeMillis() + 10_000
    while (toggles.savedFeatureFlags.value.none { it.name == "my_mse_feature" } || !flags.all(toggles::isEnabled)) {
        check(System.currentTimeMillis() < end) { "Remote Config values never arrived" }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** No fetched values left for the next test. */
internal fun noRemoteConfig() {
    System.clearProperty("mse.remoteConfig")
    FirebaseRemoteConfig.reset()
}

/** The My MSE tab of the bottom bar, once it shows [text]. */
internal fun AppDriver.myMse(text: String): AppDriver = tap("#my_mse_home_content").until { shows(text) }

/** Taps [target] (laid out first, so lazily composed rows are there) and waits until [text] shows. */
internal fun AppDriver.tapThen(target: String, text: String): AppDriver = until { shows(target) }.tap(target).until { shows(text) }

private fun composeRoots(driver: AppDriver): List<ViewRootForTest> {
    val found = mutableListOf<ViewRootForTest>()
    fun collect(view: View) {
        if (!view.isShown) return
        if (view is ViewRootForTest) found.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    driver.roots().reversed().forEach(::collect)
    return found
}

private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
    val all = mutableListOf<SemanticsNode>()
    fun visit(node: SemanticsNode) {
        all.add(node)
        node.children.forEach(::visit)
    }
    visit(root.semanticsOwner.unmergedRootSemanticsNode)
    return all
}

/** Scrolls the Compose lists on screen down until [text] shows. */
internal fun AppDriver.scrollTo(text: String): AppDriver {
    repeat(30) {
        if (runCatching { until(300) { shows(text) } }.isSuccess) return this
        composeRoots(this).flatMap(::nodes).filter { it.config.contains(SemanticsActions.ScrollBy) }
            .forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, 500f) }
        settle()
    }
    error("\"$text\" never shows:\n${screen()}")
}

/** Types [text] into the Compose text field described as [description] (for a field whose label also shows as a heading). */
internal fun AppDriver.typeInto(description: String, text: String): AppDriver {
    val field = composeRoots(this).flatMap(::nodes).firstOrNull { node ->
        node.config.contains(SemanticsActions.SetText) &&
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.startsWith(description) }
    } ?: error("no field \"$description\":\n${screen()}")
    field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
    return settle()
}

/** Touches the middle of the Compose text containing [text]: a ClickableText takes taps through its pointer input only. */
internal fun AppDriver.touch(text: String): AppDriver {
    for (root in composeRoots(this)) {
        val node = nodes(root).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) }
        } ?: continue
        val centre = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
        root.view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, centre.x, centre.y, 0))
        return settle()
    }
    error("no text \"$text\":\n${screen()}")
}

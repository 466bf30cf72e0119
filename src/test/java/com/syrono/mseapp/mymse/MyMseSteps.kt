package com.syrono.mseapp.mymse

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.syrono.mseapp.AppDriver
import com.syrono.mseapp.until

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

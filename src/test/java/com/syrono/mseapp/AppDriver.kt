package com.syrono.mseapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Drives the app under Robolectric as a device would: starts activities the app asks for,
 * hands results back, and reads and acts on what the screen shows (views and Compose).
 */
class AppDriver {
    private class Entry(val controller: ActivityController<out Activity>, val caller: Activity?, val request: Intent?, val requestCode: Int)

    private val stack = mutableListOf<Entry>()

    init {
        // Frames then come only as the clock moves on, so endless animations (the loading
        // spinner) don't keep the main looper busy for ever.
        ShadowChoreographer.setPaused(true)
    }
    val externalIntents = mutableListOf<Intent>()
    val app get() = RuntimeEnvironment.getApplication()
    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    /** Starts the activity the launcher intent (or [intent]) resolves to. */
    fun launch(intent: Intent? = null): AppDriver {
        val start = intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(start, null, -1)
        return settle()
    }

    /** Opens a link as the system would: the app's activity that handles it, or the browser. */
    fun openLink(url: String) = launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))

    private fun start(intent: Intent, caller: Activity?, requestCode: Int) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) {
            externalIntents.add(intent)
            println("[outside the app] ${intent.action ?: ""} ${intent.dataString ?: ""} ${intent.extras?.keySet() ?: ""}")
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.reversed().forEach { destroy(it) }
            stack.clear()
        } else {
            stack.lastOrNull()?.controller?.pause()?.stop()
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<out Activity>
        stack.add(Entry(Robolectric.buildActivity(cls, intent).setup(), caller, intent, requestCode))
    }

    private fun destroy(entry: Entry) {
        runCatching { entry.controller.pause().stop().destroy() }
    }

    /** Runs the main looper and waits for background work until the screen stays the same. */
    fun settle(millis: Long = 0): AppDriver {
        val until = System.currentTimeMillis() + millis
        var quiet = 0
        while (quiet < 3 || System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            layOutCompose()
            Thread.sleep(20)
            quiet = if (step()) 0 else quiet + 1
        }
        return this
    }

    /**
     * Shows the windows on screen as a device does: under Robolectric a window starts with its app
     * visibility off, so no drawable becomes visible and the loading spinners, whose start loads
     * the pages when animations are on, never start. A shown window is also drawn, which Robolectric's
     * legacy graphics can't do for some Compose icons, so tests show windows only where they need to.
     */
    fun windowsShown(): AppDriver {
        roots().forEach { root -> root.parent.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root.parent, true) }
        return settle()
    }

    /**
     * Lays out the Compose roots, as Compose's own test rule does: under Robolectric nothing draws,
     * so content that changes after the first layout (a lazy list filled from the backend) is
     * otherwise never measured and never shown.
     */
    private fun layOutCompose() {
        fun visit(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        roots().forEach(::visit)
    }

    private fun step(): Boolean {
        stack.dropLast(1).filter { it.controller.get().isFinishing }.forEach { destroy(it); stack.remove(it) }
        val current = stack.lastOrNull() ?: return false
        val activity = current.controller.get()
        val next = shadowOf(activity).nextStartedActivityForResult
        if (next != null) {
            start(next.intent, activity, next.requestCode)
            return true
        }
        if (activity.isFinishing) {
            stack.removeAt(stack.lastIndex)
            val result = shadowOf(activity)
            destroy(current)
            stack.lastOrNull()?.let { below ->
                below.controller.restart()
                if (current.requestCode >= 0 && current.caller === below.controller.get()) {
                    shadowOf(below.controller.get()).receiveResult(current.request, result.resultCode, result.resultIntent)
                }
                below.controller.resume()
            }
            return true
        }
        return false
    }

    /** Leaves the app (home button) for [millis] of real time, then brings it back. */
    fun background(millis: Long): AppDriver {
        val controller = stack.lastOrNull()?.controller ?: return this
        controller.pause().stop()
        settle(millis)
        controller.restart().resume()
        return settle()
    }

    /** Window roots on screen, the activity's first, then dialogs and sheets. */
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val hidden = stack.map { it.controller.get() }.filter { it !== top }.mapNotNull { it.window?.peekDecorView() }
        return views.filter { it.isShown && it !in hidden && activityOf(it.context).let { a -> a == null || a === top } }
    }

    private fun activityOf(context: android.content.Context?): Activity? = when (context) {
        is Activity -> context
        is android.content.ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    fun screen(): String = buildString {
        appendLine("== ${top?.javaClass?.simpleName ?: "(no activity)"}")
        roots().forEachIndexed { index, root ->
            if (index > 0) appendLine("-- window: ${root.javaClass.simpleName}")
            dump(root, 1, this)
        }
    }

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        val label = describe(view)
        val nextDepth = if (label != null) {
            out.append("  ".repeat(depth)).appendLine(label)
            depth + 1
        } else depth
        if (view is ViewRootForTest) {
            composeNodes(view).forEach { (node, level) -> out.append("  ".repeat(nextDepth + level)).appendLine(describe(node)) }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), nextDepth, out)
    }

    private fun idName(view: View): String? =
        if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

    private fun describe(view: View): String? {
        val id = idName(view)?.let { "#$it" }
        val text = when (view) {
            is EditText -> "[${view.text}] hint=\"${view.hint ?: ""}\""
            is CompoundButton -> "\"${view.text}\" ${if (view.isChecked) "[on]" else "[off]"}"
            is TextView -> view.text?.takeIf { it.isNotBlank() }?.let { "\"$it\"" }
            is android.webkit.WebView -> shadowOf(view).lastLoadedUrl?.let { "url=$it" }
            else -> null
        }
        if (id == null && text == null) return null
        return listOfNotNull(view.javaClass.simpleName, id, text, if (view.isClickable) "(tap)" else null).joinToString(" ")
    }

    private fun composeNodes(root: ViewRootForTest): List<Pair<SemanticsNode, Int>> {
        val out = mutableListOf<Pair<SemanticsNode, Int>>()
        fun walk(node: SemanticsNode, level: Int) {
            val shown = node.config.contains(SemanticsProperties.Text) || node.config.contains(SemanticsProperties.EditableText) ||
                node.config.contains(SemanticsProperties.ContentDescription) || node.config.contains(SemanticsActions.OnClick)
            if (shown) out.add(node to level)
            node.children.forEach { walk(it, if (shown) level + 1 else level) }
        }
        walk(root.semanticsOwner.rootSemanticsNode, 0)
        return out
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text) ?: emptyList()) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun describe(node: SemanticsNode): String {
        val parts = mutableListOf("[compose]")
        node.config.getOrNull(SemanticsProperties.TestTag)?.let { parts.add("#$it") }
        node.config.getOrNull(SemanticsProperties.Text)?.let { parts.add(it.joinToString(" ") { t -> "\"${t.text}\"" }) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { parts.add("[${it.text}]") }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { parts.add("desc=\"${it.joinToString()}\"") }
        node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { parts.add("[$it]") }
        if (node.config.contains(SemanticsActions.OnClick)) parts.add("(tap)")
        return parts.joinToString(" ")
    }

    private fun matches(candidates: List<String>, target: String) =
        candidates.any { it.equals(target, ignoreCase = true) } || candidates.any { it.contains(target, ignoreCase = true) }

    /** Taps the view or Compose node showing [target] (text, content description, or #id / #testTag). */
    fun tap(target: String): AppDriver {
        check(tapOnce(target)) { "nothing to tap shows \"$target\"" }
        return settle()
    }

    private fun tapOnce(target: String): Boolean {
        for (root in roots().reversed()) {
            findView(root, target)?.let { view ->
                var v: View? = view
                while (v != null && !v.isClickable) v = v.parent as? View
                (v ?: view).let { it.isPressed = true; it.performClick(); it.isPressed = false }
                return true
            }
            findNode(root, target)?.let { (node, following) ->
                var n: SemanticsNode? = node
                while (n != null && !n.config.contains(SemanticsActions.OnClick)) n = n.parent
                // A label with nothing to tap taps the control after it (a switch beside its text).
                val control = n ?: following.firstOrNull { it.config.contains(SemanticsActions.OnClick) }
                control?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: return false
                return true
            }
        }
        return false
    }

    /** Types [text] into the field that shows [target] (hint, label, current text or #id). */
    fun type(target: String, text: String): AppDriver {
        for (root in roots().reversed()) {
            (findView(root, target) as? EditText)?.let { it.requestFocus(); it.setText(text); return settle() }
            findNode(root, target)?.let { (node, _) ->
                var n: SemanticsNode? = node
                while (n != null && !n.config.contains(SemanticsActions.SetText)) n = n.parent
                n?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
                return settle()
            }
        }
        error("no field shows \"$target\"")
    }

    private fun findView(view: View, target: String): View? {
        if (!view.isShown) return null
        val id = target.removePrefix("#")
        if (target.startsWith("#") && idName(view) == id) return view
        if (!target.startsWith("#")) {
            val shown = listOfNotNull((view as? TextView)?.text?.toString(), (view as? TextView)?.hint?.toString(), view.contentDescription?.toString())
            if (shown.any { it.equals(target, ignoreCase = true) }) return view
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), target)?.let { return it }
        return null
    }

    /** The Compose node showing [target], and the nodes after it on screen. */
    private fun findNode(root: View, target: String): Pair<SemanticsNode, List<SemanticsNode>>? {
        val composeRoots = mutableListOf<ViewRootForTest>()
        fun collect(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) composeRoots.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        for (compose in composeRoots) {
            val nodes = composeNodes(compose).map { it.first }
            val byTag = nodes.firstOrNull { target.startsWith("#") && it.config.getOrNull(SemanticsProperties.TestTag) == target.removePrefix("#") }
            val exact = nodes.firstOrNull { node -> texts(node).any { it.equals(target, ignoreCase = true) } }
            val near = nodes.firstOrNull { node -> matches(texts(node), target) }
            (byTag ?: exact ?: near)?.let { return it to nodes.drop(nodes.indexOf(it) + 1) }
        }
        return null
    }

    /** Back, as the system back button: to the top dialog if one shows, else to the activity. */
    fun back(): AppDriver {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) dialog.onBackPressed()
        else (top as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: top?.finish()
        return settle()
    }

    /** Saves what the screen shows as a PNG; needs Robolectric's native graphics. */
    fun screenshot(file: File): Boolean = runCatching {
        val root = roots().first()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots().forEach { it.draw(canvas) }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        true
    }.getOrDefault(false)

    fun shows(text: String): Boolean = screen().contains(text, ignoreCase = true)
}

/**
 * Remote Config's fetched values for this test, through the setting its stand-in reads: set before
 * the first launch, whose start fetches them (TestMseApplication clears them for the next test).
 */
fun remoteConfig(vararg values: Pair<String, Any>) {
    val file = File.createTempFile("remote-config", ".properties").apply { deleteOnExit() }
    file.writeText(values.joinToString("\n") { (key, value) -> "$key=$value" })
    System.setProperty("mse.remoteConfig", file.path)
}

/**
 * Compose's main-thread dispatcher is a static, so it outlives a test; when a test ends while a
 * frame or a dispatch is pending (a blinking cursor, a running animation), Robolectric drops the
 * pending callback and the dispatcher, still marked as waiting for it, never asks again: no
 * frames, no recomposition in the next test (the onboarding pager stops on its first page).
 * TestMseApplication calls it for each test: the dispatcher asks again for what it still holds.
 */
fun resetComposeFrames() {
    val type = AndroidUiDispatcher::class.java
    listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread).map { it[ContinuationInterceptor] as AndroidUiDispatcher }.forEach { dispatcher ->
        synchronized(type.getDeclaredField("lock").apply { isAccessible = true }.get(dispatcher)) {
            type.getDeclaredField("scheduledTrampolineDispatch").apply { isAccessible = true }.setBoolean(dispatcher, false)
            type.getDeclaredField("scheduledFrameDispatch").apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }
}

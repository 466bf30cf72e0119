package com.syrono.mseapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.InvocationTargetException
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

    /** Recreates the activity on top from its saved state, as the system does after a rotation or a restart. */
    fun recreate(): AppDriver {
        val entry = stack.last()
        val saved = Bundle()
        entry.controller.pause().saveInstanceState(saved).stop().destroy()
        stack[stack.lastIndex] = Entry(Robolectric.buildActivity(entry.controller.get().javaClass, entry.controller.intent).setup(saved), entry.caller, entry.request, entry.requestCode)
        return settle()
    }

    private fun start(intent: Intent, caller: Activity?, requestCode: Int) {
        val info = app.packageManager.resolveActivity(intent.selector ?: intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) {
            externalIntents.add(intent)
            println("[outside the app] ${intent.action ?: ""} ${intent.dataString ?: ""} ${intent.extras?.keySet() ?: ""}")
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.reversed().forEach { destroy(it) }
            stack.clear()
        } else if (newIntentToStanding(intent, info)) {
            return
        } else {
            stack.lastOrNull()?.let(::leave)
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<out Activity>
        stack.add(Entry(Robolectric.buildActivity(cls, intent).setup(), caller, intent, requestCode))
    }

    /**
     * As Android does, an intent for a singleTop activity on top, or for a singleTask one anywhere
     * in the task (once the activities above it are gone), goes to onNewIntent of the one that stands.
     */
    private fun newIntentToStanding(intent: Intent, info: ActivityInfo): Boolean {
        val standing = stack.lastOrNull { it.controller.get().javaClass.name == info.name } ?: return false
        val singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        if (info.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK && !(singleTop && standing === stack.last())) return false
        val above = stack.drop(stack.indexOf(standing) + 1)
        above.reversed().forEach(::destroy)
        stack.removeAll(above)
        val state = standing.state
        if (state.isAtLeast(Lifecycle.State.RESUMED)) standing.controller.pause()
        standing.controller.newIntent(intent)
        if (!state.isAtLeast(Lifecycle.State.STARTED)) standing.controller.restart()
        standing.controller.resume()
        return true
    }

    private val Entry.state get() = (controller.get() as LifecycleOwner).lifecycle.currentState

    /** Pauses and stops the activity as far as it still runs, so each callback comes once. */
    private fun leave(entry: Entry) {
        val state = entry.state
        if (state.isAtLeast(Lifecycle.State.RESUMED)) entry.controller.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) entry.controller.stop()
    }

    private fun destroy(entry: Entry) {
        runCatching { leave(entry); entry.controller.destroy() }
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
        val entry = stack.lastOrNull() ?: return this
        leave(entry)
        settle(millis)
        entry.controller.restart().resume()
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

    /** The resource name of the view's id; ids made at run time (below 0x01000000) have none. */
    private fun idName(view: View): String? =
        if (view.id != View.NO_ID && view.id ushr 24 != 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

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
        check(untilScrolledTo { tapOnce(target) }) { "nothing to tap shows \"$target\"" }
        return settle()
    }

    /** Tries [done], scrolling the lists on screen down between tries while they can scroll, then up. */
    private fun untilScrolledTo(done: () -> Boolean): Boolean {
        if (done()) return true
        for (direction in listOf(1, -1)) {
            var tries = 0
            while (tries++ < 30 && scroll(direction)) {
                settle()
                if (done()) return true
            }
        }
        return false
    }

    /** Scrolls the lists on screen down (or up) until [text] shows. */
    fun scrollTo(text: String): AppDriver = until { untilScrolledTo { shows(text) } }

    /** Scrolls each list on screen that can go further down (1) or up (-1), views and Compose; false when none can. */
    private fun scroll(direction: Int): Boolean {
        val lists = roots().flatMap(::shownViews).filterIsInstance<RecyclerView>().filter { it.canScrollVertically(direction) }
        lists.forEach { it.scrollBy(0, 300 * direction) }
        val composeLists = composeRoots().flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { node ->
            node.config.contains(SemanticsActions.ScrollBy) &&
                node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                    ?.let { if (direction > 0) it.value() < it.maxValue() else it.value() > 0f } == true
        }
        composeLists.forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, 500f * direction) }
        return lists.isNotEmpty() || composeLists.isNotEmpty()
    }

    /** The view and the views in it that show. */
    fun shownViews(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shownViews(group.getChildAt(it)) } } ?: emptyList())

    /** The Compose roots on screen, the top window's first. */
    fun composeRoots(): List<ViewRootForTest> = roots().reversed().flatMap(::shownViews).filterIsInstance<ViewRootForTest>()

    /** The node and all below it. */
    fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::allNodes)

    /** Touches the middle of the Compose text containing [text]: a ClickableText takes taps through its pointer input only. */
    fun touchText(text: String): AppDriver {
        for (root in composeRoots()) {
            val node = allNodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) }
            } ?: continue
            val centre = node.boundsInRoot.center
            val time = SystemClock.uptimeMillis()
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, centre.x, centre.y, 0))
            return settle()
        }
        error("no text \"$text\" shown:\n${screen()}")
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

    /**
     * Types [text] into the field that shows [target] (hint, label, current text or #id), or into the
     * focused field when [target] is empty. A field itself is taken before a label of the same text.
     */
    fun type(target: String, text: String): AppDriver {
        check(untilScrolledTo { typeOnce(target, text) }) { "no field shows \"$target\"" }
        return settle()
    }

    private fun typeOnce(target: String, text: String): Boolean {
        for (root in roots().reversed()) {
            val view = if (target.isEmpty()) root.findFocus() else findView(root, target)
            (view as? EditText)?.let { it.requestFocus(); it.setText(text); return true }
        }
        val nodes = composeRoots().flatMap { root -> composeNodes(root).map { it.first } }
        fun fieldOf(node: SemanticsNode) = generateSequence(node) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.SetText) }
        val field = if (target.isEmpty()) {
            nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }?.let(::fieldOf)
        } else {
            val byTag = nodes.filter { it.config.getOrNull(SemanticsProperties.TestTag) == target.removePrefix("#") }
            val exact = nodes.filter { node -> texts(node).any { it.equals(target, ignoreCase = true) } }
            (byTag + exact + nodes.filter { matches(texts(it), target) }).firstNotNullOfOrNull(::fieldOf)
        }
        field?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) ?: return false
        return true
    }

    /** Presses the keyboard's action key (search, done) of the focused text field, or of the only one shown. */
    fun pressImeAction(): AppDriver {
        (roots().reversed().firstNotNullOfOrNull { it.findFocus() } as? EditText)?.let { it.onEditorAction(it.imeOptions and EditorInfo.IME_MASK_ACTION); return settle() }
        val fields = composeRoots().flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { it.config.contains(SemanticsActions.OnImeAction) }
        val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.singleOrNull() ?: error("no text field to press enter in")
        field.config[SemanticsActions.OnImeAction].action?.invoke()
        return settle()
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

    /** The WebView with [id] on screen, or the top one shown when [id] is null. */
    fun webView(id: Int? = null): WebView =
        roots().reversed().flatMap(::shownViews).filterIsInstance<WebView>().firstOrNull { id == null || it.id == id }
            ?: error("no WebView shown:\n${screen()}")

    /** The page finishes loading (a WebView here loads nothing, so the page's callbacks are played). */
    fun pageLoaded(webView: WebView = webView()): AppDriver {
        webView.webViewClient.onPageStarted(webView, webView.loadedUrl, null)
        webView.webViewClient.onPageFinished(webView, webView.loadedUrl)
        return settle()
    }

    /** The user taps a link to [url] in the page (or submits a form that goes there). */
    fun linkTappedInPage(url: String, webView: WebView = webView()): AppDriver {
        webView.webViewClient.shouldOverrideUrlLoading(webView, request(url))
        return settle()
    }

    /** The page's load of its own URL fails with [code] (a WebViewClient.ERROR_* code). */
    fun pageFailed(code: Int, webView: WebView = webView()): AppDriver {
        val error = object : WebResourceError() {
            override fun getErrorCode() = code
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        webView.webViewClient.onReceivedError(webView, request(webView.url!!), error)
        return settle()
    }

    /** The page answers the script the app last ran in it with [json] (an article's metadata). */
    fun pageAnswers(json: String, webView: WebView = webView()): AppDriver {
        (shadowOf(webView).lastEvaluatedJavascriptCallback ?: error("the app ran no script in the page")).onReceiveValue(json)
        return settle()
    }

    /**
     * The page's script calls a bridge the app added to the WebView, as in
     * "AnalyticsWebInterface.logEvent share {\"method\":\"email\"}": the words after the method are its
     * arguments, the last taking the rest of the line.
     */
    fun pageCalls(call: String, webView: WebView = webView()): AppDriver {
        val (bridgeAndMethod, rest) = call.trim().split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        val (name, methodName) = bridgeAndMethod.split(".", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        val bridge = shadowOf(webView).getJavascriptInterface(name) ?: error("the page has no bridge \"$name\"")
        val method = bridge.javaClass.methods.firstOrNull { it.name == methodName && it.isAnnotationPresent(JavascriptInterface::class.java) }
            ?: error("\"$name\" has no method \"$methodName\" for pages")
        val args = if (method.parameterCount == 0) emptyList() else rest.split(" ", limit = method.parameterCount)
        check(args.size == method.parameterCount) { "$name.$methodName takes ${method.parameterCount} arguments" }
        try {
            method.invoke(bridge, *args.toTypedArray())
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        return settle()
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** The user opens a Braze push carrying [link]: Braze broadcasts the opened notification to the app. */
    fun openPush(link: String): AppDriver {
        app.sendBroadcast(Intent("com.braze.push.intent.NOTIFICATION_OPENED").setPackage(app.packageName).putExtra("uri", link))
        return settle()
    }

    /** The system's permission dialog: the user allows or denies what the top activity last asked for. */
    fun answerPermission(granted: Boolean): AppDriver {
        val request = shadowOf(top!!).lastRequestedPermission ?: error("no permission was asked for")
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        top!!.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        return settle()
    }

    /** The user answers the biometric prompt shown: "success", "failure" (not recognised, the prompt stays) or "cancel". */
    fun biometrics(answer: String): AppDriver {
        checkNotNull(ShadowBiometricPrompt.getCurrentPrompt()) { "no biometric prompt shows" }
        when (answer) {
            "success" -> ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            "failure" -> ShadowBiometricPrompt.failCurrentSessionOnce()
            "cancel" -> ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
            else -> error("answer success, failure or cancel")
        }
        return settle()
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

/** The URL the app last gave the WebView. */
val WebView.loadedUrl: String? get() = shadowOf(this).lastLoadedUrl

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

package valsania.organizer.pro

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test

/**
 * The start command (build-tools/start.sh), not a test of the suite: starts the stub backend, launches
 * the manifest's launcher activity under Robolectric, follows where it routes and prints the first
 * screen's view tree. Surefire runs it only when it is named with -Dtest=AppStart.
 */
class AppStart : AppTest() {
    @Test
    fun start() {
        println("Stub backend: ${server.baseUrl()}")
        val splash = launch<Activity>(launcherIntent())
        println("Started ${splash.javaClass.name}")
        val next = nextStarted(splash)
        val screen = if (next != null) launch<Activity>(next) else splash
        waitUntil("the first screen") { true }
        println("First screen: ${screen.javaClass.name}")
        print(screen.window.decorView, 0)
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}

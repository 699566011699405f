/*
 * Runnable that, when run, scrolls its ScrollView all the way to the bottom.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import android.view.View
import android.widget.ScrollView

internal class ScrollToBottomRunnable(private val scrollView: ScrollView) : Runnable {
    override fun run() {
        scrollView.fullScroll(View.FOCUS_DOWN)
    }
}

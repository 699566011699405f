/*
 * Debounces SearchView text changes. Each change cancels the pending coroutine and starts a new
 * delayed one in the lifecycle's scope, so the callback only receives text that stayed unchanged
 * for debouncePeriod milliseconds.
 */
package valsania.organizer.pro.listeners

import android.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingQueryTextListener(
    lifecycle: Lifecycle,
    private val onDebouncingQueryTextChange: (String) -> Unit
) : SearchView.OnQueryTextListener {

    var debouncePeriod: Long = 500

    private var searchJob: Job? = null

    private val coroutineScope: LifecycleCoroutineScope = lifecycle.coroutineScope

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        searchJob?.cancel()
        // Example: with a 500 ms period, changes at 0 and 300 ms deliver only the second text, at
        // 800 ms. A null text only cancels the pending job.
        searchJob = coroutineScope.launch {
            newText?.let {
                delay(debouncePeriod)
                onDebouncingQueryTextChange(newText)
            }
        }
        return false
    }
}

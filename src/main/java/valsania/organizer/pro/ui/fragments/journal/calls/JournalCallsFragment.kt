/*
 * Drives the journal calls screen from JournalCallsViewModel. Progress counts toggle the
 * progressBar view, and errors go to processingServerError with the host activity. Each list from
 * the calls StateFlow reaches renderCalls. All three subscriptions are tied to the view lifecycle,
 * so they stop when the view is destroyed.
 */
package valsania.organizer.pro.ui.fragments.journal.calls

import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import valsania.organizer.pro.R
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.ui.base.BaseFragment

class JournalCallsFragment : BaseFragment(R.layout.fragment_journal_calls) {

    companion object {
        private val TAG = JournalCallsFragment::class.java.simpleName
    }

    /**
     * Created lazily, so factory is read only on first use in setupObserver.
     */
    private val callsViewModel: JournalCallsViewModel by lazy {
        ViewModelProvider(this, factory)[JournalCallsViewModel::class.java]
    }

    override fun setupUI(v: View) {
    }

    override fun setupObserver() {
        callsViewModel.progress.observe(viewLifecycleOwner) {
            val barProgress = requireView().findViewById<ProgressBar>(R.id.progressBar)
            barProgress.showProgressBar(it)
        }

        callsViewModel.errors.observe(viewLifecycleOwner) {
            it.processingServerError(requireActivity())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // StateFlow emits its current value first, so the initial empty list is rendered
                // before any fetch result.
                callsViewModel.watchCalls.collect { renderCalls(it) }
            }
        }
    }

    private fun renderCalls(calls: List<Any>) {
    }
}

/*
 * Drives the journal comments screen from a JournalCommentsViewModel that is built lazily through
 * ViewModelProvider. setupObserver wires the view model's progress value to the layout's progress
 * bar and hands each posted exception, together with the host activity, to processingServerError.
 * It also collects the comment StateFlow into renderComments.
 */
package valsania.organizer.pro.ui.fragments.journal.comments

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.ui.base.BaseFragment

class JournalCommentsFragment : BaseFragment(R.layout.fragment_journal_comments) {
    override fun setupUI(v: View) {
    }

    override fun setupObserver() {
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // even while the fragment instance survives.
        commentsViewModel.progress.observe(viewLifecycleOwner) { tick ->
            view!!.findViewById<ProgressBar>(R.id.progressBar).showProgressBar(tick)
        }
        commentsViewModel.errors.observe(viewLifecycleOwner) {
            it.processingServerError(requireActivity())
        }
        // Collection runs in the view's lifecycle scope, so it is cancelled with the view. Because
        // the source is a StateFlow, the current list, at first the empty one, arrives
        // immediately.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                commentsViewModel.watchComments.collect { comments ->
                    renderComments(comments)
                }
            }
        }
    }

    private fun renderComments(comments: List<Any>) {

    }

    /**
     * Built on first access in setupObserver; scoped to this fragment, so the same instance
     * survives configuration changes.
     */
    private val commentsViewModel: JournalCommentsViewModel by lazy {
        ViewModelProvider(this, factory).get(JournalCommentsViewModel::class.java)
    }

    companion object {
        private val TAG: String = JournalCommentsFragment::class.java.simpleName
    }

}

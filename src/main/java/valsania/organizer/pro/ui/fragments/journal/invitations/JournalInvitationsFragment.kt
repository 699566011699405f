package valsania.organizer.pro.ui.fragments.journal.invitations

import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.ListInvitationsElement
import valsania.organizer.pro.data.adapters.ListInvitationsItemDelegate
import valsania.organizer.pro.db.entity.JournalInvitations
import valsania.organizer.pro.listeners.DebouncingQueryTextListener
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setRecyclerView
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.ui.base.BaseFragment

class JournalInvitationsFragment : BaseFragment(R.layout.fragment_journal_invitations) {

    private var invitations: List<JournalInvitations>? = null

    private val listInvitationsAdapter =
        DelegateAdapter(
            ListInvitationsItemDelegate(
                onClickAccept = { mEventId, mInvitationId ->
                    lifecycleScope.launch {
                        mEventId?.let {
                            mInvitationId?.let {
                                launch {
                                    invitationsViewModel.acceptInvitation(
                                        mEventId,
                                        mInvitationId
                                    )
                                }
                            }
                        }
                    }
                },
                onClickCancel = { mEventId, mInvitationId ->
                    lifecycleScope.launch {
                        mEventId?.let {
                            mInvitationId?.let {
                                launch {
                                    invitationsViewModel.declineInvitation(
                                        mEventId,
                                        mInvitationId
                                    )
                                }
                            }
                        }
                    }
                },
                onClickDetail = { eventId, _ ->
                    lifecycleScope.launch {
                        val bundle = bundleOf(
                            "event_id" to eventId
                        )
                        navigateTo(
                            R.id.action_menuJournal_to_eventFragment,
                            bundle
                        )
                    }
                }
            )
        )

    private val invitationsViewModel by lazy {
        ViewModelProvider(this, factory).get(JournalInvitationsViewModel::class.java)
    }

    override fun setupUI(v: View) {
        view!!.findViewById<RecyclerView>(R.id.listInvitationsRV).setRecyclerView(v, listInvitationsAdapter)
        view!!.findViewById<SearchView>(R.id.searchView).queryHint = getString(R.string.search_hint_invitations)
        view!!.findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(DebouncingQueryTextListener(
            this.requireActivity().lifecycle
        ) { newText ->
            newText?.let {
                invitations?.let { items ->
                    val filteredModelList: List<JournalInvitations> =
                        items.filter {
                            it.eventName?.contains(newText, true) ?: false
                        }
                    renderInvitations(filteredModelList)
                    if (it.isEmpty()) {
                        view!!.findViewById<SearchView>(R.id.searchView).clearFocus()
                    }
                }
            }
        })
    }

    override fun setupObserver() {
        invitationsViewModel.apply {
            progress.observe(viewLifecycleOwner, Observer {
                view!!.findViewById<ProgressBar>(R.id.progressBar).showProgressBar(it)
            })
            errors.observe(viewLifecycleOwner, Observer {
                it.processingServerError(requireActivity())
            })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                invitationsViewModel.watchInvitations.collect {
                    setInvitationsList(it)
                }
            }
        }
    }

    private fun setInvitationsList(invitations: List<JournalInvitations>) {
        this.invitations = invitations
        renderInvitations(invitations)
    }

    private fun renderInvitations(invitations: List<JournalInvitations>) {
        listInvitationsAdapter.items.clear()
        listInvitationsAdapter.items.addAll(invitations.map {
            ListInvitationsElement.InvitationItem(
                it
            )
        })
        listInvitationsAdapter.notifyDataSetChanged()
    }

    companion object {
        private val TAG = JournalInvitationsFragment::class.java.simpleName
    }
}

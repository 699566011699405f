package valsania.organizer.pro.ui.fragments.journal.invitations

import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_journal_invitations.view.*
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
                acceptClick = { mEventId, mInvitationId ->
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
                declineClick = { mEventId, mInvitationId ->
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
                click = { eventId, _ ->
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
        view!!.listInvitationsRV.setRecyclerView(v, listInvitationsAdapter)
        view!!.searchView.queryHint = getString(R.string.search_hint_invitations)
        view!!.searchView.setOnQueryTextListener(DebouncingQueryTextListener(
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
                        view!!.searchView.clearFocus()
                    }
                }
            }
        })
    }

    override fun setupObserver() {
        invitationsViewModel.apply {
            progress.observe(viewLifecycleOwner, Observer {
                view!!.progressBar.showProgressBar(it)
            })
            errors.observe(viewLifecycleOwner, Observer {
                it.processingServerError(requireActivity())
            })
        }
        lifecycleScope.launch {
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

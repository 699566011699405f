/*
 * Hosts the journal tabs: a ViewPager2 with a zoom-out page transformer, linked to a TabLayout by
 * TabLayoutMediator. The adapter's pages and headerTitles must stay in the same order, because the
 * tab at each position takes its title from the same index.
 */
package valsania.organizer.pro.ui.fragments.journal

import android.view.View

import com.google.android.material.tabs.TabLayoutMediator

import valsania.organizer.pro.R
import valsania.organizer.pro.databinding.FragmentJournalContainerBinding
import valsania.organizer.pro.providers.adapters.BaseFragmentStateAdapter
import valsania.organizer.pro.providers.utility.ZoomOutPageTransformer
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.fragments.journal.invitations.JournalInvitationsFragment

class JournalContainerFragment : BaseFragment(R.layout.fragment_journal_container) {

    /**
     * getString needs the fragment attached, so the list is built lazily when the first tab label
     * is set, not when the fragment is constructed.
     */
    private val headerTitles by lazy {
        listOf(
            getString(R.string.header_title_invitations)
        )
    }

    override fun setupUI(v: View) {
        FragmentJournalContainerBinding.bind(v).apply {
            journalVP.apply {
                adapter = BaseFragmentStateAdapter(this@JournalContainerFragment).apply {
                    addFragment(JournalInvitationsFragment())
                }
                setPageTransformer(ZoomOutPageTransformer())
            }
            // position indexes headerTitles directly, so every page added to the adapter needs a
            // title at the same index or this lookup throws.
            TabLayoutMediator(journalHeaderTL, journalVP) { tab, position ->
                tab.text = headerTitles[position]
            }.attach()
        }
    }

    /**
     * Nothing to observe here; the tabs are static.
     */
    override fun setupObserver() {

    }
}

/*
 * Hosts a three-page pager of contacts, groups and filters under a tab strip whose labels come
 * from string resources. setupUI binds the view, fills the adapter, gives it to the pager along
 * with a zoom-out page transition, and only then links the tab layout to the pager through
 * TabLayoutMediator, which asks for each tab's text by page position. No observers are registered.
 */
package valsania.organizer.pro.ui.fragments.contact

import android.view.View

import com.google.android.material.tabs.TabLayoutMediator

import valsania.organizer.pro.R
import valsania.organizer.pro.databinding.FragmentContactsContainerBinding
import valsania.organizer.pro.providers.adapters.BaseFragmentStateAdapter
import valsania.organizer.pro.providers.utility.ZoomOutPageTransformer
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.fragments.contact.contacts.ContactsFragment
import valsania.organizer.pro.ui.fragments.contact.filters.FiltersContainerFragment
import valsania.organizer.pro.ui.fragments.contact.groups.GroupsFragment

class ContactsContainerFragment : BaseFragment(R.layout.fragment_contacts_container) {

    /**
     * Resolved on first access during tab configuration, when the fragment is attached and
     * getString works; its order must match the addFragment order because the page position
     * indexes it, so position 2 gets the filters title.
     */
    private val headerTitles by lazy {
        listOf(
            getString(R.string.header_title_contacts),
            getString(R.string.header_title_groups),
            getString(R.string.header_title_filters)
        )
    }

    override fun setupUI(v: View) {
        val binding = FragmentContactsContainerBinding.bind(v)

        val contactsVP = binding.contactsVP
        // The addFragment order fixes each page's position: 0 contacts, 1 groups, 2 filters. The
        // pages stay with the activity: ContactsFragment, resumed there, opens the tab that a push
        // tapped on another tab names.
        val adapter = BaseFragmentStateAdapter(requireActivity()).apply {
            addFragment(ContactsFragment())
            addFragment(GroupsFragment())
            addFragment(FiltersContainerFragment())
        }


        contactsVP.apply {
            this.adapter = adapter
            setPageTransformer(ZoomOutPageTransformer())
        }

        val contactsHeaderTL = binding.contactsHeaderTL
        // attach needs the pager to already have its adapter, so this must stay after the adapter
        // assignment above.
        TabLayoutMediator(
            contactsHeaderTL, contactsVP, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = headerTitles[position]
            }
        ).attach()
    }

    override fun setupObserver() {
    }

}

/*
 * Shows the contacts that the view model's flow emits, sorted by first name, and filters them
 * locally as the user types in a debounced search view. Each emission is kept in contacts as the
 * base list; every search filters that list and re-renders it, replacing all adapter items.
 * Tapping a row opens the contact screen with its name and ids, and the dial action calls the
 * row's phone. On each resume, a push action type found in the activity intent sends the user to
 * another menu, and the key is then removed so it does not fire again. Server errors and progress
 * reach the screen through LiveData observers.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts

import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.ContactsElement
import valsania.organizer.pro.data.adapters.ContactsItemDelegate
import valsania.organizer.pro.databinding.FragmentContactsBinding
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.listeners.DebouncingQueryTextListener
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.providers.extensions.dialNumber
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setRecyclerView
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.ui.base.BaseFragment

class ContactsFragment : BaseFragment(R.layout.fragment_contacts) {

    private val viewModel by lazy {
        ViewModelProvider(this@ContactsFragment, factory).get(ContactsViewModel::class.java)
    }

    /**
     * Holds the last full list from the flow; while it is null, search input does nothing.
     */
    internal var contacts: List<Contacts>? = null

    /** Приватная переменная для ViewBinding **/
    private var bindingContainer: FragmentContactsBinding? = null

    /**
     * The click bundle sends contactName under both "label" and "contact_full_name"; a null phone
     * makes the dial action do nothing.
     */
    private val contactsAdapter: DelegateAdapter<ContactsElement> = DelegateAdapter(
        ContactsItemDelegate(
            onClick = { contact ->
                val bundle = bundleOf(
                    "label" to contact.contactName,
                    "contact_full_name" to contact.contactName,
                    "contact_raw_id" to contact.rawContactId,
                    "contact_id" to contact.contactId
                )
                navigateTo(R.id.action_menuContacts_to_contactFragment, bundle)
            },
            onClickDial = { phone ->
                phone?.let { requireContext().dialNumber(it) }
            }
        )
    )

    override fun setupUI(v: View) {
        val binding = FragmentContactsBinding.bind(v)
        bindingContainer = binding

        binding.contactListRV.setRecyclerView(binding.root, contactsAdapter)

        binding.floatActionButton.setOnClickListener {
            navigateTo(R.id.action_menuContacts_to_contactEditFragment)
        }

        val searchView = binding.searchViewBar.searchView
        searchView.queryHint = getString(R.string.search_hint_contacts)
        // Matching ignores case and checks name or phone, so "ann" finds "Joanna". An empty query
        // matches every contact with a non-null name or phone, which restores the list except for
        // contacts that have neither, and it also drops focus from the search view.
        searchView.setOnQueryTextListener(
            DebouncingQueryTextListener(
                requireActivity().lifecycle
            ) { searchText ->
                if (searchText != null && contacts != null) {
                    val newContactsList = contacts!!.filter { item ->
                        searchFilterText(
                            searchText,
                            item.contactName
                        ) || searchFilterText(searchText, item.contactPhone)
                    }
                    renderContactsList(newContactsList)
                    if (searchText.isEmpty()) binding.searchViewBar.searchView.clearFocus()
                }
            }
        )

        /** Прогресбар **/
        viewModel.progress.observe(viewLifecycleOwner, { progress ->
            binding.progressBar.showProgressBar(progress)
        })
    }

    override fun onResume() {
        super.onResume()
        /** Обрабатываем полученные в интенте аргументы из push уведомления */
        val extras = requireActivity().intent.extras
        if (extras != null) {
            // Unknown or missing action types leave the user on the screen shown.
            val pushActionType = extras.getString("push_action_type")
            pushActionType?.let { type ->
                when (type) {
                    "event_start_soon" -> { navigateTo(R.id.menuCalendar); }
                    "profile_email_confirmed" -> { navigateTo(R.id.menuSettings); }
                    "auth_email_confirmed" -> { navigateTo(R.id.menuSettings); }
                    "comment" -> { navigateTo(R.id.menuJournal); }
                    "invitation" -> { navigateTo(R.id.menuJournal); }
                    else -> { }
                }
            }
            extras.clear()
        }

        // Removing the key from the activity's intent means a later resume does not navigate again
        // for the same push.
        requireActivity().intent.removeExtra("push_action_type")
    }

    /**
     * renderContactsList reaches the RecyclerView through a safe call, so a render after this
     * point skips the cache size step.
     */
    override fun onDestroy() {
        /** Обнуляем переменную **/
        bindingContainer = null
        super.onDestroy()
    }

    override fun setupObserver() {
        /** Обработчик ошибок с сервера **/
        viewModel.errors.observe(viewLifecycleOwner, {
            it.processingServerError(requireActivity())
        })

        // Collection runs only while the view lifecycle scope is alive. Each emission goes through
        // setContactsList, which shows the full list even if a search query is still typed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.watchContacts.collect {
                    setContactsList(it.sortedBy { item ->
                        item.contactFirstName
                    })
                }
            }
        }
    }

    /**
     * Returns false for a null field, so a contact with no phone can match only by name.
     */
    private fun searchFilterText(searchText: String, sourceString: String?): Boolean {
        return sourceString != null && sourceString.contains(
            searchText,
            true
        )
    }

    /**
     * The cache size equals the item count, so with 40 contacts up to 40 row views are kept;
     * notifyDataSetChanged then rebinds every row.
     */
    private fun renderContactsList(newContactsList: List<Contacts>) {
        /** Задаём размер кэша списка по количеству позиций **/
        bindingContainer?.contactListRV?.setItemViewCacheSize(newContactsList.size)
        contactsAdapter.items.clear()
        contactsAdapter.items.addAll(newContactsList.map(ContactsElement::ContactsItem))
        contactsAdapter.notifyDataSetChanged()
    }

    /**
     * Stores the sorted list as the base that later searches filter.
     */
    private fun setContactsList(contacts: List<Contacts>) {
        this.contacts = contacts
        renderContactsList(contacts)
    }

    /** Добавляем контакт по нажатию **/
    override fun addContactClick() {
        super.addContactClick()
        navigateTo(R.id.action_menuContacts_to_contactEditFragment)
    }

    override fun keypadClick() {
        super.keypadClick()

    }

    companion object {
        private val TAG = ContactsFragment::class.java.simpleName
    }

}

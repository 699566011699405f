/*
 * Shared base for screens shown in the navigation graph. When its view is created it prepares the
 * two secondary float buttons, then calls the subclass hooks setupUI and setupObserver. On each
 * resume inside RootActivity it does four things: registers itself as the activity's active
 * fragment, adds a destination listener, resets the button animations and wires the secondary
 * buttons to overridable click hooks. On each destination change the listener decides whether the
 * bottom navigation, the float button and the expanding button set are used. floatClick flips a
 * rotation flag, fabAction maps the flags to a FabState, and fabState turns that state into
 * animation calls.
 */
package valsania.organizer.pro.ui.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import valsania.organizer.pro.R
import valsania.organizer.pro.di.modules.viewmodel.Injectable
import valsania.organizer.pro.providers.ViewModelFactory
import valsania.organizer.pro.providers.extensions.setVisibility
import valsania.organizer.pro.ui.activity.root.RootActivity
import valsania.organizer.pro.ui.animation.ViewAnimation

abstract class BaseFragment(
    layout: Int
) : Fragment(layout), Injectable {
    /**
     * Set to true on every resume, then overwritten by the destination listener on each
     * destination change.
     */
    var visibilityFloatButton = false
    /**
     * When false, floatClick skips the rotation and fabAction picks SimpleState, which animates
     * nothing.
     */
    var isAdvancedFab = true
    /**
     * Whether the main button is rotated open; it only takes values returned by rotateFab.
     */
    private var isRotate = false
    private val viewAnimation: ViewAnimation = ViewAnimation()
    /**
     * Kept so that onPause can remove the same listener instance that onResume added, which stops
     * listeners from piling up across resumes.
     */
    private var destinationChangedListener: NavController.OnDestinationChangedListener? = null

    @Inject
    lateinit var factory: ViewModelFactory

    abstract fun setupUI(v: View)
    abstract fun setupObserver()
    protected open fun addContactClick() {}
    protected open fun keypadClick() {}


    /**
     * The buttons are initialised before setupUI runs, and observers are attached last, after the
     * views they update exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFAB()
        setupUI(view)

        setupObserver()
    }

    /**
     * Built on first access because getString needs an attached context.
     */
    val groupNames by lazy {
        listOf(
            this.getString(R.string.group_name_family),
            this.getString(R.string.group_name_friends),
            this.getString(R.string.group_name_colleagues),
            this.getString(R.string.group_name_others),
            this.getString(R.string.group_name_unknown),
            this.getString(R.string.group_name_users)
        )
    }

    override fun onResume() {
        super.onResume()
        // Only RootActivity hosts the float buttons; in any other activity this block is skipped.
        activity?.apply {
            if (this is RootActivity) {
                activeFragment = this@BaseFragment
                visibilityFloatButton = true
                isAdvancedFab = true
                destinationListener(this)

                findViewById<FloatingActionButton>(R.id.floatButton)?.apply {
                    visibility = setVisibility(visibilityFloatButton)
                }
                // ResetState collapses the secondary buttons and unrotates the main one, so a
                // screen never resumes with the menu open.
                findViewById<FloatingActionButton>(R.id.floatButton)?.apply {
                    fabState(FabState.ResetState)
                }
                // The click hooks do nothing unless a subclass overrides them.
                findViewById<FloatingActionButton>(R.id.fab_add_contact)?.apply {
                    setOnClickListener { addContactClick() }
                }
                findViewById<FloatingActionButton>(R.id.fab_open_keypad)?.apply {
                    setOnClickListener { keypadClick() }
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Removal uses the same controller lookup as registration, and clearing the field makes a
        // second pause do nothing.
        destinationChangedListener?.let { navigateController()?.removeOnDestinationChangedListener(it) }
        destinationChangedListener = null
    }

    /**
     * Reports every menu item as handled, so the item is not passed on to any other handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return true
    }

    /**
     * Example: if isRotate is false and rotateFab returns true, fabAction picks OpenState and
     * shows the secondary buttons; the next click closes them.
     */
    open fun floatClick(fab: View) {
        if (isAdvancedFab)
            isRotate = viewAnimation.rotateFab(fab, !isRotate)
        fabAction()
    }

    fun navigateUp() {
        navigateController()?.navigateUp()
    }

    fun navigateTo(id: Int) {
        navigateController()?.navigate(id)
    }

    fun navigateTo(id: Int, bundle: Bundle) {
        navigateController()?.navigate(id, bundle)
    }

    fun navigateBackTo(id: Int, inclusive: Boolean) {
        navigateController()?.popBackStack(id, inclusive)
    }

    /**
     * Inside RootActivity the controller is found through the nav_host_fragment container,
     * otherwise through this fragment's view. It is null when the fragment has no activity or no
     * view, and then every navigation helper does nothing.
     */
    private fun navigateController(): NavController? {
        activity?.apply {
            return if (this is RootActivity)
                Navigation.findNavController(this, R.id.nav_host_fragment)
            else
                view?.findNavController()
        }
        return null
    }

    private fun destinationListener(it: FragmentActivity) {
        navigateController()?.apply {
            // Runs on each destination change and recomputes the bottom navigation visibility and
            // both button flags for the new destination.
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->

                it.findViewById<BottomNavigationView>(R.id.main_bottom_navigation_menu).visibility =
                    when (destination.id) {
                        // The bottom navigation is shown only on these five destinations and
                        // hidden on all others.
                        R.id.menuCalendar,
                        R.id.menuJournal,
                        R.id.groupsFragment,
                        R.id.menuSettings,
                        R.id.menuContacts -> View.VISIBLE

                        else -> View.GONE
                    }
                // The label check runs first, so destinations with these labels hide the button
                // whatever their id; any id not listed below falls through to true.
                visibilityFloatButton = when (destination.label) {
                    "ContactsFragment" -> false
                    "CalendarFragment" -> false
                    else -> {
                        when (destination.id) {
                            R.id.notificationsSettings -> false
                            R.id.menuCalendar -> false
                            R.id.menuJournal -> false
                            R.id.menuSettings -> false
                            R.id.contactFragment -> false
                            R.id.profileEdit -> false
                            R.id.securityFirebaseOtp -> false
                            R.id.securitySettings -> false
                            R.id.listContactsFragment -> false
                            R.id.notificationFragment -> false
                            R.id.filtersFragment -> false
                            R.id.filterDetailedFragment -> false
                            R.id.groupEditFragment -> false
                            R.id.eventDetailedFragment -> false
                            R.id.addContactsFragment -> false
                            R.id.addGroupsFragment -> false
                            R.id.listGroupsFragment -> false
                            R.id.menuEdit -> false
                            R.id.repeatSettingsFragment -> false
                            R.id.newEventFragment -> false

                            else -> true
                        }
                    }
                }

                // These destinations treat the float button as a plain button rather than an
                // expanding set.
                isAdvancedFab = when (destination.id) {
                    R.id.calendarDayFragment,
                    R.id.calendarMonthFragment,
                    R.id.calendarWeekFragment,
                    R.id.newEventFragment,
                    R.id.repeatSettingsFragment -> false

                    else -> true
                }
            }
            destinationChangedListener = listener
            addOnDestinationChangedListener(listener)
        }
    }

    private fun setupFAB() {
        fabState(FabState.InitState)
    }

    /**
     * With isAdvancedFab true, the rotation flag chooses between opening and closing; with it
     * false, SimpleState is chosen whatever the rotation.
     */
    private fun fabAction() {
        fabState(
            when {
                isRotate && isAdvancedFab -> FabState.OpenState
                !isRotate && isAdvancedFab -> FabState.CloseState
                !isAdvancedFab -> FabState.SimpleState
                else -> FabState.ResetState
            }
        )
    }

    /**
     * Each state applies the same animation to both secondary buttons and skips any button that is
     * not found. requireActivity throws if the fragment is not attached.
     */
    private fun fabState(cmd: FabState) {
        requireActivity().let { activity ->
            when (cmd) {
                is FabState.InitState -> {
                    activity.findViewById<FloatingActionButton>(R.id.fab_open_keypad)
                        ?.let { viewAnimation.init(it) }
                    activity.findViewById<FloatingActionButton>(R.id.fab_add_contact)
                        ?.let { viewAnimation.init(it) }
                }
                is FabState.OpenState -> {
                    activity.findViewById<FloatingActionButton>(R.id.fab_open_keypad)
                        ?.let { viewAnimation.showIn(it) }
                    activity.findViewById<FloatingActionButton>(R.id.fab_add_contact)
                        ?.let { viewAnimation.showIn(it) }
                }
                is FabState.CloseState -> {
                    activity.findViewById<FloatingActionButton>(R.id.fab_open_keypad)
                        ?.let { viewAnimation.showOut(it) }
                    activity.findViewById<FloatingActionButton>(R.id.fab_add_contact)
                        ?.let { viewAnimation.showOut(it) }
                }
                is FabState.SimpleState -> {}
                is FabState.ResetState -> {
                    activity.findViewById<FloatingActionButton>(R.id.fab_open_keypad)
                        ?.let { viewAnimation.reset(it) }
                    activity.findViewById<FloatingActionButton>(R.id.fab_add_contact)
                        ?.let { viewAnimation.reset(it) }
                    // Stores the result of the unrotation, so the next floatClick starts from the
                    // closed state.
                    activity.findViewById<FloatingActionButton>(R.id.floatButton)
                        ?.let { isRotate = viewAnimation.rotateFab(it, false) }
                }
            }
        }
    }

    /**
     * Method for injecting viewModel.
     */
    inline fun <reified T : ViewModel> injectViewModel(): T =
        ViewModelProvider(this, factory).get(T::class.java)

    /**
     * Scoped to the activity, so every fragment of that activity that asks for T receives the same
     * instance.
     */
    inline fun <reified T : ViewModel> injectOneViewModelForFewFragment(): T =
        ViewModelProvider(requireActivity(), factory).get(T::class.java)
}

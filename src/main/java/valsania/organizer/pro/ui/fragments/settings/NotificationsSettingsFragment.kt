/*
 * Shows a user's notification and call-handling preferences as checkboxes, lets the user edit
 * them, and saves them through the settings view model. Profile emissions from the view model fill
 * private flags via renderUserSettings, which then pushes them onto the checkboxes; checkbox
 * listeners write user edits back into the same flags. The "all notifications" box is kept in sync
 * with the three notification boxes in both directions. Saving copies the five flags into the
 * stored user and navigates up once the view model's callback runs.
 */
package valsania.organizer.pro.ui.fragments.settings

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.user.SettingNotificationsM
import valsania.organizer.pro.databinding.FragmentNotificationsSettingsBinding
import valsania.organizer.pro.db.entity.User
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.providers.extensions.showToast
import valsania.organizer.pro.ui.base.BaseFragment

class NotificationsSettingsFragment : BaseFragment(R.layout.fragment_notifications_settings) {

    /**
     * Created on first access and scoped to this fragment, so the same instance serves both
     * setupUI and setupObserver.
     */
    private val settingsViewModel by lazy {
        ViewModelProvider(this, factory).get(SettingsViewModel::class.java)
    }
    private lateinit var user: User

    /** Chosen notifications settings */
    private var discountNotificationsEnable: Boolean = false
    private var newEventNotificationsEnable: Boolean = false
    private var newCommentNotificationsEnable: Boolean = false
    /**
     * Derived from the three notification flags and never passed to the save; only the other five
     * flags are persisted.
     */
    private var allNotificationsEnable: Boolean = false
    private var silentModeCallsEnable: Boolean = false
    private var blockUnknownCallsEnable: Boolean = false

    override fun setupUI(v: View) {
        val binding = FragmentNotificationsSettingsBinding.bind(v)

        binding.closeButtonIV.setOnClickListener {
            backButtonListener()
        }

        binding.saveButtonIV.setOnClickListener {
            saveButtonListener()
        }

        binding.discountNotificationsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            discountNotificationsEnable = isChecked

            checkAllNotificationBox(binding)
        }

        binding.newEventNotificationsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            newEventNotificationsEnable = isChecked

            checkAllNotificationBox(binding)
        }

        binding.newCommentNotificationsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            newCommentNotificationsEnable = isChecked

            checkAllNotificationBox(binding)
        }

        // The isPressed check limits the cascade to real taps; the programmatic isChecked writes
        // from checkAllNotificationBox and updateNotificationSettings also fire this listener, and
        // without the guard unchecking one child would uncheck all three.
        binding.allNotificationsCheckbox.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) {
                allNotificationsEnable = isChecked

                /** Check all boxes when checked all notifications */
                binding.discountNotificationsCheckbox.isChecked = isChecked
                binding.newEventNotificationsCheckbox.isChecked = isChecked
                binding.newCommentNotificationsCheckbox.isChecked = isChecked
            }
        }

        binding.silentModeCallsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            silentModeCallsEnable = isChecked
        }

        binding.blockUnknownCallsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            blockUnknownCallsEnable = isChecked
        }

        // The emitted value is handed to showProgressBar to show or hide the bar while the view
        // model works.
        settingsViewModel.progress.observe(viewLifecycleOwner, Observer { visibility ->
            showProgressBar(binding.progressBar, visibility)
        })

        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed;
        // every new profile emission re-renders and overwrites unsaved checkbox edits.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                settingsViewModel.watchProfile.collect{ user ->
                    user?.let {
                        renderUserSettings(binding, it)
                    }
                }
            }
        }
    }

    /** Check all notification box checkbox according to settings */
    private fun checkAllNotificationBox(binding: FragmentNotificationsSettingsBinding) {
        binding.allNotificationsCheckbox.isChecked =
            discountNotificationsEnable && newEventNotificationsEnable && newCommentNotificationsEnable
    }


    private fun updateNotificationSettings(binding: FragmentNotificationsSettingsBinding){
        // The parent box is set first; the child writes that follow trigger
        // checkAllNotificationBox again, which settles it to the same value.
        binding.allNotificationsCheckbox.isChecked = allNotificationsEnable
        binding.discountNotificationsCheckbox.isChecked = discountNotificationsEnable
        binding.newEventNotificationsCheckbox.isChecked = newEventNotificationsEnable
        binding.newCommentNotificationsCheckbox.isChecked = newCommentNotificationsEnable
        binding.silentModeCallsCheckbox.isChecked = silentModeCallsEnable
        binding.blockUnknownCallsCheckbox.isChecked = blockUnknownCallsEnable
    }

    override fun setupObserver() {
        // Each error from the view model is shown as a toast with its string form.
        settingsViewModel.errors.observe(viewLifecycleOwner, Observer { error ->
            showToast(requireView(), error.toString())
        })

    }

    private fun renderUserSettings(
        binding: FragmentNotificationsSettingsBinding,
        data: User
    ) {
        // Must run before saving: save does nothing if it is tapped before the first profile
        // arrives.
        user = data
        // A user with no notificationSettings gets every flag set to false.
        discountNotificationsEnable =
            data.notificationSettings?.discountNotificationsEnable ?: false
        newEventNotificationsEnable =
            data.notificationSettings?.newEventNotificationsEnable ?: false
        newCommentNotificationsEnable =
            data.notificationSettings?.newCommentNotificationsEnable ?: false
        // Example: discount true, new event true, new comment false gives false, so the parent box
        // starts unchecked.
        allNotificationsEnable =
            discountNotificationsEnable && newEventNotificationsEnable && newCommentNotificationsEnable
        silentModeCallsEnable =
            data.notificationSettings?.silentModeCallsEnable ?: false
        blockUnknownCallsEnable =
            data.notificationSettings?.blockUnknownCallsEnable ?: false

        updateNotificationSettings(binding)
    }

    private fun backButtonListener() {
        navigateUp()
    }

    private fun saveButtonListener() {
        if (!::user.isInitialized) return
        // Mutates the held user in place; the arguments are positional, so their order must match
        // the SettingNotificationsM constructor.
        user.notificationSettings = SettingNotificationsM(
            discountNotificationsEnable,
            newEventNotificationsEnable,
            newCommentNotificationsEnable,
            silentModeCallsEnable,
            blockUnknownCallsEnable
        )

        // Navigation happens only when the view model invokes this callback; failures surface
        // through the errors observer instead.
        settingsViewModel.updateUserNotificationSettings(user) {
            navigateUp()
        }

    }
}

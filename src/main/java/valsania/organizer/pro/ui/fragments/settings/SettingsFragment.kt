/*
 * Runs the settings screen: a fixed list of setting rows is shown through a delegate adapter, and
 * a profile header is filled from the view model's profile flow. Tapping a row is routed by its
 * type to navigation, app-link sharing or logout. Logout first shows a confirmation dialog. Only a
 * positive answer sends the logout request, and its callback restarts the login activity. setupUI
 * wires the list, the progress bar and the profile collector, while setupObserver attaches error
 * handling and fills the rows.
 */
package valsania.organizer.pro.ui.fragments.settings

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.SettingElement
import valsania.organizer.pro.data.adapters.SettingItemDelegate
import valsania.organizer.pro.data.enums.SettingsType
import valsania.organizer.pro.data.models.dialog.DialogModel
import valsania.organizer.pro.data.models.settings.SettingsM
import valsania.organizer.pro.data.settings.SettingsList
import valsania.organizer.pro.databinding.FragmentSettingsBinding
import valsania.organizer.pro.db.entity.User
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.providers.extensions.formatPhoneNumber
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setRecyclerView
import valsania.organizer.pro.providers.extensions.showImage
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.ui.activity.login.LoginActivity
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.dialogFragmetns.MessageDialog

class SettingsFragment : BaseFragment(R.layout.fragment_settings) {

    /**
     * logOut assigns this before it first reads messageDialog. The lazy builder reads it only
     * once, so the dialog keeps the model from its first creation.
     */
    private lateinit var logoutDialog: DialogModel

    private val messageDialog: MessageDialog by lazy {
        // The negative button does nothing; the positive one runs onPositiveClick.
        MessageDialog(::onPositiveClick, { }, logoutDialog)
    }

    private val settingsViewModel by lazy {
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        ViewModelProvider(this, factory)[SettingsViewModel::class.java]
    }

    private val settingsAdapter = DelegateAdapter<SettingElement>(
        SettingItemDelegate { settingsItem ->
            when (settingsItem.type) {
                // Each tap is dispatched on the row's type. Any type not listed here falls to the
                // else branch, which throws with the settings list title as its message.
                SettingsType.FILTER_ANTI_SPAM -> toAntiSpamSettings()
                SettingsType.FILTER_TEMPLATE, SettingsType.QUESTION, SettingsType.ABOUT -> {
                    /* These menu items have no action */
                }
                SettingsType.SECURITY -> openSecuritySettings()
                SettingsType.SHARE -> shareAppLink()
                SettingsType.NOTIFICATIONS -> openNotificationsSettings()
                SettingsType.LOGOUT -> logOut()
                else -> throw IllegalStateException(getString(R.string.settings_title_list))
            }
        }
    )

    override fun setupUI(v: View) {
        with(FragmentSettingsBinding.bind(v)) {
            settingsRV.setRecyclerView(root, settingsAdapter)
            settingsViewModel.progress.observe(
                viewLifecycleOwner,
                { progress -> progressBar.showProgressBar(progress) }
            )
            // Collecting in the view lifecycle scope stops when the view is destroyed. Null users
            // are skipped, so the last rendered profile stays on screen.
            viewLifecycleOwner.lifecycleScope.launch {
                launch {
                    settingsViewModel.apply {
                        watchProfile.collect { user ->
                            user?.let { renderUserInfo(binding = this@with, user = it) }
                        }
                    }
                }
            }
        }
    }

    private fun renderUserInfo(binding: FragmentSettingsBinding, user: User) {
        val userInfoView = binding.profileContainer
        // When the view model is not authorized, the whole block is skipped and the header views
        // keep their layout defaults, including root visibility.
        user.takeIf { settingsViewModel.isAuthorized }?.run {
            binding.root.visibility = View.VISIBLE
            with(binding) {
                profileName.text = name ?: getString(R.string.name)
                // A null number leaves the text null; otherwise it is formatted with the false
                // flag.
                profilePhone.text = phoneNumber?.let {
                    it.formatPhoneNumber(userInfoView.context, false)
                } ?: phoneNumber
                val avatarUrl = avatar
                // A null or empty avatar falls back to the bundled contact drawable.
                if (avatarUrl.isNullOrEmpty()) {
                    profileAvatar.showImage(R.drawable.ic_contact_max)
                } else {
                    profileAvatar.showImage(avatarUrl)
                }
                // The whole header is clickable, and the listener is replaced on each profile
                // emission.
                root.setOnClickListener {
                    navigateTo(R.id.action_menuSettings_to_profileEdit)
                }
            }
        }
    }

    override fun setupObserver() {
        settingsViewModel.errors.observe(viewLifecycleOwner, { it.processingServerError(requireActivity()) })
        // Rows come from the static SettingsList. renderSettingsList clears the items first, so a
        // repeated call does not duplicate rows.
        renderSettingsList(SettingsList.settings)
    }

    private fun renderSettingsList(settings: List<SettingsM>) {
        settingsAdapter.items.clear()
        settingsAdapter.items.addAll(settings.map { SettingElement.SettingItem(it) })
        // A full refresh is used because the whole list is replaced.
        settingsAdapter.notifyDataSetChanged()
    }

    /**
     * Navigates by destination id, while the other routes use action ids.
     */
    private fun toAntiSpamSettings() = navigateTo(R.id.antiSpamFragment)

    private fun openNotificationsSettings() =
        navigateTo(R.id.action_menuSettings_to_notificationsSettings)

    private fun openSecuritySettings(): Unit =
        navigateTo(R.id.action_menuSettings_to_securitySettings)

    private fun logOut() {
        val title = getString(R.string.fragment_settings_exit_dialog_title)
        val message = getString(R.string.fragment_settings_exit_dialog_message)
        val okButton = getString(R.string.exit_message_dialog_ok_button)
        val cancelButton = getString(R.string.message_dialog_cancel_button)

        logoutDialog = DialogModel(title, message, okButton, cancelButton, true, true)
        // The dialog is shown on the activity's fragment manager under the tag "dialog_message".
        messageDialog.show(requireActivity().supportFragmentManager, "dialog_message")
    }

    private fun onPositiveClick() {
        // When the view model invokes this callback, the login screen starts in a new task and the
        // old task is cleared, so back cannot return here.
        settingsViewModel.sendLogoutRequest {
            requireActivity().run {
                startActivity(
                    Intent(this, LoginActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
            }
        }
    }

    companion object {
        private val TAG: String = SettingsFragment::class.java.simpleName
        /**
         * MIME type for the shared link text.
         */
        const val INTENT_TYPE = "text/plain"

        // Also the share row of the login screens' menu (ContextMenuDialog).
        fun Fragment.shareAppLink() = startActivity(
            Intent.createChooser(
                Intent().apply {
                    // ACTION_SEND with plain text goes through a chooser whose title is null, so
                    // the system default title is shown.
                    action = Intent.ACTION_SEND
                    type = INTENT_TYPE
                    // The link goes in EXTRA_TEXT. Because this is a Fragment extension, any
                    // fragment can call it with its own context.
                    putExtra(Intent.EXTRA_TEXT, "https://app-link.example/ezHe")
                    putExtra(
                        Intent.EXTRA_TITLE,
                        getString(R.string.fragment_settings_share_link_message)
                    )
                },
                null,
            ),
        )
    }
}

/*
 * Main host screen. It links the bottom navigation to the nav controller, forwards floating-button
 * taps to the fragment stored in activeFragment, and sets up call interception, runtime
 * permissions and dynamic-link logging. onCreate either starts the call service or requests the
 * call-screening role, depending on the OS level. onResume checks permissions again each time the
 * activity returns to the foreground. The outcomes come back through onRequestPermissionsResult
 * and onActivityResult, which do nothing on success and show a single toast when something was
 * refused.
 */
package valsania.organizer.pro.ui.activity.root

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import valsania.organizer.pro.R
import valsania.organizer.pro.databinding.ActivityRootBinding
import valsania.organizer.pro.providers.Const.REQUEST_CODE_API_27
import valsania.organizer.pro.providers.Const.REQUEST_CODE_API_28
import valsania.organizer.pro.providers.Const.REQUEST_CODE_API_29
import valsania.organizer.pro.providers.extensions.checkSelfPermissionApi27
import valsania.organizer.pro.providers.extensions.checkSelfPermissionApi28
import valsania.organizer.pro.providers.extensions.getPermissionStatusApi27
import valsania.organizer.pro.providers.extensions.getPermissionStatusApi28
import valsania.organizer.pro.providers.extensions.permissionApi27
import valsania.organizer.pro.providers.extensions.permissionApi28
import valsania.organizer.pro.providers.extensions.showToast
import valsania.organizer.pro.service.CallService
import valsania.organizer.pro.ui.animation.ViewAnimation
import valsania.organizer.pro.ui.base.BaseFragment

class RootActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * This is lazy because nav_host_fragment can only be found after setContentView in onCreate.
     */
    private val navController: NavController by lazy { findNavController(R.id.nav_host_fragment) }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private val viewAnimation = ViewAnimation()
    var isAdvancedFab = true
    private var isRotate = false
    /**
     * Public so that other code can register the current screen. While it is null, FAB taps are
     * ignored.
     */
    var activeFragment: BaseFragment? = null
    var visibilityFloatButton = false

    override fun androidInjector(): AndroidInjector<Any> =
        dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRootBinding.inflate(layoutInflater)
        setContentView(binding.root)


        navController.navInflater.inflate(R.navigation.contact_graph)
            .startDestination = R.id.menuContacts

        // Each bottom menu item id selects the destination with the same id in the controller's
        // graph.
        binding.mainBottomNavigationMenu.setupWithNavController(navController)

        registeredServiceCallInterceptor()

        registerFAB(binding)

        registerDynamicLinksListener()
    }

    // A push opened while this activity is on top (SINGLE_TOP) hands its extras on to the fragments
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent() would keep returning the intent that first launched the
        // activity, and the new extras would never be seen.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the resume that follows a system permission dialog
        // closing. The check therefore repeats each time the user comes back.
        checkPermissions()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_API_27 -> {
                // Success needs exactly six results, every one equal to 0, which is
                // PackageManager.PERMISSION_GRANTED. Any other count, or any single denial, shows
                // the toast.
                if (grantResults.size == 6 && grantResults[0] == 0 && grantResults[1] == 0 && grantResults[2] == 0 && grantResults[3] == 0 && grantResults[4] == 0 && grantResults[5] == 0) {
                } else showToast(
                    this@RootActivity,
                    getString(R.string.needed_permission_not_granted)
                )
            }
            REQUEST_CODE_API_28 -> {
                // Same rule with eight results. For example, seven granted results and one denied
                // (-1) falls through to the toast.
                if (grantResults.size == 8 && grantResults[0] == 0 && grantResults[1] == 0 && grantResults[2] == 0 && grantResults[3] == 0 && grantResults[4] == 0 && grantResults[5] == 0 && grantResults[6] == 0 && grantResults[7] == 0) {
                } else showToast(
                    this@RootActivity,
                    getString(R.string.needed_permission_not_granted)
                )
            }
            REQUEST_CODE_API_29 -> {
                // Only the first result is inspected for this request code.
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) showToast(
                    this@RootActivity,
                    getString(R.string.needed_permission_not_granted)
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The role request from registeredServiceCallInterceptor returns here. Any result other
        // than RESULT_OK, cancelling included, shows the toast.
        if (requestCode == REQUEST_CODE_API_29 && resultCode != Activity.RESULT_OK) showToast(
            this@RootActivity,
            getString(R.string.needed_permission_not_granted)
        )
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        // Invalidating forces the options menu to be rebuilt each time it opens, so items reflect
        // the current state.
        invalidateOptionsMenu()
        return super.onMenuOpened(featureId, menu)
    }

    /**
     * Up is handled by the nav graph first. The activity default runs only when the controller
     * cannot go up.
     */
    override fun onSupportNavigateUp() =
        navController.navigateUp() || super.onSupportNavigateUp()

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.contact_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * menuEdit always returns false, so the activity does not consume it and hosted fragments get
     * a chance to handle it. Other items navigate to the destination with the matching id, or else
     * fall back to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        item.itemId != R.id.menuEdit && (item.onNavDestinationSelected(navController)
                || super.onOptionsItemSelected(item))


    private fun registerFAB(binding: ActivityRootBinding) {
        // The tapped view is passed to the active fragment's floatClick. With no active fragment,
        // the tap does nothing.
        binding.fabContainer.floatButton.setOnClickListener { v ->
            activeFragment?.let { it.floatClick(v) }
        }
    }


    private fun registerDynamicLinksListener() {
        // Reads any dynamic link carried by the launch intent. Passing the activity ties the
        // success listener to its lifecycle.
        FirebaseDynamicLinks.getInstance().getDynamicLink(this.intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                val link: String?
                link = if (pendingDynamicLinkData != null) {
                    // When link data exists, its toString() is logged. Otherwise the intent's raw
                    // data string is logged.
                    pendingDynamicLinkData.toString()
                } else {
                    this.intent.dataString
                }
                // The template logs a missing link as the text "null" instead of throwing.
                Log.e(TAG, "$link")
            }
            .addOnFailureListener { e: Exception ->
                Log.e(
                    this.javaClass.simpleName,
                    e.message ?: " "
                )
            }
    }

    private fun registeredServiceCallInterceptor() {
        when {
            // API 24 and 25 start the service normally. Below 24, nothing is started.
            Build.VERSION.SDK_INT >= 24 && Build.VERSION.SDK_INT < 26 -> startService(
                Intent(
                    this,
                    CallService::class.java
                )
            )
            // From API 26 to 28 a background-capable start needs startForegroundService. The
            // service must then promote itself to the foreground.
            Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 29 -> startForegroundService(
                Intent(
                    this,
                    CallService::class.java
                )
            )
            // API 29 and above start no service here. Instead they ask the user to grant the
            // call-screening role.
            Build.VERSION.SDK_INT >= 29 -> {
                val roleManager = getSystemService(RoleManager::class.java)
                var intent: Intent? = null
                if (roleManager != null) intent =
                    roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
                // The request is launched only when the role is not already held and an intent was
                // created. Its result arrives in onActivityResult under REQUEST_CODE_API_29.
                if (roleManager?.isRoleHeld(RoleManager.ROLE_CALL_SCREENING) != true && intent != null)
                startActivityForResult(intent, REQUEST_CODE_API_29)
            }
        }
    }

    private fun checkPermissions() {
        when {
            // API 24 to 27 use the Api27 check, and 28 and above use the Api28 check. Older
            // versions skip permissions entirely.
            Build.VERSION.SDK_INT >= 24 && Build.VERSION.SDK_INT < 28 -> {
                if (checkSelfPermissionApi27(this)) {
                    requestPermissions()
                }
            }
            Build.VERSION.SDK_INT >= 28 -> {
                if (checkSelfPermissionApi28(this)) {
                    requestPermissions()
                }
            }
        }
    }

    /**
     * The OS level picks the permission set and request code. That lets onRequestPermissionsResult
     * know whether to expect six or eight results.
     */
    private fun requestPermissions() {
        when {
            Build.VERSION.SDK_INT >= 28 -> {
                if (getPermissionStatusApi28(this)) requestPermissions(
                    permissionApi28(),
                    REQUEST_CODE_API_28
                )
                else {
                    requestPermissions(permissionApi28(), REQUEST_CODE_API_28)
                }
            }
            else -> {
                if (getPermissionStatusApi27(this)) requestPermissions(
                    permissionApi27(),
                    REQUEST_CODE_API_27
                )
                else requestPermissions(permissionApi27(), REQUEST_CODE_API_27)
            }
        }
    }

    companion object {
        /**
         * Used as the log tag for the dynamic-link success path.
         */
        private val TAG = RootActivity::class.java.simpleName
    }
}

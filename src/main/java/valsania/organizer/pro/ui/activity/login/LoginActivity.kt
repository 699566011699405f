/*
 * Hosts the login flow: it lays out a navigation host, then swaps in the login graph with its
 * start destination forced to the phone screen.
 */
package valsania.organizer.pro.ui.activity.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import valsania.organizer.pro.R

/**
 * Dagger injects the two fields. Fragments hosted here get their own injector through
 * androidInjector().
 */
class LoginActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * The lookup is lazy because the view with nav_host_fragment exists only after setContentView.
     * Touching this earlier would fail.
     */
    private val navController: NavController by lazy { findNavController(R.id.nav_host_fragment) }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        navController.apply {
            // The start destination is set on the inflated graph before it is assigned. Assigning
            // the graph is what navigates to the start destination, so changing it afterwards
            // would have no effect.
            graph = navInflater.inflate(R.navigation.login_graph)
                .also { it.startDestination = R.id.phoneFragment }
        }
    }
}

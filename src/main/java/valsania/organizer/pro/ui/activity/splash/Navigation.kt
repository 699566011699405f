/*
 * Closed set of destinations the splash screen can route to.
 */
package valsania.organizer.pro.ui.activity.splash

sealed class Navigation {
    object Intro: Navigation()
    object Authorized: Navigation()
    object Root: Navigation()
}

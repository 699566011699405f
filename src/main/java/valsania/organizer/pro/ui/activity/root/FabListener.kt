/*
 * Declares a single callback that asks a screen to show its floating action button.
 */
package valsania.organizer.pro.ui.activity.root

interface FabListener {
    fun showFab()
}

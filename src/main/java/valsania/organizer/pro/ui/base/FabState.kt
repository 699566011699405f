/*
 * A closed set of commands that BaseFragment.fabState turns into float button animations.
 */
package valsania.organizer.pro.ui.base

sealed class FabState {
    object InitState : FabState()
    object OpenState : FabState()
    object CloseState : FabState()
    object SimpleState : FabState()
    object ResetState : FabState()
}

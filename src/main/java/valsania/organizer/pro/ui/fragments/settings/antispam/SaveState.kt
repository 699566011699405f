/*
 * Three fixed states, neutral, positive and error, that a save result can take.
 */
package valsania.organizer.pro.ui.fragments.settings.antispam

sealed class SaveState
{
    object NeutralState : SaveState()
    object PositiveState : SaveState()
    object ErrorState : SaveState()
}

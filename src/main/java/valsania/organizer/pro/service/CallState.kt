/*
 * Filter verdicts: only IncomingEnabled lets a ringing call continue.
 */
package valsania.organizer.pro.service

sealed class CallState {
    object IncomingEnabled : CallState()
    object IncomingDisabled : CallState()
    object CallUndefined : CallState()
}

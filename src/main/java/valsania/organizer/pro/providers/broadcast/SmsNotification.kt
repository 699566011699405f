/*
 * Callback that receives the digit string extracted from an incoming SMS.
 */
package valsania.organizer.pro.providers.broadcast

interface SmsNotification {
    fun codeFromSms(code: String)
}

/*
 * Contract for the stored user identity: an optional numeric id and a token.
 */
package valsania.organizer.pro.data.repository

interface User {
    var userId: Int?
    var token: String
}

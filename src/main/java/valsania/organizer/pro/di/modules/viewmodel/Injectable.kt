/*
 * An empty marker interface; it declares no members, so implementing it adds no behavior.
 */
package valsania.organizer.pro.di.modules.viewmodel

interface Injectable

/*
 * Declares an empty repository class that the injector can build through its no-argument @Inject
 * constructor.
 */
package valsania.organizer.pro.data.repository

import javax.inject.Inject

class MainRepository @Inject constructor()

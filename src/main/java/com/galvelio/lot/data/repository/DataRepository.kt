/*
 * Declares a module-internal singleton object that holds no state and defines no methods.
 */
package com.galvelio.lot.data.repository

internal object DataRepository {

}

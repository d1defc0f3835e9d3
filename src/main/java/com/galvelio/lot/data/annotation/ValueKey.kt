/*
 * Holds a module-internal compile-time string constant, grouped under an MMKV app label, for use
 * as a storage key.
 */
package com.galvelio.lot.data.annotation

internal object ValueKey {

    // MMKV - App
    const val MMKV_APP_KEY = "app_mmkv_storage"
}

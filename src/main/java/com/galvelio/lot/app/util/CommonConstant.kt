/*
 * Holds the MMKV key string that the app shares as its default storage key.
 */
package com.galvelio.lot.app.util

object CommonConstant {
    /**
     * MMKV 默认key
     */
    const val MMKV_APP_KEY = "mmkv_app"
}

/*
 * Stores the OCR upload config and the app version in one MMKV instance and the server regular
 * config list in a separate one, using Gson JSON for the config objects. Getters turn a missing or
 * empty stored string into null. Saving null deletes the key, and for the list an empty list also
 * deletes it, so the matching getter then returns null.
 */
package com.galvelio.lot.app.util.store

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.galvelio.lot.app.bean.delivery.RegularConfig
import com.galvelio.lot.app.bean.delivery.UploadConfig

object CacheUtil {
    private const val KEY_OCR = "ocr_config"
    private const val KEY_REGULAR_CONFIGS = "regular_configs"
    private const val KEY_APP_VERSION = "app_version"
    private const val APP_MMKV_ID = "app"
    private const val REGULAR_MMKV_ID = "regular"
    /**
     * Each instance is opened lazily on first access rather than when the object loads.
     */
    private val appStorage: MMKV by lazy { MMKV.mmkvWithID(APP_MMKV_ID) }
    private val regularStorage: MMKV by lazy { MMKV.mmkvWithID(REGULAR_MMKV_ID) }
    private val gson: Gson by lazy { Gson() }

    @JvmStatic
    fun getOCRUploadConfig(): UploadConfig? =
        appStorage.decodeString(KEY_OCR)?.ifEmpty { null }?.let {
            gson.fromJson(it, UploadConfig::class.java)
        }


    @JvmStatic
    fun saveOCRUploadConfig(config: UploadConfig?) {
        if (config == null) {
            appStorage.removeValueForKey(KEY_OCR)
        } else appStorage.encode(KEY_OCR, gson.toJson(config))
    }


    @JvmStatic
    fun getServerRegularConfigs(): List<RegularConfig>? {
        // The TypeToken keeps the List element type, so Gson builds RegularConfig items rather
        // than generic maps.
        val type = object : TypeToken<List<RegularConfig>>() {}.type
        return regularStorage.decodeString(KEY_REGULAR_CONFIGS)?.ifEmpty { null }?.let {
            gson.fromJson(it, type)
        }
    }

    @JvmStatic
    fun saveServerRegularConfigs(configs: List<RegularConfig>?) {
        // An empty list is removed rather than stored, so reading it back gives null, not an empty
        // list.
        if (configs.isNullOrEmpty()) {
            regularStorage.removeValueForKey(KEY_REGULAR_CONFIGS)
        } else regularStorage.encode(KEY_REGULAR_CONFIGS, gson.toJson(configs))
    }

    @JvmStatic
    fun getCacheAppVersion(): String? {
        return appStorage.decodeString(KEY_APP_VERSION)
    }

    @JvmStatic
    fun saveAppVersion(version: String) {
        appStorage.encode(KEY_APP_VERSION, version)
    }
}

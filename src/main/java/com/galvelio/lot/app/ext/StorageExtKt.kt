/*
 * Gives app-wide key-value storage through one MMKV instance with a fixed ID. The instance is
 * created lazily and is exposed to Java as mmkvInstance. The extension helpers all act on that
 * shared instance, not on their receiver.
 */
@file:JvmName("StorageExtKt")

package com.galvelio.lot.app.ext

import com.tencent.mmkv.MMKV

/**
 * 存储管理扩展
 */

/**
 * MMKV: https://github.com/Tencent/MMKV
 */
val mmkv by lazy {
    // Opened on first access and reused after that.
    MMKV.mmkvWithID("app_mmkv_storage")
}

@JvmName("mmkvInstance")
fun getMmkv(): MMKV = mmkv

/**
 * remove
 */
fun MMKV.remove(key: String) {
    mmkv.remove(key)
}

/**
 * getBoolean
 */
fun MMKV.getBoolean(key: String) {
    mmkv.decodeBool(key, false)
}

/**
 * getString
 */
fun MMKV.getString(key: String) {
    mmkv.decodeString(key, "")
}

/**
 * getInt
 */
fun MMKV.getInt(key: String) {
    mmkv.decodeInt(key, 0)
}

/**
 * setString
 */
fun MMKV.setString(key: String, value: String) {
    mmkv.encode(key, value)
}

/**
 * 清空
 */
fun MMKV.clear() {
    // clearAll deletes every key stored under this instance's ID.
    mmkv.clearAll()
}

/*
 * Upload settings that Gson maps from snake_case keys through SerializedName and that can be
 * written to a Parcel, with every field nullable and null by default.
 */
package com.galvelio.lot.app.bean.delivery

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadConfig(
    @SerializedName("upload_switch") val uploadSwitch: String? = null,
    @SerializedName("upload_type") val uploadType: List<String>? = null,
    @SerializedName("express_company") val expressCompany: List<String>? = null,
    @SerializedName("os_type") val osType: List<String>? = null,
    @SerializedName("ocr_type") val ocrType: List<String>? = null,
    @SerializedName("upload_url") val uploadUrl: String? = null,
) : Parcelable

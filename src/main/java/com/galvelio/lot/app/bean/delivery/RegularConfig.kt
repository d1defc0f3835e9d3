/*
 * A Parcelable name and value pair with display text, where every field defaults to an empty
 * string.
 */
package com.galvelio.lot.app.bean.delivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegularConfig(var name: String = "", var value: String = "", var nameText: String = "") :
    Parcelable

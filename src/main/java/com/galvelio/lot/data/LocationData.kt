package com.galvelio.lot.data

data class LocationData(
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long = System.currentTimeMillis()
) {
    fun toFormattedString(): String {
        // Uses the default locale, so the decimal separator may be a comma.
        return String.format("Lat: %.6f, Lng: %.6f", latitude, longitude)
    }

    // A zero coordinate is treated as "no fix"
    fun isSupported(): Boolean {
        return latitude != 0.0 && longitude != 0.0
    }
}

/*
 * Rate-limits delivery actions per barcode by keeping each barcode's last accepted time in one
 * shared in-memory map. The canContinueDelivery overloads check the gap and record a new time only
 * when they accept. canDeliveryWithoutRecord and getWaitTimeForDelivery only read the map. The
 * remaining methods inspect, copy or prune that map.
 */
package com.galvelio.lot.app.comm

import com.galvelio.lot.app.util.XLogUtil

object DriverUtil {

    /**
     * Maps each barcode to the wall-clock millisecond time of its last accepted delivery; every
     * method here reads or writes this same map.
     */
    var barcodeDriverTimes: MutableMap<String, Long> = HashMap()
    private const val DELAY_TIME = 500L

    @JvmStatic
    fun canDeliveryWithoutRecord(barcode: String): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastDeliveryTime = barcodeDriverTimes[barcode]

        // For example, last = 1000 and now = 1300 gives a gap of 300, which is under 500, so the
        // result is false; a barcode with no entry always passes.
        return lastDeliveryTime == null || (currentTime - lastDeliveryTime >= DELAY_TIME)
    }

    /**
     * 判断车牌是否满足继续配送的时间间隔
     * @param barcode 车牌
     * @return 如果可以继续配送返回true，否则返回false
     */
    @JvmStatic
    fun canContinueDelivery(barcode: String): Boolean {
        val currentTime = System.currentTimeMillis()

        val lastDeliveryTime = barcodeDriverTimes[barcode]

        // 如果是新车牌或者距离上次配送已超过0.5s
        if (lastDeliveryTime == null || (currentTime - lastDeliveryTime >= DELAY_TIME)) {
            // The time is stored only on acceptance, so rejected calls do not push the next
            // allowed time further out.
            barcodeDriverTimes[barcode] = currentTime
            return true
        }
        // The wait is computed by getWaitTimeForDelivery, which reads the clock again and always
        // uses the fixed 500 ms delay.
        XLogUtil.i("DriverUtil canContinueDelivery: $barcode cannot be delivered, please wait ${getWaitTimeForDelivery(barcode)} ms")
        return false
    }

    /**
     * 判断车牌是否满足继续配送的时间间隔
     * @param barcode 车牌
     * @param delayTime 延迟时间
     * @return 如果可以继续配送返回true，否则返回false
     */
    @JvmStatic
    fun canContinueDelivery(barcode: String, delayTime: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastDeliveryTime = barcodeDriverTimes[barcode]
        // 如果是新车牌或者距离上次配送已超过delayTime
        if (lastDeliveryTime == null || (currentTime - lastDeliveryTime >= delayTime)) {
            barcodeDriverTimes[barcode] = currentTime
            return true
        }
        // The remaining wait is measured against the caller's delayTime; with delayTime = 2000 and
        // a gap of 300, it logs 1700.
        XLogUtil.i("DriverUtil canContinueDelivery delayTime: $delayTime , $barcode cannot be delivered, please wait ${delayTime - (currentTime - lastDeliveryTime)} ms")
        return false
    }

    /**
     * 获取车牌需要等待的时间（毫秒）
     * @param barcode 车牌
     * @return 返回需要等待的毫秒数，如果可以立即配送返回0
     */
    fun getWaitTimeForDelivery(barcode: String): Long {
        val currentTime = System.currentTimeMillis()
        // A barcode with no record can go at once, so the wait is 0.
        val lastDeliveryTime = barcodeDriverTimes[barcode] ?: return 0

        val timeDiff = currentTime - lastDeliveryTime
        val waitTime = DELAY_TIME - timeDiff

        // A gap longer than the delay gives a negative difference, which is clamped to 0.
        return if (waitTime > 0) waitTime else 0
    }

    /**
     * 清除指定车牌的记录
     * @param barcode 车牌
     */
    fun clearBarcodeRecord(barcode: String) {
        barcodeDriverTimes.remove(barcode)
    }

    /**
     * 清除所有车牌记录
     */
    fun clearAllRecords() {
        barcodeDriverTimes.clear()
    }

    /**
     * 获取车牌最后一次配送时间
     * @param barcode 车牌
     * @return 最后一次配送的时间戳，如果从未配送返回null
     */
    fun getLastDeliveryTime(barcode: String): Long? {
        return barcodeDriverTimes[barcode]
    }

    /**
     * 获取当前正在跟踪的所有车牌
     */
    fun getAllActiveBarcodes(): Map<String, Long> {
        // Returns a copy, so later changes to the tracking map do not show up in the returned map.
        return barcodeDriverTimes.toMap()
    }

    /**
     * 清理超过指定时间的记录（默认30分钟）
     * @param maxAge 最大保留时间，默认30分钟
     */
    fun cleanupExpiredRecords(maxAge: Long = 30 * 60 * 1000) {
        val currentTime = System.currentTimeMillis()
        // The expired entries are first collected into a separate map and removed afterwards, so
        // the live map is not changed while it is being filtered.
        val expired = barcodeDriverTimes.filter { (_, time) ->
            currentTime - time > maxAge
        }
        expired.keys.forEach { barcode ->
            barcodeDriverTimes.remove(barcode)
        }
    }
}

/*
 * Maps a parcel tracking number to a courier by matching it against regular expressions. Both
 * lookups first try the server configs cached by CacheUtil, in list order, and return on the first
 * full match. If none matches, they try the built-in patterns and then return a catch-all value:
 * "other" for the English lookup and "其它" for the Chinese one. A regex that fails to compile is
 * logged and skipped, so it never aborts the lookup.
 */
package com.galvelio.lot.app.util

import android.util.Log
import com.galvelio.lot.app.bean.delivery.RegularConfig
import com.galvelio.lot.app.util.store.CacheUtil
import java.util.regex.Pattern

/**
 * 快递公司正则判断工具类
 */
object RegularUtils {

    private const val TAG = "RegularUtils"

    /**
     * 根据快递单号解析快递公司（英文标识）
     * 优先使用服务器动态配置的正则，未匹配时降级到默认正则
     *
     * @param trackingNumber 快递单号
     * @return 快递公司英文标识
     */
    @JvmStatic
    fun getTrackingCompanyEn(trackingNumber: String): String {
        // Empty input returns "" rather than the "other" used for an unmatched number.
        if (trackingNumber.isEmpty()) {
            return ""
        }

        // 优先使用服务器配置
        val serverConfigs = CacheUtil.getServerRegularConfigs()
        if (!serverConfigs.isNullOrEmpty()) {
            for (config in serverConfigs) {
                // Entries missing a name or a regex are skipped. An empty regex could only match
                // an empty number, and that is already rejected above.
                if (config.name.isNotEmpty() && config.value.isNotEmpty()) {
                    try {
                        val pattern = Pattern.compile(config.value)
                        val matcher = pattern.matcher(trackingNumber)
                        // matches() requires the whole number to fit the pattern, so an unanchored
                        // SF\d{10} still rejects SF12345678901.
                        if (matcher.matches()) {
                            return config.name
                        }
                    } catch (e: Exception) {
                        // A PatternSyntaxException from a bad server regex ends up here, and the
                        // loop moves on to the next config.
                        Log.e(TAG, "服务器正则错误: ${config.value}", e)
                    }
                }
            }
        }

        // 降级到默认正则
        for ((key, regex) in defaultPatterns) {
            // mapOf keeps insertion order, so the built-ins are tried as declared and the first
            // hit wins. Numbers starting with 77 are split by length: 13 digits go to yunda, 14 to
            // zhongtong and 15 to shentong.
            try {
                val pattern = Pattern.compile(regex)
                val matcher = pattern.matcher(trackingNumber)
                // The yuantong pattern's first alternative has no $, yet matches() still rejects
                // trailing text. YT1234567890 matches, but YT1234567890X does not.
                if (matcher.matches()) {
                    Log.e(TAG, "快递单号${trackingNumber}属于${key}（默认正则）")
                    return key
                }
            } catch (e: Exception) {
                Log.e(TAG, "默认正则错误: $regex", e)
            }
        }

        return "other"
    }

    /**
     * 根据快递单号解析快递公司（中文名称）
     * 优先使用服务器动态配置的正则，未匹配时降级到默认正则
     *
     * @param trackingNumber 快递单号
     * @return 快递公司中文名称
     */
    @JvmStatic
    fun getTrackingCompanyZh(trackingNumber: String): String {
        if (trackingNumber.isEmpty()) {
            return ""
        }

        // 优先使用服务器配置
        val serverConfigs = CacheUtil.getServerRegularConfigs()
        if (!serverConfigs.isNullOrEmpty()) {
            for (config in serverConfigs) {
                if (config.name.isNotEmpty() && config.value.isNotEmpty()) {
                    try {
                        val pattern = Pattern.compile(config.value)
                        val matcher = pattern.matcher(trackingNumber)
                        if (matcher.matches()) {
                            // An empty nameText falls back to the identifier in name, so this
                            // lookup can return a non-Chinese value.
                            return config.nameText.ifEmpty { config.name }
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "服务器正则错误: ${config.value}", e)
                    }
                }
            }
        }

        // 降级到默认正则
        for ((key, regex) in defaultPatternsZh) {
            // The Chinese map holds the same regexes in the same order, keyed by Chinese names.
            // For example, SF1234567890 gives 顺丰 here and shunfeng in the English lookup.
            try {
                val pattern = Pattern.compile(regex)
                val matcher = pattern.matcher(trackingNumber)
                if (matcher.matches()) {
                    Log.e(TAG, "快递单号${trackingNumber}属于${key}（默认正则）")
                    return key
                }
            } catch (e: Exception) {
                Log.e(TAG, "默认正则错误: $regex", e)
            }
        }

        return "其它"
    }

    /**
     * 默认的电子面单正则（降级使用）- 英文标识
     * 根据常见快递单号格式配置
     */
    private val defaultPatterns = mapOf(
        // 中通快递：73/74/75/76/77/78开头后接12位数字，或72/64/51开头后接10位数字
        "zhongtong" to "^(73|74|75|76|77|78)\\d{12}$|^(72|64|51)\\d{10}$",
        // 韵达快递：31/32/43/42/46/60开头后接13位数字，或77/53/46/43/41/31/57开头后接11位数字
        "yunda" to "^(31|32|43|42|46|60)\\d{13}$|^(77|53|46|43|41|31/57)\\d{11}$".replace("41|31/57", "41|31|57"),
        // 邮政快递包裹：9/8/1开头共13位数字，或P/X/S开头+12位数字/字母组合
        "ems" to "^(9|8|1)\\d{12}$|^(P|X|S)[A-Za-z0-9]{12}$",
        // 申通快递：77开头共15位数字，或66开头共13位数字，或631/651开头共15位数字
        "shentong" to "^(77)\\d{13}$|^(66)\\d{11}$|^(631|651)[0-9]{12}$",
        // 京东快递：JD/jd开头，后接至少12个任意字符
        "jd" to "^(JD|jd).{12,}$",
        // 顺丰快递：SF/sf开头，后接至少10位数字
        "shunfeng" to "^(SF|sf)\\d{10,}$",
        // 极兔速递：JT/jt开头，后接至少10位数字
        "jtexpress" to "^(JT|jt)\\d{10,}$",
        // 圆通速递：YT/yt/R02ZYT开头，或G开头，后接至少10位数字
        "yuantong" to "^(YT|yt|R02ZYT)\\d{10,}|^(G)\\d{10,}$"
    )

    /**
     * 默认的电子面单正则（降级使用）- 中文名称
     */
    private val defaultPatternsZh = mapOf(
        // 中通快递：73/74/75/76/77/78开头后接12位数字，或72/64/51开头后接10位数字
        "中通" to "^(73|74|75|76|77|78)\\d{12}$|^(72|64|51)\\d{10}$",
        // 韵达快递：31/32/43/42/46/60开头后接13位数字，或77/53/46/43/41/31/57开头后接11位数字
        "韵达" to "^(31|32|43|42|46|60)\\d{13}$|^(77|53|46|43|41|31|57)\\d{11}$",
        // 邮政快递包裹：9/8/1开头共13位数字，或P/X/S开头+12位数字/字母组合
        "邮政" to "^(9|8|1)\\d{12}$|^(P|X|S)[A-Za-z0-9]{12}$",
        // 申通快递：77开头共15位数字，或66开头共13位数字，或631/651开头共15位数字
        "申通" to "^(77)\\d{13}$|^(66)\\d{11}$|^(631|651)[0-9]{12}$",
        // 京东快递：JD/jd开头，后接至少12个任意字符
        "京东" to "^(JD|jd).{12,}$",
        // 顺丰快递：SF/sf开头，后接至少10位数字
        "顺丰" to "^(SF|sf)\\d{10,}$",
        // 极兔速递：JT/jt开头，后接至少10位数字
        "极兔" to "^(JT|jt)\\d{10,}$",
        // 圆通速递：YT/yt/R02ZYT开头，或G开头，后接至少10位数字
        "圆通速递" to "^(YT|yt|R02ZYT)\\d{10,}|^(G)\\d{10,}$"
    )
}

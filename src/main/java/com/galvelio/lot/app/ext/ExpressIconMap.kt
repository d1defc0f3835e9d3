/*
 * Resolves a carrier key, such as the values in Constant, to a mipmap icon resource. Null, blank
 * and unknown keys all fall back to one default error icon.
 */
package com.galvelio.lot.app.ext

import com.galvelio.lot.R

object ExpressIconMap {
    private val expressMap = hashMapOf(
        "yunda" to R.mipmap.yd,          // 韵达
        "yuantong" to R.mipmap.yt,       // 圆通
        "zhongtong" to R.mipmap.zt,      // 中通
        "shentong" to R.mipmap.st,       // 申通
        "shunfeng" to R.mipmap.sf,       // 顺丰
        "jd" to R.mipmap.jd,             // 京东
        "ems" to R.mipmap.yz,            // 邮政(ems)
        "jtexpress" to R.mipmap.jt,      // 极兔
        "fengwang" to R.mipmap.fw,       // 丰网
        "cainiao" to R.mipmap.cn,        // 菜鸟
        "tiantian" to R.mipmap.tt,       // 天天
        "zhongyouex" to R.mipmap.zy,
        "youshuwuliu" to R.mipmap.ys,    // 优速
        "debangwuliu" to R.mipmap.db,    // 德邦
        "pjbest" to R.mipmap.wph,
        "huitongkuaidi" to R.mipmap.bsht // 百世
    )
    
    // 未知快递使用的默认图标
    private val DEFAULT_ICON = R.mipmap.kd_error
    
    fun getExpressIcon(expressName: String?): Int {
        // Null, empty and whitespace-only names skip the lookup and get the default icon.
        if (expressName.isNullOrBlank()) {
            return DEFAULT_ICON
        }
        // The match is exact and case-sensitive, so "YUNDA" is unknown and falls back to the
        // default icon.
        return expressMap[expressName] ?: DEFAULT_ICON
    }

    // Java兼容方法
    @JvmStatic
    fun getExpressIconForJava(expressName: String?): Int {
        // Gives Java callers a static entry point with the same behaviour as getExpressIcon.
        return getExpressIcon(expressName)
    }
    
    // 获取所有快递信息
    fun getExpressIconMap(): Map<String, Int> {
        return expressMap.toMap() // 返回一个不可变的副本
    }
}

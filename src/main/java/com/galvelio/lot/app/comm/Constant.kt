/*
 * Defines the string keys that name parcel carriers; ExpressIconMap uses the same strings as keys
 * when it looks up a carrier's icon, so a key changed here must be changed there too.
 */
package com.galvelio.lot.app.comm

object Constant {
    const val YUANTONG = "yuantong"
    const val SHUNFENG = "shunfeng"
    const val YUNDA = "yunda"
    const val ZHONGTONG = "zhongtong"
    const val SHENTONG = "shentong"
    const val EMS = "ems"
    const val TIANTIAN = "tiantian"

    const val JD = "jd"
    const val JTEXPRESS = "jtexpress"
    const val CAINIAO = "cainiao"
    const val ZHONGYOUEX = "zhongyouex"
    const val DEBANGWULIU = "debangwuliu"
    const val YOUSHUWULIU = "youshuwuliu"
    const val FENGWANG = "fengwang"
    const val PJBEST = "pjbest"
    const val HUITONGKUAIDI = "huitongkuaidi"
}

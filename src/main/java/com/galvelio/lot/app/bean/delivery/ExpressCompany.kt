package com.galvelio.lot.app.bean.delivery

/**
 * 快递公司 (stageCabinet/getExpressCompany): display name and code.
 */
data class ExpressCompany(var name: String = "", var value: String = "")

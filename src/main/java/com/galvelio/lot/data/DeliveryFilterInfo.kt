/*
 * Mutable filter fields, each defaulting to an empty string rather than null.
 */
package com.galvelio.lot.data

data class DeliveryFilterInfo(
    var startDate: String = "", var endDate: String = "", var checkType: String = "",
    var companyId: String = ""
)

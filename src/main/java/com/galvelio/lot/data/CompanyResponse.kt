/*
 * The company id is required, while the company name may be null.
 */
package com.galvelio.lot.data

data class CompanyResponse(
    val companyId: String,
    val companyName: String?,
)

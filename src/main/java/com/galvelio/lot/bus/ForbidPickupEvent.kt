/*
 * Immutable pair of captcha id and reason, compared by both fields.
 */
package com.galvelio.lot.bus

data class ForbidPickupEvent(val captchaId: String, val reason: String)

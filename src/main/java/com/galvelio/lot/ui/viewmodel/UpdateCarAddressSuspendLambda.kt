/*
 * Suspend block that updates a car address with an SMS captcha id, address id and address name,
 * then writes the awaited result into the view model's updateCaraddress.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository
import kotlinx.coroutines.CoroutineScope

internal class UpdateCarAddressSuspendLambda(private val viewModel: HomeFragmentViewModel, private val smsCaptchaId: String, private val carAddressId: String, private val carAddressName: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // MutableLiveData.value must be set on the main thread.
        viewModel.updateCaraddress.value = UserRepository.updateCarAddress(smsCaptchaId, carAddressId, carAddressName).await()
    }
}

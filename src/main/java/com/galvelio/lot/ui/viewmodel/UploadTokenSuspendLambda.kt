/*
 * Suspend block that uploads the given token through the repository and writes the awaited result
 * into the view model's uploadToken LiveData.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository
import kotlinx.coroutines.CoroutineScope

internal class UploadTokenSuspendLambda(private val viewModel: HomeFragmentViewModel, private val token: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uploadToken.value = UserRepository.UploadQiNiuToken(token).await()
    }
}

/*
 * Awaits the packages-number result for the token and stores it in packagesInfo.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun HomeFragmentViewModel.loadPackagesNum(token:String){
    packagesInfo.value = UserRepository.getPackagesNum(token).await()
}

/*
 * Suspends until the problem package list arrives, then stores it in reqProblemPackageList; if
 * await throws, the field keeps its old value.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun HomeFragmentViewModel.loadProblemPackageList(token:String){
        reqProblemPackageList.value = UserRepository.getProblemPackageList(token).await()
    }

/*
 * Reports a wrong door opened by a courier and stores the awaited repository reply in
 * errorOpenDoor.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * ----------------------------------
 *  快递员开错柜门上报
 * ----------------------------------
 */
suspend fun HomeFragmentViewModel.errorOpenDoorRequest(
    id: String,
    login_token: String,
    double_side: String
) {
        // errorOpenDoor is written only after a successful await.
        errorOpenDoor.value = UserRepository.getErrorOpenDoor(
            id,
            login_token,
            double_side
        ).await()
}

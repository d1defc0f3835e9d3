/*
 * Asks the repository to check a courier's door-opening permission and stores the awaited result
 * in checkExpressmanOpenDoorAuth.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * ----------------------------------
 * 校验快递员开门权限
 * ----------------------------------
 */
suspend fun HomeFragmentViewModel.checkExpressmanOpenDoorAuthRequest(
    id: String,
    login_token: String,
    check_type: String,
    double_side: String
) {
        // The field is written only after await returns without throwing, so a failed check leaves
        // the old value in place.
        checkExpressmanOpenDoorAuth.value = UserRepository.getCheckExpressmanOpenDoorAuth(
            id,
            login_token,
            check_type,
            double_side
        ).await()
}

package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

private suspend fun DeliveryRecordViewModel.uploadTokenCoroutine(type:String){
    // If the token request throws, uploadToken keeps its previous value.
    uploadToken.value= UserRepository.UploadQiNiuToken(type).await()
}

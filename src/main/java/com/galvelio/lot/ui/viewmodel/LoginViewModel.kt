/*
 * Holds the login form's observable fields and builds the login request. loginCallback sends the
 * current account and password, with the literal "password" and an empty string as the last two
 * arguments. It writes the response into the returned LiveData, and it sets a loading type and
 * message for the request.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.LoginResponse
import com.galvelio.lot.data.repository.UserNewRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.BooleanObservableField
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

/** View model of activity_login (LoginDBActivity): account and password bound two-way. */
class LoginViewModel : BaseViewModel() {

    val userName = StringObservableField()
    val password = StringObservableField()
    val isShowPwd = BooleanObservableField(false)

    fun loginCallback(): MutableLiveData<LoginResponse> = rxHttpRequestCallBack {
        onRequest {
            // The safe call means the response is dropped when iAwaitLiveData is null.
            iAwaitLiveData?.value = UserNewRepository.login(userName.get(), password.get(), "password", "").await()
        }
        loadingType = 1
        loadingMessage = "登录中..."
    }
}

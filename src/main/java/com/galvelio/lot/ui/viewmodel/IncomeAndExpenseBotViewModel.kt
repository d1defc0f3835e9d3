/*
 * Fetches recharge history for a token, a start and end date and a read id, and publishes the raw
 * string response through incomeorexpenseData for observers.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class IncomeAndExpenseBotViewModel : BaseViewModel() {
    val incomeorexpenseData = MutableLiveData<String>()
    fun getIncomeList(token: String, startdate: String, enddate: String, read_id: String) {
        rxHttpRequest {
            // The LiveData is set only after await returns, so observers never see a partial
            // result.
            onRequest = {
                incomeorexpenseData.value = UserRepository.SheetRechargeHistory(token, startdate, enddate, read_id).await()
            }
            loadingType = 1
            requestCode = "https://admin.example/api_server/finace/sheetRechargeHistory"
        }
    }
}

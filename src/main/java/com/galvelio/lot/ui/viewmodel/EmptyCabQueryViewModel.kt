/*
 * Backs an empty-cabinet query screen by sending company, keyword and coordinate queries to
 * UserRepository or UserNewRepository and publishing each awaited reply through LiveData. The
 * first three request methods write into fields declared here, while the four callback methods
 * return the LiveData that rxHttpRequestCallBack gives back and fill it through iAwaitLiveData.
 * Location runs separately: getCurrentLocation gets a fix from LocationHelper, publishes it to
 * locationData, then waits for convertAddress to reverse-geocode it and publishes that text to
 * localAddress.
 */
package com.galvelio.lot.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvelio.lot.app.util.local.LocationHelper
import com.galvelio.lot.data.CompanyVo
import com.galvelio.lot.data.LocationData
import com.galvelio.lot.data.repository.UserNewRepository
import com.galvelio.lot.data.repository.UserRepository
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class EmptyCabQueryViewModel : BaseViewModel() {

    val name = StringObservableField()

    val emptyCabData = MutableLiveData<String>()
    fun getEmptyCab(token: String, keyword: String) {
        rxHttpRequest {
            // The assignment runs only after await returns, so if the request throws, emptyCabData
            // keeps its previous value; each successful call overwrites the last reply.
            onRequest = {
                emptyCabData.value = UserRepository.getEmptyCab(token, keyword).await()
            }
            loadingType = 1
            requestCode = "https://admin.cabinet-api.example/api_server/cabinet/cabinetList"
        }
    }

    //收藏空柜子
    val collectCabData = MutableLiveData<String>()
    /**
     * Adding and cancelling a favourite write to separate LiveData fields, so an observer of one
     * never receives the other's reply.
     */
    fun collectCab(token: String, company_id: String) {
        rxHttpRequest {
            onRequest = {
                collectCabData.value = UserRepository.collectCab(token, company_id).await()
            }
            loadingType = 1
            requestCode = "https://admin.cabinet-api.example/api_server/Cabinet/addLike"
        }
    }

    //取消收藏
    val removeCollectionCabData = MutableLiveData<String>()
    fun removeCollectionCab(token: String, company_id: String) {
        rxHttpRequest {
            onRequest = {
                removeCollectionCabData.value = UserRepository.removeCollectionCab(token, company_id).await()
            }
            loadingType = 1
            requestCode = "https://admin.cabinet-api.example/api_server/Cabinet/cancelLike"
        }
    }

    /**
     *提柜前的列表
     */
    fun getDeliveryBeforeListCallback(companyName: String, longitude: String, latitude: String): MutableLiveData<List<CompanyVo>> = rxHttpRequestCallBack {
        // The safe call means the reply is dropped if iAwaitLiveData is null; otherwise it lands
        // in the LiveData this method returns.
        onRequest = {
            iAwaitLiveData?.value = UserNewRepository.getDeliveryBeforeList(companyName, longitude, latitude).await()
        }
        loadingType = 1
        requestCode = "https://expressapi.cabinet-api.example/javaApiStage/community/emptyContainerBeforeCompany"
    }

    /**
     * 收藏列表
     */
    fun getDeliveryCollectListCallback(companyName: String, longitude: String, latitude: String): MutableLiveData<List<CompanyVo>> = rxHttpRequestCallBack {
        // Like the other two list methods, this passes longitude before latitude, the reverse of
        // convertAddress's parameter order.
        onRequest = {
            iAwaitLiveData?.value = UserNewRepository.getDeliveryCollectList(companyName, longitude, latitude).await()
        }
        loadingType = 1
        requestCode = "https://expressapi.cabinet-api.example/javaApiStage/community/emptyContainerCollectCompany"
    }

    /**
     * 附近列表
     */
    fun getDeliveryNearbyListCallback(companyName: String, longitude: String, latitude: String): MutableLiveData<List<CompanyVo>> = rxHttpRequestCallBack {
        onRequest = {
            iAwaitLiveData?.value = UserNewRepository.getDeliveryNearbyList(companyName, longitude, latitude).await()
        }
        loadingType = 1
        requestCode = "https://expressapi.cabinet-api.example/javaApiStage/community/emptyContainerNearCompany"
    }

    /**
     * 空柜子的收藏和取消收藏
     */
    fun collectOrRemoveCollectionCab(companyId: String, type: String): MutableLiveData<Any> = rxHttpRequestCallBack {
        // type is passed to the repository unchanged; nothing in this class checks its value.
        onRequest = {
            iAwaitLiveData?.value = UserNewRepository.collectOrRemoveCollectionCab(companyId, type).await()
        }
        loadingType = 1
        requestCode = "https://expressapi.cabinet-api.example/javaApiStage/community/emptyContainerCollect"
    }

    /**
     * Written only by getCurrentLocation, on the main thread, before address lookup starts.
     */
    val locationData = MutableLiveData<LocationData>();
    /**
     * Resolves to a comma-joined address, or to an empty string when no geocoder is present, no
     * result comes back, the lookup throws, or three seconds pass.
     */
    suspend fun convertAddress(
        context: Context, latitude: Double, longitude: Double
    ): String {
        try {
            // On expiry withTimeout cancels the continuation and throws, which the outer catch
            // handles; the worker thread keeps running, and its isActive checks stop it resuming
            // the cancelled continuation.
            return withTimeout(3000) { // 设置3秒超时
                suspendCancellableCoroutine { continuation ->
                    Thread {
                    try {
                        var geocoder = Geocoder(context, Locale.getDefault())
                        var result: List<Address>?
                        var addressStr = StringBuilder()
                        // Without a geocoder nothing is appended, so the result is an empty
                        // string.
                        if (Geocoder.isPresent()) {
                            val x = geocoder.getFromLocation(latitude, longitude, 1)
                            result = x
                            if (result != null) {
                                if (result.isNotEmpty()) {
                                    // Missing fields become empty, so the text always has three
                                    // commas; for example, address line A, adminArea null,
                                    // subAdminArea S, locality L and both thoroughfares null give
                                    // "A,S,L,".
                                    val address = result[0]
                                    Log.d(
                                        "LocationUtils", "convertAddress()--->$address"
                                    )

                                    // 组合地址信息
                                    addressStr.append(address.getAddressLine(0) ?: "")
                                        .append(",")
                                        .append(address.adminArea ?: address.subAdminArea ?: "")  // 省
                                        .append(",")
                                        .append(address.locality ?: address.subLocality ?: "")    // 市
                                        .append(",")
                                        .append(address.thoroughfare ?: address.subThoroughfare ?: "")
                                }
                            }
                        }

                        // The continuation is resumed only while still active; the lambda logs if
                        // cancellation lands between this check and the resume.
                        if (continuation.isActive) {
                            continuation.resume(addressStr.toString()) {
                                Log.d("LocationUtils", "Address conversion was cancelled")
                            }
                        }
                    } catch (e: Exception) {
                        // Every exception from the geocoder, not only IOException, resumes with an
                        // empty string.
                        Log.d("LocationUtils", "convertAddress()--IOException->" + e.message)
                        if (continuation.isActive) {
                            continuation.resume("") {
                                Log.d("LocationUtils", "Address conversion (empty) was cancelled")
                            }
                        }
                    }
                    }.start()
                }
            }
        } catch (e: Exception) {
            // Catches the timeout; exceptions thrown inside the geocoder block are resumed as ""
            // above, so this also falls through to "".
            Log.d("LocationUtils", "convertAddress()--->timeout")
        }
        // Reached after a timeout or any other exception caught by the outer try.
        return "";
    }

    val localAddress = MutableLiveData<String>()
    public fun getCurrentLocation(activity: Activity) {
        // The handler does nothing, so if LocationHelper or a later step throws, neither
        // locationData nor localAddress is updated.
        var handler = CoroutineExceptionHandler { _, _ ->
        }
        viewModelScope.launch(handler) {
            val location = LocationHelper.getLocation(activity)
            val logX = HashMap<String, String>()
            logX.put("latitude", location.latitude.toString())
            logX.put("longitude", location.longitude.toString())

            // LiveData.value may only be set on the main thread, hence the switch before
            // assigning.
            withContext(Dispatchers.Main) {
                locationData.value = LocationData(location.latitude, location.longitude);
                Log.d(
                    "EmptyCabQueryViewModel",
                    "getCurrentLocation ${locationData.value?.toFormattedString()}"
                )
            }

            // Suspends for up to about three seconds; coordinates are already published, so
            // observers see locationData before localAddress.
            var address = convertAddress(activity, location.latitude, location.longitude)
            withContext(Dispatchers.Main) {
                localAddress.value = address;
            }
        }
    }
}

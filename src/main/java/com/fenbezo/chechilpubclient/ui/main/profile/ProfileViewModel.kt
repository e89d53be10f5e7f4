/*
 * Backs a profile screen by loading, saving and deleting the client's profile through
 * NetworkRepository on the IO dispatcher. Each call routes failures to handleFailure, and
 * successes go either to LiveData or to callbacks the caller supplies. clientLiveData receives the
 * profile from both getProfileInfo and confirmChangeEmail. A 30-second CountDownTimer, which the
 * screen starts and cancels, reports expiry through timerLiveData.
 */
package com.fenbezo.chechilpubclient.ui.main.profile

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenbezo.chechilpubclient.data.local.Const
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.UpdateProfileRequestModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.tools.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileViewModel(private val repository: NetworkRepository) : BaseViewModel() {

    val clientLiveData = MutableLiveData<ClientRemoteModel>()
    val timerLiveData = SingleLiveEvent<Boolean>()

    var countDownTimer: CountDownTimer? = null

    fun getProfileInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getProfileInfo()
            viewModelScope.launch(Dispatchers.Main) {
                // The result is unwrapped on the main dispatcher, and postValue still defers the
                // update to the main looper.
                response.either(::handleFailure, { clientLiveData.postValue(it) })
            }
        }
    }

    fun saveProfileInfo(
        profile: UpdateProfileRequestModel,
        onSuccess: () -> Unit,
        changeEmail: (email: String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The callbacks here run on the IO dispatcher, so a caller must switch threads before
            // touching views.
            repository.updateProfileInfo(profile).either(::handleFailure, { baseResponseModel ->
                when (baseResponseModel.code) {
                    Const.NetworkSuccessfulCode.DEFAULT_SUCCESSFUL_CODE -> onSuccess.invoke()
                    else -> {
                        when (baseResponseModel.code) {
                            Const.NetworkSuccessfulCode.CHANGE_EMAIL -> {
                                // A CHANGE_EMAIL code passes the response header to changeEmail,
                                // and the !! throws if the header is null. Any other non-success
                                // code is ignored.
                                changeEmail.invoke(baseResponseModel.header!!)
                            }
                        }
                    }
                }
            })
        }
    }

    fun deleteAccount(onSuccess: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // onSuccess also runs on the IO dispatcher.
            repository.deleteProfile().either(::handleFailure, { onSuccess.invoke() })
        }
    }

    fun confirmChangeEmail(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.changeEmailCode(code)
            launch(Dispatchers.Main) {
                response.either(::handleFailure, { clientLiveData.postValue(it) })
            }
        }
    }

    fun startTimer() {
        // Runs for 30000 ms with 1000 ms ticks, and onTick is empty, so only onFinish has an
        // effect.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Таймер завершился (30 секунд прошло)
                timerLiveData.postValue(true)
            }
        }
        countDownTimer?.start()
    }

    fun stopTimer() {
        // After cancel, onFinish does not fire, so timerLiveData is not posted.
        countDownTimer?.cancel()
    }

    fun getProfile(onConfirm: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getClientBaseResponse()
            launch(Dispatchers.Main) {
                response.either(::handleFailure, { response ->
                    when (response.code) {
                        // A CHANGE_PHONE code suppresses onConfirm, and every other successful
                        // response invokes it.
                        Const.NetworkFailureCode.CHANGE_PHONE -> { }
                        else -> { onConfirm.invoke() }
                    }
                })
            }
        }
    }
}

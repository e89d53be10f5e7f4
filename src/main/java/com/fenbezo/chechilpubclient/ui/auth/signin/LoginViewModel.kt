/*
 * Requests an OTP, authenticates the user through NetworkRepository and runs a resend countdown.
 * Both network calls run on the IO dispatcher and then switch to the main dispatcher. There,
 * failures go to handleFailure, and successes go to LiveData or to the caller's callbacks. The
 * countdown is separate state: startOtpTimer stores a CountDownTimer in countDownTimer and
 * publishes whole seconds to timerLiveData, and stopOtpTimer cancels it.
 */
package com.fenbezo.chechilpubclient.ui.auth.signin

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenbezo.chechilpubclient.data.local.Const
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.CountDownRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.AuthRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.GetOtpRequestModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.tools.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(private val networkRepository: NetworkRepository) : BaseViewModel() {

    /**
     * Held so stopOtpTimer can cancel the running countdown; it stays null until a positive
     * duration is started.
     */
    var countDownTimer: CountDownTimer? = null
    val timerLiveData = MutableLiveData<Int>()

    val otpTimerLiveData = SingleLiveEvent<CountDownRemoteModel>()

    /**
     * On success the returned CountDownRemoteModel is posted to otpTimerLiveData; on failure the
     * result goes to handleFailure.
     */
    fun sendOtp(getOtpRequestModel: GetOtpRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            networkRepository.sendOtp(getOtpRequestModel).also {
                launch(Dispatchers.Main) {
                    it.either(
                        ::handleFailure,
                        { otpTimerLiveData.postValue(it) }
                    )
                }
            }
        }
    }

    fun startOtpTimer(millis: Long) {
        viewModelScope.launch {
            // A zero or negative duration starts no timer, so timerLiveData is not updated.
            if (millis > 0) {
                countDownTimer = object : CountDownTimer(millis, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates, so 59,400 ms left emits 59.
                        val seconds = millisUntilFinished / 1000
                        // Setting value directly works because the timer is created on the main
                        // thread through viewModelScope and ticks on that thread.
                        timerLiveData.value = seconds.toInt()
                    }

                    override fun onFinish() {
                    }
                }
                countDownTimer?.start()
            }
        }
    }

    fun stopOtpTimer() {
        // Does nothing if no timer has been started.
        countDownTimer?.cancel()
    }

    fun authUser(
        authRequestModel: AuthRequestModel,
        onUserRegistered: () -> Unit,
        onUserAuthenticated: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            networkRepository.userAuth(authRequestModel).also {
                launch(Dispatchers.Main) {
                    it.either(
                        ::handleFailure,
                        {
                            // 200 means an existing user signed in, 201 a newly registered one
                            when (it.code) {
                                Const.NetworkFailureCode.USER_AUTH_CODE -> onUserAuthenticated()
                                Const.NetworkFailureCode.USER_REGISTERED_CODE -> onUserRegistered()
                            }
                        }
                    )
                }
            }
        }
    }
}

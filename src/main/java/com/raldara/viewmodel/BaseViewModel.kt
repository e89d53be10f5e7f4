/*
 * Gives view models a shared failure event that handleFailure posts to, usable from background
 * threads.
 */
package com.raldara.viewmodel

import androidx.lifecycle.ViewModel
import com.raldara.exception.Failure
import com.fenbezo.chechilpubclient.tools.SingleLiveEvent

abstract class BaseViewModel : ViewModel() {
    var failure = SingleLiveEvent<Failure>()

    fun handleFailure(failure: Failure) {
        this.failure.postValue(failure)
    }
}

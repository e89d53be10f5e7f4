/*
 * Shorthands for observing LiveData from a LifecycleOwner, plus one-shot observers that detach
 * after their first value and a wrapper that mirrors a LiveData into a MutableLiveData.
 */
package com.raldara.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.raldara.exception.Failure

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) =
        liveData.observe(this, Observer(body))

@JvmName("observeEvent")
fun <T> observe(owner: LifecycleOwner, event: LiveData<T>, action: (T) -> Unit) =
        event.observe(owner, Observer(action))

fun <L : LiveData<Failure>> LifecycleOwner.failure(liveData: L, body: (Failure?) -> Unit) =
        liveData.observe(this, Observer(body))

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            // The observer is removed inside its first onChanged, so it receives one value only,
            // and that is the stored value if the LiveData already holds one.
            removeObserver(this)
        }
    })
}

fun <T> LiveData<T>.observeOnce( observer: Observer<T>) {
    // observeForever ignores lifecycle, so this observer stays registered until a value arrives.
    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}

fun <T> LiveData<T>.toMutableLiveData(): MutableLiveData<T?> {
    // The MediatorLiveData observes its source only while it has active observers, and each new
    // source value overwrites anything written to the result directly.
    val result = MediatorLiveData<T?>()
    result.addSource(this) {
        result.value = it
    }
    return result
}

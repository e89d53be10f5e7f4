/*
 * Closed set of error outcomes that the call helpers return on the Left side of Either; singleton
 * objects are fixed cases, while the classes carry a status code, message, countdown or fallback
 * data.
 */
package com.raldara.exception

sealed class Failure {
    object NetworkConnection : Failure()
    object ServerError : Failure()
    open class ServerErrorWithDescription(val code: Int, val message: String) : Failure()
    open class CountDownResponseFailure(val countdown: Int) : Failure()
    object WaitOtpFailure: Failure()
    class ServerErrorWithDefaultData<T>(code: Int, message: String, val defaultData: T?) :
            ServerErrorWithDescription(code, message)

    object ValidationError : Failure()
    object SessionExpired : Failure()
    object UserAlreadyRegistered : Failure()
    object NoKZNumber : Failure()
    object ChangePhone : Failure()
    object NotFoundDate : Failure()
    object NotFoundPassword: Failure()
}

/*
 * Runs Retrofit calls synchronously and turns every outcome into an Either, with the body on the
 * Right and a Failure on the Left. lazyExecute and lazyExecuteBaseResponse call execute(), give
 * the raw body to onSuccess for 2xx responses before any mapping, then pass the Response to
 * handleServerResponse or handleBaseResponse. Those two test status codes in a fixed order, so an
 * earlier branch wins. An UnableRefreshTokenException thrown during execution or mapping becomes
 * SessionExpired, and any other exception becomes NetworkConnection. Because execute() blocks the
 * calling thread, these helpers belong on a background thread.
 */
package com.raldara.extension

import com.raldara.exception.Failure
import com.raldara.exception.UnableRefreshTokenException
import com.raldara.functional.Either
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

fun <T> Call<T>.lazyExecute(onSuccess: (T?) -> Unit = {}): Either<Failure, T> {
    return try {
        val response = execute()
        if (response.isSuccessful) onSuccess(response.body())
        handleServerResponse(response)
    } catch (e: Throwable) {
        if (e is UnableRefreshTokenException) {
            Either.Left(Failure.SessionExpired)
        } else {
            e.printStackTrace()
            Either.Left(Failure.NetworkConnection)
        }
    }
}

fun <T> Call<T>.lazyExecuteBaseResponse(onSuccess: (T?) -> Unit = {}): Either<Failure, DataCodeModel<T?>> {
    return try {
        val response = execute()
        if (response.isSuccessful) onSuccess(response.body())
        handleBaseResponse(response)
    } catch (e: Exception) {
        if (e is UnableRefreshTokenException) {
            Either.Left(Failure.SessionExpired)
        } else {
            e.printStackTrace()
            Either.Left(Failure.NetworkConnection)
        }
    }
}

// Pending phone / e-mail change requests are reported as codes 205 / 202
private fun <T> handleBaseResponse(response: Response<T>): Either<Failure, DataCodeModel<T?>> {
    return when {
        // A success whose Change-Request header contains "phone" is checked before the e-mail
        // header, so it wins when both are present, and the real status is replaced: a 200 with
        // that header yields DataCodeModel(body, 205).
        response.isSuccessful && (response.headers().get("Change-Request")?.contains("phone") == true) -> Either.Right(
            DataCodeModel(response.body(), 205)
        )
        // A non-empty e-mail change header is returned as DataCodeModel.header with the code 202.
        response.isSuccessful && (response.headers().get("CLIENT-REQUESTED-EMAIL-CHANGE")!= null && response.headers().get("CLIENT-REQUESTED-EMAIL-CHANGE")!!.length > 0) -> Either.Right(
            DataCodeModel(response.body(), 202, response.headers().get("CLIENT-REQUESTED-EMAIL-CHANGE"))
        )
        // With neither header present, the real status code passes through, and a null body still
        // counts as success.
        response.isSuccessful && response.body() != null -> Either.Right(
            DataCodeModel(
                response.body(),
                response.code()
            )
        )
        response.isSuccessful && response.body() == null -> Either.Right(
            DataCodeModel(
                response.body(),
                response.code()
            )
        )
        // Non-success codes are matched only after all success branches.
        response.code() == 409 -> Either.Left(Failure.NoKZNumber)
        // Expects an error body shaped like {"violations":{"email":["taken"]}}, which gives
        // ServerErrorWithDescription(422, "taken"); a missing key, a null body or invalid JSON
        // falls back to ServerError.
        response.code() == 422 -> try {
            Either.Left(
                Failure.ServerErrorWithDescription(
                    response.code(),
                    JSONObject(response.errorBody()!!.string())
                        .getJSONObject("violations")
                        .getJSONArray("email")
                        .get(0).toString()
                )
            )
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
        response.code() == 404 -> Either.Left(Failure.NotFoundPassword)
        // Unlike handleServerResponse, this path does not read a countdown for 429.
        response.code() == 429 -> Either.Left(Failure.WaitOtpFailure)
        response.code() == 423 -> Either.Left(Failure.UserAlreadyRegistered)
        response.code() == 401 -> Either.Left(Failure.SessionExpired)
        // errorBody().string() consumes the body, so each branch reads it only once; optString
        // turns a missing "message" key into an empty string.
        response.errorBody() != null -> try {
            Either.Left(
                Failure.ServerErrorWithDescription(
                    response.code(),
                    JSONObject(response.errorBody()!!.string()).optString("message")
                )
            )
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
        else -> Either.Left(Failure.ServerError)
    }
}

private fun <T> handleServerResponse(response: Response<T>): Either<Failure, T> {
    return when {
        // A successful response with no body makes !! throw, and the catch in lazyExecute then
        // reports NetworkConnection.
        response.isSuccessful -> Either.Right(response.body()!!)
        response.code() == 409 -> Either.Left(Failure.NoKZNumber)
        response.code() == 422 -> try {
            Either.Left(
                Failure.ServerErrorWithDescription(
                    response.code(),
                    JSONObject(response.errorBody()!!.string()).optString("message")
                )
            )
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
        response.code() == 404 -> Either.Left(Failure.NotFoundPassword)
        // {"countdown":60} gives CountDownResponseFailure(60); optInt gives 0 when the field is
        // missing.
        response.code() == 429 -> try {
            Either.Left(
                Failure.CountDownResponseFailure(
                    JSONObject(response.errorBody()!!.string()).optInt("countdown")
                )
            )
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
        response.code() == 423 -> Either.Left(Failure.UserAlreadyRegistered)
        // 400 is mapped the same way as 422 in this path, using the top-level "message" field.
        response.code() == 400 -> try {
            Either.Left(
                Failure.ServerErrorWithDescription(
                    response.code(),
                    JSONObject(response.errorBody()!!.string()).optString("message")
                )
            )
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
        response.code() == 401 -> Either.Left(Failure.SessionExpired)
        response.errorBody() != null -> try {
            Either.Left(
                Failure.ServerErrorWithDescription(
                    response.code(),
                    JSONObject(response.errorBody()!!.string()).optString("message")
                )
            )
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
        else -> Either.Left(Failure.ServerError)
    }
}

/*
 * Runs a use case synchronously on the caller's thread and passes its Either result straight to
 * the optional callback.
 */
package com.raldara.interactor

import com.raldara.exception.Failure
import com.raldara.functional.Either

abstract class SyncUseCase<out Type, in Params> {

    abstract fun run(params: Params): Either<Failure, Type>

    operator fun invoke(
        params: Params,
        onResult: (Either<Failure, Type>) -> Unit = {}
    ) = onResult(run(params))

    class None
}

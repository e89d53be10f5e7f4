/*
 * Runs a use case's suspend work on the default dispatcher and delivers its Either result to the
 * callback on the main dispatcher.
 */
package com.raldara.interactor

import com.raldara.exception.Failure
import com.raldara.functional.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class UseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Either<Failure, Type>

    operator fun invoke(
        params: Params, onResult: (Either<Failure, Type>) -> Unit = {}
    ) {
        val job = GlobalScope.async(Dispatchers.Default) { run(params) }
        // Awaiting the job means the callback runs only after run has finished.
        GlobalScope.launch(Dispatchers.Main) { onResult(job.await()) }
    }

    class None
}

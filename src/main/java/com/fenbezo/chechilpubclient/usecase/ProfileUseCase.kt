/*
 * Takes no input (UseCase.None) and hands back exactly what repository.getProfileInfo returns; the
 * UseCase base decides how run is called.
 */
package com.fenbezo.chechilpubclient.usecase

import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.raldara.interactor.UseCase

/**
 * Loads the signed-in client's profile.
 */
class ProfileUseCase(private val repository: NetworkRepository) : UseCase<ClientRemoteModel, UseCase.None>() {
    override suspend fun run(params: UseCase.None) = repository.getProfileInfo()
}

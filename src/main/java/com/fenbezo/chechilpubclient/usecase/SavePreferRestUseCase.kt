/*
 * The Int parameter is the restaurant id, passed unchanged to repository.savePreferRestaurant. Its
 * result is returned as it is, with nothing checked or cached here.
 */
package com.fenbezo.chechilpubclient.usecase

import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.raldara.interactor.UseCase

/**
 * Saves the restaurant with the given id as the client's preferred one and returns the updated
 * profile.
 */
class SavePreferRestUseCase(private val repository: NetworkRepository) : UseCase<ClientRemoteModel, Int>() {
    override suspend fun run(params: Int) = repository.savePreferRestaurant(params)
}

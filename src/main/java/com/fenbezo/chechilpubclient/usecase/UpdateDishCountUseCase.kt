/*
 * The ProductRequestModel goes unchanged to repository.updateProductCart; ProductRequestModel(2,
 * 42) is sent as {"number":2,"menu_item_id":42}, quantity 2 of dish 42.
 */
package com.fenbezo.chechilpubclient.usecase

import com.fenbezo.chechilpubclient.data.remote.models.ShopCartRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.ProductRequestModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.raldara.interactor.UseCase

/**
 * Sets a dish's quantity in the cart and returns the updated cart.
 */
class UpdateDishCountUseCase(private val repository: NetworkRepository) : UseCase<ShopCartRemoteModel, ProductRequestModel>() {
    override suspend fun run(params: ProductRequestModel) = repository.updateProductCart(params)
}

/*
 * Loads menu categories, dishes, dish details, search results, the shop cart and the client
 * profile, and publishes each in its own LiveData. Five methods launch a coroutine on the IO
 * dispatcher and call NetworkRepository, so their results are published with postValue. Either
 * results send failures to handleFailure and successes to the matching LiveData. addDish goes
 * through UpdateDishCountUseCase instead and uses setValue.
 */
package com.fenbezo.chechilpubclient.ui.main.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldara.viewmodel.BaseViewModel
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.MenuCategoriesRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.ShopCartRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.dishes.DishListRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.dishes.DishRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.ProductRequestModel
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.usecase.UpdateDishCountUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MenuViewModel(
    private val repository: NetworkRepository,
    private val updateDishCountUseCase: UpdateDishCountUseCase
) : BaseViewModel() {

    val menuCategoriesLiveData = MutableLiveData<MenuCategoriesRemoteModel>()
    val dishesByCategory = MutableLiveData<DishListRemoteModel>()
    val dishDetailsLiveData = MutableLiveData<DishRemoteModel>()
    val foundDishesLiveData = MutableLiveData<DishListRemoteModel>()
    val orderCartLiveData = MutableLiveData<ShopCartRemoteModel>()
    val profileLiveData = MutableLiveData<ClientRemoteModel>()

    fun loadMenu() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMenuCategories().either(
                ::handleFailure,
                menuCategoriesLiveData::postValue
            )

            // Runs after the categories call in the same coroutine, whatever that call returned.
            // Its result is ignored here; it fills the stored dishes that loadDishDetails checks
            // locally.
            repository.loadAllDishesRemote()
        }
    }

    fun loadDishesByCategory(categoryId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.loadDishesByCategory(categoryId).either(
                ::handleFailure,
                dishesByCategory::postValue
            )
        }
    }

    fun loadDishDetails(dishId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // A dish that is not stored yet (the menu was never opened) is loaded with the menu.
            if (repository.getAllDishesLocal().none { it.id == dishId }) repository.loadAllDishesRemote()
            // Posted as returned, without the either split, only after the local check and any
            // reload above have finished.
            dishDetailsLiveData.postValue(
                repository.getDishDetails(dishId = dishId)
            )
        }
    }

    fun addDish(dishId: Int, dishNumber: Int) {
        // Count and id are passed positionally in that order. setValue only works on the main
        // thread, so this depends on the use case invoking the callback there.
        updateDishCountUseCase.invoke(params = ProductRequestModel(dishNumber, dishId)) {
            it.either(
                ::handleFailure,
                orderCartLiveData::setValue
            )
        }
    }

    fun searchDish(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The name is passed to the repository unchanged.
            repository.findDish(name).either(
                ::handleFailure,
                foundDishesLiveData::postValue
            )
        }
    }

    fun getProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getProfileInfo().either(
                ::handleFailure,
                profileLiveData::postValue
            )
        }
    }
}

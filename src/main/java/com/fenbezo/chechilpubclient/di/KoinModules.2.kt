package com.fenbezo.chechilpubclient.di

import com.fenbezo.chechilpubclient.data.remote.interceptor.SessionInterceptor
import com.fenbezo.chechilpubclient.data.remote.interceptor.TokenAuthenticator
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.tools.LocaleTool
import com.fenbezo.chechilpubclient.usecase.ProfileUseCase
import com.fenbezo.chechilpubclient.usecase.SavePreferRestUseCase
import com.fenbezo.chechilpubclient.usecase.UpdateDishCountUseCase
import org.koin.dsl.module

/**
 * Left empty, so this module registers no view models.
 */
val viewModelModule = module {
}

/**
 * factory creates a new use-case instance on every injection, so none holds state across callers.
 */
val factoryModule = module {
    factory { UpdateDishCountUseCase(get()) }
    factory { ProfileUseCase(get()) }
    factory { SavePreferRestUseCase(get()) }
}

/**
 * Each single is created once per Koin container and shared; Koin resolves get() by type at first
 * use, so declaration order here does not matter.
 */
val networkModule = module {
    single { SessionInterceptor(get()) }
    single { provideClient(get()) }
    single { TokenAuthenticator(get(), get()) }
    single { provideApi(get(), get()) }
    single { NetworkRepository(get(), get(), get()) }
    single { provideAppDataDatabase(get()) }
}

val singleModule = module {
    single { LocaleTool(get()) }
}

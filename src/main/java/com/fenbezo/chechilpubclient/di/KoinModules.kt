/*
 * Groups the app's Koin definitions into modules for shared tools, view models, use cases and
 * networking. Each get() resolves by type when an instance is first needed, so a dependency may
 * sit in any loaded module and in any declaration order.
 */
package com.fenbezo.chechilpubclient.di

import com.raldara.platform.NetworkHandler
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.data.remote.interceptor.SessionInterceptor
import com.fenbezo.chechilpubclient.data.remote.interceptor.TokenAuthenticator
import com.fenbezo.chechilpubclient.data.repository.NetworkRepository
import com.fenbezo.chechilpubclient.tools.ClearCacheTool
import com.fenbezo.chechilpubclient.tools.DateTool
import com.fenbezo.chechilpubclient.tools.LocaleTool
import com.fenbezo.chechilpubclient.tools.ValidationTool
import com.fenbezo.chechilpubclient.usecase.ProfileUseCase
import com.fenbezo.chechilpubclient.usecase.SavePreferRestUseCase
import com.fenbezo.chechilpubclient.usecase.UpdateDishCountUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Singles are built once per Koin container on first request and then shared; androidContext()
 * throws unless a context was supplied when Koin started.
 */
val singleModule = module {
    single {
        LocaleTool(get())
    }
    single {
        SimpleStorage(androidContext())
    }
    single {
        ValidationTool()
    }
    single {
        ClearCacheTool(get(), get())
    }
    single {
        DateTool(get())
    }
    single {
        NetworkHandler(androidContext())
    }

}

/**
 * Registers every view model through ViewModelModule.
 */
val viewModelModule = module(moduleDeclaration = ViewModelModule)

/**
 * Factories build a fresh use case on every request, so no instance is shared between callers.
 */
val factoryModule = module {
    factory { UpdateDishCountUseCase(get()) }
    factory { ProfileUseCase(get()) }
    factory { SavePreferRestUseCase(get()) }
}

val networkModule = module {
    single { SessionInterceptor(get()) }
    single { provideClient(get()) }
    single { TokenAuthenticator(get(), get()) }
    single { provideApi(get(), get()) }
    single { NetworkRepository(get(), get(), get()) }
    single { provideAppDataDatabase(get()) }
}

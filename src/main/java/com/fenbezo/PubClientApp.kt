/*
 * Starts Koin when the application process is created, registering this Application as the context
 * and four dependency modules so that components created later can resolve their dependencies.
 */
package com.fenbezo

import android.app.Application
import com.fenbezo.chechilpubclient.di.factoryModule
import com.fenbezo.chechilpubclient.di.networkModule
import com.fenbezo.chechilpubclient.di.singleModule
import com.fenbezo.chechilpubclient.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class PubClientApp : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Registers this Application as the Context that module definitions can ask Koin for.
            androidContext(this@PubClientApp)
            modules(
                listOf(
                    factoryModule,
                    singleModule,
                    viewModelModule,
                    networkModule
                )
            )
        }

    }
}

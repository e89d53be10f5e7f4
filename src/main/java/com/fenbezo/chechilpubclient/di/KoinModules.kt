package com.fenbezo.chechilpubclient.di

import com.raldara.platform.NetworkHandler
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.tools.ClearCacheTool
import com.fenbezo.chechilpubclient.tools.DateTool
import com.fenbezo.chechilpubclient.tools.LocaleTool
import com.fenbezo.chechilpubclient.tools.ValidationTool
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Each entry is a Koin single, so one instance per container is created lazily on first lookup and
 * then shared by every consumer.
 */
val singleModule = module {
    single {
        LocaleTool()
    }
    single {
        SimpleStorage(androidContext())
    }
    single {
        ValidationTool()
    }
    single {
        // Both arguments are resolved by type from this container, so each needed type must be
        // registered exactly once here.
        ClearCacheTool(get(), get())
    }
    single {
        DateTool(get())
    }
    single {
        NetworkHandler(androidContext())
    }

}

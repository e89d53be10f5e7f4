/*
 * Wipes local app data: SimpleStorage is cleared at once, then every database table is cleared on
 * a background coroutine.
 */
package com.fenbezo.chechilpubclient.tools

import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import com.fenbezo.chechilpubclient.data.local.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ClearCacheTool(private val simpleStorage: SimpleStorage,
                     private val database: AppDatabase) {

    fun clearCache() {
        simpleStorage.clearStorage()

        // The launch is not awaited, so clearCache returns before the tables are empty.
        GlobalScope.launch(Dispatchers.Default) { database.clearAllTables() }
    }

}

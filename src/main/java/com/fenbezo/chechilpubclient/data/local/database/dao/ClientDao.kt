/*
 * Room access to the client table, the stored account record, with suspend calls for use from
 * coroutines.
 */
package com.fenbezo.chechilpubclient.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenbezo.chechilpubclient.data.local.database.entities.ClientEntity

@Dao
interface ClientDao {

    /**
     * REPLACE overwrites any row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(client: ClientEntity)

    @Query("DELETE FROM client")
    suspend fun clearUser()

    @Query("SELECT * FROM client")
    suspend fun getUserInfo(): ClientEntity

}

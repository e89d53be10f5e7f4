/*
 * Holds a weekly schedule that Gson fills from JSON keys "1" to "7", one optional day entry per
 * key, and that can be passed between Android components as a Parcelable. dayModelOfWeek picks
 * today's entry through toList, so that method's Monday-first order matters.
 */
package com.fenbezo.chechilpubclient.data.remote.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
data class ScheduleRemoteModel(
    @SerializedName("1")
    var day1: DayRemoteModel? = null,
    @SerializedName("2")
    var day2: DayRemoteModel? = null,
    @SerializedName("3")
    var day3: DayRemoteModel? = null,
    @SerializedName("4")
    var day4: DayRemoteModel? = null,
    @SerializedName("5")
    var day5: DayRemoteModel? = null,
    @SerializedName("6")
    var day6: DayRemoteModel? = null,
    @SerializedName("7")
    var day7: DayRemoteModel? = null
) : Parcelable {

    /**
     * The order here sets the indexes dayModelOfWeek uses: Sunday (DAY_OF_WEEK 1) gives (1+5)%7=6,
     * so day7; Monday (2) gives 0, so day1.
     */
    fun toList(): List<DayRemoteModel?> {
        return arrayListOf(
            day1, day2, day3, day4, day5, day6, day7
        )
    }

    // Calendar weeks start on Sunday; the list starts on Monday
    fun dayModelOfWeek() =
        toList()[(Calendar.getInstance()[Calendar.DAY_OF_WEEK] + 5) % 7]
}

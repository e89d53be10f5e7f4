/*
 * Models one review a user wrote and makes it Parcelable by hand; the review carries its
 * restaurant, an optional waiter, up to three remote images and a list of Uris. writeToParcel and
 * CREATOR.createFromParcel share one layout. The fields go in this order: id, rating, comment,
 * createdAt and the restaurant. After those, each of the waiter and the three images gets a 0/1
 * presence flag. Last comes a presence flag, a count and the entries for imgList. Both sides must
 * change together, since the parcel carries no field names.
 */
package com.fenbezo.chechilpubclient.data.remote.models.reviews

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.fenbezo.chechilpubclient.ui.main.reviews.restaurant_list.ReviewRestaurantModel
import com.google.gson.annotations.SerializedName

data class UserReview(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("rating")
    var rating: Int = 0,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("restaurant")
    val restaurant: ReviewRestaurantModel,
    @SerializedName("waiter")
    var waiter: RestaurantWaiterModel? = RestaurantWaiterModel(),
    @SerializedName("image1")
    var image1: ImageRemoteModel? = ImageRemoteModel(),
    @SerializedName("image2")
    var image2: ImageRemoteModel? = ImageRemoteModel(),
    @SerializedName("image3")
    var image3: ImageRemoteModel? = ImageRemoteModel(),
    var imgList: List<Uri>? = emptyList(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserReview> = object : Parcelable.Creator<UserReview> {
            override fun createFromParcel(parcel: Parcel): UserReview {
                // Reads in the same order writeToParcel writes; a single mismatch shifts every
                // later read onto the wrong bytes.
                val id = parcel.readInt()
                val rating = parcel.readInt()
                val comment = parcel.readString()
                val createdAt = parcel.readString()

                // The restaurant is read with no presence flag because writeToParcel always writes
                // it.
                val restaurant = ReviewRestaurantModel.CREATOR.createFromParcel(parcel)
                // A flag of 0 means no waiter body follows, so the next int read is image1's flag.
                val waiter = parcel.readInt().let { flag ->
                    if (flag == 0) null else RestaurantWaiterModel.CREATOR.createFromParcel(parcel)
                }

                val image1 = parcel.readInt().let { flag ->
                    if (flag == 0) null else ImageRemoteModel.CREATOR.createFromParcel(parcel)
                }
                val image2 = parcel.readInt().let { flag ->
                    if (flag == 0) null else ImageRemoteModel.CREATOR.createFromParcel(parcel)
                }
                val image3 = parcel.readInt().let { flag ->
                    if (flag == 0) null else ImageRemoteModel.CREATOR.createFromParcel(parcel)
                }
                // Чтение списка Uri
                val imgList = if (parcel.readInt() != 0) {
                    // The count is present only after a flag of 1; for example, flag 1 and count 2
                    // are followed by exactly two Uri entries.
                    val imgListSize = parcel.readInt()
                    val tempList = mutableListOf<Uri>()
                    for (i in 0 until imgListSize) {
                        val uri = parcel.readParcelable<Uri>(UserReview::class.java.classLoader)
                        // A null Uri is skipped, so the rebuilt list can be shorter than the count
                        // that was written.
                        if (uri != null) {
                            tempList.add(uri)
                        }
                    }
                    tempList
                } else null

                // Восстанавливаем поля
                return UserReview(
                    id = id,
                    rating = rating,
                    comment = comment,
                    createdAt = createdAt!!,
                    restaurant = restaurant,
                    waiter = waiter,
                    image1 = image1,
                    image2 = image2,
                    image3 = image3,
                    imgList = imgList
                )
            }

            override fun newArray(size: Int): Array<UserReview?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(rating)
        parcel.writeString(comment)
        parcel.writeString(createdAt)
        restaurant.writeToParcel(parcel, flags)

        // Сохранение моделей и их null-состояния
        parcel.writeInt(if (waiter == null) 0 else 1).also { waiter?.writeToParcel(parcel, flags) }
        parcel.writeInt(if (image1 == null) 0 else 1).also { image1?.writeToParcel(parcel, flags) }
        parcel.writeInt(if (image2 == null) 0 else 1).also { image2?.writeToParcel(parcel, flags) }
        parcel.writeInt(if (image3 == null) 0 else 1).also { image3?.writeToParcel(parcel, flags) }

        // Сохранение списка Uri
        if (imgList == null) {
            // A 0 restores imgList as null, while an empty list writes 1 and count 0 and comes
            // back empty rather than null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imgList!!.size)
            // writeParcelable stores each Uri's class name with it, letting readParcelable rebuild
            // it through the supplied class loader.
            imgList!!.forEach { parcel.writeParcelable(it, flags) }
        }
    }
}

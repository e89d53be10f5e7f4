/*
 * Loads an image URL into an ImageView with Glide, showing the same logo drawable while loading
 * and if loading fails.
 */
package com.fenbezo.chechilpubclient.tools

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenbezo.chechilpubclient.R

object PhotoLoaderTool {

    fun load(url: String, ivInto: ImageView) {
        Glide.with(ivInto)
                .setDefaultRequestOptions(
                        RequestOptions()
                                .placeholder(R.drawable.ic_logo_jolly_black)
                                .error(R.drawable.ic_logo_jolly_black)
                )
                .load(url)
                .into(ivInto)
    }

}

/*
 * Fills the summary and the name and phone fields from its constructor values, then hands the
 * edited name, phone and comment back when the create button is tapped. Rendering lives in
 * performAdditionalSetup, which reads the current vars each time it runs.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raldara.extension.clearSpaces
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.FragmentReservationInfoBinding
import com.fenbezo.chechilpubclient.tools.PrefixPhoneTextFormatter

/**
 * Last wizard page: the summary of the chosen count, date, time and restaurant, and the contact
 * form; the create button passes name, phone and comment back through callbackResult.
 */
class ReservationInfoFragment(
    var name: String,
    var phone: String,
    var count: Int,
    var date: String,
    var time: String,
    var address: String,
    val callbackResult: (String, String, String) -> Unit
) : BaseFragment<FragmentReservationInfoBinding>() {

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentReservationInfoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        performAdditionalSetup()
        binding?.run {
            // The formatter is attached after performAdditionalSetup has set the stored phone, so
            // that initial text goes into the field before the listener exists.
            etResPhone.addTextChangedListener(PrefixPhoneTextFormatter(etResPhone))
            btnReservationCreate.onSingleClick {
                // The phone field's text has its spaces removed and "+7" put in front: "701 234 56
                // 78" becomes "+77012345678".
                callbackResult(etResName.text.toString(), "+7" + etResPhone.text.toString().clearSpaces(), etResComment.text.toString())
            }
        }
    }

    /**
     * Does nothing before the view exists; the values set meanwhile are shown in onViewCreated.
     */
    fun performAdditionalSetup() = binding?.run {
        etResName.setText(name)
        etResPhone.setText(phone)
        // count is passed twice, once to choose the plural form and once as the format argument.
        resCount.text = resources.getQuantityString(R.plurals.placeholder_persons, count, count)
        resDate.text = date
        resTime.text = time
        resAddress.text = address
    }
}

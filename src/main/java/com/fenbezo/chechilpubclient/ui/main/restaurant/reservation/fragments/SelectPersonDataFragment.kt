/*
 * Shows a form prefilled with a name and phone, and passes the edited pair back through
 * callbackResult when the button is tapped. onViewCreated runs initializeUI, which stores the two
 * fields, attaches PrefixPhoneTextFormatter to the phone field and wires the button.
 * performAdditionalSetup later rewrites both fields from the current name and phone properties.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.reservation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.databinding.FragmentSelectPersonDataBinding
import com.fenbezo.chechilpubclient.tools.PrefixPhoneTextFormatter

class SelectPersonDataFragment(
    var name: String,
    var phone: String,
    val callbackResult: (String, String) -> Unit
) : BaseFragment<FragmentSelectPersonDataBinding>() {

    private var etName: EditText? = null
    private var etPhone: EditText? = null

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSelectPersonDataBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeUI()
    }

    private fun initializeUI() =
        binding?.let { bind ->
            etName = bind.ettResName
            etPhone = bind.ettResPhone
            etName?.setText(name)
            // Both fields are filled before the formatter is attached, so the prefilled phone is
            // not passed through it.
            etPhone?.setText(phone)
            etPhone?.addTextChangedListener(PrefixPhoneTextFormatter(etPhone))
            bind.btnReservationInfo.onSingleClick {
                // "+7" is prepended to the field text, so the field holds the number without that
                // prefix.
                callbackResult(
                    etName?.text.toString(),
                    "+7${etPhone?.text.toString()}",
                )
            }
        }


    /**
     * Both field references stay null until initializeUI has run, so an earlier call changes
     * nothing; after that, the new phone text goes through the formatter.
     */
    fun performAdditionalSetup() {
        etName?.setText(name)
        etPhone?.setText(phone)
    }
}

/*
 * Bottom-sheet dialog that collects a new phone number and hands it back through the send
 * callback. The host sets send before showing the dialog. The input field formats the text as it
 * is typed. The send button prefixes the country code, parses and validates the result with
 * libphonenumber, then either calls send and dismisses the dialog or shows an error under the
 * field.
 */
package com.fenbezo.chechilpubclient.ui.main.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raldara.extension.clearSpaces
import com.raldara.platform.BaseBottomDialog
import com.fenbezo.chechilpubclient.databinding.FragmentChangePhoneNumberDialogBinding
import com.fenbezo.chechilpubclient.tools.PrefixPhoneTextFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class ChangePhoneNumberDialogFragment : BaseBottomDialog<FragmentChangePhoneNumberDialogBinding>() {

    companion object {
        fun getInstance() = ChangePhoneNumberDialogFragment()
    }

    /**
     * Created lazily on first use, after the fragment is attached, so requireContext succeeds.
     */
    private val phoneNumberUtil: PhoneNumberUtil by lazy { PhoneNumberUtil.createInstance(requireContext()) }

    var send: (phoneNumber: String) -> Unit = {}

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentChangePhoneNumberDialogBinding {
        return FragmentChangePhoneNumberDialogBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.fenbezo.chechilpubclient.R.style.BottomSheetDialogAdjustResize)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
    }

    private fun initUI() = binding?.run {
        showKeyboard(etEnterPhone)

        btnCancel.setOnClickListener { dialog?.dismiss() }

        etEnterPhone.addTextChangedListener(PrefixPhoneTextFormatter(etEnterPhone))

        btnSend.setOnClickListener {
            // Spaces added by the formatter are stripped before the prefix is added. An empty
            // field gives just the prefix, which the parse or the validity check rejects.
            val number = "+7" + etEnterPhone.text?.toString()?.clearSpaces().orEmpty()
            try {
                val phoneNumber = phoneNumberUtil.parse(number, null)

                if (phoneNumberUtil.isValidNumber(phoneNumber)) {
                    send(number)
                    dialog?.dismiss()
                } else {
                    tlEnterPhone.error = getString(com.fenbezo.chechilpubclient.R.string.invalid_number_error_text)
                }
            } catch (e: Exception) {
                tlEnterPhone.error = getString(com.fenbezo.chechilpubclient.R.string.invalid_number_error_text)
            }
        }
    }
}

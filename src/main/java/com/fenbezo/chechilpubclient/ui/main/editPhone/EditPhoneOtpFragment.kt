/*
 * Lets the user enter a one-time code for the phone change and submits it automatically. A
 * TextWatcher on the pin view sends the text to EditPhoneOtpViewModel once every cell is filled.
 * The view model's LiveData then drives the result: a wrong code shows a snack bar and clears the
 * input, other failures go to the shared handler, and a non-null client opens MainActivity.
 */
package com.fenbezo.chechilpubclient.ui.main.editPhone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raldara.exception.Failure
import com.raldara.extension.gone
import com.raldara.extension.observe
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.custom_view.CustomSnackBar
import com.fenbezo.chechilpubclient.databinding.FragmentOtpInputBinding
import com.fenbezo.chechilpubclient.ui.main.MainActivity
import org.koin.android.viewmodel.ext.android.viewModel

class EditPhoneOtpFragment : BaseFragment<FragmentOtpInputBinding>() {

    private val viewModel: EditPhoneOtpViewModel by viewModel()

    /**
     * Holds the most recently submitted code.
     */
    private var code = ""


    override fun bind(inflater: LayoutInflater,container: ViewGroup?): FragmentOtpInputBinding {
        return FragmentOtpInputBinding.inflate(inflater ,container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initUI()
    }

    private fun initObservers() {
        viewModel.run {
            observe(failure, ::failureHandler)
            // Tied to the view lifecycle, so the observer stops when the view is destroyed.
            viewLifecycleOwner.observe(clientLiveData) { if (it != null) MainActivity.open(requireActivity()) }
        }
    }

    private fun failureHandler(failure: Failure?) {
        // Every failure ends the request, so progress is hidden before branching.
        hideProgress()
        when (failure) {
            is Failure.NotFoundPassword -> {
                CustomSnackBar.make(requireView(), getString(R.string.invalid_otp_code)).show()
                // Clearing fires the watcher with empty text, which is shorter than itemCount, so
                // nothing is resent.
                binding?.otpCodeView?.editableText?.clear()
            }
            else -> simpleFailureHandler(failure)
        }
    }

    private fun initUI(): TextWatcher? = binding?.run {
        btnResent.gone()
        tvLabelOtpSend.gone()
        toolBar.btnToolBarArrowBack.onSingleClick {
            requireActivity().onBackPressed()
        }
        showKeyboard(otpCodeView)
        // Pasted text passes through the watcher, so a full-length code is submitted at once.
        otpCodeView.setOnLongClickListener {
            showPopup(it) {
                binding?.otpCodeView?.setText(pasteCode(requireActivity()))
            }
            true
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Sends the code once every digit of the pin view is filled
            override fun afterTextChanged(s: Editable?) {
                // If itemCount were 4, "12" returns here and "1234" is sent; any other length is
                // ignored.
                if (s == null || s.length != otpCodeView.itemCount) return
                code = s.toString()
                viewModel.sendCode(code)
            }
        }
        otpCodeView.addTextChangedListener(watcher)
        watcher
    }
}

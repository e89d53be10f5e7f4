/*
 * Lets the user enter a one-time code sent to a masked email address to confirm an email change.
 * onViewCreated registers the view model observers before building the UI, and registering them
 * also starts the view model's timer, whose true result reveals the resend button. A code typed or
 * pasted into the pin view goes to the view model once every cell is filled. A client result
 * closes the screen, and failures clear the input or show a snackbar or dialog.
 */
package com.fenbezo.chechilpubclient.ui.main.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle

import com.raldara.exception.Failure
import com.raldara.extension.observe
import com.raldara.extension.onSingleClick
import com.raldara.extension.visible
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.custom_view.CustomSnackBar
import com.fenbezo.chechilpubclient.data.remote.models.ClientRemoteModel
import com.fenbezo.chechilpubclient.databinding.FragmentProfileEmailCodeBinding
import com.fenbezo.chechilpubclient.ui.main.dialogs.FailureDialogFragment
import org.koin.android.viewmodel.ext.android.viewModel

class ProfileEmailCodeFragment : BaseFragment<FragmentProfileEmailCodeBinding>() {

    internal val viewModel: ProfileViewModel by viewModel()
    /**
     * Read lazily on first use; requireArguments throws if the fragment has no arguments, and a
     * missing key gives null.
     */
    private val maskedEmail: String? by lazy {
        requireArguments().getString("MASKED_EMAIL")
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileEmailCodeBinding =
        FragmentProfileEmailCodeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initUI()
    }

    private fun initUI() {
        getBinding()?.let {
            it.toolBar.btnToolBarArrowBack.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
            // Appended rather than set, so the title's own text stays in front of the email.
            it.tvOtpTitleText.append(maskedEmail)

            // Returning true consumes the long click. The popup action replaces the pin text,
            // which fires the watcher below, so pasting a full-length code submits it at once.
            it.otpCodeView.setOnLongClickListener { v ->
                showPopup(v) {
                    getBinding()?.otpCodeView?.setText(pasteCode(requireActivity()))
                }
                true
            }

            showKeyboard(it.otpCodeView)
            it.otpCodeView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Submit the code once every cell of the pin view is filled
                override fun afterTextChanged(s: Editable?) {
                    s?.let { text ->
                        if (text.length == it.otpCodeView.itemCount)
                            viewModel.confirmChangeEmail(text.toString())
                    }
                }
            })
            it.btnResent.onSingleClick {
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun initObservers() {
        observe(viewModel.clientLiveData, ::emailBeingChanged)
        observe(viewModel.timerLiveData, ::showButton)
        observe(viewModel.failure, ::handleOTPFailure)
        viewModel.startTimer()
    }

    private fun showButton(state: Boolean?) {
        if (state == true) {
            getBinding()?.btnResent?.visible()
        }
    }

    private fun handleOTPFailure(failure: Failure?) {
        // Treated as a wrong code. Clearing the pin lets the user retype, and the watcher sees
        // length 0, so nothing is submitted.
        if (failure is Failure.NotFoundPassword){
            hideProgress()
            CustomSnackBar.make(
                requireView(),
                getString(R.string.invalid_otp_code)
            ).show()
            getBinding()?.otpCodeView?.text?.clear()
        } else if (failure is Failure.ServerErrorWithDescription) {
            FailureDialogFragment().show(childFragmentManager, null)
        }
        else simpleFailureHandler(failure)
    }

    private fun emailBeingChanged(it: ClientRemoteModel?) {
        // Any emitted value, including null, leaves the screen; the model itself is unused.
        requireActivity().onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // The timer is only started from initObservers during onViewCreated.
        viewModel.stopTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopTimer()
    }
}

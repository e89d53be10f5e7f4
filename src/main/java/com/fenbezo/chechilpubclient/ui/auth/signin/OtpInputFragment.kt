/*
 * Screen where the user enters the one-time code sent by SMS to the phone number passed in the
 * navigation arguments. Filling every cell of the pin view calls authUser, whose two callbacks
 * lead either to registration or to MainActivity. A countdown started from the argument's seconds
 * drives the label text, and the resend button asks for a new code. The view model's
 * otpTimerLiveData then restarts the timer with the server's countdown. Failures clear the input,
 * a network failure offers a retry with the last submitted code, and the timer is stopped when the
 * view is destroyed.
 */
package com.fenbezo.chechilpubclient.ui.auth.signin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldara.exception.Failure
import com.raldara.extension.gone
import com.raldara.extension.observe
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.custom_view.CustomSnackBar
import com.fenbezo.chechilpubclient.data.remote.models.CountDownRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.AuthRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.GetOtpRequestModel
import com.fenbezo.chechilpubclient.databinding.FragmentOtpInputBinding
import com.fenbezo.chechilpubclient.tools.setTimerSmsText
import com.fenbezo.chechilpubclient.ui.auth.AuthActivity
import com.fenbezo.chechilpubclient.ui.main.MainActivity
import org.koin.android.viewmodel.ext.android.viewModel

class OtpInputFragment : BaseFragment<FragmentOtpInputBinding>() {
    /**
     * Holds the last complete code that was submitted, so the no-connection retry in
     * failureHandler can resend it after the view has been cleared.
     */
    var code = ""

    private val viewModel: LoginViewModel by viewModel()

    private val args: OtpInputFragmentArgs by navArgs()

    /**
     * Seconds, not milliseconds: initUI multiplies by 1000 before starting the timer, so 60
     * becomes 60000.
     */
    private var countDown = 0


    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentOtpInputBinding =
            FragmentOtpInputBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initObservers()
    }

    private fun initObservers() = viewModel.run {
        observe(timerLiveData, ::setupTimerText)
        observe(failure, ::failureHandler)
        otpTimerLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            handleResend(it)
        })
    }

    private fun handleResend(countDownRemoteModel: CountDownRemoteModel?) {

        if (countDownRemoteModel != null) {
            // The server's countdown is in seconds and is converted to milliseconds, so 30 starts
            // a 30000 ms timer; a null model starts no timer.
            viewModel.startOtpTimer(countDownRemoteModel.countdown * 1000L)
        }


    }

    private fun failureHandler(failure: Failure?) {
        hideProgress()
        when (failure) {
            is Failure.NotFoundPassword -> {
                CustomSnackBar.make(requireView(), getString(R.string.invalid_otp_code)).show()
                // Clearing lets the user retype; the shorter text fails the length check in
                // afterTextChanged, so nothing is resubmitted.
                binding?.otpCodeView?.editableText?.clear()
            }
            is Failure.NetworkConnection -> {
                hideKeyboard()
                binding?.btnResent?.gone()
                binding?.otpCodeView?.editableText?.clear()
                (activity as AuthActivity).showNoConnection {
                    // Uses the stored code rather than the view's text, because the input was
                    // cleared a few lines above.
                    viewModel.authUser(
                        AuthRequestModel(phoneNumber = args.phoneNumber, code = code), ::onUserRegistered, ::onUserAuthenticated
                    )
                }
            }
            else -> {
                simpleFailureHandler(failure)
            }
        }
    }


    private fun initUI() = binding?.run {
            toolBar.btnToolBarArrowBack.apply {
                onSingleClick {
                    findNavController().popBackStack()
                }
            }
            showKeyboard(otpCodeView)
            otpCodeView.setOnLongClickListener { view ->
                showPopup(view) {
                    // Setting the pasted text goes through the same TextWatcher, so a paste whose
                    // length equals itemCount submits at once.
                    binding?.otpCodeView?.setText(pasteCode(requireActivity()))
                }
                true
            }
            otpCodeView.addTextChangedListener(object : TextWatcher {
                // Submits the code as soon as every cell of the pin view is filled
                override fun afterTextChanged(s: Editable?) {
                    // Only an exact match with the cell count submits; shorter input waits for
                    // more characters.
                    if (s?.length == otpCodeView.itemCount) {
                        code = s.toString()
                        viewModel.authUser(
                                AuthRequestModel(
                                        phoneNumber = args.phoneNumber,
                                        code = code
                                ), ::onUserRegistered,
                                ::onUserAuthenticated
                        )
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            countDown = args.countDown
            // Runs on every view creation, so a recreated view restarts the countdown from the
            // argument value.
            viewModel.startOtpTimer(countDown * 1000L)
    }


    private fun onUserAuthenticated() {
        hideProgress()
        MainActivity.open(requireActivity())
    }

    private fun onUserRegistered() {
        hideProgress()
        findNavController().navigate(R.id.action_otpInputFragment_to_registrationFragment)
    }

    private fun setupTimerText(timeInSec: Int?) = binding?.run {
            timeInSec?.let {
                tvLabelOtpSend.setText(getString(R.string.reply_sms_text_minute))
                // The lambda passed here hides the label and shows the resend button in its place.
                setTimerSmsText(tvLabelOtpSend, it) {
                    binding?.tvLabelOtpSend?.visibility = View.GONE
                    binding?.btnResent?.visibility = View.VISIBLE
                    // The listener is attached inside the lambda. A resend only requests a new
                    // code here; the new countdown arrives through otpTimerLiveData and
                    // handleResend.
                    binding?.btnResent?.onSingleClick {
                        CustomSnackBar.make(requireView(), getString(R.string.resent_otp_toast_text)).show()
                        viewModel.sendOtp(GetOtpRequestModel(null, args.phoneNumber))
                        binding?.tvLabelOtpSend?.visibility = View.VISIBLE
                        binding?.btnResent?.visibility = View.GONE
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer lives in the view model, which outlives this view, so it is stopped here;
        // initUI starts a new one if the view is created again.
        viewModel.stopOtpTimer()
    }

}

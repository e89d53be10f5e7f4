/*
 * Runs the screen where the user enters a one-time code sent for sign-in and submits it.
 * onViewCreated copies the email, phone and countdown from the navigation arguments, then
 * registers observers on the view model's timer, resend-countdown and failure streams, then sets
 * up the UI and starts the first timer. When every cell of the code view is filled, the code goes
 * to authUser with two callbacks: one opens the name-input screen and the other opens
 * MainActivity. Failures clear the code, offer a retry, or fall back to the base handler.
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
import com.raldara.extension.failure
import com.raldara.extension.observe
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.custom_view.CustomSnackBar
import com.fenbezo.chechilpubclient.data.remote.models.CountDownRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.AuthRequestModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.GetOtpRequestModel
import com.fenbezo.chechilpubclient.databinding.FragmentEmailOtpCodeBinding
import com.fenbezo.chechilpubclient.tools.setTimerEmailText
import com.fenbezo.chechilpubclient.ui.auth.AuthActivity
import com.fenbezo.chechilpubclient.ui.main.MainActivity
import org.koin.android.viewmodel.ext.android.viewModel

class EmailOtpCodeFragment : BaseFragment<FragmentEmailOtpCodeBinding>() {

    private val viewModel: LoginViewModel by viewModel()
    private val navArgs: EmailOtpCodeFragmentArgs by navArgs()

    private lateinit var userEmail: String
    private lateinit var userPhone: String
    /**
     * Seconds from the navigation arguments, converted to milliseconds before starting the timer,
     * so 60 becomes 60000L.
     */
    private var countDown: Int = 0
    /**
     * Keeps the last complete code so the no-connection retry can resubmit it without the user
     * retyping.
     */
    private var code: String = ""

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEmailOtpCodeBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These lateinit fields must be set before the observers and listeners run, since resend
        // and handleCode read them.
        userEmail = navArgs.email
        userPhone = navArgs.phoneNumber
        countDown = navArgs.countDown
        initObservers()
        initializeUI()
    }

    private fun initObservers() {
        viewModel.otpTimerLiveData.observe(viewLifecycleOwner, ::handleResend)
        observe(viewModel.timerLiveData, ::setupTimerText)
        failure(viewModel.failure, ::handleFailureOtp)
    }

    internal fun handleResend(countDownRemoteModel: CountDownRemoteModel?) {
        if (countDownRemoteModel != null) {
            // Restarts the timer whenever a countdown arrives, converting seconds to milliseconds,
            // for example 90 to 90000L; null emissions are ignored.
            viewModel.startOtpTimer(countDownRemoteModel.countdown * 1000L)
        }
    }

    internal fun handleFailureOtp(failure: Failure?) {
        // Every failure ends the pending request, so the spinner is hidden before the case is
        // chosen.
        hideProgress()
        when (failure) {
            is Failure.NotFoundPassword -> {
                hideProgress()
                CustomSnackBar.make(requireView(), getString(R.string.invalid_otp_code)).show()
                // Clearing triggers afterTextChanged with length 0, which does not submit, so the
                // user can type a new code.
                binding?.otpCodeView?.text?.clear()
            }
            is Failure.NetworkConnection -> {
                hideKeyboard()
                (activity as AuthActivity).showNoConnection {
                    // The retry resubmits the stored code from the last complete entry.
                    handleCode(code)
                }
            }
            else -> {
                simpleFailureHandler(failure)
            }
        }
    }

    internal fun setupTimerText(second: Int?) {
        val binding = binding ?: return
        hideProgress()

        // A null value falls back to 60 seconds.
        setTimerEmailText(binding.tvLabelOtpSend, second ?: 60) { isFinish ->
            if (isFinish) {
                // the view may have been recreated by the time the timer ends
                this.binding?.tvLabelOtpSend?.visibility = View.GONE
                this.binding?.btnResent?.visibility = View.VISIBLE

                this.binding?.btnResent?.onSingleClick {
                    CustomSnackBar.make(
                        requireView(),
                        getString(R.string.resent_otp_toast_text)
                    ).show()
                    // With an empty email the request carries only the phone, sending null in
                    // place of the email.
                    if (userEmail.isEmpty()) {
                        viewModel.sendOtp(GetOtpRequestModel(null, userPhone))
                    } else {
                        viewModel.sendOtp(GetOtpRequestModel(userEmail, userPhone))
                    }
                    this.binding?.tvLabelOtpSend?.visibility = View.VISIBLE
                    this.binding?.btnResent?.visibility = View.GONE
                }
            }
        }

    }

    private fun initializeUI() {
        val binding = binding ?: return
        binding.toolBar.btnToolBarArrowBack.onSingleClick {
            findNavController().popBackStack()
        }
        // The masked email is appended to the existing title text rather than replacing it.
        binding.tvOtpTitleText.append(navArgs.maskedEmail)
        binding.otpCodeView.setOnLongClickListener {
            showPopup(it) {
                // The pasted text goes through the same TextWatcher, so a paste of full length
                // submits at once.
                this.binding?.otpCodeView?.setText(pasteCode(requireActivity()))
            }
            // Returning true consumes the long click.
            true
        }
        showKeyboard(binding.otpCodeView)
        binding.otpCodeView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // submit once every cell of the pin view is filled
            override fun afterTextChanged(editable: Editable?) {
                // A submit happens only when the length equals the cell count: with 6 cells,
                // typing the sixth digit submits, while 5 digits do not.
                if (editable != null && editable.length == binding.otpCodeView.itemCount) {
                    code = editable.toString()
                    handleCode(code)
                }
            }
        })
        // The first countdown comes from the navigation arguments, and later ones come through
        // handleResend.
        viewModel.startOtpTimer(countDown * 1000L)
    }

    internal fun handleCode(code: String) {
        viewModel.authUser(
            AuthRequestModel(
                email = userEmail,
                code = code,
                phoneNumber = userPhone
            ), this::onUserRegistered, this::onUserAuthorized
        )
        // The spinner is hidden again in onUserRegistered, onUserAuthorized or handleFailureOtp.
        showProgress()
    }

    internal fun onUserAuthorized() {
        hideProgress()
        MainActivity.open(requireActivity())
    }

    internal fun onUserRegistered() {
        hideProgress()
        findNavController().navigate(R.id.action_emailOtpCodeFragment_to_inputNameFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's timer once the fragment itself is destroyed, not merely its view.
        viewModel.stopOtpTimer()
    }
}

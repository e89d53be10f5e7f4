/*
 * Runs the sign-in phone step. The user types a local number and ticks the policy checkbox; Next
 * then validates the number and asks LoginViewModel for a one-time code. Two LiveData streams
 * carry the answer. otpTimerLiveData leads to the SMS or e-mail code screen. failure leads to
 * e-mail entry, a wait message or the shared failure handler. Both handlers pass on phoneNumber,
 * which sendOtp writes before the request goes out.
 */
package com.fenbezo.chechilpubclient.ui.auth.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.raldara.exception.Failure
import com.raldara.extension.clearSpaces
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.custom_view.CustomSnackBar
import com.fenbezo.chechilpubclient.data.remote.models.CountDownRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.GetOtpRequestModel
import com.fenbezo.chechilpubclient.databinding.FragmentPhoneEnterBinding
import com.fenbezo.chechilpubclient.tools.PrefixPhoneTextFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.android.viewmodel.ext.android.viewModel

class PhoneEnterFragment : BaseFragment<FragmentPhoneEnterBinding>() {

    private val viewModel: LoginViewModel by viewModel()
    /**
     * Created on first use because it needs a Context, which requireContext only has once the
     * fragment is attached.
     */
    private val phoneNumberUtil: PhoneNumberUtil by lazy { PhoneNumberUtil.createInstance(requireContext()) }

    /**
     * The full international number of the latest attempt. sendOtp sets it, and it goes to
     * whichever screen the answer leads to.
     */
    private var phoneNumber = ""

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentPhoneEnterBinding =
        FragmentPhoneEnterBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.otpTimerLiveData.observe(viewLifecycleOwner, ::handleCountDown)
        viewModel.failure.observe(viewLifecycleOwner, ::handleFailure)
        initializeUI()
    }

    private fun initializeUI() = binding?.run {
        // The field holds only the local part; "+7" is shown by the layout and added on send.
        etEnterPhone.addTextChangedListener(PrefixPhoneTextFormatter(etEnterPhone))
        showKeyboard(etEnterPhone)
        // Next is enabled only while the privacy policy checkbox is ticked.
        btnNext.setStateButton(checkBox.isChecked)
        checkBox.setOnCheckedChangeListener { _, isChecked -> btnNext.setStateButton(isChecked) }
        btnNext.onSingleClick(::sendOtp)
        tvPrivacyPolicy.onSingleClick {
            findNavController().navigate(PhoneEnterFragmentDirections.actionPhoneEnterFragmentToPrivacyPolicyFragment())
        }
    }

    /**
     * "701 234 56 78" is sent as "+77012345678", only when it parses as a valid number.
     */
    private fun sendOtp() {
        val binding = binding ?: return
        phoneNumber = "+7" + binding.etEnterPhone.text?.toString()?.clearSpaces().orEmpty()
        // parse throws on text it cannot read, and that counts as invalid here. With a null region
        // the number has to start with "+", which the "+7" prefix always supplies.
        val isValid = try {
            phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(phoneNumber, null))
        } catch (e: Exception) {
            false
        }
        if (isValid) {
            showProgress()
            viewModel.sendOtp(GetOtpRequestModel(null, phoneNumber))
        } else {
            binding.tlEnterPhone.error = getString(R.string.invalid_number_error_text)
        }
    }

    /**
     * The code went by SMS unless the answer names the (masked) e-mail it was sent to instead.
     */
    private fun handleCountDown(countDownRemoteModel: CountDownRemoteModel?) {
        // The progress indicator is hidden first, so it stops even when the value is null and no
        // navigation follows.
        hideProgress()
        val countDown = countDownRemoteModel ?: return
        // A null or empty email means the code went by SMS. For example, countdown 60 with no
        // email opens the SMS code screen with 60 and the typed number.
        findNavController().navigate(
            if (countDown.email.isNullOrEmpty())
                PhoneEnterFragmentDirections.actionPhoneEnterFragmentToOtpInputFragment(countDown.countdown, phoneNumber)
            else PhoneEnterFragmentDirections.actionPhoneEnterFragmentToEmailOtpCodeFragment(
                maskedEmail = countDown.email, countDown = countDown.countdown, phoneNumber = phoneNumber
            )
        )
    }

    private fun handleFailure(failure: Failure?) {
        hideProgress()
        when (failure) {
            // 409: the number cannot get an SMS, so the code goes by e-mail
            is Failure.NoKZNumber -> findNavController().navigate(
                PhoneEnterFragmentDirections.actionPhoneEnterFragmentToEmailEnterFragment(phoneNumber)
            )
            is Failure.CountDownResponseFailure -> CustomSnackBar.make(
                requireView(), getString(R.string.resent_failure_toast_text, failure.countdown.toString())
            ).show()
            // A null failure only hides the progress indicator, which already happened above.
            null -> Unit
            else -> simpleFailureHandler(failure)
        }
    }
}

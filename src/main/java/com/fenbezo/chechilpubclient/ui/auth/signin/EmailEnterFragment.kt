/*
 * Collects an email during sign-in and asks the view model to send a one-time code for it,
 * together with the phone number passed in as a navigation argument. The next button is enabled
 * only while the email validates and the checkbox is ticked; the two flags below let either
 * listener recompute this. The view model's timer result navigates to the code entry screen. A
 * countdown failure shows the remaining wait in a snackbar, and other failures go to the base
 * handler.
 */
package com.fenbezo.chechilpubclient.ui.auth.signin

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.raldara.exception.Failure
import com.raldara.extension.onSingleClick
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.custom_view.CustomSnackBar
import com.fenbezo.chechilpubclient.data.remote.models.CountDownRemoteModel
import com.fenbezo.chechilpubclient.data.remote.models.requests.GetOtpRequestModel
import com.fenbezo.chechilpubclient.databinding.FragmentEmailEnterBinding
import com.fenbezo.chechilpubclient.tools.ValidationTool
import com.fenbezo.chechilpubclient.ui.main.privacy.PrivacyPolicyActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class EmailEnterFragment : BaseFragment<FragmentEmailEnterBinding>() {

    private val viewModel by viewModel<LoginViewModel>()

    private val validationTool by inject<ValidationTool>()

    private lateinit var navArgs: EmailEnterFragmentArgs

    /**
     * Starts true, so only a valid email is needed until the checkbox listener reports a change;
     * isValid starts false, so the button stays off until the validator first reports success.
     */
    private var isChecked: Boolean = true
    private var isValid: Boolean = false

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEmailEnterBinding {
        return FragmentEmailEnterBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before initializeUI wires the click handlers, because sendOtp and
        // handleCountDownTimer read phoneNumber from this lateinit field.
        navArgs = navArgs<EmailEnterFragmentArgs>().value
        // The observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        initObserver()
        initializeUI()
    }

    private fun initializeUI() {
        binding?.apply {
            toolBar.btnToolBarArrowBack.onSingleClick {
                findNavController().popBackStack()
            }
            validationTool.validateEmailOnTextChanged(etEditEmail, ::resultValidate)
            showKeyboard(etEditEmail)

            btnNext.onSingleClick(::sendOtp)
            btnNext.setStateButton(false)

            this.checkBox.setOnCheckedChangeListener { _, state ->
                isChecked = state
                // Both conditions are required: for example, a valid email with the box unticked
                // gives false.
                val isEnable = isChecked && isValid
                btnNext.isEnabled = isEnable
                btnNext.setStateButton(isEnable)
            }
            setPrivatePolicyText()
        }
    }

    private fun initObserver() {
        viewModel.otpTimerLiveData.observe(
            viewLifecycleOwner,
            ::handleCountDownTimer
        )
        viewModel.failure.observe(
            viewLifecycleOwner,
            ::emailFailureHandler
        )
    }

    private fun emailFailureHandler(failure: Failure) {
        when (failure) {
            is Failure.CountDownResponseFailure -> {
                // Undoes the showProgress from sendOtp for the countdown case; countdown is the
                // wait value inserted into the message.
                hideProgress()
                CustomSnackBar.make(
                    requireView(),
                    getString(R.string.resent_failure_toast_text, failure.countdown.toString())
                ).show()
            }
            else -> {
                simpleFailureHandler(failure)
            }
        }

    }

    private fun sendOtp() {
        binding?.apply {
            // The progress indicator stays up until a response arrives; the countdown failure
            // branch hides it.
            showProgress()
            val email = etEditEmail.text.toString()
            val number = navArgs.phoneNumber
            viewModel.sendOtp(
                GetOtpRequestModel(
                    email,
                    number
                )
            )
        }
    }

    private fun resultValidate(isValidate: Boolean) {
        binding?.apply {
            val isEnable = isChecked && isValidate
            // Stored so the checkbox listener can recompute the button state without revalidating.
            isValid = isValidate
            btnNext.isEnabled = isEnable
            btnNext.setStateButton(isEnable)
        }
    }

    private fun handleCountDownTimer(countDownRemoteModel: CountDownRemoteModel?) {
        // Runs on every timer emission and passes both the typed email and the email from the
        // model. If the model is null, its email becomes the text "null" and the countdown
        // defaults to 60.
        findNavController().navigate(
            EmailEnterFragmentDirections.actionEmailEnterFragmentToEmailOtpCodeFragment(
                binding?.etEditEmail?.text.toString(),
                countDownRemoteModel?.email.toString(),
                countDownRemoteModel?.countdown ?: 60,
                navArgs.phoneNumber
            )
        )
    }

    private fun setPrivatePolicyText() {
        // The link text must occur in term_of_use, ignoring case, because the index found is used
        // directly as the span start.
        val spannableString = SpannableString(getString(R.string.term_of_use))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyPolicyActivity.open(requireActivity())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext() ,R.color.light_blue_link_color )
                // Keeps the link coloured but without an underline.
                ds.isUnderlineText = false
            }
        }
        var firstTerm = getString(R.string.link1_term_to_use)
        var startIndexFirstTerm = getString(R.string.term_of_use).indexOf(firstTerm, 0, true)
        spannableString.setSpan(clickableSpan, startIndexFirstTerm, startIndexFirstTerm + firstTerm.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding?.tvEmailEnterPolicyConf?.movementMethod = LinkMovementMethod()
        binding?.tvEmailEnterPolicyConf?.text = spannableString
    }
}

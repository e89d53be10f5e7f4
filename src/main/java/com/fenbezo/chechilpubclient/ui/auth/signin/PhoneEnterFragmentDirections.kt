/*
 * Creates the NavDirections for the four actions that leave the phone entry screen, each returned
 * by a companion factory. Actions with arguments use private data classes that turn their
 * properties into a Bundle under fixed string keys. Those keys must match the names the
 * destination screen reads, so renaming a key on one side alone breaks the hand-off. The
 * no-argument action uses ActionOnlyNavDirections.
 */
package com.fenbezo.chechilpubclient.ui.auth.signin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.R

class PhoneEnterFragmentDirections private constructor() {
  private data class ActionPhoneEnterFragmentToOtpInputFragment(
    val countDown: Int,
    val phoneNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_phoneEnterFragment_to_otpInputFragment

    /**
     * The Bundle is rebuilt on each access. countDown goes in as an Int and phoneNumber as a
     * String, under the same keys the email OTP action uses.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("countDown", this.countDown)
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  private data class ActionPhoneEnterFragmentToEmailEnterFragment(
    val phoneNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_phoneEnterFragment_to_emailEnterFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  /**
   * All four properties have defaults, so a caller may pass only some of them, and an omitted
   * countDown becomes 60.
   */
  private data class ActionPhoneEnterFragmentToEmailOtpCodeFragment(
    val email: String = "",
    val maskedEmail: String = "",
    val countDown: Int = 60,
    val phoneNumber: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_phoneEnterFragment_to_emailOtpCodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("maskedEmail", this.maskedEmail)
        result.putInt("countDown", this.countDown)
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  companion object {
    public
        fun actionPhoneEnterFragmentToOtpInputFragment(countDown: Int,
        phoneNumber: String): NavDirections =
        ActionPhoneEnterFragmentToOtpInputFragment(countDown, phoneNumber)

    public fun actionPhoneEnterFragmentToEmailEnterFragment(phoneNumber: String): NavDirections =
        ActionPhoneEnterFragmentToEmailEnterFragment(phoneNumber)

    public
        fun actionPhoneEnterFragmentToEmailOtpCodeFragment(email: String = "",
        maskedEmail: String = "", countDown: Int = 60, phoneNumber: String = ""): NavDirections =
        ActionPhoneEnterFragmentToEmailOtpCodeFragment(email, maskedEmail, countDown, phoneNumber)

    /**
     * This action carries no arguments, so ActionOnlyNavDirections supplies only the action id and
     * an empty argument set.
     */
    public fun actionPhoneEnterFragmentToPrivacyPolicyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_phoneEnterFragment_to_privacyPolicyFragment)
  }
}

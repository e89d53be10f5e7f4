/*
 * Builds the navigation action from e-mail entry to the e-mail code screen. Its four values go
 * into a Bundle under the same key names that EmailOtpCodeFragmentArgs.fromBundle reads.
 */
package com.fenbezo.chechilpubclient.ui.auth.signin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.R

/**
 * Factory for the navigation action leaving EmailEnterFragment.
 */
class EmailEnterFragmentDirections private constructor() {
  private data class ActionEmailEnterFragmentToEmailOtpCodeFragment(
    val email: String = "",
    val maskedEmail: String = "",
    val countDown: Int = 60,
    val phoneNumber: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_emailEnterFragment_to_emailOtpCodeFragment

    /**
     * A new Bundle is built on every read, so it always holds this instance's current values.
     */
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
    fun actionEmailEnterFragmentToEmailOtpCodeFragment(email: String = "",
        maskedEmail: String = "", countDown: Int = 60, phoneNumber: String = ""): NavDirections =
        ActionEmailEnterFragmentToEmailOtpCodeFragment(email, maskedEmail, countDown, phoneNumber)
  }
}

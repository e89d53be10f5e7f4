/*
 * Builds the Navigation NavDirections for the two actions that leave the OTP input screen. One
 * action carries no arguments. The other packs name, gender and birthday into a Bundle under fixed
 * string keys. Callers can get instances only through the companion factories, because the
 * constructor and the argument class are private.
 */
package com.fenbezo.chechilpubclient.ui.auth.signin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.R

class OtpInputFragmentDirections private constructor() {
  private data class ActionOtpInputFragmentToGeoPermissionFragment(
    val name: String,
    val gender: Int,
    val birthday: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_otpInputFragment_to_geoPermissionFragment

    /**
     * A new Bundle is built on every read, so each access holds the current three values. The keys
     * must match the names the geo permission destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putInt("gender", this.gender)
        result.putString("birthday", this.birthday)
        return result
      }
  }

  companion object {
    public fun actionOtpInputFragmentToRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otpInputFragment_to_registrationFragment)

    public fun actionOtpInputFragmentToGeoPermissionFragment(
      name: String,
      gender: Int,
      birthday: String
    ): NavDirections = ActionOtpInputFragmentToGeoPermissionFragment(name, gender, birthday)
  }
}

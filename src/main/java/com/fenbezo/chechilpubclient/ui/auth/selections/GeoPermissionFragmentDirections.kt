/*
 * Builds the navigation action from the geo-permission screen to the gift-and-card screen. It
 * carries one flowType string argument that defaults to "auth". The companion factory returns it
 * only as NavDirections.
 */
package com.fenbezo.chechilpubclient.ui.auth.selections

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.R

public class GeoPermissionFragmentDirections private constructor() {
  private data class ActionGeoPermissionFragmentToGiftAndCardFragment(
    public val flowType: String = "auth",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_geoPermissionFragment_to_giftAndCardFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, keyed "flowType".
        val result = Bundle()
        result.putString("flowType", this.flowType)
        return result
      }
  }

  public companion object {
    public fun actionGeoPermissionFragmentToGiftAndCardFragment(flowType: String = "auth"):
        NavDirections = ActionGeoPermissionFragmentToGiftAndCardFragment(flowType)
  }
}

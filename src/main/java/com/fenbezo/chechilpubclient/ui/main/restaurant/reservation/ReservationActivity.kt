/*
 * Hosts ReservationFragment inside the platform base activity and provides a static entry point
 * that launches it with the chosen restaurant id in the intent extras.
 */
package com.fenbezo.chechilpubclient.ui.main.restaurant.reservation

import android.app.Activity
import android.content.Intent
import com.raldara.platform.BaseActivityWithFragment
import com.fenbezo.chechilpubclient.R

class ReservationActivity : BaseActivityWithFragment() {

    override fun fragment() = ReservationFragment::class.java

    companion object {
        fun open(activity: Activity, restId: Int) {
            val intent = Intent(activity, ReservationActivity::class.java).apply {
                // Whatever reads the id must use this exact key and read it as an Int.
                putExtra("KEY_REST_ID", restId)
            }
            activity.apply {
                overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim)
                startActivity(intent)
            }
        }
    }
}

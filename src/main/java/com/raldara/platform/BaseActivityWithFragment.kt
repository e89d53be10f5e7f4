/*
 * Hosts one fragment, whose class the subclass supplies, in the shared container layout and passes
 * the activity's intent extras to it as arguments.
 */
package com.raldara.platform

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenbezo.chechilpubclient.databinding.ActivityWithFragmentBinding
import com.fenbezo.jolly.R

abstract class BaseActivityWithFragment : BaseActivity<ActivityWithFragmentBinding>() {

    abstract fun fragment(): Class<out Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    fragment(),
                    intent.extras, "BaseActivityWithFragment"
                )
                .commit()
        }
    }

    override fun bind() = ActivityWithFragmentBinding.inflate(layoutInflater)

}

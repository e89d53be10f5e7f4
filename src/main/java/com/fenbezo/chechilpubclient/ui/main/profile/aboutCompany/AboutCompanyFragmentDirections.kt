/*
 * Builds the NavDirections that take the about-company screen to its four destinations. The
 * details action carries a title and a text in a Bundle. The other three carry only an action id,
 * so their target screens receive no arguments from here. Callers get each one from the companion
 * functions and pass it to a NavController.
 */
package com.fenbezo.chechilpubclient.ui.main.profile.aboutCompany

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenbezo.chechilpubclient.R

/**
 * The constructor is private, so no instances are made and the companion functions are the only
 * entry point.
 */
class AboutCompanyFragmentDirections private constructor() {
    private data class ActionAboutCompanyFragmentToBaseAboutCompanyDetailsFragment(
        val title: String,
        val text: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_aboutCompanyFragment_to_baseAboutCompanyDetailsFragment

        /**
         * A new Bundle is built on every read. The keys "title" and "text" must match the argument
         * names the details screen reads back, or that screen finds no value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("text", this.text)
                return result
            }
    }

    companion object {
        /**
         * The only action with arguments. Both strings are non-null, so the Bundle always holds
         * two entries.
         */
        fun actionAboutCompanyFragmentToBaseAboutCompanyDetailsFragment(title: String, text: String):
                NavDirections =
            ActionAboutCompanyFragmentToBaseAboutCompanyDetailsFragment(title, text)

        fun actionAboutCompanyFragmentToAboutCompanyRequisitesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_aboutCompanyFragment_to_aboutCompanyRequisitesFragment)

        fun actionAboutCompanyFragmentToAboutCompanyOfferDetailsFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_aboutCompanyFragment_to_aboutCompanyOfferDetailsFragment2)

        fun actionAboutCompanyFragmentToAboutCompanyPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_aboutCompanyFragment_to_aboutCompanyPaymentFragment)
    }
}

/*
 * Builds the "about company" menu screen, a list of profile-menu rows that each have a title and a
 * click target. onCreateView lets the base class produce the view, then, if a binding exists,
 * wires the clicks in setupBtns and sets the row titles in setupUi. A click goes one of three
 * ways. Requisites, offer and payment use fixed navigation actions, and terms of use opens the
 * activity started by PrivacyPolicyActivity.open. Privacy policy, bonus and delivery go through
 * navigateToCompanyDetails, which hands a title and body text to one shared details screen.
 */
package com.fenbezo.chechilpubclient.ui.main.profile.aboutCompany

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.raldara.platform.BaseFragment
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.databinding.FragmentAboutCompanyBinding
import com.fenbezo.chechilpubclient.ui.main.privacy.PrivacyPolicyActivity

class AboutCompanyFragment : BaseFragment<FragmentAboutCompanyBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view comes from the base class first, and binding is read only after this call; if
        // binding is still null, both setup steps are skipped and the view is returned as is.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding?.run {
            setupBtns()
            setupUi()
        }
        return v
    }

    /**
     * Inflates without attaching to the container (false), so attaching is left to the fragment
     * machinery that receives the returned root.
     */
    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentAboutCompanyBinding {
        return FragmentAboutCompanyBinding.inflate(inflater, container, false)
    }

    /**
     * Every row reuses the same included layout, so only its title text differs; the titles come
     * from string resources and so follow the device locale.
     */
    private fun setupUi() {
        binding?.requisites?.profileMenuTitle?.text = getString(R.string.about_company_requisites)
        binding?.offer?.profileMenuTitle?.text = getString(R.string.about_company_offer)
        binding?.termsOfUse?.profileMenuTitle?.text =
            getString(R.string.about_company_terms_of_use)
        // Only the terms-of-use and privacy-policy titles get a fixed size of 14, in scaled
        // pixels, the TextView default unit; the other rows keep the size set in the layout.
        binding?.termsOfUse?.profileMenuTitle?.textSize = 14F
        binding?.privacyPolicy?.profileMenuTitle?.text =
            getString(R.string.privacy_policy)
        binding?.privacyPolicy?.profileMenuTitle?.textSize = 14F

        binding?.paymentRules?.profileMenuTitle?.text =
            getString(R.string.about_company_payment_rule)

        binding?.bonusRules?.profileMenuTitle?.text =
            getString(R.string.about_company_bonus_rule)
        binding?.deliveryRules?.profileMenuTitle?.text =
            getString(R.string.about_company_delivery_rule)
    }

    private fun setupBtns() {
        binding?.run {

            // The back handler registered with the base class and the toolbar arrow both pop one
            // step with navigateUp, so they behave alike.
            setOnBackPressed {
                findNavController().navigateUp()
            }
            binding!!.btnToolBarArrowBack.setOnClickListener {
                findNavController().navigateUp()
            }
            binding?.requisites?.generalProfileContainer?.setOnClickListener {
                findNavController().navigate(
                    AboutCompanyFragmentDirections.actionAboutCompanyFragmentToAboutCompanyRequisitesFragment()
                )
            }
            binding?.offer?.generalProfileContainer?.setOnClickListener {
                findNavController().navigate(
                    AboutCompanyFragmentDirections.actionAboutCompanyFragmentToAboutCompanyOfferDetailsFragment2()
                )
            }
            // This row leaves the navigation graph and starts an activity, which is why it needs
            // requireActivity instead of the nav controller.
            binding?.termsOfUse?.generalProfileContainer?.setOnClickListener {
                PrivacyPolicyActivity.open(requireActivity())
            }

            // The privacy-policy row does not use that activity; it shows the policy strings in
            // the shared details screen.
            binding?.privacyPolicy?.generalProfileContainer?.setOnClickListener {
                navigateToCompanyDetails(getString(R.string.policy_title),
                    getString(R.string.policy_description)
                )
            }
            binding?.paymentRules?.generalProfileContainer?.setOnClickListener {
                findNavController().navigate(
                    AboutCompanyFragmentDirections.actionAboutCompanyFragmentToAboutCompanyPaymentFragment()
                )
            }

            binding?.bonusRules?.generalProfileContainer?.setOnClickListener {
                // This body text, like the delivery text below, is written inline instead of taken
                // from resources, so it does not change with the locale and must be edited in this
                // file.
                navigateToCompanyDetails(getString(R.string.about_company_bonus_rule),
                    "Наше приложение лояльности работает по системе кешбека (накопительная система). Есть две категории процентов %, 5% и 10%. Накопительная система работает по «карта гостя», прежде чем закрыть счет, нужно будет отсканировать карту гостя, чтобы получить свои баллы. Гость, который не дошел до трат 200.000 тг, будет получать кешбек в размере 5%, пример: гость закрыл счет на сумму 15 354 тг, получает кешбек в размере + 768 баллов, то есть 5%. Как только у гостя будет сумма свыше 200.000 тг, он автоматом переходить на уровень 10%, соответственно теперь он будет получать кешбек 10%, пример: гость закрыл счет на сумму 15 354 тг, получает кешбек в размере + 1535 баллов, то есть 10%.\n" +
                            "Накопленные баллы нельзя будет переначислить на карту или же снимать. Накопленные баллы, вы можете потратить в любом из наших Лесных Таверн, где функционирует наше приложение лояльности.\n" +
                            "В траты по баллам входить: еда, и безалкогольные напитки.\n" +
                            "Важно: даже если заказ был сделан по приложению только за баллы, в любом случае идет оплата за обслуживание в размере 10% от счета.\n")
            }

            binding?.deliveryRules?.generalProfileContainer?.setOnClickListener {
                navigateToCompanyDetails(getString(R.string.about_company_delivery_rule),
                    "В нашей кофейне есть 2-вида доставки :\n" +
                            "\n" +
                            "1.Wolt\n" +
                            "2.Glovo \n" +
                            "Все виды заказов доставки принимаются через терминалы, которые предоставляет сама компания.\n" +
                            "Доставку принимает менеджер на объекте. Время для готовки блюда выбирает также менеджер, в зависимости от блюда и от загруженности кухни (если на доставку заказали завтрак, то можно будет время от 15-минут указать, если горячее блюдо, то от 35-минут)  это только время готовности блюда, если указали 15-минут для готовности блюда, в течении 15-минут должен подойти курьер, и забрать заказ, дальше уже указывается время доставки, это уже определяет компания осуществляющая доставку. В случае задержек курьеров ответственность несет компания, осуществляющая доставку. \n"
                )
            }
        }
    }

    /**
     * Passes the title and text as arguments of the generated direction, so the details
     * destination must declare both arguments for this call to compile.
     */
    private fun navigateToCompanyDetails(title: String, text: String) {
        findNavController().navigate(
            AboutCompanyFragmentDirections.actionAboutCompanyFragmentToBaseAboutCompanyDetailsFragment(
                title, text
            )
        )
    }
}

/*
 * Keeps the app language in SimpleStorage as a full code and applies it to a Context's resources.
 * Full codes map to short ones through getLangCode and getLangFullCode. Any unrecognized value
 * falls back to the Russian default. changeLanguage switches the default Locale and the
 * configuration locale only when the requested code differs from the current one. It always stores
 * the full code and pushes the configuration to resources. getStoredLocale and getLanguageTitle
 * read the stored full code directly.
 */
package com.fenbezo.chechilpubclient.tools

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.raldara.extension.capitalize
import com.fenbezo.chechilpubclient.R
import com.fenbezo.chechilpubclient.data.local.SimpleStorage
import java.util.Locale

class LocaleTool constructor(private val simpleStorage: SimpleStorage) {
    companion object {
        const val LANG_RU = "ru"
        const val LANG_KZ = "kk"
        const val LANG_ENG = "en"

        const val LANG_RU_FULL = "kk_KZ"
        const val LANG_KZ_FULL = "uk-UA"
        const val LANG_EN_FULL = "en-US"

        const val LANG_DEFAULT = LANG_RU
        const val LANG_DEFAULT_FULL = LANG_RU_FULL

        val RU_COUNTRY = "RU"
        val KZ_COUNTRY = "KZ"
        val US_COUNTRY = "US"

        val supportedLanguages: List<String> = listOf(LANG_KZ_FULL, LANG_RU_FULL, LANG_EN_FULL)
    }

    /**
     * Round-trips through the stored full code, e.g. "en-US" becomes "en"; any unknown stored
     * value becomes "ru".
     */
    private val currentLocaleCode: String
        get() = getLangCode(simpleStorage.getApplicationLanguage())

    val currentLocaleFullCode: String
        get() = simpleStorage.getApplicationLanguage()

    /**
     * From API 24 the configuration holds a locale list; its first entry is the primary locale.
     */
    private fun Configuration.getSystemLocale(): Locale {
        return this.locales[0]
    }

    private fun Configuration.setSystemLocale(locale: Locale) {
        this.setLocale(locale)
    }

    @Suppress("DEPRECATION")
    private fun Configuration.getSystemLocaleLegacy(): Locale {
        return this.locale
    }

    @Suppress("DEPRECATION")
    private fun Configuration.setSystemLocaleLegacy(locale: Locale) {
        this.locale = locale
    }

    /**
     * Reapplies the stored language. Because changeLanguage stores getLangFullCode of the short
     * code, an unrecognized stored value is rewritten as LANG_DEFAULT_FULL.
     */
    fun setupLanguage(context: Context) = changeLanguage(context, getLangCode(currentLocaleFullCode))

    fun changeLanguage(context: Context, language: String) {
        val config = context.resources.configuration
        val systemLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.getSystemLocale()
        } else {
            config.getSystemLocaleLegacy()
        }

        // An empty code skips the locale switch, yet the storage call below still saves
        // getLangFullCode(""), the default full code.
        if (language.isNotEmpty() && systemLocale.language != language) {
            // Built from the language code alone, with no country.
            val localeToSwitchTo = Locale(language)
            Locale.setDefault(localeToSwitchTo)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setSystemLocale(localeToSwitchTo)
            } else {
                config.setSystemLocaleLegacy(localeToSwitchTo)
            }
        }

        simpleStorage.setApplicationLanguage(getLangFullCode(language))
        // Applies the possibly changed configuration to this context's resources so later string
        // lookups use it.
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    /**
     * Only the Kazakh and English full codes are matched; LANG_RU_FULL and anything else give
     * LANG_DEFAULT.
     */
    fun getLangCode(languageFull: String): String = when (languageFull) {
        LANG_KZ_FULL -> LANG_KZ
        LANG_EN_FULL -> LANG_ENG
        else -> LANG_DEFAULT
    }

    private fun getLangFullCode(language: String): String = when (language) {
        LANG_KZ -> LANG_KZ_FULL
        LANG_ENG -> LANG_EN_FULL
        else -> LANG_DEFAULT_FULL
    }

    fun getApplicationLocale(context: Context): Locale {
        val config = context.resources.configuration
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.getSystemLocale()
        } else {
            config.getSystemLocaleLegacy()
        }
    }

    /**
     * Unlike getLangCode, builds a Locale with a country, e.g. LANG_EN_FULL gives language "en",
     * country "US"; unknown values give ru-RU.
     */
    fun getStoredLocale() = when(simpleStorage.getApplicationLanguage()) {
        LANG_KZ_FULL -> Locale(LANG_KZ, KZ_COUNTRY)
        LANG_EN_FULL -> Locale(LANG_ENG, US_COUNTRY)
        LANG_RU_FULL -> Locale(LANG_RU, RU_COUNTRY)
        else -> Locale(LANG_RU, RU_COUNTRY)
    }

    /**
     * Defaults to the stored code. Only the Kazakh title is capitalized, and unknown codes return
     * an empty string.
     */
    fun getLanguageTitle(context: Context, langFullCode: String = currentLocaleFullCode): String = when (langFullCode) {
        LANG_EN_FULL -> context.getString(R.string.en_lang_string)
        LANG_KZ_FULL -> context.getString(R.string.kz_lang_string).capitalize()
        LANG_RU_FULL -> context.getString(R.string.ru_lang_string)
        else -> ""
    }
}

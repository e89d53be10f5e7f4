/*
 * Wraps one private SharedPreferences file with typed getters and setters for the app language,
 * auth tokens, onboarding flags, saved profile fields and two timestamps. Each setter puts its
 * value through one shared Editor and then applies or commits it. Each getter returns a fixed
 * default when its key is absent.
 */
package com.fenbezo.chechilpubclient.data.local

import android.content.Context
import android.content.SharedPreferences

class SimpleStorage(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    /**
     * Every setter reuses this one Editor. Any edit that was put but not yet written goes out with
     * the next apply or commit, whichever setter calls it.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    //сохраняем в виде кода, а не LocaleList
    fun setApplicationLanguage(langFullCode: String) {
        editor.putString(KEY_LOCALE, langFullCode).apply()
    }

    fun getApplicationLanguage(): String {
        // "kk_KZ" is the default when no language has been saved. The elvis operator repeats it
        // only because getString is typed as nullable.
        return sharedPreferences.getString(KEY_LOCALE, "kk_KZ") ?: "kk_KZ"
    }

    fun setToken(token: String) {
        editor.putString(USER_TOKEN, token).apply()
    }

    fun getUserToken(): String {
        return sharedPreferences.getString(USER_TOKEN, "") ?: ""
    }

    fun clearStorage() {
        // Removes every key in this file, not only the user data. After this call the language
        // reads "kk_KZ" again and both onboarding flags read false.
        editor.clear().apply()
    }

    fun setRefreshToken(refreshToken: String) {
        editor.putString(REFRESH_TOKEN, refreshToken).apply()
    }

    fun getRefreshToken(): String {
        return sharedPreferences.getString(REFRESH_TOKEN, "") ?: ""
    }

    fun setLanguageAlreadyChosen() {
        editor.putBoolean(LANGUAGE_CHOSEN, true).apply()
    }

    fun languageAlreadyChosen(): Boolean {
        return sharedPreferences.getBoolean(LANGUAGE_CHOSEN, false)
    }

    fun setSlideAlreadyShown() {
        editor.putBoolean(SLIDE_SHOWN, true).apply()
    }

    fun slideIsAlreadySeen(): Boolean {
        return sharedPreferences.getBoolean(SLIDE_SHOWN, false)
    }

    fun setNameAndGender(name: String, gender: Int) {
        // These are two separate apply calls. Each one updates memory at once, so getName and
        // getGender read both values right after this returns.
        editor.putString(SAVED_NAME, name).apply()
        editor.putInt(SAVED_GENDER, gender).apply()
    }

    fun getName(): String {
        return sharedPreferences.getString(SAVED_NAME, "") ?: ""
    }

    fun getGender(): Int {
        // -1 means no gender has been saved yet.
        return sharedPreferences.getInt(SAVED_GENDER, -1)
    }

    fun setDateOfBirth(date: String) {
        editor.putString(SAVED_DATE, date).apply()
    }

    fun getDateOfBirth(): String {
        return sharedPreferences.getString(SAVED_DATE, "") ?: ""
    }

    fun setLastVisit(lastVisitTime: Long) {
        // commit writes to disk synchronously before it returns, unlike the apply-based setters
        // above.
        editor.putLong(LAST_VISIT, lastVisitTime).commit()
    }

    fun getLastVisit(): Long {
        // Returns 0 when no visit time has been recorded.
        return sharedPreferences.getLong(LAST_VISIT, 0)
    }

    fun setLastSendPushToken(sentTime: Long) {
        editor.putLong(LAST_REFRESH, sentTime).commit()
    }

    fun getLastSendPushToken(): Long {
        return sharedPreferences.getLong(LAST_REFRESH, 0)
    }

    companion object {
        /**
         * STORAGE_NAME names the preferences file. Renaming it or any key below leaves earlier
         * saved values unread.
         */
        private const val STORAGE_NAME = "fenbezo_client_storage"
        private const val KEY_LOCALE = "KEY_LOCALE"
        private const val USER_TOKEN = "USER_TOKEN"
        private const val REFRESH_TOKEN = "REFRESH_TOKEN"
        private const val LANGUAGE_CHOSEN = "LANGUAGE_CHOSEN"
        private const val SLIDE_SHOWN = "SLIDE_SHOWN"
        private const val SAVED_NAME = "SAVED_NAME"
        private const val SAVED_GENDER = "SAVED_GENDER"
        private const val SAVED_DATE = "SAVED_DATE"
        private const val LAST_VISIT = "LAST_VISIT"
        private const val LAST_REFRESH = "LAST_REFRESH"
    }
}

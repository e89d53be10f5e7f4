/*
 * Base activity that inflates the subclass's view binding in onCreate and sets it as the content
 * view. Toolbar up-navigation goes through the same back handling as the system back key. A caller
 * can set an action that replaces the default back behaviour. Subclasses may override the progress
 * and no-connection hooks.
 */
package com.raldara.platform

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.fenbezo.chechilpubclient.tools.ClearCacheTool
import com.fenbezo.jolly.R
import org.koin.android.ext.android.inject

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    protected lateinit var binding: T
    var onBackPressedAction: (() -> Unit)? = null
    private val clearCacheTool by inject<ClearCacheTool>()

    abstract fun bind(): T

    /**
     * The cast is unchecked, so the caller must ask for the activity's real binding type or get a
     * ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewBinding> binding() = binding as B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must be assigned here before anything reads it; hideKeyboard
        // uses binding.root.
        binding = bind()
        setContentView(binding.root)
    }

    open fun showProgress() {}

    open fun hideProgress() {}

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // When an action is set, it fully replaces default handling: the keyboard is not hidden
        // and the activity is not finished.
        onBackPressedAction?.run {
            invoke()
            return
        }
        hideKeyboard()
        super.onBackPressed()
    }

    private fun hideKeyboard() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * This base version only recolours the status bar and hides the keyboard; onRefresh is not
     * used here.
     */
    open fun showNoConnection(onRefresh: () -> Unit) {
        window.statusBarColor = ContextCompat.getColor(this, R.color.background)
        hideKeyboard()
    }

    open fun hideNoConnection() {}

    fun makeStatusBarTransparent() {
        val w = window
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Lets content draw behind the status bar, which is then made transparent.
        w.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        w.statusBarColor = Color.TRANSPARENT
    }
}

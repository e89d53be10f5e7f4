package com.fenbezo.chechilpubclient.ui.main.qrScan.googlePay

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * View model of the Google Pay checkout, bound to the application.
 */
class CheckoutViewModel(application: Application) : AndroidViewModel(application)

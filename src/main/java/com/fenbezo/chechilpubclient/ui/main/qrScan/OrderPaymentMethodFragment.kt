package com.fenbezo.chechilpubclient.ui.main.qrScan

/**
 * Request code used to match the payment-data result; it must differ from
 * ADD_G_WALLET_REQUEST_CODE.
 */
const val LOAD_PAYMENT_DATA_REQUEST_CODE = 777

const val ADD_G_WALLET_REQUEST_CODE = 778

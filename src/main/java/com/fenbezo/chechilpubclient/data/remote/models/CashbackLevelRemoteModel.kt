package com.fenbezo.chechilpubclient.data.remote.models

/**
 * One cashback level of the card; the app reads none of its fields.
 */
class CashbackLevelRemoteModel

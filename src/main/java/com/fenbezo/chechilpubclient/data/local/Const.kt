/*
 * Holds the app's shared constants as nested objects inside one interface: header names, keys for
 * Bundle and Intent extras, date and name patterns, screen result codes and HTTP status codes.
 * Nothing implements the interface, so callers reach a value through its full path, such as
 * Const.BundleConst.KEY_CITY_ID. Every member is a compile-time constant and is inlined wherever
 * it is used.
 */
package com.fenbezo.chechilpubclient.data.local

interface Const {

    /**
     * The server reads these request header names, so the strings must stay exactly as written.
     */
    object RequestHeaders {
        const val HEADER_TOKEN = "Authorization"
        const val HEADER_CHAIN = "Chain"
        const val HEADER_USER_AGENT = "User-Agent"
    }

    object BundleConst {
        /**
         * KEY_RESTAURANT ("RESTAURANT_ID") and KEY_REST_ID ("REST_ID") are separate keys, so a
         * value put under one cannot be read back under the other.
         */
        const val KEY_RESTAURANT = "RESTAURANT_ID"      //restaurant id
        const val KEY_CITY_ID = "CITY_ID"              //city id
        const val KEY_CITY_NAME = "CITY_NAME"          //city name
        const val KEY_REST_ID = "REST_ID"              //restaurant id
        const val KEY_REST_FLOW_TYPE = "REST_FLOW_TYPE" //flow type
        const val KEY_DISH_NUMBER = "DISH_NUMBER"       //dish number
        const val KEY_DISH_ID = "KEY_DISH_ID"           //dish id
        const val KEY_CATEGORY_ID = "CATEGORY_ID"       //category id
        const val KEY_CATEGORY_NAME = "CATEGORY_NAME"   //category name
        const val KEY_RESTAURANTS = "KEY_RESTAURANTS"   //restaurants list
        const val KEY_MASKED_EMAIL = "MASKED_EMAIL"
        const val KEY_USER_BONUSES = "KEY_USER_BONUSES"
        const val KEY_ORDER_HISTORY = "KEY_ORDER_HISTORY"
        const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
    }

    object IntentConst {
        const val KEY_FLOW_TYPE = "KEY_FLOW_TYPE"
        const val KEY_AUTH_REGISTRY = "KEY_AUTH_REGISTRY"
        const val KEY_SILENT_PUSH = "event"
        const val VALUE_SILENT_PUSH = "client.cart.deleted"
        const val KEY_SILENT_ACTION = "SilentPushAction"
        const val AFTER_SESSION_EXPIRED = "AFTER_SESSION_EXPIRED"
    }

    object FormatConst {
        /**
         * Anchored pattern that accepts one or more Latin or Cyrillic letters, including Ukrainian
         * letters, plus dots, apostrophes, hyphens and whitespace. An empty name does not match.
         */
        const val NAME_REGEX_PATTERN = "^[a-zA-ZА-Яа-яЁёЇїІіЄєҐґ.'\\-\\s]+$"

        /**
         * Date-time pattern with a quoted literal T, no time zone and no fraction of seconds.
         */
        const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        const val DAY_MONTH_FORMAT = "dd MMMM"
        const val HH_MM_FORMAT = "HH:mm"
    }

    object FlowType {
        const val NEWS_TYPE = "news"
    }

    object ResponseHeader {
        const val CHANGE_REQUEST_HEADER = "Change-Request"
        const val CHANGE_EMAIL_HEADER = "CLIENT-REQUESTED-EMAIL-CHANGE"
    }

    object ResultCode {
        const val KEY_SELECT_RESTAURANT = "REGISTRATION_CHANGE_REST"
        const val REVIEW_RESTAURANT = "REVIEW_RESTAURANT"
        const val KEY_CHANGE_RESTAURANT = "CHANGE_RESTAURANT"
    }

    object OrderHistory {
        const val ORDER_HISTORY_KEY = "ORDER_HISTORY_KEY"
    }

    /**
     * CHANGE_EMAIL and CHANGE_PASSWORD are both 202, so a check on the status code alone matches
     * both of them.
     */
    object NetworkSuccessfulCode {
        const val DEFAULT_SUCCESSFUL_CODE = 200
        const val CHANGE_EMAIL = 202
        const val CHANGE_PASSWORD = 202
    }

    /**
     * This group mixes success statuses (200, 201, 204, 205) with error statuses. USER_AUTH_CODE
     * and CARD_RETURN_SUCCESS are both 200, so a `when` on the code cannot tell those two apart by
     * value.
     */
    object NetworkFailureCode {
        const val USER_AUTH_CODE = 200
        const val USER_REGISTERED_CODE = 201
        const val ERROR_WITH_DESCRIPTION = 400
        const val SESSION_EXPIRED = 401
        const val REGISTRATION_NOT_FOUND_PASSWORD = 404
        const val RESPONSE_CONFLICT = 409
        const val VALIDATION_ERROR_CODE = 422
        const val USER_IS_ALREADY_REGISTERED = 423
        const val CHANGE_PHONE = 205
        const val CARD_NOT_FOUND = 204
        const val CARD_RETURN_SUCCESS = 200
        const val WAIT_OTP_TO_RESEND = 429

    }


    object AfterQRScan {
        const val DATA_AFTER_SCAN_QR = "DATA"
    }

}

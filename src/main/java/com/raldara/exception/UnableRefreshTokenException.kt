/*
 * Marker exception that the call helpers report as Failure.SessionExpired.
 */
package com.raldara.exception

class UnableRefreshTokenException : Exception()

/*
 * Declares an empty AuthManager class with no members.
 */
package com.fenbezo.chechilpubclient.tools

class AuthManager

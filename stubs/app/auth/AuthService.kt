// Stand-in for the sign-in service, which can't be had here. It keeps the accounts signed up in
// this process (email and password, in memory) and signs in only with the matching password.
package com.velrovan.hebrewenglishbible.stubs.auth

object AuthService {
    private val accounts = mutableMapOf<String, String>()

    /** The signed-in email, or null. */
    var currentUser: String? = null
        private set

    /** False when the email or password is blank or the email already has an account. */
    fun signUp(email: String, password: String): Boolean {
        if (email.isBlank() || password.isBlank() || email in accounts) return false
        accounts[email] = password
        return true
    }

    fun signIn(email: String, password: String): Boolean {
        if (password.isEmpty() || accounts[email] != password) return false
        currentUser = email
        return true
    }

    /** Removes the signed-in account and signs out. */
    fun deleteAccount() {
        currentUser?.let { accounts.remove(it) }
        currentUser = null
    }
}

/*
 * Checks a new password against its confirmation and a strength rule, returning
 * SimpleResource.Error with a user-facing message or SimpleResource.Success carrying the password.
 */
package com.example.afyarekodui.domain.use_cases

import com.example.core.core.utils.SimpleResource
import javax.inject.Inject

class ValidatePassword @Inject constructor() {
    operator fun invoke(
        password: String,
        confirmPassword: String
    ): SimpleResource<String> {
        // Mismatch is checked first, so a mismatched pair gets that message even if the password
        // is also weak.
        return if (password != confirmPassword) {
            SimpleResource.Error("Passwords need to match")
        } else if (
            !isStringValid(
                password
            )
        ) {
            SimpleResource.Error(
                "Invalid password." +
                        " It should contain at least one digit, one alphabetic character," +
                        " one special symbol," +
                        " and be at least 8 characters long with no whitespace."
            )
        } else {
            SimpleResource.Success(password)
        }
    }

    fun isStringValid(input: String): Boolean {
        // Lookaheads require a digit, an ASCII letter, one of @#$%^&+=! and no whitespace, and
        // .{8,} sets the length: "abc1234!" passes, "abc 1234!" fails.
        val regex =
            """^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[@#${'$'}%^&+=!])(?=\S+${'$'}).{8,}$""".toRegex()
        return regex.matches(input)
    }
}

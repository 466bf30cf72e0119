package com.syrono.mseapp.utils.email

import java.util.regex.Pattern

/**
 * Local part of up to 256 letters, digits or + . _ % -, then "@", then a domain of one or more
 * dot-separated labels (each starting with a letter or digit) after the first label.
 * Same shape as android.util.Patterns.EMAIL_ADDRESS, built here so it does not need the framework.
 */
val emailRegexPattern: Pattern = Pattern.compile(
    "[a-zA-Z0-9+._%\\-]{1,256}" +
        "@" +
        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
        "(" +
        "\\." +
        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
        ")+"
)

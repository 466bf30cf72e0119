/*
 * Marks the login builder DSL so a nested scope lambda cannot implicitly call an outer scope's
 * members.
 */
package com.lanvevel.login.logincore.dsl

@DslMarker
@Target(
        AnnotationTarget.CLASS,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.TYPE,
)
annotation class LoginDsl

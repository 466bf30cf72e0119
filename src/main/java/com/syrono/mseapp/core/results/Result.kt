/*
 * Either-style result: a Failure holds an error value and a Success holds a success value.
 * Covariant parameters plus Nothing let each case fit any Result, and the mapping helpers change
 * one side while passing the other through unchanged.
 */
package com.syrono.mseapp.core.results

sealed class Result<out ERROR_VALUE, out SUCCESS_VALUE> {

    /**
     * Folds both cases into one T. For example, onResult({ 0 }, { it.length }) gives 3 for
     * Success("abc").
     */
    fun <T> onResult(
        onFailure: (ERROR_VALUE) -> T,
        onSuccess: (SUCCESS_VALUE) -> T,
    ): T =
        when (this) {
            is Success<SUCCESS_VALUE> -> onSuccess(this.successValue)
            is Failure<ERROR_VALUE> -> onFailure(this.errorValue)
        }

    fun <T> mapError(
        onFailure: (ERROR_VALUE) -> T,
    ): Result<T, SUCCESS_VALUE> =
        when (this) {
            is Success<SUCCESS_VALUE> -> this
            is Failure<ERROR_VALUE> -> Failure(onFailure(this.errorValue))
        }

    fun <T> mapTo(
        onSuccess: (SUCCESS_VALUE) -> T,
    ): Result<ERROR_VALUE, T> =
        when (this) {
            is Failure<ERROR_VALUE> -> this
            is Success<SUCCESS_VALUE> -> Success(onSuccess(this.successValue))
        }

    inline fun doOnSuccess(action: (SUCCESS_VALUE) -> Unit): Result<ERROR_VALUE, SUCCESS_VALUE> {
        if (this is Success<SUCCESS_VALUE>) action(this.successValue)
        return this
    }

    val isSuccess get() = this is Success<*>
    val isFailure get() = this is Failure<*>

    /**
     * Casts to Success, so reading it on a Failure throws ClassCastException; check isSuccess
     * first.
     */
    val value: SUCCESS_VALUE
        get() = (this as Success<SUCCESS_VALUE>).successValue
    /**
     * Mirrors value: reading it on a Success throws.
     */
    val errorBody: ERROR_VALUE
        get() = (this as Failure<ERROR_VALUE>).errorValue

    data class Success<out SUCCESS_VALUE>(val successValue: SUCCESS_VALUE) : Result<Nothing, SUCCESS_VALUE>()
    data class Failure<out ERROR_VALUE>(val errorValue: ERROR_VALUE) : Result<ERROR_VALUE, Nothing>()
}

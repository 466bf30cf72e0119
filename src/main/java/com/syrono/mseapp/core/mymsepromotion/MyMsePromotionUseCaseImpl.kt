/*
 * Drives a countdown held in the repository. Every read and write goes through the repository, so
 * no count is kept in this class.
 */
package com.syrono.mseapp.core.mymsepromotion

class MyMsePromotionUseCaseImpl(private val repository: MyMsePromotionRepository) :
    MyMsePromotionUseCase {

    override val counter: Int
        get() = repository.counter

    // Counts down while within 1..max, otherwise starts again from max
    override fun setCounter() {
        val max = repository.maxCounter
        val counter = repository.counter

        // With max 3, the value goes 3, 2, 1, 0. The next call finds 0 outside the range and
        // restores 3, and negative values or values above max restore max too.
        if (counter in 1..max) {
            repository.counter -= 1
        } else {
            repository.counter = repository.maxCounter
        }
    }

    override fun resetCounter() {
        repository.counter = repository.maxCounter
    }
}

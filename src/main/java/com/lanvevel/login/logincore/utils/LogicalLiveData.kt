package com.lanvevel.login.logincore.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData<Boolean> whose value is the result of logical operations (and, or, not) applied to
 * other LiveData<Boolean> sources. It can be used in place of a MediatorLiveData, for example by
 * the [com.lanvevel.login.logincore.viewmodels.LoginViewModel].
 *
 * Example of how this class can be used:
 *
 * ```
 * LogicalLiveData().apply {
 *      addSource(liveData1 and liveData2.not()) //true when liveData1 is true and liveData2 is false
 * }
 * ```
 */

class LogicalLiveData : MutableLiveData<Boolean>() {

	/**
	 * Operators a LogicPair can apply to its input values.
	 */
	enum class Logical {
		AND,
		OR,
		NOT
	}

	private var source: LogicPair? = null

	fun addSource(liveData: LogicPair) {
		// Only the first pair passed is kept and forwarded; later calls plug the existing pair
		// again.
		if (source == null) {
			liveData.observeForever { postValue(it) }
			source = liveData
		}
		// Plug here when observers already exist, because onActive has run before the source was
		// set.
		if (hasActiveObservers()) source?.plug()
	}

	fun removeAllSources() { source?.unplug() }

	infix fun LiveData<Boolean>.and(arg: LiveData<Boolean>) = LogicPair(this, arg, Logical.AND)

	infix fun LiveData<Boolean>.or(arg: LiveData<Boolean>) = LogicPair(this, arg, Logical.OR)

	fun LiveData<Boolean>.not() = LogicPair(this, null, Logical.NOT)

	/**
	 * Inputs are observed only while this LiveData has active observers.
	 */
	override fun onInactive() { source?.unplug() }

	override fun onActive() { source?.plug() }

	class LogicPair constructor(private val source1: LiveData<Boolean>, private val source2: LiveData<Boolean>?, type: Logical) :
			LiveData<Boolean>() {
		/**
		 * Both inputs start false, so AND posts false until each input has emitted true.
		 */
		private var value1 = false
		private var value2 = false
		private val resolve: () -> Unit

		init {
			/**
			 * Type determines when the logic is resolved and what the value post is.
			 */
			resolve = when (type) {
				Logical.AND -> {
					{ postValue(value1 && value2) }
				}
				Logical.OR -> {
					{ postValue(value1 || value2) }
				}
				// NOT reads only value1, since source2 is null.
				Logical.NOT -> {
					{ postValue(!value1) }
				}
			}
		}

		private val value1Observer = Observer<Boolean> { setValue1(it) }
		private val value2Observer = Observer<Boolean> { setValue2(it) }

		private fun setValue1(value: Boolean) {
			value1 = value
			resolve()
		}

		private fun setValue2(value: Boolean) {
			value2 = value
			resolve()
		}

		fun plug() {
			// Nested pairs are plugged too, because a pair only receives input values while
			// plugged.
			source1.observeForever(value1Observer)
			(source1 as? LogicPair)?.plug()

			source2?.observeForever(value2Observer)
			(source2 as? LogicPair)?.plug()
		}

		fun unplug() {
			source1.removeObserver(value1Observer)
			(source1 as? LogicPair)?.unplug()

			source2?.removeObserver(value2Observer)
			(source2 as? LogicPair)?.unplug()
		}
	}
}

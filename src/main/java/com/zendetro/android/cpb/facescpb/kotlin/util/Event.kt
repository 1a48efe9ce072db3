package com.zendetro.android.cpb.facescpb.kotlin.util

import androidx.lifecycle.Observer

/**
 * Wraps a value exposed through LiveData that must be consumed once: a re-subscribing observer
 * does not get it again.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}

/**
 * An [Observer] of [Event]s that calls [onEventUnhandledContent] only for events not handled yet.
 * A null value (set where an error has no message) is skipped.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>?> {
    override fun onChanged(value: Event<T>?) {
        if (value != null && !value.hasBeenHandled) {
            onEventUnhandledContent(value.getContentIfNotHandled() as T)
        }
    }
}

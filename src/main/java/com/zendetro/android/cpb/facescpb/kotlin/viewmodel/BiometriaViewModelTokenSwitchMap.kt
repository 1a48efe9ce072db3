package com.zendetro.android.cpb.facescpb.kotlin.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zendetro.android.cpb.facescpb.kotlin.util.Event

class BiometriaViewModelTokenSwitchMap: Function<String, LiveData<Event<String>>> {

    override fun apply(token: String): LiveData<Event<String>> {
        // Each call returns a new LiveData that emits this token once, wrapped in Event, when it
        // is first observed.
        return liveData {
            emit(Event(token))
        }
    }

}

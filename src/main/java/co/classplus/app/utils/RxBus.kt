package co.classplus.app.utils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** The app's event bus: the socket layer sends events, screens observe them. */
class RxBus {
    /**
     * Serialized, so send may come from any thread; a late subscriber misses earlier events.
     */
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun send(event: Any) = bus.onNext(event)

    fun toObservable(): Observable<Any> = bus
}

/*
 * Names the two schedulers callers subscribe on and observe results on.
 */
package ug

import io.reactivex.rxjava3.core.Scheduler

interface SchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler
}

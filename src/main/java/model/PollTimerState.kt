/*
 * Poll timer states: milliseconds left, or the time is over.
 */
package model

sealed class PollTimerState {
    class TimeLeft(val millisLeft: Long) : PollTimerState()

    object TimeOver : PollTimerState()
}

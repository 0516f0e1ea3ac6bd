package co.classplus.app.data.model.antmedia

/**
 * Any field that isn't set stays null, so optionList is null rather than empty.
 */
class CreatedPollData {
    var question: String? = null
    var optionList: List<OptionData>? = null

    /** Seconds the poll stays open; 0 for no time limit. */
    var duration: Long = 0
}

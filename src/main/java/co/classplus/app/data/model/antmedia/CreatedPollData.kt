package co.classplus.app.data.model.antmedia

class CreatedPollData {
    var question: String? = null
    var optionList: List<OptionData>? = null
}

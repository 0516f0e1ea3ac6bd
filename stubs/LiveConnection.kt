/*
 * Stand-in for the live-class connection, which stands outside this program. It is not that
 * connection: the launcher calls it when the start command says -Dpoll=KEY, and it hands the
 * live session screen the poll that seed.json holds under KEY through onPollCreated, the entry
 * point the connection would call. The tests don't use it.
 */
package stubs

import co.classplus.app.data.model.antmedia.CreatedPollData
import com.google.gson.Gson
import com.google.gson.JsonParser
import viewmodel.LiveSessionViewModel
import java.io.File

object LiveConnection {
    fun handPoll(viewModel: LiveSessionViewModel, seed: File, key: String) {
        val poll = JsonParser.parseString(seed.readText()).asJsonObject.getAsJsonObject("polls").get(key) ?: error("No poll $key in $seed")
        viewModel.onPollCreated(Gson().fromJson(poll, CreatedPollData::class.java))
    }
}

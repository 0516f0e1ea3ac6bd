/*
 * Stand-in for sign-in, a service outside this program. It is not that service: the launcher
 * calls it when the start command says -Duser=tutor, student or parent, and it stores the
 * signed-in user of that type from seed.json through AppPreferences' own setters, as the app's
 * sign-in would. The tests don't use it.
 */
package stubs

import app.prefs.AppPreferences
import co.classplus.app.utils.AppConstants
import com.google.gson.JsonParser
import java.io.File

object SignIn {
    fun signIn(preferences: AppPreferences, seed: File, userType: String) {
        val state = JsonParser.parseString(seed.readText()).asJsonObject
        val user = state.getAsJsonObject("users").getAsJsonObject(userType) ?: error("No $userType user in $seed")
        preferences.setCurrentUserId(user.get("id").asInt)
        preferences.setCurrentUserType(AppConstants.UserType.valueOf(userType.uppercase()).type)
        preferences.setSessionToken(user.get("sessionToken").asString)
        preferences.setAccessToken(user.get("accessToken").asString)
        preferences.setRefreshToken(state.get("refreshToken").asString)
        preferences.setFcmDeviceId(user.get("deviceToken").asString)
    }
}

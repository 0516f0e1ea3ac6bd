/*
 * Stand-in for the app's own server, which can't be had here. It is not that server: it answers
 * only the endpoints that the app's jobs call, from in-memory state seeded from seed.json beside
 * this file, and computes each answer from that state and the request. The launcher starts it on
 * 127.0.0.1 at the port of the app's base_url setting; the tests don't use it.
 */
package stubs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.io.File

class StubServer(seed: File) : Dispatcher() {
    private val state = JsonParser.parseString(seed.readText()).asJsonObject

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val body = request.body.readUtf8().takeIf { it.isNotEmpty() }?.let { JsonParser.parseString(it).asJsonObject }
        val url = request.requestUrl!!
        val path = url.encodedPath
        val id = path.substringAfterLast('/')
        return when ("${request.method} $path") {
            "PATCH /users/settings" -> updateSettings(body!!)
            "DELETE /users/devices" -> deleteDevice(body!!)
            "POST /users/refreshAccessToken" -> refreshAccessToken(body!!)
            "POST /v2/course/payment/google" -> reply(402, "Purchase not verified: unpaid")
            "POST /v2/course/content/device/offline" -> logOfflineEvent(body!!)
            "PATCH /tutor/api/v2/diy/folder" -> renameFolder(body!!)
            "DELETE /tutor/api/v2/diy/folder" -> deleteFolder(body!!)
            "POST /tutor/api/v2/diy/shared-test/multi/move" -> moveTests(body!!)
            else -> when ("${request.method} ${path.substringBeforeLast('/')}/") {
                "GET /v2/course/student/courseDetail/" -> courseDetail(id)
                "GET /tutor/api/v2/folder/diy/childrens/" -> list(items("folders", "parentId", id), url)
                "GET /tutor/api/v2/diy/shared-test/list/" -> list(items("tests", "folderId", id), url)
                "GET /student/api/v2/diy/sharedTest/listwithfolder/" ->
                    list(items("folders", "parentId", id) + items("tests", "folderId", id), url)
                "PATCH /tutor/api/v2/diy/shared-test/update/" -> updateTest(id, body!!)
                "GET /student/api/v2/diy/shared-test/appear/" -> appear(id)
                else -> reply(404, "No such endpoint")
            }
        }
    }

    /** Sets each setting that the body names; a name the server does not keep is refused whole. */
    private fun updateSettings(body: JsonObject): MockResponse {
        val settings = state.getAsJsonObject("settings")
        if (body.keySet().any { !settings.has(it) }) return reply(400, "Unknown setting")
        body.entrySet().forEach { (key, value) -> settings.add(key, value) }
        return reply(200, "Settings updated").apply { setBody(JsonObject().apply { add("data", settings) }.toString()) }
    }

    private fun deleteDevice(body: JsonObject): MockResponse {
        val devices = state.getAsJsonArray("devices")
        return if (devices.remove(body.get("deviceToken"))) reply(200, "Device removed") else reply(404, "Device not found")
    }

    /** Issues a new token for the refresh token it knows, valid for a day. */
    private fun refreshAccessToken(body: JsonObject): MockResponse {
        if (body.get("refreshToken")?.asString != state.get("refreshToken").asString) return reply(401, "Unknown refresh token")
        val issued = state.get("tokensIssued").asInt + 1
        state.addProperty("tokensIssued", issued)
        val authToken = JsonObject().apply {
            addProperty("token", "token-$issued")
            addProperty("tokenExpiryTime", (System.currentTimeMillis() + 86_400_000L).toString())
        }
        return MockResponse().setBody(JsonObject().apply { add("authToken", authToken) }.toString())
    }

    private fun logOfflineEvent(body: JsonObject): MockResponse {
        state.getAsJsonArray("offlineEvents").add(body)
        return reply(200, "Event recorded")
    }

    /** The course of a live session, by its session id. */
    private fun courseDetail(sessionId: String): MockResponse {
        val course = state.getAsJsonObject("liveSessionCourses").get(sessionId) ?: return reply(404, "No such session")
        return MockResponse().setBody(JsonObject().apply { add("data", JsonObject().apply { add("course", course) }) }.toString())
    }

    private fun items(kind: String, parentKey: String, parentId: String) =
        state.getAsJsonArray(kind).map { it.asJsonObject }.filter { it.get(parentKey).asString == parentId }

    /** One page of items: search on the name, sortBy name or newest first, then offset and limit. */
    private fun list(items: List<JsonObject>, url: HttpUrl): MockResponse {
        val search = url.queryParameter("search").orEmpty()
        val found = items.filter { it.get("name").asString.contains(search, ignoreCase = true) }
        val sorted = if (url.queryParameter("sortBy") == "name") found.sortedBy { it.get("name").asString.lowercase() }
        else found.sortedByDescending { it.get("createdAt").asLong }
        val offset = url.queryParameter("offset")?.toInt() ?: 0
        val page = sorted.drop(offset).take(url.queryParameter("limit")?.toInt() ?: sorted.size)
        val data = JsonObject().apply {
            add("testFolderList", JsonArray().apply { page.forEach { add(it) } })
            addProperty("total", found.size)
        }
        return MockResponse().setBody(JsonObject().apply { add("data", data) }.toString())
    }

    private fun find(kind: String, id: String?) = state.getAsJsonArray(kind).firstOrNull { it.asJsonObject.get("id").asString == id }

    private fun renameFolder(body: JsonObject): MockResponse {
        val folder = find("folders", body.get("folderId")?.asString) ?: return reply(404, "No such folder")
        folder.asJsonObject.add("name", body.get("name"))
        return reply(200, "Folder updated")
    }

    private fun deleteFolder(body: JsonObject): MockResponse {
        val folder = find("folders", body.get("folderId")?.asString) ?: return reply(404, "No such folder")
        state.getAsJsonArray("folders").remove(folder)
        return reply(200, "Folder deleted")
    }

    /** Renames the test, or removes it when the body marks it deleted. */
    private fun updateTest(id: String, body: JsonObject): MockResponse {
        val test = find("tests", id) ?: return reply(404, "No such test")
        if (body.get("isDeleted")?.asInt == 1) state.getAsJsonArray("tests").remove(test)
        body.get("name")?.let { test.asJsonObject.add("name", it) }
        return reply(200, "Test updated")
    }

    /** Moves each named test into the folder the body names, else into the top folder; an unknown id moves none. */
    private fun moveTests(body: JsonObject): MockResponse {
        val tests = body.getAsJsonArray("sharedTestIds").map { find("tests", it.asString) ?: return reply(404, "No such test") }
        val folderId = body.get("folderId") ?: JsonPrimitive(TOP_FOLDER_ID)
        tests.forEach { it.asJsonObject.add("folderId", folderId) }
        return reply(200, "Tests moved")
    }

    private fun appear(sharedTestId: String): MockResponse {
        val test = find("tests", sharedTestId) ?: return reply(404, "No such test")
        val data = JsonObject().apply { add("url", test.asJsonObject.get("testURL")) }
        return MockResponse().setBody(JsonObject().apply { add("data", data) }.toString())
    }

    private fun reply(code: Int, message: String) =
        MockResponse().setResponseCode(code).setBody(JsonObject().apply { addProperty("message", message) }.toString())

    private companion object {
        const val TOP_FOLDER_ID = "root"
    }
}

package b5

object UserSession {
    fun getOrgId(): Long = throw NotImplementedError("issue 3")
}

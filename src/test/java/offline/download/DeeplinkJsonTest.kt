/*
 * Checks the String parsing extensions. JSON is parsed into deeplink, event and content models,
 * and malformed input returns null and logs once to ErrorLogger. Comma-separated deeplink segments
 * are also parsed.
 */
package offline.download

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DeeplinkJsonTest {

    @Test
    fun jsonParsesAndMalformedJsonGivesNullAndIsLogged() {
        val deeplink = """{"screen":"TEST","paramOne":"1","paramTwo":"2"}""".parseDeeplink()!!
        assertEquals("TEST", deeplink.screen)
        assertEquals("2", deeplink.paramTwo)

        ShadowLog.clear()
        assertNull("{screen".parseDeeplink())
        assertNull("[".parseEvent())
        assertNull("{\"isPDFEncrypted\":".parseContent())
        assertEquals(3, ShadowLog.getLogsForTag("ErrorLogger").size)
    }

    @Test
    fun segmentsParseByTheirCount() {
        assertEquals("HOME", "HOME".parseDeeplinkSegments()!!.screen)

        // With two segments, the second is URL-decoded; with three, it is kept raw. Four segments
        // give null.
        val two = "WEB,a%20b".parseDeeplinkSegments()!!
        assertEquals("WEB", two.screen)
        assertEquals("a b", two.paramOne)

        val three = "TEST,a%20b,9".parseDeeplinkSegments()!!
        assertEquals("a%20b", three.paramOne)
        assertEquals("9", three.paramTwo)

        assertNull("a,b,c,d".parseDeeplinkSegments())
    }
}
